/*
 * Describes whether a piece of content can be reached, as two flags: one for content that exists
 * in any form, and one for full content through the content distribution server. Four shared
 * constants cover every combination of the two flags, and the public constructor can make further
 * instances. The constructor and both accessors run inside a tracing wrapper. It notifies
 * TracingAspect before the body runs, after it returns and after it throws, whenever
 * BaseTracingAspect's guard is true. The static initializer must set up the join point descriptors
 * before it builds the constants.
 */
package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.client.content.IDfContentAvailability;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public final class DfContentAvailability
    implements IDfContentAvailability
{
    /**
     * _0 describes isContentAvailable, _1 isContentAcsAvailable and _2 the constructor;
     * ajc$preClinit fills them.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;

    /**
     * The four constants are the four flag pairs (content, ACS): AVAILABLE (true, true),
     * CONTENT_AVAILABLE (true, false), ACS_AVAILABLE (false, true) and UNAVAILABLE (false, false).
     */
    public static final DfContentAvailability AVAILABLE;
    public static final DfContentAvailability CONTENT_AVAILABLE;
    public static final DfContentAvailability ACS_AVAILABLE;
    public static final DfContentAvailability UNAVAILABLE;

    /**
     * ajc$preClinit must run first. The constructor calls below pass ajc$tjp_2 to Factory.makeJP
     * whenever tracing is on, and before this call it would still be null.
     */
    static
    {
        ajc$preClinit();
        AVAILABLE = new DfContentAvailability(true, true);
        CONTENT_AVAILABLE = new DfContentAvailability(true, false);
        ACS_AVAILABLE = new DfContentAvailability(false, true);
        UNAVAILABLE = new DfContentAvailability(false, false);
    }

    /**
     * Public, so callers can build instances beyond the four constants; two instances with equal
     * flags may still be different objects.
     */
    public DfContentAvailability(boolean isContentAvailable, boolean isContentAcsAvailable)
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_2, this, this, Conversions.booleanObject(isContentAvailable),
                            Conversions.booleanObject(isContentAcsAvailable));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            m_isContentAvailable = isContentAvailable;
            m_isContentAcsAvailable = isContentAcsAvailable;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_2, this, this, Conversions.booleanObject(isContentAvailable),
                            Conversions.booleanObject(isContentAcsAvailable));
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_2, this, this, Conversions.booleanObject(isContentAvailable),
                            Conversions.booleanObject(isContentAcsAvailable));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // The Throwable is reported and then rethrown unchanged, so a failure during
            // construction reaches the caller just as it would without tracing.
            throw e;
        }
    }

    /**
     * @return returns true if the content is available (at least in unallocated content object form) under any circumstances
     */
    public boolean isContentAvailable()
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
            // The flag is read into a local once, so the value that is boxed for the aspect is the
            // same value that is returned.
            boolean available = m_isContentAvailable;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The aspect's after-returning advice takes an Object, so the primitive result is
                // boxed only when tracing is on; the caller still gets the plain boolean.
                Object returned = Conversions.booleanObject(available);
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_0, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
            }
            return available;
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
     * @return returns true if the content is available (full content) via the content distribution server.
     */
    public boolean isContentAcsAvailable()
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
            // Read once, like in isContentAvailable, so the value traced and the value returned
            // are the same.
            boolean acsAvailable = m_isContentAcsAvailable;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.booleanObject(acsAvailable);
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_1, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
            }
            return acsAvailable;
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

    // Static join point descriptors used by the tracing aspect
    private static void ajc$preClinit()
    {
        // Creates one "method-execution" descriptor for each accessor and one "initialization"
        // descriptor for the constructor, with its parameters given as "boolean:boolean" and named
        // "isContentAvailable:isContentAcsAvailable".
        Factory factory = new Factory("DfContentAvailability.java", DfContentAvailability.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isContentAvailable",
                "com.seldevia.fc.client.content.impl.DfContentAvailability", "", "", "", "boolean"), 27);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isContentAcsAvailable",
                "com.seldevia.fc.client.content.impl.DfContentAvailability", "", "", "", "boolean"), 32);
        ajc$tjp_2 = factory.makeSJP("initialization",
                factory.makeConstructorSig("1", "com.seldevia.fc.client.content.impl.DfContentAvailability",
                "boolean:boolean", "isContentAvailable:isContentAcsAvailable", ""), 21);
    }

    /**
     * Both flags are set only by the constructor, and each accessor returns its field directly.
     */
    private boolean m_isContentAvailable;
    private boolean m_isContentAcsAvailable;
}
