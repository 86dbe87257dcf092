package schema.core._0._1.dss.tc.names.oasis;

/**
 * A document containing one ProcessingDetails element.
 *
 * This is a complex type.
 */
public interface ProcessingDetailsDocument extends org.apache.xmlbeans.XmlObject {
    /**
     * Resolved once, when this interface is initialized. If it cannot be resolved, the interface
     * is unusable and every Factory call below fails with it.
     */
    org.apache.xmlbeans.SchemaType type = begin$type();



    /**
     * Finds the schema type for the ProcessingDetails document. The class loader of this interface
     * decides where the compiled type system is looked for.
     */
    static org.apache.xmlbeans.SchemaType begin$type() {
        java.lang.Class c;
        try {
            // Loaded by its own fully qualified name only to reach this interface's class loader
            // from a static context. The string must track any move or rename of the interface.
            c = java.lang.Class.forName("schema.core._0._1.dss.tc.names.oasis.ProcessingDetailsDocument");
        } catch (java.lang.ClassNotFoundException e) {
            // Turns the checked ClassNotFoundException into an Error, because the initializer of
            // the type field cannot throw a checked exception.
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
        // Uses the same type system name as OptionalOutputsDocument, with a handle for this
        // document type. Both keys must match the compiled schema resources exactly.
        return (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(c.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("processingdetails5508doctype");
    }

    /**
     * Gets the "ProcessingDetails" element
     */
    ProcessingDetailsDocument.ProcessingDetails getProcessingDetails();

    /**
     * Sets the "ProcessingDetails" element
     */
    void setProcessingDetails(ProcessingDetailsDocument.ProcessingDetails processingDetails);

    /**
     * Appends and returns a new empty "ProcessingDetails" element
     */
    ProcessingDetailsDocument.ProcessingDetails addNewProcessingDetails();

    /**
     * An XML ProcessingDetails.
     *
     * This is a complex type.
     */
    public interface ProcessingDetails extends org.apache.xmlbeans.XmlObject {
        /**
         * Hides the outer type field within this nested interface. An unqualified "type" here
         * means the ProcessingDetails element type.
         */
        org.apache.xmlbeans.SchemaType type = begin$type();



        /**
         * Resolves the ProcessingDetails element type: a second lookup into the same type system
         * with the element's own handle.
         */
        static org.apache.xmlbeans.SchemaType begin$type() {
            java.lang.Class c;
            try {
                // The '$' form is the binary name of the nested interface. Class.forName needs
                // this form, and the dotted form would not resolve.
                c = java.lang.Class.forName("schema.core._0._1.dss.tc.names.oasis.ProcessingDetailsDocument$ProcessingDetails");
            } catch (java.lang.ClassNotFoundException e) {
                throw new java.lang.NoClassDefFoundError(e.getMessage());
            }
            // Only the handle differs from the document lookup. It must name the element type so
            // that the nested Factory builds elements, not documents.
            return (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(c.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("processingdetailsd22delemtype");
        }

        /**
         * Gets array of all "ValidDetail" elements
         */
        DetailType[] getValidDetailArray();

        /**
         * Gets ith "ValidDetail" element
         */
        DetailType getValidDetailArray(int i);

        /**
         * Returns number of "ValidDetail" element
         */
        int sizeOfValidDetailArray();

        /**
         * Sets array of all "ValidDetail" element
         */
        void setValidDetailArray(DetailType[] validDetailArray);

        /**
         * Sets ith "ValidDetail" element
         */
        void setValidDetailArray(int i, DetailType validDetail);

        /**
         * Inserts and returns a new empty value (as xml) as the ith "ValidDetail" element
         */
        DetailType insertNewValidDetail(int i);

        /**
         * Appends and returns a new empty value (as xml) as the last "ValidDetail" element
         */
        DetailType addNewValidDetail();

        /**
         * Removes the ith "ValidDetail" element
         */
        void removeValidDetail(int i);

        /**
         * Gets array of all "IndeterminateDetail" elements
         */
        DetailType[] getIndeterminateDetailArray();

        /**
         * Gets ith "IndeterminateDetail" element
         */
        DetailType getIndeterminateDetailArray(int i);

        /**
         * Returns number of "IndeterminateDetail" element
         */
        int sizeOfIndeterminateDetailArray();

        /**
         * Sets array of all "IndeterminateDetail" element
         */
        void setIndeterminateDetailArray(DetailType[] indeterminateDetailArray);

        /**
         * Sets ith "IndeterminateDetail" element
         */
        void setIndeterminateDetailArray(int i, DetailType indeterminateDetail);

        /**
         * Inserts and returns a new empty value (as xml) as the ith "IndeterminateDetail" element
         */
        DetailType insertNewIndeterminateDetail(int i);

        /**
         * Appends and returns a new empty value (as xml) as the last "IndeterminateDetail" element
         */
        DetailType addNewIndeterminateDetail();

        /**
         * Removes the ith "IndeterminateDetail" element
         */
        void removeIndeterminateDetail(int i);

        /**
         * Gets array of all "InvalidDetail" elements
         */
        DetailType[] getInvalidDetailArray();

        /**
         * Gets ith "InvalidDetail" element
         */
        DetailType getInvalidDetailArray(int i);

        /**
         * Returns number of "InvalidDetail" element
         */
        int sizeOfInvalidDetailArray();

        /**
         * Sets array of all "InvalidDetail" element
         */
        void setInvalidDetailArray(DetailType[] invalidDetailArray);

        /**
         * Sets ith "InvalidDetail" element
         */
        void setInvalidDetailArray(int i, DetailType invalidDetail);

        /**
         * Inserts and returns a new empty value (as xml) as the ith "InvalidDetail" element
         */
        DetailType insertNewInvalidDetail(int i);

        /**
         * Appends and returns a new empty value (as xml) as the last "InvalidDetail" element
         */
        DetailType addNewInvalidDetail();

        /**
         * Removes the ith "InvalidDetail" element
         */
        void removeInvalidDetail(int i);

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */

        public static final class Factory {
            /**
             * Creates a free-standing ProcessingDetails element with default options. Its three
             * detail lists (valid, indeterminate and invalid) start out empty. This Factory has no
             * parse methods, so reading from XML goes through the document Factory below.
             */
            public static ProcessingDetailsDocument.ProcessingDetails newInstance() {
                // Built through the thread's context type loader, so the type must be visible from
                // the context class loader at the time of the call.
                return (ProcessingDetailsDocument.ProcessingDetails) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(ProcessingDetailsDocument.ProcessingDetails.type, null);
            }

            /**
             * Same as the no-argument form, but the caller's options reach the loader.
             */
            public static ProcessingDetailsDocument.ProcessingDetails newInstance(org.apache.xmlbeans.XmlOptions options) {
                return (ProcessingDetailsDocument.ProcessingDetails) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(ProcessingDetailsDocument.ProcessingDetails.type, options);
            }

            /**
             * Private, so the Factory exists only as a holder for static methods.
             */
            private Factory() {
            }
        }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * Creates an empty ProcessingDetails document. It has no ProcessingDetails child until one
         * is set or added.
         */
        public static ProcessingDetailsDocument newInstance() {
            // A null options argument selects the loader's defaults.
            return (ProcessingDetailsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(ProcessingDetailsDocument.type, null);
        }

        public static ProcessingDetailsDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (ProcessingDetailsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(ProcessingDetailsDocument.type, options);
        }

        /**
         * Parses the XML text out of the given string into a document object.
         * Uses the default options.
         * See {@link org.apache.xmlbeans.XmlObject.Factory}
         *
         * @throws org.apache.xmlbeans.XmlException if the string doesn't contain valid XML
         */
        public static ProcessingDetailsDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // The document type passed here tells the loader which schema type to build. The cast
            // relies on getting back an instance of that type.
            return (ProcessingDetailsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, ProcessingDetailsDocument.type, null);
        }

        /**
         * Parses the XML text out of the given string into a document object.
         * Uses the given options.
         * See {@link org.apache.xmlbeans.XmlObject.Factory}
         *
         * @throws org.apache.xmlbeans.XmlException if the string doesn't contain valid XML
         */
        public static ProcessingDetailsDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (ProcessingDetailsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, ProcessingDetailsDocument.type, options);
        }

        /**
         * Parses the XML text out of the given file into a document object.
         * Uses the default options.
         * See {@link org.apache.xmlbeans.XmlObject.Factory}
         *
         * @throws org.apache.xmlbeans.XmlException if the file  doesn't contain valid XML
         * @throws java.io.IOException              if there's an IO error
         */
        public static ProcessingDetailsDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The file is opened and read by the loader. I/O problems come back as IOException and
            // content problems as XmlException.
            return (ProcessingDetailsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, ProcessingDetailsDocument.type, null);
        }

        /**
         * Parses the XML text out of the given file into a document object.
         * Uses the given options.
         * See {@link org.apache.xmlbeans.XmlObject.Factory}
         *
         * @throws org.apache.xmlbeans.XmlException if the file  doesn't contain valid XML
         * @throws java.io.IOException              if there's an IO error
         */
        public static ProcessingDetailsDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (ProcessingDetailsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, ProcessingDetailsDocument.type, options);
        }

        /**
         * Parses the XML text out of the given URL into a document object.
         * Uses the default options.
         * See {@link org.apache.xmlbeans.XmlObject.Factory}
         *
         * @throws org.apache.xmlbeans.XmlException if the URL  doesn't contain valid XML
         * @throws java.io.IOException              if there's an IO error
         */
        public static ProcessingDetailsDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The loader opens the URL itself, so connection or access failures arrive as
            // IOException.
            return (ProcessingDetailsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, ProcessingDetailsDocument.type, null);
        }

        /**
         * Parses the XML text out of the given URL into a document object.
         * Uses the given options.
         * See {@link org.apache.xmlbeans.XmlObject.Factory}
         *
         * @throws org.apache.xmlbeans.XmlException if the URL  doesn't contain valid XML
         * @throws java.io.IOException              if there's an IO error
         */
        public static ProcessingDetailsDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (ProcessingDetailsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, ProcessingDetailsDocument.type, options);
        }

        /**
         * Parses the XML text out of the given InputStream into a document object.
         * Uses the default options.
         * See {@link org.apache.xmlbeans.XmlObject.Factory}
         *
         * @throws org.apache.xmlbeans.XmlException if the InputStream  doesn't contain valid XML
         * @throws java.io.IOException              if there's an IO error
         */
        public static ProcessingDetailsDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // For a byte stream, the loader works out the character encoding from the XML content.
            return (ProcessingDetailsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, ProcessingDetailsDocument.type, null);
        }

