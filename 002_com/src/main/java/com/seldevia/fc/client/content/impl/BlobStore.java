/*
 * A final Store subclass that exposes two boolean attributes, ascii and selectable, each read and
 * written through the inherited getBoolean and setBoolean calls keyed by attribute name. On init
 * it runs the base initialization and then, for a newly created object only, sets the store type
 * to 5. Every constructor and method is bracketed by TracingAspect hooks gated by
 * BaseTracingAspect.ajc$if$2baad72c(): a before hook, an after-returning hook with the result (or
 * null for void methods), and an after-throwing hook followed by a rethrow of the same Throwable.
 * The JoinPoint descriptors used by these hooks are created once in the static initializer.
 */
package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

@ReplicaClassInfo(allowForwarding=false)
@IntrinsicObject
public final class BlobStore extends Store
  implements IBlobStore
{

  /**
   * The constructor does nothing beyond reporting itself to the tracing aspect; the store type is
   * set in init, not here.
   */
  public BlobStore()
  {
    // Created lazily, at most once per call, and only when a hook actually runs, so no JoinPoint
    // is allocated while tracing is off.
    JoinPoint joinPoint = null;
    try
    {
      if(BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(joinPoint == null)
          joinPoint = Factory.makeJP(constructorJoinPoint, this, this);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      // No body sits between the two hooks, so when tracing is on, after-returning follows the
      // before hook directly.
      if(BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(joinPoint == null)
          joinPoint = Factory.makeJP(constructorJoinPoint, this, this);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
      }
    }
    catch(Throwable e)
    {
      if(BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(joinPoint == null)
          joinPoint = Factory.makeJP(constructorJoinPoint, this, this);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      throw e;
    }
  }

  /**
   * Reads the ascii attribute through the inherited getBoolean; a DfException from that read
   * passes through the after-throwing hook before it reaches the caller.
   */
  @Override
  public boolean isAscii()
    throws DfException
  {
    JoinPoint joinPoint = null;
    try
    {
      if(BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(joinPoint == null)
          joinPoint = Factory.makeJP(isAsciiJoinPoint, this, this);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      boolean result = getBoolean(ASCII);
      if(BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        // The boolean is boxed only inside the guard, so no wrapper object is created when tracing
        // is off; the hook takes an Object.
        Object returned = Conversions.booleanObject(result);
        if(joinPoint == null)
          joinPoint = Factory.makeJP(isAsciiJoinPoint, this, this);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
      }
      return result;
    }
    catch(Throwable e)
    {
      if(BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(joinPoint == null)
          joinPoint = Factory.makeJP(isAsciiJoinPoint, this, this);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      throw e;
    }
  }

  /**
   * Writes through setBoolean under the same ASCII key that isAscii reads, so the two methods
   * always address one attribute.
   */
  @Override
  public void setAscii(boolean isAscii)
    throws DfException
  {
    JoinPoint joinPoint = null;
    try
    {
      if(BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(joinPoint == null)
          joinPoint = Factory.makeJP(setAsciiJoinPoint, (Object) this, (Object) this, Conversions.booleanObject(isAscii));
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      setBoolean(ASCII, isAscii);
      if(BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(joinPoint == null)
          joinPoint = Factory.makeJP(setAsciiJoinPoint, (Object) this, (Object) this, Conversions.booleanObject(isAscii));
        // A void method has no result, so null is passed as the returned value.
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object) null, joinPoint);
      }
    }
    catch(Throwable e)
    {
      if(BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(joinPoint == null)
          joinPoint = Factory.makeJP(setAsciiJoinPoint, (Object) this, (Object) this, Conversions.booleanObject(isAscii));
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      throw e;
    }
  }

  /**
   * Same pattern as isAscii, but reads the attribute keyed by SELECTABLE.
   */
  @Override
  public boolean isSelectable()
    throws DfException
  {
    JoinPoint joinPoint = null;
    try
    {
      if(BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(joinPoint == null)
          joinPoint = Factory.makeJP(isSelectableJoinPoint, this, this);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      boolean result = getBoolean(SELECTABLE);
      if(BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        Object returned = Conversions.booleanObject(result);
        if(joinPoint == null)
          joinPoint = Factory.makeJP(isSelectableJoinPoint, this, this);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
      }
      return result;
    }
    catch(Throwable e)
    {
      if(BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(joinPoint == null)
          joinPoint = Factory.makeJP(isSelectableJoinPoint, this, this);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      throw e;
    }
  }

  /**
   * Writes under the SELECTABLE key, the same key that isSelectable reads.
   */
  @Override
  public void setSelectable(boolean selectable)
    throws DfException
  {
    JoinPoint joinPoint = null;
    try
    {
      if(BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(joinPoint == null)
          joinPoint = Factory.makeJP(setSelectableJoinPoint, (Object) this, (Object) this, Conversions.booleanObject(selectable));
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      setBoolean(SELECTABLE, selectable);
      if(BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(joinPoint == null)
          joinPoint = Factory.makeJP(setSelectableJoinPoint, (Object) this, (Object) this, Conversions.booleanObject(selectable));
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object) null, joinPoint);
      }
    }
    catch(Throwable e)
    {
      if(BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(joinPoint == null)
          joinPoint = Factory.makeJP(setSelectableJoinPoint, (Object) this, (Object) this, Conversions.booleanObject(selectable));
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      throw e;
    }
  }

  /**
   * The base init runs before anything else, and only then is isNew() checked; if super.init
   * throws, setStoreType is never reached and the failure is reported by the after-throwing hook.
   */
  @Override
  protected void init()
    throws DfException
  {
    JoinPoint joinPoint = null;
    try
    {
      if(BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(joinPoint == null)
          joinPoint = Factory.makeJP(initJoinPoint, this, this);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      super.init();
      // Only a new object gets store type 5; an object that is not new keeps whatever type it
      // already has.
      if(isNew())
        setStoreType(5);
      if(BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(joinPoint == null)
          joinPoint = Factory.makeJP(initJoinPoint, this, this);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object) null, joinPoint);
      }
    }
    catch(Throwable e)
    {
      if(BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(joinPoint == null)
          joinPoint = Factory.makeJP(initJoinPoint, this, this);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      throw e;
    }
  }

  /**
   * Each key is shared by the getter and setter of one flag, so the read and the write cannot
   * drift onto different attribute names.
   */
  private static final String ASCII = "ascii".intern();
  private static final String SELECTABLE = "selectable".intern();
  /**
   * Assigned once by initJoinPoints and never reassigned, so each method always passes the same
   * descriptor to Factory.makeJP.
   */
  private static JoinPoint.StaticPart isAsciiJoinPoint;
  private static JoinPoint.StaticPart setAsciiJoinPoint;
  private static JoinPoint.StaticPart isSelectableJoinPoint;
  private static JoinPoint.StaticPart setSelectableJoinPoint;
  private static JoinPoint.StaticPart initJoinPoint;
  private static JoinPoint.StaticPart constructorJoinPoint;

  /**
   * Static initializers run in textual order, so ASCII and SELECTABLE are set before the
   * descriptors, and all of them are set before any instance can be constructed.
   */
  static 
  {
    initJoinPoints();
  }

  // Static join point descriptors reported to the tracing aspect
  private static void initJoinPoints() {
    // The factory is bound to BlobStore.class, so every descriptor it makes names this class as
    // the declaring type.
    Factory factory = new Factory("BlobStore.java", BlobStore.class);
    isAsciiJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isAscii", "com.seldevia.fc.client.content.impl.BlobStore", "", "", "com.seldevia.fc.common.DfException", "boolean"), 19);
    setAsciiJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setAscii", "com.seldevia.fc.client.content.impl.BlobStore", "boolean", "value", "com.seldevia.fc.common.DfException", "void"), 24);
    isSelectableJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isSelectable", "com.seldevia.fc.client.content.impl.BlobStore", "", "", "com.seldevia.fc.common.DfException", "boolean"), 29);
    setSelectableJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setSelectable", "com.seldevia.fc.client.content.impl.BlobStore", "boolean", "value", "com.seldevia.fc.common.DfException", "void"), 34);
    // The modifier code "4", unlike the "1" used elsewhere, matches init being protected rather
    // than public.
    initJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "init", "com.seldevia.fc.client.content.impl.BlobStore", "", "", "com.seldevia.fc.common.DfException", "void"), 39);
    // The constructor signature has empty parameter lists, which matches the no-argument
    // constructor that passes only this to makeJP.
    constructorJoinPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.content.impl.BlobStore", "", "", ""), 15);
  }

}
