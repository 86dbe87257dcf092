/*
 * Declares the XMLBeans binding for the Signature complex type of the XML Signature namespace. It
 * declares no typed accessors, so its children are handled through the inherited XmlObject API.
 * The Factory makes empty instances tied to the static type handle.
 */
package org.w3.www._2000._09.xmldsig;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML SignatureType(@http://www.w3.org/2000/09/xmldsig#).
 *
 * This is a complex type.
 */
public interface SignatureType extends XmlObject
{
    /**
     * Looked up once, through this interface's own class loader, when the interface initialises.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(SignatureType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("signaturetype0a3ftype");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     * Creation only: parsing goes through the document types that hold this type.
     */
    
    public static final class Factory
    {
        /**
         * Passing null selects the context type loader's default options.
         */
        public static org.w3.www._2000._09.xmldsig.SignatureType newInstance() {
          return (org.w3.www._2000._09.xmldsig.SignatureType) XmlBeans.getContextTypeLoader().newInstance( org.w3.www._2000._09.xmldsig.SignatureType.type, null ); }
        
        public static org.w3.www._2000._09.xmldsig.SignatureType newInstance(XmlOptions options) {
          return (org.w3.www._2000._09.xmldsig.SignatureType) XmlBeans.getContextTypeLoader().newInstance( org.w3.www._2000._09.xmldsig.SignatureType.type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
