/*
 * Maps the information element of a TSP service onto XMLBeans' backing store: one status
 * information child plus two optional definition URIs, one from the scheme and one from the
 * provider. Each accessor locks the store's monitor and rejects use after the object is detached
 * from its tree, then finds its child by qualified name at index 0. Both URIs follow the same
 * pattern, with a string getter and setter, a typed XmlAnyURI getter and setter, and an isSet and
 * unset pair. The status child instead has get, set and addNew, and nothing here removes it.
 */
package org.solsavan.uri._02231.v1_0bis_2005_04.impl;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.solsavan.uri._02231.v1_0bis_2005_04.ServiceStatusInformationType;
import org.solsavan.uri._02231.v1_0bis_2005_04.TSPServiceInformationType;

public class TSPServiceInformationTypeImpl extends XmlComplexContentImpl implements TSPServiceInformationType
{
    
    public TSPServiceInformationTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Lookup keys for the three children; they share one schema namespace and differ only in local
     * name.
     */
    private static final javax.xml.namespace.QName SERVICESTATUSINFORMATION$0 = 
        new javax.xml.namespace.QName("http://uri.solsavan.org/02231/v1.0bis-2005-04#", "ServiceStatusInformation");
    private static final javax.xml.namespace.QName SCHEMESERVICEDEFINITIONURI$2 = 
        new javax.xml.namespace.QName("http://uri.solsavan.org/02231/v1.0bis-2005-04#", "SchemeServiceDefinitionURI");
    private static final javax.xml.namespace.QName TSPSERVICEDEFINITIONURI$4 = 
        new javax.xml.namespace.QName("http://uri.solsavan.org/02231/v1.0bis-2005-04#", "TSPServiceDefinitionURI");
    
    public ServiceStatusInformationType getServiceStatusInformation()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ServiceStatusInformationType target = null;
            // Null when the status child is absent, for example on a freshly added service
            // information element before set or addNew is called.
            target = (ServiceStatusInformationType)get_store().find_element_user(SERVICESTATUSINFORMATION$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    public void setServiceStatusInformation(ServiceStatusInformationType serviceStatusInformation)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ServiceStatusInformationType target = null;
            target = (ServiceStatusInformationType)get_store().find_element_user(SERVICESTATUSINFORMATION$0, 0);
            if (target == null)
            {
                // The element is added only if missing, so a set overwrites the first status
                // element rather than appending another.
                target = (ServiceStatusInformationType)get_store().add_element_user(SERVICESTATUSINFORMATION$0);
            }
            target.set(serviceStatusInformation);
        }
    }
    
    public ServiceStatusInformationType addNewServiceStatusInformation()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ServiceStatusInformationType target = null;
            // Appends even when a status element exists; getServiceStatusInformation still returns
            // the first, so after a second call the new element cannot be reached through this
            // class.
            target = (ServiceStatusInformationType)get_store().add_element_user(SERVICESTATUSINFORMATION$0);
            return target;
        }
    }
    
    public String getSchemeServiceDefinitionURI()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(SCHEMESERVICEDEFINITIONURI$2, 0);
            if (target == null)
            {
                // An absent optional URI gives null; isSetSchemeServiceDefinitionURI tells absence
                // apart without reading the value.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    public org.apache.xmlbeans.XmlAnyURI xgetSchemeServiceDefinitionURI()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_element_user(SCHEMESERVICEDEFINITIONURI$2, 0);
            // Typed view of the first scheme URI element, or null when there is none.
            return target;
        }
    }
    
    public boolean isSetSchemeServiceDefinitionURI()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts all matching children, so this is true for one or more and false only for
            // zero.
            return get_store().count_elements(SCHEMESERVICEDEFINITIONURI$2) != 0;
        }
    }
    
    public void setSchemeServiceDefinitionURI(String schemeServiceDefinitionURI)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(SCHEMESERVICEDEFINITIONURI$2, 0);
            if (target == null)
            {
                // Setting the optional URI creates it on demand, after which isSet reports true
                // until it is unset.
                target = (SimpleValue)get_store().add_element_user(SCHEMESERVICEDEFINITIONURI$2);
            }
            target.setStringValue(schemeServiceDefinitionURI);
        }
    }
    
    public void xsetSchemeServiceDefinitionURI(org.apache.xmlbeans.XmlAnyURI schemeServiceDefinitionURI)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_element_user(SCHEMESERVICEDEFINITIONURI$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlAnyURI)get_store().add_element_user(SCHEMESERVICEDEFINITIONURI$2);
            }
            target.set(schemeServiceDefinitionURI);
        }
    }
    
    public void unsetSchemeServiceDefinitionURI()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first occurrence; if the parsed document held duplicates, isSet can
            // still report true afterwards.
            get_store().remove_element(SCHEMESERVICEDEFINITIONURI$2, 0);
        }
    }
    
    public String getTSPServiceDefinitionURI()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(TSPSERVICEDEFINITIONURI$4, 0);
            if (target == null)
            {
                // Follows the same null-for-absent rule as the scheme URI getter.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    public org.apache.xmlbeans.XmlAnyURI xgetTSPServiceDefinitionURI()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_element_user(TSPSERVICEDEFINITIONURI$4, 0);
            return target;
        }
    }
    
    public boolean isSetTSPServiceDefinitionURI()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(TSPSERVICEDEFINITIONURI$4) != 0;
        }
    }
    
    public void setTSPServiceDefinitionURI(String tspServiceDefinitionURI)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(TSPSERVICEDEFINITIONURI$4, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(TSPSERVICEDEFINITIONURI$4);
            }
            // Writes plain text; xsetTSPServiceDefinitionURI takes a value already held as
            // XmlAnyURI.
            target.setStringValue(tspServiceDefinitionURI);
        }
    }
    
    public void xsetTSPServiceDefinitionURI(org.apache.xmlbeans.XmlAnyURI tspServiceDefinitionURI)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_element_user(TSPSERVICEDEFINITIONURI$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlAnyURI)get_store().add_element_user(TSPSERVICEDEFINITIONURI$4);
            }
            // Replaces the content of the first provider URI element, which the lookup above
            // created if it was missing.
            target.set(tspServiceDefinitionURI);
        }
    }
    
    public void unsetTSPServiceDefinitionURI()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first provider definition URI; the next getTSPServiceDefinitionURI then
            // reads a following duplicate, if any, or null.
            get_store().remove_element(TSPSERVICEDEFINITIONURI$4, 0);
        }
    }
}
