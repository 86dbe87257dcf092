package com.seldevia.fc.util.reflection.proxy;

import com.seldevia.fc.util.reflection.ClassReflectionUtil;
import com.seldevia.fc.util.reflection.MethodMangling;
import javassist.CannotCompileException;
import javassist.ClassPool;
import javassist.CtClass;
import javassist.CtMethod;
import javassist.CtNewMethod;
import javassist.LoaderClassPath;
import javassist.NotFoundException;
import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * This class is responsible for generating the bytecode for ProxyClass that
 * pretends to implement all interfaces that impClass implements.
 */
class ProxyClassGenerator
{
    /**
     * ProxyClassGenerator constructor
     * 
     * @param baseProxy class name of class to extend
     */
    ProxyClassGenerator(String baseProxy)
    throws ClassNotFoundException
    {
        super();

        Throwable traceException = null;
        try
        {
            // Trace parameters are built only when both tracing flags are on, so the disabled path
            // allocates nothing.
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] traceParams = new Parameter[1];
                traceParams[0] = new Parameter(baseProxy, "baseProxy", "String");
                // The class object of this generator is looked up once through classForName and
                // cached in the static field proxyClassGeneratorClass; later calls reuse it.
                DfTracer.traceMethodEntrance("<init>", 192, traceParams, ProxyClassGenerator.proxyClassGeneratorClass == null ? (ProxyClassGenerator.proxyClassGeneratorClass = classForName("com.seldevia.fc.util.reflection.proxy.ProxyClassGenerator")) : ProxyClassGenerator.proxyClassGeneratorClass, this, null);
            }
            // The pool's parent is the default pool; classes made by makeClass are registered only
            // in this pool, which is the pool isClassGenerated queries.
            m_pool = new ClassPool(ClassPool.getDefault());
            // Must run before the base class is resolved, because that class may be visible only
            // through the class loader of this generator rather than the default pool's paths.
            addCurrentClasspath();
            try
            {
                m_proxyBaseClass = m_pool.get(baseProxy);
            }
            catch(NotFoundException e)
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                {
                    DfTracer.exceptionInfo(192, getClass(), this, e, "ProxyClassGenerator");
                }
                // The Javassist exception is turned into the declared checked
                // ClassNotFoundException with the original kept as cause; the outer catch then
                // passes it through unchanged.
                throw new ClassNotFoundException(baseProxy, e);
            }
        }
        catch(Throwable t)
        {
            traceException = t;
            // ClassNotFoundException is the only checked exception the constructor declares, so it
            // is rethrown as is; every other throwable reaching here is treated as unchecked.
            if(t instanceof ClassNotFoundException)
            {
                throw (ClassNotFoundException)t;
            }
            if(t instanceof java.lang.Error)
            {
                throw (java.lang.Error)t;
            }
            else
            {
                throw (java.lang.RuntimeException)t;
            }
        }
        finally
        {
            // Runs on both normal and failing paths; traceException is null unless the try block
            // threw.
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit(getClass().getName(), 192, getClass(), this, traceException);
            }
        }
    }

    /**
     * Check, if proxy class is already generated, i.e. known to the class
     * pool of this generator.
     * 
     * @param proxyClassName Fully qualified name of proxy class.
     * @return True, if class is already cached in this generator.
     */
    public boolean isClassGenerated(String proxyClassName)
    {
        boolean returnValue = true;
        Throwable traceException = null;
        FieldAccessors[] fieldAccessors = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] traceParams = new Parameter[1];
                traceParams[0] = new Parameter(proxyClassName, "proxyClassName", "String");
                DfTracer.traceMethodEntrance("isClassGenerated", 1, traceParams, getClass(), this, "boolean");
            }
            boolean isGenerated = false;
            try
            {
                // The lookup succeeds for any name the pool can resolve, including classes found
                // through the default pool or the added loaders, so an existing non-generated
                // class also yields true.
                m_pool.get(proxyClassName);
                isGenerated = true;
            }
            catch(NotFoundException e)
            {
                // A miss is the expected false case: it is only traced and not rethrown, leaving
                // isGenerated false.
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                {
                    DfTracer.exceptionInfo(1, getClass(), this, e, "isClassGenerated");
                }
            }
            returnValue = isGenerated;
        }
        catch(Throwable t)
        {
            traceException = t;
            if(t instanceof java.lang.Error)
            {
                throw (java.lang.Error)t;
            }
            else
            {
                throw (java.lang.RuntimeException)t;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("isClassGenerated", 1, getClass(), this, traceException, returnValue);
            }
        }
        return returnValue;
    }

    /**
     * Generates proxy class.
     * 
     * @param impClass Class whose interfaces the proxy implements.
     * @param proxyClassName Fully qualified name of generated proxy class.
     * @return Byte code for the generated class
     * @throws CannotCompileException Can't compile generated class
     * @throws NotFoundException Can't load an interface of impClass for inspection.
     * @throws IOException Can't convert class to byte code
     */
    public byte[] makeProxyByteCode(Class impClass, String proxyClassName)
    throws CannotCompileException, NotFoundException, IOException
    {
        byte[] returnValue = (byte[])null;
        Throwable traceException = null;
        FieldAccessors[] fieldAccessors = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] traceParams = new Parameter[2];
                traceParams[0] = new Parameter(impClass, "impClass", "Class");
                traceParams[1] = new Parameter(proxyClassName, "proxyClassName", "String");
                DfTracer.traceMethodEntrance("makeProxyByteCode", 1, traceParams, getClass(), this, "byte [ ]");
            }
            // The order of this array decides which interface owns a method that several
            // interfaces declare, since the first one processed wins.
            Class[] interfaces = ClassReflectionUtil.getAllInterfaces(impClass);
            // Registers the new class name in m_pool with the base class as superclass before any
            // interface or method is added.
            CtClass cc = newClass(proxyClassName);
            // Shared across all interfaces and keyed by method name plus JVM descriptor; for
            // example, two interfaces each declaring void close() both map to the key close()V, so
            // only one forwarding method is generated.
            Map methodIndex = new HashMap(1001);
            for(int i = 0; i < interfaces.length; i++)
            {
                processInterface(interfaces[i], cc, methodIndex);
            }

            // Compiles the class file from the accumulated definition; only the bytes are
            // returned, and loading them is left to the caller.
            returnValue = cc.toBytecode();
            return returnValue;
        }
        catch(Throwable t)
        {
            traceException = t;
            // The three declared checked exceptions are rethrown unchanged so callers see the
            // Javassist or I/O failure directly.
            if(t instanceof CannotCompileException)
            {
                throw (CannotCompileException)t;
            }
            if(t instanceof NotFoundException)
            {
                throw (NotFoundException)t;
            }
            if(t instanceof IOException)
            {
                throw (IOException)t;
            }
            if(t instanceof java.lang.Error)
            {
                throw (java.lang.Error)t;
            }
            else
            {
                throw (java.lang.RuntimeException)t;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("makeProxyByteCode", 1, getClass(), this, traceException, returnValue);
            }
        }
    }

    /**
     * Can be overridden to change the call to the implementation.
     * 
     * @return string appended after the cast to the interface, calling ____getImp____()
     */
    protected String getImpMethod()
    {
        String returnValue = (String)null;
        Throwable traceException = null;
        FieldAccessors[] fieldAccessors = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] traceParams = new Parameter[0];
                DfTracer.traceMethodEntrance("getImpMethod", 4, traceParams, getClass(), this, "String");
            }
            // Closes the cast opened in processMethod and calls ____getImp____ before the method
            // name; for interface java.lang.Runnable and run the body reads
            // ((java.lang.Runnable)____getImp____()).run(...). An override must keep the leading
            // parenthesis and the trailing dot for the generated source to compile.
            returnValue = ")____getImp____()).";
        }
        catch(Throwable t)
        {
            traceException = t;
            if(t instanceof java.lang.Error)
            {
                throw (java.lang.Error)t;
            }
            else
            {
                throw (java.lang.RuntimeException)t;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getImpMethod", 4, getClass(), this, traceException, returnValue);
            }
        }
        return returnValue;
    }

    /**
     * Can be overridden to add optional code to method body.
     * 
     * @param methodBodyBuf String buffer to append code into.
     */
    protected void getOptionalMethodBody(StringBuffer methodBodyBuf)
    {
        // The default appends nothing; text added by an override lands right after the opening
        // brace and before any return keyword, so it must consist of complete statements.
        Throwable traceException = null;
        FieldAccessors[] fieldAccessors = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] traceParams = new Parameter[1];
                traceParams[0] = new Parameter(methodBodyBuf, "methodBodyBuf", "StringBuffer");
                DfTracer.traceMethodEntrance("getOptionalMethodBody", 4, traceParams, getClass(), this, "void");
            }
        }
        catch(Throwable t)
        {
            traceException = t;
            if(t instanceof java.lang.Error)
            {
                throw (java.lang.Error)t;
            }
            else
            {
                throw (java.lang.RuntimeException)t;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getOptionalMethodBody", 4, getClass(), this, traceException);
            }
        }
    }

    /**
     * Adds the class loader of this class to our pool, so that the base
     * class can be found.
     */
    private void addCurrentClasspath()
    {
        Throwable traceException = null;
        FieldAccessors[] fieldAccessors = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] traceParams = new Parameter[0];
                DfTracer.traceMethodEntrance("addCurrentClasspath", 2, traceParams, getClass(), this, "void");
            }
            // Adds the loader of ProxyClassGenerator itself, taken from the cached class object
            // rather than getClass(), so a subclass's own loader is not added here.
            addClasspath(ProxyClassGenerator.proxyClassGeneratorClass == null ? (ProxyClassGenerator.proxyClassGeneratorClass = classForName("com.seldevia.fc.util.reflection.proxy.ProxyClassGenerator")) : ProxyClassGenerator.proxyClassGeneratorClass);
        }
        catch(Throwable t)
        {
            traceException = t;
            if(t instanceof java.lang.Error)
            {
                throw (java.lang.Error)t;
            }
            else
            {
                throw (java.lang.RuntimeException)t;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("addCurrentClasspath", 2, getClass(), this, traceException);
            }
        }
    }

    /**
     * Inserts classloader of specified class into our pool.
     * 
     * @param clazz Clazz which classpath we want to add.
     */
    private void addClasspath(Class clazz)
    {
        Throwable traceException = null;
        FieldAccessors[] fieldAccessors = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] traceParams = new Parameter[1];
                traceParams[0] = new Parameter(clazz, "clazz", "Class");
                DfTracer.traceMethodEntrance("addClasspath", 2, traceParams, getClass(), this, "void");
            }
            ClassLoader classLoader = clazz.getClassLoader();
            LoaderClassPath classPath = new LoaderClassPath(classLoader);
            // insertClassPath places the loader path ahead of the pool's earlier paths, so the
            // most recently added loader is searched first among this pool's own paths.
            m_pool.insertClassPath(classPath);
        }
        catch(Throwable t)
        {
            traceException = t;
            if(t instanceof java.lang.Error)
            {
                throw (java.lang.Error)t;
            }
            else
            {
                throw (java.lang.RuntimeException)t;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("addClasspath", 2, getClass(), this, traceException);
            }
        }
    }

    /**
     * Invokes Javassist to create a new class definition.
     */
    private CtClass newClass(String proxyClassName)
    throws CannotCompileException
    {
        CtClass returnValue = (CtClass)null;
        Throwable traceException = null;
        FieldAccessors[] fieldAccessors = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] traceParams = new Parameter[1];
                traceParams[0] = new Parameter(proxyClassName, "proxyClassName", "String");
                DfTracer.traceMethodEntrance("newClass", 2, traceParams, getClass(), this, "CtClass");
            }
            // makeClass creates an empty class named proxyClassName in m_pool; its methods are
            // added later by processMethod.
            CtClass cc = m_pool.makeClass(proxyClassName);
            // The base class resolved in the constructor becomes the superclass, so the generated
            // code can call whatever that class declares.
            cc.setSuperclass(m_proxyBaseClass);
            returnValue = cc;
            return returnValue;
        }
        catch(Throwable t)
        {
            traceException = t;
            if(t instanceof CannotCompileException)
            {
                throw (CannotCompileException)t;
            }
            if(t instanceof java.lang.Error)
            {
                throw (java.lang.Error)t;
            }
            else
            {
                throw (java.lang.RuntimeException)t;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("newClass", 2, getClass(), this, traceException, returnValue);
            }
        }
    }

    /**
     * For each interface we add identically named interface with all the same
     * methods to our generated class because we pretend to implement all
     * interfaces that impClass does.
     */
    private void processInterface(Class anInterface, CtClass cc, Map methodsIndex)
    throws NotFoundException, CannotCompileException
    {
        Throwable traceException = null;
        FieldAccessors[] fieldAccessors = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] traceParams = new Parameter[3];
                traceParams[0] = new Parameter(anInterface, "anInterface", "Class");
                traceParams[1] = new Parameter(cc, "cc", "CtClass");
                traceParams[2] = new Parameter(methodsIndex, "methodsIndex", "Map");
                DfTracer.traceMethodEntrance("processInterface", 2, traceParams, getClass(), this, "void");
            }
            String interfaceName = anInterface.getName();
            // May add the interface's own class loader to the pool as a side effect when the name
            // is not found at first.
            CtClass ccI = loadInterface(interfaceName, anInterface);
            // The interface is declared even when all its methods were already generated for an
            // earlier interface; the existing method with the same signature satisfies it.
            cc.addInterface(ccI);
            // Only methods declared directly in this interface are returned; inherited ones are
            // covered only if their superinterface also appears in the list passed in by
            // makeProxyByteCode.
            CtMethod[] methods = ccI.getDeclaredMethods();
            for(int j = 0; j < methods.length; j++)
            {
                CtMethod method = methods[j];
                String signature = (new StringBuffer()).append(method.getName()).append(method.getSignature()).toString();
                // The first interface that declares a signature generates the method and casts to
                // itself; later duplicates are skipped.
                if(!methodsIndex.containsKey(signature))
                {
                    processMethod(method, interfaceName, cc);
                    // The key is recorded only after the method was added; a failure in
                    // processMethod aborts the whole generation anyway.
                    methodsIndex.put(signature, Boolean.TRUE);
                }
            }
        }
        catch(Throwable t)
        {
            traceException = t;
            if(t instanceof NotFoundException)
            {
                throw (NotFoundException)t;
            }
            if(t instanceof CannotCompileException)
            {
                throw (CannotCompileException)t;
            }
            if(t instanceof java.lang.Error)
            {
                throw (java.lang.Error)t;
            }
            else
            {
                throw (java.lang.RuntimeException)t;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("processInterface", 2, getClass(), this, traceException);
            }
        }
    }

    /**
     * Loads the interface from the pool, adding the interface's class loader
     * if it is not found at first.
     */
    private CtClass loadInterface(String interfaceName, Class anInterface)
    throws NotFoundException
    {
        CtClass returnValue = (CtClass)null;
        Throwable traceException = null;
        FieldAccessors[] fieldAccessors = null;
        CtClass ccI;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] traceParams = new Parameter[2];
                traceParams[0] = new Parameter(interfaceName, "interfaceName", "String");
                traceParams[1] = new Parameter(anInterface, "anInterface", "Class");
                DfTracer.traceMethodEntrance("loadInterface", 2, traceParams, getClass(), this, "CtClass");
            }
            try
            {
                // First tries the paths the pool already knows.
                ccI = m_pool.get(interfaceName);
            }
            catch(NotFoundException e)
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                {
                    DfTracer.exceptionInfo(2, getClass(), this, e, "loadInterface");
                }
                // On a miss, the interface's own loader is added and the lookup retried once; a
                // second miss propagates NotFoundException. The added loader stays in the pool for
                // later lookups.
                addClasspath(anInterface);
                ccI = m_pool.get(interfaceName);
            }
            returnValue = ccI;
        }
        catch(Throwable t)
        {
            traceException = t;
            if(t instanceof NotFoundException)
            {
                throw (NotFoundException)t;
            }
            if(t instanceof java.lang.Error)
            {
                throw (java.lang.Error)t;
            }
            else
            {
                throw (java.lang.RuntimeException)t;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("loadInterface", 2, getClass(), this, traceException, returnValue);
            }
        }
        return returnValue;
    }

    /**
     * Generates method for a given interface.
     */
    private void processMethod(CtMethod method, String interfaceName, CtClass cc)
    throws CannotCompileException, NotFoundException
    {
        Throwable traceException = null;
        FieldAccessors[] fieldAccessors = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] traceParams = new Parameter[3];
                traceParams[0] = new Parameter(method, "method", "CtMethod");
                traceParams[1] = new Parameter(interfaceName, "interfaceName", "String");
                traceParams[2] = new Parameter(cc, "cc", "CtClass");
                DfTracer.traceMethodEntrance("processMethod", 2, traceParams, getClass(), this, "void");
            }
            CtClass params[] = method.getParameterTypes();
            StringBuffer methodHeaderBuf = new StringBuffer(128);
            StringBuffer methodBodyBuf = new StringBuffer(128);
            // Return and parameter types are written as source text through
            // MethodMangling.getJavaType, because the whole method is compiled by Javassist from a
            // string.
            String returnTypeName = MethodMangling.getJavaType(method.getReturnType());
            String methodName = method.getName();
            // Every generated method is public; only name, return type, parameter types and
            // exceptions are taken from the interface method.
            methodHeaderBuf.append("public ").append(returnTypeName).append(' ').append(methodName).append('(');
            methodBodyBuf.append('{');
            // Optional code is inserted before the return keyword so it runs ahead of the
            // forwarding call.
            getOptionalMethodBody(methodBodyBuf);
            // Any non-void return type, primitives included, gets a return of the forwarded call's
            // result.
            if(!returnTypeName.equals("void"))
            {
                methodBodyBuf.append("return ");
            }
            // Opens the cast with two parentheses; getImpMethod supplies the closing one, the
            // ____getImp____ call and the dot before the method name.
            methodBodyBuf.append("((").append(interfaceName).append(getImpMethod()).append(methodName).append('(');
            int paramIndex = 0;
            // Parameters are named p0, p1 and so on in both the header and the forwarded call,
            // keeping their order; with no parameters both lists stay empty.
            for(; paramIndex < params.length; paramIndex++)
            {
                CtClass param = params[paramIndex];
                if(paramIndex > 0)
                {
                    methodHeaderBuf.append(',');
                    methodBodyBuf.append(',');
                }
                methodHeaderBuf.append(MethodMangling.getJavaType(param)).append(" p").append(paramIndex);
                methodBodyBuf.append(" p").append(paramIndex);
            }

            methodHeaderBuf.append(')');
            methodBodyBuf.append(");}");
            // The throws clause must follow the closing parenthesis and precede the body, so it is
            // appended before the body buffer.
            processExceptions(method, methodHeaderBuf);
            // For interface x.Foo with int add(int a, String b) throws java.io.IOException, and
            // getJavaType yielding int and java.lang.String, the source becomes public int add(int
            // p0,java.lang.String p1) throws java.io.IOException{return
            // ((x.Foo)____getImp____()).add( p0, p1);}.
            methodHeaderBuf.append(methodBodyBuf);
            // CtNewMethod.make compiles the string against cc; any name it cannot resolve raises
            // CannotCompileException, which aborts generation.
            CtMethod m = CtNewMethod.make(methodHeaderBuf.toString(), cc);
            cc.addMethod(m);
        }
        catch(Throwable t)
        {
            traceException = t;
            if(t instanceof CannotCompileException)
            {
                throw (CannotCompileException)t;
            }
            if(t instanceof NotFoundException)
            {
                throw (NotFoundException)t;
            }
            if(t instanceof java.lang.Error)
            {
                throw (java.lang.Error)t;
            }
            else
            {
                throw (java.lang.RuntimeException)t;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("processMethod", 2, getClass(), this, traceException);
            }
        }
    }

    /**
     * Processes method's expected exceptions
     */
    private void processExceptions(CtMethod method, StringBuffer methodHeaderBuf)
    throws NotFoundException
    {
        Throwable traceException = null;
        FieldAccessors[] fieldAccessors = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] traceParams = new Parameter[2];
                traceParams[0] = new Parameter(method, "method", "CtMethod");
                traceParams[1] = new Parameter(methodHeaderBuf, "methodHeaderBuf", "StringBuffer");
                DfTracer.traceMethodEntrance("processExceptions", 2, traceParams, getClass(), this, "void");
            }
            // getExceptionTypes resolves each declared exception class through the pool and throws
            // NotFoundException if one is missing.
            CtClass[] exceptions = method.getExceptionTypes();
            for(int i = 0; i < exceptions.length; i++)
            {
                CtClass exc = exceptions[i];
                // The first exception gets the throws keyword and the rest a comma; a method
                // without exceptions appends nothing.
                if(i == 0)
                {
                    methodHeaderBuf.append(" throws ");
                }
                else
                {
                    methodHeaderBuf.append(',');
                }
                methodHeaderBuf.append(exc.getName());
            }
        }
        catch(Throwable t)
        {
            traceException = t;
            if(t instanceof NotFoundException)
            {
                throw (NotFoundException)t;
            }
            if(t instanceof java.lang.Error)
            {
                throw (java.lang.Error)t;
            }
            else
            {
                throw (java.lang.RuntimeException)t;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("processExceptions", 2, getClass(), this, traceException);
            }
        }
    }

    /**
     * Resolves a class by name and turns ClassNotFoundException into a NoClassDefFoundError that
     * keeps the original as cause.
     */
    static Class classForName(String className)
    {
        try
        {
            try
            {
                return Class.forName(className);
            }
            catch(ClassNotFoundException x)
            {
                throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(x);
            }
        }
        catch(Throwable t)
        {
            // rethrow throws its argument unchanged; its RuntimeException return type only lets
            // this line be written as a throw statement.
            throw rethrow(t);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so the cast is unchecked and any
     * throwable, checked or not, leaves without being declared or wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t)
    throws T
    {
        throw (T)t;
    }

    /**
     * Created in the constructor and shared by all methods; every generated class and every added
     * loader path accumulates here for the generator's lifetime.
     */
    private ClassPool m_pool;
    /**
     * Resolved once in the constructor and used as superclass for every class this generator
     * makes.
     */
    private CtClass m_proxyBaseClass;
    /**
     * Filled lazily without synchronization; concurrent first uses can only store the same class
     * object twice.
     */
    static Class proxyClassGeneratorClass;
}
