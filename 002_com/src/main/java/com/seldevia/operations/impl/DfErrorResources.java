/*
 * Defines a DfResources subclass whose only override, getClassName, returns "DfErrorResources"
 * followed by the instance's hash code in hexadecimal. The constructor and getClassName both
 * report to TracingAspect at three points: before the body, after a normal return, and after a
 * throw. When a throw occurs, the throwable is rethrown unchanged. Each report is guarded by
 * BaseTracingAspect.ajc$if$2baad72c(). The join point is built lazily at the first guarded report,
 * so none is created while that check is false.
 */
package com.seldevia.operations.impl;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.common.DfResources;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DfErrorResources extends DfResources
{
    /**
     * Static descriptor for the execution of getClassName; makeJP combines it with the current
     * instance.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    /**
     * Static descriptor for the constructor's initialization.
     */
    private static JoinPoint.StaticPart ajc$tjp_1;

    static
    {
        // This must run before any instance is made, because the constructor passes ajc$tjp_1 to
        // makeJP.
        ajc$preClinit();
    }

    public DfErrorResources()
    {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // The join point is shared by the before and after reports, so it is built at
                    // most once per call.
                    point = Factory.makeJP(ajc$tjp_1, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_1, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_1, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    @Override
    protected String getClassName()
    {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // No separator is inserted, so hash code 255 gives "DfErrorResourcesff".
            // Integer.toHexString reads negatives as unsigned, so -1 gives
            // "DfErrorResourcesffffffff".
            String className = "DfErrorResources" + Integer.toHexString(hashCode());
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(className, point);
            }
            return className;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // The aspect sees the failure first, then the caller receives the same throwable
            // unchanged.
            throw e;
        }
    }

    // Static join point descriptors used by the tracing aspect.
    private static void ajc$preClinit() {
        Factory factory = new Factory("DfErrorResources.java", DfErrorResources.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getClassName", "com.seldevia.operations.impl.DfErrorResources", "", "", "", "java.lang.String"), 24);
        ajc$tjp_1 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.operations.impl.DfErrorResources", "", "", ""), 20);
    }
}
