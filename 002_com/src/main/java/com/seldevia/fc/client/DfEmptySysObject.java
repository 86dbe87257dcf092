package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUnsupportedOperationException;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public class DfEmptySysObject extends DfEmptyPersistentObject implements IDfSysObject {

	// Shared exception thrown by the unsupported sys-object methods.
	private static final DfUnsupportedOperationException s_unsupportedException = new DfUnsupportedOperationException(
			"The object you are accessing does not support DfSysObject methods.");

	/**
	 * Template for every method below: guarded entry trace, unconditional throw, rethrow of the
	 * same object, guarded exit trace in finally. Callers get the shared exception whatever the
	 * object's state.
	 */
	public String getTypeName() throws DfException {
		// Placeholder passed to the exit trace. It stays null because the method never reaches a
		// return.
		Object result = null;
		Throwable methodException = null;
		try {
			// The static flag is tested first, so isEnabled() is not called at all when tracing is
			// globally off.
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				// The method name and return type name are plain strings. They must be kept in
				// step by hand if the signature changes.
				DfTracer.traceMethodEntrance("getTypeName", 1, new Parameter[0], getClass(), this, "String");
			}
			// The throw also satisfies the String return type, so no return statement is needed.
			throw s_unsupportedException;
		} catch (Throwable t) {
			// Recorded so the finally block can pass the outcome to the exit trace.
			methodException = t;
			// The branches rethrow the caught object itself, unwrapped, under a type the signature
			// allows.
			if (t instanceof DfException) {
				throw (DfException) t;
			} else if (t instanceof Error) {
				throw (Error) t;
			} else {
				// This branch assumes anything that is neither a DfException nor an Error is
				// unchecked. A checked throwable of another type would fail this cast with a
				// ClassCastException.
				throw (RuntimeException) t;
			}
		} finally {
			// The tracing condition is evaluated again here, independently of the entry check. If
			// tracing is switched during the call, an exit record can appear without its entry, or
			// the reverse.
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				// Runs on every call, because the try block always ends in a throw. The exit
				// record therefore always carries the shared exception together with the unused
				// null result.
				DfTracer.traceMethodExit("getTypeName", 1, getClass(), this, methodException, result);
			}
		}
	}

	public String getObjectName() throws DfException {
		Object result = null;
		Throwable methodException = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance("getObjectName", 1, new Parameter[0], getClass(), this, "String");
			}
			throw s_unsupportedException;
		} catch (Throwable t) {
			methodException = t;
			if (t instanceof DfException) {
				throw (DfException) t;
			} else if (t instanceof Error) {
				throw (Error) t;
			} else {
				throw (RuntimeException) t;
			}
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("getObjectName", 1, getClass(), this, methodException, result);
			}
		}
	}

	/**
	 * Setter variant: the argument is only handed to the tracer. A null objectName is traced as
	 * given and still leads to the same exception.
	 */
	public void setObjectName(String objectName) throws DfException {
		Throwable methodException = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				// The Parameter array is built only inside the guard, so untraced calls allocate
				// nothing.
				Parameter[] param = new Parameter[1];
				// The code letter and type name pair follows the declared parameter type. Here it
				// is "s" and "String"; int parameters below use "i" and "int", and boolean ones
				// use "b" and "boolean".
				param[0] = new Parameter(objectName, "s", "String");
				DfTracer.traceMethodEntrance("setObjectName", 1, param, getClass(), this, "void");
			}
			throw s_unsupportedException;
		} catch (Throwable t) {
			methodException = t;
			if (t instanceof DfException) {
				throw (DfException) t;
			} else if (t instanceof Error) {
				throw (Error) t;
			} else {
				throw (RuntimeException) t;
			}
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				// Void methods use the exit overload without a result value.
				DfTracer.traceMethodExit("setObjectName", 1, getClass(), this, methodException);
			}
		}
	}

	public String getTitle() throws DfException {
		Object result = null;
		Throwable methodException = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance("getTitle", 1, new Parameter[0], getClass(), this, "String");
			}
			throw s_unsupportedException;
		} catch (Throwable t) {
			methodException = t;
			if (t instanceof DfException) {
				throw (DfException) t;
			} else if (t instanceof Error) {
				throw (Error) t;
			} else {
				throw (RuntimeException) t;
			}
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("getTitle", 1, getClass(), this, methodException, result);
			}
		}
	}

	public void setTitle(String title) throws DfException {
		Throwable methodException = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter[] param = new Parameter[1];
				param[0] = new Parameter(title, "s", "String");
				DfTracer.traceMethodEntrance("setTitle", 1, param, getClass(), this, "void");
			}
			throw s_unsupportedException;
		} catch (Throwable t) {
			methodException = t;
			if (t instanceof DfException) {
				throw (DfException) t;
			} else if (t instanceof Error) {
				throw (Error) t;
			} else {
				throw (RuntimeException) t;
			}
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("setTitle", 1, getClass(), this, methodException);
			}
		}
	}

	public String getSubject() throws DfException {
		Object result = null;
		Throwable methodException = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance("getSubject", 1, new Parameter[0], getClass(), this, "String");
			}
			throw s_unsupportedException;
		} catch (Throwable t) {
			methodException = t;
			if (t instanceof DfException) {
				throw (DfException) t;
			} else if (t instanceof Error) {
				throw (Error) t;
			} else {
				throw (RuntimeException) t;
			}
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("getSubject", 1, getClass(), this, methodException, result);
			}
		}
	}

	public void setSubject(String subject) throws DfException {
		Throwable methodException = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter[] param = new Parameter[1];
				param[0] = new Parameter(subject, "s", "String");
				DfTracer.traceMethodEntrance("setSubject", 1, param, getClass(), this, "void");
			}
			throw s_unsupportedException;
		} catch (Throwable t) {
			methodException = t;
			if (t instanceof DfException) {
				throw (DfException) t;
			} else if (t instanceof Error) {
				throw (Error) t;
			} else {
				throw (RuntimeException) t;
			}
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("setSubject", 1, getClass(), this, methodException);
			}
		}
	}

	/**
	 * No bounds check is made: any index, including negative or out-of-range values, gets the same
	 * exception.
	 */
	public String getAuthors(int index) throws DfException {
		Object result = null;
		Throwable methodException = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter[] param = new Parameter[1];
				param[0] = new Parameter(index, "i", "int");
				DfTracer.traceMethodEntrance("getAuthors", 1, param, getClass(), this, "String");
			}
			throw s_unsupportedException;
		} catch (Throwable t) {
			methodException = t;
			if (t instanceof DfException) {
				throw (DfException) t;
			} else if (t instanceof Error) {
				throw (Error) t;
			} else {
				throw (RuntimeException) t;
			}
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("getAuthors", 1, getClass(), this, methodException, result);
			}
		}
	}

	/**
	 * Count accessors never report zero to callers; they throw like the rest. Treating this object
	 * as an empty list through them is not possible.
	 */
	public int getAuthorsCount() throws DfException {
		// This zero reaches only the exit trace, never the caller.
		int resultInt = 0;
		Throwable methodException = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance("getAuthorsCount", 1, new Parameter[0], getClass(), this, "int");
			}
			throw s_unsupportedException;
		} catch (Throwable t) {
			methodException = t;
			if (t instanceof DfException) {
				throw (DfException) t;
			} else if (t instanceof Error) {
				throw (Error) t;
			} else {
				throw (RuntimeException) t;
			}
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("getAuthorsCount", 1, getClass(), this, methodException, resultInt);
			}
		}
	}

	/**
	 * Both index and value are traced, then ignored. No entry is written or created for any index.
	 */
	public void setAuthors(int index, String author) throws DfException {
		Throwable methodException = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter[] param = new Parameter[2];
				param[0] = new Parameter(index, "i", "int");
				param[1] = new Parameter(author, "s", "String");
				DfTracer.traceMethodEntrance("setAuthors", 1, param, getClass(), this, "void");
			}
			throw s_unsupportedException;
		} catch (Throwable t) {
			methodException = t;
			if (t instanceof DfException) {
				throw (DfException) t;
			} else if (t instanceof Error) {
				throw (Error) t;
			} else {
				throw (RuntimeException) t;
			}
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("setAuthors", 1, getClass(), this, methodException);
			}
		}
	}

	public String getKeywords(int index) throws DfException {
		Object result = null;
		Throwable methodException = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter[] param = new Parameter[1];
				param[0] = new Parameter(index, "i", "int");
				DfTracer.traceMethodEntrance("getKeywords", 1, param, getClass(), this, "String");
			}
			throw s_unsupportedException;
		} catch (Throwable t) {
			methodException = t;
			if (t instanceof DfException) {
				throw (DfException) t;
			} else if (t instanceof Error) {
				throw (Error) t;
			} else {
				throw (RuntimeException) t;
			}
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("getKeywords", 1, getClass(), this, methodException, result);
			}
		}
	}

	public int getKeywordsCount() throws DfException {
		int resultInt = 0;
		Throwable methodException = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance("getKeywordsCount", 1, new Parameter[0], getClass(), this, "int");
			}
			throw s_unsupportedException;
		} catch (Throwable t) {
			methodException = t;
			if (t instanceof DfException) {
				throw (DfException) t;
			} else if (t instanceof Error) {
				throw (Error) t;
			} else {
				throw (RuntimeException) t;
			}
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("getKeywordsCount", 1, getClass(), this, methodException, resultInt);
			}
		}
	}

	public void setKeywords(int index, String keyword) throws DfException {
		Throwable methodException = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter[] param = new Parameter[2];
				param[0] = new Parameter(index, "i", "int");
				param[1] = new Parameter(keyword, "s", "String");
				DfTracer.traceMethodEntrance("setKeywords", 1, param, getClass(), this, "void");
			}
			throw s_unsupportedException;
		} catch (Throwable t) {
			methodException = t;
			if (t instanceof DfException) {
				throw (DfException) t;
			} else if (t instanceof Error) {
				throw (Error) t;
			} else {
				throw (RuntimeException) t;
			}
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("setKeywords", 1, getClass(), this, methodException);
			}
		}
	}

	public String getApplicationType() throws DfException {
		Object result = null;
		Throwable methodException = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance("getApplicationType", 1, new Parameter[0], getClass(), this, "String");
			}
			throw s_unsupportedException;
		} catch (Throwable t) {
			methodException = t;
			if (t instanceof DfException) {
				throw (DfException) t;
			} else if (t instanceof Error) {
				throw (Error) t;
			} else {
				throw (RuntimeException) t;
			}
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("getApplicationType", 1, getClass(), this, methodException, result);
			}
		}
	}

	public void setApplicationType(String applicationType) throws DfException {
		Throwable methodException = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter[] param = new Parameter[1];
				param[0] = new Parameter(applicationType, "s", "String");
				DfTracer.traceMethodEntrance("setApplicationType", 1, param, getClass(), this, "void");
			}
			throw s_unsupportedException;
		} catch (Throwable t) {
			methodException = t;
			if (t instanceof DfException) {
				throw (DfException) t;
			} else if (t instanceof Error) {
				throw (Error) t;
			} else {
				throw (RuntimeException) t;
			}
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("setApplicationType", 1, getClass(), this, methodException);
			}
		}
	}

	public String getStatus() throws DfException {
		Object result = null;
		Throwable methodException = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance("getStatus", 1, new Parameter[0], getClass(), this, "String");
			}
			throw s_unsupportedException;
		} catch (Throwable t) {
			methodException = t;
			if (t instanceof DfException) {
				throw (DfException) t;
			} else if (t instanceof Error) {
				throw (Error) t;
			} else {
				throw (RuntimeException) t;
			}
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("getStatus", 1, getClass(), this, methodException, result);
			}
		}
	}

	public void setStatus(String status) throws DfException {
		Throwable methodException = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter[] param = new Parameter[1];
				param[0] = new Parameter(status, "s", "String");
				DfTracer.traceMethodEntrance("setStatus", 1, param, getClass(), this, "void");
			}
			throw s_unsupportedException;
		} catch (Throwable t) {
			methodException = t;
			if (t instanceof DfException) {
				throw (DfException) t;
			} else if (t instanceof Error) {
				throw (Error) t;
			} else {
				throw (RuntimeException) t;
			}
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("setStatus", 1, getClass(), this, methodException);
			}
		}
	}

	/**
	 * Date accessors never yield an IDfTime, null or otherwise; the caller sees only the
	 * exception.
	 */
	public IDfTime getCreationDate() throws DfException {
		Object result = null;
		Throwable methodException = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance("getCreationDate", 1, new Parameter[0], getClass(), this, "IDfTime");
			}
			throw s_unsupportedException;
		} catch (Throwable t) {
			methodException = t;
			if (t instanceof DfException) {
				throw (DfException) t;
			} else if (t instanceof Error) {
				throw (Error) t;
			} else {
				throw (RuntimeException) t;
			}
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("getCreationDate", 1, getClass(), this, methodException, result);
			}
		}
	}

	public IDfTime getModifyDate() throws DfException {
		Object result = null;
		Throwable methodException = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance("getModifyDate", 1, new Parameter[0], getClass(), this, "IDfTime");
			}
			throw s_unsupportedException;
		} catch (Throwable t) {
			methodException = t;
			if (t instanceof DfException) {
				throw (DfException) t;
			} else if (t instanceof Error) {
				throw (Error) t;
			} else {
				throw (RuntimeException) t;
			}
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("getModifyDate", 1, getClass(), this, methodException, result);
			}
		}
	}

	public String getModifier() throws DfException {
		Object result = null;
		Throwable methodException = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance("getModifier", 1, new Parameter[0], getClass(), this, "String");
			}
			throw s_unsupportedException;
		} catch (Throwable t) {
			methodException = t;
			if (t instanceof DfException) {
				throw (DfException) t;
			} else if (t instanceof Error) {
				throw (Error) t;
			} else {
				throw (RuntimeException) t;
			}
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("getModifier", 1, getClass(), this, methodException, result);
			}
		}
	}

	public IDfTime getAccessDate() throws DfException {
		Object result = null;
		Throwable methodException = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance("getAccessDate", 1, new Parameter[0], getClass(), this, "IDfTime");
			}
			throw s_unsupportedException;
		} catch (Throwable t) {
			methodException = t;
			if (t instanceof DfException) {
				throw (DfException) t;
			} else if (t instanceof Error) {
				throw (Error) t;
			} else {
				throw (RuntimeException) t;
			}
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("getAccessDate", 1, getClass(), this, methodException, result);
			}
		}
	}

	/**
	 * Boolean accessors have no default answer. Callers must handle the exception rather than read
	 * false or true.
	 */
	public boolean isHidden() throws DfException {
		// Starts as true and is never changed, so the exit trace of isHidden reports true even
		// though the caller only receives the exception.
		boolean resultBoolean = true;
		Throwable methodException = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance("isHidden", 1, new Parameter[0], getClass(), this, "boolean");
			}
			throw s_unsupportedException;
		} catch (Throwable t) {
			methodException = t;
			if (t instanceof DfException) {
				throw (DfException) t;
			} else if (t instanceof Error) {
				throw (Error) t;
			} else {
				throw (RuntimeException) t;
			}
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("isHidden", 1, getClass(), this, methodException, resultBoolean);
			}
		}
	}

	/**
	 * Accepts either boolean value and rejects both alike; nothing about visibility is stored.
	 */
	public void setHidden(boolean hidden) throws DfException {
		Throwable methodException = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter[] param = new Parameter[1];
				param[0] = new Parameter(hidden, "b", "boolean");
				DfTracer.traceMethodEntrance("setHidden", 1, param, getClass(), this, "void");
			}
			throw s_unsupportedException;
		} catch (Throwable t) {
			methodException = t;
			if (t instanceof DfException) {
				throw (DfException) t;
			} else if (t instanceof Error) {
				throw (Error) t;
			} else {
				throw (RuntimeException) t;
			}
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("setHidden", 1, getClass(), this, methodException);
			}
		}
	}

	public IDfTime getRetentionDate() throws DfException {
		Object result = null;
		Throwable methodException = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance("getRetentionDate", 1, new Parameter[0], getClass(), this, "IDfTime");
			}
			throw s_unsupportedException;
		} catch (Throwable t) {
			methodException = t;
			if (t instanceof DfException) {
				throw (DfException) t;
			} else if (t instanceof Error) {
				throw (Error) t;
			} else {
				throw (RuntimeException) t;
			}
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("getRetentionDate", 1, getClass(), this, methodException, result);
			}
		}
	}

	public boolean isArchived() throws DfException {
		// Same placeholder pattern as isHidden: the exit trace records true alongside the thrown
		// exception.
		boolean resultBoolean = true;
		Throwable methodException = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance("isArchived", 1, new Parameter[0], getClass(), this, "boolean");
			}
			throw s_unsupportedException;
		} catch (Throwable t) {
			methodException = t;
			if (t instanceof DfException) {
				throw (DfException) t;
			} else if (t instanceof Error) {
				throw (Error) t;
			} else {
				throw (RuntimeException) t;
			}
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("isArchived", 1, getClass(), this, methodException, resultBoolean);
			}
		}
	}

	/**
	 * Like setHidden, both true and false are traced and then rejected with the shared exception.
	 */
	public void setArchived(boolean archived) throws DfException {
		Throwable methodException = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter[] param = new Parameter[1];
				param[0] = new Parameter(archived, "b", "boolean");
				DfTracer.traceMethodEntrance("setArchived", 1, param, getClass(), this, "void");
			}
			throw s_unsupportedException;
		} catch (Throwable t) {
			methodException = t;
			if (t instanceof DfException) {
				throw (DfException) t;
			} else if (t instanceof Error) {
				throw (Error) t;
			} else {
				throw (RuntimeException) t;
			}
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("setArchived", 1, getClass(), this, methodException);
			}
		}
	}
}
