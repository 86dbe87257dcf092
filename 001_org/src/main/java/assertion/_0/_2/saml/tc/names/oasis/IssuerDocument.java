/*
 * Provides a typed Apache XMLBeans view of an XML document whose single root element is Issuer,
 * with NameIDType content. The static type field is resolved from the type system that this
 * interface's class loader can reach. Every Factory method passes that type to the thread context
 * type loader, so everything created or parsed here shares one schema definition. A caller either
 * starts from newInstance and supplies the issuer with setIssuer, or uses addNewIssuer to get an
 * empty child to fill in place. The other path is to parse an existing document from a string,
 * file, URL, stream, reader, StAX reader, DOM node or XMLInputStream and read the issuer back with
 * getIssuer.
 */
package assertion._0._2.saml.tc.names.oasis;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.w3c.dom.Node;

/**
 * A document containing one Issuer(@urn:oasis:names:tc:SAML:2.0:assertion) element.
 *
 * This is a complex type.
 */
public interface IssuerDocument extends XmlObject
{
    /**
     * Resolved once, when the interface is first initialized: the type system is found through
     * this interface's class loader, and the handle picks out the Issuer document type within it.
     * All the factory methods share this value.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(IssuerDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("issuerae42doctype");
    
    /**
     * Gets the "Issuer" element
     */
    NameIDType getIssuer();
    
    /**
     * Sets the "Issuer" element
     */
    void setIssuer(NameIDType issuer);
    
    /**
     * Appends and returns a new empty "Issuer" element
     */
    NameIDType addNewIssuer();
    
    /**
     * A factory class with static methods for creating instances of this type.
     */
    public static final class Factory
    {
        /**
         * Creates a new Issuer document instance through the context type loader with default
         * options (null). The cast narrows the returned XmlObject to this interface.
         */
        public static assertion._0._2.saml.tc.names.oasis.IssuerDocument newInstance() {
          return (assertion._0._2.saml.tc.names.oasis.IssuerDocument) XmlBeans.getContextTypeLoader().newInstance( assertion._0._2.saml.tc.names.oasis.IssuerDocument.type, null );
        }
        
