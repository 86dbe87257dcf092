/*
 * XML Type:  AttributeType
 * Namespace: urn:oasis:names:tc:SAML:1.0:assertion
 * Java type: assertion._0._1.saml.tc.names.oasis.AttributeType
 *
 * Automatically generated - do not modify.
 */
package assertion._0._1.saml.tc.names.oasis.impl;
/**
 * An XML AttributeType(@urn:oasis:names:tc:SAML:1.0:assertion).
 *
 * This is a complex type.
 */
public class AttributeTypeImpl extends assertion._0._1.saml.tc.names.oasis.impl.AttributeDesignatorTypeImpl implements assertion._0._1.saml.tc.names.oasis.AttributeType
{
    private static final long serialVersionUID = 1L;
    
    public AttributeTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * AttributeValue children are handled as plain XmlObject, so callers must inspect or change
     * their actual type themselves. The AttributeName and AttributeNamespace accessors are
     * inherited from AttributeDesignatorTypeImpl.
     */
    private static final javax.xml.namespace.QName ATTRIBUTEVALUE$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:tc:SAML:1.0:assertion", "AttributeValue");
    
    
    /**
     * Gets array of all "AttributeValue" elements
     */
    public org.apache.xmlbeans.XmlObject[] getAttributeValueArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Gathers all AttributeValue children in document order into a fresh list, then copies
            // them into an array. Having no values yields an empty array, never null.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(ATTRIBUTEVALUE$0, targetList);
            org.apache.xmlbeans.XmlObject[] result = new org.apache.xmlbeans.XmlObject[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "AttributeValue" element
     */
    public org.apache.xmlbeans.XmlObject getAttributeValueArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlObject target = null;
            target = (org.apache.xmlbeans.XmlObject)get_store().find_element_user(ATTRIBUTEVALUE$0, i);
            // A missing index comes back from the store as null and is turned into
            // IndexOutOfBoundsException. For example, with three values, i = 3 fails.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "AttributeValue" element
     */
    public int sizeOfAttributeValueArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Reads the count from the store without building the array.
            return get_store().count_elements(ATTRIBUTEVALUE$0);
        }
    }
    
    /**
     * Sets array of all "AttributeValue" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setAttributeValueArray(org.apache.xmlbeans.XmlObject[] attributeValueArray)
    {
        check_orphaned();
        // Resizes and overwrites the whole AttributeValue sequence so that it matches the given
        // array element for element.
        arraySetterHelper(attributeValueArray, ATTRIBUTEVALUE$0);
    }
    
    /**
     * Sets ith "AttributeValue" element
     */
    public void setAttributeValueArray(int i, org.apache.xmlbeans.XmlObject attributeValue)
    {
        // Replaces the content of the existing value at index i. It does not insert a new element.
        generatedSetterHelperImpl(attributeValue, ATTRIBUTEVALUE$0, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "AttributeValue" element
     */
    public org.apache.xmlbeans.XmlObject insertNewAttributeValue(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlObject target = null;
            // Inserts a new, empty value at position i and shifts later ones up by one. For
            // example, inserting at 1 into [x, y] gives [x, new, y].
            target = (org.apache.xmlbeans.XmlObject)get_store().insert_element_user(ATTRIBUTEVALUE$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "AttributeValue" element
     */
    public org.apache.xmlbeans.XmlObject addNewAttributeValue()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlObject target = null;
            // Appends after the last AttributeValue and returns the new, empty element for the
            // caller to fill.
            target = (org.apache.xmlbeans.XmlObject)get_store().add_element_user(ATTRIBUTEVALUE$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "AttributeValue" element
     */
    public void removeAttributeValue(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removing index i shifts every later value down by one, so indexes held from before
            // the call no longer refer to the same elements.
            get_store().remove_element(ATTRIBUTEVALUE$0, i);
        }
    }
}
