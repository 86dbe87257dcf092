/*
 * Holds an ordered, repeatable list of DocReference children and gives index-based access to it
 * through the backing XML store. Bulk reads collect every matching child into a new array. Indexed
 * reads and writes require the index to name an existing child, while insert, append and remove
 * change the length of the list. Every method locks the monitor and checks the object is still
 * attached before touching the store, so the count can change only between calls.
 */
package org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.impl;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.DocReferenceType;
import org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.DocReferencesType;

/**
 * An XML DocReferencesType(@http://www.docs.oasis-open.org/dss/oasis-dss-1.0-profiles-XAdES-cd-01#).
 *
 * This is a complex type.
 */
public class DocReferencesTypeImpl extends XmlComplexContentImpl implements DocReferencesType {
    public DocReferencesTypeImpl(SchemaType sType) {
        super(sType);
    }

    private static final QName DOCREFERENCE_QNAME =
            new QName("http://www.docs.oasis-open.org/dss/oasis-dss-1.0-profiles-XAdES-cd-01#", "DocReference");

    /**
     * Gets array of all "DocReference" elements
     */
    public DocReferenceType[] getDocReferenceArray() {
        synchronized (monitor()) {
            check_orphaned();
            List targetList = new ArrayList<>();
            // The store fills the list in document order; with no DocReference children the result
            // is a zero-length array, not null.
            get_store().find_all_element_users(DOCREFERENCE_QNAME, targetList);
            DocReferenceType[] result = new DocReferenceType[targetList.size()];
            // Passing a pre-sized array of the element type gives a typed array that holds the
            // store's own child objects.
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "DocReference" element
     */
    public DocReferenceType getDocReferenceArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            DocReferenceType target = null;
            target = (DocReferenceType)get_store().find_element_user(DOCREFERENCE_QNAME, i);
            // An index outside 0 to size minus 1 finds no child and throws: with two children,
            // index 2 fails.
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns number of "DocReference" element
     */
    public int sizeOfDocReferenceArray() {
        synchronized (monitor()) {
            check_orphaned();
            // Counts only children with the DocReference name in this namespace.
            return get_store().count_elements(DOCREFERENCE_QNAME);
        }
    }

    /**
     * Sets array of all "DocReference" element
     */
    public void setDocReferenceArray(DocReferenceType[] docReferenceArray) {
        synchronized (monitor()) {
            check_orphaned();
            // arraySetterHelper makes the DocReference children match the given array, adding or
            // removing children where the lengths differ.
            arraySetterHelper(docReferenceArray, DOCREFERENCE_QNAME);
        }
    }

    /**
     * Sets ith "DocReference" element
     */
    public void setDocReferenceArray(int i, DocReferenceType docReference) {
        synchronized (monitor()) {
            check_orphaned();
            DocReferenceType target = null;
            target = (DocReferenceType)get_store().find_element_user(DOCREFERENCE_QNAME, i);
            if (target == null) {
                // Unlike insertNewDocReference, this never grows the list: it can only overwrite
                // an existing position.
                throw new IndexOutOfBoundsException();
            }
            // Copies the argument's contents into the existing child at that position.
            target.set(docReference);
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "DocReference" element
     */
    public DocReferenceType insertNewDocReference(int i) {
        synchronized (monitor()) {
            check_orphaned();
            DocReferenceType target = null;
            // Inserts before the current ith child and shifts later ones up: with children A and
            // B, i = 1 gives A, new, B.
            target = (DocReferenceType)get_store().insert_element_user(DOCREFERENCE_QNAME, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "DocReference" element
     */
    public DocReferenceType addNewDocReference() {
        synchronized (monitor()) {
            check_orphaned();
            DocReferenceType target = null;
            // Always appends at the end; the returned object is the new child in the store, ready
            // to be filled in.
            target = (DocReferenceType)get_store().add_element_user(DOCREFERENCE_QNAME);
            return target;
        }
    }

    /**
     * Removes the ith "DocReference" element
     */
    public void removeDocReference(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Later children shift down one position, so an index held from before the call may
            // name a different element afterward.
            get_store().remove_element(DOCREFERENCE_QNAME, i);
        }
    }
}
