/*
 * Represents an XML document with a single SubjectLocality root element as an XMLBeans object, and
 * provides a static Factory that creates or parses such documents. Its type field is resolved from
 * the same named type system as SubjectDocument and SubjectConfirmationType, with its own handle,
 * and each static Factory method passes that field to the thread's context type loader. The root
 * is reached through three accessors: one creates an empty root, one installs a given value, and
 * one reads it back.
 */
package assertion._0._2.saml.tc.names.oasis;

/**
 * An XML document.
 * This is a document type whose content model is defined by the schema type assertion.0.2.saml.tc.names.oasis.SubjectLocalityType.
 */
public interface SubjectLocalityDocument extends org.apache.xmlbeans.XmlObject {
    /**
     * Computed once, when the interface is initialized, through the class loader that defined it.
     * The handle picks out the document type, which differs from the SubjectLocality element's own
     * type, and all Factory calls below use it.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
            SubjectLocalityDocument.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle(
            "subjectlocality33a6doctype");

    /**
     * Gets the "SubjectLocality" element
     */
    assertion._0._2.saml.tc.names.oasis.SubjectLocalityType getSubjectLocality();

    /**
     * Sets the "SubjectLocality" element
     */
    void setSubjectLocality(assertion._0._2.saml.tc.names.oasis.SubjectLocalityType subjectLocality);

    /**
     * Appends and returns a new empty "SubjectLocality" element
     */
    assertion._0._2.saml.tc.names.oasis.SubjectLocalityType addNewSubjectLocality();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * The new document has no SubjectLocality root yet. For example, calling
         * addNewSubjectLocality() on it adds an empty root, which getSubjectLocality() then
         * returns.
         */
        public static assertion._0._2.saml.tc.names.oasis.SubjectLocalityDocument newInstance() {
            // Requesting exactly this document type lets the loader return an object that
            // implements SubjectLocalityDocument, so the cast does not fail.
            return (assertion._0._2.saml.tc.names.oasis.SubjectLocalityDocument) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().newInstance(
                            assertion._0._2.saml.tc.names.oasis.SubjectLocalityDocument.type, null);
        }

        /**
         * Options steer creation; null is the same as calling newInstance().
         */
        public static assertion._0._2.saml.tc.names.oasis.SubjectLocalityDocument newInstance(
                org.apache.xmlbeans.XmlOptions options) {
            return (assertion._0._2.saml.tc.names.oasis.SubjectLocalityDocument) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader()
                    .newInstance(assertion._0._2.saml.tc.names.oasis.SubjectLocalityDocument.type, options);
        }

