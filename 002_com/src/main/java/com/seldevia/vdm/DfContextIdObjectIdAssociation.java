/*
 * Keeps a map from context strings to growing lists of object id strings, letting callers append
 * ids per context and check for a key, fetch a list or test for emptiness. Every method uses the
 * same tracing wrapper: when both the global flag and DfTracer.isEnabled() are true, it records
 * entry with its parameters and exit with any throwable and the result. Caught throwables are
 * rethrown unchanged; the cast to RuntimeException holds because none of the bodies throw checked
 * exceptions.
 */
package com.seldevia.vdm;

import com.seldevia.fc.common.DfObject;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.util.Hashtable;
import java.util.Vector;

class DfContextIdObjectIdAssociation extends DfObject {
	/**
	 * Each value is a Vector of object ids in insertion order, with duplicates kept. Hashtable
	 * rejects null keys and values, so a null context throws NullPointerException.
	 */
	private Hashtable m_contextIdObjectIdAssociation;

	DfContextIdObjectIdAssociation() {
		// This local is null on entry, so when tracing is on, the class is resolved by name
		// through loadClass on every construction.
		Class<?> clazz$ = null;
		Throwable fault = null;
		Throwable caught;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance(
						"<init>", 192, new Parameter[0], clazz$ == null ? (clazz$ = loadClass(
								"com.seldevia.vdm.DfContextIdObjectIdAssociation"))
								: clazz$, this, null
				);
			m_contextIdObjectIdAssociation = new Hashtable();
		} catch (Throwable thrown) {
			caught = thrown;
			fault = caught;
			if (caught instanceof Error)
				throw (Error) caught;
			else
				throw (RuntimeException) caught;
		} finally {
			// The exit trace uses the runtime class name, so a subclass instance is reported under
			// its own name.
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit(
						getClass().getName(), 192, getClass(), this, fault
				);
		}
	}

	void insertValue(String context, String contextObjectId) {
		Object value = null;
		Throwable fault = null;
		Throwable caught;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter param[] = new Parameter[2];
				param[0] = new Parameter(context, "context", "String");
				param[1] = new Parameter(contextObjectId, "objectId", "String");
				DfTracer.traceMethodEntrance(
						"insertValue", 128, param, getClass(), this, "void"
				);
			}
			// The first id for a context starts a new Vector, and later ids are appended to the
			// stored one fetched through getValue. For example, inserting "a" and then "b" under
			// "x" leaves x mapped to [a, b].
			if (!m_contextIdObjectIdAssociation.containsKey(context))
				value = new Vector();
			else
				value = getValue(context);
			((Vector) value).addElement(contextObjectId);
			// For a context that already exists, this stores the same Vector again, so only a new
			// context adds an entry.
			m_contextIdObjectIdAssociation.put(context, value);
		} catch (Throwable thrown) {
			caught = thrown;
			fault = caught;
			if (caught instanceof Error)
				throw (Error) caught;
			else
				throw (RuntimeException) caught;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit(
						"insertValue", 128, getClass(), this, fault
				);
		}
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	Vector getValue(String context) {
		Vector vector = null;
		Throwable fault = null;
		Throwable caught;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter param[] = new Parameter[1];
				param[0] = new Parameter(context, "context", "String");
				DfTracer.traceMethodEntrance(
						"getValue", 128, param, getClass(), this, "Vector"
				);
			}
			// This returns null for an unknown context. Otherwise it returns the stored Vector
			// itself, so changes made to it by a caller show up in the map.
			vector = (Vector) m_contextIdObjectIdAssociation.get(context);
			return vector;
		} catch (Throwable thrown) {
			caught = thrown;
			fault = caught;
			if (caught instanceof Error)
				throw (Error) caught;
			else
				throw (RuntimeException) caught;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit(
						"getValue", 128, getClass(), this, fault, vector
				);
		}
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	boolean containsKey(String context) {
		// The initial true is reported by the exit trace only if the lookup throws before the
		// assignment.
		boolean result = true;
		Throwable fault = null;
		Throwable caught;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter param[] = new Parameter[1];
				param[0] = new Parameter(context, "context", "String");
				DfTracer.traceMethodEntrance(
						"containsKey", 128, param, getClass(), this, "boolean"
				);
			}
			result = m_contextIdObjectIdAssociation.containsKey(context);
			return result;
		} catch (Throwable thrown) {
			caught = thrown;
			fault = caught;
			if (caught instanceof Error)
				throw (Error) caught;
			else
				throw (RuntimeException) caught;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit(
						"containsKey", 128, getClass(), this, fault, result
				);
		}
	}

	boolean isEmpty() {
		boolean result = true;
		Throwable fault = null;
		Throwable caught;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance(
						"isEmpty", 128, new Parameter[0], getClass(), this, "boolean"
				);
			// This stays true until the first insertValue call, and because the class offers no
			// removal, it stays false after that.
			result = m_contextIdObjectIdAssociation.isEmpty();
			return result;
		} catch (Throwable thrown) {
			caught = thrown;
			fault = caught;
			if (caught instanceof Error)
				throw (Error) caught;
			else
				throw (RuntimeException) caught;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit(
						"isEmpty", 128, getClass(), this, fault, result
				);
		}
	}

	/**
	 * Resolves a class by name for tracing.
	 */
	static Class loadClass(String className) {
		try {
			// A lookup failure becomes NoClassDefFoundError, which is unchecked, so the tracing
			// callers need no throws clause.
			return Class.forName(className);
		} catch (ClassNotFoundException cnfe) {
			throw new NoClassDefFoundError(cnfe.getMessage());
		}
	}
}
