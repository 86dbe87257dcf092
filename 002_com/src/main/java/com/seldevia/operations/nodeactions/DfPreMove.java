/*
 * Validates a move node before the move runs by checking, in order, that there is an effective
 * destination folder and an effective source folder, that the object shares a docbase with the
 * destination, and that the object is not locked. Each failed check marks the node to ignore its
 * later node actions and reports its own error code to the operation. A failed check does not stop
 * the ones after it, so one node can report several errors.
 */
package com.seldevia.operations.nodeactions;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.DfOperationError;
import com.seldevia.operations.impl.DfOperationObject;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.operations.nodes.impl.DfMoveNode;

/**
 * This action validates a move node: it checks the source and destination
 * folders, the docbase of the destination and the lock of the object.
 * 
 *  
 */
@Visibility ( visibility = VisibilityType.PUBLIC )
public class DfPreMove extends DfNodeAction
{

	public DfPreMove()
	{
	}

	/**
	 * This is the main method of this action.
	 * 
	 * @param aNode
	 *            The move node to validate.
	 * @exception DfException
	 *                On backend error.
	 */
	@Override
    public void execute(IDfOperationNode aNode) throws DfException
	{
		DfMoveNode node = (DfMoveNode) aNode;
		setNode(node);
		IOperation oper = getOperation();
		try {
			IDfId destinationFolderId = node.getEffectiveDesinationFolderId();
			DfOperationObject operObject = node.getOperationObject();
			// There is no return after reporting, so a missing destination still lets the source
			// and lock checks run.
			if (destinationFolderId == null) {
				node.setIgnoreNodeActions(true);
				oper.reportError(node,
						1088,
						DfOperationError.getStringForErrorCode(
								1088),
						null);
			}
			IDfId sourceFolderId = node.getEffectiveSourceFolderId();
			if (sourceFolderId == null) {
				node.setIgnoreNodeActions(true);
				oper.reportError(node,
						1030,
						DfOperationError.getStringForErrorCode(
								1030),
						null);
			}
			String s = null;
			// The null test comes first so that areDocbasesIdSame is never called with a null
			// destination id.
			if (destinationFolderId != null
					&& ! areDocbasesIdSame(node.getObjectId(),
							destinationFolderId)) {
				node.setIgnoreNodeActions(true);
				oper.reportError(node,
						1087,
						s, null);
			}
			if (operObject != null && operObject.getIsLocked()) {
				node.setIgnoreNodeActions(true);
				oper.reportError(node,
						1099,
						DfOperationError.getStringForErrorCode(
								1099),
						null);
			}
		} catch (DfException be) {
			// Backend errors are swallowed only once the operation is aborted; otherwise the
			// caller receives them.
			if (!getOperation().isAborted())
				throw be;
		}

	}

	// Returns true only when both ids report an equal docbase id string.
	private boolean areDocbasesIdSame(IDfId objectIdOne, IDfId objectIdTwo)
	{
		String docbaseIdOne = objectIdOne.getDocbaseId();
		String docbaseIdTwo = objectIdTwo.getDocbaseId();
		return (docbaseIdOne.equals(docbaseIdTwo));
	}

}
