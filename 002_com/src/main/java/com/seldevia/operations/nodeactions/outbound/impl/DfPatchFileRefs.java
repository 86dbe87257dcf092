/*
 * Rewrites links inside an exported object's content file so they point at the local files of its
 * children. execute stores the node and runs the base action. patchFileReferences then builds one
 * patch reference per containment of a compound node, plus one per relation of the relation names
 * configured on the operation. It wraps these references in a patch document over the node's file
 * and hands that to a content detector manager. Child paths come from
 * getChildFilePathForPatchingParent, which may create empty placeholder files; their specs are
 * kept in a shared list and deleted after patching.
 */
package com.seldevia.operations.nodeactions.outbound.impl;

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
import com.seldevia.operations.IDfFile;
import com.seldevia.operations.contentdetectors.DfCDManager;
import com.seldevia.operations.contentdetectors.DfCDPatchDocument;
import com.seldevia.operations.contentdetectors.DfCDPatchReference;
import com.seldevia.operations.DfFile;
import com.seldevia.operations.impl.DfOpUtils;
import com.seldevia.operations.impl.DfOperation;
import com.seldevia.operations.nodeactions.impl.DfNodeAction;
import com.seldevia.operations.nodes.impl.DfOperationNode;
import com.seldevia.operations.nodes.outbound.impl.DfCheckoutNode;
import com.seldevia.operations.nodes.outbound.impl.DfOutboundOperationNode;
import com.seldevia.operations.DfOutboundOperation;
import com.seldevia.operations.outbound.impl.DfOutboundOperationObject;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Vector;

public class DfPatchFileRefs extends DfNodeAction
{

    /**
     * Placeholder files created during one patch pass. After the content detector manager is
     * deinitialised they are deleted and the list is replaced, so each pass starts empty.
     */
    private IDfList m_tempPatchFileSpecsToDelete;
    /**
     * Set only by execute. getNode and every private helper read it, so they all act on the node
     * of the latest execute call.
     */
    private DfOutboundOperationNode m_node;

    public DfPatchFileRefs()
        throws DfException
    {
        m_tempPatchFileSpecsToDelete = new DfList();
    }

    @Override
    public DfOperationNode getNode()
    {
        return m_node;
    }

    @Override
    public void execute(DfOperationNode node)
        throws DfException
    {
        // The cast means execute expects an outbound node and throws ClassCastException for any
        // other kind. The field is stored before the base action and the patch pass run.
        m_node = (DfOutboundOperationNode)node;
        super.execute(node);
        patchFileReferences();
    }

