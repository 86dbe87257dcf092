/*
 * Wraps a whole XML document whose root is a single TrustStatusList element, with get, set and add
 * access to that root through the XMLBeans store under the shared monitor. The getter returns null
 * when no root exists, the setter creates the root on demand, and addNew appends without checking.
 */
package org.solsavan.uri._02231.v1_0bis_2005_04.impl;

/**
 * A document containing one TrustStatusList(@http://uri.solsavan.org/02231/v1.0bis-2005-04#) element.
 *
 * This is a complex type.
 */
public class TrustStatusListDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements org.solsavan.uri._02231.v1_0bis_2005_04.TrustStatusListDocument {
    
    public TrustStatusListDocumentImpl(org.apache.xmlbeans.SchemaType sType) {
        super(sType);
    }
    
    /**
     * Name of the root element; all three accessors look it up by this QName.
     */
    private static final javax.xml.namespace.QName TRUSTSTATUSLIST$0 = new javax.xml.namespace.QName("http://uri.solsavan.org/02231/v1.0bis-2005-04#", "TrustStatusList");
    
    
    /**
     * Gets the "TrustStatusList" element
     */
    public org.solsavan.uri._02231.v1_0bis_2005_04.TrustStatusListType getTrustStatusList() {
        synchronized (monitor()) {
            check_orphaned();
            org.solsavan.uri._02231.v1_0bis_2005_04.TrustStatusListType target = null;
            // The first TrustStatusList child, or null for a document that has no root yet.
            target = (org.solsavan.uri._02231.v1_0bis_2005_04.TrustStatusListType)get_store().find_element_user(TRUSTSTATUSLIST$0, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "TrustStatusList" element
     */
    public void setTrustStatusList(org.solsavan.uri._02231.v1_0bis_2005_04.TrustStatusListType trustStatusList) {
        synchronized (monitor()) {
            check_orphaned();
            org.solsavan.uri._02231.v1_0bis_2005_04.TrustStatusListType target = null;
            target = (org.solsavan.uri._02231.v1_0bis_2005_04.TrustStatusListType)get_store().find_element_user(TRUSTSTATUSLIST$0, 0);
            // Creating the root when it is absent lets setTrustStatusList fill an empty document
            // without a prior addNewTrustStatusList call.
            if (target == null) {
                target = (org.solsavan.uri._02231.v1_0bis_2005_04.TrustStatusListType)get_store().add_element_user(TRUSTSTATUSLIST$0);
            }
            target.set(trustStatusList);
        }
    }
    
    /**
     * Appends and returns a new empty "TrustStatusList" element
     */
    public org.solsavan.uri._02231.v1_0bis_2005_04.TrustStatusListType addNewTrustStatusList() {
        synchronized (monitor()) {
            check_orphaned();
            org.solsavan.uri._02231.v1_0bis_2005_04.TrustStatusListType target = null;
            // On an empty document this creates the root. If one already exists, a second is added
            // and getTrustStatusList keeps returning the first.
            target = (org.solsavan.uri._02231.v1_0bis_2005_04.TrustStatusListType)get_store().add_element_user(TRUSTSTATUSLIST$0);
            return target;
        }
    }
}
