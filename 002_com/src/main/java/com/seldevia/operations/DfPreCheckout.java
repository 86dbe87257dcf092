package com.seldevia.operations;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfList;
import com.seldevia.registry.IDfCheckedOutObject;
import com.seldevia.registry.IDfClientRegistryInternal;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/**
 * This class performs the prechecks on the nodes which have issues for the
 * Checkout operation.
 *
 */

public class DfPreCheckout extends DfOperationStep
{
    /**
     *  Default constructor, checks Tracing enabled in DFC,
     *  adds entry to trace file.
     *
     *  @exception DfException if tracing the construction fails
     */
    public DfPreCheckout()
    throws DfException
    {
        // Holds any failure from the try block so the exit trace in finally can report it; it
        // stays null on normal completion.
        Throwable tracerException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("<init>" , 65, new Parameter[0], DfPreCheckout.class, this, null);
            }
        }
        catch(Throwable e)
        {
            tracerException = e;
            throw e;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, tracerException);
            }
        }
    }

    /**
     * Calls the executePreCheckout() method; a DfException with error
     * code 5000 is not rethrown but makes the step return false.
     * @exception DfException thrown by the prechecks.
     * @return boolean value of true if ok else false.
     */
    public boolean execute()
    throws DfException
    {
        boolean returnValue = true;
        Throwable tracerException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("execute" , 1, new Parameter[0], getClass(), this, "boolean");
            }
            // The inner catch sorts DfExceptions from the prechecks: code 5000 turns into a false
            // result, and any other code is rethrown to the outer catch, which records it for the
            // exit trace.
            try
            {
                returnValue = executePreCheckout();
            }
            catch(DfException dfe)
            {
                // The exception is traced before the code check, so even a 5000 that is not
                // rethrown leaves a trace entry.
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                {
                    DfTracer.exceptionInfo(1, getClass(), this, dfe, "execute");
                }
                if(dfe.getErrorCode() != 5000)
                {
                    throw dfe;
                }
                returnValue = false;   //error code 5000 only sets returnValue to false
            }
        }
        catch(Throwable e)
        {
            tracerException = e;
            throw e;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("execute", 1, getClass(), this, tracerException, returnValue);
            }
        }
        return returnValue;
    }

    /**
     * Checks each node not yet done by this step. A contentless checkout of an object that the
     * client registry already lists with a non-empty file path throws
     * DFC_OPERATIONS_CONTENTLESS_CHECKOUT_WITH_PRIOR_CONTENT. Otherwise it returns true.
     */
    private boolean executePreCheckout()
    throws DfException
    {
        boolean returnValue = true;
        Throwable tracerException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("executePreCheckout" , 2, new Parameter[0], getClass(), this, "boolean");
            }
            IDfOperationInternal operationInternal = getOperation();
            IDfList nodeList = operationInternal.getNodes();
            // No node list means nothing to check, which counts as a pass.
            if(nodeList == null)
            {
                return returnValue;
            }

            int i=0;
            int nodeCount = nodeList.getCount();
            // The first failing node throws and ends the loop, so later nodes are neither checked
            // nor reported.
            for(i=0, returnValue = true; i<nodeCount; i++)
            {
                DfOperationNode operationNode = (DfOperationNode)nodeList.get(i);
                // The cast runs before the done-step test, so it applies to skipped nodes as well.
                DfCheckoutOperationObject checkoutOperationObject =
                    (DfCheckoutOperationObject) operationNode.getOperationObject();
                // Nodes already marked with this step's name are skipped and get no progress
                // report.
                if(operationNode.hasDoneStep(getName()))
                {
                    continue;
                }
                /* a contentless checkout is done; check if the document was checked out previously */
                if(!((DfCheckoutNode) operationNode).shouldDownloadContent())
                {
                    /* get the client registry */
                    IDfClientRegistryInternal clientRegistry = operationInternal.getClientRegistry();
                    // A null entry means no earlier checkout is recorded, so the node passes.
                    IDfCheckedOutObject checkedOutObject =
                        clientRegistry.getCheckedOutObjectById(checkoutOperationObject.getObjectId());
                    if(checkedOutObject != null)
                    {
                        /* get the get file path */
                        String filePath = checkedOutObject.getFilePath();
                        // An empty path counts the same as no path, and the node passes.
                        if((filePath != null) && (filePath.length() > 0))
                        {
                            /* there exists a checkedout entry with a file of non zero length,  */
                            /* throw an DfException, OPERATIONS_CONTENTLESS_CHECKOUT_WITH_PRIOR_CONTENT */
                            throw new DfException("DFC_OPERATIONS_CONTENTLESS_CHECKOUT_WITH_PRIOR_CONTENT");
                        }
                    }
                }
                // Progress is the loop index against the full node count, with skipped nodes
                // included in both.
                progressReport(operationNode, nodeCount, i);
            }
        }
        catch(Throwable e)
        {
            tracerException = e;
            throw e;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("executePreCheckout", 2, getClass(), this, tracerException, returnValue);
            }
        }
        return returnValue;
    }
}
