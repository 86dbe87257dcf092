/*
 * Builds the tree of nodes that a delete operation works on for a folder. The folder itself is
 * added through the operation's sysobject populator. When the operation asks for deep folders,
 * each level of the folder's contents is then queried and linked under that node. Every returned
 * row gets a folder-link edge registered on the operation. Linked objects may become
 * virtual-document nodes, other non-folders become plain nodes, and subfolders are queued and
 * walked after the level's query collection is closed, so at most one collection is open at a
 * time. The query's select list is built once and cached in a static field.
 */
package com.seldevia.operations.populators.impl;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfFolder;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfVirtualDocument;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfBasicAttributes;
import com.seldevia.fc.common.DfConstants;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.operations.IDfOperationPopulator;
import com.seldevia.operations.DfDeleteOperation;
import com.seldevia.operations.DfObjectFactory;
import com.seldevia.operations.impl.DfOperation;
import com.seldevia.operations.impl.DfOperationEdge;
import com.seldevia.operations.impl.DfOperationObject;
import com.seldevia.operations.nodes.impl.DfOperationNode;
import com.seldevia.vdm.impl.DeleteBasicAttributes;
import com.seldevia.vdm.impl.VDMConstants;

public class DfAddDeleteFolder extends DfOperationPopulator {

    /**
     * Comma-joined select list shared by all instances; null until the first
     * getMandatoryAttributes call, with no synchronization around that first build.
     */
    private static String s_mandatoryAttrs = null;

    public DfAddDeleteFolder() throws DfException {
    }

    /**
     * Anything that is not a folder, including null, yields null and adds nothing to the
     * operation.
     */
    public DfOperationNode add(Object newObject) throws DfException {
        if (!(newObject instanceof IDfFolder)) {
            return null;
        }
        return this.addFolderInternal((IDfFolder)newObject);
    }

    /**
     * Adding under an existing parent node is not done by this populator; the result is always
     * null.
     */
    public DfOperationNode add(Object newObject, DfOperationNode parentNode, DfOperationEdge operationEdge) throws DfException {
        return null;
    }

    private DfOperationNode addFolderInternal(IDfFolder rootFolder) throws DfException {
        if (rootFolder == null) {
            DfLogger.warn(this, "No folder specified", null, null);
            return null;
        }
        // The operation must be a delete operation, or this cast throws; its deep-folders setting
        // decides whether contents are added below the root node.
        DfDeleteOperation operation = (DfDeleteOperation)this.getOperationInternal();
        DfOperationNode rootNode = operation.getPopulator(IDfOperationPopulator.SYSOBJECT).add(rootFolder);
        boolean enableFolderRecursion = operation.getDeepFolders();
        if (enableFolderRecursion) {
            IDfId folderId = rootFolder.getObjectId();
            this.addFolderNode(folderId, rootNode);
        }
        return rootNode;
    }

