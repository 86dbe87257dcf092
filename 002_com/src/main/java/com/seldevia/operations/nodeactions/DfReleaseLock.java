package com.seldevia.operations.nodeactions;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfBasicAttributes;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfBasicAttributes;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.operations.IDfFile;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.DfCancelCheckoutOperationObject;
import com.seldevia.operations.impl.DfFakeSysObject;
import com.seldevia.operations.impl.DfOpUtils;
import com.seldevia.operations.DfOperationError;
import com.seldevia.operations.impl.DfOperationObject;
import com.seldevia.operations.nodes.impl.IOperationNode;
import com.seldevia.vdm.impl.VDMResources;

/**
 * This action releases the lock of the object on which the node is executed.
 * 
 *  
 */
@Visibility ( visibility = VisibilityType.PUBLIC )
public class DfReleaseLock extends DfNodeAction
{
	// This is set on every execute call, and releaseLock reads the node from it.
	private IOperationNode m_node;

	public DfReleaseLock()
	{
	}

	/**
	 * This is the main method of this action.
	 * 
	 * @param node
	 *            The node whose object lock is released.
	 * @exception DfException
	 *                On backend error.
	 */
	@Override
    public void execute(IDfOperationNode node) throws DfException
	{
		setNode(node);
		m_node = (IOperationNode) getNode();
		releaseLock();
	}

	private void releaseLock() throws DfException
	{
		DfOperationObject operObject = m_node.getOperationObject();
		// Backend errors during the release are reported as 1008 and not rethrown, so the
		// operation carries on.
		try {
			// A read-only object is left alone unless its checkout can still be cancelled.
			if (operObject.isReadOnly()
					&& !(operObject.canCancelCheckout())) {
				return;
			}
			boolean retainLock = m_node.getRetainLock();
			if (retainLock) {
				return;
			}
			DfBasicAttributes bop = (DfBasicAttributes) operObject.getOpProperties().getPersistentProps();
			// Nothing is released when the persistent attributes show no lock. Only the
			// CancelCheckout operation logs this case.
			if (!bop.getIsLocked()) {
				if (getOperation().getName().equals("CancelCheckout")) {
					DfLogger.debug(this, "Object not checked out", null,null);
				}
				return;
			} 
			// A child the current user has not locked is skipped only when the root is locked by
			// that user; otherwise its checkout is still cancelled.
			if (!m_node.isRoot() && !bop.getIsLockedByCurrentUser()) {
				// It is possible that current node is not locked but root
				// is
				IOperationNode rootNode = (IOperationNode) m_node.getRoot();
				IDfBasicAttributes rootNodeBasicAttrs = rootNode.getOperationObject().getOpProperties().getPersistentProps();
				// if the root is locked by the current user and this node
				// is not, the lock is left alone
				if (rootNodeBasicAttrs.getIsLockedByCurrentUser()) {
					return;
				}

			}
			IDfSysObject nodeSysObject = m_node.getObject();
			if (DfOpUtils.isNEWDocument(m_node, nodeSysObject)) {
				// a new document below permit 7 is reported and made
				// read only instead of being released
				if (nodeSysObject.getPermit() < 7) {
					String errorString = DfOperationError.getStringForErrorCode(1072);
					errorString = VDMResources.doStringSubstitution(
							errorString, "%OBJECT_NAME%", m_node.getName());
					DfException exp = new DfException();
					exp.setMessage(errorString);
					reportError(1072,
							errorString, exp);
					m_node.setIsReadOnly(true);
					return;
				}

			}
			boolean keepLocalFile = m_node.getKeepLocalFile();
			nodeSysObject.cancelCheckout();
			m_node.setUpdateRegistryType(2);
			m_node.setUpdateRegistryAction(2);
			IDfFile oLocalFile = m_node.getFile();
			// The local file is queued for cleanup rather than deleted here, and only when the
			// node does not keep it and a file exists.
			if (keepLocalFile == false) {
				if (oLocalFile != null) {
					operObject.setDeleteLocalFile(true);
					m_node.addLocalFileForCleanup(oLocalFile);
				}
			}

			// deal with the replaced object
			if (DfOpUtils.isNEWDocument(m_node, nodeSysObject)) {
				// Id, chronicle id and name are captured before the object is destroyed or pruned,
				// so the fake object can still carry them afterwards.
				IDfId currentObjectId = nodeSysObject.getObjectId();
				IDfId currentObjectChronID = nodeSysObject.getChronicleId();
				String objectName = nodeSysObject.getObjectName();
				// A replica is not destroyed. Its local chronicle and the master's chronicle are
				// pruned and the master checkout is cancelled.
				if (nodeSysObject.isReplica()) {
					IDfSession s = m_node.getSession();
					IDfSysObject masterSysObj = (IDfSysObject) s.getObject(nodeSysObject.getRemoteId());
					IDfId chronId = nodeSysObject.getChronicleId();
					IDfSysObject chronObject = (IDfSysObject) s.getObject(chronId);
					chronObject.prune(false);
					masterSysObj.cancelCheckout();
					chronId = masterSysObj.getChronicleId();
					masterSysObj = (IDfSysObject) s.getObject(chronId);
					masterSysObj.prune(false);
				} else {
					nodeSysObject.destroy();
				}
				// put a dummy/fake sys object in
				DfFakeSysObject fakeSysObj = new DfFakeSysObject(
						currentObjectId, currentObjectChronID, objectName);
				((DfCancelCheckoutOperationObject) m_node
						.getOperationObject()).setObject(fakeSysObj);
			}

		} catch (DfException be) {
			// Notify user that the lock could not be released.
			super.reportError(1008, be);
		}

	}

}
