package schema.core._0._1.dss.tc.names.oasis;

/**
 * A document containing one OptionalOutputs element.
 *
 * This is a complex type.
 */
public interface OptionalOutputsDocument extends org.apache.xmlbeans.XmlObject {
    /**
     * Resolved once, when the interface is first initialized. Every Factory method below passes
     * this type to the loader to say what to build or parse. If the lookup fails, the interface
     * cannot initialize and any later use of it fails as well.
     */
    org.apache.xmlbeans.SchemaType type = begin$type();



    /**
     * Finds the schema type for the OptionalOutputs document in the compiled type system that sits
     * alongside this interface's classes. Because it is a static interface method, implementations
     * do not inherit it and it can only be called through the interface name.
     */
    static org.apache.xmlbeans.SchemaType begin$type() {
        java.lang.Class c;
        try {
            // Loaded by name because a static interface method has no instance to call getClass()
            // on. What is needed is the class loader that loaded this interface, so the type
            // system is searched where these classes live. If the interface is moved or renamed,
            // this string must change with it.
            c = java.lang.Class.forName("schema.core._0._1.dss.tc.names.oasis.OptionalOutputsDocument");
        } catch (java.lang.ClassNotFoundException e) {
            // ClassNotFoundException is checked and cannot escape the initializer of the type
            // field, so it is rethrown as an Error with the same message.
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
        // The type system name and the handle are exact lookup keys into the compiled schema
        // resources on the class path. The handle selects this document type within that type
        // system. The nested element type and ProcessingDetailsDocument use the same type system
        // name with other handles, so all of them must come from one compiled set.
        return (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(c.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("optionaloutputs1585doctype");
    }

    /**
     * Gets the "OptionalOutputs" element
     */
    OptionalOutputsDocument.OptionalOutputs getOptionalOutputs();

    /**
     * Sets the "OptionalOutputs" element
     */
    void setOptionalOutputs(OptionalOutputsDocument.OptionalOutputs optionalOutputs);

    /**
     * Appends and returns a new empty "OptionalOutputs" element
     */
    OptionalOutputsDocument.OptionalOutputs addNewOptionalOutputs();

    /**
     * An XML OptionalOutputs.
     *
     * This is a complex type.
     */
    public interface OptionalOutputs extends org.apache.xmlbeans.XmlObject {
        /**
         * Inside this nested interface, this field hides the outer type field. An unqualified
         * "type" here means the OptionalOutputs element type, not the document type.
         */
        org.apache.xmlbeans.SchemaType type = begin$type();



        /**
         * Works like the outer begin$type, but resolves the element type held inside the document,
         * using its own handle into the same type system.
         */
        static org.apache.xmlbeans.SchemaType begin$type() {
            java.lang.Class c;
            try {
                // A nested interface's binary name uses '$'. Class.forName does not find it under
                // the dotted source name, so this spelling must be kept.
                c = java.lang.Class.forName("schema.core._0._1.dss.tc.names.oasis.OptionalOutputsDocument$OptionalOutputs");
            } catch (java.lang.ClassNotFoundException e) {
                throw new java.lang.NoClassDefFoundError(e.getMessage());
            }
            // Same type system name as the document lookup. Only the handle differs, and it must
            // name the element type, not the document type.
            return (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(c.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("optionaloutputsdee7elemtype");
        }

        /**
         * Gets the "DocumentWithSignature" element
         */
        DocumentWithSignatureDocument.DocumentWithSignature getDocumentWithSignature();

        /**
         * True if has "DocumentWithSignature" element
         */
        boolean isSetDocumentWithSignature();

        /**
         * Sets the "DocumentWithSignature" element
         */
        void setDocumentWithSignature(DocumentWithSignatureDocument.DocumentWithSignature documentWithSignature);

        /**
         * Appends and returns a new empty "DocumentWithSignature" element
         */
        DocumentWithSignatureDocument.DocumentWithSignature addNewDocumentWithSignature();

        /**
         * Unsets the "DocumentWithSignature" element
         */
        void unsetDocumentWithSignature();

        /**
         * Gets the "VerifyManifestResults" element
         */
        VerifyManifestResultsType getVerifyManifestResults();

        /**
         * True if has "VerifyManifestResults" element
         */
        boolean isSetVerifyManifestResults();

        /**
         * Sets the "VerifyManifestResults" element
         */
        void setVerifyManifestResults(VerifyManifestResultsType verifyManifestResults);

        /**
         * Appends and returns a new empty "VerifyManifestResults" element
         */
        VerifyManifestResultsType addNewVerifyManifestResults();

        /**
         * Unsets the "VerifyManifestResults" element
         */
        void unsetVerifyManifestResults();

        /**
         * Gets the "ProcessingDetails" element
         */
        ProcessingDetailsDocument.ProcessingDetails getProcessingDetails();

        /**
         * True if has "ProcessingDetails" element
         */
        boolean isSetProcessingDetails();

        /**
         * Sets the "ProcessingDetails" element
         */
        void setProcessingDetails(ProcessingDetailsDocument.ProcessingDetails processingDetails);

        /**
         * Appends and returns a new empty "ProcessingDetails" element
         */
        ProcessingDetailsDocument.ProcessingDetails addNewProcessingDetails();

        /**
         * Unsets the "ProcessingDetails" element
         */
        void unsetProcessingDetails();

        /**
         * Gets the "SigningTime" element
         */
        SigningTimeDocument.SigningTime getSigningTime();

        /**
         * True if has "SigningTime" element
         */
        boolean isSetSigningTime();

        /**
         * Sets the "SigningTime" element
         */
        void setSigningTime(SigningTimeDocument.SigningTime signingTime);

        /**
         * Appends and returns a new empty "SigningTime" element
         */
        SigningTimeDocument.SigningTime addNewSigningTime();

        /**
         * Unsets the "SigningTime" element
         */
        void unsetSigningTime();

        /**
         * Gets the "SignerIdentity" element
         */
        assertion._0._1.saml.tc.names.oasis.NameIdentifierType getSignerIdentity();

        /**
         * True if has "SignerIdentity" element
         */
        boolean isSetSignerIdentity();

        /**
         * Sets the "SignerIdentity" element
         */
        void setSignerIdentity(assertion._0._1.saml.tc.names.oasis.NameIdentifierType signerIdentity);

        /**
         * Appends and returns a new empty "SignerIdentity" element
         */
        assertion._0._1.saml.tc.names.oasis.NameIdentifierType addNewSignerIdentity();

        /**
         * Unsets the "SignerIdentity" element
         */
        void unsetSignerIdentity();

        /**
         * Gets the "UpdatedSignature" element
         */
        UpdatedSignatureDocument.UpdatedSignature getUpdatedSignature();

        /**
         * True if has "UpdatedSignature" element
         */
        boolean isSetUpdatedSignature();

        /**
         * Sets the "UpdatedSignature" element
         */
        void setUpdatedSignature(UpdatedSignatureDocument.UpdatedSignature updatedSignature);

        /**
         * Appends and returns a new empty "UpdatedSignature" element
         */
        UpdatedSignatureDocument.UpdatedSignature addNewUpdatedSignature();

        /**
         * Unsets the "UpdatedSignature" element
         */
        void unsetUpdatedSignature();

        /**
         * Gets the "TransformedDocument" element
         */
        TransformedDocumentDocument1.TransformedDocument getTransformedDocument();

        /**
         * True if has "TransformedDocument" element
         */
        boolean isSetTransformedDocument();

        /**
         * Sets the "TransformedDocument" element
         */
        void setTransformedDocument(TransformedDocumentDocument1.TransformedDocument transformedDocument);

        /**
         * Appends and returns a new empty "TransformedDocument" element
         */
        TransformedDocumentDocument1.TransformedDocument addNewTransformedDocument();

        /**
         * Unsets the "TransformedDocument" element
         */
        void unsetTransformedDocument();

        /**
         * Gets the "ResponseSignature" element
         */
        xss.profiles._0._1.dss.tc.names.oasis.ResponseSignatureDocument.ResponseSignature getResponseSignature();

        /**
         * True if has "ResponseSignature" element
         */
        boolean isSetResponseSignature();

        /**
         * Sets the "ResponseSignature" element
         */
        void setResponseSignature(xss.profiles._0._1.dss.tc.names.oasis.ResponseSignatureDocument.ResponseSignature responseSignature);

        /**
         * Appends and returns a new empty "ResponseSignature" element
         */
        xss.profiles._0._1.dss.tc.names.oasis.ResponseSignatureDocument.ResponseSignature addNewResponseSignature();

        /**
         * Unsets the "ResponseSignature" element
         */
        void unsetResponseSignature();

        /**
         * Gets the "ArchiveInfo" element
         */
        xss.profiles._0._1.dss.tc.names.oasis.ArchiveInfoDocument.ArchiveInfo getArchiveInfo();

        /**
         * True if has "ArchiveInfo" element
         */
        boolean isSetArchiveInfo();

        /**
         * Sets the "ArchiveInfo" element
         */
        void setArchiveInfo(xss.profiles._0._1.dss.tc.names.oasis.ArchiveInfoDocument.ArchiveInfo archiveInfo);

        /**
         * Appends and returns a new empty "ArchiveInfo" element
         */
        xss.profiles._0._1.dss.tc.names.oasis.ArchiveInfoDocument.ArchiveInfo addNewArchiveInfo();

        /**
         * Unsets the "ArchiveInfo" element
         */
        void unsetArchiveInfo();

        /**
         * Gets the "SignatureInfo" element
         */
        xss.profiles._0._1.dss.tc.names.oasis.SignatureInfoDocument.SignatureInfo getSignatureInfo();

        /**
         * True if has "SignatureInfo" element
         */
        boolean isSetSignatureInfo();

        /**
         * Sets the "SignatureInfo" element
         */
        void setSignatureInfo(xss.profiles._0._1.dss.tc.names.oasis.SignatureInfoDocument.SignatureInfo signatureInfo);

        /**
         * Appends and returns a new empty "SignatureInfo" element
         */
        xss.profiles._0._1.dss.tc.names.oasis.SignatureInfoDocument.SignatureInfo addNewSignatureInfo();

        /**
         * Unsets the "SignatureInfo" element
         */
        void unsetSignatureInfo();

        /**
         * Gets the "X509CertificateInfo" element
         */
        xss.profiles._0._1.dss.tc.names.oasis.X509CertificateInfoDocument.X509CertificateInfo getX509CertificateInfo();

        /**
         * True if has "X509CertificateInfo" element
         */
        boolean isSetX509CertificateInfo();

        /**
         * Sets the "X509CertificateInfo" element
         */
        void setX509CertificateInfo(xss.profiles._0._1.dss.tc.names.oasis.X509CertificateInfoDocument.X509CertificateInfo x509CertificateInfo);

        /**
         * Appends and returns a new empty "X509CertificateInfo" element
         */
        xss.profiles._0._1.dss.tc.names.oasis.X509CertificateInfoDocument.X509CertificateInfo addNewX509CertificateInfo();

        /**
         * Unsets the "X509CertificateInfo" element
         */
        void unsetX509CertificateInfo();

        /**
         * Gets the "SignaturePolicyInfo" element
         */
        xss.profiles._0._1.dss.tc.names.oasis.SignaturePolicyInfoDocument.SignaturePolicyInfo getSignaturePolicyInfo();

        /**
         * True if has "SignaturePolicyInfo" element
         */
        boolean isSetSignaturePolicyInfo();

        /**
         * Sets the "SignaturePolicyInfo" element
         */
        void setSignaturePolicyInfo(xss.profiles._0._1.dss.tc.names.oasis.SignaturePolicyInfoDocument.SignaturePolicyInfo signaturePolicyInfo);

        /**
         * Appends and returns a new empty "SignaturePolicyInfo" element
         */
        xss.profiles._0._1.dss.tc.names.oasis.SignaturePolicyInfoDocument.SignaturePolicyInfo addNewSignaturePolicyInfo();

        /**
         * Unsets the "SignaturePolicyInfo" element
         */
        void unsetSignaturePolicyInfo();

        /**
         * Gets the "SchemeInfo" element
         */
        xss.profiles._0._1.dss.tc.names.oasis.SchemeInfoDocument.SchemeInfo getSchemeInfo();

        /**
         * True if has "SchemeInfo" element
         */
        boolean isSetSchemeInfo();

        /**
         * Sets the "SchemeInfo" element
         */
        void setSchemeInfo(xss.profiles._0._1.dss.tc.names.oasis.SchemeInfoDocument.SchemeInfo schemeInfo);

        /**
         * Appends and returns a new empty "SchemeInfo" element
         */
        xss.profiles._0._1.dss.tc.names.oasis.SchemeInfoDocument.SchemeInfo addNewSchemeInfo();

        /**
         * Unsets the "SchemeInfo" element
         */
        void unsetSchemeInfo();

        /**
         * Gets the "SignatureReason" element
         */
        java.lang.String getSignatureReason();

        /**
         * Gets (as xml) the "SignatureReason" element
         */
        org.apache.xmlbeans.XmlString xgetSignatureReason();

        /**
         * True if has "SignatureReason" element
         */
        boolean isSetSignatureReason();

        /**
         * Sets the "SignatureReason" element
         */
        void setSignatureReason(java.lang.String signatureReason);

        /**
         * Sets (as xml) the "SignatureReason" element
         */
        void xsetSignatureReason(org.apache.xmlbeans.XmlString signatureReason);

        /**
         * Unsets the "SignatureReason" element
         */
        void unsetSignatureReason();

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */

        public static final class Factory {
            /**
             * Creates a free-standing OptionalOutputs element, not wrapped in a document, using
             * default options. This nested Factory has no parse methods, so reading
             * OptionalOutputs from XML goes through the outer document Factory.
             */
            public static OptionalOutputsDocument.OptionalOutputs newInstance() {
                // The context type loader works from the current thread's context class loader.
                // The schema type must therefore be reachable from that loader too, not only from
                // the loader used in begin$type.
                return (OptionalOutputsDocument.OptionalOutputs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(OptionalOutputsDocument.OptionalOutputs.type, null);
            }

            /**
             * Same as the no-argument form, but the caller's options reach the loader unchanged.
             */
            public static OptionalOutputsDocument.OptionalOutputs newInstance(org.apache.xmlbeans.XmlOptions options) {
                return (OptionalOutputsDocument.OptionalOutputs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(OptionalOutputsDocument.OptionalOutputs.type, options);
            }

            /**
             * Private so the Factory cannot be instantiated. It holds only static methods.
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
         * Creates a new, empty OptionalOutputs document. It has no OptionalOutputs child until one
         * is set or added.
         */
        public static OptionalOutputsDocument newInstance() {
            // A null options argument means the loader's defaults.
            return (OptionalOutputsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(OptionalOutputsDocument.type, null);
        }

        public static OptionalOutputsDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (OptionalOutputsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(OptionalOutputsDocument.type, options);
        }

        /**
         * Parses the XML text out of the given string into a document object.
         * Uses the default options.
         * See {@link org.apache.xmlbeans.XmlObject.Factory}
         *
         * @throws org.apache.xmlbeans.XmlException if the string doesn't contain valid XML
         */
        public static OptionalOutputsDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // Passing the document type tells the loader which schema type to build from the text.
            // The cast relies on the loader returning an instance of that type.
            return (OptionalOutputsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, OptionalOutputsDocument.type, null);
        }

        /**
         * Parses the XML text out of the given string into a document object.
         * Uses the given options.
         * See {@link org.apache.xmlbeans.XmlObject.Factory}
         *
         * @throws org.apache.xmlbeans.XmlException if the string doesn't contain valid XML
         */
        public static OptionalOutputsDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (OptionalOutputsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, OptionalOutputsDocument.type, options);
        }

        /**
         * Parses the XML text out of the given file into a document object.
         * Uses the default options.
         * See {@link org.apache.xmlbeans.XmlObject.Factory}
         *
         * @throws org.apache.xmlbeans.XmlException if the file  doesn't contain valid XML
         * @throws java.io.IOException              if there's an IO error
         */
        public static OptionalOutputsDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The loader reads the file itself, so I/O failures surface as IOException, separately
            // from XmlException for content problems.
            return (OptionalOutputsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, OptionalOutputsDocument.type, null);
        }

        /**
         * Parses the XML text out of the given file into a document object.
         * Uses the given options.
         * See {@link org.apache.xmlbeans.XmlObject.Factory}
         *
         * @throws org.apache.xmlbeans.XmlException if the file  doesn't contain valid XML
         * @throws java.io.IOException              if there's an IO error
         */
        public static OptionalOutputsDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (OptionalOutputsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, OptionalOutputsDocument.type, options);
        }

        /**
         * Parses the XML text out of the given URL into a document object.
         * Uses the default options.
         * See {@link org.apache.xmlbeans.XmlObject.Factory}
         *
         * @throws org.apache.xmlbeans.XmlException if the URL  doesn't contain valid XML
         * @throws java.io.IOException              if there's an IO error
         */
        public static OptionalOutputsDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The URL is opened and read by the loader, so network or access failures arrive as
            // IOException.
            return (OptionalOutputsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, OptionalOutputsDocument.type, null);
        }

        /**
         * Parses the XML text out of the given URL into a document object.
         * Uses the given options.
         * See {@link org.apache.xmlbeans.XmlObject.Factory}
         *
         * @throws org.apache.xmlbeans.XmlException if the URL  doesn't contain valid XML
         * @throws java.io.IOException              if there's an IO error
         */
        public static OptionalOutputsDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (OptionalOutputsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, OptionalOutputsDocument.type, options);
        }

        /**
         * Parses the XML text out of the given InputStream into a document object.
         * Uses the default options.
         * See {@link org.apache.xmlbeans.XmlObject.Factory}
         *
         * @throws org.apache.xmlbeans.XmlException if the InputStream  doesn't contain valid XML
         * @throws java.io.IOException              if there's an IO error
         */
        public static OptionalOutputsDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Same as the other overloads. Only the source differs: a byte stream, whose character
            // encoding the loader works out from the XML itself.
            return (OptionalOutputsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, OptionalOutputsDocument.type, null);
        }

        /**
         * Parses the XML text out of the given InputStream into a document object.
         * Uses the given options.
         * See {@link org.apache.xmlbeans.XmlObject.Factory}
         *
         * @throws org.apache.xmlbeans.XmlException if the InputStream  doesn't contain valid XML
         * @throws java.io.IOException              if there's an IO error
         */
        public static OptionalOutputsDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (OptionalOutputsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, OptionalOutputsDocument.type, options);
        }

        /**
         * Parses the XML text out of the given Reader into a document object.
         * Uses the default options.
         * See {@link org.apache.xmlbeans.XmlObject.Factory}
         *
         * @throws org.apache.xmlbeans.XmlException if the Reader  doesn't contain valid XML
         * @throws java.io.IOException              if there's an IO error
         */
        public static OptionalOutputsDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // A Reader already supplies characters, so no encoding detection takes place for this
            // source.
            return (OptionalOutputsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, OptionalOutputsDocument.type, null);
        }

        /**
         * Parses the XML text out of the given Reader into a document object.
         * Uses the given options.
         * See {@link org.apache.xmlbeans.XmlObject.Factory}
         *
         * @throws org.apache.xmlbeans.XmlException if the Reader  doesn't contain valid XML
         * @throws java.io.IOException              if there's an IO error
         */
        public static OptionalOutputsDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (OptionalOutputsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, OptionalOutputsDocument.type, options);
        }

