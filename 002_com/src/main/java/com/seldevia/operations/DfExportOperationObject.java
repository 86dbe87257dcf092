package com.seldevia.operations;

import com.seldevia.operations.impl.DfOperation;

import com.seldevia.fc.common.DfException;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/**
 * This class represents an object in an export operation.
 */
public class DfExportOperationObject extends DfOutboundOperationObject
{
    /**
     * Constructor, that takes a DfOperation as its input.
     *
     * @param operation of type DfOperation
     *
     * @exception DfException is thrown if an unexpected error occurs
     *
     */
    public DfExportOperationObject(DfOperation operation) throws DfException{
        // The field initialiser and this body run only after super(operation) returns, so
        // getOpProperties returns null during the superclass constructor.
        super(operation);
        Throwable thrown = null;
        try
        {
          if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
          {
            Parameter[] parameters = new Parameter[1];
            parameters[0] = new Parameter(operation, "operation", "DfOperation");
            DfTracer.traceMethodEntrance("<init>", 65, parameters, DfExportOperationObject.class, this, null);
          }
          // Each operation object gets its own properties instance, so settings are never shared
          // between objects.
          m_properties = new DfOutOpObjProps();
        }
        catch (Throwable caught)
        {
          thrown = caught;
          if ((caught instanceof DfException))
            throw ((DfException)caught);
          if ((caught instanceof Error))
            throw ((Error)caught);
          throw ((RuntimeException)caught);
        }
        finally
        {
          if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
            DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, thrown);
        }
    }

    /**
     * Method that can be used to retrieve the operation properties for an object
     *                     in an operation.
     *
     * @return DfOutOpObjProps object
     *
     */
    public  DfOpObjProps getOpProperties(){
        DfOutOpObjProps va_response = null;
        Throwable thrown = null;
        try
        {
          if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
            DfTracer.traceMethodEntrance("getOpProperties", 1, new Parameter[0], getClass(), this, "DfOpObjProps");
          // The same instance is returned on every call, not a copy, so changes made by the caller
          // are seen by this object.
          va_response = m_properties;
          return va_response;
        }
        catch (Throwable caught)
        {
          thrown = caught;
          // No checked exception is declared, so only an Error or a RuntimeException can reach
          // this point.
          if ((caught instanceof Error))
            throw ((Error)caught);
          throw ((RuntimeException)caught);
        }
        finally
        {
          if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
            DfTracer.traceMethodExit("getOpProperties", 1, getClass(), this, thrown, va_response);
        }
    }

    private DfOutOpObjProps m_properties= null;
}
