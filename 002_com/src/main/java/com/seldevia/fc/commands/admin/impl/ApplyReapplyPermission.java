/*
 * Defines an admin apply command that selects the REAPPLY_PERMISSION method and lets callers set a
 * LIMIT_ERRORS integer parameter. Its constructor and both methods are wrapped in TracingAspect
 * calls. The static initializer builds one JoinPoint.StaticPart per traced member. At each advice
 * step, a body checks BaseTracingAspect.ajc$if$2baad72c(). When it is true, the body creates the
 * JoinPoint once from that static part and reuses it for the before, after-returning or
 * after-throwing advice. setLimitErrors stores its value through the inherited setInt, and
 * getAdminMethodName returns a fixed string.
 */
package com.seldevia.fc.commands.admin.impl;

import com.seldevia.fc.commands.admin.IDfApplyReapplyPermission;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class ApplyReapplyPermission extends AdminApplyCommand
	implements IDfApplyReapplyPermission
{ 
    /**
     * Holds the same name that setLimitErrors passes to setInt as a literal.
     */
    private static final String s_limitErrorsParam = "LIMIT_ERRORS";
    /**
     * Shared static parts, set once by initJoinPoints and read by every instance's traced calls.
     */
    private static JoinPoint.StaticPart setLimitErrorsPoint;
    private static JoinPoint.StaticPart getAdminMethodNamePoint;
    private static JoinPoint.StaticPart constructorPoint;

    static { initJoinPoints(); }

    /**
     * Only reports the object's initialization to the aspect; a throw from advice is reported as
     * after-throwing advice and then rethrown unchanged.
     */
    public ApplyReapplyPermission() { JoinPoint joinPoint = null;
       try {
          if (BaseTracingAspect.ajc$if$2baad72c()) {
             TracingAspect aspect = TracingAspect.aspectOf();
             if (joinPoint == null) joinPoint = Factory.makeJP(constructorPoint, this, this);
             aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
          }

          if (BaseTracingAspect.ajc$if$2baad72c()) {
             TracingAspect aspect = TracingAspect.aspectOf();
             if (joinPoint == null) joinPoint = Factory.makeJP(constructorPoint, this, this);
             aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
          }
       }
       catch (Throwable throwable)
       {
          if (BaseTracingAspect.ajc$if$2baad72c()) {
             TracingAspect aspect = TracingAspect.aspectOf();
             if (joinPoint == null) joinPoint = Factory.makeJP(constructorPoint, this, this);
             aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
          }
          throw throwable;
       }
    }

    /**
     * Stores errors under LIMIT_ERRORS via the inherited setInt with no range check here, so zero
     * or negative values pass through as given.
     */
    @Override
    public void setLimitErrors(int errors)
    {
       // Left null until some advice step needs it, then kept, so before and after advice share
       // one JoinPoint.
       JoinPoint joinPoint = null;
       try {
          if (BaseTracingAspect.ajc$if$2baad72c()) {
             TracingAspect aspect = TracingAspect.aspectOf();
             // Conversions.intObject boxes the int so it can be placed in the join point's Object
             // argument array; this only runs if no JoinPoint exists yet.
             if (joinPoint == null) joinPoint = Factory.makeJP(setLimitErrorsPoint, (Object) this, (Object) this, Conversions.intObject(errors));
             aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
          }

          setInt("LIMIT_ERRORS", errors);
          // A void method has no result, so null is what the after-returning advice sees.
          Object result = null;
          if (BaseTracingAspect.ajc$if$2baad72c()) {
             TracingAspect aspect = TracingAspect.aspectOf();
             if (joinPoint == null) joinPoint = Factory.makeJP(setLimitErrorsPoint, (Object) this, (Object) this, Conversions.intObject(errors));
             aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
          }
       }
       catch (Throwable throwable)
       {
          if (BaseTracingAspect.ajc$if$2baad72c()) {
             TracingAspect aspect = TracingAspect.aspectOf();
             if (joinPoint == null) joinPoint = Factory.makeJP(setLimitErrorsPoint, (Object) this, (Object) this, Conversions.intObject(errors));
             aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
          }
          // The advice observes the failure, and the original Throwable still reaches the caller.
          throw throwable;
       }
    }

    @Override
    protected final String getAdminMethodName()
    {
       JoinPoint joinPoint = null;
       try {
          if (BaseTracingAspect.ajc$if$2baad72c()) {
             TracingAspect aspect = TracingAspect.aspectOf();
             if (joinPoint == null) joinPoint = Factory.makeJP(getAdminMethodNamePoint, this, this);
             aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
          }

          // Both variables hold the same literal: one is returned, the other is shown to the
          // after-returning advice.
          String result = "REAPPLY_PERMISSION";
          String methodName = "REAPPLY_PERMISSION";
          if (BaseTracingAspect.ajc$if$2baad72c()) {
             TracingAspect aspect = TracingAspect.aspectOf();
             if (joinPoint == null) joinPoint = Factory.makeJP(getAdminMethodNamePoint, this, this);
             aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(methodName, joinPoint);
          }
          return result;
       }
       catch (Throwable throwable)
       {
          if (BaseTracingAspect.ajc$if$2baad72c()) {
             TracingAspect aspect = TracingAspect.aspectOf();
             if (joinPoint == null) joinPoint = Factory.makeJP(getAdminMethodNamePoint, this, this);
             aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
          }
          throw throwable;
       }
    }

    // Static join points used by the tracing aspect
    private static void initJoinPoints()
    {
       // Runs during class initialization, before any instance exists, so makeJP never receives an
       // unset static part.
       Factory factory = new Factory("ApplyReapplyPermission.java", ApplyReapplyPermission.class);
       // Signature of setLimitErrors: one int parameter named errors and a void result.
       setLimitErrorsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setLimitErrors", "com.seldevia.fc.commands.admin.impl.ApplyReapplyPermission", "int", "errors", "", "void"), 14);
       getAdminMethodNamePoint = factory.makeSJP("method-execution", factory.makeMethodSig("14", "getAdminMethodName", "com.seldevia.fc.commands.admin.impl.ApplyReapplyPermission", "", "", "", "java.lang.String"), 19);
       // The no-argument constructor is described as an initialization point.
       constructorPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.commands.admin.impl.ApplyReapplyPermission", "", "", ""), 8);
    }
}