    private void patchFileReferences()
        throws DfException
    {
        DfOutboundOperationObject operationObject;
        DfOperation operation;
        operationObject = (DfOutboundOperationObject)m_node.getOperationObject();
        operation = (DfOperation) m_node.getOperationInternal();
        // Inline entities, XML nodes and nodes whose DFC OLE link processing is off are left
        // unpatched.
        if(m_node.getOperationObject().isInlineEntity() || operationObject.isNodeXml() || !m_node.getProcessDfcOLELinks())
            return;
        if(operation.getName() == "Checkout")
        {
            // For a Checkout operation, patching continues only if the object is locked by this
            // operation or descendant export is enabled.
            boolean exportDescendentsFlag = ((DfCheckoutNode)m_node).isEnabledExportDescendents();
            if(!operationObject.isLockedByOperation() && !exportDescendentsFlag)
                return;
        }
        // Without an object id or an existing content file there is nothing to patch.
        IDfId oId = m_node.getObjectId();
        if(oId == null || oId.isNull())
            return;
        IDfFile nodeFile = m_node.getFile();
        if(nodeFile == null || !nodeFile.exists())
        {
            DfLogger.debug(this, "Object has no content file.", null, null);
            return;
        }
        IDfSession session;
        boolean needToPatch;
        Vector cdReferences;
        int containmentCount;
        IDfList containmentIds;
        session = m_node.getSession();
        needToPatch = false;
        cdReferences = new Vector();
        containmentCount = 0;
        containmentIds = null;
        // Only compound nodes contribute containments; for any other node containmentCount stays
        // 0.
        if(m_node.isNodeCompound())
        {
            containmentIds = DfOpUtils.getContainmentIds(m_node);
            if(containmentIds != null)
                containmentCount = containmentIds.getCount();
        }
        // Root_Only ends the action after the containment ids are read but before any reference is
        // built.
        boolean rootOnlyFlag = operation.getProperties().getBoolean("Root_Only");
        if(rootOnlyFlag)
            return;
        // Only containments set needToPatch. A node with 0 containments and 3 matching relations
        // still collects 3 relation references, then returns at the needToPatch check without
        // patching.
        if(containmentCount > 0)
            needToPatch = true;
        for(int i = 0; i < containmentCount; i++)
        {
            IDfId containmentId = containmentIds.getId(i);
            IDfContainment containment = (IDfContainment)session.getObject(containmentId);
            String containDesc = containment.getString(DfDocbaseConstants.A_CONTAIN_DESC);
            // A containment whose description is non-empty and not "null" (any case) aborts the
            // whole pass, including references already built, and no file is patched.
            if(containDesc != null && containDesc.length() > 0 && !containDesc.equalsIgnoreCase("null"))
                return;
            DfCDPatchReference cdPatchReference = createCDReferenceFromContainment(session, containmentId);
            cdReferences.addElement(cdPatchReference);
        }

        // Each configured relation name yields its own relation ids for this node. A missing list
        // or an empty list means no relation references.
        IDfList relationNamesForPatching = operation.getProperties().getList("CompoundRelationNames");
        int relationshipNameCount = 0;
        if(relationNamesForPatching != null)
            relationshipNameCount = relationNamesForPatching.getCount();
        for(int relationshipNameIndex = 0; relationshipNameIndex < relationshipNameCount; relationshipNameIndex++)
        {
            String relationshipName = relationNamesForPatching.getString(relationshipNameIndex);
            IDfList relationIds = DfOpUtils.getRelationIds(relationshipName, m_node);
            int relationCount = 0;
            if(relationIds != null)
                relationCount = relationIds.getCount();
            for(int relationIndex = 0; relationIndex < relationCount; relationIndex++)
            {
                IDfId relationId = relationIds.getId(relationIndex);
                DfCDPatchReference cdPatchReference = createCDReferenceFromRelation(session, relationId);
                cdReferences.addElement(cdPatchReference);
            }

        }

        if(!needToPatch)
            return;
        // The node's file is made writable before the content detector patches it.
        DfOpUtils.makeFileWriteable(nodeFile.getFullPath());
        String operationType = operation.getOperationType();
        DfCDPatchDocument patchDocument = null;
        // The patch document pairs the operation type, the file's full path and the object id with
        // every collected reference.
        patchDocument = new DfCDPatchDocument(operationType, nodeFile.getFullPath(), m_node.getObjectId(), cdReferences);
        String compoundArchitecture = m_node.getOperationObject().getCompoundArchitecture();
        // This architecture, compared ignoring case, ends the action after the document is built
        // but before any detector runs.
        if(compoundArchitecture.equalsIgnoreCase("XML 1.0/XDM 4.1"))
            return;
        // Empty architecture or content-type strings leave the matching document value unset.
        if(compoundArchitecture.length() > 0)
            patchDocument.setValue(DfDocbaseConstants.A_COMPOUND_ARCHITECTURE, compoundArchitecture);
        String documentFormat = m_node.getOperationObject().getContentType();
        if(documentFormat != null && documentFormat.length() > 0)
            patchDocument.setValue(DfDocbaseConstants.A_CONTENT_TYPE, documentFormat);
        // The manager is used in the order init, patch, deinit.
        DfCDManager contentDetectorManager = new DfCDManager(session);
        contentDetectorManager.init();
        contentDetectorManager.patch(patchDocument);
        contentDetectorManager.deinit();
        int tempFileCount = m_tempPatchFileSpecsToDelete.getCount();
        for(int tempFileIndex = 0; tempFileIndex < tempFileCount; tempFileIndex++)
        {
            IDfFile fileSpec = (IDfFile)m_tempPatchFileSpecsToDelete.get(tempFileIndex);
            DfOpUtils.deleteFileInternal(fileSpec);
        }

        m_tempPatchFileSpecsToDelete = new DfList();
        // The error code is read after deinit. A nonzero code is passed to reportError with the
        // manager's description instead of being thrown.
        int cdErrorCode = contentDetectorManager.getErrorCode();
        if(cdErrorCode != 0)
            reportError(cdErrorCode, contentDetectorManager.getErrorDesc(), null);
        return;
    }

