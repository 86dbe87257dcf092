/*
 * Exposes, through Apache XMLBeans, an XML document whose single root element is Evidence, with
 * the EvidenceType content described by that interface. The static type field is resolved against
 * the type system that this interface's class loader sees. Every Factory method hands that type to
 * the thread context type loader, which ties creation and parsing to the same schema definition. A
 * caller can build an empty document with newInstance and then attach content with setEvidence, or
 * with addNewEvidence to get a fresh child to fill in place. Alternatively, parse reads an
 * existing document from one of several sources, after which getEvidence returns the root's
 * content.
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
 * A document containing one Evidence(@urn:oasis:names:tc:SAML:2.0:assertion) element.
 *
 * This is a complex type.
 */
public interface EvidenceDocument extends XmlObject
{
    /**
     * Resolved once, on first initialization of the interface: the class loader of
     * EvidenceDocument locates the type system, and the handle picks this document type out of it.
     * All factory methods in this interface depend on this single field.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(EvidenceDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("evidenced120doctype");
    
    /**
     * Gets the "Evidence" element
     */
    EvidenceType getEvidence();
    
    /**
     * Sets the "Evidence" element
     */
    void setEvidence(assertion._0._2.saml.tc.names.oasis.EvidenceType evidence);
    
    /**
     * Appends and returns a new empty "Evidence" element
     */
    EvidenceType addNewEvidence();
    
    /**
     * A factory class with static methods for creating instances of this type.
     */
    public static final class Factory
    {
        /**
         * Creates a new instance of type through the context type loader, passing null so that
         * default options apply. The cast converts the loader's XmlObject result to this
         * interface.
         */
        public static assertion._0._2.saml.tc.names.oasis.EvidenceDocument newInstance() {
          return (assertion._0._2.saml.tc.names.oasis.EvidenceDocument) XmlBeans.getContextTypeLoader().newInstance( assertion._0._2.saml.tc.names.oasis.EvidenceDocument.type, null );
        }
        
