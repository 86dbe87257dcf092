/*
 * An XML document type.
 * Localname: SubjectConfirmation
 * Namespace: urn:oasis:names:tc:SAML:2.0:assertion
 * Java type: assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDocument
 *
 * Automatically generated - do not modify.
 */
package assertion._0._2.saml.tc.names.oasis.impl;
/**
 * A document containing one SubjectConfirmation(@urn:oasis:names:tc:SAML:2.0:assertion) element.
 *
 * This is a complex type.
 */
public class SubjectConfirmationDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDocument
{
    /**
     * Fixed so that the serialized form stays stable when the class is recompiled.
     */
    private static final long serialVersionUID = 1L;
    
    public SubjectConfirmationDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Root element name in the SAML assertion namespace. Both the getter and
     * addNewSubjectConfirmation key on it.
     */
    private static final javax.xml.namespace.QName SUBJECTCONFIRMATION$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:tc:SAML:2.0:assertion", "SubjectConfirmation");
    
    
    /**
     * Gets the "SubjectConfirmation" element
     */
    public assertion._0._2.saml.tc.names.oasis.SubjectConfirmationType getSubjectConfirmation()
    {
        // Takes the monitor() lock so the orphan check and the lookup run as one step with respect
        // to other threads.
        synchronized (monitor())
        {
            // Throws if this document object was detached, so a stale reference fails instead of
            // reading a store it no longer owns.
            check_orphaned();
            assertion._0._2.saml.tc.names.oasis.SubjectConfirmationType target = null;
            // Index 0 returns the first root element only, or null when the document is empty. The
            // null branch below gives the same result as returning target directly.
            target = (assertion._0._2.saml.tc.names.oasis.SubjectConfirmationType)get_store().find_element_user(SUBJECTCONFIRMATION$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "SubjectConfirmation" element
     */
    public void setSubjectConfirmation(assertion._0._2.saml.tc.names.oasis.SubjectConfirmationType subjectConfirmation)
    {
        // Singleton mode targets index 0, creating the element if none exists, so repeated calls
        // replace the one root element instead of adding more.
        generatedSetterHelperImpl(subjectConfirmation, SUBJECTCONFIRMATION$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "SubjectConfirmation" element
     */
    public assertion._0._2.saml.tc.names.oasis.SubjectConfirmationType addNewSubjectConfirmation()
    {
        synchronized (monitor())
        {
            check_orphaned();
            assertion._0._2.saml.tc.names.oasis.SubjectConfirmationType target = null;
            // Appends unconditionally. A second call leaves two root elements, and
            // getSubjectConfirmation still returns the first.
            target = (assertion._0._2.saml.tc.names.oasis.SubjectConfirmationType)get_store().add_element_user(SUBJECTCONFIRMATION$0);
            return target;
        }
    }
}
