/*
 * Objects are added by id as root items or under a parent item, or taken from a virtual document
 * or one of its nodes; the virtual-document forms return the general item type and may throw
 * DfException.
 */
package com.seldevia.operations.contentpackage;

import com.seldevia.fc.client.IDfVirtualDocument;
import com.seldevia.fc.client.IDfVirtualDocumentNode;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

/**
 * Implemented by DfMovePackage in the impl package.
 */
public interface IDfMovePackage extends IDfContentPackage
{
    /**
     * Unlike copy, move also holds a source folder, since a moved object leaves one folder for
     * another.
     */
    public void setSourceFolderId(IDfId folderId);
    public IDfId getSourceFolderId();
    public void setDestinationFolderId(IDfId folderId);
    public IDfId getDestinationFolderId();
    public IDfMovePackageItem add(IDfId objectId);
    public IDfMovePackageItem add(IDfMovePackageItem parentItem, IDfId objectId);
    public IDfContentPackageItem add(IDfVirtualDocument vdoc) throws DfException;
    public IDfContentPackageItem add(IDfVirtualDocumentNode vdocNode) throws DfException;
}
