/*
 * Models a schema type whose content is an XML NCName string and which may also carry optional
 * "id" and "href" attributes, exposed as a Java interface over XmlBeans. The static type field
 * resolves the schema type once. Each method of the nested Factory hands that type to the loader
 * from XmlBeans.getContextTypeLoader(), so every object it creates or parses is bound to this
 * schema type before being cast back to NCName. Each attribute has a plain String accessor set, an
 * XML-typed accessor set, and isSet/unset methods that track whether the attribute is present at
 * all. Overloads without an options argument pass null, which leaves the loader on its default
 * options.
 */
package org.miberel.schemas.soap.encoding;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlNCName;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Extending XmlNCName gives an instance the NCName string value handling of XmlBeans, and the
 * accessors declared here add the two attributes on top of that simple content.
 */
public interface NCName extends XmlNCName
{
    /**
     * Looked up once, when the interface is initialized, through the type system that this
     * interface's own class loader can see. Every Factory method below reads this field, so all of
     * them build or parse against the same schema type.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        XmlBeans.typeSystemForClassLoader(NCName.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("ncnamee76etype");
    
    /**
     * Gets the "id" attribute
     */
    java.lang.String getId();
    
    /**
     * Gets (as xml) the "id" attribute
     */
    org.apache.xmlbeans.XmlID xgetId();
    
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
    void xsetId(org.apache.xmlbeans.XmlID id);
    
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
    org.apache.xmlbeans.XmlAnyURI xgetHref();
    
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
    void xsetHref(org.apache.xmlbeans.XmlAnyURI href);
    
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
         * Creates a fresh, empty instance of this type. The cast relies on the loader returning an
         * object of the schema type it was given, which is this interface's own type field.
         */
        public static org.miberel.schemas.soap.encoding.NCName newInstance() {
          return (org.miberel.schemas.soap.encoding.NCName) XmlBeans.getContextTypeLoader().newInstance( org.miberel.schemas.soap.encoding.NCName.type, null );
        }
        
