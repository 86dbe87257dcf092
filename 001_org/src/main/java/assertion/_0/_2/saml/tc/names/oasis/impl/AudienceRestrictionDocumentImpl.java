/*
 * An XML document type.
 * Localname: AudienceRestriction
 * Namespace: urn:oasis:names:tc:SAML:2.0:assertion
 * Java type: assertion._0._2.saml.tc.names.oasis.AudienceRestrictionDocument
 *
 * Automatically generated - do not modify.
 */
package assertion._0._2.saml.tc.names.oasis.impl;
/**
 * A document containing one AudienceRestriction(@urn:oasis:names:tc:SAML:2.0:assertion) element.
 *
 * This is a complex type.
 */
public class AudienceRestrictionDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements assertion._0._2.saml.tc.names.oasis.AudienceRestrictionDocument
{
    private static final long serialVersionUID = 1L;
    
    public AudienceRestrictionDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified with the SAML assertion namespace, so an AudienceRestriction element in any other
     * namespace is not matched.
     */
    private static final javax.xml.namespace.QName AUDIENCERESTRICTION$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:tc:SAML:2.0:assertion", "AudienceRestriction");
    
    
    /**
     * Gets the "AudienceRestriction" element
     */
    public assertion._0._2.saml.tc.names.oasis.AudienceRestrictionType getAudienceRestriction()
    {
        // Holding the monitor across find and return keeps the lookup consistent with concurrent
        // edits to the same document.
        synchronized (monitor())
        {
            check_orphaned();
            assertion._0._2.saml.tc.names.oasis.AudienceRestrictionType target = null;
            // Index 0 picks the first AudienceRestriction child, the single element a document of
            // this type is meant to hold.
            target = (assertion._0._2.saml.tc.names.oasis.AudienceRestrictionType)get_store().find_element_user(AUDIENCERESTRICTION$0, 0);
            if (target == null)
            {
                // Returns null when the document has no AudienceRestriction element yet.
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "AudienceRestriction" element
     */
    public void setAudienceRestriction(assertion._0._2.saml.tc.names.oasis.AudienceRestrictionType audienceRestriction)
    {
        // The singleton setter helper does the find-or-create at index 0: it overwrites the
        // existing element, or adds one when absent.
        generatedSetterHelperImpl(audienceRestriction, AUDIENCERESTRICTION$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "AudienceRestriction" element
     */
    public assertion._0._2.saml.tc.names.oasis.AudienceRestrictionType addNewAudienceRestriction()
    {
        synchronized (monitor())
        {
            check_orphaned();
            assertion._0._2.saml.tc.names.oasis.AudienceRestrictionType target = null;
            // Always appends instead of reusing index 0, unlike setAudienceRestriction; the caller
            // fills in the returned empty object.
            target = (assertion._0._2.saml.tc.names.oasis.AudienceRestrictionType)get_store().add_element_user(AUDIENCERESTRICTION$0);
            return target;
        }
    }
}
