/*
 * An XML document type.
 * Localname: UnsignedSignatureProperties
 * Namespace: http://uri.solsavan.org/01903/v1.2.2#
 * Java type: org.solsavan.uri._01903.v1_2_2.UnsignedSignaturePropertiesDocument
 *
 * Automatically generated - do not modify.
 */
package org.solsavan.uri._01903.v1_2_2.impl;
/**
 * A document containing one UnsignedSignatureProperties(@http://uri.solsavan.org/01903/v1.2.2#) element.
 *
 * This is a complex type.
 */
public class UnsignedSignaturePropertiesDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements org.solsavan.uri._01903.v1_2_2.UnsignedSignaturePropertiesDocument
{
    /**
     * Serialization version fixed for this document class.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Receives the document schema type; this document wraps the same
     * UnsignedSignaturePropertiesType used as a child inside UnsignedPropertiesType.
     */
    public UnsignedSignaturePropertiesDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Root element name; it matches the child name used in UnsignedPropertiesType, so a standalone
     * fragment and a nested child carry the same element name.
     */
    private static final javax.xml.namespace.QName UNSIGNEDSIGNATUREPROPERTIES$0 = 
        new javax.xml.namespace.QName("http://uri.solsavan.org/01903/v1.2.2#", "UnsignedSignatureProperties");
    
    
    /**
     * Gets the "UnsignedSignatureProperties" element
     */
    public org.solsavan.uri._01903.v1_2_2.UnsignedSignaturePropertiesType getUnsignedSignatureProperties()
    {
        // Synchronizes on the monitor of the owning tree, shared by all accessors of the document.
        synchronized (monitor())
        {
            // Fails if this document object has been detached, instead of reading from a store it
            // no longer owns.
            check_orphaned();
            org.solsavan.uri._01903.v1_2_2.UnsignedSignaturePropertiesType target = null;
            // Index 0 returns the first root element, or null when the document was created empty.
            target = (org.solsavan.uri._01903.v1_2_2.UnsignedSignaturePropertiesType)get_store().find_element_user(UNSIGNEDSIGNATUREPROPERTIES$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "UnsignedSignatureProperties" element
     */
    public void setUnsignedSignatureProperties(org.solsavan.uri._01903.v1_2_2.UnsignedSignaturePropertiesType unsignedSignatureProperties)
    {
        // Singleton mode replaces the content of the existing root or creates it, so repeated
        // calls keep one root.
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
            // Appends a new empty root even if one exists; the getter then still returns the
            // earlier one, so the new one is reachable only through the returned reference.
            target = (org.solsavan.uri._01903.v1_2_2.UnsignedSignaturePropertiesType)get_store().add_element_user(UNSIGNEDSIGNATUREPROPERTIES$0);
            return target;
        }
    }
}
