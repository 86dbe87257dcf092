package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfLoginInfo;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/**
 * Delegates every call to m_session and, when tracing is on, brackets it with an entrance and an
 * exit trace. All methods share this shape, so a change to the tracing or exception handling in
 * one usually belongs in all of them.
 */
public class DfDisposableSession implements IDfSessionInternal {
    private IDfSessionInternal m_session;

    public String getSessionId() throws DfException {
        String str = null;
        Throwable error = null;
        try {
            // The static flag is tested first, so isEnabled() is only called when global tracing
            // is switched on. The entrance trace sits inside the try, so an exception from the
            // tracer itself is caught, recorded and reported by the exit trace.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getSessionId", 1, new Parameter[0], this.getClass(), this, "String");
            }

            // A null m_session fails here with NullPointerException. That goes through the
            // RuntimeException branch and is still traced as the error.
            str = this.m_session.getSessionId();
            return str;
        } catch (DfException dfException) {
            // Recorded before rethrowing so the finally block can hand it to the exit trace. On a
            // normal return it stays null.
            error = dfException;
            throw dfException;
        } catch (Throwable throwable) {
            // DfException is caught above, so Java's checked-exception rules leave only an Error
            // or a RuntimeException here. The two casts rely on that.
            error = throwable;
            if (throwable instanceof Error) {
                throw (Error)throwable;
            } else {
                throw (RuntimeException)throwable;
            }
        } finally {
            // The flags are read again rather than reused. If tracing is toggled during the call,
            // an entrance may be logged without its exit, or an exit without its entrance.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                // This runs after str has been assigned, so a normal exit traces the delegate's
                // result. After a failure str is still null and the error is non-null.
                DfTracer.traceMethodExit("getSessionId", 1, this.getClass(), this, error, str);
            }

        }
    }

    public String getDMCLSessionId() throws DfException {
        String str = null;
        Throwable error = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getDMCLSessionId", 1, new Parameter[0], this.getClass(), this, "String");
            }

            str = this.m_session.getDMCLSessionId();
            return str;
        } catch (DfException dfException) {
            error = dfException;
            throw dfException;
        } catch (Throwable throwable) {
            error = throwable;
            if (throwable instanceof Error) {
                throw (Error)throwable;
            } else {
                throw (RuntimeException)throwable;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getDMCLSessionId", 1, this.getClass(), this, error, str);
            }

        }
    }

    public IDfLoginInfo getLoginInfo() throws DfException {
        IDfLoginInfo info = null;
        Throwable error = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getLoginInfo", 1, new Parameter[0], this.getClass(), this, "IDfLoginInfo");
            }

            info = this.m_session.getLoginInfo();
            return info;
        } catch (DfException dfException) {
            error = dfException;
            throw dfException;
        } catch (Throwable throwable) {
            error = throwable;
            if (throwable instanceof Error) {
                throw (Error)throwable;
            } else {
                throw (RuntimeException)throwable;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getLoginInfo", 1, this.getClass(), this, error, info);
            }

        }
    }

    public boolean isShared() throws DfException {
        // Starts at true, so an exit trace after a failure reports true together with the error
        // rather than a real result. The same default applies in isRemote, isAdopted, lock and
        // unlock.
        boolean result = true;
        Throwable error = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("isShared", 1, new Parameter[0], this.getClass(), this, "boolean");
            }

            result = this.m_session.isShared();
            return result;
        } catch (DfException dfException) {
            error = dfException;
            throw dfException;
        } catch (Throwable throwable) {
            error = throwable;
            if (throwable instanceof Error) {
                throw (Error)throwable;
            } else {
                throw (RuntimeException)throwable;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("isShared", 1, this.getClass(), this, error, result);
            }

        }
    }

    public boolean isRemote() throws DfException {
        boolean result = true;
        Throwable error = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("isRemote", 1, new Parameter[0], this.getClass(), this, "boolean");
            }

            result = this.m_session.isRemote();
            return result;
        } catch (DfException dfException) {
            error = dfException;
            throw dfException;
        } catch (Throwable throwable) {
            error = throwable;
            if (throwable instanceof Error) {
                throw (Error)throwable;
            } else {
                throw (RuntimeException)throwable;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("isRemote", 1, this.getClass(), this, error, result);
            }

        }
    }

    public boolean isAdopted() throws DfException {
        boolean result = true;
        Throwable error = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("isAdopted", 1, new Parameter[0], this.getClass(), this, "boolean");
            }

            result = this.m_session.isAdopted();
            return result;
        } catch (DfException dfException) {
            error = dfException;
            throw dfException;
        } catch (Throwable throwable) {
            error = throwable;
            if (throwable instanceof Error) {
                throw (Error)throwable;
            } else {
                throw (RuntimeException)throwable;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("isAdopted", 1, this.getClass(), this, error, result);
            }

        }
    }

    public String getDocbaseScope() throws DfException {
        String str = null;
        Throwable error = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getDocbaseScope", 1, new Parameter[0], this.getClass(), this, "String");
            }

            str = this.m_session.getDocbaseScope();
            return str;
        } catch (DfException dfException) {
            error = dfException;
            throw dfException;
        } catch (Throwable throwable) {
            error = throwable;
            if (throwable instanceof Error) {
                throw (Error)throwable;
            } else {
                throw (RuntimeException)throwable;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getDocbaseScope", 1, this.getClass(), this, error, str);
            }

        }
    }

    /**
     * The argument is traced under the name docbaseName and forwarded as is. The returned string
     * comes straight from the delegate.
     */
    public String setDocbaseScope(String docbaseName) throws DfException {
        String str = null;
        Throwable error = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                // The parameter array is built only inside the trace check, so calls made with
                // tracing off allocate nothing for it.
                Parameter[] args0 = new Parameter[]{new Parameter(docbaseName, "docbaseName", "String")};
                DfTracer.traceMethodEntrance("setDocbaseScope", 1, args0, this.getClass(), this, "String");
            }

            str = this.m_session.setDocbaseScope(docbaseName);
            return str;
        } catch (DfException dfException) {
            error = dfException;
            throw dfException;
        } catch (Throwable throwable) {
            error = throwable;
            if (throwable instanceof Error) {
                throw (Error)throwable;
            } else {
                throw (RuntimeException)throwable;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("setDocbaseScope", 1, this.getClass(), this, error, str);
            }

        }
    }

    public String setDocbaseScopeById(IDfId objectId) throws DfException {
        String str = null;
        Throwable error = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] args0 = new Parameter[]{new Parameter(objectId, "objectId", "IDfId")};
                DfTracer.traceMethodEntrance("setDocbaseScopeById", 1, args0, this.getClass(), this, "String");
            }

            str = this.m_session.setDocbaseScopeById(objectId);
            return str;
        } catch (DfException dfException) {
            error = dfException;
            throw dfException;
        } catch (Throwable throwable) {
            error = throwable;
            if (throwable instanceof Error) {
                throw (Error)throwable;
            } else {
                throw (RuntimeException)throwable;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("setDocbaseScopeById", 1, this.getClass(), this, error, str);
            }

        }
    }

    /**
     * Declares no checked exception, so there is no DfException branch and any failure from the
     * delegate reaches the Throwable handler. The timeout is passed through unchanged.
     */
    public boolean lock(int timeoutInMsec) {
        boolean result = true;
        Throwable error = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] args0 = new Parameter[]{new Parameter(timeoutInMsec, "timeoutInMsec", "int")};
                DfTracer.traceMethodEntrance("lock", 1, args0, this.getClass(), this, "boolean");
            }

            result = this.m_session.lock(timeoutInMsec);
            return result;
        } catch (Throwable throwable) {
            error = throwable;
            if (throwable instanceof Error) {
                throw (Error)throwable;
            } else {
                throw (RuntimeException)throwable;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("lock", 1, this.getClass(), this, error, result);
            }

        }
    }

    /**
     * Follows the same shape as lock: no checked exception, and result stays true when the
     * delegate throws.
     */
    public boolean unlock() {
        boolean result = true;
        Throwable error = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("unlock", 1, new Parameter[0], this.getClass(), this, "boolean");
            }

            result = this.m_session.unlock();
            return result;
        } catch (Throwable throwable) {
            error = throwable;
            if (throwable instanceof Error) {
                throw (Error)throwable;
            } else {
                throw (RuntimeException)throwable;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("unlock", 1, this.getClass(), this, error, result);
            }

        }
    }

    /**
     * Void methods call traceMethodExit without a result argument, so only the error, if any, is
     * reported.
     */
    public void abortTrans() throws DfException {
        Throwable error = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("abortTrans", 1, new Parameter[0], this.getClass(), this, "void");
            }

            this.m_session.abortTrans();
        } catch (DfException dfException) {
            error = dfException;
            throw dfException;
        } catch (Throwable throwable) {
            error = throwable;
            if (throwable instanceof Error) {
                throw (Error)throwable;
            } else {
                throw (RuntimeException)throwable;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("abortTrans", 1, this.getClass(), this, error);
            }

        }

    }

    /**
     * Transaction calls are forwarded one-to-one. This wrapper keeps no transaction state of its
     * own, so begin, commit and abort pairing is left to m_session.
     */
    public void beginTrans() throws DfException {
        Throwable error = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("beginTrans", 1, new Parameter[0], this.getClass(), this, "void");
            }

            this.m_session.beginTrans();
        } catch (DfException dfException) {
            error = dfException;
            throw dfException;
        } catch (Throwable throwable) {
            error = throwable;
            if (throwable instanceof Error) {
                throw (Error)throwable;
            } else {
                throw (RuntimeException)throwable;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("beginTrans", 1, this.getClass(), this, error);
            }

        }

    }

    public void commitTrans() throws DfException {
        Throwable error = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("commitTrans", 1, new Parameter[0], this.getClass(), this, "void");
            }

            this.m_session.commitTrans();
        } catch (DfException dfException) {
            error = dfException;
            throw dfException;
        } catch (Throwable throwable) {
            error = throwable;
            if (throwable instanceof Error) {
                throw (Error)throwable;
            } else {
                throw (RuntimeException)throwable;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("commitTrans", 1, this.getClass(), this, error);
            }

        }

    }

}
