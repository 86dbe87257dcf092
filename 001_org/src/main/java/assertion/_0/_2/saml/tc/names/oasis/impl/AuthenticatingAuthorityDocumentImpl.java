/*
 * An XML document type.
 * Localname: AuthenticatingAuthority
 * Namespace: urn:oasis:names:tc:SAML:2.0:assertion
 * Java type: assertion._0._2.saml.tc.names.oasis.AuthenticatingAuthorityDocument
 *
 * Automatically generated - do not modify.
 */
package assertion._0._2.saml.tc.names.oasis.impl;
/**
 * A document containing one AuthenticatingAuthority(@urn:oasis:names:tc:SAML:2.0:assertion) element.
 *
 * This is a complex type.
 */
public class AuthenticatingAuthorityDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements assertion._0._2.saml.tc.names.oasis.AuthenticatingAuthorityDocument
{
    private static final long serialVersionUID = 1L;
    
    public AuthenticatingAuthorityDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified in the SAML assertion namespace; only an element with exactly this namespace and
     * local name is found at index 0.
     */
    private static final javax.xml.namespace.QName AUTHENTICATINGAUTHORITY$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:tc:SAML:2.0:assertion", "AuthenticatingAuthority");
    
    
    /**
     * Gets the "AuthenticatingAuthority" element
     */
    public java.lang.String getAuthenticatingAuthority()
    {
        // Holding the monitor across find and read keeps the result consistent with concurrent
        // edits to the same document.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads the first AuthenticatingAuthority child, the single element a document of this
            // type is meant to hold.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(AUTHENTICATINGAUTHORITY$0, 0);
            if (target == null)
            {
                // Returns null when the document has no element yet, so absence stays distinct
                // from an empty value.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "AuthenticatingAuthority" element
     */
    public org.apache.xmlbeans.XmlAnyURI xgetAuthenticatingAuthority()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            // The typed view returns the live XmlAnyURI or null; no check is needed since nothing
            // is dereferenced here.
            target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_element_user(AUTHENTICATINGAUTHORITY$0, 0);
            return target;
        }
    }
    
    /**
     * Sets the "AuthenticatingAuthority" element
     */
    public void setAuthenticatingAuthority(java.lang.String authenticatingAuthority)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create at index 0 under one lock: the element is added only when missing, so
            // setting again rewrites the same element instead of appending another.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(AUTHENTICATINGAUTHORITY$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(AUTHENTICATINGAUTHORITY$0);
            }
            target.setStringValue(authenticatingAuthority);
        }
    }
    
    /**
     * Sets (as xml) the "AuthenticatingAuthority" element
     */
    public void xsetAuthenticatingAuthority(org.apache.xmlbeans.XmlAnyURI authenticatingAuthority)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            // Same find-or-create as the string setter, with the value taken from an XmlAnyURI
            // object.
            target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_element_user(AUTHENTICATINGAUTHORITY$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlAnyURI)get_store().add_element_user(AUTHENTICATINGAUTHORITY$0);
            }
            target.set(authenticatingAuthority);
        }
    }
}
