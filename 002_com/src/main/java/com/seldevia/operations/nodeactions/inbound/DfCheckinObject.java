package com.seldevia.operations.nodeactions.inbound;

import com.seldevia.fc.client.IDfFormat;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfVersionPolicy;
import com.seldevia.fc.common.DfBasicAttributes;
import com.seldevia.fc.common.DfConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.operations.IDfFile;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.IDfVDMPlatformUtils;
import com.seldevia.operations.contentpackage.IDfInboundRemoteServerFile;
import com.seldevia.operations.DfFile;
import com.seldevia.operations.DfOpResources;
import com.seldevia.operations.impl.DfOpUtils;
import com.seldevia.operations.impl.DfOperationObject;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.operations.inbound.impl.DfInboundOperationObject;
import com.seldevia.operations.internal.IOperationNodeTreeBuilder;
import com.seldevia.operations.nodeactions.DfNodeAction;
import com.seldevia.operations.nodes.inbound.impl.DfInboundOperationNode;
import com.seldevia.registry.IDfCheckedOutObject;
import com.seldevia.registry.IDfClientRegistryInternal;

@Visibility(visibility = VisibilityType.PUBLIC)
public class DfCheckinObject extends DfNodeAction {
    private DfInboundOperationNode m_node;


    @Override
    public void execute(IDfOperationNode node) throws DfException {
        setNode(node);
        // This cast requires the node to be an inbound operation node.
        m_node = (DfInboundOperationNode) getNode();
        checkin();
    }

