/*
 * Declares the XmlBeans view of the xmlenc ReferenceType. It resolves its schema type handle once,
 * when the interface is initialised, from the compiled type system. It offers get and set
 * accessors for the URI value, either as a plain String or as XmlAnyURI. The nested factory makes
 * new empty instances by passing that same handle to the context type loader.
 */
package org.w3.www._2001._04.xmlenc;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML ReferenceType(@http://www.w3.org/2001/04/xmlenc#).
 *
 * This is a complex type.
 */
public interface ReferenceType extends XmlObject
{
    /**
     * The handle is found through this interface's own class loader, so the compiled schema
     * resources must be reachable from that loader when the interface is first used.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(ReferenceType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("referencetype3dadtype");
    
    /**
     * Gets the "URI" element
     */
    java.lang.String getURI();
    
    /**
     * Gets (as xml) the "URI" element
     */
    org.apache.xmlbeans.XmlAnyURI xgetURI();
    
    /**
     * Sets the "URI" element
     */
    void setURI(java.lang.String uri);
    
    /**
     * Sets (as xml) the "URI" element
     */
    void xsetURI(org.apache.xmlbeans.XmlAnyURI uri);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     * Creation only: parsing goes through the document types that hold this type.
     */
    
    public static final class Factory
    {
        public static org.w3.www._2001._04.xmlenc.ReferenceType newInstance() {
          // Passes null options, so the loader's defaults apply; the cast relies on the loader
          // building an object that implements this interface for this type.
          return (org.w3.www._2001._04.xmlenc.ReferenceType) XmlBeans.getContextTypeLoader().newInstance( org.w3.www._2001._04.xmlenc.ReferenceType.type, null ); }
        
        public static org.w3.www._2001._04.xmlenc.ReferenceType newInstance(XmlOptions options) {
          // Same as the no-argument form, but forwards the caller's XmlOptions to the type loader.
          return (org.w3.www._2001._04.xmlenc.ReferenceType) XmlBeans.getContextTypeLoader().newInstance( org.w3.www._2001._04.xmlenc.ReferenceType.type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
