/*
 * Builds a validation variant of the outbound operation object that holds one DfOutOpObjProps
 * instance, created in the constructor after the superclass has been set up and handed back by
 * getOpProperties. Both methods use the same tracing wrapper. Entrance and exit are reported to
 * DfTracer only while its global flag and isEnabled() are both true, and any thrown Throwable is
 * kept so the exit trace can report it.
 */
package com.seldevia.operations;

import com.seldevia.operations.impl.DfOperation;

import com.seldevia.fc.common.DfException;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public class DfValidationOperationObject extends DfOutboundOperationObject
{
    /**
     * Set once in the constructor and never reassigned, so every getOpProperties call on one
     * instance returns the same object.
     */
    private DfOutOpObjProps m_properties = null;
    static Class dfValidationOperationObjectClass;

    public DfValidationOperationObject(DfOperation operation)
            throws DfException
    {
        super(operation);
        
        Throwable error = null;
        
        try 
        {
            if (DfTracer.s_globalTraceEnabled && 
                DfTracer.isEnabled()) 
            {
                Parameter _parameters[] = new Parameter[1];
                _parameters[0] = new Parameter(operation, "operation", "DfOperation");
                // The class is looked up by name only on the first traced construction, and the
                // ternary stores it in the static field so later traced constructions skip
                // Class.forName.
                DfTracer.traceMethodEntrance("<init>", 65, _parameters, (dfValidationOperationObjectClass != null) ? dfValidationOperationObjectClass : (dfValidationOperationObjectClass = loadClass("com.seldevia.operations.DfValidationOperationObject")), this, 
                                             null);
            }
            
            m_properties = new DfOutOpObjProps();
        }
        catch (Throwable t) 
        {
            // Recorded before rethrowing so the finally block can hand the failure to the exit
            // trace.
            error = t;
            if ((t instanceof DfException)) {
                throw (DfException) t;
            }
            if ((t instanceof Error)) {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        }
        finally 
        {
            if (DfTracer.s_globalTraceEnabled && 
                DfTracer.isEnabled()) 
            {
                DfTracer.traceMethodExit(getClass().getName(), 
                                         65, getClass(), this, error); 
            }
        
        }
        
    }

    public DfOpObjProps getOpProperties()
    {
        Throwable error = null;
        DfOutOpObjProps _returnVal = null;

        try 
        {
            if (DfTracer.s_globalTraceEnabled && 
                DfTracer.isEnabled()) 
            {
                Parameter _parameters[] = new Parameter[0];
                DfTracer.traceMethodEntrance("getOpProperties", 1, 
                                             _parameters, 
                                             getClass(), this, "DfOpObjProps"); 
            } 
            
            // Returns the stored reference rather than a new object, so callers share the instance
            // built in the constructor.
            _returnVal = m_properties;
            
            return _returnVal;
        } 
        catch(Throwable t)
        {
            error = t;
            if ((t instanceof Error)) {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        }
        finally 
        {
            if (DfTracer.s_globalTraceEnabled && 
                DfTracer.isEnabled()) 
            {
                DfTracer.traceMethodExit("getOpProperties", 1, 
                                         getClass(), 
                                         this, error, 
                                         _returnVal); 
            }
        
        }
    }

    static Class loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            // A missing class surfaces as an Error, which the constructor's catch rethrows
            // unchanged after recording it.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
