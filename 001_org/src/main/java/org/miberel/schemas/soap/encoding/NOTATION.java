package org.miberel.schemas.soap.encoding;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlAnyURI;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlID;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlQName;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Type whose value is a qualified name, since it extends XmlQName. It may also carry optional "id"
 * and "href" attributes.
 */
public interface NOTATION extends XmlQName
{
    /**
     * Resolved once, at interface initialization, from the same named type system as the other
     * types in this package, through this interface's class loader. The schema resources must be
     * visible to that loader.
     */
    SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(NOTATION.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3")
            .resolveHandle("notationdcd0type");
    
    
    /**
     * Gets the "id" attribute
     */
    java.lang.String getId();
    
    /**
     * Gets (as xml) the "id" attribute
     */
    XmlID xgetId();
    
    /**
     * True if has "id" attribute
     */
    boolean isSetId();
    
    /**
     * Sets the "id" attribute
     */
    void setId(java.lang.String id);
    
    /**
     * Sets (as xml) the "id" attribute
     */
    void xsetId(XmlID id);
    
    /**
     * Unsets the "id" attribute
     */
    void unsetId();
    
    /**
     * Gets the "href" attribute
     */
    java.lang.String getHref();
    
    /**
     * Gets (as xml) the "href" attribute
     */
    XmlAnyURI xgetHref();
    
    /**
     * True if has "href" attribute
     */
    boolean isSetHref();
    
    /**
     * Sets the "href" attribute
     */
    void setHref(java.lang.String href);
    
    /**
     * Sets (as xml) the "href" attribute
     */
    void xsetHref(XmlAnyURI href);
    
    /**
     * Unsets the "href" attribute
     */
    void unsetHref();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty instance through the thread's context type loader, not necessarily the
         * loader that resolved the type.
         */
        public static NOTATION newInstance() {
          return (NOTATION) XmlBeans.getContextTypeLoader().newInstance( NOTATION.type, null );
        }
        
        /**
         * A null options value means defaults; the no-options overload passes null.
         */
        public static NOTATION newInstance( XmlOptions options ) {
          return (NOTATION) XmlBeans.getContextTypeLoader().newInstance( NOTATION.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static NOTATION parse( java.lang.String xmlAsString )
            throws XmlException {
          // The loader parses the text as this type. Malformed XML surfaces as XmlException, and
          // the cast relies on the loader returning the requested type.
          return (NOTATION) XmlBeans.getContextTypeLoader().parse( xmlAsString, NOTATION.type, null );
        }
        
        public static NOTATION parse( java.lang.String xmlAsString, XmlOptions options )
            throws XmlException {
          return (NOTATION) XmlBeans.getContextTypeLoader().parse( xmlAsString, NOTATION.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static NOTATION parse( File file )
            throws XmlException, IOException {
          // The file, URL, stream and reader variants also declare IOException for failures while
          // reading the source.
          return (NOTATION) XmlBeans.getContextTypeLoader().parse( file, NOTATION.type, null );
        }
        
        public static NOTATION parse( File file, XmlOptions options )
            throws XmlException, IOException {
          return (NOTATION) XmlBeans.getContextTypeLoader().parse( file, NOTATION.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static NOTATION parse( URL u )
            throws XmlException, IOException {
          return (NOTATION) XmlBeans.getContextTypeLoader().parse( u, NOTATION.type, null );
        }
        
        public static NOTATION parse( URL u, XmlOptions options )
            throws XmlException, IOException {
          return (NOTATION) XmlBeans.getContextTypeLoader().parse( u, NOTATION.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static NOTATION parse( InputStream is )
            throws XmlException, IOException {
          return (NOTATION) XmlBeans.getContextTypeLoader().parse( is, NOTATION.type, null );
        }
        
        public static NOTATION parse( InputStream is, XmlOptions options )
            throws XmlException, IOException {
          return (NOTATION) XmlBeans.getContextTypeLoader().parse( is, NOTATION.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static NOTATION parse( Reader r )
            throws XmlException, IOException {
          return (NOTATION) XmlBeans.getContextTypeLoader().parse( r, NOTATION.type, null );
        }
        
        public static NOTATION parse( Reader r, XmlOptions options )
            throws XmlException, IOException {
          return (NOTATION) XmlBeans.getContextTypeLoader().parse( r, NOTATION.type, options );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static NOTATION parse( XMLStreamReader sr )
            throws XmlException {
          // Only XmlException is declared, since the caller supplies the open reader.
          return (NOTATION) XmlBeans.getContextTypeLoader().parse( sr, NOTATION.type, null );
        }
        
        public static NOTATION parse( XMLStreamReader sr, XmlOptions options )
            throws XmlException {
          return (NOTATION) XmlBeans.getContextTypeLoader().parse( sr, NOTATION.type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static NOTATION parse( Node node )
            throws XmlException {
          // The node is parsed as this type.
          return (NOTATION) XmlBeans.getContextTypeLoader().parse( node, NOTATION.type, null );
        }
        
        public static NOTATION parse( Node node, XmlOptions options )
            throws XmlException {
          return (NOTATION) XmlBeans.getContextTypeLoader().parse( node, NOTATION.type, options );
        }
        
        /**
         * This takes the XMLBeans streaming interface rather than StAX; its read errors surface as
         * that library's XMLStreamException.
         */
        public static NOTATION parse( XMLInputStream xis )
            throws XmlException, XMLStreamException {
          return (NOTATION) XmlBeans.getContextTypeLoader().parse( xis, NOTATION.type, null );
        }
        
        public static NOTATION parse( XMLInputStream xis, XmlOptions options )
            throws XmlException, XMLStreamException {
          return (NOTATION) XmlBeans.getContextTypeLoader().parse( xis, NOTATION.type, options );
        }
        
        /**
         * Returns a stream that checks events against this type as they pass, rather than building
         * an instance.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis )
            throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, NOTATION.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options )
            throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, NOTATION.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
