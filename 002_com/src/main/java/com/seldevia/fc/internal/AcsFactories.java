/*
 * Holds one eagerly created instance that hands out two singletons: the internal factory from
 * AcsFactoryInternal.getInstance() and the internal client from DfAcsClientInternal.getInstance().
 * Neither getter caches or checks the value; each asks its source on every call and returns what
 * it gets. Both getters and the constructor follow one pattern: while
 * BaseTracingAspect.ajc$if$2baad72c() is true, a join point is built from a static descriptor and
 * passed to TracingAspect before the body, after a normal return, and on any throwable, which is
 * then rethrown. The static block sets the descriptors first and INSTANCE last.
 */
package com.seldevia.fc.internal;

import com.seldevia.fc.client.acs.impl.internal.acs.DfAcsClientInternal;
import com.seldevia.fc.client.acs.internal.AcsFactoryInternal;
import com.seldevia.fc.client.acs.internal.IDfAcsClientInternal;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class AcsFactories {
    /**
     * Assigned only in the static initializer and never changed afterwards; getInstance reads it
     * without locking because class initialization completes before any caller can see it.
     */
    private static AcsFactories INSTANCE;
    /**
     * Descriptors for getAcsFactoryInternal, getAcsClientInternal and the constructor, in that
     * order; each is read only by its own member's trace calls.
     */
    private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_0;
    private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_1;
    private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_2;

    /**
     * The first call initializes the class, so INSTANCE is already built when this returns.
     */
    public static AcsFactories getInstance() {
        return INSTANCE;
    }

    /**
     * Returns whatever AcsFactoryInternal.getInstance() yields, null included, after passing that
     * same value to the after-returning hook.
     */
    public AcsFactoryInternal getAcsFactoryInternal() {
        JoinPoint joinPoint = null;
        try {
            // The guard is checked separately before each hook, and the join point is built by the
            // first hook that needs it and then reused by the later ones in the same call.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            AcsFactoryInternal instance = AcsFactoryInternal.getInstance();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(instance, joinPoint);
            }
            return instance;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Same shape as getAcsFactoryInternal, but delegates to DfAcsClientInternal.getInstance() and
     * traces with ajc$tjp_1.
     */
    public IDfAcsClientInternal getAcsClientInternal() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            IDfAcsClientInternal instance = DfAcsClientInternal.getInstance();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(instance, joinPoint);
            }
            return instance;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Private, so the static block holds the only construction; the body does nothing beyond
     * reporting its own start and end to the tracing hooks.
     */
    private AcsFactories() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    // the join point descriptors must exist before the singleton is constructed
    static {
        Factory factory = new Factory("AcsFactories.java", AcsFactories.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAcsFactoryInternal", "com.seldevia.fc.internal.AcsFactories", "", "", "", "com.seldevia.fc.client.acs.internal.AcsFactoryInternal"), 23);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAcsClientInternal", "com.seldevia.fc.internal.AcsFactories", "", "", "", "com.seldevia.fc.client.acs.internal.IDfAcsClientInternal"), 28);
        ajc$tjp_2 = factory.makeSJP("initialization", factory.makeConstructorSig("2", "com.seldevia.fc.internal.AcsFactories", "", "", ""), 32);
        INSTANCE = new AcsFactories();
    }
}
