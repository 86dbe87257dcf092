package com.seldevia.operations.nodeactions;

import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.operations.DfOperation;
import com.seldevia.operations.IDfCheckoutOperationInternal;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.DfOpConstants;
import com.seldevia.operations.impl.DfOpUtils;
import com.seldevia.operations.impl.INodeRelationship;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.operations.internal.IOperationNodeTreeBuilder;
import com.seldevia.operations.nodes.impl.DfOperationNode;
import com.seldevia.operations.nodes.outbound.impl.DfCheckoutNode;
import com.seldevia.operations.nodes.outbound.impl.DfOutboundOperationNode;
import com.seldevia.operations.outbound.impl.DfCheckoutOperationObject;
import com.seldevia.operations.outbound.impl.DfOutboundOperationObject;
import com.seldevia.operations.outbound.impl.OutboundOperation;
import com.seldevia.registry.IDfCheckedOutObject;

/**
 * Node action that obtains a lock on the object of a checkout
 * operation node.
 */
@Visibility(visibility = VisibilityType.PUBLIC)
public class DfObtainLock extends DfNodeAction {

    public DfObtainLock() {
    }

    /**
     * Executes an action to be taken on a checkout operation node.
     * <p>
     * @param node  the <code>IDfOperationNode</code> instance on which this action is taken
     */
    @Override
    public void execute(IDfOperationNode node) throws DfException {
        setNode(node);
        // Throws ClassCastException unless the node is a DfCheckoutNode. setNode must come first
        // so that getNode returns it.
        m_node = (DfCheckoutNode) getNode();
        obtainLock();
    }