    /**
     * Handles one folder level. It queries the direct contents, adds edges and nodes under
     * folderNode, and then recurses into each queued subfolder with the node made for it.
     */
    private void addFolderNode(IDfId folderId, DfOperationNode folderNode) throws DfException {
        if (folderId == null || folderId.isNull()) {
            DfLogger.warn(this, "No folder specified", null, null);
            return;
        }
        IDfSession session = folderNode.getSession();
        IDfList foldersToRecurse = new DfList();
        IDfCollection col = null;
        try {
            // folder(id(...)) without descend matches only objects directly in this folder, so
            // depth comes from the recursion below, not from the query.
            String dql = "select " + DfAddDeleteFolder.getMandatoryAttributes() + " from " + "dm_sysobject" + " where folder(id('" + folderId + "'))";
            DfQuery query = new DfQuery();
            query.setDQL(dql);
            // The query runs on the session that ISession relates to the folder id, while later
            // getObject calls use the node's session.
            col = query.execute(((ISession)session).getRelatedSession(folderId), 0);
            // Row counter starting at 0, so each row gets its own edge id even when a child id
            // repeats.
            int index = -1;
            DfDeleteOperation oper = (DfDeleteOperation)this.getOperationInternal();
            DfObjectFactory objFactory = DfObjectFactory.getInstance();
            while (col.next()) {
                ++index;
                IDfId childId = col.getId(DfDocbaseConstants.R_OBJECT_ID);
                IDfId newId = this.getNextFolderNodeId(folderId, childId, index);
                // The edge is created and registered before the child is classified, so every
                // returned row gets an edge, including a child that turns out to be an ancestor.
                DfOperationEdge edge = objFactory.newEdge(oper, newId, DfOperationEdge.FOLDER_LINK, DfConstants.EMPTY_STRING, folderId, col.getId(DfDocbaseConstants.I_CHRONICLE_ID), DfConstants.EMPTY_STRING, 2, false);
                oper.addOperationEdge(edge);
                // type parts 11 and 12 are folders and cabinets
                int childType = childId.getTypePart();
                if (childType != 11 && childType != 12) {
                    // A non-folder with r_link_cnt above 0 is handled as a virtual document only
                    // when deep deletion of virtual documents in folders is enabled; otherwise it
                    // falls through to the plain-node path.
                    if (col.getInt(DfDocbaseConstants.R_LINK_CNT) > 0 && oper.isEnabledDeepDeleteVirtualDocumentsInFolders()) {
                        IDfList operNodes;
                        DfOperationNode newNode = null;
                        // If the child already has an operation object, that object is reused. A
                        // new node is created for it under this folder, and the first existing
                        // node that has children is handed to createOperationNodeRecursively so
                        // the new node gets a matching subtree.
                        DfOperationObject operObject = oper.getOperationObjectById(childId);
                        if (operObject != null) {
                            DfOperationNode nodeWithChildren = null;
                            operNodes = operObject.getOperationNodes();
                            int count = operNodes.getCount();
                            int i = 0;
                            while (i < count) {
                                DfOperationNode node;
                                node = (DfOperationNode)operNodes.get(i);
                                if (node.hasChildren()) {
                                    nodeWithChildren = node;
                                    break;
                                }
                                ++i;
                            }
                            newNode = oper.createOperationNode(folderNode, edge, operObject);
                            folderNode.appendChild(newNode);
                            if (nodeWithChildren != null) {
                                this.createOperationNodeRecursively(newNode, nodeWithChildren);
                            }
                        } else {
                            // Otherwise the child is loaded and viewed as its CURRENT virtual
                            // document using the controlled mandatory attribute list. A fresh
                            // virtual-document populator then adds it under this folder with this
                            // edge.
                            IDfSysObject sysObject = (IDfSysObject)session.getObject(childId);
                            IDfVirtualDocument vdoc = sysObject.asVirtualDocument("CURRENT", false);
                            vdoc.getProperties().putBoolean(VDMConstants.USE_CONTROLLED_MANDATORY_ATTR_LIST, true);
                            IDfOperationPopulator pop = objFactory.newPopulator(oper, IDfOperationPopulator.VIRTUAL_DOCUMENT);
                            newNode = ((DfOperationPopulator)pop).add(vdoc, folderNode, edge);
                        }
                        // Every virtual-document node found here is also appended to the
                        // operation's VirtualDocumentsToDelete list property, which is created on
                        // first use.
                        operNodes = (IDfList)oper.getProperties().get("VirtualDocumentsToDelete");
                        if (operNodes == null) {
                            operNodes = new DfList();
                            oper.getProperties().put("VirtualDocumentsToDelete", operNodes);
                        }
                        operNodes.append(newNode);
                        continue;
                    }
                    // A plain non-folder gets its node directly from the current row's attributes.
                    boolean isReference = col.getBoolean(DfDocbaseConstants.I_IS_REFERENCE);
                    this.getOperationNode(childId, folderNode, edge, isReference, col);
                    continue;
                }
                // a child folder that is also an ancestor of this folder ends the traversal
                IDfFolder folder = (IDfFolder)session.getObject(folderId);
                String targetId = childId.toString();
                int count = folder.getAncestorIdCount();
                for (int i = 0; i < count; ++i) {
                    String ancestorId = folder.getAncestorId(i);
                    if (!targetId.equals(ancestorId)) continue;
                    return;
                }
                boolean isReference = col.getBoolean(DfDocbaseConstants.I_IS_REFERENCE);
                DfOperationNode newNode = this.getOperationNode(childId, folderNode, edge, isReference, col);
                // The subfolder's node is made now, but its contents are only read after this
                // collection closes.
                foldersToRecurse.append(new DfDeleteFolderToRecurse(childId, newNode));
            }
        }
        finally {
            if (col != null) {
                col.close();
            }
        }
        // Queued subfolders are recursed in the order their rows were returned.
        int count = foldersToRecurse.getCount();
        for (int i = 0; i < count; ++i) {
            DfDeleteFolderToRecurse newFolder = (DfDeleteFolderToRecurse)foldersToRecurse.get(i);
            this.addFolderNode(newFolder.getFolderId(), newFolder.getNode());
        }
    }

