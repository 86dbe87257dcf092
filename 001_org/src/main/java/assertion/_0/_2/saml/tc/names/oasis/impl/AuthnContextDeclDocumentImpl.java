/*
 * An XML document type.
 * Localname: AuthnContextDecl
 * Namespace: urn:oasis:names:tc:SAML:2.0:assertion
 * Java type: assertion._0._2.saml.tc.names.oasis.AuthnContextDeclDocument
 *
 * Automatically generated - do not modify.
 */
package assertion._0._2.saml.tc.names.oasis.impl;
/**
 * A document containing one AuthnContextDecl(@urn:oasis:names:tc:SAML:2.0:assertion) element.
 *
 * This is a complex type.
 */
public class AuthnContextDeclDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements assertion._0._2.saml.tc.names.oasis.AuthnContextDeclDocument
{
    private static final long serialVersionUID = 1L;
    
    public AuthnContextDeclDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified with the SAML assertion namespace, so only that AuthnContextDecl element is
     * matched.
     */
    private static final javax.xml.namespace.QName AUTHNCONTEXTDECL$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:tc:SAML:2.0:assertion", "AuthnContextDecl");
    
    
    /**
     * Gets the "AuthnContextDecl" element
     */
    public org.apache.xmlbeans.XmlObject getAuthnContextDecl()
    {
        // Synchronizing on the monitor keeps this lookup consistent with concurrent edits to the
        // same document.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlObject target = null;
            // The content is an untyped XmlObject, so the declaration element can hold any
            // content; callers cast or query it themselves.
            target = (org.apache.xmlbeans.XmlObject)get_store().find_element_user(AUTHNCONTEXTDECL$0, 0);
            if (target == null)
            {
                // Returns null when the document holds no AuthnContextDecl element yet.
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "AuthnContextDecl" element
     */
    public void setAuthnContextDecl(org.apache.xmlbeans.XmlObject authnContextDecl)
    {
        // The singleton setter helper targets index 0, overwriting the existing element or adding
        // one when it is absent.
        generatedSetterHelperImpl(authnContextDecl, AUTHNCONTEXTDECL$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "AuthnContextDecl" element
     */
    public org.apache.xmlbeans.XmlObject addNewAuthnContextDecl()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlObject target = null;
            // Always appends instead of reusing index 0, unlike setAuthnContextDecl; the returned
            // empty object is for the caller to fill.
            target = (org.apache.xmlbeans.XmlObject)get_store().add_element_user(AUTHNCONTEXTDECL$0);
            return target;
        }
    }
}
