package com.seldevia.operations.nodeactions.outbound.impl;

import com.seldevia.fc.common.DfException;
import com.seldevia.operations.IDfNodeAction;
import com.seldevia.operations.nodeactions.impl.DfCompoundNodeAction;
import com.seldevia.operations.nodes.impl.DfOperationNode;

/**
 * <p><code>DfOutboundCompoundNodeAction</code> serves as a configurable
 * compound action that contains a (statically) configurable sequence
 * of actions, which are executed one after the other if the compound action
 * itself is executed.</p>
 */
abstract public class DfOutboundCompoundNodeAction extends DfCompoundNodeAction
{
	/**
	 * Constructor.
	 */
	public DfOutboundCompoundNodeAction() throws DfException
	{
	}

	/**
	 * Overridden super-method.
	 * 
	 * @param node corresponding operation node.
	 * 
	 * @throws DfException depending on actual exceute() method implementation of the action itself.
	 */
	@Override
	public void execute(DfOperationNode node) throws DfException
	{
		// Execute inherited functionality
		super.execute(node);

		// Execute all compound action's actions
		int count = m_Actions.size();
		// The inherited step has already run; each contained action then runs on the same node in
		// the order appended, and a DfException from one stops the rest.
		for (int i = 0; i < count; i++)
		{
			// Every element of m_Actions must implement IDfNodeAction, or this cast throws
			// ClassCastException.
			IDfNodeAction action = (IDfNodeAction)m_Actions.elementAt(i);
			action.execute(node);
		}
	}
}
