/*
 * Builds proxy classes at run time for given implementation classes and defines them in this
 * loader, which otherwise delegates to its parent in the standard way. A caller passes an
 * implementation class to loadProxyClass. The first time, a ProxyClassGenerator built from the
 * baseProxy string produces bytecode for a class named after the implementation plus a suffix, and
 * defineClass installs it; later calls look that name up through loadClass. The map of generated
 * names is the state shared between these calls, guarded by the loader's monitor. Every method
 * uses the same tracing pattern: report entry when tracing is on, record any throwable, rethrow it
 * with its own type, and report exit with the result or the fault.
 */
package com.seldevia.fc.util.reflection.proxy;

import com.seldevia.fc.common.DfLogger;
import javassist.CannotCompileException;
import javassist.NotFoundException;
import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class ProxyClassLoader extends ClassLoader {

    /**
     * The parent receives every delegated lookup, and baseProxy is stored only to build generators
     * later. The class object handed to the entry trace is looked up once by name and then cached
     * in the static field.
     */
    public ProxyClassLoader(ClassLoader parent, String baseProxy) {
        super(parent);
        Throwable fault = null;
        try {if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter[] params = {new Parameter(parent, "parent", "ClassLoader"), new Parameter(baseProxy, "baseProxy", "String")};
            DfTracer.traceMethodEntrance("<init>",65,params,proxyClassLoaderClass == null ? proxyClassLoaderClass = classForName("com.seldevia.fc.util.reflection.proxy.ProxyClassLoader") : proxyClassLoaderClass,this, null);}
        this.baseProxy = baseProxy;
        // The map starts empty, so the first request for any implementation class generates a
        // proxy.
        proxyClassNames = new HashMap();}
        catch (Throwable thrown) {fault = thrown;
            // The body declares no checked exception, so only unchecked throwables can arrive here
            // and the cast to RuntimeException cannot fail.
            if (thrown instanceof Error) throw (Error)thrown;
            throw (RuntimeException)thrown;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit(this.getClass().getName(),65,this.getClass(),this,fault);}
        }
    }

    /**
     * Logs the name at debug level, then uses the standard lookup: a class this loader already
     * defined, such as a generated proxy, is found first, then the parent is asked, then
     * findClass.
     */
    public Class loadClass(String name)
        throws ClassNotFoundException {
        FieldAccessors[] _fieldAccessors = null;
        Class result = null;
        Throwable fault = null;
        try {if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter[] params = {new Parameter(name, "name", "String")};
            DfTracer.traceMethodEntrance("loadClass",1,params,this.getClass(),this, "Class");}
        if (DfLogger.isDebugEnabled(this))
            DfLogger.debug(this, "loadClass {0}", new String[] {
                name
            }, null);
        // The result is assigned before returning so the finally block can pass it to the exit
        // trace.
        return result = super.loadClass(name);}
        catch (Throwable thrown) {fault = thrown;
            if (thrown instanceof ClassNotFoundException) throw (ClassNotFoundException)thrown;
            if (thrown instanceof Error) throw (Error)thrown;
            throw (RuntimeException)thrown;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("loadClass",1,this.getClass(),this,fault, result);}
        }
    }

    /**
     * Synchronized so the check of the map and the later put act as one step; two threads cannot
     * both generate and define the same proxy name.
     */
    public synchronized Class loadProxyClass(Class impClass)
        throws ClassNotFoundException {
        FieldAccessors[] _fieldAccessors = null;
        Class result = null;
        Throwable fault = null;
        try {if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter[] params = {new Parameter(impClass, "impClass", "Class")};
            DfTracer.traceMethodEntrance("loadProxyClass",17,params,this.getClass(),this, "Class");}
        String className = impClass.getName();
        if (DfLogger.isDebugEnabled(this))
            DfLogger.debug(this, "loadProxyClass {0}", new String[] {
                className
            }, null);
        // A null entry means no proxy has been generated yet for this implementation class name.
        String proxyClassName = (String)proxyClassNames.get(className);
        try
        {
            if (proxyClassName == null) {
                // For example, pkg.Order becomes pkg.Order___PROXY when getProxySuffix is not
                // overridden.
                proxyClassName = (new StringBuffer()).append(className).append(getProxySuffix()).toString();
                result = makeProxyClass(impClass, proxyClassName);
                // The entry is stored only after generation succeeds, so a failed attempt leaves
                // no entry and the next call tries again. The entry also prevents a second
                // defineClass for the same name, which ClassLoader rejects with a LinkageError.
                proxyClassNames.put(className, proxyClassName);
            } else {
                // The cached path goes through loadClass, which finds the class this loader
                // defined earlier.
                result = loadClass(proxyClassName);
            }
        }
        catch(NotFoundException bce)
        {if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.exceptionInfo(17,this.getClass(),this,bce,"loadProxyClass");
        // Javassist failures reach the caller as ClassNotFoundException naming the proxy class,
        // with the original exception as the cause.
        throw new ClassNotFoundException(proxyClassName, bce);
        }
        catch(IOException ioe) {if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.exceptionInfo(17,this.getClass(),this,ioe,"loadProxyClass");
        throw new ClassNotFoundException(proxyClassName, ioe);
        }
        catch(CannotCompileException cce) {if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.exceptionInfo(17,this.getClass(),this,cce,"loadProxyClass");
        // Only compile failures are also logged at error level, with the message key and the
        // implementation class name.
        DfLogger.error(this, "DFC_CORE_COULDNT_CREATE_PROXY", new String[] {
            className
        }, cce);
        throw new ClassNotFoundException(proxyClassName, cce);
        }
        return result;
        }
        catch (Throwable thrown) {fault = thrown;
            // The inner handlers turn every checked failure into ClassNotFoundException, so these
            // three branches cover everything the method can throw.
            if (thrown instanceof ClassNotFoundException) throw (ClassNotFoundException)thrown;
            if (thrown instanceof Error) throw (Error)thrown;
            throw (RuntimeException)thrown;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("loadProxyClass",17,this.getClass(),this,fault, result);}
        }
    }

    /**
     * Subclasses may override this to change proxy naming; the value is appended to the fully
     * qualified implementation class name.
     */
    protected String getProxySuffix() {
        FieldAccessors[] _fieldAccessors = null;
        String result = null;
        Throwable fault = null;
        try {if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter[] params = {};
            DfTracer.traceMethodEntrance("getProxySuffix",4,params,this.getClass(),this, "String");}
            result = "___PROXY";
            return result;}
        catch (Throwable thrown) {fault = thrown;
            if (thrown instanceof Error) throw (Error)thrown;
            throw (RuntimeException)thrown;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getProxySuffix",4,this.getClass(),this,fault, result);}
        }
    }

    /**
     * Each call builds a new generator from baseProxy; no generator is kept between proxies.
     */
    protected ProxyClassGenerator getProxyGenerator()
        throws ClassNotFoundException {
        FieldAccessors[] _fieldAccessors = null;
        ProxyClassGenerator result = null;
        Throwable fault = null;
        try {if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter[] params = {};
            DfTracer.traceMethodEntrance("getProxyGenerator",4,params,this.getClass(),this, "ProxyClassGenerator");}
            return result = new ProxyClassGenerator(baseProxy);}
        catch (Throwable thrown) {fault = thrown;
            if (thrown instanceof ClassNotFoundException) throw (ClassNotFoundException)thrown;
            if (thrown instanceof Error) throw (Error)thrown;
            throw (RuntimeException)thrown;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getProxyGenerator",4,this.getClass(),this,fault, result);}
        }
    }

    protected String getBaseProxy() {
        FieldAccessors[] _fieldAccessors = null;
        String result = null;
        Throwable fault = null;
        try {if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter[] params = {};
            DfTracer.traceMethodEntrance("getBaseProxy",4,params,this.getClass(),this, "String");}
            return result = baseProxy;}
        catch (Throwable thrown) {fault = thrown;
            if (thrown instanceof Error) throw (Error)thrown;
            throw (RuntimeException)thrown;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getBaseProxy",4,this.getClass(),this,fault, result);}
        }
    }

    /**
     * The default ClassLoader.findClass throws ClassNotFoundException, so a name that is neither
     * already defined here nor found by the parent fails after the debug log.
     */
    protected Class findClass(String className) throws ClassNotFoundException {
        FieldAccessors[] _fieldAccessors = null;
        Class result = null;
        Throwable fault = null;
        try {if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter[] params = {new Parameter(className, "name", "String")};
            DfTracer.traceMethodEntrance("findClass",4,params,this.getClass(),this, "Class");}
        if (DfLogger.isDebugEnabled(this))
            DfLogger.debug(this, "findClass {0}", new String[] {
                className
            }, null);
        return result = super.findClass(className);}
        catch (Throwable thrown) {fault = thrown;
            if (thrown instanceof ClassNotFoundException) throw (ClassNotFoundException)thrown;
            if (thrown instanceof Error) throw (Error)thrown;
            throw (RuntimeException)thrown;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("findClass",4,this.getClass(),this,fault, result);}
        }
    }

    /**
     * Called only from loadProxyClass while the same monitor is held; synchronized here is
     * reentrant and adds no wait.
     */
    private synchronized Class makeProxyClass(Class impClass, String proxyClassName) throws NotFoundException, CannotCompileException, ClassNotFoundException, IOException {
        FieldAccessors[] _fieldAccessors = null;
        Class result = null;
        Throwable fault = null;
        try 
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] params = {new Parameter(impClass, "impClass", "Class"), new Parameter(proxyClassName, "proxyClassName", "String")};
                DfTracer.traceMethodEntrance("makeProxyClass",18,params,this.getClass(),this, "Class");}
            ProxyClassGenerator generator = getProxyGenerator();
            byte bytes[] = generator.makeProxyByteCode(impClass, proxyClassName);
            // Defines the proxy in this class's protection domain, so it gets the same code source
            // and permissions as the loader.
            return result = defineClass(proxyClassName, bytes, 0, bytes.length, getClass().getProtectionDomain());
        }
        catch (Throwable thrown) {fault = thrown;
            // Each declared checked exception is rethrown with its own type, so the caller can
            // tell javassist lookup, compile and I/O failures apart.
            if (thrown instanceof NotFoundException) throw (NotFoundException)thrown;
            if (thrown instanceof CannotCompileException) throw (CannotCompileException)thrown;
            if (thrown instanceof ClassNotFoundException) throw (ClassNotFoundException)thrown;
            if (thrown instanceof IOException) throw (IOException)thrown;
            if (thrown instanceof Error) throw (Error)thrown;
            throw (RuntimeException)thrown;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("makeProxyClass",18,this.getClass(),this,fault, result);}
        }
    }

    /**
     * Maps implementation class name to generated proxy class name; written only inside
     * loadProxyClass.
     */
    private Map proxyClassNames;
    /**
     * Passed unchanged to every ProxyClassGenerator and exposed to subclasses through
     * getBaseProxy.
     */
    private String baseProxy;
    /**
     * Null until the first constructor trace, which fills it with this class's Class object.
     */
    static Class proxyClassLoaderClass;

    /**
     * Resolves a class by name for the tracing calls; a missing class becomes NoClassDefFoundError
     * with the ClassNotFoundException kept as its cause.
     */
    static Class classForName(String x0)
    {
    	 try {
    	  try {
    	   return Class.forName(x0);
    	  } catch (ClassNotFoundException x1) {
    	   throw new NoClassDefFoundError().initCause(x1);
    	  }
    	 } catch (java.lang.Throwable t) {
    	  // The outer catch receives that error, or anything else forName throws, and rethrows it
    	  // unchanged, so callers need no throws clause.
    	  throw ProxyClassLoader.<RuntimeException>sneakyThrow(t);
    	 }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends java.lang.Throwable>T sneakyThrow(java.lang.Throwable t) throws T
    {
    	 throw (T)t;
    }
}
