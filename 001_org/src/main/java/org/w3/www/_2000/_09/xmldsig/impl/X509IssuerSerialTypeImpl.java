/*
 * XML Type:  X509IssuerSerialType
 * Namespace: http://www.w3.org/2000/09/xmldsig#
 * Java type: org.w3.www._2000._09.xmldsig.X509IssuerSerialType
 *
 * Automatically generated - do not modify.
 */
package org.w3.www._2000._09.xmldsig.impl;
/**
 * An XML X509IssuerSerialType(@http://www.w3.org/2000/09/xmldsig#).
 *
 * This is a complex type.
 */
public class X509IssuerSerialTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements org.w3.www._2000._09.xmldsig.X509IssuerSerialType
{
    private static final long serialVersionUID = 1L;
    
    public X509IssuerSerialTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Unlike the X509Data children, the issuer name and serial number have no isSet or unset
     * accessors here, so once created they can be overwritten but not removed through this class.
     */
    private static final javax.xml.namespace.QName X509ISSUERNAME$0 = 
        new javax.xml.namespace.QName("http://www.w3.org/2000/09/xmldsig#", "X509IssuerName");
    /**
     * Name of the serial number child, read and written as an arbitrary-size integer below.
     */
    private static final javax.xml.namespace.QName X509SERIALNUMBER$2 = 
        new javax.xml.namespace.QName("http://www.w3.org/2000/09/xmldsig#", "X509SerialNumber");
    
    
    /**
     * Gets the "X509IssuerName" element
     */
    public java.lang.String getX509IssuerName()
    {
        // Locks the shared tree monitor and checks for orphaning before touching the store, just
        // as every other accessor in this class does.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Takes the first X509IssuerName child; if the element has not been created yet, the
            // getter returns null.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(X509ISSUERNAME$0, 0);
            if (target == null)
            {
                return null;
            }
            // Returns the element's text unchanged as a Java String.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "X509IssuerName" element
     */
    public org.apache.xmlbeans.XmlString xgetX509IssuerName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns the XmlString node itself, or null when the element is missing, so callers
            // can work with the typed value.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(X509ISSUERNAME$0, 0);
            return target;
        }
    }
    
    /**
     * Sets the "X509IssuerName" element
     */
    public void setX509IssuerName(java.lang.String x509IssuerName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create: the first issuer name element is reused when present, so there is
            // never more than one from repeated calls.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(X509ISSUERNAME$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(X509ISSUERNAME$0);
            }
            // Overwrites the element's text with the given name.
            target.setStringValue(x509IssuerName);
        }
    }
    
    /**
     * Sets (as xml) the "X509IssuerName" element
     */
    public void xsetX509IssuerName(org.apache.xmlbeans.XmlString x509IssuerName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Same lookup order as setX509IssuerName, but copies the value from an XmlString
            // through set.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(X509ISSUERNAME$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(X509ISSUERNAME$0);
            }
            target.set(x509IssuerName);
        }
    }
    
    /**
     * Gets the "X509SerialNumber" element
     */
    public java.math.BigInteger getX509SerialNumber()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looks up the first X509SerialNumber child; when it is absent the getter returns null
            // rather than zero.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(X509SERIALNUMBER$2, 0);
            if (target == null)
            {
                return null;
            }
            // getBigIntegerValue returns the full integer value, so a serial above
            // 9223372036854775807 still reads back exactly, where a long would overflow.
            return target.getBigIntegerValue();
        }
    }
    
    /**
     * Gets (as xml) the "X509SerialNumber" element
     */
    public org.apache.xmlbeans.XmlInteger xgetX509SerialNumber()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInteger target = null;
            // Returns the XmlInteger node, or null when absent, for callers that need the
            // schema-typed form.
            target = (org.apache.xmlbeans.XmlInteger)get_store().find_element_user(X509SERIALNUMBER$2, 0);
            return target;
        }
    }
    
    /**
     * Sets the "X509SerialNumber" element
     */
    public void setX509SerialNumber(java.math.BigInteger x509SerialNumber)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reuses the first serial number element when it exists and appends one otherwise, so
            // repeated calls do not add duplicates.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(X509SERIALNUMBER$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(X509SERIALNUMBER$2);
            }
            // Writes the BigInteger as the element's integer content.
            target.setBigIntegerValue(x509SerialNumber);
        }
    }
    
    /**
     * Sets (as xml) the "X509SerialNumber" element
     */
    public void xsetX509SerialNumber(org.apache.xmlbeans.XmlInteger x509SerialNumber)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInteger target = null;
            // Same find-or-create steps as the BigInteger setter, with the value taken from
            // another XmlInteger.
            target = (org.apache.xmlbeans.XmlInteger)get_store().find_element_user(X509SERIALNUMBER$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlInteger)get_store().add_element_user(X509SERIALNUMBER$2);
            }
            target.set(x509SerialNumber);
        }
    }
}
