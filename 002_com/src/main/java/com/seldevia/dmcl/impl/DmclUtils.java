/*
 * Static helpers for an API layer that convert between strings and typed values and answer a few
 * repository questions: the type name of an object by id, whether a lifecycle policy has a given
 * state name or index, and whether an object's version tree carries a given version label. One
 * helper can also refresh a mirror or replica object when an id carries a "@" prefix. The methods
 * share no mutable state beyond the static join-point descriptors. Every method wraps its work in
 * the same tracing protocol: a before hook, then an after-returning hook with the result, or an
 * after-throwing hook followed by rethrowing the original throwable.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfPolicy;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfType;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.distributed.IDfMirror;
import com.seldevia.fc.client.distributed.replica.IDfReplica;
import com.seldevia.fc.client.impl.IPersistentObject;
import com.seldevia.fc.client.impl.IPolicy;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Holds only static helpers; the public constructor does no work apart from firing the tracing
 * hooks.
 */
public class DmclUtils {

    /**
     * Builds one static join-point descriptor per traced method and for the constructor, each
     * recording the method name, declaring class, parameter types, parameter names, declared
     * exceptions and return type. The tracing hooks receive these descriptors so they can report
     * which method ran without using reflection on every call.
     */
    private static void initJoinPoints() {
        org.aspectj.runtime.reflect.Factory factory = new Factory("DmclUtils.java", DmclUtils.class);
        // The parameter names listed here mirror the real parameter names of validateStateName, so
        // a renamed or reordered parameter should be changed in this descriptor too, or traces
        // will show stale signatures.
        jpValidateStateName = factory.makeSJP("method-execution", factory.makeMethodSig("9", "validateStateName", "com.seldevia.dmcl.impl.DmclUtils", "com.seldevia.dmcl.impl.ApiContext:com.seldevia.fc.client.IDfSession:com.seldevia.fc.client.IDfTypedObject:java.lang.String", "apiContext:session:object:stateName", "com.seldevia.fc.common.DfException", "java.lang.Boolean"), 19);
        jpGetTypeName = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getTypeName", "com.seldevia.dmcl.impl.DmclUtils", "com.seldevia.fc.client.IDfSession:com.seldevia.fc.common.IDfId", "session:objectId", "com.seldevia.fc.common.DfException", "java.lang.String"), 36);
        jpDoesObjectHasVersionLabel = factory.makeSJP("method-execution", factory.makeMethodSig("9", "doesObjectHasVersionLabel", "com.seldevia.dmcl.impl.DmclUtils", "com.seldevia.fc.client.IDfSession:com.seldevia.fc.common.IDfId:java.lang.String", "session:objectId:versionLabel", "com.seldevia.fc.common.DfException", "boolean"), 140);
        jpRefreshIfIdRedirectionRequested = factory.makeSJP("method-execution", factory.makeMethodSig("9", "refreshIfIDRedirectionRequested", "com.seldevia.dmcl.impl.DmclUtils", "java.lang.String:com.seldevia.fc.client.IDfSession:com.seldevia.dmcl.impl.ApiContext", "requestedId:session:apiContext", "com.seldevia.fc.common.DfException", "void"), 158);
        // The constructor uses an "initialization" join point rather than "method-execution", so
        // tracing reports it as object construction.
        jpConstructor = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.dmcl.impl.DmclUtils", "", "", ""), 15);
        jpGetListOfIdObjs = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getListOfIdObjs", "com.seldevia.dmcl.impl.DmclUtils", "java.lang.String:java.lang.String", "str:regEx", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfList"), 46);
        jpGetListOfStrings = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getListOfStrings", "com.seldevia.dmcl.impl.DmclUtils", "java.lang.String:java.lang.String", "str:regEx", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfList"), 57);
        jpGetDouble = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getDouble", "com.seldevia.dmcl.impl.DmclUtils", "java.lang.String", "str", "", "double"), 68);
        // The two getBoolean overloads get separate descriptors, told apart by their parameter
        // lists, so a trace can show whether the default-value form was called directly or through
        // the one-argument form.
        jpGetBooleanWithDefault = factory.makeSJP("method-execution", factory.makeMethodSig("19", "getBoolean", "com.seldevia.dmcl.impl.DmclUtils", "java.lang.String:boolean", "str:defaultValue", "", "boolean"), 75);
        jpGetBoolean = factory.makeSJP("method-execution", factory.makeMethodSig("19", "getBoolean", "com.seldevia.dmcl.impl.DmclUtils", "java.lang.String", "str", "", "boolean"), 84);
        jpGetString = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getString", "com.seldevia.dmcl.impl.DmclUtils", "boolean", "boolVal", "", "java.lang.String"), 89);
        jpGetLong = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getLong", "com.seldevia.dmcl.impl.DmclUtils", "java.lang.String", "str", "", "long"), 97);
        jpCheckPolicyStateInput = factory.makeSJP("method-execution", factory.makeMethodSig("9", "checkPolicyStateInput", "com.seldevia.dmcl.impl.DmclUtils", "com.seldevia.fc.client.IDfSession:com.seldevia.fc.client.impl.IPolicy:java.lang.String", "session:policy:value", "com.seldevia.fc.common.DfException", "int"), 105);
    }

    static {
        // The join-point fields at the bottom of the class have no initializers, so this
        // assignment survives. Adding an initializer such as "= null" to those fields would run
        // after this block in textual order and wipe the descriptors.
        initJoinPoints();
    }

    /**
     * Empty constructor body surrounded by the standard tracing hooks: a before hook, an
     * after-returning hook, and an after-throwing hook that rethrows.
     */
    public DmclUtils() {
        JoinPoint joinPoint = null;
        try {
            // Tracing is checked fresh at each hook instead of once per call, so tracing switched
            // on or off mid-call only affects the hooks that run afterwards.
            boolean tracingEnabled = BaseTracingAspect.ajc$if$2baad72c();
            if (tracingEnabled == true) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    // The runtime join point is built lazily and at most once per call; the
                    // before, after-returning and after-throwing hooks all reuse the same instance
                    // when tracing is on, and none is allocated when it is off.
                    joinPoint = Factory.makeJP(jpConstructor, this, this);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // do nothing
            tracingEnabled = BaseTracingAspect.ajc$if$2baad72c();
            if (tracingEnabled == true) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(jpConstructor, this, this);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        } catch (Throwable t) {
            // The catch block sees any throwable, including one raised by the before or
            // after-returning hooks themselves, reports it to the after-throwing hook when tracing
            // is on, and then rethrows it unchanged.
            boolean tracingEnabled = BaseTracingAspect.ajc$if$2baad72c();
            if (tracingEnabled == true) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(jpConstructor, this, this);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }

    /**
     * Reports whether stateName is one of the state names of the lifecycle policy attached to the
     * given object. The object must be an IDfSysObject or the cast fails with ClassCastException,
     * and stateName must be non-null because equals is called on it. Comparison is exact and
     * case-sensitive, so "Draft" does not match "draft".
     */
    public static Boolean validateStateName(ApiContext apiContext,
            IDfSession session, IDfTypedObject object, String stateName)
            throws DfException {
        JoinPoint joinPoint = null;
        try {
            boolean tracingEnabled = BaseTracingAspect.ajc$if$2baad72c();
            if (tracingEnabled == true) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(jpValidateStateName,
                            null, null, new Object[] { apiContext, session, object,
                                    stateName });
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            IDfId policyId = ((IDfSysObject) object).getPolicyId();
            // The policy is loaded through the API context's per-session context rather than
            // directly from the session, so it goes through whatever object lookup that context
            // provides for this session.
            AApiSessionContext sessCtx = apiContext.getSessionContext(session);
            IDfPolicy policy = (IDfPolicy) sessCtx.getObject(policyId.getId(),
                    null, false, false);

            Boolean result = false;
            // Linear scan over the policy's state names that stops at the first match; with states
            // "Draft", "Review", "Approved" and stateName "Review" the loop exits at i = 1 and
            // returns true. A policy with no states yields false.
            for (int i = 0; i < policy.getStateNameCount(); i++) {
                if (stateName.equals(policy.getStateName(i))) {
                    result = true;
                    break;
                }
            }
            // The result is held in two variables: one is returned and the other is handed to the
            // after-returning tracing hook, so the hook sees exactly what the caller gets.
            Boolean returnValue = result;
            Boolean tracedValue = result;
            tracingEnabled = BaseTracingAspect.ajc$if$2baad72c();
            if (tracingEnabled == true) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(jpValidateStateName,
                            null, null, new Object[] { apiContext, session, object,
                                    stateName });
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tracedValue,
                        joinPoint);
            }
            return returnValue;
        } catch (Throwable t) {
            boolean tracingEnabled = BaseTracingAspect.ajc$if$2baad72c();
            if (tracingEnabled == true) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(jpValidateStateName,
                            null, null, new Object[] { apiContext, session, object,
                                    stateName });
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t,
                        joinPoint);
            }
            throw t;
        }
    }

    /**
     * Fetches the object for the id from the session and returns its type name. Which accessor is
     * used depends on the id's type part, so the caller gets a name whether the id refers to an
     * IDfType or to any other persistent object.
     */
    public static String getTypeName(IDfSession session, IDfId objectId)
            throws DfException {
        JoinPoint joinPoint = null;
        try {
            boolean tracingEnabled = BaseTracingAspect.ajc$if$2baad72c();
            if (tracingEnabled == true) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(jpGetTypeName, null,
                            null, session, objectId);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Loading the object happens before the branch, so an id the session cannot resolve
            // fails here with the session's exception, reported through the after-throwing hook.
            IPersistentObject object = (IPersistentObject) session
                    .getObject(objectId);
            String returnValue;
            String tracedValue;
            // When the id's type part is 3, the fetched object is read as an IDfType and its
            // getName is returned; for every other type part the persistent object's getTypeName
            // is used. A mismatch between the type part and the object's real class would surface
            // as a ClassCastException.
            if (objectId.getTypePart() == 3) {
                returnValue = ((IDfType) object).getName();
                tracedValue = returnValue;
            } else {
                returnValue = object.getTypeName();
                tracedValue = returnValue;
            }
            tracingEnabled = BaseTracingAspect.ajc$if$2baad72c();
            if (tracingEnabled == true) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(jpGetTypeName, null,
                            null, session, objectId);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tracedValue,
                        joinPoint);
            }
            return returnValue;
        } catch (Throwable t) {
            boolean tracingEnabled = BaseTracingAspect.ajc$if$2baad72c();
            if (tracingEnabled == true) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(jpGetTypeName, null,
                            null, session, objectId);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t,
                        joinPoint);
            }
            throw t;
        }
    }

    /**
     * Splits str on the regular expression regEx and turns each piece into a DfId, returning them
     * in order as an IDfList. Both arguments must be non-null.
     */
    public static IDfList getListOfIdObjs(String str, String regEx)
            throws DfException {
        JoinPoint joinPoint = null;
        try {
            boolean tracingEnabled = BaseTracingAspect.ajc$if$2baad72c();
            if (tracingEnabled == true) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(jpGetListOfIdObjs,
                            null, null, str, regEx);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // String.split drops trailing empty pieces: "a,b,," split on "," gives ["a","b"],
            // while ",a" gives ["","a"] and an empty str gives [""], so a DfId built from an empty
            // string can appear in the list.
            String[] ids = str.split(regEx);
            IDfList idList = new DfList();
            for (String s : ids) {
                // Each piece is passed to DfId as is, with no trimming, so "a, b" split on ","
                // yields an id made from " b" with its leading space.
                idList.appendId(new DfId(s));
            }
            IDfList tracedValue = idList;
            tracingEnabled = BaseTracingAspect.ajc$if$2baad72c();
            if (tracingEnabled == true) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(jpGetListOfIdObjs,
                            null, null, str, regEx);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tracedValue,
                        joinPoint);
            }
            return idList;
        } catch (Throwable t) {
            boolean tracingEnabled = BaseTracingAspect.ajc$if$2baad72c();
            if (tracingEnabled == true) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(jpGetListOfIdObjs,
                            null, null, str, regEx);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t,
                        joinPoint);
            }
            throw t;
        }
    }

    /**
     * Same splitting as getListOfIdObjs but keeps each piece as a plain string in the returned
     * IDfList; "x;y" split on ";" gives the list "x","y".
     */
    public static IDfList getListOfStrings(String str, String regEx)
            throws DfException {
        JoinPoint joinPoint = null;
        try {
            boolean tracingEnabled = BaseTracingAspect.ajc$if$2baad72c();
            if (tracingEnabled == true) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(jpGetListOfStrings,
                            null, null, str, regEx);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // regEx is a regular expression, so characters such as "|" or "." must be escaped by
            // the caller; splitting "a|b" on "|" splits between every character instead of at the
            // bar.
            String[] strs = str.split(regEx);
            IDfList dfl = new DfList();
            for (String s : strs) {
                dfl.appendString(s);
            }
            IDfList tracedValue = dfl;
            tracingEnabled = BaseTracingAspect.ajc$if$2baad72c();
            if (tracingEnabled == true) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(jpGetListOfStrings,
                            null, null, str, regEx);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tracedValue,
                        joinPoint);
            }
            return dfl;
        } catch (Throwable t) {
            boolean tracingEnabled = BaseTracingAspect.ajc$if$2baad72c();
            if (tracingEnabled == true) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(jpGetListOfStrings,
                            null, null, str, regEx);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t,
                        joinPoint);
            }
            throw t;
        }
    }

    /**
     * Parses a string as a double, treating null or an empty string as 0.0. Surrounding whitespace
     * is ignored, so " 2.5 " gives 2.5.
     */
    public static double getDouble(String str) {
        JoinPoint joinPoint = null;
        try {
            boolean tracingEnabled = BaseTracingAspect.ajc$if$2baad72c();
            if (tracingEnabled == true) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(jpGetDouble, null,
                            null, str);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            double returnValue;
            double tracedValue;
            // Only null and length-zero strings take the default; a whitespace-only string such as
            // "  " is trimmed to "" and Double.parseDouble throws NumberFormatException, which is
            // reported to tracing and rethrown.
            if (str == null || str.length() == 0) {
                returnValue = 0.0D;
                tracedValue = returnValue;
            } else {
                returnValue = Double.parseDouble(str.trim());
                tracedValue = returnValue;
            }
            tracingEnabled = BaseTracingAspect.ajc$if$2baad72c();
            if (tracingEnabled == true) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(jpGetDouble, null,
                            null, str);
                }
                // The primitive result is boxed with Conversions before it reaches the
                // after-returning hook, which accepts only objects; the same boxing is used by
                // every method here that returns a primitive.
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions
                        .doubleObject(tracedValue), joinPoint);
            }
            return returnValue;
        } catch (Throwable t) {
            boolean tracingEnabled = BaseTracingAspect.ajc$if$2baad72c();
            if (tracingEnabled == true) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(jpGetDouble, null,
                            null, str);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t,
                        joinPoint);
            }
            throw t;
        }
    }

    /**
     * Interprets a string as a boolean using the repository's string forms, falling back to
     * defaultValue when the string is null or empty. This is the inverse of getString:
     * getBoolean(getString(b), x) returns b for any default x.
     */
    public static final boolean getBoolean(String str, boolean defaultValue) {
        JoinPoint joinPoint = null;
        try {
            boolean tracingEnabled = BaseTracingAspect.ajc$if$2baad72c();
            if (tracingEnabled == true) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(jpGetBooleanWithDefault,
                            null, null, str, Conversions
                                    .booleanObject(defaultValue));
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            boolean returnValue;
            boolean tracedValue;
            // Empty or null input returns the caller's default, so getBoolean(null, true) is true,
            // while any non-empty unrecognised value is false rather than the default.
            if (StringUtil.isEmptyOrNull(str)) {
                returnValue = defaultValue;
                tracedValue = returnValue;
            } else {
                String trimmed = str.trim();
                // After trimming, only "t", "1" and "true", in any letter case, count as true: "
                // TRUE " and "T" give true, while "yes", "on" and "0" all give false.
                returnValue = trimmed.equalsIgnoreCase("t")
                        || trimmed.equalsIgnoreCase("1")
                        || trimmed.equalsIgnoreCase("true");
                tracedValue = returnValue;
            }
            tracingEnabled = BaseTracingAspect.ajc$if$2baad72c();
            if (tracingEnabled == true) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(jpGetBooleanWithDefault,
                            null, null, str, Conversions
                                    .booleanObject(defaultValue));
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions
                        .booleanObject(tracedValue), joinPoint);
            }
            return returnValue;
        } catch (Throwable t) {
            boolean tracingEnabled = BaseTracingAspect.ajc$if$2baad72c();
            if (tracingEnabled == true) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(jpGetBooleanWithDefault,
                            null, null, str, Conversions
                                    .booleanObject(defaultValue));
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t,
                        joinPoint);
            }
            throw t;
        }
    }

    /**
     * Same parsing as the two-argument form with a default of false, so null and empty input give
     * false.
     */
    public static final boolean getBoolean(String str) {
        JoinPoint joinPoint = null;
        try {
            boolean tracingEnabled = BaseTracingAspect.ajc$if$2baad72c();
            if (tracingEnabled == true) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(jpGetBoolean, null,
                            null, str);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Delegates to the overload with the default, so both the outer and the inner call are
            // traced when tracing is on, producing two nested trace entries per call.
            boolean returnValue = getBoolean(str, false);
            boolean tracedValue = returnValue;
            tracingEnabled = BaseTracingAspect.ajc$if$2baad72c();
            if (tracingEnabled == true) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(jpGetBoolean, null,
                            null, str);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions
                        .booleanObject(tracedValue), joinPoint);
            }
            return returnValue;
        } catch (Throwable t) {
            boolean tracingEnabled = BaseTracingAspect.ajc$if$2baad72c();
            if (tracingEnabled == true) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(jpGetBoolean, null,
                            null, str);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t,
                        joinPoint);
            }
            throw t;
        }
    }

    /**
     * Formats a boolean as "1" or "0", the forms that getBoolean reads back, so true becomes "1"
     * and false becomes "0".
     */
    public static String getString(boolean boolVal) {
        JoinPoint joinPoint = null;
        try {
            boolean tracingEnabled = BaseTracingAspect.ajc$if$2baad72c();
            if (tracingEnabled == true) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(jpGetString, null,
                            null, Conversions.booleanObject(boolVal));
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String returnValue;
            String tracedValue;
            if (boolVal) {
                returnValue = "1";
                tracedValue = returnValue;
            } else {
                returnValue = "0";
                tracedValue = returnValue;
            }
            tracingEnabled = BaseTracingAspect.ajc$if$2baad72c();
            if (tracingEnabled == true) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(jpGetString, null,
                            null, Conversions.booleanObject(boolVal));
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tracedValue,
                        joinPoint);
            }
            return returnValue;
        } catch (Throwable t) {
            boolean tracingEnabled = BaseTracingAspect.ajc$if$2baad72c();
            if (tracingEnabled == true) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(jpGetString, null,
                            null, Conversions.booleanObject(boolVal));
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t,
                        joinPoint);
            }
            throw t;
        }
    }

    /**
     * Parses a string as a long, treating null or an empty string as 0 and trimming surrounding
     * whitespace first.
     */
    public static long getLong(String str) {
        JoinPoint joinPoint = null;
        try {
            boolean tracingEnabled = BaseTracingAspect.ajc$if$2baad72c();
            if (tracingEnabled == true) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(jpGetLong, null, null,
                            str);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            long returnValue;
            long tracedValue;
            // As in getDouble, only null and length-zero strings give 0; whitespace-only input is
            // trimmed to "" and fails in Long.parseLong.
            if (str == null || str.length() == 0) {
                returnValue = 0L;
                tracedValue = returnValue;
            } else {
                // Long.parseLong accepts only an optional sign and decimal digits, so "1.5" or a
                // value beyond Long.MAX_VALUE, such as "9223372036854775808", throws
                // NumberFormatException.
                returnValue = Long.parseLong(str.trim());
                tracedValue = returnValue;
            }
            tracingEnabled = BaseTracingAspect.ajc$if$2baad72c();
            if (tracingEnabled == true) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(jpGetLong, null, null,
                            str);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions
                        .longObject(tracedValue), joinPoint);
            }
            return returnValue;
        } catch (Throwable t) {
            boolean tracingEnabled = BaseTracingAspect.ajc$if$2baad72c();
            if (tracingEnabled == true) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(jpGetLong, null, null,
                            str);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t,
                        joinPoint);
            }
            throw t;
        }
    }

    /**
     * Resolves a state number or state name to a state index of the policy.
     * An empty value yields the base state index.
     */
    public static int checkPolicyStateInput(IDfSession session,
            IPolicy policy, String value) throws DfException {
        JoinPoint joinPoint = null;
        try {
            boolean tracingEnabled = BaseTracingAspect.ajc$if$2baad72c();
            if (tracingEnabled == true) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(jpCheckPolicyStateInput,
                            null, null, new Object[] { session, policy,
                                    value });
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            int returnValue;
            int tracedValue;
            // Null and empty values both map to the base state index, which the policy itself
            // supplies, so the caller need not treat them separately.
            if (value == null || value.length() == 0) {
                returnValue = policy.getBaseStateIndex();
                tracedValue = returnValue;
            } else {
                int stateIndex = 0;
                // Any value that StringUtil.isPositiveInteger accepts is taken as an index and
                // never looked up as a state name; only other values go to the name lookup.
                if (StringUtil.isPositiveInteger(value)) {
                    stateIndex = StringUtil.getInt(value);
                    // The bound is checked against getStateNoCount inclusively: with a count of 3,
                    // "3" passes the check and "4" is rejected. The negative test guards the int
                    // returned by StringUtil.getInt.
                    if ((stateIndex < 0)
                            || (stateIndex > policy.getStateNoCount())) {
                        // The message key plus arguments, the offending index as text and the
                        // policy name, are passed to DfException, which builds the user-visible
                        // error from them.
                        throw new DfException(
                                "DM_POLICY_E_INVALID_STATE_INDEX", new Object[] {
                                        Integer.toString(stateIndex),
                                        policy.getObjectName() });
                    }
                } else {
                    // The policy maps a state name to its index and returns -1 when no state has
                    // that name, which is turned into an invalid-state-name error below.
                    stateIndex = policy.getStateIndex(value);
                    if (stateIndex == -1) {
                        throw new DfException(
                                "DM_POLICY_E_INVALID_STATE_NAME", new Object[] {
                                        value, policy.getObjectName() });
                    }
                }
                returnValue = stateIndex;
                tracedValue = returnValue;
            }
            tracingEnabled = BaseTracingAspect.ajc$if$2baad72c();
            if (tracingEnabled == true) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(jpCheckPolicyStateInput,
                            null, null, new Object[] { session, policy,
                                    value });
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions
                        .intObject(tracedValue), joinPoint);
            }
            return returnValue;
        }

        catch (Throwable t) {
            boolean tracingEnabled = BaseTracingAspect.ajc$if$2baad72c();
            if (tracingEnabled == true) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(jpCheckPolicyStateInput,
                            null, null, new Object[] { session, policy,
                                    value });
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t,
                        joinPoint);
            }
            throw t;
        }
    }

    /**
     * Checks whether any version of the object's version tree, meaning any sysobject with the same
     * chronicle id, carries the given version label. A null or empty label is treated as satisfied
     * and returns true without querying.
     */
    public static boolean doesObjectHasVersionLabel(IDfSession session,
            IDfId objectId, String versionLabel) throws DfException {
        JoinPoint joinPoint = null;
        try {
            boolean tracingEnabled = BaseTracingAspect.ajc$if$2baad72c();
            if (tracingEnabled == true) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(
                            jpDoesObjectHasVersionLabel, null, null,
                            new Object[] { session, objectId, versionLabel });
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            boolean returnValue;
            boolean tracedValue;
            if (!StringUtil.isEmptyOrNull(versionLabel)) {
                // Builds a qualification selecting sysobjects whose chronicle id equals that of
                // the given object and whose repeating version-label attribute contains the label.
                // The label passes through DfUtil.escapeQuotedString before it is placed inside
                // the quotes, so a label holding a quote does not end the quoted literal early.
                String qual = String
                        .format("dm_sysobject where i_chronicle_id in (select i_chronicle_id from dm_sysobject where r_object_id = '%s')"
                                + " and any r_version_label = '%s'",
                                new Object[] {
                                        objectId.getId(),
                                        DfUtil
                                                .escapeQuotedString(versionLabel) });
                // getIdByQualification is relied on to return a single matching id, or a null or
                // null-valued id when nothing matches; the next line checks both cases.
                IDfId result = session.getIdByQualification(qual);
                // True only when a real id came back; both a Java null and an id object whose
                // isNull is true count as no match.
                returnValue = (result != null) && (!result.isNull());
                tracedValue = returnValue;
            } else {
                // An empty or null label returns true without touching the repository, so a caller
                // checking an optional label can pass an empty one and proceed.
                returnValue = true;
                tracedValue = returnValue;
            }
            tracingEnabled = BaseTracingAspect.ajc$if$2baad72c();
            if (tracingEnabled == true) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(
                            jpDoesObjectHasVersionLabel, null, null,
                            new Object[] { session, objectId, versionLabel });
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions
                        .booleanObject(tracedValue), joinPoint);
            }
            return returnValue;
        } catch (Throwable t) {
            boolean tracingEnabled = BaseTracingAspect.ajc$if$2baad72c();
            if (tracingEnabled == true) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(
                            jpDoesObjectHasVersionLabel, null, null,
                            new Object[] { session, objectId, versionLabel });
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t,
                        joinPoint);
            }
            throw t;
        }
    }

    /**
     * When requestedId starts with "@", treats the rest of it as the id of an object to refresh
     * before use: a mirror gets refreshMirror(false) and a replica gets refreshReplica(true,
     * false, true). Ids without the prefix, and objects of any other kind, leave the method with
     * no effect. requestedId must be non-null.
     */
    public static void refreshIfIDRedirectionRequested(String requestedId,
            IDfSession session, ApiContext apiContext) throws DfException {
        JoinPoint joinPoint = null;
        try {
            boolean tracingEnabled = BaseTracingAspect.ajc$if$2baad72c();
            if (tracingEnabled == true) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(
                            jpRefreshIfIdRedirectionRequested, null, null,
                            new Object[] { requestedId, session, apiContext });
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            boolean isRedirection = requestedId.startsWith("@");
            if (isRedirection) {
                // Strips only the leading "@", so "@abc" looks up "abc"; a bare "@" looks up an
                // empty id through the API context.
                String targetId = requestedId.substring(1);
                IDfTypedObject object = apiContext.getObject(session, targetId);
                // The mirror test comes first, so an object implementing both IDfMirror and
                // IDfReplica is only refreshed as a mirror.
                if (object instanceof IDfMirror) {
                    IDfMirror actualObj = (IDfMirror) object;
                    actualObj.refreshMirror(false);
                } else if (object instanceof IDfReplica) {
                    IDfReplica actualObj = (IDfReplica) object;
                    actualObj.refreshReplica(true, false, true);
                }

            }
            tracingEnabled = BaseTracingAspect.ajc$if$2baad72c();
            if (tracingEnabled == true) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(
                            jpRefreshIfIdRedirectionRequested, null, null,
                            new Object[] { requestedId, session, apiContext });
                }
                // The method returns void, so the after-returning hook is given null as the traced
                // result.
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null,
                        joinPoint);
            }
        } catch (Throwable t) {
            boolean tracingEnabled = BaseTracingAspect.ajc$if$2baad72c();
            if (tracingEnabled == true) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(
                            jpRefreshIfIdRedirectionRequested, null, null,
                            new Object[] { requestedId, session, apiContext });
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t,
                        joinPoint);
            }
            throw t;
        }
    }

    /**
     * Static descriptors used by the tracing hooks, one per traced method plus the constructor.
     * They are set once in initJoinPoints, called from the static block, and are only read
     * afterwards.
     */
    private static JoinPoint.StaticPart jpValidateStateName;
    private static JoinPoint.StaticPart jpGetTypeName;
    private static JoinPoint.StaticPart jpGetListOfIdObjs;
    private static JoinPoint.StaticPart jpGetListOfStrings;
    private static JoinPoint.StaticPart jpGetDouble;
    private static JoinPoint.StaticPart jpGetBooleanWithDefault;
    private static JoinPoint.StaticPart jpGetBoolean;
    private static JoinPoint.StaticPart jpGetString;
    private static JoinPoint.StaticPart jpGetLong;
    private static JoinPoint.StaticPart jpCheckPolicyStateInput;
    private static JoinPoint.StaticPart jpDoesObjectHasVersionLabel;
    private static JoinPoint.StaticPart jpRefreshIfIdRedirectionRequested;
    private static JoinPoint.StaticPart jpConstructor;
}
