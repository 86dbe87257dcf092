/*
 * Checks one inbound operation node before check-in against repository locks and the client
 * registry of checked-out and inline objects. Depending on what it finds, it reports errors, marks
 * the node read-only or makes it skip its node actions. execute stores the node, then
 * executePreCheckin decides whether any checks run, and preProcessing applies them in a fixed
 * order where each can end the method early. Static helpers walk the documents that share the
 * node's object, drop registry entries whose parent is no longer checked out, and compare the rest
 * with the ids the operation itself is processing.
 */
package com.seldevia.operations.nodeactions;

import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfBasicAttributes;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.operations.IDfFile;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.common.DfResources;
import com.seldevia.operations.contentpackage.IDfInboundPackageItem;
import com.seldevia.operations.contentpackage.IDfInboundRemoteServerFile;
import com.seldevia.operations.DfFile;
import com.seldevia.operations.DfOperationError;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.operations.nodes.impl.IOperationNode;
import com.seldevia.operations.nodes.inbound.impl.DfInboundOperationNode;
import com.seldevia.registry.IDfCheckedOutObject;
import com.seldevia.registry.IDfClientRegistryInternal;
import com.seldevia.registry.IDfInlineDescendantInternal;

/**
 * Its work is all side effects on the node and the operation's error list; it keeps the node in
 * m_node so each step can reach it.
 */
@Visibility(visibility = VisibilityType.PUBLIC)
public class DfPreCheckin extends DfNodeAction
{

	public DfPreCheckin()
	{
	}

	@Override
	public void execute(IDfOperationNode node)
		throws DfException
	{
		// setNode has to come first so that getNode returns this node for the typed m_node that
		// every later step reads.
		setNode(node);
		m_node = (IOperationNode)getNode();
		executePreCheckin();
	}

	public void executePreCheckin()
		throws DfException
	{
		IOperation operation = getOperation();
		// In remote mode no checks run at all.
		if(!operation.isEnabledRemoteMode())
		{
			// An Import with no session fails with an unchecked exception carrying the text for
			// code 8207, not a DfException.
			if(operation.getName().equalsIgnoreCase("Import") && operation.getSession() == null)
				throw new RuntimeException(DfOperationError.getStringForErrorCode(8207));
			// An empty object id list skips every check.
			if(getOperation().getObjectIdList().size() != 0)
				preProcessing();
		}
	}

