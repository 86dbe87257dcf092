/*
 * Holds one immutable configuration record for a messaging server: its name, post and consume
 * URLs, capability number and major and minor version strings, plus a validity flag fixed at
 * construction. Callers build entries through the package-private static factory getInstance,
 * which runs the private constructor; the constructor passes both URLs through AcsUrlUtil.getUrl
 * and then derives the validity flag from the stored post URL and capability. Every member except
 * initJoinPoints wraps its body in TracingAspect advice, run only when
 * BaseTracingAspect.ajc$if$2baad72c() returns true. The advice uses static join point descriptors
 * that the static initializer fills in before any member can run.
 */
package com.seldevia.fc.client.acs.impl.common.config.cache.dms;

import com.seldevia.fc.client.acs.impl.common.config.cache.AcsUrlUtil;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Fields are all final, so an entry never changes after construction and can be shared between
 * threads once published; the only mutable state is the static join point descriptors, written
 * once during class initialization.
 */
public class DmsConfigEntry {

    /**
     * Static join point descriptors, one per traced member (ten in all), each passed to
     * Factory.makeJP to describe the call to the tracing advice; they have no initializers and are
     * assigned only by initJoinPoints.
     */
    private static JoinPoint.StaticPart tjpGetInstance;
    private static JoinPoint.StaticPart tjpGetServerName;
    private static JoinPoint.StaticPart tjpGetCapability;
    private static JoinPoint.StaticPart tjpIsEnabled;
    private static JoinPoint.StaticPart tjpGetMessagePostUrl;
    private static JoinPoint.StaticPart tjpGetMessageConsumeUrl;
    private static JoinPoint.StaticPart tjpGetServerMajorVersion;
    private static JoinPoint.StaticPart tjpGetServerMinorVersion;
    private static JoinPoint.StaticPart tjpIsValid;
    private static JoinPoint.StaticPart tjpConstructor;
    /**
     * Server name as given, also passed to AcsUrlUtil.getUrl as context for both URLs.
     */
    final private String m_serverName;
    final private String m_serverMajorVersion;
    final private String m_serverMinorVersion;
    /**
     * Capability number; any value above zero counts as enabled, so zero or a negative value makes
     * the entry invalid.
     */
    final private int m_capability;
    /**
     * Post URL as returned by AcsUrlUtil.getUrl, not the raw argument; validity depends on this
     * stored value.
     */
    final private String m_messagePostUrl;
    /**
     * Consume URL as returned by AcsUrlUtil.getUrl; unlike the post URL it plays no part in
     * validity.
     */
    final private String m_messageConsumeUrl;
    /**
     * Computed once in the constructor, so isValid reports the state at construction and never
     * re-evaluates.
     */
    final private boolean m_isValid;


