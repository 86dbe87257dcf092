/*
 * Supplies the Virtual Document resources by inheriting DfResources, changing only the name
 * returned by getClassName. The inherited initResourceBundle builds its base name from the runtime
 * class, so an instance reads the bundle named after this class with "Text" appended. That bundle
 * is loaded on the first getString call, not at construction.
 */
package com.seldevia.vdm;

import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/**
 * This class encapsulates the resources for VirtualDocument.
 */

public class DfVDMResources extends DfResources
{

    public DfVDMResources()
    {
        // The superclass constructor runs first and traces its own entry and exit, so a trace
        // shows that pair before this constructor's entry.
        super();
        if(DfTracer.s_globalTraceEnabled &&
           DfTracer.isEnabled())
        DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], classDfVDMResources== null ? (classDfVDMResources= classForName("com.seldevia.vdm.DfVDMResources")) : classDfVDMResources, this, null); 
        if(DfTracer.s_globalTraceEnabled &&
           DfTracer.isEnabled())
        DfTracer.traceMethodExit("<init>", 65, classDfVDMResources== null ? (classDfVDMResources= classForName("com.seldevia.vdm.DfVDMResources")) : classDfVDMResources, this, null);
    }

    protected String getClassName()
    {
        String className = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled &&
               DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getClassName", 4, new Parameter[0], getClass(), this, "String");
            // For example, a hash code of 255 gives "DfVDMResourcesff". The result varies between
            // instances and is not the bundle name.
            className = (new StringBuffer()).append("DfVDMResources").append(Integer.toHexString(hashCode())).toString();
        }
        catch(RuntimeException ex)
        {
            if(DfTracer.s_globalTraceEnabled &&
               DfTracer.isEnabled())
                DfTracer.traceMethodExit("getClassName", 4, getClass(), this, ex, className);
            throw ex;
        }
        catch(Error err)
        {
            if(DfTracer.s_globalTraceEnabled &&
               DfTracer.isEnabled())
                DfTracer.traceMethodExit("getClassName", 4, getClass(), this, err, className);
            throw err;
        }
        if(DfTracer.s_globalTraceEnabled &&
           DfTracer.isEnabled())
            DfTracer.traceMethodExit("getClassName", 4, getClass(), this, null, className);
        return className;
    }
    /**
     * Caches the Class for this type; it is filled on the first traced constructor call.
     */
    static Class classDfVDMResources; /* synthetic field */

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
