/*
 * Wraps one operation node and, each time getNextNode hands it out, reports the visit to the
 * parent node's traverser by bumping that traverser's child count. The parent's traverser is found
 * through the shared TraverserManager. shouldPop always answers true, and counts reported to this
 * traverser are ignored.
 */
package com.seldevia.operations.steps.impl.traverse;

import com.seldevia.fc.common.DfException;
import com.seldevia.operations.nodes.impl.IOperationNode;

public class ParentFirstNodeTraverser
        implements INodeTraverser
{

    public ParentFirstNodeTraverser(IOperationNode node)
    {
        m_node = node;
    }

    public boolean shouldPop()
            throws DfException
    {
        return true;
    }

    public IOperationNode getNextNode()
            throws DfException
    {
        // Let the parent's traverser know that one of its children is being visited.
        if (m_node.getParent() != null)
        {
            IOperationNode parentNode = (IOperationNode)m_node.getParent();
            // setTraverserManager must have run first, or this throws NullPointerException for any
            // node with a parent. Every call counts again, so two getNextNode calls report two
            // children.
            m_traversorManager.getTraversor(parentNode).incrementChildCount();
        }
        return m_node;
    }

    public void setTraverserManager(TraverserManager traversorManager)
    {
        m_traversorManager = traversorManager;
    }

    public void incrementChildCount()
    {
        // This traverser does not track children.
    }

    IOperationNode m_node;
    TraverserManager m_traversorManager;
}
