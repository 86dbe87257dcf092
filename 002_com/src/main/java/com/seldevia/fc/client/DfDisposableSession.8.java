package com.seldevia.fc.client;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/**
 * Wraps another IDfSessionInternal. Each method follows one pattern: optional entry trace, a call
 * to the same method on m_session, then an exit trace carrying either the result or the throwable.
 * Nothing else is added, so behaviour matches the delegate except for tracing.
 */
public class DfDisposableSession implements IDfSessionInternal {
    /**
     * Every call goes through this reference. If it is null, the NullPointerException is raised
     * inside the traced try block, so it is recorded in the exit trace and rethrown like any other
     * runtime failure.
     */
    private IDfSessionInternal m_session;

    public IDfWorkflowBuilder newWorkflowBuilder(IDfId processId) throws DfException {
        try {
            IDfWorkflowBuilder iDfWorkflowBuilder = null;
            // This stays null on success, so the exit trace shows no throwable. On failure the
            // result variable keeps its null start value, so the exit trace never shows a partial
            // result.
            Throwable throwable2 = null;
            try {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    // The Parameter array is built only when tracing is on, so untraced calls do
                    // not pay for the allocation. Each entry holds the value, the parameter name
                    // and the type name as text.
                    Parameter[] parameterArray = new Parameter[]{new Parameter(processId, "processId", "IDfId")};
                    DfTracer.traceMethodEntrance("newWorkflowBuilder", 1, parameterArray, this.getClass(), this, "IDfWorkflowBuilder");
                }
                iDfWorkflowBuilder = this.m_session.newWorkflowBuilder(processId);
                // Returning inside the try still runs the finally block, and the result is
                // assigned first. That is why the exit trace can include the returned value.
                return iDfWorkflowBuilder;
            } catch (Throwable throwable) {
                // The throwable is stored before rethrowing because the finally block is the only
                // place the exit trace is written. Without this, failures would be traced as
                // normal returns with a null result.
                throwable2 = throwable;
                if (throwable instanceof DfException) {
                    throw (DfException)throwable;
                }
                // An Error is rethrown as an Error, and any other non-DfException is rethrown as a
                // RuntimeException. The same object is thrown again, so the caller sees the
                // delegate's exception, not a wrapper.
                if (!(throwable instanceof Error)) throw (RuntimeException)throwable;
                throw (Error)throwable;
            } finally {
                // The tracing flags are read again here rather than remembered from entry. If
                // tracing is switched on or off during the call, an entry can be logged without an
                // exit, or an exit without an entry.
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("newWorkflowBuilder", 1, this.getClass(), this, throwable2, iDfWorkflowBuilder);
                }
            }
        } catch (Throwable undeclared$) {
            // Everything thrown out of the inner block reaches this catch, including a DfException
            // the inner catch has just rethrown. Whatever rethrow$ returns is what the caller
            // finally sees, so changes to rethrow$ affect every method here.
            throw rethrow$(undeclared$);
        }
    }

    public IDfVersionTreeLabels getVersionTreeLabels(IDfId chronicleId) throws DfException {
        try {
            IDfVersionTreeLabels iDfVersionTreeLabels = null;
            Throwable throwable2 = null;
            try {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    Parameter[] parameterArray = new Parameter[]{new Parameter(chronicleId, "chronicleId", "IDfId")};
                    DfTracer.traceMethodEntrance("getVersionTreeLabels", 1, parameterArray, this.getClass(), this, "IDfVersionTreeLabels");
                }
                iDfVersionTreeLabels = this.m_session.getVersionTreeLabels(chronicleId);
                return iDfVersionTreeLabels;
            } catch (Throwable throwable) {
                throwable2 = throwable;
                if (throwable instanceof DfException) {
                    throw (DfException)throwable;
                }
                if (!(throwable instanceof Error)) throw (RuntimeException)throwable;
                throw (Error)throwable;
            } finally {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("getVersionTreeLabels", 1, this.getClass(), this, throwable2, iDfVersionTreeLabels);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public IDfRelationType getRelationType(String relationName) throws DfException {
        try {
            IDfRelationType iDfRelationType = null;
            Throwable throwable2 = null;
            try {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    Parameter[] parameterArray = new Parameter[]{new Parameter(relationName, "relationName", "String")};
                    DfTracer.traceMethodEntrance("getRelationType", 1, parameterArray, this.getClass(), this, "IDfRelationType");
                }
                iDfRelationType = this.m_session.getRelationType(relationName);
                return iDfRelationType;
            } catch (Throwable throwable) {
                throwable2 = throwable;
                if (throwable instanceof DfException) {
                    throw (DfException)throwable;
                }
                if (!(throwable instanceof Error)) throw (RuntimeException)throwable;
                throw (Error)throwable;
            } finally {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("getRelationType", 1, this.getClass(), this, throwable2, iDfRelationType);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public String resolveAlias(IDfId sysObject, String scopeAlias) throws DfException {
        try {
            String string = null;
            Throwable throwable2 = null;
            try {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    Parameter[] parameterArray = new Parameter[]{new Parameter(sysObject, "sysObject", "IDfId"), new Parameter(scopeAlias, "scopeAlias", "String")};
                    DfTracer.traceMethodEntrance("resolveAlias", 1, parameterArray, this.getClass(), this, "String");
                }
                // Both arguments go to the delegate unchanged. A null sysObject or scopeAlias is
                // traced as given and then handled, or rejected, by the delegate.
                string = this.m_session.resolveAlias(sysObject, scopeAlias);
                return string;
            } catch (Throwable throwable) {
                throwable2 = throwable;
                if (throwable instanceof DfException) {
                    throw (DfException)throwable;
                }
                if (!(throwable instanceof Error)) throw (RuntimeException)throwable;
                throw (Error)throwable;
            } finally {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("resolveAlias", 1, this.getClass(), this, throwable2, string);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public IDfList apiDesc(String apiName) throws DfException {
        try {
            IDfList iDfList = null;
            Throwable throwable2 = null;
            try {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    // The value is traced under the label "api", not "apiName". Anything that
                    // filters or reads traces by parameter name has to use "api".
                    Parameter[] parameterArray = new Parameter[]{new Parameter(apiName, "api", "String")};
                    DfTracer.traceMethodEntrance("apiDesc", 1, parameterArray, this.getClass(), this, "IDfList");
                }
                iDfList = this.m_session.apiDesc(apiName);
                return iDfList;
            } catch (Throwable throwable) {
                throwable2 = throwable;
                if (throwable instanceof DfException) {
                    throw (DfException)throwable;
                }
                if (!(throwable instanceof Error)) throw (RuntimeException)throwable;
                throw (Error)throwable;
            } finally {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("apiDesc", 1, this.getClass(), this, throwable2, iDfList);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public IDfTypedObject getConnectionConfig() throws DfException {
        try {
            IDfTypedObject iDfTypedObject = null;
            Throwable throwable2 = null;
            try {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    // Methods with no arguments pass an empty array rather than null, so the entry
                    // trace always gets an array.
                    Parameter[] parameterArray = new Parameter[0];
                    DfTracer.traceMethodEntrance("getConnectionConfig", 1, parameterArray, this.getClass(), this, "IDfTypedObject");
                }
                iDfTypedObject = this.m_session.getConnectionConfig();
                return iDfTypedObject;
            } catch (Throwable throwable) {
                throwable2 = throwable;
                if (throwable instanceof DfException) {
                    throw (DfException)throwable;
                }
                if (!(throwable instanceof Error)) throw (RuntimeException)throwable;
                throw (Error)throwable;
            } finally {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("getConnectionConfig", 1, this.getClass(), this, throwable2, iDfTypedObject);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public String getAliasSet() throws DfException {
        try {
            String string = null;
            Throwable throwable2 = null;
            try {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    Parameter[] parameterArray = new Parameter[0];
                    DfTracer.traceMethodEntrance("getAliasSet", 1, parameterArray, this.getClass(), this, "String");
                }
                string = this.m_session.getAliasSet();
                return string;
            } catch (Throwable throwable) {
                throwable2 = throwable;
                if (throwable instanceof DfException) {
                    throw (DfException)throwable;
                }
                if (!(throwable instanceof Error)) throw (RuntimeException)throwable;
                throw (Error)throwable;
            } finally {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("getAliasSet", 1, this.getClass(), this, throwable2, string);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public void setAliasSet(String name) throws DfException {
        // Unlike the methods that return a value, this one has no outer catch. Exceptions from the
        // inner catch leave the method directly, without passing through rethrow$.
        Throwable throwable2 = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameterArray = new Parameter[]{new Parameter(name, "name", "String")};
                DfTracer.traceMethodEntrance("setAliasSet", 1, parameterArray, this.getClass(), this, "void");
            }
            this.m_session.setAliasSet(name);
        } catch (Throwable throwable) {
            throwable2 = throwable;
            if (throwable instanceof DfException) {
                throw (DfException)throwable;
            }
            if (!(throwable instanceof Error)) throw (RuntimeException)throwable;
            throw (Error)throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                // This is the exit call without a result argument, matching the "void" return type
                // given at entry.
                DfTracer.traceMethodExit("setAliasSet", 1, this.getClass(), this, throwable2);
            }
        }
    }

    public IDfId sendToDistributionListEx(IDfList toUsers, IDfList toGroups, String instructions, IDfList objectIDs, int priority, int flags) throws DfException {
        try {
            IDfId iDfId = null;
            Throwable throwable2 = null;
            try {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    Parameter[] parameterArray = new Parameter[]{new Parameter(toUsers, "toUsers", "IDfList"), new Parameter(toGroups, "toGroups", "IDfList"), new Parameter(instructions, "instructions", "String"), new Parameter(objectIDs, "objectIDs", "IDfList"), new Parameter(priority, "priority", "int"), new Parameter(flags, "flags", "int")};
                    DfTracer.traceMethodEntrance("sendToDistributionListEx", 1, parameterArray, this.getClass(), this, "IDfId");
                }
                // Arguments are passed through unchanged, including the priority and flags
                // integers. Any range checks or handling of null lists happen only in the
                // delegate.
                iDfId = this.m_session.sendToDistributionListEx(toUsers, toGroups, instructions, objectIDs, priority, flags);
                return iDfId;
            } catch (Throwable throwable) {
                throwable2 = throwable;
                if (throwable instanceof DfException) {
                    throw (DfException)throwable;
                }
                if (!(throwable instanceof Error)) throw (RuntimeException)throwable;
                throw (Error)throwable;
            } finally {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("sendToDistributionListEx", 1, this.getClass(), this, throwable2, iDfId);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public IDfCollection getTasksEx(String userName, int filter, IDfList orderByList, IDfList ascendingList) throws DfException {
        try {
            IDfCollection iDfCollection = null;
            Throwable throwable2 = null;
            try {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    Parameter[] parameterArray = new Parameter[]{new Parameter(userName, "userName", "String"), new Parameter(filter, "filter", "int"), new Parameter(orderByList, "orderByList", "IDfList"), new Parameter(ascendingList, "ascendingList", "IDfList")};
                    DfTracer.traceMethodEntrance("getTasksEx", 1, parameterArray, this.getClass(), this, "IDfCollection");
                }
                iDfCollection = this.m_session.getTasksEx(userName, filter, orderByList, ascendingList);
                // The delegate's collection is returned as the same reference. This wrapper
                // neither closes it nor holds on to it, so closing it is up to the caller.
                return iDfCollection;
            } catch (Throwable throwable) {
                throwable2 = throwable;
                if (throwable instanceof DfException) {
                    throw (DfException)throwable;
                }
                if (!(throwable instanceof Error)) throw (RuntimeException)throwable;
                throw (Error)throwable;
            } finally {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("getTasksEx", 1, this.getClass(), this, throwable2, iDfCollection);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public IDfAuditTrailManager getAuditTrailManager() throws DfException {
        try {
            IDfAuditTrailManager iDfAuditTrailManager = null;
            Throwable throwable2 = null;
            try {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    Parameter[] parameterArray = new Parameter[0];
                    DfTracer.traceMethodEntrance("getAuditTrailManager", 1, parameterArray, this.getClass(), this, "IDfAuditTrailManager");
                }
                iDfAuditTrailManager = this.m_session.getAuditTrailManager();
                return iDfAuditTrailManager;
            } catch (Throwable throwable) {
                throwable2 = throwable;
                if (throwable instanceof DfException) {
                    throw (DfException)throwable;
                }
                if (!(throwable instanceof Error)) throw (RuntimeException)throwable;
                throw (Error)throwable;
            } finally {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("getAuditTrailManager", 1, this.getClass(), this, throwable2, iDfAuditTrailManager);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
}
