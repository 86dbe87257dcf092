/*
 * Wraps an XML document whose root element is Subject as an XMLBeans object, and supplies a static
 * Factory that creates or parses such documents. The schema type comes from the same named type
 * system as SubjectConfirmationType, under its own handle, and each static Factory method hands
 * that type to the thread's context type loader. A caller typically calls newInstance and then
 * addNewSubject to create the root, or parses existing XML and reads the root with getSubject.
 * setSubject puts a given value in as the root.
 */
package assertion._0._2.saml.tc.names.oasis;

/**
 * An XML document.
 * This is a document type whose content model is defined by the schema type assertion.0.2.saml.tc.names.oasis.SubjectType.
 */
public interface SubjectDocument extends org.apache.xmlbeans.XmlObject {
    /**
     * Resolved once, at interface initialization, through this interface's class loader. Every
     * create and parse call below builds against this document type, not against the Subject
     * element's own type.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
            SubjectDocument.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("subjectef63doctype");

    /**
     * Gets the "Subject" element
     */
    assertion._0._2.saml.tc.names.oasis.SubjectType getSubject();

    /**
     * Sets the "Subject" element
     */
    void setSubject(assertion._0._2.saml.tc.names.oasis.SubjectType subject);

    /**
     * Appends and returns a new empty "Subject" element
     */
    assertion._0._2.saml.tc.names.oasis.SubjectType addNewSubject();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * Returns a document with no root element yet. For example, newInstance() followed by
         * addNewSubject() yields a document whose getSubject() reads back that new, empty Subject.
         */
        public static assertion._0._2.saml.tc.names.oasis.SubjectDocument newInstance() {
            // Asking the context loader for this document type is what makes the returned
            // XmlObject implement SubjectDocument, so the cast succeeds.
            return (assertion._0._2.saml.tc.names.oasis.SubjectDocument) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().newInstance(assertion._0._2.saml.tc.names.oasis.SubjectDocument.type, null);
        }

        /**
         * As newInstance(), but with creation options; null gives the same defaults.
         */
        public static assertion._0._2.saml.tc.names.oasis.SubjectDocument newInstance(
                org.apache.xmlbeans.XmlOptions options) {
            return (assertion._0._2.saml.tc.names.oasis.SubjectDocument) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().newInstance(assertion._0._2.saml.tc.names.oasis.SubjectDocument.type,
                            options);
        }

