/*
 * An XML document type.
 * Localname: Base64Signature
 * Namespace: urn:oasis:names:tc:dss:1.0:core:schema
 * Java type: schema.core._0._1.dss.tc.names.oasis.Base64SignatureDocument
 *
 * Automatically generated - do not modify.
 */
package schema.core._0._1.dss.tc.names.oasis.impl;
/**
 * A document containing one Base64Signature(@urn:oasis:names:tc:dss:1.0:core:schema) element.
 *
 * This is a complex type.
 */
public class Base64SignatureDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements schema.core._0._1.dss.tc.names.oasis.Base64SignatureDocument
{
    /**
     * Kept fixed so that serialized instances stay compatible with this class.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * The instance is bound to the schema type passed in; all element access below goes through
     * the store behind this object.
     */
    public Base64SignatureDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name of the single root element. The namespace must match exactly, or the store
     * lookups below find nothing.
     */
    private static final javax.xml.namespace.QName BASE64SIGNATURE$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:tc:dss:1.0:core:schema", "Base64Signature");
    
    
    /**
     * Gets the "Base64Signature" element
     */
    public schema.core._0._1.dss.tc.names.oasis.Base64SignatureDocument.Base64Signature getBase64Signature()
    {
        // Holding monitor() keeps this lookup consistent with changes made through other views of
        // the same XML. check_orphaned rejects use after this object has been detached from its
        // store.
        synchronized (monitor())
        {
            check_orphaned();
            schema.core._0._1.dss.tc.names.oasis.Base64SignatureDocument.Base64Signature target = null;
            // Index 0 picks the first Base64Signature child; null means the document has none yet.
            target = (schema.core._0._1.dss.tc.names.oasis.Base64SignatureDocument.Base64Signature)get_store().find_element_user(BASE64SIGNATURE$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Base64Signature" element
     */
    public void setBase64Signature(schema.core._0._1.dss.tc.names.oasis.Base64SignatureDocument.Base64Signature base64Signature)
    {
        // In singleton mode the helper reuses the child at index 0, adding one only when none
        // exists, and then sets it from the argument. Repeated calls therefore never create a
        // second root.
        generatedSetterHelperImpl(base64Signature, BASE64SIGNATURE$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Base64Signature" element
     */
    public schema.core._0._1.dss.tc.names.oasis.Base64SignatureDocument.Base64Signature addNewBase64Signature()
    {
        synchronized (monitor())
        {
            check_orphaned();
            schema.core._0._1.dss.tc.names.oasis.Base64SignatureDocument.Base64Signature target = null;
            // Appends without checking for an existing child. Calling this after a child exists
            // adds a second one, while getBase64Signature still returns the first.
            target = (schema.core._0._1.dss.tc.names.oasis.Base64SignatureDocument.Base64Signature)get_store().add_element_user(BASE64SIGNATURE$0);
            return target;
        }
    }
    /**
     * An XML Base64Signature(@urn:oasis:names:tc:dss:1.0:core:schema).
     *
     * This is an atomic type that is a restriction of schema.core._0._1.dss.tc.names.oasis.Base64SignatureDocument$Base64Signature.
     */
    public static class Base64SignatureImpl extends org.apache.xmlbeans.impl.values.JavaBase64HolderEx implements schema.core._0._1.dss.tc.names.oasis.Base64SignatureDocument.Base64Signature
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * The public constructor always passes true for the holder's flag; the protected one lets
         * subclasses pass their own value.
         */
        public Base64SignatureImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType, true);
        }
        
        protected Base64SignatureImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            super(sType, b);
        }
        
        /**
         * Type is in no namespace, so the empty namespace URI is needed here for the attribute
         * lookups to match.
         */
        private static final javax.xml.namespace.QName TYPE$0 = 
            new javax.xml.namespace.QName("", "Type");
        
        
        /**
         * Gets the "Type" attribute
         */
        public java.lang.String getType()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // find_attribute_user returns null when the attribute is absent, so getType
                // returns null rather than an empty string.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(TYPE$0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "Type" attribute
         */
        public org.apache.xmlbeans.XmlAnyURI xgetType()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlAnyURI target = null;
                // Returns the attribute's own value object typed as xs:anyURI, or null when the
                // attribute is absent.
                target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_attribute_user(TYPE$0);
                return target;
            }
        }
        
        /**
         * True if has "Type" attribute
         */
        public boolean isSetType()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True exactly when the store holds a Type attribute on this element.
                return get_store().find_attribute_user(TYPE$0) != null;
            }
        }
        
        /**
         * Sets the "Type" attribute
         */
        public void setType(java.lang.String type)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Looks up the attribute first and creates it only when it is missing, so there is
                // never more than one Type attribute; setStringValue then replaces its text.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(TYPE$0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(TYPE$0);
                }
                target.setStringValue(type);
            }
        }
        
        /**
         * Sets (as xml) the "Type" attribute
         */
        public void xsetType(org.apache.xmlbeans.XmlAnyURI type)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlAnyURI target = null;
                target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_attribute_user(TYPE$0);
                // Uses the same find-or-create step as setType, but takes the value from an
                // XmlAnyURI object through set rather than from a string.
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlAnyURI)get_store().add_attribute_user(TYPE$0);
                }
                target.set(type);
            }
        }
        
        /**
         * Unsets the "Type" attribute
         */
        public void unsetType()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // After removal, getType and xgetType return null and isSetType returns false.
                get_store().remove_attribute(TYPE$0);
            }
        }
    }
}
