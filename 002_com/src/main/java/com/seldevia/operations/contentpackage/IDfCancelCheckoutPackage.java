/*
 * Objects are added by id as root items or under a parent item, or taken from a virtual document
 * or one of its nodes. The package and each of its items both carry a keep-local-file flag.
 */
package com.seldevia.operations.contentpackage;

import com.seldevia.fc.client.IDfVirtualDocument;
import com.seldevia.fc.client.IDfVirtualDocumentNode;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

/**
 * Implemented by DfCancelCheckoutPackage in the impl package.
 */
public interface IDfCancelCheckoutPackage extends IDfContentPackage
{
    public void setKeepLocalFile(boolean keepLocalFile);
    public boolean shouldKeepLocalFile();
    public IDfCancelCheckoutPackageItem add(IDfId objectId);
    public IDfCancelCheckoutPackageItem add(IDfCancelCheckoutPackageItem parentItem, IDfId objectId);
    /**
     * These virtual-document overloads return the general item type and declare DfException,
     * unlike the id overloads.
     */
    public IDfContentPackageItem add(IDfVirtualDocument vdoc) throws DfException;
    public IDfContentPackageItem add(IDfVirtualDocumentNode vdocNode) throws DfException;
}
