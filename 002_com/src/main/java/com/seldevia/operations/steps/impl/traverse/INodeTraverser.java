/*
 * Per-node traversal state: the traverser manager asks each traverser for its next node and pops
 * it once it is exhausted.
 */
package com.seldevia.operations.steps.impl.traverse;

import com.seldevia.fc.common.DfException;
import com.seldevia.operations.nodes.impl.IOperationNode;

/**
 * Decides, for one node, which node a step visits next and when the node's traverser is done.
 */
public interface INodeTraverser
{
    /**
     * True when this traverser has nothing more to hand out and can be taken off the stack.
     */
    public boolean shouldPop() throws DfException;

    /**
     * Returns the next node for the step to visit from this traverser.
     */
    public IOperationNode getNextNode() throws DfException;

    public void setTraverserManager(TraverserManager traverserManager);

    /**
     * Told by a child's traverser that one of this node's children is being visited.
     */
    public void incrementChildCount();
}