    /**
     * The child object id comes from the matching child node when one was exported. Otherwise it
     * is resolved on the component's version tree by the containment's version label, defaulting
     * to CURRENT. If no version carries that label, the component id itself is used.
     */
    private DfCDPatchReference createCDReferenceFromContainment(IDfSession session, IDfId containmentId)
        throws DfException
    {
        DfOperationNode matchingChildNode = (DfOperationNode) m_node.getChildByEdgeId(containmentId);
        IDfContainment containment = (IDfContainment)session.getObject(containmentId);
        IDfSysObject sysObject = (IDfSysObject)session.getObject(containment.getComponentId());
        // The DOS extension of the component's format is only used if a placeholder file has to be
        // named.
        String filePath = getChildFilePathForPatchingParent(containmentId, sysObject.getFormat().getDOSExtension());
        String matchingChildNodeObjectIdString = null;
        if(matchingChildNode != null)
        {
            matchingChildNodeObjectIdString = matchingChildNode.getObjectId().toString();
        } else
        {
            IDfVersionTreeLabels versions = session.getVersionTreeLabels(containment.getComponentId());
            String bindingLabel = containment.getVersionLabel();
            if(bindingLabel == null || bindingLabel.length() == 0)
                bindingLabel = "CURRENT";
            IDfId selectedObjectId = versions.getObjectIdFromVersionLabel(bindingLabel);
            if(selectedObjectId == null)
                selectedObjectId = containment.getComponentId();
            matchingChildNodeObjectIdString = selectedObjectId.toString();
        }
        DfCDPatchReference cdPatchReference = new DfCDPatchReference();
        // r_object_id holds the containment id, and i_chronicle_id holds the component id. Links
        // are marked permanent with "T", and the reference is typed as a containment with an empty
        // relation name.
        cdPatchReference.setValue(DfDocbaseConstants.R_OBJECT_ID, containmentId.toString());
        cdPatchReference.setValue(DfDocbaseConstants.I_CHRONICLE_ID, containment.getComponentId().toString());
        cdPatchReference.setValue(DfDocbaseConstants.R_VERSION_LABEL, containment.getVersionLabel());
        cdPatchReference.setValue(DfDocbaseConstants.CHILD_ID, matchingChildNodeObjectIdString);
        cdPatchReference.setValue("_cd_set_file", filePath);
        cdPatchReference.setValue(DfDocbaseConstants.DESCRIPTION, DfConstants.EMPTY_STRING);
        // The order number is stored as its decimal string, for example 3 becomes "3".
        cdPatchReference.setValue(DfDocbaseConstants.ORDER_NO, String.valueOf(containment.getOrderNumber()));
        cdPatchReference.setValue(DfDocbaseConstants.PERMANENT_LINK, "T");
        cdPatchReference.setValue("_cd_relation_type", DfDocbaseConstants.DMR_CONTAINMENT);
        cdPatchReference.setValue("_cd_relation_name", DfConstants.EMPTY_STRING);
        return cdPatchReference;
    }

