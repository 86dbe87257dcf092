/*
 * An XML document type.
 * Localname: SubjectConfirmationData
 * Namespace: urn:oasis:names:tc:SAML:2.0:assertion
 * Java type: assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDataDocument
 *
 * Automatically generated - do not modify.
 */
package assertion._0._2.saml.tc.names.oasis.impl;
/**
 * A document containing one SubjectConfirmationData(@urn:oasis:names:tc:SAML:2.0:assertion) element.
 *
 * This is a complex type.
 */
public class SubjectConfirmationDataDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDataDocument
{
    /**
     * Fixed so that the serialized form of this value stays stable when the class is recompiled.
     */
    private static final long serialVersionUID = 1L;
    
    public SubjectConfirmationDataDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Names the single root element with the SAML assertion namespace. A lookup under any other
     * namespace would find nothing.
     */
    private static final javax.xml.namespace.QName SUBJECTCONFIRMATIONDATA$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:tc:SAML:2.0:assertion", "SubjectConfirmationData");
    
    
    /**
     * Gets the "SubjectConfirmationData" element
     */
    public assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDataType getSubjectConfirmationData()
    {
        // Holds the lock from monitor() so the orphan check and the lookup see one consistent
        // store while other threads share it.
        synchronized (monitor())
        {
            // Throws if this object has been detached from its document, rather than reading from
            // a store it no longer belongs to.
            check_orphaned();
            assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDataType target = null;
            // Always reads index 0, so if more than one root element was appended, only the first
            // is ever returned. When none exists the store gives null, and the branch below passes
            // that through.
            target = (assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDataType)get_store().find_element_user(SUBJECTCONFIRMATIONDATA$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "SubjectConfirmationData" element
     */
    public void setSubjectConfirmationData(assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDataType subjectConfirmationData)
    {
        // Singleton mode writes into the element at index 0, creating it when absent, instead of
        // appending. Repeated calls therefore keep a single root element.
        generatedSetterHelperImpl(subjectConfirmationData, SUBJECTCONFIRMATIONDATA$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "SubjectConfirmationData" element
     */
    public assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDataType addNewSubjectConfirmationData()
    {
        synchronized (monitor())
        {
            check_orphaned();
            assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDataType target = null;
            // Appends without checking for an existing element. Calling it twice leaves two root
            // elements, and getSubjectConfirmationData keeps returning the first.
            target = (assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDataType)get_store().add_element_user(SUBJECTCONFIRMATIONDATA$0);
            return target;
        }
    }
}