    /**
     * Static factory and, since the constructor is private, the only way code outside this class
     * can create an entry; it adds tracing around construction and returns the new entry
     * unchanged.
     */
    static DmsConfigEntry getInstance(String serverName, String messagePostUrl, String messageConsumeUrl, int capability, String serverMajorVersion, String serverMinorVersion) {
        // The join point is only built once tracing is enabled
        JoinPoint joinPoint = null;
        try {
            // The guard is called again before each advice point rather than cached, so the
            // before, after-returning and after-throwing calls each check tracing independently
            // within one invocation.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The join point is built at most once per call: whichever advice point first sees
                // tracing on creates it, and later points reuse it, including in the catch block.
                if (joinPoint == null) {
                    // The int capability is boxed with Conversions.intObject because the join
                    // point takes its arguments as an Object array, in declaration order.
                    joinPoint = Factory.makeJP(tjpGetInstance, null, null, new Object[]{serverName, messagePostUrl, messageConsumeUrl, Conversions.intObject(capability), serverMajorVersion, serverMinorVersion});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Construction failures, such as an exception from AcsUrlUtil.getUrl, land in the
            // catch below, so they reach the after-throwing advice before propagating.
            DmsConfigEntry entry = new DmsConfigEntry(serverName, messagePostUrl, messageConsumeUrl, capability, serverMajorVersion, serverMinorVersion);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpGetInstance, null, null, new Object[]{serverName, messagePostUrl, messageConsumeUrl, Conversions.intObject(capability), serverMajorVersion, serverMinorVersion});
                }
                // The after-returning advice receives the new entry as its result value before it
                // is handed back.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(entry, joinPoint);
            }
            return entry;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpGetInstance, null, null, new Object[]{serverName, messagePostUrl, messageConsumeUrl, Conversions.intObject(capability), serverMajorVersion, serverMinorVersion});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Private so that instances come only through getInstance; the join point here uses this entry
     * as both this and target and is described by tjpConstructor.
     */
    private DmsConfigEntry(String serverName, String messagePostUrl, String messageConsumeUrl, int capability, String serverMajorVersion,
            String serverMinorVersion) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpConstructor, this, this, new Object[]{serverName, messagePostUrl, messageConsumeUrl, Conversions.intObject(capability), serverMajorVersion, serverMinorVersion});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            this.m_serverName = serverName;
            // The second argument differs between the two URL calls (true for the post URL, false
            // for the consume URL); the remaining arguments identify this entry and field to
            // AcsUrlUtil.getUrl.
            this.m_messagePostUrl = AcsUrlUtil.getUrl(messagePostUrl, true, "dms config", serverName, "postUrl");
            this.m_messageConsumeUrl = AcsUrlUtil.getUrl(messageConsumeUrl, false, "dms config", serverName, "consumeUrl");
            // Must be assigned before m_isValid is computed: isEnabled reads m_capability through
            // a method call, so if this line came later it would see the default 0 and every entry
            // would turn out invalid.
            this.m_capability = capability;
            this.m_serverMajorVersion = serverMajorVersion;
            this.m_serverMinorVersion = serverMinorVersion;
            // Valid only when the stored post URL is non-null, non-empty and capability is above
            // zero. For example, post URL "x" with capability 3 gives true; the same URL with
            // capability 0 gives false; an empty post URL gives false whatever the capability. The
            // null check comes first so length() is never called on null.
            this.m_isValid = m_messagePostUrl != null && m_messagePostUrl.length() > 0 && isEnabled();

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpConstructor, this, this, new Object[]{serverName, messagePostUrl, messageConsumeUrl, Conversions.intObject(capability), serverMajorVersion, serverMinorVersion});
                }
                // Constructors use a separate after-returning advice that takes only the join
                // point, since there is no return value to pass.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        } catch (Throwable throwable) {
            // A failure here means the object never finishes construction, yet the join point
            // still refers to the partially built instance through this.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpConstructor, this, this, new Object[]{serverName, messagePostUrl, messageConsumeUrl, Conversions.intObject(capability), serverMajorVersion, serverMinorVersion});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns the stored name exactly as given to the factory, possibly null, since nothing checks
     * it.
     */
    public String getServerName() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpGetServerName, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The field is read into a local so the same value goes both to the after-returning
            // advice and to the caller.
            String serverName = m_serverName;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpGetServerName, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(serverName, joinPoint);
            }
            return serverName;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpGetServerName, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Package-private accessor for the raw capability number; the same number drives isEnabled and
     * therefore the validity flag.
     */
    int getCapability() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpGetCapability, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            int capability = m_capability;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // Boxing happens only when tracing is on, so the untraced path returns the
                // primitive without allocating.
                Object result = Conversions.intObject(capability);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpGetCapability, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return capability;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpGetCapability, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Private and used during construction to feed m_isValid; it reads only m_capability, so it is
     * correct in the constructor only because that field is assigned first.
     */
    private boolean isEnabled() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpIsEnabled, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Strictly greater than zero: capability 1 is enabled, 0 and any negative value are
            // not.
            boolean enabled = m_capability > 0;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(enabled);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpIsEnabled, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return enabled;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpIsEnabled, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns the post URL as normalized by AcsUrlUtil.getUrl at construction, not the original
     * argument.
     */
    public String getMessagePostUrl() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpGetMessagePostUrl, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String messagePostUrl = m_messagePostUrl;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpGetMessagePostUrl, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(messagePostUrl, joinPoint);
            }
            return messagePostUrl;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpGetMessagePostUrl, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns the consume URL as normalized at construction; it may be null or empty even when
     * isValid is true, because validity ignores it.
     */
    public String getMessageConsumeUrl() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpGetMessageConsumeUrl, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String messageConsumeUrl = m_messageConsumeUrl;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpGetMessageConsumeUrl, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(messageConsumeUrl, joinPoint);
            }
            return messageConsumeUrl;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpGetMessageConsumeUrl, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns the major version string as passed in; no parsing or checking is done, so null or
     * any text is kept.
     */
    public String getServerMajorVersion() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpGetServerMajorVersion, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String serverMajorVersion = m_serverMajorVersion;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpGetServerMajorVersion, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(serverMajorVersion, joinPoint);
            }
            return serverMajorVersion;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpGetServerMajorVersion, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns the minor version string as passed in, unparsed and unchecked like the major
     * version.
     */
    public String getServerMinorVersion() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpGetServerMinorVersion, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String serverMinorVersion = m_serverMinorVersion;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpGetServerMinorVersion, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(serverMinorVersion, joinPoint);
            }
            return serverMinorVersion;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpGetServerMinorVersion, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Callers should check this before relying on the post URL or capability, since an entry is
     * created even when its post URL is missing or its capability is zero.
     */
    public boolean isValid() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpIsValid, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Reads the flag fixed at construction rather than recomputing it from the URL and
            // capability.
            boolean valid = m_isValid;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(valid);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpIsValid, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return valid;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpIsValid, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

	/**
	 * Builds every static join point descriptor from one Factory; it must finish before any traced
	 * member runs, which the static initializer ensures, because each traced member passes these
	 * descriptors to Factory.makeJP.
	 */
	private static void initJoinPoints() {
		// The factory is tied to this class and its source name, which the resulting descriptors
		// carry for the tracing advice.
		Factory factory = new Factory("DmsConfigEntry.java", DmsConfigEntry.class);
		// Method descriptors record the declaring type, parameter types and names as
		// colon-separated lists, the thrown types (empty here) and the return type; the six lists
		// here must match getInstance's signature.
		tjpGetInstance = factory.makeSJP("method-execution", factory.makeMethodSig("8", "getInstance", "com.seldevia.fc.client.acs.impl.common.config.cache.dms.DmsConfigEntry", "java.lang.String:java.lang.String:java.lang.String:int:java.lang.String:java.lang.String", "serverName:messagePostUrl:messageConsumeUrl:capability:serverMajorVersion:serverMinorVersion", "", "com.seldevia.fc.client.acs.impl.common.config.cache.dms.DmsConfigEntry"), 18);
		tjpGetServerName = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getServerName", "com.seldevia.fc.client.acs.impl.common.config.cache.dms.DmsConfigEntry", "", "", "", "java.lang.String"), 46);
		// getCapability and isEnabled are traced the same way as the public getters, even though
		// one is package-private and the other private.
		tjpGetCapability = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getCapability", "com.seldevia.fc.client.acs.impl.common.config.cache.dms.DmsConfigEntry", "", "", "", "int"), 51);
		tjpIsEnabled = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isEnabled", "com.seldevia.fc.client.acs.impl.common.config.cache.dms.DmsConfigEntry", "", "", "", "boolean"), 56);
		tjpGetMessagePostUrl = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMessagePostUrl", "com.seldevia.fc.client.acs.impl.common.config.cache.dms.DmsConfigEntry", "", "", "", "java.lang.String"), 61);
		tjpGetMessageConsumeUrl = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMessageConsumeUrl", "com.seldevia.fc.client.acs.impl.common.config.cache.dms.DmsConfigEntry", "", "", "", "java.lang.String"), 66);
		tjpGetServerMajorVersion = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getServerMajorVersion", "com.seldevia.fc.client.acs.impl.common.config.cache.dms.DmsConfigEntry", "", "", "", "java.lang.String"), 71);
		tjpGetServerMinorVersion = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getServerMinorVersion", "com.seldevia.fc.client.acs.impl.common.config.cache.dms.DmsConfigEntry", "", "", "", "java.lang.String"), 76);
		tjpIsValid = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isValid", "com.seldevia.fc.client.acs.impl.common.config.cache.dms.DmsConfigEntry", "", "", "", "boolean"), 81);
		// The constructor uses an initialization descriptor built with makeConstructorSig, which
		// has no return type, unlike the method-execution descriptors above.
		tjpConstructor = factory.makeSJP("initialization", factory.makeConstructorSig("2", "com.seldevia.fc.client.acs.impl.common.config.cache.dms.DmsConfigEntry", "java.lang.String:java.lang.String:java.lang.String:int:java.lang.String:java.lang.String", "serverName:messagePostUrl:messageConsumeUrl:capability:serverMajorVersion:serverMinorVersion", ""), 35);
	}


    static{
		// Runs during class initialization, before any static method call or construction can
		// reach the traced code; the static fields have no initializers that could overwrite what
		// this sets, so its place at the end of the class is harmless.
		initJoinPoints();
	}
}
