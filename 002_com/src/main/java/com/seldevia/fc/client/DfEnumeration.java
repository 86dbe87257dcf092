/*
 * Wraps a java.util.Enumeration so that every IDfEnumeration call goes straight to the wrapped
 * enumeration and is also reported to TracingAspect. The constructor and each method follow the
 * same pattern. When BaseTracingAspect's guard returns true, a JoinPoint is built from one of the
 * static parts filled in at class load. That join point is handed to the aspect before the body
 * runs, after it returns (with the result) and after it throws. The throwable is then rethrown
 * unchanged.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.Enumeration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class DfEnumeration extends DfObject
    implements IDfEnumeration
{

    /**
     * Set once by the constructor and stored as given, so a null here makes hasMoreElements and
     * nextElement fail with NullPointerException, which the aspect then sees as a throw.
     */
    Enumeration m_enumeration;

    public DfEnumeration(Enumeration en)
    {
        // The join point starts null and is built only when a guard check first passes. The later
        // reports for the same call reuse it, so no JoinPoint object is made while tracing stays
        // off.
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_3, this, this, en);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            m_enumeration = en;
            // The guard is checked again here rather than cached, so if tracing is switched on
            // during the call, the after-report still happens and the join point is built at this
            // point.
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_3, this, this, en);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_3, this, this, en);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // The same throwable is rethrown after reporting, so callers see the original
            // exception and not a wrapper.
            throw e;
        }
    }

    public boolean hasMoreElements()
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_0, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Order and exhaustion come entirely from the wrapped enumeration; this class keeps no
            // cursor of its own.
            boolean hasMoreElements = m_enumeration.hasMoreElements();
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The boolean is boxed only inside the guard because the after-returning advice
                // takes an Object result, so untraced calls skip the conversion.
                Object result = Conversions.booleanObject(hasMoreElements);
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_0, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return hasMoreElements;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_0, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public Object nextElement()
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_1, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Asking past the end behaves as the wrapped enumeration does; under the Enumeration
            // contract that is NoSuchElementException, which is reported below before reaching the
            // caller.
            Object element = m_enumeration.nextElement();
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_1, this, this);
                // The element itself, possibly null, is passed to the aspect as the recorded
                // result.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(element, point);
            }
            return element;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_1, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    protected String getClassName()
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_2, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Builds the name from a fixed prefix plus the hex form of hashCode(); for example, a
            // hash code of 255 gives "DfEnumeration@ff".
            String className = (new StringBuilder()).append("DfEnumeration@").append(Integer.toHexString(hashCode())).toString();
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_2, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(className, point);
            }
            return className;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_2, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    // Static join points used by the tracing aspect
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_0;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_1;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_2;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_3;


    /**
     * Builds the four static join point descriptions, one per traced member. Modifier codes 1 and
     * 4 are the java.lang.reflect.Modifier bits for public and protected. The constructor's entry
     * uses the kind initialization rather than method-execution.
     */
    private static void ajc$preClinit() { org.aspectj.runtime.reflect.Factory factory; factory = new org.aspectj.runtime.reflect.Factory("DfEnumeration.java", DfEnumeration.class); ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasMoreElements", "com.seldevia.fc.client.DfEnumeration", "", "", "", "boolean"), 39); ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "nextElement", "com.seldevia.fc.client.DfEnumeration", "", "", "", "java.lang.Object"), 48); ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getClassName", "com.seldevia.fc.client.DfEnumeration", "", "", "", "java.lang.String"), 53); ajc$tjp_3 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.DfEnumeration", "java.util.Enumeration", "en", ""), 31);}

    /**
     * Runs at class load, so every ajc$tjp field is set before any constructor or method builds a
     * JoinPoint from it.
     */
    static
    {
        ajc$preClinit();
    }
}
