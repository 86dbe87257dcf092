package com.seldevia.operations;

import com.seldevia.operations.impl.DfOperation;

import com.seldevia.fc.common.DfException;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.net.URL;

/**
 * Specializaiton of DfOperationPopulator allowing the construction of URL
 * operation nodes tree in accordance with an operation tree definition.
 * Client uses only a single add() method to populate an operation node tree.
 * This is a convenience class and client is not required to use it to populate
 * a DfOperation object.
 */
public class DfAddURL
	extends com.seldevia.operations.DfOperationPopulator
{
    /**
	 * Constructor.
     *
	 * @throws DfException DFC system exception
	 */
	public DfAddURL() throws DfException
	{
        // Holds any failure so that the exit trace in finally can record it.
        Throwable traceException = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], DfAddURL.class, this, null);
            }
        }
        catch (Throwable exception)
        {
            traceException = exception;
            if (exception instanceof DfException)
                throw (DfException) exception;
            if (exception instanceof Error)
                throw (Error) exception;
            throw (RuntimeException) exception;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, traceException);
            }
        }
	}

    /**
	 * Adding a new URL to the target DfOperation object.
     * <p>
     * newObject is expected to be an instance of URL; any other object
     * is ignored and null is returned.
     *
     * @param newObject the object to be added
	 *
     * @return a newly created operation node in the populate operation node tree
     *
	 * @exception DfException DFC system exception
	 *
	 * @see com.seldevia.operations.DfOperationNode
	 */
    public DfOperationNode add(Object newObject)
        throws DfException
    {
        DfOperationNode traceReturnValue = null;
        Throwable traceException = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("add", 1, new Parameter[] { new Parameter(newObject, "newObject", "Object") }, getClass(), this, "DfOperationNode");
            }
            DfOperationNode retval = null;
            // Delegates with no parent and no edge, so the new node becomes a root. A subclass
            // overriding the three-argument add also changes what this method does.
            retval = add(newObject, null, null);
            // Copied before returning so that the exit trace in finally reports the node.
            traceReturnValue = retval;
            return retval;
        }
        catch (Throwable exception)
        {
            traceException = exception;
            if (exception instanceof DfException)
                throw (DfException) exception;
            if (exception instanceof Error)
                throw (Error) exception;
            throw (RuntimeException) exception;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("add", 1, getClass(), this, traceException, traceReturnValue);
            }
        }
    }

    /**
     * Add method allowing the client to use specific placement
     * parameters for the node to be inserted during the populate operation.
     * <p>
     * newObject is expected to be an instance of URL; any other object
     * is ignored and null is returned.
     *
     * @param newObject the object to be added
     * @param parentNode insertion point definition - parent node
     * @param parentEdge insertion point definition - parent edge to the new node
     *
     * @return a newly created operation node in the populate operation node tree
     *
     * @exception DfException DFC system exception
     *
     * @see com.seldevia.operations.DfOperationEdge
     */
    public DfOperationNode add(Object newObject, DfOperationNode parentNode, DfOperationEdge parentEdge)
        throws DfException
    {
        DfOperationNode traceReturnValue = null;
        Throwable traceException = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("add", 1, new Parameter[] { new Parameter(newObject, "newObject", "Object"), new Parameter(parentNode, "parentNode", "DfOperationNode"), new Parameter(parentEdge, "parentEdge", "DfOperationEdge") }, getClass(), this, "DfOperationNode");
            }
            DfOperationNode retval = null;
            // Any other type, including null, yields null and leaves the operation unchanged.
            if(newObject instanceof URL)
            {
                DfOperation operation = getOperationInternal();
                DfObjectFactory objectFactory = DfObjectFactory.getInstance();
                // An operation object already registered for this URL is reused, so adding the
                // same URL twice creates two nodes over one operation object.
                DfOperationObject operationObject = (DfOperationObject)operation.getOperationObjectByURL((URL)newObject);
                if(operationObject == null)
                {
                    // The factory gets only the operation. The URL is attached to the node
                    // afterwards, not passed here.
                    operationObject = (DfOperationObject)objectFactory.newOperationObject(operation);
                    operation.addOperationObject(operationObject);
                }
                // The node becomes a root only when both placement parameters are null.
                if(parentNode == null && parentEdge == null)
                {
                    retval = (DfOperationNode)operation.createOperationNode(null, null, operationObject);
                    operation.addRootNode(retval);
                } else
                {
                    retval = (DfOperationNode)operation.createOperationNode(parentNode, parentEdge, operationObject);
                    // With an edge but no parent node, the node is created with that edge yet is
                    // neither added as a root nor appended to any parent.
                    if(parentNode != null)
                    {
                        parentNode.appendChild(retval);
                    }
                }
                // The URL is stored on the node, so a null node is returned without one.
                if(retval != null)
                    retval.setURL((URL)newObject);
            }
            traceReturnValue = retval;
            return retval;
        }
        catch (Throwable exception)
        {
            traceException = exception;
            if (exception instanceof DfException)
                throw (DfException) exception;
            if (exception instanceof Error)
                throw (Error) exception;
            throw (RuntimeException) exception;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("add", 1, getClass(), this, traceException, traceReturnValue);
            }
        }
    }
}
