/*
 * Models a provider's identification block. It holds two InternationalNamesType children (TSPName
 * and TSPTradeName), an AddressType for TSPAddress and a URI in TSPInformationURI. Names and
 * address can be supplied as prebuilt instances through the setters or grown in place with the
 * addNew methods, which return the new child for the caller to fill. The URI has a String view
 * through get/set and an XmlAnyURI view through xget/xset. Only TSPTradeName can be tested with
 * isSet and removed with unset, so it is the one child that may be left out.
 */
package org.solsavan.uri._02231.v1_0bis_2005_04;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML TSPInformationType(@http://uri.solsavan.org/02231/v1.0bis-2005-04#).
 *
 * This is a complex type.
 */
public interface TSPInformationType extends XmlObject
{
    /**
     * Resolved once, when the interface initializes, from the same type system name as the other
     * types here, so the name and address children resolve against the same schema set.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(TSPInformationType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("tspinformationtype7bd6type");
    
    /**
     * Gets the "TSPName" element
     */
    InternationalNamesType getTSPName();
    
    /**
     * Sets the "TSPName" element
     */
    void setTSPName(InternationalNamesType tspName);
    
    /**
     * Appends and returns a new empty "TSPName" element
     */
    InternationalNamesType addNewTSPName();
    
    /**
     * Gets the "TSPTradeName" element
     */
    InternationalNamesType getTSPTradeName();
    
    /**
     * True if has "TSPTradeName" element
     */
    boolean isSetTSPTradeName();
    
    /**
     * Sets the "TSPTradeName" element
     */
    void setTSPTradeName(InternationalNamesType tspTradeName);
    
    /**
     * Appends and returns a new empty "TSPTradeName" element
     */
    InternationalNamesType addNewTSPTradeName();
    
    /**
     * Unsets the "TSPTradeName" element
     */
    void unsetTSPTradeName();
    
    /**
     * Gets the "TSPAddress" element
     */
    AddressType getTSPAddress();
    
    /**
     * Sets the "TSPAddress" element
     */
    void setTSPAddress(AddressType tspAddress);
    
    /**
     * Appends and returns a new empty "TSPAddress" element
     */
    AddressType addNewTSPAddress();
    
    /**
     * Gets the "TSPInformationURI" element
     */
    String getTSPInformationURI();
    
    /**
     * Gets (as xml) the "TSPInformationURI" element
     */
    org.apache.xmlbeans.XmlAnyURI xgetTSPInformationURI();
    
    /**
     * Sets the "TSPInformationURI" element
     */
    void setTSPInformationURI(String tspInformationURI);
    
    /**
     * Sets (as xml) the "TSPInformationURI" element
     */
    void xsetTSPInformationURI(org.apache.xmlbeans.XmlAnyURI tspInformationURI);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     * Creation only: parsing goes through the document types that hold this type.
     */
    
    public static final class Factory
    {
        /**
         * Returns an instance with no children. For example, addNewTSPName() then gives an empty
         * InternationalNamesType to fill, and isSetTSPTradeName() stays false until a trade name
         * is set or added.
         */
        public static org.solsavan.uri._02231.v1_0bis_2005_04.TSPInformationType newInstance() {
          return (org.solsavan.uri._02231.v1_0bis_2005_04.TSPInformationType) XmlBeans.getContextTypeLoader().newInstance( org.solsavan.uri._02231.v1_0bis_2005_04.TSPInformationType.type, null ); }
        
        /**
         * Same creation with the caller's options; null gives the same result as the form above.
         */
        public static org.solsavan.uri._02231.v1_0bis_2005_04.TSPInformationType newInstance(XmlOptions options) {
          return (org.solsavan.uri._02231.v1_0bis_2005_04.TSPInformationType) XmlBeans.getContextTypeLoader().newInstance( org.solsavan.uri._02231.v1_0bis_2005_04.TSPInformationType.type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
