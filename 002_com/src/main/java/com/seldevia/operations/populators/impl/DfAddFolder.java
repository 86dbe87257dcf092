/*
 * Builds operation nodes for folders, optionally walking their contents so that a deep copy covers
 * every nested object. Both public add methods accept only folders and pass them to addImpl.
 * addImpl chooses between adding the folder alone and addFolderInternal, based on the
 * DeepOnlyForCrossDocbase property and whether the folder and the destination share a docbase.
 * Recursion happens only for a Copy operation with deep folders enabled. addFolderNode then
 * creates one edge per child, hands each child to the sysobject or virtual-document populator, and
 * recurses into subfolders after closing its collection.
 */
package com.seldevia.operations.populators.impl;

import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfFolder;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfVirtualDocument;
import com.seldevia.fc.common.DfConstants;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfId;
import com.seldevia.operations.IDfOperationPopulator;
import com.seldevia.operations.DfCopyOperation;
import com.seldevia.operations.DfObjectFactory;
import com.seldevia.operations.impl.DfOperation;
import com.seldevia.operations.impl.DfOperationEdge;
import com.seldevia.operations.nodes.impl.DfOperationNode;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DfAddFolder extends DfOperationPopulator {
    public DfAddFolder() throws DfException {}

    /**
     * Pairs a subfolder with the node created for it, so recursion into it can be deferred until
     * the parent's collection is closed.
     */
    private static class DfFolderToRecurse {

        private final IDfFolder m_folder;

        private final DfOperationNode m_node;

        public DfFolderToRecurse(IDfFolder folder, DfOperationNode newNode) {
            m_folder = folder;
            m_node = newNode;
        }

        public IDfFolder getFolder() {
            return m_folder;
        }

        public DfOperationNode getNode() {
            return m_node;
        }
    }

    /**
     * Only IDfFolder inputs are handled; any other object, including null, returns null without
     * touching the operation.
     */
    public DfOperationNode add(Object newObject)
            throws DfException {
        DfOperationNode node;
        node = null;
        if(newObject instanceof IDfFolder) {
            node = addImpl((IDfFolder)newObject, null, null);
        }
        return node;
    }

    /**
     * Same folder-only filter as the one-argument form, with parentNode and operationEdge passed
     * through for a child placement.
     */
    public DfOperationNode add(Object newObject, DfOperationNode parentNode, DfOperationEdge operationEdge) throws DfException {
        DfOperationNode node;
        node = null;
        if(newObject instanceof IDfFolder)
        {
            node = addImpl((IDfFolder)newObject, parentNode, operationEdge);
        }
        return node;
    }

    private DfOperationNode addImpl(IDfFolder folder, DfOperationNode parentNode, DfOperationEdge operationEdge) throws DfException {
        DfOperationNode retval = null;
        // Read on every call; when false the deep decision rests only on the operation's name and
        // deep-folders flag.
        boolean deepOnlyForCrossDocbase = getProperties().getBoolean("DeepOnlyForCrossDocbase");
        IDfId destinationFolderId;
        if(deepOnlyForCrossDocbase) {
            DfOperation operation = getOperation();
            destinationFolderId = operation.getOperationCache().getDestinationFolderId();
            if(destinationFolderId != null) {
                IDfId objId = folder.getObjectId();
                // Within the same docbase only the folder itself is added, no deep recursion
                if(areDocbasesIdSame(objId, destinationFolderId)) {
                    retval = populate(folder, parentNode, operationEdge, operation);
                } else {
                    retval = addFolderInternal(folder, parentNode, operationEdge);
                }
            } else {
                // With the property set but no destination folder cached, the error is reported
                // through the operation with code 5004, and retval stays null if that call
                // returns.
                operation.throwException(5004);
            }
        } else {
            retval = addFolderInternal(folder, parentNode, operationEdge);
        }
        return retval;
    }
    
    private DfOperationNode addFolderInternal(IDfFolder folder, DfOperationNode parentNode, DfOperationEdge operationEdge) throws DfException {
        DfOperation operation = getOperationInternal();
        DfOperationNode newNode = populate(folder, parentNode, operationEdge, operation);
        // The cast relies on an operation named "Copy" being a DfCopyOperation; every other
        // operation gets only the folder node, never its contents.
        if(operation.getName().equals("Copy")) {
            DfCopyOperation copyOperation = (DfCopyOperation)operation;
            if(copyOperation.getDeepFolders()) {
                addFolderNode(folder, newNode);
            }
        }
        return newNode;
    }

    private DfOperationNode populate(IDfFolder folder, DfOperationNode parentNode, DfOperationEdge operationEdge, DfOperation operation) throws DfException {
        IDfOperationPopulator populator = operation.getPopulator(IDfOperationPopulator.SYSOBJECT);
        DfOperationNode newNode;
        // Both null marks a root-level add; otherwise the node is attached under parentNode
        // through the given edge.
        if(parentNode == null && operationEdge == null) {
            newNode = populator.add(folder);
        } else {
            newNode = populator.add(folder, parentNode, operationEdge);
        }
        return newNode;
    }

    /**
     * Children are processed in collection order, then the collected subfolders are recursed into
     * one by one, so at most one collection from this method is open at any time.
     */
    private void addFolderNode(IDfFolder folder, DfOperationNode folderNode) throws DfException {
        if(folder == null) {
            DfLogger.warn(this, "No folder specified in addFolderNode()", null, null);
            return;
        }
        IDfSession session = folder.getSession();
        List foldersToRecurse = new ArrayList();
        IDfCollection collection = null;
        try {
            collection = folder.getContents(DfDocbaseConstants.R_OBJECT_ID);
            // Starts at -1 and increments before use, so the first row gets index 0; every row
            // counts, including rows skipped as cycles.
            int index = -1;
            IDfId parentId = folder.getObjectId();
            while(collection.next()) {
                index++;
                String objectId = collection.getString(DfDocbaseConstants.R_OBJECT_ID);
                IDfSysObject object = (IDfSysObject)session.getObject(new DfId(objectId));
                IDfId childChronId = object.getChronicleId();
                // The first version label is used as the edge's binding label.
                String childBindingLabel = object.getVersionLabel(0);
                DfOperation operation = getOperationInternal();
                IDfId edgeId = newEdgeId(parentId, new DfId(objectId), index);
                DfObjectFactory factory = DfObjectFactory.getInstance();
                // The edge is created and registered for each row before its type is checked,
                // linking the parent folder id to the child's chronicle id.
                DfOperationEdge operationEdge = factory.newEdge(operation, edgeId, DfOperationEdge.FOLDER_LINK, DfConstants.EMPTY_STRING, parentId, childChronId, childBindingLabel, 2, false);
                operation.addOperationEdge(operationEdge);
                // Folders and cabinets are collected and recursed into after the collection is closed
                if(objectId.startsWith("0b") || objectId.startsWith("0c")) {
                    // A child whose id appears among this folder's ancestor ids is logged and
                    // skipped, getting no node and no recursion.
                    if(causesCycle(folder, objectId)) {
                        DfLogger.warn(this, "Object with id=" + objectId + " located in a folder id=" + parentId + " causes cycle", null, null);
                        continue;
                    }
                    DfOperationNode newNode = operation.getPopulator(IDfOperationPopulator.SYSOBJECT).add(object, folderNode, operationEdge);
                    foldersToRecurse.add(new DfFolderToRecurse((IDfFolder)object, newNode));
                    continue;
                }
                if(object.isVirtualDocument()) {
                    // Virtual documents are bound with the "CURRENT" label and given to the
                    // virtual-document populator rather than the sysobject one.
                    IDfVirtualDocument virtualDoc = object.asVirtualDocument("CURRENT", false);
                    operation.getPopulator(IDfOperationPopulator.VIRTUAL_DOCUMENT).add(virtualDoc, folderNode, operationEdge);
                    continue;
                }
                operation.getPopulator(IDfOperationPopulator.SYSOBJECT).add(object, folderNode, operationEdge);
            }
        } finally {
            // Runs even when a populator throws, so the collection is always released.
            if(collection != null) {
                collection.close();
            }
        }
        // Subfolders are handled here, after the loop, using the node each one received above as
        // the parent for its own children.
        Iterator iterator = foldersToRecurse.iterator();
        while(iterator.hasNext()) {
            DfFolderToRecurse newFolder = (DfFolderToRecurse)iterator.next();
            addFolderNode(newFolder.getFolder(), newFolder.getNode());
        }
    }

    /**
     * Builds an id by string concatenation: parent, then child when present and not null, then the
     * index, e.g. parent "P", child "C", index 3 gives "PC3"; with a null child it gives "P3".
     */
    public static IDfId newEdgeId(IDfId parentId, IDfId childId, int index) {
        String newId = parentId.toString();
        if(childId != null && !childId.isNull()) {
            newId = newId.concat(childId.toString());
        }
        newId = newId.concat(new Integer(index).toString());
        return new DfId(newId);
    }

    /**
     * A linear scan over the folder's ancestor ids; a folder with zero ancestors never reports a
     * cycle.
     */
    private static boolean causesCycle(IDfFolder folder, String objectId) throws DfException {
        boolean causesCycle = false;
        int count = folder.getAncestorIdCount();
        for(int i = 0; i < count; i++) {
            String id = folder.getAncestorId(i);
            if(objectId.equals(id)) {
                causesCycle = true;
                break;
            }
        }
        return causesCycle;
    }
}
