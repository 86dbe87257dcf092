/*
 * Abstract registry base that adds the internal interface to DfClientRegistryBase and reports its
 * own construction to TracingAspect, with before and after-returning notices on success and an
 * after-throwing notice on failure, each sent only when BaseTracingAspect.ajc$if$2baad72c()
 * returns true. The static initializer builds the join point description that every constructor
 * call uses.
 */
package com.seldevia.registry;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public abstract class DfClientRegistryBaseInternal extends DfClientRegistryBase
    implements IDfClientRegistryInternal
{

    /**
     * Set once in ajc$preClinit, before any instance exists, and shared by all constructor calls.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    // Constructor is woven with the tracing aspect's before/after advice.
    public DfClientRegistryBaseInternal()
    {
        // Stays null until the first enabled check needs it, so the JoinPoint is built at most
        // once per call and never when every check is false.
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The condition is checked again rather than reused, so this check may give a
            // different answer than the first.
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            // Rethrown unchanged after the notice, so callers still see the original failure.
            throw throwable;
        }
    }

    static 
    {
        // Must run before any constructor call, since the constructor passes ajc$tjp_0 to
        // Factory.makeJP.
        ajc$preClinit();
    }

    private static void ajc$preClinit()
    {
        Factory factory = new Factory("DfClientRegistryBaseInternal.java", DfClientRegistryBaseInternal.class);
        ajc$tjp_0 = factory.makeSJP("initialization",
            factory.makeConstructorSig("1", "com.seldevia.registry.DfClientRegistryBaseInternal", "", "", ""), 7);
    }
}
