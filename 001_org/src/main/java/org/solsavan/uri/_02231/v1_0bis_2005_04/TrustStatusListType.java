/*
 * Models a trust status list: a TSLTag string, one SchemeInformation block, any number of
 * TrustServiceProvider entries and a Signature element of the XML digital signature schema type.
 * TSLTag can be read and written as a plain Java String or as a schema-typed XmlString. The
 * repeated provider entries are handled by index, from 0 as in the array that
 * getTrustServiceProviderArray returns, with whole-array get and set, a count, insert, append and
 * remove. The interface stores nothing itself; each instance reads and writes its XmlBeans store.
 */
package org.solsavan.uri._02231.v1_0bis_2005_04;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML TrustStatusListType(@http://uri.solsavan.org/02231/v1.0bis-2005-04#).
 *
 * This is a complex type.
 */
public interface TrustStatusListType extends XmlObject
{
    /**
     * Resolved by handle in the shared type system when the interface is first initialized;
     * Factory hands it to the loader so the right type is built.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(TrustStatusListType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("truststatuslisttype2adbtype");
    
    /**
     * Gets the "TSLTag" element
     */
    java.lang.String getTSLTag();
    
    /**
     * Gets (as xml) the "TSLTag" element
     */
    org.apache.xmlbeans.XmlString xgetTSLTag();
    
    /**
     * Sets the "TSLTag" element
     */
    void setTSLTag(java.lang.String tslTag);
    
    /**
     * Sets (as xml) the "TSLTag" element
     */
    void xsetTSLTag(org.apache.xmlbeans.XmlString tslTag);
    
    /**
     * Gets the "SchemeInformation" element
     */
    org.solsavan.uri._02231.v1_0bis_2005_04.TSLSchemeInformationType getSchemeInformation();
    
    /**
     * Sets the "SchemeInformation" element
     */
    void setSchemeInformation(org.solsavan.uri._02231.v1_0bis_2005_04.TSLSchemeInformationType schemeInformation);
    
    /**
     * Appends and returns a new empty "SchemeInformation" element
     */
    org.solsavan.uri._02231.v1_0bis_2005_04.TSLSchemeInformationType addNewSchemeInformation();
    
    /**
     * Gets array of all "TrustServiceProvider" elements
     */
    org.solsavan.uri._02231.v1_0bis_2005_04.TSPType[] getTrustServiceProviderArray();
    
    /**
     * Gets ith "TrustServiceProvider" element
     */
    org.solsavan.uri._02231.v1_0bis_2005_04.TSPType getTrustServiceProviderArray(int i);
    
    /**
     * Returns number of "TrustServiceProvider" element
     */
    int sizeOfTrustServiceProviderArray();
    
    /**
     * Sets array of all "TrustServiceProvider" element
     */
    void setTrustServiceProviderArray(org.solsavan.uri._02231.v1_0bis_2005_04.TSPType[] trustServiceProviderArray);
    
    /**
     * Sets ith "TrustServiceProvider" element
     */
    void setTrustServiceProviderArray(int i, org.solsavan.uri._02231.v1_0bis_2005_04.TSPType trustServiceProvider);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "TrustServiceProvider" element
     */
    org.solsavan.uri._02231.v1_0bis_2005_04.TSPType insertNewTrustServiceProvider(int i);
    
    /**
     * Appends and returns a new empty "TrustServiceProvider" element
     */
    org.solsavan.uri._02231.v1_0bis_2005_04.TSPType addNewTrustServiceProvider();
    
    /**
     * Removes the ith "TrustServiceProvider" element
     */
    void removeTrustServiceProvider(int i);
    
    /**
     * Gets the "Signature" element
     */
    org.w3.www._2000._09.xmldsig.SignatureType getSignature();
    
    /**
     * Sets the "Signature" element
     */
    void setSignature(org.w3.www._2000._09.xmldsig.SignatureType signature);
    
    /**
     * Appends and returns a new empty "Signature" element
     */
    org.w3.www._2000._09.xmldsig.SignatureType addNewSignature();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     * Creation only: parsing goes through the document types that hold this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty list with default options, not attached to any document; every child is
         * absent until it is set or added.
         */
        public static org.solsavan.uri._02231.v1_0bis_2005_04.TrustStatusListType newInstance() {
          return (org.solsavan.uri._02231.v1_0bis_2005_04.TrustStatusListType) XmlBeans.getContextTypeLoader().newInstance( org.solsavan.uri._02231.v1_0bis_2005_04.TrustStatusListType.type, null ); }
        
        /**
         * Options form of newInstance; null options behave like the no-argument form.
         */
        public static org.solsavan.uri._02231.v1_0bis_2005_04.TrustStatusListType newInstance(XmlOptions options) {
          return (org.solsavan.uri._02231.v1_0bis_2005_04.TrustStatusListType) XmlBeans.getContextTypeLoader().newInstance( org.solsavan.uri._02231.v1_0bis_2005_04.TrustStatusListType.type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
