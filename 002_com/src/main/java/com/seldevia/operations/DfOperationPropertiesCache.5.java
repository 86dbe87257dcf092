package com.seldevia.operations;

import com.seldevia.fc.common.DfObject;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;
import java.util.Hashtable;

/**
 * Holds a default value for each setting plus optional per-node or per-object overrides. Getters
 * return the override when one is stored and the default otherwise. Lookups use the keys' equals
 * and hashCode through Hashtable.
 */
public class DfOperationPropertiesCache extends DfObject {
	/**
	 * Object containing the Transformation Specification.
	 */
	private Object m_oTransformSpecDef;

	/**
	 * Table containing the Transformation Specification for the operation nodes.
	 */
	private Hashtable m_oTransformSpecTable;

	/**
	 * Object containing the destination format.
	 */
	private Object m_oTransformDestDef;

	/**
	 * Table containing the transformation destination for the operation objects.
	 */
	private Hashtable m_oTransformDestTable;

	/**
	 * The definition for the default input format transformation.
	 */
	private String m_strInpFormatTransDef;

	/**
	 * The Hashtable containing the InputFormatTransformation for each node.
	 */
	private Hashtable m_oInpFormatTransTable;

	/**
	 * The definition for the default destination format transformation.
	 */
	private String m_strDestinationFormatTransDef;

