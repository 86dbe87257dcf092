/*
 * Binds a document whose root is a single TSPServices element to XMLBeans' backing store and hands
 * out that root as a TSPServicesType. Every accessor holds the store's monitor and fails once the
 * object is detached.
 */
package org.solsavan.uri._02231.v1_0bis_2005_04.impl;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.solsavan.uri._02231.v1_0bis_2005_04.TSPServicesDocument;
import org.solsavan.uri._02231.v1_0bis_2005_04.TSPServicesType;

public class TSPServicesDocumentImpl extends XmlComplexContentImpl implements TSPServicesDocument
{
    
    public TSPServicesDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    private static final javax.xml.namespace.QName TSPSERVICES$0 = 
        new javax.xml.namespace.QName("http://uri.solsavan.org/02231/v1.0bis-2005-04#", "TSPServices");
    
    public TSPServicesType getTSPServices()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TSPServicesType target = null;
            target = (TSPServicesType)get_store().find_element_user(TSPSERVICES$0, 0);
            if (target == null)
            {
                // Null until a root has been created with setTSPServices or addNewTSPServices.
                return null;
            }
            return target;
        }
    }
    
    public void setTSPServices(TSPServicesType tspServices)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TSPServicesType target = null;
            target = (TSPServicesType)get_store().find_element_user(TSPSERVICES$0, 0);
            if (target == null)
            {
                target = (TSPServicesType)get_store().add_element_user(TSPSERVICES$0);
            }
            // Replaces the root's content with that of the argument, creating the root first if
            // the document is empty.
            target.set(tspServices);
        }
    }
    
    public TSPServicesType addNewTSPServices()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TSPServicesType target = null;
            // Appends another root even if one exists, so call it once on an empty document and
            // fill in the returned object.
            target = (TSPServicesType)get_store().add_element_user(TSPSERVICES$0);
            return target;
        }
    }
}
