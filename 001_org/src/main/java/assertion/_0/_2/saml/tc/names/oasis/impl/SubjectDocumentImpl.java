/*
 * An XML document type.
 * Localname: Subject
 * Namespace: urn:oasis:names:tc:SAML:2.0:assertion
 * Java type: assertion._0._2.saml.tc.names.oasis.SubjectDocument
 *
 * Automatically generated - do not modify.
 */
package assertion._0._2.saml.tc.names.oasis.impl;
/**
 * A document containing one Subject(@urn:oasis:names:tc:SAML:2.0:assertion) element.
 *
 * This is a complex type.
 */
public class SubjectDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements assertion._0._2.saml.tc.names.oasis.SubjectDocument
{
    /**
     * Fixed serialization version for Java serialization of this class.
     */
    private static final long serialVersionUID = 1L;
    
    public SubjectDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name used to find and add the Subject child; the namespace and local part must
     * match the schema, or lookups find nothing.
     */
    private static final javax.xml.namespace.QName SUBJECT$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:tc:SAML:2.0:assertion", "Subject");
    
    
    /**
     * Gets the "Subject" element
     */
    public assertion._0._2.saml.tc.names.oasis.SubjectType getSubject()
    {
        // Locks the document's shared monitor so no other thread changes the store during the
        // lookup.
        synchronized (monitor())
        {
            check_orphaned();
            assertion._0._2.saml.tc.names.oasis.SubjectType target = null;
            // Index 0 takes the first Subject child; the result is null when none exists yet.
            target = (assertion._0._2.saml.tc.names.oasis.SubjectType)get_store().find_element_user(SUBJECT$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Subject" element
     */
    public void setSubject(assertion._0._2.saml.tc.names.oasis.SubjectType subject)
    {
        // Singleton mode replaces the child at index 0 or creates it when absent, so repeated
        // calls keep a single Subject.
        generatedSetterHelperImpl(subject, SUBJECT$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Subject" element
     */
    public assertion._0._2.saml.tc.names.oasis.SubjectType addNewSubject()
    {
        synchronized (monitor())
        {
            check_orphaned();
            assertion._0._2.saml.tc.names.oasis.SubjectType target = null;
            // Always appends a new empty child, even when a Subject already exists.
            target = (assertion._0._2.saml.tc.names.oasis.SubjectType)get_store().add_element_user(SUBJECT$0);
            return target;
        }
    }
}
