/*
 * Abstract, state-free base for IDfClientRegistry implementations that only traces its own
 * construction. The no-argument constructor reports entry and return, or a thrown Throwable, to
 * TracingAspect whenever BaseTracingAspect's guard allows. Its single descriptor is built once
 * when the class is initialized.
 */
package com.seldevia.registry;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public abstract class DfClientRegistryBase
    implements IDfClientRegistry
{

    /**
     * Runs before any subclass constructor body, so its trace entries come first when a registry
     * is created.
     */
    public DfClientRegistryBase()
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The JoinPoint is built only if the before hook did not already build it, which
                // happens when the guard was false at entry.
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            // The original Throwable is rethrown after it has been reported.
            throw throwable;
        }
    }

    // Static join point descriptor used by the tracing aspect
    private static void ajc$preClinit()
    {
        Factory factory = new Factory("DfClientRegistryBase.java", DfClientRegistryBase.class);
        // The descriptor records the constructor as taking no parameters.
        ajc$tjp_0 = factory.makeSJP("initialization",
                factory.makeConstructorSig("1", "com.seldevia.registry.DfClientRegistryBase", "", "", ""), 7);
    }

    private static JoinPoint.StaticPart ajc$tjp_0;

    static 
    {
        // Sets ajc$tjp_0 at class initialization, ahead of any constructor call.
        ajc$preClinit();
    }
}
