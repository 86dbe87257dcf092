/*
 * Undoes an import by deleting the new objects that were recorded on the operation nodes. Each
 * node that has a new object ID adds its new object to a single delete sub-operation. That
 * sub-operation is invoked after abortInProgress.
 */
package com.seldevia.operations.stepactions;

import com.seldevia.com.DfClientX;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.operations.IDfDeleteOperation;
import com.seldevia.operations.nodes.impl.DfOperationNode;
import com.seldevia.operations.stepactions.impl.AbortStepAction;

@Visibility(visibility=VisibilityType.PUBLIC)
public class DfAbortImport extends AbortStepAction
{
	public void execute() throws DfException
	{
		abortInProgress();
		IDfDeleteOperation oDeleteOperation = new DfClientX().getDeleteOperation();
		IDfList oNodeList = getOperation().getNodes();
		int nNodes = oNodeList.getCount();
		for (int i = 0; i < nNodes; i++)
		{
			DfOperationNode oOperationNode = (DfOperationNode) oNodeList.get(i);
			// Nodes without a new object ID are skipped, so getNewObject is only called for nodes
			// that have one.
			if(oOperationNode.getNewObjectId() != null)
			{
				IDfSysObject oNewObject = oOperationNode.getNewObject();
				oDeleteOperation.add(oNewObject);
			}
		}
		// Invoked even if no node was added.
		invokeSubOperation(oDeleteOperation);
	}
}
