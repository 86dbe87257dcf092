/*
 * Holds string constants naming the attributes of a method result: the result, result document ID,
 * launch and timeout flags, return value, OS error and timeout length. The class cannot be created
 * from outside. Its private constructor only reports entry, return or a thrown exception to the
 * tracing aspect when the aspect's guard is on.
 */
package com.seldevia.fc.client.internal.util;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class DoMethodResultAttributeNames
{
  public static final String RESULT = "result";
  public static final String RESULT_DOC_ID = "result_doc_id";
  public static final String LAUNCH_FAILED = "launch_failed";
  public static final String TIMED_OUT = "timed_out";
  public static final String METHOD_RETURN_VAL = "method_return_val";
  public static final String OS_SYSTEM_ERROR = "os_system_error";
  public static final String TIME_OUT_LENGTH = "time_out_length";

  // Static join point used by the tracing aspect
  private static JoinPoint.StaticPart ajc$tjp_0;

  /**
   * Sets the join-point part before the constructor can read it.
   */
  static
  {
    ajc$preClinit();
  }

  /**
   * Private, so the class serves only as a holder of constants.
   */
  private DoMethodResultAttributeNames()
  {
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint == null ? joinPoint = Factory.makeJP(ajc$tjp_0, this, this) : joinPoint);
      if (BaseTracingAspect.ajc$if$2baad72c())
        TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint == null ? joinPoint = Factory.makeJP(ajc$tjp_0, this, this) : joinPoint);
    }
    catch (Throwable throwable)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint == null ? joinPoint = Factory.makeJP(ajc$tjp_0, this, this) : joinPoint);
      throw throwable;
    }
  }

  /**
   * Records the constructor signature for the join-point part that the tracing calls read.
   */
  private static void ajc$preClinit()
  {
    Factory factory = new Factory("DoMethodResultAttributeNames.java", DoMethodResultAttributeNames.class);
    ajc$tjp_0 = factory.makeSJP("initialization", factory.makeConstructorSig("2", "com.seldevia.fc.client.internal.util.DoMethodResultAttributeNames", "", "", ""), 10);
  }
}
