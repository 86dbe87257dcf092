package com.seldevia.operations;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUnsupportedOperationException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.common.IDfValue;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

// Stub implementations of IDfSysObject accessors and mutators that trace their calls
// and then report that the operation is unsupported.
public class DfFakeSysObject implements IDfSysObject{	

	/**
	 * Unlike the other methods in this class, this one never throws the unsupported-operation
	 * exception. It traces entry and exit and returns null for every attribute name and index. Its
	 * body sits inside an extra outer try whose catch hands any Throwable to rethrow$.
	 */
	public IDfId getRepeatingId(String attrName, int valueIndex)
			throws DfException {
		try {
			IDfId id = null;
			// Set in the catch before rethrowing so the finally block can report the failure to
			// the exit trace. On the normal path it stays null.
			Throwable error = null;
			try {				
				// Tracing needs both the global flag and the tracer to be enabled. The parameter
				// array is built only then, so with tracing off nothing is allocated.
				if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
					Parameter[] parameters = new Parameter[2];
					parameters[0] = new Parameter(attrName, "attrName", "String");
					parameters[1] = new Parameter(valueIndex, "valueIndex", "int");
					DfTracer.traceMethodEntrance("getRepeatingId", 1, parameters, getClass(), this, "IDfId");
				}
				// The finally block runs after this value is fixed, so the exit trace records the
				// same null the caller receives.
				return id;
			} catch (Throwable e) {
				error = e;
				if (e instanceof DfException) {
					throw (DfException) e;
				}
				if (e instanceof Error) {
					throw (Error) e;
				}
				// All three branches rethrow the caught object itself, so callers see the original
				// exception and stack trace rather than a wrapper.
				throw (RuntimeException) e;
			} finally{
				// The flags are read again here instead of being cached from entry. If tracing is
				// switched between entry and exit, an entry record can appear without an exit
				// record, or the reverse.
				if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
					DfTracer.traceMethodExit("getRepeatingId", 1, getClass(), this, error, id);
				}
			}
		} catch (Throwable undeclared) {
			// This is reached by anything that leaves the inner try, including a DfException or
			// Error rethrown there.
			throw rethrow$(undeclared);
		}
	}

	/**
	 * This method always throws DfUnsupportedOperationException after tracing entry. result is
	 * never returned; it only fills the result slot of the exit trace.
	 */
	public String getModifier() throws DfException {
		Object result = null;
		Throwable error = null;
		try {				
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance("getModifier", 1, new Parameter[0], getClass(), this, "String");
			}
			// 512 is the bundle key of the message used for the unsupported-operation exception
			throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
		} catch (Throwable e) {
			// Stored so the exit trace in finally reports the unsupported-operation exception as
			// the outcome of the call.
			error = e;
			if (e instanceof DfException) {
				throw (DfException) e;
			}
			if (e instanceof Error) {
				throw (Error) e;
			}
			throw (RuntimeException) e;
		} finally{
			// This runs on the throwing path too, so whenever tracing stays enabled, each traced
			// entry gets a matching exit that carries the error.
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("getModifier", 1, getClass(), this, error, result);
			}
		}
	}

	/**
	 * This method always throws after tracing both arguments. i is never returned; the exit trace
	 * reports it as 0.
	 */
	public int getRepeatingInt(String attrName, int valueIndex) throws DfException {
		int i = 0;
		Throwable error = null;
		try {				
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter[] parameters = new Parameter[2];
				parameters[0] = new Parameter(attrName, "attrName", "String");
				parameters[1] = new Parameter(valueIndex, "valueIndex", "int");
				DfTracer.traceMethodEntrance("getRepeatingInt", 1, parameters, getClass(), this, "int");
			}
			throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
		} catch (Throwable e) {
			error = e;
			if (e instanceof DfException) {
				throw (DfException) e;
			}
			if (e instanceof Error) {
				throw (Error) e;
			}
			throw (RuntimeException) e;
		} finally{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("getRepeatingInt", 1, getClass(), this, error, i);
			}
		}
	}

	/**
	 * This method always throws after tracing both arguments. l is never returned; the exit trace
	 * reports it as 0L.
	 */
	public long getRepeatingLong(String attrName, int valueIndex) throws DfException {
		long l = 0L;
		Throwable error = null;
		try {				
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter[] parameters = new Parameter[2];
				parameters[0] = new Parameter(attrName, "attrName", "String");
				parameters[1] = new Parameter(valueIndex, "valueIndex", "int");
				DfTracer.traceMethodEntrance("getRepeatingLong", 1, parameters, getClass(), this, "long");
			}
			throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
		} catch (Throwable e) {
			error = e;
			if (e instanceof DfException) {
				throw (DfException) e;
			}
			if (e instanceof Error) {
				throw (Error) e;
			}
			throw (RuntimeException) e;
		} finally{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("getRepeatingLong", 1, getClass(), this, error, l);
			}
		}
	}

	/**
	 * This method always throws after tracing entry. The exit trace receives a null result
	 * alongside the error.
	 */
	public IDfTime getAccessDate() throws DfException {
		Object result = null;
		Throwable error = null;
		try {				
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance("getAccessDate", 1, new Parameter[0], getClass(), this, "IDfTime");
			}
			throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
		} catch (Throwable e) {
			error = e;
			if (e instanceof DfException) {
				throw (DfException) e;
			}
			if (e instanceof Error) {
				throw (Error) e;
			}
			throw (RuntimeException) e;
		} finally{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("getAccessDate", 1, getClass(), this, error, result);
			}
		}
	}

	/**
	 * This method always throws for any attribute name and index, including null or negative ones.
	 * The index is only traced, never checked.
	 */
	public String getRepeatingString(String attrName, int valueIndex) throws DfException {
		Object result = null;
		Throwable error = null;
		try {				
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter[] parameters = new Parameter[2];
				parameters[0] = new Parameter(attrName, "attrName", "String");
				parameters[1] = new Parameter(valueIndex, "valueIndex", "int");
				DfTracer.traceMethodEntrance("getRepeatingString", 1, parameters, getClass(), this, "String");
			}
			throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
		} catch (Throwable e) {
			error = e;
			if (e instanceof DfException) {
				throw (DfException) e;
			}
			if (e instanceof Error) {
				throw (Error) e;
			}
			throw (RuntimeException) e;
		} finally{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("getRepeatingString", 1, getClass(), this, error, result);
			}
		}
	}

	/**
	 * This method always throws. bVal is never returned, but it is passed to the exit trace, so
	 * the trace shows true next to the exception.
	 */
	public boolean isHidden()
			throws DfException {
		boolean bVal = true;
		Throwable error = null;
		try {				
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance("isHidden", 1, new Parameter[0], getClass(), this, "boolean");
			}
			throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
		} catch (Throwable e) {
			error = e;
			if (e instanceof DfException) {
				throw (DfException) e;
			}
			if (e instanceof Error) {
				throw (Error) e;
			}
			throw (RuntimeException) e;
		} finally{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("isHidden", 1, getClass(), this, error, bVal);
			}
		}
	}

	/**
	 * This method always throws after tracing both arguments. The exit trace gets a null result.
	 */
	public IDfTime getRepeatingTime(String attrName, int valueIndex) throws DfException {
		Object result = null;
		Throwable error = null;
		try {				
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter[] parameters = new Parameter[2];
				parameters[0] = new Parameter(attrName, "attrName", "String");
				parameters[1] = new Parameter(valueIndex, "valueIndex", "int");
				DfTracer.traceMethodEntrance("getRepeatingTime", 1, parameters, getClass(), this, "IDfTime");
			}
			throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
		} catch (Throwable e) {
			error = e;
			if (e instanceof DfException) {
				throw (DfException) e;
			}
			if (e instanceof Error) {
				throw (Error) e;
			}
			throw (RuntimeException) e;
		} finally{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("getRepeatingTime", 1, getClass(), this, error, result);
			}
		}
	}

	/**
	 * This mutator always throws, so the flag is never stored. Void methods here call
	 * traceMethodExit without a result argument.
	 */
	public void setHidden(boolean isHidden)
			throws DfException {
		Throwable error = null;
		try {				
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter[] parameters = new Parameter[1];
				parameters[0] = new Parameter(isHidden, "isHidden", "boolean");
				DfTracer.traceMethodEntrance("setHidden", 1, parameters, getClass(), this, "void");
			}
			throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
		} catch (Throwable e) {
			error = e;
			if (e instanceof DfException) {
				throw (DfException) e;
			}
			if (e instanceof Error) {
				throw (Error) e;
			}
			throw (RuntimeException) e;
		} finally{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("setHidden", 1, getClass(), this, error);
			}
		}
	}

	/**
	 * This method always throws after tracing both arguments. No IDfValue is ever built or
	 * returned.
	 */
	public IDfValue getRepeatingValue(String attrName, int valueIndex) throws DfException {
		Object result = null;
		Throwable error = null;
		try {				
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter[] parameters = new Parameter[2];
				parameters[0] = new Parameter(attrName, "attrName", "String");
				parameters[1] = new Parameter(valueIndex, "valueIndex", "int");
				DfTracer.traceMethodEntrance("getRepeatingValue", 1, parameters, getClass(), this, "IDfValue");
			}
			throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
		} catch (Throwable e) {
			error = e;
			if (e instanceof DfException) {
				throw (DfException) e;
			}
			if (e instanceof Error) {
				throw (Error) e;
			}
			throw (RuntimeException) e;
		} finally{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("getRepeatingValue", 1, getClass(), this, error, result);
			}
		}
	}

	/**
	 * This method always throws after tracing entry. The exit trace gets a null result.
	 */
	public IDfTime getRetentionDate() throws DfException {
		Object result = null;
		Throwable error = null;
		try {				
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance("getRetentionDate", 1, new Parameter[0], getClass(), this, "IDfTime");
			}
			throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
		} catch (Throwable e) {
			error = e;
			if (e instanceof DfException) {
				throw (DfException) e;
			}
			if (e instanceof Error) {
				throw (Error) e;
			}
			throw (RuntimeException) e;
		} finally{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("getRetentionDate", 1, getClass(), this, error, result);
			}
		}
	}

	/**
	 * separator is traced as a String next to attrName and is otherwise unused. This method always
	 * throws.
	 */
	public String getAllRepeatingStrings(String attrName, String separator)	throws DfException {
		Object result = null;
		Throwable error = null;
		try {				
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter[] parameters = new Parameter[2];
				parameters[0] = new Parameter(attrName, "attrName", "String");
				parameters[1] = new Parameter(separator, "separator", "String");
				DfTracer.traceMethodEntrance("getAllRepeatingStrings", 1, parameters, getClass(), this, "String");
			}
			throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
		} catch (Throwable e) {
			error = e;
			if (e instanceof DfException) {
				throw (DfException) e;
			}
			if (e instanceof Error) {
				throw (Error) e;
			}
			throw (RuntimeException) e;
		} finally{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("getAllRepeatingStrings", 1, getClass(), this, error, result);
			}
		}
	}

	/**
	 * This method always throws. As in isHidden, the exit trace shows bVal as true even though
	 * nothing is returned.
	 */
	public boolean isArchived() throws DfException {
		boolean bVal = true;
		Throwable error = null;
		try {				
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance("isArchived", 1, new Parameter[0], getClass(), this, "boolean");
			}
			throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
		} catch (Throwable e) {
			error = e;
			if (e instanceof DfException) {
				throw (DfException) e;
			}
			if (e instanceof Error) {
				throw (Error) e;
			}
			throw (RuntimeException) e;
		} finally{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("isArchived", 1, getClass(), this, error, bVal);
			}
		}
	}

	/**
	 * All three arguments are traced before the method throws, so nothing is ever inserted. Any
	 * valueIndex, including a negative one, gets the same exception.
	 */
	public void insertBoolean(String attrName, int valueIndex, boolean value) throws DfException {
		Throwable error = null;
		try {				
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter[] parameters = new Parameter[3];
				parameters[0] = new Parameter(attrName, "attrName", "String");
				parameters[1] = new Parameter(valueIndex, "valueIndex", "int");
				parameters[2] = new Parameter(value, "value", "boolean");
				DfTracer.traceMethodEntrance("insertBoolean", 1, parameters, getClass(), this, "void");
			}
			throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
		} catch (Throwable e) {
			error = e;
			if (e instanceof DfException) {
				throw (DfException) e;
			}
			if (e instanceof Error) {
				throw (Error) e;
			}
			throw (RuntimeException) e;
		} finally{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("insertBoolean", 1, getClass(), this, error);
			}
		}
	}

	/**
	 * This method always throws, so the archived state is never changed.
	 */
	public void setArchived(boolean isArchived) throws DfException {
		Throwable error = null;
		try {				
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter[] parameters = new Parameter[1];
				// The trace records this argument as "archived", not under its Java parameter
				// name. Searches of trace output must use that name.
				parameters[0] = new Parameter(isArchived, "archived", "boolean");
				DfTracer.traceMethodEntrance("setArchived", 1, parameters, getClass(), this, "void");
			}
			throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
		} catch (Throwable e) {
			error = e;
			if (e instanceof DfException) {
				throw (DfException) e;
			}
			if (e instanceof Error) {
				throw (Error) e;
			}
			throw (RuntimeException) e;
		} finally{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("setArchived", 1, getClass(), this, error);
			}
		}
	}

	/**
	 * This method always throws after tracing all three arguments. The double value reaches only
	 * the trace.
	 */
	public void insertDouble(String attrName, int valueIndex, double value) throws DfException {
		Throwable error = null;
		try {				
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter[] parameters = new Parameter[3];
				parameters[0] = new Parameter(attrName, "attrName", "String");
				parameters[1] = new Parameter(valueIndex, "valueIndex", "int");
				parameters[2] = new Parameter(value, "value", "double");
				DfTracer.traceMethodEntrance("insertDouble", 1, parameters, getClass(), this, "void");
			}
			throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
		} catch (Throwable e) {
			error = e;
			if (e instanceof DfException) {
				throw (DfException) e;
			}
			if (e instanceof Error) {
				throw (Error) e;
			}
			throw (RuntimeException) e;
		} finally{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("insertDouble", 1, getClass(), this, error);
			}
		}
	}

	/**
	 * This method always throws after tracing entry. The exit trace gets a null result.
	 */
	public String getCompoundArchitecture() throws DfException {
		Object result = null;
		Throwable error = null;
		try {				
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance("getCompoundArchitecture", 1, new Parameter[0], getClass(), this, "String");
			}
			throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
		} catch (Throwable e) {
			error = e;
			if (e instanceof DfException) {
				throw (DfException) e;
			}
			if (e instanceof Error) {
				throw (Error) e;
			}
			throw (RuntimeException) e;
		} finally{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("getCompoundArchitecture", 1, getClass(), this, error, result);
			}
		}
	}

	/**
	 * This method always throws after tracing all three arguments. The IDfId may be null; it is
	 * only traced.
	 */
	public void insertId(String attrName, int valueIndex, IDfId value) throws DfException {
		Throwable error = null;
		try {				
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter[] parameters = new Parameter[3];
				parameters[0] = new Parameter(attrName, "attrName", "String");
				parameters[1] = new Parameter(valueIndex, "valueIndex", "int");
				parameters[2] = new Parameter(value, "value", "IDfId");
				DfTracer.traceMethodEntrance("insertId", 1, parameters, getClass(), this, "void");
			}
			throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
		} catch (Throwable e) {
			error = e;
			if (e instanceof DfException) {
				throw (DfException) e;
			}
			if (e instanceof Error) {
				throw (Error) e;
			}
			throw (RuntimeException) e;
		} finally{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("insertId", 1, getClass(), this, error);
			}
		}
	}

	/**
	 * This method always throws, so the architecture string is never stored.
	 */
	public void setCompoundArchitecture(String sCompoundArch) throws DfException {
		Throwable error = null;
		try {				
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter[] parameters = new Parameter[1];
				// This argument is traced as "compoundArchitecture", not under its Java parameter
				// name.
				parameters[0] = new Parameter(sCompoundArch, "compoundArchitecture", "String");
				DfTracer.traceMethodEntrance("setCompoundArchitecture", 1, parameters, getClass(), this, "void");
			}
			throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
		} catch (Throwable e) {
			error = e;
			if (e instanceof DfException) {
				throw (DfException) e;
			}
			if (e instanceof Error) {
				throw (Error) e;
			}
			throw (RuntimeException) e;
		} finally{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("setCompoundArchitecture", 1, getClass(), this, error);
			}
		}
	}

	/**
	 * This method always throws after tracing all three arguments. The int value reaches only the
	 * trace.
	 */
	public void insertInt(String attrName, int valueIndex, int value) throws DfException {
		Throwable error = null;
		try {				
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter[] parameters = new Parameter[3];
				parameters[0] = new Parameter(attrName, "attrName", "String");
				parameters[1] = new Parameter(valueIndex, "valueIndex", "int");
				parameters[2] = new Parameter(value, "value", "int");
				DfTracer.traceMethodEntrance("insertInt", 1, parameters, getClass(), this, "void");
			}
			throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
		} catch (Throwable e) {
			error = e;
			if (e instanceof DfException) {
				throw (DfException) e;
			}
			if (e instanceof Error) {
				throw (Error) e;
			}
			throw (RuntimeException) e;
		} finally{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("insertInt", 1, getClass(), this, error);
			}
		}
	}

}
