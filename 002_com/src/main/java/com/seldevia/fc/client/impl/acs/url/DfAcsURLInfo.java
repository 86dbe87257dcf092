/*
 * Holds the values parsed from an ACS URL: object id, server name, numeric server type and
 * protocol. All four fields are final and assigned once in the constructor, with no validation, so
 * nulls are stored as given. The getters return those values unchanged. isAcs() and isCacs()
 * compare the server type with 2 and 3, so at most one of them is true and any other type makes
 * both false. Every method follows the same trace pattern: entry trace, result and Throwable kept
 * in locals, and an exit trace in finally that reports them.
 */
package com.seldevia.fc.client.impl.acs.url;

import com.seldevia.fc.common.IDfId;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

class DfAcsURLInfo implements IDfAcsURLInfo {

	private final IDfId m_objectId;

	private final String m_serverName;

	/**
	 * Interpreted only by isAcs() and isCacs(); for example 3 gives isCacs() true and isAcs()
	 * false, while 1 gives false for both.
	 */
	private final int m_serverType;

	private final String m_protocol;

	public DfAcsURLInfo(IDfId objectId, String serverName, int serverType, String protocol) {

		Throwable t = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter[] parameters = new Parameter[4];
				parameters[0] = new Parameter(objectId, "objectId", "IDfId");
				parameters[1] = new Parameter(serverName, "serverName", "String");
				parameters[2] = new Parameter(serverType, "serverType", "int");
				parameters[3] = new Parameter(protocol, "protocol", "String");
				DfTracer.traceMethodEntrance("<init>", 65, parameters, DfAcsURLInfo.class, this, null);
			}
			// Assigned before any exit path so the final fields are definitely set once the
			// constructor returns normally.
			m_objectId = objectId;
			m_serverName = serverName;
			m_serverType = serverType;
			m_protocol = protocol;
		} catch (Throwable th) {
			t = th;
			throw th;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, t);
			}
		}
	}

	public IDfId getObjectId() {

		// Declared outside the try so the finally block can report it to the exit trace.
		IDfId result = null;
		Throwable t = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter[] parameters = new Parameter[0];
				DfTracer.traceMethodEntrance("getObjectId", 1, parameters, this.getClass(), this, "IDfId");
			}
			result = m_objectId;
			return result;
		} catch (Throwable th) {
			t = th;
			throw th;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("getObjectId", 1, getClass(), this, t, result);
			}
		}
	}

	public String getServerName() {

		String result = null;
		Throwable t = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter[] parameters = new Parameter[0];
				DfTracer.traceMethodEntrance("getServerName", 1, parameters, this.getClass(), this, "String");
			}
			result = m_serverName;
			return result;
		} catch (Throwable th) {
			t = th;
			throw th;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("getServerName", 1, getClass(), this, t, result);
			}
		}
	}

	public boolean isAcs() {

		// The initial true is overwritten before every normal return; only an exit trace after a
		// throw would see it.
		boolean result = true;
		Throwable t = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter[] parameters = new Parameter[0];
				DfTracer.traceMethodEntrance("isAcs", 1, parameters, this.getClass(), this, "boolean");
			}
			// server type 2 denotes an ACS server
			result = this.m_serverType == 2;
			return result;
		} catch (Throwable th) {
			t = th;
			throw th;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("isAcs", 1, getClass(), this, t, result);
			}
		}
	}

	public boolean isCacs() {

		// Same pattern as isAcs(): the starting value matters only to the trace if something is
		// thrown before the comparison.
		boolean result = true;
		Throwable t = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter[] parameters = new Parameter[0];
				DfTracer.traceMethodEntrance("isCacs", 1, parameters, this.getClass(), this, "boolean");
			}
			// server type 3 denotes a CACS server
			result = this.m_serverType == 3;
			return result;
		} catch (Throwable th) {
			t = th;
			throw th;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("isCacs", 1, getClass(), this, t, result);
			}
		}
	}

	public String getProtocol() {

		String result = null;
		Throwable t = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter[] parameters = new Parameter[0];
				DfTracer.traceMethodEntrance("getProtocol", 1, parameters, this.getClass(), this, "String");
			}
			// Returns the protocol exactly as the constructor received it.
			result = m_protocol;
			return result;
		} catch (Throwable th) {
			t = th;
			throw th;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("getProtocol", 1, getClass(), this, t, result);
			}
		}
	}
}
