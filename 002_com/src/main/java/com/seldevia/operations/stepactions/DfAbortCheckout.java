/*
 * Aborts a checkout by building a cancel-checkout sub-operation over the operation's nodes and
 * running it as a sub-operation.
 */
package com.seldevia.operations.stepactions;

import com.seldevia.com.DfClientX;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.operations.IDfCancelCheckoutOperation;
import com.seldevia.operations.nodes.impl.DfOperationNode;
import com.seldevia.operations.stepactions.impl.AbortStepAction;

@Visibility(visibility=VisibilityType.PUBLIC)
public class DfAbortCheckout extends AbortStepAction
{
	public void execute() throws DfException
	{
		abortInProgress();
		IDfCancelCheckoutOperation oCancelCheckoutOp = new DfClientX().getCancelCheckoutOperation();
		IDfList oNodeList = getOperation().getNodes();
		int nNodes = oNodeList.getCount();
		for (int i = 0; i < nNodes; i++)
		{
			DfOperationNode oOperationNode = (DfOperationNode) oNodeList.get(i);
			// Nodes whose operation object is not locked by the operation are skipped, so their
			// checkout is not cancelled.
			if (oOperationNode.getOperationObject().isLockedByOperation())
			{
				// The cancel is applied to the node's effective object, not to its operation
				// object.
				oCancelCheckoutOp.add(oOperationNode.getEffectiveObject());
			}
		}
		// This runs even when no node qualified, so the sub-operation can be invoked with nothing
		// added.
		invokeSubOperation(oCancelCheckoutOp);
	}
}
