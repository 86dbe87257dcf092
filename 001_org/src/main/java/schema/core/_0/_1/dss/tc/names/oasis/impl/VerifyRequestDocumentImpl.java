/*
 * Wraps a document whose VerifyRequest element is reached through a getter, a setter and an adder,
 * and defines VerifyRequestImpl, the typed content of that element. VerifyRequestImpl inherits the
 * common request content from RequestBaseTypeImpl and adds one optional SignatureObject child. In
 * both classes every method locks the store monitor and checks attachment before a single store
 * call keyed by a fixed QName. The setters reuse the first matching element or create it when
 * absent. The adders always append, and the optional child can be tested with isSetSignatureObject
 * or removed with unsetSignatureObject.
 */
package schema.core._0._1.dss.tc.names.oasis.impl;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

import schema.core._0._1.dss.tc.names.oasis.SignatureObjectType;
import schema.core._0._1.dss.tc.names.oasis.VerifyRequestDocument;

/**
 * A document containing one VerifyRequest(@urn:oasis:names:tc:dss:1.0:core:schema) element.
 *
 * This is a complex type.
 */
public class VerifyRequestDocumentImpl extends XmlComplexContentImpl implements VerifyRequestDocument
{
    
    public VerifyRequestDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name of the VerifyRequest element, looked up at index 0 by both the getter and the
     * setter.
     */
    private static final javax.xml.namespace.QName VERIFYREQUEST$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:tc:dss:1.0:core:schema", "VerifyRequest");
    
    
    /**
     * Gets the "VerifyRequest" element
     */
    public VerifyRequestDocument.VerifyRequest getVerifyRequest()
    {
        synchronized (monitor())
        {
            check_orphaned();
            VerifyRequestDocument.VerifyRequest target = null;
            target = (VerifyRequestDocument.VerifyRequest)get_store().find_element_user(VERIFYREQUEST$0, 0);
            // A missing VerifyRequest element gives null here; callers must check for null or
            // create the element with addNewVerifyRequest first.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "VerifyRequest" element
     */
    public void setVerifyRequest(VerifyRequestDocument.VerifyRequest verifyRequest)
    {
        synchronized (monitor())
        {
            check_orphaned();
            VerifyRequestDocument.VerifyRequest target = null;
            target = (VerifyRequestDocument.VerifyRequest)get_store().find_element_user(VERIFYREQUEST$0, 0);
            if (target == null)
            {
                // With no existing element one is appended, so the set below always has a target
                // and a fresh document can be filled through this setter alone.
                target = (VerifyRequestDocument.VerifyRequest)get_store().add_element_user(VERIFYREQUEST$0);
            }
            target.set(verifyRequest);
        }
    }
    
    /**
     * Appends and returns a new empty "VerifyRequest" element
     */
    public VerifyRequestDocument.VerifyRequest addNewVerifyRequest()
    {
        synchronized (monitor())
        {
            check_orphaned();
            VerifyRequestDocument.VerifyRequest target = null;
            // Appends even when a VerifyRequest element already exists; the getter and setter keep
            // acting on the first one.
            target = (VerifyRequestDocument.VerifyRequest)get_store().add_element_user(VERIFYREQUEST$0);
            return target;
        }
    }
    /**
     * An XML VerifyRequest(@urn:oasis:names:tc:dss:1.0:core:schema).
     *
     * This is a complex type.
     */
    public static class VerifyRequestImpl extends RequestBaseTypeImpl implements VerifyRequestDocument.VerifyRequest
    {
        
        public VerifyRequestImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Qualified name of the optional SignatureObject child, used by each SignatureObject
         * accessor in this class.
         */
        private static final javax.xml.namespace.QName SIGNATUREOBJECT$0 = 
            new javax.xml.namespace.QName("urn:oasis:names:tc:dss:1.0:core:schema", "SignatureObject");
        
        
        /**
         * Gets the "SignatureObject" element
         */
        public SignatureObjectType getSignatureObject()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SignatureObjectType target = null;
                target = (SignatureObjectType)get_store().find_element_user(SIGNATUREOBJECT$0, 0);
                if (target == null)
                {
                    // Null signals an absent optional SignatureObject; isSetSignatureObject gives
                    // the same answer without fetching the element.
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "SignatureObject" element
         */
        public boolean isSetSignatureObject()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Any count other than zero counts as set, so this returns true even when
                // addNewSignatureObject has added more than one element.
                return get_store().count_elements(SIGNATUREOBJECT$0) != 0;
            }
        }
        
        /**
         * Sets the "SignatureObject" element
         */
        public void setSignatureObject(SignatureObjectType signatureObject)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SignatureObjectType target = null;
                target = (SignatureObjectType)get_store().find_element_user(SIGNATUREOBJECT$0, 0);
                if (target == null)
                {
                    // When SignatureObject is absent it is created first, so setting it needs no
                    // earlier isSet check.
                    target = (SignatureObjectType)get_store().add_element_user(SIGNATUREOBJECT$0);
                }
                target.set(signatureObject);
            }
        }
        
        /**
         * Appends and returns a new empty "SignatureObject" element
         */
        public SignatureObjectType addNewSignatureObject()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SignatureObjectType target = null;
                // Returns a new empty SignatureObject for the caller to fill in; an existing one
                // is not replaced.
                target = (SignatureObjectType)get_store().add_element_user(SIGNATUREOBJECT$0);
                return target;
            }
        }
        
        /**
         * Unsets the "SignatureObject" element
         */
        public void unsetSignatureObject()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the first SignatureObject; if more than one was added, the next one
                // becomes index 0 and isSetSignatureObject stays true.
                get_store().remove_element(SIGNATUREOBJECT$0, 0);
            }
        }
    }
}
