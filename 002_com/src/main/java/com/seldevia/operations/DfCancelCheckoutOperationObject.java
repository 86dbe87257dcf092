/*
 * Carries per-object state for a cancel-checkout operation: a properties holder created in the
 * constructor and an optional repository object that overrides the one the superclass supplies.
 * getObject prefers the object given to setObject and falls back to the superclass lookup while
 * none is set. The constructor and every method run inside the same conditional trace wrapper, so
 * entrance and exit records are written only when both tracing switches are on.
 */
package com.seldevia.operations;

import com.seldevia.operations.impl.IOperation;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public class DfCancelCheckoutOperationObject
    extends DfOperationObject
{

    public DfCancelCheckoutOperationObject(IOperation operation)
        throws DfException
    {
        super(operation);
        // Both fields are reset after super(operation) returns, so the object starts with no
        // override and no properties until the try block below creates them.
        m_properties = null;
        m_object = null;
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("<init>", 65, new Parameter[] {
                    new Parameter(operation, "operation", "DfOperation")
                }, cancelCheckoutOperationObjectClass != null ? cancelCheckoutOperationObjectClass : (cancelCheckoutOperationObjectClass = loadClass("com.seldevia.operations.DfCancelCheckoutOperationObject")), this, null);
            // Created after the entrance trace; once construction succeeds, m_properties is
            // non-null and every getOpProperties call hands out this same instance.
            m_properties = new DfOpObjProps();
        }
        catch(Throwable e)
        {
            throwable = e;
            if(e instanceof DfException)
                throw (DfException)e;
            if(e instanceof Error)
                throw (Error)e;
            else
                throw (RuntimeException)e;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, throwable);
        }
    }

    public DfOpObjProps getOpProperties()
    {
        DfOpObjProps result = null;
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getOpProperties", 1, new Parameter[0], getClass(), this, "DfOpObjProps");
            // Returns the field itself, so callers change this operation object's properties
            // through the returned holder.
            result = m_properties;
            return result;
        }
        catch(Throwable e)
        {
            // Nothing checked is declared here, so only an Error or an unchecked exception is
            // expected to reach this point.
            throwable = e;
            if(e instanceof Error)
                throw (Error)e;
            else
                throw (RuntimeException)e;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getOpProperties", 1, getClass(), this, throwable, result);
        }
    }

    public IDfSysObject getObject()
        throws DfException
    {
        IDfSysObject result = null;
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getObject", 1, new Parameter[0], getClass(), this, "IDfSysObject");
            IDfSysObject sysObject;
            // For example, after setObject(doc) this returns doc. After setObject(null), or if
            // setObject was never called, it defers to super.getObject() on every call without
            // caching the answer.
            if(m_object == null)
            {
                result = super.getObject();
                sysObject = result;
                return sysObject;
            }
            result = m_object;
            sysObject = result;
            return sysObject;
        }
        catch(Throwable e)
        {
            throwable = e;
            if(e instanceof DfException)
                throw (DfException)e;
            if(e instanceof Error)
                throw (Error)e;
            else
                throw (RuntimeException)e;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getObject", 1, getClass(), this, throwable, result);
        }
    }

    public void setObject(IDfSysObject sysObject)
    {
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("setObject", 1, new Parameter[] {
                    new Parameter(sysObject, "obj", "IDfSysObject")
                }, getClass(), this, "void");
            // Stores the override that getObject reads; passing null clears it.
            m_object = sysObject;
        }
        catch(Throwable e)
        {
            throwable = e;
            if(e instanceof Error)
                throw (Error)e;
            else
                throw (RuntimeException)e;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setObject", 1, getClass(), this, throwable);
        }
    }

    // Looks up a class by name, reporting a missing class as NoClassDefFoundError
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

    private DfOpObjProps m_properties;
    private IDfSysObject m_object;
    /**
     * Lazily filled class object, used only by the constructor's entrance trace.
     */
    static Class cancelCheckoutOperationObjectClass;
}
