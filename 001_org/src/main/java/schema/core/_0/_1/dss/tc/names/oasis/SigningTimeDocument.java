/*
 * Defines the XmlBeans binding for a document whose root SigningTime element extends XmlDateTime,
 * so its text content is a date-time value and it also carries a boolean ThirdPartyTimestamp
 * attribute. The attribute has two access paths: get and set work with a plain Java boolean, while
 * xget and xset work with the XmlBoolean wrapper. Both static type fields are resolved from the
 * same compiled type system through the class loader. The inner Factory creates bare SigningTime
 * elements. The outer Factory creates or parses whole documents by passing
 * SigningTimeDocument.type to the context type loader and casting what it returns.
 */
package schema.core._0._1.dss.tc.names.oasis;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * An XML document type.
 * Localname: SigningTime
 * Namespace: urn:oasis:names:tc:dss:1.0:core:schema
 * Java type: schema.core._0._1.dss.tc.names.oasis.SigningTimeDocument
 */
public interface SigningTimeDocument extends XmlObject {
    /**
     * A reference to the schema type for this XML type.
     */
    public static final SchemaType type
            = (SchemaType) XmlBeans.typeSystemForClassLoader(SigningTimeDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3")
            .resolveHandle("signingtimea4a5doctype");

    /**
     * Gets the "SigningTime" element
     */
    SigningTimeDocument.SigningTime getSigningTime();

    /**
     * Sets the "SigningTime" element
     */
    void setSigningTime(SigningTimeDocument.SigningTime signingTime);

    /**
     * Appends and returns a new empty "SigningTime" element
     */
    SigningTimeDocument.SigningTime addNewSigningTime();

    /**
     * An XML SigningTime(@urn:oasis:names:tc:dss:1.0:core:schema).
     * <p>
     * This is a complex type.
     */
    public interface SigningTime extends org.apache.xmlbeans.XmlDateTime {
        /**
         * A reference to the schema type for this XML type.
         */
        public static final SchemaType type
                = (SchemaType) XmlBeans.typeSystemForClassLoader(SigningTime.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3")
                .resolveHandle("signingtime2da7elemtype");

        /**
         * Gets the "ThirdPartyTimestamp" attribute
         */
        boolean getThirdPartyTimestamp();

        /**
         * Gets (as xml) the "ThirdPartyTimestamp" attribute
         */
        XmlBoolean xgetThirdPartyTimestamp();

        /**
         * Sets the "ThirdPartyTimestamp" attribute
         */
        void setThirdPartyTimestamp(boolean thirdPartyTimestamp);

        /**
         * Sets (as xml) the "ThirdPartyTimestamp" attribute
         */
        void xsetThirdPartyTimestamp(XmlBoolean thirdPartyTimestamp);

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        public static final class Factory {
            /**
             * Creates a SigningTime element with no date-time value and no ThirdPartyTimestamp
             * attribute yet. Its value is filled through the setters inherited from XmlDateTime,
             * and it is attached to a document with setSigningTime.
             */
            public static SigningTimeDocument.SigningTime newInstance() {
                return (SigningTimeDocument.SigningTime) XmlBeans.getContextTypeLoader().newInstance(SigningTimeDocument.SigningTime.type, null);
            }

            /**
             * Same creation, but with the caller's XmlOptions handed to the loader; the
             * option-less form passes null.
             */
            public static SigningTimeDocument.SigningTime newInstance(XmlOptions options) {
                return (SigningTimeDocument.SigningTime) XmlBeans.getContextTypeLoader().newInstance(SigningTimeDocument.SigningTime.type, options);
            }

            /**
             * Together with the final class, this constructor leaves the static creators as the
             * only way to use the Factory.
             */
            private Factory() {
            } // No instance of this class allowed
        }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        /**
         * Creates an empty document; its SigningTime root exists only after addNewSigningTime or
         * setSigningTime.
         */
        public static SigningTimeDocument newInstance() {
            // The cast relies on the loader returning an instance of this interface for
            // SigningTimeDocument.type; a different result would throw ClassCastException here.
            return (SigningTimeDocument) XmlBeans.getContextTypeLoader().newInstance(SigningTimeDocument.type, null);
        }

        public static SigningTimeDocument newInstance(XmlOptions options) {
            return (SigningTimeDocument) XmlBeans.getContextTypeLoader().newInstance(SigningTimeDocument.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static SigningTimeDocument parse(java.lang.String xmlAsString)
                throws XmlException {
            // Parses the string as this document type, and ill-formed XML raises XmlException. For
            // example, a SigningTime element in the urn:oasis:names:tc:dss:1.0:core:schema
            // namespace with a date-time text and ThirdPartyTimestamp="true" yields
            // getThirdPartyTimestamp() returning true.
            return (SigningTimeDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, SigningTimeDocument.type, null);
        }

        public static SigningTimeDocument parse(java.lang.String xmlAsString, XmlOptions options)
                throws XmlException {
            // Options variant of the string parse; the one-argument form supplies null here.
            return (SigningTimeDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, SigningTimeDocument.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static SigningTimeDocument parse(java.io.File file)
                throws XmlException, IOException {
            // Loads from the file system: read failures raise IOException, and invalid markup
            // raises XmlException.
            return (SigningTimeDocument) XmlBeans.getContextTypeLoader().parse(file, SigningTimeDocument.type, null);
        }

        public static SigningTimeDocument parse(java.io.File file, XmlOptions options)
                throws XmlException, IOException {
            return (SigningTimeDocument) XmlBeans.getContextTypeLoader().parse(file, SigningTimeDocument.type, options);
        }

        public static SigningTimeDocument parse(java.net.URL u)
                throws XmlException, IOException {
            // The loader opens the URL connection itself, so network or access errors are reported
            // as IOException.
            return (SigningTimeDocument) XmlBeans.getContextTypeLoader().parse(u, SigningTimeDocument.type, null);
        }

        public static SigningTimeDocument parse(java.net.URL u, XmlOptions options)
                throws XmlException, IOException {
            return (SigningTimeDocument) XmlBeans.getContextTypeLoader().parse(u, SigningTimeDocument.type, options);
        }

        public static SigningTimeDocument parse(java.io.InputStream is)
                throws XmlException, IOException {
            // Byte input lets the parser detect the encoding from the XML declaration, unlike the
            // Reader overloads, whose characters are already decoded.
            return (SigningTimeDocument) XmlBeans.getContextTypeLoader().parse(is, SigningTimeDocument.type, null);
        }

        public static SigningTimeDocument parse(java.io.InputStream is, XmlOptions options)
                throws XmlException, IOException {
            return (SigningTimeDocument) XmlBeans.getContextTypeLoader().parse(is, SigningTimeDocument.type, options);
        }

        /**
         * @param r a reader to read the document from
         */
        public static SigningTimeDocument parse(java.io.Reader r)
                throws XmlException, IOException {
            return (SigningTimeDocument) XmlBeans.getContextTypeLoader().parse(r, SigningTimeDocument.type, null);
        }

        public static SigningTimeDocument parse(java.io.Reader r, XmlOptions options)
                throws XmlException, IOException {
            return (SigningTimeDocument) XmlBeans.getContextTypeLoader().parse(r, SigningTimeDocument.type, options);
        }

        public static SigningTimeDocument parse(javax.xml.stream.XMLStreamReader sr)
                throws XmlException {
            // Consumes events from a StAX reader that the caller supplies; because that reader
            // handles the I/O, only XmlException is declared.
            return (SigningTimeDocument) XmlBeans.getContextTypeLoader().parse(sr, SigningTimeDocument.type, null);
        }

        public static SigningTimeDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options)
                throws XmlException {
            return (SigningTimeDocument) XmlBeans.getContextTypeLoader().parse(sr, SigningTimeDocument.type, options);
        }

        public static SigningTimeDocument parse(org.w3c.dom.Node node)
                throws XmlException {
            // Wraps an existing DOM node as the typed document instead of parsing text.
            return (SigningTimeDocument) XmlBeans.getContextTypeLoader().parse(node, SigningTimeDocument.type, null);
        }

        public static SigningTimeDocument parse(org.w3c.dom.Node node, XmlOptions options)
                throws XmlException {
            return (SigningTimeDocument) XmlBeans.getContextTypeLoader().parse(node, SigningTimeDocument.type, options);
        }

        public static SigningTimeDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws XmlException, XMLStreamException {
            // Only the XMLInputStream overloads add XMLStreamException, which is raised while
            // events are read from the stream.
            return (SigningTimeDocument) XmlBeans.getContextTypeLoader().parse(xis, SigningTimeDocument.type, null);
        }

        public static SigningTimeDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return (SigningTimeDocument) XmlBeans.getContextTypeLoader().parse(xis, SigningTimeDocument.type, options);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws XmlException, XMLStreamException {
            // Returns a stream that checks each event against SigningTimeDocument.type as the
            // caller reads it. Checking covers only the events actually consumed, and no typed
            // object is produced.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, SigningTimeDocument.type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, SigningTimeDocument.type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }
}
