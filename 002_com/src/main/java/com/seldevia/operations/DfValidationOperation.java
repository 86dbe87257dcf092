/*
 * Implements the validation operation on top of DfOutboundOperation. The constructor fixes the
 * operation type to validation and enables DCTM attributes in the XML. The two factory methods
 * supply the node and operation-object types the base operation works with, each created with this
 * operation as its owner. Every method except loadClass wraps its work in the same trace pattern,
 * recording entry when tracing is on and, in a finally block, exit with any throwable and the
 * result.
 */
package com.seldevia.operations;

import com.seldevia.fc.common.DfException;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public class DfValidationOperation extends DfOutboundOperation
        implements IDfValidationOperationInternal
{
    // Lazily resolved class reference used when tracing the constructor
    static Class classDfValidationOperation;

    /**
     * Returns a new DfValidationNode on each call. A DfException from the node constructor
     * propagates to the caller.
     */
    public IDfOperationNode createNode()
            throws DfException
    {
        DfValidationNode dfValNode = null;
        Throwable thrown = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("createNode", 1,
                        new Parameter[0], getClass(), this,
                        "IDfOperationNode");
            }
            dfValNode = new DfValidationNode(this);
            return dfValNode;
        } catch (Throwable ex) {
            thrown = ex;
            if (ex instanceof DfException)
                throw (DfException) ex;
            if (ex instanceof Error)
                throw (Error) ex;
            throw (RuntimeException) ex;
        } finally {
            // If the node constructor throws, dfValNode is still null, and the exit trace reports
            // null along with the throwable.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("createNode", 1, getClass(), this, thrown,
                        dfValNode);
        }
    }

    /**
     * Creates a new DfValidationOperationObject bound to this operation on each call, with the
     * same exception and trace handling as createNode.
     */
    public DfOperationObject createOperationObject()
            throws DfException
    {
        DfValidationOperationObject dfValOperObj = null;
        Throwable thrown = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("createOperationObject", 1,
                        new Parameter[0], getClass(), this,
                        "DfOperationObject");
            }

            dfValOperObj = new DfValidationOperationObject(this);
            return dfValOperObj;
        } catch (Throwable ex) {
            thrown = ex;
            if (ex instanceof DfException)
                throw (DfException) ex;
            if (ex instanceof Error)
                throw (Error) ex;
            throw (RuntimeException) ex;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("createOperationObject", 1, getClass(), this,
                        thrown, dfValOperObj);
        }
    }

    public DfValidationOperation()
            throws DfException
    {
        // The operation type is passed to the superclass before any tracing, since the super call
        // must come first.
        super(DfOpConstants.OPERATION_TYPE_VALIDATION);

        Throwable thrown = null;
        try
            {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodEntrance("<init>", 65,
                            new Parameter[0],
                            classDfValidationOperation == null
                            ? (classDfValidationOperation = loadClass("com.seldevia.operations.DfValidationOperation"))
                            : classDfValidationOperation,
                            this,
                            null);
                }
                // Enabled inside the traced block, so a failure here reaches the exit trace as
                // thrown and is rethrown with its own type.
                super.enableDCTMAttrsInXML(true);
            }
            catch (Throwable ex) {
                thrown = ex;
                if (ex instanceof DfException)
                    throw (DfException) ex;
                if (ex instanceof Error)
                    throw (Error) ex;
                throw (RuntimeException) ex;
            }
            finally {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this,
                            thrown);
            }
     }

    /**
     * Keeps the lazy class lookup in the constructor trace free of a checked exception by turning
     * a missing class into NoClassDefFoundError.
     */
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
