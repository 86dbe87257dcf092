/*
 * Abstract base for values that hold one string through the generic SingleValue parent and also
 * expose that string as a name. The constructor hands the string to the superclass and adds only
 * tracing hooks. getName returns whatever the inherited getValue returns. Both members report to
 * the tracing aspect in the same before, after-returning and after-throwing pattern as the other
 * classes in this package.
 */
package com.seldevia.fc.client.acs.impl.common.util;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.JoinPoint.StaticPart;
import org.aspectj.runtime.reflect.Factory;

public abstract class SingleStringValue extends SingleValue<String> {
    private static JoinPoint.StaticPart getNameJp;
    private static JoinPoint.StaticPart constructorJp;


    static {
        Factory factory = new Factory("SingleStringValue.java",
                SingleStringValue.class);
        // Only the constructor and getName get descriptors here; getValue belongs to the parent.
        getNameJp = factory.makeSJP("method-execution", factory.makeMethodSig(
                "1", "getName", "com.seldevia.fc.client.acs.impl.common.util.SingleStringValue",
                "", "", "", "java.lang.String"), 19);
        constructorJp = factory.makeSJP("initialization", factory.makeConstructorSig(
                "4", "com.seldevia.fc.client.acs.impl.common.util.SingleStringValue",
                "java.lang.String", "value", ""), 15);
    }

    protected SingleStringValue(String value) {
        // Java requires this call to come first, so the superclass constructor runs before any
        // tracing hook here. An error it throws is never seen by this constructor's after-throwing
        // hook.
        super(value);
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(constructorJp, this, this, value);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Nothing runs between the two hooks, since this class stores no field of its own.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(constructorJp, this, this, value);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(constructorJp, this, this, value);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    public String getName() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getNameJp, this, this);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // A subclass that overrides getValue changes getName's result too, because the call
            // dispatches on the runtime object.
            String name = getValue();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getNameJp, this, this);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(name, joinPoint);
            }
            return name;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getNameJp, this, this);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            // Rethrows the original error after tracing, including one raised inside getValue.
            throw th;
        }
    }
}
