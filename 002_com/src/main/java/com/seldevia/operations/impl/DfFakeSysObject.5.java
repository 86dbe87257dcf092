package com.seldevia.operations.impl;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUnsupportedOperationException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.common.IDfValue;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

// Stands in for a system object whose operations are not supported. Each method runs
// tracing hooks before the call and after any thrown failure, and then throws an
// unsupported operation error. The static join point fields hold the tracing
// descriptors for these methods.
public class DfFakeSysObject implements IDfSysObject
{
  /**
   * One descriptor per method, from 66 for insertString through 83 for getAssembledFromId. Each
   * method passes its own descriptor to both hooks, so the before trace and the after-throwing
   * trace name the same method.
   */
  private static JoinPoint.StaticPart ajc$tjp_66;
  private static JoinPoint.StaticPart ajc$tjp_67;
  private static JoinPoint.StaticPart ajc$tjp_68;
  private static JoinPoint.StaticPart ajc$tjp_69;
  private static JoinPoint.StaticPart ajc$tjp_70;
  private static JoinPoint.StaticPart ajc$tjp_71;
  private static JoinPoint.StaticPart ajc$tjp_72;
  private static JoinPoint.StaticPart ajc$tjp_73;
  private static JoinPoint.StaticPart ajc$tjp_74;
  private static JoinPoint.StaticPart ajc$tjp_75;
  private static JoinPoint.StaticPart ajc$tjp_76;
  private static JoinPoint.StaticPart ajc$tjp_77;
  private static JoinPoint.StaticPart ajc$tjp_78;
  private static JoinPoint.StaticPart ajc$tjp_79;
  private static JoinPoint.StaticPart ajc$tjp_80;
  private static JoinPoint.StaticPart ajc$tjp_81;
  private static JoinPoint.StaticPart ajc$tjp_82;
  private static JoinPoint.StaticPart ajc$tjp_83;

