package com.seldevia.operations.contentpackage.impl;

import com.seldevia.fc.client.IDfVirtualDocument;
import com.seldevia.fc.client.IDfVirtualDocumentNode;
import com.seldevia.fc.common.IDfId;
import com.seldevia.operations.contentpackage.IDfContentPackageItem;

/**
 * Internal state of a package item: its id, dirty flag, virtual document, and the reference id
 * used when another item in the same package refers to it.
 */
public abstract interface IDfContentPackageItemInternal
{

   //Get the package item id.
    public String getId();

    //Set package the dirty state
    public void setIsDirty(boolean isDirty);

    //Get the package dirty state
    public boolean isDirty();

    // Determines if boolean method is set
    public boolean isBooleanMethodSet(int b);

    // Set the package item's referenced virtual document
    public void setVirtualDocument(IDfVirtualDocument virtualDoc);

    /* This methos is internal to set reference id of a package item that is
     * referenced by another  package item inside a content package.
     */
    public void setReferenceId(IDfId id);

    /* This methos is internal to retrieve reference id of a package item that is
     * referenced by another  package item inside a content package.
     */
    public IDfId getReferenceId();

    // Records the virtual document node the item was added from.
    public void setVirtualDocumentNode(IDfVirtualDocumentNode vdocNode);

    // Tells whether this item or one of its ancestors holds the same object as the given item.
    public boolean isAncestor(IDfContentPackageItem item);

}
