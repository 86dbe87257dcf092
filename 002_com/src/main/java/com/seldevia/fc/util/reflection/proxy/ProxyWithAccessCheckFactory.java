/*
 * Creates access-checking proxies for arbitrary objects. makeProxy looks up or creates one
 * ProxyWithAccessCheckClassLoader per parent class loader in a shared static map. It asks that
 * loader for the proxy class matching the object's runtime class, then instantiates the class and
 * hands it the object through IProxyWithAccessCheckHandler. BASE_PROXY, the name of
 * BaseProxyWithAccessCheck, is fixed when the class is initialized and is given to every new
 * loader.
 */
package com.seldevia.fc.util.reflection.proxy;

import com.seldevia.fc.util.WeakValueMap;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.util.Map;

public final class ProxyWithAccessCheckFactory {
	/**
	 * Set once in the static block from BaseProxyWithAccessCheck's class name; makeProxy passes it
	 * to every loader this class creates.
	 */
	static final String BASE_PROXY;
	/**
	 * Maps each parent class loader to its proxy loader; getProxyClass reads and writes it only
	 * while synchronized on the map itself.
	 */
	private static Map s_proxyClassLoaders;
	static Class class$com$documentum$fc$util$reflection$proxy$ProxyWithAccessCheckFactory;
	/**
	 * Holds BaseProxyWithAccessCheck's Class object, filled by the static block through class$.
	 */
	static Class class$com$documentum$fc$util$reflection$proxy$BaseProxyWithAccessCheck;

