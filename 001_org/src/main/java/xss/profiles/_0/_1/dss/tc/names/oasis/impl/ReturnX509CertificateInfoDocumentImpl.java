/*
 * Maps the ReturnX509CertificateInfo XML element onto Java objects built on XMLBeans'
 * XmlComplexContentImpl. The document class manages one root ReturnX509CertificateInfo child. The
 * nested class treats that element's repeated AttributeDesignator children as an indexed list of
 * AttributeType values. Each accessor first locks monitor() and calls check_orphaned() so that a
 * detached object fails early. It then finds or changes children in the store by qualified name.
 */
package xss.profiles._0._1.dss.tc.names.oasis.impl;

import assertion._0._2.saml.tc.names.oasis.AttributeType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

import xss.profiles._0._1.dss.tc.names.oasis.ReturnX509CertificateInfoDocument;

/**
 * An XML document.
 * This is a document type.
 *
 * This is a complex type.
 */
public class ReturnX509CertificateInfoDocumentImpl extends XmlComplexContentImpl implements ReturnX509CertificateInfoDocument {


    /**
     * Passes the schema type to the base class, which records it as this object's XML type.
     */
    public ReturnX509CertificateInfoDocumentImpl(SchemaType sType) {
        super(sType);
    }


    /**
     * Qualified name for all lookups of the root child; a mismatch with the XML would make the
     * getter return null.
     */
    private static final QName RETURNX509CERTIFICATEINFO$0 = new QName("urn:oasis:names:tc:dss:1.0:profiles:XSS", "ReturnX509CertificateInfo");

    /**
     * Gets the "ReturnX509CertificateInfo" element
     */
    public ReturnX509CertificateInfoDocument.ReturnX509CertificateInfo getReturnX509CertificateInfo() {
        synchronized (monitor()) {
            check_orphaned();
            ReturnX509CertificateInfoDocument.ReturnX509CertificateInfo target = null;
            // Reads only index 0. When the document has no ReturnX509CertificateInfo child, the
            // store returns null and so does this getter.
            target = (ReturnX509CertificateInfoDocument.ReturnX509CertificateInfo) get_store().find_element_user(RETURNX509CERTIFICATEINFO$0, 0);
            return (target == null) ? null : target;
        }
    }

    /**
     * Sets the "ReturnX509CertificateInfo" element
     */
    public void setReturnX509CertificateInfo(ReturnX509CertificateInfoDocument.ReturnX509CertificateInfo returnX509CertificateInfo) {
        synchronized (monitor()) {
            check_orphaned();
            ReturnX509CertificateInfoDocument.ReturnX509CertificateInfo target = null;
            // Finds the existing child and appends a new one only if it is missing, so the
            // document keeps a single root element across repeated sets.
            target = (ReturnX509CertificateInfoDocument.ReturnX509CertificateInfo) get_store().find_element_user(RETURNX509CERTIFICATEINFO$0, 0);
            if (target == null) {
                target = (ReturnX509CertificateInfoDocument.ReturnX509CertificateInfo) get_store().add_element_user(RETURNX509CERTIFICATEINFO$0);
            }
            // The argument's value is written into the found or freshly added element.
            target.set(returnX509CertificateInfo);
        }
    }

    /**
     * Appends and returns a new empty "ReturnX509CertificateInfo" element
     */
    public ReturnX509CertificateInfoDocument.ReturnX509CertificateInfo addNewReturnX509CertificateInfo() {
        synchronized (monitor()) {
            check_orphaned();
            ReturnX509CertificateInfoDocument.ReturnX509CertificateInfo target = null;
            // Always appends, whether or not a child already exists; the getter continues to read
            // the first one.
            target = (ReturnX509CertificateInfoDocument.ReturnX509CertificateInfo) get_store().add_element_user(RETURNX509CERTIFICATEINFO$0);
            return target;
        }
    }
    /**
     * An XML ReturnX509CertificateInfo(@urn:oasis:names:tc:dss:1.0:profiles:XSS).
     * This document contains the elements of the 'AttributeDesignator' list..
     * This is a complex type.
     */
    public static class ReturnX509CertificateInfoImpl extends XmlComplexContentImpl implements ReturnX509CertificateInfoDocument.ReturnX509CertificateInfo {


        public ReturnX509CertificateInfoImpl(SchemaType sType) {
            super(sType);
        }


        /**
         * Every list method in this class selects children by this name, leaving children with
         * other names untouched.
         */
        private static final QName ATTRIBUTEDESIGNATOR$0 = new QName("urn:oasis:names:tc:dss:1.0:profiles:XSS", "AttributeDesignator");

        /**
         * Gets array of all "AttributeDesignator" elements
         */
        public AttributeType[] getAttributeDesignatorArray() {
            synchronized (monitor()) {
                check_orphaned();
                List targetList = new ArrayList();
                // All matching children are gathered in document order and copied into a
                // right-sized array; with none, the array has length zero.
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
                // A null result means index i is past the end, and this becomes
                // IndexOutOfBoundsException; for example, with one designator only i = 0 succeeds.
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
                // Gives the number of AttributeDesignator children; indexes 0 to this count minus
                // one are valid for the indexed get, set and remove calls.
                return get_store().count_elements(ATTRIBUTEDESIGNATOR$0);
            }
        }

        /**
         * Sets array of all "AttributeDesignator" element
         */
        public void setAttributeDesignatorArray(AttributeType[] attributeDesignatorArray) {
            synchronized (monitor()) {
                check_orphaned();
                // The helper replaces the current designators with the array's entries, so the
                // child count afterwards equals the array length.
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
                // Overwriting requires an existing ith designator; this never appends, so growing
                // the list needs the add or insert methods.
                target = (AttributeType) get_store().find_element_user(ATTRIBUTEDESIGNATOR$0, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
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
                // Inserts a new empty designator at position i, shifting the former element i and
                // later ones up by one.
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
                // The appended designator's index equals the size before the call.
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
                // Removing shifts every later designator down by one index.
                get_store().remove_element(ATTRIBUTEDESIGNATOR$0, i);
            }
        }
    }
}
