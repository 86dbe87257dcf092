/*
 * Holds a fixed binding of a validation module, a method name, a type name and the attribute names
 * an expression reads, and forwards calls to the module by method name. All fields are final and
 * set once in the constructor. getObject exposes the module itself, the other getters return the
 * stored values, and invoke leaves finding and running the method to invokeValidationMethod.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.expr.DfExprRuntimeException;
import com.seldevia.fc.expr.IDfInvocationArgs;
import com.seldevia.fc.expr.IDfValidationModule;

/**
 * The Java method behind one validation expression: the validation module that holds it, the
 * method's name, the type the expression belongs to and the attributes the expression reads.
 * DfJavaDbExprCache builds it; DfJavaDbExprEvaluator runs it.
 */
final class DfJavaDbExprMethodProxy
{
    private final IDfValidationModule m_module;

    private final String m_methodName;

    private final String m_typeName;

    /**
     * Stored and returned as given, not copied, so the caller and the getter share one array.
     */
    private final String[] m_referencedAttrs;

    DfJavaDbExprMethodProxy(IDfValidationModule module, String methodName, String typeName,
            String[] referencedAttrs)
    {
        m_module = module;
        m_methodName = methodName;
        m_typeName = typeName;
        m_referencedAttrs = referencedAttrs;
    }

    /**
     * @return the module object whose class declares the method
     */
    Object getObject()
    {
        return m_module;
    }

    String getMethodName()
    {
        return m_methodName;
    }

    String getTypeName()
    {
        return m_typeName;
    }

    String[] getReferencedAttrs()
    {
        return m_referencedAttrs;
    }

    /**
     * Calls the method on the module with the given arguments.
     *
     * @throws DfExprRuntimeException when the method is missing, not accessible or fails
     */
    Object invoke(IDfInvocationArgs invocationArgs) throws DfExprRuntimeException
    {
        // Passes the name and arguments straight through; errors reach the caller as the module's
        // DfExprRuntimeException.
        return m_module.invokeValidationMethod(m_methodName, invocationArgs);
    }
}
