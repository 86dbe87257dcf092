/*
 * An XML document type.
 * Localname: AuthnStatement
 * Namespace: urn:oasis:names:tc:SAML:2.0:assertion
 * Java type: assertion._0._2.saml.tc.names.oasis.AuthnStatementDocument
 *
 * Automatically generated - do not modify.
 */
package assertion._0._2.saml.tc.names.oasis.impl;
/**
 * A document containing one AuthnStatement(@urn:oasis:names:tc:SAML:2.0:assertion) element.
 *
 * This is a complex type.
 */
public class AuthnStatementDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements assertion._0._2.saml.tc.names.oasis.AuthnStatementDocument
{
    private static final long serialVersionUID = 1L;
    
    /**
     * The schema type given here lets the base class type the single AuthnStatement root this
     * document object wraps.
     */
    public AuthnStatementDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Key of the document's root element, AuthnStatement in the SAML 2.0 assertion namespace.
     */
    private static final javax.xml.namespace.QName AUTHNSTATEMENT$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:tc:SAML:2.0:assertion", "AuthnStatement");
    
    
    /**
     * Gets the "AuthnStatement" element
     */
    public assertion._0._2.saml.tc.names.oasis.AuthnStatementType getAuthnStatement()
    {
        synchronized (monitor())
        {
            check_orphaned();
            assertion._0._2.saml.tc.names.oasis.AuthnStatementType target = null;
            // The root is looked up at index 0, and null is returned when the document has no
            // AuthnStatement yet.
            target = (assertion._0._2.saml.tc.names.oasis.AuthnStatementType)get_store().find_element_user(AUTHNSTATEMENT$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "AuthnStatement" element
     */
    public void setAuthnStatement(assertion._0._2.saml.tc.names.oasis.AuthnStatementType authnStatement)
    {
        // The inherited helper replaces or creates the single root element, copying in the given
        // statement, with no lock taken in this method.
        generatedSetterHelperImpl(authnStatement, AUTHNSTATEMENT$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "AuthnStatement" element
     */
    public assertion._0._2.saml.tc.names.oasis.AuthnStatementType addNewAuthnStatement()
    {
        synchronized (monitor())
        {
            check_orphaned();
            assertion._0._2.saml.tc.names.oasis.AuthnStatementType target = null;
            // Appends a new empty statement without checking for an existing one, so it is meant
            // for a document that has no root yet.
            target = (assertion._0._2.saml.tc.names.oasis.AuthnStatementType)get_store().add_element_user(AUTHNSTATEMENT$0);
            return target;
        }
    }
}
