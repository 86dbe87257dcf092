package com.seldevia.operations.nodeactions.outbound.impl;

import com.seldevia.fc.common.DfException;
import com.seldevia.operations.nodes.impl.DfOperationNode;

/**
 * This action obtains a lock on the node and downloads the node's content
 * file, one action after the other.
 */
public class DfCompoundGetFileAndCheckout extends DfOutboundCompoundNodeAction
{
	/**
	 * Constructor.
	 * 
	 * @throws DfException
	 */
	public DfCompoundGetFileAndCheckout() throws DfException
	{
		// Order matters: the actions run in the order appended, so the lock is obtained before the
		// content file is downloaded.
		appendNodeAction("DfObtainLock");
		appendNodeAction("DfGetContentFile");
	}

	/**
	 * Overridden super-method.
	 * 
	 * @return this action instance's node (always null).
	 */
	@Override
	public DfOperationNode getNode()
	{
		return null;
	}


}
