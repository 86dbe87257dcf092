/*
 * An XML document type.
 * Localname: ResponseSignature
 * Namespace: urn:oasis:names:tc:dss:1.0:profiles:XSS
 * Java type: xss.profiles._0._1.dss.tc.names.oasis.ResponseSignatureDocument
 *
 * Automatically generated - do not modify.
 */
package xss.profiles._0._1.dss.tc.names.oasis.impl;
/**
 * A document containing one ResponseSignature(@urn:oasis:names:tc:dss:1.0:profiles:XSS) element.
 *
 * This is a complex type.
 */
public class ResponseSignatureDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements xss.profiles._0._1.dss.tc.names.oasis.ResponseSignatureDocument
{
    private static final long serialVersionUID = 1L;
    
    public ResponseSignatureDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * This element belongs to the XSS profile namespace, not the core DSS namespace, so a lookup
     * with a core-namespace name never sees it.
     */
    private static final javax.xml.namespace.QName RESPONSESIGNATURE$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:tc:dss:1.0:profiles:XSS", "ResponseSignature");
    
    
    /**
     * Gets the "ResponseSignature" element
     */
    public xss.profiles._0._1.dss.tc.names.oasis.ResponseSignatureDocument.ResponseSignature getResponseSignature()
    {
        // Holds the document's monitor for the whole lookup, so a concurrent set cannot swap the
        // child partway through.
        synchronized (monitor())
        {
            // Fails fast on a document whose element has been removed from its tree, instead of
            // working on a detached store.
            check_orphaned();
            xss.profiles._0._1.dss.tc.names.oasis.ResponseSignatureDocument.ResponseSignature target = null;
            // Finds the first ResponseSignature child. The store yields null when there is none,
            // and that null is passed on to the caller.
            target = (xss.profiles._0._1.dss.tc.names.oasis.ResponseSignatureDocument.ResponseSignature)get_store().find_element_user(RESPONSESIGNATURE$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "ResponseSignature" element
     */
    public void setResponseSignature(xss.profiles._0._1.dss.tc.names.oasis.ResponseSignatureDocument.ResponseSignature responseSignature)
    {
        // Replaces the content of the child at index 0, creating the child when it is absent.
        generatedSetterHelperImpl(responseSignature, RESPONSESIGNATURE$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "ResponseSignature" element
     */
    public xss.profiles._0._1.dss.tc.names.oasis.ResponseSignatureDocument.ResponseSignature addNewResponseSignature()
    {
        synchronized (monitor())
        {
            check_orphaned();
            xss.profiles._0._1.dss.tc.names.oasis.ResponseSignatureDocument.ResponseSignature target = null;
            // Appends a fresh empty ResponseSignature. Populating the returned object, for example
            // through its addNewSignature, builds the tree from the top down.
            target = (xss.profiles._0._1.dss.tc.names.oasis.ResponseSignatureDocument.ResponseSignature)get_store().add_element_user(RESPONSESIGNATURE$0);
            return target;
        }
    }
    /**
     * An XML ResponseSignature(@urn:oasis:names:tc:dss:1.0:profiles:XSS).
     *
     * This is a complex type.
     */
    public static class ResponseSignatureImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements xss.profiles._0._1.dss.tc.names.oasis.ResponseSignatureDocument.ResponseSignature
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * Nested type for ResponseSignature content, which wraps one XML-DSig Signature element.
         */
        public ResponseSignatureImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * The child is in the W3C XML-DSig namespace rather than the XSS namespace, so a Signature
         * element under the profile namespace would not match.
         */
        private static final javax.xml.namespace.QName SIGNATURE$0 = 
            new javax.xml.namespace.QName("http://www.w3.org/2000/09/xmldsig#", "Signature");
        
        
        /**
         * Gets the "Signature" element
         */
        public org.w3.www._2000._09.xmldsig.SignatureType getSignature()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.w3.www._2000._09.xmldsig.SignatureType target = null;
                // Returns the live SignatureType child, or null when the wrapper is empty.
                target = (org.w3.www._2000._09.xmldsig.SignatureType)get_store().find_element_user(SIGNATURE$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "Signature" element
         */
        public void setSignature(org.w3.www._2000._09.xmldsig.SignatureType signature)
        {
            // Writes the given SignatureType into index 0, creating the Signature child first when
            // it is absent.
            generatedSetterHelperImpl(signature, SIGNATURE$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "Signature" element
         */
        public org.w3.www._2000._09.xmldsig.SignatureType addNewSignature()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.w3.www._2000._09.xmldsig.SignatureType target = null;
                // Appends an empty Signature without checking for an existing one, so a second
                // call produces two Signature children.
                target = (org.w3.www._2000._09.xmldsig.SignatureType)get_store().add_element_user(SIGNATURE$0);
                return target;
            }
        }
    }
}
