/*
 * Decides, before a cancel-checkout runs on a node, whether that node's checked-out object may be
 * released, using the client registry of checked-out objects and the documents that share them.
 * execute caches the node, then executePreCancelCheckout records the operation's root ids in
 * m_rootIds and runs preProcessing when the operation is not remote and has objects. preProcessing
 * marks the node read-only, sometimes reporting error 1097 or 1098, when a sharing parent lies
 * outside the operation. getActualId walks sharing chains upward, and checkSharedByDocuments
 * requires a sharing document to be an operation root. Registry references to parents no longer
 * checked out are removed and saved on the way.
 */
package com.seldevia.operations.nodeactions;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.common.DfResources;
import com.seldevia.operations.DfOperationError;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.operations.nodes.impl.DfOperationNode;
import com.seldevia.operations.nodes.impl.IOperationNode;
import com.seldevia.registry.IDfCheckedOutObject;
import com.seldevia.registry.IDfClientRegistryInternal;
import com.seldevia.registry.IDfInlineDescendantInternal;

import java.util.HashMap;

@Visibility(visibility = VisibilityType.PUBLIC)
public class DfPreCancelCheckout extends DfNodeAction {

	@Override
	public void execute(final IDfOperationNode node) throws DfException {
		// preProcessing reads all node state from m_node, so it must be set first; the node
		// argument is not used, getNode() is.
		m_node = (IOperationNode) getNode();
		executePreCancelCheckout();
	}

	public void executePreCancelCheckout() throws DfException {

		IOperation op = getOperation();
		if (!op.isEnabledRemoteMode()) {
			// Nothing to do in remote mode
			if (op.getObjectIdList().size() != 0) {
				// Root ids must be collected before preProcessing, because its root checks and
				// checkSharedByDocuments read m_rootIds.
				putRootIdsInMap(op.getRootNodes());
				preProcessing();
			}
		}


	}

