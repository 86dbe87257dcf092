/*
 * Objects are added by id as root items or under a parent item, or taken from a virtual document,
 * and the package holds the destination folder and the other copy choices. Items can carry their
 * own destination and name.
 */
package com.seldevia.operations.contentpackage;

import com.seldevia.fc.client.IDfVirtualDocument;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

/**
 * Implemented by DfCopyPackage in the impl package.
 */
public interface IDfCopyPackage extends IDfContentPackage
{
    public void setDestinationFolderId(IDfId folderId);
    public IDfId getDestinationFolderId();
    /**
     * Copy preference, deep-copy, assembly, relationship fixup and storage-area choices have only
     * getters in this interface; destination folder and lifecycle state also have setters.
     */
    public int getCopyPreference();
    public boolean shouldDeepCopyFolders();
    public boolean shouldCopyAssemblies();
    public boolean shouldFixupRelationships();
    public void setLifecycleState(int lifecycleState);
    public int getLifecycleState();
    public boolean shouldRetainStorageAreas();
    public IDfCopyPackageItem add(IDfId objectId);
    public IDfCopyPackageItem add(IDfCopyPackageItem parentItem, IDfId objectId);
    public IDfContentPackageItem add(IDfVirtualDocument vdoc) throws DfException;
}
