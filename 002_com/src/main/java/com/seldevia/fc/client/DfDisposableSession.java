package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.reshousekeeper.DfResourceHousekeeper;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;
import java.text.SimpleDateFormat;

/**
 * Session wrapper whose underlying session is registered with {@link DfResourceHousekeeper} for cleanup.
 * Calls are delegated to the wrapped session.
 */
public class DfDisposableSession implements IDfSessionInternal {

    /**
     * Obtains a session for the docbase from the manager and registers it for cleanup before
     * storing it. If getSession or the cast fails, nothing has been registered yet.
     */
    public DfDisposableSession(DfSessionManager sessionMgr, String docbase) throws DfException {
        Throwable t_throwable = null;
        try {
            // The static flag is tested first, so the per-call isEnabled check and the parameter
            // array are skipped entirely when global tracing is off.
            if ((DfTracer.s_globalTraceEnabled) && DfTracer.isEnabled()) {
                Parameter params[] = new Parameter[2];
                int i = 0;
                params[i++] = new Parameter(sessionMgr, "sessionMgr", "DfSessionManager");
                params[i++] = new Parameter(docbase, "docbase", "String");
                DfTracer.traceMethodEntrance("<init>", 65, params,
                        class$com$documentum$fc$client$DfDisposableSession == null
                        ? (class$com$documentum$fc$client$DfDisposableSession = class$("com.seldevia.fc.client.DfDisposableSession"))
                        : class$com$documentum$fc$client$DfDisposableSession, this, null);
            }

            // A session that does not implement IDfSessionInternal fails here with a
            // ClassCastException. That exception is rethrown unchanged before any cleanup
            // registration.
            IDfSessionInternal session = (IDfSessionInternal) sessionMgr.getSession(docbase);
            // the wrapped session is released by the housekeeper once this wrapper is cleaned up
            DfResourceHousekeeper.registerForCleanup(this, sessionMgr.getDisposableResource(session));
            // The field is set only after registration returns. If registration throws, the
            // constructor fails, and no wrapper is handed back holding an unregistered session.
            m_session = session;
        } catch(Throwable throwable) {
            // The failure is recorded so the finally block can report it on trace exit. It is then
            // rethrown with its own type.
            t_throwable = throwable;
            // The constructor declares only DfException, so anything else caught here is expected
            // to be an Error or an unchecked exception. Each is rethrown without wrapping.
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error) {
                throw (Error) throwable;
            } else {
                throw (RuntimeException)throwable;
            }
        } finally {
            if ((DfTracer.s_globalTraceEnabled) && DfTracer.isEnabled()) {
                // This runs on both normal and exceptional completion. t_throwable is null on
                // success, so the tracer can tell the two apart.
                DfTracer.traceMethodExit(this.getClass().getName(), 65, this.getClass(), this, t_throwable);
            }
        }
    }

    /**
     * Forwards the flag to the wrapped session unchanged. Tracing observes the call but never
     * alters arguments or results.
     */
    public void beginTrans(boolean suspendOnFailover) throws DfException {
        Throwable t_throwable = null;
        Object retValue = null;
        try {
            if ((DfTracer.s_globalTraceEnabled) && DfTracer.isEnabled()) {
                Parameter[] params = new Parameter[1];
                int i = 0;
                params[i++] = new Parameter(suspendOnFailover, "needCheck", "boolean");
                DfTracer.traceMethodEntrance("beginTrans", 1, params, this
                    .getClass(), this, "void");
            }

            // Any exception from the wrapped session reaches the caller as thrown. The catch block
            // only records it for the exit trace.
            m_session.beginTrans(suspendOnFailover);
        } catch (Throwable throwable) {
            t_throwable = throwable;
            if (throwable instanceof DfException)
                throw (DfException) throwable;
            else if (throwable instanceof Error) {
                throw (Error) throwable;
            } else {
                throw (RuntimeException) throwable;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("beginTrans", 1, this.getClass(), this,
                    t_throwable);
            }
        }
    }

    public void commitTrans(boolean commitAtRestartPoint) throws DfException {
        Throwable t_throwable = null;
        Object retValue = null;
        try {
            if ((DfTracer.s_globalTraceEnabled) && DfTracer.isEnabled()) {
                Parameter[] params = new Parameter[1];
                int i = 0;
                params[i++] = new Parameter(commitAtRestartPoint, "needCheck", "boolean");
                DfTracer.traceMethodEntrance("commitTrans", 1, params, this
                    .getClass(), this, "void");
            }

            m_session.commitTrans(commitAtRestartPoint);
        } catch (Throwable throwable) {
            t_throwable = throwable;
            if (throwable instanceof DfException)
                throw (DfException) throwable;
            else if (throwable instanceof Error) {
                throw (Error) throwable;
            } else {
                throw (RuntimeException) throwable;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("commitTrans", 1, this.getClass(), this,
                    t_throwable);
            }
        }
    }

    /**
     * Distinct from the no-argument disconnect below. Each overload forwards to the matching
     * overload on the wrapped session.
     */
    public void disconnect(boolean suspendOnFailover) throws DfException {
        Throwable t_throwable = null;
        Object retValue = null;
        try {
            if ((DfTracer.s_globalTraceEnabled) && DfTracer.isEnabled()) {
                Parameter[] params = new Parameter[1];
                int i = 0;
                params[i++] = new Parameter(suspendOnFailover, "needCheck", "boolean");
                DfTracer.traceMethodEntrance("disconnect", 1, params, this
                    .getClass(), this, "void");
            }

            m_session.disconnect(suspendOnFailover);
        } catch (Throwable throwable) {
            t_throwable = throwable;
            if (throwable instanceof DfException)
                throw (DfException) throwable;
            else if (throwable instanceof Error) {
                throw (Error) throwable;
            } else {
                throw (RuntimeException) throwable;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("disconnect", 1, this.getClass(), this,
                    t_throwable);
            }
        }
    }

    public SimpleDateFormat getDateFormat() throws DfException {
        Throwable t_throwable = null;
        SimpleDateFormat retValue = null;
        try {
            if ((DfTracer.s_globalTraceEnabled) && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getDateFormat", 1, new Parameter[0],
                    this.getClass(), this, "SimpleDateFormat");
            }

            // On success, retValue holds the returned format when the finally block traces exit.
            // On failure it is still null.
            retValue = m_session.getDateFormat();
            return retValue;
        } catch (Throwable throwable) {
            t_throwable = throwable;
            if (throwable instanceof DfException)
                throw (DfException) throwable;
            else if (throwable instanceof Error) {
                throw (Error) throwable;
            } else {
                throw (RuntimeException) throwable;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                // retValue is passed even on the exceptional path, where it still holds its
                // initial value rather than a result.
                DfTracer.traceMethodExit("getDateFormat", 1, this.getClass(), this,
                    t_throwable, retValue);
            }
        }
    }

    public IDfPersistentObject getObjectByQualificationWithType(String qualification, String objectType,
                                                                String applicationName) throws DfException {
        Throwable t_throwable = null;
        IDfPersistentObject retValue = null;
        try {
            if ((DfTracer.s_globalTraceEnabled) && DfTracer.isEnabled()) {
                Parameter[] params = new Parameter[3];
                int i = 0;
                params[i++] = new Parameter(qualification, "qualification", "String");
                params[i++] = new Parameter(objectType, "typeName", "String");
                params[i++] = new Parameter(applicationName, "className", "String");
                DfTracer.traceMethodEntrance("getObjectByQualificationWithType",
                    1, params, this.getClass(), this,
                    "IDfPersistentObject");
            }

            // All three arguments are passed through as given. Any null or empty handling is left
            // to the wrapped session.
            retValue = m_session.getObjectByQualificationWithType(qualification, objectType, applicationName);
            return retValue;
        } catch (Throwable throwable) {
            t_throwable = throwable;
            if (throwable instanceof DfException)
                throw (DfException) throwable;
            else if (throwable instanceof Error) {
                throw (Error) throwable;
            } else {
                throw (RuntimeException) throwable;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getObjectByQualificationWithType",
                    1, this.getClass(), this, t_throwable,
                    retValue);
            }
        }
    }

    public boolean registerClass(String objectTypeName, String fullyQualifiedClassName) throws DfException {
        Throwable t_throwable = null;
        // Starts as true only as a placeholder. It is overwritten before any normal return, but an
        // exception trace will report true.
        boolean retValue = true;
        try {
            if ((DfTracer.s_globalTraceEnabled) && DfTracer.isEnabled()) {
                Parameter[] params = new Parameter[2];
                int i = 0;
                params[i++] = new Parameter(objectTypeName, "typeName", "String");
                params[i++] = new Parameter(fullyQualifiedClassName, "className", "String");
                DfTracer.traceMethodEntrance("registerClass", 1, params, this
                    .getClass(), this, "boolean");
            }

            retValue = m_session.registerClass(objectTypeName, fullyQualifiedClassName);
            return retValue;
        } catch (Throwable throwable) {
            t_throwable = throwable;
            if (throwable instanceof DfException)
                throw (DfException) throwable;
            else if (throwable instanceof Error) {
                throw (Error) throwable;
            } else {
                throw (RuntimeException) throwable;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("registerClass", 1, this.getClass(), this,
                    t_throwable, retValue);
            }
        }
    }

    public String convertTimeToString(IDfTime time) throws DfException {
        Throwable t_throwable = null;
        String retValue = null;
        try {
            if ((DfTracer.s_globalTraceEnabled) && DfTracer.isEnabled()) {
                Parameter[] params = new Parameter[1];
                int i = 0;
                params[i++] = new Parameter(time, "value", "IDfTime");
                DfTracer.traceMethodEntrance("convertTimeToString", 1, params,
                    this.getClass(), this, "String");
            }

            retValue = m_session.convertTimeToString(time);
            return retValue;
        } catch (Throwable throwable) {
            t_throwable = throwable;
            if (throwable instanceof DfException)
                throw (DfException) throwable;
            else if (throwable instanceof Error) {
                throw (Error) throwable;
            } else {
                throw (RuntimeException) throwable;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("convertTimeToString", 1,
                    this.getClass(), this, t_throwable, retValue);
            }
        }
    }

    /**
     * Declares no checked exception, so the catch block below has no DfException branch.
     */
    public String getKey() {
        Throwable t_throwable = null;
        String retValue = null;
        try {
            if ((DfTracer.s_globalTraceEnabled) && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getKey", 1, new Parameter[0], this
                    .getClass(), this, "String");
            }

            retValue = m_session.getKey();
            return retValue;
        } catch (Throwable throwable) {
            t_throwable = throwable;
            // Only an Error or an unchecked exception can reach here. Both are rethrown with their
            // original type.
            if (throwable instanceof Error) {
                throw (Error) throwable;
            } else {
                throw (RuntimeException) throwable;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getKey", 1, this.getClass(), this, t_throwable,
                    retValue);
            }
        }
    }

    /**
     * Forwards directly. This wrapper's own cleanup registration is not changed by this call.
     */
    public void unadopt() throws DfException {
        Throwable t_throwable = null;
        Object retValue = null;
        try {
            if ((DfTracer.s_globalTraceEnabled) && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("unadopt", 1, new Parameter[0], this.getClass(),
                    this, "void");
            }

            m_session.unadopt();
        } catch (Throwable throwable) {
            t_throwable = throwable;
            if (throwable instanceof DfException)
                throw (DfException) throwable;
            else if (throwable instanceof Error) {
                throw (Error) throwable;
            } else {
                throw (RuntimeException) throwable;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("unadopt", 1, this.getClass(), this, t_throwable);
            }
        }
    }

    /**
     * Returns whatever the wrapped session returns, including null, without caching it.
     */
    public DfDocbase getDocbase() throws DfException {
        Throwable t_throwable = null;
        DfDocbase retValue = null;
        try {
            if ((DfTracer.s_globalTraceEnabled) && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getDocbase", 1, new Parameter[0], this
                    .getClass(), this, "DfDocbase");
            }

            retValue = m_session.getDocbase();
            return retValue;
        } catch (Throwable throwable) {
            t_throwable = throwable;
            if (throwable instanceof DfException)
                throw (DfException) throwable;
            else if (throwable instanceof Error) {
                throw (Error) throwable;
            } else {
                throw (RuntimeException) throwable;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getDocbase", 1, this.getClass(), this,
                    t_throwable, retValue);
            }
        }
    }

    /**
     * The cache is handed to the wrapped session. This wrapper keeps no reference of its own.
     */
    public void setSharedObjectCache(DfPersistentObjectsCache objectCache) {
        Throwable t_throwable = null;
        Object retValue = null;
        try {
            if ((DfTracer.s_globalTraceEnabled) && DfTracer.isEnabled()) {
                Parameter[] params = new Parameter[1];
                int i = 0;
                params[i++] = new Parameter(objectCache, "cache", "DfPersistentObjectsCache");
                DfTracer.traceMethodEntrance("setSharedObjectCache", 1,
                    params, this.getClass(), this, "void");
            }

            // Declares no checked exception, so only unchecked failures from the wrapped session
            // are expected here.
            m_session.setSharedObjectCache(objectCache);
        } catch (Throwable throwable) {
            t_throwable = throwable;
            if (throwable instanceof Error) {
                throw (Error) throwable;
            } else {
                throw (RuntimeException) throwable;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("setSharedObjectCache", 1,
                    this.getClass(), this, t_throwable);
            }
        }
    }

    public IDfClient getClient() {
        Throwable t_throwable = null;
        IDfClient retValue = null;
        try {
            if ((DfTracer.s_globalTraceEnabled) && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getClient", 1, new Parameter[0],
                    this.getClass(), this, "IDfClient");
            }

            // The client comes from the wrapped session, not from the session manager used at
            // construction.
            retValue = m_session.getClient();
            return retValue;
        } catch (Throwable throwable) {
            t_throwable = throwable;
            if (throwable instanceof Error) {
                throw (Error) throwable;
            } else {
                throw (RuntimeException) throwable;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getClient", 1, this.getClass(), this,
                    t_throwable, retValue);
            }
        }
    }

    public boolean isConnected() {
        Throwable t_throwable = null;
        // As with registerClass, true is only the value the exit trace reports if isConnected
        // throws.
        boolean retValue = true;
        try {
            if ((DfTracer.s_globalTraceEnabled) && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("isConnected", 1, new Parameter[0],
                    this.getClass(), this, "boolean");
            }

            // Reports the wrapped session's state directly. Whether the wrapper has been cleaned
            // up does not enter into it.
            retValue = m_session.isConnected();
            return retValue;
        } catch (Throwable throwable) {
            t_throwable = throwable;
            if (throwable instanceof Error) {
                throw (Error) throwable;
            } else {
                throw (RuntimeException) throwable;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("isConnected", 1, this.getClass(), this,
                    t_throwable, retValue);
            }
        }
    }

    /**
     * Disconnects the wrapped session directly. The cleanup registered at construction is not
     * removed here.
     */
    public void disconnect() throws DfException {
        Throwable t_throwable = null;
        Object retValue = null;
        try {
            if ((DfTracer.s_globalTraceEnabled) && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("disconnect", 1, new Parameter[0], this
                    .getClass(), this, "void");
            }

            m_session.disconnect();
        } catch (Throwable throwable) {
            t_throwable = throwable;
            if (throwable instanceof DfException)
                throw (DfException) throwable;
            else if (throwable instanceof Error) {
                throw (Error) throwable;
            } else {
                throw (RuntimeException) throwable;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("disconnect", 1, this.getClass(), this,
                    t_throwable);
            }
        }
    }

    /**
     * Assigned only in the constructor. Every method delegates to it without a null check, so it
     * must be set before any call.
     */
    private IDfSessionInternal m_session;
    /**
     * Holds the class reference used in the constructor's entrance trace. It is filled on the
     * first traced construction and reused after that.
     */
    static Class class$com$documentum$fc$client$DfDisposableSession ; 
}