    private void checkin() throws DfException {
        DfInboundOperationObject operationObject = (DfInboundOperationObject) m_node.getOperationObject();
        IOperation operation = m_node.getOperationInternal();
        try {
            // Read-only objects and nodes carrying the NodeIsDRL property are not checked in at
            // all.
            if (!operationObject.isReadOnly() && !m_node.getProperties().containsProperty("NodeIsDRL")) {
                int checkinVersion = m_node.getCheckinVersion();
                boolean retainLock = m_node.getRetainLock();
                boolean keepLocalFile = m_node.getKeepLocalFile();
                boolean isNewImport = false;
                IDfSysObject nodeSysObject = m_node.getObject();
                if (m_node.isNewObject()) {
                    // New objects are always saved in place, whatever check-in version the node
                    // asks for.
                    checkinVersion = 2;
                    isNewImport = true;
                }
                // Uses the node's existing object and falls back to the new object only when that
                // is null. If both are null, nothing is saved or checked in.
                if (nodeSysObject != null || (nodeSysObject = m_node.getNewObject()) != null) {
                    // An existing object that is no longer locked is reverted, dropping its
                    // unsaved changes, and the check-in is skipped. New imports are never
                    // reverted.
                    if (!operationObject.getIsLocked() && !isNewImport){
                        nodeSysObject.revert();
                    }else{
                    String contentType = operationObject.getContentType();
                    IDfFormat format = null;
                    // The format is read only when a content type is set. The full-text flag is
                    // applied only when the node gives a value and that format can be indexed.
                    if (contentType != null && contentType.length() != 0) {
                        format = nodeSysObject.getFormat();
                    }
                    Boolean shouldFullTextIndex = m_node.isEnabledFullTextIndexAsBoolObj();
                    if (shouldFullTextIndex != null && format != null && format.canIndex())
                        nodeSysObject.setFullText(shouldFullTextIndex);
                    IDfId originalObjectId = operationObject.getId();

                    // determine the checkin version
                    IDfVersionPolicy versionPolicy = nodeSysObject.getVersionPolicy();
                    // -1 means the node gave no choice, so the version policy's default applies.
                    if (checkinVersion == -1)
                        checkinVersion = versionPolicy.getDefaultCheckinVersion();
                    String userLabels = m_node.getSymbolicVersionLabels();
                    // A document that the check-in treats as new is forced to save in place, and
                    // the label read from resource 1002 is removed first.
                    if (DfOpUtils.isNEWDocument(m_node, nodeSysObject)) {
                        checkinVersion = 2;
                        String newLabel = operation.getResources().getString(DfOpResources.NEW_DOC_VERSION_LABEL);
                        if (newLabel != null && newLabel.length() > 0)
                            nodeSysObject.unmark(newLabel);
                    }
                    // 2 saves in place. Any other value checks in a new version.
                    if (checkinVersion == 2) { // save in place
                        if (userLabels != null && userLabels.length() > 0) { // mark the object
                            nodeSysObject.mark(userLabels);
                        }
                        String operationName = operation.getName();
                        if (isNewImport && operationName.equalsIgnoreCase("Checkin"))
                            // a new object created by Checkin keeps its local source file
                            keepLocalFile = true;
                        if (retainLock) {
                        	nodeSysObject.saveLock();

                            // store the new version labels into the operation object
                            operationObject.setVersionLabels(nodeSysObject.getVersionLabels());
                            // The lock is kept here, so the registry gets action 1. When the lock
                            // is released it gets action 2, and the new-version branch uses 3.
                            m_node.setUpdateRegistryType(2);
                            m_node.setUpdateRegistryAction(1);

                            // For inline and shared by document children, the original version was checked in. Hence we need to
                            // get the new object by chronicle id for this instead of using the IDfId of the old SysObject.
                            IOperationNodeTreeBuilder nodeTreeBuilder =
                                    (IOperationNodeTreeBuilder) operation.getNodePopulatorContext().getNodeTreeBuilder();
                            nodeTreeBuilder.processChildrenForInlineEntityAndSharedByDocument(m_node, originalObjectId, false);
                        } else {
                            nodeSysObject.save();
                            m_node.setUpdateRegistryType(2);
                            m_node.setUpdateRegistryAction(2);
                        }
                        // Handle new imports
                        ((DfInboundOperationObject)m_node.getOperationObject()).setIsNewObjectIdCreated(true);
                        setupLocalFileCleanup(keepLocalFile, retainLock);
                        // Apply the lifecycle only after content has been placed
                        attachLifecycle(operationObject, nodeSysObject);
                    } else {
                        // check in as a new version
                        StringBuffer versionLabels = new StringBuffer();
                        // Only case 0 adds a version label here. Any other value adds none, so
                        // only the user labels after the comma are passed to checkin.
                        switch (checkinVersion) {
                            case 0: // next major version
                            {
                                versionLabels.append(versionPolicy.getNextMajorLabel());
                                break;
                            }
                        }
                        // append user labels to the symbolic versioning
                        if (userLabels != null && userLabels.length() > 0) {
                            versionLabels.append(',');
                            versionLabels.append(userLabels);
                        }
                        IDfSession session = nodeSysObject.getSession();
                        // checkin returns a different id. The persistent properties are repointed
                        // to the new version so that later steps and the registry see it rather
                        // than the old one.
                        IDfId newObjId = nodeSysObject.checkin(retainLock, versionLabels.toString());
                        DfOperationObject oObj = m_node.getOperationObject();
                        IDfSysObject newObj =(IDfSysObject) session.getObject(newObjId);
                        ((DfBasicAttributes)oObj.getOpProperties().getPersistentProps()).replaceSysObject(newObj);
                        // Handle new object imports
                        if (m_node.getOperation().getName().equalsIgnoreCase("Checkin"))
                            ((DfInboundOperationObject)m_node.getOperationObject()).setIsNewObjectIdCreated(true);
                        if (retainLock) {
                            // store the new version labels into the operation object
                            oObj.setVersionLabels(newObj.getVersionLabels());
                            oObj.setUpdateRegistryType(2);
                            oObj.setUpdateRegistryAction(3);

                            // For inline and shared by document children, the original version was checked in. Hence we need to
                            // get the new object by chronicle id for this instead of using the IDfId of the old SysObject.
                            IOperationNodeTreeBuilder nodeTreeBuilder =
                                    (IOperationNodeTreeBuilder) operation.getNodePopulatorContext().getNodeTreeBuilder();
                            nodeTreeBuilder.processChildrenForInlineEntityAndSharedByDocument(m_node, originalObjectId, false);
                        } else {
                            oObj.setUpdateRegistryType(2);
                            oObj.setUpdateRegistryAction(2);
                        }
                        setupLocalFileCleanup(keepLocalFile, retainLock);
                        // Apply the lifecycle only after content has been placed
                        attachLifecycle(operationObject, newObj);
                    }
                  }
                }
            }
        } catch (DfException e) {
            // Any failure marks the operation object read-only, even when the error is not
            // reported.
            operationObject.setIsReadOnly(true);
            // Expected exceptions from a custom IContentMover are not reported
            boolean avoidReportingError = e.getCause() != null && e.getCause().toString().contains("Expected Exception - From Custom IContentMover");
            if (!avoidReportingError)
                super.reportError(1013, e);
        }
    }

    /**
     * Attaches the operation object's XML lifecycle policy to the new object
     * unless the object already has a policy.
     * @param operationObject
     * @param newObj
     * @throws DfException
     */
    private void attachLifecycle(DfInboundOperationObject operationObject, IDfSysObject newObj) throws DfException{

        IDfId policyToApply  = operationObject.getXmlPolicyId();

        if(policyToApply != null) {

            String state = operationObject.getXmlPolicyState();
            String scope = operationObject.getXmlPolicyScope();

            IDfId objPolicy = newObj.getPolicyId();

            // A policy already on the object, even a different one, is never replaced.
            if(objPolicy == null || objPolicy.isNull())
                newObj.attachPolicy(policyToApply, state, scope);
        }

    }
    
