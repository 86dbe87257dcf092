/*
 * Builds bytecode for a proxy class with Javassist. The class extends a named base proxy,
 * implements every interface found for an implementation class, and gets one method per distinct
 * interface method. Each method asks the base class for the target, casts it to the declaring
 * interface, forwards the parameters and releases the target in a finally block. Subclasses may
 * rename the reference and unreference methods and prepend a statement to every body.
 */
package com.seldevia.fc.impl.util.reflection.proxy;

import com.seldevia.fc.util.reflection.ClassReflectionUtil;
import com.seldevia.fc.util.reflection.MethodMangling;
import javassist.CannotCompileException;
import javassist.ClassPool;
import javassist.CtClass;
import javassist.CtMethod;
import javassist.CtNewMethod;
import javassist.LoaderClassPath;
import javassist.NotFoundException;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

class ProxyClassGenerator
{
    ProxyClassGenerator(String baseProxy) throws ClassNotFoundException
    {
        // A child pool over the default one, so classes made here stay in this pool while lookups
        // fall back to the default. The loader of this class is added so the base proxy can be
        // found.
        m_pool = new ClassPool(ClassPool.getDefault());
        addCurrentClasspath();
        try
        {
            // A missing base class surfaces as ClassNotFoundException when the generator is
            // constructed.
            m_proxyBaseClass = m_pool.get(baseProxy);
        } catch (NotFoundException e)
        {
            throw new ClassNotFoundException(baseProxy, e);
        }
    }

    /**
     * True when the pool can supply the class, whether it was generated here or found on a class
     * path.
     */
    public boolean isClassGenerated(String proxyClassName)
    {
        boolean isGenerated = false;
        try
        {
            m_pool.get(proxyClassName);
            isGenerated = true;
        } catch (NotFoundException e)
        {
        }
        return isGenerated;
    }

    public byte[] makeProxyByteCode(Class impClass, String proxyClassName) throws CannotCompileException, NotFoundException, IOException
    {
        Class[] interfaces = ClassReflectionUtil.getAllInterfaces(impClass);
        CtClass cc = newClass(proxyClassName);

        // Keyed by method name plus descriptor across all interfaces, so a method inherited
        // through several interfaces is generated once. Its cast is to whichever declaring
        // interface came first in the list from getAllInterfaces.
        Map methodIndex = new HashMap(1001);
        for (int i = 0; i < interfaces.length; i++)
            processInterface(interfaces[i], cc, methodIndex);
        return cc.toBytecode();
    }

    protected String getReferenceImpMethod()
    {
        return "____referenceImp____";
    }

    protected String getUnreferenceImpMethod()
    {
        return "____unreferenceImp____";
    }

    protected void getOptionalMethodBody(StringBuffer methodBodyBuf)
    {
    }

    private void addCurrentClasspath()
    {
        addClasspath(ProxyClassGenerator.class);
    }

    private void addClasspath(Class clazz)
    {
        ClassLoader classLoader = clazz.getClassLoader();
        LoaderClassPath classPath = new LoaderClassPath(classLoader);
        m_pool.insertClassPath(classPath);
    }

    private CtClass newClass(String proxyClassName)
            throws CannotCompileException
    {
        CtClass cc = m_pool.makeClass(proxyClassName);
        cc.setSuperclass(m_proxyBaseClass);
        return cc;
    }

    private void processInterface(Class anInterface, CtClass cc, Map methodsIndex)
            throws NotFoundException, CannotCompileException
    {
        String interfaceName = anInterface.getName();

        CtClass ccI = loadInterface(interfaceName, anInterface);
        cc.addInterface(ccI);

        CtMethod[] methods = ccI.getDeclaredMethods();

        for (int j = 0; j < methods.length; j++)
        {
            CtMethod method = methods[j];

            String signature = method.getName() + method.getSignature();
            // Only methods not yet generated are processed, and clone() returning Object never
            // gets a forwarding method.
            if (!(methodsIndex.containsKey(signature))
                    && !(signature.equals("clone()Ljava/lang/Object;")))
            {
                processMethod(method, interfaceName, cc);
                methodsIndex.put(signature, Boolean.TRUE);
            }
        }
    }

    private CtClass loadInterface(String interfaceName, Class anInterface) throws NotFoundException
    {
        CtClass ccI;
        try
        {
            ccI = m_pool.get(interfaceName);
        } catch (NotFoundException e)
        {
            // An interface the pool cannot see is retried after adding the interface's own class
            // loader as a class path; a second miss propagates NotFoundException.
            addClasspath(anInterface);
            ccI = m_pool.get(interfaceName);
        }
        return ccI;
    }

    private void processMethod(CtMethod method, String interfaceName, CtClass cc) throws CannotCompileException, NotFoundException
    {
        CtClass[] params = method.getParameterTypes();

        StringBuffer methodHeaderBuf = new StringBuffer(128);
        StringBuffer methodBodyBuf = new StringBuffer(128);

        String returnTypeName = MethodMangling.getJavaType(method.getReturnType());
        String methodName = method.getName();

        methodHeaderBuf.append("public ").append(returnTypeName).append(' ').append(methodName).append('(');

        methodBodyBuf.append('{');
        // Hook for subclasses; what it adds runs before the try, so a statement that throws there
        // stops the call before the target is referenced.
        getOptionalMethodBody(methodBodyBuf);
        methodBodyBuf.append("try{");

        if (!(returnTypeName.equals("void")))
            methodBodyBuf.append("return ");

        // Example: method int size(String) on interface a.B yields 'public int size(T
        // p0){try{return ((a.B)____referenceImp____()).size(
        // p0);}finally{____unreferenceImp____();}}', where T is the type name getJavaType gives
        // for String.
        methodBodyBuf.append("((").append(interfaceName).append(')');
        methodBodyBuf.append(getReferenceImpMethod()).append("()).").append(methodName).append('(');

        for (int paramIndex = 0; paramIndex < params.length; paramIndex++)
        {
            CtClass param = params[paramIndex];

            if (paramIndex > 0)
            {
                methodHeaderBuf.append(',');
                methodBodyBuf.append(',');
            }
            // Parameters are named p0, p1 and so on by position, and the body passes them on in
            // the same order.
            methodHeaderBuf.append(MethodMangling.getJavaType(param)).append(" p").append(paramIndex);
            methodBodyBuf.append(" p").append(paramIndex);
        }
        methodHeaderBuf.append(')');
        // Unreferencing in finally keeps BaseProxy's count balanced even when the forwarded method
        // throws.
        methodBodyBuf.append(");}finally{").append(getUnreferenceImpMethod()).append("();}}");

        // Copies the interface method's declared exceptions, so checked exceptions from the target
        // pass through unchanged.
        processExceptions(method, methodHeaderBuf);

        methodHeaderBuf.append(methodBodyBuf);
        // Javassist compiles the assembled source against the pool, so the base class must supply
        // the reference and unreference methods this generator names.
        CtMethod m = CtNewMethod.make(methodHeaderBuf.toString(), cc);
        cc.addMethod(m);
    }

    private void processExceptions(CtMethod method, StringBuffer methodHeaderBuf) throws NotFoundException
    {
        CtClass[] exceptions = method.getExceptionTypes();
        for (int i = 0; i < exceptions.length; i++)
        {
            CtClass exc = exceptions[i];
            if (i == 0)
                methodHeaderBuf.append(" throws ");
            else
                methodHeaderBuf.append(',');

            methodHeaderBuf.append(exc.getName());
        }
    }

    private ClassPool m_pool;
    private CtClass m_proxyBaseClass;
}
