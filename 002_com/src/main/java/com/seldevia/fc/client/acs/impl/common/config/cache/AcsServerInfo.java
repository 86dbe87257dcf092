/*
 * Holds the fixed connection details of one server (name, protocol, content URL, push URL and a
 * protocol index) on top of the version and delivery data kept by AcsServerBaseInfo. The main
 * constructor fills these final fields once and works out the push URL, either from the given
 * value or from the content URL. The copy constructor takes the already worked-out values. Every
 * constructor and getter is wrapped by the same tracing pattern: before advice, then
 * after-returning advice with the result, or after-throwing advice followed by a rethrow. All of
 * them share the static join-point descriptors set up when the class is loaded.
 */
package com.seldevia.fc.client.acs.impl.common.config.cache;

import com.seldevia.fc.client.acs.impl.dms.message.IAcsDmsMessageDestinationDeliveryType;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.JoinPoint.StaticPart;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Abstract and package-private, so only subclasses in this package build instances, and they pass
 * version, capability and delivery data through to AcsServerBaseInfo.
 */
abstract class AcsServerInfo extends AcsServerBaseInfo {

    private final String m_serverName;
    private final String m_protocol;
    /**
     * Source of the derived push URL when no push URL is given and the protocol is http or https.
     */
    private final String m_contentUrl;
    /**
     * Either null or a value that ends with '/', as the given push URL gets a trailing slash; the
     * derived value is stored as AcsUrlUtil returns it.
     */
    private final String m_wsPushUrl;
    /**
     * True only when the caller passed a push URL with non-blank text; a derived or null push URL
     * leaves it false.
     */
    private final boolean m_hasDefinedWsPushUrl;
    private final int m_protocolIndex;
    /**
     * Static descriptors, one per traced constructor or method, reused by each call to build its
     * runtime join point.
     */
    private static StaticPart joinPointGetServerName;
    private static StaticPart joinPointGetProtocol;
    private static StaticPart joinPointGetContentUrl;
    private static StaticPart joinPointGetWsPushUrl;
    private static StaticPart joinPointHasDefinedWsPushUrl;
    private static StaticPart joinPointGetProtocolIndex;
    private static StaticPart joinPointConstructor;
    private static StaticPart joinPointCopyConstructor;
    static {
        // Runs at class load, before any constructor or getter can call Factory.makeJP with these
        // descriptors; if it did not run first they would still be null.
        AcsServerInfo.initJoinPoints();
    }

