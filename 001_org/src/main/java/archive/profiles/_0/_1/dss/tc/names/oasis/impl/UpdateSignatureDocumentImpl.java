/*
 * An XML document type.
 * Localname: UpdateSignature
 * Namespace: urn:oasis:names:tc:dss:1.0:profiles:archive
 * Java type: archive.profiles._0._1.dss.tc.names.oasis.UpdateSignatureDocument
 *
 * Automatically generated - do not modify.
 */
package archive.profiles._0._1.dss.tc.names.oasis.impl;
/**
 * A document containing one UpdateSignature(@urn:oasis:names:tc:dss:1.0:profiles:archive) element.
 *
 * This is a complex type.
 */
public class UpdateSignatureDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements archive.profiles._0._1.dss.tc.names.oasis.UpdateSignatureDocument
{
    /**
     * Pins the serialization identity of this class.
     */
    private static final long serialVersionUID = 1L;
    
    public UpdateSignatureDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        // Passes the document's SchemaType to the superclass.
        super(sType);
    }
    
    /**
     * Lookup key for the root element; namespace and local name must both match.
     */
    private static final javax.xml.namespace.QName UPDATESIGNATURE$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:tc:dss:1.0:profiles:archive", "UpdateSignature");
    
    
    /**
     * Gets the "UpdateSignature" element
     */
    public archive.profiles._0._1.dss.tc.names.oasis.UpdateSignatureDocument.UpdateSignature getUpdateSignature()
    {
        // Reads share the object's monitor with every write, so each call sees the store in one
        // consistent state.
        synchronized (monitor())
        {
            // Fails at once when this object no longer belongs to a document.
            check_orphaned();
            archive.profiles._0._1.dss.tc.names.oasis.UpdateSignatureDocument.UpdateSignature target = null;
            target = (archive.profiles._0._1.dss.tc.names.oasis.UpdateSignatureDocument.UpdateSignature)get_store().find_element_user(UPDATESIGNATURE$0, 0);
            // An absent root yields null, so callers must check the result before using it.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "UpdateSignature" element
     */
    public void setUpdateSignature(archive.profiles._0._1.dss.tc.names.oasis.UpdateSignatureDocument.UpdateSignature updateSignature)
    {
        // The helper finds the single UpdateSignature at index 0 and overwrites it from the
        // argument. If none exists it adds the element first, so the document keeps exactly one
        // root.
        generatedSetterHelperImpl(updateSignature, UPDATESIGNATURE$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "UpdateSignature" element
     */
    public archive.profiles._0._1.dss.tc.names.oasis.UpdateSignatureDocument.UpdateSignature addNewUpdateSignature()
    {
        synchronized (monitor())
        {
            check_orphaned();
            archive.profiles._0._1.dss.tc.names.oasis.UpdateSignatureDocument.UpdateSignature target = null;
            // Always appends and never reuses an existing element. Calling this when an
            // UpdateSignature already exists leaves two of them, unlike setUpdateSignature.
            target = (archive.profiles._0._1.dss.tc.names.oasis.UpdateSignatureDocument.UpdateSignature)get_store().add_element_user(UPDATESIGNATURE$0);
            return target;
        }
    }
    /**
     * An XML UpdateSignature(@urn:oasis:names:tc:dss:1.0:profiles:archive).
     *
     * This is a complex type.
     */
    public static class UpdateSignatureImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements archive.profiles._0._1.dss.tc.names.oasis.UpdateSignatureDocument.UpdateSignature
    {
        /**
         * Pins the serialization identity of the nested element class.
         */
        private static final long serialVersionUID = 1L;
        
        public UpdateSignatureImpl(org.apache.xmlbeans.SchemaType sType)
        {
            // The element's SchemaType goes to the superclass.
            super(sType);
        }
        
        /**
         * The empty namespace makes Type an unqualified attribute, so only a Type attribute
         * without a prefix matches.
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
                // Looks up the attribute by name; the result is null when the element carries no
                // Type attribute.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(TYPE$0);
                if (target == null)
                {
                    // A missing attribute reads as null rather than failing.
                    return null;
                }
                // Returns the attribute's lexical text.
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
                target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_attribute_user(TYPE$0);
                // XML-typed view as XmlAnyURI, or null when the attribute is absent.
                return target;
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
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(TYPE$0);
                if (target == null)
                {
                    // The attribute is created only if missing, so repeated setType calls replace
                    // one value.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(TYPE$0);
                }
                // Writes the string as the attribute's text.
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
                if (target == null)
                {
                    // Same create-on-demand step for the XML-typed setter.
                    target = (org.apache.xmlbeans.XmlAnyURI)get_store().add_attribute_user(TYPE$0);
                }
                // Replaces the attribute's content with that of the given XmlAnyURI.
                target.set(type);
            }
        }
    }
}