	protected void preProcessing() throws DfException {
		IOperation op = (IOperation) m_node.getOperation();

		StringBuffer sharedParent = new StringBuffer();

		IDfId objectId = m_node.getObjectId();
		if (objectId != null && !objectId.isNull()) {
			// Inline entities are skipped unless inline registry processing
			// is required
			if (!(m_node.getOperationObject().isInlineEntity() && !op.isInlineRegistryProcessingRequired())) {
				IDfClientRegistryInternal clientReg = op.getClientRegistry();
				// A null result means the object is not registered as checked out, which sends
				// control to the inline-descendant branch below.
				IDfCheckedOutObject checkedOutObj = clientReg.getCheckedOutObjectById(objectId);
				if (checkedOutObj != null) {
					IDfList sharedByDocuments = checkedOutObj.getSharedDocuments();
					int sharedByDocumentsCount = 0;
					if (sharedByDocuments != null)
						sharedByDocumentsCount = sharedByDocuments.getCount();

					// Walks sharing parents from last to first: a parent still checked out but
					// outside this operation adds the name of its topmost outside ancestor, while
					// a parent missing from the registry is removed from this object's shared list
					// and the registry is updated.
					for (int i = sharedByDocumentsCount - 1; i >= 0; i--) {
						IDfId parentId = sharedByDocuments.getId(i);
						IDfCheckedOutObject parentObj = clientReg.getCheckedOutObjectById(parentId);
						if (parentObj != null) {
							if (!op.getObjectIdList().containsKey(parentObj.getObjectId())) {
								parentId = getActualId(parentId, clientReg);
								IDfSession session = m_node.getSession();
								IDfSysObject actualObj = (IDfSysObject) session.getObject(parentId);
								if (actualObj != null) {
									String parentName = actualObj.getObjectName();
									// Names are joined with commas in visiting order, so a sharing
									// list of A then B yields "B,A".
									if (sharedParent.length() <= 0) {
										sharedParent = sharedParent.append(parentName);
									} else {
										sharedParent = sharedParent.append(",");
										sharedParent = sharedParent.append(parentName);
									}
								}
							}
						} else {
							checkedOutObj.removeSharedDocument(parentId);
							checkedOutObj.updateRegistry();
						}
					}

					// Re-read so the checks below see the list after stale parents were removed.
					sharedByDocuments = checkedOutObj.getSharedDocuments();

					// Reports 1097 with the collected names in place of %PARENT_DOCUMENT%, and the
					// node becomes read-only.
					if (sharedParent.length() > 0) {
						String resultString = DfOperationError.getStringForErrorCode(1097);
						resultString = DfResources.doStringSubstitution(resultString, "%PARENT_DOCUMENT%", sharedParent.toString());
						op.reportError(m_node, 1097, resultString,
								null);
						m_node.setIsReadOnly(true);
					} else {
						// With no outside parent, an inline descendant whose root is not an
						// operation root, or a compound document that is not itself a root, must
						// be shared by some root or it becomes read-only.
						IDfInlineDescendantInternal inlineObj = clientReg.getInlineDescendant(objectId);
						if (inlineObj != null) { // If objectId is an inline descendant of some parent
							IDfId rootId = inlineObj.getRootId();
							if (!m_rootIds.containsKey(rootId.toString())) {
								checkSharedByDocuments(sharedByDocuments);
							}
						} else if (!m_rootIds.containsKey(objectId.toString())) {
							if (m_node.isCompoundDocument()) {
								checkSharedByDocuments(sharedByDocuments);
							}
						}
					}
				} else {
					if (op.isInlineRegistryProcessingRequired()) {
						IDfInlineDescendantInternal inlineObj = clientReg.getInlineDescendant(objectId);
						if (inlineObj != null) { // If objectId is an inline
							// descendant of some parent
							IDfId rootId = inlineObj.getRootId();
							if (!op.getObjectIdList().containsKey(rootId.getId())) {
								IDfCheckedOutObject checkedOutParent = clientReg.getCheckedOutObjectById(rootId);
								if (checkedOutParent != null) {
									IDfList sharedByDocuments = checkedOutParent.getSharedDocuments();
									checkSharedByDocuments(sharedByDocuments);
									// If checkSharedByDocuments already marked the node read-only,
									// return without also reporting 1098.
									if (m_node.isReadOnly()) {
										return;
									}
								}
								// Reached when the root is not checked out or is shared by an
								// operation root; either way 1098 is reported naming the root and
								// the node becomes read-only.
								IDfSession session = m_node.getSession();
								IDfSysObject actualObj = (IDfSysObject) session.getObject(rootId);
								if (actualObj != null) {
									String parentName = actualObj.getObjectName();
									String resultString = DfOperationError.getStringForErrorCode(1098);
									resultString = DfResources.doStringSubstitution(resultString, "%PARENT_DOCUMENT%",
											parentName);
									op.reportError(m_node, 1098,
											resultString, null);
									m_node.setIsReadOnly(true);
								}
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Marks the node read-only unless at least one sharing document's id is an operation root; a
	 * null or empty list therefore always ends read-only.
	 */
	private void checkSharedByDocuments(IDfList sharedByDocuments) throws DfException {
		boolean found = false;
		int sharedByDocumentsCount = 0;
		if (sharedByDocuments != null)
			sharedByDocumentsCount = sharedByDocuments.getCount();
		for (int i = sharedByDocumentsCount - 1; i >= 0; i--) {
			IDfId parentId = sharedByDocuments.getId(i);
			if (m_rootIds.containsKey(parentId.toString())) {
				found = true;
				break;
			}
		}
		if (!found) {
			// parent not present here, then you can't cancel checkout.
			m_node.setIsReadOnly(true);
		}
	}

	/**
	 * Follows the shared-document chain up to the topmost parent that is not
	 * part of this operation, dropping stale registry entries on the way.
	 */
	IDfId getActualId(IDfId parentId, IDfClientRegistryInternal clientReg) throws DfException {
		IOperation op = (IOperation) m_node.getOperation();
		IDfId retval = parentId;
		IDfCheckedOutObject parentObj = clientReg.getCheckedOutObjectById(parentId);
		// parentObj is not null-checked, so callers must pass an id already found in the registry,
		// as preProcessing does. When several outside parents exist, the last one visited sets the
		// result; with none, parentId itself is returned. Example: P shared by Q, Q outside the
		// operation and unshared, gives Q.
		IDfList sharedByDocumentsList = parentObj.getSharedDocuments();
		if (sharedByDocumentsList != null && sharedByDocumentsList.getCount() != 0) {
			for (int i = 0, size = sharedByDocumentsList.getCount(); i < size; i++) {
				IDfId parId = sharedByDocumentsList.getId(i);
				IDfCheckedOutObject parObj = clientReg.getCheckedOutObjectById(parId);
				if (parObj != null) {
					if (!op.getObjectIdList().containsKey(parId.getId())) {
						retval = getActualId(parId, clientReg);
					}
				} else {
					parentObj.removeSharedDocument(parId);
					parentObj.updateRegistry();
				}
			}
			return retval;
		}
		return retval;
	}

	/**
	 * Each root's id string maps to TRUE; roots with a null or null id are skipped.
	 */
	private void putRootIdsInMap(IDfList rootNodes) throws DfException {

		int nodeCount = rootNodes.getCount();
		for (int i = 0; i < nodeCount; i++) {
			DfOperationNode node = (DfOperationNode) rootNodes.get(i);
			IDfId id = node.getObjectId();
			if (id != null && !id.isNull())
				m_rootIds.put(id.getId(), Boolean.TRUE);
		}
	}

	public DfPreCancelCheckout() {
		// The map is only ever added to, so root ids accumulate if one instance runs more than
		// once.
		m_rootIds = new HashMap<String, Boolean>();
	}

	private IOperationNode m_node;
	HashMap<String,Boolean> m_rootIds;
}
