/*
 * Holds a String as a DfValueAdapter value: asString returns the text, compareTo orders it against
 * another IDfValue, and getTypeString names the type "String". The constructor and every method
 * except hashCode and the static setup report to TracingAspect. When BaseTracingAspect's condition
 * holds, they send a before event, then either an after-returning event carrying the result or an
 * after-throwing event before rethrowing. The join point descriptors those events use are built
 * once during class initialisation, before any instance can exist.
 */
package com.seldevia.fc.expr.impl.invoke;

import com.seldevia.fc.common.IDfValue;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

final class DfStringValue extends DfValueAdapter
{

    /**
     * Stores v with no null check. A null v is accepted here and later makes hashCode throw
     * NullPointerException, and also compareTo whenever the base comparison returns 0. traceArg
     * keeps the argument so the join point reports the value as passed.
     */
    public DfStringValue(String v)
    {
        super(2);
        String traceArg = v;
        // The join point starts null and is built at the first site that needs it. Nothing is
        // allocated while tracing is off, and the before and after events of one call share one
        // object.
        JoinPoint point = null;
        try
        {
            // The tracing condition is asked again at each site instead of being cached, so each
            // event follows its value at that moment.
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_3, this, this, traceArg);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            m_value = v;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_3, this, this, traceArg);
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
                    point = Factory.makeJP(ajc$tjp_3, this, this, traceArg);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // Rethrows the same exception after it is reported. The try block throws no checked
            // exceptions, so Java's precise rethrow lets this compile without a throws clause.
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
            // result and traced hold the same reference: one goes to the after-returning event,
            // the other is returned.
            String traced = result = m_value;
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

    /**
     * Not traced, so hashing adds no tracing events; equal texts give equal hashes through
     * String.hashCode.
     */
    public int hashCode()
    {
        return m_value.hashCode();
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
                    point = Factory.makeJP(ajc$tjp_1, this, this, traceArg);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The inherited comparison decides first, and the text comparison only breaks its
            // ties. With a tie, "apple" against "banana" gives 'a' minus 'b', which is -1, from
            // String.compareTo.
            int retval = super.compareTo(v);
            if (retval == 0)
                retval = m_value.compareTo(v.asString());
            int result = retval;
            int traced = retval;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The advice takes an Object, so the int result is boxed before it is sent.
                Object boxed = Conversions.intObject(traced);
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_1, this, this, traceArg);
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
                    point = Factory.makeJP(ajc$tjp_1, this, this, traceArg);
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
                    point = Factory.makeJP(ajc$tjp_2, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // A fixed name, reported to the tracer like any other return value.
            String result = "String";
            String traced = "String";
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_2, this, this);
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
                    point = Factory.makeJP(ajc$tjp_2, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    private String m_value;

    // Static join point descriptors used by the tracing aspect
    private static void ajc$preClinit()
    {
        // The Factory ties every descriptor below to this class and its source file name. Each
        // descriptor names the member kind, its modifiers, declaring class, parameter types and
        // names, and return type.
        Factory factory = new Factory("DfStringValue.java", DfStringValue.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "asString", "com.seldevia.fc.expr.impl.invoke.DfStringValue", "", "", "", "java.lang.String"), 21);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "compareTo", "com.seldevia.fc.expr.impl.invoke.DfStringValue", "com.seldevia.fc.common.IDfValue", "v", "", "int"), 31);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getTypeString", "com.seldevia.fc.expr.impl.invoke.DfStringValue", "", "", "", "java.lang.String"), 41);
        ajc$tjp_3 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.expr.impl.invoke.DfStringValue", "java.lang.String", "v", ""), 16);
    }

    /**
     * Runs once when the class is initialised, so ajc$tjp_0 to ajc$tjp_3 are set before the
     * constructor or any method builds a join point from them.
     */
    static 
    {
        ajc$preClinit();
    }

    /**
     * These fields have no initialiser. Static initialisers run in textual order, so giving them
     * one, such as = null, would run after the static block and erase the descriptors it set.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
}
