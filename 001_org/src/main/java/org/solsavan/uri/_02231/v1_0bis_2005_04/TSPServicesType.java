/*
 * Describes the content of a TSPServices element: one ServiceInformation child and one
 * ServiceHistory child, each read by a getter, replaced by a setter, or started empty with addNew.
 * The type constant ties the interface to its schema type in the same type system the document
 * uses.
 */
package org.solsavan.uri._02231.v1_0bis_2005_04;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML TSPServicesType(@http://uri.solsavan.org/02231/v1.0bis-2005-04#).
 *
 * This is a complex type.
 */
public interface TSPServicesType extends XmlObject
{
    /**
     * Looked up by handle in the same type system as the document type, through this interface's
     * class loader.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(TSPServicesType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("tspservicestype82d4type");
    
    /**
     * Gets the "ServiceInformation" element
     */
    TSPServiceInformationType getServiceInformation();
    
    /**
     * Sets the "ServiceInformation" element
     */
    void setServiceInformation(TSPServiceInformationType serviceInformation);
    
    /**
     * Appends and returns a new empty "ServiceInformation" element
     */
    TSPServiceInformationType addNewServiceInformation();
    
    /**
     * Gets the "ServiceHistory" element
     */
    ServiceHistoryType getServiceHistory();
    
    /**
     * Sets the "ServiceHistory" element
     */
    void setServiceHistory(ServiceHistoryType serviceHistory);
    
    /**
     * Appends and returns a new empty "ServiceHistory" element
     */
    ServiceHistoryType addNewServiceHistory();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     * Creation only: parsing goes through the document types that hold this type.
     */
    
    public static final class Factory
    {
        /**
         * Builds a standalone TSPServicesType with default options, not yet part of any document;
         * to put it under a document root, pass it to a setter such as setTSPServices.
         */
        public static org.solsavan.uri._02231.v1_0bis_2005_04.TSPServicesType newInstance() {
          return (org.solsavan.uri._02231.v1_0bis_2005_04.TSPServicesType) XmlBeans.getContextTypeLoader().newInstance( org.solsavan.uri._02231.v1_0bis_2005_04.TSPServicesType.type, null ); }
        
        /**
         * Options form of newInstance; null options behave exactly like the no-argument form.
         */
        public static org.solsavan.uri._02231.v1_0bis_2005_04.TSPServicesType newInstance(XmlOptions options) {
          return (org.solsavan.uri._02231.v1_0bis_2005_04.TSPServicesType) XmlBeans.getContextTypeLoader().newInstance( org.solsavan.uri._02231.v1_0bis_2005_04.TSPServicesType.type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
