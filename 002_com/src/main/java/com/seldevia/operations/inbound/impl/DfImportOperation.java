/*
 * Builds an import operation's node graph from an import content package, and exposes the
 * operation's settings: keep-local-file, version labels and destination folder. The
 * keep-local-file and destination values live in the operation cache. addPackage first copies
 * package-wide settings, then walks each root item. A directory gets a new folder node registered
 * as a root; a file is added through a file populator. addChildren then recurses depth-first into
 * every item's children, choosing each child's edge type from the kind of its parent item.
 */
package com.seldevia.operations.inbound.impl;

import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.operations.IDfImportOperationInternal;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.IDfOperationPopulator;
import com.seldevia.operations.contentpackage.IDfContentPackage;
import com.seldevia.operations.contentpackage.IDfImportPackage;
import com.seldevia.operations.contentpackage.IDfImportPackageItem;
import com.seldevia.operations.contentpackage.IDfInboundServerFile;
import com.seldevia.operations.DfObjectFactory;
import com.seldevia.operations.impl.DfOperationEdge;
import com.seldevia.operations.impl.DfOperationObject;
import com.seldevia.operations.impl.DfXMLUtils;
import com.seldevia.operations.nodes.impl.DfOperationNode;
import com.seldevia.operations.nodes.inbound.impl.DfImportNode;

