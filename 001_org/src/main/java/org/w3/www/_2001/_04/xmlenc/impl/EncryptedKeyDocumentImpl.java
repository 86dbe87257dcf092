/*
 * An XML document type.
 * Localname: EncryptedKey
 * Namespace: http://www.w3.org/2001/04/xmlenc#
 * Java type: org.w3.www._2001._04.xmlenc.EncryptedKeyDocument
 *
 * Automatically generated - do not modify.
 */
package org.w3.www._2001._04.xmlenc.impl;
/**
 * A document containing one EncryptedKey(@http://www.w3.org/2001/04/xmlenc#) element.
 *
 * This is a complex type.
 */
public class EncryptedKeyDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements org.w3.www._2001._04.xmlenc.EncryptedKeyDocument
{
    /**
     * Pinned serial version for Java serialization of this class.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Forwards the resolved schema type to the base class; the document's content lives in the
     * XMLBeans store.
     */
    public EncryptedKeyDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified root element name in the xmlenc namespace, shared by the getter, setter and
     * appender below.
     */
    private static final javax.xml.namespace.QName ENCRYPTEDKEY$0 = 
        new javax.xml.namespace.QName("http://www.w3.org/2001/04/xmlenc#", "EncryptedKey");
    
    
    /**
     * Gets the "EncryptedKey" element
     */
    public org.w3.www._2001._04.xmlenc.EncryptedKeyType getEncryptedKey()
    {
        // Store reads happen under the shared monitor, after check_orphaned confirms the object is
        // still in its tree.
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.www._2001._04.xmlenc.EncryptedKeyType target = null;
            // Index 0 selects the first EncryptedKey child; when there is none, null is returned
            // instead of a new element.
            target = (org.w3.www._2001._04.xmlenc.EncryptedKeyType)get_store().find_element_user(ENCRYPTEDKEY$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "EncryptedKey" element
     */
    public void setEncryptedKey(org.w3.www._2001._04.xmlenc.EncryptedKeyType encryptedKey)
    {
        // Writes into the existing first EncryptedKey child, or adds one when absent, so repeated
        // calls keep a single child.
        generatedSetterHelperImpl(encryptedKey, ENCRYPTEDKEY$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "EncryptedKey" element
     */
    public org.w3.www._2001._04.xmlenc.EncryptedKeyType addNewEncryptedKey()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.www._2001._04.xmlenc.EncryptedKeyType target = null;
            // Always appends, so a second call without removing the first element yields two
            // EncryptedKey children under the document.
            target = (org.w3.www._2001._04.xmlenc.EncryptedKeyType)get_store().add_element_user(ENCRYPTEDKEY$0);
            return target;
        }
    }
}
