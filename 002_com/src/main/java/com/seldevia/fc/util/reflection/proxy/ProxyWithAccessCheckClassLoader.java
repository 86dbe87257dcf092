/*
 * Provides the class loader for access-checking proxy classes. It forwards the parent loader and
 * base proxy name to ProxyClassLoader and overrides two hooks. getProxySuffix returns a fixed
 * suffix, and getProxyGenerator builds a ProxyWithAccessCheckClassGenerator from the loader's base
 * proxy name. This ties the loader to the generator that inserts the validator check into method
 * bodies. All calls are traced through DfTracer.
 */
package com.seldevia.fc.util.reflection.proxy;

import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public class ProxyWithAccessCheckClassLoader extends ProxyClassLoader {
	/**
	 * Holds this class's Class object for trace calls; it is filled through class$ on first use
	 * and reused after that.
	 */
	static Class class$com$documentum$fc$util$reflection$proxy$ProxyWithAccessCheckClassLoader;

	public ProxyWithAccessCheckClassLoader(ClassLoader parent, String baseProxy) {
		// parent and baseProxy go to the superclass before tracing starts, so the entry trace
		// records values that the superclass has already received.
		super(parent, baseProxy);
		{
			Throwable _jTraceThrown = null;
			try {
				if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
					DfTracer.traceMethodEntrance(
							"<init>",
							65,
							new Parameter[] {
									new Parameter(parent, "parent", "ClassLoader"),
									new Parameter(baseProxy, "baseProxy", "String") },
							class$com$documentum$fc$util$reflection$proxy$ProxyWithAccessCheckClassLoader == null
									? class$com$documentum$fc$util$reflection$proxy$ProxyWithAccessCheckClassLoader = class$("com.seldevia.fc.util.reflection.proxy.ProxyWithAccessCheckClassLoader")
									: class$com$documentum$fc$util$reflection$proxy$ProxyWithAccessCheckClassLoader,
							this, null);
				}
			} catch (Throwable _jTraceException) {
				_jTraceThrown = _jTraceException;
				throw _jTraceException;
			} finally {
				// Runs whether the constructor body succeeds or throws; the tracer gets the
				// recorded throwable, or null on success.
				if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
					DfTracer.traceMethodExit(getClass().getName(), 65,
							getClass(), this, _jTraceThrown);
			}
		}
	}

	protected String getProxySuffix() {
		String _jTraceRetVal = null;
		Throwable _jTraceThrown = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance("getProxySuffix", 4,
						new Parameter[0], getClass(), this, "String");
			}
			// The same literal is returned on every call; the exit trace receives it as the return
			// value.
			_jTraceRetVal = "___PROXY_X";
		} catch (Throwable _jTraceException) {
			_jTraceThrown = _jTraceException;
			throw _jTraceException;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getProxySuffix", 4, getClass(),
						this, _jTraceThrown, _jTraceRetVal);
		}
		return _jTraceRetVal;
	}

	protected ProxyClassGenerator getProxyGenerator()
			throws ClassNotFoundException {
		ProxyClassGenerator _jTraceRetVal = null;
		Throwable _jTraceThrown = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance("getProxyGenerator", 4,
						new Parameter[0], getClass(), this, "ProxyClassGenerator");
			}
			// A new generator is built on every call instead of being kept. Its constructor may
			// throw ClassNotFoundException for the base proxy name, and the catch block rethrows
			// it unchanged.
			_jTraceRetVal = new ProxyWithAccessCheckClassGenerator(
					getBaseProxy());
		} catch (Throwable _jTraceException) {
			_jTraceThrown = _jTraceException;
			throw _jTraceException;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getProxyGenerator", 4,
						getClass(), this, _jTraceThrown, _jTraceRetVal);
		}
		return _jTraceRetVal;
	}

	/**
	 * Loads a class by name and wraps a ClassNotFoundException in a NoClassDefFoundError with the
	 * original as cause, so the ternary in the constructor trace needs no checked-exception
	 * handling.
	 */
	static Class class$(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}
}
