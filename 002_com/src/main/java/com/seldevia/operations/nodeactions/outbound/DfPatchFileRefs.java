/*
 * Rewrites the links inside an outbound node's local content file so they point at its compound
 * children. execute stores the node, and patchFileReferences then builds one patch reference for
 * each containment and for each relation whose name is listed in the operation's
 * CompoundRelationNames property. It wraps them in a patch document and passes that to a
 * content-detector manager. Each reference carries a child file path from
 * getChildFilePathForPatchingParent, which can create empty placeholder files that are deleted
 * once the manager has patched. The private helpers read m_node, so execute must run before them.
 */
package com.seldevia.operations.nodeactions.outbound;

import com.seldevia.fc.client.IDfContainment;
import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfVersionTreeLabels;
import com.seldevia.fc.common.DfConstants;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.operations.IDfFile;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.contentdetectors.DfCDManager;
import com.seldevia.operations.contentdetectors.DfCDPatchDocument;
import com.seldevia.operations.contentdetectors.DfCDPatchReference;
import com.seldevia.operations.DfFile;
import com.seldevia.operations.impl.DfOpUtils;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.operations.nodeactions.DfNodeAction;
import com.seldevia.operations.nodes.impl.IOperationNode;
import com.seldevia.operations.nodes.outbound.impl.DfCheckoutNode;
import com.seldevia.operations.nodes.outbound.impl.DfOutboundOperationNode;
import com.seldevia.operations.outbound.impl.DfOutboundOperationObject;
import com.seldevia.operations.outbound.impl.IOutboundOperation;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Vector;

@Visibility(
        visibility = VisibilityType.PUBLIC
)
public class DfPatchFileRefs extends DfNodeAction {
    /**
     * Holds the DfFile placeholders created by getChildFilePathForPatchingParent. It is replaced
     * with a new list after each patch pass.
     */
    private IDfList m_tempPatchFileSpecsToDelete;
    /**
     * Typed copy of the node, set in execute. The helpers use it to find child nodes, the session
     * and the operation.
     */
    private DfOutboundOperationNode m_node;

    public DfPatchFileRefs() {
        super();
        this.m_tempPatchFileSpecsToDelete = new DfList();
    }

    @Override
    public void execute(IDfOperationNode node) throws DfException {
        this.setNode(node);
        // The cast requires an outbound operation node; any other node type fails here with a
        // ClassCastException.
        this.m_node = (DfOutboundOperationNode) this.getNode();
        this.patchFileReferences();
    }

