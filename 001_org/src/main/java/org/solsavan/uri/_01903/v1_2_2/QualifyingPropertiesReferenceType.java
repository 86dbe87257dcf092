/*
 * Binds the QualifyingPropertiesReferenceType complex type. It has an optional Transforms child
 * element, a URI attribute and an optional Id attribute. Each attribute has two getter and setter
 * pairs: the plain get and set work with Java Strings, while the x-prefixed xget and xset work
 * with typed XML values, XmlAnyURI for URI and XmlID for Id. Transforms and Id have isSet and
 * unset methods to check and remove them, but URI has no such pair. The nested Factory resolves
 * nothing itself; it passes the static type to the context type loader to create or parse
 * instances, the same way the document binding does.
 */
package org.solsavan.uri._01903.v1_2_2;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML QualifyingPropertiesReferenceType(@http://uri.solsavan.org/01903/v1.2.2#).
 *
 * This is a complex type.
 */
public interface QualifyingPropertiesReferenceType extends XmlObject
{
    /**
     * The handle is resolved in the same named type system as the document binding, through this
     * interface's class loader. Every Factory method below hands this value to the context type
     * loader, so it decides which schema type each created or parsed instance is checked against.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(QualifyingPropertiesReferenceType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("qualifyingpropertiesreferencetype4760type");
    
    /**
     * Gets the "Transforms" element
     */
    org.w3.www._2000._09.xmldsig.TransformsType getTransforms();
    
    /**
     * True if has "Transforms" element
     */
    boolean isSetTransforms();
    
    /**
     * Sets the "Transforms" element
     */
    void setTransforms(org.w3.www._2000._09.xmldsig.TransformsType transforms);
    
    /**
     * Appends and returns a new empty "Transforms" element
     */
    org.w3.www._2000._09.xmldsig.TransformsType addNewTransforms();
    
    /**
     * Unsets the "Transforms" element
     */
    void unsetTransforms();
    
    /**
     * Gets the "URI" attribute
     */
    java.lang.String getURI();
    
    /**
     * Gets (as xml) the "URI" attribute
     */
    org.apache.xmlbeans.XmlAnyURI xgetURI();
    
    /**
     * Sets the "URI" attribute
     */
    void setURI(java.lang.String uri);
    
    /**
     * Sets (as xml) the "URI" attribute
     */
    void xsetURI(org.apache.xmlbeans.XmlAnyURI uri);
    
    /**
     * Gets the "Id" attribute
     */
    java.lang.String getId();
    
    /**
     * Gets (as xml) the "Id" attribute
     */
    org.apache.xmlbeans.XmlID xgetId();
    
    /**
     * True if has "Id" attribute
     */
    boolean isSetId();
    
    /**
     * Sets the "Id" attribute
     */
    void setId(java.lang.String id);
    
    /**
     * Sets (as xml) the "Id" attribute
     */
    void xsetId(org.apache.xmlbeans.XmlID id);
    
    /**
     * Unsets the "Id" attribute
     */
    void unsetId();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Null options use the loader defaults. The new instance has no Transforms child and no
         * attributes set until the accessors fill them in.
         */
        public static org.solsavan.uri._01903.v1_2_2.QualifyingPropertiesReferenceType newInstance() {
          return (org.solsavan.uri._01903.v1_2_2.QualifyingPropertiesReferenceType) XmlBeans.getContextTypeLoader().newInstance( org.solsavan.uri._01903.v1_2_2.QualifyingPropertiesReferenceType.type, null );
        }
        
        /**
         * Same as the no-argument form, with the caller's options forwarded unchanged.
         */
        public static org.solsavan.uri._01903.v1_2_2.QualifyingPropertiesReferenceType newInstance( XmlOptions options ) {
          return (org.solsavan.uri._01903.v1_2_2.QualifyingPropertiesReferenceType) XmlBeans.getContextTypeLoader().newInstance( org.solsavan.uri._01903.v1_2_2.QualifyingPropertiesReferenceType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static org.solsavan.uri._01903.v1_2_2.QualifyingPropertiesReferenceType parse( java.lang.String xmlAsString ) throws org.apache.xmlbeans.XmlException {
          // Parses the string and binds it to this complex type, not to the document type. Callers
          // therefore use it when the XML holds only this type's content. Text that is not
          // well-formed XML ends in an XmlException.
          return (org.solsavan.uri._01903.v1_2_2.QualifyingPropertiesReferenceType) XmlBeans.getContextTypeLoader().parse( xmlAsString, org.solsavan.uri._01903.v1_2_2.QualifyingPropertiesReferenceType.type, null );
        }
        
        public static org.solsavan.uri._01903.v1_2_2.QualifyingPropertiesReferenceType parse( java.lang.String xmlAsString, XmlOptions options ) throws org.apache.xmlbeans.XmlException {
            // String parse with caller options forwarded unchanged.
            return (org.solsavan.uri._01903.v1_2_2.QualifyingPropertiesReferenceType) XmlBeans.getContextTypeLoader().parse( xmlAsString, org.solsavan.uri._01903.v1_2_2.QualifyingPropertiesReferenceType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static org.solsavan.uri._01903.v1_2_2.QualifyingPropertiesReferenceType parse( java.io.File file ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader opens and reads the file. I/O problems come back as IOException and binding
          // problems as XmlException.
          return (org.solsavan.uri._01903.v1_2_2.QualifyingPropertiesReferenceType) XmlBeans.getContextTypeLoader().parse( file, org.solsavan.uri._01903.v1_2_2.QualifyingPropertiesReferenceType.type, null );
        }
        
        public static org.solsavan.uri._01903.v1_2_2.QualifyingPropertiesReferenceType parse( java.io.File file, XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // File parse with caller options forwarded unchanged.
            return (org.solsavan.uri._01903.v1_2_2.QualifyingPropertiesReferenceType) XmlBeans.getContextTypeLoader().parse( file, org.solsavan.uri._01903.v1_2_2.QualifyingPropertiesReferenceType.type, options );
        }
        
        public static org.solsavan.uri._01903.v1_2_2.QualifyingPropertiesReferenceType parse( java.net.URL u ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader fetches the URL content itself, so connection errors come back as
          // IOException.
          return (org.solsavan.uri._01903.v1_2_2.QualifyingPropertiesReferenceType) XmlBeans.getContextTypeLoader().parse( u, org.solsavan.uri._01903.v1_2_2.QualifyingPropertiesReferenceType.type, null );
        }
        
        public static org.solsavan.uri._01903.v1_2_2.QualifyingPropertiesReferenceType parse( java.net.URL u, XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // URL parse with caller options forwarded unchanged.
            return (org.solsavan.uri._01903.v1_2_2.QualifyingPropertiesReferenceType) XmlBeans.getContextTypeLoader().parse( u, org.solsavan.uri._01903.v1_2_2.QualifyingPropertiesReferenceType.type, options );
        }
        
        public static org.solsavan.uri._01903.v1_2_2.QualifyingPropertiesReferenceType parse( java.io.InputStream is ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The stream is only read here, not owned, so closing it stays with the caller.
          return (org.solsavan.uri._01903.v1_2_2.QualifyingPropertiesReferenceType) XmlBeans.getContextTypeLoader().parse( is, org.solsavan.uri._01903.v1_2_2.QualifyingPropertiesReferenceType.type, null );
        }
        
        public static org.solsavan.uri._01903.v1_2_2.QualifyingPropertiesReferenceType parse( java.io.InputStream is, XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // InputStream parse with caller options forwarded unchanged.
            return (org.solsavan.uri._01903.v1_2_2.QualifyingPropertiesReferenceType) XmlBeans.getContextTypeLoader().parse( is, org.solsavan.uri._01903.v1_2_2.QualifyingPropertiesReferenceType.type, options );
        }
        
        public static org.solsavan.uri._01903.v1_2_2.QualifyingPropertiesReferenceType parse( java.io.Reader r ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Character-based variant: the Reader's own decoding has already been applied before the
          // loader sees the text.
          return (org.solsavan.uri._01903.v1_2_2.QualifyingPropertiesReferenceType) XmlBeans.getContextTypeLoader().parse( r, org.solsavan.uri._01903.v1_2_2.QualifyingPropertiesReferenceType.type, null );
        }
        
        public static org.solsavan.uri._01903.v1_2_2.QualifyingPropertiesReferenceType parse( java.io.Reader r, XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reader parse with caller options forwarded unchanged.
            return (org.solsavan.uri._01903.v1_2_2.QualifyingPropertiesReferenceType) XmlBeans.getContextTypeLoader().parse( r, org.solsavan.uri._01903.v1_2_2.QualifyingPropertiesReferenceType.type, options );
        }
        
        public static org.solsavan.uri._01903.v1_2_2.QualifyingPropertiesReferenceType parse( javax.xml.stream.XMLStreamReader sr ) throws org.apache.xmlbeans.XmlException {
            // StAX variant. Only XmlException is declared, since this form does not open any file
            // or stream itself.
            return (org.solsavan.uri._01903.v1_2_2.QualifyingPropertiesReferenceType) XmlBeans.getContextTypeLoader().parse( sr, org.solsavan.uri._01903.v1_2_2.QualifyingPropertiesReferenceType.type, null );
        }
        
        public static org.solsavan.uri._01903.v1_2_2.QualifyingPropertiesReferenceType parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options ) throws org.apache.xmlbeans.XmlException {
            // StAX parse with caller options forwarded unchanged.
            return (org.solsavan.uri._01903.v1_2_2.QualifyingPropertiesReferenceType) XmlBeans.getContextTypeLoader().parse( sr, org.solsavan.uri._01903.v1_2_2.QualifyingPropertiesReferenceType.type, options );
        }
        
        public static org.solsavan.uri._01903.v1_2_2.QualifyingPropertiesReferenceType parse( org.w3c.dom.Node node ) throws org.apache.xmlbeans.XmlException {
            // Binds an existing DOM node as this type, without reading any text.
            return (org.solsavan.uri._01903.v1_2_2.QualifyingPropertiesReferenceType) XmlBeans.getContextTypeLoader().parse( node, org.solsavan.uri._01903.v1_2_2.QualifyingPropertiesReferenceType.type, null );
        }
        
        public static org.solsavan.uri._01903.v1_2_2.QualifyingPropertiesReferenceType parse( org.w3c.dom.Node node, XmlOptions options ) throws org.apache.xmlbeans.XmlException {
            // DOM parse with caller options forwarded unchanged.
            return (org.solsavan.uri._01903.v1_2_2.QualifyingPropertiesReferenceType) XmlBeans.getContextTypeLoader().parse( node, org.solsavan.uri._01903.v1_2_2.QualifyingPropertiesReferenceType.type, options );
        }
        
        public static org.solsavan.uri._01903.v1_2_2.QualifyingPropertiesReferenceType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads through the XmlBeans XMLInputStream API, whose stream errors come back as its
          // own XMLStreamException.
          return (org.solsavan.uri._01903.v1_2_2.QualifyingPropertiesReferenceType) XmlBeans.getContextTypeLoader().parse( xis, org.solsavan.uri._01903.v1_2_2.QualifyingPropertiesReferenceType.type, null );
        }
        
        public static org.solsavan.uri._01903.v1_2_2.QualifyingPropertiesReferenceType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLInputStream parse with caller options forwarded unchanged.
          return (org.solsavan.uri._01903.v1_2_2.QualifyingPropertiesReferenceType) XmlBeans.getContextTypeLoader().parse( xis, org.solsavan.uri._01903.v1_2_2.QualifyingPropertiesReferenceType.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapper that validates events against this type as they are read, rather
          // than building a bound object.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.solsavan.uri._01903.v1_2_2.QualifyingPropertiesReferenceType.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper with caller options forwarded unchanged.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.solsavan.uri._01903.v1_2_2.QualifyingPropertiesReferenceType.type, options );
        }
        
        /**
         * The private constructor stops anyone creating a Factory; all access goes through the
         * static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
