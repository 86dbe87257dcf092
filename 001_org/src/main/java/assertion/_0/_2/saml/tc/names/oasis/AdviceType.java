package assertion._0._2.saml.tc.names.oasis;

import java.io.File;
import java.io.IOException;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlAnyURI;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlNCName;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * An XML AdviceType(@urn:oasis:names:tc:SAML:2.0:assertion).
 *
 * This is a complex type.
 */
public interface AdviceType extends XmlObject {
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    @SuppressWarnings("deprecation")
    public static final class Factory {
        /**
         * Creates an empty value. AssertionIDRef, AssertionURIRef, Assertion and
         * EncryptedAssertion each have an isSet test, and each stays absent until its setter or
         * addNew method is used.
         */
        public static AdviceType newInstance() {
            return (AdviceType) XmlBeans.getContextTypeLoader().newInstance(AdviceType.type, null);
        }

        /**
         * The options object goes straight to the context type loader. A null value, as the other
         * overloads pass, means defaults.
         */
        public static AdviceType newInstance(XmlOptions options) {
            return (AdviceType) XmlBeans.getContextTypeLoader().newInstance(AdviceType.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static AdviceType parse(String xmlAsString) throws XmlException {
            // Expects XML text for an AdviceType value. The cast assumes the loader returns that
            // type, and input that does not fit raises XmlException first.
            return (AdviceType) XmlBeans.getContextTypeLoader().parse(xmlAsString, AdviceType.type, null);
        }

        public static AdviceType parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (AdviceType) XmlBeans.getContextTypeLoader().parse(xmlAsString, AdviceType.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static AdviceType parse(File file) throws XmlException, IOException {
            // Problems opening or reading the file raise IOException, and problems with its
            // content raise XmlException.
            return (AdviceType) XmlBeans.getContextTypeLoader().parse(file, AdviceType.type, null);
        }

        public static AdviceType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (AdviceType) XmlBeans.getContextTypeLoader().parse(file, AdviceType.type, options);
        }

        /**
         * The loader opens the URL itself, so network or resource errors arrive as IOException.
         */
        public static AdviceType parse(java.net.URL u) throws XmlException, IOException {
            return (AdviceType) XmlBeans.getContextTypeLoader().parse(u, AdviceType.type, null);
        }

        public static AdviceType parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
            return (AdviceType) XmlBeans.getContextTypeLoader().parse(u, AdviceType.type, options);
        }

        /**
         * With bytes, the parser determines the encoding from the document. The Reader overload
         * receives text that is already decoded.
         */
        public static AdviceType parse(java.io.InputStream is) throws XmlException, IOException {
            return (AdviceType) XmlBeans.getContextTypeLoader().parse(is, AdviceType.type, null);
        }

        public static AdviceType parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
            return (AdviceType) XmlBeans.getContextTypeLoader().parse(is, AdviceType.type, options);
        }

        public static AdviceType parse(java.io.Reader r) throws XmlException, IOException {
            return (AdviceType) XmlBeans.getContextTypeLoader().parse(r, AdviceType.type, null);
        }

        public static AdviceType parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
            return (AdviceType) XmlBeans.getContextTypeLoader().parse(r, AdviceType.type, options);
        }

        /**
         * Parsing starts at the reader's current event, so the caller must position it before
         * calling.
         */
        public static AdviceType parse(XMLStreamReader sr) throws XmlException {
            return (AdviceType) XmlBeans.getContextTypeLoader().parse(sr, AdviceType.type, null);
        }

        public static AdviceType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (AdviceType) XmlBeans.getContextTypeLoader().parse(sr, AdviceType.type, options);
        }

        /**
         * Builds the value from an existing DOM node instead of serialised text.
         */
        public static AdviceType parse(org.w3c.dom.Node node) throws XmlException {
            return (AdviceType) XmlBeans.getContextTypeLoader().parse(node, AdviceType.type, null);
        }

        public static AdviceType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
            return (AdviceType) XmlBeans.getContextTypeLoader().parse(node, AdviceType.type, options);
        }

        /**
         * Depends on the deprecated XmlBeans stream API. The class-level annotation suppresses the
         * resulting warnings.
         */
        public static AdviceType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (AdviceType) XmlBeans.getContextTypeLoader().parse(xis, AdviceType.type, null);
        }

        public static AdviceType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (AdviceType) XmlBeans.getContextTypeLoader().parse(xis, AdviceType.type, options);
        }

        /**
         * Wraps the stream so that events are validated against AdviceType as they are read. No
         * document object is built.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException,
                XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, AdviceType.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, AdviceType.type, options);
        }

        /**
         * Private to keep Factory a holder of static methods only.
         */
        private Factory() {
        } // No instance of this class allowed
    }

    /**
     * Gets the "AssertionIDRef" attribute
     */
    String getAssertionIDRef();

    /**
     * Gets (as xml) the "AssertionIDRef" attribute
     */
    XmlNCName xgetAssertionIDRef();

    /**
     * True if has "AssertionIDRef" attribute
     */
    boolean isSetAssertionIDRef();

    /**
     * Sets the "AssertionIDRef" attribute
     */
    void setAssertionIDRef(String assertionIDRef);

    /**
     * Sets (as xml) the "AssertionIDRef" attribute
     */
    void xsetAssertionIDRef(XmlNCName assertionIDRef);

    /**
     * Unsets the "AssertionIDRef" attribute
     */
    void unsetAssertionIDRef();

    /**
     * Gets the "AssertionURIRef" attribute
     */
    String getAssertionURIRef();

    /**
     * Gets (as xml) the "AssertionURIRef" attribute
     */
    XmlAnyURI xgetAssertionURIRef();

    /**
     * True if has "AssertionURIRef" attribute
     */
    boolean isSetAssertionURIRef();

    /**
     * Sets the "AssertionURIRef" attribute
     */
    void setAssertionURIRef(String assertionURIRef);

    /**
     * Sets (as xml) the "AssertionURIRef" attribute
     */
    void xsetAssertionURIRef(XmlAnyURI assertionURIRef);

    /**
     * Unsets the "AssertionURIRef" attribute
     */
    void unsetAssertionURIRef();

    /**
     * Gets the "Assertion" element
     */
    AssertionType getAssertion();

    /**
     * True if has "Assertion" element
     */
    boolean isSetAssertion();

    /**
     * Sets the "Assertion" element
     */
    void setAssertion(AssertionType assertion);

    /**
     * Appends and returns a new empty "Assertion" element
     */
    AssertionType addNewAssertion();

    /**
     * Unsets the "Assertion" element
     */
    void unsetAssertion();

    /**
     * Gets the "EncryptedAssertion" element
     */
    EncryptedElementType getEncryptedAssertion();

    /**
     * True if has "EncryptedAssertion" element
     */
    boolean isSetEncryptedAssertion();

    /**
     * Sets the "EncryptedAssertion" element
     */
    void setEncryptedAssertion(EncryptedElementType encryptedAssertion);

    /**
     * Appends and returns a new empty "EncryptedAssertion" element
     */
    EncryptedElementType addNewEncryptedAssertion();

    /**
     * Unsets the "EncryptedAssertion" element
     */
    void unsetEncryptedAssertion();

    /**
     * Every Factory method passes this handle as the expected type. The type system name and
     * handle string must match the compiled schema resources on this interface's class loader, or
     * nothing resolves.
     */
    static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(AdviceType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("advicetypeb28btype");
}
