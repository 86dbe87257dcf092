/*
 * Gives typed access to an XML document whose root element is UnsignedProperties, and a Factory
 * that creates or parses such documents. Each Factory method forwards to the XmlBeans context type
 * loader. It passes the static type handle so the loader knows which schema type to produce, then
 * casts the result back to this interface. That handle is resolved once, when the interface is
 * initialized, from the type system reached through this interface's own class loader. A caller
 * gets a document from the Factory, then reads or replaces its single root, an
 * UnsignedPropertiesType, through the get, set and addNew accessors.
 */
package org.solsavan.uri._01903.v1_2_2;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML document type.
 * Localname: UnsignedProperties
 * Namespace: http://uri.solsavan.org/01903/v1.2.2#
 * Java type: org.solsavan.uri._01903.v1_2_2.UnsignedPropertiesDocument
 */
public interface UnsignedPropertiesDocument extends XmlObject
{
    /**
     * A bean with information to instantiate this document type object.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        XmlBeans.typeSystemForClassLoader(UnsignedPropertiesDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("unsignedproperties3beddoctype");
    
    /**
     * Gets the "UnsignedProperties" element.
     */
    org.solsavan.uri._01903.v1_2_2.UnsignedPropertiesType getUnsignedProperties();
    
    /**
     * Sets the "UnsignedProperties" element.
     */
    void setUnsignedProperties(org.solsavan.uri._01903.v1_2_2.UnsignedPropertiesType unsignedProperties);
    
    /**
     * Appends and returns a new empty "UnsignedProperties" element.
     */
    org.solsavan.uri._01903.v1_2_2.UnsignedPropertiesType addNewUnsignedProperties();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty document with no root element yet, so addNewUnsignedProperties or
         * setUnsignedProperties has to be called before the document holds any content.
         */
        public static org.solsavan.uri._01903.v1_2_2.UnsignedPropertiesDocument newInstance()
        {
            // The context type loader is the one tied to the current thread's context class
            // loader; null options means the library defaults apply.
            return (org.solsavan.uri._01903.v1_2_2.UnsignedPropertiesDocument) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        /**
         * Same as the no-argument form but lets the caller's options shape the new instance;
         * passing null behaves exactly like that form.
         */
        public static org.solsavan.uri._01903.v1_2_2.UnsignedPropertiesDocument newInstance( XmlOptions options )
        {
            return (org.solsavan.uri._01903.v1_2_2.UnsignedPropertiesDocument) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static org.solsavan.uri._01903.v1_2_2.UnsignedPropertiesDocument parse( java.lang.String xmlAsString )
            throws org.apache.xmlbeans.XmlException
        {
            // Treats the argument as the XML text itself, not as a path or URL; malformed text
            // raises XmlException and no object is returned.
            return (org.solsavan.uri._01903.v1_2_2.UnsignedPropertiesDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        /**
         * The options apply to this one parse, for example to strip whitespace or keep line
         * numbers while loading.
         */
        public static org.solsavan.uri._01903.v1_2_2.UnsignedPropertiesDocument parse( java.lang.String xmlAsString, XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
            // Options go to the loader unchanged, so null here gives the same result as the
            // one-argument parse.
            return (org.solsavan.uri._01903.v1_2_2.UnsignedPropertiesDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static org.solsavan.uri._01903.v1_2_2.UnsignedPropertiesDocument parse( java.io.File file )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Reads and parses the file's contents; a file that cannot be read surfaces as
            // IOException, while bad XML surfaces as XmlException.
            return (org.solsavan.uri._01903.v1_2_2.UnsignedPropertiesDocument) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        public static org.solsavan.uri._01903.v1_2_2.UnsignedPropertiesDocument parse( java.io.File file, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Same file loading, with the caller's options passed through to the loader.
            return (org.solsavan.uri._01903.v1_2_2.UnsignedPropertiesDocument) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        /**
         * The loader opens and reads the URL itself, so access or network failures arrive as
         * IOException.
         */
        public static org.solsavan.uri._01903.v1_2_2.UnsignedPropertiesDocument parse( java.net.URL u )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (org.solsavan.uri._01903.v1_2_2.UnsignedPropertiesDocument) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        public static org.solsavan.uri._01903.v1_2_2.UnsignedPropertiesDocument parse( java.net.URL u, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // URL loading with caller options; null options match the one-argument form.
            return (org.solsavan.uri._01903.v1_2_2.UnsignedPropertiesDocument) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static org.solsavan.uri._01903.v1_2_2.UnsignedPropertiesDocument parse( java.io.InputStream is )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Accepts raw bytes and leaves character decoding to the parser, unlike the Reader
            // form, which receives characters already decoded.
            return (org.solsavan.uri._01903.v1_2_2.UnsignedPropertiesDocument) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        public static org.solsavan.uri._01903.v1_2_2.UnsignedPropertiesDocument parse( java.io.InputStream is, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Byte-stream parse with caller options passed straight through.
            return (org.solsavan.uri._01903.v1_2_2.UnsignedPropertiesDocument) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static org.solsavan.uri._01903.v1_2_2.UnsignedPropertiesDocument parse( java.io.Reader r )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // The caller's Reader has already fixed the character decoding, so the parser works on
            // characters, not bytes.
            return (org.solsavan.uri._01903.v1_2_2.UnsignedPropertiesDocument) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        public static org.solsavan.uri._01903.v1_2_2.UnsignedPropertiesDocument parse( java.io.Reader r, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (org.solsavan.uri._01903.v1_2_2.UnsignedPropertiesDocument) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static org.solsavan.uri._01903.v1_2_2.UnsignedPropertiesDocument parse( javax.xml.stream.XMLStreamReader sr )
            throws org.apache.xmlbeans.XmlException
        {
            // Builds the object from the events of a StAX reader the caller set up; no IOException
            // is declared for this source.
            return (org.solsavan.uri._01903.v1_2_2.UnsignedPropertiesDocument) XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        public static org.solsavan.uri._01903.v1_2_2.UnsignedPropertiesDocument parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
            return (org.solsavan.uri._01903.v1_2_2.UnsignedPropertiesDocument) XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static org.solsavan.uri._01903.v1_2_2.UnsignedPropertiesDocument parse( org.w3c.dom.Node node )
            throws org.apache.xmlbeans.XmlException
        {
            // Builds the object from an in-memory DOM node, so there is no stream to read and only
            // XmlException is declared.
            return (org.solsavan.uri._01903.v1_2_2.UnsignedPropertiesDocument) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        public static org.solsavan.uri._01903.v1_2_2.UnsignedPropertiesDocument parse( org.w3c.dom.Node node, XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
            return (org.solsavan.uri._01903.v1_2_2.UnsignedPropertiesDocument) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        /**
         * Takes an XmlBeans XMLInputStream, whose own failures add XMLStreamException to the
         * declared exceptions.
         */
        public static org.solsavan.uri._01903.v1_2_2.UnsignedPropertiesDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (org.solsavan.uri._01903.v1_2_2.UnsignedPropertiesDocument) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        public static org.solsavan.uri._01903.v1_2_2.UnsignedPropertiesDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (org.solsavan.uri._01903.v1_2_2.UnsignedPropertiesDocument) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        /**
         * Builds no document; it wraps xis in a stream that checks the events against this schema
         * type as the caller pulls them through.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        /**
         * Same wrapping as the one-argument form, with the caller's options passed through; null
         * gives that form's behaviour.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        /**
         * Together with the final class, the private constructor leaves Factory as a holder of
         * static methods that can be neither instantiated nor extended.
         */
        private Factory() { } // No instance of this class allowed
    }
}