	protected void preProcessing()
		throws DfException
	{
		IOperation operation = (IOperation)m_node.getOperation();
		StringBuffer sharedParent = new StringBuffer();
		// Nodes with no object type, a null or null-valued object id, or a read-only flag get no
		// checks.
		if(m_node.getOperationObject().getObjectType() != null)
		{
			IDfId objectId = m_node.getObjectId();
			if(objectId != null && !objectId.isNull() && !m_node.isReadOnly())
			{
				// Type parts 11 and 12 are folders and cabinets, which are skipped
				int folderOrCabinetId = objectId.getTypePart();
				if(folderOrCabinetId != 11 && folderOrCabinetId != 12 && (!m_node.getOperationObject().isInlineEntity() || operation.isInlineRegistryProcessingRequired()))
				{
					// A reference to this object that is locked in the repository but not locally blocks the node
					for(IDfEnumeration refObjIds = m_node.getReferenceObjectIds(); refObjIds.hasMoreElements();)
					{
						IDfId refId = (IDfId)refObjIds.nextElement();
						IDfSysObject refObj = (IDfSysObject)operation.getSession().getObject(refId);
						if(refObj != null)
						{
							IDfId actualId = refObj.getRemoteId();
							if(actualId.equals(objectId))
							{
								IDfBasicAttributes basicAttrs = m_node.getOperationObject().getOpProperties().getPersistentProps();
								String lockOwner = refObj.getLockOwner();
								if(lockOwner != null && lockOwner.length() > 0 && !basicAttrs.getIsLocked())
								{
									// Setting ignore-node-actions and returning means none of the
									// registry checks below run for this node.
									operation.reportError(m_node, 1085, null, null);
									m_node.setIgnoreNodeActions(true);
									return;
								}
							}
						}
					}

					// When registry updates are disabled, the checks stop after the reference-lock
					// loop.
					if(operation.areDisabledRegistryUpdates())
						return;
					IDfClientRegistryInternal clientReg = operation.getClientRegistry();
					IDfCheckedOutObject checkedOutObj = clientReg.getCheckedOutObjectById(objectId);
					// This branch is for an object not registered as checked out whose node has no
					// file; the else branch handles every other combination.
					if(checkedOutObj == null && m_node.getFile() == null)
					{
						String category = m_node.getOperationObject().getACategory();
						// Only an empty category makes the node read-only here; a null category
						// falls through to the inline check.
						if(category != null && category.length() == 0)
						{
							m_node.setIsReadOnly(true);
							return;
						}
						// With inline processing on, the method always returns inside this block:
						// a node with no inline-descendant entry becomes read-only, and an entry
						// whose root is outside the operation gets error 1069 naming the root.
						if(operation.isInlineRegistryProcessingRequired())
						{
							IDfInlineDescendantInternal inlineObj = clientReg.getInlineDescendant(objectId);
							if(inlineObj != null)
							{
								IDfId rootId = inlineObj.getRootId();
								// If the root id is in the operation's id list, nothing is
								// reported and the node stays writable.
								if(!containsObjectId(operation, rootId.getId()))
								{
									IDfSession session = m_node.getSession();
									IDfSysObject actualObj = (IDfSysObject)session.getObject(rootId);
									if(actualObj != null)
									{
										String parentName = actualObj.getObjectName();
										String resultString = null;
										resultString = DfOperationError.getStringForErrorCode(1069);
										resultString = DfResources.doStringSubstitution(resultString, "%PARENT_DOCUMENT%", parentName);
										operation.reportError(m_node, 1069, resultString, null);
										m_node.setIsReadOnly(true);
									}
								}
							} else
							{
								m_node.setIsReadOnly(true);
							}
							return;
						}
					} else
					{
						String filePath = null;
						boolean isFileLocal = true;
						IDfFile file = m_node.getFile();
						// A server-side file that is remote supplies the path and turns off the
						// local existence check below.
						if(file instanceof IDfInboundRemoteServerFile)
						{
							IDfInboundRemoteServerFile serverFile = (IDfInboundRemoteServerFile)file;
							if(serverFile.isServerFileRemote())
							{
								filePath = serverFile.getContentFullPath();
								isFileLocal = false;
							}
						}

						// A node that has a file but no checked-out entry ends here; for an OLE
						// DRL node, the helper has already made the node read-only.
						if(checkedOutObj == null || isOLEDocumentDRLNode())
							return;

						if(isFileLocal)
						{
							// Local path order: the node's own file path first, then the path
							// recorded in the checked-out entry.
							if(file != null)
								filePath = file.getFullPath();
							if(filePath == null || filePath.length() == 0)
								filePath = checkedOutObj.getFilePath();
						}
						if(filePath != null && filePath.length() != 0)
						{
							// Only local paths are tested, and a missing file is reported as 4099
							// only when the node has a non-empty format.
							if(isFileLocal && !(new DfFile(filePath)).exists())
							{
								String format = m_node.getFormat();
								if(format != null && format.length() > 0)
								{
									String resultString = DfOperationError.getStringForErrorCode(4099);
									resultString = DfResources.doStringSubstitution(resultString, "%FILE_NAME%", filePath);
									operation.reportError(m_node, 4099, resultString, null);
								}
							}
							// Runs the shared-document check for its effects on the node and the
							// error list.
							if(checkedSharedByDocument(operation, m_node, sharedParent, objectId)) {}
						}
					}
				}
			}
		}
	}

	/**
	 * A package item whose containment_id property has a non-null string value counts as an OLE
	 * DRL node, and the node is set read-only here; the cast requires m_node to be a
	 * DfInboundOperationNode.
	 */
	private boolean isOLEDocumentDRLNode()
	{
		boolean isOleDrl = false;
		IDfInboundPackageItem pkgItem = ((DfInboundOperationNode)m_node).getPackageItem();
		if(pkgItem != null)
		{
			String containmentId;
			if(pkgItem.getProperty("containment_id") != null)
				if((containmentId = pkgItem.getProperty("containment_id").asString()) != null)
				{
					isOleDrl = true;
					m_node.setIsReadOnly(true);
				}
		}
		return isOleDrl;
	}

