/*
 * Adds one file to an operation as a node, either as a new root or beneath a given parent node
 * through a given edge. The file is first matched against the operation's existing operation
 * objects. Adding the same file again therefore reuses its operation object while still creating a
 * new node. The single-argument add delegates with no parent or edge, which produces a root.
 */
package com.seldevia.operations;

import com.seldevia.operations.impl.DfOperation;

import com.seldevia.fc.common.DfException;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public class DfAddFile extends DfOperationPopulator
{
    /**
     * The constructor only traces entry and exit, and error carries any failure into the exit
     * trace.
     */
    public DfAddFile()
        throws DfException
    {
        Throwable error = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], DfAddFile.class, this, null);
        }
        catch(Throwable thrown)
        {
            error = thrown;
            if(thrown instanceof DfException)
                throw (DfException)thrown;
            if(thrown instanceof Error)
                throw (Error)thrown;
            else
                throw (RuntimeException)thrown;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, error);
        }
    }

    /**
     * Delegates with both parent arguments null, which the three-argument add treats as a request
     * for a root node.
     */
    public DfOperationNode add(Object fileSpec)
        throws DfException
    {
        DfOperationNode node = null;
        Throwable error = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter params[] = new Parameter[1];
                params[0] = new Parameter(fileSpec, "newObject", "Object");
                DfTracer.traceMethodEntrance("add", 1, params, getClass(), this, "DfOperationNode");
            }
            node = add(fileSpec, null, null);
            return node;
        }
        catch(Throwable thrown)
        {
            error = thrown;
            if(thrown instanceof DfException)
                throw (DfException)thrown;
            if(thrown instanceof Error)
                throw (Error)thrown;
            else
                throw (RuntimeException)thrown;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("add", 1, getClass(), this, error, node);
        }
    }

    /**
     * Returns null for a null object or for any type other than String or IDfFile, leaving the
     * operation unchanged.
     */
    public DfOperationNode add(Object object, DfOperationNode parentNode, DfOperationEdge parentEdge)
        throws DfException
    {
        DfOperationNode rootNode = null;
        Throwable error = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter params[] = new Parameter[3];
                params[0] = new Parameter(object, "newObject", "Object");
                params[1] = new Parameter(parentNode, "parentNode", "DfOperationNode");
                params[2] = new Parameter(parentEdge, "parentEdge", "DfOperationEdge");
                DfTracer.traceMethodEntrance("add", 1, params, getClass(), this, "DfOperationNode");
            }
            IDfFile fileSpec = null;
            // A String is wrapped in a new DfFile, while an IDfFile is used as it is.
            if(object instanceof String)
                fileSpec = new DfFile((String)object);
            if(object instanceof IDfFile)
                fileSpec = (IDfFile)object;
            if(fileSpec != null)
            {
                DfOperation operation = null;
                DfOperationObject operationObject = null;
                operation = getOperationInternal();
                DfObjectFactory factory = DfObjectFactory.getInstance();
                // Looking up by file first lets several nodes for the same file share one
                // operation object. A new operation object is created and registered only when
                // none exists yet.
                operationObject = (DfOperationObject)operation.getOperationObjectByFile(fileSpec);
                if(operationObject == null)
                {
                    operationObject = (DfOperationObject)factory.newOperationObject(operation);
                    operation.addOperationObject(operationObject);
                }
                // A root node is made and registered only when both parent arguments are null. An
                // edge given without a parent node still takes the else branch, so the node is
                // created but not appended to any parent.
                if(parentNode == null && parentEdge == null)
                {
                    rootNode = (DfOperationNode)operation.createOperationNode(null, null, operationObject);
                    operation.addRootNode(rootNode);
                } else
                {
                    rootNode = (DfOperationNode)operation.createOperationNode(parentNode, parentEdge, operationObject);
                    // The node is appended to parentNode after it is created, so the parent's
                    // child list includes it.
                    if(parentNode != null)
                        parentNode.appendChild(rootNode);
                }
                if(rootNode != null)
                    rootNode.setFile(new DfFile(fileSpec.getFullPath()));
            }
            return rootNode;
        }
        catch(Throwable thrown)
        {
            // The throwable is recorded for the exit trace and then rethrown with its original
            // type.
            error = thrown;
            if(thrown instanceof DfException)
                throw (DfException)thrown;
            if(thrown instanceof Error)
                throw (Error)thrown;
            else
                throw (RuntimeException)thrown;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("add", 1, getClass(), this, error, rootNode);
        }
    }

}
