/*
 * Binds, through XmlBeans, a document whose root is a single trustServiceProvider element typed as
 * TSPType, which in turn holds one TSPInformation and a list of TSPServices. A caller gets an
 * instance in one of two ways: empty, from Factory.newInstance, then filled through
 * addNewTrustServiceProvider or setTrustServiceProvider; or already populated, from one of the
 * Factory.parse overloads. Every Factory method delegates to the context type loader with the
 * shared type constant, so all of them depend on that constant resolving when the interface is
 * first initialised. The overloads without options pass null, which leaves the loader on its
 * default options.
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
 * A document containing one trustServiceProvider element.
 *
 * This is a complex type.
 */
public interface TrustServiceProviderDocument extends org.apache.xmlbeans.XmlObject {
    /**
     * Resolved once, when the interface is initialised. It loads the named compiled type system
     * through this interface's own class loader and then looks up the document type by its handle.
     * Both strings must match the generated schema resources exactly, because every Factory method
     * below relies on this constant.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) XmlBeans.typeSystemForClassLoader(TrustServiceProviderDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("trustserviceprovider9f2ddoctype");

    /**
     * Gets the "trustServiceProvider" element
     */
    org.solsavan.uri._02231.v1_0bis_2005_04.TSPType getTrustServiceProvider();

    /**
     * Sets the "trustServiceProvider" element
     */
    void setTrustServiceProvider(org.solsavan.uri._02231.v1_0bis_2005_04.TSPType trustServiceProvider);

    /**
     * Appends and returns a new empty "trustServiceProvider" element
     */
    org.solsavan.uri._02231.v1_0bis_2005_04.TSPType addNewTrustServiceProvider();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * Creates a document with no trustServiceProvider child yet, so getTrustServiceProvider
         * returns null until one is added or set. The context type loader follows the current
         * thread's context class loader, so the schema resources must be visible there as well.
         */
        public static org.solsavan.uri._02231.v1_0bis_2005_04.TrustServiceProviderDocument newInstance() {
            return (org.solsavan.uri._02231.v1_0bis_2005_04.TrustServiceProviderDocument) XmlBeans.getContextTypeLoader().newInstance(org.solsavan.uri._02231.v1_0bis_2005_04.TrustServiceProviderDocument.type, null);
        }

        /**
         * Behaves like the no-argument form but hands the given options to the loader; passing
         * null here gives the same result as newInstance().
         */
        public static org.solsavan.uri._02231.v1_0bis_2005_04.TrustServiceProviderDocument newInstance(XmlOptions options) {
            return (org.solsavan.uri._02231.v1_0bis_2005_04.TrustServiceProviderDocument) XmlBeans.getContextTypeLoader().newInstance(org.solsavan.uri._02231.v1_0bis_2005_04.TrustServiceProviderDocument.type, options);
        }

        /**
         * Parses the XML text into an XML instance of this type.
         */
        public static org.solsavan.uri._02231.v1_0bis_2005_04.TrustServiceProviderDocument parse(String xmlAsString) throws XmlException {
            // The loader builds the object for the type passed in, which is why the result can be
            // cast to this interface. Text that is not well-formed, or whose root element does not
            // match this document type, ends in XmlException instead of a returned object.
            return (org.solsavan.uri._02231.v1_0bis_2005_04.TrustServiceProviderDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, org.solsavan.uri._02231.v1_0bis_2005_04.TrustServiceProviderDocument.type, null);
        }

