/*
 * Holds an implementation object and an attached data object behind synchronized getters and
 * setters, fulfilling IProxyHandler. Every constructor and method uses the same tracing wrapper.
 * When both the global flag and DfTracer.isEnabled() are true, entry is reported with the
 * arguments. The finally block then reports exit with any thrown exception and, for getters, the
 * returned value. The fields are filled either by the two-argument constructor or later through
 * ____initHandler____ or the individual setters, and nothing here validates them, so null is
 * stored as given.
 */
package com.seldevia.fc.util.reflection.proxy;

import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public class BaseProxy implements IProxyHandler {

	public BaseProxy() {
		// Stays null on success; the catch fills it so the finally block can hand the failure to
		// the exit trace.
		Throwable __TRACER_EXCEPTION__ = null;
	try {
		// The static flag is tested first, so while global tracing is off DfTracer.isEnabled() is
		// never called.
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], baseProxyClass != null ? baseProxyClass : (baseProxyClass = class$("com.seldevia.fc.util.reflection.proxy.BaseProxy")), this, null);
	} catch (Throwable __exception__) {
		__TRACER_EXCEPTION__ = __exception__;
		// Anything caught is rethrown unchanged, cast to Error when it is one and otherwise to
		// RuntimeException, after being stored for the exit trace.
		if (__exception__ instanceof Error)
			throw (Error)__exception__;
		throw (RuntimeException)__exception__;
	}
	finally {
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, __TRACER_EXCEPTION__);
	}
	}

	/**
	 * Stores both objects as given, with no null check.
	 */
	public BaseProxy(Object imp, Object data) {
		Throwable __TRACER_EXCEPTION__ = null;
	try {
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			DfTracer.traceMethodEntrance("<init>", 65, new Parameter[] {
					new Parameter(imp, "imp", "Object"), new Parameter(data, "data", "Object")
			}, baseProxyClass != null ? baseProxyClass : (baseProxyClass = class$("com.seldevia.fc.util.reflection.proxy.BaseProxy")), this, null);
		m_data = data;
		m_imp = imp;
	} catch (Throwable __exception__) {
		__TRACER_EXCEPTION__ = __exception__;
		if (__exception__ instanceof Error)
			throw (Error)__exception__;
		throw (RuntimeException)__exception__;
	}
	finally {
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, __TRACER_EXCEPTION__);
	}
	}

	/**
	 * Sets both fields under the instance lock, so the other synchronized accessors never see one
	 * value from this call without the other.
	 */
	public synchronized void ____initHandler____(Object imp, Object data) {
		Throwable __TRACER_EXCEPTION__ = null;
	try {
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			DfTracer.traceMethodEntrance("____initHandler____", 17, new Parameter[] {
					new Parameter(imp, "imp", "Object"), new Parameter(data, "data", "Object")
			}, getClass(), this, "void");
		m_imp = imp;
		m_data = data;
	} catch (Throwable __exception__) {
		__TRACER_EXCEPTION__ = __exception__;
		if (__exception__ instanceof Error)
			throw (Error)__exception__;
		throw (RuntimeException)__exception__;
	}
	finally {
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			DfTracer.traceMethodExit("____initHandler____", 17, getClass(), this, __TRACER_EXCEPTION__);
	}
	}

	public synchronized Object ____getImp____() {
		Throwable __TRACER_EXCEPTION__ = null;
		// Holds the result so the finally block can pass it to the exit trace; it stays null if
		// the read throws.
		Object __TRACER_RETURN_VALUE__ = null;
	try {
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			DfTracer.traceMethodEntrance("____getImp____", 17, new Parameter[0], getClass(), this, "Object");
		__TRACER_RETURN_VALUE__ = m_imp;
		return __TRACER_RETURN_VALUE__;
	} catch (Throwable __exception__) {
		__TRACER_EXCEPTION__ = __exception__;
		if (__exception__ instanceof Error)
			throw (Error)__exception__;
		throw (RuntimeException)__exception__;
	}
	finally {
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			DfTracer.traceMethodExit("____getImp____", 17, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
	}
	}

	/**
	 * Replaces only the implementation object; m_data is untouched.
	 */
	public synchronized void ____setImp____(Object imp) {
		Throwable __TRACER_EXCEPTION__ = null;
	try {
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			DfTracer.traceMethodEntrance("____setImp____", 17, new Parameter[] {
				new Parameter(imp, "imp", "Object")
			}, getClass(), this, "void");
		m_imp = imp;
	} catch (Throwable __exception__) {
		__TRACER_EXCEPTION__ = __exception__;
		if (__exception__ instanceof Error)
			throw (Error)__exception__;
		throw (RuntimeException)__exception__;
	}
	finally {
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			DfTracer.traceMethodExit("____setImp____", 17, getClass(), this, __TRACER_EXCEPTION__);
	}
	}

	/**
	 * Returns m_data as last stored, which is null until a constructor or setter supplies a value.
	 */
	public synchronized Object ____getData____() {
		Throwable __TRACER_EXCEPTION__ = null;
		Object __TRACER_RETURN_VALUE__ = null;
	try {
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			DfTracer.traceMethodEntrance("____getData____", 17, new Parameter[0], getClass(), this, "Object");
		__TRACER_RETURN_VALUE__ = m_data;
		return __TRACER_RETURN_VALUE__;
	} catch (Throwable __exception__) {
		__TRACER_EXCEPTION__ = __exception__;
		if (__exception__ instanceof Error)
			throw (Error)__exception__;
		throw (RuntimeException)__exception__;
	}
	finally {
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			DfTracer.traceMethodExit("____getData____", 17, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
	}
	}

	public synchronized void ____setData____(Object data) {
		Throwable __TRACER_EXCEPTION__ = null;
	try {
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			DfTracer.traceMethodEntrance("____setData____", 17, new Parameter[] {
				new Parameter(data, "data", "Object")
			}, getClass(), this, "void");
		m_data = data;
	} catch (Throwable __exception__) {
		__TRACER_EXCEPTION__ = __exception__;
		if (__exception__ instanceof Error)
			throw (Error)__exception__;
		throw (RuntimeException)__exception__;
	}
	finally {
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			DfTracer.traceMethodExit("____setData____", 17, getClass(), this, __TRACER_EXCEPTION__);
	}
	}

	/**
	 * Implementation object and attached data; after construction every access goes through
	 * synchronized methods.
	 */
	private Object m_imp;
	private Object m_data;

	// Resolves a class by name; a missing class surfaces as NoClassDefFoundError.
	static Class class$(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// initCause attaches the ClassNotFoundException to the error, so the original
			// exception is available through getCause().
			throw (NoClassDefFoundError)(new NoClassDefFoundError()).initCause(e);
		}
	}

	// Lazily resolved class handed to the tracer on construction.
	static Class baseProxyClass;
}