    private void patchFileReferences() throws DfException {
        DfOutboundOperationObject op_obj = (DfOutboundOperationObject) this.m_node.getOperationObject();

        IOperation operation = this.m_node.getOperationInternal();
        // No patching if inline or .nod file or if DfcOLELink processing disabled by
        // config property
        // Skip patching also if Checkout op and object is not locked by the operation and
        // ExportDescendents is false
        if (op_obj.isInlineEntity() || op_obj.isNodeXml() || !this.m_node.getProcessDfcOLELinks() || (operation.getName().equalsIgnoreCase("Checkout") && ((DfCheckoutNode) this.m_node).isEnabledExportDescendents() == false && !op_obj.isLockedByOperation())) {
        } else {
            // This branch runs only when none of the skip conditions above holds; the empty branch
            // above does nothing.
            IDfId oId = this.m_node.getObjectId();
            // Proceed only if the node has a valid object id.
            if (oId != null && !oId.isNull()) {
                IDfFile nodeFile = this.m_node.getFile();
                // Check if content file is valid
                if (nodeFile != null && nodeFile.exists()) {
                    IDfSession session = this.m_node.getSession();

                    boolean needToPatch = false;

                    Vector cdReferences = new Vector();
                    int containmentCount = 0;
                    IDfList containmentIds = null;

                    // Containment ids are collected only for compound nodes. For any other node
                    // containmentCount stays 0, so needToPatch stays false and nothing is patched.
                    if (this.m_node.isNodeCompound()) {
                        containmentIds = DfOpUtils.getContainmentIds(this.m_node);
                        if (containmentIds != null) {
                            containmentCount = containmentIds.getCount();
                        }
                    }

                    // When Root_Only is true, no references are gathered and the file is left
                    // unpatched.
                    boolean rootOnlyFlag = operation.getProperties().getBoolean("Root_Only");

                    if (!rootOnlyFlag) {
                        if (containmentCount > 0) {
                            // Only containments can start a patch. References built from relations
                            // below are used only when there is at least one containment.
                            needToPatch = true;
                        }

                        int i;
                        for (i = 0; i < containmentCount; ++i) {
                            IDfId containmentId = containmentIds.getId(i);
                            // The containment is fetched here just to read its description.
                            // createCDReferenceFromContainment fetches it again.
                            IDfContainment storedContainment = (IDfContainment) session.getObject(containmentId);
                            String containDesc = storedContainment.getString(DfDocbaseConstants.A_CONTAIN_DESC);
                            // A containment with a description stops all patching
                            if (containDesc != null && containDesc.length() > 0 && !containDesc.equalsIgnoreCase("null")) {
                                // This return happens before the file is made writeable or any
                                // document is built, so the content file stays untouched.
                                return;
                            }

                            DfCDPatchReference patchReference = this.createCDReferenceFromContainment(session, containmentId);
                            cdReferences.addElement(patchReference);
                        }

                        // A null list means no relation names are configured, so the loop below
                        // runs zero times.
                        IDfList relationNamesForPatching = operation.getProperties().getList("CompoundRelationNames");
                        // i is reused as the number of relation names, replacing the containment
                        // loop's final index.
                        i = 0;
                        if (relationNamesForPatching != null) {
                            i = relationNamesForPatching.getCount();
                        }

                        for (int j = 0; j < i; ++j) {
                            String relationshipName = relationNamesForPatching.getString(j);
                            // Each configured name can match any number of relations, and every
                            // match adds one reference.
                            IDfList relationIds = DfOpUtils.getRelationIds(relationshipName, this.m_node);
                            int count = 0;
                            if (relationIds != null) {
                                count = relationIds.getCount();
                            }

                            for (int k = 0; k < count; ++k) {
                                IDfId relationId = relationIds.getId(k);
                                DfCDPatchReference patchReference = this.createCDReferenceFromRelation(session, relationId);
                                cdReferences.addElement(patchReference);
                            }
                        }

                        if (needToPatch) {
                            // The content file must be writeable before the manager rewrites it in
                            // place.
                            DfOpUtils.makeFileWriteable(nodeFile.getFullPath());
                            String opType = operation.getOperationType();
                            DfCDPatchDocument document = null;
                            // The document combines the operation type, the content path, the
                            // node's object id and every reference gathered above.
                            document = new DfCDPatchDocument(opType, nodeFile.getFullPath(), this.m_node.getObjectId(), cdReferences);
                            String compoundArchitecture = this.m_node.getOperationObject().getCompoundArchitecture();
                            // For this architecture the method returns after the file was made
                            // writeable but before any patch call.
                            if (compoundArchitecture.equalsIgnoreCase("XML 1.0/XDM 4.1")) {
                                return;
                            }

                            // An empty architecture string leaves the attribute unset on the
                            // document.
                            if (compoundArchitecture.length() > 0) {
                                document.setValue(DfDocbaseConstants.A_COMPOUND_ARCHITECTURE, compoundArchitecture);
                            }

                            String documentFormat = this.m_node.getOperationObject().getContentType();
                            if (documentFormat != null && documentFormat.length() > 0) {
                                document.setValue(DfDocbaseConstants.A_CONTENT_TYPE, documentFormat);
                            }

                            // The manager is used in the order init, patch, deinit. Its error code
                            // is read only after deinit.
                            DfCDManager contentDetectorManager = new DfCDManager(session);
                            contentDetectorManager.init();
                            contentDetectorManager.patch(document);
                            contentDetectorManager.deinit();
                            // Placeholder files created while building references are removed once
                            // the patch is done.
                            i = this.m_tempPatchFileSpecsToDelete.getCount();

                            for (int j = 0; j < i; ++j) {
                                IDfFile fileSpec = (IDfFile) this.m_tempPatchFileSpecsToDelete.get(j);
                                DfOpUtils.deleteFileInternal(fileSpec);
                            }

                            // A fresh list keeps a later execute on this instance from deleting
                            // the same files again.
                            this.m_tempPatchFileSpecsToDelete = new DfList();
                            // A non-zero code is passed to reportError rather than thrown, so
                            // execute itself returns normally.
                            int errCode = contentDetectorManager.getErrorCode();
                            if (errCode != 0) {
                                this.reportError(errCode, contentDetectorManager.getErrorDesc(), null);
                            }
                        }
                    }
                } else {
                    // A missing content file is only logged at debug level and is not reported as
                    // an error.
                    DfLogger.debug(this, "Object has no content file.", null, null);
                }
            }
        }
    }


