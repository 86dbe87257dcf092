/*
 * Maps a SignRequest element under a document node: getSignRequest reads the first one,
 * setSignRequest copies a value into it and creates it if needed, and addNewSignRequest appends
 * another. The nested SignRequestImpl declares no members of its own, so all of its content access
 * comes from RequestBaseTypeImpl. Every outer method holds the shared monitor and first checks
 * that the object has not been detached.
 */
package schema.core._0._1.dss.tc.names.oasis.impl;

/**
 * An XML SignRequest(@urn:oasis:names:tc:dss:1.0:core:schema).
 *
 * This is a complex type.
 */
public class SignRequestDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements schema.core._0._1.dss.tc.names.oasis.SignRequestDocument
{
    
    /**
     * The type system constructs this with the bound schema type, and the constructor only
     * forwards it.
     */
    public SignRequestDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * This name keys every element lookup in the outer class and has to match the schema
     * namespace.
     */
    private static final javax.xml.namespace.QName SIGNREQUEST$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:tc:dss:1.0:core:schema", "SignRequest");
    
    
    /**
     * Gets the "SignRequest" element
     */
    public schema.core._0._1.dss.tc.names.oasis.SignRequestDocument.SignRequest getSignRequest()
    {
        synchronized (monitor())
        {
            check_orphaned();
            schema.core._0._1.dss.tc.names.oasis.SignRequestDocument.SignRequest target = null;
            // Index 0 is the first SignRequest child, and an absent element gives null.
            target = (schema.core._0._1.dss.tc.names.oasis.SignRequestDocument.SignRequest)get_store().find_element_user(SIGNREQUEST$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "SignRequest" element
     */
    public void setSignRequest(schema.core._0._1.dss.tc.names.oasis.SignRequestDocument.SignRequest signRequest)
    {
        synchronized (monitor())
        {
            check_orphaned();
            schema.core._0._1.dss.tc.names.oasis.SignRequestDocument.SignRequest target = null;
            // Finding the first child before creating one means repeated sets replace content
            // instead of appending siblings.
            target = (schema.core._0._1.dss.tc.names.oasis.SignRequestDocument.SignRequest)get_store().find_element_user(SIGNREQUEST$0, 0);
            if (target == null)
            {
                target = (schema.core._0._1.dss.tc.names.oasis.SignRequestDocument.SignRequest)get_store().add_element_user(SIGNREQUEST$0);
            }
            // set copies the argument's content into the stored element rather than inserting the
            // argument object.
            target.set(signRequest);
        }
    }
    
    /**
     * Appends and returns a new empty "SignRequest" element
     */
    public schema.core._0._1.dss.tc.names.oasis.SignRequestDocument.SignRequest addNewSignRequest()
    {
        synchronized (monitor())
        {
            check_orphaned();
            schema.core._0._1.dss.tc.names.oasis.SignRequestDocument.SignRequest target = null;
            // This appends even if a SignRequest already exists, and the getter still returns the
            // first one.
            target = (schema.core._0._1.dss.tc.names.oasis.SignRequestDocument.SignRequest)get_store().add_element_user(SIGNREQUEST$0);
            return target;
        }
    }
    /**
     * An XML SignRequest(@urn:oasis:names:tc:dss:1.0:core:schema).
     *
     * This is a complex type.
     */
    public static class SignRequestImpl extends schema.core._0._1.dss.tc.names.oasis.impl.RequestBaseTypeImpl implements schema.core._0._1.dss.tc.names.oasis.SignRequestDocument.SignRequest
    {
        
        /**
         * Only forwards the schema type; everything else is inherited from RequestBaseTypeImpl.
         */
        public SignRequestImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
    }
}
