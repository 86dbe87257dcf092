/*
 * Models a complex schema type with two child elements, EndRevReq and CACerts, both typed as
 * RevocationReqType, so one nested structure describes the requirement in both places. Each child
 * has a getter, a setter that takes a whole RevocationReqType, and addNew, which appends an empty
 * child for the caller to fill in place. There are no isSet or unset accessors, so this interface
 * gives no way to test for either child or remove it.
 */
package org.solsavan.uri._2038.v1_1_1;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML CertificateRevReqType(@http://uri.solsavan.org/2038/v1.1.1#).
 *
 * This is a complex type.
 */
public interface CertificateRevReqType extends XmlObject
{
    /**
     * Schema type handle found through this interface's class loader; the Factory passes it so
     * that new instances carry this complex type.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(CertificateRevReqType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("certificaterevreqtype0393type");
    
    /**
     * Gets the "EndRevReq" element
     */
    org.solsavan.uri._2038.v1_1_1.RevocationReqType getEndRevReq();
    
    /**
     * Sets the "EndRevReq" element
     */
    void setEndRevReq(org.solsavan.uri._2038.v1_1_1.RevocationReqType endRevReq);
    
    /**
     * Appends and returns a new empty "EndRevReq" element
     */
    org.solsavan.uri._2038.v1_1_1.RevocationReqType addNewEndRevReq();
    
    /**
     * Gets the "CACerts" element
     */
    org.solsavan.uri._2038.v1_1_1.RevocationReqType getCACerts();
    
    /**
     * Sets the "CACerts" element
     */
    void setCACerts(org.solsavan.uri._2038.v1_1_1.RevocationReqType caCerts);
    
    /**
     * Appends and returns a new empty "CACerts" element
     */
    org.solsavan.uri._2038.v1_1_1.RevocationReqType addNewCACerts();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     * Creation only: parsing goes through the document types that hold this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty instance with default options, since null is passed in place of
         * options.
         */
        public static org.solsavan.uri._2038.v1_1_1.CertificateRevReqType newInstance() {
          return (org.solsavan.uri._2038.v1_1_1.CertificateRevReqType) XmlBeans.getContextTypeLoader().newInstance( org.solsavan.uri._2038.v1_1_1.CertificateRevReqType.type, null ); }
        
        /**
         * Same as above, but the caller's options reach the context type loader.
         */
        public static org.solsavan.uri._2038.v1_1_1.CertificateRevReqType newInstance(XmlOptions options) {
          return (org.solsavan.uri._2038.v1_1_1.CertificateRevReqType) XmlBeans.getContextTypeLoader().newInstance( org.solsavan.uri._2038.v1_1_1.CertificateRevReqType.type, options ); }
        
        /**
         * Private constructor: Factory only groups static methods and is never instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
