/*
 * Declares the SAML 2.0 ActionType, a string-valued schema type that also carries a Namespace
 * attribute, with a Factory shaped like the one on ActionDocument. Each Factory method hands the
 * static type field to the XmlBeans context type loader, either with null options for defaults or
 * with the caller's options, and casts the result to ActionType. Because ActionType extends
 * XmlString, the action text is read and written through the inherited string accessors. The
 * Namespace attribute has its own accessors, in plain String form and in XmlAnyURI form.
 */
package assertion._0._2.saml.tc.names.oasis;

import java.io.File;
import java.io.IOException;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * An XML ActionType(@urn:oasis:names:tc:SAML:2.0:assertion).
 *
 * This is an atomic type that is a restriction of org.apache.xmlbeans.XmlString.
 */
public interface ActionType extends XmlString {
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    @SuppressWarnings("deprecation")
    public static final class Factory {
        public static ActionType newInstance() {
            // Creates a standalone value that is not attached to any Action element;
            // ActionDocument.setAction can place such a value in a document.
            return (ActionType) XmlBeans.getContextTypeLoader().newInstance(ActionType.type, null);
        }

        public static ActionType newInstance(XmlOptions options) {
            return (ActionType) XmlBeans.getContextTypeLoader().newInstance(ActionType.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static ActionType parse(String xmlAsString) throws XmlException {
            // Input must be XML markup whose root element holds the text and an optional Namespace
            // attribute. Bare text such as read is not well-formed XML and yields XmlException.
            return (ActionType) XmlBeans.getContextTypeLoader().parse(xmlAsString, ActionType.type, null);
        }

        public static ActionType parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (ActionType) XmlBeans.getContextTypeLoader().parse(xmlAsString, ActionType.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static ActionType parse(File file) throws XmlException, IOException {
            // The loader reads the file itself, so file access problems arrive as IOException and
            // malformed content arrives as XmlException.
            return (ActionType) XmlBeans.getContextTypeLoader().parse(file, ActionType.type, null);
        }

        public static ActionType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (ActionType) XmlBeans.getContextTypeLoader().parse(file, ActionType.type, options);
        }

        public static ActionType parse(java.net.URL u) throws XmlException, IOException {
            return (ActionType) XmlBeans.getContextTypeLoader().parse(u, ActionType.type, null);
        }

        public static ActionType parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
            return (ActionType) XmlBeans.getContextTypeLoader().parse(u, ActionType.type, options);
        }

        public static ActionType parse(java.io.InputStream is) throws XmlException, IOException {
            // Takes raw bytes, so the parser must work out the character encoding itself. The
            // Reader overload below instead receives characters that are already decoded.
            return (ActionType) XmlBeans.getContextTypeLoader().parse(is, ActionType.type, null);
        }

        public static ActionType parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
            return (ActionType) XmlBeans.getContextTypeLoader().parse(is, ActionType.type, options);
        }

        public static ActionType parse(java.io.Reader r) throws XmlException, IOException {
            return (ActionType) XmlBeans.getContextTypeLoader().parse(r, ActionType.type, null);
        }

        public static ActionType parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
            return (ActionType) XmlBeans.getContextTypeLoader().parse(r, ActionType.type, options);
        }

        public static ActionType parse(XMLStreamReader sr) throws XmlException {
            return (ActionType) XmlBeans.getContextTypeLoader().parse(sr, ActionType.type, null);
        }

        public static ActionType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (ActionType) XmlBeans.getContextTypeLoader().parse(sr, ActionType.type, options);
        }

        public static ActionType parse(org.w3c.dom.Node node) throws XmlException {
            // Binds an existing DOM node to this type without going through serialized text.
            return (ActionType) XmlBeans.getContextTypeLoader().parse(node, ActionType.type, null);
        }

        public static ActionType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
            return (ActionType) XmlBeans.getContextTypeLoader().parse(node, ActionType.type, options);
        }

        public static ActionType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            // Relies on the deprecated XmlBeans XMLInputStream API, which the Factory annotation
            // keeps from raising warnings.
            return (ActionType) XmlBeans.getContextTypeLoader().parse(xis, ActionType.type, null);
        }

        public static ActionType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (ActionType) XmlBeans.getContextTypeLoader().parse(xis, ActionType.type, options);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException,
                XMLStreamException {
            // Returns a stream wrapper that validates the events of xis against ActionType as they
            // pass through, rather than building an ActionType object.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ActionType.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ActionType.type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }

    /**
     * Gets the "Namespace" attribute
     */
    String getNamespace();

    /**
     * Gets (as xml) the "Namespace" attribute
     */
    org.apache.xmlbeans.XmlAnyURI xgetNamespace();

    /**
     * Sets the "Namespace" attribute
     */
    void setNamespace(String namespace);

    /**
     * Sets (as xml) the "Namespace" attribute
     */
    void xsetNamespace(org.apache.xmlbeans.XmlAnyURI namespace);

    /**
     * Computed once, when the interface is initialised, by resolving the type handle in the named
     * type system reached through this interface's class loader. All Factory methods above depend
     * on it.
     */
    static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(ActionType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("actiontype4649type");
}