    /**
     * Saves the given values, normalises or derives the push URL, and sends the tracing advice
     * around that work.
     */
    protected AcsServerInfo(String serverName, String protocol, String url, int protocolIndex, int rwCapability, String serverMajorVersion, String serverMinorVersion,
                            IAcsDmsMessageDestinationDeliveryType deliveryType, String wsPushUrl) {

        super(rwCapability, serverMajorVersion, serverMinorVersion, deliveryType);
        // Built lazily on the first tracing call and then reused, so before, after-returning and
        // after-throwing advice all see the same join point within one call.
        JoinPoint jp = null;
        try {
            // Tracing work only happens when this guard returns true; when it returns false the
            // body runs with no join point built.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                // The argument array follows the parameter order in the constructor signature
                // registered in initJoinPoints.
                jp = (jp == null)
                        ? Factory.makeJP(joinPointConstructor, this, this, (new Object[] {
                                serverName,
                                protocol,
                                url,
                                Conversions.intObject(protocolIndex),
                                Conversions.intObject(rwCapability),
                                serverMajorVersion,
                                serverMinorVersion,
                                deliveryType,
                                wsPushUrl
                                }))
                        : jp;
                // Before advice runs after super(...) has returned, so the base part of the object
                // already exists when it is traced.
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            m_serverName = serverName;
            m_protocol = protocol;
            m_contentUrl = url;
            boolean hasDefinedWsPushUrl;
            String finalWsPushUrl;
            if (wsPushUrl != null) {
                finalWsPushUrl = wsPushUrl.endsWith("/") ? wsPushUrl : wsPushUrl + '/';
                // Tested on the original trimmed text, not on the slashed value: "" gives "/" and
                // "   " gives "   /", and both leave the flag false.
                hasDefinedWsPushUrl = wsPushUrl.trim().length() > 0;
            } else {
                hasDefinedWsPushUrl = false;
                // m_protocol is read here, so it must be assigned above this check; the match is
                // case-sensitive, so "HTTP" falls into the null branch.
                if ("http".equals(m_protocol) || "https".equals(m_protocol)) {
                    // Derives the push URL from the content URL; the class name and server name
                    // are also passed to the helper.
                    finalWsPushUrl = AcsUrlUtil.getBaseUrl(url, true, "AcsServerInfo", serverName);
                } else {
                    // For protocols other than http and https, with no push URL given, the push
                    // URL stays null.
                    finalWsPushUrl = null;
                }
            }
            // Kept in locals first so that each final field is assigned exactly once, after both
            // branches.
            m_wsPushUrl = finalWsPushUrl;
            m_hasDefinedWsPushUrl = hasDefinedWsPushUrl;
            
            m_protocolIndex = protocolIndex;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                jp = (jp == null)
                        ? Factory.makeJP(joinPointConstructor, this, this, (new Object[] {
                        serverName,
                        protocol,
                        url,
                        Conversions.intObject(protocolIndex),
                        Conversions.intObject(rwCapability),
                        serverMajorVersion,
                        serverMinorVersion,
                        deliveryType,
                        wsPushUrl
                }))
                        : jp;
                // After-returning advice for a constructor takes only the join point, as there is
                // no result value.
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(jp);
            }
            return;
        }
        catch (Throwable throwable) {
            // Any failure in super-free setup or in the advice itself reaches here; the join point
            // is built now if the failure came before it existed.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                jp = (jp == null)
                        ? Factory.makeJP(joinPointConstructor, this, this, (new Object[] {
                                serverName,
                                protocol,
                                url,
                                Conversions.intObject(protocolIndex),
                                Conversions.intObject(rwCapability),
                                serverMajorVersion,
                                serverMinorVersion,
                                deliveryType,
                                wsPushUrl
                                }))
                        : jp;
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp);
            }
            // The same throwable is rethrown after the advice, so tracing never swallows a
            // failure.
            throw throwable;
        }
    }

    /**
     * Public copy constructor that takes the already computed push URL and flag instead of
     * deriving them again, so the copy matches the source even where derivation would give a
     * different result now.
     */
    public AcsServerInfo(AcsServerInfo other) {
        super(other);
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                jp = (jp == null)
                        ? Factory.makeJP(joinPointCopyConstructor, this, this, (Object) (other))
                        : jp;
                // Before advice receives the source instance as the single join-point argument.
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            m_serverName = other.m_serverName;
            m_protocol = other.m_protocol;
            m_contentUrl = other.m_contentUrl;
            // The derived push URL is taken over directly; the slash and http/https rules are not
            // applied again here.
            m_wsPushUrl = other.m_wsPushUrl;
            m_hasDefinedWsPushUrl = other.m_hasDefinedWsPushUrl;
            m_protocolIndex = other.m_protocolIndex;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                jp = (jp == null)
                        ? Factory.makeJP(joinPointCopyConstructor, this, this, (Object) (other))
                        : jp;
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(jp);
            }
            return;
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                jp = (jp == null)
                        ? Factory.makeJP(joinPointCopyConstructor, this, this, (Object) (other))
                        : jp;
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp);
            }
            throw throwable;
        }
    }

    /**
     * Returns the stored server name inside the standard tracing wrapper; the same pattern is used
     * by every getter below.
     */
    @Override
    public String getServerName() {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                jp = (jp == null)
                        ? Factory.makeJP(joinPointGetServerName, this, this)
                        : jp;
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            // The value is kept in a local so the after-returning advice sees exactly what is
            // returned.
            String result = m_serverName;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                jp = (jp == null)
                        ? Factory.makeJP(joinPointGetServerName, this, this)
                        : jp;
                // After-returning advice gets the returned value along with the join point.
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, jp);
            }
            return result;
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                jp = (jp == null)
                        ? Factory.makeJP(joinPointGetServerName, this, this)
                        : jp;
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp);
            }
            // Rethrows after the after-throwing advice, which keeps the getter's failure visible
            // to the caller.
            throw throwable;
        }
    }

    /**
     * Returns the protocol exactly as passed in; it is not lowercased or checked.
     */
    @Override
    public String getProtocol() {
		JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                jp = (jp == null)
                        ? Factory.makeJP(joinPointGetProtocol, this, this)
                        : jp;
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            String result = m_protocol;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                jp = (jp == null)
                        ? Factory.makeJP(joinPointGetProtocol, this, this)
                        : jp;
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, jp);
            }
            return result;
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                jp = (jp == null)
                        ? Factory.makeJP(joinPointGetProtocol, this, this)
                        : jp;
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp);
            }
            throw throwable;
        }
    }

    @Override
    public String getContentUrl() {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                jp = (jp == null)
                        ? Factory.makeJP(joinPointGetContentUrl, this, this)
                        : jp;
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            String result = m_contentUrl;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                jp = (jp == null)
                        ? Factory.makeJP(joinPointGetContentUrl, this, this)
                        : jp;
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, jp);
            }
            return result;
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                jp = (jp == null)
                        ? Factory.makeJP(joinPointGetContentUrl, this, this)
                        : jp;
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp);
            }
            throw throwable;
        }
    }

    /**
     * Returns null, a given value ending with '/', or the value derived from the content URL, as
     * chosen by the main constructor.
     */
    @Override
    public String getWsPushUrl() {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                jp = (jp == null)
                        ? Factory.makeJP(joinPointGetWsPushUrl, this, this)
                        : jp;
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            String result = m_wsPushUrl;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                jp = (jp == null)
                        ? Factory.makeJP(joinPointGetWsPushUrl, this, this)
                        : jp;
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, jp);
            }
            return result;
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                jp = (jp == null)
                        ? Factory.makeJP(joinPointGetWsPushUrl, this, this)
                        : jp;
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp);
            }
            throw throwable;
        }
    }
	
	/**
	 * Lets callers tell a push URL passed in with non-blank text from one that was derived,
	 * slash-only or absent, since getWsPushUrl alone may return a derived value.
	 */
	public boolean hasDefinedWsPushUrl() {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                jp = (jp == null)
                        ? Factory.makeJP(joinPointHasDefinedWsPushUrl, this, this)
                        : jp;
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            boolean result = m_hasDefinedWsPushUrl;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                jp = (jp == null)
                        ? Factory.makeJP(joinPointHasDefinedWsPushUrl, this, this)
                        : jp;
                // The primitive result is boxed because the advice takes an Object.
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(result), jp);
            }
            return result;
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                jp = (jp == null)
                        ? Factory.makeJP(joinPointHasDefinedWsPushUrl, this, this)
                        : jp;
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp);
            }
            throw throwable;
        }
    }

    /**
     * Protected, so only subclasses and this package read the index; it is stored as given, with
     * no range check.
     */
    protected int getProtocolIndex() {
		JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                jp = (jp == null)
                        ? Factory.makeJP(joinPointGetProtocolIndex, this, this)
                        : jp;
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            int result = m_protocolIndex;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                jp = (jp == null)
						? Factory.makeJP(joinPointGetProtocolIndex, this, this)
						: jp;
                // Boxed like the boolean result above before going to the after-returning advice.
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.intObject(result), jp);
            }
            return result;
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                jp = (jp == null)
                        ? Factory.makeJP(joinPointGetProtocolIndex, this, this)
                        : jp;
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp);
            }
            throw throwable;
        }
    }

    /**
     * Creates one static descriptor for each traced member; the method and constructor signatures
     * here must stay in step with the real declarations and their parameter order.
     */
    private static void initJoinPoints() {
		// The factory is tied to this class and source name so the descriptors it creates report
		// this class as their origin.
		Factory factory = new Factory("AcsServerInfo.java", AcsServerInfo.class);
        joinPointGetServerName = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getServerName", "com.seldevia.fc.client.acs.impl.common.config.cache.AcsServerInfo", "", "", "", "java.lang.String"), 63);
        joinPointGetProtocol = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getProtocol", "com.seldevia.fc.client.acs.impl.common.config.cache.AcsServerInfo", "", "", "", "java.lang.String"), 68);
        joinPointGetContentUrl = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getContentUrl", "com.seldevia.fc.client.acs.impl.common.config.cache.AcsServerInfo", "", "", "", "java.lang.String"), 73);
        joinPointGetWsPushUrl = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getWsPushUrl", "com.seldevia.fc.client.acs.impl.common.config.cache.AcsServerInfo", "", "", "", "java.lang.String"), 78);
        joinPointHasDefinedWsPushUrl = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasDefinedWsPushUrl", "com.seldevia.fc.client.acs.impl.common.config.cache.AcsServerInfo", "", "", "", "boolean"), 83);
        joinPointGetProtocolIndex = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getProtocolIndex", "com.seldevia.fc.client.acs.impl.common.config.cache.AcsServerInfo", "", "", "", "int"), 88);
        // Parameter types and names are listed in the same order as the argument array built in
        // the main constructor.
        joinPointConstructor = factory.makeSJP("initialization", factory.makeConstructorSig("4", "com.seldevia.fc.client.acs.impl.common.config.cache.AcsServerInfo", "java.lang.String:java.lang.String:java.lang.String:int:int:java.lang.String:java.lang.String:com.seldevia.fc.client.acs.impl.dms.message.IAcsDmsMessageDestinationDeliveryType:java.lang.String", "serverName:protocol:url:protocolIndex:rwCapability:serverMajorVersion:serverMinorVersion:deliveryType:wsPushUrl", ""), 26);
        // Describes the copy constructor, whose single argument is the source instance.
        joinPointCopyConstructor = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.acs.impl.common.config.cache.AcsServerInfo", "com.seldevia.fc.client.acs.impl.common.config.cache.AcsServerInfo", "other", ""), 53);
    }

}
