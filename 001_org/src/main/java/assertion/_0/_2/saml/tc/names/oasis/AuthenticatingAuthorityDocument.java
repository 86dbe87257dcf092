/*
 * Binds the AuthenticatingAuthority XML document, whose single root element carries an anyURI
 * value rather than a nested complex type. The get and set accessors move that value as a plain
 * String, while xget and xset move it as an XmlAnyURI object. The static type handle is resolved
 * once, through this interface's own class loader, from the same schema type system name that the
 * audience restriction types use. Each Factory method passes that handle to the context type
 * loader and casts the result back to this interface. The overloads vary only by input source and
 * by whether XmlOptions are supplied; the shorter forms pass null for defaults.
 */
package assertion._0._2.saml.tc.names.oasis;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML document type.
 * Localname: AuthenticatingAuthority
 * Java type: assertion._0._2.saml.tc.names.oasis.AuthenticatingAuthorityDocument
 *
 * Automatically generated - do not modify.
 */
public interface AuthenticatingAuthorityDocument extends XmlObject
{
    /**
     * A reference to the base type in which this XML document is defined.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(AuthenticatingAuthorityDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("authenticatingauthority5988doctype");
    
    /**
     * Gets the "AuthenticatingAuthority" element
     */
    java.lang.String getAuthenticatingAuthority();
    
    /**
     * Gets (as xml) the "AuthenticatingAuthority" element
     */
    org.apache.xmlbeans.XmlAnyURI xgetAuthenticatingAuthority();
    
    /**
     * Sets the "AuthenticatingAuthority" element
     */
    void setAuthenticatingAuthority(java.lang.String authenticatingAuthority);
    
    /**
     * Sets (as xml) the "AuthenticatingAuthority" element
     */
    void xsetAuthenticatingAuthority(org.apache.xmlbeans.XmlAnyURI authenticatingAuthority);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Builds an empty document with no root element value; content is supplied by
         * setAuthenticatingAuthority or xsetAuthenticatingAuthority, since a simple anyURI element
         * has no addNew method.
         */
        public static AuthenticatingAuthorityDocument newInstance() {
          // The loader works through the current thread's context class loader and returns an
          // XmlObject, which the cast narrows to this document interface.
          return (AuthenticatingAuthorityDocument) XmlBeans.getContextTypeLoader().newInstance( AuthenticatingAuthorityDocument.type, null );
        }
        
