/*
 * An XML document type.
 * Localname: EncryptionProperties
 * Namespace: http://www.w3.org/2001/04/xmlenc#
 * Java type: org.w3.www._2001._04.xmlenc.EncryptionPropertiesDocument
 *
 * Automatically generated - do not modify.
 */
package org.w3.www._2001._04.xmlenc.impl;
/**
 * A document containing one EncryptionProperties(@http://www.w3.org/2001/04/xmlenc#) element.
 *
 * This is a complex type.
 */
public class EncryptionPropertiesDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements org.w3.www._2001._04.xmlenc.EncryptionPropertiesDocument
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Binds the object to the document's schema type. Its single root child is reached through the
     * store under the qualified name below.
     */
    public EncryptionPropertiesDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    private static final javax.xml.namespace.QName ENCRYPTIONPROPERTIES$0 = 
        new javax.xml.namespace.QName("http://www.w3.org/2001/04/xmlenc#", "EncryptionProperties");
    
    
    /**
     * Gets the "EncryptionProperties" element
     */
    public org.w3.www._2001._04.xmlenc.EncryptionPropertiesType getEncryptionProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.www._2001._04.xmlenc.EncryptionPropertiesType target = null;
            // Returns the first EncryptionProperties child as a live object, so edits made through
            // it change this document. The null branch returns the same null that the lookup
            // produced.
            target = (org.w3.www._2001._04.xmlenc.EncryptionPropertiesType)get_store().find_element_user(ENCRYPTIONPROPERTIES$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "EncryptionProperties" element
     */
    public void setEncryptionProperties(org.w3.www._2001._04.xmlenc.EncryptionPropertiesType encryptionProperties)
    {
        // Delegates to the base class helper, which takes the lock itself. In singleton mode it
        // copies the given value into the first EncryptionProperties element, creating that
        // element when none exists.
        generatedSetterHelperImpl(encryptionProperties, ENCRYPTIONPROPERTIES$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "EncryptionProperties" element
     */
    public org.w3.www._2001._04.xmlenc.EncryptionPropertiesType addNewEncryptionProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.www._2001._04.xmlenc.EncryptionPropertiesType target = null;
            // Always appends a fresh, empty element and returns it for filling in. It does not
            // replace an element that is already there.
            target = (org.w3.www._2001._04.xmlenc.EncryptionPropertiesType)get_store().add_element_user(ENCRYPTIONPROPERTIES$0);
            return target;
        }
    }
}
