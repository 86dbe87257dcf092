/*
 * Checks and drives a repository session for migration work: verifySessionState rejects a session
 * that is shared or already inside a transaction, verifyPermissions requires a superuser or the
 * type's owner, and beginTrans, commitTrans and abortTrans each forward one transaction call to
 * the session. The five static helpers and the constructor all wrap their bodies in the same
 * tracing pattern: check a shared guard, build a join point lazily from a static descriptor, and
 * call the before, after-returning or after-throwing hook. The descriptors are filled once by
 * initJoinPoints from the static initializer, so they are set before any helper or constructor can
 * run.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.migrate;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.expr.DfJavaExprInstallException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.JoinPoint.StaticPart;
import org.aspectj.runtime.reflect.Factory;

/**
 * Holds no per-instance state, and all helpers are static, so the transaction state lives only in
 * the session passed in.
 */
final class DfMigrationUtils {
    /**
     * Join point descriptors, one for each traced helper plus one for the constructor. Each is
     * null until the static initializer calls initJoinPoints and is not reassigned afterwards.
     */
    private static StaticPart verifySessionStateJp;
    private static StaticPart beginTransJp;
    private static StaticPart commitTransJp;
    private static StaticPart abortTransJp;
    private static StaticPart verifyPermissionsJp;
    private static StaticPart constructorJp;

    DfMigrationUtils() {
        // Built at most once per call and shared by the before, after-returning and after-throwing
        // hooks, so the hooks see the same join point object.
        JoinPoint jp = null;
        try {
            // The tracing guard is checked again before each hook rather than once, so a hook runs
            // only if tracing is on at that moment.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (jp == null) {
                    jp = Factory.makeJP(constructorJp, this, this);
                }
                TracingAspect.aspectOf()
                        .ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }

