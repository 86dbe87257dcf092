/*
 * Exposes two child elements of a schema-bound XML element, MandatedQUnsignedProperties and
 * SignPolicyExtensions, by reading and writing the backing XmlBeans store under the object's
 * monitor. Only SignPolicyExtensions has accessors to test for presence and to remove it;
 * MandatedQUnsignedProperties can be read, replaced or appended through this class, but not
 * removed. Each method calls check_orphaned before touching the store. Get and set act on the
 * first matching child, and set creates that child when it is absent.
 */
package org.solsavan.uri._2038.v1_1_1.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.solsavan.uri._2038.v1_1_1.QPropertiesListType;
import org.solsavan.uri._2038.v1_1_1.SignPolExtensionsListType;
import org.solsavan.uri._2038.v1_1_1.VerifierRulesType;

/**
 * An XML VerifierRulesType(@http://uri.solsavan.org/2038/v1.1.1#).
 *
 * This is a complex type.
 */
public class VerifierRulesTypeImpl extends XmlComplexContentImpl implements VerifierRulesType
{

    public VerifierRulesTypeImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Store keys; the namespace URI includes its trailing '#', which must stay because names are
     * compared on the exact string.
     */
    private static final QName MANDATEDQUNSIGNEDPROPERTIES$0 =
            new QName("http://uri.solsavan.org/2038/v1.1.1#", "MandatedQUnsignedProperties");
    private static final QName SIGNPOLICYEXTENSIONS$2 =
            new QName("http://uri.solsavan.org/2038/v1.1.1#", "SignPolicyExtensions");


    /**
     * Gets the "MandatedQUnsignedProperties" element
     */
    public QPropertiesListType getMandatedQUnsignedProperties() {
        synchronized (monitor()) {
            check_orphaned();
            QPropertiesListType target = null;
            target = (QPropertiesListType) get_store().find_element_user(MANDATEDQUNSIGNEDPROPERTIES$0, 0);
            // The child can still be absent even though this class has no unset for it, for
            // example on a newly created element, so callers can receive null here.
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "MandatedQUnsignedProperties" element
     */
    public void setMandatedQUnsignedProperties(QPropertiesListType mandatedQUnsignedProperties) {
        synchronized (monitor()) {
            check_orphaned();
            QPropertiesListType target = null;
            target = (QPropertiesListType) get_store().find_element_user(MANDATEDQUNSIGNEDPROPERTIES$0, 0);
            // Creates the child on first use so that the copy below has a node to write into;
            // later calls overwrite that same node.
            if (target == null) {
                target = (QPropertiesListType) get_store().add_element_user(MANDATEDQUNSIGNEDPROPERTIES$0);
            }
            target.set(mandatedQUnsignedProperties);
        }
    }

    /**
     * Appends and returns a new empty "MandatedQUnsignedProperties" element
     */
    public QPropertiesListType addNewMandatedQUnsignedProperties() {
        synchronized (monitor()) {
            check_orphaned();
            QPropertiesListType target = null;
            // Appends unconditionally. Since this class has no unset for this child, an extra
            // child created this way cannot be removed here, and get and set keep acting on the
            // first one.
            target = (QPropertiesListType) get_store().add_element_user(MANDATEDQUNSIGNEDPROPERTIES$0);
            return target;
        }
    }

    /**
     * Gets the "SignPolicyExtensions" element
     */
    public SignPolExtensionsListType getSignPolicyExtensions() {
        synchronized (monitor()) {
            check_orphaned();
            SignPolExtensionsListType target = null;
            target = (SignPolExtensionsListType) get_store().find_element_user(SIGNPOLICYEXTENSIONS$2, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "SignPolicyExtensions" element
     */
    public boolean isSetSignPolicyExtensions() {
        synchronized (monitor()) {
            check_orphaned();
            // Counts matching children without fetching them; the result is true for one or more.
            return get_store().count_elements(SIGNPOLICYEXTENSIONS$2) != 0;
        }
    }

    /**
     * Sets the "SignPolicyExtensions" element
     */
    public void setSignPolicyExtensions(org.solsavan.uri._2038.v1_1_1.SignPolExtensionsListType signPolicyExtensions) {
        synchronized (monitor()) {
            check_orphaned();
            SignPolExtensionsListType target = null;
            target = (SignPolExtensionsListType) get_store().find_element_user(SIGNPOLICYEXTENSIONS$2, 0);
            if (target == null) {
                target = (SignPolExtensionsListType) get_store().add_element_user(SIGNPOLICYEXTENSIONS$2);
            }
            target.set(signPolicyExtensions);
        }
    }

    /**
     * Appends and returns a new empty "SignPolicyExtensions" element
     */
    public SignPolExtensionsListType addNewSignPolicyExtensions() {
        synchronized (monitor()) {
            check_orphaned();
            SignPolExtensionsListType target = null;
            target = (SignPolExtensionsListType) get_store().add_element_user(SIGNPOLICYEXTENSIONS$2);
            return target;
        }
    }

    /**
     * Unsets the "SignPolicyExtensions" element
     */
    public void unsetSignPolicyExtensions() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the child at index 0; when it was the only one, getSignPolicyExtensions then
            // returns null.
            get_store().remove_element(SIGNPOLICYEXTENSIONS$2, 0);
        }
    }
}
