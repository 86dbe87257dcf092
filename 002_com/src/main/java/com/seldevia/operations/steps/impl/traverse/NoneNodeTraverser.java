/*
 * Wraps one operation node and returns it from getNextNode without notifying any parent, while
 * shouldPop always answers true and child counts reported to it are ignored.
 */
package com.seldevia.operations.steps.impl.traverse;

import com.seldevia.fc.common.DfException;
import com.seldevia.operations.nodes.impl.IOperationNode;

public  class NoneNodeTraverser
        implements INodeTraverser
{
	public NoneNodeTraverser(IOperationNode node)
	{
		m_node = node;
	}

	/**
	 * Unconditional, so the answer never depends on how many times the node has been returned.
	 */
	public boolean shouldPop()
		throws DfException
	{
		return true;
	}

	public IOperationNode getNextNode()
	{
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
