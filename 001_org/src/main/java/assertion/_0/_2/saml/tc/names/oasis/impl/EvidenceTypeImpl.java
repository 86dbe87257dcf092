/*
 * Gives access to four optional children of an evidence element in the SAML 2.0 assertion
 * namespace: an AssertionIDRef text value, an AssertionURIRef text value, an embedded Assertion
 * and an EncryptedAssertion. The text children have two views. get and set use plain strings
 * through SimpleValue, while xget and xset use the schema types XmlNCName and XmlAnyURI. The
 * complex children use get, set and addNew on AssertionType or the shared encrypted-element type,
 * and every child has isSet, which counts matches, and unset, which removes the element at index
 * 0. Each method locks monitor() and calls check_orphaned() first, and the four children are
 * handled independently, so setting one leaves the others untouched.
 */
package assertion._0._2.saml.tc.names.oasis.impl;

import assertion._0._2.saml.tc.names.oasis.AssertionType;
import assertion._0._2.saml.tc.names.oasis.EncryptedElementType;
import assertion._0._2.saml.tc.names.oasis.EvidenceType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML EvidenceType(@urn:oasis:names:tc:SAML:2.0:assertion).
 *
 * This is a complex type.
 */
public class EvidenceTypeImpl extends XmlComplexContentImpl implements EvidenceType {
    public EvidenceTypeImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * These four qualified names are the keys into the store, and each accessor group uses exactly
     * one of them.
     */
    private static final QName ASSERTION_IDREF$0 = new QName("urn:oasis:names:tc:SAML:2.0:assertion", "AssertionIDRef");
    private static final QName ASSERTION_URIREF$2 = new QName("urn:oasis:names:tc:SAML:2.0:assertion", "AssertionURIRef");
    private static final QName ASSERTION$4 = new QName("urn:oasis:names:tc:SAML:2.0:assertion", "Assertion");
    private static final QName ENCRYPTED_ASSERTION$6 = new QName("urn:oasis:names:tc:SAML:2.0:assertion", "EncryptedAssertion");

