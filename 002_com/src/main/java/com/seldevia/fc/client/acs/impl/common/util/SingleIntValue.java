/*
 * Abstract base for types that wrap a single int, which subclasses supply through the protected
 * constructor and callers read through getValue. Construction and getValue are reported to the
 * tracing aspect with before, after-returning and after-throwing hooks, and the int is boxed only
 * while the guard is on. toString is not traced. The value never changes after construction
 * because its field is final.
 */
package com.seldevia.fc.client.acs.impl.common.util;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.JoinPoint.StaticPart;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public abstract class SingleIntValue {
    /**
     * Final, so every read after construction sees the value passed to the constructor.
     */
    private final int m_value;
    private static JoinPoint.StaticPart getValueJp;
    private static JoinPoint.StaticPart constructorJp;


    static {
        // Built once at class initialisation and shared by all subclasses' instances.
        Factory factory = new Factory("SingleIntValue.java", SingleIntValue.class);
        getValueJp = factory.makeSJP("method-execution", factory.makeMethodSig("1",
                "getValue", "com.seldevia.fc.client.acs.impl.common.util.SingleIntValue",
                "", "", "", "int"), 19);
        constructorJp = factory.makeSJP("initialization", factory.makeConstructorSig(
                "4", "com.seldevia.fc.client.acs.impl.common.util.SingleIntValue",
                "int", "value", ""), 14);
    }

    /**
     * Protected on an abstract class, so only subclass constructors can create instances.
     */
    protected SingleIntValue(int value) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    // The int argument is boxed because join-point arguments are objects; no
                    // boxing happens when tracing is disabled.
                    joinPoint = Factory.makeJP(constructorJp, this, this, Conversions.intObject(value));
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            this.m_value = value;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(constructorJp, this, this, Conversions.intObject(value));
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(constructorJp, this, this, Conversions.intObject(value));
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    public int getValue() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getValueJp, this, this);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            int value = this.m_value;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                // Boxed only for the hook; the caller still receives the primitive int.
                Object result = Conversions.intObject(value);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getValueJp, this, this);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return value;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getValueJp, this, this);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Untraced. Joins the runtime class name with the value in braces, so a subclass pkg.Port
     * holding 8080 gives pkg.Port{8080}. Because getClass is used, the subclass name appears, not
     * this base class's name.
     */
    public String toString() {
        return getClass().getName() + "{" + this.m_value + '}';
    }
}