    /**
     * Reuses the operation object for objectId, or builds one from the current row through
     * DeleteBasicAttributes and registers it. A reference row, when population with references is
     * disabled, takes its remote id as the object id, and the reference's own id is recorded on
     * the new node.
     */
    private DfOperationNode getOperationNode(IDfId objectId, DfOperationNode parentNode, DfOperationEdge parentEdge, boolean isReference, IDfCollection collection) throws DfException {
        DfOperationNode node = null;
        IDfSysObject referenceObject = null;
        DfOperation oper = (DfOperation)parentNode.getOperation();
        IDfSession session = oper.getSession();
        DfOperationObject operObject = oper.getOperationObjectById(objectId);
        DfObjectFactory objFactory = DfObjectFactory.getInstance();
        if (operObject == null) {
            DfBasicAttributes bop = new DeleteBasicAttributes();
            bop.init(collection, session);
            if (isReference && !oper.isEnabledPopulateWithReferences()) {
                referenceObject = (IDfSysObject)session.getObject(objectId);
                bop.setObjectId(referenceObject.getRemoteId());
            }
            operObject = objFactory.newOperationObject(oper, bop);
            oper.addOperationObject(operObject);
        }
        node = oper.createOperationNode(parentNode, parentEdge, operObject);
        if (node != null) {
            // The node's file path is filled from the client registry before it is attached to the
            // parent.
            node.setupFilePathFromClientRegistry();
        }
        parentNode.appendChild(node);
        if (node == null || referenceObject == null) return node;
        node.addReferenceObjectId(referenceObject.getObjectId());
        return node;
    }

    /**
     * Derives an edge id by joining the parent id, the child id (omitted when null or null-valued)
     * and the row index; parent P, child C and index 2 give "PC2".
     */
    private IDfId getNextFolderNodeId(IDfId parentId, IDfId childId, int index) {
        String newId = parentId.toString();
        if (childId != null && !childId.isNull()) {
            newId = newId.concat(childId.toString());
        }
        newId = newId.concat(new Integer(index).toString());
        return new DfId(newId);
    }

    /**
     * Joins the mandatory delete attribute names with commas, so the list a, b, c becomes "a,b,c".
     * The result is stored for later calls.
     */
    private static final String getMandatoryAttributes() throws DfException {
        if (s_mandatoryAttrs != null) {
            return s_mandatoryAttrs;
        }
        StringBuffer sbuf = new StringBuffer(512);
        IDfList list = DeleteBasicAttributes.getMandatoryAttrList();
        int count = list.getCount();
        for (int i = 0; i < count; ++i) {
            if (i != 0) {
                sbuf.append(",");
            }
            String attrname = list.getString(i);
            sbuf.append(attrname);
        }
        s_mandatoryAttrs = sbuf.toString();
        return s_mandatoryAttrs;
    }
}
