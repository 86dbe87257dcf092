/*
 * Maps a ReturnUpdatedSignature element, and its optional Type attribute, onto typed accessors
 * over an XMLBeans store. The outer class gets, replaces or appends the element under the document
 * node. The nested class reads Type as a plain string or as an XmlAnyURI, writes it in either
 * form, tests whether it is present and removes it. All methods take the shared monitor and run
 * check_orphaned first, so a detached object fails before its store is touched.
 */
package schema.core._0._1.dss.tc.names.oasis.impl;

/**
 * An XML ReturnUpdatedSignature(@urn:oasis:names:tc:dss:1.0:core:schema).
 *
 * This is a complex type.
 */
public class ReturnUpdatedSignatureDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements schema.core._0._1.dss.tc.names.oasis.ReturnUpdatedSignatureDocument
{
    
    /**
     * The type system builds instances with the bound schema type, and the constructor only
     * forwards it.
     */
    public ReturnUpdatedSignatureDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * This qualified name keys every element lookup; it has to match the schema namespace for
     * finds to succeed.
     */
    private static final javax.xml.namespace.QName RETURNUPDATEDSIGNATURE$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:tc:dss:1.0:core:schema", "ReturnUpdatedSignature");
    
    
    /**
     * Gets the "ReturnUpdatedSignature" element
     */
    public schema.core._0._1.dss.tc.names.oasis.ReturnUpdatedSignatureDocument.ReturnUpdatedSignature getReturnUpdatedSignature()
    {
        synchronized (monitor())
        {
            check_orphaned();
            schema.core._0._1.dss.tc.names.oasis.ReturnUpdatedSignatureDocument.ReturnUpdatedSignature target = null;
            // The getter reads only the first matching child, at index 0, and returns null when
            // there is none.
            target = (schema.core._0._1.dss.tc.names.oasis.ReturnUpdatedSignatureDocument.ReturnUpdatedSignature)get_store().find_element_user(RETURNUPDATEDSIGNATURE$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "ReturnUpdatedSignature" element
     */
    public void setReturnUpdatedSignature(schema.core._0._1.dss.tc.names.oasis.ReturnUpdatedSignatureDocument.ReturnUpdatedSignature returnUpdatedSignature)
    {
        synchronized (monitor())
        {
            check_orphaned();
            schema.core._0._1.dss.tc.names.oasis.ReturnUpdatedSignatureDocument.ReturnUpdatedSignature target = null;
            // The setter reuses the existing element so that it replaces content rather than
            // adding a sibling; it creates one only when none is found.
            target = (schema.core._0._1.dss.tc.names.oasis.ReturnUpdatedSignatureDocument.ReturnUpdatedSignature)get_store().find_element_user(RETURNUPDATEDSIGNATURE$0, 0);
            if (target == null)
            {
                target = (schema.core._0._1.dss.tc.names.oasis.ReturnUpdatedSignatureDocument.ReturnUpdatedSignature)get_store().add_element_user(RETURNUPDATEDSIGNATURE$0);
            }
            // set copies the argument's content into the stored element instead of inserting the
            // argument object.
            target.set(returnUpdatedSignature);
        }
    }
    
    /**
     * Appends and returns a new empty "ReturnUpdatedSignature" element
     */
    public schema.core._0._1.dss.tc.names.oasis.ReturnUpdatedSignatureDocument.ReturnUpdatedSignature addNewReturnUpdatedSignature()
    {
        synchronized (monitor())
        {
            check_orphaned();
            schema.core._0._1.dss.tc.names.oasis.ReturnUpdatedSignatureDocument.ReturnUpdatedSignature target = null;
            // This appends unconditionally; if an element already exists, the getter keeps
            // returning the first one, not this new one.
            target = (schema.core._0._1.dss.tc.names.oasis.ReturnUpdatedSignatureDocument.ReturnUpdatedSignature)get_store().add_element_user(RETURNUPDATEDSIGNATURE$0);
            return target;
        }
    }
    /**
     * An XML ReturnUpdatedSignature(@urn:oasis:names:tc:dss:1.0:core:schema).
     *
     * This is a complex type.
     */
    public static class ReturnUpdatedSignatureImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements schema.core._0._1.dss.tc.names.oasis.ReturnUpdatedSignatureDocument.ReturnUpdatedSignature
    {
        
        public ReturnUpdatedSignatureImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * The empty namespace URI means this matches an unqualified Type attribute.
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
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(TYPE$0);
                if (target == null)
                {
                    return null;
                }
                // Returns the attribute's text as a String; an absent attribute gives null, never
                // an empty string.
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
                // Returns the stored XmlAnyURI itself, or null when Type is missing.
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
                // Presence is decided by the find alone, so an attribute that exists with empty
                // text still counts as set.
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
                // The first call creates the attribute; later calls overwrite the same one.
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
                // This is the typed twin of setType with the same find-or-create order, copying
                // from an XmlAnyURI value.
                target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_attribute_user(TYPE$0);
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
                // After the attribute is removed, getType and xgetType return null and isSetType
                // returns false until Type is set again.
                get_store().remove_attribute(TYPE$0);
            }
        }
    }
}
