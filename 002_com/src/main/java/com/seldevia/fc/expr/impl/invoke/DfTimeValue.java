/*
 * Holds an IDfTime as a DfValueAdapter value: asTime returns it, asString renders it through its
 * toString, compareTo orders it against another IDfValue, and getTypeString names the type
 * "IDfTime". The constructor and every method except hashCode and the static setup follow the same
 * tracing pattern. There is a before event when BaseTracingAspect's condition holds, then either
 * an after-returning event with the result or an after-throwing event followed by rethrowing.
 * Descriptors ajc$tjp_0 to ajc$tjp_4 are created once at class initialisation and shared by all
 * instances.
 */
package com.seldevia.fc.expr.impl.invoke;

import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.common.IDfValue;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

final class DfTimeValue extends DfValueAdapter
{

    /**
     * Stores v without a null check. A null v later makes asString and hashCode throw
     * NullPointerException, while asTime simply returns null. traceArg keeps the argument for the
     * join point.
     */
    public DfTimeValue(IDfTime v)
    {
        super(4);
        IDfTime traceArg = v;
        // Built lazily at the first site that needs it and then reused, so a call with tracing off
        // creates no join point and one with tracing on creates at most one.
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_4, this, this, traceArg);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            m_value = v;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_4, this, this, traceArg);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
            return;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_4, this, this, traceArg);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // The same Throwable is rethrown after the after-throwing event, so callers see the
            // original exception. No checked exception can come from the try block, so none is
            // declared.
            throw e;
        }
    }

    public String asString()
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_0, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String result;
            // The text format is whatever the IDfTime implementation's toString produces; nothing
            // here formats it.
            String traced = result = m_value.toString();
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_0, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(traced, point);
            }
            return result;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_0, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public IDfTime asTime()
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_1, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            IDfTime result;
            // Returns the held reference as is, so the caller and this value share one IDfTime
            // object.
            IDfTime traced = result = m_value;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_1, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(traced, point);
            }
            return result;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_1, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public int hashCode()
    {
        // Not traced. The mask keeps the low 31 bits of the number from getDate().getTime(), so
        // the hash is never negative. For example, 0x180000005 becomes 5 and -1 becomes
        // 2147483647, and times differing only above bit 30 share a hash.
        return (int)(m_value.getDate().getTime() & 0x7fffffffL);
    }

    public int compareTo(IDfValue v)
    {
        IDfValue traceArg = v;
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_2, this, this, traceArg);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The inherited comparison is tried first. Only when it returns 0 are the two times
            // compared, through IDfTime.compareTo on the other value's asTime, which asks that
            // value for its time.
            int retval = super.compareTo(v);
            if (retval == 0)
                retval = m_value.compareTo(v.asTime());
            int result = retval;
            int traced = retval;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // Boxed because the after-returning advice takes an Object; an int result of -1 is
                // sent as an Integer.
                Object boxed = Conversions.intObject(traced);
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_2, this, this, traceArg);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, point);
            }
            return result;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_2, this, this, traceArg);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    protected String getTypeString()
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_3, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // A fixed type name, distinct from the "String" returned by DfStringValue.
            String result = "IDfTime";
            String traced = "IDfTime";
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_3, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(traced, point);
            }
            return result;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_3, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * The wrapped time; it is set only by the constructor and never replaced, though it is not
     * final.
     */
    private IDfTime m_value;

    // Static join point descriptors used by the tracing aspect
    private static void ajc$preClinit()
    {
        // One Factory, named after this class's file, creates all five descriptors. asString,
        // asTime and compareTo are described with modifier 1 and getTypeString with 4, matching
        // public and protected in java.lang.reflect.Modifier, and the constructor with the kind
        // "initialization".
        Factory factory = new Factory("DfTimeValue.java", DfTimeValue.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "asString", "com.seldevia.fc.expr.impl.invoke.DfTimeValue", "", "", "", "java.lang.String"), 22);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "asTime", "com.seldevia.fc.expr.impl.invoke.DfTimeValue", "", "", "", "com.seldevia.fc.common.IDfTime"), 27);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "compareTo", "com.seldevia.fc.expr.impl.invoke.DfTimeValue", "com.seldevia.fc.common.IDfValue", "v", "", "int"), 37);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getTypeString", "com.seldevia.fc.expr.impl.invoke.DfTimeValue", "", "", "", "java.lang.String"), 47);
        ajc$tjp_4 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.expr.impl.invoke.DfTimeValue", "com.seldevia.fc.common.IDfTime", "v", ""), 17);
    }

    /**
     * Runs when the class is first initialised, before any constructor call, so ajc$tjp_4 is
     * already set when the constructor builds its join point.
     */
    static 
    {
        ajc$preClinit();
    }

    /**
     * Declared without initialisers after the static block. An added initialiser would run later
     * in textual order and overwrite what ajc$preClinit stored.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;
}