    /**
     * Mirrors the containment case, but chronicle id, label and order number are read from the
     * relation object itself.
     */
    private DfCDPatchReference createCDReferenceFromRelation(IDfSession session, IDfId relationId)
        throws DfException
    {
        // No extension is passed, so a placeholder for a relation gets a name ending in a dot.
        String filePath = getChildFilePathForPatchingParent(relationId, DfConstants.EMPTY_STRING);
        DfOperationNode matchingChildNode = (DfOperationNode) m_node.getChildByEdgeId(relationId);
        IDfPersistentObject relation = session.getObject(relationId);
        String relationName = relation.getString(DfDocbaseConstants.RELATION_NAME);
        // The relation's child id is treated as a chronicle id: it is the version tree looked up
        // when no child node matches, and the fallback id.
        String childChronId = relation.getId(DfDocbaseConstants.CHILD_ID).toString();
        String childLabel = relation.getString(DfDocbaseConstants.CHILD_LABEL);
        int orderNumber = relation.getInt(DfDocbaseConstants.ORDER_NO);
        String matchingChildNodeObjectIdString = null;
        if(matchingChildNode != null)
        {
            matchingChildNodeObjectIdString = matchingChildNode.getObjectId().toString();
        } else
        {
            IDfVersionTreeLabels versions = session.getVersionTreeLabels(new DfId(childChronId));
            String bindingLabel = childLabel;
            if(bindingLabel == null || bindingLabel.length() == 0)
                bindingLabel = "CURRENT";
            IDfId selectedObjectId = versions.getObjectIdFromVersionLabel(bindingLabel);
            if(selectedObjectId == null)
                selectedObjectId = new DfId(childChronId);
            matchingChildNodeObjectIdString = selectedObjectId.toString();
        }
        DfCDPatchReference cdPatchReference = new DfCDPatchReference();
        cdPatchReference.setValue(DfDocbaseConstants.R_OBJECT_ID, relationId.toString());
        cdPatchReference.setValue(DfDocbaseConstants.I_CHRONICLE_ID, childChronId);
        cdPatchReference.setValue(DfDocbaseConstants.R_VERSION_LABEL, childLabel);
        cdPatchReference.setValue(DfDocbaseConstants.CHILD_ID, matchingChildNodeObjectIdString);
        cdPatchReference.setValue("_cd_set_file", filePath);
        cdPatchReference.setValue(DfDocbaseConstants.DESCRIPTION, DfConstants.EMPTY_STRING);
        cdPatchReference.setValue(DfDocbaseConstants.ORDER_NO, String.valueOf(orderNumber));
        cdPatchReference.setValue(DfDocbaseConstants.PERMANENT_LINK, "T");
        // Unlike containment references, these carry the relation's own name and the relation
        // type.
        cdPatchReference.setValue("_cd_relation_name", relationName);
        cdPatchReference.setValue("_cd_relation_type", DfDocbaseConstants.DM_RELATION);
        return cdPatchReference;
    }

    /**
     * Returns the exported child file's path when a child node for this edge id exists and has a
     * file; otherwise returns a placeholder path. The parameter receives relation ids as well as
     * containment ids.
     */
    private String getChildFilePathForPatchingParent(IDfId containmentId, String DOSExtension)
        throws DfException
    {
        DfOutboundOperation operation;
        String filePath;
        filePath = null;
        operation = (DfOutboundOperation)m_node.getOperation();
        try
        {
            DfOperationNode matchingChildNode = (DfOperationNode) m_node.getChildByEdgeId(containmentId);
            if(matchingChildNode != null)
            {
                DfFile matchingChildNodeFile = (DfFile)matchingChildNode.getFile();
                if(matchingChildNodeFile != null)
                    filePath = matchingChildNodeFile.getFullPath();
            }
            if(filePath == null)
            {
                // No exported child file: create an empty placeholder, deleted again after patching
                String dirPath = operation.getDestinationDirectory();
                // A null destination directory falls back to the operation's default destination
                // directory.
                if(dirPath == null)
                    dirPath = operation.getDefaultDestinationDirectory();
                // The separator is a hard-coded backslash. For directory C:\exp, edge id X and
                // extension doc the path is C:\exp\_DCTM_X.doc.
                filePath = dirPath + "\\_DCTM_" + containmentId.toString() + '.' + DOSExtension;
                IDfFile fileSpec = new DfFile(filePath);
                // An existing file at the path is kept as it is; otherwise an empty file is
                // created by opening and closing a stream.
                if(!fileSpec.exists())
                {
                    FileOutputStream fileOutputStream = new FileOutputStream(fileSpec.getFullPath());
                    fileOutputStream.close();
                    fileOutputStream = null;
                }
                // The spec is queued for deletion whether the file was created here or already
                // existed.
                m_tempPatchFileSpecsToDelete.append(fileSpec);
            }
        }
        catch(IOException e)
        {
            // The IOException is rethrown as a DfException carrying only its message.
            DfException dfcException = new DfException();
            dfcException.setMessage(e.getMessage());
            throw dfcException;
        }
        return filePath;
    }
}