    /**
     * Registers the local file to delete after the operation, unless the local file is kept
     * or the node's file is a remote server file.
     * @param keepLocalFile
     * @param retainLock
     * @throws DfException
     */
    private void setupLocalFileCleanup(boolean keepLocalFile, boolean retainLock) throws DfException {
        if (keepLocalFile == false) // user wants to delete the local file
        {
            DfInboundOperationObject operationObject = (DfInboundOperationObject) m_node.getOperationObject();
            IOperation operation = m_node.getOperationInternal();
            IDfFile nodeFile = m_node.getFile();
            // A file that stays on a remote server is never queued for deletion.
            if (!(nodeFile instanceof IDfInboundRemoteServerFile) ||
                    !((IDfInboundRemoteServerFile) nodeFile).isServerFileRemote()) {
                // OK to cleanup
                IDfFile fileToDelete = nodeFile;
                IDfFile registryFile = null;
                IDfId objId = m_node.getObjectId();
                // Inline entities and nodes without an object id are not looked up in the checkout
                // registry.
                if (objId != null && !objId.isNull() && !m_node.getOperationObject().isInlineEntity()){
                    IDfClientRegistryInternal clientReg = (operation.getClientRegistry());
                    IDfCheckedOutObject cObj = clientReg.getCheckedOutObjectById(objId);
                    if (cObj != null) {
                        String checkoutFilePath = cObj.getFilePath();
                        registryFile = new DfFile(checkoutFilePath);
                    }
                }
                if (registryFile != null && nodeFile != null) {
                    // Paths are compared without regard to case. When they differ, the registry's
                    // checkout file is deleted instead of the node's file.
                    if (!registryFile.getFullPath().equalsIgnoreCase(nodeFile.getFullPath())) {
                        //different from the node's file, so delete the registry file
                        fileToDelete = registryFile;
                        if (retainLock) {
                            // With the lock kept, the user's own file is copied into the checkout
                            // directory so the object stays registered to a local file.
                            setupToRetainLockOnUserSpecifiedFile(nodeFile);
                        }
                    } else {
                        //file to delete has the same name as the registry file, set the fileToDelete to null so that we don't actually delete it
                        if (retainLock)
                            fileToDelete = null;
                    }
                }
                if (fileToDelete != null) //delete the file
                {
                    operationObject.setDeleteLocalFile(true);
                    m_node.addLocalFileForCleanup(fileToDelete);
                }
            }
        }
    }

    private void setupToRetainLockOnUserSpecifiedFile(IDfFile usersFile) throws DfException {
        IOperation operation = (IOperation) m_node.getOperation();
        String checkoutDir = operation.getRemoteDirectory();
        // With no remote directory on the operation, the registry's checkout directory is used.
        if (checkoutDir == null || checkoutDir.length() == 0) {
            IDfClientRegistryInternal clientReg = (operation.getClientRegistry());
            checkoutDir = clientReg.getCheckoutDirectory();
        }
        IDfFile checkoutDirSpec = new DfFile(checkoutDir);
        String extension = null;
        extension = usersFile.getExtension();
        if (extension == null)
            extension = DfConstants.EMPTY_STRING;
        else
            extension = "." + extension;
        String baseFileName = usersFile.getName();
        // Strips the dotted extension, so "report.doc" gives base "report" and extension ".doc".
        if (extension.length() > 0)
            baseFileName = baseFileName.substring(0, baseFileName.length() - extension.length());
        IDfFile copiedFile = new DfFile(checkoutDirSpec, baseFileName);
        if (extension.length() > 0)
            copiedFile.setExtension(extension);
        int differentiator = 0;
        // The first try has no suffix. After that it tries "report0.doc", "report1.doc" and so on
        // until a name is free.
        while (copiedFile.exists() == true) {
            String fileName = baseFileName + String.valueOf(differentiator++);
            copiedFile = new DfFile(checkoutDirSpec, fileName);
            if (extension.length() > 0)
                copiedFile.setExtension(extension);
        }
        IDfVDMPlatformUtils utils = DfOpUtils.getPlatformUtils();
        String sourceFile = usersFile.getFullPath();
        String destFile = copiedFile.getFullPath();
        utils.copyFile(sourceFile, destFile);
        // The copy, not the user's file, is registered, so deleting the user's file later leaves
        // the checked-out file in place.
        m_node.setFileSpecForRegistration(copiedFile);
    }

    
}
