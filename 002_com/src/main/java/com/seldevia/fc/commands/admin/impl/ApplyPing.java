/*
 * Builds the parameters of the PING admin command on top of AdminApplyCommand. Its one option,
 * setRetryOnTimeout, stores a boolean under RETRY_ON_TIMEOUT, and getAdminMethodName supplies the
 * fixed name PING. The constructor and both methods run inside TracingAspect before,
 * after-returning and after-throwing advice, each checked through
 * BaseTracingAspect.ajc$if$2baad72c(). They use static join-point parts that the static
 * initializer builds once.
 */
package com.seldevia.fc.commands.admin.impl;

import com.seldevia.fc.commands.admin.IDfApplyPing;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class ApplyPing extends AdminApplyCommand implements IDfApplyPing {
    /**
     * Parameter key that setRetryOnTimeout writes through the inherited setBoolean.
     */
    private static final String s_retryOnTimeoutParam = "RETRY_ON_TIMEOUT";
    /**
     * Static join-point parts, one for each traced member, set by initJoinPoints when the class
     * initializes.
     */
    private static JoinPoint.StaticPart tjpSetRetryOnTimeout;
    private static JoinPoint.StaticPart tjpGetAdminMethodName;
    private static JoinPoint.StaticPart tjpConstructor;

    static {
        initJoinPoints();
    }

    public ApplyPing() {
        // Made on first need and reused, so one invocation never builds more than one join point.
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpConstructor, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The guard is checked again here, separately from the before advice, so each advice
            // call depends on its own check.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpConstructor, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpConstructor, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            // The same Throwable propagates after the after-throwing advice runs, so construction
            // failures still reach the caller.
            throw th;
        }
    }

    @Override // com.seldevia.fc.commands.admin.IDfApplyPing
    public void setRetryOnTimeout(boolean retry) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    // Conversions.booleanObject boxes the primitive flag so it can be stored as
                    // the join point's argument.
                    joinPoint = Factory.makeJP(tjpSetRetryOnTimeout, this, this, Conversions.booleanObject(retry));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Calling this again with the opposite value passes the new flag to setBoolean under
            // the same key.
            setBoolean(s_retryOnTimeoutParam, retry);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpSetRetryOnTimeout, this, this, Conversions.booleanObject(retry));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpSetRetryOnTimeout, this, this, Conversions.booleanObject(retry));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    @Override // com.seldevia.fc.commands.admin.impl.AdminApplyCommand
    protected final String getAdminMethodName() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpGetAdminMethodName, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Fixed command name; final, so every ApplyPing, subclasses included, reports PING.
            String methodName = "PING";
            String result = methodName;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpGetAdminMethodName, this, this);
                }
                // The command name is also passed to the after-returning advice so the trace shows
                // the result.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(methodName, joinPoint);
            }
            return result;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpGetAdminMethodName, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    // Builds the static join points used by the tracing aspect.
    private static void initJoinPoints() {
        // Builds a "method-execution" part for each method and an "initialization" part for the
        // constructor, each with a signature that names the member, the declaring class, the
        // parameters and the return type.
        Factory factory = new Factory("ApplyPing.java", ApplyPing.class);
        tjpSetRetryOnTimeout = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setRetryOnTimeout", "com.seldevia.fc.commands.admin.impl.ApplyPing", "boolean", "retry", "", "void"), 14);
        tjpGetAdminMethodName = factory.makeSJP("method-execution", factory.makeMethodSig("14", "getAdminMethodName", "com.seldevia.fc.commands.admin.impl.ApplyPing", "", "", "", "java.lang.String"), 19);
        tjpConstructor = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.commands.admin.impl.ApplyPing", "", "", ""), 8);
    }
}
