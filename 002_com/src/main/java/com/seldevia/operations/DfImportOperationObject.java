/*
 * Holds the per-object properties for an import. The constructor lets the inbound superclass take
 * the owning operation, then creates a new DfInOpObjProps and stamps it with the id from
 * getNextIdKey(); getOpProperties hands back that same instance on every call. Both members use
 * the same trace entry, rethrow and exit pattern as the operation classes.
 */
package com.seldevia.operations;

import com.seldevia.operations.impl.DfOperation;

import com.seldevia.fc.common.DfException;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public class DfImportOperationObject extends DfInboundOperationObject
{

    public DfOpObjProps getOpProperties()
    {
        Throwable thrown = null;
        DfInOpObjProps result = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getOpProperties", 1, new Parameter[0],
getClass(), this, "DfOpObjProps");
            // Returns the stored instance itself, so a caller that changes it changes this
            // object's properties.
            result = m_oOpProps;
            return result;
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
            // There is no DfException branch because this method declares no checked exception.
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getOpProperties", 1, getClass(), this, thrown, result);
        }
    }

    public DfImportOperationObject(DfOperation oOper)
        throws DfException
    {
        
        super(oOper);
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter aparameter[] = new Parameter[1];
                aparameter[0] = new Parameter(oOper, "oOper", "DfOperation");
                DfTracer.traceMethodEntrance("<init>", 65, aparameter, importOperationObjectClass
== null ? (importOperationObjectClass = loadClass("com.seldevia.operations.DfImportOperationObject"))
: importOperationObjectClass, this, null);
            }
            // Created only after super(oOper) returns, so m_oOpProps is still null while the
            // superclass constructor runs.
            m_oOpProps = new DfInOpObjProps();
            // Each new object takes the next id key at construction time.
            m_oOpProps.setOpObjId(getNextIdKey());
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, thrown);
        }
    }

    static Class loadClass(String className)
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

    /**
     * Declared as the inbound subtype, though getOpProperties returns it as DfOpObjProps.
     */
    private DfInOpObjProps m_oOpProps;
    static Class importOperationObjectClass;
}
