/*
 * XML Type:  ServiceStatusInformationType
 * Namespace: http://uri.solsavan.org/02231/v1.0bis-2005-04#
 * Java type: org.solsavan.uri._02231.v1_0bis_2005_04.ServiceStatusInformationType
 *
 * Automatically generated - do not modify.
 */
package org.solsavan.uri._02231.v1_0bis_2005_04.impl;
/**
 * An XML ServiceStatusInformationType(@http://uri.solsavan.org/02231/v1.0bis-2005-04#).
 *
 * This is a complex type.
 */
public class ServiceStatusInformationTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements org.solsavan.uri._02231.v1_0bis_2005_04.ServiceStatusInformationType
{
    /**
     * Fixed serialization version, independent of the class shape.
     */
    private static final long serialVersionUID = 1L;
    
    public ServiceStatusInformationTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Names of the five child elements; each accessor group below finds its child in the store by
     * one of these, matched on namespace and local name.
     */
    private static final javax.xml.namespace.QName SERVICETYPEIDENTIFIER$0 = 
        new javax.xml.namespace.QName("http://uri.solsavan.org/02231/v1.0bis-2005-04#", "ServiceTypeIdentifier");
    private static final javax.xml.namespace.QName SERVICENAME$2 = 
        new javax.xml.namespace.QName("http://uri.solsavan.org/02231/v1.0bis-2005-04#", "ServiceName");
    private static final javax.xml.namespace.QName SERVICEDIGITALIDENTITY$4 = 
        new javax.xml.namespace.QName("http://uri.solsavan.org/02231/v1.0bis-2005-04#", "ServiceDigitalIdentity");
    private static final javax.xml.namespace.QName SERVICESTATUS$6 = 
        new javax.xml.namespace.QName("http://uri.solsavan.org/02231/v1.0bis-2005-04#", "ServiceStatus");
    private static final javax.xml.namespace.QName STATUSSTARTINGTIME$8 = 
        new javax.xml.namespace.QName("http://uri.solsavan.org/02231/v1.0bis-2005-04#", "StatusStartingTime");
    
    
    /**
     * Gets the "ServiceTypeIdentifier" element
     */
    public java.math.BigInteger getServiceTypeIdentifier()
    {
        // The getter takes the store monitor so the lookup and the conversion see the same state.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Viewed as SimpleValue so the element text can be read as a Java number rather than
            // as an XML object.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SERVICETYPEIDENTIFIER$0, 0);
            if (target == null)
            {
                // A missing ServiceTypeIdentifier yields null, which the BigInteger return type
                // allows; a primitive could not show absence.
                return null;
            }
            // getBigIntegerValue turns the element's integer text into a BigInteger, so "42" in
            // the XML gives 42 with no fixed size limit.
            return target.getBigIntegerValue();
        }
    }
    
    /**
     * Gets (as xml) the "ServiceTypeIdentifier" element
     */
    public org.apache.xmlbeans.XmlInteger xgetServiceTypeIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInteger target = null;
            target = (org.apache.xmlbeans.XmlInteger)get_store().find_element_user(SERVICETYPEIDENTIFIER$0, 0);
            // The element object itself is returned, or null when absent; it stays part of this
            // document, so changes made through it show in the XML.
            return target;
        }
    }
    
    /**
     * Sets the "ServiceTypeIdentifier" element
     */
    public void setServiceTypeIdentifier(java.math.BigInteger serviceTypeIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Finds the first existing child before writing, so a second call replaces the value
            // instead of adding another ServiceTypeIdentifier.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SERVICETYPEIDENTIFIER$0, 0);
            if (target == null)
            {
                // Only reached on the first write to a missing element; later writes reuse the
                // child created here.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SERVICETYPEIDENTIFIER$0);
            }
            // The BigInteger is written back as the element's integer text.
            target.setBigIntegerValue(serviceTypeIdentifier);
        }
    }
    
    /**
     * Sets (as xml) the "ServiceTypeIdentifier" element
     */
    public void xsetServiceTypeIdentifier(org.apache.xmlbeans.XmlInteger serviceTypeIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInteger target = null;
            // Same find-or-append step as setServiceTypeIdentifier, but the value arrives as a
            // typed XmlInteger and is applied with set.
            target = (org.apache.xmlbeans.XmlInteger)get_store().find_element_user(SERVICETYPEIDENTIFIER$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlInteger)get_store().add_element_user(SERVICETYPEIDENTIFIER$0);
            }
            target.set(serviceTypeIdentifier);
        }
    }
    
    /**
     * Gets the "ServiceName" element
     */
    public org.solsavan.uri._02231.v1_0bis_2005_04.InternationalNamesType getServiceName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.solsavan.uri._02231.v1_0bis_2005_04.InternationalNamesType target = null;
            // A complex child, so the element object itself is returned rather than a converted
            // value; null when absent.
            target = (org.solsavan.uri._02231.v1_0bis_2005_04.InternationalNamesType)get_store().find_element_user(SERVICENAME$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "ServiceName" element
     */
    public void setServiceName(org.solsavan.uri._02231.v1_0bis_2005_04.InternationalNamesType serviceName)
    {
        // Singleton mode replaces ServiceName at index 0, or creates it when the element is
        // missing.
        generatedSetterHelperImpl(serviceName, SERVICENAME$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "ServiceName" element
     */
    public org.solsavan.uri._02231.v1_0bis_2005_04.InternationalNamesType addNewServiceName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.solsavan.uri._02231.v1_0bis_2005_04.InternationalNamesType target = null;
            // Appends unconditionally; on an element that already has a ServiceName this yields a
            // second one, while getServiceName keeps returning the first.
            target = (org.solsavan.uri._02231.v1_0bis_2005_04.InternationalNamesType)get_store().add_element_user(SERVICENAME$2);
            return target;
        }
    }
    
    /**
     * Gets the "ServiceDigitalIdentity" element
     */
    public org.solsavan.uri._02231.v1_0bis_2005_04.DigitalIdentityListType getServiceDigitalIdentity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.solsavan.uri._02231.v1_0bis_2005_04.DigitalIdentityListType target = null;
            // Null when absent; otherwise the returned list stays live in this document.
            target = (org.solsavan.uri._02231.v1_0bis_2005_04.DigitalIdentityListType)get_store().find_element_user(SERVICEDIGITALIDENTITY$4, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "ServiceDigitalIdentity" element
     */
    public void setServiceDigitalIdentity(org.solsavan.uri._02231.v1_0bis_2005_04.DigitalIdentityListType serviceDigitalIdentity)
    {
        // Replaces the existing identity list or creates one, so this setter never leaves two of
        // them.
        generatedSetterHelperImpl(serviceDigitalIdentity, SERVICEDIGITALIDENTITY$4, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "ServiceDigitalIdentity" element
     */
    public org.solsavan.uri._02231.v1_0bis_2005_04.DigitalIdentityListType addNewServiceDigitalIdentity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.solsavan.uri._02231.v1_0bis_2005_04.DigitalIdentityListType target = null;
            // Always appends a new empty DigitalIdentityListType, to be filled through its own
            // accessors.
            target = (org.solsavan.uri._02231.v1_0bis_2005_04.DigitalIdentityListType)get_store().add_element_user(SERVICEDIGITALIDENTITY$4);
            return target;
        }
    }
    
    /**
     * Gets the "ServiceStatus" element
     */
    public java.math.BigInteger getServiceStatus()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Same lookup as getServiceTypeIdentifier, but for ServiceStatus; null when absent.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SERVICESTATUS$6, 0);
            if (target == null)
            {
                return null;
            }
            // Element text "3" yields BigInteger 3; the number is returned exactly as written,
            // with no mapping applied here.
            return target.getBigIntegerValue();
        }
    }
    
    /**
     * Gets (as xml) the "ServiceStatus" element
     */
    public org.apache.xmlbeans.XmlInteger xgetServiceStatus()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInteger target = null;
            // Typed view of the ServiceStatus element, or null when it is absent.
            target = (org.apache.xmlbeans.XmlInteger)get_store().find_element_user(SERVICESTATUS$6, 0);
            return target;
        }
    }
    
    /**
     * Sets the "ServiceStatus" element
     */
    public void setServiceStatus(java.math.BigInteger serviceStatus)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-append keeps a single ServiceStatus child across repeated calls.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SERVICESTATUS$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SERVICESTATUS$6);
            }
            // The BigInteger becomes the element's integer text.
            target.setBigIntegerValue(serviceStatus);
        }
    }
    
    /**
     * Sets (as xml) the "ServiceStatus" element
     */
    public void xsetServiceStatus(org.apache.xmlbeans.XmlInteger serviceStatus)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInteger target = null;
            target = (org.apache.xmlbeans.XmlInteger)get_store().find_element_user(SERVICESTATUS$6, 0);
            // Same find-or-append as setServiceStatus; only the way the value is applied differs.
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlInteger)get_store().add_element_user(SERVICESTATUS$6);
            }
            target.set(serviceStatus);
        }
    }
    
    /**
     * Gets the "StatusStartingTime" element
     */
    public java.util.Calendar getStatusStartingTime()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // First StatusStartingTime child; null when the element has none.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(STATUSSTARTINGTIME$8, 0);
            if (target == null)
            {
                return null;
            }
            // getCalendarValue converts the element's date-time text into a Calendar.
            return target.getCalendarValue();
        }
    }
    
    /**
     * Gets (as xml) the "StatusStartingTime" element
     */
    public org.apache.xmlbeans.XmlDateTime xgetStatusStartingTime()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDateTime target = null;
            // Returns the element as an XmlDateTime, or null when absent, for callers that want
            // the XML value rather than a Calendar.
            target = (org.apache.xmlbeans.XmlDateTime)get_store().find_element_user(STATUSSTARTINGTIME$8, 0);
            return target;
        }
    }
    
    /**
     * Sets the "StatusStartingTime" element
     */
    public void setStatusStartingTime(java.util.Calendar statusStartingTime)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reuses an existing StatusStartingTime so repeated writes overwrite one value.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(STATUSSTARTINGTIME$8, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(STATUSSTARTINGTIME$8);
            }
            // The Calendar is written back as the element's date-time text.
            target.setCalendarValue(statusStartingTime);
        }
    }
    
    /**
     * Sets (as xml) the "StatusStartingTime" element
     */
    public void xsetStatusStartingTime(org.apache.xmlbeans.XmlDateTime statusStartingTime)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDateTime target = null;
            target = (org.apache.xmlbeans.XmlDateTime)get_store().find_element_user(STATUSSTARTINGTIME$8, 0);
            // Same find-or-append as setStatusStartingTime, with the value arriving as a typed
            // XmlDateTime.
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlDateTime)get_store().add_element_user(STATUSSTARTINGTIME$8);
            }
            target.set(statusStartingTime);
        }
    }
}
