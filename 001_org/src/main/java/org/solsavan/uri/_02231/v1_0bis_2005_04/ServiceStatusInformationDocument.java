/*
 * Creates and parses XML documents whose single root is the servicestatusinformation element, and
 * exposes that root's content as a ServiceStatusInformationType. Every Factory overload forwards
 * to the XmlBeans context type loader together with the static type field, then narrows the
 * returned XmlObject with a cast. The single-argument forms pass null options and their twins pass
 * the caller's XmlOptions through unchanged. After a document is built or parsed, the get, set and
 * addNew accessors work on the one root element. In that element's local name every letter is
 * lowercase, even though the Java accessors use camel case.
 */
package org.solsavan.uri._02231.v1_0bis_2005_04;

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
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML document type.
 * Localname: servicestatusinformation
 * Namespace: http://uri.solsavan.org/02231/v1.0bis/2005/04#
 * Java type: org.solsavan.uri._02231.v1_0bis_2005_04.ServiceStatusInformationDocument
 */
public interface ServiceStatusInformationDocument extends XmlObject
{
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Starts an empty document with default options; the status content is added afterwards
         * through setServiceStatusInformation or addNewServiceStatusInformation.
         */
        public static org.solsavan.uri._02231.v1_0bis_2005_04.ServiceStatusInformationDocument newInstance() {
          // The loader returns an XmlObject built for the requested type, and the cast turns it
          // into this interface for the caller.
          return (org.solsavan.uri._02231.v1_0bis_2005_04.ServiceStatusInformationDocument) XmlBeans.getContextTypeLoader().newInstance( org.solsavan.uri._02231.v1_0bis_2005_04.ServiceStatusInformationDocument.type, null );
        }
        /**
         * Like the no-argument form, but any XmlOptions the caller sets apply while the loader
         * builds the instance.
         */
        public static org.solsavan.uri._02231.v1_0bis_2005_04.ServiceStatusInformationDocument newInstance(XmlOptions options) {
          return (org.solsavan.uri._02231.v1_0bis_2005_04.ServiceStatusInformationDocument) XmlBeans.getContextTypeLoader().newInstance( org.solsavan.uri._02231.v1_0bis_2005_04.ServiceStatusInformationDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static org.solsavan.uri._02231.v1_0bis_2005_04.ServiceStatusInformationDocument parse(java.lang.String xmlAsString) throws XmlException {
          // Treats the string as complete XML text; problems in that text are reported through the
          // declared XmlException.
          return (org.solsavan.uri._02231.v1_0bis_2005_04.ServiceStatusInformationDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, org.solsavan.uri._02231.v1_0bis_2005_04.ServiceStatusInformationDocument.type, null );
        }
        public static org.solsavan.uri._02231.v1_0bis_2005_04.ServiceStatusInformationDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          // String parse with the caller's XmlOptions forwarded, so those settings control how
          // this particular text is parsed.
          return (org.solsavan.uri._02231.v1_0bis_2005_04.ServiceStatusInformationDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, org.solsavan.uri._02231.v1_0bis_2005_04.ServiceStatusInformationDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static org.solsavan.uri._02231.v1_0bis_2005_04.ServiceStatusInformationDocument parse(File file) throws XmlException, IOException {
          // Loads from a file; trouble reading it is reported as IOException, trouble with its XML
          // as XmlException.
          return (org.solsavan.uri._02231.v1_0bis_2005_04.ServiceStatusInformationDocument) XmlBeans.getContextTypeLoader().parse( file, org.solsavan.uri._02231.v1_0bis_2005_04.ServiceStatusInformationDocument.type, null );
        }
        public static org.solsavan.uri._02231.v1_0bis_2005_04.ServiceStatusInformationDocument parse(File file, XmlOptions options) throws XmlException, IOException {
          return (org.solsavan.uri._02231.v1_0bis_2005_04.ServiceStatusInformationDocument) XmlBeans.getContextTypeLoader().parse( file, org.solsavan.uri._02231.v1_0bis_2005_04.ServiceStatusInformationDocument.type, options );
        }
        
        /**
         * Opens and parses whatever the URL points to, so a resource that cannot be reached is
         * reported as IOException.
         */
        public static org.solsavan.uri._02231.v1_0bis_2005_04.ServiceStatusInformationDocument parse(URL u) throws XmlException, IOException {
          return (org.solsavan.uri._02231.v1_0bis_2005_04.ServiceStatusInformationDocument) XmlBeans.getContextTypeLoader().parse( u, org.solsavan.uri._02231.v1_0bis_2005_04.ServiceStatusInformationDocument.type, null );
        }
        public static org.solsavan.uri._02231.v1_0bis_2005_04.ServiceStatusInformationDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
          return (org.solsavan.uri._02231.v1_0bis_2005_04.ServiceStatusInformationDocument) XmlBeans.getContextTypeLoader().parse( u, org.solsavan.uri._02231.v1_0bis_2005_04.ServiceStatusInformationDocument.type, options );
        }
        
        /**
         * Reads bytes from the stream, so the XML parser determines the encoding from the content
         * itself.
         */
        public static org.solsavan.uri._02231.v1_0bis_2005_04.ServiceStatusInformationDocument parse(InputStream is) throws XmlException, IOException {
          return (org.solsavan.uri._02231.v1_0bis_2005_04.ServiceStatusInformationDocument) XmlBeans.getContextTypeLoader().parse( is, org.solsavan.uri._02231.v1_0bis_2005_04.ServiceStatusInformationDocument.type, null );
        }
        public static org.solsavan.uri._02231.v1_0bis_2005_04.ServiceStatusInformationDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (org.solsavan.uri._02231.v1_0bis_2005_04.ServiceStatusInformationDocument) XmlBeans.getContextTypeLoader().parse( is, org.solsavan.uri._02231.v1_0bis_2005_04.ServiceStatusInformationDocument.type, options );
        }
        
        /**
         * Reads already decoded characters, so the bytes-to-text step happened before this call
         * and the XML declaration's encoding is not used for decoding.
         */
        public static org.solsavan.uri._02231.v1_0bis_2005_04.ServiceStatusInformationDocument parse(Reader r) throws XmlException, IOException {
          return (org.solsavan.uri._02231.v1_0bis_2005_04.ServiceStatusInformationDocument) XmlBeans.getContextTypeLoader().parse( r, org.solsavan.uri._02231.v1_0bis_2005_04.ServiceStatusInformationDocument.type, null );
        }
        public static org.solsavan.uri._02231.v1_0bis_2005_04.ServiceStatusInformationDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (org.solsavan.uri._02231.v1_0bis_2005_04.ServiceStatusInformationDocument) XmlBeans.getContextTypeLoader().parse( r, org.solsavan.uri._02231.v1_0bis_2005_04.ServiceStatusInformationDocument.type, options );
        }
        
