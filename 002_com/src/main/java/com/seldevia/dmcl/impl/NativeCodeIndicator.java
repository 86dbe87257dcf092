/*
 * Holds one process-wide flag that records whether native JNI code is present.
 * isNativeJNICodePresent reads the flag and setNativeJNICodePresent writes it. Each method and the
 * constructor run their body inside tracing calls. When BaseTracingAspect's guard is true,
 * TracingAspect gets a before call, then either an after-returning call with the result or an
 * after-throwing call with the exception, which is then rethrown. Each join point is built lazily
 * from a static part that initJoinPoints prepares during class initialisation.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class NativeCodeIndicator {
    /**
     * Shared by every caller in the JVM and starts false, so isNativeJNICodePresent reports false
     * until setNativeJNICodePresent(true) is called.
     */
    private static boolean s_nativeJNICodePresent = false;
    /**
     * ajc$tjp_0 describes isNativeJNICodePresent, ajc$tjp_1 describes setNativeJNICodePresent and
     * ajc$tjp_2 describes the constructor; initJoinPoints fills in all three.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;

    public static boolean isNativeJNICodePresent() {
        // Starts null and is created only when a tracing call first needs it, so no join point is
        // allocated while the guard is false.
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_0, null, null);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The flag is read once into a local so that the traced result and the returned value
            // agree even if another thread changes the flag in between.
            boolean present = s_nativeJNICodePresent;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // Boxed because the after-returning hook takes an Object.
                Object result = Conversions.booleanObject(present);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_0, null, null);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return present;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_0, null, null);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            // Rethrown unchanged after tracing, so callers see exactly what the body threw.
            throw th;
        }
    }

    public static void setNativeJNICodePresent(boolean nativeJNICodePresent) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    // The new value is boxed into the join point so the trace can record what is
                    // being set.
                    joinPoint = Factory.makeJP(ajc$tjp_1, null, null, Conversions.booleanObject(nativeJNICodePresent));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            s_nativeJNICodePresent = nativeJNICodePresent;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_1, null, null, Conversions.booleanObject(nativeJNICodePresent));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_1, null, null, Conversions.booleanObject(nativeJNICodePresent));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    static {
        // Runs at class initialisation, before any member of this class can execute, so the
        // ajc$tjp fields are set before they are read.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        // The factory is bound to this class and its file name; each makeSJP call pairs a
        // join-point kind with the signature of one traced member.
        Factory factory = new Factory("NativeCodeIndicator.java", NativeCodeIndicator.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "isNativeJNICodePresent", "com.seldevia.dmcl.impl.NativeCodeIndicator", "", "", "", "boolean"), 13);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "setNativeJNICodePresent", "com.seldevia.dmcl.impl.NativeCodeIndicator", "boolean", "nativeJNICodePresent", "", "void"), 18);
        ajc$tjp_2 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.dmcl.impl.NativeCodeIndicator", "", "", ""), 9);
    }

    public NativeCodeIndicator() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
                }
                // Constructors use an after-returning hook that takes only the join point, because
                // there is no result to report.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }
}