        /**
         * Variant of newInstance that forwards the caller's options to the loader. Null options
         * give the same result as the no-argument form.
         */
        public static assertion._0._2.saml.tc.names.oasis.EvidenceDocument newInstance( XmlOptions options ) {
          return (assertion._0._2.saml.tc.names.oasis.EvidenceDocument) XmlBeans.getContextTypeLoader().newInstance( assertion._0._2.saml.tc.names.oasis.EvidenceDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static assertion._0._2.saml.tc.names.oasis.EvidenceDocument parse( String xmlAsString ) throws XmlException {
          // Parses the string as an Evidence document with default options. Badly formed XML, or
          // content the loader rejects for this type, raises XmlException. An unexpected result
          // class would raise ClassCastException at the cast.
          return
            (assertion._0._2.saml.tc.names.oasis.EvidenceDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, assertion._0._2.saml.tc.names.oasis.EvidenceDocument.type, null );
        }
        
        /**
         * Each parse source in this factory has this pair of overloads. The plain form forwards
         * null options, and this form forwards the caller's options.
         */
        public static assertion._0._2.saml.tc.names.oasis.EvidenceDocument parse( String xmlAsString, XmlOptions options ) throws XmlException {
          return
            (assertion._0._2.saml.tc.names.oasis.EvidenceDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, assertion._0._2.saml.tc.names.oasis.EvidenceDocument.type, options );
        }
        
        
        /** @param file the file from which to load an xml document */
        public static assertion._0._2.saml.tc.names.oasis.EvidenceDocument parse( File file ) throws XmlException, IOException {
          // Parses the file's content as this document. Read failures raise IOException, while XML
          // problems raise XmlException.
          return
            (assertion._0._2.saml.tc.names.oasis.EvidenceDocument) XmlBeans.getContextTypeLoader().parse( file, assertion._0._2.saml.tc.names.oasis.EvidenceDocument.type, null );
        }
                        
        /**
         * File parse with caller-supplied options.
         */
        public static assertion._0._2.saml.tc.names.oasis.EvidenceDocument parse( File file, XmlOptions options ) throws XmlException, IOException {
          return
            (assertion._0._2.saml.tc.names.oasis.EvidenceDocument) XmlBeans.getContextTypeLoader().parse( file, assertion._0._2.saml.tc.names.oasis.EvidenceDocument.type, options );
        }
                        
        /**
         * Opens the URL and parses what it returns. Network or read errors are reported as
         * IOException.
         */
        public static assertion._0._2.saml.tc.names.oasis.EvidenceDocument parse( URL u ) throws XmlException, IOException {
          return
            (assertion._0._2.saml.tc.names.oasis.EvidenceDocument) XmlBeans.getContextTypeLoader().parse( u, assertion._0._2.saml.tc.names.oasis.EvidenceDocument.type, null );
        }
                        
        /**
         * URL parse with caller-supplied options.
         */
        public static assertion._0._2.saml.tc.names.oasis.EvidenceDocument parse( URL u, XmlOptions options ) throws XmlException, IOException {
          return
            (assertion._0._2.saml.tc.names.oasis.EvidenceDocument) XmlBeans.getContextTypeLoader().parse( u, assertion._0._2.saml.tc.names.oasis.EvidenceDocument.type, options );
        }
              
        /**
         * Works from raw bytes, so the XML parser determines the character encoding from the
         * content.
         */
        public static assertion._0._2.saml.tc.names.oasis.EvidenceDocument parse( InputStream is ) throws XmlException, IOException {
          return
            (assertion._0._2.saml.tc.names.oasis.EvidenceDocument) XmlBeans.getContextTypeLoader().parse( is, assertion._0._2.saml.tc.names.oasis.EvidenceDocument.type, null );
        }
                        
        /**
         * Byte-stream parse with caller-supplied options.
         */
        public static assertion._0._2.saml.tc.names.oasis.EvidenceDocument parse( InputStream is, XmlOptions options ) throws XmlException, IOException {
          return
            (assertion._0._2.saml.tc.names.oasis.EvidenceDocument) XmlBeans.getContextTypeLoader().parse( is, assertion._0._2.saml.tc.names.oasis.EvidenceDocument.type, options );
        }
                        
        /**
         * Works from text that has already been decoded. The reader, rather than any encoding
         * declaration in the XML, has fixed how the bytes were turned into characters.
         */
        public static assertion._0._2.saml.tc.names.oasis.EvidenceDocument parse( Reader r ) throws XmlException, IOException {
          return
            (assertion._0._2.saml.tc.names.oasis.EvidenceDocument) XmlBeans.getContextTypeLoader().parse( r, assertion._0._2.saml.tc.names.oasis.EvidenceDocument.type, null );
        }
                        
        /**
         * Reader parse with caller-supplied options.
         */
        public static assertion._0._2.saml.tc.names.oasis.EvidenceDocument parse( Reader r, XmlOptions options ) throws XmlException, IOException {
          return
            (assertion._0._2.saml.tc.names.oasis.EvidenceDocument) XmlBeans.getContextTypeLoader().parse( r, assertion._0._2.saml.tc.names.oasis.EvidenceDocument.type, options );
        }
                      
        /**
         * Consumes events from a StAX reader to build the document. This form declares only
         * XmlException.
         */
        public static assertion._0._2.saml.tc.names.oasis.EvidenceDocument parse( XMLStreamReader sr ) throws XmlException {
          return (assertion._0._2.saml.tc.names.oasis.EvidenceDocument) XmlBeans.getContextTypeLoader().parse( sr, assertion._0._2.saml.tc.names.oasis.EvidenceDocument.type, null );
        }
                        
        /**
         * StAX parse with caller-supplied options.
         */
        public static assertion._0._2.saml.tc.names.oasis.EvidenceDocument parse( XMLStreamReader sr, XmlOptions options ) throws XmlException {
          return (assertion._0._2.saml.tc.names.oasis.EvidenceDocument) XmlBeans.getContextTypeLoader().parse( sr, assertion._0._2.saml.tc.names.oasis.EvidenceDocument.type, options );
        }
                        
        /**
         * Wraps an existing DOM node as a typed Evidence document, so no round trip through text
         * is needed.
         */
        public static assertion._0._2.saml.tc.names.oasis.EvidenceDocument parse( Node node ) throws XmlException {
          return
            (assertion._0._2.saml.tc.names.oasis.EvidenceDocument) XmlBeans.getContextTypeLoader().parse( node, assertion._0._2.saml.tc.names.oasis.EvidenceDocument.type, null );
        }
                        
        /**
         * DOM parse with caller-supplied options.
         */
        public static assertion._0._2.saml.tc.names.oasis.EvidenceDocument parse( Node node, XmlOptions options ) throws XmlException {
          return
            (assertion._0._2.saml.tc.names.oasis.EvidenceDocument) XmlBeans.getContextTypeLoader().parse( node, assertion._0._2.saml.tc.names.oasis.EvidenceDocument.type, options );
        }
                      
        /**
         * Reads from an XMLBeans XMLInputStream. That stream type can also throw its own
         * XMLStreamException.
         */
        public static assertion._0._2.saml.tc.names.oasis.EvidenceDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return
            (assertion._0._2.saml.tc.names.oasis.EvidenceDocument) XmlBeans.getContextTypeLoader().parse( xis, assertion._0._2.saml.tc.names.oasis.EvidenceDocument.type, null );
        }
                        
        /**
         * XMLInputStream parse with caller-supplied options.
         */
        public static assertion._0._2.saml.tc.names.oasis.EvidenceDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return
            (assertion._0._2.saml.tc.names.oasis.EvidenceDocument) XmlBeans.getContextTypeLoader().parse( xis, assertion._0._2.saml.tc.names.oasis.EvidenceDocument.type, options );
        }
        
        /**
         * Produces no document. Instead it returns a stream that checks the events of xis against
         * type as they are consumed, with default options.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
				throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, assertion._0._2.saml.tc.names.oasis.EvidenceDocument.type, null );
        }

        /**
         * Validating wrapper with caller-supplied options.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
				throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, assertion._0._2.saml.tc.names.oasis.EvidenceDocument.type, options );
        }
        
        /**
         * The private constructor, together with final, keeps Factory a holder of static methods
         * only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
