/*
 * Maps a ReturnTransformedDocument element and its WhichReference attribute onto typed Java
 * accessors backed by an XMLBeans store. The outer class reads, replaces or appends the element as
 * a child of the document node. The nested class reads and writes the integer attribute, either as
 * a BigInteger or as an XmlInteger. Every accessor locks the shared monitor and checks that the
 * object is still attached before it touches get_store(), so calls from several threads on one
 * document run one at a time.
 */
package schema.core._0._1.dss.tc.names.oasis.impl;

/**
 * An XML ReturnTransformedDocument(@urn:oasis:names:tc:dss:1.0:core:schema).
 *
 * This is a complex type.
 */
public class ReturnTransformedDocumentDocument1Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements schema.core._0._1.dss.tc.names.oasis.ReturnTransformedDocumentDocument1
{
    
    /**
     * The XMLBeans type system builds instances with the schema type this class binds; the
     * constructor only passes that type up.
     */
    public ReturnTransformedDocumentDocument1Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Every store lookup of the child element uses this qualified name, so its namespace and local
     * name must match the schema exactly or finds return nothing.
     */
    private static final javax.xml.namespace.QName RETURNTRANSFORMEDDOCUMENT$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:tc:dss:1.0:core:schema", "ReturnTransformedDocument");
    
    
    /**
     * Gets the "ReturnTransformedDocument" element
     */
    public schema.core._0._1.dss.tc.names.oasis.ReturnTransformedDocumentDocument1.ReturnTransformedDocument getReturnTransformedDocument()
    {
        // Locking on the store's monitor keeps the find and the cast consistent with other threads
        // that use the same document.
        synchronized (monitor())
        {
            // check_orphaned fails the call if this object has been detached from its document,
            // before any store access happens.
            check_orphaned();
            schema.core._0._1.dss.tc.names.oasis.ReturnTransformedDocumentDocument1.ReturnTransformedDocument target = null;
            // Index 0 selects the first matching child; null means the element is absent, and the
            // caller gets that null.
            target = (schema.core._0._1.dss.tc.names.oasis.ReturnTransformedDocumentDocument1.ReturnTransformedDocument)get_store().find_element_user(RETURNTRANSFORMEDDOCUMENT$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "ReturnTransformedDocument" element
     */
    public void setReturnTransformedDocument(schema.core._0._1.dss.tc.names.oasis.ReturnTransformedDocumentDocument1.ReturnTransformedDocument returnTransformedDocument)
    {
        synchronized (monitor())
        {
            check_orphaned();
            schema.core._0._1.dss.tc.names.oasis.ReturnTransformedDocumentDocument1.ReturnTransformedDocument target = null;
            // The setter reuses the first existing element, so repeated sets replace its content
            // instead of adding siblings; it appends a new element only when none exists.
            target = (schema.core._0._1.dss.tc.names.oasis.ReturnTransformedDocumentDocument1.ReturnTransformedDocument)get_store().find_element_user(RETURNTRANSFORMEDDOCUMENT$0, 0);
            if (target == null)
            {
                target = (schema.core._0._1.dss.tc.names.oasis.ReturnTransformedDocumentDocument1.ReturnTransformedDocument)get_store().add_element_user(RETURNTRANSFORMEDDOCUMENT$0);
            }
            // set copies the argument's content into the stored element, so the argument object
            // itself is not placed in the document.
            target.set(returnTransformedDocument);
        }
    }
    
    /**
     * Appends and returns a new empty "ReturnTransformedDocument" element
     */
    public schema.core._0._1.dss.tc.names.oasis.ReturnTransformedDocumentDocument1.ReturnTransformedDocument addNewReturnTransformedDocument()
    {
        synchronized (monitor())
        {
            check_orphaned();
            schema.core._0._1.dss.tc.names.oasis.ReturnTransformedDocumentDocument1.ReturnTransformedDocument target = null;
            // This appends even when an element already exists; the getter still returns the first
            // one, so a second call creates a sibling that getReturnTransformedDocument never
            // returns.
            target = (schema.core._0._1.dss.tc.names.oasis.ReturnTransformedDocumentDocument1.ReturnTransformedDocument)get_store().add_element_user(RETURNTRANSFORMEDDOCUMENT$0);
            return target;
        }
    }
    /**
     * An XML ReturnTransformedDocument(@urn:oasis:names:tc:dss:1.0:core:schema).
     *
     * This is a complex type.
     */
    public static class ReturnTransformedDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements schema.core._0._1.dss.tc.names.oasis.ReturnTransformedDocumentDocument1.ReturnTransformedDocument
    {
        
        public ReturnTransformedDocumentImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * The empty namespace makes this match an unqualified WhichReference attribute on the
         * element.
         */
        private static final javax.xml.namespace.QName WHICHREFERENCE$0 = 
            new javax.xml.namespace.QName("", "WhichReference");
        
        
        /**
         * Gets the "WhichReference" attribute
         */
        public java.math.BigInteger getWhichReference()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // A missing attribute gives null rather than zero, so callers can tell an absent
                // attribute apart from a value of 0.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(WHICHREFERENCE$0);
                if (target == null)
                {
                    return null;
                }
                return target.getBigIntegerValue();
            }
        }
        
        /**
         * Gets (as xml) the "WhichReference" attribute
         */
        public org.apache.xmlbeans.XmlInteger xgetWhichReference()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlInteger target = null;
                // Returns the typed XML value as stored, or null when the attribute is absent.
                target = (org.apache.xmlbeans.XmlInteger)get_store().find_attribute_user(WHICHREFERENCE$0);
                return target;
            }
        }
        
        /**
         * Sets the "WhichReference" attribute
         */
        public void setWhichReference(java.math.BigInteger whichReference)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // The attribute is created on the first set, so setWhichReference also works on an
                // element that had none.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(WHICHREFERENCE$0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(WHICHREFERENCE$0);
                }
                target.setBigIntegerValue(whichReference);
            }
        }
        
        /**
         * Sets (as xml) the "WhichReference" attribute
         */
        public void xsetWhichReference(org.apache.xmlbeans.XmlInteger whichReference)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlInteger target = null;
                target = (org.apache.xmlbeans.XmlInteger)get_store().find_attribute_user(WHICHREFERENCE$0);
                // Follows the same find-or-create order as setWhichReference, but copies an
                // XmlInteger instead of converting a BigInteger.
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlInteger)get_store().add_attribute_user(WHICHREFERENCE$0);
                }
                target.set(whichReference);
            }
        }
    }
}
