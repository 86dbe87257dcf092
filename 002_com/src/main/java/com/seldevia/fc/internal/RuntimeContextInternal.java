/*
 * Holds one eagerly created instance that exposes two factories, the docbroker connection factory
 * and the global registry internal factory. Both are fetched from RuntimeContext.getInstance() on
 * every call, with nothing stored here. Both getters and the constructor follow the same tracing
 * pattern: while BaseTracingAspect.ajc$if$2baad72c() is true, a join point is built from a static
 * descriptor and passed to TracingAspect before the body, after a normal return, and on any
 * throwable, which is then rethrown. The static block sets the descriptors before it builds
 * m_instance, because the constructor's trace calls read ajc$tjp_2.
 */
package com.seldevia.fc.internal;

import com.seldevia.fc.client.globalregistry.impl.IGlobalRegistryInternalFactory;
import com.seldevia.fc.client.internal.connection.docbroker.IDocbrokerConnectionFactory;
import com.seldevia.fc.impl.RuntimeContext;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class RuntimeContextInternal {
    /**
     * Assigned only in the static initializer; getInstance returns it without locking because
     * class initialization completes before any caller can see it.
     */
    private static RuntimeContextInternal m_instance;
    /**
     * Descriptors for getDocbrokerConnectionFactory, getGlobalRegistryInternalFactory and the
     * constructor, in that order.
     */
    private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_0;
    private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_1;
    private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_2;

    public static RuntimeContextInternal getInstance() {
        return m_instance;
    }

    /**
     * Asks RuntimeContext on every call, so the result reflects whatever that context holds at
     * call time rather than a value fixed in this class.
     */
    public IDocbrokerConnectionFactory getDocbrokerConnectionFactory() {
        JoinPoint joinPoint = null;
        try {
            // The guard is checked separately before each hook, and the join point is built at
            // most once per call and then reused.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // If RuntimeContext.getInstance() returned null, the NullPointerException from this
            // call would be caught below, reported to the after-throwing hook when tracing is on,
            // and rethrown.
            IDocbrokerConnectionFactory factory = RuntimeContext.getInstance().getDocbrokerConnectionFactory();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                }
                // The returned factory is handed to the hook before the caller receives it, so a
                // trace records the exact object returned, null included.
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(factory, joinPoint);
            }
            return factory;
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
     * Same shape as getDocbrokerConnectionFactory, but returns the context's global registry
     * internal factory and traces with ajc$tjp_1.
     */
    public IGlobalRegistryInternalFactory getGlobalRegistryInternalFactory() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            IGlobalRegistryInternalFactory factory = RuntimeContext.getInstance().getGlobalRegistryInternalFactory();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(factory, joinPoint);
            }
            return factory;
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
     * Private, so the static block holds the only construction; the body only reports its own
     * start and normal end to the tracing hooks.
     */
    private RuntimeContextInternal() {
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
        Factory factory = new Factory("RuntimeContextInternal.java", RuntimeContextInternal.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDocbrokerConnectionFactory", "com.seldevia.fc.internal.RuntimeContextInternal", "", "", "", "com.seldevia.fc.client.internal.connection.docbroker.IDocbrokerConnectionFactory"), 26);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getGlobalRegistryInternalFactory", "com.seldevia.fc.internal.RuntimeContextInternal", "", "", "", "com.seldevia.fc.client.globalregistry.impl.IGlobalRegistryInternalFactory"), 31);
        ajc$tjp_2 = factory.makeSJP("initialization", factory.makeConstructorSig("2", "com.seldevia.fc.internal.RuntimeContextInternal", "", "", ""), 34);
        m_instance = new RuntimeContextInternal();
    }
}
