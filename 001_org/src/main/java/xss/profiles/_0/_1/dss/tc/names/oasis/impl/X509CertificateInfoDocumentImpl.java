/*
 * Reads and edits the X509CertificateInfo element of the XSS profile, whose content is a repeating
 * list of SAML 2.0 Attribute elements. The outer class manages the single X509CertificateInfo
 * child with the usual find-or-append setter and append-only addNew. The nested
 * X509CertificateInfoImpl treats the Attribute children as an indexed list in document order,
 * supporting whole-array get and set, indexed get and set, insert, append, remove and count. Every
 * call locks monitor() and runs check_orphaned() before touching get_store().
 */
package xss.profiles._0._1.dss.tc.names.oasis.impl;

import assertion._0._2.saml.tc.names.oasis.AttributeType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

import xss.profiles._0._1.dss.tc.names.oasis.X509CertificateInfoDocument;

public class X509CertificateInfoDocumentImpl extends XmlComplexContentImpl implements X509CertificateInfoDocument {
    public X509CertificateInfoDocumentImpl(SchemaType sType) {
        super(sType);
    }

    private static final QName X509CERTIFICATEINFO = new QName("urn:oasis:names:tc:dss:1.0:profiles:XSS", "X509CertificateInfo");

    public X509CertificateInfo getX509CertificateInfo() {
        synchronized(monitor()) {
            check_orphaned();
            X509CertificateInfo target = null;
            target =
                (X509CertificateInfo)get_store().find_element_user(X509CERTIFICATEINFO, 0);
            if(target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Overwrites the first X509CertificateInfo child, appending one only when none exists.
     */
    public void setX509CertificateInfo(X509CertificateInfo x509CertificateInfo) {
        synchronized(monitor()) {
            check_orphaned();
            X509CertificateInfo target = null;
            target =
                (X509CertificateInfo)get_store().find_element_user(X509CERTIFICATEINFO, 0);
            if(target == null) {
                target =
                    (X509CertificateInfo)get_store().add_element_user(X509CERTIFICATEINFO);
            }
            target.set(x509CertificateInfo);
        }
    }

    /**
     * Always appends a new element, even when one already exists; getX509CertificateInfo still
     * returns the first.
     */
    public X509CertificateInfo addNewX509CertificateInfo() {
        synchronized(monitor()) {
            check_orphaned();
            X509CertificateInfo target = null;
            target =
                (X509CertificateInfo)get_store().add_element_user(X509CERTIFICATEINFO);
            return target;
        }
    }

    /**
     * An XML X509CertificateInfo(@urn:oasis:names:tc:dss:1.0:profiles:XSS).
     *
     * This is a complex type holding "Attribute" elements.
     */
    public static class X509CertificateInfoImpl extends XmlComplexContentImpl implements X509CertificateInfo {
        public X509CertificateInfoImpl(SchemaType sType) {
            super(sType);
        }

        /**
         * The Attribute element is a referenced element in the SAML assertion namespace, like its
         * content type from the SAML assertion package.
         */
        private static final QName ATTRIBUTE = new QName("urn:oasis:names:tc:SAML:2.0:assertion", "Attribute");

        /**
         * Gets array of all "Attribute" elements
         */
        public AttributeType[] getAttributeArray() {
            synchronized(monitor()) {
                check_orphaned();
                // Collects every Attribute child in document order. The array is new on each call,
                // but its entries are the live store objects, so editing one edits the document.
                List targetList = new ArrayList();
                get_store().find_all_element_users(ATTRIBUTE, targetList);
                // Sizing the array from the list lets toArray fill it in place; with no Attribute
                // children the result is an empty array rather than null.
                AttributeType[] result = new AttributeType[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }

        /**
         * Gets ith "Attribute" element
         */
        public AttributeType getAttributeArray(int i) {
            synchronized(monitor()) {
                check_orphaned();
                AttributeType target = null;
                target =
                    (AttributeType)get_store().find_element_user(ATTRIBUTE, i);
                // find_element_user returns null past the end, and this turns it into
                // IndexOutOfBoundsException; for example, with three attributes, i = 3 throws.
                if(target == null) {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }

        /**
         * Returns number of "Attribute" element
         */
        public int sizeOfAttributeArray() {
            synchronized(monitor()) {
                check_orphaned();
                return get_store().count_elements(ATTRIBUTE);
            }
        }

        /**
         * Sets array of all "Attribute" element
         */
        public void setAttributeArray(AttributeType[] attributeArray) {
            synchronized(monitor()) {
                check_orphaned();
                // arraySetterHelper makes the Attribute sequence match the given array in both
                // length and content, so this replaces the whole list.
                arraySetterHelper(attributeArray, ATTRIBUTE);
            }
        }

        /**
         * Sets ith "Attribute" element
         */
        public void setAttributeArray(int i, AttributeType attribute) {
            synchronized(monitor()) {
                check_orphaned();
                AttributeType target = null;
                target =
                    (AttributeType)get_store().find_element_user(ATTRIBUTE, i);
                // This setter only overwrites an existing position and never appends, unlike the
                // single-element setters; grow the list with addNewAttribute or insertNewAttribute
                // first.
                if(target == null) {
                    throw new IndexOutOfBoundsException();
                }
                target.set(attribute);
            }
        }

        /**
         * Inserts and returns a new empty value (as xml) as the ith "Attribute" element
         */
        public AttributeType insertNewAttribute(int i) {
            synchronized(monitor()) {
                check_orphaned();
                AttributeType target = null;
                target =
                    (AttributeType)get_store().insert_element_user(ATTRIBUTE, i);
                return target;
            }
        }

        /**
         * Appends and returns a new empty value (as xml) as the last "Attribute" element
         */
        public AttributeType addNewAttribute() {
            synchronized(monitor()) {
                check_orphaned();
                AttributeType target = null;
                target =
                    (AttributeType)get_store().add_element_user(ATTRIBUTE);
                return target;
            }
        }

        /**
         * Removes the ith "Attribute" element
         */
        public void removeAttribute(int i) {
            synchronized(monitor()) {
                check_orphaned();
                // Later Attribute elements shift down by one, so calling removeAttribute(0)
                // repeatedly empties the list, while removing by ascending index skips every other
                // element.
                get_store().remove_element(ATTRIBUTE, i);
            }
        }
    }
}
