/*
 * Binds the TSPType complex XML type to typed Java accessors for one TSPInformation child and a
 * repeating list of TSPServices children. Every accessor locks the shared monitor() and calls
 * check_orphaned(), so a detached object fails before any data is touched. It then reads or edits
 * the underlying XMLBeans store by element QName. The single-element methods look at index 0 and
 * create that element on demand. The list methods map an int position onto the store's ordered set
 * of same-named children.
 */
package org.solsavan.uri._02231.v1_0bis_2005_04.impl;

/**
 * An XML TSPType(@http://uri.solsavan.org/02231/v1.0bis-2005-04#).
 *
 * This is a complex type.
 */
public class TSPTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements org.solsavan.uri._02231.v1_0bis_2005_04.TSPType {
    
    /**
     * sType is the schema type for this instance, kept by the superclass; this class holds no
     * other instance state.
     */
    public TSPTypeImpl(org.apache.xmlbeans.SchemaType sType) {
        super(sType);
    }
    
    /**
     * These two element names, both in the list's namespace, are the only keys used to find
     * children in the store, so a wrong name here would make every accessor miss its element.
     */
    private static final javax.xml.namespace.QName TSP_INFORMATION_QNAME = new javax.xml.namespace.QName("http://uri.solsavan.org/02231/v1.0bis-2005-04#", "TSPInformation");
    private static final javax.xml.namespace.QName TSP_SERVICES_QNAME = new javax.xml.namespace.QName("http://uri.solsavan.org/02231/v1.0bis-2005-04#", "TSPServices");
    
    
    /**
     * Gets the "TSPInformation" element
     */
    public org.solsavan.uri._02231.v1_0bis_2005_04.TSPInformationType getTSPInformation() {
        // Holding monitor() keeps the store from changing between the lookup and the return while
        // other accessors on the same document are called.
        synchronized (monitor()) {
            check_orphaned();
            org.solsavan.uri._02231.v1_0bis_2005_04.TSPInformationType target = null;
            // Index 0 picks the first TSPInformation child. The store yields null when none
            // exists, and that null is returned instead of creating an element, so callers must
            // check for it.
            target = (org.solsavan.uri._02231.v1_0bis_2005_04.TSPInformationType)get_store().find_element_user(TSP_INFORMATION_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "TSPInformation" element
     */
    public void setTSPInformation(org.solsavan.uri._02231.v1_0bis_2005_04.TSPInformationType tspInformation) {
        synchronized (monitor()) {
            check_orphaned();
            org.solsavan.uri._02231.v1_0bis_2005_04.TSPInformationType target = null;
            target = (org.solsavan.uri._02231.v1_0bis_2005_04.TSPInformationType)get_store().find_element_user(TSP_INFORMATION_QNAME, 0);
            // Unlike the getter, a missing element is created first, so setting on a TSPType with
            // no TSPInformation leaves one such child.
            if (target == null) {
                target = (org.solsavan.uri._02231.v1_0bis_2005_04.TSPInformationType)get_store().add_element_user(TSP_INFORMATION_QNAME);
            }
            target.set(tspInformation);
        }
    }
    
    /**
     * Appends and returns a new empty "TSPInformation" element
     */
    public org.solsavan.uri._02231.v1_0bis_2005_04.TSPInformationType addNewTSPInformation() {
        synchronized (monitor()) {
            check_orphaned();
            org.solsavan.uri._02231.v1_0bis_2005_04.TSPInformationType target = null;
            // No lookup happens here: each call adds another TSPInformation element. If one
            // already exists, the result is two, and getTSPInformation keeps returning the first.
            target = (org.solsavan.uri._02231.v1_0bis_2005_04.TSPInformationType)get_store().add_element_user(TSP_INFORMATION_QNAME);
            return target;
        }
    }
    
    /**
     * Gets array of all "TSPServices" elements
     */
    public org.solsavan.uri._02231.v1_0bis_2005_04.TSPServicesType[] getTSPServicesArray() {
        synchronized (monitor()) {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // The store fills targetList with every TSPServices child in document order; with
            // none, the result is a zero-length array, not null.
            get_store().find_all_element_users(TSP_SERVICES_QNAME, targetList);
            org.solsavan.uri._02231.v1_0bis_2005_04.TSPServicesType[] result = new org.solsavan.uri._02231.v1_0bis_2005_04.TSPServicesType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "TSPServices" element
     */
    public org.solsavan.uri._02231.v1_0bis_2005_04.TSPServicesType getTSPServicesArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            org.solsavan.uri._02231.v1_0bis_2005_04.TSPServicesType target = null;
            // A null from the store means there is no child at position i. With two services, i =
            // 2 gives null, which is reported as IndexOutOfBoundsException.
            target = (org.solsavan.uri._02231.v1_0bis_2005_04.TSPServicesType)get_store().find_element_user(TSP_SERVICES_QNAME, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "TSPServices" element
     */
    public int sizeOfTSPServicesArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(TSP_SERVICES_QNAME);
        }
    }
    
    /**
     * Sets array of all "TSPServices" element
     */
    public void setTSPServicesArray(org.solsavan.uri._02231.v1_0bis_2005_04.TSPServicesType[] tspServicesArray) {
        synchronized (monitor()) {
            check_orphaned();
            // The superclass helper replaces the whole TSPServices list with the array's entries,
            // keyed by the same QName as the indexed accessors.
            arraySetterHelper(tspServicesArray, TSP_SERVICES_QNAME);
        }
    }
    
    /**
     * Sets ith "TSPServices" element
     */
    public void setTSPServicesArray(int i, org.solsavan.uri._02231.v1_0bis_2005_04.TSPServicesType tspServices) {
        synchronized (monitor()) {
            check_orphaned();
            org.solsavan.uri._02231.v1_0bis_2005_04.TSPServicesType target = null;
            target = (org.solsavan.uri._02231.v1_0bis_2005_04.TSPServicesType)get_store().find_element_user(TSP_SERVICES_QNAME, i);
            // Only an existing position can be overwritten; this setter never appends, so use
            // addNewTSPServices or insertNewTSPServices to grow the list.
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.set(tspServices);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "TSPServices" element
     */
    public org.solsavan.uri._02231.v1_0bis_2005_04.TSPServicesType insertNewTSPServices(int i) {
        synchronized (monitor()) {
            check_orphaned();
            org.solsavan.uri._02231.v1_0bis_2005_04.TSPServicesType target = null;
            // The new empty element takes position i and later elements shift up by one; with
            // three services, inserting at 1 moves the old index 1 to index 2.
            target = (org.solsavan.uri._02231.v1_0bis_2005_04.TSPServicesType)get_store().insert_element_user(TSP_SERVICES_QNAME, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "TSPServices" element
     */
    public org.solsavan.uri._02231.v1_0bis_2005_04.TSPServicesType addNewTSPServices() {
        synchronized (monitor()) {
            check_orphaned();
            org.solsavan.uri._02231.v1_0bis_2005_04.TSPServicesType target = null;
            target = (org.solsavan.uri._02231.v1_0bis_2005_04.TSPServicesType)get_store().add_element_user(TSP_SERVICES_QNAME);
            return target;
        }
    }
    
    /**
     * Removes the ith "TSPServices" element
     */
    public void removeTSPServices(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Removal shifts later TSPServices down by one index, so a loop that removes several
            // by index should run from the highest index downward.
            get_store().remove_element(TSP_SERVICES_QNAME, i);
        }
    }
}
