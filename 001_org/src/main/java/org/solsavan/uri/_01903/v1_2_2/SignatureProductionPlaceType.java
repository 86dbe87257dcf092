/*
 * Declares the typed XMLBeans view of the SignatureProductionPlaceType complex type, with no
 * accessors for its content. The static type field binds the interface to its schema type, and the
 * Factory passes that type to the context type loader to create empty, detached instances.
 */
package org.solsavan.uri._01903.v1_2_2;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML SignatureProductionPlaceType(@http://uri.solsavan.org/01903/v1.2.2#).
 *
 * This is a complex type.
 */
public interface SignatureProductionPlaceType extends XmlObject
{
    /**
     * Resolved once via this interface's class loader from the shared schema type system; the
     * creation methods below rely on it.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(SignatureProductionPlaceType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("signatureproductionplacetype72e5type");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     * Creation only: parsing goes through the document types that hold this type.
     */
    
    public static final class Factory
    {
        public static org.solsavan.uri._01903.v1_2_2.SignatureProductionPlaceType newInstance() {
          // Creates an empty instance of this type with default options and no parent document.
          return (org.solsavan.uri._01903.v1_2_2.SignatureProductionPlaceType) XmlBeans.getContextTypeLoader().newInstance( org.solsavan.uri._01903.v1_2_2.SignatureProductionPlaceType.type, null ); }
        
        public static org.solsavan.uri._01903.v1_2_2.SignatureProductionPlaceType newInstance(XmlOptions options) {
          // Passes the caller's options to the loader; null gives the defaults of the no-argument
          // form.
          return (org.solsavan.uri._01903.v1_2_2.SignatureProductionPlaceType) XmlBeans.getContextTypeLoader().newInstance( org.solsavan.uri._01903.v1_2_2.SignatureProductionPlaceType.type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
