/*
 * Models an XML document whose single root is an ArchiveVerifyRequest element and gives typed
 * access to it through XMLBeans. The root has no nested element interface of its own. It is typed
 * as the shared ArchiveIdentifierRequest type, so the accessors return and accept that type and
 * there is no per-element Factory. The static SchemaType field ties the interface to its type
 * system, and each Factory method passes it to the context type loader to create, parse or
 * validate instances. A caller builds or parses the document, then reads or fills in the request
 * through the root-element accessors.
 */
package archive.profiles._0._1.dss.tc.names.oasis;

/**
 * A document containing one ArchiveVerifyRequest(@urn:oasis:names:tc:dss:1.0:profiles:archive) element.
 *
 * This is a complex type.
 */
public interface ArchiveVerifyRequestDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when the interface is first initialized. The named type system is loaded
     * through this interface's class loader and the document type is picked out by its handle. An
     * exception here makes the interface fail to initialize, taking every Factory method with it.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ArchiveVerifyRequestDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("archiveverifyrequest0f1ddoctype");
    
    /**
     * Gets the "ArchiveVerifyRequest" element
     */
    archive.profiles._0._1.dss.tc.names.oasis.ArchiveIdentifierRequest getArchiveVerifyRequest();
    
    /**
     * Sets the "ArchiveVerifyRequest" element
     */
    void setArchiveVerifyRequest(archive.profiles._0._1.dss.tc.names.oasis.ArchiveIdentifierRequest archiveVerifyRequest);
    
    /**
     * Appends and returns a new empty "ArchiveVerifyRequest" element
     */
    archive.profiles._0._1.dss.tc.names.oasis.ArchiveIdentifierRequest addNewArchiveVerifyRequest();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty document with no ArchiveVerifyRequest element. One must be added
         * through addNewArchiveVerifyRequest or setArchiveVerifyRequest before there is anything
         * to read.
         */
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchiveVerifyRequestDocument newInstance() {
          // Null options select the loader's defaults. The cast depends on the loader returning
          // the Java type registered for this document type.
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchiveVerifyRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( archive.profiles._0._1.dss.tc.names.oasis.ArchiveVerifyRequestDocument.type, null );
        }
        
        /**
         * Same empty document, with the caller's XmlOptions forwarded to the loader.
         */
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchiveVerifyRequestDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          // The options pass through untouched; the cast rests on the same registered-type lookup
          // as the default form.
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchiveVerifyRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( archive.profiles._0._1.dss.tc.names.oasis.ArchiveVerifyRequestDocument.type, options );
        }
        
        /**
         * Parses the XML text from the string as this document type; failures are reported as
         * XmlException.
         */
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchiveVerifyRequestDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchiveVerifyRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, archive.profiles._0._1.dss.tc.names.oasis.ArchiveVerifyRequestDocument.type, null );
        }
        
        /**
         * String parse with caller options, which is where parse-time settings enter.
         */
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchiveVerifyRequestDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchiveVerifyRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, archive.profiles._0._1.dss.tc.names.oasis.ArchiveVerifyRequestDocument.type, options );
        }
        
        /**
         * File source. Bad content raises XmlException, and opening or reading failures surface as
         * IOException.
         */
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchiveVerifyRequestDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchiveVerifyRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, archive.profiles._0._1.dss.tc.names.oasis.ArchiveVerifyRequestDocument.type, null );
        }
        
        /**
         * File parse with options forwarded unchanged.
         */
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchiveVerifyRequestDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchiveVerifyRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, archive.profiles._0._1.dss.tc.names.oasis.ArchiveVerifyRequestDocument.type, options );
        }
        
        /**
         * URL source: the loader retrieves the content, so connection and access failures become
         * IOException.
         */
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchiveVerifyRequestDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchiveVerifyRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, archive.profiles._0._1.dss.tc.names.oasis.ArchiveVerifyRequestDocument.type, null );
        }
        
        /**
         * URL parse with options forwarded unchanged.
         */
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchiveVerifyRequestDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchiveVerifyRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, archive.profiles._0._1.dss.tc.names.oasis.ArchiveVerifyRequestDocument.type, options );
        }
        
        /**
         * Byte source: the XML declaration and byte content decide the character encoding during
         * parsing.
         */
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchiveVerifyRequestDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchiveVerifyRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, archive.profiles._0._1.dss.tc.names.oasis.ArchiveVerifyRequestDocument.type, null );
        }
        
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchiveVerifyRequestDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchiveVerifyRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, archive.profiles._0._1.dss.tc.names.oasis.ArchiveVerifyRequestDocument.type, options );
        }
        
        /**
         * Character source: the Reader has already decoded the text, so an encoding named inside
         * the XML does not affect how it is read.
         */
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchiveVerifyRequestDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchiveVerifyRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, archive.profiles._0._1.dss.tc.names.oasis.ArchiveVerifyRequestDocument.type, null );
        }
        
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchiveVerifyRequestDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchiveVerifyRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, archive.profiles._0._1.dss.tc.names.oasis.ArchiveVerifyRequestDocument.type, options );
        }
        
        /**
         * StAX source. Only XmlException is declared, so parse problems are reported through it.
         */
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchiveVerifyRequestDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchiveVerifyRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, archive.profiles._0._1.dss.tc.names.oasis.ArchiveVerifyRequestDocument.type, null );
        }
        
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchiveVerifyRequestDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchiveVerifyRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, archive.profiles._0._1.dss.tc.names.oasis.ArchiveVerifyRequestDocument.type, options );
        }
        
        /**
         * DOM source: the typed view is built from an existing node rather than serialized text.
         */
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchiveVerifyRequestDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchiveVerifyRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, archive.profiles._0._1.dss.tc.names.oasis.ArchiveVerifyRequestDocument.type, null );
        }
        
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchiveVerifyRequestDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchiveVerifyRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, archive.profiles._0._1.dss.tc.names.oasis.ArchiveVerifyRequestDocument.type, options );
        }
        
        /**
         * XMLBeans stream source, whose own read errors are declared as XMLStreamException.
         */
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchiveVerifyRequestDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchiveVerifyRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, archive.profiles._0._1.dss.tc.names.oasis.ArchiveVerifyRequestDocument.type, null );
        }
        
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchiveVerifyRequestDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchiveVerifyRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, archive.profiles._0._1.dss.tc.names.oasis.ArchiveVerifyRequestDocument.type, options );
        }
        
        /**
         * Returns a wrapped stream whose events are validated against this document type as they
         * are pulled, instead of building a document object.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, archive.profiles._0._1.dss.tc.names.oasis.ArchiveVerifyRequestDocument.type, null );
        }
        
        /**
         * Same validating wrapper, with options forwarded.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, archive.profiles._0._1.dss.tc.names.oasis.ArchiveVerifyRequestDocument.type, options );
        }
        
        /**
         * Private, so Factory can only be used through its static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
