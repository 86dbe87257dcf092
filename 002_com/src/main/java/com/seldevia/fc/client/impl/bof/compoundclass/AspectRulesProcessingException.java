/*
 * Defines an unchecked exception with no message or cause, so callers need not declare it. Its
 * only constructor has an empty body wrapped in tracing: a before hook and an after-returning
 * hook, or an after-throwing hook followed by rethrowing. The single static join point part
 * describing that constructor is built when the class is initialised.
 */
package com.seldevia.fc.client.impl.bof.compoundclass;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

final class AspectRulesProcessingException extends RuntimeException {
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        // Runs before the first construction, so ajc$tjp_0 is set by the time the constructor
        // reads it.
        ajc$preClinit();
    }

    public AspectRulesProcessingException() {
        // Join point is built lazily, only when tracing is enabled
        JoinPoint point = null;

        // The implicit super() call runs before this try block, so the exception, with its stack
        // trace, is already built when the before hook fires.
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Nothing runs between the two hooks, so the after-returning hook follows directly
            // whenever the guard still allows it.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("AspectRulesProcessingException.java", AspectRulesProcessingException.class);
        ajc$tjp_0 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.impl.bof.compoundclass.AspectRulesProcessingException", "", "", ""), 12);
    }
}
