/*
 * An XML document type.
 * Localname: EncryptedData
 * Namespace: http://www.w3.org/2001/04/xmlenc#
 * Java type: org.w3.www._2001._04.xmlenc.EncryptedDataDocument
 *
 * Automatically generated - do not modify.
 */
package org.w3.www._2001._04.xmlenc.impl;
/**
 * A document containing one EncryptedData(@http://www.w3.org/2001/04/xmlenc#) element.
 *
 * This is a complex type.
 */
public class EncryptedDataDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements org.w3.www._2001._04.xmlenc.EncryptedDataDocument
{
    /**
     * Pinned serial version for Java serialization of this class.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Forwards the resolved schema type to the base class, which ties this document wrapper to it.
     */
    public EncryptedDataDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Root element name in the xmlenc namespace, used for every store call in this class.
     */
    private static final javax.xml.namespace.QName ENCRYPTEDDATA$0 = 
        new javax.xml.namespace.QName("http://www.w3.org/2001/04/xmlenc#", "EncryptedData");
    
    
    /**
     * Gets the "EncryptedData" element
     */
    public org.w3.www._2001._04.xmlenc.EncryptedDataType getEncryptedData()
    {
        // Locks the shared monitor and rejects a detached object before reading the store.
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.www._2001._04.xmlenc.EncryptedDataType target = null;
            // Reads the first EncryptedData child only; an empty document gives null, and nothing
            // is created on read.
            target = (org.w3.www._2001._04.xmlenc.EncryptedDataType)get_store().find_element_user(ENCRYPTEDDATA$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "EncryptedData" element
     */
    public void setEncryptedData(org.w3.www._2001._04.xmlenc.EncryptedDataType encryptedData)
    {
        // Singleton setter: the first EncryptedData child is overwritten, or added when missing,
        // so at most one is written through this path.
        generatedSetterHelperImpl(encryptedData, ENCRYPTEDDATA$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "EncryptedData" element
     */
    public org.w3.www._2001._04.xmlenc.EncryptedDataType addNewEncryptedData()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.www._2001._04.xmlenc.EncryptedDataType target = null;
            // Appends a fresh element every call, even when an EncryptedData child already exists;
            // prefer the setter to replace an existing one.
            target = (org.w3.www._2001._04.xmlenc.EncryptedDataType)get_store().add_element_user(ENCRYPTEDDATA$0);
            return target;
        }
    }
}
