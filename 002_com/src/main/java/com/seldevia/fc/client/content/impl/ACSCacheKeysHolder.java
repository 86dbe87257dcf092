/*
 * Holds a pair of cache identifiers, a data cache id and a resource cache id, which are fixed at
 * construction and returned unchanged by the two getters. The constructor and both getters report
 * to TracingAspect around their bodies. When BaseTracingAspect.ajc$if$2baad72c() is true, each one
 * builds a JoinPoint from a static descriptor, calls the before hook, runs its body and then calls
 * the after-returning hook. On any Throwable it calls the after-throwing hook and rethrows the
 * same object. The static descriptors are built once in the static initializer, so they exist
 * before any instance is created.
 */
package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.client.content.internal.IACSCacheKeysHolder;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ACSCacheKeysHolder
  implements IACSCacheKeysHolder
{

  /**
   * Neither id is checked for null, so a null passed here is stored and later returned as null by
   * its getter.
   */
  public ACSCacheKeysHolder(String dataCacheId, String resourceCacheId)
  {
    // The join point is created lazily, at most once per call, and only if tracing is on at one of
    // the hooks; when the guard is false, no JoinPoint object is allocated at all.
    JoinPoint joinPoint = null;
    try
    {
      if(BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(joinPoint == null)
          joinPoint = Factory.makeJP(constructorJoinPoint, this, this, dataCacheId, resourceCacheId);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      // The fields are assigned after the before hook runs, so the aspect is notified of
      // construction while both ids on this object are still null.
      m_dataCacheId = dataCacheId;
      m_resourceCacheId = resourceCacheId;
      if(BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(joinPoint == null)
          joinPoint = Factory.makeJP(constructorJoinPoint, this, this, dataCacheId, resourceCacheId);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
      }
    }
    catch(Throwable e)
    {
      // Catching Throwable lets the after-throwing hook see errors as well as exceptions, and
      // rethrowing the same object means callers observe the original failure unchanged.
      if(BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(joinPoint == null)
          joinPoint = Factory.makeJP(constructorJoinPoint, this, this, dataCacheId, resourceCacheId);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      throw e;
    }
  }

  @Override
  public String getDataCacheId()
  {
    JoinPoint joinPoint = null;
    try
    {
      if(BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(joinPoint == null)
          joinPoint = Factory.makeJP(getDataCacheIdJoinPoint, this, this);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      // The value is held in a local so that the after-returning hook receives exactly the value
      // that is returned.
      String result = m_dataCacheId;
      if(BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(joinPoint == null)
          joinPoint = Factory.makeJP(getDataCacheIdJoinPoint, this, this);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
      }
      return result;
    }
    catch(Throwable e)
    {
      if(BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(joinPoint == null)
          joinPoint = Factory.makeJP(getDataCacheIdJoinPoint, this, this);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      throw e;
    }
  }

  @Override
  public String getResourceCacheId()
  {
    JoinPoint joinPoint = null;
    try
    {
      if(BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(joinPoint == null)
          joinPoint = Factory.makeJP(getResourceCacheIdJoinPoint, this, this);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      String result = m_resourceCacheId;
      if(BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(joinPoint == null)
          joinPoint = Factory.makeJP(getResourceCacheIdJoinPoint, this, this);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
      }
      return result;
    }
    catch(Throwable e)
    {
      if(BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(joinPoint == null)
          joinPoint = Factory.makeJP(getResourceCacheIdJoinPoint, this, this);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      throw e;
    }
  }

  /**
   * Final and assigned only in the constructor, so a holder's ids never change once it is built.
   */
  private final String m_dataCacheId;
  private final String m_resourceCacheId;
  /**
   * Set once by initJoinPoints from the static block; each method passes its own descriptor to
   * Factory.makeJP.
   */
  private static JoinPoint.StaticPart getDataCacheIdJoinPoint;
  private static JoinPoint.StaticPart getResourceCacheIdJoinPoint;
  private static JoinPoint.StaticPart constructorJoinPoint;

  static 
  {
    initJoinPoints();
  }

  // Static join point descriptors reported to the tracing aspect
  private static void initJoinPoints() {
    // The factory is bound to this class, so every descriptor records ACSCacheKeysHolder as its
    // declaring type; the constructor descriptor lists both String parameters by name, matching
    // the two arguments passed to makeJP in the constructor.
    Factory factory = new Factory("ACSCacheKeysHolder.java", ACSCacheKeysHolder.class);
    getDataCacheIdJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDataCacheId", "com.seldevia.fc.client.content.impl.ACSCacheKeysHolder", "", "", "", "java.lang.String"), 18);
    getResourceCacheIdJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getResourceCacheId", "com.seldevia.fc.client.content.impl.ACSCacheKeysHolder", "", "", "", "java.lang.String"), 23);
    constructorJoinPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.content.impl.ACSCacheKeysHolder", "java.lang.String:java.lang.String", "dataCacheId:resourceCacheId", ""), 12);
  }

}