  /**
   * Nothing is inserted. Any name, position or value, including null or a negative position, ends
   * in the unsupported operation error.
   */
  @Override
  public void insertString(String name, int pos, String value)
      throws DfException
  {
    // The join point is built lazily and at most once per call. A call with tracing off never
    // creates one, and when both hooks run they share the same object.
    JoinPoint point = (null);

    try
    {
      // The tracing switch is read again before each hook, so one hook can run while the other is
      // skipped. The null test on point covers either order. The int position is boxed so the
      // argument array can hold it, and the array keeps parameter order.
      if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
        com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null ? point = Factory.makeJP(ajc$tjp_66, (Object) this, (Object) this, new java.lang.Object[] {
            name, org.aspectj.runtime.internal.Conversions.intObject(pos), value
        }) : point);
      // Every method looks up the same bundle message, key 512, so all unsupported calls report
      // the same text.
      String s = DfUtil.getDFCBundleString(512);
      // There is no normal exit, so this throw always passes through the catch below before
      // leaving the method.
      throw new DfUnsupportedOperationException(s);
    }
    catch(Throwable t)
    {
      // This runs for the unsupported operation error and also for anything thrown by the before
      // hook, since that hook is called inside the try.
      if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
        com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point == null ? point = Factory.makeJP(ajc$tjp_66, (Object) this, (Object) this, new java.lang.Object[] {
            name, org.aspectj.runtime.internal.Conversions.intObject(pos), value
        }) : point);
      // t is never reassigned, which lets Java rethrow it under the declared DfException.
      // Assigning to t would make the rethrow a plain Throwable and stop this compiling.
      throw t;
    }
  }

  /**
   * The flag is boxed and recorded in the trace. Nothing is resolved or stored.
   */
  @Override
  public void setLinkResolved(boolean flag)
      throws DfException
  {
    JoinPoint point = (null);

    try
    {
      if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
        com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null ? point = Factory.makeJP(ajc$tjp_67, (Object) this, (Object) this, (Object) org.aspectj.runtime.internal.Conversions.booleanObject(flag)) : point);
      String s = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(s);
    }
    catch(Throwable t)
    {
      if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
        com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point == null ? point = Factory.makeJP(ajc$tjp_67, (Object) this, (Object) this, (Object) org.aspectj.runtime.internal.Conversions.booleanObject(flag)) : point);
      throw t;
    }
  }

  /**
   * This follows the insertString pattern. The time value goes into the trace as given, so a null
   * time is recorded as null.
   */
  @Override
  public void insertTime(String name, int pos, IDfTime value)
      throws DfException
  {
    JoinPoint point = (null);

    try
    {
      if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
        com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null ? point = Factory.makeJP(ajc$tjp_68, (Object) this, (Object) this, new java.lang.Object[] {
            name, org.aspectj.runtime.internal.Conversions.intObject(pos), value
        }) : point);
      String s = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(s);
    }
    catch(Throwable t)
    {
      if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
        com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point == null ? point = Factory.makeJP(ajc$tjp_68, (Object) this, (Object) this, new java.lang.Object[] {
            name, org.aspectj.runtime.internal.Conversions.intObject(pos), value
        }) : point);
      throw t;
    }
  }

  /**
   * This is declared to return a count but never returns. Callers get the error, not zero.
   */
  @Override
  public int getReferenceCount()
      throws DfException
  {
    JoinPoint point = (null);

    try
    {
      if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
        com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null ? point = Factory.makeJP(ajc$tjp_69, (Object) this, (Object) this) : point);
      String s = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(s);
    }
    catch(Throwable t)
    {
      if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
        com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point == null ? point = Factory.makeJP(ajc$tjp_69, (Object) this, (Object) this) : point);
      throw t;
    }
  }

  /**
   * This follows the insertString pattern. The value object is recorded in the trace as given and
   * never read.
   */
  @Override
  public void insertValue(String name, int pos, IDfValue value)
      throws DfException
  {
    JoinPoint point = (null);

    try
    {
      if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
        com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null ? point = Factory.makeJP(ajc$tjp_70, (Object) this, (Object) this, new java.lang.Object[] {
            name, org.aspectj.runtime.internal.Conversions.intObject(pos), value
        }) : point);
      String s = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(s);
    }
    catch(Throwable t)
    {
      if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
        com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point == null ? point = Factory.makeJP(ajc$tjp_70, (Object) this, (Object) this, new java.lang.Object[] {
            name, org.aspectj.runtime.internal.Conversions.intObject(pos), value
        }) : point);
      throw t;
    }
  }

  /**
   * This never answers true or false. Every call throws.
   */
  @Override
  public boolean getHasFolder()
      throws DfException
  {
    JoinPoint point = (null);

    try
    {
      if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
        com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null ? point = Factory.makeJP(ajc$tjp_71, (Object) this, (Object) this) : point);
      String s = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(s);
    }
    catch(Throwable t)
    {
      if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
        com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point == null ? point = Factory.makeJP(ajc$tjp_71, (Object) this, (Object) this) : point);
      throw t;
    }
  }

  /**
   * With two arguments the join point takes them directly rather than in an array. The flag is
   * boxed first.
   */
  @Override
  public int findBoolean(String name, boolean flag)
      throws DfException
  {
    JoinPoint point = (null);

    try
    {
      if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
        com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null ? point = Factory.makeJP(ajc$tjp_72, this, this, name, org.aspectj.runtime.internal.Conversions.booleanObject(flag)) : point);
      String s = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(s);
    }
    catch(Throwable t)
    {
      if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
        com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point == null ? point = Factory.makeJP(ajc$tjp_72, this, this, name, org.aspectj.runtime.internal.Conversions.booleanObject(flag)) : point);
      throw t;
    }
  }

  /**
   * The index is never checked against a range. Negative or too large values get the same error as
   * valid ones, and the index is only recorded in the trace.
   */
  @Override
  public IDfId getFolderId(int i)
      throws DfException
  {
    JoinPoint point = (null);

    try
    {
      if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
        com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null ? point = Factory.makeJP(ajc$tjp_73, (Object) this, (Object) this, (Object) org.aspectj.runtime.internal.Conversions.intObject(i)) : point);
      String s = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(s);
    }
    catch(Throwable t)
    {
      if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
        com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point == null ? point = Factory.makeJP(ajc$tjp_73, (Object) this, (Object) this, (Object) org.aspectj.runtime.internal.Conversions.intObject(i)) : point);
      throw t;
    }
  }

  /**
   * The id is passed to the trace as given. A null id gives the same error.
   */
  public int findFolderId(IDfId id)
      throws DfException
  {
    JoinPoint point = (null);

    try
    {
      if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
        com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null ? point = Factory.makeJP(ajc$tjp_74, this, this, id) : point);
      String s = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(s);
    }
    catch(Throwable t)
    {
      if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
        com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point == null ? point = Factory.makeJP(ajc$tjp_74, this, this, id) : point);
      throw t;
    }
  }

  /**
   * The double is boxed for the trace. Every value, NaN included, gives the same error.
   */
  @Override
  public int findDouble(String name, double value)
      throws DfException
  {
    JoinPoint point = (null);

    try
    {
      if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
        com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null ? point = Factory.makeJP(ajc$tjp_75, this, this, name, org.aspectj.runtime.internal.Conversions.doubleObject(value)) : point);
      String s = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(s);
    }
    catch(Throwable t)
    {
      if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
        com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point == null ? point = Factory.makeJP(ajc$tjp_75, this, this, name, org.aspectj.runtime.internal.Conversions.doubleObject(value)) : point);
      throw t;
    }
  }

  /**
   * This throws rather than reporting zero folders, so callers cannot mistake this object for one
   * that has no folders.
   */
  @Override
  public int getFolderIdCount()
      throws DfException
  {
    JoinPoint point = (null);

    try
    {
      if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
        com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null ? point = Factory.makeJP(ajc$tjp_76, (Object) this, (Object) this) : point);
      String s = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(s);
    }
    catch(Throwable t)
    {
      if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
        com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point == null ? point = Factory.makeJP(ajc$tjp_76, (Object) this, (Object) this) : point);
      throw t;
    }
  }

  /**
   * The name and id are passed directly to the join point. Neither is checked, and null gives the
   * same error.
   */
  @Override
  public int findId(String name, IDfId dfid)
      throws DfException
  {
    JoinPoint point = (null);

    try
    {
      if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
        com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null ? point = Factory.makeJP(ajc$tjp_77, this, this, name, dfid) : point);
      String s = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(s);
    }
    catch(Throwable t)
    {
      if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
        com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point == null ? point = Factory.makeJP(ajc$tjp_77, this, this, name, dfid) : point);
      throw t;
    }
  }

  /**
   * This never returns a count. Callers that expect zero here get the error instead.
   */
  @Override
  public int getLinkCount()
      throws DfException
  {
    JoinPoint point = (null);

    try
    {
      if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
        com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null ? point = Factory.makeJP(ajc$tjp_78, (Object) this, (Object) this) : point);
      String s = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(s);
    }
    catch(Throwable t)
    {
      if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
        com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point == null ? point = Factory.makeJP(ajc$tjp_78, (Object) this, (Object) this) : point);
      throw t;
    }
  }

  /**
   * The int is boxed for the trace. Every value gives the same error.
   */
  @Override
  public int findInt(String name, int value)
      throws DfException
  {
    JoinPoint point = (null);

    try
    {
      if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
        com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null ? point = Factory.makeJP(ajc$tjp_79, this, this, name, org.aspectj.runtime.internal.Conversions.intObject(value)) : point);
      String s = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(s);
    }
    catch(Throwable t)
    {
      if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
        com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point == null ? point = Factory.makeJP(ajc$tjp_79, this, this, name, org.aspectj.runtime.internal.Conversions.intObject(value)) : point);
      throw t;
    }
  }

  /**
   * The long is boxed for the trace. Large values are recorded as they are and still give the same
   * error.
   */
  public int findLong(String name, long value)
      throws DfException
  {
    JoinPoint point = (null);

    try
    {
      if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
        com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null ? point = Factory.makeJP(ajc$tjp_80, this, this, name, org.aspectj.runtime.internal.Conversions.longObject(value)) : point);
      String s = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(s);
    }
    catch(Throwable t)
    {
      if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
        com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point == null ? point = Factory.makeJP(ajc$tjp_80, this, this, name, org.aspectj.runtime.internal.Conversions.longObject(value)) : point);
      throw t;
    }
  }

  /**
   * This follows the getLinkCount pattern and never returns a count.
   */
  @Override
  public int getLinkHighCount()
      throws DfException
  {
    JoinPoint point = (null);

    try
    {
      if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
        com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null ? point = Factory.makeJP(ajc$tjp_81, (Object) this, (Object) this) : point);
      String s = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(s);
    }
    catch(Throwable t)
    {
      if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
        com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point == null ? point = Factory.makeJP(ajc$tjp_81, (Object) this, (Object) this) : point);
      throw t;
    }
  }

  /**
   * Both strings are passed directly to the join point. Empty or null strings give the same error.
   */
  @Override
  public int findString(String name, String value)
      throws DfException
  {
    JoinPoint point = (null);

    try
    {
      if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
        com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null ? point = Factory.makeJP(ajc$tjp_82, this, this, name, value) : point);
      String s = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(s);
    }
    catch(Throwable t)
    {
      if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
        com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point == null ? point = Factory.makeJP(ajc$tjp_82, this, this, name, value) : point);
      throw t;
    }
  }

  /**
   * No id is ever returned, not even a null one. Every call throws.
   */
  @Override
  public IDfId getAssembledFromId()
      throws DfException
  {
    JoinPoint point = (null);

    try
    {
      if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
        com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null ? point = Factory.makeJP(ajc$tjp_83, (Object) this, (Object) this) : point);
      String s = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(s);
    }
    catch(Throwable t)
    {
      if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
        com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point == null ? point = Factory.makeJP(ajc$tjp_83, (Object) this, (Object) this) : point);
      throw t;
    }
  }

}