    private void obtainLock() throws DfException {

        DfCheckoutOperationObject operationObject =
                (DfCheckoutOperationObject) m_node.getOperationObject();
        OutboundOperation operation =
                (OutboundOperation) m_node.getOperationInternal();
        boolean exportDescendentsFlag = m_node.isEnabledExportDescendents();
        // It is a 1:M <--> 1:1 DTD export.
        boolean peerToPeerFlag = m_node.getProperties().getBoolean("Peer_To_Peer");
        // Want to checkout (and/or obtain permit) ONLY if the node is NOT added as root.
	    // Obtain lock only if it is not an application support document
	    boolean supportDocFlag = m_node.isApplicationSupportDocument();

        String dtdSysId = operation.getProperties().getString("Grammar");
        IDfSysObject nodeSysObject = m_node.getEffectiveObject();
        // Synchronize the client registry label with the actual label property.
        operationObject.setVersionLabels(nodeSysObject.getVersionLabels());
	    String objName = operationObject.getObjectName();
		
        /*
         * Do not have to check out or obtain lock if any of the following cases are true:
         *    1.  node is not added as root and we are exporting descendants
         *    2.  node represents a document for which we are performing a
         *        DTD export (i.e., a 1:M <--> 1:1 relationship)
         *    3.  node is an application support document
         *    4.  node is linked from its parent by a containment relationship
         *        that is not an inline entity (unless external references are included)
         *    5.  object id is null
         */
        if ((!isAddedAsRoot() && exportDescendentsFlag) || peerToPeerFlag || supportDocFlag) {
            // Skipped descendants of an export are still made read-only, except support documents
            // and the document whose name equals the grammar id. With no grammar id, nothing is
            // marked.
            if (exportDescendentsFlag && !supportDocFlag) {
                if (dtdSysId != null && !(objName.equals(dtdSysId)))
                    markFileReadOnlyAndAddToViewedRegistry();
            }
            return;
        }
        if (!operation.shouldIncludeExternalRefs()) {
            // Check if the node is linked from another node in the package or not.
            INodeRelationship parentRelation = m_node.getParentNodeRelation();
            if (parentRelation != null && parentRelation.getType().equals(DfDocbaseConstants.DMR_CONTAINMENT)) {
                String linkType = parentRelation.getLinkType();
                // A null or empty link type, or an inline entity, falls through to locking. Any
                // other containment link type skips the node.
                if (linkType != null && linkType.length() != 0 && !linkType.equalsIgnoreCase(DfOpConstants.INLINE_ENTITY)) {
                    return;
                }
            }
        }
        try {
	     	IDfId oId = m_node.getObjectId();
	        // Objects without a valid id cannot be locked.
	        if (oId == null || oId.isNull())
	                return;
	        // An object already locked by this session user is never checked out again. Registry
	        // updates and errors happen only when its content is downloaded.
	        if(m_node.isLockedBySessionUser()){
                boolean shouldDownloadContent = m_node.shouldDownloadContent();
                if(shouldDownloadContent){
                    // When locked-content errors are suppressed, the object is listed in this
                    // machine's registry, and the registry structure matches the node, registry
                    // type 7 is used instead of marking the file read-only.
                    if (((IDfCheckoutOperationInternal)getOperation()).shouldSuppressErrorForLockedContent() && isCheckedOutInSameClientMachine(oId) 
                            && DfOpUtils.isRegistryStructureSameAsNodeStructureToFollow(m_node)){
                        m_node.setUpdateRegistryType(7);
                        m_node.setUpdateRegistryAction(1);  
                    }else{
                        markFileReadOnlyAndAddToViewedRegistry();
                    }
                    // Which error is reported depends on whether the node has reference objects.
                    if(!((IDfCheckoutOperationInternal)getOperation()).shouldSuppressErrorForLockedContent()){
                        IDfEnumeration refObjects = m_node.getReferenceObjectIds();
                        if(refObjects != null && refObjects.hasMoreElements()){
                            reportError(1094, null, null);
                        }else{
                            reportError(1045, null, null);
                        }
                    }
                }
	        	return;
	        }

        	//Mark file read only if the object is checked out by another user
            String lockOwner = nodeSysObject.getLockOwner();
	        // The session user's lock was handled above, so any non-empty owner here is another
	        // user.
	        if(lockOwner!=null && lockOwner.length()>0){
                markFileReadOnlyAndAddToViewedRegistry();    
                if(!((IDfCheckoutOperationInternal)getOperation()).shouldSuppressErrorForLockedContent())
                    reportError(1000, null, null);
                return;
            }
        }
        catch (DfException e) {
            super.reportError(1001, e);
            if(getOperation().isAborted())
                    getOperation().abort();
            return;
        }
        try {
            if (m_node.getParent() != null && ((DfOperationNode)m_node.getParent()).isCompoundDocument()
                && !operation.isBatchOperation()) {
                // lock the file only if its parent object was itself locked by the operation
                boolean locked = lockOnlyIfParentIsLockedByOperation(operationObject, nodeSysObject);
                // The file is made read-only only when no lock was taken and the parent node asks
                // for read-only files.
                if (shouldMakeFileReadOnly(locked))
                    markFileReadOnlyAndAddToViewedRegistry();
            }
            else
                lockObject(operationObject, nodeSysObject);
        }
        catch (DfException e) {
            super.reportError(1001, e);
        }
    }

    /**
     * Registry type 1 with action 1 and a read-only file, set together wherever a node is only
     * viewed.
     */
    private void markFileReadOnlyAndAddToViewedRegistry() {
                m_node.setUpdateRegistryType(1);
                m_node.setUpdateRegistryAction(1);
                m_node.markFileReadOnly(true);
    }

    private boolean shouldMakeFileReadOnly(boolean locked)
        throws DfException {
        return (!locked && ((DfOutboundOperationNode)m_node.getParent()).shouldMarkFileReadOnly());
    }

    private boolean isAddedAsRoot() throws DfException {
        boolean rootNode;
		// Batch operations decide root status through checkIfAddedAsRoot, and other operations
		// through isRoot.
		if (((DfOperation)m_node.getOperation()).isBatchOperation()) {
			rootNode = m_node.checkIfAddedAsRoot();
        } else {
            rootNode = m_node.isRoot();
        }
		return rootNode;
    }

