/*
 * Defines the operation node used by validation operations. Its only behavior is to pass the
 * owning operation to DfOutboundOperationNode and trace its own construction, with loadClass
 * resolving the class reference used by the entrance trace.
 */
package com.seldevia.operations;

import com.seldevia.fc.common.DfException;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

class DfValidationNode extends DfOutboundOperationNode
        implements IDfValidationNode
{
    // Lazily resolved class reference used when tracing the constructor
    static Class classDfValidationNode;

    protected DfValidationNode(IDfOperation oOper)
            throws DfException
    {
        // The superclass constructor must run first, so its work, and any DfException it throws,
        // falls outside the traced entry and exit.
        super(oOper);

        Throwable thrown = null;
        try
            {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    Parameter[] parameters = new Parameter[1];
                    parameters[0] = new Parameter(oOper, "oOper", "IDfOperation");
                    DfTracer.traceMethodEntrance("<init>", 68, parameters,
                            classDfValidationNode == null
                            ? (classDfValidationNode = loadClass("com.seldevia.operations.DfValidationNode"))
                            : classDfValidationNode,
                            this, null);
                }
            }
            catch (Throwable ex)
            {
                thrown = ex;
                // A DfException from the body is rethrown as the declared checked type, while
                // other throwables keep their own type.
                if (ex instanceof DfException)
                    throw (DfException) ex;
                if (ex instanceof Error)
                    throw (Error) ex;
                throw (RuntimeException) ex;
            }
            finally
            {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodExit(getClass().getName(), 68, getClass(), this, thrown);
            }
    }

    static Class loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}
