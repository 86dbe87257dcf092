/*
 * An XML document type.
 * Localname: AuthnContext
 * Namespace: urn:oasis:names:tc:SAML:2.0:assertion
 * Java type: assertion._0._2.saml.tc.names.oasis.AuthnContextDocument
 *
 * Automatically generated - do not modify.
 */
package assertion._0._2.saml.tc.names.oasis.impl;
/**
 * A document containing one AuthnContext(@urn:oasis:names:tc:SAML:2.0:assertion) element.
 *
 * This is a complex type.
 */
public class AuthnContextDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements assertion._0._2.saml.tc.names.oasis.AuthnContextDocument
{
    private static final long serialVersionUID = 1L;
    
    public AuthnContextDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified with the SAML assertion namespace, so only an AuthnContext element in that
     * namespace matches.
     */
    private static final javax.xml.namespace.QName AUTHNCONTEXT$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:tc:SAML:2.0:assertion", "AuthnContext");
    
    
    /**
     * Gets the "AuthnContext" element
     */
    public assertion._0._2.saml.tc.names.oasis.AuthnContextType getAuthnContext()
    {
        // Holding the monitor across find and return keeps the lookup consistent with concurrent
        // edits to the same document.
        synchronized (monitor())
        {
            check_orphaned();
            assertion._0._2.saml.tc.names.oasis.AuthnContextType target = null;
            // Index 0 takes the first AuthnContext child, the element a document of this type is
            // meant to hold.
            target = (assertion._0._2.saml.tc.names.oasis.AuthnContextType)get_store().find_element_user(AUTHNCONTEXT$0, 0);
            if (target == null)
            {
                // Returns null when the document has no AuthnContext element yet.
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "AuthnContext" element
     */
    public void setAuthnContext(assertion._0._2.saml.tc.names.oasis.AuthnContextType authnContext)
    {
        // The singleton setter helper does the find-or-create at index 0, replacing the existing
        // element or adding one when absent.
        generatedSetterHelperImpl(authnContext, AUTHNCONTEXT$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "AuthnContext" element
     */
    public assertion._0._2.saml.tc.names.oasis.AuthnContextType addNewAuthnContext()
    {
        synchronized (monitor())
        {
            check_orphaned();
            assertion._0._2.saml.tc.names.oasis.AuthnContextType target = null;
            // Always appends instead of reusing index 0, unlike setAuthnContext; the caller fills
            // the returned empty AuthnContextType.
            target = (assertion._0._2.saml.tc.names.oasis.AuthnContextType)get_store().add_element_user(AUTHNCONTEXT$0);
            return target;
        }
    }
}
