/*
 * An XML document type.
 * Localname: SignaturePolicy
 * Namespace: urn:oasis:names:tc:dss:1.0:profiles:XSS
 * Java type: xss.profiles._0._1.dss.tc.names.oasis.SignaturePolicyDocument
 *
 * Automatically generated - do not modify.
 */
package xss.profiles._0._1.dss.tc.names.oasis.impl;
/**
 * A document containing one SignaturePolicy(@urn:oasis:names:tc:dss:1.0:profiles:XSS) element.
 *
 * This is a complex type.
 */
public class SignaturePolicyDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements xss.profiles._0._1.dss.tc.names.oasis.SignaturePolicyDocument
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Built by the XmlBeans type system with the document's schema type; no fields are kept here,
     * and every accessor below works on the store that the base class holds.
     */
    public SignaturePolicyDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name of the single root element; every accessor finds, adds or replaces store
     * children by this name, so namespace and local name must match the schema exactly.
     */
    private static final javax.xml.namespace.QName SIGNATUREPOLICY$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:tc:dss:1.0:profiles:XSS", "SignaturePolicy");
    
    
    /**
     * Gets the "SignaturePolicy" element
     */
    public xss.profiles._0._1.dss.tc.names.oasis.SignaturePolicyDocument.SignaturePolicy getSignaturePolicy()
    {
        // Each accessor locks the store's shared monitor, so reads and writes on the same XML tree
        // from several threads run one at a time.
        synchronized (monitor())
        {
            // Fails when this object has been detached from its tree, before the store is touched.
            check_orphaned();
            xss.profiles._0._1.dss.tc.names.oasis.SignaturePolicyDocument.SignaturePolicy target = null;
            // Index 0 asks for the first SignaturePolicy child; the store yields null when there
            // is none, so an empty document gives null here.
            target = (xss.profiles._0._1.dss.tc.names.oasis.SignaturePolicyDocument.SignaturePolicy)get_store().find_element_user(SIGNATUREPOLICY$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "SignaturePolicy" element
     */
    public void setSignaturePolicy(xss.profiles._0._1.dss.tc.names.oasis.SignaturePolicyDocument.SignaturePolicy signaturePolicy)
    {
        // The singleton setter helper puts the value at index 0, creating the element when the
        // document has none, so this setter keeps one element rather than appending.
        generatedSetterHelperImpl(signaturePolicy, SIGNATUREPOLICY$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "SignaturePolicy" element
     */
    public xss.profiles._0._1.dss.tc.names.oasis.SignaturePolicyDocument.SignaturePolicy addNewSignaturePolicy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            xss.profiles._0._1.dss.tc.names.oasis.SignaturePolicyDocument.SignaturePolicy target = null;
            // Appends unconditionally: calling this when a SignaturePolicy already exists leaves
            // two children, and getSignaturePolicy still returns the first of them.
            target = (xss.profiles._0._1.dss.tc.names.oasis.SignaturePolicyDocument.SignaturePolicy)get_store().add_element_user(SIGNATUREPOLICY$0);
            return target;
        }
    }
    /**
     * An XML SignaturePolicy(@urn:oasis:names:tc:dss:1.0:profiles:XSS).
     *
     * This is a complex type.
     */
    public static class SignaturePolicyImpl extends org.solsavan.uri._01903.v1_2_2.impl.ObjectIdentifierTypeImpl implements xss.profiles._0._1.dss.tc.names.oasis.SignaturePolicyDocument.SignaturePolicy
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * Reuses the content of its base class and adds only the optional AllowPolicyMappings
         * child.
         */
        public SignaturePolicyImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Name of the optional boolean child; all six AllowPolicyMappings accessors below go
         * through the store by this name at index 0.
         */
        private static final javax.xml.namespace.QName ALLOWPOLICYMAPPINGS$0 = 
            new javax.xml.namespace.QName("urn:oasis:names:tc:dss:1.0:profiles:XSS", "AllowPolicyMappings");
        
        
        /**
         * Gets the "AllowPolicyMappings" element
         */
        public boolean getAllowPolicyMappings()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ALLOWPOLICYMAPPINGS$0, 0);
                if (target == null)
                {
                    // An absent element reads as false, so a false here can't tell a missing
                    // element from an explicit false; isSetAllowPolicyMappings tells them apart.
                    return false;
                }
                return target.getBooleanValue();
            }
        }
        
        /**
         * Gets (as xml) the "AllowPolicyMappings" element
         */
        public org.apache.xmlbeans.XmlBoolean xgetAllowPolicyMappings()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlBoolean target = null;
                target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(ALLOWPOLICYMAPPINGS$0, 0);
                // The typed XML value itself, or null when the element is absent, unlike
                // getAllowPolicyMappings, which turns absence into false.
                return target;
            }
        }
        
        /**
         * True if has "AllowPolicyMappings" element
         */
        public boolean isSetAllowPolicyMappings()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts children by name, so it is true for one or more AllowPolicyMappings
                // elements.
                return get_store().count_elements(ALLOWPOLICYMAPPINGS$0) != 0;
            }
        }
        
        /**
         * Sets the "AllowPolicyMappings" element
         */
        public void setAllowPolicyMappings(boolean allowPolicyMappings)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ALLOWPOLICYMAPPINGS$0, 0);
                if (target == null)
                {
                    // Created only when missing; a second set reuses the same element instead of
                    // adding another.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ALLOWPOLICYMAPPINGS$0);
                }
                target.setBooleanValue(allowPolicyMappings);
            }
        }
        
        /**
         * Sets (as xml) the "AllowPolicyMappings" element
         */
        public void xsetAllowPolicyMappings(org.apache.xmlbeans.XmlBoolean allowPolicyMappings)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlBoolean target = null;
                target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(ALLOWPOLICYMAPPINGS$0, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(ALLOWPOLICYMAPPINGS$0);
                }
                // Takes the value of the given XmlBoolean into the element held in this tree.
                target.set(allowPolicyMappings);
            }
        }
        
        /**
         * Unsets the "AllowPolicyMappings" element
         */
        public void unsetAllowPolicyMappings()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first AllowPolicyMappings child; when it was the only one,
                // isSetAllowPolicyMappings then returns false and getAllowPolicyMappings returns
                // false.
                get_store().remove_element(ALLOWPOLICYMAPPINGS$0, 0);
            }
        }
    }
}
