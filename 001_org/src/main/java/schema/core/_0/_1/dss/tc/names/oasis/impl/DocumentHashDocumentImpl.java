/*
 * An XML document type.
 * Localname: DocumentHash
 * Namespace: urn:oasis:names:tc:dss:1.0:core:schema
 * Java type: schema.core._0._1.dss.tc.names.oasis.DocumentHashDocument
 *
 * Automatically generated - do not modify.
 */
package schema.core._0._1.dss.tc.names.oasis.impl;
/**
 * A document containing one DocumentHash(@urn:oasis:names:tc:dss:1.0:core:schema) element.
 *
 * This is a complex type.
 */
public class DocumentHashDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements schema.core._0._1.dss.tc.names.oasis.DocumentHashDocument
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Receives the schema type that describes a document holding one DocumentHash element and
     * hands it to the XMLBeans base class, which uses it to type the child values it creates.
     */
    public DocumentHashDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name of the root element in the DSS core namespace. Every lookup and insertion in
     * the outer class uses it as the key, so a DocumentHash element in any other namespace is
     * never matched.
     */
    private static final javax.xml.namespace.QName DOCUMENTHASH$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:tc:dss:1.0:core:schema", "DocumentHash");
    
    
    /**
     * Gets the "DocumentHash" element
     */
    public schema.core._0._1.dss.tc.names.oasis.DocumentHashDocument.DocumentHash getDocumentHash()
    {
        // Locks the monitor shared by the whole XML tree. Every accessor here does the same, so a
        // lookup cannot interleave with edits made through other objects of the same document.
        synchronized (monitor())
        {
            // Throws when this object has been detached from its document, so a stale reference
            // fails here instead of reading a disconnected store.
            check_orphaned();
            schema.core._0._1.dss.tc.names.oasis.DocumentHashDocument.DocumentHash target = null;
            // Index 0 selects the first DocumentHash child. If addNewDocumentHash has appended
            // more than one, the later ones are never returned by this getter.
            target = (schema.core._0._1.dss.tc.names.oasis.DocumentHashDocument.DocumentHash)get_store().find_element_user(DOCUMENTHASH$0, 0);
            // A missing child gives null rather than being created; callers create it with
            // addNewDocumentHash or setDocumentHash.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "DocumentHash" element
     */
    public void setDocumentHash(schema.core._0._1.dss.tc.names.oasis.DocumentHashDocument.DocumentHash documentHash)
    {
        // Delegates to the XMLBeans singleton setter helper. It writes the given value into the
        // first DocumentHash child and creates that child when none exists, so repeated calls
        // overwrite the element instead of appending new ones.
        generatedSetterHelperImpl(documentHash, DOCUMENTHASH$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "DocumentHash" element
     */
    public schema.core._0._1.dss.tc.names.oasis.DocumentHashDocument.DocumentHash addNewDocumentHash()
    {
        synchronized (monitor())
        {
            check_orphaned();
            schema.core._0._1.dss.tc.names.oasis.DocumentHashDocument.DocumentHash target = null;
            // Always appends, even when a DocumentHash child already exists. A second call leaves
            // two children, and getDocumentHash still returns the first.
            target = (schema.core._0._1.dss.tc.names.oasis.DocumentHashDocument.DocumentHash)get_store().add_element_user(DOCUMENTHASH$0);
            // The new element is empty and already attached to the tree, so filling it through its
            // own setters changes this document directly.
            return target;
        }
    }
    /**
     * An XML DocumentHash(@urn:oasis:names:tc:dss:1.0:core:schema).
     *
     * This is a complex type.
     */
    public static class DocumentHashImpl extends schema.core._0._1.dss.tc.names.oasis.impl.DocumentBaseTypeImpl implements schema.core._0._1.dss.tc.names.oasis.DocumentHashDocument.DocumentHash
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * Passes the schema type up through DocumentBaseTypeImpl, whose inherited members sit
         * alongside the three digest elements handled here.
         */
        public DocumentHashImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * These three child names use the W3C XML signature namespace rather than the DSS
         * namespace. Transforms, DigestMethod and DigestValue are only found when they are
         * qualified with that namespace.
         */
        private static final javax.xml.namespace.QName TRANSFORMS$0 = 
            new javax.xml.namespace.QName("http://www.w3.org/2000/09/xmldsig#", "Transforms");
        private static final javax.xml.namespace.QName DIGESTMETHOD$2 = 
            new javax.xml.namespace.QName("http://www.w3.org/2000/09/xmldsig#", "DigestMethod");
        private static final javax.xml.namespace.QName DIGESTVALUE$4 = 
            new javax.xml.namespace.QName("http://www.w3.org/2000/09/xmldsig#", "DigestValue");
        
        
        /**
         * Gets the "Transforms" element
         */
        public org.w3.www._2000._09.xmldsig.TransformsType getTransforms()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.w3.www._2000._09.xmldsig.TransformsType target = null;
                // Returns the first Transforms child, or null. Transforms is optional, as its
                // isSet and unset methods show, so null is a normal result.
                target = (org.w3.www._2000._09.xmldsig.TransformsType)get_store().find_element_user(TRANSFORMS$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Transforms" element
         */
        public boolean isSetTransforms()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts every Transforms child instead of checking only the first, so the result
                // is true whenever at least one exists.
                return get_store().count_elements(TRANSFORMS$0) != 0;
            }
        }
        
        /**
         * Sets the "Transforms" element
         */
        public void setTransforms(org.w3.www._2000._09.xmldsig.TransformsType transforms)
        {
            generatedSetterHelperImpl(transforms, TRANSFORMS$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "Transforms" element
         */
        public org.w3.www._2000._09.xmldsig.TransformsType addNewTransforms()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.w3.www._2000._09.xmldsig.TransformsType target = null;
                // Appends a new empty element even when one is already present; use setTransforms
                // to replace the existing one instead.
                target = (org.w3.www._2000._09.xmldsig.TransformsType)get_store().add_element_user(TRANSFORMS$0);
                return target;
            }
        }
        
        /**
         * Unsets the "Transforms" element
         */
        public void unsetTransforms()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the first Transforms child, at index 0; any further ones appended
                // with addNewTransforms stay.
                get_store().remove_element(TRANSFORMS$0, 0);
            }
        }
        
        /**
         * Gets the "DigestMethod" element
         */
        public org.w3.www._2000._09.xmldsig.DigestMethodType getDigestMethod()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.w3.www._2000._09.xmldsig.DigestMethodType target = null;
                // DigestMethod has no isSet or unset accessor in this class, so an absent element
                // simply reads as null and a present one can only be replaced.
                target = (org.w3.www._2000._09.xmldsig.DigestMethodType)get_store().find_element_user(DIGESTMETHOD$2, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "DigestMethod" element
         */
        public void setDigestMethod(org.w3.www._2000._09.xmldsig.DigestMethodType digestMethod)
        {
            generatedSetterHelperImpl(digestMethod, DIGESTMETHOD$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "DigestMethod" element
         */
        public org.w3.www._2000._09.xmldsig.DigestMethodType addNewDigestMethod()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.w3.www._2000._09.xmldsig.DigestMethodType target = null;
                // Appends unconditionally, like addNewTransforms, so a second call leaves two
                // DigestMethod children.
                target = (org.w3.www._2000._09.xmldsig.DigestMethodType)get_store().add_element_user(DIGESTMETHOD$2);
                return target;
            }
        }
        
        /**
         * Gets the "DigestValue" element
         */
        public byte[] getDigestValue()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // The element is read as a plain SimpleValue so that its text can be decoded into
                // bytes; null means there is no DigestValue child.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DIGESTVALUE$4, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getByteArrayValue();
            }
        }
        
        /**
         * Gets (as xml) the "DigestValue" element
         */
        public org.w3.www._2000._09.xmldsig.DigestValueType xgetDigestValue()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.w3.www._2000._09.xmldsig.DigestValueType target = null;
                // Returns the typed XML object itself, or null, for callers that need the
                // element's XML form rather than the decoded bytes.
                target = (org.w3.www._2000._09.xmldsig.DigestValueType)get_store().find_element_user(DIGESTVALUE$4, 0);
                return target;
            }
        }
        
        /**
         * Sets the "DigestValue" element
         */
        public void setDigestValue(byte[] digestValue)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Find-or-create: the first DigestValue child is reused when present, otherwise
                // one is appended. Because this runs under the tree lock, two concurrent callers
                // cannot both see null and each add an element.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DIGESTVALUE$4, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DIGESTVALUE$4);
                }
                // Encodes the byte array into the element's text according to the element's schema
                // type.
                target.setByteArrayValue(digestValue);
            }
        }
        
        /**
         * Sets (as xml) the "DigestValue" element
         */
        public void xsetDigestValue(org.w3.www._2000._09.xmldsig.DigestValueType digestValue)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.w3.www._2000._09.xmldsig.DigestValueType target = null;
                target = (org.w3.www._2000._09.xmldsig.DigestValueType)get_store().find_element_user(DIGESTVALUE$4, 0);
                if (target == null)
                {
                    target = (org.w3.www._2000._09.xmldsig.DigestValueType)get_store().add_element_user(DIGESTVALUE$4);
                }
                // Fills the existing or newly added element from the value of the given XML object
                // instead of converting from a Java array.
                target.set(digestValue);
            }
        }
    }
}
