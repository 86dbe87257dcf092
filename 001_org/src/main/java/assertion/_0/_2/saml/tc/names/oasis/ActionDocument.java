/*
 * Declares the typed document wrapper for the SAML 2.0 assertion Action element, together with a
 * Factory that creates or parses such documents. Every Factory method gets the XmlBeans context
 * type loader, passes it the static type field so the result is bound to this schema type, and
 * casts the returned object to ActionDocument. The overloads come in pairs: one passes null
 * options so the loader uses its defaults, and the other forwards the caller's XmlOptions
 * unchanged. Once a document exists, its single Action child is reached through getAction,
 * setAction or addNewAction, and that child is an ActionType.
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
 * An XML Action(@urn:oasis:names:tc:SAML:2.0:assertion).
 *
 * This is a complex type.
 */
public interface ActionDocument extends XmlObject {
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    @SuppressWarnings("deprecation")
    public static final class Factory {
        public static ActionDocument newInstance() {
            // Builds an empty document that has no Action child yet; call addNewAction or
            // setAction before expecting getAction to give a value.
            return (ActionDocument) XmlBeans.getContextTypeLoader().newInstance(ActionDocument.type, null);
        }

        public static ActionDocument newInstance(XmlOptions options) {
            return (ActionDocument) XmlBeans.getContextTypeLoader().newInstance(ActionDocument.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static ActionDocument parse(String xmlAsString) throws XmlException {
            // The string is parsed as XML markup rather than as an element value, so it must hold
            // a whole Action element; text that is not well-formed XML ends in XmlException.
            return (ActionDocument) XmlBeans.getContextTypeLoader()
                    .parse(xmlAsString, ActionDocument.type, null);
        }

        public static ActionDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (ActionDocument) XmlBeans.getContextTypeLoader()
                    .parse(xmlAsString, ActionDocument.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static ActionDocument parse(File file) throws XmlException, IOException {
            // The loader opens and reads the file itself, so a missing or unreadable file surfaces
            // as IOException, while malformed content surfaces as XmlException.
            return (ActionDocument) XmlBeans.getContextTypeLoader().parse(file, ActionDocument.type, null);
        }

        public static ActionDocument parse(File file, XmlOptions options) throws XmlException, IOException {
            return (ActionDocument) XmlBeans.getContextTypeLoader().parse(file, ActionDocument.type, options);
        }

        public static ActionDocument parse(java.net.URL u) throws XmlException, IOException {
            return (ActionDocument) XmlBeans.getContextTypeLoader().parse(u, ActionDocument.type, null);
        }

        public static ActionDocument parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
            return (ActionDocument) XmlBeans.getContextTypeLoader().parse(u, ActionDocument.type, options);
        }

        public static ActionDocument parse(java.io.InputStream is) throws XmlException, IOException {
            return (ActionDocument) XmlBeans.getContextTypeLoader().parse(is, ActionDocument.type, null);
        }

        public static ActionDocument parse(java.io.InputStream is, XmlOptions options) throws XmlException,
                IOException {
            return (ActionDocument) XmlBeans.getContextTypeLoader().parse(is, ActionDocument.type, options);
        }

        public static ActionDocument parse(java.io.Reader r) throws XmlException, IOException {
            return (ActionDocument) XmlBeans.getContextTypeLoader().parse(r, ActionDocument.type, null);
        }

        public static ActionDocument parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
            return (ActionDocument) XmlBeans.getContextTypeLoader().parse(r, ActionDocument.type, options);
        }

        public static ActionDocument parse(XMLStreamReader sr) throws XmlException {
            return (ActionDocument) XmlBeans.getContextTypeLoader().parse(sr, ActionDocument.type, null);
        }

        public static ActionDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (ActionDocument) XmlBeans.getContextTypeLoader().parse(sr, ActionDocument.type, options);
        }

        /**
         * Builds the document from an existing DOM node instead of from serialized text.
         */
        public static ActionDocument parse(org.w3c.dom.Node node) throws XmlException {
            return (ActionDocument) XmlBeans.getContextTypeLoader().parse(node, ActionDocument.type, null);
        }

        public static ActionDocument parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
            return (ActionDocument) XmlBeans.getContextTypeLoader().parse(node, ActionDocument.type, options);
        }

        /**
         * This overload and the other XMLInputStream methods use the deprecated XmlBeans stream
         * API, which is why the Factory suppresses deprecation warnings.
         */
        public static ActionDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (ActionDocument) XmlBeans.getContextTypeLoader().parse(xis, ActionDocument.type, null);
        }

        public static ActionDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException,
                XMLStreamException {
            return (ActionDocument) XmlBeans.getContextTypeLoader().parse(xis, ActionDocument.type, options);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException,
                XMLStreamException {
            // Builds no document; it returns a wrapping stream that checks the events of xis
            // against this schema type as they are read.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ActionDocument.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ActionDocument.type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }

    /**
     * Gets the "Action" element
     */
    ActionType getAction();

    /**
     * Sets the "Action" element
     */
    void setAction(ActionType action);

    /**
     * Appends and returns a new empty "Action" element
     */
    ActionType addNewAction();

    /**
     * Resolved once, when the interface is first initialised, by finding the named type system
     * through this interface's own class loader and taking the handle for the document type. Every
     * Factory method reads this field, so any failure here surfaces on the first Factory call.
     */
    static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(ActionDocument.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("action33ffdoctype");
}
