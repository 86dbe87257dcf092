/*
 * An XML document type.
 * Localname: UnsignedProperties
 * Namespace: http://uri.solsavan.org/01903/v1.2.2#
 * Java type: org.solsavan.uri._01903.v1_2_2.UnsignedPropertiesDocument
 *
 * Automatically generated - do not modify.
 */
package org.solsavan.uri._01903.v1_2_2.impl;
/**
 * A document containing one UnsignedProperties(@http://uri.solsavan.org/01903/v1.2.2#) element.
 *
 * This is a complex type.
 */
public class UnsignedPropertiesDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements org.solsavan.uri._01903.v1_2_2.UnsignedPropertiesDocument
{
    /**
     * Serialization version fixed for this document class.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Receives the document schema type from XMLBeans; the root content is UnsignedPropertiesType,
     * whose members are covered in that type's class.
     */
    public UnsignedPropertiesDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Root element name; every accessor below resolves the child through this one constant.
     */
    private static final javax.xml.namespace.QName UNSIGNEDPROPERTIES$0 = 
        new javax.xml.namespace.QName("http://uri.solsavan.org/01903/v1.2.2#", "UnsignedProperties");
    
    
    /**
     * Gets the "UnsignedProperties" element
     */
    public org.solsavan.uri._01903.v1_2_2.UnsignedPropertiesType getUnsignedProperties()
    {
        // Acquires the monitor shared by the whole tree, so the lookup and any concurrent set on
        // the same document are serialized.
        synchronized (monitor())
        {
            check_orphaned();
            org.solsavan.uri._01903.v1_2_2.UnsignedPropertiesType target = null;
            // Index 0 picks the first root element; for a newly created empty document this is
            // null.
            target = (org.solsavan.uri._01903.v1_2_2.UnsignedPropertiesType)get_store().find_element_user(UNSIGNEDPROPERTIES$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "UnsignedProperties" element
     */
    public void setUnsignedProperties(org.solsavan.uri._01903.v1_2_2.UnsignedPropertiesType unsignedProperties)
    {
        // Writes into the first UnsignedProperties element or creates it, keeping a single root
        // across repeated calls.
        generatedSetterHelperImpl(unsignedProperties, UNSIGNEDPROPERTIES$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "UnsignedProperties" element
     */
    public org.solsavan.uri._01903.v1_2_2.UnsignedPropertiesType addNewUnsignedProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.solsavan.uri._01903.v1_2_2.UnsignedPropertiesType target = null;
            // Adds an empty root after any existing one; use the setter instead when a root may
            // already be present, since a second root is never returned by the getter.
            target = (org.solsavan.uri._01903.v1_2_2.UnsignedPropertiesType)get_store().add_element_user(UNSIGNEDPROPERTIES$0);
            return target;
        }
    }
}
