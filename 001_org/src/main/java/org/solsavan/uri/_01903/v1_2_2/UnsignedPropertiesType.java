/*
 * Gives typed access to the complex type that holds unsigned properties: two optional child
 * elements, UnsignedSignatureProperties and UnsignedDataObjectProperties, and an optional Id
 * attribute. Each optional part has an isSet test and an unset call, so a caller can tell an
 * absent part from a present one and remove it. The Id attribute can be read or written either as
 * a plain String or as an XmlID value. The Factory forwards every call to the XmlBeans context
 * type loader with the static type handle, like the document Factories, but it yields this complex
 * type directly rather than a document wrapper. UnsignedSignaturePropertiesType, the type of the
 * first child, is also the root type of UnsignedSignaturePropertiesDocument.
 */
package org.solsavan.uri._01903.v1_2_2;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML UnsignedPropertiesType.
 * Namespace: http://uri.solsavan.org/01903/v1.2.2#
 * Java type: org.solsavan.uri._01903.v1_2_2.UnsignedPropertiesType
 */
public interface UnsignedPropertiesType extends XmlObject
{
    /**
     * A bean with information to instantiate this schema type.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        XmlBeans.typeSystemForClassLoader(UnsignedPropertiesType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("unsignedpropertiestype2d37type");
    
    /**
     * Gets the "UnsignedSignatureProperties" element
     */
    org.solsavan.uri._01903.v1_2_2.UnsignedSignaturePropertiesType getUnsignedSignatureProperties();
    
    /**
     * True if has "UnsignedSignatureProperties" element
     */
    boolean isSetUnsignedSignatureProperties();
    
    /**
     * Sets the "UnsignedSignatureProperties" element
     */
    void setUnsignedSignatureProperties(org.solsavan.uri._01903.v1_2_2.UnsignedSignaturePropertiesType unsignedSignatureProperties);
    
    /**
     * Appends and returns a new empty "UnsignedSignatureProperties" element
     */
    org.solsavan.uri._01903.v1_2_2.UnsignedSignaturePropertiesType addNewUnsignedSignatureProperties();
    
    /**
     * Unsets the "UnsignedSignatureProperties" element
     */
    void unsetUnsignedSignatureProperties();
    
    /**
     * Gets the "UnsignedDataObjectProperties" element
     */
    org.solsavan.uri._01903.v1_2_2.UnsignedDataObjectPropertiesType getUnsignedDataObjectProperties();
    
    /**
     * True if has "UnsignedDataObjectProperties" element
     */
    boolean isSetUnsignedDataObjectProperties();
    
    /**
     * Sets the "UnsignedDataObjectProperties" element
     */
    void setUnsignedDataObjectProperties(org.solsavan.uri._01903.v1_2_2.UnsignedDataObjectPropertiesType unsignedDataObjectProperties);
    
    /**
     * Appends and returns a new empty "UnsignedDataObjectProperties" element
     */
    org.solsavan.uri._01903.v1_2_2.UnsignedDataObjectPropertiesType addNewUnsignedDataObjectProperties();
    
