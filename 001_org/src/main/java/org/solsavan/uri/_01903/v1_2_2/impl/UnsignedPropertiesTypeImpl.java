/*
 * XML Type:  UnsignedPropertiesType
 * Namespace: http://uri.solsavan.org/01903/v1.2.2#
 * Java type: org.solsavan.uri._01903.v1_2_2.UnsignedPropertiesType
 *
 * Automatically generated - do not modify.
 */
package org.solsavan.uri._01903.v1_2_2.impl;
/**
 * An XML UnsignedPropertiesType(@http://uri.solsavan.org/01903/v1.2.2#).
 *
 * This is a complex type.
 */
public class UnsignedPropertiesTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements org.solsavan.uri._01903.v1_2_2.UnsignedPropertiesType
{
    /**
     * Serialization version kept constant for this complex type.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Receives the schema type from XMLBeans; the two optional child elements and the Id attribute
     * are all stored in the store reached through get_store().
     */
    public UnsignedPropertiesTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Each child name has its own constant, and the suffixes only keep the generated constants
     * distinct; mixing up the two element names would make get and isSet answer for the wrong
     * child.
     */
    private static final javax.xml.namespace.QName UNSIGNEDSIGNATUREPROPERTIES$0 = 
        new javax.xml.namespace.QName("http://uri.solsavan.org/01903/v1.2.2#", "UnsignedSignatureProperties");
    private static final javax.xml.namespace.QName UNSIGNEDDATAOBJECTPROPERTIES$2 = 
        new javax.xml.namespace.QName("http://uri.solsavan.org/01903/v1.2.2#", "UnsignedDataObjectProperties");
    /**
     * Unqualified Id attribute name, since the empty namespace URI matches only an attribute
     * without a prefix.
     */
    private static final javax.xml.namespace.QName ID$4 = 
        new javax.xml.namespace.QName("", "Id");
    
    
    /**
     * Gets the "UnsignedSignatureProperties" element
     */
    public org.solsavan.uri._01903.v1_2_2.UnsignedSignaturePropertiesType getUnsignedSignatureProperties()
    {
        // Every accessor locks the same tree-wide monitor, so isSet followed by get from one
        // thread is not interleaved with a single write from another.
        synchronized (monitor())
        {
            check_orphaned();
            org.solsavan.uri._01903.v1_2_2.UnsignedSignaturePropertiesType target = null;
            // Returns the first UnsignedSignatureProperties child or null; null and
            // isSetUnsignedSignatureProperties returning false describe the same state.
            target = (org.solsavan.uri._01903.v1_2_2.UnsignedSignaturePropertiesType)get_store().find_element_user(UNSIGNEDSIGNATUREPROPERTIES$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "UnsignedSignatureProperties" element
     */
    public boolean isSetUnsignedSignatureProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts matching children rather than fetching one; any count above zero, including a
            // duplicate created by addNew, reports the element as present.
            return get_store().count_elements(UNSIGNEDSIGNATUREPROPERTIES$0) != 0;
        }
    }
    
    /**
     * Sets the "UnsignedSignatureProperties" element
     */
    public void setUnsignedSignatureProperties(org.solsavan.uri._01903.v1_2_2.UnsignedSignaturePropertiesType unsignedSignatureProperties)
    {
        // Singleton mode updates the first existing element in place or creates it, so it never
        // adds a second UnsignedSignatureProperties.
        generatedSetterHelperImpl(unsignedSignatureProperties, UNSIGNEDSIGNATUREPROPERTIES$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "UnsignedSignatureProperties" element
     */
    public org.solsavan.uri._01903.v1_2_2.UnsignedSignaturePropertiesType addNewUnsignedSignatureProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.solsavan.uri._01903.v1_2_2.UnsignedSignaturePropertiesType target = null;
            // Appends without checking: after one addNew call and then a second, two elements
            // exist, get returns the first, and unset removes only that first one.
            target = (org.solsavan.uri._01903.v1_2_2.UnsignedSignaturePropertiesType)get_store().add_element_user(UNSIGNEDSIGNATUREPROPERTIES$0);
            return target;
        }
    }
    
    /**
     * Unsets the "UnsignedSignatureProperties" element
     */
    public void unsetUnsignedSignatureProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the element at index 0; with two copies present, isSet stays true
            // afterwards and get returns the former second copy.
            get_store().remove_element(UNSIGNEDSIGNATUREPROPERTIES$0, 0);
        }
    }
    
    /**
     * Gets the "UnsignedDataObjectProperties" element
     */
    public org.solsavan.uri._01903.v1_2_2.UnsignedDataObjectPropertiesType getUnsignedDataObjectProperties()
    {
        // Same locking and orphan check as above, here for the second optional child.
        synchronized (monitor())
        {
            check_orphaned();
            org.solsavan.uri._01903.v1_2_2.UnsignedDataObjectPropertiesType target = null;
            // Index 0 gives the first UnsignedDataObjectProperties child; null when it is absent,
            // independent of whether UnsignedSignatureProperties exists.
            target = (org.solsavan.uri._01903.v1_2_2.UnsignedDataObjectPropertiesType)get_store().find_element_user(UNSIGNEDDATAOBJECTPROPERTIES$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "UnsignedDataObjectProperties" element
     */
    public boolean isSetUnsignedDataObjectProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test by count; the two optional children are counted separately, so each
            // isSet answers only for its own name.
            return get_store().count_elements(UNSIGNEDDATAOBJECTPROPERTIES$2) != 0;
        }
    }
    
    /**
     * Sets the "UnsignedDataObjectProperties" element
     */
    public void setUnsignedDataObjectProperties(org.solsavan.uri._01903.v1_2_2.UnsignedDataObjectPropertiesType unsignedDataObjectProperties)
    {
        // Creates the element when missing and otherwise overwrites the first one, leaving the
        // other child and the Id attribute untouched.
        generatedSetterHelperImpl(unsignedDataObjectProperties, UNSIGNEDDATAOBJECTPROPERTIES$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "UnsignedDataObjectProperties" element
     */
    public org.solsavan.uri._01903.v1_2_2.UnsignedDataObjectPropertiesType addNewUnsignedDataObjectProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.solsavan.uri._01903.v1_2_2.UnsignedDataObjectPropertiesType target = null;
            // Appends unconditionally, so an existing UnsignedDataObjectProperties element is kept
            // and a second one follows it.
            target = (org.solsavan.uri._01903.v1_2_2.UnsignedDataObjectPropertiesType)get_store().add_element_user(UNSIGNEDDATAOBJECTPROPERTIES$2);
            return target;
        }
    }
    
    /**
     * Unsets the "UnsignedDataObjectProperties" element
     */
    public void unsetUnsignedDataObjectProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first UnsignedDataObjectProperties child only; any later duplicate stays
            // and becomes the one get returns.
            get_store().remove_element(UNSIGNEDDATAOBJECTPROPERTIES$2, 0);
        }
    }
    
    /**
     * Gets the "Id" attribute
     */
    public java.lang.String getId()
    {
        // Locks the tree monitor before reading the Id attribute of this element.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ID$4);
            // A missing attribute yields null rather than an empty string, so callers can tell
            // unset from blank.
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
            // Typed view of the same attribute as getId; it stays null while the attribute is
            // absent, because nothing is created on read.
            target = (org.apache.xmlbeans.XmlID)get_store().find_attribute_user(ID$4);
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
            // Attribute presence test by lookup rather than by count, since an element carries at
            // most one attribute of a given name.
            return get_store().find_attribute_user(ID$4) != null;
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
            // Find-then-add inside one synchronized block, so two writers cannot both miss the
            // attribute and each add one.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ID$4);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(ID$4);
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
            // Same find-or-add sequence as setId, but the new value is copied from an XmlID object
            // rather than parsed from a string.
            target = (org.apache.xmlbeans.XmlID)get_store().find_attribute_user(ID$4);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlID)get_store().add_attribute_user(ID$4);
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
            // Removes the Id attribute; afterwards getId and xgetId return null and isSetId
            // returns false.
            get_store().remove_attribute(ID$4);
        }
    }
}
