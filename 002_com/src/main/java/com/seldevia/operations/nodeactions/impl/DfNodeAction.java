/*
 * Gives node actions their shared plumbing: a fresh property bag per action, plus access to the
 * owning operation, its resources and its error reporting, all reached through a node. A subclass
 * supplies getNode. Until it has a node, the one passed to setNode stands in, so getOperation and
 * reportError work from either source. execute with the interface type casts and forwards to the
 * DfOperationNode overload that subclasses override.
 */
package com.seldevia.operations.nodeactions.impl;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.DfProperties;
import com.seldevia.fc.common.IDfException;
import com.seldevia.fc.common.IDfProperties;
import com.seldevia.operations.DfOpResources;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.operations.nodes.impl.DfOperationNode;

/**
 * Abstract base of the node actions that work on DfOperationNode. Each subclass keeps the node it
 * runs on and hands it back through getNode; the operation, its resources and error reporting are
 * reached through that node.
 */
public abstract class DfNodeAction extends DfObject implements INodeAction
{
    protected DfProperties m_properties;

    /**
     * The node given through setNode, used only while a subclass has not yet stored its own.
     */
    private DfOperationNode m_assignedNode;

    public DfNodeAction()
        throws DfException
    {
        m_properties = new DfProperties();
    }

    /**
     * Returns the node this action is being executed for.
     */
    public abstract DfOperationNode getNode();

    /**
     * Runs the action on a node of the operation tree.
     */
    public void execute(IDfOperationNode node)
        throws DfException
    {
        // The cast throws ClassCastException for a node that is not a DfOperationNode.
        execute((DfOperationNode) node);
    }

    /**
     * Subclasses store the node and then call this; the base action itself has no work to do.
     */
    public void execute(DfOperationNode node)
        throws DfException
    {
    }

    public void setNode(IDfOperationNode node)
    {
        // Same cast rule as execute; this node is used only while getNode returns null.
        m_assignedNode = (DfOperationNode) node;
    }

    public IDfProperties getProperties()
    {
        return m_properties;
    }

    /**
     * Returns the operation of the node, or null when no node is known yet.
     */
    public IOperation getOperation()
    {
        DfOperationNode node = getNode();
        if (node == null)
        {
            node = m_assignedNode;
        }
        // If getNode returns null and setNode was never called, this gives null, so getResources
        // and reportError need a node from one of the two sources first.
        return node != null ? (IOperation) node.getOperation() : null;
    }

    public void reportError(int errorCode, IDfException dfException)
        throws DfException
    {
        reportError(errorCode, null, dfException);
    }

    public void reportError(int errorCode, String message, IDfException dfException)
        throws DfException
    {
        IDfOperationNode node = getNode();
        // The error is recorded against the node chosen by the same rule getOperation uses, so the
        // node and the operation stay consistent.
        getOperation().reportError(node != null ? node : m_assignedNode, errorCode, message, dfException);
    }

    public DfOpResources getResources()
        throws DfException
    {
        return getOperation().getResources();
    }

    public void doFinalCleanup()
        throws DfException
    {
    }
}
