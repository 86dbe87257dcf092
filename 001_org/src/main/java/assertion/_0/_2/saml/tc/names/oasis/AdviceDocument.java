/*
 * Declares the document wrapper for the SAML 2.0 assertion Advice element, together with a Factory
 * that creates and parses it. Each Factory method delegates to the XmlBeans context type loader
 * with the static type field, passing null options or the caller's options, and casts the returned
 * object to AdviceDocument. The document's one child is an AdviceType, reached through getAdvice,
 * setAdvice or addNewAdvice. AdviceType in turn holds optional assertion reference attributes and
 * optional Assertion or EncryptedAssertion elements.
 */
package assertion._0._2.saml.tc.names.oasis;

import java.io.File;
import java.io.IOException;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * An XML Advice(@urn:oasis:names:tc:SAML:2.0:assertion).
 *
 * This is a complex type.
 */
public interface AdviceDocument extends XmlObject {
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    @SuppressWarnings("deprecation")
    public static final class Factory {
        public static AdviceDocument newInstance() {
            // Returns a document with no Advice child; addNewAdvice creates that child in place
            // and returns it so it can be filled in.
            return (AdviceDocument) XmlBeans.getContextTypeLoader().newInstance(AdviceDocument.type, null);
        }

        public static AdviceDocument newInstance(XmlOptions options) {
            return (AdviceDocument) XmlBeans.getContextTypeLoader().newInstance(AdviceDocument.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static AdviceDocument parse(String xmlAsString) throws XmlException {
            // The argument is parsed as XML markup containing an Advice element, not as a value;
            // anything that is not well-formed XML yields XmlException.
            return (AdviceDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, AdviceDocument.type, null);
        }

        public static AdviceDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (AdviceDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, AdviceDocument.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static AdviceDocument parse(File file) throws XmlException, IOException {
            // File access failures are reported as IOException and are kept separate from
            // XmlException, which reports content problems.
            return (AdviceDocument) XmlBeans.getContextTypeLoader().parse(file, AdviceDocument.type, null);
        }

        public static AdviceDocument parse(File file, XmlOptions options) throws XmlException, IOException {
            return (AdviceDocument) XmlBeans.getContextTypeLoader().parse(file, AdviceDocument.type, options);
        }

        public static AdviceDocument parse(java.net.URL u) throws XmlException, IOException {
            // The loader fetches the content from the URL itself, so connection or access failures
            // surface as IOException.
            return (AdviceDocument) XmlBeans.getContextTypeLoader().parse(u, AdviceDocument.type, null);
        }

        public static AdviceDocument parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
            return (AdviceDocument) XmlBeans.getContextTypeLoader().parse(u, AdviceDocument.type, options);
        }

        public static AdviceDocument parse(java.io.InputStream is) throws XmlException, IOException {
            return (AdviceDocument) XmlBeans.getContextTypeLoader().parse(is, AdviceDocument.type, null);
        }

        public static AdviceDocument parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
            return (AdviceDocument) XmlBeans.getContextTypeLoader().parse(is, AdviceDocument.type, options);
        }

        public static AdviceDocument parse(java.io.Reader r) throws XmlException, IOException {
            return (AdviceDocument) XmlBeans.getContextTypeLoader().parse(r, AdviceDocument.type, null);
        }

        public static AdviceDocument parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
            return (AdviceDocument) XmlBeans.getContextTypeLoader().parse(r, AdviceDocument.type, options);
        }

        public static AdviceDocument parse(XMLStreamReader sr) throws XmlException {
            // Reads from a javax.xml.stream reader, the streaming input that avoids the deprecated
            // XMLInputStream overloads below.
            return (AdviceDocument) XmlBeans.getContextTypeLoader().parse(sr, AdviceDocument.type, null);
        }

        public static AdviceDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (AdviceDocument) XmlBeans.getContextTypeLoader().parse(sr, AdviceDocument.type, options);
        }

        public static AdviceDocument parse(org.w3c.dom.Node node) throws XmlException {
            return (AdviceDocument) XmlBeans.getContextTypeLoader().parse(node, AdviceDocument.type, null);
        }

        public static AdviceDocument parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
            return (AdviceDocument) XmlBeans.getContextTypeLoader().parse(node, AdviceDocument.type, options);
        }

        public static AdviceDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            // Uses the deprecated XmlBeans XMLInputStream API, which is the reason the Factory
            // carries its deprecation suppression.
            return (AdviceDocument) XmlBeans.getContextTypeLoader().parse(xis, AdviceDocument.type, null);
        }

        public static AdviceDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException,
                XMLStreamException {
            return (AdviceDocument) XmlBeans.getContextTypeLoader().parse(xis, AdviceDocument.type, options);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException,
                XMLStreamException {
            // Wraps xis so that its events are checked against the AdviceDocument schema type
            // while being consumed; no document object is produced.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, AdviceDocument.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, AdviceDocument.type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }

    /**
     * Gets the "Advice" element
     */
    AdviceType getAdvice();

    /**
     * Sets the "Advice" element
     */
    void setAdvice(AdviceType advice);

    /**
     * Appends and returns a new empty "Advice" element
     */
    AdviceType addNewAdvice();

    /**
     * Looked up a single time, at interface initialisation, from the named type system found
     * through AdviceDocument's class loader. Every Factory method reads this field, so any failure
     * in the lookup surfaces on the first Factory call.
     */
    static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(AdviceDocument.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("advice1141doctype");
}
