package com.seldevia.fc.client;

import com.seldevia.fc.common.DfCommandBuffer;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfLoginInfo;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.io.ByteArrayInputStream;

/**
 * Forwards every session call to m_session and adds entry and exit trace records around it.
 * Tracing never changes the arguments, the result or the exception the caller sees.
 */
public class DfDisposableSession implements IDfSessionInternal {
    /**
     * This is never null-checked here. A null delegate raises a NullPointerException, which is
     * traced and rethrown like any other unchecked exception.
     */
    private IDfSessionInternal m_session;

    /**
     * Both overloads trace under the same name "getWidgetType", so only the parameter list in the
     * entry record tells them apart.
     */
    public String getWidgetType(int environment, IDfPersistentObject object, String attributeName) throws DfException {
		// This must be assigned before the try because the catch passes it to traceMethodExit. On
		// failure the trace shows this null, not a real result.
		String returnValue = null;
    	try {
    		// The static flag is tested first, so isEnabled() is only called when global tracing
    		// is on.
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
				// This cast relies on DfException being the only checked exception the delegate
				// can throw. A new checked exception in the delegate's signature would fail here
				// with ClassCastException unless it gets its own branch.
				throw (RuntimeException)t;
			}
		}
		// The guard is evaluated again rather than remembered from entry. If tracing is toggled
		// during the call, an exit record can appear without its entry, or an entry without its
		// exit.
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
			DfTracer.traceMethodExit("getWidgetType", 1, getClass(), this, null, returnValue);
		}
		return returnValue;
    }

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
     * This is the only method here that is not traced. Its exceptions reach the caller with no
     * exit record.
     */
    public DfCommandBuffer buildCommandRoot(String method) {
        return m_session.buildCommandRoot(method);
    }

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
     * setManager declares no checked exception, so only Error and RuntimeException can reach this
     * catch and there is no DfException branch.
     */
    public void setManager(IDfSessionManager sMgr) {
    	try {
    		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
    			Parameter[] params = new Parameter[1];
    			// The trace label is "manager", not the Java parameter name. Renaming the
    			// parameter does not change trace output.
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

    public boolean apiSet(String funcName, String args) throws DfException {
		// The default is true, so a failed apiSet is traced with true as its return value, not a
		// real result.
		boolean returnValue = true;
    	try {
    		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
    			Parameter[] params = new Parameter[2];
    			// Trace labels are "command" and "value", not funcName and args. Anything reading
    			// the trace output matches on these labels.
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

    public ByteArrayInputStream apiGetBytes(String method, String name, String tname, int max) throws DfException {
		ByteArrayInputStream returnValue = null;
    	try {
    		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
    			Parameter[] params = new Parameter[4];
    			// The labels commandRoot, bufferAttribute, lengthAttribute and maximumLength stand
    			// for method, name, tname and max, in that order.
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

    public boolean apiExec(String funcName) throws DfException {
		// As in apiSet, a failure is traced with the default true.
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

    public IDfPersistentObject makePersistentObject(IDfId id, String typeName, String className) throws DfException {
		IDfPersistentObject returnValue = null;
    	try {
    		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
    			Parameter[] params = new Parameter[3];
    			// The id is labelled "objectId" in the trace.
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
     * Like setManager, this catch only sees unchecked throwables.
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

    public DfServiceThreadHelper getThreadHelper() {
		DfServiceThreadHelper returnValue = null;
    	try {
    		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
    			// The empty array still produces an entry record. It marks a call with no
    			// arguments rather than an untraced one.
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
     * The login info object itself is handed to the tracer as a parameter, so whatever the tracer
     * records for it appears in the trace whenever tracing is on.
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
     * The delegate's result is not checked. Any failure surfaces only as an exception, which is
     * traced and rethrown.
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

}
