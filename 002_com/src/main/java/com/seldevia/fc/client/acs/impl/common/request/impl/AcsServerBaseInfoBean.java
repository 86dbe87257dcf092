/*
 * Holds one server's descriptive data as immutable fields set once in the constructor: name,
 * protocol, URL, type, major and minor version, and two capability flags. It hands them out
 * through IAcsServerBaseInfo getters. Every member, the constructor included, runs inside the same
 * tracing envelope: when BaseTracingAspect.ajc$if$2baad72c() is true it builds a JoinPoint from a
 * static descriptor and calls TracingAspect's before advice, then after-returning advice with the
 * result, or after-throwing advice followed by a rethrow. The static descriptors ajc$tjp_0 to
 * ajc$tjp_13 are filled by ajc$preClinit from the static initializer, so they exist before any
 * instance is built. Four getters ignore the stored state and return fixed answers.
 */
package com.seldevia.fc.client.acs.impl.common.request.impl;

import com.seldevia.fc.client.acs.impl.common.config.cache.IAcsServerBaseInfo;
import com.seldevia.fc.client.acs.impl.dms.message.AcsDmsMessageDestinationDeliveryTypes;
import com.seldevia.fc.client.acs.impl.dms.message.IAcsDmsMessageDestinationDeliveryType;
import com.seldevia.fc.client.content.internal.AcsServerType;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Simple Bean for holding the {@link IAcsServerBaseInfo} data.
 **/
public class AcsServerBaseInfoBean implements IAcsServerBaseInfo {

    /**
     * Server name exactly as passed to the constructor; there is no null or empty check, so
     * getServerName returns whatever was supplied, null included.
     */
    private final String m_serverName;
    private final String m_protocol;
    /**
     * Single URL behind both getContentUrl and getWsPushUrl, so those two getters always return
     * the same value for one instance.
     */
    private final String m_url;
    /**
     * Server type, returned unchanged by getAcsServerType.
     */
    private final AcsServerType m_serverType;
    /**
     * Major and minor version are two plain ints with no range check: a constructor call with (3,
     * 7) makes getMajorVersion return 3 and getMinorVersion return 7, and negative values pass
     * through as they are.
     */
    private final int m_serverMajorVersion;
    private final int m_serverMinorVersion;
    /**
     * The two capability flags are the only boolean state; the read, write and asynchronous-write
     * answers are not stored but hard-coded in their getters.
     */
    private final boolean m_isParallelStreamingSupported;
    private final boolean m_isRequestExpirationCustomizationSupported;

