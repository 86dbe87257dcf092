/*
 * An XML document type.
 * Localname: AuthnContextDeclRef
 * Namespace: urn:oasis:names:tc:SAML:2.0:assertion
 * Java type: assertion._0._2.saml.tc.names.oasis.AuthnContextDeclRefDocument
 *
 * Automatically generated - do not modify.
 */
package assertion._0._2.saml.tc.names.oasis.impl;
/**
 * A document containing one AuthnContextDeclRef(@urn:oasis:names:tc:SAML:2.0:assertion) element.
 *
 * This is a complex type.
 */
public class AuthnContextDeclRefDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements assertion._0._2.saml.tc.names.oasis.AuthnContextDeclRefDocument
{
    private static final long serialVersionUID = 1L;
    
    public AuthnContextDeclRefDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The element name is qualified with the SAML assertion namespace; an AuthnContextDeclRef in
     * any other namespace is ignored.
     */
    private static final javax.xml.namespace.QName AUTHNCONTEXTDECLREF$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:tc:SAML:2.0:assertion", "AuthnContextDeclRef");
    
    
    /**
     * Gets the "AuthnContextDeclRef" element
     */
    public java.lang.String getAuthnContextDeclRef()
    {
        // The monitor is held across the lookup and the read so a concurrent edit cannot remove
        // the element in between.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 is the first AuthnContextDeclRef child, the one element this document wraps.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(AUTHNCONTEXTDECLREF$0, 0);
            if (target == null)
            {
                // No element yet gives null, keeping absence distinct from an empty reference.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "AuthnContextDeclRef" element
     */
    public org.apache.xmlbeans.XmlAnyURI xgetAuthnContextDeclRef()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            // Returns the live typed element or null; callers must check for null before using it.
            target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_element_user(AUTHNCONTEXTDECLREF$0, 0);
            return target;
        }
    }
    
    /**
     * Sets the "AuthnContextDeclRef" element
     */
    public void setAuthnContextDeclRef(java.lang.String authnContextDeclRef)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Adds the element only when the lookup finds none, so a second set overwrites the
            // first value rather than appending.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(AUTHNCONTEXTDECLREF$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(AUTHNCONTEXTDECLREF$0);
            }
            target.setStringValue(authnContextDeclRef);
        }
    }
    
    /**
     * Sets (as xml) the "AuthnContextDeclRef" element
     */
    public void xsetAuthnContextDeclRef(org.apache.xmlbeans.XmlAnyURI authnContextDeclRef)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            // Same find-or-create at index 0 as the string setter, assigning from the XmlAnyURI
            // argument instead.
            target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_element_user(AUTHNCONTEXTDECLREF$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlAnyURI)get_store().add_element_user(AUTHNCONTEXTDECLREF$0);
            }
            target.set(authnContextDeclRef);
        }
    }
}
