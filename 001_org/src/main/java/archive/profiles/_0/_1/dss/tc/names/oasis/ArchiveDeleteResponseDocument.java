package archive.profiles._0._1.dss.tc.names.oasis;

/**
 * Document type holding a single "ArchiveDeleteResponse" element.
 */
public interface ArchiveDeleteResponseDocument extends org.apache.xmlbeans.XmlObject {
    /**
     * The "ArchiveDeleteResponse" element.
     */
    interface ArchiveDeleteResponse extends schema.core._0._1.dss.tc.names.oasis.ResponseBaseType {
        /**
         * Type of the element's content, not of the document that holds it. The outer interface
         * resolves its own type from the same type system, so the two handles must be changed
         * together.
         */
        org.apache.xmlbeans.SchemaType type = begin$type();

        static org.apache.xmlbeans.SchemaType begin$type() {
            java.lang.Class c;
            try {
                // The "$" marks the nested interface inside its outer one in the binary name.
                // Written with "." instead, forName would not find it.
                c = java.lang.Class.forName("archive.profiles._0._1.dss.tc.names.oasis.ArchiveDeleteResponseDocument$ArchiveDeleteResponse");
            } catch (java.lang.ClassNotFoundException e) {
                // Same rule as the outer lookup: the Error escapes initialization, and this nested
                // interface cannot be used afterwards.
                throw new java.lang.NoClassDefFoundError(e.getMessage());
            }
            // Resolves the element type, not the document type. If the two handles were swapped,
            // the Factory methods would build the other kind of object and their casts would fail.
            return (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(c.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("archivedeleteresponsed9ffelemtype");
        }

        /**
         * Gets the "SignatureObject" element
         */
        schema.core._0._1.dss.tc.names.oasis.SignatureObjectType getSignatureObject();

        /**
         * True if has "SignatureObject" element
         */
        boolean isSetSignatureObject();

        /**
         * Sets the "SignatureObject" element
         */
        void setSignatureObject(schema.core._0._1.dss.tc.names.oasis.SignatureObjectType signatureObject);

        /**
         * Appends and returns a new empty "SignatureObject" element
         */
        schema.core._0._1.dss.tc.names.oasis.SignatureObjectType addNewSignatureObject();

        /**
         * Unsets the "SignatureObject" element
         */
        void unsetSignatureObject();

        /**
         * Only empty instances can be built here. Reading this element from XML goes through the
         * outer document's parse methods, which return it inside the document. SignatureObject
         * above can be absent (it has isSet and unset), so callers check isSetSignatureObject
         * before reading it.
         */
        final class Factory {
            private Factory() {
            }

            public static ArchiveDeleteResponse newInstance() {
                // The new element is not part of any document. Passing it to
                // setArchiveDeleteResponse is what places it in one.
                return (ArchiveDeleteResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(ArchiveDeleteResponse.type, null);
            }

            public static ArchiveDeleteResponse newInstance(org.apache.xmlbeans.XmlOptions options) {
                return (ArchiveDeleteResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(ArchiveDeleteResponse.type, options);
            }

        }
    }

    /**
     * Outer document type. The nested ArchiveDeleteResponse keeps its own type field, and each
     * Factory must use the field of the interface it casts to.
     */
    org.apache.xmlbeans.SchemaType type = begin$type();

    static org.apache.xmlbeans.SchemaType begin$type() {
        java.lang.Class c;
        try {
            // Must stay the outer interface's binary name, without the "$" suffix used for the
            // nested one.
            c = java.lang.Class.forName("archive.profiles._0._1.dss.tc.names.oasis.ArchiveDeleteResponseDocument");
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
        // A different handle from the nested element's; both must exist in the same type system or
        // the matching interface fails to initialize.
        return (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(c.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("archivedeleteresponse2c45doctype");
    }

    /**
     * Gets the "ArchiveDeleteResponse" element
     */
    ArchiveDeleteResponse getArchiveDeleteResponse();

    /**
     * Sets the "ArchiveDeleteResponse" element
     */
    void setArchiveDeleteResponse(ArchiveDeleteResponse archiveDeleteResponse);

    /**
     * Appends and returns a new empty "ArchiveDeleteResponse" element
     */
    ArchiveDeleteResponse addNewArchiveDeleteResponse();

    /**
     * Static holder only; the private constructor keeps it from being instantiated.
     */
    final class Factory {
        private Factory() {
        }

        public static ArchiveDeleteResponseDocument newInstance() {
            // Builds an empty document. The response element is added afterwards with
            // addNewArchiveDeleteResponse or setArchiveDeleteResponse.
            return (ArchiveDeleteResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(ArchiveDeleteResponseDocument.type, null);
        }

        public static ArchiveDeleteResponseDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (ArchiveDeleteResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(ArchiveDeleteResponseDocument.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static ArchiveDeleteResponseDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // Passing the document type makes the loader build the outer document, which the cast
            // expects. Input that is not well-formed XML is reported as XmlException.
            return (ArchiveDeleteResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, ArchiveDeleteResponseDocument.type, null);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static ArchiveDeleteResponseDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (ArchiveDeleteResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, ArchiveDeleteResponseDocument.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static ArchiveDeleteResponseDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The file, URL, stream and reader overloads can also throw IOException when reading
            // fails. A null options argument means defaults.
            return (ArchiveDeleteResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, ArchiveDeleteResponseDocument.type, null);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static ArchiveDeleteResponseDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (ArchiveDeleteResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, ArchiveDeleteResponseDocument.type, options);
        }

        /**
         * @param u the url from which to load an xml document
         */
        public static ArchiveDeleteResponseDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (ArchiveDeleteResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, ArchiveDeleteResponseDocument.type, null);
        }

        /**
         * @param u the url from which to load an xml document
         */
        public static ArchiveDeleteResponseDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (ArchiveDeleteResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, ArchiveDeleteResponseDocument.type, options);
        }

        /**
         * @param is the InputStream from which to load an xml document
         */
        public static ArchiveDeleteResponseDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (ArchiveDeleteResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, ArchiveDeleteResponseDocument.type, null);
        }

        /**
         * @param is the InputStream from which to load an xml document
         */
        public static ArchiveDeleteResponseDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (ArchiveDeleteResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, ArchiveDeleteResponseDocument.type, options);
        }

        /**
         * @param r the Reader from which to load an xml document
         */
        public static ArchiveDeleteResponseDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (ArchiveDeleteResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, ArchiveDeleteResponseDocument.type, null);
        }

        /**
         * @param r the Reader from which to load an xml document
         */
        public static ArchiveDeleteResponseDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (ArchiveDeleteResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, ArchiveDeleteResponseDocument.type, options);
        }

        /**
         * @param sr the XMLStreamReader from which to load an xml document
         */
        public static ArchiveDeleteResponseDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            return (ArchiveDeleteResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, ArchiveDeleteResponseDocument.type, null);
        }

        /**
         * @param sr the XMLStreamReader from which to load an xml document
         */
        public static ArchiveDeleteResponseDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (ArchiveDeleteResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, ArchiveDeleteResponseDocument.type, options);
        }

        /**
         * @param node the Node from which to load an xml document
         */
        public static ArchiveDeleteResponseDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            return (ArchiveDeleteResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, ArchiveDeleteResponseDocument.type, null);
        }

        /**
         * @param node the Node from which to load an xml document
         */
        public static ArchiveDeleteResponseDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (ArchiveDeleteResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, ArchiveDeleteResponseDocument.type, options);
        }

        /**
         * @param xis the XMLInputSteam from which to load an xml document
         */
        public static ArchiveDeleteResponseDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (ArchiveDeleteResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, ArchiveDeleteResponseDocument.type, null);
        }

        /**
         * @param xis the XMLInputSteam from which to load an xml document
         */
        public static ArchiveDeleteResponseDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (ArchiveDeleteResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, ArchiveDeleteResponseDocument.type, options);
        }

        /**
         * Wraps the stream so that it is validated against this document type while read.
         *
         * @param xis The XMLInputStream being validated.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Returns a wrapping stream, not a parsed document. Validation problems show up as the
            // caller reads events, not at this call.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ArchiveDeleteResponseDocument.type, null);
        }

        /**
         * Wraps the stream so that it is validated against this document type while read.
         *
         * @param xis The XMLInputStream being validated.
         * @param options Options to control the validation.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ArchiveDeleteResponseDocument.type, options);
        }

    }
}
