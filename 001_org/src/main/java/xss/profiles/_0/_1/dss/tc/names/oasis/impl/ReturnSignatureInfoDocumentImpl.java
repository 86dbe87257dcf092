/*
 * Maps the ReturnSignatureInfo XML element onto Java objects built on XMLBeans'
 * XmlComplexContentImpl. The outer document class manages the single ReturnSignatureInfo child.
 * Its nested class manages that element's repeated AttributeDesignator children as an indexed list
 * of AttributeType values. Every accessor locks the object's monitor() and calls check_orphaned()
 * so that a detached object fails early. Only then does it read or change the underlying store,
 * always finding children by qualified name.
 */
package xss.profiles._0._1.dss.tc.names.oasis.impl;

import assertion._0._2.saml.tc.names.oasis.AttributeType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

import xss.profiles._0._1.dss.tc.names.oasis.ReturnSignatureInfoDocument;

/**
 * An XML document.
 * This is a document type.
 *
 * This is a complex type.
 */
public class ReturnSignatureInfoDocumentImpl extends XmlComplexContentImpl implements ReturnSignatureInfoDocument {


    /**
     * Passes the schema type to XmlComplexContentImpl, which records it as the XML type of this
     * object.
     */
    public ReturnSignatureInfoDocumentImpl(SchemaType sType) {
        super(sType);
    }


    /**
     * Every store lookup in the outer class uses this qualified name, so the namespace and local
     * part must match the XML exactly or no child is found.
     */
    private static final QName RETURNSIGNATUREINFO$0 = new QName("urn:oasis:names:tc:dss:1.0:profiles:XSS", "ReturnSignatureInfo");

    /**
     * Gets the "ReturnSignatureInfo" element
     */
    public ReturnSignatureInfoDocument.ReturnSignatureInfo getReturnSignatureInfo() {
        // The whole find-and-return runs under the monitor, so another thread using the same lock
        // cannot change the store partway through.
        synchronized (monitor()) {
            check_orphaned();
            ReturnSignatureInfoDocument.ReturnSignatureInfo target = null;
            // Index 0 selects the first ReturnSignatureInfo child. The store yields null when
            // there is none, so an empty document makes this getter return null instead of
            // throwing.
            target = (ReturnSignatureInfoDocument.ReturnSignatureInfo) get_store().find_element_user(RETURNSIGNATUREINFO$0, 0);
            return (target == null) ? null : target;
        }
    }

    /**
     * Sets the "ReturnSignatureInfo" element
     */
    public void setReturnSignatureInfo(ReturnSignatureInfoDocument.ReturnSignatureInfo returnSignatureInfo) {
        synchronized (monitor()) {
            check_orphaned();
            ReturnSignatureInfoDocument.ReturnSignatureInfo target = null;
            // The existing child is reused and one is appended only when absent, so repeated set
            // calls keep one root element rather than adding another each time.
            target = (ReturnSignatureInfoDocument.ReturnSignatureInfo) get_store().find_element_user(RETURNSIGNATUREINFO$0, 0);
            if (target == null) {
                target = (ReturnSignatureInfoDocument.ReturnSignatureInfo) get_store().add_element_user(RETURNSIGNATUREINFO$0);
            }
            // Writes the argument's value into the element that was found or just added.
            target.set(returnSignatureInfo);
        }
    }

    /**
     * Appends and returns a new empty "ReturnSignatureInfo" element
     */
    public ReturnSignatureInfoDocument.ReturnSignatureInfo addNewReturnSignatureInfo() {
        synchronized (monitor()) {
            check_orphaned();
            ReturnSignatureInfoDocument.ReturnSignatureInfo target = null;
            // This appends even when a ReturnSignatureInfo child already exists, and
            // getReturnSignatureInfo goes on reading only the one at index 0.
            target = (ReturnSignatureInfoDocument.ReturnSignatureInfo) get_store().add_element_user(RETURNSIGNATUREINFO$0);
            return target;
        }
    }
    /**
     * An XML ReturnSignatureInfo(@urn:oasis:names:tc:dss:1.0:profiles:XSS).
     * This document contains the elements of the 'AttributeDesignator' list..
     * This is a complex type.
     */
    public static class ReturnSignatureInfoImpl extends XmlComplexContentImpl implements ReturnSignatureInfoDocument.ReturnSignatureInfo {


