/*
 * An XML document type.
 * Localname: AuthnContextClassRef
 * Namespace: urn:oasis:names:tc:SAML:2.0:assertion
 * Java type: assertion._0._2.saml.tc.names.oasis.AuthnContextClassRefDocument
 *
 * Automatically generated - do not modify.
 */
package assertion._0._2.saml.tc.names.oasis.impl;
/**
 * A document containing one AuthnContextClassRef(@urn:oasis:names:tc:SAML:2.0:assertion) element.
 *
 * This is a complex type.
 */
public class AuthnContextClassRefDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements assertion._0._2.saml.tc.names.oasis.AuthnContextClassRefDocument
{
    private static final long serialVersionUID = 1L;
    
    public AuthnContextClassRefDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The element name is qualified with the SAML assertion namespace; an unqualified or
     * differently qualified AuthnContextClassRef is not matched.
     */
    private static final javax.xml.namespace.QName AUTHNCONTEXTCLASSREF$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:tc:SAML:2.0:assertion", "AuthnContextClassRef");
    
    
    /**
     * Gets the "AuthnContextClassRef" element
     */
    public java.lang.String getAuthnContextClassRef()
    {
        // The whole lookup runs under the object's monitor, so another thread cannot add or remove
        // the element between find and read.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 selects the first AuthnContextClassRef child, which is the element this
            // document wraps.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(AUTHNCONTEXTCLASSREF$0, 0);
            if (target == null)
            {
                // A document with no element yet gives null rather than an empty string.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "AuthnContextClassRef" element
     */
    public org.apache.xmlbeans.XmlAnyURI xgetAuthnContextClassRef()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            // Returns the stored XmlAnyURI itself, or null when absent, so the caller can inspect
            // or change it in place.
            target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_element_user(AUTHNCONTEXTCLASSREF$0, 0);
            return target;
        }
    }
    
    /**
     * Sets the "AuthnContextClassRef" element
     */
    public void setAuthnContextClassRef(java.lang.String authnContextClassRef)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looks for the existing element first and adds one only when the lookup returns null,
            // so repeated calls keep rewriting index 0.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(AUTHNCONTEXTCLASSREF$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(AUTHNCONTEXTCLASSREF$0);
            }
            target.setStringValue(authnContextClassRef);
        }
    }
    
    /**
     * Sets (as xml) the "AuthnContextClassRef" element
     */
    public void xsetAuthnContextClassRef(org.apache.xmlbeans.XmlAnyURI authnContextClassRef)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            // Typed counterpart of setAuthnContextClassRef: same find-or-create at index 0, then
            // assigns from the XmlAnyURI argument.
            target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_element_user(AUTHNCONTEXTCLASSREF$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlAnyURI)get_store().add_element_user(AUTHNCONTEXTCLASSREF$0);
            }
            target.set(authnContextClassRef);
        }
    }
}
