/*
 * Provides an availability test for ACS and BOCS servers that never marks anything unavailable.
 * Every failure report is only logged through AcsServerAvailabilityUtil, BOCS queries answer true,
 * projection queries return a fixed DfAcsProjectionInfo, and the check-availability getter answers
 * false. Callers reach the one shared instance through getInstance. Each body is wrapped in the
 * same tracing pattern: when the BaseTracingAspect condition holds, TracingAspect gets a before
 * call, then either afterReturning with the result or afterThrowing with the exception, all
 * sharing one JoinPoint built from a static part that the static initializer prepares.
 */
package com.seldevia.fc.client.acs.impl.common.availability;

import com.seldevia.fc.client.impl.acs.availability.DfAcsProjectionInfo;

import com.seldevia.fc.client.impl.acs.availability.IDfAcsProjectionInfo;

import com.seldevia.fc.client.acs.impl.common.url.AcsURLInfoSource;
import com.seldevia.fc.client.acs.impl.common.url.IDfAcsURLInfo;
import com.seldevia.fc.client.acs.internal.IDocbaseId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Implements IAcsServerAvailabilityTest with fixed answers and log-only failure reports; it has no
 * instance fields, so repeated reports about the same server have no cumulative effect here.
 */
public final class AcsServerAvailabilityLogOnly
        implements IAcsServerAvailabilityTest {

    /**
     * Static join-point descriptions, one per traced member: tjp_0 to tjp_6 for the seven
     * overriding methods in declaration order and tjp_7 for the constructor; ajc$preClinit fills
     * them in and they are only read afterwards.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_5;
    private static JoinPoint.StaticPart ajc$tjp_6;
    private static JoinPoint.StaticPart ajc$tjp_7;

    static  {
        // Runs before the initializer of ACS_SERVER_AVAILABILITY because static initializers
        // execute in textual order; moving the singleton above this block would make the
        // constructor build its JoinPoint from a still-null ajc$tjp_7.
        ajc$preClinit();
    }

    private static final IAcsServerAvailabilityTest ACS_SERVER_AVAILABILITY = new AcsServerAvailabilityLogOnly();

    /**
     * Returns the instance created during class initialization; the field is final and already
     * set, so the lock only serializes callers and never changes the answer.
     */
    public static synchronized IAcsServerAvailabilityTest getInstance()
    {
        return ACS_SERVER_AVAILABILITY;
    }

    /**
     * Private so getInstance is the only route to an instance; the body does nothing but report
     * this constructor's initialization to the tracer through ajc$tjp_7.
     */
    private AcsServerAvailabilityLogOnly()
    {
        // Built lazily so no JoinPoint is allocated when tracing is off, and at most once per call
        // so the before, afterReturning and afterThrowing hooks all receive the same object.
        JoinPoint point = null;
        try {
            // The tracing condition is checked anew at each hook rather than once per call, so
            // each hook fires only if the condition holds at that moment.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_7, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_7, this, this);
                }
                // Sits inside the try, so an exception thrown by this hook is itself caught below
                // and passed to afterThrowing before being rethrown.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_7, this, this);
                }
                // point can still be null here when tracing was off at the earlier hooks but holds
                // now, so the null check repeats in every branch.
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    @Override
    public void setUnavailable(String urlString)  {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, this, this, urlString);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Resolves urlString through AcsURLInfoSource; when no IDfAcsURLInfo comes back the
            // method does nothing besides tracing.
            IDfAcsURLInfo acsURLInfo = AcsURLInfoSource.getAcsURLInfo(urlString);
            if (acsURLInfo != null)
                AcsServerAvailabilityUtil.logMessage(acsURLInfo, "ACS/BOCS", urlString);
            // The method is void, so afterReturning receives null as its result.
            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, this, this, urlString);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, this, this, urlString);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    @Override
    public IDfAcsProjectionInfo getAcsProjectionInfo(String serverName, IDocbaseId docbaseId)  {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_1, this, this, serverName, docbaseId);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // A new DfAcsProjectionInfo with both constructor flags true is built on every call,
            // whatever serverName and docbaseId are, so every argument pair gets an equal answer.
            IDfAcsProjectionInfo returnValue_1 = new DfAcsProjectionInfo(true, true);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_1, this, this, serverName, docbaseId);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue_1, point);
            }
            return returnValue_1;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_1, this, this, serverName, docbaseId);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    @Override
    public boolean isAvailableBocs(String serverName, String protocol)  {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_2, this, this, serverName, protocol);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Every BOCS server is reported available for every protocol; the arguments reach only
            // the tracer.
            boolean returnValue_2 = true;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The hook takes an Object result, so the primitive is boxed with
                // Conversions.booleanObject, and only when tracing is on.
                Object boxed = Conversions.booleanObject(returnValue_2);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_2, this, this, serverName, protocol);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, point);
            }
            return returnValue_2;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_2, this, this, serverName, protocol);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    @Override
    public void setUnavailableAcs(String serverName, IDocbaseId docbaseId)  {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_3, this, this, serverName, docbaseId);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Logs the ACS report with protocol label ALL and kind ACS; later queries on this
            // instance still return their fixed answers.
            AcsServerAvailabilityUtil.logMessage(serverName, docbaseId, "ALL", "ACS");
            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_3, this, this, serverName, docbaseId);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_3, this, this, serverName, docbaseId);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    @Override
    public void setUnavailableBocs(String serverName, IDocbaseId docbaseId, String protocol)  {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // With three arguments the JoinPoint is built from an Object array, whereas
                    // the one- and two-argument methods pass their arguments singly.
                    point = Factory.makeJP(ajc$tjp_4, this, this, new Object[] {serverName, docbaseId, protocol});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Same logging path as setUnavailableAcs but passes the caller's protocol and the kind
            // BOCS.
            AcsServerAvailabilityUtil.logMessage(serverName, docbaseId, protocol, "BOCS");
            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_4, this, this, new Object[] {serverName, docbaseId, protocol});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_4, this, this, new Object[] {serverName, docbaseId, protocol});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    @Override
    public boolean getCheckAvailability()  {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_5, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Fixed at false; it does not read back the value that setCheckAvailability hands to
            // AcsServerAvailabilityUtil.
            boolean returnValue_5 = false;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object boxed = Conversions.booleanObject(returnValue_5);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_5, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, point);
            }
            return returnValue_5;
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

    @Override
    public void setCheckAvailability(boolean checkAvailability)  {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // The boolean argument is boxed so it can be carried in the JoinPoint's
                    // argument list.
                    point = Factory.makeJP(ajc$tjp_6, this, this, Conversions.booleanObject(checkAvailability));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The flag is handed to AcsServerAvailabilityUtil; this class keeps no copy of it.
            AcsServerAvailabilityUtil.setCheckAvailability(checkAvailability);
            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_6, this, this, Conversions.booleanObject(checkAvailability));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_6, this, this, Conversions.booleanObject(checkAvailability));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Builds each static join-point part with its kind and signature; the static block runs this
     * before the singleton field's initializer calls the traced constructor.
     */
    private static void ajc$preClinit()
    {
        // One Factory, tied to this class, produces every static part below.
        Factory factory = new Factory("AcsServerAvailabilityLogOnly.java", AcsServerAvailabilityLogOnly.class);
        // Method signatures give a modifier string, the name, the declaring type, colon-separated
        // parameter types and names, an empty exception list and the return type.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setUnavailable", "com.seldevia.fc.client.acs.impl.common.availability.AcsServerAvailabilityLogOnly", "java.lang.String", "urlString", "", "void"), 20);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAcsProjectionInfo", "com.seldevia.fc.client.acs.impl.common.availability.AcsServerAvailabilityLogOnly", "java.lang.String:com.seldevia.fc.client.acs.internal.IDocbaseId", "serverName:docbaseId", "", "com.seldevia.fc.client.acs.impl.common.availability.IDfAcsProjectionInfo"), 29);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isAvailableBocs", "com.seldevia.fc.client.acs.impl.common.availability.AcsServerAvailabilityLogOnly", "java.lang.String:java.lang.String", "serverName:protocol", "", "boolean"), 34);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setUnavailableAcs", "com.seldevia.fc.client.acs.impl.common.availability.AcsServerAvailabilityLogOnly", "java.lang.String:com.seldevia.fc.client.acs.internal.IDocbaseId", "serverName:docbaseId", "", "void"), 40);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setUnavailableBocs", "com.seldevia.fc.client.acs.impl.common.availability.AcsServerAvailabilityLogOnly", "java.lang.String:com.seldevia.fc.client.acs.internal.IDocbaseId:java.lang.String", "serverName:docbaseId:protocol", "", "void"), 45);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCheckAvailability", "com.seldevia.fc.client.acs.impl.common.availability.AcsServerAvailabilityLogOnly", "", "", "", "boolean"), 50);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCheckAvailability", "com.seldevia.fc.client.acs.impl.common.availability.AcsServerAvailabilityLogOnly", "boolean", "checkAvailability", "", "void"), 55);
        // The constructor's part uses the initialization kind rather than method-execution,
        // matching the tracing calls in the private constructor.
        ajc$tjp_7 = factory.makeSJP("initialization", factory.makeConstructorSig("2", "com.seldevia.fc.client.acs.impl.common.availability.AcsServerAvailabilityLogOnly", "", "", ""), 58);
    }

}