    /**
     * Gets the "AssertionIDRef" element
     */
    @Override
    public java.lang.String getAssertionIDRef() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(ASSERTION_IDREF$0, 0);
            // An absent element gives null; otherwise getStringValue returns the element's text.
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "AssertionIDRef" element
     */
    @Override
    public org.apache.xmlbeans.XmlNCName xgetAssertionIDRef() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlNCName target = null;
            // Unlike the string getter there is no null test, but the outcome is the same: null
            // when absent, otherwise the typed XmlNCName view of the element the string getter
            // reads.
            target = (org.apache.xmlbeans.XmlNCName) get_store().find_element_user(ASSERTION_IDREF$0, 0);
            return target;
        }
    }

    /**
     * True if has "AssertionIDRef" element
     */
    @Override
    public boolean isSetAssertionIDRef() {
        synchronized (monitor()) {
            check_orphaned();
            // True when the store counts one or more AssertionIDRef elements.
            return get_store().count_elements(ASSERTION_IDREF$0) != 0;
        }
    }

    /**
     * Sets the "AssertionIDRef" element
     */
    @Override
    public void setAssertionIDRef(java.lang.String assertionIDRef) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(ASSERTION_IDREF$0, 0);
            // Appending only when missing means set creates the element on first use and
            // overwrites its text later, never adding a second one.
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(ASSERTION_IDREF$0);
            }
            target.setStringValue(assertionIDRef);
        }
    }

    /**
     * Sets (as xml) the "AssertionIDRef" element
     */
    @Override
    public void xsetAssertionIDRef(org.apache.xmlbeans.XmlNCName assertionIDRef) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlNCName target = null;
            target = (org.apache.xmlbeans.XmlNCName) get_store().find_element_user(ASSERTION_IDREF$0, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlNCName) get_store().add_element_user(ASSERTION_IDREF$0);
            }
            // set takes the value from an XmlNCName object instead of a plain string, which suits
            // a value obtained from xget on another element.
            target.set(assertionIDRef);
        }
    }

    /**
     * Unsets the "AssertionIDRef" element
     */
    @Override
    public void unsetAssertionIDRef() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes only index 0; when several AssertionIDRef elements exist, the others remain.
            get_store().remove_element(ASSERTION_IDREF$0, 0);
        }
    }

    /**
     * Gets the "AssertionURIRef" element
     */
    @Override
    public java.lang.String getAssertionURIRef() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(ASSERTION_URIREF$2, 0);
            // Same null-when-absent rule as AssertionIDRef; the result is the raw URI text.
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "AssertionURIRef" element
     */
    @Override
    public org.apache.xmlbeans.XmlAnyURI xgetAssertionURIRef() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            // Typed XmlAnyURI view, or null when absent.
            target = (org.apache.xmlbeans.XmlAnyURI) get_store().find_element_user(ASSERTION_URIREF$2, 0);
            return target;
        }
    }

    /**
     * True if has "AssertionURIRef" element
     */
    @Override
    public boolean isSetAssertionURIRef() {
        synchronized (monitor()) {
            check_orphaned();
            // Counts rather than fetching, so any number of AssertionURIRef elements above zero
            // makes this true.
            return get_store().count_elements(ASSERTION_URIREF$2) != 0;
        }
    }

    /**
     * Sets the "AssertionURIRef" element
     */
    @Override
    public void setAssertionURIRef(java.lang.String assertionURIRef) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(ASSERTION_URIREF$2, 0);
            // Creates the element on first use; later calls replace the text of the first element.
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(ASSERTION_URIREF$2);
            }
            target.setStringValue(assertionURIRef);
        }
    }

    /**
     * Sets (as xml) the "AssertionURIRef" element
     */
    @Override
    public void xsetAssertionURIRef(org.apache.xmlbeans.XmlAnyURI assertionURIRef) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            target = (org.apache.xmlbeans.XmlAnyURI) get_store().find_element_user(ASSERTION_URIREF$2, 0);
            // Mirrors setAssertionURIRef but takes the value from an XmlAnyURI object.
            if (target == null) {
                target = (org.apache.xmlbeans.XmlAnyURI) get_store().add_element_user(ASSERTION_URIREF$2);
            }
            target.set(assertionURIRef);
        }
    }

    /**
     * Unsets the "AssertionURIRef" element
     */
    @Override
    public void unsetAssertionURIRef() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes only the first AssertionURIRef.
            get_store().remove_element(ASSERTION_URIREF$2, 0);
        }
    }

    /**
     * Gets the "Assertion" element
     */
    @Override
    public AssertionType getAssertion() {
        synchronized (monitor()) {
            check_orphaned();
            AssertionType target = null;
            target = (AssertionType) get_store().find_element_user(ASSERTION$4, 0);
            // No embedded Assertion yields null.
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "Assertion" element
     */
    @Override
    public boolean isSetAssertion() {
        synchronized (monitor()) {
            check_orphaned();
            // True when one or more Assertion children exist, even if an EncryptedAssertion is
            // also present.
            return get_store().count_elements(ASSERTION$4) != 0;
        }
    }

    /**
     * Sets the "Assertion" element
     */
    @Override
    public void setAssertion(AssertionType assertion) {
        synchronized (monitor()) {
            check_orphaned();
            AssertionType target = null;
            target = (AssertionType) get_store().find_element_user(ASSERTION$4, 0);
            // Find-or-append keeps set from adding a second Assertion; an existing one is
            // overwritten in place.
            if (target == null) {
                target = (AssertionType) get_store().add_element_user(ASSERTION$4);
            }
            target.set(assertion);
        }
    }

    /**
     * Appends and returns a new empty "Assertion" element
     */
    @Override
    public AssertionType addNewAssertion() {
        synchronized (monitor()) {
            check_orphaned();
            AssertionType target = null;
            // Appends a new empty Assertion without checking for one already present; get and set
            // then use only the first.
            target = (AssertionType) get_store().add_element_user(ASSERTION$4);
            return target;
        }
    }

    /**
     * Unsets the "Assertion" element
     */
    @Override
    public void unsetAssertion() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the first Assertion and does not touch EncryptedAssertion or the reference
            // children.
            get_store().remove_element(ASSERTION$4, 0);
        }
    }

    /**
     * Gets the "EncryptedAssertion" element
     */
    @Override
    public EncryptedElementType getEncryptedAssertion() {
        synchronized (monitor()) {
            check_orphaned();
            EncryptedElementType target = null;
            target = (EncryptedElementType) get_store().find_element_user(ENCRYPTED_ASSERTION$6, 0);
            // Null when no EncryptedAssertion exists.
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "EncryptedAssertion" element
     */
    @Override
    public boolean isSetEncryptedAssertion() {
        synchronized (monitor()) {
            check_orphaned();
            // Counts EncryptedAssertion children; a count of zero means unset.
            return get_store().count_elements(ENCRYPTED_ASSERTION$6) != 0;
        }
    }

    /**
     * Sets the "EncryptedAssertion" element
     */
    @Override
    public void setEncryptedAssertion(EncryptedElementType encryptedAssertion) {
        synchronized (monitor()) {
            check_orphaned();
            EncryptedElementType target = null;
            target = (EncryptedElementType) get_store().find_element_user(ENCRYPTED_ASSERTION$6, 0);
            // Same find-or-append pattern: the first EncryptedAssertion is created if needed, then
            // overwritten.
            if (target == null) {
                target = (EncryptedElementType) get_store().add_element_user(ENCRYPTED_ASSERTION$6);
            }
            target.set(encryptedAssertion);
        }
    }

    /**
     * Appends and returns a new empty "EncryptedAssertion" element
     */
    @Override
    public EncryptedElementType addNewEncryptedAssertion() {
        synchronized (monitor()) {
            check_orphaned();
            EncryptedElementType target = null;
            // Appends unconditionally, like addNewAssertion.
            target = (EncryptedElementType) get_store().add_element_user(ENCRYPTED_ASSERTION$6);
            return target;
        }
    }

    /**
     * Unsets the "EncryptedAssertion" element
     */
    @Override
    public void unsetEncryptedAssertion() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes only the first EncryptedAssertion.
            get_store().remove_element(ENCRYPTED_ASSERTION$6, 0);
        }
    }
}
