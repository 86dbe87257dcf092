/*
 * Objects are added by id as root items or under a parent item, or taken from a virtual document
 * or one of its nodes. The version-deletion policy and both deep-delete flags are set once for the
 * whole package.
 */
package com.seldevia.operations.contentpackage;

import com.seldevia.fc.client.IDfVirtualDocument;
import com.seldevia.fc.client.IDfVirtualDocumentNode;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

/**
 * Implemented by DfDeletePackage in the impl package.
 */
public interface IDfDeletePackage extends IDfContentPackage
{
    public void setVersionDeletionPolicy(int versionPolicy);
    public int getVersionDeletionPolicy();
    public void setDeepDeleteFolders(boolean deepDelete);
    public boolean shouldDeepDeleteFolders();
    /**
     * Deep deletion of folders and deep deletion of virtual documents found in folders are two
     * separate flags; items carry no delete settings, only a typed parent.
     */
    public void setDeepDeleteVirtualDocumentsInFolders(boolean deepDeleteVDocInFolders);
    public boolean shouldDeepDeleteVirtualDocumentsInFolders();
    public IDfDeletePackageItem add(IDfId objectId);
    public IDfDeletePackageItem add(IDfDeletePackageItem parentItem, IDfId objectId);
    public IDfContentPackageItem add(IDfVirtualDocument vdoc) throws DfException;
    public IDfContentPackageItem add(IDfVirtualDocumentNode vdocNode) throws DfException;
}
