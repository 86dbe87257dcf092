/*
 * Wraps a Commitment document: the outer class reads, replaces or appends the document's
 * Commitment child, and the nested CommitmentImpl gives access to that element's two children, a
 * CommitmentTypeIndication from the XAdES namespace and a base64 BinaryValue. Every accessor first
 * locks the object returned by monitor() and calls check_orphaned. It then works on the backing
 * XML store by qualified name, so reads and writes go to the XML tree itself rather than to Java
 * fields. Single-valued getters and setters act only on the first matching child, while the addNew
 * methods always append.
 */
package org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBase64Binary;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.solsavan.uri._01903.v1_2_2.CommitmentTypeIndicationType;
import org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.CommitmentDocument;

/**
 * A document containing one Commitment(@http://www.docs.oasis-open.org/dss/oasis-dss-1.0-profiles-XAdES-cd-01#) element.
 *
 * This is a complex type.
 */
public class CommitmentDocumentImpl extends XmlComplexContentImpl implements CommitmentDocument {
    /**
     * Receives the schema type that describes this element; the accessors cast what the store
     * returns, relying on children being created with the types that schema declares.
     */
    public CommitmentDocumentImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Lookups match both the namespace and the local name, so a Commitment element in any other
     * namespace is not found by these accessors.
     */
    private static final QName COMMITMENT_QNAME =
            new QName("http://www.docs.oasis-open.org/dss/oasis-dss-1.0-profiles-XAdES-cd-01#", "Commitment");