        /**
         * Same as newInstance(), but with the caller's options passed to the loader. Null options
         * give the default behaviour.
         */
        public static assertion._0._2.saml.tc.names.oasis.IssuerDocument newInstance( XmlOptions options ) {
          return (assertion._0._2.saml.tc.names.oasis.IssuerDocument) XmlBeans.getContextTypeLoader().newInstance( assertion._0._2.saml.tc.names.oasis.IssuerDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static assertion._0._2.saml.tc.names.oasis.IssuerDocument parse( String xmlAsString ) throws XmlException {
          // Parses the whole string as an Issuer document with default options. Malformed XML, or
          // content not accepted as this type, gives XmlException. A result of another class would
          // give ClassCastException at the cast.
          return
            (assertion._0._2.saml.tc.names.oasis.IssuerDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, assertion._0._2.saml.tc.names.oasis.IssuerDocument.type, null );
        }
        
        /**
         * Every parse source in this factory has this two-overload pattern, in which the short
         * form forwards null options and this form forwards the caller's options.
         */
        public static assertion._0._2.saml.tc.names.oasis.IssuerDocument parse( String xmlAsString, XmlOptions options ) throws XmlException {
          return
            (assertion._0._2.saml.tc.names.oasis.IssuerDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, assertion._0._2.saml.tc.names.oasis.IssuerDocument.type, options );
        }
        
        
        /** @param file the file from which to load an xml document */
        public static assertion._0._2.saml.tc.names.oasis.IssuerDocument parse( File file ) throws XmlException, IOException {
          // Loads the file and parses it. IOException covers read failures, and XmlException
          // covers problems with the XML.
          return
            (assertion._0._2.saml.tc.names.oasis.IssuerDocument) XmlBeans.getContextTypeLoader().parse( file, assertion._0._2.saml.tc.names.oasis.IssuerDocument.type, null );
        }
                        
        public static assertion._0._2.saml.tc.names.oasis.IssuerDocument parse( File file, XmlOptions options ) throws XmlException, IOException {
          // File parse with caller-supplied options.
          return
            (assertion._0._2.saml.tc.names.oasis.IssuerDocument) XmlBeans.getContextTypeLoader().parse( file, assertion._0._2.saml.tc.names.oasis.IssuerDocument.type, options );
        }
                        
        public static assertion._0._2.saml.tc.names.oasis.IssuerDocument parse( URL u ) throws XmlException, IOException {
          // Reads from the URL and parses the result. Connection and read failures surface as
          // IOException.
          return
            (assertion._0._2.saml.tc.names.oasis.IssuerDocument) XmlBeans.getContextTypeLoader().parse( u, assertion._0._2.saml.tc.names.oasis.IssuerDocument.type, null );
        }
                        
        public static assertion._0._2.saml.tc.names.oasis.IssuerDocument parse( URL u, XmlOptions options ) throws XmlException, IOException {
          // URL parse with caller-supplied options.
          return
            (assertion._0._2.saml.tc.names.oasis.IssuerDocument) XmlBeans.getContextTypeLoader().parse( u, assertion._0._2.saml.tc.names.oasis.IssuerDocument.type, options );
        }
              
        public static assertion._0._2.saml.tc.names.oasis.IssuerDocument parse( InputStream is ) throws XmlException, IOException {
          // Parses raw bytes, leaving the XML parser to determine the encoding from the content.
          return
            (assertion._0._2.saml.tc.names.oasis.IssuerDocument) XmlBeans.getContextTypeLoader().parse( is, assertion._0._2.saml.tc.names.oasis.IssuerDocument.type, null );
        }
                        
        public static assertion._0._2.saml.tc.names.oasis.IssuerDocument parse( InputStream is, XmlOptions options ) throws XmlException, IOException {
          // Byte-stream parse with caller-supplied options.
          return
            (assertion._0._2.saml.tc.names.oasis.IssuerDocument) XmlBeans.getContextTypeLoader().parse( is, assertion._0._2.saml.tc.names.oasis.IssuerDocument.type, options );
        }
                        
        public static assertion._0._2.saml.tc.names.oasis.IssuerDocument parse( Reader r ) throws XmlException, IOException {
          // Parses characters the reader has already decoded, so the reader's own decoding, not
          // the XML declaration, governs the text.
          return
            (assertion._0._2.saml.tc.names.oasis.IssuerDocument) XmlBeans.getContextTypeLoader().parse( r, assertion._0._2.saml.tc.names.oasis.IssuerDocument.type, null );
        }
                        
        public static assertion._0._2.saml.tc.names.oasis.IssuerDocument parse( Reader r, XmlOptions options ) throws XmlException, IOException {
          // Reader parse with caller-supplied options.
          return
            (assertion._0._2.saml.tc.names.oasis.IssuerDocument) XmlBeans.getContextTypeLoader().parse( r, assertion._0._2.saml.tc.names.oasis.IssuerDocument.type, options );
        }
                      
        public static assertion._0._2.saml.tc.names.oasis.IssuerDocument parse( XMLStreamReader sr ) throws XmlException {
          // Builds the document from StAX reader events. Only XmlException is declared for this
          // source.
          return (assertion._0._2.saml.tc.names.oasis.IssuerDocument) XmlBeans.getContextTypeLoader().parse( sr, assertion._0._2.saml.tc.names.oasis.IssuerDocument.type, null );
        }
                        
        public static assertion._0._2.saml.tc.names.oasis.IssuerDocument parse( XMLStreamReader sr, XmlOptions options ) throws XmlException {
          // StAX parse with caller-supplied options.
          return (assertion._0._2.saml.tc.names.oasis.IssuerDocument) XmlBeans.getContextTypeLoader().parse( sr, assertion._0._2.saml.tc.names.oasis.IssuerDocument.type, options );
        }
                        
        public static assertion._0._2.saml.tc.names.oasis.IssuerDocument parse( Node node ) throws XmlException {
          // Wraps an existing DOM node as a typed Issuer document without serializing it to text
          // first.
          return
            (assertion._0._2.saml.tc.names.oasis.IssuerDocument) XmlBeans.getContextTypeLoader().parse( node, assertion._0._2.saml.tc.names.oasis.IssuerDocument.type, null );
        }
                        
        public static assertion._0._2.saml.tc.names.oasis.IssuerDocument parse( Node node, XmlOptions options ) throws XmlException {
          // DOM parse with caller-supplied options.
          return
            (assertion._0._2.saml.tc.names.oasis.IssuerDocument) XmlBeans.getContextTypeLoader().parse( node, assertion._0._2.saml.tc.names.oasis.IssuerDocument.type, options );
        }
                      
        public static assertion._0._2.saml.tc.names.oasis.IssuerDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses from an XMLBeans XMLInputStream, which can also throw its own
          // XMLStreamException.
          return
            (assertion._0._2.saml.tc.names.oasis.IssuerDocument) XmlBeans.getContextTypeLoader().parse( xis, assertion._0._2.saml.tc.names.oasis.IssuerDocument.type, null );
        }
                        
        public static assertion._0._2.saml.tc.names.oasis.IssuerDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLInputStream parse with caller-supplied options.
          return
            (assertion._0._2.saml.tc.names.oasis.IssuerDocument) XmlBeans.getContextTypeLoader().parse( xis, assertion._0._2.saml.tc.names.oasis.IssuerDocument.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
				throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapper around xis that validates events against type as they are consumed,
          // rather than building a document. Default options apply.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, assertion._0._2.saml.tc.names.oasis.IssuerDocument.type, null );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
				throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper with caller-supplied options.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, assertion._0._2.saml.tc.names.oasis.IssuerDocument.type, options );
        }
        
        /**
         * Being final with only a private constructor, Factory cannot be subclassed or created
         * from outside, so its static methods are the only way to use it.
         */
        private Factory() { } // No instance of this class allowed
    }
}
