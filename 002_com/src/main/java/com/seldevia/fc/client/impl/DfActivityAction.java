/*
 * Defines five int codes, SAVE through INVALIDATE numbered 0 to 4; instances hold no state, and
 * the constructor only reports entry and normal or failed completion to the tracing aspect when
 * tracing is on.
 */
package com.seldevia.fc.client.impl;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class DfActivityAction
{
  public static final int SAVE = 0;
  public static final int VALIDATE = 1;
  public static final int INSTALL = 2;
  public static final int UNINSTALL = 3;
  public static final int INVALIDATE = 4;

  // Static join point descriptor used by the tracing aspect
  private static JoinPoint.StaticPart constructorJp;

  public DfActivityAction()
  {
    // The join point has no arguments; before and after-returning advice run only when the tracing
    // flag check passes, and any throwable goes to after-throwing advice and is rethrown.
    JoinPoint joinPoint = Factory.makeJP(constructorJp, this, this);

    try {
      if (BaseTracingAspect.ajc$if$2baad72c())
        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      if (BaseTracingAspect.ajc$if$2baad72c()) TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint); } catch (Throwable t) {
      if (BaseTracingAspect.ajc$if$2baad72c())
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
      throw t;
    }
  }

  private static void initJoinPoints()
  {
    Factory factory = new Factory("DfActivityAction.java", DfActivityAction.class);
    constructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.impl.DfActivityAction", "", "", ""), 7);
  }

  /**
   * Class loading sets constructorJp before the constructor can build a join point from it.
   */
  static
  {
    initJoinPoints();
  }
}
