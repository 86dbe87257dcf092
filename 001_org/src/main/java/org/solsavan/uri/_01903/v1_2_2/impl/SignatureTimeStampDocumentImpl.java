/*
 * An XML document type.
 * Localname: SignatureTimeStamp
 * Namespace: http://uri.solsavan.org/01903/v1.2.2#
 * Java type: org.solsavan.uri._01903.v1_2_2.SignatureTimeStampDocument
 *
 * Automatically generated - do not modify.
 */
package org.solsavan.uri._01903.v1_2_2.impl;
/**
 * A document containing one SignatureTimeStamp(@http://uri.solsavan.org/01903/v1.2.2#) element.
 *
 * This is a complex type.
 */
public class SignatureTimeStampDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements org.solsavan.uri._01903.v1_2_2.SignatureTimeStampDocument
{
    /**
     * Serialization version for this document class; it stays constant so stored instances
     * deserialize.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Receives the document schema type from XMLBeans; the content type of its root element is
     * TimeStampType, the same one the TimeStamp document uses.
     */
    public SignatureTimeStampDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Root element name used by all three accessors; this name and not the content type tells this
     * document apart from the TimeStamp document.
     */
    private static final javax.xml.namespace.QName SIGNATURETIMESTAMP$0 = 
        new javax.xml.namespace.QName("http://uri.solsavan.org/01903/v1.2.2#", "SignatureTimeStamp");
    
    
    /**
     * Gets the "SignatureTimeStamp" element
     */
    public org.solsavan.uri._01903.v1_2_2.TimeStampType getSignatureTimeStamp()
    {
        // Holds the tree-wide monitor so the lookup sees a consistent store while other threads
        // edit the same document.
        synchronized (monitor())
        {
            check_orphaned();
            org.solsavan.uri._01903.v1_2_2.TimeStampType target = null;
            // Index 0 returns the first SignatureTimeStamp child, or null when the document has no
            // root yet.
            target = (org.solsavan.uri._01903.v1_2_2.TimeStampType)get_store().find_element_user(SIGNATURETIMESTAMP$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "SignatureTimeStamp" element
     */
    public void setSignatureTimeStamp(org.solsavan.uri._01903.v1_2_2.TimeStampType signatureTimeStamp)
    {
        // Singleton mode writes into the first matching element or creates it, so repeated calls
        // keep exactly one root.
        generatedSetterHelperImpl(signatureTimeStamp, SIGNATURETIMESTAMP$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "SignatureTimeStamp" element
     */
    public org.solsavan.uri._01903.v1_2_2.TimeStampType addNewSignatureTimeStamp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.solsavan.uri._01903.v1_2_2.TimeStampType target = null;
            // Appends even when a root already exists; a second call leaves two roots, and the
            // getter continues to return the first one.
            target = (org.solsavan.uri._01903.v1_2_2.TimeStampType)get_store().add_element_user(SIGNATURETIMESTAMP$0);
            return target;
        }
    }
}
