package com.seldevia.operations.impl.copy;

import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.internal.ISysObjectInternal;
import com.seldevia.fc.common.DfConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.operations.IDfOperation;
import com.seldevia.operations.impl.DfOpUtils;
import com.seldevia.operations.impl.ICopyOperation;
import com.seldevia.operations.impl.common.IdSource;
import com.seldevia.operations.nodes.impl.DfCopyNode;

/**
 * Helper class for copying object given a copy node
 */
public class CopyObjectHelper {
	public CopyObjectHelper(DfCopyNode node) {
		m_node = node;
	}

	public void assignACL() throws DfException {
		IDfSysObject object = m_node.getObject();
		IDfId id = object.getObjectId();
		int objectType = id.getTypePart();
		ISession session = (ISession) m_node.getSession();
		IDfId destinationFolderId = m_node.getEffectiveDesinationFolderId();
		ISession relatedSession = session.getRelatedSession(destinationFolderId);
		final String acl = DfOpUtils.getDefaultACL(relatedSession);
		// a cabinet (type tag 12) keeps its ACL when the default ACL comes from the folder
		if (objectType == 12 && acl.equals("FOLDER")) {
			return;
		}
		object.useACL(acl);
	}

	// Links the copy into its folders and assigns its ACL.
	public void setupCopy() throws DfException {
		fixupLinks();
		assignACL();
	}

	/**
	 * Fixes up the links so that they point from the copied object
	 */
	public void fixupLinks() throws DfException {
		IDfSysObject copySysObj = m_node.getObject();
		ICopyOperation operation = (ICopyOperation) m_node.getOperation();
		// flag to determine whether the object was linked to any
		// folder
		boolean objectLinked = false;
		IdSource source = new IdSource(operation.getOriginalIdToCopyIdHash());
		// Fixup linkages of this object
		int folderIdCount = copySysObj.getFolderIdCount();
		String valueOfFolderIds = copySysObj.getAllRepeatingStrings(FOLDER_ID, SEPARATOR);
		String[] folderIds = valueOfFolderIds.split(SEPARATOR);
		// The folder ids were read into a string before this loop, so unlinking does not shift
		// them. Each pass unlinks from the end but maps from the start; with 3 folders, i=2
		// unlinks folderIds[2] and maps folderIds[0]. Across all passes every original folder is
		// unlinked once and mapped once.
		for (int i = folderIdCount - 1; i >= 0; i--) {
			((ISysObjectInternal) copySysObj).unlinkForSaveasNew(folderIds[i]);
			IDfId copyFolderId = source.get(folderIds[folderIdCount - 1 - i]);
			// A folder with no copy in this operation is dropped, not relinked.
			if (copyFolderId != null) {
				copySysObj.link(copyFolderId.toString());
				objectLinked = true;
			}
		}
		// Fixup linkages for references if this object has the same
		// folder linkages.
		for (IDfEnumeration en = m_node.getReferenceObjectIds(); en.hasMoreElements();) {
			IDfId id = (IDfId) en.nextElement();
			IDfSysObject referenceObj = (IDfSysObject) operation.getSession().getObject(id);
			int referenceObjFolderIdCount = referenceObj.getFolderIdCount();
			for (int lc = referenceObjFolderIdCount - 1; lc >= 0; lc--) {
				IDfId folderId = referenceObj.getFolderId(lc);
				IDfId copyFolderId = source.get(folderId);
				if (copyFolderId != null) {
					copySysObj.link(copyFolderId.toString());
					objectLinked = true;
				}
			}
		}
		// This runs only when no folder mapped to a copy, so the copy is always linked somewhere.
		if (objectLinked == false) {
			// if it is not linked to any folder, then put the copy
			// into the effective destination folder
			IDfId destinationFolderId = operation.getEffectiveDestinationFolderId(m_node);
			copySysObj.link(destinationFolderId.toString());
		}
	}

	public void performPostProcessing(IDfId copyObjId) throws DfException {
		// This must come before attachLifeCycle, which reads the copy through getNewObject.
		m_node.setNewObjectId(copyObjId);
		attachLifeCycle();
		addToNewlyCopiedObjectsList(copyObjId);
	}

	private void attachLifeCycle() throws DfException {
		IDfSysObject originalObject = m_node.getObject();
		IDfId policyId = originalObject.getPolicyId();
		if (policyId != null && (!policyId.isNull())) {
			IDfSysObject copyObject = m_node.getNewObject();
			String originalObjectDocbaseId = m_node.getObjectId().getDocbaseId();
			String destinationFolderDocbaseId = m_node.getEffectiveDesinationFolderId().getDocbaseId();
			// When the copy goes to another docbase, its policy is detached and a failure is only
			// logged.
			if (!originalObjectDocbaseId.equals(destinationFolderDocbaseId)) {
				try {
					copyObject.detachPolicy();
				} catch (DfException dfe) {
					DfLogger.warn(m_node, "Could not detach policy during distributed copy of document", null, dfe);
				}
				return;
			}
			// 0: no lifecycle, 1: attach at the initial state, 2: attach at the original's current state
			int lifecycleState = ((ICopyOperation) m_node.getOperation()).getLifecycleState();
			// A value other than 1 or 2 still saves the copy and detaches the policy, but attaches
			// none.
			if (lifecycleState != 0) {
				try {
					copyObject.save();
					copyObject.detachPolicy();
					if (lifecycleState == 1) {
						copyObject.attachPolicy(policyId, DfConstants.EMPTY_STRING, DfConstants.EMPTY_STRING);
					} else if (lifecycleState == 2) {
						copyObject.attachPolicy(policyId, originalObject.getCurrentStateName(), originalObject.getAliasSet());
					}
				} catch (DfException dfe) {
					// 1041: attaching the lifecycle failed
					m_node.getOperation().reportError(m_node, 1041, null, null);
				}
			}
		}
	}

	private void addToNewlyCopiedObjectsList(IDfId newObjectId) throws DfException {
		IDfOperation operation = m_node.getOperation();
		IDfList idList = operation.getProperties().getList("NewlyCopiedObjectsList");
		// The list is created on first use and kept in the operation's properties, so all nodes of
		// one operation append to it.
		if (idList == null) {
			idList = new DfList();
			operation.getProperties().putList("NewlyCopiedObjectsList", idList);
		}
		idList.append(newObjectId);
	}

	private DfCopyNode m_node;

	private static final String SEPARATOR = ",";

	private static final String FOLDER_ID = "i_folder_id";
}
