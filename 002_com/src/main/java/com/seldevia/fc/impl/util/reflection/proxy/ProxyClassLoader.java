/*
 * Class loader that builds proxy classes on demand and caches them by implementation class name.
 * loadProxyClass checks the cache; otherwise it builds bytecode with a fresh generator over the
 * configured base proxy and defines the class here. The proxy then resolves interfaces through the
 * parent loader. Subclasses choose the name suffix and the generator. The loadClass and findClass
 * overrides only add debug logging before delegating.
 */
package com.seldevia.fc.impl.util.reflection.proxy;

import com.seldevia.fc.common.DfLogger;
import javassist.CannotCompileException;
import javassist.NotFoundException;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class ProxyClassLoader extends ClassLoader
{
    public ProxyClassLoader(ClassLoader parent, String baseProxy)
    {
        super(parent);
        m_baseProxy = baseProxy;
        m_proxyClasses = new HashMap();
    }

    @Override
    public Class loadClass(String name) throws ClassNotFoundException
    {
        if (DfLogger.isDebugEnabled(this))
            DfLogger.debug(this, "loadClass {0}", new String[]{name}, null);

        return super.loadClass(name);
    }

    public synchronized Class loadProxyClass(Class impClass) throws ClassNotFoundException
    {
        String name = impClass.getName();
        Class proxyClass = null;

        if (DfLogger.isDebugEnabled(this))
            DfLogger.debug(this, "loadProxyClass {0}", new String[]{name}, null);

        // Keyed by class name, so a later call for any class with that name gets the cached proxy.
        // The method is synchronized, so concurrent calls define one proxy class per name.
        proxyClass = (Class) m_proxyClasses.get(name);

        if (proxyClass != null)
            return proxyClass;

        // Example: implementation class a.Foo gives the proxy name a.Foo___PROXY.
        String proxyClassName = name + getProxySuffix();

        // Every failure is rethrown as ClassNotFoundException naming the proxy class; only compile
        // failures are also logged.
        try
        {
            proxyClass = makeProxyClass(impClass, proxyClassName);
            m_proxyClasses.put(name, proxyClass);
            return proxyClass;
        } catch (NotFoundException e)
        {
            throw new ClassNotFoundException(proxyClassName, e);
        } catch (IOException e)
        {
            throw new ClassNotFoundException(proxyClassName, e);
        } catch (CannotCompileException e)
        {
            DfLogger.error(this, "DFC_CORE_COULDNT_CREATE_PROXY", new String[]{name}, e);
            throw new ClassNotFoundException(proxyClassName, e);
        }
    }

    protected String getProxySuffix()
    {
        return "___PROXY";
    }

    protected ProxyClassGenerator getProxyGenerator() throws ClassNotFoundException
    {
        return new ProxyClassGenerator(m_baseProxy);
    }

    protected String getBaseProxy()
    {
        return m_baseProxy;
    }

    @Override
    protected Class findClass(String name) throws ClassNotFoundException
    {
        if (DfLogger.isDebugEnabled(this))
            DfLogger.debug(this, "findClass {0}", new String[]{name}, null);

        return super.findClass(name);
    }

    private synchronized Class makeProxyClass(Class impClass, String proxyClassName) throws NotFoundException, CannotCompileException, ClassNotFoundException, IOException
    {
        // A new generator, and with it a new class pool, is made for each proxy class.
        ProxyClassGenerator generator = getProxyGenerator();
        byte[] b = generator.makeProxyByteCode(impClass, proxyClassName);
        // Uses the protection domain of this loader's own class. Defining the same name twice in
        // one loader throws LinkageError, which the cache in loadProxyClass avoids.
        return defineClass(proxyClassName, b, 0, b.length, getClass().getProtectionDomain());
    }

    private Map m_proxyClasses;
    private String m_baseProxy;
}
