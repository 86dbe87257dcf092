/*
 * Builds the variant values and runtime exceptions of the docbasic runtime behind the
 * IDfDbOverrideFactory interface, handing every request on to DfDbVariant or DfDbRuntimeException.
 * Callers reach the one shared instance through getInstance. Each public method wraps its single
 * call in the same tracing frame. When both DfTracer flags are on, the frame records entrance with
 * the arguments, then records exit in a finally block with either the result or the thrown
 * exception. With tracing off, the frame adds only the two flag checks.
 */
package com.seldevia.fc.expr;

import com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbRuntimeException;
import com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant;
import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.util.Date;

/**
 * Holds no state of its own, so the shared instance can serve any number of callers; all variant
 * data lives in the objects DfDbVariant returns.
 */
public class DfDbOverrideFactory implements IDfDbOverrideFactory {

	/**
	 * Does nothing beyond tracing. It records entrance and exit back to back, and it can fire
	 * during class initialization, because s_instance is built then.
	 */
	public DfDbOverrideFactory() {
		// Both the global flag and isEnabled() must be true. The same test is repeated separately
		// before each trace call, so turning tracing on or off in the middle of a call can leave
		// an entrance without an exit, or an exit without an entrance.
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
			Parameter tracer_parameters[] = {};
			// The static class reference is used here rather than getClass(). If it is still null,
			// class$ loads it by name and stores it for later calls.
			DfTracer.traceMethodEntrance("<init>", 65, tracer_parameters,
					class$com$documentum$fc$expr$DfDbOverrideFactory == null ? (class$com$documentum$fc$expr$DfDbOverrideFactory = class$("com.seldevia.fc.expr.DfDbOverrideFactory")) : class$com$documentum$fc$expr$DfDbOverrideFactory, this, null);
			DfTracer.traceMethodExit("<init>", 65,
					class$com$documentum$fc$expr$DfDbOverrideFactory == null ? (class$com$documentum$fc$expr$DfDbOverrideFactory = class$("com.seldevia.fc.expr.DfDbOverrideFactory")) : class$com$documentum$fc$expr$DfDbOverrideFactory, this, null);
		}
	}

	/**
	 * Returns the instance created when the class was initialized, so every call yields the same
	 * object. It is static and has no this, so the trace calls pass null as the instance.
	 */
	public static IDfDbOverrideFactory getInstance() {
		Throwable tracer_exception = null;
		IDfDbOverrideFactory tracer_ret_value = null;
		FieldAccessors tracer_accesses[] = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter tracer_parameters[] = {};
				DfTracer.traceMethodEntrance("getInstance", 9, tracer_parameters,
						class$com$documentum$fc$expr$DfDbOverrideFactory == null ? (class$com$documentum$fc$expr$DfDbOverrideFactory = class$("com.seldevia.fc.expr.DfDbOverrideFactory")) : class$com$documentum$fc$expr$DfDbOverrideFactory, null, "IDfDbOverrideFactory");
			}
			tracer_ret_value = s_instance;
			return tracer_ret_value;
		} catch (Throwable __exception__) {
			tracer_exception = __exception__;
			// The throwable is rethrown unchanged, as an Error or else cast to RuntimeException.
			// Callers therefore see the original failure, and the finally block still receives it
			// through tracer_exception.
			if (__exception__ instanceof Error)
				throw (Error) __exception__;
			throw (RuntimeException) __exception__;
		} finally {
			// On the normal path tracer_exception stays null and tracer_ret_value holds the
			// result. On failure the return value is still null, so the exit trace shows which of
			// the two happened.
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getInstance", 9,
						class$com$documentum$fc$expr$DfDbOverrideFactory == null ? (class$com$documentum$fc$expr$DfDbOverrideFactory = class$("com.seldevia.fc.expr.DfDbOverrideFactory")) : class$com$documentum$fc$expr$DfDbOverrideFactory, null, tracer_exception, tracer_ret_value);
		}
	}

	/**
	 * Each createVariant overload passes its typed argument straight to the matching DfDbVariant
	 * factory. Java overload resolution on the caller's static type picks the variant kind, so an
	 * int literal goes here as an int, not as a short or a double.
	 */
	public IDfDbVariant createVariant(boolean v) {
		Throwable tracer_exception = null;
		IDfDbVariant tracer_ret_value = null;
		FieldAccessors tracer_accesses[] = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				// The Parameter is built with the type name written out as a string, so the trace
				// labels the argument by its declared Java type.
				Parameter tracer_parameters[] = { new Parameter(v, "v", "boolean") };
				DfTracer.traceMethodEntrance("createVariant", 1, tracer_parameters, getClass(), this, "IDfDbVariant");
			}
			tracer_ret_value = DfDbVariant.createVariant(v);
			return tracer_ret_value;
		} catch (Throwable __exception__) {
			tracer_exception = __exception__;
			if (__exception__ instanceof Error)
				throw (Error) __exception__;
			throw (RuntimeException) __exception__;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("createVariant", 1, getClass(), this, tracer_exception, tracer_ret_value);
		}
	}

	public IDfDbVariant createVariant(short v) {
		Throwable tracer_exception = null;
		IDfDbVariant tracer_ret_value = null;
		FieldAccessors tracer_accesses[] = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter tracer_parameters[] = { new Parameter(v, "v", "short") };
				DfTracer.traceMethodEntrance("createVariant", 1, tracer_parameters, getClass(), this, "IDfDbVariant");
			}
			tracer_ret_value = DfDbVariant.createVariant(v);
			return tracer_ret_value;
		} catch (Throwable __exception__) {
			tracer_exception = __exception__;
			if (__exception__ instanceof Error)
				throw (Error) __exception__;
			throw (RuntimeException) __exception__;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("createVariant", 1, getClass(), this, tracer_exception, tracer_ret_value);
		}
	}

	public IDfDbVariant createVariant(int v) {
		Throwable tracer_exception = null;
		IDfDbVariant tracer_ret_value = null;
		FieldAccessors tracer_accesses[] = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter tracer_parameters[] = { new Parameter(v, "v", "int") };
				DfTracer.traceMethodEntrance("createVariant", 1, tracer_parameters, getClass(), this, "IDfDbVariant");
			}
			tracer_ret_value = DfDbVariant.createVariant(v);
			return tracer_ret_value;
		} catch (Throwable __exception__) {
			tracer_exception = __exception__;
			if (__exception__ instanceof Error)
				throw (Error) __exception__;
			throw (RuntimeException) __exception__;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("createVariant", 1, getClass(), this, tracer_exception, tracer_ret_value);
		}
	}

	public IDfDbVariant createVariant(float v) {
		Throwable tracer_exception = null;
		IDfDbVariant tracer_ret_value = null;
		FieldAccessors tracer_accesses[] = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter tracer_parameters[] = { new Parameter(v, "v", "float") };
				DfTracer.traceMethodEntrance("createVariant", 1, tracer_parameters, getClass(), this, "IDfDbVariant");
			}
			tracer_ret_value = DfDbVariant.createVariant(v);
			return tracer_ret_value;
		} catch (Throwable __exception__) {
			tracer_exception = __exception__;
			if (__exception__ instanceof Error)
				throw (Error) __exception__;
			throw (RuntimeException) __exception__;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("createVariant", 1, getClass(), this, tracer_exception, tracer_ret_value);
		}
	}

	public IDfDbVariant createVariant(double v) {
		Throwable tracer_exception = null;
		IDfDbVariant tracer_ret_value = null;
		FieldAccessors tracer_accesses[] = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter tracer_parameters[] = { new Parameter(v, "v", "double") };
				DfTracer.traceMethodEntrance("createVariant", 1, tracer_parameters, getClass(), this, "IDfDbVariant");
			}
			tracer_ret_value = DfDbVariant.createVariant(v);
			return tracer_ret_value;
		} catch (Throwable __exception__) {
			tracer_exception = __exception__;
			if (__exception__ instanceof Error)
				throw (Error) __exception__;
			throw (RuntimeException) __exception__;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("createVariant", 1, getClass(), this, tracer_exception, tracer_ret_value);
		}
	}

	/**
	 * The string goes to DfDbVariant.createVariant as it is. How null or empty text is handled is
	 * left to that factory.
	 */
	public IDfDbVariant createVariant(String v) {
		Throwable tracer_exception = null;
		IDfDbVariant tracer_ret_value = null;
		FieldAccessors tracer_accesses[] = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter tracer_parameters[] = { new Parameter(v, "v", "String") };
				DfTracer.traceMethodEntrance("createVariant", 1, tracer_parameters, getClass(), this, "IDfDbVariant");
			}
			tracer_ret_value = DfDbVariant.createVariant(v);
			return tracer_ret_value;
		} catch (Throwable __exception__) {
			tracer_exception = __exception__;
			if (__exception__ instanceof Error)
				throw (Error) __exception__;
			throw (RuntimeException) __exception__;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("createVariant", 1, getClass(), this, tracer_exception, tracer_ret_value);
		}
	}

	public IDfDbVariant createVariant(Date v) {
		Throwable tracer_exception = null;
		IDfDbVariant tracer_ret_value = null;
		FieldAccessors tracer_accesses[] = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter tracer_parameters[] = { new Parameter(v, "v", "Date") };
				DfTracer.traceMethodEntrance("createVariant", 1, tracer_parameters, getClass(), this, "IDfDbVariant");
			}
			// Dates are the one case routed to createDateVariant and not to an overload of
			// createVariant.
			tracer_ret_value = DfDbVariant.createDateVariant(v);
			return tracer_ret_value;
		} catch (Throwable __exception__) {
			tracer_exception = __exception__;
			if (__exception__ instanceof Error)
				throw (Error) __exception__;
			throw (RuntimeException) __exception__;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("createVariant", 1, getClass(), this, tracer_exception, tracer_ret_value);
		}
	}

	/**
	 * Returns the exception without throwing it, so the caller decides where to throw. The key is
	 * passed to the DfDbRuntimeException constructor unchanged.
	 */
	public RuntimeException createDbRuntimeException(String key) {
		Throwable tracer_exception = null;
		RuntimeException tracer_ret_value = null;
		FieldAccessors tracer_accesses[] = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter tracer_parameters[] = { new Parameter(key, "key", "String") };
				DfTracer.traceMethodEntrance("createDbRuntimeException", 1, tracer_parameters, getClass(), this, "RuntimeException");
			}
			// If this constructor fails, the exit trace records the failure and the error
			// propagates in place of a returned exception.
			tracer_ret_value = new DfDbRuntimeException(key);
			return tracer_ret_value;
		} catch (Throwable __exception__) {
			tracer_exception = __exception__;
			if (__exception__ instanceof Error)
				throw (Error) __exception__;
			throw (RuntimeException) __exception__;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("createDbRuntimeException", 1, getClass(), this, tracer_exception, tracer_ret_value);
		}
	}

	/**
	 * Builds the exception through the same single-String constructor as createDbRuntimeException.
	 * Within this class, the two methods differ only in their parameter name and the method name
	 * that is traced.
	 */
	public RuntimeException createLocalizedDbRuntimeException(String strLocalizedMsg) {
		Throwable tracer_exception = null;
		RuntimeException tracer_ret_value = null;
		FieldAccessors tracer_accesses[] = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter tracer_parameters[] = { new Parameter(strLocalizedMsg, "strLocalizedMsg", "String") };
				DfTracer.traceMethodEntrance("createLocalizedDbRuntimeException", 1, tracer_parameters, getClass(), this, "RuntimeException");
			}
			tracer_ret_value = new DfDbRuntimeException(strLocalizedMsg);
			return tracer_ret_value;
		} catch (Throwable __exception__) {
			tracer_exception = __exception__;
			if (__exception__ instanceof Error)
				throw (Error) __exception__;
			throw (RuntimeException) __exception__;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("createLocalizedDbRuntimeException", 1, getClass(), this, tracer_exception, tracer_ret_value);
		}
	}

	/**
	 * Static initializers run in textual order. This instance is therefore built before the next
	 * field's declaration is reached, but that field has no initializer and is already null, so
	 * the constructor's lazy lookup still works.
	 */
	private static IDfDbOverrideFactory s_instance = new DfDbOverrideFactory();
	/**
	 * Starts as null and is filled the first time any trace expression in this class needs it;
	 * later accesses reuse the stored reference.
	 */
	static Class class$com$documentum$fc$expr$DfDbOverrideFactory;

	// Loads a class by name for the cached class references used in tracing.
	static Class class$(String className) {
		Class loaded;
		try {
			loaded = Class.forName(className);
		} catch (ClassNotFoundException e) {
			// The checked ClassNotFoundException becomes an unchecked NoClassDefFoundError with
			// the original attached as its cause. The inline trace expressions can then call this
			// method without a try block.
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
		return loaded;
	}
}
