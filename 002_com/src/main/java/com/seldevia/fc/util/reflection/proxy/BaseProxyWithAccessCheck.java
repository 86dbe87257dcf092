/*
 * Holds an implementation object, an attached data object and an IProxyAccessValidator, and
 * exposes them through the synchronized X-suffixed accessors of IProxyWithAccessCheckHandler. Each
 * method and constructor repeats the tracing wrapper. Entry is reported only when the global flag
 * and DfTracer.isEnabled() are both true. The finally block reports exit with any thrown exception
 * and, for getters, the returned value. The validator is only stored and returned here; check is
 * not called anywhere in this class.
 */
package com.seldevia.fc.util.reflection.proxy;

import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public class BaseProxyWithAccessCheck implements IProxyWithAccessCheckHandler {

	public BaseProxyWithAccessCheck()
	{
		// Stays null on success; the catch fills it so the finally block can report the failure to
		// the exit trace.
		Throwable __TRACER_EXCEPTION__ = null;
	try {
		// Because of the short-circuit order, DfTracer.isEnabled() is skipped whenever the static
		// global flag is false.
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], baseProxyWithAccessCheckClass != null ? baseProxyWithAccessCheckClass : (baseProxyWithAccessCheckClass = class$("com.seldevia.fc.util.reflection.proxy.BaseProxyWithAccessCheck")), this, null);
		// Starts from the shared NullProxyAccessValidator instance, which ____getValidator____
		// returns until ____setValidator____ replaces it.
		m_validator = NullProxyAccessValidator.getInstance();
	} catch (Throwable __exception__) {
		__TRACER_EXCEPTION__ = __exception__;
		// Caught throwables are rethrown unchanged, as Error when they are one and otherwise cast
		// to RuntimeException.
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
	 * Unlike the no-argument constructor, this one does not set m_validator, so
	 * ____getValidator____ returns null until ____setValidator____ is called.
	 */
	public BaseProxyWithAccessCheck(Object imp, Object data)
	{
		Throwable __TRACER_EXCEPTION__ = null;
	try {
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			DfTracer.traceMethodEntrance("<init>", 65, new Parameter[] {
					new Parameter(imp, "imp", "Object"), new Parameter(data, "data", "Object")
			}, baseProxyWithAccessCheckClass != null ? baseProxyWithAccessCheckClass : (baseProxyWithAccessCheckClass = class$("com.seldevia.fc.util.reflection.proxy.BaseProxyWithAccessCheck")), this, null);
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
	 * Assigns both fields under the instance lock, so the other synchronized accessors see either
	 * both old or both new values from this call.
	 */
	public synchronized void ____initHandlerX____(Object imp, Object data)
	{
		Throwable __TRACER_EXCEPTION__ = null;
	try {
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			DfTracer.traceMethodEntrance("____initHandlerX____", 17, new Parameter[] {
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
			DfTracer.traceMethodExit("____initHandlerX____", 17, getClass(), this, __TRACER_EXCEPTION__);
	}
	}

	public synchronized Object ____getImpX____()
	{
		Throwable __TRACER_EXCEPTION__ = null;
		// Kept in a local so the finally block can pass the returned value to the exit trace; it
		// stays null if the read throws.
		Object __TRACER_RETURN_VALUE__ = null;
	try {
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			DfTracer.traceMethodEntrance("____getImpX____", 17, new Parameter[0], getClass(), this, "Object");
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
			DfTracer.traceMethodExit("____getImpX____", 17, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
	}
	}

	/**
	 * Changes only m_imp; the data and the validator keep their values.
	 */
	public synchronized void ____setImpX____(Object imp)
	{
		Throwable __TRACER_EXCEPTION__ = null;
	try {
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			DfTracer.traceMethodEntrance("____setImpX____", 17, new Parameter[] {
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
			DfTracer.traceMethodExit("____setImpX____", 17, getClass(), this, __TRACER_EXCEPTION__);
	}
	}

	/**
	 * Returns m_data as last stored by a constructor, ____initHandlerX____ or ____setDataX____.
	 */
	public synchronized Object ____getDataX____()
	{
		Throwable __TRACER_EXCEPTION__ = null;
		Object __TRACER_RETURN_VALUE__ = null;
	try {
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			DfTracer.traceMethodEntrance("____getDataX____", 17, new Parameter[0], getClass(), this, "Object");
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
			DfTracer.traceMethodExit("____getDataX____", 17, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
	}
	}

	/**
	 * Replaces only m_data; the imp and the validator are unchanged.
	 */
	public synchronized void ____setDataX____(Object data)
	{
		Throwable __TRACER_EXCEPTION__ = null;
	try {
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			DfTracer.traceMethodEntrance("____setDataX____", 17, new Parameter[] {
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
			DfTracer.traceMethodExit("____setDataX____", 17, getClass(), this, __TRACER_EXCEPTION__);
	}
	}

	/**
	 * Stores the argument without a check, so null is accepted, and the previous validator is
	 * dropped.
	 */
	public synchronized void ____setValidator____(IProxyAccessValidator validator)
	{
		Throwable __TRACER_EXCEPTION__ = null;
	try {
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			DfTracer.traceMethodEntrance("____setValidator____", 17, new Parameter[] {
				new Parameter(validator, "validator", "IProxyAccessValidator")
			}, getClass(), this, "void");
		m_validator = validator;
	} catch (Throwable __exception__) {
		__TRACER_EXCEPTION__ = __exception__;
		if (__exception__ instanceof Error)
			throw (Error)__exception__;
		throw (RuntimeException)__exception__;
	}
	finally {
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			DfTracer.traceMethodExit("____setValidator____", 17, getClass(), this, __TRACER_EXCEPTION__);
	}
	}

	/**
	 * Returns whatever validator is stored, which is null after the two-argument constructor or
	 * after a null was set.
	 */
	public synchronized IProxyAccessValidator ____getValidator____()
	{
		Throwable __TRACER_EXCEPTION__ = null;
		IProxyAccessValidator __TRACER_RETURN_VALUE__ = null;
	try {
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			DfTracer.traceMethodEntrance("____getValidator____", 17, new Parameter[0], getClass(), this, "IProxyAccessValidator");
		__TRACER_RETURN_VALUE__ = m_validator;
		return __TRACER_RETURN_VALUE__;
	} catch (Throwable __exception__) {
		__TRACER_EXCEPTION__ = __exception__;
		if (__exception__ instanceof Error)
			throw (Error)__exception__;
		throw (RuntimeException)__exception__;
	}
	finally {
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			DfTracer.traceMethodExit("____getValidator____", 17, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
	}
	}

	/**
	 * After construction all three fields are read and written only inside synchronized methods,
	 * so they share the instance lock.
	 */
	private Object m_imp;
	private Object m_data;
	private IProxyAccessValidator m_validator;

	// Resolves a class by name; a missing class surfaces as NoClassDefFoundError.
	static Class class$(String className)
	{
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// initCause attaches the ClassNotFoundException to the error, so the original
			// exception is available through getCause().
			throw (NoClassDefFoundError)(new NoClassDefFoundError()).initCause(e);
		}
	}

	// Lazily resolved class handed to the tracer on construction.
	static Class baseProxyWithAccessCheckClass;
}
