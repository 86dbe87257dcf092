/*
 * An XML document type.
 * Localname: Conditions
 * Namespace: urn:oasis:names:tc:SAML:2.0:assertion
 * Java type: assertion._0._2.saml.tc.names.oasis.ConditionsDocument
 *
 * Automatically generated - do not modify.
 */
package assertion._0._2.saml.tc.names.oasis.impl;
/**
 * A document containing one Conditions(@urn:oasis:names:tc:SAML:2.0:assertion) element.
 *
 * This is a complex type.
 */
public class ConditionsDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements assertion._0._2.saml.tc.names.oasis.ConditionsDocument
{
    /**
     * Fixed serialization version for this generated document class.
     */
    private static final long serialVersionUID = 1L;
    
    public ConditionsDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The document's single root element, qualified by the SAML assertion namespace.
     */
    private static final javax.xml.namespace.QName CONDITIONS$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:tc:SAML:2.0:assertion", "Conditions");
    
    
    /**
     * Gets the "Conditions" element
     */
    public assertion._0._2.saml.tc.names.oasis.ConditionsType getConditions()
    {
        // Locks the document monitor and rejects a detached object before touching the store.
        synchronized (monitor())
        {
            check_orphaned();
            assertion._0._2.saml.tc.names.oasis.ConditionsType target = null;
            // The root is read at index 0; a document without a Conditions root returns null
            // instead of throwing.
            target = (assertion._0._2.saml.tc.names.oasis.ConditionsType)get_store().find_element_user(CONDITIONS$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Conditions" element
     */
    public void setConditions(assertion._0._2.saml.tc.names.oasis.ConditionsType conditions)
    {
        // The singleton kind with index 0 makes the helper work on the one root slot; the helper
        // does its own locking, so none is taken here.
        generatedSetterHelperImpl(conditions, CONDITIONS$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Conditions" element
     */
    public assertion._0._2.saml.tc.names.oasis.ConditionsType addNewConditions()
    {
        synchronized (monitor())
        {
            check_orphaned();
            assertion._0._2.saml.tc.names.oasis.ConditionsType target = null;
            // Appends a new empty Conditions element and returns it for the caller to populate.
            target = (assertion._0._2.saml.tc.names.oasis.ConditionsType)get_store().add_element_user(CONDITIONS$0);
            return target;
        }
    }
}
