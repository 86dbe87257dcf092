package com.seldevia.fc.client;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/**
 * Every method shown forwards its arguments to m_session unchanged and returns the result or
 * throwable as the delegate produced it. When tracing is on, an entrance and an exit trace are
 * recorded around each call; tracing never alters the result.
 */
public class DfDisposableSession implements IDfSessionInternal {
    /**
     * This is the target of every forwarded call. Each method dereferences it without a check, so
     * it must be set before any method here runs.
     */
    private IDfSessionInternal m_session;

    public String getLoginTicketForUser(String userName) throws DfException {
        try {
            // Declared outside the inner try so the finally block can report it. It stays null
            // when the delegate throws.
            String returnValue = null;
            Throwable throwable = null;
            try {
                // The static flag is tested first, so isEnabled() is not called at all when global
                // tracing is off. The same test runs again in finally. If tracing is switched
                // between the two, a trace can show an entrance with no exit, or an exit with no
                // entrance.
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodEntrance("getLoginTicketForUser", 1, new Parameter[]{
                            new Parameter(userName, "userName", "String")}, getClass(), this, "String");
                returnValue = this.m_session.getLoginTicketForUser(userName);
                return returnValue;
            } catch (Throwable caught) {
                // The caught throwable is kept so the finally block can hand it to
                // traceMethodExit. It stays null on a normal return, which is how the exit trace
                // tells success from failure.
                throwable = caught;
                throw throwable;
            } finally {
                // This runs on both return and throw. When the delegate throws, returnValue still
                // holds its initial value, so the exit trace pairs the throwable with that value
                // rather than a real result.
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodExit("getLoginTicketForUser", 1, getClass(), this, throwable, returnValue);
            }
        } catch (Throwable thrown) {
            // passes the original throwable on without wrapping it
            throw rethrow$(thrown);
        }
    }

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
            // This method declares no checked exceptions, yet any throwable from the delegate
            // still leaves through here. The leading throw keyword lets the compiler treat this
            // line as ending the method, whatever rethrow$ is declared to return.
            throw rethrow$(thrown);
        }
    }

    public boolean isTransactionActive() throws DfException {
        try {
            // Unlike the other methods, this starts as true, not null. If the delegate throws, the
            // assignment below never happens, so the exit trace reports true together with the
            // throwable.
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

    public DfAttrValidator getAttrValidator(IDfPersistentObject object, String attrName) throws DfException {
        try {
            DfAttrValidator returnValue = null;
            Throwable throwable = null;
            try {
                // The trace labels this argument "attributeName", not attrName, so trace output
                // and this signature use different names for it.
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

    public DfObjValidator getObjValidator(IDfType iType, IDfId policyId, String state) throws DfException {
        try {
            DfObjValidator returnValue = null;
            Throwable throwable = null;
            try {
                // The first argument is traced under the label "type", not iType.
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
     * Both getObjValidator overloads trace under the same method name, so their trace lines differ
     * only in their parameter lists. The getAttrValidator overloads behave the same way.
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

    public DfAttrValidator getAttrValidator(IDfType iType, String attrName, IDfId policyId, String state) throws DfException {
        try {
            DfAttrValidator returnValue = null;
            Throwable throwable = null;
            try {
                // The trace labels iType as "type" and attrName as "attributeName". Search trace
                // output by those labels, not by the Java names.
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
}
