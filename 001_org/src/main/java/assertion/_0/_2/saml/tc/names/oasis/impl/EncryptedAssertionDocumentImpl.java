/*
 * An XML document type.
 * Localname: EncryptedAssertion
 * Namespace: urn:oasis:names:tc:SAML:2.0:assertion
 * Java type: assertion._0._2.saml.tc.names.oasis.EncryptedAssertionDocument
 *
 * Automatically generated - do not modify.
 */
package assertion._0._2.saml.tc.names.oasis.impl;
/**
 * A document containing one EncryptedAssertion(@urn:oasis:names:tc:SAML:2.0:assertion) element.
 *
 * This is a complex type.
 */
public class EncryptedAssertionDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements assertion._0._2.saml.tc.names.oasis.EncryptedAssertionDocument
{
    /**
     * Fixed serialization version for this generated document class.
     */
    private static final long serialVersionUID = 1L;
    
    public EncryptedAssertionDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Root element name, qualified by the SAML assertion namespace; its content is typed as
     * EncryptedElementType.
     */
    private static final javax.xml.namespace.QName ENCRYPTEDASSERTION$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:tc:SAML:2.0:assertion", "EncryptedAssertion");
    
    
    /**
     * Gets the "EncryptedAssertion" element
     */
    public assertion._0._2.saml.tc.names.oasis.EncryptedElementType getEncryptedAssertion()
    {
        // Locks the document monitor and rejects a detached object before reading the store.
        synchronized (monitor())
        {
            check_orphaned();
            assertion._0._2.saml.tc.names.oasis.EncryptedElementType target = null;
            // Reads the single root at index 0; a document with no EncryptedAssertion root yields
            // null instead of an exception.
            target = (assertion._0._2.saml.tc.names.oasis.EncryptedElementType)get_store().find_element_user(ENCRYPTEDASSERTION$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "EncryptedAssertion" element
     */
    public void setEncryptedAssertion(assertion._0._2.saml.tc.names.oasis.EncryptedElementType encryptedAssertion)
    {
        // Delegates to the shared helper with index 0 and the singleton kind, so the call works on
        // the one root slot and takes its own lock.
        generatedSetterHelperImpl(encryptedAssertion, ENCRYPTEDASSERTION$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "EncryptedAssertion" element
     */
    public assertion._0._2.saml.tc.names.oasis.EncryptedElementType addNewEncryptedAssertion()
    {
        synchronized (monitor())
        {
            check_orphaned();
            assertion._0._2.saml.tc.names.oasis.EncryptedElementType target = null;
            // Appends a new empty EncryptedAssertion root and returns it; the caller then fills in
            // its encrypted content.
            target = (assertion._0._2.saml.tc.names.oasis.EncryptedElementType)get_store().add_element_user(ENCRYPTEDASSERTION$0);
            return target;
        }
    }
}
