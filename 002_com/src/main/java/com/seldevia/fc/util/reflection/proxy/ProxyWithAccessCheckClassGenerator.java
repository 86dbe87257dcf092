/*
 * Supplies the access-check version of the proxy source generator. It passes the base proxy name
 * to ProxyClassGenerator and overrides two hooks that return source text. getOptionalMethodBody
 * adds a call to ____getValidator____().check(this) to a method body, and getImpMethod returns a
 * fixed fragment that calls ____getImpX____(). Every method wraps its work in the same DfTracer
 * entry and exit pattern.
 */
package com.seldevia.fc.util.reflection.proxy;

import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

class ProxyWithAccessCheckClassGenerator extends ProxyClassGenerator {
	/**
	 * Holds this class's Class object once tracing first needs it; class$ looks it up by name, and
	 * each later trace call reuses the stored value.
	 */
	static Class class$com$documentum$fc$util$reflection$proxy$ProxyWithAccessCheckClassGenerator;

	ProxyWithAccessCheckClassGenerator(String baseProxy)
			throws ClassNotFoundException {
		// super runs before any tracing, so if the base lookup throws ClassNotFoundException, no
		// entry or exit trace is written.
		super(baseProxy);
		{
			Throwable _jTraceThrown = null;
			try {
				// The static flag is tested before isEnabled, so when global tracing is off no
				// tracer method is called at all.
				if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
					DfTracer.traceMethodEntrance(
							"<init>",
							192,
							new Parameter[] {
									new Parameter(baseProxy, "baseProxy", "String") },
							class$com$documentum$fc$util$reflection$proxy$ProxyWithAccessCheckClassGenerator == null
									? class$com$documentum$fc$util$reflection$proxy$ProxyWithAccessCheckClassGenerator = class$("com.seldevia.fc.util.reflection.proxy.ProxyWithAccessCheckClassGenerator")
									: class$com$documentum$fc$util$reflection$proxy$ProxyWithAccessCheckClassGenerator,
							this, null);
				}
			} catch (Throwable _jTraceException) {
				_jTraceThrown = _jTraceException;
				// Stores the throwable for the exit trace, then rethrows that same object so
				// callers see the original failure unchanged.
				throw _jTraceException;
			} finally {
				// Runs after both normal completion and failure; getClass() gives the runtime
				// class, so a subclass instance is reported under its own name.
				if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
					DfTracer.traceMethodExit(getClass().getName(), 192,
							getClass(), this, _jTraceThrown);
			}
		}
	}

	protected void getOptionalMethodBody(StringBuffer methodBodyBuf) {
		Throwable _jTraceThrown = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance(
						"getOptionalMethodBody",
						4,
						new Parameter[] { new Parameter(methodBodyBuf,
								"methodBodyBuf", "StringBuffer") }, getClass(),
						this, "void");
			}
			// Appends rather than replaces, so any text already in the buffer stays and this
			// statement follows it; a null buffer makes append throw NullPointerException.
			methodBodyBuf.append("____getValidator____().check(this);");
		} catch (Throwable _jTraceException) {
			_jTraceThrown = _jTraceException;
			throw _jTraceException;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getOptionalMethodBody", 4,
						getClass(), this, _jTraceThrown);
		}
	}

	protected String getImpMethod() {
		String _jTraceRetVal = null;
		Throwable _jTraceThrown = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance("getImpMethod", 4,
						new Parameter[0], getClass(), this, "String");
			}
			// The fragment is not balanced on its own: it opens with a closing parenthesis and
			// ends with a dot, so it only forms valid source when text with the matching opening
			// parenthesis comes before it and a member name follows it.
			_jTraceRetVal = ")____getImpX____()).";
		} catch (Throwable _jTraceException) {
			_jTraceThrown = _jTraceException;
			throw _jTraceException;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getImpMethod", 4, getClass(),
						this, _jTraceThrown, _jTraceRetVal);
		}
		return _jTraceRetVal;
	}

	/**
	 * Loads a class by name and turns the checked ClassNotFoundException into an unchecked
	 * NoClassDefFoundError with the original as cause, so it can be used inside expressions and
	 * static initializers that cannot throw checked exceptions.
	 */
	static Class class$(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}
}