    /**
     * Gets the "Commitment" element
     */
    public CommitmentDocument.Commitment getCommitment() {
        synchronized (monitor()) {
            // Fails before the store is touched when this object is no longer attached to a live
            // XML tree.
            check_orphaned();
            CommitmentDocument.Commitment target = null;
            // Index 0 selects the first Commitment child; when the document has none, the caller
            // gets null rather than an exception.
            target = (CommitmentDocument.Commitment)get_store().find_element_user(COMMITMENT_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "Commitment" element
     */
    public void setCommitment(CommitmentDocument.Commitment commitment) {
        synchronized (monitor()) {
            check_orphaned();
            CommitmentDocument.Commitment target = null;
            // Find-or-create keeps a single Commitment child across calls: the first call on an
            // empty document appends one, and later calls reuse it.
            target = (CommitmentDocument.Commitment)get_store().find_element_user(COMMITMENT_QNAME, 0);
            if (target == null) {
                target = (CommitmentDocument.Commitment)get_store().add_element_user(COMMITMENT_QNAME);
            }
            // set copies the contents of the argument into the element held by the store, so the
            // argument object itself is not attached to this document.
            target.set(commitment);
        }
    }

    /**
     * Appends and returns a new empty "Commitment" element
     */
    public CommitmentDocument.Commitment addNewCommitment() {
        synchronized (monitor()) {
            check_orphaned();
            CommitmentDocument.Commitment target = null;
            // Nothing is looked up first, so calling this when a Commitment already exists appends
            // a second sibling; getCommitment and setCommitment still work only on index 0.
            target = (CommitmentDocument.Commitment)get_store().add_element_user(COMMITMENT_QNAME);
            return target;
        }
    }
    /**
     * An XML Commitment(@http://www.docs.oasis-open.org/dss/oasis-dss-1.0-profiles-XAdES-cd-01#).
     *
     * This is a complex type.
     */
    public static class CommitmentImpl extends XmlComplexContentImpl implements CommitmentDocument.Commitment {
        public CommitmentImpl(SchemaType sType) {
            super(sType);
        }

        /**
         * CommitmentTypeIndication is matched in the XAdES namespace, while BinaryValue shares the
         * profile namespace of Commitment; a child in the wrong namespace is invisible to every
         * accessor here.
         */
        private static final QName COMMITMENTTYPEINDICATION_QNAME =
                new QName("http://uri.solsavan.org/01903/v1.2.2#", "CommitmentTypeIndication");
        private static final QName BINARYVALUE_QNAME =
                new QName("http://www.docs.oasis-open.org/dss/oasis-dss-1.0-profiles-XAdES-cd-01#", "BinaryValue");

        /**
         * Gets the "CommitmentTypeIndication" element
         */
        public CommitmentTypeIndicationType getCommitmentTypeIndication() {
            synchronized (monitor()) {
                check_orphaned();
                CommitmentTypeIndicationType target = null;
                // Returns the store's own object for the first CommitmentTypeIndication child, or
                // null when there is none.
                target = (CommitmentTypeIndicationType)get_store().find_element_user(COMMITMENTTYPEINDICATION_QNAME, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }

        /**
         * True if has "CommitmentTypeIndication" element
         */
        public boolean isSetCommitmentTypeIndication() {
            synchronized (monitor()) {
                check_orphaned();
                // This is a count test rather than a lookup, so it reports true when one or more
                // CommitmentTypeIndication children exist.
                return get_store().count_elements(COMMITMENTTYPEINDICATION_QNAME) != 0;
            }
        }

        /**
         * Sets the "CommitmentTypeIndication" element
         */
        public void setCommitmentTypeIndication(CommitmentTypeIndicationType commitmentTypeIndication) {
            synchronized (monitor()) {
                check_orphaned();
                CommitmentTypeIndicationType target = null;
                // Find-or-create means a first call adds the child and later calls overwrite that
                // same child instead of adding more.
                target = (CommitmentTypeIndicationType)get_store().find_element_user(COMMITMENTTYPEINDICATION_QNAME, 0);
                if (target == null) {
                    target = (CommitmentTypeIndicationType)get_store().add_element_user(COMMITMENTTYPEINDICATION_QNAME);
                }
                // Copies the argument's contents into the stored child; the argument stays
                // detached from this tree.
                target.set(commitmentTypeIndication);
            }
        }

        /**
         * Appends and returns a new empty "CommitmentTypeIndication" element
         */
        public CommitmentTypeIndicationType addNewCommitmentTypeIndication() {
            synchronized (monitor()) {
                check_orphaned();
                CommitmentTypeIndicationType target = null;
                // Appends without checking, so a second call leaves two CommitmentTypeIndication
                // children, and the getter, setter and unset still see only the first.
                target = (CommitmentTypeIndicationType)get_store().add_element_user(COMMITMENTTYPEINDICATION_QNAME);
                return target;
            }
        }

        /**
         * Unsets the "CommitmentTypeIndication" element
         */
        public void unsetCommitmentTypeIndication() {
            synchronized (monitor()) {
                check_orphaned();
                // Removes only the child at index 0: after addNewCommitmentTypeIndication has been
                // called twice, one child remains and isSetCommitmentTypeIndication still returns
                // true.
                get_store().remove_element(COMMITMENTTYPEINDICATION_QNAME, 0);
            }
        }

        /**
         * Gets the "BinaryValue" element
         */
        public byte[] getBinaryValue() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // The first BinaryValue child is read as a simple value; when it is absent, null
                // is returned and nothing is decoded.
                target = (SimpleValue)get_store().find_element_user(BINARYVALUE_QNAME, 0);
                if (target == null) {
                    return null;
                }
                // getByteArrayValue returns the element's base64 content as decoded bytes.
                return target.getByteArrayValue();
            }
        }

        /**
         * Gets (as xml) the "BinaryValue" element
         */
        public XmlBase64Binary xgetBinaryValue() {
            synchronized (monitor()) {
                check_orphaned();
                XmlBase64Binary target = null;
                // Hands back the typed base64Binary node from the store instead of decoded bytes,
                // or null when there is none.
                target = (XmlBase64Binary)get_store().find_element_user(BINARYVALUE_QNAME, 0);
                return target;
            }
        }

        /**
         * True if has "BinaryValue" element
         */
        public boolean isSetBinaryValue() {
            synchronized (monitor()) {
                check_orphaned();
                // This is a count test, so it is true as long as at least one BinaryValue child is
                // present.
                return get_store().count_elements(BINARYVALUE_QNAME) != 0;
            }
        }

        /**
         * Sets the "BinaryValue" element
         */
        public void setBinaryValue(byte[] binaryValue) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(BINARYVALUE_QNAME, 0);
                if (target == null) {
                    // A first call on an element with no BinaryValue creates the child, and later
                    // calls overwrite its bytes.
                    target = (SimpleValue)get_store().add_element_user(BINARYVALUE_QNAME);
                }
                target.setByteArrayValue(binaryValue);
            }
        }

        /**
         * Sets (as xml) the "BinaryValue" element
         */
        public void xsetBinaryValue(XmlBase64Binary binaryValue) {
            synchronized (monitor()) {
                check_orphaned();
                XmlBase64Binary target = null;
                // Works with the typed XmlBase64Binary node rather than raw bytes, but finds or
                // creates it the same way setBinaryValue does.
                target = (XmlBase64Binary)get_store().find_element_user(BINARYVALUE_QNAME, 0);
                if (target == null) {
                    target = (XmlBase64Binary)get_store().add_element_user(BINARYVALUE_QNAME);
                }
                // Copies the argument's value into the stored node; the argument is not attached.
                target.set(binaryValue);
            }
        }

        /**
         * Unsets the "BinaryValue" element
         */
        public void unsetBinaryValue() {
            synchronized (monitor()) {
                check_orphaned();
                // Removes the first BinaryValue child, after which getBinaryValue returns null if
                // no other BinaryValue remains.
                get_store().remove_element(BINARYVALUE_QNAME, 0);
            }
        }
    }
}
