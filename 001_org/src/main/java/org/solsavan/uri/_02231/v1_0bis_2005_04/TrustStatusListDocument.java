/*
 * Binds, through XmlBeans, a document whose root is one trustStatusList element of type
 * TrustStatusListType. An instance comes either empty from Factory.newInstance, to be filled
 * through addNewTrustStatusList or setTrustStatusList, or already populated from a Factory.parse
 * overload reading a string, file, URL, byte stream, reader, DOM node or event stream. All Factory
 * methods delegate to the context type loader with the type constant below. They differ only in
 * the input source and in whether options are passed, with null standing for the defaults.
 * newValidatingXMLInputStream checks an event stream against the same type instead of building a
 * document.
 */
package org.solsavan.uri._02231.v1_0bis_2005_04;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * A document containing one trustStatusList element.
 *
 * This is a complex type.
 */
public interface TrustStatusListDocument extends org.apache.xmlbeans.XmlObject {
    /**
     * Looked up once when the interface initialises: the named compiled type system is loaded
     * through this interface's class loader, and the document type is found by its handle. It uses
     * the same type system name as TrustServiceProviderDocument, so both document types resolve
     * against one set of generated schema resources.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) XmlBeans.typeSystemForClassLoader(TrustStatusListDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("truststatuslist2005doctype");

    /**
     * Gets the "trustStatusList" element
     */
    org.solsavan.uri._02231.v1_0bis_2005_04.TrustStatusListType getTrustStatusList();

    /**
     * Sets the "trustStatusList" element
     */
    void setTrustStatusList(org.solsavan.uri._02231.v1_0bis_2005_04.TrustStatusListType trustStatusList);

    /**
     * Appends and returns a new empty "trustStatusList" element
     */
    org.solsavan.uri._02231.v1_0bis_2005_04.TrustStatusListType addNewTrustStatusList();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * Returns a document that has no trustStatusList yet; getTrustStatusList gives null until
         * addNewTrustStatusList or setTrustStatusList has been called on it.
         */
        public static org.solsavan.uri._02231.v1_0bis_2005_04.TrustStatusListDocument newInstance() {
            return (org.solsavan.uri._02231.v1_0bis_2005_04.TrustStatusListDocument) XmlBeans.getContextTypeLoader().newInstance(org.solsavan.uri._02231.v1_0bis_2005_04.TrustStatusListDocument.type, null);
        }

        /**
         * Identical to the no-argument form except that the caller's options reach the loader; a
         * null argument reproduces newInstance().
         */
        public static org.solsavan.uri._02231.v1_0bis_2005_04.TrustStatusListDocument newInstance(XmlOptions options) {
            return (org.solsavan.uri._02231.v1_0bis_2005_04.TrustStatusListDocument) XmlBeans.getContextTypeLoader().newInstance(org.solsavan.uri._02231.v1_0bis_2005_04.TrustStatusListDocument.type, options);
        }

        /**
         * Parses the XML text into an XML instance of this type.
         */
        public static org.solsavan.uri._02231.v1_0bis_2005_04.TrustStatusListDocument parse(String xmlAsString) throws XmlException {
            // Parses the text held in memory. A root element that does not match this document
            // type, or text that is not well-formed XML, ends in XmlException, which is why a
            // returned result can be cast to this interface.
            return (org.solsavan.uri._02231.v1_0bis_2005_04.TrustStatusListDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, org.solsavan.uri._02231.v1_0bis_2005_04.TrustStatusListDocument.type, null);
        }

