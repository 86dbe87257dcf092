/*
 * Keeps one process-wide IPreQueryDqlExecutor in a static field. Callers read it with get, replace
 * it with set, and restore a fresh PreQueryDqlExecutor with reset. The static initializer calls
 * reset after building its join point descriptors, so from class load onward get returns a default
 * executor until set replaces it. The three accessors are static synchronized on the class object,
 * so a get that follows a set or reset in another thread sees the new value. The constructor and
 * each method report to TracingAspect before running and after returning or throwing, whenever
 * BaseTracingAspect.ajc$if_0() is true.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.searchcomplex.mapping;

import com.seldevia.fc.client.search.impl.generation.docbase.dql.sco.IPreQueryDqlExecutor;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class PreQueryExecutorFactory
{
    /**
     * Shared by all callers and all instances; written only by reset and set, read only by get.
     */
    private static IPreQueryDqlExecutor m_preQueryDqlExecutor;
    /**
     * Descriptors handed to Factory.makeJP when a call is traced; the static methods build their
     * join points with null for both this and target.
     */
    private static final JoinPoint.StaticPart resetJp;
    private static final JoinPoint.StaticPart getJp;
    private static final JoinPoint.StaticPart setJp;
    private static final JoinPoint.StaticPart constructorJp;
    
    // Static join point descriptors used by the tracing aspect
    static {
        try {
            // Guarded because Class.forName can throw a checked exception; rethrow passes it on
            // unchanged and initialisation of this class fails.
            final Factory factory = new Factory("PreQueryExecutorFactory.java", Class.forName("com.seldevia.fc.client.search.impl.generation.docbase.searchcomplex.mapping.PreQueryExecutorFactory"));
            resetJp = factory.makeSJP("method-execution", factory.makeMethodSig("29", "reset", "com.seldevia.fc.client.search.impl.generation.docbase.searchcomplex.mapping.PreQueryExecutorFactory", "", "", "", "void"), 23);
            getJp = factory.makeSJP("method-execution", factory.makeMethodSig("29", "get", "com.seldevia.fc.client.search.impl.generation.docbase.searchcomplex.mapping.PreQueryExecutorFactory", "", "", "", "com.seldevia.fc.client.search.impl.generation.docbase.searchcomplex.mapping.IPreQueryDqlExecutor"), 28);
            setJp = factory.makeSJP("method-execution", factory.makeMethodSig("29", "set", "com.seldevia.fc.client.search.impl.generation.docbase.searchcomplex.mapping.PreQueryExecutorFactory", "com.seldevia.fc.client.search.impl.generation.docbase.searchcomplex.mapping.IPreQueryDqlExecutor:", "executor:", "", "void"), 33);
            constructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.search.impl.generation.docbase.searchcomplex.mapping.PreQueryExecutorFactory", "", "", ""), 12);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
        // Must come after the descriptors are assigned, because reset is itself traced and builds
        // its join point from resetJp; calling it earlier would hand a null descriptor to the
        // tracing code.
        reset();
    }
    
    /**
     * Throws the given Throwable unchanged without declaring it: at the call site T is inferred as
     * RuntimeException, so the unchecked cast passes and checked exceptions escape the static
     * initializer as they are.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable x) throws T {
        throw (T)x;
    }
    
    /**
     * Instances carry no state of their own: the body only runs the tracing advice, and everything
     * the class manages is static and reached through the static methods.
     */
    public PreQueryExecutorFactory() {
        final PreQueryExecutorFactory factory = this;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(PreQueryExecutorFactory.constructorJp, factory, factory);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(PreQueryExecutorFactory.constructorJp, factory, factory);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(PreQueryExecutorFactory.constructorJp, factory, factory);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }
    
    /**
     * Replaces whatever executor is stored, including one installed by set, with a new
     * PreQueryDqlExecutor; each call discards the previous instance rather than reusing it.
     */
    public static synchronized void reset() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(PreQueryExecutorFactory.resetJp, null, null);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // A new object each time, so an executor obtained from get before this line still
            // works but is no longer the shared one.
            PreQueryExecutorFactory.m_preQueryDqlExecutor = new PreQueryDqlExecutor();
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(PreQueryExecutorFactory.resetJp, null, null);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(PreQueryExecutorFactory.resetJp, null, null);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }
    
    /**
     * Returns the stored reference without creating anything; after set(null) this is null, since
     * neither set nor get checks for it.
     */
    public static synchronized IPreQueryDqlExecutor get() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(PreQueryExecutorFactory.getJp, null, null);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            final IPreQueryDqlExecutor preQueryDqlExecutor = PreQueryExecutorFactory.m_preQueryDqlExecutor;
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(PreQueryExecutorFactory.getJp, null, null);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(preQueryDqlExecutor, joinPoint);
            }
            return preQueryDqlExecutor;
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(PreQueryExecutorFactory.getJp, null, null);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }
    
    /**
     * Installs the given executor for every later get call until the next set or reset; it is
     * stored as given, with no null check and no copy.
     */
    public static synchronized void set(final IPreQueryDqlExecutor executor) {
        final IPreQueryDqlExecutor tracedExecutor = executor;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(PreQueryExecutorFactory.setJp, null, null, tracedExecutor);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            PreQueryExecutorFactory.m_preQueryDqlExecutor = executor;
            // The method is void, so null is reported to the after-returning advice as its result.
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(PreQueryExecutorFactory.setJp, null, null, tracedExecutor);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(PreQueryExecutorFactory.setJp, null, null, tracedExecutor);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            // Precise rethrow: the try body throws only unchecked exceptions, so the caller
            // receives the original exception unchanged.
            throw t;
        }
    }
}
