/*
 * Models a service entry with a ServiceStatusInformation child, which has no unset method, and two
 * definition URIs that may be absent: one for the scheme and one for the provider. The status
 * child is either set from a ready ServiceStatusInformationType or created empty by
 * addNewServiceStatusInformation and filled afterwards. Each URI can be handled as a String or as
 * an XmlAnyURI, checked with isSet and removed with unset. Callers can therefore tell an absent
 * URI from one that is present. Factory creates empty instances bound to the type field.
 */
package org.solsavan.uri._02231.v1_0bis_2005_04;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML TSPServiceInformationType(@http://uri.solsavan.org/02231/v1.0bis-2005-04#).
 *
 * This is a complex type.
 */
public interface TSPServiceInformationType extends XmlObject
{
    /**
     * Looked up once from the type system shared by this package's types; Factory and validation
     * both work from this object.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(TSPServiceInformationType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("tspserviceinformationtypec55btype");
    
    /**
     * Gets the "ServiceStatusInformation" element
     */
    ServiceStatusInformationType getServiceStatusInformation();
    
    /**
     * Sets the "ServiceStatusInformation" element
     */
    void setServiceStatusInformation(ServiceStatusInformationType serviceStatusInformation);
    
    /**
     * Appends and returns a new empty "ServiceStatusInformation" element
     */
    ServiceStatusInformationType addNewServiceStatusInformation();
    
    /**
     * Gets the "SchemeServiceDefinitionURI" element
     */
    String getSchemeServiceDefinitionURI();
    
    /**
     * Gets (as xml) the "SchemeServiceDefinitionURI" element
     */
    org.apache.xmlbeans.XmlAnyURI xgetSchemeServiceDefinitionURI();
    
    /**
     * True if has "SchemeServiceDefinitionURI" element
     */
    boolean isSetSchemeServiceDefinitionURI();
    
    /**
     * Sets the "SchemeServiceDefinitionURI" element
     */
    void setSchemeServiceDefinitionURI(String schemeServiceDefinitionURI);
    
    /**
     * Sets (as xml) the "SchemeServiceDefinitionURI" element
     */
    void xsetSchemeServiceDefinitionURI(org.apache.xmlbeans.XmlAnyURI schemeServiceDefinitionURI);
    
    /**
     * Unsets the "SchemeServiceDefinitionURI" element
     */
    void unsetSchemeServiceDefinitionURI();
    
    /**
     * Gets the "TSPServiceDefinitionURI" element
     */
    String getTSPServiceDefinitionURI();
    
    /**
     * Gets (as xml) the "TSPServiceDefinitionURI" element
     */
    org.apache.xmlbeans.XmlAnyURI xgetTSPServiceDefinitionURI();
    
    /**
     * True if has "TSPServiceDefinitionURI" element
     */
    boolean isSetTSPServiceDefinitionURI();
    
    /**
     * Sets the "TSPServiceDefinitionURI" element
     */
    void setTSPServiceDefinitionURI(String tspServiceDefinitionURI);
    
    /**
     * Sets (as xml) the "TSPServiceDefinitionURI" element
     */
    void xsetTSPServiceDefinitionURI(org.apache.xmlbeans.XmlAnyURI tspServiceDefinitionURI);
    
    /**
     * Unsets the "TSPServiceDefinitionURI" element
     */
    void unsetTSPServiceDefinitionURI();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     * Creation only: parsing goes through the document types that hold this type.
     */
    
    public static final class Factory
    {
        /**
         * Starts with no children, so isSetSchemeServiceDefinitionURI() and
         * isSetTSPServiceDefinitionURI() both report false. Setting one with a String such as
         * "urn:x" makes it report true until unsetSchemeServiceDefinitionURI() removes the element
         * again.
         */
        public static org.solsavan.uri._02231.v1_0bis_2005_04.TSPServiceInformationType newInstance() {
          return (org.solsavan.uri._02231.v1_0bis_2005_04.TSPServiceInformationType) XmlBeans.getContextTypeLoader().newInstance( org.solsavan.uri._02231.v1_0bis_2005_04.TSPServiceInformationType.type, null ); }
        
        /**
         * Takes the caller's options for creation; null behaves like the no-argument form.
         */
        public static org.solsavan.uri._02231.v1_0bis_2005_04.TSPServiceInformationType newInstance(XmlOptions options) {
          return (org.solsavan.uri._02231.v1_0bis_2005_04.TSPServiceInformationType) XmlBeans.getContextTypeLoader().newInstance( org.solsavan.uri._02231.v1_0bis_2005_04.TSPServiceInformationType.type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
