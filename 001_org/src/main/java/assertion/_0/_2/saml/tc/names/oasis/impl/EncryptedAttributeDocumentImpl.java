/*
 * Exposes the single EncryptedAttribute child of a SAML 2.0 assertion-namespace document through
 * an XMLBeans store. Every accessor locks monitor(), runs check_orphaned() to confirm the object
 * is still attached, and then finds or appends the child by ENCRYPTED_ATTRIBUTE$0, so get, set and
 * addNew all work on the same stored elements.
 */
package assertion._0._2.saml.tc.names.oasis.impl;

import assertion._0._2.saml.tc.names.oasis.EncryptedAttributeDocument;
import assertion._0._2.saml.tc.names.oasis.EncryptedElementType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML EncryptedAttribute(@urn:oasis:names:tc:SAML:2.0:assertion).
 *
 * This is a complex type.
 */
public class EncryptedAttributeDocumentImpl extends XmlComplexContentImpl implements EncryptedAttributeDocument {
    public EncryptedAttributeDocumentImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Qualified name used for every store lookup here; changing it makes all three accessors
     * address a different element.
     */
    private static final QName ENCRYPTED_ATTRIBUTE$0 = new QName("urn:oasis:names:tc:SAML:2.0:assertion", "EncryptedAttribute");

    /**
     * Gets the "EncryptedAttribute" element
     */
    @Override
    public EncryptedElementType getEncryptedAttribute() {
        synchronized (monitor()) {
            check_orphaned();
            EncryptedElementType target = null;
            target = (EncryptedElementType) get_store().find_element_user(ENCRYPTED_ATTRIBUTE$0, 0);
            // find_element_user yields null when no element sits at index 0, so callers get null
            // rather than an exception for an absent child.
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "EncryptedAttribute" element
     */
    @Override
    public void setEncryptedAttribute(EncryptedElementType encryptedAttribute) {
        synchronized (monitor()) {
            check_orphaned();
            EncryptedElementType target = null;
            target = (EncryptedElementType) get_store().find_element_user(ENCRYPTED_ATTRIBUTE$0, 0);
            // An element is appended only when none exists, so set works on empty content and
            // otherwise overwrites the first element in place instead of adding a second.
            if (target == null) {
                target = (EncryptedElementType) get_store().add_element_user(ENCRYPTED_ATTRIBUTE$0);
            }
            target.set(encryptedAttribute);
        }
    }

    /**
     * Appends and returns a new empty "EncryptedAttribute" element
     */
    @Override
    public EncryptedElementType addNewEncryptedAttribute() {
        synchronized (monitor()) {
            check_orphaned();
            EncryptedElementType target = null;
            // Appends unconditionally without looking for an existing element, unlike set, which
            // reuses index 0.
            target = (EncryptedElementType) get_store().add_element_user(ENCRYPTED_ATTRIBUTE$0);
            return target;
        }
    }
}
