/*
 * Wraps a document whose VerifyResponse element is read, set or appended through three accessors.
 * Each accessor locks the store monitor, checks that the object is still attached, and works on
 * the element at index 0 or appends a new one. The setter creates the element when it is absent
 * and then overwrites its content. VerifyResponseImpl, the typed content of that element, adds no
 * members and takes all its content handling from ResponseBaseTypeImpl.
 */
package schema.core._0._1.dss.tc.names.oasis.impl;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

import schema.core._0._1.dss.tc.names.oasis.VerifyResponseDocument;

/**
 * A document containing one VerifyResponse(@urn:oasis:names:tc:dss:1.0:core:schema) element.
 *
 * This is a complex type.
 */
public class VerifyResponseDocumentImpl extends XmlComplexContentImpl implements VerifyResponseDocument
{
    
    public VerifyResponseDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name of the VerifyResponse element used by all three accessors.
     */
    private static final javax.xml.namespace.QName VERIFYRESPONSE$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:tc:dss:1.0:core:schema", "VerifyResponse");
    
    
    /**
     * Gets the "VerifyResponse" element
     */
    public VerifyResponseDocument.VerifyResponse getVerifyResponse()
    {
        synchronized (monitor())
        {
            check_orphaned();
            VerifyResponseDocument.VerifyResponse target = null;
            target = (VerifyResponseDocument.VerifyResponse)get_store().find_element_user(VERIFYRESPONSE$0, 0);
            // Null means the document has no VerifyResponse element yet; no element is created on
            // read.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "VerifyResponse" element
     */
    public void setVerifyResponse(VerifyResponseDocument.VerifyResponse verifyResponse)
    {
        synchronized (monitor())
        {
            check_orphaned();
            VerifyResponseDocument.VerifyResponse target = null;
            target = (VerifyResponseDocument.VerifyResponse)get_store().find_element_user(VERIFYRESPONSE$0, 0);
            if (target == null)
            {
                // Appends the element when it is missing, so setting works on an empty document.
                target = (VerifyResponseDocument.VerifyResponse)get_store().add_element_user(VERIFYRESPONSE$0);
            }
            target.set(verifyResponse);
        }
    }
    
    /**
     * Appends and returns a new empty "VerifyResponse" element
     */
    public VerifyResponseDocument.VerifyResponse addNewVerifyResponse()
    {
        synchronized (monitor())
        {
            check_orphaned();
            VerifyResponseDocument.VerifyResponse target = null;
            // Always appends; a second call adds another VerifyResponse element while the getter
            // still returns the first.
            target = (VerifyResponseDocument.VerifyResponse)get_store().add_element_user(VERIFYRESPONSE$0);
            return target;
        }
    }
    /**
     * An XML VerifyResponse(@urn:oasis:names:tc:dss:1.0:core:schema).
     *
     * This is a complex type.
     */
    public static class VerifyResponseImpl extends ResponseBaseTypeImpl implements VerifyResponseDocument.VerifyResponse
    {
        
        /**
         * Passes the schema type to ResponseBaseTypeImpl, which provides every accessor this
         * response type has.
         */
        public VerifyResponseImpl(SchemaType sType)
        {
            super(sType);
        }
    }
}
