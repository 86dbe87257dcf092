/*
 * Holds a fixed number of attributes that can be looked up by position or by name, backed by an
 * array and a Hashtable that putAttr fills together. Each public method follows one pattern: it
 * records entry with DfTracer when both global and local tracing are on, does its store or lookup,
 * rethrows any Error or RuntimeException unchanged, and records exit in a finally block. Slots
 * that were never put read as null, and so do names that were never added.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.IDfAttr;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.util.Hashtable;

final class DfAttrTable {
	public DfAttrTable(int attributeCount) {
		m_attributes = null;
		m_attributeMap = null;
		Throwable exception = null;
		try {
			// The class object passed to the tracer is looked up by name once through
			// classForName, then cached in dfAttrTableClass for later constructions.
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("<init>", 65, new Parameter[] {
						new Parameter(attributeCount, "attributeCount", "int") },
						dfAttrTableClass == null ? (dfAttrTableClass = classForName("com.seldevia.fc.client.DfAttrTable"))
								: dfAttrTableClass, this, null);
			m_attributes = new IDfAttr[attributeCount];
			// A capacity of 3 * count + 1 keeps the table under the Hashtable load factor of 0.75
			// even when every slot is filled. For example, 10 attributes give 31 buckets, a
			// threshold of about 23, so no rehash occurs.
			m_attributeMap = new Hashtable(3 * attributeCount + 1);
		} catch (Throwable t) {
			exception = t;
			if (t instanceof Error)
				throw (Error) t;
			throw (RuntimeException) t;
		} finally {
			// Exit is traced in finally, so it is recorded whether the body returns or throws. In
			// the throwing case, exception carries the thrown value.
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, exception);
		}
	}

	public IDfAttr getAttr(int index) {
		IDfAttr attr = null;
		Throwable exception = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance("getAttr", 1, new Parameter[] { new Parameter(index,
						"index", "int") }, getClass(), this, "IDfAttr");
			}
			attr = m_attributes[index];
			IDfAttr idfattr;
			{
				idfattr = attr;
				return idfattr;
			}
		} catch (Throwable t) {
			exception = t;
			if (t instanceof Error)
				throw (Error) t;
			throw (RuntimeException) t;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getAttr", 1, getClass(), this, exception, attr);
		}
	}

	public IDfAttr getAttr(String name) {
		IDfAttr attr = null;
		Throwable exception = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance("getAttr", 1, new Parameter[] { new Parameter(name,
						"name", "String") }, getClass(), this, "IDfAttr");
			}
			attr = (IDfAttr) m_attributeMap.get(name);
			IDfAttr idfattr;
			{
				idfattr = attr;
				return idfattr;
			}
		} catch (Throwable t) {
			exception = t;
			if (t instanceof Error)
				throw (Error) t;
			throw (RuntimeException) t;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getAttr", 1, getClass(), this, exception, attr);
		}
	}

	public int getAttrCount() {
		int i = 0;
		Throwable exception = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance("getAttrCount", 1, new Parameter[0], getClass(), this, "int");
			}
			// This is the capacity fixed at construction, not the number of attributes stored so
			// far.
			i = m_attributes.length;
			int j;
			{
				j = i;
				return j;
			}
		} catch (Throwable t) {
			exception = t;
			if (t instanceof Error)
				throw (Error) t;
			throw (RuntimeException) t;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getAttrCount", 1, getClass(), this, exception, i);
		}
	}

	public void putAttr(int index, IDfAttr attribute) {
		Throwable exception = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance("putAttr", 1, new Parameter[] {
						new Parameter(index, "index", "int"),
						new Parameter(attribute, "attribute", "IDfAttr") }, getClass(), this, "void");
			}
			// A bad index throws before the map is touched. A null attribute is stored in the
			// array, but getName then throws, so the map is left without it.
			m_attributes[index] = attribute;
			// A later attribute with the same name replaces the earlier one in the map only, so
			// name lookup returns the latest.
			m_attributeMap.put(attribute.getName(), attribute);
		} catch (Throwable t) {
			exception = t;
			if (t instanceof Error)
				throw (Error) t;
			throw (RuntimeException) t;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("putAttr", 1, getClass(), this, exception);
		}
	}

	private IDfAttr m_attributes[];

	private Hashtable m_attributeMap;

	static Class dfAttrTableClass;

	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException classNotFoundException) {
			// Turns the checked exception into an Error so callers need no throws clause.
			throw new NoClassDefFoundError(classNotFoundException.getMessage());
		}
	}

}
