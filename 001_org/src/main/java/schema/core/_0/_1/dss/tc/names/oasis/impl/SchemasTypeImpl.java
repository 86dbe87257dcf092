/*
 * Exposes the repeated Schema children of a SchemasType element as an indexed list of DocumentType
 * values. Callers can read all of them or one, count them, replace all of them or one, insert,
 * append and remove. Indexes count from 0 and cover Schema children only. Every method takes the
 * shared monitor and runs check_orphaned first, so a read and the write that depends on it see the
 * same list when both are done while holding the monitor.
 */
package schema.core._0._1.dss.tc.names.oasis.impl;

/**
 * An XML SchemasType(@urn:oasis:names:tc:dss:1.0:core:schema).
 *
 * This is a complex type.
 */
public class SchemasTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements schema.core._0._1.dss.tc.names.oasis.SchemasType
{
    
    public SchemasTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * This qualified name selects which children form the list; other child elements are never
     * counted or indexed.
     */
    private static final javax.xml.namespace.QName SCHEMA$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:tc:dss:1.0:core:schema", "Schema");
    
    
    /**
     * Gets array of all "Schema" elements
     */
    public schema.core._0._1.dss.tc.names.oasis.DocumentType[] getSchemaArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The children are gathered into a list and copied into a new typed array, so children
            // inserted or removed later do not change the returned array.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(SCHEMA$0, targetList);
            schema.core._0._1.dss.tc.names.oasis.DocumentType[] result = new schema.core._0._1.dss.tc.names.oasis.DocumentType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "Schema" element
     */
    public schema.core._0._1.dss.tc.names.oasis.DocumentType getSchemaArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            schema.core._0._1.dss.tc.names.oasis.DocumentType target = null;
            // The store returns null for an index out of range, and the method turns that into
            // IndexOutOfBoundsException; with two Schema children, indexes 0 and 1 succeed and 2
            // throws.
            target = (schema.core._0._1.dss.tc.names.oasis.DocumentType)get_store().find_element_user(SCHEMA$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "Schema" element
     */
    public int sizeOfSchemaArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The count covers Schema children only, and it is the upper bound, exclusive, for the
            // indexed accessors.
            return get_store().count_elements(SCHEMA$0);
        }
    }
    
    /**
     * Sets array of all "Schema" element
     */
    public void setSchemaArray(schema.core._0._1.dss.tc.names.oasis.DocumentType[] schemaArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // arraySetterHelper makes the Schema children match the given array as a whole, rather
            // than appending to the ones already there.
            arraySetterHelper(schemaArray, SCHEMA$0);
        }
    }
    
    /**
     * Sets ith "Schema" element
     */
    public void setSchemaArray(int i, schema.core._0._1.dss.tc.names.oasis.DocumentType schema1)
    {
        synchronized (monitor())
        {
            check_orphaned();
            schema.core._0._1.dss.tc.names.oasis.DocumentType target = null;
            // This follows the same bounds rule as the indexed getter: it only overwrites an
            // existing child and never grows the list.
            target = (schema.core._0._1.dss.tc.names.oasis.DocumentType)get_store().find_element_user(SCHEMA$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(schema1);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Schema" element
     */
    public schema.core._0._1.dss.tc.names.oasis.DocumentType insertNewSchema(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            schema.core._0._1.dss.tc.names.oasis.DocumentType target = null;
            // The new element goes in at position i and later children move up; inserting at 0
            // into [A, B] gives [new, A, B].
            target = (schema.core._0._1.dss.tc.names.oasis.DocumentType)get_store().insert_element_user(SCHEMA$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Schema" element
     */
    public schema.core._0._1.dss.tc.names.oasis.DocumentType addNewSchema()
    {
        synchronized (monitor())
        {
            check_orphaned();
            schema.core._0._1.dss.tc.names.oasis.DocumentType target = null;
            // The new element lands at the end, so its index equals the count before the call.
            target = (schema.core._0._1.dss.tc.names.oasis.DocumentType)get_store().add_element_user(SCHEMA$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "Schema" element
     */
    public void removeSchema(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removing index i shifts later children down by one; removing 0 from [A, B, C] leaves
            // [B, C].
            get_store().remove_element(SCHEMA$0, i);
        }
    }
}
