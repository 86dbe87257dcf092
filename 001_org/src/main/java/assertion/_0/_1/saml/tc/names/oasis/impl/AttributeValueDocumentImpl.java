/*
 * An XML document type.
 * Localname: AttributeValue
 * Namespace: urn:oasis:names:tc:SAML:1.0:assertion
 * Java type: assertion._0._1.saml.tc.names.oasis.AttributeValueDocument
 *
 * Automatically generated - do not modify.
 */
package assertion._0._1.saml.tc.names.oasis.impl;
/**
 * A document containing one AttributeValue(@urn:oasis:names:tc:SAML:1.0:assertion) element.
 *
 * This is a complex type.
 */
public class AttributeValueDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements assertion._0._1.saml.tc.names.oasis.AttributeValueDocument
{
    /**
     * Serialization version for instances of this class; changing it makes previously serialized
     * instances unreadable.
     */
    private static final long serialVersionUID = 1L;
    
    public AttributeValueDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name under which the store looks up and appends the single child element. All
     * three accessors pass this same constant, so changing it moves them together.
     */
    private static final javax.xml.namespace.QName ATTRIBUTEVALUE$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:tc:SAML:1.0:assertion", "AttributeValue");
    
    
    /**
     * Gets the "AttributeValue" element
     */
    public org.apache.xmlbeans.XmlObject getAttributeValue()
    {
        // Holds the store's monitor for the whole lookup. check_orphaned then fails before any
        // access if this object is no longer attached to its store.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlObject target = null;
            // Index 0 picks the first matching child. Null comes back when none exists, so callers
            // must handle a document without the element.
            target = (org.apache.xmlbeans.XmlObject)get_store().find_element_user(ATTRIBUTEVALUE$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "AttributeValue" element
     */
    public void setAttributeValue(org.apache.xmlbeans.XmlObject attributeValue)
    {
        // The singleton kind makes the helper reuse the child at index 0, or create it when
        // absent, so repeated calls replace rather than append.
        generatedSetterHelperImpl(attributeValue, ATTRIBUTEVALUE$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "AttributeValue" element
     */
    public org.apache.xmlbeans.XmlObject addNewAttributeValue()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlObject target = null;
            // Appends unconditionally. If a child already exists a second one is added, while
            // getAttributeValue keeps returning the first.
            target = (org.apache.xmlbeans.XmlObject)get_store().add_element_user(ATTRIBUTEVALUE$0);
            return target;
        }
    }
}
