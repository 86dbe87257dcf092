/*
 * Hands out message priorities through two static methods, one for a low level and one for a
 * medium level, each building a new AcsDmsMessagePriority with a fixed value. Both methods, like
 * the private constructor, report entry, result and failure to TracingAspect. They use join-point
 * descriptors built when the class loads. Each call returns a distinct object, so two results
 * match through getValue but never through ==.
 */
package com.seldevia.fc.client.acs.impl.dms.message.impl;

import com.seldevia.fc.client.acs.impl.dms.message.IAcsDmsMessagePriority;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class AcsDmsMessagePriorityFactory {
    private static JoinPoint.StaticPart getLowPriorityJoinPoint;
    private static JoinPoint.StaticPart getMediumPriorityJoinPoint;
    private static JoinPoint.StaticPart constructorJoinPoint;

    /**
     * Private, so no code outside this class can create an instance. Its body does nothing besides
     * tracing.
     */
    private AcsDmsMessagePriorityFactory() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(constructorJoinPoint, this, this);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(constructorJoinPoint, this, this);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(constructorJoinPoint, this, this);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }

    /**
     * Each call builds a new priority with value 3. getValue on the result returns 3, and toString
     * gives AcsDmsMessagePriority{3}.
     */
    public static IAcsDmsMessagePriority getLowPriority() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (point == null) {
                    // A static method has no instance, so null is passed as both this and target.
                    point = Factory.makeJP(getLowPriorityJoinPoint, null, null);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The value 3 is the only thing that separates this result from getMediumPriority's.
            IAcsDmsMessagePriority priority = new AcsDmsMessagePriority(3);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getLowPriorityJoinPoint, null, null);
                }
                // The after-returning call receives the new priority object, so a trace shows
                // which instance was returned.
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(priority, point);
            }
            return priority;
        } catch (Throwable th) {
            // Anything thrown is reported and rethrown unchanged, including a failure from the
            // AcsDmsMessagePriority constructor's own tracing.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getLowPriorityJoinPoint, null, null);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }

    /**
     * Same pattern as getLowPriority but with value 5, so getMediumPriority().getValue() returns
     * 5.
     */
    public static IAcsDmsMessagePriority getMediumPriority() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getMediumPriorityJoinPoint, null, null);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // A new object on every call, so two calls give two distinct priorities that both
            // report 5.
            IAcsDmsMessagePriority priority = new AcsDmsMessagePriority(5);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getMediumPriorityJoinPoint, null, null);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(priority, point);
            }
            return priority;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getMediumPriorityJoinPoint, null, null);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }

    /**
     * Builds the descriptors for both static methods and the constructor. The method descriptors
     * name no parameters, matching the no-argument methods.
     */
    private static /* synthetic */ void initJoinPoints() {
        Factory factory = new Factory("AcsDmsMessagePriorityFactory.java", AcsDmsMessagePriorityFactory.class);
        getLowPriorityJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getLowPriority", "com.seldevia.fc.client.acs.impl.dms.message.impl.AcsDmsMessagePriorityFactory", "", "", "", "com.seldevia.fc.client.acs.impl.dms.message.IAcsDmsMessagePriority"), 16);
        getMediumPriorityJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getMediumPriority", "com.seldevia.fc.client.acs.impl.dms.message.impl.AcsDmsMessagePriorityFactory", "", "", "", "com.seldevia.fc.client.acs.impl.dms.message.IAcsDmsMessagePriority"), 21);
        constructorJoinPoint = factory.makeSJP("initialization", factory.makeConstructorSig("2", "com.seldevia.fc.client.acs.impl.dms.message.impl.AcsDmsMessagePriorityFactory", "", "", ""), 24);
    }

    static {
        // Runs at class load, so the descriptors exist before either static method can be called.
        initJoinPoints();
    }
}
