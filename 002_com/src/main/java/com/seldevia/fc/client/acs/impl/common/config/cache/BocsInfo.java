/*
 * BocsInfo holds one BOCS-type server entry on top of the general AcsServerInfo data, adding a
 * list of docbase names, an inclusion flag and a network location index. Callers create instances
 * through getInstance, which returns null unless server name, protocol and URL are all given, and
 * can derive a variant through the copy constructor that keeps the docbase list and inclusion flag
 * but sets a new network location index. isVisible works out visibility from the inherited push
 * URL and delivery type. Every method and constructor reports entry, return value and any thrown
 * exception to TracingAspect whenever BaseTracingAspect.ajc$if$2baad72c() is true, using static
 * join-point descriptors filled in by ajc$preClinit when the class initializes.
 */
package com.seldevia.fc.client.acs.impl.common.config.cache;

import com.seldevia.fc.client.acs.impl.dms.message.AcsDmsMessageDestinationDeliveryTypes;
import com.seldevia.fc.client.acs.impl.dms.message.IAcsDmsMessageDestinationDeliveryType;
import com.seldevia.fc.client.content.internal.AcsServerType;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class BocsInfo extends AcsServerInfo {
    /**
     * Static descriptors used by the tracing calls, null until the static initializer runs:
     * ajc$tjp_0 belongs to getInstance, ajc$tjp_1 through ajc$tjp_6 to the six instance methods in
     * declaration order, ajc$tjp_7 to the private constructor and ajc$tjp_8 to the copy
     * constructor.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    private static JoinPoint.StaticPart ajc$tjp_2 = null;
    private static JoinPoint.StaticPart ajc$tjp_3 = null;
    private static JoinPoint.StaticPart ajc$tjp_4 = null;
    private static JoinPoint.StaticPart ajc$tjp_5 = null;
    private static JoinPoint.StaticPart ajc$tjp_6 = null;
    private static JoinPoint.StaticPart ajc$tjp_7 = null;
    private static JoinPoint.StaticPart ajc$tjp_8 = null;
    /**
     * Always 0 for instances built through getInstance; only the copy constructor sets another
     * value.
     */
    private final int m_networkLocationIndex;
    /**
     * Never null, because the private constructor substitutes an empty ArrayList, but it is the
     * caller's list object itself, so outside changes to it show through getDocbaseNames.
     */
    private final List<String> m_docbaseNames;
    private final boolean m_inclusionFlag;

    /**
     * Returns null rather than throwing when serverName, protocol or url is null; the other
     * arguments are passed on unchecked, for example getInstance("s", "http", null, ...) yields
     * null. With tracing on, the eleven arguments are reported on entry, the result (null
     * included) on return, and any Throwable before it is rethrown unchanged.
     */
    public static BocsInfo getInstance(
        String serverName,
        String protocol,
        String url,
        int protocolIndex,
        List<String> docbaseNames,
        boolean inclusionFlag,
        int rwCapability,
        String serverMajorVersion,
        String serverMinorVersion,
        IAcsDmsMessageDestinationDeliveryType deliveryType,
        String wsPushUrl)
    {
        // Built lazily, at most once per call, so the entry, return and failure reports of one
        // call share the same join point, and no object is allocated while tracing is off.
        JoinPoint joinPoint = null;
        try {
            // The tracing condition is checked again at every hook, so if it changes during a
            // call, only the entry or only the exit of that call may be reported.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    // Primitive arguments are boxed with Conversions so they fit into the Object
                    // array handed to the join point.
                    joinPoint = Factory.makeJP(ajc$tjp_0, null, null, new Object[]{serverName, protocol, url, Conversions.intObject(protocolIndex), docbaseNames, Conversions.booleanObject(inclusionFlag), Conversions.intObject(rwCapability), serverMajorVersion, serverMinorVersion, deliveryType, wsPushUrl});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            BocsInfo retValue = null;
            // All three values are required; a missing one leaves retValue null and no instance is
            // built.
            if (serverName != null && protocol != null && url != null) {
                retValue = new BocsInfo(serverName, protocol, url, protocolIndex, docbaseNames, inclusionFlag, rwCapability, serverMajorVersion, serverMinorVersion, deliveryType, wsPushUrl);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_0, null, null, new Object[]{serverName, protocol, url, Conversions.intObject(protocolIndex), docbaseNames, Conversions.booleanObject(inclusionFlag), Conversions.intObject(rwCapability), serverMajorVersion, serverMinorVersion, deliveryType, wsPushUrl});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retValue, joinPoint);
            }
            return retValue;
        }
        catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_0, null, null, new Object[]{serverName, protocol, url, Conversions.intObject(protocolIndex), docbaseNames, Conversions.booleanObject(inclusionFlag), Conversions.intObject(rwCapability), serverMajorVersion, serverMinorVersion, deliveryType, wsPushUrl});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Reachable only through getInstance, which has already checked server name, protocol and URL
     * for null.
     */
    private BocsInfo(
        String serverName,
        String protocol,
        String url,
        int protocolIndex,
        List<String> docbaseNames,
        boolean inclusionFlag,
        int rwCapability,
        String serverMajorVersion,
        String serverMinorVersion,
        IAcsDmsMessageDestinationDeliveryType deliveryType,
        String wsPushUrl)
    {
        // The superclass call must come first in Java, so it sits outside the try block: a failure
        // inside AcsServerInfo is not reported through this constructor's failure hook, and the
        // entry report comes after the base part is set up.
        super(serverName, protocol, url, protocolIndex, rwCapability, serverMajorVersion, serverMinorVersion, deliveryType, wsPushUrl);
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_7, this, this, new Object[]{serverName, protocol, url, Conversions.intObject(protocolIndex), docbaseNames, Conversions.booleanObject(inclusionFlag), Conversions.intObject(rwCapability), serverMajorVersion, serverMinorVersion, deliveryType, wsPushUrl});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Fixed at 0 here; a different index is only possible by deriving a copy.
            this.m_networkLocationIndex = 0;
            this.m_inclusionFlag = inclusionFlag;
            // Substituting an empty list keeps getDocbaseNames from ever returning null for
            // instances built here.
            this.m_docbaseNames = docbaseNames == null ? new ArrayList<>() : docbaseNames;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_7, this, this, new Object[]{serverName, protocol, url, Conversions.intObject(protocolIndex), docbaseNames, Conversions.booleanObject(inclusionFlag), Conversions.intObject(rwCapability), serverMajorVersion, serverMinorVersion, deliveryType, wsPushUrl});
                }
                // Constructors have no result, so the return report uses the variant that takes
                // only the join point.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        }
        catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_7, this, this, new Object[]{serverName, protocol, url, Conversions.intObject(protocolIndex), docbaseNames, Conversions.booleanObject(inclusionFlag), Conversions.intObject(rwCapability), serverMajorVersion, serverMinorVersion, deliveryType, wsPushUrl});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Derives a new entry from an existing one with a different network location index; the base
     * part is built by AcsServerInfo's copy constructor. Passing a null other fails when other's
     * fields are read, and that exception is reported and rethrown.
     */
    public BocsInfo(BocsInfo other, int networkLocationIndex) {
        super(other);
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    // Only two arguments are reported here, other and the boxed index, matching
                    // the parameter names given for ajc$tjp_8.
                    joinPoint = Factory.makeJP(ajc$tjp_8, this, this, other, Conversions.intObject(networkLocationIndex));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            this.m_networkLocationIndex = networkLocationIndex;
            // The list reference is shared, not copied, so a change to the list through either
            // instance is visible through both.
            this.m_docbaseNames = other.m_docbaseNames;
            this.m_inclusionFlag = other.m_inclusionFlag;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_8, this, this, other, Conversions.intObject(networkLocationIndex));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        }
        catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_8, this, this, other, Conversions.intObject(networkLocationIndex));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Always reports AcsServerType.BOCS regardless of field values.
     */
    @Override
    public AcsServerType getAcsServerType() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            AcsServerType serverType = AcsServerType.BOCS;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(serverType, joinPoint);
            }
            return serverType;
        }
        catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    @Override
    public boolean isAsynchWriteEnabled() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The answer comes from the superclass helper isAsynchWriteEnabledBocs, so the rule
            // for asynchronous writes is defined there and not in this class.
            boolean enabled = super.isAsynchWriteEnabledBocs();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The primitive result is boxed only when tracing is on, because the return hook
                // takes an Object.
                Object result = Conversions.booleanObject(enabled);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return enabled;
        }
        catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Visible only when no push URL is defined and the delivery type is not PULL; for example an
     * entry with a defined push URL is invisible whatever its delivery type. The comparison with
     * PULL uses ==, so only that exact constant instance counts as PULL.
     */
    public boolean isVisible() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            boolean invisible = this.hasDefinedWsPushUrl() || AcsDmsMessageDestinationDeliveryTypes.PULL == this.getDeliveryType();
            boolean visible = !invisible;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(visible);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return visible;
        }
        catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Package-private; hands out the stored list itself, so callers can see and change the shared
     * docbase names.
     */
    List<String> getDocbaseNames() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_4, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            List<String> docbaseNames = this.m_docbaseNames;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_4, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(docbaseNames, joinPoint);
            }
            return docbaseNames;
        }
        catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_4, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Package-private read of the flag given at creation or taken over from the copied entry.
     */
    boolean isInclusionFlag() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_5, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            boolean inclusionFlag = this.m_inclusionFlag;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(inclusionFlag);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_5, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return inclusionFlag;
        }
        catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_5, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Returns 0 for entries from getInstance and the value passed to the copy constructor
     * otherwise.
     */
    int getNetworkLocationIndex() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_6, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            int networkLocationIndex = this.m_networkLocationIndex;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.intObject(networkLocationIndex);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_6, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return networkLocationIndex;
        }
        catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_6, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    static {
        // This static block follows the field declarations on purpose: the "= null" initializers
        // run first in textual order, then the descriptors are filled in; moving the block above
        // the fields would let those initializers reset the descriptors to null.
        ajc$preClinit();
    }

    /**
     * Each descriptor records the join-point kind, the modifiers, the member name, the declaring
     * class, parameter types and names separated by colons, and the return type; tracing reports
     * these texts, so they have to be updated whenever a traced signature changes.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("BocsInfo.java", BocsInfo.class);
        // The parameter list here must list the eleven getInstance parameters in the same order as
        // the Object array built in getInstance, so that reported names line up with reported
        // values.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getInstance", "com.seldevia.fc.client.acs.impl.common.config.cache.BocsInfo", "java.lang.String:java.lang.String:java.lang.String:int:java.util.List:boolean:int:java.lang.String:java.lang.String:com.seldevia.fc.client.acs.impl.dms.message.IAcsDmsMessageDestinationDeliveryType:java.lang.String", "serverName:protocol:url:protocolIndex:docbaseNames:inclusionFlag:rwCapability:serverMajorVersion:serverMinorVersion:deliveryType:wsPushUrl", "", "com.seldevia.fc.client.acs.impl.common.config.cache.BocsInfo"), 32);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAcsServerType", "com.seldevia.fc.client.acs.impl.common.config.cache.BocsInfo", "", "", "", "com.seldevia.fc.client.content.internal.AcsServerType"), 71);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isAsynchWriteEnabled", "com.seldevia.fc.client.acs.impl.common.config.cache.BocsInfo", "", "", "", "boolean"), 76);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isVisible", "com.seldevia.fc.client.acs.impl.common.config.cache.BocsInfo", "", "", "", "boolean"), 81);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getDocbaseNames", "com.seldevia.fc.client.acs.impl.common.config.cache.BocsInfo", "", "", "", "java.util.List"), 87);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "isInclusionFlag", "com.seldevia.fc.client.acs.impl.common.config.cache.BocsInfo", "", "", "", "boolean"), 92);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getNetworkLocationIndex", "com.seldevia.fc.client.acs.impl.common.config.cache.BocsInfo", "", "", "", "int"), 97);
        // Constructors use the "initialization" kind and a constructor signature with no return
        // type, unlike the "method-execution" entries above.
        ajc$tjp_7 = factory.makeSJP("initialization", factory.makeConstructorSig("2", "com.seldevia.fc.client.acs.impl.common.config.cache.BocsInfo", "java.lang.String:java.lang.String:java.lang.String:int:java.util.List:boolean:int:java.lang.String:java.lang.String:com.seldevia.fc.client.acs.impl.dms.message.IAcsDmsMessageDestinationDeliveryType:java.lang.String", "serverName:protocol:url:protocolIndex:docbaseNames:inclusionFlag:rwCapability:serverMajorVersion:serverMinorVersion:deliveryType:wsPushUrl", ""), 56);
        // Two parameters, other and networkLocationIndex, in the order in which the copy
        // constructor passes them to Factory.makeJP.
        ajc$tjp_8 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.acs.impl.common.config.cache.BocsInfo", "com.seldevia.fc.client.acs.impl.common.config.cache.BocsInfo:int", "other:networkLocationIndex", ""), 64);
    }
}