    /**
     * Static join point descriptors, one per traced member: indexes 0 to 12 belong to the getters
     * in declaration order and 13 to the constructor. They are null until ajc$preClinit runs from
     * the static initializer. Each method passes its own descriptor to Factory.makeJP, so swapping
     * two indexes would make the tracing aspect report the wrong member.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_5;
    private static JoinPoint.StaticPart ajc$tjp_6;
    private static JoinPoint.StaticPart ajc$tjp_7;
    private static JoinPoint.StaticPart ajc$tjp_8;
    private static JoinPoint.StaticPart ajc$tjp_9;
    private static JoinPoint.StaticPart ajc$tjp_10;
    private static JoinPoint.StaticPart ajc$tjp_11;
    private static JoinPoint.StaticPart ajc$tjp_12;
    private static JoinPoint.StaticPart ajc$tjp_13;

    /**
     * Stores the eight arguments into the final fields with no validation. The before advice sees
     * the argument array while the fields still hold their defaults (null, 0, false);
     * after-returning advice runs only once all eight fields are set.
     */
    public AcsServerBaseInfoBean(String serverName, String protocol, String url, AcsServerType serverType,
                                 int serverMajorVersion, int serverMinorVersion,
                                 boolean isParallelStreamingSupported,
                                 boolean isRequestExpirationCustomizationSupported) {
        // Created lazily, at most once per call, and reused by whichever advice call follows, so
        // the argument array and boxing cost something only when tracing is on.
        JoinPoint joinPoint = null;
        // The try covers the advice calls as well as the assignments, so a failure inside tracing
        // is handled the same way as a failure of the constructor itself.
        try
        {
            // The tracing condition is evaluated afresh before each advice call rather than once
            // per call, so if it changes mid-call the before advice may run without its matching
            // after advice, or the reverse.
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // Uses this as both the executing and the target object and lists the arguments in
                // declaration order; the ints and booleans go through Conversions because the
                // argument array holds only objects.
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_13, this, this,
                            new Object[] { serverName, protocol, url, serverType,
                                    Conversions.intObject(serverMajorVersion),
                                    Conversions.intObject(serverMinorVersion),
                                    Conversions.booleanObject(isParallelStreamingSupported),
                                    Conversions.booleanObject(isRequestExpirationCustomizationSupported) });
                // Runs before any field is assigned; if this advice throws, the catch block
                // reports the failure to after-throwing advice and rethrows it, so construction
                // fails.
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            m_serverName = serverName;
            m_protocol = protocol;
            m_url = url;
            m_serverType = serverType;
            m_serverMajorVersion = serverMajorVersion;
            m_serverMinorVersion = serverMinorVersion;
            m_isParallelStreamingSupported = isParallelStreamingSupported;
            m_isRequestExpirationCustomizationSupported = isRequestExpirationCustomizationSupported;
            // If the after-returning advice below throws, the catch block still runs, so
            // after-throwing advice can fire for a constructor whose fields were all set.
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_13, this, this,
                            new Object[] { serverName, protocol, url, serverType,
                                    Conversions.intObject(serverMajorVersion),
                                    Conversions.intObject(serverMinorVersion),
                                    Conversions.booleanObject(isParallelStreamingSupported),
                                    Conversions.booleanObject(isRequestExpirationCustomizationSupported) });
                // Only the join point is passed, because a constructor returns no value; the
                // getters' after-returning calls also pass their result.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        }
        catch (Throwable throwable)
        {
            // Any Throwable from the advice calls or the body ends up here; the join point is
            // built at this point only if neither earlier advice block ran.
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_13, this, this,
                            new Object[] { serverName, protocol, url, serverType,
                                    Conversions.intObject(serverMajorVersion),
                                    Conversions.intObject(serverMinorVersion),
                                    Conversions.booleanObject(isParallelStreamingSupported),
                                    Conversions.booleanObject(isRequestExpirationCustomizationSupported) });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            // Unless the after-throwing advice itself throws, callers receive the original
            // exception object unchanged.
            throw throwable;
        }
    }

    /**
     * Returns m_serverName. The field is read into a local first, so the exact object handed to
     * after-returning advice is the one returned; with tracing off, the method reduces to that
     * field read.
     */
    @Override
    public String getServerName()
    {
        // Same lazy join point as in the constructor, but built without an argument array because
        // the getters take no parameters.
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String serverName = m_serverName;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                // The value passed here is the one returned on the next line, so traces and
                // callers see the same object.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(serverName, joinPoint);
            }
            return serverName;
        }
        catch (Throwable throwable)
        {
            // The getter body only reads a field, so anything caught here comes from the tracing
            // calls in the try block, such as aspectOf, makeJP or an advice method.
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns the stored protocol string under descriptor ajc$tjp_1, or null if null was passed to
     * the constructor.
     */
    @Override
    public String getProtocol()
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String protocol = m_protocol;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(protocol, joinPoint);
            }
            return protocol;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns m_url under descriptor ajc$tjp_2.
     */
    @Override
    public String getContentUrl()
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String url = m_url;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(url, joinPoint);
            }
            return url;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Reads the same m_url field as getContentUrl but under its own descriptor ajc$tjp_3, so
     * traces tell the two calls apart even though their results match: for a bean built with url
     * "u", both return "u".
     */
    @Override
    public String getWsPushUrl()
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String url = m_url;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(url, joinPoint);
            }
            return url;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns m_serverType as stored; being a reference, it goes to after-returning advice
     * directly without boxing.
     */
    @Override
    public AcsServerType getAcsServerType()
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_4, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            AcsServerType serverType = m_serverType;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_4, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(serverType, joinPoint);
            }
            return serverType;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_4, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * The int is boxed through Conversions.intObject only inside the tracing branch, so untraced
     * calls allocate nothing; for a major version of 3, advice receives an Integer 3 while the
     * caller gets the primitive 3.
     */
    @Override
    public int getMajorVersion(){
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_5, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            int majorVersion = m_serverMajorVersion;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // Boxed before the join point is built; the boxed value exists only for the advice
                // call.
                Object result = Conversions.intObject(majorVersion);
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_5, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return majorVersion;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_5, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Mirrors getMajorVersion with descriptor ajc$tjp_6 and field m_serverMinorVersion.
     */
    @Override
    public int getMinorVersion()
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_6, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            int minorVersion = m_serverMinorVersion;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.intObject(minorVersion);
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_6, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return minorVersion;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_6, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Always returns true, whatever the constructor received; no field controls it.
     */
    @Override
    public boolean isReadEnabled()
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_7, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // A fixed literal rather than a field, so changing read support for this bean means
            // changing this value.
            boolean readEnabled = true;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(readEnabled);
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_7, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return readEnabled;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_7, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Likewise returns the constant true, under descriptor ajc$tjp_8.
     */
    @Override
    public boolean isWriteEnabled()
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_8, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            boolean writeEnabled = true;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(writeEnabled);
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_8, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return writeEnabled;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_8, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Also returns the constant true, under ajc$tjp_9; together with the two methods above, every
     * instance reports read, write and asynchronous write as enabled.
     */
    @Override
    public boolean isAsynchWriteEnabled() {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_9, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            boolean asynchWriteEnabled = true;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(asynchWriteEnabled);
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_9, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return asynchWriteEnabled;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_9, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Ignores instance state and always returns AcsDmsMessageDestinationDeliveryTypes.PUSH,
     * whatever server data the bean holds.
     */
    @Override
    public IAcsDmsMessageDestinationDeliveryType getDeliveryType()
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_10, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            IAcsDmsMessageDestinationDeliveryType deliveryType = AcsDmsMessageDestinationDeliveryTypes.PUSH;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_10, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(deliveryType, joinPoint);
            }
            return deliveryType;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_10, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns the constructor's seventh argument; the boolean is boxed for advice only when
     * tracing is on.
     */
    @Override
    public boolean isParallelStreamingSupported() {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_11, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            boolean parallelStreamingSupported = m_isParallelStreamingSupported;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(parallelStreamingSupported);
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_11, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return parallelStreamingSupported;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_11, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns the constructor's last argument: a bean built with (…, false, true) answers true
     * here and false from isParallelStreamingSupported.
     */
    @Override
    public boolean isRequestExpirationCustomizationSupported() {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_12, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            boolean expirationCustomizationSupported = m_isRequestExpirationCustomizationSupported;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(expirationCustomizationSupported);
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_12, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return expirationCustomizationSupported;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_12, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    // Builds the static join point descriptors handed to the tracing aspect.
    private static void ajc$preClinit() {
        // The Factory is bound to this class and its source file name; each makeSJP call below
        // pairs a join point kind with a signature built by the same factory.
        Factory factory = new Factory("AcsServerBaseInfoBean.java", AcsServerBaseInfoBean.class);
        // In each method signature, the three empty strings are the parameter types, parameter
        // names and exception types, all empty for these no-argument getters; the last string is
        // the return type name.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getServerName",
                "com.seldevia.fc.client.acs.impl.common.request.impl.AcsServerBaseInfoBean", "", "", "",
                "java.lang.String"), 39);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getProtocol",
                "com.seldevia.fc.client.acs.impl.common.request.impl.AcsServerBaseInfoBean", "", "", "",
                "java.lang.String"), 44);
        // Fields are assigned in name order, not index order; each is set exactly once, so only
        // its value matters, not its position in this method.
        ajc$tjp_10 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getDeliveryType",
                "com.seldevia.fc.client.acs.impl.common.request.impl.AcsServerBaseInfoBean", "", "", "",
                "com.seldevia.fc.client.acs.impl.dms.message.IAcsDmsMessageDestinationDeliveryType"), 89);
        ajc$tjp_11 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isParallelStreamingSupported",
                "com.seldevia.fc.client.acs.impl.common.request.impl.AcsServerBaseInfoBean", "", "", "", "boolean"),
                94);
        ajc$tjp_12 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isRequestExpirationCustomizationSupported",
                "com.seldevia.fc.client.acs.impl.common.request.impl.AcsServerBaseInfoBean", "", "", "", "boolean"),
                98);
        // The constructor descriptor has kind "initialization" instead of "method-execution" and
        // lists parameter types and names as colon-separated strings in argument order, the same
        // order as the argument array the constructor builds.
        ajc$tjp_13 = factory.makeSJP("initialization",
                factory.makeConstructorSig("1",
                "com.seldevia.fc.client.acs.impl.common.request.impl.AcsServerBaseInfoBean",
                "java.lang.String:java.lang.String:java.lang.String:com.seldevia.fc.client.content.internal.AcsServerType:int:int:boolean:boolean",
                "serverName:protocol:url:serverType:serverMajorVersion:serverMinorVersion:isParallelStreamingSupported:isRequestExpirationCustomizationSupported",
                ""), 27);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getContentUrl",
                "com.seldevia.fc.client.acs.impl.common.request.impl.AcsServerBaseInfoBean", "", "", "",
                "java.lang.String"), 49);
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getWsPushUrl",
                "com.seldevia.fc.client.acs.impl.common.request.impl.AcsServerBaseInfoBean", "", "", "",
                "java.lang.String"), 54);
        ajc$tjp_4 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getAcsServerType",
                "com.seldevia.fc.client.acs.impl.common.request.impl.AcsServerBaseInfoBean", "", "", "",
                "com.seldevia.fc.client.content.internal.AcsServerType"), 59);
        ajc$tjp_5 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getMajorVersion",
                "com.seldevia.fc.client.acs.impl.common.request.impl.AcsServerBaseInfoBean", "", "", "", "int"), 64);
        ajc$tjp_6 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getMinorVersion",
                "com.seldevia.fc.client.acs.impl.common.request.impl.AcsServerBaseInfoBean", "", "", "", "int"), 69);
        ajc$tjp_7 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isReadEnabled",
                "com.seldevia.fc.client.acs.impl.common.request.impl.AcsServerBaseInfoBean", "", "", "", "boolean"),
                74);
        ajc$tjp_8 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isWriteEnabled",
                "com.seldevia.fc.client.acs.impl.common.request.impl.AcsServerBaseInfoBean", "", "", "", "boolean"),
                79);
        ajc$tjp_9 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isAsynchWriteEnabled",
                "com.seldevia.fc.client.acs.impl.common.request.impl.AcsServerBaseInfoBean", "", "", "", "boolean"),
                84);
    }

    /**
     * Runs once when the class is initialized, before any constructor or getter can use the
     * descriptors; without it every ajc$tjp field would stay null.
     */
    static 
    {
        ajc$preClinit();
    }
}
