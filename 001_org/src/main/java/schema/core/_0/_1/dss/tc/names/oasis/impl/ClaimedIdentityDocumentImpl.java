/*
 * Backs the ClaimedIdentityDocument interface with an XMLBeans store. getClaimedIdentity reads the
 * first ClaimedIdentity child. setClaimedIdentity finds or creates that child and sets it from the
 * argument, while addNewClaimedIdentity always appends a new one. All three hold the shared
 * monitor and check that the object is still attached before they touch the store. The nested
 * ClaimedIdentityImpl declares nothing beyond its constructor.
 */
package schema.core._0._1.dss.tc.names.oasis.impl;
/**
 * A document containing one ClaimedIdentity(@urn:oasis:names:tc:dss:1.0:core:schema) element.
 *
 * This is a complex type.
 */
public class ClaimedIdentityDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements schema.core._0._1.dss.tc.names.oasis.ClaimedIdentityDocument
{
    
    public ClaimedIdentityDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name used by all three accessors; the namespace and local name must match the
     * element exactly.
     */
    private static final javax.xml.namespace.QName CLAIMEDIDENTITY$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:tc:dss:1.0:core:schema", "ClaimedIdentity");
    
    
    /**
     * Gets the "ClaimedIdentity" element
     */
    public schema.core._0._1.dss.tc.names.oasis.ClaimedIdentityDocument.ClaimedIdentity getClaimedIdentity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            schema.core._0._1.dss.tc.names.oasis.ClaimedIdentityDocument.ClaimedIdentity target = null;
            // A null from the store means there is no ClaimedIdentity child yet, and the caller
            // receives that null.
            target = (schema.core._0._1.dss.tc.names.oasis.ClaimedIdentityDocument.ClaimedIdentity)get_store().find_element_user(CLAIMEDIDENTITY$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "ClaimedIdentity" element
     */
    public void setClaimedIdentity(schema.core._0._1.dss.tc.names.oasis.ClaimedIdentityDocument.ClaimedIdentity claimedIdentity)
    {
        synchronized (monitor())
        {
            check_orphaned();
            schema.core._0._1.dss.tc.names.oasis.ClaimedIdentityDocument.ClaimedIdentity target = null;
            target = (schema.core._0._1.dss.tc.names.oasis.ClaimedIdentityDocument.ClaimedIdentity)get_store().find_element_user(CLAIMEDIDENTITY$0, 0);
            // This setter does the find-or-create itself: it reuses the child at index 0 or
            // appends one, and then set gives it the argument's content. The document therefore
            // still has a single child afterward.
            if (target == null)
            {
                target = (schema.core._0._1.dss.tc.names.oasis.ClaimedIdentityDocument.ClaimedIdentity)get_store().add_element_user(CLAIMEDIDENTITY$0);
            }
            target.set(claimedIdentity);
        }
    }
    
    /**
     * Appends and returns a new empty "ClaimedIdentity" element
     */
    public schema.core._0._1.dss.tc.names.oasis.ClaimedIdentityDocument.ClaimedIdentity addNewClaimedIdentity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            schema.core._0._1.dss.tc.names.oasis.ClaimedIdentityDocument.ClaimedIdentity target = null;
            // Appends unconditionally. After a set or an earlier addNew this yields a second
            // child, and the getter still returns only the first.
            target = (schema.core._0._1.dss.tc.names.oasis.ClaimedIdentityDocument.ClaimedIdentity)get_store().add_element_user(CLAIMEDIDENTITY$0);
            return target;
        }
    }
    
    /**
     * An XML ClaimedIdentity(@urn:oasis:names:tc:dss:1.0:core:schema).
     *
     * This is a complex type.
     */
    public static class ClaimedIdentityImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements schema.core._0._1.dss.tc.names.oasis.ClaimedIdentityDocument.ClaimedIdentity
    {
        
        /**
         * Bound to the ClaimedIdentity element type; its content is reached only through inherited
         * XmlComplexContentImpl methods.
         */
        public ClaimedIdentityImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
    }
}
