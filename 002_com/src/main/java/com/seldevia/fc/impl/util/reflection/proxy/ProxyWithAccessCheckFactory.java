/*
 * Wraps an object in an access-checked proxy based on BaseProxyWithAccessCheck. One
 * ProxyWithAccessCheckClassLoader is kept per parent loader, in a single map guarded by its own
 * monitor. The loader supplies the cached proxy class for the object's runtime class, and each new
 * instance gets the target with no data.
 */
package com.seldevia.fc.impl.util.reflection.proxy;

import com.seldevia.fc.impl.util.WeakValueMap;

import java.util.Map;

public final class ProxyWithAccessCheckFactory
{
    public static Object makeProxy(ClassLoader classloader, Object imp) throws ClassNotFoundException, IllegalAccessException, InstantiationException
    {
        Class proxyClass = getProxyClass(classloader, imp, BASE_PROXY);
        return instantiateProxy(proxyClass, imp);
    }

    private static Class getProxyClass(ClassLoader parent, Object imp, String baseProxy) throws ClassNotFoundException
    {
        ProxyClassLoader loader = null;
        synchronized (s_proxyClassLoaders)
        {
            loader = (ProxyClassLoader) s_proxyClassLoaders.get(parent);
            if (loader == null)
            {
                loader = new ProxyWithAccessCheckClassLoader(parent, baseProxy);
                s_proxyClassLoaders.put(parent, loader);
            }
        }
        // Class generation runs outside the map lock and is serialized per loader by
        // loadProxyClass.
        return loader.loadProxyClass(imp.getClass());
    }

    private static Object instantiateProxy(Class proxyClass, Object imp) throws InstantiationException, IllegalAccessException
    {
        // Data starts null, and the validator is left as construction set it.
        Object proxy = proxyClass.newInstance();
        ((IProxyWithAccessCheckHandler) proxy).____initHandlerX____(imp, null);
        return proxy;
    }

    static final String BASE_PROXY = BaseProxyWithAccessCheck.class.getName();
    private static Map s_proxyClassLoaders = new WeakValueMap();
}
