/*
 * Wraps persistent objects in double proxies built by ProxyFactory and keeps a static registry
 * from each implementation object to a proxy handler, so other code can later find the handler for
 * an object it holds. Both newProxyInstance overloads use the implementation class's loader,
 * register a handler, and return the double-proxy handler cast to the persistent-object interface.
 * Proxy-building failures are traced and rethrown as DfException. Every read or write of the
 * shared map synchronizes on the map itself.
 */
package com.seldevia.fc.bof.compoundclass;

import com.seldevia.fc.client.IDfPersistentObjectInternal;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.util.WeakValueMap;
import com.seldevia.fc.util.reflection.proxy.IDoubleProxyHandler;
import com.seldevia.fc.util.reflection.proxy.IProxyHandler;
import com.seldevia.fc.util.reflection.proxy.ProxyFactory;
import com.seldevia.tracing.tracer.DfTracer;

import java.util.Map;

public final class PersObjectProxyRegistry
{

	private static final int INITIAL_REGISTRY_CAPACITY = 1001;
	// Maps implementation objects to their proxy handlers; handlers are held weakly.
	private static final Map s_proxyRegistry = new WeakValueMap(1001);

	static IDfPersistentObjectInternal newProxyInstance(IDfPersistentObjectInternal impObject, CompoundClassEntry compoundClassEntry)
		throws DfException
	{
		try
		{
			// The proxy is defined in the same class loader as the implementation object, so it
			// can see that object's types.
			ClassLoader currentLoader = impObject.getClass().getClassLoader();
			IDoubleProxyHandler handler = (IDoubleProxyHandler)ProxyFactory.makeDoubleProxy(currentLoader, impObject, compoundClassEntry.getKey());
			// The registry stores the inner proxy taken from the double handler, not the returned
			// handler, so getHandlerByImpObj yields that inner proxy.
			registerProxyHandler(impObject, handler.____getProxy____());
			return (IDfPersistentObjectInternal)handler;
		}
		catch(InstantiationException e)
		{
			// Tracing runs only when both the global flag and the tracer's own check are on.
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.exceptionInfo(136, PersObjectProxyRegistry.class, null, e, "newProxyInstance");
			// Instantiation and access failures both become a bad-class error naming the
			// implementation class.
			throw DfException.newBadClassException(impObject.getClass().getName(), "DfPersistentObject", e);
		}
		catch(IllegalAccessException e)
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.exceptionInfo(136, PersObjectProxyRegistry.class, null, e, "newProxyInstance");
			throw DfException.newBadClassException(impObject.getClass().getName(), "DfPersistentObject", e);
		}
		catch(ClassNotFoundException e)
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.exceptionInfo(136, PersObjectProxyRegistry.class, null, e, "newProxyInstance");
			throw DfException.newClassNotFoundException(impObject.getClass().getName(), e);
		}
	}

	static IDfPersistentObjectInternal newProxyInstance(IProxyHandler handler, IDfPersistentObjectInternal impObject, CompoundClassEntry compoundClassEntry)
		throws DfException
	{
		try
		{
			ClassLoader currentLoader = impObject.getClass().getClassLoader();
			IDoubleProxyHandler doubleHandler = (IDoubleProxyHandler)ProxyFactory.makeDoubleProxy(currentLoader, impObject, compoundClassEntry.getKey(), handler);
			// Here the caller's handler is registered, not the new double handler.
			registerProxyHandler(impObject, handler);
			return (IDfPersistentObjectInternal)doubleHandler;
		}
		catch(InstantiationException e)
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.exceptionInfo(136, PersObjectProxyRegistry.class, null, e, "newProxyInstance");
			throw DfException.newBadClassException(impObject.getClass().getName(), "DfPersistentObject", e);
		}
		catch(IllegalAccessException e)
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.exceptionInfo(136, PersObjectProxyRegistry.class, null, e, "newProxyInstance");
			throw DfException.newBadClassException(impObject.getClass().getName(), "DfPersistentObject", e);
		}
		catch(ClassNotFoundException e)
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.exceptionInfo(136, PersObjectProxyRegistry.class, null, e, "newProxyInstance");
			throw DfException.newClassNotFoundException(impObject.getClass().getName(), e);
		}
	}

	static void registerProxyHandler(IDfPersistentObjectInternal impObject, IProxyHandler handler)
	{
		// The map is static and shared across threads, so writes lock on it.
		synchronized(s_proxyRegistry)
		{
			s_proxyRegistry.put(impObject, handler);
		}
	}

	static IProxyHandler getHandlerByImpObj(IDfPersistentObjectInternal impObject)
	{
		synchronized(s_proxyRegistry)
		{
			// Gives null when no handler has been registered for the object.
			return (IProxyHandler)s_proxyRegistry.get(impObject);
		}
	}

	public PersObjectProxyRegistry()
	{
	}

	public static int getRegistrySize()
	{
		synchronized(s_proxyRegistry)
		{
			((WeakValueMap)s_proxyRegistry).cleanup();
			return s_proxyRegistry.size();
		}
	}

}
