/*
 * Maps a TSP information element's four children onto XMLBeans' backing store: a name, an optional
 * trade name, an address and an information URI. Each accessor locks the store's monitor and
 * confirms the object is still attached, then looks the child up by qualified name at index 0, so
 * only the first occurrence is ever read or replaced. Only the trade name has isSet and unset
 * methods, which marks it as the one child callers may remove; the others are written through set
 * or addNew. Complex children come back as typed objects, while the URI is offered both as a
 * string and as XmlAnyURI.
 */
package org.solsavan.uri._02231.v1_0bis_2005_04.impl;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.solsavan.uri._02231.v1_0bis_2005_04.AddressType;
import org.solsavan.uri._02231.v1_0bis_2005_04.InternationalNamesType;
import org.solsavan.uri._02231.v1_0bis_2005_04.TSPInformationType;

public class TSPInformationTypeImpl extends XmlComplexContentImpl implements TSPInformationType
{
    
    public TSPInformationTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified names of the children, all in the same schema namespace, used as lookup keys into
     * the store.
     */
    private static final javax.xml.namespace.QName TSPNAME$0 = 
        new javax.xml.namespace.QName("http://uri.solsavan.org/02231/v1.0bis-2005-04#", "TSPName");
    private static final javax.xml.namespace.QName TSPTRADENAME$2 = 
        new javax.xml.namespace.QName("http://uri.solsavan.org/02231/v1.0bis-2005-04#", "TSPTradeName");
    private static final javax.xml.namespace.QName TSPADDRESS$4 = 
        new javax.xml.namespace.QName("http://uri.solsavan.org/02231/v1.0bis-2005-04#", "TSPAddress");
    private static final javax.xml.namespace.QName TSPINFORMATIONURI$6 = 
        new javax.xml.namespace.QName("http://uri.solsavan.org/02231/v1.0bis-2005-04#", "TSPInformationURI");
    
    public InternationalNamesType getTSPName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            InternationalNamesType target = null;
            // find_element_user returns null when no TSPName child exists, and this getter passes
            // that null straight to the caller.
            target = (InternationalNamesType)get_store().find_element_user(TSPNAME$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    public void setTSPName(InternationalNamesType tspName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            InternationalNamesType target = null;
            target = (InternationalNamesType)get_store().find_element_user(TSPNAME$0, 0);
            if (target == null)
            {
                // The child is created only when absent, so a set replaces the content of the
                // first TSPName instead of adding a second one.
                target = (InternationalNamesType)get_store().add_element_user(TSPNAME$0);
            }
            // set replaces the stored element's content with the argument's.
            target.set(tspName);
        }
    }
    
    public InternationalNamesType addNewTSPName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            InternationalNamesType target = null;
            // Appends unconditionally: if a TSPName already exists, the new one sits after it and
            // getTSPName keeps returning the first, so use this only on an element without a name
            // and then fill in the returned empty object.
            target = (InternationalNamesType)get_store().add_element_user(TSPNAME$0);
            return target;
        }
    }
    
    public InternationalNamesType getTSPTradeName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            InternationalNamesType target = null;
            target = (InternationalNamesType)get_store().find_element_user(TSPTRADENAME$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    public boolean isSetTSPTradeName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one trade name child exists; a count above one still reads simply
            // as set.
            return get_store().count_elements(TSPTRADENAME$2) != 0;
        }
    }
    
    public void setTSPTradeName(InternationalNamesType tspTradeName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            InternationalNamesType target = null;
            target = (InternationalNamesType)get_store().find_element_user(TSPTRADENAME$2, 0);
            if (target == null)
            {
                target = (InternationalNamesType)get_store().add_element_user(TSPTRADENAME$2);
            }
            target.set(tspTradeName);
        }
    }
    
    public InternationalNamesType addNewTSPTradeName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            InternationalNamesType target = null;
            target = (InternationalNamesType)get_store().add_element_user(TSPTRADENAME$2);
            return target;
        }
    }
    
    public void unsetTSPTradeName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first TSPTradeName, at index 0; any later duplicates stay in place.
            get_store().remove_element(TSPTRADENAME$2, 0);
        }
    }
    
    public AddressType getTSPAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            AddressType target = null;
            target = (AddressType)get_store().find_element_user(TSPADDRESS$4, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    public void setTSPAddress(AddressType tspAddress)
    {
        synchronized (monitor())
        {
            check_orphaned();
            AddressType target = null;
            target = (AddressType)get_store().find_element_user(TSPADDRESS$4, 0);
            if (target == null)
            {
                target = (AddressType)get_store().add_element_user(TSPADDRESS$4);
            }
            target.set(tspAddress);
        }
    }
    
    public AddressType addNewTSPAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            AddressType target = null;
            // Same appending behaviour as addNewTSPName: a second address goes after any existing
            // one and is not the one getTSPAddress returns.
            target = (AddressType)get_store().add_element_user(TSPADDRESS$4);
            return target;
        }
    }
    
    public String getTSPInformationURI()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(TSPINFORMATIONURI$6, 0);
            if (target == null)
            {
                // An absent URI element yields null, while a present but empty one yields an empty
                // string.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    public org.apache.xmlbeans.XmlAnyURI xgetTSPInformationURI()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_element_user(TSPINFORMATIONURI$6, 0);
            // Returns the typed XmlAnyURI itself, or null when absent, so callers can inspect the
            // value in its schema type.
            return target;
        }
    }
    
    public void setTSPInformationURI(String tspInformationURI)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(TSPINFORMATIONURI$6, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(TSPINFORMATIONURI$6);
            }
            target.setStringValue(tspInformationURI);
        }
    }
    
    public void xsetTSPInformationURI(org.apache.xmlbeans.XmlAnyURI tspInformationURI)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_element_user(TSPINFORMATIONURI$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlAnyURI)get_store().add_element_user(TSPINFORMATIONURI$6);
            }
            // Writes the typed value into the stored element, which the preceding lookup created
            // if none existed.
            target.set(tspInformationURI);
        }
    }
}