        public ReturnSignatureInfoImpl(SchemaType sType) {
            super(sType);
        }


        /**
         * All list methods below filter the store's children by this name, so children with other
         * names are never counted, returned or removed.
         */
        private static final QName ATTRIBUTEDESIGNATOR$0 = new QName("urn:oasis:names:tc:dss:1.0:profiles:XSS", "AttributeDesignator");

        /**
         * Gets array of all "AttributeDesignator" elements
         */
        public AttributeType[] getAttributeDesignatorArray() {
            synchronized (monitor()) {
                check_orphaned();
                List targetList = new ArrayList();
                // Gathers every matching child in document order. The array is then sized to that
                // count, so with no designators the caller gets an empty array, not null.
                get_store().find_all_element_users(ATTRIBUTEDESIGNATOR$0, targetList);
                AttributeType[] result = new AttributeType[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }

        /**
         * Gets ith "AttributeDesignator" element
         */
        public AttributeType getAttributeDesignatorArray(int i) {
            synchronized (monitor()) {
                check_orphaned();
                AttributeType target = null;
                // The store returns null when there are fewer than i+1 designators, and this
                // becomes IndexOutOfBoundsException; for example, with two designators i = 2
                // throws.
                target = (AttributeType) get_store().find_element_user(ATTRIBUTEDESIGNATOR$0, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }

        /**
         * Returns number of "AttributeDesignator" element
         */
        public int sizeOfAttributeDesignatorArray() {
            synchronized (monitor()) {
                check_orphaned();
                // Valid indexes for the indexed get, set, remove and insert calls are bounded by
                // this count; get, set and remove accept 0 to count minus one.
                return get_store().count_elements(ATTRIBUTEDESIGNATOR$0);
            }
        }

        /**
         * Sets array of all "AttributeDesignator" element
         */
        public void setAttributeDesignatorArray(AttributeType[] attributeDesignatorArray) {
            synchronized (monitor()) {
                check_orphaned();
                // arraySetterHelper from the base class replaces the current AttributeDesignator
                // children with the array's entries, so sizeOfAttributeDesignatorArray afterwards
                // equals the array length.
                arraySetterHelper(attributeDesignatorArray, ATTRIBUTEDESIGNATOR$0);
            }
        }

        /**
         * Sets ith "AttributeDesignator" element
         */
        public void setAttributeDesignatorArray(int i, AttributeType attributeDesignator) {
            synchronized (monitor()) {
                check_orphaned();
                AttributeType target = null;
                target = (AttributeType) get_store().find_element_user(ATTRIBUTEDESIGNATOR$0, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                // The ith slot must already exist, so this method can only overwrite; to grow the
                // list, use addNewAttributeDesignator or insertNewAttributeDesignator.
                target.set(attributeDesignator);
            }
        }

        /**
         * Inserts and returns a new empty value (as xml) as the ith "AttributeDesignator" element
         */
        public AttributeType insertNewAttributeDesignator(int i) {
            synchronized (monitor()) {
                check_orphaned();
                AttributeType target = null;
                // The new empty element takes position i and the old element i and its successors
                // shift up by one; for example, inserting at 0 into [A, B] gives [new, A, B].
                target = (AttributeType) get_store().insert_element_user(ATTRIBUTEDESIGNATOR$0, i);
                return target;
            }
        }

        /**
         * Appends and returns a new empty value (as xml) as the last "AttributeDesignator" element
         */
        public AttributeType addNewAttributeDesignator() {
            synchronized (monitor()) {
                check_orphaned();
                AttributeType target = null;
                // The new element goes after the last designator, so its index equals the size
                // before the call.
                target = (AttributeType) get_store().add_element_user(ATTRIBUTEDESIGNATOR$0);
                return target;
            }
        }

        /**
         * Removes the ith "AttributeDesignator" element
         */
        public void removeAttributeDesignator(int i) {
            synchronized (monitor()) {
                check_orphaned();
                // Later designators shift down by one, so a caller removing several by ascending
                // index must account for the shift.
                get_store().remove_element(ATTRIBUTEDESIGNATOR$0, i);
            }
        }
    }
}
