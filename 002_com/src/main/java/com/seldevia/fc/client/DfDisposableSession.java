/*
 * Wraps a session obtained from a DfSessionManager so that the resource housekeeper can release it
 * once this wrapper is cleaned up, and forwards the session methods to that wrapped session held
 * in m_session. The constructor is the only place m_session is assigned, so construction must
 * succeed before any other call. Most methods share one shape: when both
 * DfTracer.s_globalTraceEnabled and DfTracer.isEnabled() are true they record an entrance with the
 * arguments, call the wrapped session, and record an exit with the result or the caught throwable,
 * which is then rethrown as the same object. A group of plain one-line forwards near the end skips
 * tracing, and rethrow$ lets several methods pass a caught Throwable on without declaring it.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.client.acs.IDfAcsTransferPreferences;
import java.util.List;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.reshousekeeper.DfResourceHousekeeper;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;
import java.text.SimpleDateFormat;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfLoginInfo;
import com.seldevia.fc.common.IDfList;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import com.seldevia.fc.common.DfCommandBuffer;

/**
 * Session wrapper whose underlying session is registered with {@link DfResourceHousekeeper} for cleanup.
 * Calls are delegated to the wrapped session.
 */
public class DfDisposableSession implements IDfSessionInternal {

    /**
     * Gets a session for docbase from sessionMgr, gives the manager's disposable resource for it
     * to the housekeeper keyed on this wrapper, and only then stores it in m_session. If
     * getSession, the cast or the registration throws, the exception leaves through the catch
     * below and no wrapper reaches the caller, so a constructed instance always has m_session set.
     * Passing this as the key makes the wrapper, not the session object, the thing the housekeeper
     * watches.
     */
    public DfDisposableSession(DfSessionManager sessionMgr, String docbase) throws DfException {
        Throwable thrown = null;
        try {
            // The static flag is read first so that, when global tracing is off,
            // DfTracer.isEnabled() is never called and no Parameter array is built. The finally
            // block evaluates the same two conditions again rather than reusing this result.
            if ((DfTracer.s_globalTraceEnabled) && DfTracer.isEnabled()) {
                // i is post-incremented on each store, so sessionMgr lands at index 0 and docbase
                // at index 1, matching the array length of 2.
                Parameter params[] = new Parameter[2];
                int i = 0;
                params[i++] = new Parameter(sessionMgr, "sessionMgr", "DfSessionManager");
                params[i++] = new Parameter(docbase, "docbase", "String");
                // The Class argument comes from the static Class field, filled through class$ the
                // first time a traced construction happens and reused after that. The return-type
                // slot is null here, whereas the methods below pass a type name such as "void" or
                // "String".
                DfTracer.traceMethodEntrance("<init>", 65, params,
                        class$com$documentum$fc$client$DfDisposableSession == null
                        ? (class$com$documentum$fc$client$DfDisposableSession = class$("com.seldevia.fc.client.DfDisposableSession"))
                        : class$com$documentum$fc$client$DfDisposableSession, this, null);
            }

            // The cast is needed because m_session is typed as the internal interface; a session
            // of any other type raises ClassCastException here, before any housekeeper
            // registration has been made.
            IDfSessionInternal session = (IDfSessionInternal) sessionMgr.getSession(docbase);
            // the wrapped session is released by the housekeeper once this wrapper is cleaned up
            DfResourceHousekeeper.registerForCleanup(this, sessionMgr.getDisposableResource(session));
            // Assigned after registration has succeeded, so the field is only ever set for a
            // session the housekeeper has already been given.
            m_session = session;
        } catch(Throwable throwable) {
            // The throwable is kept for the exit trace and then rethrown as the same object under
            // its static type: DfException is declared, Error and RuntimeException need no
            // declaration. Java's checking of the called methods' throws clauses is what the final
            // cast to RuntimeException leans on, since no other checked exception can normally
            // arrive here.
            thrown = throwable;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error) {
                throw (Error) throwable;
            } else {
                throw (RuntimeException)throwable;
            }
        } finally {
            // The exit is labeled with this.getClass().getName() while the entrance used "<init>",
            // so a subclass instance is reported under its own class name at exit.
            if ((DfTracer.s_globalTraceEnabled) && DfTracer.isEnabled()) {
                // This runs on both normal and exceptional completion. thrown is null on
                // success, so the tracer can tell the two apart.
                DfTracer.traceMethodExit(this.getClass().getName(), 65, this.getClass(), this, thrown);
            }
        }
    }

    /**
     * Forwards beginTrans with suspendOnFailover. The entrance trace labels the argument
     * "needCheck", so trace output shows that label rather than the Java parameter name. Being
     * void, the exit record carries only the throwable, which is null after a normal return.
     */
    public void beginTrans(boolean suspendOnFailover) throws DfException {
        Throwable thrown = null;
        Object retValue = null;
        try {
            if ((DfTracer.s_globalTraceEnabled) && DfTracer.isEnabled()) {
                Parameter[] params = new Parameter[1];
                int i = 0;
                params[i++] = new Parameter(suspendOnFailover, "needCheck", "boolean");
                // The Class passed is this.getClass(), the runtime class, so traces from a
                // subclass instance name the subclass even though the code here is shared.
                DfTracer.traceMethodEntrance("beginTrans", 1, params, this
                    .getClass(), this, "void");
            }

            m_session.beginTrans(suspendOnFailover);
        } catch (Throwable throwable) {
            thrown = throwable;
            // DfException is tested before Error so that the declared checked type is rethrown
            // under its own static type; the object itself is never wrapped or replaced.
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
                    thrown);
            }
        }
    }

    /**
     * Forwards commitTrans with commitAtRestartPoint, also traced under the label "needCheck". A
     * throwable from the wrapped session is recorded in thrown, the finally block traces the exit
     * with it, and only then does the same instance leave this method.
     */
    public void commitTrans(boolean commitAtRestartPoint) throws DfException {
        Throwable thrown = null;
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
            thrown = throwable;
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
                    thrown);
            }
        }
    }

    /**
     * Forwards disconnect with the flag, traced as "needCheck". This method does not clear or
     * replace m_session, and it does not touch the housekeeper registration made in the
     * constructor, so later calls still go to the same wrapped session object.
     */
    public void disconnect(boolean suspendOnFailover) throws DfException {
        Throwable thrown = null;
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
            thrown = throwable;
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
                    thrown);
            }
        }
    }

    /**
     * Returns the SimpleDateFormat reference the wrapped session gives back, with no copy made in
     * this method. retValue is assigned before the return so the finally block traces the value
     * actually returned; after a failure it is still null.
     */
    public SimpleDateFormat getDateFormat() throws DfException {
        Throwable thrown = null;
        SimpleDateFormat retValue = null;
        try {
            if ((DfTracer.s_globalTraceEnabled) && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getDateFormat", 1, new Parameter[0],
                    this.getClass(), this, "SimpleDateFormat");
            }

            retValue = m_session.getDateFormat();
            return retValue;
        } catch (Throwable throwable) {
            thrown = throwable;
            if (throwable instanceof DfException)
                throw (DfException) throwable;
            else if (throwable instanceof Error) {
                throw (Error) throwable;
            } else {
                throw (RuntimeException) throwable;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                // This overload of traceMethodExit takes the result as a sixth argument; void
                // methods in this class call the five-argument form instead.
                DfTracer.traceMethodExit("getDateFormat", 1, this.getClass(), this,
                    thrown, retValue);
            }
        }
    }

    /**
     * Passes qualification, objectType and applicationName through in that order. The entrance
     * trace labels them "qualification", "typeName" and "className", so applicationName appears in
     * traces under the label className.
     */
    public IDfPersistentObject getObjectByQualificationWithType(String qualification, String objectType,
                                                                String applicationName) throws DfException {
        Throwable thrown = null;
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

            retValue = m_session.getObjectByQualificationWithType(qualification, objectType, applicationName);
            return retValue;
        } catch (Throwable throwable) {
            thrown = throwable;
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
                    1, this.getClass(), this, thrown,
                    retValue);
            }
        }
    }

    /**
     * Forwards the type-to-class registration and returns the wrapped session's boolean. retValue
     * starts as true, so when the call throws, the exit trace records true beside a non-null
     * throwable; only the throwable shows that the call failed.
     */
    public boolean registerClass(String objectTypeName, String fullyQualifiedClassName) throws DfException {
        Throwable thrown = null;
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
            thrown = throwable;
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
                    thrown, retValue);
            }
        }
    }

    /**
     * Delegates conversion of time to a string; the argument is traced under the label "value". A
     * null time is passed on as it is, and whatever the wrapped session does with it decides the
     * result.
     */
    public String convertTimeToString(IDfTime time) throws DfException {
        Throwable thrown = null;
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
            thrown = throwable;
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
                    this.getClass(), this, thrown, retValue);
            }
        }
    }

    /**
     * Declares no checked exception, so its catch has no DfException branch: anything caught is
     * either an Error or, given Java's checking of the called method's signature, an unchecked
     * exception.
     */
    public String getKey() {
        Throwable thrown = null;
        String retValue = null;
        try {
            if ((DfTracer.s_globalTraceEnabled) && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getKey", 1, new Parameter[0], this
                    .getClass(), this, "String");
            }

            // The key comes straight from the wrapped session, so two wrappers around the same
            // session object would report the same key.
            retValue = m_session.getKey();
            return retValue;
        } catch (Throwable throwable) {
            thrown = throwable;
            if (throwable instanceof Error) {
                throw (Error) throwable;
            } else {
                throw (RuntimeException) throwable;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getKey", 1, this.getClass(), this, thrown,
                    retValue);
            }
        }
    }

    /**
     * Forwards unadopt. This wrapper keeps no adoption flag of its own, so isAdopted afterwards
     * reports whatever the wrapped session says.
     */
    public void unadopt() throws DfException {
        Throwable thrown = null;
        Object retValue = null;
        try {
            if ((DfTracer.s_globalTraceEnabled) && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("unadopt", 1, new Parameter[0], this.getClass(),
                    this, "void");
            }

            m_session.unadopt();
        } catch (Throwable throwable) {
            thrown = throwable;
            if (throwable instanceof DfException)
                throw (DfException) throwable;
            else if (throwable instanceof Error) {
                throw (Error) throwable;
            } else {
                throw (RuntimeException) throwable;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("unadopt", 1, this.getClass(), this, thrown);
            }
        }
    }

    /**
     * Returns the wrapped session's DfDocbase reference unchanged; the exit trace records it, or
     * null together with the throwable when the call fails.
     */
    public DfDocbase getDocbase() throws DfException {
        Throwable thrown = null;
        DfDocbase retValue = null;
        try {
            if ((DfTracer.s_globalTraceEnabled) && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getDocbase", 1, new Parameter[0], this
                    .getClass(), this, "DfDocbase");
            }

            retValue = m_session.getDocbase();
            return retValue;
        } catch (Throwable throwable) {
            thrown = throwable;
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
                    thrown, retValue);
            }
        }
    }

    /**
     * Hands objectCache to the wrapped session without keeping a reference here; the argument is
     * traced under the label "cache". With no checked exception declared, only the Error and
     * RuntimeException branches exist.
     */
    public void setSharedObjectCache(DfPersistentObjectsCache objectCache) {
        Throwable thrown = null;
        Object retValue = null;
        try {
            if ((DfTracer.s_globalTraceEnabled) && DfTracer.isEnabled()) {
                Parameter[] params = new Parameter[1];
                int i = 0;
                params[i++] = new Parameter(objectCache, "cache", "DfPersistentObjectsCache");
                DfTracer.traceMethodEntrance("setSharedObjectCache", 1,
                    params, this.getClass(), this, "void");
            }

            m_session.setSharedObjectCache(objectCache);
        } catch (Throwable throwable) {
            thrown = throwable;
            if (throwable instanceof Error) {
                throw (Error) throwable;
            } else {
                throw (RuntimeException) throwable;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("setSharedObjectCache", 1,
                    this.getClass(), this, thrown);
            }
        }
    }

    /**
     * Returns the wrapped session's IDfClient; the method declares no checked exception, so its
     * catch sorts only Error from unchecked exceptions.
     */
    public IDfClient getClient() {
        Throwable thrown = null;
        IDfClient retValue = null;
        try {
            if ((DfTracer.s_globalTraceEnabled) && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getClient", 1, new Parameter[0],
                    this.getClass(), this, "IDfClient");
            }

            retValue = m_session.getClient();
            return retValue;
        } catch (Throwable throwable) {
            thrown = throwable;
            if (throwable instanceof Error) {
                throw (Error) throwable;
            } else {
                throw (RuntimeException) throwable;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getClient", 1, this.getClass(), this,
                    thrown, retValue);
            }
        }
    }

    /**
     * Reports the wrapped session's connection state. retValue defaults to true, so a call that
     * throws is traced as true plus the throwable.
     */
    public boolean isConnected() {
        Throwable thrown = null;
        boolean retValue = true;
        try {
            if ((DfTracer.s_globalTraceEnabled) && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("isConnected", 1, new Parameter[0],
                    this.getClass(), this, "boolean");
            }

            retValue = m_session.isConnected();
            return retValue;
        } catch (Throwable throwable) {
            thrown = throwable;
            if (throwable instanceof Error) {
                throw (Error) throwable;
            } else {
                throw (RuntimeException) throwable;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("isConnected", 1, this.getClass(), this,
                    thrown, retValue);
            }
        }
    }

    /**
     * The no-argument form, traced with an empty Parameter array. It shares the label "disconnect"
     * with the boolean overload, so in trace output the two differ only by their recorded
     * parameters.
     */
    public void disconnect() throws DfException {
        Throwable thrown = null;
        Object retValue = null;
        try {
            if ((DfTracer.s_globalTraceEnabled) && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("disconnect", 1, new Parameter[0], this
                    .getClass(), this, "void");
            }

            m_session.disconnect();
        } catch (Throwable throwable) {
            thrown = throwable;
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
                    thrown);
            }
        }
    }

    /**
     * The wrapped session that the session methods of this class are forwarded to. It is assigned
     * once, in the constructor, and nothing in this class reassigns or clears it, including
     * disconnect and shutdown.
     */
    private IDfSessionInternal m_session;
    /**
     * Holds the Class resolved by class$ for the constructor's entrance trace. It starts null and
     * is filled on the first traced construction; access is unsynchronized, so two threads may
     * both resolve it, and both get the same Class from the same class loader.
     */
    static Class class$com$documentum$fc$client$DfDisposableSession ; 


    /**
     * Uses two catch clauses instead of one: a DfException is caught first and rethrown directly,
     * so the Throwable clause sees only Error or unchecked exceptions. Both clauses record the
     * throwable in error for the finally block.
     */
    public String getSessionId() throws DfException {
        String result = null;
        Throwable error = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getSessionId", 1, new Parameter[0], this.getClass(), this, "String");
            }

            result = this.m_session.getSessionId();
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
                // This runs after result has been assigned, so a normal exit traces the delegate's
                // result. After a failure result is still null and the error is non-null.
                DfTracer.traceMethodExit("getSessionId", 1, this.getClass(), this, error, result);
            }

        }
    }

    /**
     * Same catch layout as getSessionId. The identifier string is returned as the wrapped session
     * supplies it, and the exit trace records null in its place when the call throws.
     */
    public String getDMCLSessionId() throws DfException {
        String result = null;
        Throwable error = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getDMCLSessionId", 1, new Parameter[0], this.getClass(), this, "String");
            }

            result = this.m_session.getDMCLSessionId();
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
                DfTracer.traceMethodExit("getDMCLSessionId", 1, this.getClass(), this, error, result);
            }

        }
    }

    /**
     * Returns the wrapped session's IDfLoginInfo reference without inspecting it; info stays null
     * in the exit trace when the call throws.
     */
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

    /**
     * result starts as true, so after a failed call the exit trace shows true alongside the
     * throwable rather than a real answer.
     */
    public boolean isShared() throws DfException {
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

    /**
     * Same layout as isShared; a DfException is rethrown from its own catch clause, and the
     * default true is what the exit trace records if the wrapped call throws.
     */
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

    /**
     * Reports the wrapped session's adoption state; unadopt above changes it only through the
     * wrapped session, since this class stores nothing about adoption.
     */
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

    /**
     * Returns the current scope string from the wrapped session; result is null in the exit trace
     * when the call fails.
     */
    public String getDocbaseScope() throws DfException {
        String result = null;
        Throwable error = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getDocbaseScope", 1, new Parameter[0], this.getClass(), this, "String");
            }

            result = this.m_session.getDocbaseScope();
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
                DfTracer.traceMethodExit("getDocbaseScope", 1, this.getClass(), this, error, result);
            }

        }
    }

    /**
     * Builds its one-element Parameter array with an array initializer rather than by index. The
     * returned string comes from the wrapped session and is traced on exit; this class does not
     * remember the scope itself.
     */
    public String setDocbaseScope(String docbaseName) throws DfException {
        String result = null;
        Throwable error = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[]{new Parameter(docbaseName, "docbaseName", "String")};
                DfTracer.traceMethodEntrance("setDocbaseScope", 1, parameters, this.getClass(), this, "String");
            }

            result = this.m_session.setDocbaseScope(docbaseName);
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
                DfTracer.traceMethodExit("setDocbaseScope", 1, this.getClass(), this, error, result);
            }

        }
    }

    /**
     * Like setDocbaseScope but takes an object id; the id is traced under the label "objectId" and
     * the returned string is passed back unchanged.
     */
    public String setDocbaseScopeById(IDfId objectId) throws DfException {
        String result = null;
        Throwable error = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[]{new Parameter(objectId, "objectId", "IDfId")};
                DfTracer.traceMethodEntrance("setDocbaseScopeById", 1, parameters, this.getClass(), this, "String");
            }

            result = this.m_session.setDocbaseScopeById(objectId);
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
                DfTracer.traceMethodExit("setDocbaseScopeById", 1, this.getClass(), this, error, result);
            }

        }
    }

    /**
     * Passes timeoutInMsec through untouched; no range check is done here, so zero or negative
     * values reach the wrapped session as given. No checked exception is declared, so the catch
     * has only the Error and unchecked branches.
     */
    public boolean lock(int timeoutInMsec) {
        boolean result = true;
        Throwable error = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[]{new Parameter(timeoutInMsec, "timeoutInMsec", "int")};
                DfTracer.traceMethodEntrance("lock", 1, parameters, this.getClass(), this, "boolean");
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
     * Forwards unlock and returns its boolean; with result defaulting to true, a throwing call is
     * traced as true plus the throwable.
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
     * Void, so the exit trace holds only the throwable. It shares the label "abortTrans" with the
     * boolean overload further down, which traces its exit inside its catch and after the call
     * instead of in a finally block.
     */
    public void abortTrans() throws DfException {
        Throwable error = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("abortTrans", 1, new Parameter[0], this.getClass(), this, "void");
            }

            // Called through this.m_session; the explicit this changes nothing, the same field is
            // read as in the methods above.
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
     * No-argument overload of beginTrans; its trace entry has an empty parameter array, which is
     * what separates it in trace output from beginTrans(boolean).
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

    /**
     * No-argument overload of commitTrans, traced with no parameters; a DfException is caught by
     * its own clause and rethrown after the finally block has traced it.
     */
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


  /**
   * Nests two try blocks: the inner one traces and sorts the throwable by type, and the outer
   * catch passes whatever escapes to rethrow$, which throws that same object again. _v is typed
   * Object, so the cast on return gives back the declared result type.
   */
  public IDfPersistentObject getObject(IDfId objectId)
    throws DfException
  {
    try
    {
      Object _v = null;
      Throwable _t = null;
      try {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          DfTracer.traceMethodEntrance("getObject", 1, new Parameter[] { new Parameter(objectId, "objectId", "IDfId") }, getClass(), this, "IDfPersistentObject"
            );

        // The result is held in _v before returning so the inner finally can trace it; if the call
        // throws, _v is still null there.
        _v = m_session.getObject(objectId);
        return (IDfPersistentObject) _v;
      } catch (Throwable _et) {
        _t = _et;
        if ((_et instanceof DfException))
          throw ((DfException) _et);

        if ((_et instanceof Error))
          throw ((Error) _et);

        throw ((RuntimeException) _et);
      }
      finally
      {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          DfTracer.traceMethodExit("getObject", 1, getClass(), this, _t, _v);
      }
    }
    catch (Throwable ce)
    {
      // rethrow$ never returns; the throw keyword only satisfies the compiler's flow analysis,
      // while rethrow$ itself throws the caught object, so the caller receives the original
      // throwable and not a wrapper.
      throw rethrow$(ce);
    }
  }

  /**
   * Passes objectId, typeName and fullyQualifiedClassName in that order; the last one is traced
   * under the label "className". The inner catch and outer rethrow$ work as in getObject.
   */
  public IDfPersistentObject getObjectWithType(IDfId objectId, String typeName, String fullyQualifiedClassName)
    throws DfException
  {
    try
    {
      Object _v = null;
      Throwable _t = null;
      try {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          DfTracer.traceMethodEntrance("getObjectWithType", 1, new Parameter[] { new Parameter(objectId, "objectId", "IDfId"), new Parameter(typeName, "typeName", "String"), new Parameter(fullyQualifiedClassName, "className", "String") }, getClass(), this, "IDfPersistentObject"
            );

        _v = m_session.getObjectWithType(objectId, typeName, fullyQualifiedClassName);
        return (IDfPersistentObject) _v;
      } catch (Throwable _et) {
        _t = _et;
        if ((_et instanceof DfException))
          throw ((DfException) _et);

        if ((_et instanceof Error))
          throw ((Error) _et);

        throw ((RuntimeException) _et);
      }
      finally
      {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          DfTracer.traceMethodExit("getObjectWithType", 1, getClass(), this, _t, _v);
      }
    }
    catch (Throwable ce)
    {
      throw rethrow$(ce);
    }
  }

  /**
   * Forwards all six arguments unchanged. The trace labels differ from the Java names: cacheConfig
   * is recorded as "currencyCheckValue", bRefreshPersistentCache as "usePersistentCache" and
   * bRefreshSharedCache as "useSharedCache", so read traces with that mapping in mind.
   */
  public IDfPersistentObject getObjectWithCaching(IDfId objectId, String typeName, String fullyQualifiedClassName, String cacheConfig, boolean bRefreshPersistentCache, boolean bRefreshSharedCache)
    throws DfException
  {
    try
    {
      Object _v = null;
      Throwable _t = null;
      try {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          DfTracer.traceMethodEntrance("getObjectWithCaching", 1, new Parameter[] { new Parameter(objectId, "objectId", "IDfId"), new Parameter(typeName, "typeName", "String"), new Parameter(fullyQualifiedClassName, "className", "String"), new Parameter(cacheConfig, "currencyCheckValue", "String"), new Parameter(bRefreshPersistentCache, "usePersistentCache", "boolean"), new Parameter(bRefreshSharedCache, "useSharedCache", "boolean") }, getClass(), this, "IDfPersistentObject"
            );

        _v = m_session.getObjectWithCaching(objectId, typeName, fullyQualifiedClassName, cacheConfig, bRefreshPersistentCache, bRefreshSharedCache);
        return (IDfPersistentObject) _v;
      } catch (Throwable _et) {
        _t = _et;
        if ((_et instanceof DfException))
          throw ((DfException) _et);

        if ((_et instanceof Error))
          throw ((Error) _et);

        throw ((RuntimeException) _et);
      }
      finally
      {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          DfTracer.traceMethodExit("getObjectWithCaching", 1, getClass(), this, _t, _v);
      }
    }
    catch (Throwable ce)
    {
      throw rethrow$(ce);
    }
  }

  /**
   * Declares two further exception types beside DfException. The catch tests DfException, then
   * DfServiceNotFoundException, then DfDborNotFoundException, then Error; the first match only
   * chooses the static type of the rethrow, the object thrown is the caught one in each case.
   */
  public IDfPersistentObject getObjectWithInterface(IDfId objectId, String interfaceName)
    throws DfException, DfServiceNotFoundException, DfDborNotFoundException
  {
    try
    {
      Object _v = null;
      Throwable _t = null;
      try {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          DfTracer.traceMethodEntrance("getObjectWithInterface", 1, new Parameter[] { new Parameter(objectId, "objectId", "IDfId"), new Parameter(interfaceName, "interfaceName", "String") }, getClass(), this, "IDfPersistentObject"
            );

        _v = m_session.getObjectWithInterface(objectId, interfaceName);
        return (IDfPersistentObject) _v;
      } catch (Throwable _et) {
        _t = _et;
        if ((_et instanceof DfException))
          throw ((DfException) _et);

        if ((_et instanceof DfServiceNotFoundException))
          throw ((DfServiceNotFoundException) _et);

        if ((_et instanceof DfDborNotFoundException))
          throw ((DfDborNotFoundException) _et);

        if ((_et instanceof Error))
          throw ((Error) _et);

        throw ((RuntimeException) _et);
      }
      finally
      {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          DfTracer.traceMethodExit("getObjectWithInterface", 1, getClass(), this, _t, _v);
      }
    }
    catch (Throwable ce)
    {
      throw rethrow$(ce);
    }
  }

  /**
   * Looks up by qualification string and interface name; the catch tests DfException before
   * DfServiceNotFoundException, and the outer catch hands anything that escapes to rethrow$
   * unchanged.
   */
  public IDfPersistentObject getObjectByQualificationWithInterface(String qualification, String interfaceName)
    throws DfException, DfServiceNotFoundException
  {
    try
    {
      Object _v = null;
      Throwable _t = null;
      try {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          DfTracer.traceMethodEntrance("getObjectByQualificationWithInterface", 1, new Parameter[] { new Parameter(qualification, "qualification", "String"), new Parameter(interfaceName, "interfaceName", "String") }, getClass(), this, "IDfPersistentObject"
            );

        _v = m_session.getObjectByQualificationWithInterface(qualification, interfaceName);
        return (IDfPersistentObject) _v;
      } catch (Throwable _et) {
        _t = _et;
        if ((_et instanceof DfException))
          throw ((DfException) _et);

        if ((_et instanceof DfServiceNotFoundException))
          throw ((DfServiceNotFoundException) _et);

        if ((_et instanceof Error))
          throw ((Error) _et);

        throw ((RuntimeException) _et);
      }
      finally
      {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          DfTracer.traceMethodExit("getObjectByQualificationWithInterface", 1, getClass(), this, _t, _v);
      }
    }
    catch (Throwable ce)
    {
      throw rethrow$(ce);
    }
  }

  /**
   * Returns an IDfId rather than an object; _v is cast back to IDfId on return, and the exit trace
   * receives _v, null on failure.
   */
  public IDfId getIdByQualification(String qualification)
    throws DfException
  {
    try
    {
      Object _v = null;
      Throwable _t = null;
      try {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          DfTracer.traceMethodEntrance("getIdByQualification", 1, new Parameter[] { new Parameter(qualification, "qualification", "String") }, getClass(), this, "IDfId"
            );

        _v = m_session.getIdByQualification(qualification);
        return (IDfId) _v;
      } catch (Throwable _et) {
        _t = _et;
        if ((_et instanceof DfException))
          throw ((DfException) _et);

        if ((_et instanceof Error))
          throw ((Error) _et);

        throw ((RuntimeException) _et);
      }
      finally
      {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          DfTracer.traceMethodExit("getIdByQualification", 1, getClass(), this, _t, _v);
      }
    }
    catch (Throwable ce)
    {
      throw rethrow$(ce);
    }
  }

  /**
   * Forwards the qualification string as given; the qualification text is recorded in the entrance
   * trace, so it appears in full in trace output.
   */
  public IDfPersistentObject getObjectByQualification(String qualification)
    throws DfException
  {
    try
    {
      Object _v = null;
      Throwable _t = null;
      try {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          DfTracer.traceMethodEntrance("getObjectByQualification", 1, new Parameter[] { new Parameter(qualification, "qualification", "String") }, getClass(), this, "IDfPersistentObject"
            );

        _v = m_session.getObjectByQualification(qualification);
        return (IDfPersistentObject) _v;
      } catch (Throwable _et) {
        _t = _et;
        if ((_et instanceof DfException))
          throw ((DfException) _et);

        if ((_et instanceof Error))
          throw ((Error) _et);

        throw ((RuntimeException) _et);
      }
      finally
      {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          DfTracer.traceMethodExit("getObjectByQualification", 1, getClass(), this, _t, _v);
      }
    }
    catch (Throwable ce)
    {
      throw rethrow$(ce);
    }
  }

  /**
   * Four arguments are passed through in order; in the trace, desiredAttributes is labeled
   * "attribute" and policyId "businessPolicyId", while typeName and state keep their own names.
   */
  public IDfTypedObject getTypeDescription(String typeName, String desiredAttributes, IDfId policyId, String state)
    throws DfException
  {
    try
    {
      Object _v = null;
      Throwable _t = null;
      try {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          DfTracer.traceMethodEntrance("getTypeDescription", 1, new Parameter[] { new Parameter(typeName, "typeName", "String"), new Parameter(desiredAttributes, "attribute", "String"), new Parameter(policyId, "businessPolicyId", "IDfId"), new Parameter(state, "state", "String") }, getClass(), this, "IDfTypedObject"
            );

        _v = m_session.getTypeDescription(typeName, desiredAttributes, policyId, state);
        return (IDfTypedObject) _v;
      } catch (Throwable _et) {
        _t = _et;
        if ((_et instanceof DfException))
          throw ((DfException) _et);

        if ((_et instanceof Error))
          throw ((Error) _et);

        throw ((RuntimeException) _et);
      }
      finally
      {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          DfTracer.traceMethodExit("getTypeDescription", 1, getClass(), this, _t, _v);
      }
    }
    catch (Throwable ce)
    {
      throw rethrow$(ce);
    }
  }

  /**
   * Creates the new object through the wrapped session; this wrapper does not cache or register
   * the returned object, it only traces and returns it.
   */
  public IDfPersistentObject newObject(String typeName)
    throws DfException
  {
    try
    {
      Object _v = null;
      Throwable _t = null;
      try {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          DfTracer.traceMethodEntrance("newObject", 1, new Parameter[] { new Parameter(typeName, "typeName", "String") }, getClass(), this, "IDfPersistentObject"
            );

        _v = m_session.newObject(typeName);
        return (IDfPersistentObject) _v;
      } catch (Throwable _et) {
        _t = _et;
        if ((_et instanceof DfException))
          throw ((DfException) _et);

        if ((_et instanceof Error))
          throw ((Error) _et);

        throw ((RuntimeException) _et);
      }
      finally
      {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          DfTracer.traceMethodExit("newObject", 1, getClass(), this, _t, _v);
      }
    }
    catch (Throwable ce)
    {
      throw rethrow$(ce);
    }
  }

  /**
   * Like newObject but also passes a class name, traced as "className"; the returned object is
   * cast from _v back to IDfPersistentObject.
   */
  public IDfPersistentObject newObjectWithType(String typeName, String fullyQualifiedClassName)
    throws DfException
  {
    try
    {
      Object _v = null;
      Throwable _t = null;
      try {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          DfTracer.traceMethodEntrance("newObjectWithType", 1, new Parameter[] { new Parameter(typeName, "typeName", "String"), new Parameter(fullyQualifiedClassName, "className", "String") }, getClass(), this, "IDfPersistentObject"
            );

        _v = m_session.newObjectWithType(typeName, fullyQualifiedClassName);
        return (IDfPersistentObject) _v;
      } catch (Throwable _et) {
        _t = _et;
        if ((_et instanceof DfException))
          throw ((DfException) _et);

        if ((_et instanceof Error))
          throw ((Error) _et);

        throw ((RuntimeException) _et);
      }
      finally
      {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          DfTracer.traceMethodExit("newObjectWithType", 1, getClass(), this, _t, _v);
      }
    }
    catch (Throwable ce)
    {
      throw rethrow$(ce);
    }
  }

	/**
	 * One Throwable clause with one-line type tests replaces the separate catch clauses used
	 * earlier; the effect is the same: DfException, Error and unchecked exceptions leave as the
	 * caught object.
	 */
	public String getDocbaseId() throws DfException {
		String result = null;
		Throwable thrown = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance("getDocbaseId", 1, new Parameter[0], getClass(), this,
						"String");
			}
			// The result is stored in result before returning so that the finally block can trace
			// the value actually returned.
			result = m_session.getDocbaseId();
			return result;
		} catch (Throwable t) {
			thrown = t;
			if (t instanceof DfException) throw (DfException) t;
			if (t instanceof Error) throw (Error) t;
			throw (RuntimeException) t;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("getDocbaseId", 1, getClass(), this, thrown,
						result);
			}
		}
	}

	/**
	 * Returns the docbase name from the wrapped session; result is passed to the exit trace and is
	 * null there if the call throws.
	 */
	public String getDocbaseName() throws DfException {
		String result = null;
		Throwable thrown = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance("getDocbaseName", 1, new Parameter[0], getClass(),
						this, "String");
			}
			result = m_session.getDocbaseName();
			return result;
		} catch (Throwable t) {
			thrown = t;
			if (t instanceof DfException) throw (DfException) t;
			if (t instanceof Error) throw (Error) t;
			throw (RuntimeException) t;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("getDocbaseName", 1, getClass(), this, thrown,
						result);
			}
		}
	}

	/**
	 * Same shape as getDocbaseName; the owner name string is returned without change.
	 */
	public String getDocbaseOwnerName() throws DfException {
		String result = null;
		Throwable thrown = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance("getDocbaseOwnerName", 1, new Parameter[0],
						getClass(), this, "String");
			}
			result = m_session.getDocbaseOwnerName();
			return result;
		} catch (Throwable t) {
			thrown = t;
			if (t instanceof DfException) throw (DfException) t;
			if (t instanceof Error) throw (Error) t;
			throw (RuntimeException) t;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("getDocbaseOwnerName", 1, getClass(), this, thrown,
						result);
			}
		}
	}

	/**
	 * Returns the database system name as the wrapped session reports it; the exit trace carries
	 * it, or null with the throwable after a failure.
	 */
	public String getDBMSName() throws DfException {
		String result = null;
		Throwable thrown = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance("getDBMSName", 1, new Parameter[0],
						getClass(), this, "String");
			}
			result = m_session.getDBMSName();
			return result;
		} catch (Throwable t) {
			thrown = t;
			if (t instanceof DfException) throw (DfException) t;
			if (t instanceof Error) throw (Error) t;
			throw (RuntimeException) t;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("getDBMSName", 1, getClass(), this, thrown,
						result);
			}
		}
	}

	/**
	 * Returns the security mode string unchanged; no interpretation of the value happens in this
	 * class.
	 */
	public String getSecurityMode() throws DfException {
		String result = null;
		Throwable thrown = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance("getSecurityMode", 1, new Parameter[0],
						getClass(), this, "String");
			}
			result = m_session.getSecurityMode();
			return result;
		} catch (Throwable t) {
			thrown = t;
			if (t instanceof DfException) throw (DfException) t;
			if (t instanceof Error) throw (Error) t;
			throw (RuntimeException) t;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("getSecurityMode", 1, getClass(), this, thrown,
						result);
			}
		}
	}

	/**
	 * result starts as true, so a failing call is traced as true with the throwable; callers only
	 * ever see the wrapped session's value or the exception.
	 */
	public boolean isACLDocbase() throws DfException {
		boolean result = true;
		Throwable thrown = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance("isACLDocbase", 1, new Parameter[0],
						getClass(), this, "boolean");
			}
			result = m_session.isACLDocbase();
			return result;
		} catch (Throwable t) {
			thrown = t;
			if (t instanceof DfException) throw (DfException) t;
			if (t instanceof Error) throw (Error) t;
			throw (RuntimeException) t;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("isACLDocbase", 1, getClass(), this, thrown,
						result);
			}
		}
	}

	/**
	 * Returns the server version string from the wrapped session unchanged and traces it on exit.
	 */
	public String getServerVersion() throws DfException {
		String result = null;
		Throwable thrown = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance("getServerVersion", 1, new Parameter[0],
						getClass(), this, "String");
			}
			result = m_session.getServerVersion();
			return result;
		} catch (Throwable t) {
			thrown = t;
			if (t instanceof DfException) throw (DfException) t;
			if (t instanceof Error) throw (Error) t;
			throw (RuntimeException) t;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("getServerVersion", 1, getClass(), this, thrown,
						result);
			}
		}
	}

	/**
	 * result is an int defaulting to 0, so when the wrapped call throws, the exit trace records 0
	 * beside the throwable.
	 */
	public int getDefaultACL() throws DfException {
		int result = 0;
		Throwable thrown = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance("getDefaultACL", 1, new Parameter[0],
						getClass(), this, "int");
			}
			result = m_session.getDefaultACL();
			return result;
		} catch (Throwable t) {
			thrown = t;
			if (t instanceof DfException) throw (DfException) t;
			if (t instanceof Error) throw (Error) t;
			throw (RuntimeException) t;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("getDefaultACL", 1, getClass(), this, thrown,
						result);
			}
		}
	}

	/**
	 * Fills a two-element array at fixed indexes, aclDomain at 0 and aclName at 1, matching the
	 * order the wrapped method takes them.
	 */
	public IDfACL getACL(String aclDomain, String aclName) throws DfException {
		IDfACL result = null;
		Throwable thrown = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter[] tmpParams = new Parameter[2];
				tmpParams[0] = new Parameter(aclDomain, "aclDomain", "String");
				tmpParams[1] = new Parameter(aclName, "aclName", "String");
				DfTracer.traceMethodEntrance("getACL", 1, tmpParams, getClass(), this,
						"IDfACL");
			}
			result = m_session.getACL(aclDomain, aclName);
			return result;
		} catch (Throwable t) {
			thrown = t;
			if (t instanceof DfException) throw (DfException) t;
			if (t instanceof Error) throw (Error) t;
			throw (RuntimeException) t;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("getACL", 1, getClass(), this, thrown, result);
			}
		}
	}

	/**
	 * Passes folderPath as given; this class does no path checking, so an empty or malformed path
	 * is judged by the wrapped session.
	 */
	public IDfFolder getFolderByPath(String folderPath) throws DfException {
		IDfFolder result = null;
		Throwable thrown = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter[] tmpParams = new Parameter[1];
				tmpParams[0] = new Parameter(folderPath, "folderPath", "String");
				DfTracer.traceMethodEntrance("getFolderByPath", 1, tmpParams, getClass(),
						this, "IDfFolder");
			}
			result = m_session.getFolderByPath(folderPath);
			return result;
		} catch (Throwable t) {
			thrown = t;
			if (t instanceof DfException) throw (DfException) t;
			if (t instanceof Error) throw (Error) t;
			throw (RuntimeException) t;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("getFolderByPath", 1, getClass(), this, thrown,
						result);
			}
		}
	}

	/**
	 * Returns the IDfFormat for formatName from the wrapped session; result is null in the exit
	 * trace on failure.
	 */
	public IDfFormat getFormat(String formatName) throws DfException {
		IDfFormat result = null;
		Throwable thrown = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter[] tmpParams = new Parameter[1];
				tmpParams[0] = new Parameter(formatName, "formatName", "String");
				DfTracer.traceMethodEntrance("getFormat", 1, tmpParams, getClass(), this,
						"IDfFormat");
			}
			result = m_session.getFormat(formatName);
			return result;
		} catch (Throwable t) {
			thrown = t;
			if (t instanceof DfException) throw (DfException) t;
			if (t instanceof Error) throw (Error) t;
			throw (RuntimeException) t;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("getFormat", 1, getClass(), this, thrown,
						result);
			}
		}
	}

	/**
	 * Looks up groupName through the wrapped session and traces the returned IDfGroup, or null
	 * with the throwable.
	 */
	public IDfGroup getGroup(String groupName) throws DfException {
		IDfGroup result = null;
		Throwable thrown = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter[] tmpParams = new Parameter[1];
				tmpParams[0] = new Parameter(groupName, "groupName", "String");
				DfTracer.traceMethodEntrance("getGroup", 1, tmpParams, getClass(), this,
						"IDfGroup");
			}
			result = m_session.getGroup(groupName);
			return result;
		} catch (Throwable t) {
			thrown = t;
			if (t instanceof DfException) throw (DfException) t;
			if (t instanceof Error) throw (Error) t;
			throw (RuntimeException) t;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("getGroup", 1, getClass(), this, thrown,
						result);
			}
		}
	}


    /**
     * Uses return result = ... so the value is stored in result before the return takes effect,
     * letting the finally block trace it. The if/else after the DfException test means the last
     * two branches cannot both run.
     */
    public IDfPersistentObject getObjectByPath(String objectPath) throws DfException {

        IDfPersistentObject result = null;
        Throwable error = null;

        try {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getObjectByPath", 1, new Parameter[] { new Parameter(objectPath,
                        "objectPath", "String") },
                        getClass(), this, "IDfPersistentObject");

            return result = m_session.getObjectByPath(objectPath);

        } catch (Throwable t) {
            error = t;
            if (t instanceof DfException)
                throw (DfException) t;
            if (t instanceof Error)
                throw (Error) t;
            else
                throw (RuntimeException) t;

        } finally {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getObjectByPath", 1, getClass(), this, error, result);
        }
    }

    /**
     * Same shape as getObjectByPath; the IDfType reference is assigned to result in the return
     * statement so the exit trace sees it.
     */
    public IDfType getType(String typeName) throws DfException {

        IDfType result = null;
        Throwable error = null;

        try {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getType", 1, new Parameter[] { new Parameter(typeName, "typeName",
                        "String") },

                        getClass(), this, "IDfType");

            return result = m_session.getType(typeName);

        } catch (Throwable t) {
            error = t;
            if (t instanceof DfException)
                throw (DfException) t;
            if (t instanceof Error)
                throw (Error) t;
            else
                throw (RuntimeException) t;

        } finally {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getType", 1, getClass(), this, error, result);
        }
    }

    /**
     * Forwards userName unchanged and returns the wrapped session's IDfUser, traced on exit.
     */
    public IDfUser getUser(String userName) throws DfException {

        IDfUser result = null;
        Throwable error = null;

        try {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getUser", 1, new Parameter[] { new Parameter(userName, "userName",
                        "String") },
                        getClass(), this, "IDfUser");

            return result = m_session.getUser(userName);

        } catch (Throwable t) {
            error = t;
            if (t instanceof DfException)
                throw (DfException) t;
            if (t instanceof Error)
                throw (Error) t;
            else
                throw (RuntimeException) t;

        } finally {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getUser", 1, getClass(), this, error, result);
        }
    }

    /**
     * The two Parameter entries are built inline in the order userOSName, userOSDomain, matching
     * the call's argument order.
     */
    public IDfUser getUserByOSName(String userOSName, String userOSDomain) throws DfException {

        IDfUser result = null;
        Throwable error = null;

        try {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getUserByOSName", 1, new Parameter[] {
                        new Parameter(userOSName, "userOSName", "String"),

                        new Parameter(userOSDomain, "userOSDomain", "String")

                }, getClass(), this, "IDfUser");

            return result = m_session.getUserByOSName(userOSName, userOSDomain);

        } catch (Throwable t) {
            error = t;
            if (t instanceof DfException)
                throw (DfException) t;
            if (t instanceof Error)
                throw (Error) t;
            else
                throw (RuntimeException) t;

        } finally {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getUserByOSName", 1, getClass(), this, error, result);
        }
    }

    /**
     * Void forward of flushType and cacheKey; the exit trace gets only the throwable, null after
     * success.
     */
    public void flush(String flushType, String cacheKey) throws DfException {

        Throwable error = null;
        try {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("flush", 1, new Parameter[] {
                        new Parameter(flushType, "flushType", "String"), new Parameter(cacheKey, "cacheKey", "String")

                }, getClass(), this, "void");

            m_session.flush(flushType, cacheKey);

        } catch (Throwable t) {
            error = t;
            if (t instanceof DfException)
                throw (DfException) t;
            if (t instanceof Error)
                throw (Error) t;
            else
                throw (RuntimeException) t;

        } finally {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("flush", 1, getClass(), this, error);
        }
    }

    /**
     * Passes discardChanged through; whether changed objects are kept or dropped is decided by the
     * wrapped session, not here.
     */
    public void flushCache(boolean discardChanged) throws DfException {

        Throwable error = null;
        try {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("flushCache", 1, new Parameter[] { new Parameter(discardChanged,
                        "discardChanged", "boolean") },

                        getClass(), this, "void");

            m_session.flushCache(discardChanged);

        } catch (Throwable t) {
            error = t;
            if (t instanceof DfException)
                throw (DfException) t;
            if (t instanceof Error)
                throw (Error) t;
            else
                throw (RuntimeException) t;

        } finally {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("flushCache", 1, getClass(), this, error);
        }
    }

    /**
     * Returns the client configuration object from the wrapped session; result is traced on exit.
     */
    public IDfTypedObject getClientConfig() throws DfException {

        IDfTypedObject result = null;
        Throwable error = null;

        try {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getClientConfig", 1, new Parameter[0], getClass(), this, "IDfTypedObject");

            return result = m_session.getClientConfig();

        } catch (Throwable t) {
            error = t;
            if (t instanceof DfException)
                throw (DfException) t;
            if (t instanceof Error)
                throw (Error) t;
            else
                throw (RuntimeException) t;

        } finally {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getClientConfig", 1, getClass(), this, error, result);
        }
    }

    /**
     * Returns the docbroker map object unchanged; null goes to the exit trace when the call
     * throws.
     */
    public IDfTypedObject getDocbrokerMap() throws DfException {

        IDfTypedObject result = null;
        Throwable error = null;

        try {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getDocbrokerMap", 1, new Parameter[0], getClass(), this, "IDfTypedObject");

            return result = m_session.getDocbrokerMap();

        } catch (Throwable t) {
            error = t;
            if (t instanceof DfException)
                throw (DfException) t;
            if (t instanceof Error)
                throw (Error) t;
            else
                throw (RuntimeException) t;

        } finally {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getDocbrokerMap", 1, getClass(), this, error, result);
        }
    }

    /**
     * Passes docbaseName through; no check for null or empty names happens in this method.
     */
    public IDfTypedObject getServerMap(String docbaseName) throws DfException {

        IDfTypedObject result = null;
        Throwable error = null;

        try {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getServerMap", 1, new Parameter[] { new Parameter(docbaseName,
                        "docbaseName", "String") },
                        getClass(), this, "IDfTypedObject");

            return result = m_session.getServerMap(docbaseName);

        } catch (Throwable t) {
            error = t;
            if (t instanceof DfException)
                throw (DfException) t;
            if (t instanceof Error)
                throw (Error) t;
            else
                throw (RuntimeException) t;

        } finally {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getServerMap", 1, getClass(), this, error, result);
        }
    }

    /**
     * Returns the login user name string from the wrapped session and records it in the exit
     * trace.
     */
    public String getLoginUserName() throws DfException {

        String result = null;
        Throwable error = null;

        try {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getLoginUserName", 1, new Parameter[0], getClass(), this, "String");

            return result = m_session.getLoginUserName();

        } catch (Throwable t) {
            error = t;
            if (t instanceof DfException)
                throw (DfException) t;
            if (t instanceof Error)
                throw (Error) t;
            else
                throw (RuntimeException) t;

        } finally {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getLoginUserName", 1, getClass(), this, error, result);
        }
    }

    /**
     * Returns the ticket string produced by the wrapped session; the value passes through result
     * to the exit trace like any other string result.
     */
    public String getLoginTicket() throws DfException {

        String result = null;
        Throwable error = null;

        try {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getLoginTicket", 1, new Parameter[0], getClass(), this, "String");

            return result = m_session.getLoginTicket();

        } catch (Throwable t) {
            error = t;
            if (t instanceof DfException)
                throw (DfException) t;
            if (t instanceof Error)
                throw (Error) t;
            else
                throw (RuntimeException) t;

        } finally {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getLoginTicket", 1, getClass(), this, error, result);
        }
    }

    /**
     * Returns the session configuration object unchanged and traces it on exit.
     */
    public IDfTypedObject getSessionConfig() throws DfException {

        IDfTypedObject result = null;
        Throwable error = null;

        try {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getSessionConfig", 1, new Parameter[0], getClass(), this,
                        "IDfTypedObject");

            return result = m_session.getSessionConfig();

        } catch (Throwable t) {
            error = t;
            if (t instanceof DfException)
                throw (DfException) t;
            if (t instanceof Error)
                throw (Error) t;
            else
                throw (RuntimeException) t;

        } finally {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getSessionConfig", 1, getClass(), this, error, result);
        }
    }

    /**
     * Void forward with no arguments; the entrance trace therefore carries an empty parameter
     * array.
     */
    public void purgeLocalFiles() throws DfException {

        Throwable error = null;
        try {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("purgeLocalFiles", 1, new Parameter[0], getClass(), this, "void");

            m_session.purgeLocalFiles();

        } catch (Throwable t) {
            error = t;
            if (t instanceof DfException)
                throw (DfException) t;
            if (t instanceof Error)
                throw (Error) t;
            else
                throw (RuntimeException) t;

        } finally {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("purgeLocalFiles", 1, getClass(), this, error);
        }
    }


	/**
	 * The two trace conditions are written as nested ifs instead of &&, which gives the same
	 * short-circuit: isEnabled() is called only when the global flag is set.
	 */
	public void setBatchHint(int batchSize) throws DfException {
		Throwable thrown = null;
		Object unused = null;
		try {
			if (DfTracer.s_globalTraceEnabled) {
				if (DfTracer.isEnabled()) {
					Parameter[] parameters = new Parameter[1];
					parameters[0] = new Parameter(batchSize, "batchSize",
							"int");
					DfTracer.traceMethodEntrance("setBatchHint", 1,
							parameters, getClass(), this, "void");
				}
			}
			// batchSize is passed as given; no lower or upper bound is enforced in this class.
			m_session.setBatchHint(batchSize);
		} catch (Throwable caught) {
			thrown = caught;
			if ((thrown instanceof DfException)) {
				throw ((DfException) thrown);
			}
			if ((thrown instanceof Error)) {
				throw ((Error) thrown);
			}
			throw ((RuntimeException) thrown);
		} finally {
			if (DfTracer.s_globalTraceEnabled) {
				if (DfTracer.isEnabled())
					DfTracer.traceMethodExit("setBatchHint", 1,
							getClass(), this, thrown);
			}
		}
	}

	/**
	 * Forwards both flags in the order immediate, deleteEntry. Like disconnect, this leaves
	 * m_session and the housekeeper registration untouched, so the wrapper still refers to the
	 * same session afterwards.
	 */
	public void shutdown(boolean immediate, boolean deleteEntry)
			throws DfException {
		Throwable thrown = null;
		Object unused = null;
		try {
			if (DfTracer.s_globalTraceEnabled) {
				if (DfTracer.isEnabled()) {
					Parameter[] parameters = new Parameter[2];
					parameters[0] = new Parameter(immediate, "immediate",
							"boolean");

					parameters[1] = new Parameter(deleteEntry,
							"deleteEntry", "boolean");
					DfTracer.traceMethodEntrance("shutdown", 1, parameters,
							getClass(), this, "void");
				}
			}
			m_session.shutdown(immediate, deleteEntry);
		} catch (Throwable caught) {
			thrown = caught;
			if ((thrown instanceof DfException)) {
				throw ((DfException) thrown);
			}
			if ((thrown instanceof Error)) {
				throw ((Error) thrown);
			}
			throw ((RuntimeException) thrown);
		} finally {
			if (DfTracer.s_globalTraceEnabled) {
				if (DfTracer.isEnabled())
					DfTracer.traceMethodExit("shutdown", 1, getClass(),
							this, thrown);
			}
		}
	}

	/**
	 * Passes the trace level and file name through; the level is traced as an int and the file
	 * name as a String.
	 */
	public void traceDMCL(int level, String traceFile) throws DfException {

		Throwable thrown = null;

		Object unused = null;

		try {
			if (DfTracer.s_globalTraceEnabled) {
				if (DfTracer.isEnabled()) {
					Parameter[] parameters = new Parameter[2];
					parameters[0] = new Parameter(level, "level", "int");

					parameters[1] = new Parameter(traceFile, "traceFile",
							"String");
					DfTracer.traceMethodEntrance("traceDMCL", 1,
							parameters, getClass(), this, "void");
				}
			}
			m_session.traceDMCL(level, traceFile);
		} catch (Throwable caught) {
			thrown = caught;
			if ((thrown instanceof DfException)) {
				throw ((DfException) thrown);
			}
			if ((thrown instanceof Error)) {
				throw ((Error) thrown);
			}
			throw ((RuntimeException) thrown);
		} finally {
			if (DfTracer.s_globalTraceEnabled) {
				if (DfTracer.isEnabled())
					DfTracer.traceMethodExit("traceDMCL", 1, getClass(),
							this, thrown);
			}
		}
	}

	/**
	 * Five arguments are traced at indexes 0 to 4 in the same order they are passed to the wrapped
	 * session; the returned IDfCollection is traced on exit.
	 */
	public IDfCollection apply(String objId, String functionName,
			IDfList args, IDfList dataType, IDfList values)
			throws DfException {

		IDfCollection collection = null;

		Throwable thrown = null;

		Object unused = null;

		try {
			if (DfTracer.s_globalTraceEnabled) {
				if (DfTracer.isEnabled()) {
					Parameter[] parameters = new Parameter[5];
					parameters[0] = new Parameter(objId, "objId",
							"String");

					parameters[1] = new Parameter(functionName, "functionName",
							"String");

					parameters[2] = new Parameter(args, "args",
							"IDfList");

					parameters[3] = new Parameter(dataType, "dataType",
							"IDfList");

					parameters[4] = new Parameter(values, "values",
							"IDfList");
					DfTracer.traceMethodEntrance("apply", 1,
							parameters, getClass(), this,
							"IDfCollection");
				}
			}
			collection = m_session.apply(objId, functionName,
					args, dataType, values);

			return collection;
		} catch (Throwable caught) {
			thrown = caught;
			if ((thrown instanceof DfException)) {
				throw ((DfException) thrown);
			}
			if ((thrown instanceof Error)) {
				throw ((Error) thrown);
			}
			throw ((RuntimeException) thrown);
		} finally {
			if (DfTracer.s_globalTraceEnabled) {
				if (DfTracer.isEnabled())
					DfTracer.traceMethodExit("apply", 1, getClass(), this,
							thrown, collection);
			}
		}
	}

	/**
	 * priority and sendMail are primitives, so they are boxed into Parameter values through the
	 * int and boolean constructors; dueDate is passed as an object and may be null.
	 */
	public IDfId archive(String predicate, String operatorName,
			int priority, boolean sendMail, IDfTime dueDate)
			throws DfException {
		IDfId id = null;

		Throwable thrown = null;

		Object unused = null;

		try {
			if (DfTracer.s_globalTraceEnabled) {
				if (DfTracer.isEnabled()) {
					Parameter[] parameters = new Parameter[5];
					parameters[0] = new Parameter(predicate, "predicate",
							"String");

					parameters[1] = new Parameter(operatorName, "operatorName",
							"String");

					parameters[2] = new Parameter(priority, "priority", "int");

					parameters[3] = new Parameter(sendMail, "sendMail",
							"boolean");

					parameters[4] = new Parameter(dueDate, "dueDate",
							"IDfTime");
					DfTracer.traceMethodEntrance("archive", 1, parameters,
							getClass(), this, "IDfId");
				}
			}
			id = m_session.archive(predicate, operatorName,
					priority, sendMail, dueDate);

			return id;
		} catch (Throwable caught) {
			thrown = caught;
			if ((thrown instanceof DfException)) {
				throw ((DfException) thrown);
			}
			if ((thrown instanceof Error)) {
				throw ((Error) thrown);
			}
			throw ((RuntimeException) thrown);
		} finally {
			if (DfTracer.s_globalTraceEnabled) {
				if (DfTracer.isEnabled())
					DfTracer.traceMethodExit("archive", 1, getClass(),
							this, thrown, id);
			}
		}
	}

	/**
	 * The real password strings go only to the wrapped session; the trace receives the mask or
	 * null.
	 */
	public void changePassword(String oldPasswd, String newPasswd)
			throws DfException {
		Throwable thrown = null;

		Object unused = null;
		try {
			if (DfTracer.s_globalTraceEnabled) {
				if (DfTracer.isEnabled()) {
					// Passwords are masked so they never reach the trace output.
					Parameter[] parameters = new Parameter[2];
					// Mapping null to null and anything else to the mask lets trace output tell a
					// missing password from a supplied one without revealing the value.
					parameters[0] = new Parameter(
							oldPasswd == null ? null : "********", "oldPasswd",
							"String");

					parameters[1] = new Parameter(
							newPasswd == null ? null : "********", "newPasswd",
							"String");
					DfTracer.traceMethodEntrance("changePassword", 1,
							parameters, getClass(), this, "void");
				}
			}
			m_session.changePassword(oldPasswd, newPasswd);
		} catch (Throwable caught) {
			thrown = caught;
			if ((thrown instanceof DfException)) {
				throw ((DfException) thrown);
			}
			if ((thrown instanceof Error)) {
				throw ((Error) thrown);
			}
			throw ((RuntimeException) thrown);
		} finally {
			if (DfTracer.s_globalTraceEnabled) {
				if (DfTracer.isEnabled())
					DfTracer.traceMethodExit("changePassword", 1,
							getClass(), this, thrown);
			}
		}
	}

	/**
	 * Forwards the stamp id unchanged; void, so the exit trace carries only the throwable.
	 */
	public void dequeue(IDfId stampId) throws DfException {
		Throwable thrown = null;

		Object unused = null;
		try {
			if (DfTracer.s_globalTraceEnabled) {
				if (DfTracer.isEnabled()) {
					Parameter[] parameters = new Parameter[1];
					parameters[0] = new Parameter(stampId, "stampId",
							"IDfId");
					DfTracer.traceMethodEntrance("dequeue", 1, parameters,
							getClass(), this, "void");
				}
			}
			m_session.dequeue(stampId);
		} catch (Throwable caught) {
			thrown = caught;
			if ((thrown instanceof DfException)) {
				throw ((DfException) thrown);
			}
			if ((thrown instanceof Error)) {
				throw ((Error) thrown);
			}
			throw ((RuntimeException) thrown);
		} finally {
			if (DfTracer.s_globalTraceEnabled) {
				if (DfTracer.isEnabled())
					DfTracer.traceMethodExit("dequeue", 1, getClass(),
							this, thrown);
			}
		}
	}

	/**
	 * Passes type and objType through and returns the wrapped session's description string; result
	 * is null in the exit trace on failure.
	 */
	public String describe(String type, String objType)
			throws DfException {
		String result = null;

		Throwable thrown = null;

		Object unused = null;
		try {
			if (DfTracer.s_globalTraceEnabled) {
				if (DfTracer.isEnabled()) {
					Parameter[] parameters = new Parameter[2];
					parameters[0] = new Parameter(type, "type",
							"String");

					parameters[1] = new Parameter(objType, "objType",
							"String");

					DfTracer.traceMethodEntrance("describe",
							1, parameters, getClass(), this, "String");
				}
			}
			result = m_session.describe(type, objType);

			return result;
		} catch (Throwable caught) {
			thrown = caught;
			if ((thrown instanceof DfException)) {
				throw ((DfException) thrown);
			}
			if ((thrown instanceof Error)) {
				throw ((Error) thrown);
			}
			throw ((RuntimeException) thrown);
		} finally {
			if (DfTracer.s_globalTraceEnabled) {
				if (DfTracer.isEnabled())
					DfTracer.traceMethodExit("describe", 1, getClass(),
							this, thrown, result);
			}
		}
	}

	/**
	 * Builds an empty Parameter array explicitly; it behaves the same as the inline new
	 * Parameter[0] used elsewhere.
	 */
	public IDfTypedObject getDocbaseConfig() throws DfException {
		IDfTypedObject config = null;

		Throwable thrown = null;

		Object unused = null;
		try {
			if (DfTracer.s_globalTraceEnabled) {
				if (DfTracer.isEnabled()) {
					Parameter[] parameters = new Parameter[0];
					DfTracer.traceMethodEntrance("getDocbaseConfig", 1,
							parameters, getClass(), this,
							"IDfTypedObject");
				}
			}
			config = m_session.getDocbaseConfig();

			return config;
		} catch (Throwable caught) {
			thrown = caught;
			if ((thrown instanceof DfException)) {
				throw ((DfException) thrown);
			}
			if ((thrown instanceof Error)) {
				throw ((Error) thrown);
			}
			throw ((RuntimeException) thrown);
		} finally {
			if (DfTracer.s_globalTraceEnabled) {
				if (DfTracer.isEnabled())
					DfTracer.traceMethodExit("getDocbaseConfig", 1,
							getClass(), this, thrown, config);
			}
		}
	}

	/**
	 * Same shape as getDocbaseConfig, returning the server configuration object from the wrapped
	 * session.
	 */
	public IDfTypedObject getServerConfig() throws DfException {
		IDfTypedObject config = null;

		Throwable thrown = null;

		Object unused = null;
		try {
			if (DfTracer.s_globalTraceEnabled) {
				if (DfTracer.isEnabled()) {
					Parameter[] parameters = new Parameter[0];
					DfTracer.traceMethodEntrance("getServerConfig", 1,
							parameters, getClass(), this,
							"IDfTypedObject");
				}
			}
			config = m_session.getServerConfig();

			return config;
		} catch (Throwable caught) {
			thrown = caught;
			if ((thrown instanceof DfException)) {
				throw ((DfException) thrown);
			}
			if ((thrown instanceof Error)) {
				throw ((Error) thrown);
			}
			throw ((RuntimeException) thrown);
		} finally {
			if (DfTracer.s_globalTraceEnabled) {
				if (DfTracer.isEnabled())
					DfTracer.traceMethodExit("getServerConfig", 1,
							getClass(), this, thrown, config);
			}
		}
	}

	/**
	 * Returns the events collection from the wrapped session; the collection reference is traced
	 * on exit and returned as is.
	 */
	public IDfCollection getEvents() throws DfException {
		IDfCollection events = null;

		Throwable thrown = null;

		Object unused = null;
		try {
			if (DfTracer.s_globalTraceEnabled) {
				if (DfTracer.isEnabled()) {
					Parameter[] parameters = new Parameter[0];
					DfTracer.traceMethodEntrance(
							"getEvents", 1, parameters, getClass(), this,
							"IDfCollection");
				}
			}
			events = m_session.getEvents();

			return events;
		} catch (Throwable caught) {
			thrown = caught;
			if ((thrown instanceof DfException)) {
				throw ((DfException) thrown);
			}
			if ((thrown instanceof Error)) {
				throw ((Error) thrown);
			}
			throw ((RuntimeException) thrown);
		} finally {
			if (DfTracer.s_globalTraceEnabled) {
				if (DfTracer.isEnabled())
					DfTracer.traceMethodExit("getEvents", 1, getClass(),
							this, thrown, events);
			}
		}
	}

	/**
	 * severityLevel is passed as given; which messages match is decided by the wrapped session.
	 */
	public String getMessage(int severityLevel) throws DfException {
		String result = null;

		Throwable thrown = null;

		Object unused = null;
		try {
			if (DfTracer.s_globalTraceEnabled) {
				if (DfTracer.isEnabled()) {
					Parameter[] parameters = new Parameter[1];
					parameters[0] = new Parameter(severityLevel, "severityLevel",
							"int");
					DfTracer.traceMethodEntrance(
							"getMessage", 1, parameters, getClass(), this,
							"String");
				}
			}
			result = m_session.getMessage(severityLevel);

			return result;
		} catch (Throwable caught) {
			thrown = caught;
			if ((thrown instanceof DfException)) {
				throw ((DfException) thrown);
			}
			if ((thrown instanceof Error)) {
				throw ((Error) thrown);
			}
			throw ((RuntimeException) thrown);
		} finally {
			if (DfTracer.s_globalTraceEnabled) {
				if (DfTracer.isEnabled())
					DfTracer.traceMethodExit("getMessage", 1, getClass(),
							this, thrown, result);
			}
		}
	}

	/**
	 * result defaults to true, so a throwing call is traced as true with the throwable.
	 */
	public boolean hasEvents() throws DfException {
		boolean result = true;

		Throwable thrown = null;

		Object unused = null;
		try {
			if (DfTracer.s_globalTraceEnabled) {
				if (DfTracer.isEnabled()) {
					Parameter[] parameters = new Parameter[0];
					DfTracer.traceMethodEntrance(
							"hasEvents", 1, parameters, getClass(), this,
							"boolean");
				}
			}
			result = m_session.hasEvents();

			return result;
		} catch (Throwable caught) {
			thrown = caught;
			if ((thrown instanceof DfException)) {
				throw ((DfException) thrown);
			}
			if ((thrown instanceof Error)) {
				throw ((Error) thrown);
			}
			throw ((RuntimeException) thrown);
		} finally {
			if (DfTracer.s_globalTraceEnabled) {
				if (DfTracer.isEnabled())
					DfTracer.traceMethodExit("hasEvents", 1, getClass(),
							this, thrown, result);
			}
		}
	}

	/**
	 * Returns the wrapped session's last collection reference unchanged; the wrapper keeps no
	 * collection of its own.
	 */
	public IDfCollection getLastCollection() throws DfException {
		IDfCollection collection = null;

		Throwable thrown = null;

		Object unused = null;
		try {
			if (DfTracer.s_globalTraceEnabled) {
				if (DfTracer.isEnabled()) {
					Parameter[] parameters = new Parameter[0];
					DfTracer.traceMethodEntrance(
							"getLastCollection", 1, parameters, getClass(),
							this, "IDfCollection");
				}
			}
			collection = m_session.getLastCollection();

			return collection;
		} catch (Throwable caught) {
			thrown = caught;
			if ((thrown instanceof DfException)) {
				throw ((DfException) thrown);
			}
			if ((thrown instanceof Error)) {
				throw ((Error) thrown);
			}
			throw ((RuntimeException) thrown);
		} finally {
			if (DfTracer.s_globalTraceEnabled) {
				if (DfTracer.isEnabled())
					DfTracer.traceMethodExit("getLastCollection", 1,
							getClass(), this, thrown, collection);
			}
		}
	}


    /**
     * Holds a caught DfException in e and throws it after the if chain, whereas Error and
     * unchecked exceptions are thrown inside the chain.
     */
    public void reInit(String serverConfigName) throws DfException {
        Throwable exception = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("reInit",
                                             1,
                                             new Parameter[] {
                                                 new Parameter(serverConfigName,
                                                               "serverConfigName","String")
                                             },
                                             getClass(),
                                             this,
                                             "void");
            m_session.reInit(serverConfigName);
        } catch (Throwable throwable) {
            exception = throwable;
            DfException e = null;
            if (throwable instanceof DfException)
                e = (DfException)throwable;
            else if (throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
            // Reached only for a DfException, because the other two branches have already thrown,
            // so e is non-null at this point.
            throw e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("reInit", 1, getClass(), this, exception);
        }
    }

    /**
     * Same catch layout as reInit, with restartClient traced as a boolean after serverConfigName.
     */
    public void reStart(String serverConfigName,
                        boolean restartClient) throws DfException {
        Throwable exception = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("reStart",
                                             1,
                                             new Parameter[] {
                                                 new Parameter(serverConfigName,
                                                               "serverConfigName","String"),
                                                 new Parameter(restartClient,
                                                               "restartClient","boolean")
                                             },
                                             getClass(),
                                             this,
                                             "void");
            m_session.reStart(serverConfigName,restartClient);
        } catch (Throwable throwable) {
            exception = throwable;
            DfException e = null;
            if (throwable instanceof DfException)
                e = (DfException)throwable;
            else if (throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
            throw e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("reStart", 1, getClass(), this, exception);
        }
    }

    /**
     * Stores the result in instance and returns after the try-finally, so the exit trace runs
     * before the return; on failure the throw leaves from the catch and the return is never
     * reached.
     */
    public IDfId restore(String predicate,
                         String dumpFile,
                         String operatorName,
                         int priority,
                         boolean sendMail,
                         IDfTime dueDate) throws DfException {
        Throwable exception = null;
        IDfId instance = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("restore",
                                             1,
                                             new Parameter[] {
                                                 new Parameter(predicate,
                                                               "predicate","String"),
                                                 new Parameter(dumpFile,
                                                               "dumpFile","String"),
                                                 new Parameter(operatorName,
                                                               "operatorName","String"),
                                                 new Parameter(priority,
                                                               "priority","int"),
                                                 new Parameter(sendMail,
                                                               "sendMail","boolean"),
                                                 new Parameter(dueDate,
                                                               "dueDate","IDfTime")
                                             },
                                             getClass(),
                                             this,
                                             "IDfId");
            instance = m_session.restore(predicate,
                                         dumpFile,
                                         operatorName,
                                         priority,
                                         sendMail,
                                         dueDate);
        } catch (Throwable throwable) {
            exception = throwable;
            DfException e = null;
            if (throwable instanceof DfException)
                e = (DfException)throwable;
            else if (throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
            throw e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("restore", 1, getClass(), this, exception, instance);
        }
        // Only reached when the wrapped call returned normally, so instance holds its result here.
        return instance;
    }

    /**
     * Traces arguments under the label "args"; the returned string is held in instance until after
     * the finally block has traced it.
     */
    public String apiGet(String cmd, String arguments) throws DfException {
        Throwable exception = null;
        String instance = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("apiGet",
                                             1,
                                             new Parameter[] {
                                                 new Parameter(cmd,
                                                               "cmd","String"),
                                                 new Parameter(arguments,
                                                               "args","String")
                                             },
                                             getClass(),
                                             this,
                                             "String");
            instance = m_session.apiGet(cmd,arguments);
        } catch (Throwable throwable) {
            exception = throwable;
            DfException e = null;
            if (throwable instanceof DfException)
                e = (DfException)throwable;
            else if (throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
            throw e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("apiGet", 1, getClass(), this, exception, instance);
        }
        return instance;
    }

    /**
     * instance starts as true, and that default appears in the exit trace if the wrapped call
     * throws. setValue is traced under the label "value".
     */
    public boolean apiSet(String cmd, String arguments, String setValue) throws DfException {
        Throwable exception = null;
        boolean instance = true;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("apiSet",
                                             1,
                                             new Parameter[] {
                                                 new Parameter(cmd,
                                                               "cmd","String"),
                                                 new Parameter(arguments,
                                                               "args","String"),
                                                 new Parameter(setValue,
                                                               "value","String")
                                             },
                                             getClass(),
                                             this,
                                             "boolean");
            instance = m_session.apiSet(cmd,arguments,setValue);
        } catch (Throwable throwable) {
            exception = throwable;
            DfException e = null;
            if (throwable instanceof DfException)
                e = (DfException)throwable;
            else if (throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
            throw e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("apiSet", 1, getClass(), this, exception, instance);
        }
        return instance;
    }

    /**
     * Same layout as apiSet; the boolean from the wrapped session is returned after the finally
     * block.
     */
    public boolean apiExec(String cmd, String arguments) throws DfException {
        Throwable exception = null;
        boolean instance = true;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("apiExec",
                                             1,
                                             new Parameter[] {
                                                 new Parameter(cmd,
                                                               "cmd","String"),
                                                 new Parameter(arguments,
                                                               "args","String")
                                             },
                                             getClass(),
                                             this,
                                             "boolean");
            instance = m_session.apiExec(cmd,arguments);
        } catch (Throwable throwable) {
            exception = throwable;
            DfException e = null;
            if (throwable instanceof DfException)
                e = (DfException)throwable;
            else if (throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
            throw e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("apiExec", 1, getClass(), this, exception, instance);
        }
        return instance;
    }

    /**
     * The trace labels do not match the Java names: objectId is recorded as "buf", dataType as
     * "buflen" and assumedSize as "length". The values themselves are passed to the wrapped
     * session in declared order.
     */
    public ByteArrayInputStream apiGetBytes(String cmd,
                                            String arguments,
                                            String objectId,
                                            String dataType,
                                            int assumedSize) throws DfException {
        Throwable exception = null;
        ByteArrayInputStream instance = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("apiGetBytes",
                                             1,
                                             new Parameter[] {
                                                 new Parameter(cmd,
                                                               "cmd","String"),
                                                 new Parameter(arguments,
                                                               "args","String"),
                                                 new Parameter(objectId,
                                                               "buf","String"),
                                                 new Parameter(dataType,
                                                               "buflen","String"),
                                                 new Parameter(assumedSize,
                                                               "length","int")
                                             },
                                             getClass(),
                                             this,
                                             "ByteArrayInputStream");
            instance = m_session.apiGetBytes(cmd,
                                             arguments,
                                             objectId,
                                             dataType,
                                             assumedSize);
        } catch (Throwable throwable) {
            exception = throwable;
            DfException e = null;
            if (throwable instanceof DfException)
                e = (DfException)throwable;
            else if (throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
            throw e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("apiGetBytes", 1, getClass(), this, exception, instance);
        }
        return instance;
    }

    /**
     * contentBytes is passed by reference, so the wrapped session reads the same stream object the
     * caller filled; it is traced under the label "content".
     */
    public boolean apiSetBytes(String cmd,
                               String arguments,
                               ByteArrayOutputStream contentBytes) throws DfException {
        Throwable exception = null;
        boolean instance = true;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("apiSetBytes",
                                             1,
                                             new Parameter[] {
                                                 new Parameter(cmd,
                                                               "cmd","String"),
                                                 new Parameter(arguments,
                                                               "args","String"),
                                                 new Parameter(contentBytes,
                                                               "content","ByteArrayOutputStream")
                                             },
                                             getClass(),
                                             this,
                                             "boolean");
            instance = m_session.apiSetBytes(cmd,arguments,contentBytes);
        } catch (Throwable throwable) {
            exception = throwable;
            DfException e = null;
            if (throwable instanceof DfException)
                e = (DfException)throwable;
            else if (throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
            throw e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("apiSetBytes", 1, getClass(), this, exception, instance);
        }
        return instance;
    }

    /**
     * Passes userName, filter, additionalAttributes and orderBy in that order and returns the
     * resulting collection after tracing it.
     */
    public IDfCollection getTasks(String userName,
                                  int filter,
                                  String additionalAttributes,
                                  String orderBy) throws DfException {
        Throwable exception = null;
        IDfCollection instance = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getTasks",
                                             1,
                                             new Parameter[] {
                                                 new Parameter(userName,
                                                               "userName","String"),
                                                 new Parameter(filter,
                                                               "filter","int"),
                                                 new Parameter(additionalAttributes,
                                                               "additionalAttributes","String"),
                                                 new Parameter(orderBy,
                                                               "orderBy","String")
                                             },
                                             getClass(),
                                             this,
                                             "IDfCollection");
            instance = m_session.getTasks(userName,
                                          filter,
                                          additionalAttributes,
                                          orderBy);
        } catch (Throwable throwable) {
            exception = throwable;
            DfException e = null;
            if (throwable instanceof DfException)
                e = (DfException)throwable;
            else if (throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
            throw e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getTasks", 1, getClass(), this, exception, instance);
        }
        return instance;
    }

    /**
     * Two trace labels differ from the Java names: instruction is recorded as "instructions" and
     * sendMail as "endNotification".
     */
    public IDfId sendToDistributionList(IDfList toUsers,
                                        IDfList toGroups,
                                        String instruction,
                                        IDfList workObjectIds,
                                        int priority,
                                        boolean sendMail) throws DfException {
        Throwable exception = null;
        IDfId instance = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("sendToDistributionList",
                                             1,
                                             new Parameter[] {
                                                 new Parameter(toUsers,
                                                               "toUsers","IDfList"),
                                                 new Parameter(toGroups,
                                                               "toGroups","IDfList"),
                                                 new Parameter(instruction,
                                                               "instructions","String"),
                                                 new Parameter(workObjectIds,
                                                               "objectIDs","IDfList"),
                                                 new Parameter(priority,
                                                               "priority","int"),
                                                 new Parameter(sendMail,
                                                               "endNotification","boolean")
                                             },
                                             getClass(),
                                             this,
                                             "IDfId");
            instance = m_session.sendToDistributionList(toUsers,
                                                        toGroups,
                                                        instruction,
                                                        workObjectIds,
                                                        priority,
                                                        sendMail);
        } catch (Throwable throwable) {
            exception = throwable;
            DfException e = null;
            if (throwable instanceof DfException)
                e = (DfException)throwable;
            else if (throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
            throw e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("sendToDistributionList", 1, getClass(), this, exception, instance);
        }
        return instance;
    }

    /**
     * Forwards additionalAttributes and returns the collection; instance is null in the exit trace
     * when the call fails.
     */
    public IDfCollection getRunnableProcesses(String additionalAttributes) throws DfException {
        Throwable exception = null;
        IDfCollection instance = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getRunnableProcesses",
                                             1,
                                             new Parameter[] {
                                                 new Parameter(additionalAttributes,
                                                               "additionalAttributes","String")
                                             },
                                             getClass(),
                                             this,
                                             "IDfCollection");
            instance = m_session.getRunnableProcesses(additionalAttributes);
        } catch (Throwable throwable) {
            exception = throwable;
            DfException e = null;
            if (throwable instanceof DfException)
                e = (DfException)throwable;
            else if (throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
            throw e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getRunnableProcesses", 1, getClass(), this, exception, instance);
        }
        return instance;
    }


    /**
     * Inner try-finally traces; the outer catch passes anything escaping through rethrow$, leaving
     * the thrown object unchanged.
     */
    public IDfWorkflowBuilder newWorkflowBuilder(IDfId processId) throws DfException {
        try {
            IDfWorkflowBuilder iDfWorkflowBuilder = null;
            Throwable thrown = null;
            try {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    Parameter[] parameterArray = new Parameter[]{new Parameter(processId, "processId", "IDfId")};
                    DfTracer.traceMethodEntrance("newWorkflowBuilder", 1, parameterArray, this.getClass(), this, "IDfWorkflowBuilder");
                }
                iDfWorkflowBuilder = this.m_session.newWorkflowBuilder(processId);
                return iDfWorkflowBuilder;
            } catch (Throwable throwable) {
                thrown = throwable;
                if (throwable instanceof DfException) {
                    throw (DfException)throwable;
                }
                // The Error test is negated: anything not an Error is thrown as RuntimeException
                // here, and the next line throws the Error.
                if (!(throwable instanceof Error)) throw (RuntimeException)throwable;
                throw (Error)throwable;
            } finally {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("newWorkflowBuilder", 1, this.getClass(), this, thrown, iDfWorkflowBuilder);
                }
            }
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Same nested shape as newWorkflowBuilder; chronicleId is traced and passed as given.
     */
    public IDfVersionTreeLabels getVersionTreeLabels(IDfId chronicleId) throws DfException {
        try {
            IDfVersionTreeLabels iDfVersionTreeLabels = null;
            Throwable thrown = null;
            try {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    Parameter[] parameterArray = new Parameter[]{new Parameter(chronicleId, "chronicleId", "IDfId")};
                    DfTracer.traceMethodEntrance("getVersionTreeLabels", 1, parameterArray, this.getClass(), this, "IDfVersionTreeLabels");
                }
                iDfVersionTreeLabels = this.m_session.getVersionTreeLabels(chronicleId);
                return iDfVersionTreeLabels;
            } catch (Throwable throwable) {
                thrown = throwable;
                if (throwable instanceof DfException) {
                    throw (DfException)throwable;
                }
                if (!(throwable instanceof Error)) throw (RuntimeException)throwable;
                throw (Error)throwable;
            } finally {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("getVersionTreeLabels", 1, this.getClass(), this, thrown, iDfVersionTreeLabels);
                }
            }
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Returns the relation type for relationName; the declared local is returned from the inner
     * try so the finally can trace it.
     */
    public IDfRelationType getRelationType(String relationName) throws DfException {
        try {
            IDfRelationType iDfRelationType = null;
            Throwable thrown = null;
            try {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    Parameter[] parameterArray = new Parameter[]{new Parameter(relationName, "relationName", "String")};
                    DfTracer.traceMethodEntrance("getRelationType", 1, parameterArray, this.getClass(), this, "IDfRelationType");
                }
                iDfRelationType = this.m_session.getRelationType(relationName);
                return iDfRelationType;
            } catch (Throwable throwable) {
                thrown = throwable;
                if (throwable instanceof DfException) {
                    throw (DfException)throwable;
                }
                if (!(throwable instanceof Error)) throw (RuntimeException)throwable;
                throw (Error)throwable;
            } finally {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("getRelationType", 1, this.getClass(), this, thrown, iDfRelationType);
                }
            }
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Passes sysObject and scopeAlias in order; the resolved string is returned unchanged.
     */
    public String resolveAlias(IDfId sysObject, String scopeAlias) throws DfException {
        try {
            String string = null;
            Throwable thrown = null;
            try {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    Parameter[] parameterArray = new Parameter[]{new Parameter(sysObject, "sysObject", "IDfId"), new Parameter(scopeAlias, "scopeAlias", "String")};
                    DfTracer.traceMethodEntrance("resolveAlias", 1, parameterArray, this.getClass(), this, "String");
                }
                string = this.m_session.resolveAlias(sysObject, scopeAlias);
                return string;
            } catch (Throwable throwable) {
                thrown = throwable;
                if (throwable instanceof DfException) {
                    throw (DfException)throwable;
                }
                if (!(throwable instanceof Error)) throw (RuntimeException)throwable;
                throw (Error)throwable;
            } finally {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("resolveAlias", 1, this.getClass(), this, thrown, string);
                }
            }
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * The argument apiName is traced under the label "api".
     */
    public IDfList apiDesc(String apiName) throws DfException {
        try {
            IDfList iDfList = null;
            Throwable thrown = null;
            try {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    Parameter[] parameterArray = new Parameter[]{new Parameter(apiName, "api", "String")};
                    DfTracer.traceMethodEntrance("apiDesc", 1, parameterArray, this.getClass(), this, "IDfList");
                }
                iDfList = this.m_session.apiDesc(apiName);
                return iDfList;
            } catch (Throwable throwable) {
                thrown = throwable;
                if (throwable instanceof DfException) {
                    throw (DfException)throwable;
                }
                if (!(throwable instanceof Error)) throw (RuntimeException)throwable;
                throw (Error)throwable;
            } finally {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("apiDesc", 1, this.getClass(), this, thrown, iDfList);
                }
            }
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Returns the connection configuration object and traces it on exit.
     */
    public IDfTypedObject getConnectionConfig() throws DfException {
        try {
            IDfTypedObject iDfTypedObject = null;
            Throwable thrown = null;
            try {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    Parameter[] parameterArray = new Parameter[0];
                    DfTracer.traceMethodEntrance("getConnectionConfig", 1, parameterArray, this.getClass(), this, "IDfTypedObject");
                }
                iDfTypedObject = this.m_session.getConnectionConfig();
                return iDfTypedObject;
            } catch (Throwable throwable) {
                thrown = throwable;
                if (throwable instanceof DfException) {
                    throw (DfException)throwable;
                }
                if (!(throwable instanceof Error)) throw (RuntimeException)throwable;
                throw (Error)throwable;
            } finally {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("getConnectionConfig", 1, this.getClass(), this, thrown, iDfTypedObject);
                }
            }
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Returns the alias set name from the wrapped session; this class does not store it.
     */
    public String getAliasSet() throws DfException {
        try {
            String string = null;
            Throwable thrown = null;
            try {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    Parameter[] parameterArray = new Parameter[0];
                    DfTracer.traceMethodEntrance("getAliasSet", 1, parameterArray, this.getClass(), this, "String");
                }
                string = this.m_session.getAliasSet();
                return string;
            } catch (Throwable throwable) {
                thrown = throwable;
                if (throwable instanceof DfException) {
                    throw (DfException)throwable;
                }
                if (!(throwable instanceof Error)) throw (RuntimeException)throwable;
                throw (Error)throwable;
            } finally {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("getAliasSet", 1, this.getClass(), this, thrown, string);
                }
            }
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Has no outer rethrow$ catch, unlike the getters around it; the single try-catch-finally
     * already rethrows every throwable by type.
     */
    public void setAliasSet(String name) throws DfException {
        Throwable thrown = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameterArray = new Parameter[]{new Parameter(name, "name", "String")};
                DfTracer.traceMethodEntrance("setAliasSet", 1, parameterArray, this.getClass(), this, "void");
            }
            this.m_session.setAliasSet(name);
        } catch (Throwable throwable) {
            thrown = throwable;
            if (throwable instanceof DfException) {
                throw (DfException)throwable;
            }
            if (!(throwable instanceof Error)) throw (RuntimeException)throwable;
            throw (Error)throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("setAliasSet", 1, this.getClass(), this, thrown);
            }
        }
    }

    /**
     * Unlike sendToDistributionList, the last argument is an int flags value rather than a
     * boolean; all six arguments keep their own names in the trace except instructions and
     * objectIDs, which match the Java names here.
     */
    public IDfId sendToDistributionListEx(IDfList toUsers, IDfList toGroups, String instructions, IDfList objectIDs, int priority, int flags) throws DfException {
        try {
            IDfId iDfId = null;
            Throwable thrown = null;
            try {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    Parameter[] parameterArray = new Parameter[]{new Parameter(toUsers, "toUsers", "IDfList"), new Parameter(toGroups, "toGroups", "IDfList"), new Parameter(instructions, "instructions", "String"), new Parameter(objectIDs, "objectIDs", "IDfList"), new Parameter(priority, "priority", "int"), new Parameter(flags, "flags", "int")};
                    DfTracer.traceMethodEntrance("sendToDistributionListEx", 1, parameterArray, this.getClass(), this, "IDfId");
                }
                iDfId = this.m_session.sendToDistributionListEx(toUsers, toGroups, instructions, objectIDs, priority, flags);
                return iDfId;
            } catch (Throwable throwable) {
                thrown = throwable;
                if (throwable instanceof DfException) {
                    throw (DfException)throwable;
                }
                if (!(throwable instanceof Error)) throw (RuntimeException)throwable;
                throw (Error)throwable;
            } finally {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("sendToDistributionListEx", 1, this.getClass(), this, thrown, iDfId);
                }
            }
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Passes the two lists as given; pairing of orderByList entries with ascendingList entries is
     * left to the wrapped session.
     */
    public IDfCollection getTasksEx(String userName, int filter, IDfList orderByList, IDfList ascendingList) throws DfException {
        try {
            IDfCollection iDfCollection = null;
            Throwable thrown = null;
            try {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    Parameter[] parameterArray = new Parameter[]{new Parameter(userName, "userName", "String"), new Parameter(filter, "filter", "int"), new Parameter(orderByList, "orderByList", "IDfList"), new Parameter(ascendingList, "ascendingList", "IDfList")};
                    DfTracer.traceMethodEntrance("getTasksEx", 1, parameterArray, this.getClass(), this, "IDfCollection");
                }
                iDfCollection = this.m_session.getTasksEx(userName, filter, orderByList, ascendingList);
                return iDfCollection;
            } catch (Throwable throwable) {
                thrown = throwable;
                if (throwable instanceof DfException) {
                    throw (DfException)throwable;
                }
                if (!(throwable instanceof Error)) throw (RuntimeException)throwable;
                throw (Error)throwable;
            } finally {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("getTasksEx", 1, this.getClass(), this, thrown, iDfCollection);
                }
            }
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Returns the audit trail manager from the wrapped session without caching it here.
     */
    public IDfAuditTrailManager getAuditTrailManager() throws DfException {
        try {
            IDfAuditTrailManager iDfAuditTrailManager = null;
            Throwable thrown = null;
            try {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    Parameter[] parameterArray = new Parameter[0];
                    DfTracer.traceMethodEntrance("getAuditTrailManager", 1, parameterArray, this.getClass(), this, "IDfAuditTrailManager");
                }
                iDfAuditTrailManager = this.m_session.getAuditTrailManager();
                return iDfAuditTrailManager;
            } catch (Throwable throwable) {
                thrown = throwable;
                if (throwable instanceof DfException) {
                    throw (DfException)throwable;
                }
                if (!(throwable instanceof Error)) throw (RuntimeException)throwable;
                throw (Error)throwable;
            } finally {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("getAuditTrailManager", 1, this.getClass(), this, thrown, iDfAuditTrailManager);
                }
            }
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }


    /**
     * The inner catch rethrows the caught value typed as Throwable, which compiles only because
     * the outer catch takes it; the outer catch then passes it on through rethrow$.
     */
    public String getLoginTicketForUser(String userName) throws DfException {
        try {
            String returnValue = null;
            Throwable throwable = null;
            try {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodEntrance("getLoginTicketForUser", 1, new Parameter[]{
                            new Parameter(userName, "userName", "String")}, getClass(), this, "String");
                returnValue = this.m_session.getLoginTicketForUser(userName);
                return returnValue;
            } catch (Throwable caught) {
                throwable = caught;
                throw throwable;
            } finally {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodExit("getLoginTicketForUser", 1, getClass(), this, throwable, returnValue);
            }
        } catch (Throwable thrown) {
            // passes the original throwable on without wrapping it
            throw rethrow$(thrown);
        }
    }

    /**
     * Declares no checked exception, yet rethrow$ lets any caught throwable leave unchanged; only
     * unchecked ones can normally arrive from the wrapped call.
     */
    public IDfSessionManager getSessionManager() {
        try {
            IDfSessionManager returnValue = null;
            Throwable throwable = null;
            try {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodEntrance("getSessionManager", 1, new Parameter[0], getClass(), this, "IDfSessionManager");
                returnValue = this.m_session.getSessionManager();
                return returnValue;
            } catch (Throwable caught) {
                throwable = caught;
                throw throwable;
            } finally {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodExit("getSessionManager", 1, getClass(), this, throwable, returnValue);
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * returnValue starts as true, so on failure the exit trace shows true with the throwable.
     */
    public boolean isTransactionActive() throws DfException {
        try {
            boolean returnValue = true;
            Throwable throwable = null;
            try {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodEntrance("isTransactionActive", 1, new Parameter[0], getClass(), this, "boolean");
                returnValue = this.m_session.isTransactionActive();
                return returnValue;
            } catch (Throwable caught) {
                throwable = caught;
                throw throwable;
            } finally {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodExit("isTransactionActive", 1, getClass(), this, throwable, returnValue);
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Passes objectIdString through as given; parsing it is up to the wrapped session.
     */
    public IDfTypedObject makeTypedObject(String objectIdString) throws DfException {
        try {
            IDfTypedObject returnValue = null;
            Throwable throwable = null;
            try {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodEntrance("makeTypedObject", 1, new Parameter[]{
                            new Parameter(objectIdString, "objectIdString", "String")}, getClass(), this, "IDfTypedObject");
                returnValue = this.m_session.makeTypedObject(objectIdString);
                return returnValue;
            } catch (Throwable caught) {
                throwable = caught;
                throw throwable;
            } finally {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodExit("makeTypedObject", 1, getClass(), this, throwable, returnValue);
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Declares no checked exception and relies on rethrow$ for anything caught.
     */
    public DfExprFileManager getExprFileManager() {
        try {
            DfExprFileManager returnValue = null;
            Throwable throwable = null;
            try {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodEntrance("getExprFileManager", 1, new Parameter[0], getClass(), this, "DfExprFileManager");
                returnValue = this.m_session.getExprFileManager();
                return returnValue;
            } catch (Throwable caught) {
                throwable = caught;
                throw throwable;
            } finally {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodExit("getExprFileManager", 1, getClass(), this, throwable, returnValue);
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Creates the note through the wrapped session and returns the IDfSysObject reference
     * unchanged.
     */
    public IDfSysObject newNote(String noteText) throws DfException {
        try {
            IDfSysObject returnValue = null;
            Throwable throwable = null;
            try {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodEntrance("newNote", 1, new Parameter[]{
                            new Parameter(noteText, "noteText", "String")}, getClass(), this, "IDfSysObject");
                returnValue = this.m_session.newNote(noteText);
                return returnValue;
            } catch (Throwable caught) {
                throwable = caught;
                throw throwable;
            } finally {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodExit("newNote", 1, getClass(), this, throwable, returnValue);
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * object and attrName are traced as "object" and "attributeName".
     */
    public DfAttrValidator getAttrValidator(IDfPersistentObject object, String attrName) throws DfException {
        try {
            DfAttrValidator returnValue = null;
            Throwable throwable = null;
            try {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodEntrance("getAttrValidator", 1, new Parameter[]{
                            new Parameter(object, "object", "IDfPersistentObject"), new Parameter(attrName, "attributeName", "String")}, getClass(), this, "DfAttrValidator");
                returnValue = this.m_session.getAttrValidator(object, attrName);
                return returnValue;
            } catch (Throwable caught) {
                throwable = caught;
                throw throwable;
            } finally {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodExit("getAttrValidator", 1, getClass(), this, throwable, returnValue);
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Overload taking a type, policy id and state; iType is traced under the label "type".
     */
    public DfObjValidator getObjValidator(IDfType iType, IDfId policyId, String state) throws DfException {
        try {
            DfObjValidator returnValue = null;
            Throwable throwable = null;
            try {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodEntrance("getObjValidator", 1, new Parameter[]{
                            new Parameter(iType, "type", "IDfType"), new Parameter(policyId, "policyId", "IDfId"), new Parameter(state, "state", "String")}, getClass(), this, "DfObjValidator");
                returnValue = this.m_session.getObjValidator(iType, policyId, state);
                return returnValue;
            } catch (Throwable caught) {
                throwable = caught;
                throw throwable;
            } finally {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodExit("getObjValidator", 1, getClass(), this, throwable, returnValue);
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Overload taking a single object; shares the label "getObjValidator" with the three-argument
     * form.
     */
    public DfObjValidator getObjValidator(IDfPersistentObject object) throws DfException {
        try {
            DfObjValidator returnValue = null;
            Throwable throwable = null;
            try {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodEntrance("getObjValidator", 1, new Parameter[]{
                            new Parameter(object, "object", "IDfPersistentObject")}, getClass(), this, "DfObjValidator");
                returnValue = this.m_session.getObjValidator(object);
                return returnValue;
            } catch (Throwable caught) {
                throwable = caught;
                throw throwable;
            } finally {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodExit("getObjValidator", 1, getClass(), this, throwable, returnValue);
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Declares no checked exception; rethrow$ passes on whatever the inner block throws.
     */
    public DfValidationManager getValidationManager() {
        try {
            DfValidationManager returnValue = null;
            Throwable throwable = null;
            try {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodEntrance("getValidationManager", 1, new Parameter[0], getClass(), this, "DfValidationManager");
                returnValue = this.m_session.getValidationManager();
                return returnValue;
            } catch (Throwable caught) {
                throwable = caught;
                throw throwable;
            } finally {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodExit("getValidationManager", 1, getClass(), this, throwable, returnValue);
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Four-argument overload; attrName is traced as "attributeName" and iType as "type".
     */
    public DfAttrValidator getAttrValidator(IDfType iType, String attrName, IDfId policyId, String state) throws DfException {
        try {
            DfAttrValidator returnValue = null;
            Throwable throwable = null;
            try {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodEntrance("getAttrValidator", 1, new Parameter[]{
                            new Parameter(iType, "type", "IDfType"), new Parameter(attrName, "attributeName", "String"), new Parameter(policyId, "policyId", "IDfId"), new Parameter(state, "state", "String")}, getClass(), this, "DfAttrValidator");
                returnValue = this.m_session.getAttrValidator(iType, attrName, policyId, state);
                return returnValue;
            } catch (Throwable caught) {
                throwable = caught;
                throw throwable;
            } finally {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodExit("getAttrValidator", 1, getClass(), this, throwable, returnValue);
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }


    /**
     * Has no finally block: the exit is traced in the catch before the rethrow, and again after a
     * normal return with a null throwable, so each path records exactly one exit.
     */
    public String getWidgetType(int environment, IDfPersistentObject object, String attributeName) throws DfException {
		String returnValue = null;
    	try {
    		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
    			Parameter[] params = new Parameter[3];
    			params[0] = new Parameter(environment, "environment", "int");
    			params[1] = new Parameter(object, "object", "IDfPersistentObject");
    			params[2] = new Parameter(attributeName, "attributeName", "String");
    			DfTracer.traceMethodEntrance("getWidgetType", 1, params, getClass(), this, "String");
    		}
    		returnValue = m_session.getWidgetType(environment, object, attributeName);
		} catch (Throwable t) {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("getWidgetType", 1, getClass(), this, t, returnValue);
			}
			if (t instanceof DfException) {
				throw (DfException)t;
			} else if (t instanceof Error) {
				throw (Error)t;
			} else {
				throw (RuntimeException)t;
			}
		}
		// Runs only when the wrapped call returned, which is why a literal null is passed as the
		// throwable.
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
			DfTracer.traceMethodExit("getWidgetType", 1, getClass(), this, null, returnValue);
		}
		return returnValue;
    }

    /**
     * Same explicit-exit layout as the three-argument overload; the five Parameter entries are
     * filled at fixed indexes 0 to 4.
     */
    public String getWidgetType(int environment, IDfType type, String attributeName, IDfId policyId, String state)
            throws DfException {
		String returnValue = null;
    	try {
    		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
    			Parameter[] params = new Parameter[5];
    			params[0] = new Parameter(environment, "environment", "int");
    			params[1] = new Parameter(type, "type", "IDfType");
    			params[2] = new Parameter(attributeName, "attributeName", "String");
    			params[3] = new Parameter(policyId, "policyId", "IDfId");
    			params[4] = new Parameter(state, "state", "String");
    			DfTracer.traceMethodEntrance("getWidgetType", 1, params, getClass(), this, "String");
    		}
    		returnValue = m_session.getWidgetType(environment, type, attributeName, policyId, state);
		} catch (Throwable t) {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("getWidgetType", 1, getClass(), this, t, returnValue);
			}
			if (t instanceof DfException) {
				throw (DfException)t;
			} else if (t instanceof Error) {
				throw (Error)t;
			} else {
				throw (RuntimeException)t;
			}
		}
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
			DfTracer.traceMethodExit("getWidgetType", 1, getClass(), this, null, returnValue);
		}
		return returnValue;
    }

    /**
     * Here the trace label "needCheck" matches the Java parameter name. The exit is traced once,
     * either in the catch with the throwable or after the call with null.
     */
    public void abortTrans(boolean needCheck) throws DfException {
    	try {
    		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
    			Parameter[] params = new Parameter[1];
    			params[0] = new Parameter(needCheck, "needCheck", "boolean");
    			DfTracer.traceMethodEntrance("abortTrans", 1, params, getClass(), this, "void");
    		}
    		m_session.abortTrans(needCheck);
    	} catch (Throwable t) {
    		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
    			DfTracer.traceMethodExit("abortTrans", 1, getClass(), this, t);
    		}
    		if (t instanceof DfException) {
    			throw (DfException)t;
    		} else if (t instanceof Error) {
    			throw (Error)t;
    		} else {
    			throw (RuntimeException)t;
    		}
    	}
    	if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
    		DfTracer.traceMethodExit("abortTrans", 1, getClass(), this, null);
    	}
    }

    /**
     * Plain forward with no tracing and no catch, so any exception from the wrapped session passes
     * straight through and no entrance or exit is recorded.
     */
    public DfCommandBuffer buildCommandRoot(String method) {
        return m_session.buildCommandRoot(method);
    }

    /**
     * Traces object under the label "object" and records the exit once on either path.
     */
    public void cacheObject(IDfPersistentObject object) throws DfException {
    	try {
    		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
    			Parameter[] params = new Parameter[1];
    			params[0] = new Parameter(object, "object", "IDfPersistentObject");
    			DfTracer.traceMethodEntrance("cacheObject", 1, params, getClass(), this, "void");
    		}
    		m_session.cacheObject(object);
    	} catch (Throwable t) {
    		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
    			DfTracer.traceMethodExit("cacheObject", 1, getClass(), this, t);
    		}
    		if (t instanceof DfException) {
    			throw (DfException)t;
    		} else if (t instanceof Error) {
    			throw (Error)t;
    		} else {
    			throw (RuntimeException)t;
    		}
    	}
    	if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
    		DfTracer.traceMethodExit("cacheObject", 1, getClass(), this, null);
    	}
    }

    /**
     * Changes the manager on the wrapped session only; the housekeeper registration made in the
     * constructor came from the constructor's sessionMgr and is not altered by this call.
     */
    public void setManager(IDfSessionManager sMgr) {
    	try {
    		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
    			Parameter[] params = new Parameter[1];
    			params[0] = new Parameter(sMgr, "manager", "IDfSessionManager");
    			DfTracer.traceMethodEntrance("setManager", 1, params, getClass(), this, "void");
    		}
    		m_session.setManager(sMgr);
    	} catch (Throwable t) {
    		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
    			DfTracer.traceMethodExit("setManager", 1, getClass(), this, t);
    		}
    		if (t instanceof Error) {
    			throw (Error)t;
    		} else {
    			throw (RuntimeException)t;
    		}
    	}
    	if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
    		DfTracer.traceMethodExit("setManager", 1, getClass(), this, null);
    	}
    }

    /**
     * Two-argument overload of apiSet; funcName is traced as "command" and args as "value".
     * returnValue defaults to true, which is what the catch traces if the call throws.
     */
    public boolean apiSet(String funcName, String args) throws DfException {
		boolean returnValue = true;
    	try {
    		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
    			Parameter[] params = new Parameter[2];
    			params[0] = new Parameter(funcName, "command", "String");
    			params[1] = new Parameter(args, "value", "String");
    			DfTracer.traceMethodEntrance("apiSet", 1, params, getClass(), this, "boolean");
    		}
    		returnValue = m_session.apiSet(funcName, args);
		} catch (Throwable t) {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("apiSet", 1, getClass(), this, t, returnValue);
			}
			if (t instanceof DfException) {
				throw (DfException)t;
			} else if (t instanceof Error) {
				throw (Error)t;
			} else {
				throw (RuntimeException)t;
			}
		}
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
			DfTracer.traceMethodExit("apiSet", 1, getClass(), this, null, returnValue);
		}
		return returnValue;
    }

    /**
     * Trace labels differ from the Java names: method is "commandRoot", name "bufferAttribute",
     * tname "lengthAttribute" and max "maximumLength".
     */
    public ByteArrayInputStream apiGetBytes(String method, String name, String tname, int max) throws DfException {
		ByteArrayInputStream returnValue = null;
    	try {
    		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
    			Parameter[] params = new Parameter[4];
    			params[0] = new Parameter(method, "commandRoot", "String");
    			params[1] = new Parameter(name, "bufferAttribute", "String");
    			params[2] = new Parameter(tname, "lengthAttribute", "String");
    			params[3] = new Parameter(max, "maximumLength", "int");
    			DfTracer.traceMethodEntrance("apiGetBytes", 1, params, getClass(), this, "ByteArrayInputStream");
    		}
    		returnValue = m_session.apiGetBytes(method, name, tname, max);
		} catch (Throwable t) {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("apiGetBytes", 1, getClass(), this, t, returnValue);
			}
			if (t instanceof DfException) {
				throw (DfException)t;
			} else if (t instanceof Error) {
				throw (Error)t;
			} else {
				throw (RuntimeException)t;
			}
		}
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
			DfTracer.traceMethodExit("apiGetBytes", 1, getClass(), this, null, returnValue);
		}
		return returnValue;
    }

    /**
     * One-argument overload of apiGet, traced with funcName under the label "command".
     */
    public String apiGet(String funcName) throws DfException {
		String returnValue = null;
    	try {
    		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
    			Parameter[] params = new Parameter[1];
    			params[0] = new Parameter(funcName, "command", "String");
    			DfTracer.traceMethodEntrance("apiGet", 1, params, getClass(), this, "String");
    		}
    		returnValue = m_session.apiGet(funcName);
		} catch (Throwable t) {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("apiGet", 1, getClass(), this, t, returnValue);
			}
			if (t instanceof DfException) {
				throw (DfException)t;
			} else if (t instanceof Error) {
				throw (Error)t;
			} else {
				throw (RuntimeException)t;
			}
		}
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
			DfTracer.traceMethodExit("apiGet", 1, getClass(), this, null, returnValue);
		}
		return returnValue;
    }

    /**
     * One-argument overload of apiExec; the returned boolean is traced once, after the call
     * returns.
     */
    public boolean apiExec(String funcName) throws DfException {
		boolean returnValue = true;
    	try {
    		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
    			Parameter[] params = new Parameter[1];
    			params[0] = new Parameter(funcName, "command", "String");
    			DfTracer.traceMethodEntrance("apiExec", 1, params, getClass(), this, "boolean");
    		}
    		returnValue = m_session.apiExec(funcName);
		} catch (Throwable t) {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("apiExec", 1, getClass(), this, t, returnValue);
			}
			if (t instanceof DfException) {
				throw (DfException)t;
			} else if (t instanceof Error) {
				throw (Error)t;
			} else {
				throw (RuntimeException)t;
			}
		}
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
			DfTracer.traceMethodExit("apiExec", 1, getClass(), this, null, returnValue);
		}
		return returnValue;
    }

    /**
     * id is traced under the label "objectId"; the returned object comes from the wrapped session
     * and is not cached here.
     */
    public IDfPersistentObject makePersistentObject(IDfId id, String typeName, String className) throws DfException {
		IDfPersistentObject returnValue = null;
    	try {
    		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
    			Parameter[] params = new Parameter[3];
    			params[0] = new Parameter(id, "objectId", "IDfId");
    			params[1] = new Parameter(typeName, "typeName", "String");
    			params[2] = new Parameter(className, "className", "String");
    			DfTracer.traceMethodEntrance("makePersistentObject", 1, params, getClass(), this,
    					"IDfPersistentObject");
    		}
    		returnValue = m_session.makePersistentObject(id, typeName, className);
		} catch (Throwable t) {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("makePersistentObject", 1, getClass(), this, t, returnValue);
			}
			if (t instanceof DfException) {
				throw (DfException)t;
			} else if (t instanceof Error) {
				throw (Error)t;
			} else {
				throw (RuntimeException)t;
			}
		}
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
			DfTracer.traceMethodExit("makePersistentObject", 1, getClass(), this, null, returnValue);
		}
		return returnValue;
    }

    /**
     * Sets the helper on the wrapped session; this class keeps no copy, so getThreadHelper reads
     * it back from there.
     */
    public void setThreadHelper(DfServiceThreadHelper helper) {
    	try {
    		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
    			Parameter[] params = new Parameter[1];
    			params[0] = new Parameter(helper, "threadHelper", "DfServiceThreadHelper");
    			DfTracer.traceMethodEntrance("setThreadHelper", 1, params, getClass(), this, "void");
    		}
    		m_session.setThreadHelper(helper);
    	} catch (Throwable t) {
    		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
    			DfTracer.traceMethodExit("setThreadHelper", 1, getClass(), this, t);
    		}
    		if (t instanceof Error) {
    			throw (Error)t;
    		} else {
    			throw (RuntimeException)t;
    		}
    	}
    	if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
    		DfTracer.traceMethodExit("setThreadHelper", 1, getClass(), this, null);
    	}
    }

    /**
     * Returns what the wrapped session holds; no checked exception is declared, so only Error and
     * unchecked branches exist.
     */
    public DfServiceThreadHelper getThreadHelper() {
		DfServiceThreadHelper returnValue = null;
    	try {
    		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
    			DfTracer.traceMethodEntrance("getThreadHelper", 1, new Parameter[0], getClass(), this,
    					"DfServiceThreadHelper");
    		}
    		returnValue = m_session.getThreadHelper();
		} catch (Throwable t) {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("getThreadHelper", 1, getClass(), this, t, returnValue);
			}
			if (t instanceof Error) {
				throw (Error)t;
			} else {
				throw (RuntimeException)t;
			}
		}
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
			DfTracer.traceMethodExit("getThreadHelper", 1, getClass(), this, null, returnValue);
		}
		return returnValue;
    }

    /**
     * info is traced under the label "loginInfo" and passed as given to the wrapped session.
     */
    public void authenticate(IDfLoginInfo info) throws DfException {
    	try {
    		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
    			Parameter[] params = new Parameter[1];
    			params[0] = new Parameter(info, "loginInfo", "IDfLoginInfo");
    			DfTracer.traceMethodEntrance("authenticate", 1, params, getClass(), this, "void");
    		}
    		m_session.authenticate(info);
    	} catch (Throwable t) {
    		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
    			DfTracer.traceMethodExit("authenticate", 1, getClass(), this, t);
    		}
    		if (t instanceof DfException) {
    			throw (DfException)t;
    		} else if (t instanceof Error) {
    			throw (Error)t;
    		} else {
    			throw (RuntimeException)t;
    		}
    	}
    	if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
    		DfTracer.traceMethodExit("authenticate", 1, getClass(), this, null);
    	}
    }

    /**
     * Untraced forward; exceptions from the wrapped session pass through without being recorded.
     */
    public void autoRelease(IDfTypedObjectHelper helper, boolean autoRelease) {
        m_session.autoRelease(helper, autoRelease);
    }

    /**
     * Void, traced with no parameters; the exit is recorded once on either path.
     */
    public void resetState() throws DfException {
    	try {
    		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
    			DfTracer.traceMethodEntrance("resetState", 1, new Parameter[0], getClass(), this, "void");
    		}
    		m_session.resetState();
    	} catch (Throwable t) {
    		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
    			DfTracer.traceMethodExit("resetState", 1, getClass(), this, t);
    		}
    		if (t instanceof DfException) {
    			throw (DfException)t;
    		} else if (t instanceof Error) {
    			throw (Error)t;
    		} else {
    			throw (RuntimeException)t;
    		}
    	}
    	if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
    		DfTracer.traceMethodExit("resetState", 1, getClass(), this, null);
    	}
    }

    // Throws the given throwable without it having to be declared.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
    {
        // T is erased at runtime, so the cast checks nothing and the original object is thrown as
        // is. At call sites T is inferred as RuntimeException, which is why callers need not
        // declare it; the RuntimeException return type is never produced and exists only so
        // callers can write throw rethrow$(...).
        throw (T) thrown;
    }

    /**
     * Class.forName resolves the name with the defining class loader of this class. A
     * ClassNotFoundException becomes a NoClassDefFoundError with the same message, an Error, so
     * the constructor's catch rethrows it without a checked declaration.
     */
    static Class class$(String className)
    {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    // ---- The remaining session calls, passed to the wrapped session ----

    public String getLoginTicketEx(String scopeStr, String additionalParams, int timeout, boolean bUsePasswordDirectory, String path) throws DfException {
        // Untraced: arguments are passed in declared order and the returned string comes straight
        // back, so no entrance or exit records exist for this call.
        return m_session.getLoginTicketEx(scopeStr, additionalParams, timeout, bUsePasswordDirectory, path);
    }

    public boolean resetTicketKey() throws DfException {
        // Returns the wrapped session's boolean directly; no default value is involved because
        // nothing is held in a local.
        return m_session.resetTicketKey();
    }

    public String exportTicketKey(String secret) throws DfException {
        // Untraced, so neither secret nor the returned string goes through the tracer in this
        // class.
        return m_session.exportTicketKey(secret);
    }

    public boolean importTicketKey(String secret, String keyValue) throws DfException {
        // Untraced; secret and keyValue are passed on in that order.
        return m_session.importTicketKey(secret, keyValue);
    }

    public void addDynamicGroup(String groupName) throws DfException {
        // Adds the group through the wrapped session; the count read by getDynamicGroupCount comes
        // from there too.
        m_session.addDynamicGroup(groupName);
    }

    public void removeDynamicGroup(String groupName) throws DfException {
        m_session.removeDynamicGroup(groupName);
    }

    public int getDynamicGroupCount() throws DfException {
        // Together with getDynamicGroup, lets callers walk the dynamic groups by index; both calls
        // read the wrapped session, so the count and the entries come from the same place.
        return m_session.getDynamicGroupCount();
    }

    public String getDynamicGroup(int index) throws DfException {
        // No bounds check on index in this class; an out-of-range value is handled by the wrapped
        // session.
        return m_session.getDynamicGroup(index);
    }

    public boolean resetPassword(String userName) throws DfException {
        return m_session.resetPassword(userName);
    }

    public String getApplicationToken(String applicationId, String userId, int timeout, String path, boolean bUsePasswordDirectory) throws DfException {
        // Note the parameter order: path comes before bUsePasswordDirectory here, the reverse of
        // getLoginTicketEx.
        return m_session.getApplicationToken(applicationId, userId, timeout, path, bUsePasswordDirectory);
    }

    public IDfLocalModuleRegistry getModuleRegistry() throws DfException {
        return m_session.getModuleRegistry();
    }

    public IDfEnumeration getObjectPaths(IDfId objectId) throws DfException {
        // Overload taking one id; the list overload further down returns a different type,
        // IDfObjectPathsMap.
        return m_session.getObjectPaths(objectId);
    }

    public void assume(IDfLoginInfo sesionLoginInfo) throws DfException {
        // Untraced forward of the login info to the wrapped session.
        m_session.assume(sesionLoginInfo);
    }

    public IDfAcsTransferPreferences getAcsTransferPreferences() {
        // Returns the preferences object the wrapped session holds; setAcsTransferPreferences
        // below writes to the same place.
        return m_session.getAcsTransferPreferences();
    }

    public void setAcsTransferPreferences(IDfAcsTransferPreferences prefs) {
        m_session.setAcsTransferPreferences(prefs);
    }

    public IDfLocalTransaction getTransaction() {
        // Returns the wrapped session's current transaction object; nothing in this class tracks
        // it.
        return m_session.getTransaction();
    }

    public IDfPersistentObject newLightObject(String typeName, IDfId parentId) throws DfException {
        return m_session.newLightObject(typeName, parentId);
    }

    public IDfUser getUserByLoginName(String userLoginName, String userLoginDomain) throws DfException {
        // Untraced lookup by login name and domain, passed in that order.
        return m_session.getUserByLoginName(userLoginName, userLoginDomain);
    }

    public void flushEx(String flushType, String cacheKey, boolean resetChangeBit, boolean includeSubtypes) throws DfException {
        // Extends flush with two booleans; all four arguments are passed through unchanged.
        m_session.flushEx(flushType, cacheKey, resetChangeBit, includeSubtypes);
    }

    public void flushGlobalCache(String cacheName) throws DfException {
        m_session.flushGlobalCache(cacheName);
    }

    public IDfEventManager getEventManager() throws DfException {
        // Returns the event manager from the wrapped session directly.
        return m_session.getEventManager();
    }

    public boolean isRestricted() {
        return m_session.isRestricted();
    }

    public boolean isDeadlockVictim() {
        // Untraced status query; the answer is whatever the wrapped session reports.
        return m_session.isDeadlockVictim();
    }

    public boolean isClientAuthenticated() {
        return m_session.isClientAuthenticated();
    }

    public boolean isServerAuthenticated() {
        // Untraced; the client and server authentication checks above and here read the wrapped
        // session independently.
        return m_session.isServerAuthenticated();
    }

    public void flushObject(IDfId objectId) throws DfException {
        m_session.flushObject(objectId);
    }

    public void flushCachedQuery(String dqlQuery) throws DfException {
        // Passes the query text as given; no normalisation happens here, so the wrapped session
        // sees exactly the caller's string.
        m_session.flushCachedQuery(dqlQuery);
    }

    public void killSession(IDfId sessionId, String immediacyLevel, String message) throws DfException {
        // Untraced forward of the session id, immediacy level and message.
        m_session.killSession(sessionId, immediacyLevel, message);
    }

    public IDfLocalTransaction beginTransEx() throws DfException {
        // The returned handle is the type that commitTransEx and abortTransEx take, so callers
        // pass it back to one of those two.
        return m_session.beginTransEx();
    }

    public void commitTransEx(IDfLocalTransaction tx) throws DfException {
        // Forwards the handle unchanged; this class does not check that it came from beginTransEx.
        m_session.commitTransEx(tx);
    }

    public void abortTransEx(IDfLocalTransaction tx) throws DfException {
        m_session.abortTransEx(tx);
    }

    public IDfBatchManager getBatchManager() {
        // Returns the batch manager held by the wrapped session.
        return m_session.getBatchManager();
    }

    public IDfSessionScopeManager getSessionScopeManager() {
        return m_session.getSessionScopeManager();
    }

    public boolean hasLicense(int licenseType) throws DfException {
        // licenseType is passed as given; its meaning is defined by the wrapped session.
        return m_session.hasLicense(licenseType);
    }

    public boolean enableSessionHighVolumeLicense() throws DfException {
        return m_session.enableSessionHighVolumeLicense();
    }

    public boolean disableSessionHighVolumeLicense() throws DfException {
        return m_session.disableSessionHighVolumeLicense();
    }

    public void auditSecurityFailure(IDfId objId, String taskName, String msg) throws DfException {
        m_session.auditSecurityFailure(objId, taskName, msg);
    }

    public boolean requestDormancy() throws DfException {
        // The no-argument and boolean overloads are forwarded separately, so any default for the
        // missing argument is chosen by the wrapped session, not here.
        return m_session.requestDormancy();
    }

    public boolean requestDormancy(boolean allServersForThisDocbase) throws DfException {
        return m_session.requestDormancy(allServersForThisDocbase);
    }

    public DormantStatus checkDormantStatus() throws DfException {
        // Same pairing as requestDormancy: the no-argument form goes to the wrapped session's own
        // no-argument method.
        return m_session.checkDormantStatus();
    }

    public DormantStatus checkDormantStatus(boolean allServersForThisDocbase) throws DfException {
        return m_session.checkDormantStatus(allServersForThisDocbase);
    }

    public boolean makeActive() throws DfException {
        // Forwarded without choosing a value for allServersForThisDocbase; the wrapped session
        // decides the default.
        return m_session.makeActive();
    }

    public boolean makeActive(boolean allServersForThisDocbase) throws DfException {
        return m_session.makeActive(allServersForThisDocbase);
    }

    public boolean enableSaveInDormantState() throws DfException {
        return m_session.enableSaveInDormantState();
    }

    public boolean disableSaveInDormantState() throws DfException {
        return m_session.disableSaveInDormantState();
    }

    public boolean projectDormantStatus() throws DfException {
        return m_session.projectDormantStatus();
    }

    public boolean projectActiveStatus() throws DfException {
        return m_session.projectActiveStatus();
    }

    public IDfCollection startGatheringMetrics(List<String> metricsToGather) throws DfException {
        // The list is passed by reference; changes the caller makes to it afterwards are visible
        // to the wrapped session if it keeps the list.
        return m_session.startGatheringMetrics(metricsToGather);
    }

    public IDfCollection stopGatheringMetrics(List<String> metricsToStop) throws DfException {
        return m_session.stopGatheringMetrics(metricsToStop);
    }

    public IDfCollection collectMetrics(List<String> metricsToCollect) throws DfException {
        // Two overloads; this one gives no output format, so the wrapped session's one-argument
        // method decides it.
        return m_session.collectMetrics(metricsToCollect);
    }

    public IDfCollection collectMetrics(List<String> metricsToCollect, String outputFormat) throws DfException {
        return m_session.collectMetrics(metricsToCollect, outputFormat);
    }

    public IDfCollection listMetricsState() throws DfException {
        return m_session.listMetricsState();
    }

    public boolean resetMetrics() throws DfException {
        // Returns the wrapped session's boolean without tracing.
        return m_session.resetMetrics();
    }

    public IDfObjectPathsMap getObjectPaths(IDfList objectIdsList) throws DfException {
        // List overload of getObjectPaths, returning a map type rather than the enumeration the
        // single-id form returns.
        return m_session.getObjectPaths(objectIdsList);
    }

	public com.seldevia.fc.client.fulltext.IDfFtConfig getFtConfig() throws DfException {
		// Uses fully qualified return types instead of imports; the call itself is a plain
		// forward.
		return m_session.getFtConfig();
	}

	public com.seldevia.fc.client.mq.IDfMessageQueueManager getMessageQueueManager() {
		return m_session.getMessageQueueManager();
	}

	public IDfEnumeration getObjectsByQuery(String dql, String optionalTypeName) throws DfException {
		// dql and optionalTypeName are passed through as given.
		return m_session.getObjectsByQuery(dql, optionalTypeName);
	}

	public void publishDataDictionary(String locale, String typeName, String attributeName, boolean forcePublish) throws DfException {
		// Forwards the four arguments in declared order, including forcePublish.
		m_session.publishDataDictionary(locale, typeName, attributeName, forcePublish);
	}

	public String getSuperType(String typeName) throws DfException {
		return m_session.getSuperType(typeName);
	}

	public Class getRegisteredClass(String typeName) {
		// Returns a raw Class as the wrapped session gives it.
		return m_session.getRegisteredClass(typeName);
	}

	public void updateCache(IDfPersistentObjectInternal object) throws DfException {
		// Passes the internal object type through to update the wrapped session's cache.
		m_session.updateCache(object);
	}

	public void modifyStorageChangeObject(IDfSession session) throws DfException {
		// The session argument is passed as given; it may be this wrapper, the wrapped session or
		// another one, and this class does not check which.
		m_session.modifyStorageChangeObject(session);
	}
}