	public static Object makeProxy(ClassLoader classloader, Object imp)
			throws ClassNotFoundException, IllegalAccessException,
			InstantiationException {
		Object _jTraceRetVal = null;
		Throwable _jTraceThrown = null;
		try {
			// makeProxy is static, so the trace calls pass null where an instance would go.
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance(
						"makeProxy",
						9,
						new Parameter[] {
								new Parameter(classloader, "classloader",
										"ClassLoader"),
								new Parameter(imp, "imp", "Object") },
						class$com$documentum$fc$util$reflection$proxy$ProxyWithAccessCheckFactory == null
								? class$com$documentum$fc$util$reflection$proxy$ProxyWithAccessCheckFactory = class$("com.seldevia.fc.util.reflection.proxy.ProxyWithAccessCheckFactory")
								: class$com$documentum$fc$util$reflection$proxy$ProxyWithAccessCheckFactory,
						null, "Object");
			}
			// The order is fixed: the proxy class must be resolved before it can be instantiated.
			// A failure in either step means no proxy is returned, and the exception is traced and
			// then rethrown.
			Class proxyClass = getProxyClass(classloader, imp, BASE_PROXY);
			_jTraceRetVal = instantiateProxy(proxyClass, imp);
		} catch (Throwable _jTraceException) {
			_jTraceThrown = _jTraceException;
			throw _jTraceException;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit(
						"makeProxy",
						9,
						class$com$documentum$fc$util$reflection$proxy$ProxyWithAccessCheckFactory == null
								? class$com$documentum$fc$util$reflection$proxy$ProxyWithAccessCheckFactory = class$("com.seldevia.fc.util.reflection.proxy.ProxyWithAccessCheckFactory")
								: class$com$documentum$fc$util$reflection$proxy$ProxyWithAccessCheckFactory,
						null, _jTraceThrown, _jTraceRetVal);
		}
		return _jTraceRetVal;
	}

	private static Class getProxyClass(ClassLoader parent, Object imp,
			String baseProxy) throws ClassNotFoundException {
		Class _jTraceRetVal = null;
		Throwable _jTraceThrown = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance(
						"getProxyClass",
						10,
						new Parameter[] { new Parameter(parent, "parent",
								"ClassLoader"), new Parameter(imp, "imp", "Object"),
								new Parameter(baseProxy, "baseProxy", "String") },
						class$com$documentum$fc$util$reflection$proxy$ProxyWithAccessCheckFactory == null
								? class$com$documentum$fc$util$reflection$proxy$ProxyWithAccessCheckFactory = class$("com.seldevia.fc.util.reflection.proxy.ProxyWithAccessCheckFactory")
								: class$com$documentum$fc$util$reflection$proxy$ProxyWithAccessCheckFactory,
						null, "Class");
			}
			ProxyClassLoader loader;
			// Lookup and insert happen under one lock, so concurrent calls with the same parent
			// never install two loaders. For example, if threads A and B both pass loader L, A
			// creates and stores a loader, and B then finds and reuses it.
			synchronized (s_proxyClassLoaders) {
				loader = (ProxyClassLoader) s_proxyClassLoaders
						.get(parent);
				// A loader is created only on the first call for a given parent; later calls for
				// that parent reuse it and do not use their baseProxy, though makeProxy always
				// passes BASE_PROXY.
				if (loader == null) {
					loader = new ProxyWithAccessCheckClassLoader(parent,
							baseProxy);
					s_proxyClassLoaders.put(parent, loader);
				}
			}
			// This runs outside the lock, so loading a proxy class does not block callers with
			// other parents. The class is chosen by imp's runtime class, so a null imp throws
			// NullPointerException here.
			_jTraceRetVal = loader.loadProxyClass(imp.getClass());
		} catch (Throwable _jTraceException) {
			_jTraceThrown = _jTraceException;
			throw _jTraceException;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit(
						"getProxyClass",
						10,
						class$com$documentum$fc$util$reflection$proxy$ProxyWithAccessCheckFactory == null
								? class$com$documentum$fc$util$reflection$proxy$ProxyWithAccessCheckFactory = class$("com.seldevia.fc.util.reflection.proxy.ProxyWithAccessCheckFactory")
								: class$com$documentum$fc$util$reflection$proxy$ProxyWithAccessCheckFactory,
						null, _jTraceThrown, _jTraceRetVal);
		}
		return _jTraceRetVal;
	}

	private static Object instantiateProxy(Class proxyClass, Object imp)
			throws InstantiationException, IllegalAccessException {
		Object _jTraceRetVal = null;
		Throwable _jTraceThrown = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance(
						"instantiateProxy",
						10,
						new Parameter[] {
								new Parameter(proxyClass, "proxyClass", "Class"),
								new Parameter(imp, "imp", "Object") },
						class$com$documentum$fc$util$reflection$proxy$ProxyWithAccessCheckFactory == null
								? class$com$documentum$fc$util$reflection$proxy$ProxyWithAccessCheckFactory = class$("com.seldevia.fc.util.reflection.proxy.ProxyWithAccessCheckFactory")
								: class$com$documentum$fc$util$reflection$proxy$ProxyWithAccessCheckFactory,
						null, "Object");
			}
			// newInstance needs an accessible no-argument constructor and reports failures as the
			// InstantiationException or IllegalAccessException that makeProxy declares. The cast
			// that follows throws ClassCastException if the loaded class does not implement
			// IProxyWithAccessCheckHandler. The proxy is returned only after ____initHandlerX____
			// has received imp.
			Object proxy = proxyClass.newInstance();
			((IProxyWithAccessCheckHandler) proxy).____initHandlerX____(imp,
					null);
			_jTraceRetVal = proxy;
		} catch (Throwable _jTraceException) {
			_jTraceThrown = _jTraceException;
			throw _jTraceException;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit(
						"instantiateProxy",
						10,
						class$com$documentum$fc$util$reflection$proxy$ProxyWithAccessCheckFactory == null
								? class$com$documentum$fc$util$reflection$proxy$ProxyWithAccessCheckFactory = class$("com.seldevia.fc.util.reflection.proxy.ProxyWithAccessCheckFactory")
								: class$com$documentum$fc$util$reflection$proxy$ProxyWithAccessCheckFactory,
						null, _jTraceThrown, _jTraceRetVal);
		}
		return _jTraceRetVal;
	}

	/**
	 * The constructor only traces; all of the factory's work is done through static members.
	 */
	public ProxyWithAccessCheckFactory() {
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
			DfTracer.traceMethodEntrance(
					"<init>",
					65,
					new Parameter[0],
					class$com$documentum$fc$util$reflection$proxy$ProxyWithAccessCheckFactory == null
							? class$com$documentum$fc$util$reflection$proxy$ProxyWithAccessCheckFactory = class$("com.seldevia.fc.util.reflection.proxy.ProxyWithAccessCheckFactory")
							: class$com$documentum$fc$util$reflection$proxy$ProxyWithAccessCheckFactory,
					this, null);
			DfTracer.traceMethodExit(
					"<init>",
					65,
					class$com$documentum$fc$util$reflection$proxy$ProxyWithAccessCheckFactory == null
							? class$com$documentum$fc$util$reflection$proxy$ProxyWithAccessCheckFactory = class$("com.seldevia.fc.util.reflection.proxy.ProxyWithAccessCheckFactory")
							: class$com$documentum$fc$util$reflection$proxy$ProxyWithAccessCheckFactory,
					this, null);
		}
	}

	/**
	 * Loads a class by name and wraps a ClassNotFoundException in a NoClassDefFoundError with the
	 * original as cause, so the static block and trace expressions can use it without a try block.
	 */
	static Class class$(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}

	static {
		// If BaseProxyWithAccessCheck cannot be loaded, the error from class$ makes this class's
		// initialization fail, and any later use of the factory raises NoClassDefFoundError.
		BASE_PROXY = (class$com$documentum$fc$util$reflection$proxy$BaseProxyWithAccessCheck == null
				? class$com$documentum$fc$util$reflection$proxy$BaseProxyWithAccessCheck = class$("com.seldevia.fc.util.reflection.proxy.BaseProxyWithAccessCheck")
				: class$com$documentum$fc$util$reflection$proxy$BaseProxyWithAccessCheck)
				.getName();

		// A single map serves the whole class, so every makeProxy call with the same parent loader
		// shares one proxy loader.
		s_proxyClassLoaders = new WeakValueMap();
	}
}
