/*
 * XML Type:  SubjectLocalityType
 * Namespace: urn:oasis:names:tc:SAML:1.0:assertion
 * Java type: assertion._0._1.saml.tc.names.oasis.SubjectLocalityType
 *
 * Automatically generated - do not modify.
 */
package assertion._0._1.saml.tc.names.oasis.impl;
/**
 * An XML SubjectLocalityType(@urn:oasis:names:tc:SAML:1.0:assertion).
 *
 * This is a complex type.
 */
public class SubjectLocalityTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements assertion._0._1.saml.tc.names.oasis.SubjectLocalityType
{
    private static final long serialVersionUID = 1L;
    
    public SubjectLocalityTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Attribute names looked up through find_attribute_user. IPAddress and DNSAddress are handled
     * independently, so either, both or neither may be present.
     */
    private static final javax.xml.namespace.QName IPADDRESS$0 = 
        new javax.xml.namespace.QName("", "IPAddress");
    private static final javax.xml.namespace.QName DNSADDRESS$2 = 
        new javax.xml.namespace.QName("", "DNSAddress");
    
    
    /**
     * Gets the "IPAddress" attribute
     */
    public java.lang.String getIPAddress()
    {
        // Each accessor takes the store monitor and calls check_orphaned before touching
        // attributes, so a detached instance fails instead of reading or writing.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Returns the attribute's text, or null when it is missing. That is the same case in
            // which isSetIPAddress returns false.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(IPADDRESS$0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "IPAddress" attribute
     */
    public org.apache.xmlbeans.XmlString xgetIPAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Typed XmlString view of the attribute, or null when absent. Unlike getIPAddress, it
            // does no conversion to a Java string.
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(IPADDRESS$0);
            return target;
        }
    }
    
    /**
     * True if has "IPAddress" attribute
     */
    public boolean isSetIPAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // A presence test by lookup alone; the attribute's value is never read.
            return get_store().find_attribute_user(IPADDRESS$0) != null;
        }
    }
    
    /**
     * Sets the "IPAddress" attribute
     */
    public void setIPAddress(java.lang.String ipAddress)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create: the attribute is added only when missing, so a later call replaces
            // the value instead of adding a second attribute.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(IPADDRESS$0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(IPADDRESS$0);
            }
            target.setStringValue(ipAddress);
        }
    }
    
    /**
     * Sets (as xml) the "IPAddress" attribute
     */
    public void xsetIPAddress(org.apache.xmlbeans.XmlString ipAddress)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Same find-or-create as setIPAddress, but the value is taken from an XmlString
            // through set rather than from a plain string.
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(IPADDRESS$0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(IPADDRESS$0);
            }
            target.set(ipAddress);
        }
    }
    
    /**
     * Unsets the "IPAddress" attribute
     */
    public void unsetIPAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the attribute. Afterwards isSetIPAddress returns false and getIPAddress
            // returns null, until a setter adds it again.
            get_store().remove_attribute(IPADDRESS$0);
        }
    }
    
    /**
     * Gets the "DNSAddress" attribute
     */
    public java.lang.String getDNSAddress()
    {
        // The DNSAddress accessors follow the IPAddress ones step for step and differ only in
        // using DNSADDRESS$2. A change to one set usually belongs in the other.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Null when the attribute is absent, otherwise its text through getStringValue.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(DNSADDRESS$2);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "DNSAddress" attribute
     */
    public org.apache.xmlbeans.XmlString xgetDNSAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Typed view or null; no attribute is created by reading.
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(DNSADDRESS$2);
            return target;
        }
    }
    
    /**
     * True if has "DNSAddress" attribute
     */
    public boolean isSetDNSAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True only when the attribute exists; its content is not inspected.
            return get_store().find_attribute_user(DNSADDRESS$2) != null;
        }
    }
    
    /**
     * Sets the "DNSAddress" attribute
     */
    public void setDNSAddress(java.lang.String dnsAddress)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The attribute is added only on the first call, and later calls overwrite the value
            // in place.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(DNSADDRESS$2);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(DNSADDRESS$2);
            }
            target.setStringValue(dnsAddress);
        }
    }
    
    /**
     * Sets (as xml) the "DNSAddress" attribute
     */
    public void xsetDNSAddress(org.apache.xmlbeans.XmlString dnsAddress)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Find-or-create as in setDNSAddress, filling the attribute from the given XmlString.
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(DNSADDRESS$2);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(DNSADDRESS$2);
            }
            target.set(dnsAddress);
        }
    }
    
    /**
     * Unsets the "DNSAddress" attribute
     */
    public void unsetDNSAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal the getters return null and isSetDNSAddress returns false. The
            // IPAddress attribute is untouched.
            get_store().remove_attribute(DNSADDRESS$2);
        }
    }
}
