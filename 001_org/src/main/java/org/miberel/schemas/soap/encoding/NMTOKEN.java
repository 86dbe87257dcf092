/*
 * Models a schema type whose content is an XML NMTOKEN string, extended with optional "id" and
 * "href" attributes, as a Java interface backed by XmlBeans. The type field resolves this schema
 * type once. The nested Factory routes every creation and parse through
 * XmlBeans.getContextTypeLoader() with that type and casts the result to NMTOKEN. Each attribute
 * has three kinds of method: String get/set, XML-typed xget/xset, and isSet/unset for its optional
 * presence. Every overload that lacks options passes null, so the loader falls back to its
 * defaults.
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
import org.apache.xmlbeans.XmlNMTOKEN;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Inheriting from XmlNMTOKEN supplies the NMTOKEN value handling of XmlBeans, and the methods
 * declared here only add the two attributes.
 */
public interface NMTOKEN extends XmlNMTOKEN
{
    /**
     * Resolved at interface initialization from the type system reachable through NMTOKEN's own
     * class loader. The handle differs from the one NCName resolves in the same type system. The
     * Factory passes this value on every call, so creation and parsing always target this one
     * type.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        XmlBeans.typeSystemForClassLoader(NMTOKEN.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("nmtoken4cd6type");
    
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
         * The loader builds an empty instance of this type. The cast to NMTOKEN depends on it
         * returning an object of the type passed in.
         */
        public static org.miberel.schemas.soap.encoding.NMTOKEN newInstance() {
          return (org.miberel.schemas.soap.encoding.NMTOKEN) XmlBeans.getContextTypeLoader().newInstance( org.miberel.schemas.soap.encoding.NMTOKEN.type, null );
        }
        
