/*
 * An XML document type.
 * Localname: SubjectStatement
 * Namespace: urn:oasis:names:tc:SAML:1.0:assertion
 * Java type: assertion._0._1.saml.tc.names.oasis.SubjectStatementDocument
 *
 * Automatically generated - do not modify.
 */
package assertion._0._1.saml.tc.names.oasis.impl;
/**
 * A document containing one SubjectStatement(@urn:oasis:names:tc:SAML:1.0:assertion) element.
 *
 * This is a complex type.
 */
public class SubjectStatementDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements assertion._0._1.saml.tc.names.oasis.SubjectStatementDocument
{
    private static final long serialVersionUID = 1L;
    
    public SubjectStatementDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Element name shared by all three accessors, which must agree on it to reach the same child.
     */
    private static final javax.xml.namespace.QName SUBJECTSTATEMENT$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:tc:SAML:1.0:assertion", "SubjectStatement");
    
    
    /**
     * Gets the "SubjectStatement" element
     */
    public assertion._0._1.saml.tc.names.oasis.SubjectStatementAbstractType getSubjectStatement()
    {
        // Each access locks the store monitor and then calls check_orphaned, so an instance
        // detached from its store fails before any lookup.
        synchronized (monitor())
        {
            check_orphaned();
            assertion._0._1.saml.tc.names.oasis.SubjectStatementAbstractType target = null;
            // The cast is to the abstract statement interface, so it accepts any object of that
            // interface the store returns. The result is null when the element is absent.
            target = (assertion._0._1.saml.tc.names.oasis.SubjectStatementAbstractType)get_store().find_element_user(SUBJECTSTATEMENT$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "SubjectStatement" element
     */
    public void setSubjectStatement(assertion._0._1.saml.tc.names.oasis.SubjectStatementAbstractType subjectStatement)
    {
        // Singleton helper: it reuses the child at index 0 or adds it, then sets the given value,
        // so repeated calls never add more elements.
        generatedSetterHelperImpl(subjectStatement, SUBJECTSTATEMENT$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "SubjectStatement" element
     */
    public assertion._0._1.saml.tc.names.oasis.SubjectStatementAbstractType addNewSubjectStatement()
    {
        synchronized (monitor())
        {
            check_orphaned();
            assertion._0._1.saml.tc.names.oasis.SubjectStatementAbstractType target = null;
            // Appends without looking for an existing child. Two calls leave two elements, and the
            // getter returns only the first.
            target = (assertion._0._1.saml.tc.names.oasis.SubjectStatementAbstractType)get_store().add_element_user(SUBJECTSTATEMENT$0);
            return target;
        }
    }
}