public class DfImportOperation extends DfInboundOperation
        implements IDfImportOperationInternal {
    /**
     * Local files are kept by default; callers can switch this off afterwards through
     * setKeepLocalFile.
     */
    public DfImportOperation() throws DfException {
        super("Import");
        setKeepLocalFile(true);
    }

    public boolean getKeepLocalFile() throws DfException {
        return getOperationCache().isKeepLocalFile();
    }

    public void setKeepLocalFile(boolean fKeep) throws DfException {
        getOperationCache().setKeepLocalFile(fKeep);
    }

    /**
     * Version labels are stored as the inherited symbolic version labels, so both accessor pairs
     * read and write the same value.
     */
    public String getVersionLabels() throws DfException {
        return getSymbolicVersionLabels();
    }

    public void setVersionLabels(String newVersionLabels) throws DfException {
        setSymbolicVersionLabels(newVersionLabels);
    }

    public IDfId getDestinationFolderId() throws DfException {
        return getOperationCache().getDestinationFolderId();
    }

    public void setDestinationFolderId(IDfId destinationFolderId)
            throws DfException {
        getOperationCache().setDestinationFolderId(destinationFolderId);
    }

    public IDfList getNewObjects() throws DfException {
        return super.getNewObjects();
    }

    public IDfOperationNode createNode() throws DfException {
        return new DfImportNode(this);
    }

    public DfOperationObject createOperationObject() throws DfException {
        return new DfImportOperationObject(this);
    }

    /**
     * The cast requires an IDfImportPackage, and any other package type throws ClassCastException.
     * A null destination in the package leaves the previously set destination folder unchanged.
     */
    public void populateOperationFromPackage(IDfContentPackage contentPkg)
            throws DfException {
        IDfImportPackage importPkg = (IDfImportPackage) contentPkg;
        super.populateOperationFromPackage(importPkg);
        IDfId destinationFolderId = importPkg.getDestinationFolderId();
        if (destinationFolderId != null)
            setDestinationFolderId(destinationFolderId);
    }

    /**
     * Only the node of the last root item is returned, or null when the package has no root items;
     * nodes for earlier roots stay in the operation graph.
     */
    public DfOperationNode addPackage(IDfContentPackage contentPkg)
            throws DfException {
        IDfImportPackage importPkg = (IDfImportPackage) contentPkg;
        populateOperationFromPackage(importPkg);
        DfImportNode importNode = null;
        for (IDfEnumeration rootLevelItemsEnum = importPkg.getRootLevelItems(); rootLevelItemsEnum
                .hasMoreElements(); ) {
            IDfImportPackageItem importPackageItem = (IDfImportPackageItem) rootLevelItemsEnum
                    .nextElement();
            IDfInboundServerFile inboundServerFile = importPackageItem
                    .getInboundServerFile();
            // A directory root is created with no parent and must be added as a root explicitly,
            // whereas a file root goes through the populator with a null parent and edge.
            if (inboundServerFile.isDirectory()) {
                importNode = createNodeForDirectory(null);
                addRootNode(importNode);
                importNode.populateNodeFromPkgItem(importPackageItem);
            } else {
                DfObjectFactory objFactory = DfObjectFactory.getInstance();
                IDfOperationPopulator populator = objFactory
                        .newPopulator(this, IDfOperationPopulator.FILE);
                importNode = (DfImportNode) populator.add(inboundServerFile,
                        null, null);
                importNode.populateNodeFromPkgItem(importPackageItem);
            }
            addChildren(importNode, importPackageItem);
        }
        return importNode;
    }

    /**
     * Creates and registers a fresh operation object for the directory. When a parent is given, it
     * links the new node through a FOLDER_LINK edge with the next edge id and appends it to the
     * parent. With a null parent there is no edge, and the caller decides where the node goes.
     */
    private DfImportNode createNodeForDirectory(DfOperationNode parentNode)
            throws DfException {
        DfImportNode newNode = null;
        DfObjectFactory objFactory = DfObjectFactory.getInstance();
        DfOperationObject operObject = objFactory.newOperationObject(this);
        addOperationObject(operObject);
        DfOperationEdge parentEdge = null;
        if (parentNode != null)
            parentEdge = objFactory.newEdge(this, getNextEdgeId(),
                    DfOperationEdge.FOLDER_LINK, null, null, null, null, 0,
                    false);
        newNode = (DfImportNode) createOperationNode(parentNode, parentEdge,
                operObject);
        if (parentNode != null)
            parentNode.appendChild(newNode);
        newNode.setIsFileDirectory(true);
        return newNode;
    }

    private void addChildren(DfImportNode parentNode,
                             IDfImportPackageItem parentItem) throws DfException {
        DfImportNode importNode = null;
        DfOperationEdge parentEdge = null;
        DfObjectFactory objFactory = DfObjectFactory.getInstance();
        IDfOperationPopulator addPopulator = objFactory.newPopulator(this,
                IDfOperationPopulator.FILE);
        for (IDfEnumeration childrenEnum = parentItem.getChildren(); childrenEnum
                .hasMoreElements(); ) {
            IDfImportPackageItem importPackageItem = (IDfImportPackageItem) childrenEnum
                    .nextElement();
            IDfInboundServerFile inboundServerFile = importPackageItem
                    .getInboundServerFile();
            // Directory children always get a folder node under a folder-link edge, whatever the
            // parent item is, so even an XML parent's subdirectories are kept.
            if (inboundServerFile.isDirectory()) {
                importNode = createNodeForDirectory(parentNode);
                importNode.populateNodeFromPkgItem(importPackageItem);
            } else {
                IDfInboundServerFile parentServerFile = parentItem
                        .getInboundServerFile();
                // The edge depends on the parent item. Under a directory the child gets a folder
                // link with a fresh edge id; under a non-XML file it gets a containment edge with
                // a null id.
                if (parentServerFile.isDirectory()) {
                    parentEdge = objFactory.newEdge(this, getNextEdgeId(),
                            DfOperationEdge.FOLDER_LINK, null, null, null,
                            null, 0, false);
                } else {
                    // File children of an XML file are skipped entirely, so neither they nor their
                    // descendants get nodes.
                    DfXMLUtils xmlUtils = new DfXMLUtils(getSession());
                    //skip children whose parent is an XML file
                    if (xmlUtils.isXML(parentServerFile))
                        continue;
                    else
                        parentEdge = objFactory.newEdge(this, null,
                                DfDocbaseConstants.DMR_CONTAINMENT, null, null,
                                null, null, 0, false);
                }
                // An item with no object id is created as a new node by the populator. An item
                // that already has an id gets its operation object from getOperationObject, and
                // its node is built directly and appended to the parent by hand, because the
                // populator is not involved.
                if (importPackageItem.getObjectId() == null) {
                    importNode = (DfImportNode) addPopulator.add(
                            inboundServerFile, parentNode, parentEdge);
                    importNode.populateNodeFromPkgItem(importPackageItem);
                } else {
                    DfInboundOperationObject operObj = getOperationObject(
                            parentNode, parentEdge, importPackageItem);
                    importNode = (DfImportNode) objFactory.newOperationNode(
                            this, parentNode, parentEdge, operObj);
                    parentNode.appendChild(importNode);
                }
            }
            // Recursion depth follows the package tree's depth, and each child node becomes the
            // parent for its own children.
            addChildren(importNode, importPackageItem);
        }
    }
}