    /**
     * Unsets the "UnsignedDataObjectProperties" element
     */
    void unsetUnsignedDataObjectProperties();
    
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
         * Creates a free-standing, empty instance of this complex type: neither child element nor
         * the Id attribute is set, so each isSet method starts out false.
         */
        public static org.solsavan.uri._01903.v1_2_2.UnsignedPropertiesType newInstance()
        {
            // Uses the current thread's context type loader and default options; the static type
            // handle decides which schema type is built.
            return (org.solsavan.uri._01903.v1_2_2.UnsignedPropertiesType) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        /**
         * Lets the caller's options shape the new instance; null options give the same result as
         * the no-argument form.
         */
        public static org.solsavan.uri._01903.v1_2_2.UnsignedPropertiesType newInstance( XmlOptions options )
        {
            // The cast narrows the loader's XmlObject result to this interface, since the loader
            // was asked for this schema type.
            return (org.solsavan.uri._01903.v1_2_2.UnsignedPropertiesType) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static org.solsavan.uri._01903.v1_2_2.UnsignedPropertiesType parse( java.lang.String xmlAsString )
            throws org.apache.xmlbeans.XmlException
        {
            // Parses the string as XML content for this complex type, not a document wrapper;
            // malformed text raises XmlException.
            return (org.solsavan.uri._01903.v1_2_2.UnsignedPropertiesType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        /**
         * Caller options, such as whitespace or line-number handling during load, apply to this
         * single parse.
         */
        public static org.solsavan.uri._01903.v1_2_2.UnsignedPropertiesType parse( java.lang.String xmlAsString, XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
            return (org.solsavan.uri._01903.v1_2_2.UnsignedPropertiesType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static org.solsavan.uri._01903.v1_2_2.UnsignedPropertiesType parse( java.io.File file )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Loads the file and parses it as this type; unreadable files give IOException,
            // malformed XML gives XmlException.
            return (org.solsavan.uri._01903.v1_2_2.UnsignedPropertiesType) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        public static org.solsavan.uri._01903.v1_2_2.UnsignedPropertiesType parse( java.io.File file, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // File parse with caller options handed to the loader unchanged.
            return (org.solsavan.uri._01903.v1_2_2.UnsignedPropertiesType) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        public static org.solsavan.uri._01903.v1_2_2.UnsignedPropertiesType parse( java.net.URL u )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // The loader fetches the URL content itself, so connection or access problems surface
            // as IOException before parsing can finish.
            return (org.solsavan.uri._01903.v1_2_2.UnsignedPropertiesType) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        public static org.solsavan.uri._01903.v1_2_2.UnsignedPropertiesType parse( java.net.URL u, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // URL parse with caller options; passing null matches the one-argument form.
            return (org.solsavan.uri._01903.v1_2_2.UnsignedPropertiesType) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static org.solsavan.uri._01903.v1_2_2.UnsignedPropertiesType parse( java.io.InputStream is )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Reads raw bytes and leaves character decoding to the parser.
            return (org.solsavan.uri._01903.v1_2_2.UnsignedPropertiesType) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        public static org.solsavan.uri._01903.v1_2_2.UnsignedPropertiesType parse( java.io.InputStream is, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Byte-stream parse with the caller's options passed through.
            return (org.solsavan.uri._01903.v1_2_2.UnsignedPropertiesType) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static org.solsavan.uri._01903.v1_2_2.UnsignedPropertiesType parse( java.io.Reader r )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Reads characters already decoded by the caller's Reader, so byte decoding plays no
            // part here.
            return (org.solsavan.uri._01903.v1_2_2.UnsignedPropertiesType) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        public static org.solsavan.uri._01903.v1_2_2.UnsignedPropertiesType parse( java.io.Reader r, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Reader parse with caller options handed to the loader.
            return (org.solsavan.uri._01903.v1_2_2.UnsignedPropertiesType) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static org.solsavan.uri._01903.v1_2_2.UnsignedPropertiesType parse( javax.xml.stream.XMLStreamReader sr )
            throws org.apache.xmlbeans.XmlException
        {
            // Builds the object from StAX events the caller's reader supplies; only XmlException
            // is declared for this source.
            return (org.solsavan.uri._01903.v1_2_2.UnsignedPropertiesType) XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        public static org.solsavan.uri._01903.v1_2_2.UnsignedPropertiesType parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
            // StAX parse with the caller's options passed through.
            return (org.solsavan.uri._01903.v1_2_2.UnsignedPropertiesType) XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static org.solsavan.uri._01903.v1_2_2.UnsignedPropertiesType parse( org.w3c.dom.Node node )
            throws org.apache.xmlbeans.XmlException
        {
            // Builds this type from an existing DOM node instead of serialized text, so no
            // IOException is declared.
            return (org.solsavan.uri._01903.v1_2_2.UnsignedPropertiesType) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        public static org.solsavan.uri._01903.v1_2_2.UnsignedPropertiesType parse( org.w3c.dom.Node node, XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
            // DOM-based load with caller options passed to the loader.
            return (org.solsavan.uri._01903.v1_2_2.UnsignedPropertiesType) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        public static org.solsavan.uri._01903.v1_2_2.UnsignedPropertiesType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Consumes an XmlBeans XMLInputStream, which adds XMLStreamException to the declared
            // failures.
            return (org.solsavan.uri._01903.v1_2_2.UnsignedPropertiesType) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        public static org.solsavan.uri._01903.v1_2_2.UnsignedPropertiesType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // XMLInputStream parse with the caller's options passed through.
            return (org.solsavan.uri._01903.v1_2_2.UnsignedPropertiesType) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Returns a stream wrapping xis that validates its events against this complex type as
            // they are read; no object of this type is built.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Validating wrapper with the caller's options; null gives the one-argument behaviour.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        /**
         * The private constructor, together with the final class, stops anyone from creating or
         * subclassing Factory, leaving only its static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