        /**
         * Consumes events from a StAX XMLStreamReader; with no file or byte source in play, only
         * XmlException is declared.
         */
        public static org.solsavan.uri._02231.v1_0bis_2005_04.ServiceStatusInformationDocument parse(XMLStreamReader sr) throws XmlException {
          return (org.solsavan.uri._02231.v1_0bis_2005_04.ServiceStatusInformationDocument) XmlBeans.getContextTypeLoader().parse( sr, org.solsavan.uri._02231.v1_0bis_2005_04.ServiceStatusInformationDocument.type, null );
        }
        public static org.solsavan.uri._02231.v1_0bis_2005_04.ServiceStatusInformationDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (org.solsavan.uri._02231.v1_0bis_2005_04.ServiceStatusInformationDocument) XmlBeans.getContextTypeLoader().parse( sr, org.solsavan.uri._02231.v1_0bis_2005_04.ServiceStatusInformationDocument.type, options );
        }
        
        /**
         * Parses from a W3C DOM node, for callers that already hold the document as a DOM tree.
         */
        public static org.solsavan.uri._02231.v1_0bis_2005_04.ServiceStatusInformationDocument parse(Node node) throws XmlException {
          return (org.solsavan.uri._02231.v1_0bis_2005_04.ServiceStatusInformationDocument) XmlBeans.getContextTypeLoader().parse( node, org.solsavan.uri._02231.v1_0bis_2005_04.ServiceStatusInformationDocument.type, null );
        }
        public static org.solsavan.uri._02231.v1_0bis_2005_04.ServiceStatusInformationDocument parse(Node node, XmlOptions options) throws XmlException {
          return (org.solsavan.uri._02231.v1_0bis_2005_04.ServiceStatusInformationDocument) XmlBeans.getContextTypeLoader().parse( node, org.solsavan.uri._02231.v1_0bis_2005_04.ServiceStatusInformationDocument.type, options );
        }
        
        /**
         * Uses the XmlBeans-specific XMLInputStream, which brings that API's XMLStreamException
         * into the signature alongside XmlException.
         */
        public static org.solsavan.uri._02231.v1_0bis_2005_04.ServiceStatusInformationDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (org.solsavan.uri._02231.v1_0bis_2005_04.ServiceStatusInformationDocument) XmlBeans.getContextTypeLoader().parse( xis, org.solsavan.uri._02231.v1_0bis_2005_04.ServiceStatusInformationDocument.type, null );
        }
        public static org.solsavan.uri._02231.v1_0bis_2005_04.ServiceStatusInformationDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (org.solsavan.uri._02231.v1_0bis_2005_04.ServiceStatusInformationDocument) XmlBeans.getContextTypeLoader().parse( xis, org.solsavan.uri._02231.v1_0bis_2005_04.ServiceStatusInformationDocument.type, options );
        }
        
        /**
         * Wraps the given stream so that events read through the result are checked against this
         * document type; no document object is built here.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.solsavan.uri._02231.v1_0bis_2005_04.ServiceStatusInformationDocument.type, null );
        }
        /**
         * Same wrapping, with the caller's options forwarded to the validating stream.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.solsavan.uri._02231.v1_0bis_2005_04.ServiceStatusInformationDocument.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
    
    /**
     * Gets the "servicestatusinformation" element
     */
    org.solsavan.uri._02231.v1_0bis_2005_04.ServiceStatusInformationType getServiceStatusInformation();
    
    /**
     * Sets the "servicestatusinformation" element
     */
    void setServiceStatusInformation(org.solsavan.uri._02231.v1_0bis_2005_04.ServiceStatusInformationType serviceStatusInformation);
    
    /**
     * Appends and returns a new empty "servicestatusinformation" element
     */
    org.solsavan.uri._02231.v1_0bis_2005_04.ServiceStatusInformationType addNewServiceStatusInformation();
    
    /**
     * Looked up once, when the interface is initialized: the type system is found through this
     * interface's class loader and the handle selects this document type. Every Factory method
     * passes this field to the loader; the Factory itself uses the thread's context type loader,
     * so the two lookups may go through different class loaders.
     */
    public static final SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(ServiceStatusInformationDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("servicestatusinformation0b96doctype");
}
