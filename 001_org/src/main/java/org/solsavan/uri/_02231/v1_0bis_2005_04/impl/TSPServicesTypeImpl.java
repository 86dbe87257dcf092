/*
 * Maps a TSP services element with two complex children, its current service information and its
 * service history, onto XMLBeans' backing store. Each child has a getter that returns null when it
 * is absent, a setter that writes a given object's content into the first existing child or a new
 * one, and an addNew method that always appends an empty child for the caller to fill. All access
 * holds the store's monitor and first checks that the object is still attached.
 */
package org.solsavan.uri._02231.v1_0bis_2005_04.impl;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.solsavan.uri._02231.v1_0bis_2005_04.ServiceHistoryType;
import org.solsavan.uri._02231.v1_0bis_2005_04.TSPServiceInformationType;
import org.solsavan.uri._02231.v1_0bis_2005_04.TSPServicesType;

public class TSPServicesTypeImpl extends XmlComplexContentImpl implements TSPServicesType
{
    
    public TSPServicesTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified names used to find each child in the store.
     */
    private static final javax.xml.namespace.QName SERVICEINFORMATION$0 = 
        new javax.xml.namespace.QName("http://uri.solsavan.org/02231/v1.0bis-2005-04#", "ServiceInformation");
    private static final javax.xml.namespace.QName SERVICEHISTORY$2 = 
        new javax.xml.namespace.QName("http://uri.solsavan.org/02231/v1.0bis-2005-04#", "ServiceHistory");
    
    public TSPServiceInformationType getServiceInformation()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TSPServiceInformationType target = null;
            target = (TSPServiceInformationType)get_store().find_element_user(SERVICEINFORMATION$0, 0);
            if (target == null)
            {
                // Null when no ServiceInformation child exists yet.
                return null;
            }
            return target;
        }
    }
    
    public void setServiceInformation(TSPServiceInformationType serviceInformation)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TSPServiceInformationType target = null;
            target = (TSPServiceInformationType)get_store().find_element_user(SERVICEINFORMATION$0, 0);
            if (target == null)
            {
                target = (TSPServiceInformationType)get_store().add_element_user(SERVICEINFORMATION$0);
            }
            target.set(serviceInformation);
        }
    }
    
    public TSPServiceInformationType addNewServiceInformation()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TSPServiceInformationType target = null;
            // Returns the new empty child; if one already existed, getServiceInformation keeps
            // returning the older first one.
            target = (TSPServiceInformationType)get_store().add_element_user(SERVICEINFORMATION$0);
            return target;
        }
    }
    
    public ServiceHistoryType getServiceHistory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ServiceHistoryType target = null;
            target = (ServiceHistoryType)get_store().find_element_user(SERVICEHISTORY$2, 0);
            if (target == null)
            {
                // Null when no history child exists; setServiceHistory or addNewServiceHistory
                // creates one.
                return null;
            }
            return target;
        }
    }
    
    public void setServiceHistory(ServiceHistoryType serviceHistory)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ServiceHistoryType target = null;
            target = (ServiceHistoryType)get_store().find_element_user(SERVICEHISTORY$2, 0);
            if (target == null)
            {
                // Created on demand, so a set always has a target and never adds a second history
                // when one exists.
                target = (ServiceHistoryType)get_store().add_element_user(SERVICEHISTORY$2);
            }
            target.set(serviceHistory);
        }
    }
    
    public ServiceHistoryType addNewServiceHistory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ServiceHistoryType target = null;
            // Appends without checking for an existing history, so use it only when
            // getServiceHistory returns null.
            target = (ServiceHistoryType)get_store().add_element_user(SERVICEHISTORY$2);
            return target;
        }
    }
}
