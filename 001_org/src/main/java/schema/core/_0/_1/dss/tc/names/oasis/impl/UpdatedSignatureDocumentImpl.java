/*
 * An XML document type.
 * Localname: UpdatedSignature
 * Namespace: urn:oasis:names:tc:dss:1.0:core:schema
 * Java type: schema.core._0._1.dss.tc.names.oasis.UpdatedSignatureDocument
 *
 * Automatically generated - do not modify.
 */
package schema.core._0._1.dss.tc.names.oasis.impl;
/**
 * A document containing one UpdatedSignature(@urn:oasis:names:tc:dss:1.0:core:schema) element.
 *
 * This is a complex type.
 */
public class UpdatedSignatureDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements schema.core._0._1.dss.tc.names.oasis.UpdatedSignatureDocument
{
    /**
     * Pins the serialization version, so Java serialization does not derive one from the class
     * layout.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * XMLBeans creates this with the schema type of the UpdatedSignature document, and passing it
     * to super binds the typed store to that type.
     */
    public UpdatedSignatureDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Every store lookup for the root child uses this qualified name. The namespace must match
     * exactly, so an UpdatedSignature element in any other namespace is never found.
     */
    private static final javax.xml.namespace.QName UPDATEDSIGNATURE$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:tc:dss:1.0:core:schema", "UpdatedSignature");
    
    
    /**
     * Gets the "UpdatedSignature" element
     */
    public schema.core._0._1.dss.tc.names.oasis.UpdatedSignatureDocument.UpdatedSignature getUpdatedSignature()
    {
        // Each accessor holds the object's shared monitor for its whole body, so a read cannot
        // interleave with a write made through the same tree from another thread.
        synchronized (monitor())
        {
            // Throws when this object has been detached from its tree, for example after its
            // element was removed or replaced. A stale handle then fails instead of reading an
            // empty store.
            check_orphaned();
            schema.core._0._1.dss.tc.names.oasis.UpdatedSignatureDocument.UpdatedSignature target = null;
            // Index 0 asks for the first matching child, and the store yields null when there is
            // none.
            target = (schema.core._0._1.dss.tc.names.oasis.UpdatedSignatureDocument.UpdatedSignature)get_store().find_element_user(UPDATEDSIGNATURE$0, 0);
            // An absent element comes back as null rather than as an exception, so callers must
            // test for null.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "UpdatedSignature" element
     */
    public void setUpdatedSignature(schema.core._0._1.dss.tc.names.oasis.UpdatedSignatureDocument.UpdatedSignature updatedSignature)
    {
        // Singleton mode writes the value into the child at index 0 and creates that child first
        // when it is absent. Repeated calls therefore reuse one element instead of appending more.
        generatedSetterHelperImpl(updatedSignature, UPDATEDSIGNATURE$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "UpdatedSignature" element
     */
    public schema.core._0._1.dss.tc.names.oasis.UpdatedSignatureDocument.UpdatedSignature addNewUpdatedSignature()
    {
        synchronized (monitor())
        {
            check_orphaned();
            schema.core._0._1.dss.tc.names.oasis.UpdatedSignatureDocument.UpdatedSignature target = null;
            // Appends a fresh empty child without looking for an existing one. Calling this when
            // an UpdatedSignature is already present gives two such children, so use the setter to
            // replace content.
            target = (schema.core._0._1.dss.tc.names.oasis.UpdatedSignatureDocument.UpdatedSignature)get_store().add_element_user(UPDATEDSIGNATURE$0);
            return target;
        }
    }
    /**
     * An XML UpdatedSignature(@urn:oasis:names:tc:dss:1.0:core:schema).
     *
     * This is a complex type.
     */
    public static class UpdatedSignatureImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements schema.core._0._1.dss.tc.names.oasis.UpdatedSignatureDocument.UpdatedSignature
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * Nested type for UpdatedSignature content: a SignatureObject child plus a Type attribute
         * that can be present or absent.
         */
        public UpdatedSignatureImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * SignatureObject is in the same core namespace as its parent, so lookups must use this
         * qualified name.
         */
        private static final javax.xml.namespace.QName SIGNATUREOBJECT$0 = 
            new javax.xml.namespace.QName("urn:oasis:names:tc:dss:1.0:core:schema", "SignatureObject");
        /**
         * The empty namespace makes Type an unqualified attribute: only a Type attribute with no
         * namespace matches, and a namespaced one is ignored.
         */
        private static final javax.xml.namespace.QName TYPE$2 = 
            new javax.xml.namespace.QName("", "Type");
        
        
        /**
         * Gets the "SignatureObject" element
         */
        public schema.core._0._1.dss.tc.names.oasis.SignatureObjectType getSignatureObject()
        {
            synchronized (monitor())
            {
                check_orphaned();
                schema.core._0._1.dss.tc.names.oasis.SignatureObjectType target = null;
                // Same first-match lookup as the document getter, returning null when no
                // SignatureObject child exists.
                target = (schema.core._0._1.dss.tc.names.oasis.SignatureObjectType)get_store().find_element_user(SIGNATUREOBJECT$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "SignatureObject" element
         */
        public void setSignatureObject(schema.core._0._1.dss.tc.names.oasis.SignatureObjectType signatureObject)
        {
            // Replaces the content at index 0, or creates the child first. The Type attribute is
            // left as it was.
            generatedSetterHelperImpl(signatureObject, SIGNATUREOBJECT$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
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
                // Appends without checking for an existing SignatureObject, so a second call
                // yields two children.
                target = (schema.core._0._1.dss.tc.names.oasis.SignatureObjectType)get_store().add_element_user(SIGNATUREOBJECT$0);
                return target;
            }
        }
        
        /**
         * Gets the "Type" attribute
         */
        public java.lang.String getType()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Attributes are found by name alone, with no index, because an element carries at
                // most one attribute of a given name.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(TYPE$2);
                if (target == null)
                {
                    return null;
                }
                // Returns the attribute's text as stored. xgetType gives the typed anyURI view of
                // the same node.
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
                target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_attribute_user(TYPE$2);
                // Returns the live attribute node, or null when it is absent. Changes made through
                // the returned object alter this element.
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
                // True exactly when the attribute node exists, so a Type present with empty text
                // still counts as set.
                return get_store().find_attribute_user(TYPE$2) != null;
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
                // Find-or-add keeps a single Type attribute: the first call creates it and later
                // calls overwrite that same node.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(TYPE$2);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(TYPE$2);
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
                // Same find-or-add as setType, but the value comes from another XmlAnyURI through
                // set rather than from a plain string.
                target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_attribute_user(TYPE$2);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlAnyURI)get_store().add_attribute_user(TYPE$2);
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
                // After this, getType and xgetType return null and isSetType returns false.
                get_store().remove_attribute(TYPE$2);
            }
        }
    }
}
