/*
 * Accepts every non-null object and rejects null, keeping no state between calls. The constructor
 * nests two traced initialization join points: one for NotNullObjectFilter itself and, inside it,
 * one for the ObjectFilter interface. accept reports its boxed result through the after-returning
 * hook. All hooks run only when the tracing guard is true, and each join point is created on first
 * use within a call and then reused.
 */
package com.seldevia.fc.client.impl.objectpath.common.filter;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class NotNullObjectFilter
    implements ObjectFilter
{

    /**
     * Static descriptors: index 0 for the ObjectFilter interface initialization, 1 for accept's
     * execution, 2 for this class's own initialization.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;

    public NotNullObjectFilter()
    {
        JoinPoint joinPoint = null;
        try
        {
            // The outer join point opens before the inner one and closes after it, so tracing sees
            // the interface initialization inside the class initialization.
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Nested join point for the ObjectFilter interface initialization.
            JoinPoint interfaceJoinPoint = null;
            // The inner before and after-returning hooks fire with no work between them.
            try
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if(interfaceJoinPoint == null)
                        interfaceJoinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                    tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(interfaceJoinPoint);
                }
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if(interfaceJoinPoint == null)
                        interfaceJoinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                    tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(interfaceJoinPoint);
                }
            }
            catch(Throwable throwable)
            {
                // A failure in the inner hooks is reported on the inner join point and rethrown.
                // The outer catch then catches it and reports it again on the outer join point, so
                // it is traced twice.
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if(interfaceJoinPoint == null)
                        interfaceJoinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                    tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, interfaceJoinPoint);
                }
                throw throwable;
            }
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
            return;
        }
        catch(Throwable throwable)
        {
            // This catch also receives failures from the outer before and after-returning hooks,
            // which are reported only once.
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    @Override
    public boolean accept(Object object)
    {
        Object tracedObject = object;
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this, tracedObject);
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // No property of the object is inspected: null yields false and every other reference
            // yields true, so in a FilteredEnumeration this skips only null elements.
            boolean result = object != null;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                // The result is boxed just for the tracing hook and only when the guard is on; the
                // primitive is returned unchanged.
                Object returnValue = Conversions.booleanObject(result);
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this, tracedObject);
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinPoint);
            }
            return result;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this, tracedObject);
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Runs once from the static block, so all three descriptors exist before the constructor or
     * accept can reach a hook.
     */
    private static void ajc$preClinit()
    {
        Factory factory = new Factory("NotNullObjectFilter.java", NotNullObjectFilter.class);
        ajc$tjp_0 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.impl.objectpath.common.filter.ObjectFilter", "", "", ""), 12);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "accept", "com.seldevia.fc.client.impl.objectpath.common.filter.NotNullObjectFilter", "java.lang.Object", "object", "", "boolean"), 23);
        ajc$tjp_2 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.impl.objectpath.common.filter.NotNullObjectFilter", "", "", ""), 12);
    }

    static 
    {
        ajc$preClinit();
    }
}