        /**
         * Parses the XML text out of the given XMLStreamReader.
         * Uses the default options.
         * <p>
         * This method will not close the stream when parsing is finished.
         *
         * @throws org.apache.xmlbeans.XmlException if the XMLStreamReader  doesn't contain valid XML
         */
        public static OptionalOutputsDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            return (OptionalOutputsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, OptionalOutputsDocument.type, null);
        }

        /**
         * Parses the XML text out of the given XMLStreamReader.
         * Uses the given options.
         * <p>
         * This method will not close the stream when parsing is finished.
         *
         * @throws org.apache.xmlbeans.XmlException if the XMLStreamReader  doesn't contain valid XML
         */
        public static OptionalOutputsDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (OptionalOutputsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, OptionalOutputsDocument.type, options);
        }

        /**
         * Parses the XML text out of the given DOM node.
         * Uses the default options.
         *
         * @throws org.apache.xmlbeans.XmlException if the node  doesn't contain valid XML
         */
        public static OptionalOutputsDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            // Builds the document from an existing DOM node instead of text. Failures are reported
            // only as XmlException, since no I/O is involved.
            return (OptionalOutputsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, OptionalOutputsDocument.type, null);
        }

        /**
         * Parses the XML text out of the given DOM node.
         * Uses the given options.
         *
         * @throws org.apache.xmlbeans.XmlException if the node  doesn't contain valid XML
         */
        public static OptionalOutputsDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (OptionalOutputsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, OptionalOutputsDocument.type, options);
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
        public static OptionalOutputsDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (OptionalOutputsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, OptionalOutputsDocument.type, null);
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
        public static OptionalOutputsDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (OptionalOutputsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, OptionalOutputsDocument.type, options);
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
            // Returns a wrapping stream, not a document. Checking against the document type
            // happens as the caller reads from the returned stream.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, OptionalOutputsDocument.type, null);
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
            // Same as above, but the caller's options apply to the validation.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, OptionalOutputsDocument.type, options);
        }

        /**
         * Private so the Factory is only ever used through its static methods.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
