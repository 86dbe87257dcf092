package com.seldevia.operations.contentpackage.impl;

import com.seldevia.fc.client.DfEnumeration;
import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.IDfVirtualDocumentNode;
import com.seldevia.fc.common.IDfId;
import com.seldevia.operations.contentpackage.IDfContentPackage;
import com.seldevia.operations.contentpackage.IDfContentPackageItem;
import com.seldevia.operations.contentpackage.IDfDataValue;
import com.seldevia.vdm.DfVirtualDocumentNode;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;

public abstract class DfContentPackage implements IDfContentPackage,
        IDfContentPackageInternal {

    private HashMap m_properties = null;

    private LinkedList m_rootPkgItems = null;

    private int m_currPkgItemId = 0;

    /**
     * Ids of the virtual document relationships already added to this package.
     */
    private HashSet m_cachedRelations = new HashSet();

    /**
     * 
     * DfContentPackage. ()
     * 
     * Package-private constructor.
     * 
     */

    DfContentPackage() {
        // Both collections are created here, so the getters never see null and start out empty.
        m_properties = new HashMap();
        m_rootPkgItems = new LinkedList();
    }

    /**
     * Reports whether the given boolean method is set. This implementation
     * always returns false.
     * 
     * Returns: false
     * 
     * ---------------------------------------------------------------------------
     */
    public boolean isBooleanMethodSet(int methodId) {
        // methodId is ignored.
        return false;
    }

    /**
     * Get the root level package items.
     * 
     * Method signature: public IDfEnumeration getRootLevelItems();
     * 
     * Modifiers: public final Method Arguments: --- NONE ---
     * 
     * Returns: IDfEnumeration Exceptions: --- NONE ---
     * 
     * ---------------------------------------------------------------------------
     */

    public final IDfEnumeration getRootLevelItems() {

        // This enumerates the live root list. Adding a root item while a caller is still
        // enumerating makes the next step throw ConcurrentModificationException.
        return (new DfEnumeration(Collections.enumeration(m_rootPkgItems)));
    }

    /**
     * See the interface for description of the method.
     * 
     * Method signature: public int getRootLevelItemCount();
     * 
     * Modifiers: public final Method Arguments: --- NONE ---
     * 
     * Returns: int Exceptions: --- NONE ---
     * 
     * ---------------------------------------------------------------------------
     */

    public final int getRootLevelItemCount() {
        return (m_rootPkgItems.size());

    }

    /**
     * See the interface for the description of this method.
     * 
     * Method signature: public IDfEnumeration getItems();
     * 
     * Modifiers: public final Method Arguments: --- NONE ---
     * 
     * Returns: IDfEnumeration Exceptions: --- NONE ---
     * 
     * ---------------------------------------------------------------------------
     */

    public final IDfEnumeration getItems() {
        // A fresh snapshot in depth-first pre-order, with each parent before its children and
        // roots in insertion order. Items added afterwards are not reflected.
        LinkedList items = new LinkedList();

        Iterator iter = m_rootPkgItems.iterator();

        while (iter.hasNext()) {
            populateItemAndChildren((IDfContentPackageItem) iter.next(), items);

        }

        return (new DfEnumeration(Collections.enumeration(items)));

    }

    /**
     * See the interface for the description of this method.
     * 
     * Method signature: public int getItemCount();
     * 
     * Modifiers: public final Method Arguments: --- NONE ---
     * 
     * Returns: int Exceptions: --- NONE ---
     * 
     * ---------------------------------------------------------------------------
     */

    public final int getItemCount() {
        // This is the number of ids issued by getNextPackageItemId, not a count of the item tree.
        // It matches getItems() only while every item takes exactly one id.
        return (m_currPkgItemId);
    }

    /**
     * See the interface for the description of this method.
     * 
     * Method signature: public IDfEnumeration getPropertyKeys();
     * 
     * Modifiers: public final Method Arguments: --- NONE ---
     * 
     * Returns: IDfEnumeration Exceptions: --- NONE ---
     * 
     * ---------------------------------------------------------------------------
     */

    public final IDfEnumeration getPropertyKeys() {
        // This enumerates the live key set in HashMap's unspecified order. Setting a new key
        // during enumeration fails the same way as with root items.
        return (new DfEnumeration(Collections.enumeration(m_properties
                .keySet())));
    }

    /**
     * See the interface for the description of this method.
     * 
     * Method signature: public int getPropertyCount();
     * 
     * Modifiers: public final Method Arguments: --- NONE ---
     * 
     * Returns: int Exceptions: --- NONE ---
     * 
     * ---------------------------------------------------------------------------
     */

    public final int getPropertyCount() {
        return (m_properties.size());
    }

    /**
     * See the interface for the description of this method.
     * 
     * Method signature: public IDfDataValue getProperty(String key);
     * 
     * Modifiers: public final Method Arguments: key=String
     * 
     * Returns: IDfDataValue Exceptions: --- NONE ---
     * 
     * ---------------------------------------------------------------------------
     */

    public final IDfDataValue getProperty(String key) {
        // This returns null both for an absent key and for a key stored with a null value.
        return ((IDfDataValue) m_properties.get(key));
    }

    /**
     * See the interface for the description of this method.
     * 
     * Method signature: public void setProperty(String key, IDfDataValue
     * value);
     * 
     * Modifiers: public final Method Arguments: key=String value=IDfDataValue
     * 
     * Returns: void Exceptions: --- NONE ---
     * 
     * ---------------------------------------------------------------------------
     */

    public final void setProperty(String key, IDfDataValue value) {

        // This replaces any earlier value for the key. HashMap accepts a null key and null values.
        m_properties.put(key, value);
    }

    /**
     * Adds an item at the root level of the package.
     * 
     * Method signature: protected void addRootLevelPackageItem(
     * IDfContentPackageItem item);
     * 
     * Modifiers: protected final Method Arguments: item=IDfContentPackageItem
     * 
     * Returns: void Exceptions: --- NONE ---
     * 
     * ---------------------------------------------------------------------------
     */

    protected final void addRootLevelPackageItem(IDfContentPackageItem item) {

        // Duplicates are not checked. Adding the same item twice lists it, and its subtree, twice
        // in getItems().
        m_rootPkgItems.add(item);

    }

    /**
     * See the interface for the description of this method.
     * 
     * Method signature: public String getNextPackageItemId();
     * 
     * Modifiers: public final Method Arguments: --- NONE ---
     * 
     * Returns: String Exceptions: --- NONE ---
     * 
     * ---------------------------------------------------------------------------
     */

    public final String getNextPackageItemId() {
        String id;

        // Pre-increment, so ids start at "1" and run 1, 2, 3, ... as decimal strings. After
        // Integer.MAX_VALUE the counter wraps to negative values. There is no synchronization, so
        // concurrent callers may receive the same id.
        id = new Integer(++m_currPkgItemId).toString().trim();
        return id;
    }

    /**
     * For VDM.
     * 
     * Method signature: protected void setReferenceIdOnPkgItem(
     * IDfVirtualDocumentNode node, IDfContentPackageItem item);
     * 
     * Modifiers: protected Method Arguments: node=IDfVirtualDocumentNode
     * item=IDfContentPackageItem
     * 
     * Returns: void Exceptions: --- NONE ---
     * 
     * ---------------------------------------------------------------------------
     */
    protected void setReferenceIdOnPkgItem(IDfVirtualDocumentNode node,
            IDfContentPackageItem item) {
        // The node must be a DfVirtualDocumentNode, and below the item must be an
        // IDfContentPackageItemInternal, or a ClassCastException is thrown.
        IDfId referenceId = ((com.seldevia.vdm.impl.INodeInternal)node).getReferenceId();
        // When there is no reference id, the item keeps whatever reference id it already had.
        if (referenceId != null) {
            ((IDfContentPackageItemInternal) item).setReferenceId(referenceId);
        }

    }

    /**
     * Tells whether the relationship was already added to this package, so a virtual document
     * child reached twice is added once.
     */
    protected boolean isCached(IDfId relationshipId) {
        return m_cachedRelations.contains(relationshipId);
    }

    /**
     * Records that the relationship was added to this package.
     */
    protected void cacheRelation(IDfId relationshipId) {
        m_cachedRelations.add(relationshipId);
    }

    /*
     * PRIVATE METHODS ARE BELOW
     */
    /**
     * populateItemAndChildren.
     * 
     * Helper for getItems
     * 
     */
    private void populateItemAndChildren(IDfContentPackageItem item,
            LinkedList list) {

        // Add ourself to the list and recurse on our children.

        list.add(item);
        IDfEnumeration enumeration = item.getChildren();
        while (enumeration.hasMoreElements()) {
            // Recursion depth equals the depth of the item tree.
            populateItemAndChildren((IDfContentPackageItem) enumeration
                    .nextElement(), list);

        }

    }

}
