/*
 * Exposes the single EncryptedID child, in the SAML 2.0 assertion namespace, over an XMLBeans
 * store, holding its value as the shared encrypted-element type. Each accessor locks the monitor,
 * checks that the object is still attached, and locates or appends the child by ENCRYPTED_ID$0.
 */
package assertion._0._2.saml.tc.names.oasis.impl;

import assertion._0._2.saml.tc.names.oasis.EncryptedElementType;
import assertion._0._2.saml.tc.names.oasis.EncryptedIDDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML EncryptedID(@urn:oasis:names:tc:SAML:2.0:assertion).
 *
 * This is a complex type.
 */
public class EncryptedIDDocumentImpl extends XmlComplexContentImpl implements EncryptedIDDocument {
    public EncryptedIDDocumentImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * The one qualified name that get, set and addNew all look up.
     */
    private static final QName ENCRYPTED_ID$0 = new QName("urn:oasis:names:tc:SAML:2.0:assertion", "EncryptedID");

    /**
     * Gets the "EncryptedID" element
     */
    @Override
    public EncryptedElementType getEncryptedID() {
        synchronized (monitor()) {
            check_orphaned();
            EncryptedElementType target = null;
            target = (EncryptedElementType) get_store().find_element_user(ENCRYPTED_ID$0, 0);
            // Null means no EncryptedID is present at index 0.
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "EncryptedID" element
     */
    @Override
    public void setEncryptedID(EncryptedElementType encryptedID) {
        synchronized (monitor()) {
            check_orphaned();
            EncryptedElementType target = null;
            target = (EncryptedElementType) get_store().find_element_user(ENCRYPTED_ID$0, 0);
            // The element is created only when absent, which lets set fill an empty document and
            // afterwards overwrite that same element.
            if (target == null) {
                target = (EncryptedElementType) get_store().add_element_user(ENCRYPTED_ID$0);
            }
            target.set(encryptedID);
        }
    }

    /**
     * Appends and returns a new empty "EncryptedID" element
     */
    @Override
    public EncryptedElementType addNewEncryptedID() {
        synchronized (monitor()) {
            check_orphaned();
            EncryptedElementType target = null;
            // Always appends, even if an EncryptedID already exists; set and get look only at
            // index 0.
            target = (EncryptedElementType) get_store().add_element_user(ENCRYPTED_ID$0);
            return target;
        }
    }
}