        /**
         * @param xmlAsString
         *            the string value to parse
         */
        public static assertion._0._2.saml.tc.names.oasis.SubjectLocalityDocument parse(java.lang.String xmlAsString)
                throws org.apache.xmlbeans.XmlException {
            // Expects the entire string to be one XML document; if it is not well-formed,
            // XmlException is thrown instead of a result.
            return (assertion._0._2.saml.tc.names.oasis.SubjectLocalityDocument) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xmlAsString,
                            assertion._0._2.saml.tc.names.oasis.SubjectLocalityDocument.type, null);
        }

        /**
         * The options reach the loader unchanged and affect only this parse; null gives the same
         * result as the one-argument form.
         */
        public static assertion._0._2.saml.tc.names.oasis.SubjectLocalityDocument parse(java.lang.String xmlAsString,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (assertion._0._2.saml.tc.names.oasis.SubjectLocalityDocument) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xmlAsString,
                            assertion._0._2.saml.tc.names.oasis.SubjectLocalityDocument.type, options);
        }

        /**
         * @param file
         *            the file from which to load an xml document
         */
        public static assertion._0._2.saml.tc.names.oasis.SubjectLocalityDocument parse(java.io.File file)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reading the file may fail with IOException before parsing begins, and bad XML inside
            // it raises XmlException.
            return (assertion._0._2.saml.tc.names.oasis.SubjectLocalityDocument) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(file,
                            assertion._0._2.saml.tc.names.oasis.SubjectLocalityDocument.type, null);
        }

        /**
         * File parse with options handed to the loader.
         */
        public static assertion._0._2.saml.tc.names.oasis.SubjectLocalityDocument parse(java.io.File file,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (assertion._0._2.saml.tc.names.oasis.SubjectLocalityDocument) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(file,
                            assertion._0._2.saml.tc.names.oasis.SubjectLocalityDocument.type, options);
        }

        public static assertion._0._2.saml.tc.names.oasis.SubjectLocalityDocument parse(java.net.URL u)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The content is fetched from the URL first, which can block and can fail with
            // IOException.
            return (assertion._0._2.saml.tc.names.oasis.SubjectLocalityDocument) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(u,
                            assertion._0._2.saml.tc.names.oasis.SubjectLocalityDocument.type, null);
        }

        /**
         * URL parse with options; null gives the defaults.
         */
        public static assertion._0._2.saml.tc.names.oasis.SubjectLocalityDocument parse(java.net.URL u,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (assertion._0._2.saml.tc.names.oasis.SubjectLocalityDocument) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(u,
                            assertion._0._2.saml.tc.names.oasis.SubjectLocalityDocument.type, options);
        }

        public static assertion._0._2.saml.tc.names.oasis.SubjectLocalityDocument parse(java.io.InputStream is)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The parser decodes the bytes itself and determines the encoding from the document.
            return (assertion._0._2.saml.tc.names.oasis.SubjectLocalityDocument) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(is,
                            assertion._0._2.saml.tc.names.oasis.SubjectLocalityDocument.type, null);
        }

        /**
         * Byte-stream parse with options passed straight through.
         */
        public static assertion._0._2.saml.tc.names.oasis.SubjectLocalityDocument parse(java.io.InputStream is,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (assertion._0._2.saml.tc.names.oasis.SubjectLocalityDocument) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(is,
                            assertion._0._2.saml.tc.names.oasis.SubjectLocalityDocument.type, options);
        }

        public static assertion._0._2.saml.tc.names.oasis.SubjectLocalityDocument parse(java.io.Reader r)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The Reader hands over decoded characters, so an encoding in the XML declaration
            // plays no part in reading them.
            return (assertion._0._2.saml.tc.names.oasis.SubjectLocalityDocument) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(r,
                            assertion._0._2.saml.tc.names.oasis.SubjectLocalityDocument.type, null);
        }

        /**
         * Reader parse with options; null matches the one-argument form.
         */
        public static assertion._0._2.saml.tc.names.oasis.SubjectLocalityDocument parse(java.io.Reader r,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (assertion._0._2.saml.tc.names.oasis.SubjectLocalityDocument) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(r,
                            assertion._0._2.saml.tc.names.oasis.SubjectLocalityDocument.type, options);
        }

        public static assertion._0._2.saml.tc.names.oasis.SubjectLocalityDocument parse(
                javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            // Parses from a StAX reader prepared by the caller; since the caller opened the
            // source, no IOException is declared.
            return (assertion._0._2.saml.tc.names.oasis.SubjectLocalityDocument) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(sr,
                            assertion._0._2.saml.tc.names.oasis.SubjectLocalityDocument.type, null);
        }

        /**
         * StAX parse with options handed to the loader.
         */
        public static assertion._0._2.saml.tc.names.oasis.SubjectLocalityDocument parse(
                javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (assertion._0._2.saml.tc.names.oasis.SubjectLocalityDocument) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(sr,
                            assertion._0._2.saml.tc.names.oasis.SubjectLocalityDocument.type, options);
        }

        public static assertion._0._2.saml.tc.names.oasis.SubjectLocalityDocument parse(org.w3c.dom.Node node)
                throws org.apache.xmlbeans.XmlException {
            // Reads from a DOM node already in memory, so there is no separate I/O step that could
            // fail.
            return (assertion._0._2.saml.tc.names.oasis.SubjectLocalityDocument) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(node,
                            assertion._0._2.saml.tc.names.oasis.SubjectLocalityDocument.type, null);
        }

        public static assertion._0._2.saml.tc.names.oasis.SubjectLocalityDocument parse(org.w3c.dom.Node node,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (assertion._0._2.saml.tc.names.oasis.SubjectLocalityDocument) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(node,
                            assertion._0._2.saml.tc.names.oasis.SubjectLocalityDocument.type, options);
        }

        /**
         * Accepts the XMLBeans XMLInputStream instead of StAX, and so also declares that package's
         * XMLStreamException.
         */
        public static assertion._0._2.saml.tc.names.oasis.SubjectLocalityDocument parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (assertion._0._2.saml.tc.names.oasis.SubjectLocalityDocument) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xis,
                            assertion._0._2.saml.tc.names.oasis.SubjectLocalityDocument.type, null);
        }

        public static assertion._0._2.saml.tc.names.oasis.SubjectLocalityDocument parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (assertion._0._2.saml.tc.names.oasis.SubjectLocalityDocument) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xis,
                            assertion._0._2.saml.tc.names.oasis.SubjectLocalityDocument.type, options);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            // No document is built here: the returned stream checks events from xis against this
            // document type while they are read.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    assertion._0._2.saml.tc.names.oasis.SubjectLocalityDocument.type, null);
        }

        /**
         * Options-taking version of the validating stream; null gives the defaults.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    assertion._0._2.saml.tc.names.oasis.SubjectLocalityDocument.type, options);
        }

        /**
         * The class holds only static methods and no state, so the private constructor stops
         * callers from making instances that could do nothing.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
