/*
 * Two property writes also steer the static global virtual document cache held in
 * DfVirtualDocumentInternal, which all instances share. putInt can create that cache and
 * putBoolean can drop it, so the order of calls decides whether a cache exists afterwards. Other
 * writes pass straight to DfProperties. When tracing is on, each method reports its entry and its
 * exit to DfTracer, along with any exception thrown.
 */
package com.seldevia.vdm;

import com.seldevia.fc.common.DfProperties;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/**
 * This class extends the dfc properties to perform custom tailoring for
 * Virtual Document Manager.
 */

public class DfVDMProperties extends DfProperties
{

    public DfVDMProperties()
    {
        if(DfTracer.s_globalTraceEnabled &&
           DfTracer.isEnabled())
        DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], classDfVDMProperties== null ? (classDfVDMProperties= classForName("com.seldevia.vdm.DfVDMProperties")) : classDfVDMProperties, this, null); 
        if(DfTracer.s_globalTraceEnabled &&
           DfTracer.isEnabled())
        DfTracer.traceMethodExit("<init>", 65, classDfVDMProperties== null ? (classDfVDMProperties= classForName("com.seldevia.vdm.DfVDMProperties")) : classDfVDMProperties, this, null);
    }

    public void putInt(String name, int v)
    {
        // Holds any runtime exception or error so that the exit trace in finally can report it;
        // the throwable is then rethrown unchanged.
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled &&
               DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("putInt", 1, new Parameter[] {
                new Parameter(name, "propertyName", "String"), new Parameter(v, "propertyValue", "int")
            }, getClass(), this, "void"); 
            // cache mechanism 1 switches on the global virtual document cache
            if(name.equalsIgnoreCase("CacheMechanism") &&
               v == 1)
            {
                // The cache is created only when none exists, so repeated calls keep the same
                // instance; this branch skips super.putInt, so the value 1 is not stored in the
                // properties.
                if(DfVirtualDocumentInternal.s_virtualDocumentGlobalCache == null)
                    DfVirtualDocumentInternal.s_virtualDocumentGlobalCache = new DfVirtualDocumentCache();
            } else
            {
                // Any other name, or CacheMechanism with a value other than 1, is stored by the
                // superclass. The name must not be null, because equalsIgnoreCase is called on it
                // first.
                super.putInt(name, v);
            }
        }
        catch(RuntimeException ex)
        {
            thrown = ex;
            throw ex;
        }
        catch(Error err)
        {
            thrown = err;
            throw err;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled &&
               DfTracer.isEnabled())
            DfTracer.traceMethodExit("putInt", 1, getClass(), this, thrown);
        }
    }

    public void putBoolean(String name, boolean v)
    {
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled &&
               DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("putBoolean", 1, new Parameter[] {
                new Parameter(name, "propertyName", "String"), new Parameter(v, "propertyValue", "boolean")
            }, getClass(), this, "void"); 
            // The name is compared by reference with the interned constant, so only an interned
            // string such as the literal "UseControlledMandatoryAttrs" matches. A true value drops
            // the shared cache, and a later putInt("CacheMechanism", 1) creates a fresh one.
            if(name == DfVDMConstants.USE_CONTROLLED_MANDATORY_ATTR_LIST &&
               v)
                DfVirtualDocumentInternal.s_virtualDocumentGlobalCache = null;
            // The value is stored in every case, including after the cache has been cleared.
            super.putBoolean(name, v);
        }
        catch(RuntimeException ex)
        {
            thrown = ex;
            throw ex;
        }
        catch(Error err)
        {
            thrown = err;
            throw err;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled &&
               DfTracer.isEnabled())
            DfTracer.traceMethodExit("putBoolean", 1, getClass(), this, thrown);
        }
    }
    /**
     * Holds the Class for this type, filled lazily by the trace calls in the constructor.
     */
    static Class classDfVDMProperties; /* synthetic field */

    /**
     * Turns the checked ClassNotFoundException into a NoClassDefFoundError, so the lookup can be
     * written inline inside the trace calls.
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
