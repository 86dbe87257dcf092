/*
 * Accepts an object only the first time its key is seen and rejects objects with no key. The key
 * comes from the IValueMaker given at construction or, when none is given, from the object itself
 * if it implements IValue. Accepted keys are recorded in a HashMap, so each filter instance keeps
 * state across calls and across every enumeration it is used with. Both the constructor and accept
 * are wrapped in guarded tracing hooks.
 */
package com.seldevia.fc.client.impl.objectpath.common.filter;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class IgnoreDuplicatesObjectFilter
    implements ObjectFilter
{

    /**
     * Null selects the IValue fallback in accept.
     */
    private final IValueMaker m_valueMaker;
    /**
     * Maps each accepted key to the first object that carried it; keys compare by equals and
     * hashCode.
     */
    private final Map m_map;
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;

    public IgnoreDuplicatesObjectFilter()
    {
        // With no maker, only objects implementing IValue can ever be accepted.
        this(null);
    }

    public IgnoreDuplicatesObjectFilter(IValueMaker valueMaker)
    {
        JoinPoint joinPoint = null;
        try
        {
            // The before and after-returning hooks fire back to back with nothing between them;
            // the fields are assigned only after the try, so a failure in a hook is rethrown
            // before any field is set.
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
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
            throw throwable;
        }
        m_valueMaker = valueMaker;
        m_map = new HashMap();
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
            // Objects without a key value are rejected; otherwise only the first object per key is accepted.
            boolean toAccept = false;
            Object value = null;
            // A non-null maker takes precedence: an IValue object is then not asked for its own
            // key, and a null from the maker rejects it.
            if(m_valueMaker != null)
            {
                value = m_valueMaker.getValue(object);
            }
            else if(object instanceof IValue)
            {
                IValue valueObject = (IValue)object;
                value = valueObject.getValue();
            }
            if(value != null)
            {
                // Example with keys x, y, x: the first x and the y are absent and get stored, so
                // both pass; the second x is found in the map and rejected.
                toAccept = !m_map.containsKey(value);
                if(toAccept)
                    m_map.put(value, object);
            }
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                // The boolean is boxed only for the tracing hook, and only when the guard is on.
                Object returnValue = Conversions.booleanObject(toAccept);
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this, tracedObject);
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinPoint);
            }
            return toAccept;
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
     * Fills the two static descriptors, for the ObjectFilter initialization and for accept's
     * execution, before any instance runs.
     */
    private static void ajc$preClinit()
    {
        Factory factory = new Factory("IgnoreDuplicatesObjectFilter.java", IgnoreDuplicatesObjectFilter.class);
        ajc$tjp_0 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.impl.objectpath.common.filter.ObjectFilter", "", "", ""), 31);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "accept", "com.seldevia.fc.client.impl.objectpath.common.filter.IgnoreDuplicatesObjectFilter", "java.lang.Object", "object", "", "boolean"), 48);
    }

    static 
    {
        ajc$preClinit();
    }
}
