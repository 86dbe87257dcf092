package com.seldevia.operations.nodeactions;

import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.operations.nodes.impl.IOperationNode;

/**
 * This action refreshes the reference objects for the given node .
 * 
 *  
 */
@Visibility ( visibility = VisibilityType.PUBLIC )
public class DfRefreshRefs extends DfNodeAction
{

	public DfRefreshRefs()
	{
	}

	/**
	 * This is the main method of this action.
	 * 
	 * @param aNode
	 *            The node whose reference objects are refreshed.
	 * @exception DfException
	 *                On backend error.
	 */
	@Override
    public void execute(IDfOperationNode aNode) throws DfException
	{
		setNode(aNode);
		// The cast assumes the node implements IOperationNode.
		IOperationNode opNode = (IOperationNode) getNode();
		// Only failures outside the per-reference loop reach this handler, such as getting the
		// session or the reference ids. Code 5000 is dropped and any other code is rethrown.
		try {
			IOperation oper = getOperation();
			IDfSession session = oper.getSession();
			IDfEnumeration refObjects = opNode.getReferenceObjectIds();
			while (refObjects.hasMoreElements()) {
				IDfId objectId = (IDfId) refObjects.nextElement();
				IDfSysObject refSysObj = null;
				// A fetch or refresh failure on one reference is swallowed, so the remaining
				// references are still refreshed.
				try {
					refSysObj = (IDfSysObject) session.getObject(objectId);
					refSysObj.refreshReference();
				} catch (DfException dfe) {
					// a reference that cannot be refreshed is skipped
				}
			}
		} catch (DfException be) {
			// error code 5000 is ignored
			if (be.getErrorCode() != 5000)
				throw be;
		}

	}

}
