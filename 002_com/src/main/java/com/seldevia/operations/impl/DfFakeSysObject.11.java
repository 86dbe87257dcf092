package com.seldevia.operations.impl;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfValidator;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUnsupportedOperationException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Stand-in sys object: each of these accessors traces the call and then reports
 * an unsupported operation.
 */
public class DfFakeSysObject implements IDfSysObject
{
  /**
   * One static part per traced method, in declaration order from 212 for getAccessorPermit to 230
   * for getContainId. Each method must pass its own part so that trace entries name the right
   * method.
   */
  private static JoinPoint.StaticPart ajc$tjp_212;
  private static JoinPoint.StaticPart ajc$tjp_213;
  private static JoinPoint.StaticPart ajc$tjp_214;
  private static JoinPoint.StaticPart ajc$tjp_215;
  private static JoinPoint.StaticPart ajc$tjp_216;
  private static JoinPoint.StaticPart ajc$tjp_217;
  private static JoinPoint.StaticPart ajc$tjp_218;
  private static JoinPoint.StaticPart ajc$tjp_219;
  private static JoinPoint.StaticPart ajc$tjp_220;
  private static JoinPoint.StaticPart ajc$tjp_221;
  private static JoinPoint.StaticPart ajc$tjp_222;
  private static JoinPoint.StaticPart ajc$tjp_223;
  private static JoinPoint.StaticPart ajc$tjp_224;
  private static JoinPoint.StaticPart ajc$tjp_225;
  private static JoinPoint.StaticPart ajc$tjp_226;
  private static JoinPoint.StaticPart ajc$tjp_227;
  private static JoinPoint.StaticPart ajc$tjp_228;
  private static JoinPoint.StaticPart ajc$tjp_229;
  private static JoinPoint.StaticPart ajc$tjp_230;

  /**
   * This method never returns. Every path ends by throwing, and both the entry and the failure are
   * traced when tracing is on.
   */
  @Override
  public String getAccessorPermit(int index)
    throws DfException
  {
    // The join point is built lazily and shared by both tracing calls, so the entry and the
    // failure report the same join point. It stays null while tracing is off, so no arguments are
    // boxed or packed then.
    JoinPoint point = null;
    try
    {
      // The tracing flag is checked again in the catch. If tracing turns on between the two
      // checks, the catch builds the join point itself.
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(ajc$tjp_212, this, this, Conversions.intObject(index));
        // This runs before the message lookup, so the call is recorded even when the lookup fails.
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      // Every method here uses the same bundle key, so all of them report one message whichever
      // accessor was called.
      String exceptionString = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(exceptionString);
    }
    catch (Throwable e)
    {
      // The catch takes Throwable, so a failure inside the entry tracing or the message lookup is
      // reported too, not only the intended exception.
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(ajc$tjp_212, this, this, Conversions.intObject(index));
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      // The exception is rethrown as caught, so callers see its own type rather than a wrapper.
      throw e;
    }
  }

