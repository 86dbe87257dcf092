/*
 * Maps a Schema element, typed as DocumentType, onto accessors under a document node. getSchema
 * reads the first Schema child, setSchema copies a value into it and creates it if it is missing,
 * and addNewSchema appends a fresh one. Each method locks the shared monitor and checks that the
 * object is still attached before it uses the store.
 */
package schema.core._0._1.dss.tc.names.oasis.impl;

/**
 * An XML Schema(@urn:oasis:names:tc:dss:1.0:core:schema).
 *
 * This is a complex type.
 */
public class SchemaDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements schema.core._0._1.dss.tc.names.oasis.SchemaDocument
{
    
    public SchemaDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * SchemasTypeImpl uses the same qualified name, so both classes address the same element name.
     */
    private static final javax.xml.namespace.QName SCHEMA$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:tc:dss:1.0:core:schema", "Schema");
    
    
    /**
     * Gets the "Schema" element
     */
    public schema.core._0._1.dss.tc.names.oasis.DocumentType getSchema()
    {
        synchronized (monitor())
        {
            check_orphaned();
            schema.core._0._1.dss.tc.names.oasis.DocumentType target = null;
            // Index 0 is the first Schema child; the getter returns null when there is none.
            target = (schema.core._0._1.dss.tc.names.oasis.DocumentType)get_store().find_element_user(SCHEMA$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Schema" element
     */
    public void setSchema(schema.core._0._1.dss.tc.names.oasis.DocumentType schema1)
    {
        synchronized (monitor())
        {
            check_orphaned();
            schema.core._0._1.dss.tc.names.oasis.DocumentType target = null;
            target = (schema.core._0._1.dss.tc.names.oasis.DocumentType)get_store().find_element_user(SCHEMA$0, 0);
            // Reusing the first child keeps repeated sets from growing the document; a child is
            // appended only when the find returns null.
            if (target == null)
            {
                target = (schema.core._0._1.dss.tc.names.oasis.DocumentType)get_store().add_element_user(SCHEMA$0);
            }
            target.set(schema1);
        }
    }
    
    /**
     * Appends and returns a new empty "Schema" element
     */
    public schema.core._0._1.dss.tc.names.oasis.DocumentType addNewSchema()
    {
        synchronized (monitor())
        {
            check_orphaned();
            schema.core._0._1.dss.tc.names.oasis.DocumentType target = null;
            // This appends even if a Schema child already exists, and getSchema keeps returning
            // the first one.
            target = (schema.core._0._1.dss.tc.names.oasis.DocumentType)get_store().add_element_user(SCHEMA$0);
            return target;
        }
    }
}
