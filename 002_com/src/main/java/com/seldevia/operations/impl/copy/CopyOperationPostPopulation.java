/*
 * Runs the post-population step of a copy operation. It fetches the object handler and the node
 * handler from the owning copy operation, primes and opens them, then alternates their processing
 * until both are empty. Each method reports entrance and exit to the tracer only when global
 * tracing and the current tracer are both enabled, and passes along any exception it recorded.
 * Error code 5000 from this work makes execute return false; any other error propagates.
 */
package com.seldevia.operations.impl.copy;

import com.seldevia.fc.common.DfException;
import com.seldevia.operations.DfCopyOperation;
import com.seldevia.operations.DfOperationStep;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public class CopyOperationPostPopulation extends DfOperationStep {
    public CopyOperationPostPopulation() throws DfException {
        // Stays null on a normal exit; otherwise it holds the thrown error so the finally block
        // can report it to traceMethodExit.
        Throwable tracerException = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] tracerParameters = new Parameter[0];
                DfTracer.traceMethodEntrance("<init>", 65, tracerParameters, CopyOperationPostPopulation.class, this, null);
            }
        }
        catch (Throwable e) {
            tracerException = e;
            // Rethrown so that tracing records the failure without swallowing it.
            throw e;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, tracerException);
        }
    }

    public boolean execute() throws DfException {
        boolean tracerReturnValue = true;
        Throwable tracerException = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] tracerParameters = new Parameter[0];
                DfTracer.traceMethodEntrance("execute", 1, tracerParameters, getClass(), this, "boolean");
            }
            boolean retval = true;
            try {
                postProcessing();
            }
            catch (DfException e) {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.exceptionInfo(1, getClass(), this, e, "execute");
                // error 5000 only fails this step, anything else is passed on
                if (e.getErrorCode() != 5000)
                    throw e;
                // The step reports failure through its return value instead of aborting the
                // caller.
                retval = false;
            }
            // Copied here so the finally block traces the real result; if an exception escapes,
            // the traced value stays at its initial true.
            tracerReturnValue = retval;
            return tracerReturnValue;
        }
        catch (Throwable e) {
            tracerException = e;
            throw e;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("execute", 1, getClass(), this, tracerException, tracerReturnValue);
        }
    }

    private void postProcessing() throws DfException {
        Throwable tracerException = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] tracerParameters = new Parameter[0];
                DfTracer.traceMethodEntrance("postProcessing", 2, tracerParameters, getClass(), this, "void");
            }
            // Assumes this step belongs to a DfCopyOperation; a ClassCastException would pass
            // through the catch and be traced.
            DfCopyOperation operation = (DfCopyOperation)getOperation();
            PostPopulationRelation addRelatedObjects = operation.getOperationObjectHandler();
            PostPopulationAssembly addAssembly = operation.getOperationNodeHandler();
            // Order matters here: the assembly's initial pass runs before either handler is
            // opened, and the relation's initial pass runs after both are opened.
            addAssembly.processInitial();
            addRelatedObjects.open();
            addAssembly.open();
            addRelatedObjects.processInitial();
            // Each pass runs relation process, then assembly process, even if only one handler is
            // non-empty. If both are empty after priming, neither runs.
            for (; !addRelatedObjects.isEmpty() ||
                   !addAssembly.isEmpty(); addAssembly.process())
                addRelatedObjects.process();
        }
        catch (Throwable e) {
            tracerException = e;
            throw e;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("postProcessing", 2, getClass(), this, tracerException);
        }
    }

}