    private boolean isCheckedOutInSameClientMachine(IDfId oId) throws DfException{
        boolean sharedByOnly=false;
        IDfList list = getOperation().getClientRegistry().getCheckedOutObjects();
        int size = list.getCount();
        IDfCheckedOutObject checkedoutObj = null;
        for(int i=0; i < size ; i++){
            checkedoutObj = (IDfCheckedOutObject)list.get(i);
            // Registry entries hold ids as strings, so the id is compared by its string form. An
            // empty registry gives false.
            if(checkedoutObj.getObjectId().equals(oId.toString())){
				sharedByOnly = true;
                break;
            }
        }        
        return sharedByOnly;
    }
    private void lockObject(
        DfCheckoutOperationObject operationObject,
        IDfSysObject nodeSysObject)
        throws DfException {

        try {
            IDfId checkedoutId = nodeSysObject.checkoutEx(null, null, null);
            // checkoutEx can return an id other than this object's, which happens for replica
            // objects. The lock is then cancelled and an exception is thrown, which the catch
            // below handles.
            if (checkedoutId.equals(nodeSysObject.getObjectId())) {
                operationObject.setLockedByOperation(true);
                m_node.setUpdateRegistryType(2);
                m_node.setUpdateRegistryAction(1);
                IOperation operation =  m_node.getOperationInternal();
                IOperationNodeTreeBuilder treeBuilder = (IOperationNodeTreeBuilder)operation.getNodePopulatorContext().getNodeTreeBuilder();
                treeBuilder.processChildrenForInlineEntityAndSharedByDocument(m_node, nodeSysObject.getObjectId(), false);
            } else {
                nodeSysObject.cancelCheckout();
                throw new DfException(
                    "Could not checkout replica object "
                        + nodeSysObject.getObjectName()
                        + " because it corresponds to an older version of the object. "
                        + "The replica object has already been refreshed and "
                        + "the most current version of the document is available. "
                        + "Please perform the checkout "
                        + "operation again with the latest current version");
            }
        } catch (DfException e) {
            // Only a refused version access is turned into a read-only viewed file with error
            // 1083. Every other failure, including the replica mismatch above, is reported with
            // the caught exception.
            String errMsg= e.getMessageId();
             if (errMsg != null && errMsg.indexOf("DM_SYSOBJECT_E_NO_VERSION_ACCESS") != -1)
                    {
                            markFileReadOnlyAndAddToViewedRegistry();
                            reportError(1083, null, null);
                    }
                    else
                        super.reportError(1001, e);
       }

    }

    /**
     * Locks at most once. The first operation node of this object whose parent was locked by the
     * operation triggers the lock. Nodes without a parent, or with an unlocked parent, are
     * skipped, and an empty node list returns false.
     */
    private boolean lockOnlyIfParentIsLockedByOperation(
        DfCheckoutOperationObject operationObject,
        IDfSysObject nodeSysObject)
        throws DfException {

        boolean locked = false;
        IDfList nodeList = operationObject.getOperationNodes();
        int count = nodeList.getCount();
        loop:
        for (int i = 0; i < count; ++i) {
            DfOperationNode operNode = (DfOperationNode)nodeList.get(i);
            // lock only if the parent of this node was also locked by the operation
            DfOperationNode parent = (DfOperationNode)operNode.getParent();
            if (parent == null)
                continue loop;
            DfOutboundOperationObject parentOpObj = (DfOutboundOperationObject)
                parent.getOperationObject();
            if (!parentOpObj.isLockedByOperation())
                continue loop;

            lockObject(operationObject, nodeSysObject);
            locked = true;
            break loop;
        }
        return locked;
    }

    private DfCheckoutNode m_node;
}