	protected void setTransformSpec(Object oValue) {
		Throwable throwable = null;
		try {
			// The static flag is tested first so that isEnabled() is only called when global
			// tracing is on. Entry and exit tracing use the same condition, so traces stay paired
			// unless the flags change during the call.
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance("setTransformSpec", 4, new Parameter[]{new Parameter(oValue, "oValue", "Object")}, getClass(), this, "void");
			}

			m_oTransformSpecDef = oValue;
		} catch (Throwable throwable1) {
			// The try block throws no checked exceptions, so the cast to Error or RuntimeException
			// always succeeds. Recording the throwable first lets the exit trace in finally report
			// it.
			throwable = throwable1;
			throw throwable1 instanceof Error ? (Error) throwable1 : (RuntimeException) throwable1;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("setTransformSpec", 4, getClass(), this, throwable);
			}
		}
		return;
	}

	protected void setTransformSpec(IDfOperationNode oNode, Object oValue) {
		Throwable throwable = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance("setTransformSpec", 4, new Parameter[]{new Parameter(oNode, "oNode", "IDfOperationNode"), new Parameter(oValue, "oValue", "Object")}, getClass(), this, "void");
			}

			// Without a node the value becomes the default
			if (oNode == null) {
				setTransformSpec(oValue);
				return;
			}
			// The table is created lazily on the first per-node value. Until then every node
			// shares the default.
			if (m_oTransformSpecTable == null) {
				m_oTransformSpecTable = new Hashtable<>(101);
			}
			// Hashtable throws NullPointerException for a null value, so a per-node value cannot
			// be cleared by passing null.
			m_oTransformSpecTable.put(oNode, oValue);
		} catch (Throwable throwable1) {
			throwable = throwable1;
			throw throwable1 instanceof Error ? (Error) throwable1 : (RuntimeException) throwable1;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("setTransformSpec", 4, getClass(), this, throwable);
			}
		}
		return;
	}

	protected Object getTransformDest() {
		Object oObject = null;
		Throwable throwable = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance("getTransformDest", 4, new Parameter[0], getClass(), this, "Object");
			}

			oObject = m_oTransformDestDef;
			Object oObject1 = oObject;
			return oObject1;
		} catch (Throwable throwable1) {
			throwable = throwable1;
			throw throwable1 instanceof Error ? (Error) throwable1 : (RuntimeException) throwable1;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("getTransformDest", 4, getClass(), this, throwable, oObject);
			}
		}
	}

	protected Object getTransformDest(DfOperationObject oObject) {
		Object oObject1 = null;
		Throwable throwable = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance("getTransformDest", 4, new Parameter[]{new Parameter(oObject, "oObject", "DfOperationObject")}, getClass(), this, "Object");
			}

			if (oObject == null) {
				oObject1 = getTransformDest();
				Object oObject3 = oObject1;
				return oObject3;
			}
			// No table means no override has ever been stored, so every object gets the default.
			if (m_oTransformDestTable == null) {
				oObject1 = getTransformDest();
				Object oObject4 = oObject1;
				return oObject4;
			}
			Object oTemp = m_oTransformDestTable.get(oObject);
			// Hashtable never holds null values, so null here means this object has no override.
			if (oTemp != null) {
				oObject1 = oTemp;
				Object oObject5 = oTemp;
				return oObject5;
			}
			// Fall back to the default destination
			oObject1 = getTransformDest();
			Object oObject2 = oObject1;
			return oObject2;
		} catch (Throwable throwable1) {
			throwable = throwable1;
			throw throwable1 instanceof Error ? (Error) throwable1 : (RuntimeException) throwable1;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("getTransformDest", 4, getClass(), this, throwable, oObject1);
			}
		}
	}

	protected void setTransformDest(Object oValue) {
		Throwable throwable = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance("setTransformDest", 4, new Parameter[]{new Parameter(oValue, "oValue", "Object")}, getClass(), this, "void");
			}

			m_oTransformDestDef = oValue;
		} catch (Throwable throwable1) {
			throwable = throwable1;
			throw throwable1 instanceof Error ? (Error) throwable1 : (RuntimeException) throwable1;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("setTransformDest", 4, getClass(), this, throwable);
			}
		}
		return;
	}

	protected void setTransformDest(DfOperationObject oObject, Object oValue) {
		Throwable throwable = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance("setTransformDest", 4, new Parameter[]{new Parameter(oObject, "oObject", "DfOperationObject"), new Parameter(oValue, "oValue", "Object")}, getClass(), this, "void");
			}

			if (oObject == null) {
				setTransformDest(oValue);
				return;
			}
			// With no default destination yet, the value becomes the default even when an object
			// is given. So the first destination set is never stored per object.
			if (getTransformDest() == null) {
				setTransformDest(oValue);
				return;
			}
			// From here oValue must be non-null: equals is called on it below, and Hashtable
			// rejects null values.
			if (m_oTransformDestTable == null) {
				m_oTransformDestTable = new Hashtable<>(101);
			}
			// Only values differing from the default are kept per object
			if (!oValue.equals(getTransformDest())) {
				m_oTransformDestTable.put(oObject, oValue);
			} else {
				// Dropping the entry makes lookups fall back to the default. Entries are checked
				// against the default only when written, so a later setTransformDest(Object)
				// leaves existing entries untouched, even ones now equal to the new default.
				m_oTransformDestTable.remove(oObject);
			}
		} catch (Throwable throwable1) {
			throwable = throwable1;
			throw throwable1 instanceof Error ? (Error) throwable1 : (RuntimeException) throwable1;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("setTransformDest", 4, getClass(), this, throwable);
			}
		}
		return;
	}

	protected String getInpFormatTrans() {
		String s = null;
		Throwable throwable = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance("getInpFormatTrans", 4, new Parameter[0], getClass(), this, "String");
			}

			s = m_strInpFormatTransDef;
			String s1 = s;
			return s1;
		} catch (Throwable throwable1) {
			throwable = throwable1;
			throw throwable1 instanceof Error ? (Error) throwable1 : (RuntimeException) throwable1;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("getInpFormatTrans", 4, getClass(), this, throwable, s);
			}
		}
	}

	protected String getInpFormatTrans(IDfOperationNode oNode) {
		String s1 = null;
		Throwable throwable = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance("getInpFormatTrans", 4, new Parameter[]{new Parameter(oNode, "oNode", "IDfOperationNode")}, getClass(), this, "String");
			}

			if (oNode == null) {
				s1 = getInpFormatTrans();
				String s3 = s1;
				return s3;
			}
			// No table means no per-node format has been set, so every node gets the default.
			if (m_oInpFormatTransTable == null) {
				s1 = getInpFormatTrans();
				String s4 = s1;
				return s4;
			}
			String s = (String) m_oInpFormatTransTable.get(oNode);
			if (s != null) {
				s1 = s;
				String s5 = s;
				return s5;
			}
			// Fall back to the default input format transformation
			s1 = getInpFormatTrans();
			String s2 = s1;
			return s2;
		} catch (Throwable throwable1) {
			throwable = throwable1;
			throw throwable1 instanceof Error ? (Error) throwable1 : (RuntimeException) throwable1;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("getInpFormatTrans", 4, getClass(), this, throwable, s1);
			}
		}
	}

	protected void setInpFormatTrans(String m_strInpFormatTransDef) {
		Throwable throwable = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance("setInpFormatTrans", 4, new Parameter[]{new Parameter(m_strInpFormatTransDef, "strFormat", "String")}, getClass(), this, "void");
			}

			// The parameter shadows the field, so "this." is required. Without it the assignment
			// would only change the parameter and the default would never be stored.
			this.m_strInpFormatTransDef = m_strInpFormatTransDef;
		} catch (Throwable throwable1) {
			throwable = throwable1;
			throw throwable1 instanceof Error ? (Error) throwable1 : (RuntimeException) throwable1;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("setInpFormatTrans", 4, getClass(), this, throwable);
			}
		}
		return;
	}

	protected void setInpFormatTrans(IDfOperationNode oNode, String strFormat) {
		Throwable throwable = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance("setInpFormatTrans", 4, new Parameter[]{new Parameter(oNode, "oNode", "IDfOperationNode"), new Parameter(strFormat, "strFormat", "String")}, getClass(), this, "void");
			}

			if (oNode == null) {
				setInpFormatTrans(strFormat);
				return;
			}
			// Created lazily like the other tables. Until the first per-node format is set,
			// getInpFormatTrans(IDfOperationNode) returns the default.
			if (m_oInpFormatTransTable == null) {
				m_oInpFormatTransTable = new Hashtable<>(101);
			}
			// A null strFormat makes Hashtable throw NullPointerException. Only a null node sets
			// the default.
			m_oInpFormatTransTable.put(oNode, strFormat);
		} catch (Throwable throwable1) {
			throwable = throwable1;
			throw throwable1 instanceof Error ? (Error) throwable1 : (RuntimeException) throwable1;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("setInpFormatTrans", 4, getClass(), this, throwable);
			}
		}
		return;
	}

	protected String getOutputFormatTrans() {
		String s = null;
		Throwable throwable = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance("getOutputFormatTrans", 4, new Parameter[0], getClass(), this, "String");
			}

			s = m_strDestinationFormatTransDef;
			String s1 = s;
			return s1;
		} catch (Throwable throwable1) {
			throwable = throwable1;
			throw throwable1 instanceof Error ? (Error) throwable1 : (RuntimeException) throwable1;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("getOutputFormatTrans", 4, getClass(), this, throwable, s);
			}
		}
	}

}
