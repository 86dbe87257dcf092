/*
 * An XML document type.
 * Localname: AuthzDecisionStatement
 * Namespace: urn:oasis:names:tc:SAML:2.0:assertion
 * Java type: assertion._0._2.saml.tc.names.oasis.AuthzDecisionStatementDocument
 *
 * Automatically generated - do not modify.
 */
package assertion._0._2.saml.tc.names.oasis.impl;
/**
 * A document containing one AuthzDecisionStatement(@urn:oasis:names:tc:SAML:2.0:assertion) element.
 *
 * This is a complex type.
 */
public class AuthzDecisionStatementDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements assertion._0._2.saml.tc.names.oasis.AuthzDecisionStatementDocument
{
    private static final long serialVersionUID = 1L;
    
    /**
     * The schema type lets the base class type the single AuthzDecisionStatement root this
     * document wraps.
     */
    public AuthzDecisionStatementDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Key of the document's root element, AuthzDecisionStatement in the SAML 2.0 assertion
     * namespace.
     */
    private static final javax.xml.namespace.QName AUTHZDECISIONSTATEMENT$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:tc:SAML:2.0:assertion", "AuthzDecisionStatement");
    
    
    /**
     * Gets the "AuthzDecisionStatement" element
     */
    public assertion._0._2.saml.tc.names.oasis.AuthzDecisionStatementType getAuthzDecisionStatement()
    {
        synchronized (monitor())
        {
            check_orphaned();
            assertion._0._2.saml.tc.names.oasis.AuthzDecisionStatementType target = null;
            // Looks up the root at index 0; the store gives null when the document is still empty,
            // and that null is passed on.
            target = (assertion._0._2.saml.tc.names.oasis.AuthzDecisionStatementType)get_store().find_element_user(AUTHZDECISIONSTATEMENT$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "AuthzDecisionStatement" element
     */
    public void setAuthzDecisionStatement(assertion._0._2.saml.tc.names.oasis.AuthzDecisionStatementType authzDecisionStatement)
    {
        // The singleton helper replaces the existing root or creates it, copying in the given
        // statement; this method takes no lock itself.
        generatedSetterHelperImpl(authzDecisionStatement, AUTHZDECISIONSTATEMENT$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "AuthzDecisionStatement" element
     */
    public assertion._0._2.saml.tc.names.oasis.AuthzDecisionStatementType addNewAuthzDecisionStatement()
    {
        synchronized (monitor())
        {
            check_orphaned();
            assertion._0._2.saml.tc.names.oasis.AuthzDecisionStatementType target = null;
            // Appends an empty statement and returns it for filling in; it performs no check for
            // an existing root, so it suits a new, empty document.
            target = (assertion._0._2.saml.tc.names.oasis.AuthzDecisionStatementType)get_store().add_element_user(AUTHZDECISIONSTATEMENT$0);
            return target;
        }
    }
}