    /**
     * Builds a patch reference for one containment. The child id is the child node's object id
     * when the operation holds that child. Otherwise the containment's version label is resolved
     * within the component's version tree.
     */
    private DfCDPatchReference createCDReferenceFromContainment(IDfSession session, IDfId containmentId) throws DfException {
        IOperationNode childNode = this.m_node.getChildByEdgeId(containmentId);
        IDfContainment containment = (IDfContainment) session.getObject(containmentId);
        IDfSysObject child = (IDfSysObject) session.getObject(containment.getComponentId());
        // The extension of the component's format names the placeholder file when the child has no
        // local file.
        String fileSpec = getChildFilePathForPatchingParent(containmentId, child.getFormat().getDOSExtension());
        String childNodeObjectIdString = null;
        if (childNode != null) {
            childNodeObjectIdString = childNode.getObjectId().toString();
        } else {
            // Example: label "1.0" resolves to the version carrying that label. An empty label
            // falls back to "CURRENT". If the lookup returns null, the component id itself is
            // used.
            IDfVersionTreeLabels versionLabels = session.getVersionTreeLabels(containment.getComponentId());
            String vl = containment.getVersionLabel();
            if (vl == null || vl.length() == 0) {
                vl = "CURRENT";
            }

            IDfId relatedId = versionLabels.getObjectIdFromVersionLabel(vl);
            if (relatedId == null) {
                relatedId = containment.getComponentId();
            }

            childNodeObjectIdString = relatedId.toString();
        }

        DfCDPatchReference patchRef = new DfCDPatchReference();
        patchRef.setValue(DfDocbaseConstants.R_OBJECT_ID, containmentId.toString());
        patchRef.setValue(DfDocbaseConstants.I_CHRONICLE_ID, containment.getComponentId().toString());
        // The stored label is the containment's raw value, which may be empty. "CURRENT" is used
        // only for the lookup above.
        patchRef.setValue(DfDocbaseConstants.R_VERSION_LABEL, containment.getVersionLabel());
        patchRef.setValue(DfDocbaseConstants.CHILD_ID, childNodeObjectIdString);
        patchRef.setValue("_cd_set_file", fileSpec);
        patchRef.setValue(DfDocbaseConstants.DESCRIPTION, DfConstants.EMPTY_STRING);
        patchRef.setValue(DfDocbaseConstants.ORDER_NO, String.valueOf(containment.getOrderNumber()));
        patchRef.setValue(DfDocbaseConstants.PERMANENT_LINK, "T");
        // Marks the reference as a containment; the relation name stays empty for this type.
        patchRef.setValue("_cd_relation_type", DfDocbaseConstants.DMR_CONTAINMENT);
        patchRef.setValue("_cd_relation_name", DfConstants.EMPTY_STRING);
        return patchRef;
    }