  @Override
  public IDfList getAttrAssistanceWithValues(String attrName, IDfList depAttrNameList, IDfList depAttrValueListList)
    throws DfException
  {
    JoinPoint point = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        // With three arguments they go in an Object array, kept in parameter order.
        if (point == null)
          point = Factory.makeJP(ajc$tjp_213, this, this, new Object[] {
            attrName, depAttrNameList, depAttrValueListList
          });
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      String exceptionString = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(exceptionString);
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        // This must list the same arguments in the same order as the entry trace, so both records
        // match when each side builds its own join point.
        if (point == null)
          point = Factory.makeJP(ajc$tjp_213, this, this, new Object[] {
            attrName, depAttrNameList, depAttrValueListList
          });
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  @Override
  public int getXPermit(String accessorName)
    throws DfException
  {
    JoinPoint point = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        // A single String argument is passed as it is, with no boxing.
        if (point == null)
          point = Factory.makeJP(ajc$tjp_214, this, this, accessorName);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      String exceptionString = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(exceptionString);
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(ajc$tjp_214, this, this, accessorName);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  @Override
  public String getWidgetType(int environment, String attrName)
    throws DfException
  {
    JoinPoint point = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        // Arguments keep parameter order: the boxed environment comes first, then attrName.
        if (point == null)
          point = Factory.makeJP(ajc$tjp_215, this, this, Conversions.intObject(environment), attrName);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      String exceptionString = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(exceptionString);
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(ajc$tjp_215, this, this, Conversions.intObject(environment), attrName);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  /**
   * The declared int result is never produced. Callers get the exception instead of a permit
   * value.
   */
  @Override
  public int getAccessorXPermit(int index)
    throws DfException
  {
    JoinPoint point = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(ajc$tjp_216, this, this, Conversions.intObject(index));
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      String exceptionString = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(exceptionString);
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(ajc$tjp_216, this, this, Conversions.intObject(index));
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  @Override
  public IDfValidator getValidator()
    throws DfException
  {
    JoinPoint point = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        // There are no arguments, so the join point carries only this, as both this and target.
        if (point == null)
          point = Factory.makeJP(ajc$tjp_217, this, this);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      String exceptionString = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(exceptionString);
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(ajc$tjp_217, this, this);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  @Override
  public String getAccessorXPermitNames(int index)
    throws DfException
  {
    JoinPoint point = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(ajc$tjp_218, this, this, Conversions.intObject(index));
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      String exceptionString = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(exceptionString);
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(ajc$tjp_218, this, this, Conversions.intObject(index));
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  /**
   * This method is not an interface override and declares no checked exception, yet it follows the
   * same trace-then-throw path.
   */
  public void zpobj_reserved5()
  {
    JoinPoint point = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(ajc$tjp_219, this, this);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      String exceptionString = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(exceptionString);
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(ajc$tjp_219, this, this);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  /**
   * The accessorName is traced as given, null included, before the exception is thrown.
   */
  @Override
  public String getXPermitNames(String accessorName)
    throws DfException
  {
    JoinPoint point = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(ajc$tjp_220, this, this, accessorName);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      String exceptionString = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(exceptionString);
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(ajc$tjp_220, this, this, accessorName);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  public void zpobj_reserved6()
  {
    JoinPoint point = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(ajc$tjp_221, this, this);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      String exceptionString = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(exceptionString);
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(ajc$tjp_221, this, this);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  @Override
  public String getXPermitList()
    throws DfException
  {
    JoinPoint point = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(ajc$tjp_222, this, this);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      String exceptionString = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(exceptionString);
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(ajc$tjp_222, this, this);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  public void zpobj_reserved7()
  {
    JoinPoint point = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(ajc$tjp_223, this, this);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      String exceptionString = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(exceptionString);
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(ajc$tjp_223, this, this);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  /**
   * The declared boolean is never returned as true or false. Callers must handle the exception
   * instead.
   */
  @Override
  public boolean getAclRefValid()
    throws DfException
  {
    JoinPoint point = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(ajc$tjp_224, this, this);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      String exceptionString = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(exceptionString);
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(ajc$tjp_224, this, this);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  public void zpobj_reserved8()
  {
    JoinPoint point = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(ajc$tjp_225, this, this);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      String exceptionString = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(exceptionString);
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(ajc$tjp_225, this, this);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  /**
   * The index is traced whatever its value, so an out-of-range or negative index gives the same
   * exception as a valid one.
   */
  @Override
  public IDfId getComponentId(int index)
    throws DfException
  {
    JoinPoint point = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(ajc$tjp_226, this, this, Conversions.intObject(index));
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      String exceptionString = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(exceptionString);
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(ajc$tjp_226, this, this, Conversions.intObject(index));
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  public void zpobj_reserved9()
  {
    JoinPoint point = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(ajc$tjp_227, this, this);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      String exceptionString = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(exceptionString);
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(ajc$tjp_227, this, this);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  /**
   * No count is ever reported. A caller looping from zero up to this count gets the exception
   * before any getComponentId call.
   */
  @Override
  public int getComponentIdCount()
    throws DfException
  {
    JoinPoint point = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(ajc$tjp_228, this, this);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      String exceptionString = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(exceptionString);
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(ajc$tjp_228, this, this);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  public void zpobj_reserved10()
  {
    JoinPoint point = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(ajc$tjp_229, this, this);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      String exceptionString = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(exceptionString);
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(ajc$tjp_229, this, this);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  /**
   * This behaves like getComponentId: the index is boxed for the trace, and no identifier is ever
   * returned.
   */
  @Override
  public IDfId getContainId(int index)
    throws DfException
  {
    JoinPoint point = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(ajc$tjp_230, this, this, Conversions.intObject(index));
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      String exceptionString = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(exceptionString);
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(ajc$tjp_230, this, this, Conversions.intObject(index));
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }
}
