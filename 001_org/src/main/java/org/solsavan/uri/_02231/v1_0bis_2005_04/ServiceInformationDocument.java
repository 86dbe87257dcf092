/*
 * Builds and reads XML documents whose single root is the serviceInformation element, and exposes
 * that root's content as a TSPServiceInformationType. Every Factory method hands its work to the
 * XmlBeans context type loader and passes the static type field, so the loader knows which schema
 * type to create or parse into. It then casts the XmlObject it gets back to this interface. Each
 * overload comes in a pair: the short form passes null options and the long form forwards the
 * caller's XmlOptions. Once a document exists, the get, set and addNew accessors read, replace or
 * create the root element's content.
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
 * Localname: serviceInformation
 * Namespace: http://uri.solsavan.org/02231/v1.0bis/2005/04#
 * Java type: org.solsavan.uri._02231.v1_0bis_2005_04.ServiceInformationDocument
 */
public interface ServiceInformationDocument extends XmlObject
{
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty document of this type with default options; the root content is then
         * supplied through setServiceInformation or addNewServiceInformation.
         */
        public static org.solsavan.uri._02231.v1_0bis_2005_04.ServiceInformationDocument newInstance() {
          // The loader's result is declared as a plain XmlObject, so the cast narrows it to this
          // interface; the loader was asked for exactly this type.
          return (org.solsavan.uri._02231.v1_0bis_2005_04.ServiceInformationDocument) XmlBeans.getContextTypeLoader().newInstance( org.solsavan.uri._02231.v1_0bis_2005_04.ServiceInformationDocument.type, null );
        }
        /**
         * Same as the no-argument form, except that the caller's options reach the loader and
         * govern how the new instance is built.
         */
        public static org.solsavan.uri._02231.v1_0bis_2005_04.ServiceInformationDocument newInstance(XmlOptions options) {
          return (org.solsavan.uri._02231.v1_0bis_2005_04.ServiceInformationDocument) XmlBeans.getContextTypeLoader().newInstance( org.solsavan.uri._02231.v1_0bis_2005_04.ServiceInformationDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static org.solsavan.uri._02231.v1_0bis_2005_04.ServiceInformationDocument parse(java.lang.String xmlAsString) throws XmlException {
          // Parses XML text held in memory: the string is the whole document, not a file name or a
          // location.
          return (org.solsavan.uri._02231.v1_0bis_2005_04.ServiceInformationDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, org.solsavan.uri._02231.v1_0bis_2005_04.ServiceInformationDocument.type, null );
        }
        public static org.solsavan.uri._02231.v1_0bis_2005_04.ServiceInformationDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          // Same string parse, but the caller's XmlOptions travel to the loader and shape how this
          // text is read.
          return (org.solsavan.uri._02231.v1_0bis_2005_04.ServiceInformationDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, org.solsavan.uri._02231.v1_0bis_2005_04.ServiceInformationDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static org.solsavan.uri._02231.v1_0bis_2005_04.ServiceInformationDocument parse(File file) throws XmlException, IOException {
          // Reads the document from disk; IOException covers failures to open or read the file,
          // while XmlException still covers bad XML content.
          return (org.solsavan.uri._02231.v1_0bis_2005_04.ServiceInformationDocument) XmlBeans.getContextTypeLoader().parse( file, org.solsavan.uri._02231.v1_0bis_2005_04.ServiceInformationDocument.type, null );
        }
        public static org.solsavan.uri._02231.v1_0bis_2005_04.ServiceInformationDocument parse(File file, XmlOptions options) throws XmlException, IOException {
          return (org.solsavan.uri._02231.v1_0bis_2005_04.ServiceInformationDocument) XmlBeans.getContextTypeLoader().parse( file, org.solsavan.uri._02231.v1_0bis_2005_04.ServiceInformationDocument.type, options );
        }
        
        /**
         * Fetches and parses the resource behind the URL, so access failures surface as
         * IOException rather than XmlException.
         */
        public static org.solsavan.uri._02231.v1_0bis_2005_04.ServiceInformationDocument parse(URL u) throws XmlException, IOException {
          return (org.solsavan.uri._02231.v1_0bis_2005_04.ServiceInformationDocument) XmlBeans.getContextTypeLoader().parse( u, org.solsavan.uri._02231.v1_0bis_2005_04.ServiceInformationDocument.type, null );
        }
        public static org.solsavan.uri._02231.v1_0bis_2005_04.ServiceInformationDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
          return (org.solsavan.uri._02231.v1_0bis_2005_04.ServiceInformationDocument) XmlBeans.getContextTypeLoader().parse( u, org.solsavan.uri._02231.v1_0bis_2005_04.ServiceInformationDocument.type, options );
        }
        
        /**
         * Parses raw bytes, so the XML parser works out the character encoding from the bytes
         * themselves, unlike the Reader form below.
         */
        public static org.solsavan.uri._02231.v1_0bis_2005_04.ServiceInformationDocument parse(InputStream is) throws XmlException, IOException {
          return (org.solsavan.uri._02231.v1_0bis_2005_04.ServiceInformationDocument) XmlBeans.getContextTypeLoader().parse( is, org.solsavan.uri._02231.v1_0bis_2005_04.ServiceInformationDocument.type, null );
        }
        public static org.solsavan.uri._02231.v1_0bis_2005_04.ServiceInformationDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (org.solsavan.uri._02231.v1_0bis_2005_04.ServiceInformationDocument) XmlBeans.getContextTypeLoader().parse( is, org.solsavan.uri._02231.v1_0bis_2005_04.ServiceInformationDocument.type, options );
        }
        
        /**
         * Parses characters that are already decoded, so an encoding named in the XML declaration
         * has no bearing on how they are read.
         */
        public static org.solsavan.uri._02231.v1_0bis_2005_04.ServiceInformationDocument parse(Reader r) throws XmlException, IOException {
          return (org.solsavan.uri._02231.v1_0bis_2005_04.ServiceInformationDocument) XmlBeans.getContextTypeLoader().parse( r, org.solsavan.uri._02231.v1_0bis_2005_04.ServiceInformationDocument.type, null );
        }
        public static org.solsavan.uri._02231.v1_0bis_2005_04.ServiceInformationDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (org.solsavan.uri._02231.v1_0bis_2005_04.ServiceInformationDocument) XmlBeans.getContextTypeLoader().parse( r, org.solsavan.uri._02231.v1_0bis_2005_04.ServiceInformationDocument.type, options );
        }
        