        /**
         * Identical to the no-argument form, except that the caller's options reach the loader in
         * place of null.
         */
        public static org.miberel.schemas.soap.encoding.NCName newInstance(XmlOptions options) {
          return (org.miberel.schemas.soap.encoding.NCName) XmlBeans.getContextTypeLoader().newInstance( org.miberel.schemas.soap.encoding.NCName.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static org.miberel.schemas.soap.encoding.NCName parse(java.lang.String xmlAsString) throws XmlException {
          // The string is parsed as a whole XML document, not as a bare NCName value, and the
          // loader reads its root against this type. A failure comes back as an XmlException
          // rather than as a null result.
          return (org.miberel.schemas.soap.encoding.NCName) XmlBeans.getContextTypeLoader().parse( xmlAsString, org.miberel.schemas.soap.encoding.NCName.type, null );
        }
        
        public static org.miberel.schemas.soap.encoding.NCName parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (org.miberel.schemas.soap.encoding.NCName) XmlBeans.getContextTypeLoader().parse( xmlAsString, org.miberel.schemas.soap.encoding.NCName.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static org.miberel.schemas.soap.encoding.NCName parse(File file) throws XmlException, IOException {
          // The loader reads the file itself, so an unreadable file raises IOException while
          // malformed content raises XmlException.
          return (org.miberel.schemas.soap.encoding.NCName) XmlBeans.getContextTypeLoader().parse( file, org.miberel.schemas.soap.encoding.NCName.type, null );
        }
        
        public static org.miberel.schemas.soap.encoding.NCName parse(File file, XmlOptions options) throws XmlException, IOException {
          return (org.miberel.schemas.soap.encoding.NCName) XmlBeans.getContextTypeLoader().parse( file, org.miberel.schemas.soap.encoding.NCName.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static org.miberel.schemas.soap.encoding.NCName parse(URL u) throws XmlException, IOException {
          // The loader opens and reads the URL, so a failed connection or read surfaces as
          // IOException, separately from the XmlException for bad content.
          return (org.miberel.schemas.soap.encoding.NCName) XmlBeans.getContextTypeLoader().parse( u, org.miberel.schemas.soap.encoding.NCName.type, null );
        }
        
        public static org.miberel.schemas.soap.encoding.NCName parse(URL u, XmlOptions options) throws XmlException, IOException {
          return (org.miberel.schemas.soap.encoding.NCName) XmlBeans.getContextTypeLoader().parse( u, org.miberel.schemas.soap.encoding.NCName.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static org.miberel.schemas.soap.encoding.NCName parse(InputStream is) throws XmlException, IOException {
          // Raw bytes are decoded by the XML parser, so the character encoding is taken from the
          // document itself. The Reader overload below instead receives characters that the caller
          // has already decoded.
          return (org.miberel.schemas.soap.encoding.NCName) XmlBeans.getContextTypeLoader().parse( is, org.miberel.schemas.soap.encoding.NCName.type, null );
        }
        
        public static org.miberel.schemas.soap.encoding.NCName parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (org.miberel.schemas.soap.encoding.NCName) XmlBeans.getContextTypeLoader().parse( is, org.miberel.schemas.soap.encoding.NCName.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static org.miberel.schemas.soap.encoding.NCName parse(Reader r) throws XmlException, IOException {
          return (org.miberel.schemas.soap.encoding.NCName) XmlBeans.getContextTypeLoader().parse( r, org.miberel.schemas.soap.encoding.NCName.type, null );
        }
        
        public static org.miberel.schemas.soap.encoding.NCName parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (org.miberel.schemas.soap.encoding.NCName) XmlBeans.getContextTypeLoader().parse( r, org.miberel.schemas.soap.encoding.NCName.type, options );
        }
        
        /** @param sr an XMLStreamReader acting as the source of the document */
        public static org.miberel.schemas.soap.encoding.NCName parse(XMLStreamReader sr) throws XmlException {
          // Reads from a StAX stream reader. Unlike the file, URL, stream and Reader overloads, it
          // declares no IOException.
          return (org.miberel.schemas.soap.encoding.NCName) XmlBeans.getContextTypeLoader().parse( sr, org.miberel.schemas.soap.encoding.NCName.type, null );
        }
        
        public static org.miberel.schemas.soap.encoding.NCName parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (org.miberel.schemas.soap.encoding.NCName) XmlBeans.getContextTypeLoader().parse( sr, org.miberel.schemas.soap.encoding.NCName.type, options );
        }
        
        /** @param node the Node to be used as the root of the instance */
        public static org.miberel.schemas.soap.encoding.NCName parse(Node node) throws XmlException {
          // The DOM node is taken as the root of the new instance, so no text is parsed and only
          // XmlException is declared.
          return (org.miberel.schemas.soap.encoding.NCName) XmlBeans.getContextTypeLoader().parse( node, org.miberel.schemas.soap.encoding.NCName.type, null );
        }
        
        public static org.miberel.schemas.soap.encoding.NCName parse(Node node, XmlOptions options) throws XmlException {
          return (org.miberel.schemas.soap.encoding.NCName) XmlBeans.getContextTypeLoader().parse( node, org.miberel.schemas.soap.encoding.NCName.type, options );
        }
        
        /**
         * Takes XmlBeans' own XMLInputStream type rather than a StAX reader, so it can also fail
         * with that package's XMLStreamException.
         */
        public static org.miberel.schemas.soap.encoding.NCName parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (org.miberel.schemas.soap.encoding.NCName) XmlBeans.getContextTypeLoader().parse( xis, org.miberel.schemas.soap.encoding.NCName.type, null );
        }
        
        public static org.miberel.schemas.soap.encoding.NCName parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (org.miberel.schemas.soap.encoding.NCName) XmlBeans.getContextTypeLoader().parse( xis, org.miberel.schemas.soap.encoding.NCName.type, options );
        }
        
        /**
         * Wraps the given stream so that its events are checked against this type as they are
         * read. It returns a stream rather than an NCName, so the caller still has to consume it.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.miberel.schemas.soap.encoding.NCName.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.miberel.schemas.soap.encoding.NCName.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
