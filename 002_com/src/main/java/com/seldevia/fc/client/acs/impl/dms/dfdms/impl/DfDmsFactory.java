/*
 * Lazily builds one shared DMS proxy around the client that DfDmsClient.getInstance() returns, and
 * reports DMS as enabled exactly when that proxy exists. getDmsProxy and isDmsEnabled both go
 * through the synchronized getProxy, which creates the proxy on a call where a client is available
 * and caches it in s_proxy. Every method, including the private constructor, reports entry, normal
 * return and any thrown error to TracingAspect when the BaseTracingAspect guard returns true. The
 * join point is built inside those guarded blocks and then reused, and the static descriptors it
 * needs are built once when the class loads.
 */
package com.seldevia.fc.client.acs.impl.dms.dfdms.impl;

import com.seldevia.fc.client.acs.impl.dms.dfdms.IDfDmsProxy;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * All members a caller can reach are static, and the only constructor is private.
 */
public class DfDmsFactory
{

  /**
   * Returns the cached proxy from getProxy, or null when no client is available. While the proxy
   * is still null, each call asks DfDmsClient again, so a client that appears later is picked up.
   */
  public static IDfDmsProxy getDmsProxy()
  {
    // Stays null unless a guarded block runs, so no join point object is made while tracing is
    // off. Once built, it is reused for the return or throw report.
    JoinPoint thisJoinPoint = null;
    try
    {
      if(BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(thisJoinPoint == null)
          thisJoinPoint = Factory.makeJP(getDmsProxyJp, null, null);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
      }

      IDfDmsProxy proxy = getProxy();

      if(BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(thisJoinPoint == null)
          thisJoinPoint = Factory.makeJP(getDmsProxyJp, null, null);
        // The proxy reported here may be null when no client was found.
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(proxy, thisJoinPoint);
      }
      return proxy;
    }
    catch(Throwable ex)
    {
      // Catches failures from getProxy and from the entry and return advice, reports them to
      // tracing, and rethrows the same throwable unchanged.
      if(BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(thisJoinPoint == null)
          thisJoinPoint = Factory.makeJP(getDmsProxyJp, null, null);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, thisJoinPoint);
      }
      throw ex;
    }
  }

  /**
   * True exactly when getProxy yields a non-null proxy, so this call can also create and cache the
   * proxy. When getInstance returns null the result is false, and the lookup is tried again on the
   * next call.
   */
  public static boolean isDmsEnabled()
  {
    JoinPoint thisJoinPoint = null;
    try
    {
      if(BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(thisJoinPoint == null)
          thisJoinPoint = Factory.makeJP(isDmsEnabledJp, null, null);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
      }

      boolean enabled = getProxy() != null;

      if(BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        // Boxed because the after-returning advice takes an Object result.
        Object result = Conversions.booleanObject(enabled);
        if(thisJoinPoint == null)
          thisJoinPoint = Factory.makeJP(isDmsEnabledJp, null, null);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, thisJoinPoint);
      }
      return enabled;
    }
    catch(Throwable ex)
    {
      if(BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(thisJoinPoint == null)
          thisJoinPoint = Factory.makeJP(isDmsEnabledJp, null, null);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, thisJoinPoint);
      }
      throw ex;
    }
  }

  /**
   * Synchronized on the class so that concurrent first calls create at most one DfDmsProxy.
   * Without it, two threads could both see s_proxy as null and each build a proxy.
   */
  private static synchronized IDfDmsProxy getProxy()
  {
    JoinPoint thisJoinPoint = null;
    try
    {
      if(BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(thisJoinPoint == null)
          thisJoinPoint = Factory.makeJP(getProxyJp, null, null);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
      }

      // Nothing in this class clears s_proxy once it is set, so later calls return the same
      // instance without asking DfDmsClient again.
      if(s_proxy == null)
      {
        IDfDmsClient client = DfDmsClient.getInstance();
        if(client != null)
          s_proxy = new DfDmsProxy(client);
      }

      // Read into a local so the value reported to tracing is the same one returned.
      IDfDmsProxy proxy = s_proxy;

      if(BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(thisJoinPoint == null)
          thisJoinPoint = Factory.makeJP(getProxyJp, null, null);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(proxy, thisJoinPoint);
      }
      return proxy;
    }
    catch(Throwable ex)
    {
      if(BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(thisJoinPoint == null)
          thisJoinPoint = Factory.makeJP(getProxyJp, null, null);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, thisJoinPoint);
      }
      throw ex;
    }
  }

  /**
   * The body holds only the tracing reports. The constructor is private, so no instance is created
   * outside this class.
   */
  private DfDmsFactory()
  {
    JoinPoint thisJoinPoint = null;
    try
    {
      if(BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(thisJoinPoint == null)
          thisJoinPoint = Factory.makeJP(constructorJp, this, this);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
      }
      if(BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(thisJoinPoint == null)
          thisJoinPoint = Factory.makeJP(constructorJp, this, this);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(thisJoinPoint);
      }
    }
    catch(Throwable ex)
    {
      if(BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(thisJoinPoint == null)
          thisJoinPoint = Factory.makeJP(constructorJp, this, this);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, thisJoinPoint);
      }
      throw ex;
    }
  }

  /**
   * Null until a client has been found. It is read and written only inside the synchronized
   * getProxy.
   */
  private static IDfDmsProxy s_proxy;

    // Static join point descriptors used by the tracing aspect.

    private static void initJoinPoints() {
        // Each descriptor names the method or constructor, its declaring class and its return
        // type. Factory.makeJP pairs a descriptor with a call's this and arguments.
        Factory factory = new Factory("DfDmsFactory.java", DfDmsFactory.class);
        getDmsProxyJp = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getDmsProxy", "com.seldevia.fc.client.acs.impl.dms.dfdms.impl.DfDmsFactory", "", "", "", "com.seldevia.fc.client.acs.impl.dms.dfdms.IDfDmsProxy"), 16);
        isDmsEnabledJp = factory.makeSJP("method-execution", factory.makeMethodSig("9", "isDmsEnabled", "com.seldevia.fc.client.acs.impl.dms.dfdms.impl.DfDmsFactory", "", "", "", "boolean"), 21);
        getProxyJp = factory.makeSJP("method-execution", factory.makeMethodSig("2a", "getProxy", "com.seldevia.fc.client.acs.impl.dms.dfdms.impl.DfDmsFactory", "", "", "", "com.seldevia.fc.client.acs.impl.dms.dfdms.IDfDmsProxy"), 27);
        constructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("2", "com.seldevia.fc.client.acs.impl.dms.dfdms.impl.DfDmsFactory", "", "", ""), 38);
    }
    private static JoinPoint.StaticPart getDmsProxyJp;
    private static JoinPoint.StaticPart isDmsEnabledJp;
    private static JoinPoint.StaticPart getProxyJp;
    private static JoinPoint.StaticPart constructorJp;

    static {
        // Runs once at class load, so the descriptors are set before any traced method can run.
        initJoinPoints();
    }
}