        /**
         * Identical to the no-argument form except that the caller's options are forwarded instead
         * of null.
         */
        public static AuthenticatingAuthorityDocument newInstance( XmlOptions options ) {
          return (AuthenticatingAuthorityDocument) XmlBeans.getContextTypeLoader().newInstance( AuthenticatingAuthorityDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static AuthenticatingAuthorityDocument parse( String xmlAsString ) throws XmlException {
          // Treats the argument as XML text, not as a file name or URL; text that cannot be parsed
          // is reported as XmlException.
          return (AuthenticatingAuthorityDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, AuthenticatingAuthorityDocument.type, null );
        }
        
        /**
         * The string parse again, this time forwarding options.
         */
        public static AuthenticatingAuthorityDocument parse( String xmlAsString, XmlOptions options ) throws XmlException {
          return (AuthenticatingAuthorityDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, AuthenticatingAuthorityDocument.type, options );
        }
          
        /** @param file the file from which to load an xml document */
        public static AuthenticatingAuthorityDocument parse( File file ) throws XmlException, IOException {
          // The file is opened and read inside the loader, so failures to read it surface as
          // IOException, separate from XmlException for bad content.
          return (AuthenticatingAuthorityDocument) XmlBeans.getContextTypeLoader().parse( file, AuthenticatingAuthorityDocument.type, null );
        }
        
        public static AuthenticatingAuthorityDocument parse( File file, XmlOptions options ) throws XmlException, IOException {
          // File parse with caller-supplied options.
          return (AuthenticatingAuthorityDocument) XmlBeans.getContextTypeLoader().parse( file, AuthenticatingAuthorityDocument.type, options );
        }
        
        public static AuthenticatingAuthorityDocument parse( URL u ) throws XmlException, IOException {
          // Content is retrieved from the URL before parsing, so unreachable resources surface as
          // IOException.
          return (AuthenticatingAuthorityDocument) XmlBeans.getContextTypeLoader().parse( u, AuthenticatingAuthorityDocument.type, null );
        }
        
        public static AuthenticatingAuthorityDocument parse( URL u, XmlOptions options ) throws XmlException, IOException {
          // URL parse with caller-supplied options.
          return (AuthenticatingAuthorityDocument) XmlBeans.getContextTypeLoader().parse( u, AuthenticatingAuthorityDocument.type, options );
        }
        
        public static AuthenticatingAuthorityDocument parse( InputStream is ) throws XmlException, IOException {
          // Bytes are handed over undecoded, leaving the parser to determine the character
          // encoding.
          return (AuthenticatingAuthorityDocument) XmlBeans.getContextTypeLoader().parse( is, AuthenticatingAuthorityDocument.type, null );
        }
        
        public static AuthenticatingAuthorityDocument parse( InputStream is, XmlOptions options ) throws XmlException, IOException {
          // Byte-stream parse with caller-supplied options.
          return (AuthenticatingAuthorityDocument) XmlBeans.getContextTypeLoader().parse( is, AuthenticatingAuthorityDocument.type, options );
        }
        
        public static AuthenticatingAuthorityDocument parse( Reader r ) throws XmlException, IOException {
          // A Reader already yields decoded characters, so the document is read as those
          // characters whatever encoding its declaration names.
          return (AuthenticatingAuthorityDocument) XmlBeans.getContextTypeLoader().parse( r, AuthenticatingAuthorityDocument.type, null );
        }
        
        public static AuthenticatingAuthorityDocument parse( Reader r, XmlOptions options ) throws XmlException, IOException {
          // Reader parse with caller-supplied options.
          return (AuthenticatingAuthorityDocument) XmlBeans.getContextTypeLoader().parse( r, AuthenticatingAuthorityDocument.type, options );
        }
        
        public static AuthenticatingAuthorityDocument parse( XMLStreamReader sr ) throws XmlException {
          // Reads from a StAX XMLStreamReader; unlike the file, URL and stream forms, no
          // IOException is declared.
          return (AuthenticatingAuthorityDocument) XmlBeans.getContextTypeLoader().parse( sr, AuthenticatingAuthorityDocument.type, null );
        }
        
        public static AuthenticatingAuthorityDocument parse( XMLStreamReader sr, XmlOptions options ) throws XmlException {
          // StAX parse with caller-supplied options.
          return (AuthenticatingAuthorityDocument) XmlBeans.getContextTypeLoader().parse( sr, AuthenticatingAuthorityDocument.type, options );
        }
        
        public static AuthenticatingAuthorityDocument parse( Node node ) throws XmlException {
          // Builds the document from an existing DOM node rather than from serialized text.
          return (AuthenticatingAuthorityDocument) XmlBeans.getContextTypeLoader().parse( node, AuthenticatingAuthorityDocument.type, null );
        }
        
        public static AuthenticatingAuthorityDocument parse( Node node, XmlOptions options ) throws XmlException {
          // DOM parse with caller-supplied options.
          return (AuthenticatingAuthorityDocument) XmlBeans.getContextTypeLoader().parse( node, AuthenticatingAuthorityDocument.type, options );
        }
        
        public static AuthenticatingAuthorityDocument parse( XMLInputStream xis ) throws XmlException, XMLStreamException {
          // Uses XmlBeans' own XMLInputStream, whose XMLStreamException comes from
          // org.apache.xmlbeans.xml.stream rather than javax.xml.stream.
          return (AuthenticatingAuthorityDocument) XmlBeans.getContextTypeLoader().parse( xis, AuthenticatingAuthorityDocument.type, null );
        }
        
        public static AuthenticatingAuthorityDocument parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          // XMLInputStream parse with caller-supplied options.
          return (AuthenticatingAuthorityDocument) XmlBeans.getContextTypeLoader().parse( xis, AuthenticatingAuthorityDocument.type, options );
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException {
          // Produces a stream, not a document: the returned wrapper checks the events of xis
          // against type as they pass through it.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, AuthenticatingAuthorityDocument.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          // Same validating wrapper, with the caller's options in place of null.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, AuthenticatingAuthorityDocument.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