        /**
         * @param xmlAsString
         *            the string value to parse
         */
        public static assertion._0._2.saml.tc.names.oasis.SubjectDocument parse(java.lang.String xmlAsString)
                throws org.apache.xmlbeans.XmlException {
            // The string must hold a whole XML document, and malformed text raises XmlException.
            // Passing the document type tells the loader which interface the result must
            // implement.
            return (assertion._0._2.saml.tc.names.oasis.SubjectDocument) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xmlAsString, assertion._0._2.saml.tc.names.oasis.SubjectDocument.type,
                            null);
        }

        /**
         * The options go straight to the loader for this call only; parse(s, null) matches
         * parse(s).
         */
        public static assertion._0._2.saml.tc.names.oasis.SubjectDocument parse(java.lang.String xmlAsString,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (assertion._0._2.saml.tc.names.oasis.SubjectDocument) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xmlAsString, assertion._0._2.saml.tc.names.oasis.SubjectDocument.type,
                            options);
        }

        /**
         * @param file
         *            the file from which to load an xml document
         */
        public static assertion._0._2.saml.tc.names.oasis.SubjectDocument parse(java.io.File file)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // File access problems come back as IOException, and problems in the XML content come
            // back as XmlException.
            return (assertion._0._2.saml.tc.names.oasis.SubjectDocument) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(file, assertion._0._2.saml.tc.names.oasis.SubjectDocument.type, null);
        }

        /**
         * File parse with caller options; null behaves like the one-argument form.
         */
        public static assertion._0._2.saml.tc.names.oasis.SubjectDocument parse(java.io.File file,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (assertion._0._2.saml.tc.names.oasis.SubjectDocument) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(file, assertion._0._2.saml.tc.names.oasis.SubjectDocument.type,
                            options);
        }

        /**
         * Opens and reads the URL's content before parsing, so the call may block and can fail
         * with IOException.
         */
        public static assertion._0._2.saml.tc.names.oasis.SubjectDocument parse(java.net.URL u)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (assertion._0._2.saml.tc.names.oasis.SubjectDocument) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(u, assertion._0._2.saml.tc.names.oasis.SubjectDocument.type, null);
        }

        /**
         * URL parse with options passed through unchanged.
         */
        public static assertion._0._2.saml.tc.names.oasis.SubjectDocument parse(java.net.URL u,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (assertion._0._2.saml.tc.names.oasis.SubjectDocument) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(u, assertion._0._2.saml.tc.names.oasis.SubjectDocument.type, options);
        }

        /**
         * From raw bytes, the parser works out the character encoding itself from the content.
         */
        public static assertion._0._2.saml.tc.names.oasis.SubjectDocument parse(java.io.InputStream is)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (assertion._0._2.saml.tc.names.oasis.SubjectDocument) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(is, assertion._0._2.saml.tc.names.oasis.SubjectDocument.type, null);
        }

        /**
         * Byte-stream parse with options; null gives the defaults.
         */
        public static assertion._0._2.saml.tc.names.oasis.SubjectDocument parse(java.io.InputStream is,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (assertion._0._2.saml.tc.names.oasis.SubjectDocument) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(is, assertion._0._2.saml.tc.names.oasis.SubjectDocument.type,
                            options);
        }

        /**
         * Characters from a Reader are already decoded, so the encoding in the XML declaration has
         * no effect on reading.
         */
        public static assertion._0._2.saml.tc.names.oasis.SubjectDocument parse(java.io.Reader r)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (assertion._0._2.saml.tc.names.oasis.SubjectDocument) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(r, assertion._0._2.saml.tc.names.oasis.SubjectDocument.type, null);
        }

        public static assertion._0._2.saml.tc.names.oasis.SubjectDocument parse(java.io.Reader r,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (assertion._0._2.saml.tc.names.oasis.SubjectDocument) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(r, assertion._0._2.saml.tc.names.oasis.SubjectDocument.type, options);
        }

        /**
         * The StAX reader is set up by the caller, so only XmlException is declared here.
         */
        public static assertion._0._2.saml.tc.names.oasis.SubjectDocument parse(javax.xml.stream.XMLStreamReader sr)
                throws org.apache.xmlbeans.XmlException {
            return (assertion._0._2.saml.tc.names.oasis.SubjectDocument) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(sr, assertion._0._2.saml.tc.names.oasis.SubjectDocument.type, null);
        }

        /**
         * StAX parse with options handed to the loader.
         */
        public static assertion._0._2.saml.tc.names.oasis.SubjectDocument parse(javax.xml.stream.XMLStreamReader sr,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (assertion._0._2.saml.tc.names.oasis.SubjectDocument) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(sr, assertion._0._2.saml.tc.names.oasis.SubjectDocument.type, options);
        }

        /**
         * Builds the document from a DOM node, with no I/O of its own, so no IOException is
         * declared.
         */
        public static assertion._0._2.saml.tc.names.oasis.SubjectDocument parse(org.w3c.dom.Node node)
                throws org.apache.xmlbeans.XmlException {
            return (assertion._0._2.saml.tc.names.oasis.SubjectDocument) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(node, assertion._0._2.saml.tc.names.oasis.SubjectDocument.type, null);
        }

        public static assertion._0._2.saml.tc.names.oasis.SubjectDocument parse(org.w3c.dom.Node node,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (assertion._0._2.saml.tc.names.oasis.SubjectDocument) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(node, assertion._0._2.saml.tc.names.oasis.SubjectDocument.type,
                            options);
        }

        /**
         * Uses XMLBeans' own stream type, so its XMLStreamException is declared next to
         * XmlException.
         */
        public static assertion._0._2.saml.tc.names.oasis.SubjectDocument parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (assertion._0._2.saml.tc.names.oasis.SubjectDocument) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xis, assertion._0._2.saml.tc.names.oasis.SubjectDocument.type, null);
        }

        public static assertion._0._2.saml.tc.names.oasis.SubjectDocument parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (assertion._0._2.saml.tc.names.oasis.SubjectDocument) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xis, assertion._0._2.saml.tc.names.oasis.SubjectDocument.type,
                            options);
        }

        /**
         * Returns a stream that checks xis against the document type as events are read, rather
         * than returning a parsed document.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    assertion._0._2.saml.tc.names.oasis.SubjectDocument.type, null);
        }

        /**
         * Validating stream with options; null gives the same result as the one-argument form.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    assertion._0._2.saml.tc.names.oasis.SubjectDocument.type, options);
        }

        /**
         * The class has static members only and holds no state, so the private constructor blocks
         * creation from outside.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
