/*
 * Deletes the repository object behind a delete-operation node, choosing the kind of delete from
 * the operation's settings. execute records the node, runs the base action, then calls
 * deleteDocbaseObject. With deep-delete links on, an object that has more than one reference and
 * whose parent id has type part 11 or 12 is only unlinked from that parent. Otherwise the object
 * is destroyed with all its versions, pruned, force-deleted or destroyed alone. The operation
 * object then gets a DfFakeSysObject that holds only the id, chronicle id and name.
 */
package com.seldevia.operations.nodeactions.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.common.DfBasicAttributes;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.operations.IDfDeleteNode;
import com.seldevia.operations.DfDeleteOperation;
import com.seldevia.operations.DfDeleteOperationObject;
import com.seldevia.operations.impl.DfFakeSysObject;
import com.seldevia.operations.nodes.impl.DfDeleteNode;
import com.seldevia.operations.nodes.impl.DfOperationNode;

public class DfDeleteObject extends DfNodeAction
{
	private DfDeleteNode m_node;

	public DfDeleteObject() throws DfException
	{
	}

	public DfOperationNode getNode()
	{
		return m_node;
	}

	public void execute(DfOperationNode operationNode) throws DfException
	{
		// Set before the base action runs, so getNode returns this node from here on.
		m_node = (DfDeleteNode)operationNode;
		super.execute(operationNode);
		deleteDocbaseObject();
	}

	private void deleteDocbaseObject() throws DfException
	{
		DfDeleteOperationObject operationObject = ((DfDeleteOperationObject)m_node.getOperationObject());
		// Once setIsObjectDeleted(true) below has run, a repeat call returns here and does
		// nothing.
		if(operationObject.isObjectDeleted())
			return;
		try
		{
			DfDeleteOperation operation = (DfDeleteOperation)getOperation();

			IDfSession session = m_node.getSession();
			DfBasicAttributes bop = (DfBasicAttributes)m_node.getOperationObject().
							getOpProperties().getPersistentProps();

			IDfId objectId = bop.getObjectId();
			IDfId chronId = bop.getChronicleId();
			String objName = bop.getObjectName();

			if(operation.getDeepDeleteLinks())
			{
				IDfSysObject sysObject = (IDfSysObject)session.getObject(objectId);
				IDfDeleteNode parentNode = (IDfDeleteNode)m_node.getParent();
				//condition to check if the object has multiple pointers;
				//Also, condition to check if parent is either folder or cabinet. If parent is a cabinet or folder,
				//then we can unlink, otherwise go for the default destroy case
				if(sysObject.getReferenceCount() > 1 && parentNode != null && 
					( parentNode.getObjectId().getTypePart() == 11 ||
					  parentNode.getObjectId().getTypePart() == 12)
				  )
				{
					// Only this parent's link is removed; save stores the change. The object stays
					// in its other locations and is marked link-deleted rather than deleted.
					sysObject.unlink(parentNode.getObjectId().getId());
					sysObject.save();
					operationObject.setObjectLinkDeleted();
					return;
				}
			}

			// The first matching setting wins: all versions, then unused versions, then force
			// delete, then a plain destroy.
			if(operation.getAddAllVersions())
			{
				//if all versions
				IDfSysObject sysObject = (IDfSysObject)session.getObject(objectId);
				sysObject.destroyAllVersions();
			}
			else if (operation.getAddUnusedVersions())
			{
				// Loaded by chronicle id rather than object id, so prune works on the object's
				// version tree.
				IDfSysObject sysObject = (IDfSysObject)session.getObject(chronId);
				sysObject.prune(true);
			}
			else if (operation.isForceDelete())
			{
				ISysObject sysObject = (ISysObject)session.getObject(objectId);
				String forceDeleteReason = operation.getForceDeleteReason();
				sysObject.forceDelete(forceDeleteReason);

			}
			else
			{
				IDfSysObject sysObject = (IDfSysObject)session.getObject(objectId);
				sysObject.destroy();
			}

			//now replace the operation object with a SysObject
			//that contains this info only

			DfFakeSysObject sysObject = new DfFakeSysObject(objectId, chronId, objName);
			((DfDeleteOperationObject)m_node.getOperationObject() ).setObject(sysObject);

			// Marks the delete as done, so a later call returns early, and then releases the held
			// sys object.
			operationObject.setIsObjectDeleted(true);
			bop.releaseSysObject();

            //now, fix the case for update registry
            m_node.setUpdateRegistryType(6);
            m_node.setUpdateRegistryAction(2);

		}
		catch(DfException ex)
		{
			// Two server refusals, an object that is still referenced and a folder that is not
			// empty, are stored on the operation object instead of being reported. For example, a
			// message that starts with [DM_FOLDER_E_CANT_DESTROY] and contains "empty" is stored.
			boolean isVirtualDocumentDestroy = (ex.getMessage().startsWith("[DM_SYSOBJECT_E_CANT_DESTROYU]") &&
				                                ex.getMessage().indexOf("referenced") != -1 ) ;
			
			boolean isFolderDestroy = (ex.getMessage().startsWith("[DM_FOLDER_E_CANT_DESTROY]") &&
			                           ex.getMessage().indexOf("empty") != -1 );
			
			if(isVirtualDocumentDestroy || isFolderDestroy)
			{
				operationObject.setCantDeleteException(ex);
			}
			else
			{
				// Any other failure makes the node read-only and reports error 1019 with the
				// exception.
				m_node.setIsReadOnly(true);
				m_node.reportError(1019, null, ex);
			}
		}
	}
}
