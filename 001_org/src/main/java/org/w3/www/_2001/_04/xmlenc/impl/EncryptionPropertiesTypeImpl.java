/*
 * Gives typed access to an xmlenc EncryptionPropertiesType value: a repeated EncryptionProperty
 * child element and an optional Id attribute, both kept in the XmlBeans store behind this object.
 * Every accessor locks the store's monitor and calls check_orphaned before it touches the store,
 * so calls on one document do not interleave and a value detached from its document fails. Element
 * accessors find children by the ENCRYPTIONPROPERTY$0 name and a zero-based index. Attribute
 * accessors look up ID$2, return null or false when it is absent, and create it on the first set.
 */
package org.w3.www._2001._04.xmlenc.impl;

/**
 * An XML EncryptionPropertiesType(@http://www.w3.org/2001/04/xmlenc#).
 *
 * This is a complex type.
 */
public class EncryptionPropertiesTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements org.w3.www._2001._04.xmlenc.EncryptionPropertiesType
{
    
    /**
     * Passes the schema type to the complex-content base, which binds this instance to that type.
     */
    public EncryptionPropertiesTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Element accessors match children only by this exact name in the xmlenc namespace.
     */
    private static final javax.xml.namespace.QName ENCRYPTIONPROPERTY$0 = 
        new javax.xml.namespace.QName("http://www.w3.org/2001/04/xmlenc#", "EncryptionProperty");
    /**
     * The namespace is empty, so this matches only an unqualified Id attribute, not one qualified
     * with the xmlenc namespace.
     */
    private static final javax.xml.namespace.QName ID$2 = 
        new javax.xml.namespace.QName("", "Id");
    
    
    /**
     * Gets array of all "EncryptionProperty" elements
     */
    public org.w3.www._2001._04.xmlenc.EncryptionPropertyType[] getEncryptionPropertyArray()
    {
        // Holding the monitor keeps the child list from changing between collecting the children
        // and copying them.
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // The store fills targetList with the matching children in document order.
            get_store().find_all_element_users(ENCRYPTIONPROPERTY$0, targetList);
            // The array has the exact size, so toArray fills it in place; with no children the
            // result is an empty array, not null.
            org.w3.www._2001._04.xmlenc.EncryptionPropertyType[] result = new org.w3.www._2001._04.xmlenc.EncryptionPropertyType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "EncryptionProperty" element
     */
    public org.w3.www._2001._04.xmlenc.EncryptionPropertyType getEncryptionPropertyArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.www._2001._04.xmlenc.EncryptionPropertyType target = null;
            target = (org.w3.www._2001._04.xmlenc.EncryptionPropertyType)get_store().find_element_user(ENCRYPTIONPROPERTY$0, i);
            // A null from the store means there is no child at index i, for example i = 3 when
            // there are three children; this is reported as IndexOutOfBoundsException, not
            // returned as null.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "EncryptionProperty" element
     */
    public int sizeOfEncryptionPropertyArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts only EncryptionProperty children; other content is not counted.
            return get_store().count_elements(ENCRYPTIONPROPERTY$0);
        }
    }
    
    /**
     * Sets array of all "EncryptionProperty" element
     */
    public void setEncryptionPropertyArray(org.w3.www._2001._04.xmlenc.EncryptionPropertyType[] encryptionPropertyArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The helper makes the number of EncryptionProperty children match the array length
            // and sets each child from the entry at the same position.
            arraySetterHelper(encryptionPropertyArray, ENCRYPTIONPROPERTY$0);
        }
    }
    
    /**
     * Sets ith "EncryptionProperty" element
     */
    public void setEncryptionPropertyArray(int i, org.w3.www._2001._04.xmlenc.EncryptionPropertyType encryptionProperty)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.www._2001._04.xmlenc.EncryptionPropertyType target = null;
            target = (org.w3.www._2001._04.xmlenc.EncryptionPropertyType)get_store().find_element_user(ENCRYPTIONPROPERTY$0, i);
            // This only overwrites a child that already exists: an index past the end throws and
            // does not append, so use insertNewEncryptionProperty or addNewEncryptionProperty to
            // grow the list.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Writes the argument's content into the existing child at index i.
            target.set(encryptionProperty);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "EncryptionProperty" element
     */
    public org.w3.www._2001._04.xmlenc.EncryptionPropertyType insertNewEncryptionProperty(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.www._2001._04.xmlenc.EncryptionPropertyType target = null;
            // The new empty child goes in at position i and later children move up one index, so
            // index 1 becomes 2.
            target = (org.w3.www._2001._04.xmlenc.EncryptionPropertyType)get_store().insert_element_user(ENCRYPTIONPROPERTY$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "EncryptionProperty" element
     */
    public org.w3.www._2001._04.xmlenc.EncryptionPropertyType addNewEncryptionProperty()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.www._2001._04.xmlenc.EncryptionPropertyType target = null;
            // Appends after the last existing child and returns the new empty element for the
            // caller to fill.
            target = (org.w3.www._2001._04.xmlenc.EncryptionPropertyType)get_store().add_element_user(ENCRYPTIONPROPERTY$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "EncryptionProperty" element
     */
    public void removeEncryptionProperty(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, later children move down one index, so indexes held from earlier
            // calls may now point to a different element.
            get_store().remove_element(ENCRYPTIONPROPERTY$0, i);
        }
    }
    
    /**
     * Gets the "Id" attribute
     */
    public java.lang.String getId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ID$2);
            // An absent Id reads as null; isSetId tests for presence without reading the value.
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Id" attribute
     */
    public org.apache.xmlbeans.XmlID xgetId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlID target = null;
            target = (org.apache.xmlbeans.XmlID)get_store().find_attribute_user(ID$2);
            // Returns null when the attribute is absent, because casting the store's null result
            // keeps it null.
            return target;
        }
    }
    
    /**
     * True if has "Id" attribute
     */
    public boolean isSetId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().find_attribute_user(ID$2) != null;
        }
    }
    
    /**
     * Sets the "Id" attribute
     */
    public void setId(java.lang.String id)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ID$2);
            // Creates the attribute on the first set, so setId works whether or not Id is already
            // present.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(ID$2);
            }
            target.setStringValue(id);
        }
    }
    
    /**
     * Sets (as xml) the "Id" attribute
     */
    public void xsetId(org.apache.xmlbeans.XmlID id)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlID target = null;
            target = (org.apache.xmlbeans.XmlID)get_store().find_attribute_user(ID$2);
            // Creates the attribute if it is absent, then copies the XmlID value into it.
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlID)get_store().add_attribute_user(ID$2);
            }
            target.set(id);
        }
    }
    
    /**
     * Unsets the "Id" attribute
     */
    public void unsetId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the Id attribute, after which getId returns null and isSetId returns false.
            get_store().remove_attribute(ID$2);
        }
    }
}