        public static org.solsavan.uri._02231.v1_0bis_2005_04.TrustStatusListDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (org.solsavan.uri._02231.v1_0bis_2005_04.TrustStatusListDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, org.solsavan.uri._02231.v1_0bis_2005_04.TrustStatusListDocument.type, options);
        }

        /**
         * Parses the XML text from a file into an XML instance of this type.
         */
        public static org.solsavan.uri._02231.v1_0bis_2005_04.TrustStatusListDocument parse(File file) throws XmlException, IOException {
            // Problems reading the file come back as IOException, kept separate from XmlException
            // for content that does not parse as this document.
            return (org.solsavan.uri._02231.v1_0bis_2005_04.TrustStatusListDocument) XmlBeans.getContextTypeLoader().parse(file, org.solsavan.uri._02231.v1_0bis_2005_04.TrustStatusListDocument.type, null);
        }

        public static org.solsavan.uri._02231.v1_0bis_2005_04.TrustStatusListDocument parse(File file, XmlOptions options) throws XmlException, IOException {
            return (org.solsavan.uri._02231.v1_0bis_2005_04.TrustStatusListDocument) XmlBeans.getContextTypeLoader().parse(file, org.solsavan.uri._02231.v1_0bis_2005_04.TrustStatusListDocument.type, options);
        }

        /**
         * Parses the XML text from a URL into an XML instance of this type.
         */
        public static org.solsavan.uri._02231.v1_0bis_2005_04.TrustStatusListDocument parse(URL u) throws XmlException, IOException {
            // The URL's content is retrieved before parsing, so failures reaching or reading it
            // are reported as IOException.
            return (org.solsavan.uri._02231.v1_0bis_2005_04.TrustStatusListDocument) XmlBeans.getContextTypeLoader().parse(u, org.solsavan.uri._02231.v1_0bis_2005_04.TrustStatusListDocument.type, null);
        }

        public static org.solsavan.uri._02231.v1_0bis_2005_04.TrustStatusListDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (org.solsavan.uri._02231.v1_0bis_2005_04.TrustStatusListDocument) XmlBeans.getContextTypeLoader().parse(u, org.solsavan.uri._02231.v1_0bis_2005_04.TrustStatusListDocument.type, options);
        }

        /**
         * Parses the XML text from an InputStream into an XML instance of this type.
         */
        public static org.solsavan.uri._02231.v1_0bis_2005_04.TrustStatusListDocument parse(InputStream is) throws XmlException, IOException {
            // Raw bytes let the XML declaration choose the character encoding; the Reader overload
            // below skips that step because its text is already decoded.
            return (org.solsavan.uri._02231.v1_0bis_2005_04.TrustStatusListDocument) XmlBeans.getContextTypeLoader().parse(is, org.solsavan.uri._02231.v1_0bis_2005_04.TrustStatusListDocument.type, null);
        }

        public static org.solsavan.uri._02231.v1_0bis_2005_04.TrustStatusListDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (org.solsavan.uri._02231.v1_0bis_2005_04.TrustStatusListDocument) XmlBeans.getContextTypeLoader().parse(is, org.solsavan.uri._02231.v1_0bis_2005_04.TrustStatusListDocument.type, options);
        }

        /**
         * Parses the XML text from a Reader into an XML instance of this type.
         */
        public static org.solsavan.uri._02231.v1_0bis_2005_04.TrustStatusListDocument parse(Reader r) throws XmlException, IOException {
            // Decoding has already happened in the Reader, so an encoding named in the XML
            // declaration does not change how the characters are read.
            return (org.solsavan.uri._02231.v1_0bis_2005_04.TrustStatusListDocument) XmlBeans.getContextTypeLoader().parse(r, org.solsavan.uri._02231.v1_0bis_2005_04.TrustStatusListDocument.type, null);
        }

        public static org.solsavan.uri._02231.v1_0bis_2005_04.TrustStatusListDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (org.solsavan.uri._02231.v1_0bis_2005_04.TrustStatusListDocument) XmlBeans.getContextTypeLoader().parse(r, org.solsavan.uri._02231.v1_0bis_2005_04.TrustStatusListDocument.type, options);
        }

        /**
         * Parses the XML text from an XMLStreamReader into an XML instance of this type.
         */
        public static org.solsavan.uri._02231.v1_0bis_2005_04.TrustStatusListDocument parse(XMLStreamReader sr) throws XmlException {
            // Consumes events from a standard StAX reader; only XmlException is declared, since
            // this source raises no IOException.
            return (org.solsavan.uri._02231.v1_0bis_2005_04.TrustStatusListDocument) XmlBeans.getContextTypeLoader().parse(sr, org.solsavan.uri._02231.v1_0bis_2005_04.TrustStatusListDocument.type, null);
        }

        public static org.solsavan.uri._02231.v1_0bis_2005_04.TrustStatusListDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (org.solsavan.uri._02231.v1_0bis_2005_04.TrustStatusListDocument) XmlBeans.getContextTypeLoader().parse(sr, org.solsavan.uri._02231.v1_0bis_2005_04.TrustStatusListDocument.type, options);
        }

        public static org.solsavan.uri._02231.v1_0bis_2005_04.TrustStatusListDocument parse(org.w3c.dom.Node node) throws XmlException {
            // Builds the document from an existing DOM node, with no text decoding, though the
            // node's content must still match this document type.
            return (org.solsavan.uri._02231.v1_0bis_2005_04.TrustStatusListDocument) XmlBeans.getContextTypeLoader().parse(node, org.solsavan.uri._02231.v1_0bis_2005_04.TrustStatusListDocument.type, null);
        }

        public static org.solsavan.uri._02231.v1_0bis_2005_04.TrustStatusListDocument parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
            return (org.solsavan.uri._02231.v1_0bis_2005_04.TrustStatusListDocument) XmlBeans.getContextTypeLoader().parse(node, org.solsavan.uri._02231.v1_0bis_2005_04.TrustStatusListDocument.type, options);
        }

        /**
         * Parses the XML text from an XMLInputStream into an XML instance of this type.
         */
        public static org.solsavan.uri._02231.v1_0bis_2005_04.TrustStatusListDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            // Takes the XmlBeans event-stream interface rather than StAX, so failures of that
            // stream arrive as its own XMLStreamException.
            return (org.solsavan.uri._02231.v1_0bis_2005_04.TrustStatusListDocument) XmlBeans.getContextTypeLoader().parse(xis, org.solsavan.uri._02231.v1_0bis_2005_04.TrustStatusListDocument.type, null);
        }

        public static org.solsavan.uri._02231.v1_0bis_2005_04.TrustStatusListDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (org.solsavan.uri._02231.v1_0bis_2005_04.TrustStatusListDocument) XmlBeans.getContextTypeLoader().parse(xis, org.solsavan.uri._02231.v1_0bis_2005_04.TrustStatusListDocument.type, options);
        }

        /**
         * Validates the XMLInputStream to be an XML value of this type.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            // Returns a wrapping stream rather than a document; events pulled through it are
            // validated against this document type as the caller reads them.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, org.solsavan.uri._02231.v1_0bis_2005_04.TrustStatusListDocument.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, org.solsavan.uri._02231.v1_0bis_2005_04.TrustStatusListDocument.type, options);
        }

        /**
         * The private constructor leaves Factory usable only through its static methods.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
