package com.seldevia.fc.client.impl.session;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.tracing.impl.annotation.Mask;
import com.seldevia.fc.tracing.impl.annotation.MaskedParamMethod;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.JoinPoint$StaticPart;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Session handle whose API methods delegate to a referenced scopable session,
 * with tracing advice woven around each call.
 */
public abstract class SessionHandle implements IDfSession, ISession {
    /**
     * Each static part belongs to exactly one method below, numbered 137 to 147 in declaration
     * order. A method must pass only its own, or its trace events are reported under another
     * method's signature.
     */
    private static JoinPoint$StaticPart ajc$tjp_137;
    private static JoinPoint$StaticPart ajc$tjp_138;
    private static JoinPoint$StaticPart ajc$tjp_139;
    private static JoinPoint$StaticPart ajc$tjp_140;
    private static JoinPoint$StaticPart ajc$tjp_141;
    private static JoinPoint$StaticPart ajc$tjp_142;
    private static JoinPoint$StaticPart ajc$tjp_143;
    private static JoinPoint$StaticPart ajc$tjp_144;
    private static JoinPoint$StaticPart ajc$tjp_145;
    private static JoinPoint$StaticPart ajc$tjp_146;
    private static JoinPoint$StaticPart ajc$tjp_147;

    /**
     * Every method here is final, so a subclass cannot skip the reference and release pairing or
     * the tracing around the delegate call.
     */
    @Override
    public final ByteArrayInputStream apiGetBytes(String str, String str2, String str3, String str4, int i) throws DfException {
        // Built lazily, at most once per call, and only while the guard holds. The same instance
        // then goes to the before, after-returning and after-throwing advice, so all three phases
        // report one join point.
        JoinPoint joinPoint = null;
        try {
            // The guard is read again at each phase rather than once, so tracing can switch on
            // partway through a call. That is why each later phase rebuilds the join point if it
            // is still null.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    JoinPoint$StaticPart joinPoint$StaticPart = ajc$tjp_137;
                    Object[] objArr = new Object[5];
                    objArr[0] = str;
                    objArr[1] = str2;
                    objArr[2] = str3;
                    objArr[3] = str4;
                    // The int is boxed because advice receives arguments as Objects. Element order
                    // must match the parameter order of this method.
                    objArr[4] = Conversions.intObject(i);
                    joinPoint = Factory.makeJP(joinPoint$StaticPart, this, this, objArr);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Acquired outside the inner try, so a failure here releases nothing. That failure
            // goes straight to the after-throwing advice in the outer catch.
            ISession referenceScopableSession = referenceScopableSession();
            ByteArrayInputStream apiGetBytes;
            try {
                apiGetBytes = referenceScopableSession.apiGetBytes(str, str2, str3, str4, i);
            } finally {
                // Must receive the same instance that referenceScopableSession returned, so every
                // acquire is matched by exactly one release.
                dereferenceSession(referenceScopableSession);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspectOf2 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    JoinPoint$StaticPart joinPoint$StaticPart2 = ajc$tjp_137;
                    Object[] objArr2 = new Object[5];
                    objArr2[0] = str;
                    objArr2[1] = str2;
                    objArr2[2] = str3;
                    objArr2[3] = str4;
                    objArr2[4] = Conversions.intObject(i);
                    joinPoint = Factory.makeJP(joinPoint$StaticPart2, this, this, objArr2);
                }
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(apiGetBytes, joinPoint);
            }
            return apiGetBytes;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    JoinPoint$StaticPart joinPoint$StaticPart3 = ajc$tjp_137;
                    Object[] objArr3 = new Object[5];
                    objArr3[0] = str;
                    objArr3[1] = str2;
                    objArr3[2] = str3;
                    objArr3[3] = str4;
                    objArr3[4] = Conversions.intObject(i);
                    joinPoint = Factory.makeJP(joinPoint$StaticPart3, this, this, objArr3);
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            // The caught throwable is rethrown unchanged, so callers get the original DfException
            // or unchecked error and never a wrapper.
            throw th;
        }
    }

    @Override
    public final boolean apiSetBytes(String str, String str2, ByteArrayOutputStream byteArrayOutputStream) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    JoinPoint$StaticPart joinPoint$StaticPart = ajc$tjp_138;
                    Object[] objArr = new Object[3];
                    objArr[0] = str;
                    objArr[1] = str2;
                    objArr[2] = byteArrayOutputStream;
                    joinPoint = Factory.makeJP(joinPoint$StaticPart, this, this, objArr);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            ISession referenceScopableSession = referenceScopableSession();
            boolean apiSetBytes;
            try {
                apiSetBytes = referenceScopableSession.apiSetBytes(str, str2, byteArrayOutputStream);
            } finally {
                dereferenceSession(referenceScopableSession);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspectOf2 = TracingAspect.aspectOf();
                // The primitive result is boxed for the advice, which takes the returned value as
                // an Object. The unboxed value is still what the method returns.
                Object booleanObject = Conversions.booleanObject(apiSetBytes);
                if (joinPoint == null) {
                    JoinPoint$StaticPart joinPoint$StaticPart2 = ajc$tjp_138;
                    Object[] objArr2 = new Object[3];
                    objArr2[0] = str;
                    objArr2[1] = str2;
                    objArr2[2] = byteArrayOutputStream;
                    joinPoint = Factory.makeJP(joinPoint$StaticPart2, this, this, objArr2);
                }
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(booleanObject, joinPoint);
            }
            return apiSetBytes;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    JoinPoint$StaticPart joinPoint$StaticPart3 = ajc$tjp_138;
                    Object[] objArr3 = new Object[3];
                    objArr3[0] = str;
                    objArr3[1] = str2;
                    objArr3[2] = byteArrayOutputStream;
                    joinPoint = Factory.makeJP(joinPoint$StaticPart3, this, this, objArr3);
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Single-argument calls pass the string straight to makeJP, with no array, because makeJP has
     * an overload for one argument.
     */
    @Override
    public final IDfList apiDesc(String str) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_139, this, this, str);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            ISession referenceScopableSession = referenceScopableSession();
            IDfList apiDesc;
            try {
                apiDesc = referenceScopableSession.apiDesc(str);
            } finally {
                dereferenceSession(referenceScopableSession);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspectOf2 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_139, this, this, str);
                }
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(apiDesc, joinPoint);
            }
            return apiDesc;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_139, this, this, str);
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * With no arguments, the join point is made from the static part and this alone.
     */
    @Override
    public final boolean resetTicketKey() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_140, this, this);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            ISession referenceScopableSession = referenceScopableSession();
            boolean resetTicketKey;
            try {
                resetTicketKey = referenceScopableSession.resetTicketKey();
            } finally {
                dereferenceSession(referenceScopableSession);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspectOf2 = TracingAspect.aspectOf();
                Object booleanObject = Conversions.booleanObject(resetTicketKey);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_140, this, this);
                }
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(booleanObject, joinPoint);
            }
            return resetTicketKey;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_140, this, this);
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    @Override
    public final String exportTicketKey(@Mask String str) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_141, this, this, str);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            ISession referenceScopableSession = referenceScopableSession();
            String exportTicketKey;
            try {
                exportTicketKey = referenceScopableSession.exportTicketKey(str);
            } finally {
                dereferenceSession(referenceScopableSession);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspectOf2 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_141, this, this, str);
                }
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(exportTicketKey, joinPoint);
            }
            return exportTicketKey;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_141, this, this, str);
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    @Override
    public final boolean importTicketKey(String str, @Mask String str2) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_142, this, this, str, str2);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            ISession referenceScopableSession = referenceScopableSession();
            boolean importTicketKey;
            try {
                importTicketKey = referenceScopableSession.importTicketKey(str, str2);
            } finally {
                dereferenceSession(referenceScopableSession);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspectOf2 = TracingAspect.aspectOf();
                Object booleanObject = Conversions.booleanObject(importTicketKey);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_142, this, this, str, str2);
                }
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(booleanObject, joinPoint);
            }
            return importTicketKey;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_142, this, this, str, str2);
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    @Override
    public final void addDynamicGroup(String str) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_143, this, this, str);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            ISession referenceScopableSession = referenceScopableSession();
            try {
                referenceScopableSession.addDynamicGroup(str);
            } finally {
                dereferenceSession(referenceScopableSession);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspectOf2 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_143, this, this, str);
                }
                // A void method passes null as its return value to the after-returning advice.
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_143, this, this, str);
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    @Override
    public final void removeDynamicGroup(String str) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_144, this, this, str);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            ISession referenceScopableSession = referenceScopableSession();
            try {
                referenceScopableSession.removeDynamicGroup(str);
            } finally {
                dereferenceSession(referenceScopableSession);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspectOf2 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_144, this, this, str);
                }
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_144, this, this, str);
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    @Override
    public final int getDynamicGroupCount() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_145, this, this);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            ISession referenceScopableSession = referenceScopableSession();
            int dynamicGroupCount;
            try {
                dynamicGroupCount = referenceScopableSession.getDynamicGroupCount();
            } finally {
                dereferenceSession(referenceScopableSession);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspectOf2 = TracingAspect.aspectOf();
                // The count is boxed for the advice only, and the primitive value is returned.
                Object intObject = Conversions.intObject(dynamicGroupCount);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_145, this, this);
                }
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(intObject, joinPoint);
            }
            return dynamicGroupCount;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_145, this, this);
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    @Override
    public final String getDynamicGroup(int i) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    // The casts select the makeJP overload that takes one argument object, after
                    // boxing the index.
                    joinPoint = Factory.makeJP(ajc$tjp_146, (Object) this, (Object) this, (Object) Conversions.intObject(i));
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            ISession referenceScopableSession = referenceScopableSession();
            String dynamicGroup;
            try {
                dynamicGroup = referenceScopableSession.getDynamicGroup(i);
            } finally {
                dereferenceSession(referenceScopableSession);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspectOf2 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_146, (Object) this, (Object) this, (Object) Conversions.intObject(i));
                }
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(dynamicGroup, joinPoint);
            }
            return dynamicGroup;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_146, (Object) this, (Object) this, (Object) Conversions.intObject(i));
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    @Override
    @MaskedParamMethod
    public final boolean resetPassword(@Mask String str) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_147, this, this, str);
                }
                // The before advice here is a different method from the one used by the other
                // delegating methods.
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$2$3a1af18d(joinPoint);
            }
            ISession referenceScopableSession = referenceScopableSession();
            boolean resetPassword;
            try {
                resetPassword = referenceScopableSession.resetPassword(str);
            } finally {
                dereferenceSession(referenceScopableSession);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspectOf2 = TracingAspect.aspectOf();
                Object booleanObject = Conversions.booleanObject(resetPassword);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_147, this, this, str);
                }
                // The after-returning advice here is likewise a different method from the one used
                // elsewhere in this class.
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$8$a77ff472(booleanObject, joinPoint);
            }
            return resetPassword;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_147, this, this, str);
                }
                // The after-throwing advice belongs to the same separate set. The throwable is
                // still rethrown unchanged below.
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$11$3a1af18d(th, joinPoint);
            }
            throw th;
        }
    }
}