        public static org.solsavan.uri._02231.v1_0bis_2005_04.TrustServiceProviderDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (org.solsavan.uri._02231.v1_0bis_2005_04.TrustServiceProviderDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, org.solsavan.uri._02231.v1_0bis_2005_04.TrustServiceProviderDocument.type, options);
        }

        /**
         * Parses the XML text from a file into an XML instance of this type.
         */
        public static org.solsavan.uri._02231.v1_0bis_2005_04.TrustServiceProviderDocument parse(File file) throws XmlException, IOException {
            // IOException reports failures reading the file, while XmlException reports content
            // that does not parse as this document, so callers can tell the two apart.
            return (org.solsavan.uri._02231.v1_0bis_2005_04.TrustServiceProviderDocument) XmlBeans.getContextTypeLoader().parse(file, org.solsavan.uri._02231.v1_0bis_2005_04.TrustServiceProviderDocument.type, null);
        }

        public static org.solsavan.uri._02231.v1_0bis_2005_04.TrustServiceProviderDocument parse(File file, XmlOptions options) throws XmlException, IOException {
            return (org.solsavan.uri._02231.v1_0bis_2005_04.TrustServiceProviderDocument) XmlBeans.getContextTypeLoader().parse(file, org.solsavan.uri._02231.v1_0bis_2005_04.TrustServiceProviderDocument.type, options);
        }

        /**
         * Parses the XML text from a URL into an XML instance of this type.
         */
        public static org.solsavan.uri._02231.v1_0bis_2005_04.TrustServiceProviderDocument parse(URL u) throws XmlException, IOException {
            // The resource behind the URL is fetched before parsing, so network or access failures
            // surface as IOException rather than XmlException.
            return (org.solsavan.uri._02231.v1_0bis_2005_04.TrustServiceProviderDocument) XmlBeans.getContextTypeLoader().parse(u, org.solsavan.uri._02231.v1_0bis_2005_04.TrustServiceProviderDocument.type, null);
        }

        public static org.solsavan.uri._02231.v1_0bis_2005_04.TrustServiceProviderDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (org.solsavan.uri._02231.v1_0bis_2005_04.TrustServiceProviderDocument) XmlBeans.getContextTypeLoader().parse(u, org.solsavan.uri._02231.v1_0bis_2005_04.TrustServiceProviderDocument.type, options);
        }

        /**
         * Parses the XML text from an InputStream into an XML instance of this type.
         */
        public static org.solsavan.uri._02231.v1_0bis_2005_04.TrustServiceProviderDocument parse(InputStream is) throws XmlException, IOException {
            // Because the input is raw bytes, the encoding named in the XML declaration governs
            // how they are decoded, unlike the Reader overload below.
            return (org.solsavan.uri._02231.v1_0bis_2005_04.TrustServiceProviderDocument) XmlBeans.getContextTypeLoader().parse(is, org.solsavan.uri._02231.v1_0bis_2005_04.TrustServiceProviderDocument.type, null);
        }

        public static org.solsavan.uri._02231.v1_0bis_2005_04.TrustServiceProviderDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (org.solsavan.uri._02231.v1_0bis_2005_04.TrustServiceProviderDocument) XmlBeans.getContextTypeLoader().parse(is, org.solsavan.uri._02231.v1_0bis_2005_04.TrustServiceProviderDocument.type, options);
        }

        /**
         * Parses the XML text from a Reader into an XML instance of this type.
         */
        public static org.solsavan.uri._02231.v1_0bis_2005_04.TrustServiceProviderDocument parse(Reader r) throws XmlException, IOException {
            // The characters arrive already decoded, so any encoding named in the XML declaration
            // has no effect on how the text is read.
            return (org.solsavan.uri._02231.v1_0bis_2005_04.TrustServiceProviderDocument) XmlBeans.getContextTypeLoader().parse(r, org.solsavan.uri._02231.v1_0bis_2005_04.TrustServiceProviderDocument.type, null);
        }

        public static org.solsavan.uri._02231.v1_0bis_2005_04.TrustServiceProviderDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (org.solsavan.uri._02231.v1_0bis_2005_04.TrustServiceProviderDocument) XmlBeans.getContextTypeLoader().parse(r, org.solsavan.uri._02231.v1_0bis_2005_04.TrustServiceProviderDocument.type, options);
        }

        /**
         * Parses the XML text from an XMLStreamReader into an XML instance of this type.
         */
        public static org.solsavan.uri._02231.v1_0bis_2005_04.TrustServiceProviderDocument parse(XMLStreamReader sr) throws XmlException {
            // Takes a standard StAX reader supplied by the caller; only XmlException is declared
            // here, because this source involves no IOException.
            return (org.solsavan.uri._02231.v1_0bis_2005_04.TrustServiceProviderDocument) XmlBeans.getContextTypeLoader().parse(sr, org.solsavan.uri._02231.v1_0bis_2005_04.TrustServiceProviderDocument.type, null);
        }

        public static org.solsavan.uri._02231.v1_0bis_2005_04.TrustServiceProviderDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (org.solsavan.uri._02231.v1_0bis_2005_04.TrustServiceProviderDocument) XmlBeans.getContextTypeLoader().parse(sr, org.solsavan.uri._02231.v1_0bis_2005_04.TrustServiceProviderDocument.type, options);
        }

        public static org.solsavan.uri._02231.v1_0bis_2005_04.TrustServiceProviderDocument parse(org.w3c.dom.Node node) throws XmlException {
            // Builds the document from an existing DOM node rather than from text, so no decoding
            // step takes place, but the node's content must still match this document type.
            return (org.solsavan.uri._02231.v1_0bis_2005_04.TrustServiceProviderDocument) XmlBeans.getContextTypeLoader().parse(node, org.solsavan.uri._02231.v1_0bis_2005_04.TrustServiceProviderDocument.type, null);
        }

        public static org.solsavan.uri._02231.v1_0bis_2005_04.TrustServiceProviderDocument parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
            return (org.solsavan.uri._02231.v1_0bis_2005_04.TrustServiceProviderDocument) XmlBeans.getContextTypeLoader().parse(node, org.solsavan.uri._02231.v1_0bis_2005_04.TrustServiceProviderDocument.type, options);
        }

        /**
         * Parses the XML text from an XMLInputStream into an XML instance of this type.
         */
        public static org.solsavan.uri._02231.v1_0bis_2005_04.TrustServiceProviderDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            // Reads from the XmlBeans event-stream interface rather than StAX, and so can also
            // fail with that interface's own XMLStreamException.
            return (org.solsavan.uri._02231.v1_0bis_2005_04.TrustServiceProviderDocument) XmlBeans.getContextTypeLoader().parse(xis, org.solsavan.uri._02231.v1_0bis_2005_04.TrustServiceProviderDocument.type, null);
        }

        public static org.solsavan.uri._02231.v1_0bis_2005_04.TrustServiceProviderDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (org.solsavan.uri._02231.v1_0bis_2005_04.TrustServiceProviderDocument) XmlBeans.getContextTypeLoader().parse(xis, org.solsavan.uri._02231.v1_0bis_2005_04.TrustServiceProviderDocument.type, options);
        }

        /**
         * Validates the XMLInputStream to be an XML value of this type.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            // Builds no document. It wraps the given stream so that the events read through the
            // wrapper are checked against this document type, and returns the wrapper for the
            // caller to consume.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, org.solsavan.uri._02231.v1_0bis_2005_04.TrustServiceProviderDocument.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, org.solsavan.uri._02231.v1_0bis_2005_04.TrustServiceProviderDocument.type, options);
        }

        /**
         * The private constructor keeps Factory a holder of static methods; it cannot be
         * instantiated from outside.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
