/*
 * Models an XML document whose single root is an ArchiveSubmitResponse element and gives typed
 * access to it through XMLBeans. The outer interface handles the document wrapper. The nested
 * ArchiveSubmitResponse interface handles the element itself: it inherits the common response
 * content from ResponseBaseType and adds an optional ArchiveIdentifier. Both carry a static
 * SchemaType resolved from the same type system, and every Factory method passes that SchemaType
 * to the context type loader, which builds or parses the object and returns the matching Java
 * type. Callers usually parse or create the document first, then reach the element through
 * getArchiveSubmitResponse or addNewArchiveSubmitResponse.
 */
package archive.profiles._0._1.dss.tc.names.oasis;

/**
 * A document containing one ArchiveSubmitResponse(@urn:oasis:names:tc:dss:1.0:profiles:archive) element.
 *
 * This is a complex type.
 */
public interface ArchiveSubmitResponseDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved when the interface is first initialized. The named type system is loaded through
     * this interface's class loader, and the document type is then picked out by its handle. If
     * either step throws, the interface fails to initialize and every Factory method below becomes
     * unusable.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ArchiveSubmitResponseDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("archivesubmitresponse7a32doctype");
    
    /**
     * Gets the "ArchiveSubmitResponse" element
     */
    archive.profiles._0._1.dss.tc.names.oasis.ArchiveSubmitResponseDocument.ArchiveSubmitResponse getArchiveSubmitResponse();
    
    /**
     * Sets the "ArchiveSubmitResponse" element
     */
    void setArchiveSubmitResponse(archive.profiles._0._1.dss.tc.names.oasis.ArchiveSubmitResponseDocument.ArchiveSubmitResponse archiveSubmitResponse);
    
    /**
     * Appends and returns a new empty "ArchiveSubmitResponse" element
     */
    archive.profiles._0._1.dss.tc.names.oasis.ArchiveSubmitResponseDocument.ArchiveSubmitResponse addNewArchiveSubmitResponse();
    
    /**
     * An XML ArchiveSubmitResponse(@urn:oasis:names:tc:dss:1.0:profiles:archive).
     *
     * This is a complex type.
     */
    public interface ArchiveSubmitResponse extends schema.core._0._1.dss.tc.names.oasis.ResponseBaseType
    {
        /**
         * This handle differs from the outer type field: it names the element's own anonymous
         * type. Objects made from it are bare ArchiveSubmitResponse values with no document
         * wrapper around them.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ArchiveSubmitResponse.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("archivesubmitresponsebed9elemtype");
        
        /**
         * Gets the "ArchiveIdentifier" element
         */
        java.lang.String getArchiveIdentifier();
        
        /**
         * Gets (as xml) the "ArchiveIdentifier" element
         */
        archive.profiles._0._1.dss.tc.names.oasis.ArchiveIdentifier xgetArchiveIdentifier();
        
        /**
         * True if has "ArchiveIdentifier" element
         */
        boolean isSetArchiveIdentifier();
        
        /**
         * Sets the "ArchiveIdentifier" element
         */
        void setArchiveIdentifier(java.lang.String archiveIdentifier);
        
        /**
         * Sets (as xml) the "ArchiveIdentifier" element
         */
        void xsetArchiveIdentifier(archive.profiles._0._1.dss.tc.names.oasis.ArchiveIdentifier archiveIdentifier);
        
        /**
         * Unsets the "ArchiveIdentifier" element
         */
        void unsetArchiveIdentifier();
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Builds a detached, empty ArchiveSubmitResponse of the element type. There is no
             * parse counterpart in this Factory, so reading one from XML goes through the outer
             * Factory.parse and then getArchiveSubmitResponse.
             */
            public static archive.profiles._0._1.dss.tc.names.oasis.ArchiveSubmitResponseDocument.ArchiveSubmitResponse newInstance() {
              // Null options select the loader's defaults. The cast relies on the loader building
              // the Java type registered for the element's SchemaType.
              return (archive.profiles._0._1.dss.tc.names.oasis.ArchiveSubmitResponseDocument.ArchiveSubmitResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( archive.profiles._0._1.dss.tc.names.oasis.ArchiveSubmitResponseDocument.ArchiveSubmitResponse.type, null );
            }
            
            /**
             * Same as the no-argument form, but the caller's XmlOptions are passed through to the
             * loader unchanged and shape the new instance.
             */
            public static archive.profiles._0._1.dss.tc.names.oasis.ArchiveSubmitResponseDocument.ArchiveSubmitResponse newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (archive.profiles._0._1.dss.tc.names.oasis.ArchiveSubmitResponseDocument.ArchiveSubmitResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( archive.profiles._0._1.dss.tc.names.oasis.ArchiveSubmitResponseDocument.ArchiveSubmitResponse.type, options );
            }
            
            /**
             * The private constructor means Factory can never be instantiated; it is only a holder
             * for static methods.
             */
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty document that has no ArchiveSubmitResponse element yet. Until
         * addNewArchiveSubmitResponse or setArchiveSubmitResponse is called, there is no element
         * to read back.
         */
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchiveSubmitResponseDocument newInstance() {
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchiveSubmitResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( archive.profiles._0._1.dss.tc.names.oasis.ArchiveSubmitResponseDocument.type, null );
        }
        
        /**
         * Options-taking variant of the empty-document constructor; the options go straight to the
         * loader.
         */
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchiveSubmitResponseDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchiveSubmitResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( archive.profiles._0._1.dss.tc.names.oasis.ArchiveSubmitResponseDocument.type, options );
        }
        
        /**
         * Parses the XML text held in the string as this document type. Malformed input, or input
         * the loader rejects for this type, raises XmlException instead of returning a value.
         */
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchiveSubmitResponseDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchiveSubmitResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, archive.profiles._0._1.dss.tc.names.oasis.ArchiveSubmitResponseDocument.type, null );
        }
        
        /**
         * Same string parse, with the options forwarded to the loader; parse-time settings are
         * supplied here.
         */
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchiveSubmitResponseDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchiveSubmitResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, archive.profiles._0._1.dss.tc.names.oasis.ArchiveSubmitResponseDocument.type, options );
        }
        
        /**
         * Reads the XML from a file. Bad content raises XmlException, and problems opening or
         * reading the file surface as IOException.
         */
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchiveSubmitResponseDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchiveSubmitResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, archive.profiles._0._1.dss.tc.names.oasis.ArchiveSubmitResponseDocument.type, null );
        }
        
        /**
         * File parse with options forwarded unchanged.
         */
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchiveSubmitResponseDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchiveSubmitResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, archive.profiles._0._1.dss.tc.names.oasis.ArchiveSubmitResponseDocument.type, options );
        }
        
        /**
         * URL source: the loader fetches the content itself, so connection or access failures
         * arrive as IOException.
         */
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchiveSubmitResponseDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchiveSubmitResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, archive.profiles._0._1.dss.tc.names.oasis.ArchiveSubmitResponseDocument.type, null );
        }
        
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchiveSubmitResponseDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchiveSubmitResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, archive.profiles._0._1.dss.tc.names.oasis.ArchiveSubmitResponseDocument.type, options );
        }
        
        /**
         * Byte-stream source: the parser works out the character encoding from the XML bytes
         * themselves.
         */
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchiveSubmitResponseDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchiveSubmitResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, archive.profiles._0._1.dss.tc.names.oasis.ArchiveSubmitResponseDocument.type, null );
        }
        
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchiveSubmitResponseDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchiveSubmitResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, archive.profiles._0._1.dss.tc.names.oasis.ArchiveSubmitResponseDocument.type, options );
        }
        
        /**
         * Character source: the Reader has already decoded the text, so an encoding named inside
         * the XML does not change how it is read.
         */
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchiveSubmitResponseDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchiveSubmitResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, archive.profiles._0._1.dss.tc.names.oasis.ArchiveSubmitResponseDocument.type, null );
        }
        
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchiveSubmitResponseDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchiveSubmitResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, archive.profiles._0._1.dss.tc.names.oasis.ArchiveSubmitResponseDocument.type, options );
        }
        
        /**
         * Takes events from a StAX XMLStreamReader. Only XmlException is declared here, so parse
         * problems are reported through it.
         */
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchiveSubmitResponseDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchiveSubmitResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, archive.profiles._0._1.dss.tc.names.oasis.ArchiveSubmitResponseDocument.type, null );
        }
        
        /**
         * Options variant of the StAX parse.
         */
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchiveSubmitResponseDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchiveSubmitResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, archive.profiles._0._1.dss.tc.names.oasis.ArchiveSubmitResponseDocument.type, options );
        }
        
        /**
         * Builds the typed view from an existing DOM node instead of serialized text.
         */
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchiveSubmitResponseDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchiveSubmitResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, archive.profiles._0._1.dss.tc.names.oasis.ArchiveSubmitResponseDocument.type, null );
        }
        
        /**
         * Options variant of the DOM parse, forwarded unchanged to the loader.
         */
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchiveSubmitResponseDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchiveSubmitResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, archive.profiles._0._1.dss.tc.names.oasis.ArchiveSubmitResponseDocument.type, options );
        }
        
        /**
         * Uses the XMLBeans-specific XMLInputStream. Read errors from that stream are declared
         * separately as XMLStreamException.
         */
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchiveSubmitResponseDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchiveSubmitResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, archive.profiles._0._1.dss.tc.names.oasis.ArchiveSubmitResponseDocument.type, null );
        }
        
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchiveSubmitResponseDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchiveSubmitResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, archive.profiles._0._1.dss.tc.names.oasis.ArchiveSubmitResponseDocument.type, options );
        }
        
        /**
         * Does not produce a parsed object. It wraps the given stream so that its events are
         * validated against the document type as they are read.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, archive.profiles._0._1.dss.tc.names.oasis.ArchiveSubmitResponseDocument.type, null );
        }
        
        /**
         * Options-taking form of the validating wrapper.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, archive.profiles._0._1.dss.tc.names.oasis.ArchiveSubmitResponseDocument.type, options );
        }
        
        /**
         * Same rule as the nested Factory: static methods only, no instances.
         */
        private Factory() { } // No instance of this class allowed
    }
}
