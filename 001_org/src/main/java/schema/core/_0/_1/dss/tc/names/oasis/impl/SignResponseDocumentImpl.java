/*
 * Maps a SignResponse element under a document node, together with its optional SignatureObject
 * child. The outer class reads, replaces or appends the SignResponse element. The nested
 * SignResponseImpl extends ResponseBaseTypeImpl and adds get, presence test, set, append and unset
 * for SignatureObject. Every accessor locks the shared monitor and calls check_orphaned before it
 * uses get_store(), so a detached object fails before any read or write.
 */
package schema.core._0._1.dss.tc.names.oasis.impl;

/**
 * An XML SignResponse(@urn:oasis:names:tc:dss:1.0:core:schema).
 *
 * This is a complex type.
 */
public class SignResponseDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements schema.core._0._1.dss.tc.names.oasis.SignResponseDocument
{
    
    /**
     * The type system supplies the bound schema type, which is only passed up.
     */
    public SignResponseDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Outer lookups use this qualified name; a namespace mismatch would make every find return
     * null.
     */
    private static final javax.xml.namespace.QName SIGNRESPONSE$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:tc:dss:1.0:core:schema", "SignResponse");
    
    
    /**
     * Gets the "SignResponse" element
     */
    public schema.core._0._1.dss.tc.names.oasis.SignResponseDocument.SignResponse getSignResponse()
    {
        synchronized (monitor())
        {
            check_orphaned();
            schema.core._0._1.dss.tc.names.oasis.SignResponseDocument.SignResponse target = null;
            // Only the first SignResponse child is read, and the method returns null when there is
            // none.
            target = (schema.core._0._1.dss.tc.names.oasis.SignResponseDocument.SignResponse)get_store().find_element_user(SIGNRESPONSE$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "SignResponse" element
     */
    public void setSignResponse(schema.core._0._1.dss.tc.names.oasis.SignResponseDocument.SignResponse signResponse)
    {
        synchronized (monitor())
        {
            check_orphaned();
            schema.core._0._1.dss.tc.names.oasis.SignResponseDocument.SignResponse target = null;
            // The setter reuses the first child and appends one only when none exists, so repeated
            // sets do not add siblings.
            target = (schema.core._0._1.dss.tc.names.oasis.SignResponseDocument.SignResponse)get_store().find_element_user(SIGNRESPONSE$0, 0);
            if (target == null)
            {
                target = (schema.core._0._1.dss.tc.names.oasis.SignResponseDocument.SignResponse)get_store().add_element_user(SIGNRESPONSE$0);
            }
            // set copies the argument's content into the stored element.
            target.set(signResponse);
        }
    }
    
    /**
     * Appends and returns a new empty "SignResponse" element
     */
    public schema.core._0._1.dss.tc.names.oasis.SignResponseDocument.SignResponse addNewSignResponse()
    {
        synchronized (monitor())
        {
            check_orphaned();
            schema.core._0._1.dss.tc.names.oasis.SignResponseDocument.SignResponse target = null;
            // This appends unconditionally, so the getter keeps returning the first SignResponse
            // when more than one exists.
            target = (schema.core._0._1.dss.tc.names.oasis.SignResponseDocument.SignResponse)get_store().add_element_user(SIGNRESPONSE$0);
            return target;
        }
    }
    /**
     * An XML SignResponse(@urn:oasis:names:tc:dss:1.0:core:schema).
     *
     * This is a complex type.
     */
    public static class SignResponseImpl extends schema.core._0._1.dss.tc.names.oasis.impl.ResponseBaseTypeImpl implements schema.core._0._1.dss.tc.names.oasis.SignResponseDocument.SignResponse
    {
        
        /**
         * Forwards the schema type; the base-type content accessors come from
         * ResponseBaseTypeImpl.
         */
        public SignResponseImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * This name identifies the SignatureObject child, which sits in the same namespace as
         * SignResponse.
         */
        private static final javax.xml.namespace.QName SIGNATUREOBJECT$0 = 
            new javax.xml.namespace.QName("urn:oasis:names:tc:dss:1.0:core:schema", "SignatureObject");
        
        
        /**
         * Gets the "SignatureObject" element
         */
        public schema.core._0._1.dss.tc.names.oasis.SignatureObjectType getSignatureObject()
        {
            synchronized (monitor())
            {
                check_orphaned();
                schema.core._0._1.dss.tc.names.oasis.SignatureObjectType target = null;
                // The getter reads the first SignatureObject child and returns null when it is
                // absent.
                target = (schema.core._0._1.dss.tc.names.oasis.SignatureObjectType)get_store().find_element_user(SIGNATUREOBJECT$0, 0);
                if (target == null)
                {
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
                // Presence is a count test: any SignatureObject child, even an empty one, makes
                // this return true.
                return get_store().count_elements(SIGNATUREOBJECT$0) != 0;
            }
        }
        
        /**
         * Sets the "SignatureObject" element
         */
        public void setSignatureObject(schema.core._0._1.dss.tc.names.oasis.SignatureObjectType signatureObject)
        {
            synchronized (monitor())
            {
                check_orphaned();
                schema.core._0._1.dss.tc.names.oasis.SignatureObjectType target = null;
                // The first child is reused so that a set replaces its content; one is created
                // only when the find returns null.
                target = (schema.core._0._1.dss.tc.names.oasis.SignatureObjectType)get_store().find_element_user(SIGNATUREOBJECT$0, 0);
                if (target == null)
                {
                    target = (schema.core._0._1.dss.tc.names.oasis.SignatureObjectType)get_store().add_element_user(SIGNATUREOBJECT$0);
                }
                // set copies the given SignatureObjectType's content into the stored child.
                target.set(signatureObject);
            }
        }
        
        /**
         * Appends and returns a new empty "SignatureObject" element
         */
        public schema.core._0._1.dss.tc.names.oasis.SignatureObjectType addNewSignatureObject()
        {
            synchronized (monitor())
            {
                check_orphaned();
                schema.core._0._1.dss.tc.names.oasis.SignatureObjectType target = null;
                // This appends even when a SignatureObject exists; getSignatureObject still
                // returns the first one.
                target = (schema.core._0._1.dss.tc.names.oasis.SignatureObjectType)get_store().add_element_user(SIGNATUREOBJECT$0);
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
                // Only the child at index 0 is removed, so if addNewSignatureObject made several,
                // the rest stay and the next one becomes the first.
                get_store().remove_element(SIGNATUREOBJECT$0, 0);
            }
        }
    }
}
