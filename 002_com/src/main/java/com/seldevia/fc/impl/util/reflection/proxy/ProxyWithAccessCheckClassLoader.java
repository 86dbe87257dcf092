/*
 * Proxy loader for access-checked proxies: it names classes with a ___PROXY_X suffix, distinct
 * from plain proxies, and builds them with the access-check generator.
 */
package com.seldevia.fc.impl.util.reflection.proxy;

public class ProxyWithAccessCheckClassLoader extends ProxyClassLoader
{
    public ProxyWithAccessCheckClassLoader(ClassLoader parent, String baseProxy)
    {
        super(parent, baseProxy);
    }

    protected String getProxySuffix()
    {
        return "___PROXY_X";
    }

    protected ProxyClassGenerator getProxyGenerator() throws ClassNotFoundException
    {
        return new ProxyWithAccessCheckClassGenerator(getBaseProxy());
    }
}
