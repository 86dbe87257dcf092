/*
 * Maps the TrustStatusListType complex type onto Java accessors for four kinds of child element: a
 * TSLTag string, one SchemeInformation block, a repeating list of TrustServiceProvider entries
 * each handled as TSPType, and an XML-DSig Signature. Each method first takes the object's
 * monitor() and calls check_orphaned(), then works on the XMLBeans store keyed by the QNames
 * below. Single elements are read at index 0, returned as null when absent and created by the
 * setters on demand. The provider list uses int positions into the store's ordered children.
 */
package org.solsavan.uri._02231.v1_0bis_2005_04.impl;

/**
 * An XML TrustStatusListType(@http://uri.solsavan.org/02231/v1.0bis-2005-04#).
 *
 * This is a complex type.
 */
public class TrustStatusListTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements org.solsavan.uri._02231.v1_0bis_2005_04.TrustStatusListType {
    
    /**
     * sType is the schema type for this instance, kept by the superclass; no other instance state
     * is held here.
     */
    public TrustStatusListTypeImpl(org.apache.xmlbeans.SchemaType sType) {
        super(sType);
    }
    
    /**
     * TSLTag, SchemeInformation and TrustServiceProvider live in the list's own namespace.
     */
    private static final javax.xml.namespace.QName TSLTAG$0 = new javax.xml.namespace.QName("http://uri.solsavan.org/02231/v1.0bis-2005-04#", "TSLTag");
    private static final javax.xml.namespace.QName SCHEMEINFORMATION$2 = new javax.xml.namespace.QName("http://uri.solsavan.org/02231/v1.0bis-2005-04#", "SchemeInformation");
    private static final javax.xml.namespace.QName TRUSTSERVICEPROVIDER$4 = new javax.xml.namespace.QName("http://uri.solsavan.org/02231/v1.0bis-2005-04#", "TrustServiceProvider");
    /**
     * Signature uses the W3C XML Signature namespace instead, so a Signature element placed under
     * the list's namespace would not be found by these accessors.
     */
    private static final javax.xml.namespace.QName SIGNATURE$6 = new javax.xml.namespace.QName("http://www.w3.org/2000/09/xmldsig#", "Signature");
    
    
    /**
     * Gets the "TSLTag" element
     */
    public java.lang.String getTSLTag() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads the tag through the SimpleValue view and returns its text; null means no
            // TSLTag element exists.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TSLTAG$0, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "TSLTag" element
     */
    public org.apache.xmlbeans.XmlString xgetTSLTag() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns the XmlString node itself, or null when it is absent, so callers can work
            // with the typed XML value instead of only its text.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TSLTAG$0, 0);
            return target;
        }
    }
    
    /**
     * Sets the "TSLTag" element
     */
    public void setTSLTag(java.lang.String tslTag) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // If there is no TSLTag yet, one is added, so the string setter both creates and
            // updates the element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TSLTAG$0, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TSLTAG$0);
            }
            target.setStringValue(tslTag);
        }
    }
    
    /**
     * Sets (as xml) the "TSLTag" element
     */
    public void xsetTSLTag(org.apache.xmlbeans.XmlString tslTag) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Same find-or-add as setTSLTag, but the value is applied as an XmlString through
            // set() instead of as plain text.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TSLTAG$0, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(TSLTAG$0);
            }
            target.set(tslTag);
        }
    }
    
    /**
     * Gets the "SchemeInformation" element
     */
    public org.solsavan.uri._02231.v1_0bis_2005_04.TSLSchemeInformationType getSchemeInformation() {
        synchronized (monitor()) {
            check_orphaned();
            org.solsavan.uri._02231.v1_0bis_2005_04.TSLSchemeInformationType target = null;
            // Null when the list has no SchemeInformation child; this getter never creates one.
            target = (org.solsavan.uri._02231.v1_0bis_2005_04.TSLSchemeInformationType)get_store().find_element_user(SCHEMEINFORMATION$2, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "SchemeInformation" element
     */
    public void setSchemeInformation(org.solsavan.uri._02231.v1_0bis_2005_04.TSLSchemeInformationType schemeInformation) {
        synchronized (monitor()) {
            check_orphaned();
            org.solsavan.uri._02231.v1_0bis_2005_04.TSLSchemeInformationType target = null;
            // A missing SchemeInformation is added first, so the setter works on a list that has
            // none.
            target = (org.solsavan.uri._02231.v1_0bis_2005_04.TSLSchemeInformationType)get_store().find_element_user(SCHEMEINFORMATION$2, 0);
            if (target == null) {
                target = (org.solsavan.uri._02231.v1_0bis_2005_04.TSLSchemeInformationType)get_store().add_element_user(SCHEMEINFORMATION$2);
            }
            target.set(schemeInformation);
        }
    }
    
    /**
     * Appends and returns a new empty "SchemeInformation" element
     */
    public org.solsavan.uri._02231.v1_0bis_2005_04.TSLSchemeInformationType addNewSchemeInformation() {
        synchronized (monitor()) {
            check_orphaned();
            org.solsavan.uri._02231.v1_0bis_2005_04.TSLSchemeInformationType target = null;
            // Each call appends another SchemeInformation element without looking for an existing
            // one, and getSchemeInformation keeps returning the first.
            target = (org.solsavan.uri._02231.v1_0bis_2005_04.TSLSchemeInformationType)get_store().add_element_user(SCHEMEINFORMATION$2);
            return target;
        }
    }
    
    /**
     * Gets array of all "TrustServiceProvider" elements
     */
    public org.solsavan.uri._02231.v1_0bis_2005_04.TSPType[] getTrustServiceProviderArray() {
        synchronized (monitor()) {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // Collects all TrustServiceProvider children in document order; an empty list gives a
            // zero-length array.
            get_store().find_all_element_users(TRUSTSERVICEPROVIDER$4, targetList);
            org.solsavan.uri._02231.v1_0bis_2005_04.TSPType[] result = new org.solsavan.uri._02231.v1_0bis_2005_04.TSPType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "TrustServiceProvider" element
     */
    public org.solsavan.uri._02231.v1_0bis_2005_04.TSPType getTrustServiceProviderArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            org.solsavan.uri._02231.v1_0bis_2005_04.TSPType target = null;
            // For a list with three providers, valid i runs from 0 to 2; i = 3 gets null from the
            // store and is reported as IndexOutOfBoundsException.
            target = (org.solsavan.uri._02231.v1_0bis_2005_04.TSPType)get_store().find_element_user(TRUSTSERVICEPROVIDER$4, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "TrustServiceProvider" element
     */
    public int sizeOfTrustServiceProviderArray() {
        synchronized (monitor()) {
            check_orphaned();
            // The count is read from the store on each call, so it reflects inserts and removals
            // made through any accessor.
            return get_store().count_elements(TRUSTSERVICEPROVIDER$4);
        }
    }
    
    /**
     * Sets array of all "TrustServiceProvider" element
     */
    public void setTrustServiceProviderArray(org.solsavan.uri._02231.v1_0bis_2005_04.TSPType[] trustServiceProviderArray) {
        synchronized (monitor()) {
            check_orphaned();
            // Replaces the full provider list with the array's entries through the superclass
            // helper, using the same QName as the indexed accessors.
            arraySetterHelper(trustServiceProviderArray, TRUSTSERVICEPROVIDER$4);
        }
    }
    
    /**
     * Sets ith "TrustServiceProvider" element
     */
    public void setTrustServiceProviderArray(int i, org.solsavan.uri._02231.v1_0bis_2005_04.TSPType trustServiceProvider) {
        synchronized (monitor()) {
            check_orphaned();
            org.solsavan.uri._02231.v1_0bis_2005_04.TSPType target = null;
            target = (org.solsavan.uri._02231.v1_0bis_2005_04.TSPType)get_store().find_element_user(TRUSTSERVICEPROVIDER$4, i);
            // The indexed setter only overwrites an existing provider and never extends the list.
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.set(trustServiceProvider);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "TrustServiceProvider" element
     */
    public org.solsavan.uri._02231.v1_0bis_2005_04.TSPType insertNewTrustServiceProvider(int i) {
        synchronized (monitor()) {
            check_orphaned();
            org.solsavan.uri._02231.v1_0bis_2005_04.TSPType target = null;
            // Inserting at i moves the provider previously at i, and every one after it, up by one
            // index, so any index a caller is holding becomes out of date.
            target = (org.solsavan.uri._02231.v1_0bis_2005_04.TSPType)get_store().insert_element_user(TRUSTSERVICEPROVIDER$4, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "TrustServiceProvider" element
     */
    public org.solsavan.uri._02231.v1_0bis_2005_04.TSPType addNewTrustServiceProvider() {
        synchronized (monitor()) {
            check_orphaned();
            org.solsavan.uri._02231.v1_0bis_2005_04.TSPType target = null;
            target = (org.solsavan.uri._02231.v1_0bis_2005_04.TSPType)get_store().add_element_user(TRUSTSERVICEPROVIDER$4);
            return target;
        }
    }
    
    /**
     * Removes the ith "TrustServiceProvider" element
     */
    public void removeTrustServiceProvider(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // After removal, later providers shift down by one index.
            get_store().remove_element(TRUSTSERVICEPROVIDER$4, i);
        }
    }
    
    /**
     * Gets the "Signature" element
     */
    public org.w3.www._2000._09.xmldsig.SignatureType getSignature() {
        synchronized (monitor()) {
            check_orphaned();
            org.w3.www._2000._09.xmldsig.SignatureType target = null;
            // Null when no Signature child exists in the XML-DSig namespace.
            target = (org.w3.www._2000._09.xmldsig.SignatureType)get_store().find_element_user(SIGNATURE$6, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Signature" element
     */
    public void setSignature(org.w3.www._2000._09.xmldsig.SignatureType signature) {
        synchronized (monitor()) {
            check_orphaned();
            org.w3.www._2000._09.xmldsig.SignatureType target = null;
            target = (org.w3.www._2000._09.xmldsig.SignatureType)get_store().find_element_user(SIGNATURE$6, 0);
            // A missing Signature is added before set() is applied, so the setter also works on a
            // list that has none.
            if (target == null) {
                target = (org.w3.www._2000._09.xmldsig.SignatureType)get_store().add_element_user(SIGNATURE$6);
            }
            target.set(signature);
        }
    }
    
    /**
     * Appends and returns a new empty "Signature" element
     */
    public org.w3.www._2000._09.xmldsig.SignatureType addNewSignature() {
        synchronized (monitor()) {
            check_orphaned();
            org.w3.www._2000._09.xmldsig.SignatureType target = null;
            // Appends another Signature without checking for an existing one, and getSignature
            // keeps returning the first.
            target = (org.w3.www._2000._09.xmldsig.SignatureType)get_store().add_element_user(SIGNATURE$6);
            return target;
        }
    }
}
