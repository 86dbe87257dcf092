package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.DfSynchObject;
import com.seldevia.fc.common.IDfId;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/**
 * Session implementation in which each public method wraps its work in entry and exit tracing. The
 * exit trace always receives either the returned value or the throwable that ended the call.
 */
public class DfSession extends DfObject implements IDfSession, IDfSessionInternal {
    private String m_dmclSessionId;
    private boolean m_isAdopted;
    private boolean m_isShared;
    private DfPersistentObjectsCache m_objectCache;
    /**
     * Initialised with the session so that lock() has a synchronisation object from the start.
     */
    private DfSynchObject m_synchObject = new DfSynchObject();

    public IDfVersionTreeLabels getVersionTreeLabels(IDfId chronicleId) throws DfException {
        DfVersionTreeLabels iDfVersionTreeLabels = null;
        Throwable localThrowable = null;
        try {
            // The static flag is checked first so that isEnabled() and the parameter array are
            // skipped while tracing is off.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[1];
                parameters[0] = new Parameter(chronicleId, "chronicleId", "IDfId");
                DfTracer.traceMethodEntrance("getVersionTreeLabels", 1, parameters, getClass(), this, "IDfVersionTreeLabels");
            }
            // A new labels object bound to this session is built on every call, and nothing here
            // caches it.
            iDfVersionTreeLabels = new DfVersionTreeLabels(this, chronicleId);
            return iDfVersionTreeLabels;
        } catch (Throwable localThrowable2) {
            localThrowable = localThrowable2;
            if ((localThrowable instanceof DfException)) {
                throw ((DfException) localThrowable);
            }
            if ((localThrowable instanceof Error)) {
                throw ((Error) localThrowable);
            }
            // Only unchecked exceptions reach this cast, because the calls in the try block
            // declare no checked exception other than DfException. If they did, this line would
            // raise ClassCastException instead of the original exception.
            throw ((RuntimeException) localThrowable);
        } finally {
            // Runs on both normal return and failure. On failure it logs the caught throwable
            // together with the result variable, which still holds its initial null.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getVersionTreeLabels", 1, getClass(), this, localThrowable, iDfVersionTreeLabels);
        }

    }

    public String getWidgetType(int environment, IDfPersistentObject object, String attributeName) throws DfException {
        String str = null;
        Throwable localThrowable = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[3];
                parameters[0] = new Parameter(environment, "environment", "int");
                parameters[1] = new Parameter(object, "object", "IDfPersistentObject");
                parameters[2] = new Parameter(attributeName, "attributeName", "String");
                DfTracer.traceMethodEntrance("getWidgetType", 1, parameters, getClass(), this, "String");
            }
            // Both overloads delegate to the widget dictionary of the validation manager. This one
            // resolves by object instance, the other by type, policy and state.
            str = getValidationManager().getWidgetDictionary().getWidgetType(environment, object, attributeName);
            return str;
        } catch (Throwable localThrowable2) {
            localThrowable = localThrowable2;
            if ((localThrowable instanceof DfException)) {
                throw ((DfException) localThrowable);
            }
            if ((localThrowable instanceof Error)) {
                throw ((Error) localThrowable);
            }
            throw ((RuntimeException) localThrowable);
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getWidgetType", 1, getClass(), this, localThrowable, str);
        }

    }

    public String getWidgetType(int environment, IDfType type, String attributeName, IDfId policyId, String state) throws DfException {
        String str = null;
        Throwable localThrowable = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[5];
                parameters[0] = new Parameter(environment, "environment", "int");
                parameters[1] = new Parameter(type, "type", "IDfType");
                parameters[2] = new Parameter(attributeName, "attributeName", "String");
                parameters[3] = new Parameter(policyId, "policyId", "IDfId");
                parameters[4] = new Parameter(state, "state", "String");
                // Traced under the same name as the three-argument overload, so in traces the two
                // can be told apart only by their parameter lists.
                DfTracer.traceMethodEntrance("getWidgetType", 1, parameters, getClass(), this, "String");
            }
            str = getValidationManager().getWidgetDictionary().getWidgetType(environment, type, attributeName, policyId, state);
            return str;
        } catch (Throwable localThrowable2) {
            localThrowable = localThrowable2;
            if ((localThrowable instanceof DfException)) {
                throw ((DfException) localThrowable);
            }
            if ((localThrowable instanceof Error)) {
                throw ((Error) localThrowable);
            }
            throw ((RuntimeException) localThrowable);
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getWidgetType", 1, getClass(), this, localThrowable, str);
        }

    }

    public boolean hasEvents() throws DfException {
        // Starts as true, so if apiExec throws, the exit trace reports true alongside the
        // exception rather than a computed result.
        boolean interact = true;
        Throwable localThrowable = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("hasEvents", 1, new Parameter[0], getClass(), this, "boolean");
            }
            // Sends the "anyevents" command and returns the apiExec result unchanged.
            interact = apiExec(buildCommandRoot("anyevents").toString());
            return interact;
        } catch (Throwable localThrowable2) {
            localThrowable = localThrowable2;
            if ((localThrowable instanceof DfException)) {
                throw ((DfException) localThrowable);
            }
            if ((localThrowable instanceof Error)) {
                throw ((Error) localThrowable);
            }
            throw ((RuntimeException) localThrowable);
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("hasEvents", 1, getClass(), this, localThrowable, interact);
        }

    }

    public boolean isACLDocbase() throws DfException {
        boolean equals = true;
        Throwable localThrowable = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("isACLDocbase", 1, new Parameter[0], getClass(), this, "boolean");
            }
            // The comparison is case-sensitive, so only the exact lowercase "acl" counts. A null
            // security mode throws NullPointerException.
            equals = getSecurityMode().equals("acl");
            return equals;
        } catch (Throwable localThrowable2) {
            localThrowable = localThrowable2;
            if ((localThrowable instanceof DfException)) {
                throw ((DfException) localThrowable);
            }
            if ((localThrowable instanceof Error)) {
                throw ((Error) localThrowable);
            }
            throw ((RuntimeException) localThrowable);
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("isACLDocbase", 1, getClass(), this, localThrowable, equals);
        }

    }

    public boolean isAdopted() {
        boolean bool = true;
        Throwable localThrowable = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("isAdopted", 1, new Parameter[0], getClass(), this, "boolean");
            }
            // A plain field read. Its only failure path is an Error, which is still traced.
            bool = this.m_isAdopted;
            return bool;
        } catch (Throwable localThrowable2) {
            localThrowable = localThrowable2;
            if ((localThrowable instanceof Error)) {
                throw ((Error) localThrowable);
            }
            throw ((RuntimeException) localThrowable);
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("isAdopted", 1, getClass(), this, localThrowable, bool);
        }

    }

    public boolean isConnected() {
        boolean bool = true;
        Throwable localThrowable = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("isConnected", 1, new Parameter[0], getClass(), this, "boolean");
            }
            // The session id "apisession" marks a session with no server connection, and any other
            // id counts as connected. A null id throws NullPointerException, which is traced and
            // rethrown.
            bool = !this.m_dmclSessionId.equals("apisession");
            return bool;
        } catch (Throwable localThrowable2) {
            localThrowable = localThrowable2;
            if ((localThrowable instanceof Error)) {
                throw ((Error) localThrowable);
            }
            throw ((RuntimeException) localThrowable);
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("isConnected", 1, getClass(), this, localThrowable, bool);
        }

    }

    public boolean isRemote() {
        boolean bool = true;
        Throwable localThrowable = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("isRemote", 1, new Parameter[0], getClass(), this, "boolean");
            }
            // Always false for this class.
            bool = false;
            return bool;
        } catch (Throwable localThrowable2) {
            localThrowable = localThrowable2;
            if ((localThrowable instanceof Error)) {
                throw ((Error) localThrowable);
            }
            throw ((RuntimeException) localThrowable);
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("isRemote", 1, getClass(), this, localThrowable, bool);
        }

    }

    public boolean isShared() {
        boolean bool = true;
        Throwable localThrowable = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("isShared", 1, new Parameter[0], getClass(), this, "boolean");
            }
            bool = this.m_isShared;
            return bool;
        } catch (Throwable localThrowable2) {
            localThrowable = localThrowable2;
            if ((localThrowable instanceof Error)) {
                throw ((Error) localThrowable);
            }
            throw ((RuntimeException) localThrowable);
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("isShared", 1, getClass(), this, localThrowable, bool);
        }

    }

    public boolean lock(int timeoutInMsec) {
        boolean bool = true;
        Throwable localThrowable = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[1];
                parameters[0] = new Parameter(timeoutInMsec, "timeoutInMsec", "int");
                DfTracer.traceMethodEntrance("lock", 1, parameters, getClass(), this, "boolean");
            }
            // The result of DfSynchObject.lock is passed through as is, and the timeout is
            // forwarded without checks.
            bool = this.m_synchObject.lock(timeoutInMsec);
            return bool;
        } catch (Throwable localThrowable2) {
            localThrowable = localThrowable2;
            if ((localThrowable instanceof Error)) {
                throw ((Error) localThrowable);
            }
            throw ((RuntimeException) localThrowable);
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("lock", 1, getClass(), this, localThrowable, bool);
        }

    }

    public void cacheObject(IDfPersistentObject object) throws DfException {
        Throwable localThrowable = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[1];
                parameters[0] = new Parameter(object, "object", "IDfPersistentObject");
                DfTracer.traceMethodEntrance("cacheObject", 1, parameters, getClass(), this, "void");
            }
            // If m_objectCache is null, this throws NullPointerException, which is traced and
            // rethrown unchanged.
            this.m_objectCache.put(object);
            return;
        } catch (Throwable localThrowable2) {
            localThrowable = localThrowable2;
            if ((localThrowable instanceof DfException)) {
                throw ((DfException) localThrowable);
            }
            if ((localThrowable instanceof Error)) {
                throw ((Error) localThrowable);
            }
            throw ((RuntimeException) localThrowable);
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("cacheObject", 1, getClass(), this, localThrowable);
        }

    }

}
