/*
 * Serves as an abstract base for IDfRemoteFileMetadata implementations and adds no state or
 * behaviour of its own. Its constructor only notifies TracingAspect before it runs, after it
 * returns, or if it throws, and only while BaseTracingAspect's guard returns true. The single
 * descriptor is built in the static initializer, so it exists before any subclass constructor
 * reaches this one.
 */
package com.seldevia.operations;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public abstract class DfRemoteFileMetadataBase
  implements IDfRemoteFileMetadata
{
  private static JoinPoint.StaticPart ajc$tjp_0;

  static {
    ajc$preClinit();
  }

  /**
   * Each subclass constructor passes through here, so these hooks fire for every subclass instance
   * that is created while tracing is on.
   */
  public DfRemoteFileMetadataBase()
  {
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
      }
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      throw e;
    }
  }

  // Builds the static join point descriptor used by the tracing aspect
  private static void ajc$preClinit() {
    Factory factory = new Factory("DfRemoteFileMetadataBase.java", DfRemoteFileMetadataBase.class);

    ajc$tjp_0 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.operations.DfRemoteFileMetadataBase", "", "", ""), 7);
  }
}
