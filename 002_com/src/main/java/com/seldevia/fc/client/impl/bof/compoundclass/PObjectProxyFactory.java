/*
 * Wraps a persistent object in a double proxy built by ProxyFactory on the PObjectBaseDoubleProxy
 * base, loaded through the object's own class loader and tied to a compound class key. The handler
 * that comes back is both stored on the wrapped object and returned as the proxy, so the object
 * and its proxy point at each other. Reflection failures while building it surface as DfException
 * naming the wrapped class.
 */
package com.seldevia.fc.client.impl.bof.compoundclass;

import com.seldevia.fc.client.impl.IPersistentObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.impl.util.reflection.proxy.IDoubleProxyHandler;
import com.seldevia.fc.impl.util.reflection.proxy.IProxyHandler;
import com.seldevia.fc.impl.util.reflection.proxy.ProxyFactory;

public final class PObjectProxyFactory {
	/**
	 * The base class is passed to makeDoubleProxy by name rather than as a Class object.
	 */
	private static final String MY_BASE_DOUBLE_PROXY = PObjectBaseDoubleProxy.class.getName();

	static IPersistentObject newProxyInstance(IPersistentObject impObject, CompoundClassKey compoundClassKey)
			throws DfException {
		// Passes a null handler through to the three-argument overload.
		return newProxyInstance(impObject, compoundClassKey, null);
	}

	static IPersistentObject newProxyInstance(IPersistentObject impObject, CompoundClassKey compoundClassKey,
			IProxyHandler handler) throws DfException {
		IPersistentObject proxyObject = null;
		IDoubleProxyHandler newHandler = null;

		try {
			ClassLoader loader = impObject.getClass().getClassLoader();
			newHandler = (IDoubleProxyHandler) ProxyFactory.makeDoubleProxy(loader, impObject, compoundClassKey,
					handler, MY_BASE_DOUBLE_PROXY);

			// Links the wrapped object back to its handler before the proxy is handed out.
			impObject.setDoubleProxyHandler(newHandler);

			// The handler doubles as the proxy; a handler not implementing IPersistentObject would
			// throw an uncaught ClassCastException here.
			proxyObject = (IPersistentObject) newHandler;
		} catch (InstantiationException e) {
			throw DfException.newProxyInstantiateFailedException(impObject.getClass().getName(), e);
		} catch (IllegalAccessException e) {
			throw DfException.newProxyInstantiateFailedException(impObject.getClass().getName(), e);
		} catch (ClassNotFoundException e) {
			throw DfException.newProxyInstantiateFailedException(impObject.getClass().getName(), e);
		}

		return proxyObject;
	}
}
