/*
 * Builds proxy objects around an implementation object by loading a generated proxy class through
 * a ProxyClassLoader tied to a parent ClassLoader, then creating an instance and wiring in the
 * target and its data. makeProxy uses loaders built on BaseProxy and initializes the new
 * instance's handler directly with imp and data. The makeDoubleProxy variants use loaders built on
 * BaseDoubleProxy and give the new instance an inner proxy, either a supplied handler or a fresh
 * BaseProxy. ProxyClassLoaders are cached in two static WeakValueMap instances keyed by parent
 * loader, and both caches are guarded by one lock. Every method records a DfTracer entrance and
 * exit, including the thrown exception or the return value, when both the global and the tracer
 * switches are on.
 */
package com.seldevia.fc.util.reflection.proxy;

import com.seldevia.fc.util.WeakValueMap;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.util.Map;

public final class ProxyFactory
{

    /**
     * Holds no state, because all proxy work is done by static methods; the constructor only
     * records a trace entrance and exit pair when tracing is on.
     */
    public ProxyFactory()
    {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], ProxyFactory.class, this, null);
            DfTracer.traceMethodExit("<init>", 65, ProxyFactory.class, this, null);
        }
    }

    /**
     * Gets the BaseProxy-based proxy class for the runtime class of imp under classloader,
     * creating and caching its loader if needed, then instantiates it and initializes its handler
     * with imp and data. A null imp fails in getProxyClass when its class is read.
     */
    public static Object makeProxy(ClassLoader classloader, Object imp, Object data)
        throws ClassNotFoundException, IllegalAccessException, InstantiationException
    {
        Object returnValue = null;
        // Set only in the catch block, so the finally block can report either the failure or the
        // return value, which stays null when an exception is thrown.
        Throwable exception = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = new Parameter[] {
                    new Parameter(classloader, "classloader", "ClassLoader"),
                    new Parameter(imp, "imp", "Object"),
                    new Parameter(data, "data", "Object")
                };
                DfTracer.traceMethodEntrance("makeProxy", 9, parameters, ProxyFactory.class, null, "Object");
            }
            Class proxyClass = getProxyClass(classloader, imp, BASE_PROXY);
            returnValue = instantiateProxy(proxyClass, imp, data);
            return returnValue;
        }
        catch(Throwable e)
        {
            exception = e;
            // Rethrows the same exception unchanged, so callers see exactly what the proxy loading
            // or construction raised; tracing never swallows errors.
            throw e;
        }
        finally
        {
            // The switches are read again here rather than remembered from entry, so an exit is
            // traced whenever tracing is on at the moment the method leaves, on both normal return
            // and exception.
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("makeProxy", 9, ProxyFactory.class, null, exception, returnValue);
            }
        }
    }

    /**
     * Passes a null handler to instantiateDoubleProxy, so the inner proxy of the result is always
     * a new BaseProxy wrapping imp and data.
     */
    public static Object makeDoubleProxy(ClassLoader classloader, Object imp, Object data)
        throws ClassNotFoundException, IllegalAccessException, InstantiationException
    {
        Object returnValue = null;
        Throwable exception = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = new Parameter[] {
                    new Parameter(classloader, "classloader", "ClassLoader"),
                    new Parameter(imp, "imp", "Object"),
                    new Parameter(data, "data", "Object")
                };
                DfTracer.traceMethodEntrance("makeDoubleProxy", 9, parameters, ProxyFactory.class, null, "Object");
            }
            Class proxyClass = getProxyClass(classloader, imp, BASE_DOUBLE_PROXY);
            returnValue = instantiateDoubleProxy(proxyClass, imp, data, null);
            return returnValue;
        }
        catch(Throwable e)
        {
            exception = e;
            throw e;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("makeDoubleProxy", 9, ProxyFactory.class, null, exception, returnValue);
            }
        }
    }

    /**
     * When existingHandler is non-null, it is reinitialized with imp and data and then becomes the
     * inner proxy of the new double proxy; when it is null, this behaves like the three-argument
     * form.
     */
    public static Object makeDoubleProxy(ClassLoader classloader, Object imp, Object data, IProxyHandler existingHandler)
        throws ClassNotFoundException, IllegalAccessException, InstantiationException
    {
        Object returnValue = null;
        Throwable exception = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = new Parameter[] {
                    new Parameter(classloader, "classloader", "ClassLoader"),
                    new Parameter(imp, "imp", "Object"),
                    new Parameter(data, "data", "Object"),
                    new Parameter(existingHandler, "existingHandler", "IProxyHandler")
                };
                DfTracer.traceMethodEntrance("makeDoubleProxy", 9, parameters, ProxyFactory.class, null, "Object");
            }
            Class proxyClass = getProxyClass(classloader, imp, BASE_DOUBLE_PROXY);
            returnValue = instantiateDoubleProxy(proxyClass, imp, data, existingHandler);
            return returnValue;
        }
        catch(Throwable e)
        {
            exception = e;
            throw e;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("makeDoubleProxy", 9, ProxyFactory.class, null, exception, returnValue);
            }
        }
    }

    /**
     * Chooses the cache by base class name, reuses or creates one ProxyClassLoader per parent
     * loader, and asks that loader for the proxy class matching the runtime class of imp.
     */
    private static Class getProxyClass(ClassLoader parent, Object imp, String baseProxy)
        throws ClassNotFoundException
    {
        Class returnValue = null;
        Throwable exception = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = new Parameter[] {
                    new Parameter(parent, "parent", "ClassLoader"),
                    new Parameter(imp, "imp", "Object"),
                    new Parameter(baseProxy, "baseProxy", "String")
                };
                DfTracer.traceMethodEntrance("getProxyClass", 10, parameters, ProxyFactory.class, null, "Class");
            }
            ProxyClassLoader proxyClassLoader;
            // Any name other than BASE_DOUBLE_PROXY selects the single-proxy cache; for example,
            // passing BASE_PROXY picks s_proxyClassLoaders.
            Map loaders = BASE_DOUBLE_PROXY.equals(baseProxy) ? s_doubleProxyClassLoaders : s_proxyClassLoaders;
            // One lock guards both maps, so the get-then-put on either cache is atomic and two
            // threads can't each create a loader for the same parent.
            synchronized(s_proxyClassLoaders)
            {
                proxyClassLoader = (ProxyClassLoader)loaders.get(parent);
                if(proxyClassLoader == null)
                {
                    proxyClassLoader = new ProxyClassLoader(parent, baseProxy);
                    loaders.put(parent, proxyClassLoader);
                }
            }
            // Runs outside the lock, so only the cache lookup is serialized while class loading
            // for different callers may overlap.
            Class c = proxyClassLoader.loadProxyClass(imp.getClass());
            returnValue = c;
            return c;
        }
        catch(Throwable e)
        {
            exception = e;
            throw e;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getProxyClass", 10, ProxyFactory.class, null, exception, returnValue);
            }
        }
    }

    /**
     * Requires proxyClass to have an accessible no-argument constructor and to implement
     * IProxyHandler; otherwise the instantiation error or ClassCastException passes through the
     * catch block and is traced.
     */
    private static Object instantiateProxy(Class proxyClass, Object imp, Object data)
        throws InstantiationException, IllegalAccessException
    {
        Object returnValue = null;
        Throwable exception = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = new Parameter[] {
                    new Parameter(proxyClass, "proxyClass", "Class"),
                    new Parameter(imp, "imp", "Object"),
                    new Parameter(data, "data", "Object")
                };
                DfTracer.traceMethodEntrance("instantiateProxy", 10, parameters, ProxyFactory.class, null, "Object");
            }
            // Class.newInstance also passes on any exception thrown by the constructor, including
            // checked ones not declared by this method.
            Object proxy = proxyClass.newInstance();
            ((IProxyHandler)proxy).____initHandler____(imp, data);
            returnValue = (IProxyHandler)proxy;
            return returnValue;
        }
        catch(Throwable e)
        {
            exception = e;
            throw e;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("instantiateProxy", 10, ProxyFactory.class, null, exception, returnValue);
            }
        }
    }

    /**
     * Requires the proxy class to implement IDoubleProxyHandler; the returned object is the outer
     * handler, and its inner proxy is set before it is returned.
     */
    private static Object instantiateDoubleProxy(Class proxyClass, Object imp, Object data, IProxyHandler existingHandler)
        throws InstantiationException, IllegalAccessException
    {
        Object returnValue = null;
        Throwable exception = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = new Parameter[] {
                    new Parameter(proxyClass, "proxyClass", "Class"),
                    new Parameter(imp, "imp", "Object"),
                    new Parameter(data, "data", "Object"),
                    new Parameter(existingHandler, "existingHandler", "IProxyHandler")
                };
                DfTracer.traceMethodEntrance("instantiateDoubleProxy", 10, parameters, ProxyFactory.class, null, "Object");
            }
            Object proxy = proxyClass.newInstance();
            IDoubleProxyHandler handler = (IDoubleProxyHandler)proxy;
            // The supplied handler is reinitialized with the new imp and data instead of being
            // copied, so any earlier target it held is replaced.
            if(existingHandler != null)
            {
                existingHandler.____initHandler____(imp, data);
                handler.____setProxy____(existingHandler);
            } else
            {
                handler.____setProxy____(new BaseProxy(imp, data));
            }
            returnValue = handler;
            return handler;
        }
        catch(Throwable e)
        {
            exception = e;
            throw e;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("instantiateDoubleProxy", 10, ProxyFactory.class, null, exception, returnValue);
            }
        }
    }

    /**
     * Maps each parent ClassLoader to its ProxyClassLoader built on BaseProxy; this map also
     * serves as the lock for both caches.
     */
    private static Map s_proxyClassLoaders = new WeakValueMap();
    /**
     * Same as s_proxyClassLoaders, but for loaders built on BaseDoubleProxy.
     */
    private static Map s_doubleProxyClassLoaders = new WeakValueMap();
    /**
     * These class names both choose the cache in getProxyClass and are passed to each new
     * ProxyClassLoader as its base proxy class.
     */
    private static final String BASE_PROXY = BaseProxy.class.getName();
    private static final String BASE_DOUBLE_PROXY = BaseDoubleProxy.class.getName();

}
