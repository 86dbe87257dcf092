/*
 * Holds three public string constants for the full-text client code and has no other behavior; its
 * public constructor only reports its own start and finish to TracingAspect. The static block
 * fills the constructor's join point when the class loads, before any instance can exist, so the
 * tracing calls in the constructor find it already set.
 */
package com.seldevia.fc.client.fulltext.internal;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.JoinPoint.StaticPart;
import org.aspectj.runtime.reflect.Factory;

public class DfFtConstants
{
    public static final String XML_SCHEMA_VERSION = "5.3";

    public static final String CURRENT = "CURRENT";

    public static final String VSTAMP_NAME = "i_vstamp";

    /**
     * Static join point describing this constructor; every tracing call in the constructor reads
     * it.
     */
    private static JoinPoint.StaticPart constructorPoint;

    static
    {
        ajc$preClinit();
    }

    public DfFtConstants() {
        JoinPoint point = null;

        try {
            // The join point is made lazily, at most once per call, and only when this guard is
            // true; the later after-returning and after-throwing blocks reuse it.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(constructorPoint, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(constructorPoint, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(constructorPoint, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            // The original throwable is rethrown after tracing, so tracing never swallows a
            // failure.
            throw e;
        }
    }

    // Builds the static join point used for tracing the constructor.
    private static void ajc$preClinit() {
        Factory factory = new Factory("DfFtConstants.java", DfFtConstants.class);
        constructorPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.fulltext.internal.DfFtConstants", "", "", ""), 16);
    }
}
