/*
 * Entry point that wraps an object in a generated proxy. A proxy loader is found or created for
 * each base proxy and parent loader pair. That loader supplies the cached proxy class for the
 * object's runtime class, and a new instance is initialized with the target and data. Double
 * proxies extend BaseDoubleProxy and forward handler calls to an inner handler: either a given
 * handler, re-initialized, or a new BaseProxy.
 */
package com.seldevia.fc.impl.util.reflection.proxy;

import com.seldevia.fc.impl.util.WeakValueMap;

import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.HashMap;
import java.util.Map;

/**
 * Makes proxies around an object, using one proxy class loader per parent loader and base proxy,
 * and one generated class per implementation class.
 */
public final class ProxyFactory
{
    /**
     * Uses BaseProxy as the base, so the proxy counts in-flight calls and can notify the target.
     */
    public static Object makeProxy(ClassLoader classloader, Object imp, Object data) throws ClassNotFoundException, IllegalAccessException, InstantiationException
    {
        return makeProxy(classloader, imp, data, BASE_PROXY);
    }

    /**
     * baseProxy must name a class implementing IProxyHandler, since instantiateProxy casts the new
     * instance to it.
     */
    public static Object makeProxy(ClassLoader classloader, Object imp, Object data, String baseProxy) throws ClassNotFoundException, IllegalAccessException, InstantiationException
    {
        Class proxyClass = getProxyClass(classloader, imp, baseProxy);
        return instantiateProxy(proxyClass, imp, data);
    }

    public static Object makeDoubleProxy(ClassLoader classloader, Object imp, Object data) throws ClassNotFoundException, IllegalAccessException, InstantiationException
    {
        // The cast selects the overload that applies the default double base proxy.
        return makeDoubleProxy(classloader, imp, data, (IProxyHandler) null);
    }

    /**
     * With no existing handler, a new BaseProxy becomes the inner handler.
     */
    public static Object makeDoubleProxy(ClassLoader classloader, Object imp, Object data, String baseProxy) throws ClassNotFoundException, IllegalAccessException, InstantiationException
    {
        return makeDoubleProxy(classloader, imp, data, null, baseProxy);
    }

    public static Object makeDoubleProxy(ClassLoader classloader, Object imp, Object data, IProxyHandler existingHandler) throws ClassNotFoundException, IllegalAccessException, InstantiationException
    {
        return makeDoubleProxy(classloader, imp, data, existingHandler, BASE_DOUBLE_PROXY);
    }

    /**
     * baseProxy must name a class implementing IDoubleProxyHandler, since instantiateDoubleProxy
     * casts the new instance to it.
     */
    public static Object makeDoubleProxy(ClassLoader classloader, Object imp, Object data, IProxyHandler existingHandler, String baseProxy) throws ClassNotFoundException, IllegalAccessException, InstantiationException
    {
        Class proxyClass = getProxyClass(classloader, imp, baseProxy);
        return instantiateDoubleProxy(proxyClass, imp, data, existingHandler);
    }

    /**
     * Finding or creating the loader happens under one lock, so each parent and base proxy pair
     * gets one loader.
     */
    private static Class getProxyClass(ClassLoader parent, Object imp, String baseProxy) throws ClassNotFoundException
    {
        ProxyClassLoader loader = null;
        synchronized (s_proxyClassLoaders)
        {
            Map loaders = (Map) s_proxyClassLoaders.get(baseProxy);
            if (loaders == null)
            {
                loaders = new WeakValueMap();
                s_proxyClassLoaders.put(baseProxy, loaders);
            }
            loader = (ProxyClassLoader) loaders.get(parent);
            if (loader == null)
            {
                loader = newProxyClassLoader(parent, baseProxy);
                loaders.put(parent, loader);
            }
        }
        // Class generation runs outside the factory lock and is serialized per loader by
        // loadProxyClass. The proxy class follows imp's runtime class, not any declared type.
        return loader.loadProxyClass(imp.getClass());
    }

    private static ProxyClassLoader newProxyClassLoader(final ClassLoader parent, final String baseProxy)
    {
        // Under a security manager, creating a class loader is permission-checked, so it runs with
        // this code's privileges rather than the caller's.
        return AccessController.doPrivileged(new PrivilegedAction<ProxyClassLoader>()
        {
            public ProxyClassLoader run()
            {
                return new ProxyClassLoader(parent, baseProxy);
            }
        });
    }

    private static Object instantiateProxy(Class proxyClass, Object imp, Object data) throws InstantiationException, IllegalAccessException
    {
        // Requires an accessible no-argument constructor on the generated class. The handler is
        // initialized before the proxy is returned.
        Object proxy = proxyClass.newInstance();
        ((IProxyHandler) proxy).____initHandler____(imp, data);
        return (IProxyHandler) proxy;
    }

    private static Object instantiateDoubleProxy(Class proxyClass, Object imp, Object data, IProxyHandler existingHandler) throws InstantiationException, IllegalAccessException
    {
        Object proxy = proxyClass.newInstance();
        IDoubleProxyHandler handler = (IDoubleProxyHandler) proxy;
        if (existingHandler != null)
        {
            // Replaces whatever target and data the given handler held, so any other holder of
            // that handler sees the new target too.
            existingHandler.____initHandler____(imp, data);
            handler.____setProxy____(existingHandler);
        } else
        {
            // Double proxies made without a handler each get their own BaseProxy.
            handler.____setProxy____(new BaseProxy(imp, data));
        }
        return handler;
    }

    private static final String BASE_PROXY = BaseProxy.class.getName();
    private static final String BASE_DOUBLE_PROXY = BaseDoubleProxy.class.getName();
    /**
     * Keyed by base proxy name; each value maps a parent loader to its ProxyClassLoader.
     */
    private static Map s_proxyClassLoaders = new HashMap();
}