    /**
     * Builds a patch reference for one relation. The placeholder name gets an empty extension, so
     * it ends with a dot.
     */
    private DfCDPatchReference createCDReferenceFromRelation(IDfSession session, IDfId relationId) throws DfException {
        String fileSpec = this.getChildFilePathForPatchingParent(relationId, DfConstants.EMPTY_STRING);
        IOperationNode childNode = this.m_node.getChildByEdgeId(relationId);
        IDfPersistentObject relation = session.getObject(relationId);
        String relationName = relation.getString(DfDocbaseConstants.RELATION_NAME);
        // The relation's child id is used as a chronicle id, both for the version lookup and for
        // the I_CHRONICLE_ID value.
        String childChronId = relation.getId(DfDocbaseConstants.CHILD_ID).toString();
        String childLabel = relation.getString(DfDocbaseConstants.CHILD_LABEL);
        int orderNumber = relation.getInt(DfDocbaseConstants.ORDER_NO);
        String childNodeObjectIdString = null;
        if (childNode != null) {
            childNodeObjectIdString = childNode.getObjectId().toString();
        } else {
            // Same resolution as for containments: an empty child label means "CURRENT", and a
            // null result falls back to the chronicle id.
            IDfVersionTreeLabels versionLabels = session.getVersionTreeLabels(new DfId(childChronId));
            String vl = childLabel;
            if (vl == null || vl.length() == 0) {
                vl = "CURRENT";
            }

            IDfId relatedId = versionLabels.getObjectIdFromVersionLabel(vl);
            if (relatedId == null) {
                relatedId = new DfId(childChronId);
            }

            childNodeObjectIdString = relatedId.toString();
        }

        DfCDPatchReference patchRef = new DfCDPatchReference();
        patchRef.setValue(DfDocbaseConstants.R_OBJECT_ID, relationId.toString());
        patchRef.setValue(DfDocbaseConstants.I_CHRONICLE_ID, childChronId);
        patchRef.setValue(DfDocbaseConstants.R_VERSION_LABEL, childLabel);
        patchRef.setValue(DfDocbaseConstants.CHILD_ID, childNodeObjectIdString);
        patchRef.setValue("_cd_set_file", fileSpec);
        patchRef.setValue(DfDocbaseConstants.DESCRIPTION, DfConstants.EMPTY_STRING);
        patchRef.setValue(DfDocbaseConstants.ORDER_NO, String.valueOf(orderNumber));
        patchRef.setValue(DfDocbaseConstants.PERMANENT_LINK, "T");
        patchRef.setValue("_cd_relation_name", relationName);
        // Marks the reference as a relation and, unlike a containment reference, keeps the
        // relation's name.
        patchRef.setValue("_cd_relation_type", DfDocbaseConstants.DM_RELATION);
        return patchRef;
    }

    /**
     * Returns the path that the parent's reference to the child should point at. A child node in
     * this operation supplies its real local file. Otherwise a placeholder path in the destination
     * directory is used.
     */
    private String getChildFilePathForPatchingParent(IDfId containmentId, String DOSExtension) throws DfException {
        String filePath = null;

        IOutboundOperation outboundOperation = (IOutboundOperation) this.m_node.getOperation();

        try {
            // The edge id is the containment or relation id; a null child means the child is not
            // part of this operation.
            IOperationNode child = this.m_node.getChildByEdgeId(containmentId);
            if (child != null) {
                IDfFile childFile = child.getFile();
                if (childFile != null) {
                    filePath = childFile.getFullPath();
                }
            }

            if (filePath == null) {
                // A null destination directory falls back to the operation's default directory.
                String destDir = outboundOperation.getDestinationDirectory();
                if (destDir == null) {
                    destDir = outboundOperation.getDefaultDestinationDirectory();
                }

                // Example: directory C:\out, id X and extension doc give C:\out\_DCTM_X.doc. With
                // an empty extension the result is C:\out\_DCTM_X. The separator is always a
                // backslash.
                filePath = destDir + "\\_DCTM_" + containmentId.toString() + '.' + DOSExtension;
                IDfFile fileSpec = new DfFile(filePath);
                // An existing file at that path is kept as it is but still recorded, so it is
                // deleted after patching as well.
                if (!fileSpec.exists()) {
                    // Opening and closing the stream leaves an empty file on disk.
                    FileOutputStream fos = new FileOutputStream(fileSpec.getFullPath());
                    fos.close();
                    fos = null;
                }

                this.m_tempPatchFileSpecsToDelete.append(fileSpec);
            }

            return filePath;
        } catch (IOException ioException) {
            // The IOException is wrapped in a DfException carrying only its message text.
            DfException e = new DfException();
            e.setMessage(ioException.getMessage());
            throw e;
        }
    }
}
