/*
 * Abstract base for content sources whose code only reports its own construction to the
 * TracingAspect, leaving getInputStream to subclasses. Each constructor call creates the JoinPoint
 * lazily, only when the guard returns true, and reuses it for the closing event.
 */
package com.seldevia.fc.client.content.internal;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public abstract class DfContentSourceBaseInternal
    implements IContentSource
{

    // Woven tracing: reports initialization of this class
    public DfContentSourceBaseInternal()
    {
        // Built at most once per construction, from the static part that the static initializer
        // prepared.
        JoinPoint constructorJoinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(constructorJoinPoint == null)
                    constructorJoinPoint = Factory.makeJP(constructorJp, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(constructorJoinPoint);
            }
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(constructorJoinPoint == null)
                    constructorJoinPoint = Factory.makeJP(constructorJp, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(constructorJoinPoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(constructorJoinPoint == null)
                    constructorJoinPoint = Factory.makeJP(constructorJp, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, constructorJoinPoint);
            }
            // Only an advice call can throw here; the same Throwable is passed on to the subclass
            // constructor.
            throw throwable;
        }
    }

    /**
     * Fills constructorJp once, during class initialization.
     */
    private static void initJoinPoints()
    {
        org.aspectj.runtime.reflect.Factory factory = new Factory("DfContentSourceBaseInternal.java", DfContentSourceBaseInternal.class);
        constructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.content.internal.DfContentSourceBaseInternal", "", "", ""), 6);
    }

    private static JoinPoint.StaticPart constructorJp;

    /**
     * Runs before any constructor of this class or a subclass, so makeJP never reads an unset
     * static part.
     */
    static 
    {
        initJoinPoints();
    }
}
