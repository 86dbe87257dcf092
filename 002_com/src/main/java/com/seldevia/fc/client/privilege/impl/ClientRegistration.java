/*
 * Holds a client registration record with three string attributes, client_id,
 * public_key_identifier and host_name, which are written with the inherited setString and read
 * with getString. Values for client_id and host_name are checked by two attribute filters kept in
 * s_handlerMap and returned by getAttributeHandler. The identity filter forces a lowercase dfc_
 * prefix, and the host filter matches the value against m_hostnameRegex, which is compiled from
 * Gremlin.hnRegex when the class loads. Every constructor and method runs the same tracing
 * sequence: before advice, the body, then after-returning advice, or after-throwing advice and a
 * rethrow of the same exception. The static state that calls share is the handler map, the
 * compiled pattern and the matcher field that the host filter overwrites on each check.
 */
package com.seldevia.fc.client.privilege.impl;

import com.seldevia.fc.client.DfSysObject;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.attributehandler.DfAbstractAttributeFilter;
import com.seldevia.fc.client.attributehandler.IDfAttributeHandler;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.privilege.internal.IClientRegistration;
import com.seldevia.fc.client.security.internal.AuthenticationMgr;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

@IntrinsicObject
public final class ClientRegistration extends DfSysObject implements IClientRegistration {
    static {
        // Builds one JoinPoint.StaticPart for each traced method and one for the constructor. Each
        // describes the kind of join point, the modifiers ("1" for public), the declaring type,
        // the parameter types and names, the declared exception and the return type. Tracing
        // advice receives these through the join points that each method creates.
        Factory factory = new Factory("ClientRegistration.java", ClientRegistration.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setClientId", "com.seldevia.fc.client.privilege.impl.ClientRegistration", "java.lang.String", "dfcId", "com.seldevia.fc.common.DfException", "void"), 42);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setPublicKeyIdentifier", "com.seldevia.fc.client.privilege.impl.ClientRegistration", "java.lang.String", "pkId", "com.seldevia.fc.common.DfException", "void"), 50);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setHostName", "com.seldevia.fc.client.privilege.impl.ClientRegistration", "java.lang.String", "hostName", "com.seldevia.fc.common.DfException", "void"), 57);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getClientId", "com.seldevia.fc.client.privilege.impl.ClientRegistration", "", "", "com.seldevia.fc.common.DfException", "java.lang.String"), 64);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPublicKeyIdentifier", "com.seldevia.fc.client.privilege.impl.ClientRegistration", "", "", "com.seldevia.fc.common.DfException", "java.lang.String"), 69);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getHostName", "com.seldevia.fc.client.privilege.impl.ClientRegistration", "", "", "com.seldevia.fc.common.DfException", "java.lang.String"), 74);
        // The constructor's initialization part has empty parameter lists because the constructor
        // takes no arguments; only the no-argument constructor below uses ajc$tjp_8.
        ajc$tjp_8 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.privilege.impl.ClientRegistration", "", "", ""), 28);
    }

    /**
     * Attribute names under which the accessors store their values and s_handlerMap keys its
     * filters. The code spells the same strings as literals elsewhere, so renaming an attribute
     * means changing every occurrence together.
     */
    private static final String FN_DFC_ID = "client_id";
    private static final String FN_PUBLIC_KEY_IDENTIFIER = "public_key_identifier";
    private static final String FN_HOST_NAME = "host_name";
    /**
     * DfcHostNameHandler.set assigns this on every host check and reads group 1 back from it in
     * the same call. Being static, it is one field shared by every handler call on every instance.
     */
    private static Matcher m_matcher;
    /**
     * Compiled once in the lower static block from Gremlin.hnRegex. Pattern objects are immutable,
     * so each check creates a fresh Matcher from the same pattern.
     */
    protected static final Pattern m_hostnameRegex;
    /**
     * Maps an attribute name to the filter that vets its values. The lower static block fills it
     * with exactly two entries, for client_id and host_name.
     */
    private static Map<String, IDfAttributeHandler> s_handlerMap;
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_5;
    private static JoinPoint.StaticPart ajc$tjp_8;

    /**
     * Apart from tracing, the constructor does no work of its own. Before and after-returning
     * advice both run against ajc$tjp_8, and a failure in either is reported through
     * after-throwing advice and then rethrown.
     */
    public ClientRegistration() {
        JoinPoint point = null;
        try {
            // The tracing switch is checked again before each advice call. The join point is
            // therefore built lazily by whichever call first finds tracing on, and no JoinPoint is
            // allocated while tracing stays off.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_8, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_8, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_8, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            // Rethrowing the caught Throwable compiles because Java's precise rethrow limits it to
            // what the try block can throw. Adding a call inside the try that throws a checked
            // exception the method does not declare would stop this from compiling.
            throw e;
        }
    }

    /**
     * Returns the filter registered for the name in s_handlerMap, so client_id gets DfcIdHandler
     * and host_name gets DfcHostNameHandler. Any other name, such as public_key_identifier, misses
     * the map and falls back to the inherited lookup; a null name also misses, because HashMap.get
     * returns null for it here.
     */
    protected IDfAttributeHandler getAttributeHandler(String name) {
        IDfAttributeHandler handler = s_handlerMap.get(name);
        return handler != null ? handler : super.getAttributeHandler(name);
    }

    /**
     * Stores dfcId under client_id. The asserts only run when assertions are enabled. They require
     * a non-null id longer than the four characters of "dfc_", so "dfc_1" passes while "dfc_"
     * alone or null fails.
     */
    public void setClientId(String dfcId) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, this, this, dfcId);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            assert null != dfcId && "dfc_".length() < dfcId.length();

            // Confirms that the prefix literal is already lowercase, the form to which
            // DfcIdHandler rewrites a prefix written in any case, such as "DFC_".
            assert "dfc_".toLowerCase().equals("dfc_");

            this.setString("client_id", dfcId);

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, this, this, dfcId);
                }
                // Void methods pass null as the returned value to the after-returning advice,
                // while the getters pass their actual result.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, this, this, dfcId);
                }
                // The join point is built here if tracing was off at entry but turned on before
                // the failure, so the after-throwing advice always receives a non-null point.
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }

    /**
     * Stores pkId under public_key_identifier. This attribute has no entry in s_handlerMap, so
     * getAttributeHandler hands it the inherited handler and no prefix or pattern check from this
     * class applies. With assertions enabled, the id must be non-null and non-empty.
     */
    public void setPublicKeyIdentifier(String pkId) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_1, this, this, pkId);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            assert null != pkId && 0 < pkId.length();

            this.setString("public_key_identifier", pkId);

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_1, this, this, pkId);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_1, this, this, pkId);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }

    /**
     * Stores hostName under host_name. The assert only rejects null or empty text; the full
     * pattern check lives in DfcHostNameHandler.
     */
    public void setHostName(String hostName) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_2, this, this, hostName);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            assert null != hostName && 0 < hostName.length();

            this.setString("host_name", hostName);

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_2, this, this, hostName);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_2, this, this, hostName);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }

    /**
     * Reads client_id through the inherited getString, passes the same value to the
     * after-returning advice and then returns it unchanged.
     */
    public String getClientId() throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_3, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            String result = this.getString("client_id");

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_3, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }

            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_3, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }

    /**
     * Reads public_key_identifier the same way getClientId reads its attribute, reporting the
     * value to tracing before returning it.
     */
    public String getPublicKeyIdentifier() throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_4, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            String result = this.getString("public_key_identifier");

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_4, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }

            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_4, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }

    /**
     * Reads host_name through getString; the value is traced and then returned as stored.
     */
    public String getHostName() throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_5, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            String result = this.getString("host_name");

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_5, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }

            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_5, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }

    static {
        m_hostnameRegex = Pattern.compile(ClientRegistration.Gremlin.hnRegex);
        // Both filters are created once here and shared by every ClientRegistration instance.
        s_handlerMap = new HashMap<>();
        s_handlerMap.put("client_id", new DfcIdHandler());
        s_handlerMap.put("host_name", new DfcHostNameHandler());
    }

    /**
     * Filter for client_id. It accepts a value whose first four characters are "dfc_" in any mix
     * of letter case, rewrites that prefix to lowercase and passes the result to the inherited
     * set.
     */
    private static class DfcIdHandler extends DfAbstractAttributeFilter {
        static {
            Factory factory = new Factory("ClientRegistration.java", ClientRegistration.DfcIdHandler.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "set", "com.seldevia.fc.client.privilege.impl.ClientRegistration$DfcIdHandler", "com.seldevia.fc.client.IDfTypedObject:java.lang.String:int:java.lang.String", "object:attributeName:valueIndex:value", "com.seldevia.fc.common.DfException", "void"), 81);
            ajc$tjp_1 = factory.makeSJP("initialization", factory.makeConstructorSig("2", "com.seldevia.fc.client.privilege.impl.ClientRegistration$DfcIdHandler", "", "", ""), 77);
        }

        private static JoinPoint.StaticPart ajc$tjp_0;
        private static JoinPoint.StaticPart ajc$tjp_1;

        public void set(IDfTypedObject object, String attributeName, int valueIndex, String value) throws DfException {
            // the join point reports the value as passed in, before the prefix is normalized
            String originalValue = value;
            JoinPoint point = null;

            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_0, this, this, new Object[]{object, attributeName, Conversions.intObject(valueIndex), originalValue});
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }

                // Comparing upper-cased forms makes the prefix test case-insensitive. For example,
                // "DFC_abc" uppercases to "DFC_ABC", which starts with "DFC_", so the value
                // becomes "dfc_" plus "abc", giving "dfc_abc"; the rest of the value keeps its
                // case. A null value throws NullPointerException at this call.
                if (value.toUpperCase().startsWith("dfc_".toUpperCase())) {
                    value = "dfc_" + value.substring("dfc_".length());
                }

                // A value that lacked the prefix in every casing, such as "xyz", still lacks it
                // here and is rejected. The exception is thrown inside the try, so the
                // after-throwing advice sees it before it is rethrown.
                if (!value.startsWith("dfc_")) {
                    throw new IllegalArgumentException("malformed identity prefix " + value);
                }

                // Only the normalized value reaches the inherited set; the attribute name and
                // value index are passed through unchanged.
                super.set(object, attributeName, valueIndex, value);

                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_0, this, this, new Object[]{object, attributeName, Conversions.intObject(valueIndex), originalValue});
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
                }
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_0, this, this, new Object[]{object, attributeName, Conversions.intObject(valueIndex), originalValue});
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }

                throw e;
            }
        }

        /**
         * Private, yet the enclosing class can call it; the outer static block creates the single
         * instance.
         */
        private DfcIdHandler() {
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_1, this, this);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_1, this, this);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
                }
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_1, this, this);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }

                throw e;
            }
        }
    }

    /**
     * Filter for host_name. It accepts only values that fit the whole of m_hostnameRegex and
     * passes them to the inherited set unchanged.
     */
    private static class DfcHostNameHandler extends DfAbstractAttributeFilter {
        static {
            Factory factory = new Factory("ClientRegistration.java", ClientRegistration.DfcHostNameHandler.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "set", "com.seldevia.fc.client.privilege.impl.ClientRegistration$DfcHostNameHandler", "com.seldevia.fc.client.IDfTypedObject:java.lang.String:int:java.lang.String", "object:attributeName:valueIndex:value", "com.seldevia.fc.common.DfException", "void"), 97);
            ajc$tjp_1 = factory.makeSJP("initialization", factory.makeConstructorSig("2", "com.seldevia.fc.client.privilege.impl.ClientRegistration$DfcHostNameHandler", "", "", ""), 93);
        }

        private static JoinPoint.StaticPart ajc$tjp_0;
        private static JoinPoint.StaticPart ajc$tjp_1;

        public void set(IDfTypedObject object, String attributeName, int valueIndex, String value) throws DfException {
            JoinPoint point = null;

            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_0, this, this, new Object[]{object, attributeName, Conversions.intObject(valueIndex), value});
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }

                // matches() requires the entire value to fit the pattern. "host.example.com" and
                // "ab" pass, while "a", "a.b." and "-ab" throw IllegalArgumentException before
                // anything is stored.
                ClientRegistration.m_matcher = ClientRegistration.m_hostnameRegex.matcher(value);
                if (!ClientRegistration.m_matcher.matches()) {
                    throw new IllegalArgumentException("malformed fully qualified hostname " + value);
                }

                // the whole value must be covered by the first group
                String fqHostName = null;
                String hostName = null;
                // Group 1 wraps the whole pattern, so after a full match it spans the entire
                // value. Removing it with replace then leaves an empty string; for example, "a.b"
                // with "a.b" removed gives "". Together, the null test on group 1 and the empty
                // remainder decide between storing the value and throwing "malformed hostname".
                fqHostName = ClientRegistration.m_matcher.group(1);
                hostName = value.replace(fqHostName, "");
                if (null != fqHostName && 0 == hostName.length()) {
                    super.set(object, attributeName, valueIndex, value);
                } else {
                    throw new IllegalArgumentException("malformed hostname " + value);
                }

                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_0, this, this, new Object[]{object, attributeName, Conversions.intObject(valueIndex), value});
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
                }
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_0, this, this, new Object[]{object, attributeName, Conversions.intObject(valueIndex), value});
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }

                throw e;
            }
        }

        /**
         * Like DfcIdHandler's constructor, it only runs the tracing advice; the outer static block
         * creates the single instance.
         */
        private DfcHostNameHandler() {
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_1, this, this);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_1, this, this);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
                }
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_1, this, this);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }

                throw e;
            }
        }
    }

    /**
     * Holds the host-name pattern text in hnRegex, which the outer static block reads once to
     * compile m_hostnameRegex. The class is abstract and its constructor is private, so here its
     * static initializer is the part that runs.
     */
    private abstract static class Gremlin extends AuthenticationMgr {
        /**
         * Assigned in the static block below. Changing it after ClientRegistration has been
         * initialized does not affect m_hostnameRegex, which was compiled from the earlier value.
         */
        public static String hnRegex;
        private static JoinPoint.StaticPart ajc$tjp_0;

        private Gremlin() {
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_0, this, this);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_0, this, this);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
                }
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_0, this, this);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }

                throw e;
            }
        }

        static {
            // Registers the constructor's join point first and then assigns hnRegex, so both are
            // set before any outside reader sees the class as initialized.
            Factory factory = new Factory("ClientRegistration.java", ClientRegistration.Gremlin.class);
            ajc$tjp_0 = factory.makeSJP("initialization", factory.makeConstructorSig("2", "com.seldevia.fc.client.privilege.impl.ClientRegistration$Gremlin", "", "", ""), 121);
            // A label starts with a letter or digit, followed by letters, digits, '_' or '-'.
            // Labels are joined by single dots, and a name without a dot needs a second letter or
            // digit, so at least two characters are required: "ab", "localhost" and "a.b" match,
            // while "a", "a." and ".a" do not.
            hnRegex = "(([a-zA-Z0-9][a-zA-Z0-9\\_\\-]*)(\\.[a-zA-Z0-9][a-zA-Z0-9\\_\\-]*)+|[a-zA-Z0-9][\\_\\-]*[a-zA-Z0-9][a-zA-Z0-9\\_\\-]*)";
        }
    }
}
