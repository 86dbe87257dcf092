package com.seldevia.fc.client.impl.session;
import com.seldevia.fc.client.IDfBatchManager;
import com.seldevia.fc.client.IDfLocalTransaction;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.mq.IDfMessageQueueManager;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Handle for a session object. Each call references the scopable session, forwards the call to it and releases
 * the reference afterwards, with tracing around the call.
 */
public abstract class SessionHandle implements IDfSession, ISession {
    /**
     * Static join-point descriptions, one per traced method, numbered 194 to 206. Each method must
     * use only its own entry so that trace records name the right method. This class reads them
     * but never assigns them.
     */
    private static JoinPoint.StaticPart ajc$tjp_194;
    private static JoinPoint.StaticPart ajc$tjp_195;
    private static JoinPoint.StaticPart ajc$tjp_196;
    private static JoinPoint.StaticPart ajc$tjp_197;
    private static JoinPoint.StaticPart ajc$tjp_198;
    private static JoinPoint.StaticPart ajc$tjp_199;
    private static JoinPoint.StaticPart ajc$tjp_200;
    private static JoinPoint.StaticPart ajc$tjp_201;
    private static JoinPoint.StaticPart ajc$tjp_202;
    private static JoinPoint.StaticPart ajc$tjp_203;
    private static JoinPoint.StaticPart ajc$tjp_204;
    private static JoinPoint.StaticPart ajc$tjp_205;
    private static JoinPoint.StaticPart ajc$tjp_206;

