/*
 * Holds one integer priority value for a DMS message, fixed at construction and read back through
 * getValue. The constructor and getValue report entry, result and failure to TracingAspect around
 * their work. They use join-point descriptors that the static initializer builds when the class
 * loads, and toString is not traced.
 */
package com.seldevia.fc.client.acs.impl.dms.message.impl;

import com.seldevia.fc.client.acs.impl.dms.message.IAcsDmsMessagePriority;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class AcsDmsMessagePriority implements IAcsDmsMessagePriority {
    /**
     * Final and set only in the constructor, so an instance never changes after it is built. No
     * range is checked, and any int is accepted.
     */
    private final int m_priority;
    private static JoinPoint.StaticPart getValueJoinPoint;
    private static JoinPoint.StaticPart constructorJoinPoint;

    /**
     * Package-private, so code outside this package gets instances through a factory such as
     * AcsDmsMessagePriorityFactory.
     */
    AcsDmsMessagePriority(int priority) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (point == null) {
                    // The int argument is boxed only for the join point, and only when tracing is
                    // on.
                    point = Factory.makeJP(constructorJoinPoint, this, this, Conversions.intObject(priority));
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Assigned inside the try, so if the before call throws, the field is never set and
            // the constructor exits through the catch.
            this.m_priority = priority;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(constructorJoinPoint, this, this, Conversions.intObject(priority));
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
            return;
        } catch (Throwable th) {
            // A throwable from either tracing call or the body is reported here and rethrown
            // unchanged, so construction fails with the original throwable.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(constructorJoinPoint, this, this, Conversions.intObject(priority));
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }

    @Override // com.seldevia.fc.client.acs.impl.dms.message.IAcsDmsMessagePriority
    public int getValue() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getValueJoinPoint, this, this);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The field is read into a local so that the same value is both reported to tracing
            // and returned.
            int priority = this.m_priority;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                // Boxing happens only in the traced branch, so with tracing off getValue returns
                // the primitive with no allocation.
                Object value = Conversions.intObject(priority);
                if (point == null) {
                    point = Factory.makeJP(getValueJoinPoint, this, this);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(value, point);
            }
            return priority;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getValueJoinPoint, this, this);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }

    /**
     * Not traced. For a priority of 3 it yields AcsDmsMessagePriority{3}. The '}' is appended as a
     * character rather than its numeric code, because the left side is already a String.
     */
    public String toString() {
        return "AcsDmsMessagePriority{" + this.m_priority + '}';
    }

    private static /* synthetic */ void initJoinPoints() {
        Factory factory = new Factory("AcsDmsMessagePriority.java", AcsDmsMessagePriority.class);
        getValueJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getValue", "com.seldevia.fc.client.acs.impl.dms.message.impl.AcsDmsMessagePriority", "", "", "", "int"), 21);
        constructorJoinPoint = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.client.acs.impl.dms.message.impl.AcsDmsMessagePriority", "int", "priority", ""), 16);
    }

    static {
        // Runs when the class loads, before any constructor can read constructorJoinPoint.
        initJoinPoints();
    }
}
