/*
 * Per-object record for a checkout: it pairs the operation with a DfOutOpObjProps instance created
 * at construction and returned by getOpProperties. Construction and the getter are traced in the
 * same way as the other checkout classes.
 */
package com.seldevia.operations;

import com.seldevia.operations.impl.DfOperation;

import com.seldevia.fc.common.DfException;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public class DfCheckoutOperationObject extends DfOutboundOperationObject 
{
    
    /**
     * getOpProperties returns this same instance, so changes made through the returned reference
     * are held by this object.
     */
    private DfOutOpObjProps m_properties;
    static Class            checkoutOperationObjectClass = null;
    
    public DfCheckoutOperationObject(DfOperation operation)
        throws DfException
    {
        super(operation);
        m_properties = null;
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("<init>", 65, new Parameter[] {
                    new Parameter(operation, "operation", "DfOperation")
                }, checkoutOperationObjectClass == null ? (checkoutOperationObjectClass = loadClass("com.seldevia.operations.DfCheckoutOperationObject")) : checkoutOperationObjectClass, this, null);
            }
            // Each object gets its own property set. If this construction throws, the exception
            // leaves the constructor after the exit trace has recorded it.
            m_properties = new DfOutOpObjProps();
        }
        catch(Throwable t)
        {
            throwable = t;
            if(t instanceof DfException)
                throw (DfException)t;
            if(t instanceof Error)
                throw (Error)t;
            else
                throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, throwable);
        }
    }

    public DfOpObjProps getOpProperties()
    {
        DfOutOpObjProps properties = null;
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("getOpProperties", 1, new Parameter[0], getClass(), this, "DfOpObjProps");
            }
            // The local copy lets the finally block log the returned reference.
            properties = m_properties;
            return properties;
        }
        catch(Throwable t)
        {
            throwable = t;
            if(t instanceof Error)
                throw (Error)t;
            else
                throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getOpProperties", 1, getClass(), this, throwable, properties);
        }
    }

    /**
     * Same lookup helper as in the node and operation classes: a missing class becomes
     * NoClassDefFoundError.
     */
    static Class loadClass(String className)
    {
        Class clazz;
        try
        {
            clazz = Class.forName(className);
        }
        catch(ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
        return clazz;
    }
}