            // Builds the join point here if it was not built earlier, which happens when tracing
            // was off at the before hook but is on now.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (jp == null) {
                    jp = Factory.makeJP(constructorJp, this, this);
                }
                TracingAspect.aspectOf()
                        .ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(jp);
            }
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (jp == null) {
                    jp = Factory.makeJP(constructorJp, this, this);
                }
                TracingAspect.aspectOf()
                        .ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
            }

            // The try body can only throw unchecked exceptions, so Java allows this rethrow of a
            // Throwable without a throws clause, and the caller gets the original exception after
            // the hook has seen it.
            throw t;
        }
    }

    static void verifySessionState(IDfSession session)
            throws DfJavaExprInstallException {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (jp == null) {
                    // The helper is static, so this and target are null and the session is passed
                    // as the only argument.
                    jp = Factory.makeJP(verifySessionStateJp, null,
                            null, session);
                }
                TracingAspect.aspectOf()
                        .ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }

            // Both failure paths set this one variable, so there is a single throw site after the
            // checks.
            DfJavaExprInstallException ex = null;

            try {
                // Either an open transaction or a shared session makes the state invalid. Both
                // give the same error code.
                if ((session.isTransactionActive()) || (session.isShared())) {
                    ex = new DfJavaExprInstallException("DFC_VALEXPR_MGRT_INVALID_SESSION_STATE", new String[0]);
                }
            } catch (DfException e) {
                // A failure while querying the state is logged with its cause and then reported as
                // the same invalid-state error. Callers cannot tell the two cases apart except
                // through the log.
                DfLogger.error(DfAddCustomJavaDbExpr.class, "Unable to ascertain session state", new String[0], e);

                ex = new DfJavaExprInstallException("DFC_VALEXPR_MGRT_INVALID_SESSION_STATE", new String[0]);
            }

            if (ex != null) {
                // Thrown inside the outer try, so the after-returning hook is skipped and the
                // after-throwing hook sees this exception before it is rethrown.
                throw ex;
            }

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (jp == null) {
                    jp = Factory.makeJP(verifySessionStateJp, null,
                            null, session);
                }
                // Passes null as the return value because the helper is void.
                TracingAspect.aspectOf()
                        .ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
            }
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (jp == null) {
                    jp = Factory.makeJP(verifySessionStateJp, null,
                            null, session);
                }
                TracingAspect.aspectOf()
                        .ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
            }

            throw t;
        }
    }

    static void beginTrans(IDfSession session)
            throws DfException {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (jp == null) {
                    jp = Factory.makeJP(beginTransJp, null,
                            null, session);
                }
                TracingAspect.aspectOf()
                        .ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }

            // Only forwards the call. Any DfException reaches the caller unchanged after the
            // after-throwing hook.
            session.beginTrans();

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (jp == null) {
                    jp = Factory.makeJP(beginTransJp, null,
                            null, session);
                }
                TracingAspect.aspectOf()
                        .ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
            }
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (jp == null) {
                    jp = Factory.makeJP(beginTransJp, null,
                            null, session);
                }
                TracingAspect.aspectOf()
                        .ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
            }

            throw t;
        }
    }

    static void commitTrans(IDfSession session)
            throws DfException {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (jp == null) {
                    jp = Factory.makeJP(commitTransJp, null,
                            null, session);
                }
                TracingAspect.aspectOf()
                        .ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }

            session.commitTrans();

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (jp == null) {
                    jp = Factory.makeJP(commitTransJp, null,
                            null, session);
                }
                TracingAspect.aspectOf()
                        .ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
            }
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (jp == null) {
                    jp = Factory.makeJP(commitTransJp, null,
                            null, session);
                }
                TracingAspect.aspectOf()
                        .ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
            }

            throw t;
        }
    }

    /**
     * Rolls back the session's transaction after an earlier error. If the rollback succeeds, it
     * returns normally and does not rethrow errorCausingAbort, so the caller still has to report
     * that error itself.
     */
    static void abortTrans(IDfSession session, Throwable errorCausingAbort, IDfId idCodeObject)
            throws DfException {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (jp == null) {
                    jp = Factory.makeJP(abortTransJp,
                            null, null, new Object[]{session, errorCausingAbort,
                                    idCodeObject});
                }
                TracingAspect.aspectOf()
                        .ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }

            try {
                session.abortTrans();
            } catch (DfException abortEx) {
                // Raised only when the rollback itself fails. Its arguments are the original
                // error's message, the rollback error's message and the code object's id, so
                // errorCausingAbort and idCodeObject must be non-null on this path. The rollback
                // error is kept as the cause; the original error survives only as its message.
                throw new DfJavaExprInstallException("DFC_VALEXPR_MGRT_ABORT_TRANS_FAIL_AFTER_ERROR",
                        new Object[]{errorCausingAbort.getMessage(), abortEx.getMessage(),
                                idCodeObject.toString()}, abortEx);
            }

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (jp == null) {
                    jp = Factory.makeJP(abortTransJp,
                            null, null, new Object[]{session, errorCausingAbort,
                                    idCodeObject});
                }
                TracingAspect.aspectOf()
                        .ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
            }
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (jp == null) {
                    jp = Factory.makeJP(abortTransJp,
                            null, null, new Object[]{session, errorCausingAbort,
                                    idCodeObject});
                }
                TracingAspect.aspectOf()
                        .ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
            }

            throw t;
        }
    }

    static void verifyPermissions(IDfSession session, String strTypeOwner, String strType)
            throws DfException {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (jp == null) {
                    jp = Factory.makeJP(verifyPermissionsJp,
                            null, null, new Object[]{session, strTypeOwner, strType});
                }
                TracingAspect.aspectOf()
                        .ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }

            String strLoginUser = session.getLoginUserName();
            // A superuser passes without the name comparison, because of short-circuit evaluation.
            // Otherwise the login name must equal strTypeOwner exactly, and equals is
            // case-sensitive. For example, a non-superuser logged in as "editor" against owner
            // "owner1" gets an exception with the arguments {"editor", strType}.
            if ((!session.getUser(null).isSuperUser()) && (!strLoginUser.equals(strTypeOwner))) {
                String[] args = {strLoginUser, strType};

                throw new DfJavaExprInstallException("DFC_VALEXPR_MGRT_NOT_TYPEOWNER_OR_SUPERUSER", args);
            }

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (jp == null) {
                    jp = Factory.makeJP(verifyPermissionsJp,
                            null, null, new Object[]{session, strTypeOwner, strType});
                }
                TracingAspect.aspectOf()
                        .ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
            }
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (jp == null) {
                    jp = Factory.makeJP(verifyPermissionsJp,
                            null, null, new Object[]{session, strTypeOwner, strType});
                }
                TracingAspect.aspectOf()
                        .ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
            }

            throw t;
        }
    }

    private static void initJoinPoints() {
        // The factory is keyed by source file name and class, and every descriptor below comes
        // from this one factory.
        Factory factory = new Factory("DfMigrationUtils.java", DfMigrationUtils.class);

        // Each descriptor gives the join point kind, then the method signature as strings
        // (modifiers, name, declaring type, colon-separated parameter types and names, exception
        // type, return type), then a number that is passed through as given.
        verifySessionStateJp = factory.makeSJP("method-execution", factory.makeMethodSig("8", "verifySessionState", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.DfMigrationUtils", "com.seldevia.fc.client.IDfSession", "session", "com.seldevia.fc.expr.DfJavaExprInstallException", "void"), 20);

        beginTransJp = factory.makeSJP("method-execution", factory.makeMethodSig("8", "beginTrans", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.DfMigrationUtils", "com.seldevia.fc.client.IDfSession", "session", "com.seldevia.fc.common.DfException", "void"), 47);

        commitTransJp = factory.makeSJP("method-execution", factory.makeMethodSig("8", "commitTrans", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.DfMigrationUtils", "com.seldevia.fc.client.IDfSession", "session", "com.seldevia.fc.common.DfException", "void"), 53);

        // Parameter types and names are listed in the same order as the argument array that
        // abortTrans passes to makeJP.
        abortTransJp = factory.makeSJP("method-execution", factory.makeMethodSig("8", "abortTrans", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.DfMigrationUtils", "com.seldevia.fc.client.IDfSession:java.lang.Throwable:com.seldevia.fc.common.IDfId", "session:errorCausingAbort:idCodeObject", "com.seldevia.fc.common.DfException", "void"), 62);

        verifyPermissionsJp = factory.makeSJP("method-execution", factory.makeMethodSig("8", "verifyPermissions", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.DfMigrationUtils", "com.seldevia.fc.client.IDfSession:java.lang.String:java.lang.String", "session:strTypeOwner:strType", "com.seldevia.fc.common.DfException", "void"), 77);

        // The constructor uses the initialization kind with empty parameter, name and exception
        // strings because it takes no arguments and declares no exceptions.
        constructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.DfMigrationUtils", "", "", ""), 15);
    }

    static {
        // Runs when the class is initialized, which is before any static helper call or
        // construction, so the descriptor fields are set before any makeJP call reads them.
        initJoinPoints();
    }
}
