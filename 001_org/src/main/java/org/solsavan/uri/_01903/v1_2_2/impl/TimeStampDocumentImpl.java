/*
 * An XML document type.
 * Localname: TimeStamp
 * Namespace: http://uri.solsavan.org/01903/v1.2.2#
 * Java type: org.solsavan.uri._01903.v1_2_2.TimeStampDocument
 *
 * Automatically generated - do not modify.
 */
package org.solsavan.uri._01903.v1_2_2.impl;
/**
 * A document containing one TimeStamp(@http://uri.solsavan.org/01903/v1.2.2#) element.
 *
 * This is a complex type.
 */
public class TimeStampDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements org.solsavan.uri._01903.v1_2_2.TimeStampDocument
{
    /**
     * Serialization version fixed for this document class.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Receives the document schema type from XMLBeans, which builds this wrapper around the
     * TimeStamp root.
     */
    public TimeStampDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Root element name; it shares TimeStampType content with SignatureTimeStamp but differs in
     * name, so the two documents are not interchangeable.
     */
    private static final javax.xml.namespace.QName TIMESTAMP$0 = 
        new javax.xml.namespace.QName("http://uri.solsavan.org/01903/v1.2.2#", "TimeStamp");
    
    
    /**
     * Gets the "TimeStamp" element
     */
    public org.solsavan.uri._01903.v1_2_2.TimeStampType getTimeStamp()
    {
        // Locks the shared tree monitor so this lookup cannot run while another accessor is
        // changing the store.
        synchronized (monitor())
        {
            check_orphaned();
            org.solsavan.uri._01903.v1_2_2.TimeStampType target = null;
            // Returns the first TimeStamp child, or null when the document is still empty.
            target = (org.solsavan.uri._01903.v1_2_2.TimeStampType)get_store().find_element_user(TIMESTAMP$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "TimeStamp" element
     */
    public void setTimeStamp(org.solsavan.uri._01903.v1_2_2.TimeStampType timeStamp)
    {
        // Singleton mode: replaces the content of the first TimeStamp element, or creates it if
        // missing.
        generatedSetterHelperImpl(timeStamp, TIMESTAMP$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "TimeStamp" element
     */
    public org.solsavan.uri._01903.v1_2_2.TimeStampType addNewTimeStamp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.solsavan.uri._01903.v1_2_2.TimeStampType target = null;
            // Appends regardless of existing content, so calling it twice creates two roots; the
            // getter keeps returning the first one.
            target = (org.solsavan.uri._01903.v1_2_2.TimeStampType)get_store().add_element_user(TIMESTAMP$0);
            return target;
        }
    }
}
