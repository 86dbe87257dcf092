/*
 * Maps a ServicePolicy element with anyURI text content onto accessors under a document node. The
 * value can be read or written as a Java String or as an XmlAnyURI, and both forms address the
 * first ServicePolicy child. Each method locks the shared monitor and checks that the object is
 * attached before it uses the store.
 */
package schema.core._0._1.dss.tc.names.oasis.impl;

/**
 * An XML ServicePolicy(@urn:oasis:names:tc:dss:1.0:core:schema).
 *
 * This is a complex type.
 */
public class ServicePolicyDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements schema.core._0._1.dss.tc.names.oasis.ServicePolicyDocument
{
    
    public ServicePolicyDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Every lookup uses this qualified name, which must match the schema namespace for the element
     * to be found.
     */
    private static final javax.xml.namespace.QName SERVICEPOLICY$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:tc:dss:1.0:core:schema", "ServicePolicy");
    
    
    /**
     * Gets the "ServicePolicy" element
     */
    public java.lang.String getServicePolicy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Only the first child is read; its text is returned as a String, and an absent
            // element gives null.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SERVICEPOLICY$0, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "ServicePolicy" element
     */
    public org.apache.xmlbeans.XmlAnyURI xgetServicePolicy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            // Returns the typed XmlAnyURI element itself, or null when it is absent.
            target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_element_user(SERVICEPOLICY$0, 0);
            return target;
        }
    }
    
    /**
     * Sets the "ServicePolicy" element
     */
    public void setServicePolicy(java.lang.String servicePolicy)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The first child is reused when it exists; otherwise one is appended, so repeated
            // sets never add siblings.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SERVICEPOLICY$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SERVICEPOLICY$0);
            }
            // The String is stored as the element's text without any conversion here.
            target.setStringValue(servicePolicy);
        }
    }
    
    /**
     * Sets (as xml) the "ServicePolicy" element
     */
    public void xsetServicePolicy(org.apache.xmlbeans.XmlAnyURI servicePolicy)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            // This is the typed counterpart of setServicePolicy, with the same find-or-create
            // order before it copies the XmlAnyURI value.
            target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_element_user(SERVICEPOLICY$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlAnyURI)get_store().add_element_user(SERVICEPOLICY$0);
            }
            target.set(servicePolicy);
        }
    }
}
