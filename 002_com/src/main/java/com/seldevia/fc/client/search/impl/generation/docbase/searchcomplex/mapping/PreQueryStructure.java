/*
 * Declares PreQueryStructure, a QueryStructure subtype that adds no fields or methods of its own,
 * so instances behave exactly like QueryStructure and differ only in their runtime type. Its
 * constructor does nothing except report to TracingAspect before it returns, or when it throws,
 * whenever BaseTracingAspect.ajc$if_0() is true.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.searchcomplex.mapping;

import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryStructure;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class PreQueryStructure extends QueryStructure
{
    /**
     * The only descriptor in the class, for constructor initialisation; it is passed to
     * Factory.makeJP when construction is traced.
     */
    private static final JoinPoint.StaticPart constructorJp;
    
    // Static join point descriptor used by the tracing aspect
    static {
        try {
            // Class.forName can throw a checked exception, so the lookup is guarded and any
            // failure makes initialisation of this class fail through rethrow.
            final Factory factory = new Factory("PreQueryStructure.java", Class.forName("com.seldevia.fc.client.search.impl.generation.docbase.searchcomplex.mapping.PreQueryStructure"));
            constructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.search.impl.generation.docbase.searchcomplex.mapping.PreQueryStructure", "", "", ""), 13);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Throws the Throwable unchanged without declaring it, because T is inferred as
     * RuntimeException at the call site.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable x) throws T {
        throw (T)x;
    }
    
    /**
     * The QueryStructure no-argument constructor runs implicitly before this body, so the
     * superclass is already initialised when the before advice is called.
     */
    public PreQueryStructure() {
        final PreQueryStructure preQueryStructure = this;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(PreQueryStructure.constructorJp, preQueryStructure, preQueryStructure);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(PreQueryStructure.constructorJp, preQueryStructure, preQueryStructure);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(PreQueryStructure.constructorJp, preQueryStructure, preQueryStructure);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            // The exception reaches the caller unchanged after the after-throwing advice has seen
            // it.
            throw t;
        }
    }
}
