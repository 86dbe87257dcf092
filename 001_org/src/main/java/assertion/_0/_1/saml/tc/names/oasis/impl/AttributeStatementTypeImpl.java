/*
 * XML Type:  AttributeStatementType
 * Namespace: urn:oasis:names:tc:SAML:1.0:assertion
 * Java type: assertion._0._1.saml.tc.names.oasis.AttributeStatementType
 *
 * Automatically generated - do not modify.
 */
package assertion._0._1.saml.tc.names.oasis.impl;
/**
 * An XML AttributeStatementType(@urn:oasis:names:tc:SAML:1.0:assertion).
 *
 * This is a complex type.
 */
public class AttributeStatementTypeImpl extends assertion._0._1.saml.tc.names.oasis.impl.SubjectStatementAbstractTypeImpl implements assertion._0._1.saml.tc.names.oasis.AttributeStatementType
{
    private static final long serialVersionUID = 1L;
    
    public AttributeStatementTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The subject handling is inherited from SubjectStatementAbstractTypeImpl; this class adds
     * only the repeating Attribute children, which are all matched by this qualified name.
     */
    private static final javax.xml.namespace.QName ATTRIBUTE$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:tc:SAML:1.0:assertion", "Attribute");
    
    
    /**
     * Gets array of all "Attribute" elements
     */
    public assertion._0._1.saml.tc.names.oasis.AttributeType[] getAttributeArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Collects every Attribute child in document order into a fresh list, then copies it
            // into an array of the right type. When there are no Attribute children, the result is
            // an empty array, never null.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(ATTRIBUTE$0, targetList);
            assertion._0._1.saml.tc.names.oasis.AttributeType[] result = new assertion._0._1.saml.tc.names.oasis.AttributeType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "Attribute" element
     */
    public assertion._0._1.saml.tc.names.oasis.AttributeType getAttributeArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            assertion._0._1.saml.tc.names.oasis.AttributeType target = null;
            target = (assertion._0._1.saml.tc.names.oasis.AttributeType)get_store().find_element_user(ATTRIBUTE$0, i);
            // The store returns null when no element exists at that index, and the method turns
            // that into IndexOutOfBoundsException. For example, with two attributes, i = 2 fails.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "Attribute" element
     */
    public int sizeOfAttributeArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts the matching children in the store directly, without building the array.
            return get_store().count_elements(ATTRIBUTE$0);
        }
    }
    
    /**
     * Sets array of all "Attribute" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setAttributeArray(assertion._0._1.saml.tc.names.oasis.AttributeType[] attributeArray)
    {
        check_orphaned();
        // Replaces the whole sequence: the helper brings the number of Attribute children in line
        // with the array length and copies each item in.
        arraySetterHelper(attributeArray, ATTRIBUTE$0);
    }
    
    /**
     * Sets ith "Attribute" element
     */
    public void setAttributeArray(int i, assertion._0._1.saml.tc.names.oasis.AttributeType attribute)
    {
        // Overwrites the value of the existing element at index i through the array-item helper.
        // Unlike insertNewAttribute, it adds no element.
        generatedSetterHelperImpl(attribute, ATTRIBUTE$0, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Attribute" element
     */
    public assertion._0._1.saml.tc.names.oasis.AttributeType insertNewAttribute(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            assertion._0._1.saml.tc.names.oasis.AttributeType target = null;
            // Inserts a new, empty Attribute at position i and shifts later ones up. For example,
            // inserting at 0 into [a, b] gives [new, a, b].
            target = (assertion._0._1.saml.tc.names.oasis.AttributeType)get_store().insert_element_user(ATTRIBUTE$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Attribute" element
     */
    public assertion._0._1.saml.tc.names.oasis.AttributeType addNewAttribute()
    {
        synchronized (monitor())
        {
            check_orphaned();
            assertion._0._1.saml.tc.names.oasis.AttributeType target = null;
            // Appends after the last Attribute child and returns the new, empty element for the
            // caller to fill in place.
            target = (assertion._0._1.saml.tc.names.oasis.AttributeType)get_store().add_element_user(ATTRIBUTE$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "Attribute" element
     */
    public void removeAttribute(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later elements shift down by one, so a loop that removes several elements should run
            // from the highest index downward.
            get_store().remove_element(ATTRIBUTE$0, i);
        }
    }
}