        /**
         * Parses the XML text out of the given InputStream into a document object.
         * Uses the given options.
         * See {@link org.apache.xmlbeans.XmlObject.Factory}
         *
         * @throws org.apache.xmlbeans.XmlException if the InputStream  doesn't contain valid XML
         * @throws java.io.IOException              if there's an IO error
         */
        public static ProcessingDetailsDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (ProcessingDetailsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, ProcessingDetailsDocument.type, options);
        }

        /**
         * Parses the XML text out of the given Reader into a document object.
         * Uses the default options.
         * See {@link org.apache.xmlbeans.XmlObject.Factory}
         *
         * @throws org.apache.xmlbeans.XmlException if the Reader  doesn't contain valid XML
         * @throws java.io.IOException              if there's an IO error
         */
        public static ProcessingDetailsDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The Reader already delivers characters, so no encoding detection applies to this
            // source.
            return (ProcessingDetailsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, ProcessingDetailsDocument.type, null);
        }

        /**
         * Parses the XML text out of the given Reader into a document object.
         * Uses the given options.
         * See {@link org.apache.xmlbeans.XmlObject.Factory}
         *
         * @throws org.apache.xmlbeans.XmlException if the Reader  doesn't contain valid XML
         * @throws java.io.IOException              if there's an IO error
         */
        public static ProcessingDetailsDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (ProcessingDetailsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, ProcessingDetailsDocument.type, options);
        }

        /**
         * Parses the XML text out of the given XMLStreamReader.
         * Uses the default options.
         * <p>
         * This method will not close the stream when parsing is finished.
         *
         * @throws org.apache.xmlbeans.XmlException if the XMLStreamReader  doesn't contain valid XML
         */
        public static ProcessingDetailsDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            return (ProcessingDetailsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, ProcessingDetailsDocument.type, null);
        }

        /**
         * Parses the XML text out of the given XMLStreamReader.
         * Uses the given options.
         * <p>
         * This method will not close the stream when parsing is finished.
         *
         * @throws org.apache.xmlbeans.XmlException if the XMLStreamReader  doesn't contain valid XML
         */
        public static ProcessingDetailsDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (ProcessingDetailsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, ProcessingDetailsDocument.type, options);
        }

        /**
         * Parses the XML text out of the given DOM node.
         * Uses the default options.
         *
         * @throws org.apache.xmlbeans.XmlException if the node  doesn't contain valid XML
         */
        public static ProcessingDetailsDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            // Reads from a DOM node already in memory. Since nothing is read from I/O, only
            // XmlException can come back.
            return (ProcessingDetailsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, ProcessingDetailsDocument.type, null);
        }

        /**
         * Parses the XML text out of the given DOM node.
         * Uses the given options.
         *
         * @throws org.apache.xmlbeans.XmlException if the node  doesn't contain valid XML
         */
        public static ProcessingDetailsDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (ProcessingDetailsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, ProcessingDetailsDocument.type, options);
        }

        /**
         * Parses the XML text out of the given XMLInputStream.
         * Uses the default options.
         * <p>
         * This method will not close the stream when parsing is finished.
         * Note also that a single XMLInputStream can be used to parse
         * multiple XML documents. To do this, just call parse multiple
         * times with the same XMLInputStream object.
         *
         * @throws org.apache.xmlbeans.XmlException     if the XMLInputStream  doesn't contain valid XML
         * @throws org.apache.xmlbeans.xml.stream.XMLStreamException for XMLStream errors
         */
        public static ProcessingDetailsDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (ProcessingDetailsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, ProcessingDetailsDocument.type, null);
        }

        /**
         * Parses the XML text out of the given XMLInputStream.
         * Uses the given options.
         * <p>
         * This method will not close the stream when parsing is finished.
         * Note also that a single XMLInputStream can be used to parse
         * multiple XML documents. To do this, just call parse multiple
         * times with the same XMLInputStream object.
         *
         * @throws org.apache.xmlbeans.XmlException     if the XMLInputStream  doesn't contain valid XML
         * @throws org.apache.xmlbeans.xml.stream.XMLStreamException for XMLStream errors
         */
        public static ProcessingDetailsDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (ProcessingDetailsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, ProcessingDetailsDocument.type, options);
        }

        /**
         * Validates the XMLInputStream.
         * Uses the default options.
         * <p>
         * Note that calling validate means that this XMLInputStream is no
         * longer suitable to parse. If you pass the resulting XMLInputStream
         * to one of the parse methods, it will not parse out the xml.
         *
         * @throws org.apache.xmlbeans.XmlException     if the XMLInputStream  doesn't contain valid XML
         * @throws org.apache.xmlbeans.xml.stream.XMLStreamException for XMLStream errors
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Hands back a validating wrapper instead of a document. The checks against the
            // document type run as the caller reads from that wrapper.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ProcessingDetailsDocument.type, null);
        }

        /**
         * Validates the XMLInputStream.
         * Uses the given options
         * <p>
         * Note that calling validate means that this XMLInputStream is no
         * longer suitable to parse. If you pass the resulting XMLInputStream
         * to one of the parse methods, it will not parse out the xml.
         *
         * @throws org.apache.xmlbeans.XmlException     if the XMLInputStream  doesn't contain valid XML
         * @throws org.apache.xmlbeans.xml.stream.XMLStreamException for XMLStream errors
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Same validation, but with the caller's options.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ProcessingDetailsDocument.type, options);
        }

        /**
         * Private constructor, so the Factory cannot be instantiated.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