        /**
         * Builds the document from the events of a standard StAX XMLStreamReader; only
         * XmlException is declared here, not IOException.
         */
        public static org.solsavan.uri._02231.v1_0bis_2005_04.ServiceInformationDocument parse(XMLStreamReader sr) throws XmlException {
          return (org.solsavan.uri._02231.v1_0bis_2005_04.ServiceInformationDocument) XmlBeans.getContextTypeLoader().parse( sr, org.solsavan.uri._02231.v1_0bis_2005_04.ServiceInformationDocument.type, null );
        }
        public static org.solsavan.uri._02231.v1_0bis_2005_04.ServiceInformationDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (org.solsavan.uri._02231.v1_0bis_2005_04.ServiceInformationDocument) XmlBeans.getContextTypeLoader().parse( sr, org.solsavan.uri._02231.v1_0bis_2005_04.ServiceInformationDocument.type, options );
        }
        
        /**
         * Builds the document from an existing W3C DOM node instead of from text or a stream.
         */
        public static org.solsavan.uri._02231.v1_0bis_2005_04.ServiceInformationDocument parse(Node node) throws XmlException {
          return (org.solsavan.uri._02231.v1_0bis_2005_04.ServiceInformationDocument) XmlBeans.getContextTypeLoader().parse( node, org.solsavan.uri._02231.v1_0bis_2005_04.ServiceInformationDocument.type, null );
        }
        public static org.solsavan.uri._02231.v1_0bis_2005_04.ServiceInformationDocument parse(Node node, XmlOptions options) throws XmlException {
          return (org.solsavan.uri._02231.v1_0bis_2005_04.ServiceInformationDocument) XmlBeans.getContextTypeLoader().parse( node, org.solsavan.uri._02231.v1_0bis_2005_04.ServiceInformationDocument.type, options );
        }
        
        /**
         * Takes the XmlBeans XMLInputStream rather than the StAX reader, which is why that
         * package's XMLStreamException is declared as well.
         */
        public static org.solsavan.uri._02231.v1_0bis_2005_04.ServiceInformationDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (org.solsavan.uri._02231.v1_0bis_2005_04.ServiceInformationDocument) XmlBeans.getContextTypeLoader().parse( xis, org.solsavan.uri._02231.v1_0bis_2005_04.ServiceInformationDocument.type, null );
        }
        public static org.solsavan.uri._02231.v1_0bis_2005_04.ServiceInformationDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (org.solsavan.uri._02231.v1_0bis_2005_04.ServiceInformationDocument) XmlBeans.getContextTypeLoader().parse( xis, org.solsavan.uri._02231.v1_0bis_2005_04.ServiceInformationDocument.type, options );
        }
        
        /**
         * Returns a stream rather than a document: events read through the returned XMLInputStream
         * are checked against this document type as the caller consumes them.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.solsavan.uri._02231.v1_0bis_2005_04.ServiceInformationDocument.type, null );
        }
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.solsavan.uri._02231.v1_0bis_2005_04.ServiceInformationDocument.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
    
    /**
     * Gets the "serviceInformation" element
     */
    org.solsavan.uri._02231.v1_0bis_2005_04.TSPServiceInformationType getServiceInformation();
    
    /**
     * Sets the "serviceInformation" element
     */
    void setServiceInformation(org.solsavan.uri._02231.v1_0bis_2005_04.TSPServiceInformationType serviceInformation);
    
    /**
     * Appends and returns a new empty "serviceInformation" element
     */
    org.solsavan.uri._02231.v1_0bis_2005_04.TSPServiceInformationType addNewServiceInformation();
    
    /**
     * Resolved once, when the interface is first initialized. The named type system is looked up
     * through this interface's own class loader, and the handle picks this document type out of
     * it. The Factory methods instead go through the thread's context type loader, so in a setup
     * with several class loaders the two lookups can involve different loaders.
     */
    public static final SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(ServiceInformationDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("serviceinformation28e4doctype");
}