	/**
	 * Returns true only when the entry has no shared list, and false otherwise. checkedOutObj must
	 * exist, because it is dereferenced at once. The loop runs from last to first, so removing
	 * entry i leaves the entries still to visit in place.
	 */
	public static boolean checkedSharedByDocument(IOperation operation, IOperationNode node, StringBuffer sharedParent, IDfId objectId)
		throws DfException
	{
		IDfClientRegistryInternal clientReg = operation.getClientRegistry();
		IDfCheckedOutObject checkedOutObj = clientReg.getCheckedOutObjectById(objectId);
		IDfList sharedByDocuments = checkedOutObj.getSharedDocuments();
		if(sharedByDocuments == null)
			return true;
		int cnt = sharedByDocuments.getCount();
		for(int i = cnt - 1; i >= 0; i--)
		{
			IDfId parentId = sharedByDocuments.getId(i);
			IDfCheckedOutObject parentObj = clientReg.getCheckedOutObjectById(parentId);
			if(parentObj != null)
			{
				if(!containsObjectId(operation, parentObj.getObjectId()))
				{
					// Resolves to the outermost sharing ancestor, so the message names that
					// document rather than the direct parent.
					IDfId actualId = getActualId(operation, parentId, clientReg);
					IDfSession session = operation.getSession();
					IDfSysObject actualObj = (IDfSysObject)session.getObject(actualId);
					if(actualObj != null)
					{
						String parentName = actualObj.getObjectName();
						// Names are comma-joined in reverse list order: parents X then Y in the
						// list give "Y,X".
						if(sharedParent.length() <= 0)
							sharedParent = sharedParent.append(parentName);
						else
						{
							sharedParent = sharedParent.append(",");
							sharedParent = sharedParent.append(parentName);
						}
					}
				}
			} else
			{
				// A parent no longer in the registry is removed from this entry, and the registry
				// is saved.
				checkedOutObj.removeSharedDocument(parentId);
				checkedOutObj.updateRegistry();
			}
		}

		if(sharedParent.length() > 0)
		{
			String resultString = null;
			resultString = DfOperationError.getStringForErrorCode(1064);
			resultString = DfResources.doStringSubstitution(resultString, "%PARENT_DOCUMENT%", sharedParent.toString());
			operation.reportError(node, 1064, resultString, null);
			node.setIsReadOnly(true);
		}
		return false;
	}

	/**
	 * Follows the sharing chain upward by recursion. For each parent still checked out and outside
	 * the operation, retval is replaced, so the last such parent in list order wins; with none,
	 * parentId itself comes back. Example: P is shared by Q, which is checked out and not in the
	 * operation, and Q is shared by nothing, so the call returns Q. The caller must ensure
	 * parentId has a registry entry.
	 */
	public static IDfId getActualId(IOperation operation, IDfId parentId, IDfClientRegistryInternal clientReg)
		throws DfException
	{
		IDfId retval = parentId;
		IDfCheckedOutObject parentObj = clientReg.getCheckedOutObjectById(parentId);
		IDfList sharedByDocumentsList = parentObj.getSharedDocuments();
		if(sharedByDocumentsList != null && sharedByDocumentsList.getCount() != 0)
		{
			int size = sharedByDocumentsList.getCount();
			for(int i = 0; i < size; i++)
			{
				IDfId parId = sharedByDocumentsList.getId(i);
				IDfCheckedOutObject parObj = clientReg.getCheckedOutObjectById(parId);
				if(parObj != null)
				{
					if(!containsObjectId(operation, parId.getId()))
						retval = getActualId(operation, parId, clientReg);
				} else
				{
					parentObj.removeSharedDocument(parId);
					parentObj.updateRegistry();
				}
			}

		}
		return retval;
	}

	public static boolean containsObjectId(IOperation operation, String parentId)
		throws DfException
	{
		// The object id list is keyed by id strings, so callers pass getId() or getObjectId()
		// values.
		return operation.getObjectIdList().containsKey(parentId);
	}

	private IOperationNode m_node;
}
