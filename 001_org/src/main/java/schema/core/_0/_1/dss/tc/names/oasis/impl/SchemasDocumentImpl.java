/*
 * Maps a Schemas element, whose content is a SchemasType, onto accessors under a document node.
 * getSchemas reads the first Schemas child, setSchemas copies a value into it and creates it if
 * needed, and addNewSchemas appends another one. Every method holds the shared monitor and first
 * checks that the object has not been detached from its document.
 */
package schema.core._0._1.dss.tc.names.oasis.impl;

/**
 * An XML Schemas(@urn:oasis:names:tc:dss:1.0:core:schema).
 *
 * This is a complex type.
 */
public class SchemasDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements schema.core._0._1.dss.tc.names.oasis.SchemasDocument
{
    
    public SchemasDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Every lookup in this class uses this name; a namespace mismatch would make each find return
     * nothing.
     */
    private static final javax.xml.namespace.QName SCHEMAS$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:tc:dss:1.0:core:schema", "Schemas");
    
    
    /**
     * Gets the "Schemas" element
     */
    public schema.core._0._1.dss.tc.names.oasis.SchemasType getSchemas()
    {
        synchronized (monitor())
        {
            check_orphaned();
            schema.core._0._1.dss.tc.names.oasis.SchemasType target = null;
            // Only the first child is read, and an absent element gives null.
            target = (schema.core._0._1.dss.tc.names.oasis.SchemasType)get_store().find_element_user(SCHEMAS$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Schemas" element
     */
    public void setSchemas(schema.core._0._1.dss.tc.names.oasis.SchemasType schemas)
    {
        synchronized (monitor())
        {
            check_orphaned();
            schema.core._0._1.dss.tc.names.oasis.SchemasType target = null;
            target = (schema.core._0._1.dss.tc.names.oasis.SchemasType)get_store().find_element_user(SCHEMAS$0, 0);
            // The setter finds or creates the first Schemas child, so it replaces content rather
            // than adding siblings.
            if (target == null)
            {
                target = (schema.core._0._1.dss.tc.names.oasis.SchemasType)get_store().add_element_user(SCHEMAS$0);
            }
            // set copies the given SchemasType's content into the stored element.
            target.set(schemas);
        }
    }
    
    /**
     * Appends and returns a new empty "Schemas" element
     */
    public schema.core._0._1.dss.tc.names.oasis.SchemasType addNewSchemas()
    {
        synchronized (monitor())
        {
            check_orphaned();
            schema.core._0._1.dss.tc.names.oasis.SchemasType target = null;
            // This always appends a new element, even when one already exists.
            target = (schema.core._0._1.dss.tc.names.oasis.SchemasType)get_store().add_element_user(SCHEMAS$0);
            return target;
        }
    }
}
