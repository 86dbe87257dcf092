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
 * Implemented by DfCheckoutPackage in the impl package.
 */
public interface IDfCheckoutPackage extends IDfOutboundPackage
{
    /**
     * Package-level flags; IDfCheckoutPackageItem has setters with the same names for each item.
     */
    public void setExportDescendants(boolean exportDescendants);
    public boolean shouldExportDescendants();
    public void setDownloadContent(boolean downloadContent);
    public boolean shouldDownloadContent();
    public IDfCheckoutPackageItem add(IDfId objectId);
    public IDfCheckoutPackageItem add(IDfCheckoutPackageItem parentItem, IDfId objectId);
    public IDfContentPackageItem add(IDfVirtualDocument vdoc) throws DfException;
    public IDfContentPackageItem add(IDfVirtualDocumentNode vdocNode) throws DfException;
}
