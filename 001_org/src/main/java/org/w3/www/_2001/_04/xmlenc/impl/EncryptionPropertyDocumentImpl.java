/*
 * Wraps a document whose root is one xmlenc EncryptionProperty element and gives get, set and
 * add-new access to that root through the XmlBeans store. Each method locks the store's monitor
 * and calls check_orphaned first. The getter and the setter look only at the first element with
 * that name.
 */
package org.w3.www._2001._04.xmlenc.impl;

/**
 * A document containing one EncryptionProperty(@http://www.w3.org/2001/04/xmlenc#) element.
 *
 * This is a complex type.
 */
public class EncryptionPropertyDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements org.w3.www._2001._04.xmlenc.EncryptionPropertyDocument
{
    
    public EncryptionPropertyDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    private static final javax.xml.namespace.QName ENCRYPTIONPROPERTY$0 = 
        new javax.xml.namespace.QName("http://www.w3.org/2001/04/xmlenc#", "EncryptionProperty");
    
    
    /**
     * Gets the "EncryptionProperty" element
     */
    public org.w3.www._2001._04.xmlenc.EncryptionPropertyType getEncryptionProperty()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.www._2001._04.xmlenc.EncryptionPropertyType target = null;
            // Only index 0 is read, and a null result means the document has no such element yet.
            target = (org.w3.www._2001._04.xmlenc.EncryptionPropertyType)get_store().find_element_user(ENCRYPTIONPROPERTY$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "EncryptionProperty" element
     */
    public void setEncryptionProperty(org.w3.www._2001._04.xmlenc.EncryptionPropertyType encryptionProperty)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.www._2001._04.xmlenc.EncryptionPropertyType target = null;
            target = (org.w3.www._2001._04.xmlenc.EncryptionPropertyType)get_store().find_element_user(ENCRYPTIONPROPERTY$0, 0);
            // With no element present, one is added first so that set always has a target.
            if (target == null)
            {
                target = (org.w3.www._2001._04.xmlenc.EncryptionPropertyType)get_store().add_element_user(ENCRYPTIONPROPERTY$0);
            }
            // Writes the argument's content into the element found at index 0 or just added.
            target.set(encryptionProperty);
        }
    }
    
    /**
     * Appends and returns a new empty "EncryptionProperty" element
     */
    public org.w3.www._2001._04.xmlenc.EncryptionPropertyType addNewEncryptionProperty()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.www._2001._04.xmlenc.EncryptionPropertyType target = null;
            // Unlike setEncryptionProperty, this does not look for an existing element first; it
            // always appends a new one.
            target = (org.w3.www._2001._04.xmlenc.EncryptionPropertyType)get_store().add_element_user(ENCRYPTIONPROPERTY$0);
            return target;
        }
    }
}
