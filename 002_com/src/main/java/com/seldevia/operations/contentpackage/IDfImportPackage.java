/*
 * Files are added as client/server pairs, at the root or under a parent item, optionally with a
 * referenced-as name; the destination folder is set for the whole package.
 */
package com.seldevia.operations.contentpackage;

import com.seldevia.fc.client.IDfVirtualDocument;
import com.seldevia.fc.common.IDfId;

/**
 * Implemented by DfImportPackage in the impl package.
 */
public interface IDfImportPackage extends IDfInboundPackage
{
    public void setDestinationFolderId(IDfId folderId);
    public IDfId getDestinationFolderId();
    public IDfImportPackageItem add(IDfClientServerFile file);
    public IDfImportPackageItem add(IDfImportPackageItem parentItem, IDfClientServerFile file);
    public IDfImportPackageItem add(IDfImportPackageItem parentItem, IDfClientServerFile file, String fileReferencedAs);
    /**
     * This virtual-document add returns the general item type and declares no DfException, unlike
     * the same overload on the checkin package.
     */
    public IDfContentPackageItem add(IDfVirtualDocument vdoc);
}
