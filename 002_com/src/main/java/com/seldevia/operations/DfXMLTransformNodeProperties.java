/*
 * Routes three property names to a transform node instead of the inherited DfProperties storage:
 * "TransformationOption" to the node's operation object, "FileFormat" to the node's output format,
 * and the execute-import flag to the node itself. Every other name falls through to the
 * superclass. Each method is wrapped in the same tracing pattern: entry and exit are traced only
 * while both the global flag and DfTracer.isEnabled() are true. The node must be supplied at
 * construction, since every intercepted name dereferences it.
 */
package com.seldevia.operations;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfProperties;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public class DfXMLTransformNodeProperties extends DfProperties {

	/**
	 * Package-private, so only classes in this package can bind a properties object to a node.
	 */
	DfXMLTransformNodeProperties(DfXMLTransformNode node) {
		m_node = null;
		Throwable t = null;
		try {
			// The static flag is tested first, so isEnabled() is only called while global tracing
			// is on.
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter parms[] = { new Parameter(node, "node", "DfXMLTransformNode") };
				// The Class is resolved once and kept in the static thisClass. Two threads racing
				// here each store the same Class object.
				DfTracer.traceMethodEntrance("<init>", 192, parms, thisClass == null ? (thisClass = classForName("com.seldevia.operations.DfXMLTransformNodeProperties")) : thisClass, this, null);
			}
			m_node = node;
		} catch (Throwable ex) {
			t = ex;
			if (ex instanceof Error)
				throw (Error) ex;
			throw (RuntimeException) ex;
		} finally {
			// Runs on normal completion and when an exception escapes, so every traced entrance
			// gets a matching exit.
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit(getClass().getName(), 192, getClass(), this, t);
		}
	}

	public int getInt(String propertyName) throws DfException {
		int result = 0;
		Throwable t = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter parms[] = { new Parameter(propertyName, "propertyName", "String") };
				DfTracer.traceMethodEntrance("getInt", 1, parms, getClass(), this, "int");
			}
			// A null propertyName throws NullPointerException here, because equals is called on
			// it. The operation object must be a DfXMLTransformOperationObject, or the cast throws
			// ClassCastException.
			if (propertyName.equals("TransformationOption")) {
				result = ((DfXMLTransformOperationObject) m_node.getOperationObject()).getTransformOption();
				// The return is inside try, so finally still runs and traces the result already
				// assigned.
				return result;
			}
			// Names not intercepted are read from the inherited storage, which may throw
			// DfException.
			result = super.getInt(propertyName);
		} catch (Throwable ex) {
			t = ex;
			if (ex instanceof DfException)
				throw (DfException) ex;
			if (ex instanceof Error)
				throw (Error) ex;
			throw (RuntimeException) ex;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getInt", 1, getClass(), this, t, result);
		}
		return result;
	}

	public String getString(String propertyName) throws DfException {
		String result = null;
		Throwable t = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter parms[] = { new Parameter(propertyName, "propertyName", "String") };
				DfTracer.traceMethodEntrance("getString", 1, parms, getClass(), this, "String");
			}
			// "FileFormat" is answered live from the node, so a value stored by DfProperties under
			// this name is never seen here.
			if (propertyName.equals("FileFormat")) {
				result = m_node.getOutputFormat();
				return result;
			} else {
				result = super.getString(propertyName);
			}
		} catch (Throwable ex) {
			t = ex;
			if (ex instanceof DfException)
				throw (DfException) ex;
			if (ex instanceof Error)
				throw (Error) ex;
			throw (RuntimeException) ex;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getString", 1, getClass(), this, t, result);
		}
		return result;
	}

	public void putInt(String propertyName, int propertyValue) {
		Throwable t = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter parms[] = { new Parameter(propertyName, "propertyName", "String"), new Parameter(propertyValue, "propertyValue", "int") };
				DfTracer.traceMethodEntrance("putInt", 1, parms, getClass(), this, "void");
			}
			// The value is written to the operation object, not the base storage. A later getInt
			// for this name returns whatever getTransformOption reports.
			if (propertyName.equals("TransformationOption")) {
				((DfXMLTransformOperationObject) m_node.getOperationObject()).setTransformOption(propertyValue);
			} else {
				super.putInt(propertyName, propertyValue);
			}
		} catch (Throwable ex) {
			t = ex;
			if (ex instanceof Error)
				throw (Error) ex;
			throw (RuntimeException) ex;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("putInt", 1, getClass(), this, t);
		}
	}

	public void putString(String propertyName, String propertyValue) {
		Throwable t = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter parms[] = { new Parameter(propertyName, "propertyName", "String"), new Parameter(propertyValue, "propertyValue", "String") };
				DfTracer.traceMethodEntrance("putString", 1, parms, getClass(), this, "void");
			}
			// Writes "FileFormat" through to the node, which getString then reads back.
			if (propertyName.equals("FileFormat"))
				m_node.setOutputFormat(propertyValue);
			else
				super.putString(propertyName, propertyValue);
		} catch (Throwable ex) {
			t = ex;
			if (ex instanceof Error)
				throw (Error) ex;
			throw (RuntimeException) ex;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("putString", 1, getClass(), this, t);
		}
	}

	public boolean getBoolean(String propertyName) throws DfException {
		// The initial true only reaches the exit trace when an exception interrupts before result
		// is assigned.
		boolean result = true;
		Throwable t = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter parms[] = { new Parameter(propertyName, "propertyName", "String") };
				DfTracer.traceMethodEntrance("getBoolean", 1, parms, getClass(), this, "boolean");
			}
			// The execute-import flag is held by the node, so put and get for it never touch the
			// base storage.
			if (propertyName.equals(DfOpConstants.EXECUTE_IMPORT_AFTER_TRANSFORMATION)) {
				result = m_node.shouldExecuteImportOperation();
				return result;
			}
			result = super.getBoolean(propertyName);
		} catch (Throwable ex) {
			t = ex;
			if (ex instanceof DfException)
				throw (DfException) ex;
			if (ex instanceof Error)
				throw (Error) ex;
			throw (RuntimeException) ex;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getBoolean", 1, getClass(), this, t, result);
		}
		return result;
	}

	public void putBoolean(String propertyName, boolean propertyValue) {
		Throwable t = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter parms[] = { new Parameter(propertyName, "propertyName", "String"), new Parameter(propertyValue, "propertyValue", "boolean") };
				DfTracer.traceMethodEntrance("putBoolean", 1, parms, getClass(), this, "void");
			}
			if (propertyName.equals(DfOpConstants.EXECUTE_IMPORT_AFTER_TRANSFORMATION))
				m_node.setExecuteImportOperation(propertyValue);
			else
				super.putBoolean(propertyName, propertyValue);
		} catch (Throwable ex) {
			t = ex;
			if (ex instanceof Error)
				throw (Error) ex;
			throw (RuntimeException) ex;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("putBoolean", 1, getClass(), this, t);
		}
	}

	/**
	 * Turns the checked ClassNotFoundException into NoClassDefFoundError, so the lookup can sit
	 * inside the conditional expression in the constructor.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

	/**
	 * Node that receives the intercepted names. It is null until the constructor assigns it.
	 */
	private DfXMLTransformNode m_node;
	// Cached class reference used when tracing the constructor
	static Class thisClass;
}