    /**
     * Every method below follows this template. It traces before the call if tracing is on, then
     * forwards to a referenced session and releases the reference. It then traces the result if
     * tracing is on. On any throwable it traces the failure if tracing is on and rethrows the same
     * throwable.
     */
    @Override
    public boolean isClientAuthenticated() {
        boolean ret;
        // Built lazily, so no join point object is allocated while tracing is off. Once built, the
        // later trace calls reuse it, so before, after-returning and after-throwing all see the
        // same instance for one call.
        JoinPoint makeJP = null;
        try {
            // The guard is checked again before each trace call. If tracing is switched on
            // mid-call, the null check builds the join point at that later step.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(ajc$tjp_194, this, this);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(makeJP);
            }
            // Obtained outside the inner try, so if this throws, the release is skipped and a
            // reference that was never taken is never released.
            ISession session = referenceScopableSession();
            try {
                ret = session.isClientAuthenticated();
            } finally {
                // Released in finally, so the reference is dropped whether the delegate returns or
                // throws. The after-returning trace runs only after the release.
                dereferenceSession(session);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspectOf2 = TracingAspect.aspectOf();
                // The primitive result is boxed for the trace call. The void methods below pass
                // null instead.
                Object valueOf = Conversions.booleanObject(ret);
                if (makeJP == null) {
                    makeJP = Factory.makeJP(ajc$tjp_194, this, this);
                }
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(valueOf, makeJP);
            }
            return ret;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(ajc$tjp_194, this, this);
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, makeJP);
            }
            // Rethrows the same object unchanged. This compiles only because nothing in the try
            // body throws a checked exception the method does not declare. Adding a call with
            // another checked exception would stop it compiling.
            throw e;
        }
    }

    @Override
    public boolean isServerAuthenticated() {
        boolean ret;
        JoinPoint makeJP = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(ajc$tjp_195, this, this);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(makeJP);
            }
            ISession session = referenceScopableSession();
            try {
                ret = session.isServerAuthenticated();
            } finally {
                dereferenceSession(session);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspectOf2 = TracingAspect.aspectOf();
                Object valueOf = Conversions.booleanObject(ret);
                if (makeJP == null) {
                    makeJP = Factory.makeJP(ajc$tjp_195, this, this);
                }
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(valueOf, makeJP);
            }
            return ret;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(ajc$tjp_195, this, this);
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, makeJP);
            }
            throw e;
        }
    }

    @Override
    public void flushObject(IDfId objectId) throws DfException {
        // Copy used only for the join point arguments. The delegate receives the parameter itself,
        // which holds the same reference.
        IDfId id2 = objectId;
        JoinPoint makeJP = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(ajc$tjp_196, this, this, id2);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(makeJP);
            }
            ISession session = referenceScopableSession();
            try {
                session.flushObject(objectId);
            } finally {
                dereferenceSession(session);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspectOf2 = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(ajc$tjp_196, this, this, id2);
                }
                // Void call, so null is reported as the return value.
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, makeJP);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(ajc$tjp_196, this, this, id2);
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, makeJP);
            }
            throw e;
        }
    }

    @Override
    public void flushCachedQuery(String dqlQuery) throws DfException {
        String str = dqlQuery;
        JoinPoint makeJP = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(ajc$tjp_197, this, this, str);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(makeJP);
            }
            ISession session = referenceScopableSession();
            try {
                session.flushCachedQuery(dqlQuery);
            } finally {
                dereferenceSession(session);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspectOf2 = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(ajc$tjp_197, this, this, str);
                }
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, makeJP);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(ajc$tjp_197, this, this, str);
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, makeJP);
            }
            throw e;
        }
    }

    /**
     * The session id, immediacy level and message are forwarded as given, with no checks here.
     * Null or unexpected values reach the session unchanged.
     */
    @Override
    public void killSession(IDfId sessionId, String immediacyLevel, String message) throws DfException {
        IDfId id = sessionId;
        String str = immediacyLevel;
        String str2 = message;
        JoinPoint makeJP = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (makeJP == null) {
                    // The three arguments are passed as one Object array because the
                    // separate-argument overloads of makeJP take at most two.
                    makeJP = Factory.makeJP(ajc$tjp_198, this, this, new Object[]{id, str, str2});
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(makeJP);
            }
            ISession session = referenceScopableSession();
            try {
                session.killSession(sessionId, immediacyLevel, message);
            } finally {
                dereferenceSession(session);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspectOf2 = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(ajc$tjp_198, this, this, new Object[]{id, str, str2});
                }
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, makeJP);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(ajc$tjp_198, this, this, new Object[]{id, str, str2});
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, makeJP);
            }
            throw e;
        }
    }

    /**
     * The count is forwarded with no range check here, so zero or negative values reach the
     * session as given.
     */
    @Override
    public void setNumberOfErrorsToGenerate(int numberOfErrors) {
        int i = numberOfErrors;
        JoinPoint makeJP = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (makeJP == null) {
                    // The int is boxed, and the casts select the single-argument overload of
                    // makeJP.
                    makeJP = Factory.makeJP(ajc$tjp_199, (Object) this, (Object) this, (Object) Conversions.intObject(i));
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(makeJP);
            }
            ISession session = referenceScopableSession();
            try {
                session.setNumberOfErrorsToGenerate(numberOfErrors);
            } finally {
                dereferenceSession(session);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspectOf2 = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(ajc$tjp_199, (Object) this, (Object) this, (Object) Conversions.intObject(i));
                }
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, makeJP);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(ajc$tjp_199, (Object) this, (Object) this, (Object) Conversions.intObject(i));
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, makeJP);
            }
            throw e;
        }
    }

    @Override
    public int getPermitCacheMarker() {
        int ret;
        JoinPoint makeJP = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(ajc$tjp_200, this, this);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(makeJP);
            }
            ISession session = referenceScopableSession();
            try {
                ret = session.getPermitCacheMarker();
            } finally {
                dereferenceSession(session);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspectOf2 = TracingAspect.aspectOf();
                // Boxed for the trace call, as in the boolean methods above.
                Object valueOf = Conversions.intObject(ret);
                if (makeJP == null) {
                    makeJP = Factory.makeJP(ajc$tjp_200, this, this);
                }
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(valueOf, makeJP);
            }
            return ret;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(ajc$tjp_200, this, this);
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, makeJP);
            }
            throw e;
        }
    }

    @Override
    public void incrementPermitCacheMarker() {
        JoinPoint makeJP = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(ajc$tjp_201, this, this);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(makeJP);
            }
            ISession session = referenceScopableSession();
            try {
                session.incrementPermitCacheMarker();
            } finally {
                dereferenceSession(session);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspectOf2 = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(ajc$tjp_201, this, this);
                }
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, makeJP);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(ajc$tjp_201, this, this);
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, makeJP);
            }
            throw e;
        }
    }

    /**
     * Starts the transaction on the referenced session. The returned transaction is handed to the
     * caller after the reference taken for this call has been released.
     */
    @Override
    public IDfLocalTransaction beginTransEx() throws DfException {
        IDfLocalTransaction ret;
        JoinPoint makeJP = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(ajc$tjp_202, this, this);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(makeJP);
            }
            ISession session = referenceScopableSession();
            try {
                ret = session.beginTransEx();
            } finally {
                dereferenceSession(session);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspectOf2 = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(ajc$tjp_202, this, this);
                }
                // Object results are traced as they are, without boxing.
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ret, makeJP);
            }
            return ret;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(ajc$tjp_202, this, this);
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, makeJP);
            }
            throw e;
        }
    }

    /**
     * Takes a fresh reference for this call, as every method here does. Nothing in this class ties
     * the commit to the reference that was active when the transaction began.
     */
    @Override
    public void commitTransEx(IDfLocalTransaction tx) throws DfException {
        IDfLocalTransaction tx2 = tx;
        JoinPoint makeJP = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(ajc$tjp_203, this, this, tx2);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(makeJP);
            }
            ISession session = referenceScopableSession();
            try {
                session.commitTransEx(tx);
            } finally {
                dereferenceSession(session);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspectOf2 = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(ajc$tjp_203, this, this, tx2);
                }
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, makeJP);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(ajc$tjp_203, this, this, tx2);
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, makeJP);
            }
            throw e;
        }
    }

    /**
     * Same template as commitTransEx, forwarding the transaction to abortTransEx on a newly
     * referenced session.
     */
    @Override
    public void abortTransEx(IDfLocalTransaction tx) throws DfException {
        IDfLocalTransaction tx2 = tx;
        JoinPoint makeJP = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(ajc$tjp_204, this, this, tx2);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(makeJP);
            }
            ISession session = referenceScopableSession();
            try {
                session.abortTransEx(tx);
            } finally {
                dereferenceSession(session);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspectOf2 = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(ajc$tjp_204, this, this, tx2);
                }
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, makeJP);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(ajc$tjp_204, this, this, tx2);
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, makeJP);
            }
            throw e;
        }
    }

    /**
     * The manager is obtained while the reference is held and returned after it has been released.
     */
    @Override
    public IDfBatchManager getBatchManager() {
        IDfBatchManager ret;
        JoinPoint makeJP = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(ajc$tjp_205, this, this);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(makeJP);
            }
            ISession session = referenceScopableSession();
            try {
                ret = session.getBatchManager();
            } finally {
                dereferenceSession(session);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspectOf2 = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(ajc$tjp_205, this, this);
                }
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ret, makeJP);
            }
            return ret;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(ajc$tjp_205, this, this);
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, makeJP);
            }
            throw e;
        }
    }

    @Override
    public IDfMessageQueueManager getMessageQueueManager() {
        IDfMessageQueueManager ret;
        JoinPoint makeJP = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(ajc$tjp_206, this, this);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(makeJP);
            }
            ISession session = referenceScopableSession();
            try {
                ret = session.getMessageQueueManager();
            } finally {
                dereferenceSession(session);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspectOf2 = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(ajc$tjp_206, this, this);
                }
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ret, makeJP);
            }
            return ret;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(ajc$tjp_206, this, this);
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, makeJP);
            }
            throw e;
        }
    }
}