        /**
         * Same creation, except that the caller's options go to the loader instead of null.
         */
        public static org.miberel.schemas.soap.encoding.NMTOKEN newInstance(XmlOptions options) {
          return (org.miberel.schemas.soap.encoding.NMTOKEN) XmlBeans.getContextTypeLoader().newInstance( org.miberel.schemas.soap.encoding.NMTOKEN.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static org.miberel.schemas.soap.encoding.NMTOKEN parse(java.lang.String xmlAsString) throws XmlException {
          // Expects a complete XML document in the string, not the bare token. It throws
          // XmlException when the text cannot be parsed as this type.
          return (org.miberel.schemas.soap.encoding.NMTOKEN) XmlBeans.getContextTypeLoader().parse( xmlAsString, org.miberel.schemas.soap.encoding.NMTOKEN.type, null );
        }
        
        /**
         * The caller's options apply to this single parse only, and the target type stays fixed to
         * this interface's type field.
         */
        public static org.miberel.schemas.soap.encoding.NMTOKEN parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (org.miberel.schemas.soap.encoding.NMTOKEN) XmlBeans.getContextTypeLoader().parse( xmlAsString, org.miberel.schemas.soap.encoding.NMTOKEN.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static org.miberel.schemas.soap.encoding.NMTOKEN parse(File file) throws XmlException, IOException {
          // File errors are split from content errors: IOException when reading fails,
          // XmlException when the content is malformed.
          return (org.miberel.schemas.soap.encoding.NMTOKEN) XmlBeans.getContextTypeLoader().parse( file, org.miberel.schemas.soap.encoding.NMTOKEN.type, null );
        }
        
        public static org.miberel.schemas.soap.encoding.NMTOKEN parse(File file, XmlOptions options) throws XmlException, IOException {
          return (org.miberel.schemas.soap.encoding.NMTOKEN) XmlBeans.getContextTypeLoader().parse( file, org.miberel.schemas.soap.encoding.NMTOKEN.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static org.miberel.schemas.soap.encoding.NMTOKEN parse(URL u) throws XmlException, IOException {
          // The URL is opened and read by the loader, so connection or read failures arrive as
          // IOException rather than as XmlException.
          return (org.miberel.schemas.soap.encoding.NMTOKEN) XmlBeans.getContextTypeLoader().parse( u, org.miberel.schemas.soap.encoding.NMTOKEN.type, null );
        }
        
        public static org.miberel.schemas.soap.encoding.NMTOKEN parse(URL u, XmlOptions options) throws XmlException, IOException {
          return (org.miberel.schemas.soap.encoding.NMTOKEN) XmlBeans.getContextTypeLoader().parse( u, org.miberel.schemas.soap.encoding.NMTOKEN.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static org.miberel.schemas.soap.encoding.NMTOKEN parse(InputStream is) throws XmlException, IOException {
          // The parser decodes the bytes itself, so the encoding comes from the document. This
          // differs from the Reader overloads, whose characters are already decoded.
          return (org.miberel.schemas.soap.encoding.NMTOKEN) XmlBeans.getContextTypeLoader().parse( is, org.miberel.schemas.soap.encoding.NMTOKEN.type, null );
        }
        
        public static org.miberel.schemas.soap.encoding.NMTOKEN parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (org.miberel.schemas.soap.encoding.NMTOKEN) XmlBeans.getContextTypeLoader().parse( is, org.miberel.schemas.soap.encoding.NMTOKEN.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static org.miberel.schemas.soap.encoding.NMTOKEN parse(Reader r) throws XmlException, IOException {
          // The Reader hands over characters that were already decoded by whoever built it, so the
          // byte-level encoding choice is outside the parser's control here.
          return (org.miberel.schemas.soap.encoding.NMTOKEN) XmlBeans.getContextTypeLoader().parse( r, org.miberel.schemas.soap.encoding.NMTOKEN.type, null );
        }
        
        public static org.miberel.schemas.soap.encoding.NMTOKEN parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (org.miberel.schemas.soap.encoding.NMTOKEN) XmlBeans.getContextTypeLoader().parse( r, org.miberel.schemas.soap.encoding.NMTOKEN.type, options );
        }
        
        /** @param sr an XMLStreamReader acting as the source of the document */
        public static org.miberel.schemas.soap.encoding.NMTOKEN parse(XMLStreamReader sr) throws XmlException {
          // Parses from a StAX XMLStreamReader. Only XmlException is declared, with no IOException
          // as the file, URL and stream overloads have.
          return (org.miberel.schemas.soap.encoding.NMTOKEN) XmlBeans.getContextTypeLoader().parse( sr, org.miberel.schemas.soap.encoding.NMTOKEN.type, null );
        }
        
        public static org.miberel.schemas.soap.encoding.NMTOKEN parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (org.miberel.schemas.soap.encoding.NMTOKEN) XmlBeans.getContextTypeLoader().parse( sr, org.miberel.schemas.soap.encoding.NMTOKEN.type, options );
        }
        
        /** @param node the Node to be used as the root of the instance */
        public static org.miberel.schemas.soap.encoding.NMTOKEN parse(Node node) throws XmlException {
          // Uses the DOM node as the root of the resulting instance instead of parsing text, so
          // only XmlException can be declared.
          return (org.miberel.schemas.soap.encoding.NMTOKEN) XmlBeans.getContextTypeLoader().parse( node, org.miberel.schemas.soap.encoding.NMTOKEN.type, null );
        }
        
        public static org.miberel.schemas.soap.encoding.NMTOKEN parse(Node node, XmlOptions options) throws XmlException {
          return (org.miberel.schemas.soap.encoding.NMTOKEN) XmlBeans.getContextTypeLoader().parse( node, org.miberel.schemas.soap.encoding.NMTOKEN.type, options );
        }
        
        /**
         * Accepts XmlBeans' own XMLInputStream, which adds that package's XMLStreamException to
         * the possible failures.
         */
        public static org.miberel.schemas.soap.encoding.NMTOKEN parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (org.miberel.schemas.soap.encoding.NMTOKEN) XmlBeans.getContextTypeLoader().parse( xis, org.miberel.schemas.soap.encoding.NMTOKEN.type, null );
        }
        
        public static org.miberel.schemas.soap.encoding.NMTOKEN parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (org.miberel.schemas.soap.encoding.NMTOKEN) XmlBeans.getContextTypeLoader().parse( xis, org.miberel.schemas.soap.encoding.NMTOKEN.type, options );
        }
        
        /**
         * Returns a wrapper around the given stream whose events are validated against this type
         * as they are pulled. Nothing is parsed into an NMTOKEN; the caller must still read the
         * returned stream.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.miberel.schemas.soap.encoding.NMTOKEN.type, null );
        }
        
        /**
         * Same validating wrapper, with the caller's options handed to the loader.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.miberel.schemas.soap.encoding.NMTOKEN.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
