/*
 * Keeps a shared list of attribute names and a private constructor, so the class cannot be
 * instantiated from outside. The static block builds the join-point descriptor, and the
 * constructor passes it to the tracing aspect before and after its empty body, or on a throw, each
 * time only when the aspect's guard is true.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.xquery.common;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.Arrays;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DocbaseUtils {
    /**
     * Arrays.asList gives a fixed-size list, so add or remove throws
     * UnsupportedOperationException, though set is allowed.
     */
    public static final List<String> DOCBASE_ATTRIBUTES;
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        // Must run first, because the constructor passes ajc$tjp_0 to Factory.makeJP.
        ajc$preClinit();
        DOCBASE_ATTRIBUTES = Arrays.asList("thumbnail_url");
    }

    private DocbaseUtils() {
        // Built only once a guard passes, then reused by the later aspect calls.
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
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
        Factory factory = new Factory("DocbaseUtils.java", DocbaseUtils.class);
        DocbaseUtils.ajc$tjp_0 = factory.makeSJP("initialization", factory.makeConstructorSig("2", "com.seldevia.fc.client.search.impl.generation.docbase.xquery.common.DocbaseUtils", "", "", ""), 17);
    }
}
