/*
 * A session context bound to one ISession and to one ExceptionChain built from that session at
 * construction. It reports itself as not an API session, returns and replaces the held session,
 * and decides whether another session belongs to it by comparing the "session_id" ids in the two
 * sessions' configs. The exception chain is fixed for the object's lifetime, while setSession can
 * swap the session without rebuilding the chain. Every member runs inside guarded tracing calls to
 * TracingAspect, whose join points come from static parts that initJoinPoints prepares when the
 * class is initialised.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class NormalSessionContext extends AApiSessionContext {
    /**
     * The key used to read the id from each session's config in isContextSession.
     */
    private static final String SESSION_ID_ATTRIBUTE_NAME = "session_id";
    /**
     * ajc$tjp_0 to ajc$tjp_4 describe getExceptionChain, isApiSession, isContextSession,
     * getSession and setSession in that order. ajc$tjp_5 describes the constructor, so the
     * numbering does not follow the order of declaration in the class.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_5;
    /**
     * Final and created once in the constructor. setSession does not replace it, so after a swap
     * it is still the chain built from the constructor's session.
     */
    private final ExceptionChain m_exceptionChain;
    /**
     * Not final, because setSession replaces it. getSession and isContextSession read its current
     * value.
     */
    private ISession m_session;

    @Override
    ExceptionChain getExceptionChain() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Returns the same chain instance on every call.
            ExceptionChain exceptionChain = this.m_exceptionChain;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(exceptionChain, joinPoint);
            }
            return exceptionChain;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    @Override
    boolean isApiSession() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The constant result is still passed through the after-returning hook, so traces show
            // it like any other result.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(false);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            // Always false for this class.
            return false;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    @Override
    boolean isContextSession(ISession s) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this, s);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Two sessions match when their configs give equal "session_id" ids, so a different
            // ISession object carrying the same id still counts as this context's session. For
            // example, if the held session's id equals the argument's id the result is true, and
            // if the ids differ it is false.
            boolean equals = this.m_session.getSessionConfig().getId(SESSION_ID_ATTRIBUTE_NAME).equals(s.getSessionConfig().getId(SESSION_ID_ATTRIBUTE_NAME));
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(equals);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this, s);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return equals;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this, s);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    @Override
    ISession getSession() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Returns the session set most recently, by the constructor or by setSession.
            ISession session = this.m_session;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(session, joinPoint);
            }
            return session;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    NormalSessionContext(ApiContext apiContext, SessionId sid, boolean isAdopted, ISession s) {
        // Java requires the superclass constructor to run first, so an exception thrown there
        // skips both the before hook and the after-throwing hook.
        super(apiContext, sid, isAdopted);
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    // isAdopted is boxed so that all four constructor arguments fit in the join
                    // point's Object array.
                    joinPoint = Factory.makeJP(ajc$tjp_5, this, this, new Object[] {apiContext, sid, Conversions.booleanObject(isAdopted), s});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The chain is built from the same session stored on the next line, so at construction
            // both fields are tied to s.
            this.m_exceptionChain = new ExceptionChain(s);
            this.m_session = s;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_5, this, this, new Object[] {apiContext, sid, Conversions.booleanObject(isAdopted), s});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_5, this, this, new Object[] {apiContext, sid, Conversions.booleanObject(isAdopted), s});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            // Rethrown unchanged, so a failed construction still reaches the caller after the
            // after-throwing hook has seen it.
            throw th;
        }
    }

    @Override
    void setSession(ISession s) throws DmclUnsupportedOnApiSessionException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_4, this, this, s);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Only the session changes; the exception chain stays the one created in the
            // constructor.
            this.m_session = s;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_4, this, this, s);
                }
                // Void methods pass null as the result to the after-returning hook.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_4, this, this, s);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    static {
        // Runs before any member of this class can execute, so every ajc$tjp field is set before
        // the first traced call.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("NormalSessionContext.java", NormalSessionContext.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getExceptionChain", "com.seldevia.dmcl.impl.NormalSessionContext", "", "", "", "com.seldevia.dmcl.impl.ExceptionChain"), 20);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "isApiSession", "com.seldevia.dmcl.impl.NormalSessionContext", "", "", "", "boolean"), 25);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "isContextSession", "com.seldevia.dmcl.impl.NormalSessionContext", "com.seldevia.fc.client.impl.session.ISession", "s", "com.seldevia.fc.common.DfException", "boolean"), 32);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getSession", "com.seldevia.dmcl.impl.NormalSessionContext", "", "", "", "com.seldevia.fc.client.impl.session.ISession"), 38);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "setSession", "com.seldevia.dmcl.impl.NormalSessionContext", "com.seldevia.fc.client.impl.session.ISession", "s", "com.seldevia.dmcl.impl.DmclUnsupportedOnApiSessionException", "void"), 43);
        // The constructor's static part lists its four parameter types and names in order,
        // matching the Object array passed to makeJP in the constructor.
        ajc$tjp_5 = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.dmcl.impl.NormalSessionContext", "com.seldevia.dmcl.impl.ApiContext:com.seldevia.dmcl.impl.SessionId:boolean:com.seldevia.fc.client.impl.session.ISession", "apiContext:sid:isAdopted:s", ""), 14);
    }
}
