package org.miberel.schemas.soap.encoding;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;
import java.util.List;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlAnyURI;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlID;
import org.apache.xmlbeans.XmlNMTOKENS;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * List-of-name-tokens type that may also carry optional "id" and "href" attributes. Its value can
 * be read as plain values (getListValue) or as XML values (xgetListValue).
 */
public interface NMTOKENS extends XmlNMTOKENS
{
    /**
     * This is resolved once, when the interface is first initialized. It comes from the named
     * schema type system found through this interface's own class loader, so that system's
     * resources must be visible to that loader.
     */
    SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(NMTOKENS.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3")
            .resolveHandle("nmtokens7c27type");
    
    
    /**
     * Gets the list value
     */
    List getListValue();
    
    /**
     * Gets (as xml) the list value
     */
    List xgetListValue();
    
    /**
     * Sets the list value
     */
    void setListValue(List listValue);
    
    /**
     * Gets the list value
     */
    List listValue();
    
    /**
     * Gets (as xml) the list value
     */
    List xlistValue();
    
    /**
     * Sets the list value
     */
    void set(List listValue);
    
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
         * Creates an empty instance through the thread's context type loader, which need not be
         * the loader that resolved the type above.
         */
        public static NMTOKENS newInstance() {
          return (NMTOKENS) XmlBeans.getContextTypeLoader().newInstance( NMTOKENS.type, null );
        }
        
        /**
         * A null options value means defaults; the no-options overload passes exactly that.
         */
        public static NMTOKENS newInstance( XmlOptions options ) {
          return (NMTOKENS) XmlBeans.getContextTypeLoader().newInstance( NMTOKENS.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static NMTOKENS parse( java.lang.String xmlAsString )
            throws XmlException {
          // The loader parses the text as this type and reports malformed XML as XmlException. The
          // cast relies on the loader returning an instance of the requested type.
          return (NMTOKENS) XmlBeans.getContextTypeLoader().parse( xmlAsString, NMTOKENS.type, null );
        }
        
        public static NMTOKENS parse( java.lang.String xmlAsString, XmlOptions options )
            throws XmlException {
          return (NMTOKENS) XmlBeans.getContextTypeLoader().parse( xmlAsString, NMTOKENS.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static NMTOKENS parse( File file )
            throws XmlException, IOException {
          // The file, URL, stream and reader variants also declare IOException for failures while
          // reading the source.
          return (NMTOKENS) XmlBeans.getContextTypeLoader().parse( file, NMTOKENS.type, null );
        }
        
        public static NMTOKENS parse( File file, XmlOptions options )
            throws XmlException, IOException {
          return (NMTOKENS) XmlBeans.getContextTypeLoader().parse( file, NMTOKENS.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static NMTOKENS parse( URL u )
            throws XmlException, IOException {
          return (NMTOKENS) XmlBeans.getContextTypeLoader().parse( u, NMTOKENS.type, null );
        }
        
        public static NMTOKENS parse( URL u, XmlOptions options )
            throws XmlException, IOException {
          return (NMTOKENS) XmlBeans.getContextTypeLoader().parse( u, NMTOKENS.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static NMTOKENS parse( InputStream is )
            throws XmlException, IOException {
          return (NMTOKENS) XmlBeans.getContextTypeLoader().parse( is, NMTOKENS.type, null );
        }
        
        public static NMTOKENS parse( InputStream is, XmlOptions options )
            throws XmlException, IOException {
          return (NMTOKENS) XmlBeans.getContextTypeLoader().parse( is, NMTOKENS.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static NMTOKENS parse( Reader r )
            throws XmlException, IOException {
          return (NMTOKENS) XmlBeans.getContextTypeLoader().parse( r, NMTOKENS.type, null );
        }
        
        public static NMTOKENS parse( Reader r, XmlOptions options )
            throws XmlException, IOException {
          return (NMTOKENS) XmlBeans.getContextTypeLoader().parse( r, NMTOKENS.type, options );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static NMTOKENS parse( XMLStreamReader sr )
            throws XmlException {
          // Only XmlException is declared here, because the reader is supplied already positioned
          // by the caller.
          return (NMTOKENS) XmlBeans.getContextTypeLoader().parse( sr, NMTOKENS.type, null );
        }
        
        public static NMTOKENS parse( XMLStreamReader sr, XmlOptions options )
            throws XmlException {
          return (NMTOKENS) XmlBeans.getContextTypeLoader().parse( sr, NMTOKENS.type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static NMTOKENS parse( Node node )
            throws XmlException {
          // The node is parsed as this type.
          return (NMTOKENS) XmlBeans.getContextTypeLoader().parse( node, NMTOKENS.type, null );
        }
        
        public static NMTOKENS parse( Node node, XmlOptions options )
            throws XmlException {
          return (NMTOKENS) XmlBeans.getContextTypeLoader().parse( node, NMTOKENS.type, options );
        }
        
        /**
         * This takes the XMLBeans streaming interface rather than StAX, so its read errors surface
         * as that library's XMLStreamException.
         */
        public static NMTOKENS parse( XMLInputStream xis )
            throws XmlException, XMLStreamException {
          return (NMTOKENS) XmlBeans.getContextTypeLoader().parse( xis, NMTOKENS.type, null );
        }
        
        public static NMTOKENS parse( XMLInputStream xis, XmlOptions options )
            throws XmlException, XMLStreamException {
          return (NMTOKENS) XmlBeans.getContextTypeLoader().parse( xis, NMTOKENS.type, options );
        }
        
        /**
         * Returns a stream that checks its events against this type as they are read, instead of
         * building an instance.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis )
            throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, NMTOKENS.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options )
            throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, NMTOKENS.type, options );
        }
        
        /**
         * The private constructor keeps this class a holder of static methods only.
         */
        private Factory() { }
    }
}
