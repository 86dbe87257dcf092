/*
 * Defines the XmlBeans binding for a document whose root SignerIdentity element is typed as a SAML
 * NameIdentifierType, so the identity's content and accessors come from that imported type and not
 * from a nested interface. The document is read and written through getSignerIdentity,
 * setSignerIdentity and addNewSignerIdentity. Its single Factory resolves
 * SignerIdentityDocument.type once and passes it, together with the caller's input and optional
 * XmlOptions, to the context type loader, then casts the result. Every overload follows that one
 * path, and overloads without options pass null.
 */
package schema.core._0._1.dss.tc.names.oasis;

import assertion._0._1.saml.tc.names.oasis.NameIdentifierType;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * An XML document type.
 * Localname: SignerIdentity
 * Namespace: urn:oasis:names:tc:dss:1.0:core:schema
 * Java type: schema.core._0._1.dss.tc.names.oasis.SignerIdentityDocument
 */
public interface SignerIdentityDocument extends XmlObject {
    /**
     * A reference to the schema type for this XML type.
     */
    public static final SchemaType type
            = (SchemaType) XmlBeans.typeSystemForClassLoader(SignerIdentityDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3")
            .resolveHandle("signeridentitydbfddoctype");

    /**
     * Gets the "SignerIdentity" element
     */
    NameIdentifierType getSignerIdentity();

    /**
     * Sets the "SignerIdentity" element
     */
    void setSignerIdentity(NameIdentifierType signerIdentity);

    /**
     * Appends and returns a new empty "SignerIdentity" element
     */
    NameIdentifierType addNewSignerIdentity();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        /**
         * Creates a document with no SignerIdentity yet; call addNewSignerIdentity to get an empty
         * NameIdentifierType to fill, or setSignerIdentity to supply one.
         */
        public static SignerIdentityDocument newInstance() {
            return (SignerIdentityDocument) XmlBeans.getContextTypeLoader().newInstance(SignerIdentityDocument.type, null);
        }

        /**
         * Forwards the caller's options to the loader; the no-argument version passes null
         * instead.
         */
        public static SignerIdentityDocument newInstance(XmlOptions options) {
            return (SignerIdentityDocument) XmlBeans.getContextTypeLoader().newInstance(SignerIdentityDocument.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static SignerIdentityDocument parse(java.lang.String xmlAsString)
                throws XmlException {
            // Parses the full string against SignerIdentityDocument.type; malformed XML raises
            // XmlException, and a result of another interface would fail the cast with
            // ClassCastException.
            return (SignerIdentityDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, SignerIdentityDocument.type, null);
        }

        public static SignerIdentityDocument parse(java.lang.String xmlAsString, XmlOptions options)
                throws XmlException {
            return (SignerIdentityDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, SignerIdentityDocument.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static SignerIdentityDocument parse(java.io.File file)
                throws XmlException, IOException {
            // File input can fail in two ways: I/O problems give IOException, and content problems
            // give XmlException.
            return (SignerIdentityDocument) XmlBeans.getContextTypeLoader().parse(file, SignerIdentityDocument.type, null);
        }

        public static SignerIdentityDocument parse(java.io.File file, XmlOptions options)
                throws XmlException, IOException {
            return (SignerIdentityDocument) XmlBeans.getContextTypeLoader().parse(file, SignerIdentityDocument.type, options);
        }

        public static SignerIdentityDocument parse(java.net.URL u)
                throws XmlException, IOException {
            // The loader fetches the URL itself, so reachability or permission errors appear as
            // IOException.
            return (SignerIdentityDocument) XmlBeans.getContextTypeLoader().parse(u, SignerIdentityDocument.type, null);
        }

        public static SignerIdentityDocument parse(java.net.URL u, XmlOptions options)
                throws XmlException, IOException {
            return (SignerIdentityDocument) XmlBeans.getContextTypeLoader().parse(u, SignerIdentityDocument.type, options);
        }

        public static SignerIdentityDocument parse(java.io.InputStream is)
                throws XmlException, IOException {
            // Reads raw bytes, so the parser works out the character encoding from the XML itself.
            // The Reader overloads below receive text that is already decoded.
            return (SignerIdentityDocument) XmlBeans.getContextTypeLoader().parse(is, SignerIdentityDocument.type, null);
        }

        public static SignerIdentityDocument parse(java.io.InputStream is, XmlOptions options)
                throws XmlException, IOException {
            return (SignerIdentityDocument) XmlBeans.getContextTypeLoader().parse(is, SignerIdentityDocument.type, options);
        }

        /**
         * @param r a reader to read the document from
         */
        public static SignerIdentityDocument parse(java.io.Reader r)
                throws XmlException, IOException {
            return (SignerIdentityDocument) XmlBeans.getContextTypeLoader().parse(r, SignerIdentityDocument.type, null);
        }

        public static SignerIdentityDocument parse(java.io.Reader r, XmlOptions options)
                throws XmlException, IOException {
            return (SignerIdentityDocument) XmlBeans.getContextTypeLoader().parse(r, SignerIdentityDocument.type, options);
        }

        public static SignerIdentityDocument parse(javax.xml.stream.XMLStreamReader sr)
                throws XmlException {
            // Reads from an already open StAX reader; only XmlException is declared because the
            // reader owns the underlying I/O.
            return (SignerIdentityDocument) XmlBeans.getContextTypeLoader().parse(sr, SignerIdentityDocument.type, null);
        }

        public static SignerIdentityDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options)
                throws XmlException {
            return (SignerIdentityDocument) XmlBeans.getContextTypeLoader().parse(sr, SignerIdentityDocument.type, options);
        }

        public static SignerIdentityDocument parse(org.w3c.dom.Node node)
                throws XmlException {
            // Converts an existing DOM node into the typed document instead of reparsing text.
            return (SignerIdentityDocument) XmlBeans.getContextTypeLoader().parse(node, SignerIdentityDocument.type, null);
        }

        public static SignerIdentityDocument parse(org.w3c.dom.Node node, XmlOptions options)
                throws XmlException {
            return (SignerIdentityDocument) XmlBeans.getContextTypeLoader().parse(node, SignerIdentityDocument.type, options);
        }

        public static SignerIdentityDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws XmlException, XMLStreamException {
            // Unlike the other parse forms, this one also declares XMLStreamException, thrown
            // while events are pulled from the XMLInputStream.
            return (SignerIdentityDocument) XmlBeans.getContextTypeLoader().parse(xis, SignerIdentityDocument.type, null);
        }

        public static SignerIdentityDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return (SignerIdentityDocument) XmlBeans.getContextTypeLoader().parse(xis, SignerIdentityDocument.type, options);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws XmlException, XMLStreamException {
            // Wraps the stream so that events are checked against SignerIdentityDocument.type as
            // they are read. Nothing is parsed into an object, and errors surface only for the
            // part of the stream that is consumed.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, SignerIdentityDocument.type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, SignerIdentityDocument.type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }
}
