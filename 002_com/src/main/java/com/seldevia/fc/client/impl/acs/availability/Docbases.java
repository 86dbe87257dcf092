/*
 * Keeps one Docbase record per docbase id, each created on first request with the shared time
 * interval. setUnavailable takes the docbase id from an object id and tells that docbase's record
 * the named server is unavailable; getProjectionInfo asks the record for one server's projection
 * info. Only the map lookup and insert in getDocbase run under this object's lock; calls on the
 * returned Docbase happen outside it. Each method is wrapped in DfTracer tracing and rethrows what
 * it caught.
 */
package com.seldevia.fc.client.impl.acs.availability;

import com.seldevia.fc.client.impl.acs.util.ITimeInterval;
import com.seldevia.fc.common.IDfId;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.util.HashMap;
import java.util.Map;

class Docbases {
	public Docbases(ITimeInterval timeInterval) {
		Throwable hookThrows = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter[] locals = new Parameter[1];
				locals[0] = new Parameter(timeInterval, "timeInterval", "ITimeInterval");
				DfTracer.traceMethodEntrance("<init>", 65, locals,
						docbasesClass == null
						? (docbasesClass = class$("com.seldevia.fc.client.impl.acs.availability.Docbases"))
						: docbasesClass, this, null);
			}
			// The HashMap is not thread-safe, so every read and write of it goes through the
			// synchronized getDocbase.
			m_map = new HashMap();
			// Passed unchanged to each Docbase this object creates, so all records share one
			// interval.
			m_timeInterval = timeInterval;
		} catch (Throwable throwable) {
			hookThrows = throwable;
			if (throwable instanceof Error) {
				throw (Error) throwable;
			}
			throw (RuntimeException) throwable;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, hookThrows);
			}
		}
	}

	public void setUnavailable(IDfId objectId, String serverName) {
		Throwable hookThrows = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter[] locals = new Parameter[2];
				locals[0] = new Parameter(objectId, "objectId", "IDfId");
				locals[1] = new Parameter(serverName, "serverName", "String");
				DfTracer.traceMethodEntrance("setUnavailable", 1, locals, getClass(), this, "void");
			}
			// The docbase is chosen from the object id, so the server is marked unavailable only
			// in the record for the repository that owns that object.
			String docbaseId = objectId.getDocbaseId();
			Docbase docbase = getDocbase(docbaseId);
			docbase.setUnavailable(serverName);
		} catch (Throwable throwable) {
			hookThrows = throwable;
			if (throwable instanceof Error) {
				throw (Error) throwable;
			}
			throw (RuntimeException) throwable;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("setUnavailable", 1, getClass(), this, hookThrows);
			}
		}
	}

	public IDfAcsProjectionInfo getProjectionInfo(String serverName,
			String docbaseId) {
		IDfAcsProjectionInfo hookReturnValue = null;
		Throwable hookThrows = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter[] locals = new Parameter[2];
				locals[0] = new Parameter(serverName, "serverName", "String");
				locals[1] = new Parameter(docbaseId, "docbaseId", "String");
				DfTracer.traceMethodEntrance("getProjectionInfo", 1, locals, getClass(), this,
						"IDfAcsProjectionInfo");
			}
			// An id not seen before creates a fresh record here, so a query alone can add map
			// entries; getDocbase never returns null.
			Docbase docbase = getDocbase(docbaseId);
			hookReturnValue = docbase.getProjectionInfo(serverName);
			return hookReturnValue;
		} catch (Throwable throwable) {
			hookThrows = throwable;
			if (throwable instanceof Error) {
				throw (Error) throwable;
			}
			throw (RuntimeException) throwable;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("getProjectionInfo", 1, getClass(), this, hookThrows,
						hookReturnValue);
			}
		}
	}

	/**
	 * Get-or-create: synchronization makes two threads asking for the same new id receive the same
	 * Docbase instead of each inserting its own.
	 */
	private synchronized Docbase getDocbase(String id) {
		Docbase hookReturnValue = null;
		Throwable hookThrows = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter[] locals = new Parameter[1];
				locals[0] = new Parameter(id, "id", "String");
				DfTracer.traceMethodEntrance("getDocbase", 18, locals, getClass(), this, "Docbase");
			}
			Docbase docbase = (Docbase) m_map.get(id);
			if (docbase == null) {
				docbase = new Docbase(id, m_timeInterval);
				m_map.put(id, docbase);
			}
			hookReturnValue = docbase;
			return hookReturnValue;
		} catch (Throwable throwable) {
			hookThrows = throwable;
			if (throwable instanceof Error) {
				throw (Error) throwable;
			}
			throw (RuntimeException) throwable;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("getDocbase", 18, getClass(), this, hookThrows, hookReturnValue);
			}
		}
	}

	/**
	 * Entries are added and never removed, so the map grows by one per distinct docbase id
	 * requested.
	 */
	private final Map m_map;

	private final ITimeInterval m_timeInterval;

	static Class docbasesClass;

	/**
	 * Turns ClassNotFoundException into a NoClassDefFoundError that keeps the original as its
	 * cause.
	 */
	static Class class$(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException exception) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(exception);
		}
	}

}
