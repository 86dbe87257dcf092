/*
 * Declares the XmlBeans interface for the xmlenc TransformsType, which has no accessors of its
 * own. It holds the schema type handle, resolved from the compiled type system, and a factory that
 * creates empty instances of that type through the context type loader.
 */
package org.w3.www._2001._04.xmlenc;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML TransformsType(@http://www.w3.org/2001/04/xmlenc#).
 *
 * This is a complex type.
 */
public interface TransformsType extends XmlObject
{
    /**
     * Resolved once, when the interface is initialised, through this interface's class loader;
     * both factory methods pass this handle to the loader.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(TransformsType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("transformstype5a1btype");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     * Creation only: parsing goes through the document types that hold this type.
     */
    
    public static final class Factory
    {
        public static org.w3.www._2001._04.xmlenc.TransformsType newInstance() {
          // Creates a blank instance with the default options, since null is passed for the
          // options.
          return (org.w3.www._2001._04.xmlenc.TransformsType) XmlBeans.getContextTypeLoader().newInstance( org.w3.www._2001._04.xmlenc.TransformsType.type, null ); }
        
        public static org.w3.www._2001._04.xmlenc.TransformsType newInstance(XmlOptions options) {
          // Variant that passes the caller's XmlOptions to the type loader when it builds the
          // instance.
          return (org.w3.www._2001._04.xmlenc.TransformsType) XmlBeans.getContextTypeLoader().newInstance( org.w3.www._2001._04.xmlenc.TransformsType.type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
