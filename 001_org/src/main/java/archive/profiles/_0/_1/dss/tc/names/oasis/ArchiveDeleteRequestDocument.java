package archive.profiles._0._1.dss.tc.names.oasis;

/**
 * Document type holding a single "ArchiveDeleteRequest" element.
 */
public interface ArchiveDeleteRequestDocument extends org.apache.xmlbeans.XmlObject {
    /**
     * Resolved once, when the interface is first initialized. Every Factory method passes this to
     * the loader, so a failed lookup here makes the whole interface unusable instead of failing
     * one call at a time.
     */
    org.apache.xmlbeans.SchemaType type = begin$type();

    /**
     * Looks the type up in the type system on this interface's own class loader. The schema
     * metadata is then found beside the class even when the thread context class loader is a
     * different one.
     */
    static org.apache.xmlbeans.SchemaType begin$type() {
        java.lang.Class c;
        try {
            // The literal must stay equal to this interface's binary name. If the interface is
            // renamed or moved without updating it, first use ends in NoClassDefFoundError.
            c = java.lang.Class.forName("archive.profiles._0._1.dss.tc.names.oasis.ArchiveDeleteRequestDocument");
        } catch (java.lang.ClassNotFoundException e) {
            // A checked exception cannot leave a constant initializer, so it is rethrown as an
            // Error. An Error propagates unchanged out of interface initialization, and later uses
            // of the interface fail too.
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
        // Both strings must match entries in the schema type system found on the class loader. The
        // cast holds only if the handle resolves to a schema type; otherwise initialization fails
        // with ClassCastException.
        return (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(c.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("archivedeleterequest18abdoctype");
    }

    /**
     * Gets the "ArchiveDeleteRequest" element
     */
    ArchiveIdentifierRequest getArchiveDeleteRequest();

    /**
     * Sets the "ArchiveDeleteRequest" element
     */
    void setArchiveDeleteRequest(ArchiveIdentifierRequest archiveDeleteRequest);

    /**
     * Appends and returns a new empty "ArchiveDeleteRequest" element
     */
    ArchiveIdentifierRequest addNewArchiveDeleteRequest();

    /**
     * Static holder only; the private constructor keeps it from being instantiated.
     */
    final class Factory {
        private Factory() {
        }

        /**
         * Builds an empty document with default options. It goes through the context type loader,
         * not the class loader that resolved type.
         */
        public static ArchiveDeleteRequestDocument newInstance() {
            return (ArchiveDeleteRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(ArchiveDeleteRequestDocument.type, null);
        }

        public static ArchiveDeleteRequestDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (ArchiveDeleteRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(ArchiveDeleteRequestDocument.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static ArchiveDeleteRequestDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // Passing type tells the loader which document type to build from the input, and the
            // cast depends on that. Input that is not well-formed XML is reported as XmlException.
            return (ArchiveDeleteRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, ArchiveDeleteRequestDocument.type, null);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static ArchiveDeleteRequestDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (ArchiveDeleteRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, ArchiveDeleteRequestDocument.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static ArchiveDeleteRequestDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The file, URL, stream and reader overloads can also throw IOException when reading
            // fails. A null options argument means defaults; the paired overloads pass theirs
            // through unchanged.
            return (ArchiveDeleteRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, ArchiveDeleteRequestDocument.type, null);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static ArchiveDeleteRequestDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (ArchiveDeleteRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, ArchiveDeleteRequestDocument.type, options);
        }

        /**
         * @param u the url from which to load an xml document
         */
        public static ArchiveDeleteRequestDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (ArchiveDeleteRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, ArchiveDeleteRequestDocument.type, null);
        }

        /**
         * @param u the url from which to load an xml document
         */
        public static ArchiveDeleteRequestDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (ArchiveDeleteRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, ArchiveDeleteRequestDocument.type, options);
        }

        /**
         * @param is the InputStream from which to load an xml document
         */
        public static ArchiveDeleteRequestDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (ArchiveDeleteRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, ArchiveDeleteRequestDocument.type, null);
        }

        /**
         * @param is the InputStream from which to load an xml document
         */
        public static ArchiveDeleteRequestDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (ArchiveDeleteRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, ArchiveDeleteRequestDocument.type, options);
        }

        /**
         * @param r the Reader from which to load an xml document
         */
        public static ArchiveDeleteRequestDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (ArchiveDeleteRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, ArchiveDeleteRequestDocument.type, null);
        }

        /**
         * @param r the Reader from which to load an xml document
         */
        public static ArchiveDeleteRequestDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (ArchiveDeleteRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, ArchiveDeleteRequestDocument.type, options);
        }

        /**
         * @param sr the XMLStreamReader from which to load an xml document
         */
        public static ArchiveDeleteRequestDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            return (ArchiveDeleteRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, ArchiveDeleteRequestDocument.type, null);
        }

        /**
         * @param sr the XMLStreamReader from which to load an xml document
         */
        public static ArchiveDeleteRequestDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (ArchiveDeleteRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, ArchiveDeleteRequestDocument.type, options);
        }

        /**
         * @param node the Node from which to load an xml document
         */
        public static ArchiveDeleteRequestDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            return (ArchiveDeleteRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, ArchiveDeleteRequestDocument.type, null);
        }

        /**
         * @param node the Node from which to load an xml document
         */
        public static ArchiveDeleteRequestDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (ArchiveDeleteRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, ArchiveDeleteRequestDocument.type, options);
        }

        /**
         * @param xis the XMLInputSteam from which to load an xml document
         */
        public static ArchiveDeleteRequestDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (ArchiveDeleteRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, ArchiveDeleteRequestDocument.type, null);
        }

        /**
         * @param xis the XMLInputSteam from which to load an xml document
         */
        public static ArchiveDeleteRequestDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (ArchiveDeleteRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, ArchiveDeleteRequestDocument.type, options);
        }

        /**
         * Wraps the stream so that it is validated against this document type while read.
         *
         * @param xis The XMLInputStream being validated.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Returns a wrapping stream, not a parsed document. Validation happens as the caller
            // pulls events from it, so problems surface then rather than at this call.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ArchiveDeleteRequestDocument.type, null);
        }

        /**
         * Wraps the stream so that it is validated against this document type while read.
         *
         * @param xis The XMLInputStream being validated.
         * @param options Options to control the validation.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ArchiveDeleteRequestDocument.type, options);
        }

    }
}
