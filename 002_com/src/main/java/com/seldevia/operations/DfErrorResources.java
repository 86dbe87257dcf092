/*
 * Subclass of the common resources class that builds a per-instance class name and traces its own
 * construction.
 */
package com.seldevia.operations;

import com.seldevia.operations.common.DfResources;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public class DfErrorResources extends DfResources
{
    /**
     * Cached Class for constructor tracing, resolved by name on first use.
     */
    static Class dfErrorResourcesClass;

    protected String getClassName()
    {
        Object result = null;
        Throwable throwable = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getClassName", 4, new Parameter[0], getClass(), this, "String");
            // Appends hashCode in hexadecimal, so a hash of 255 gives DfErrorResourcesff. Two
            // instances share a name only if their hash codes are equal.
            result = (new StringBuffer("DfErrorResources")).append(Integer.toHexString(hashCode())).toString();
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
                DfTracer.traceMethodExit("getClassName", 4, getClass(), this, throwable, result);
        }
        return (String)result;
    }

    public DfErrorResources()
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            // The constructor body does no work, so entrance and exit are logged back to back. The
            // first call resolves and caches the class, and the exit call reuses the cached value.
            DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], dfErrorResourcesClass != null ? dfErrorResourcesClass : (dfErrorResourcesClass = classForName("com.seldevia.operations.DfErrorResources")), this, null);
            DfTracer.traceMethodExit("<init>", 65, dfErrorResourcesClass != null ? dfErrorResourcesClass : (dfErrorResourcesClass = classForName("com.seldevia.operations.DfErrorResources")), this, null);
        }
    }

    /**
     * Same lazy lookup helper as in the other operation classes; a missing class becomes
     * NoClassDefFoundError.
     */
    static Class classForName(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch(ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
