/*
 * Binds an XML document whose single root is the ArchiveRetrievalRequest element, typed as
 * ArchiveIdentifierRequest from the same package, to a Java interface through XmlBeans. The static
 * type field is resolved once at interface initialization by loading a compiled schema type system
 * through this interface's class loader and resolving a handle within it. Each Factory method
 * passes that SchemaType to XmlBeans.getContextTypeLoader(), the loader for the current thread's
 * context class loader, so the returned object is typed as this document. To build one, call
 * newInstance and then addNewArchiveRetrievalRequest or setArchiveRetrievalRequest; to read one,
 * call a parse overload and then getArchiveRetrievalRequest.
 */
package archive.profiles._0._1.dss.tc.names.oasis;

import org.apache.xmlbeans.XmlObject;

/**
 * An XML document type.
 * Localname: ArchiveRetrievalRequest
 * Java type: archive.profiles._0._1.dss.tc.names.oasis.ArchiveRetrievalRequestDocument
 */
public interface ArchiveRetrievalRequestDocument extends XmlObject
{
    /**
     * A document containing one ArchiveRetrievalRequest element.
     *
     * This is a complex type.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ArchiveRetrievalRequestDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("archiveretrievalrequeste934doctype");
    
    /**
     * Gets the "ArchiveRetrievalRequest" element
     */
    ArchiveIdentifierRequest getArchiveRetrievalRequest();
    
    /**
     * Sets the "ArchiveRetrievalRequest" element
     */
    void setArchiveRetrievalRequest(ArchiveIdentifierRequest archiveRetrievalRequest);
    
    /**
     * Appends and returns a new empty "ArchiveRetrievalRequest" element
     */
    ArchiveIdentifierRequest addNewArchiveRetrievalRequest();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty ArchiveRetrievalRequest document with default options; its root element
         * must be added or set before the document carries a request.
         */
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchiveRetrievalRequestDocument newInstance() {
          // Null options select the loader's defaults, and the cast to this interface matches the
          // SchemaType handed to newInstance.
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchiveRetrievalRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( archive.profiles._0._1.dss.tc.names.oasis.ArchiveRetrievalRequestDocument.type, null ); }
        
        /**
         * Forwards the caller's XmlOptions to the loader; passing null gives the same result as
         * the no-argument form.
         */
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchiveRetrievalRequestDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchiveRetrievalRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( archive.profiles._0._1.dss.tc.names.oasis.ArchiveRetrievalRequestDocument.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchiveRetrievalRequestDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the full string as a single XML document of this type; malformed input raises
          // XmlException, and since the text is already in memory no IOException is declared.
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchiveRetrievalRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, archive.profiles._0._1.dss.tc.names.oasis.ArchiveRetrievalRequestDocument.type, null ); }
        
        /** @param xmlAsString the string value to parse */
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchiveRetrievalRequestDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // The options shape loading, for example XmlOptions that strip whitespace or comments
          // from the result.
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchiveRetrievalRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, archive.profiles._0._1.dss.tc.names.oasis.ArchiveRetrievalRequestDocument.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchiveRetrievalRequestDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Opens and parses the given file; a missing or unreadable file raises IOException,
          // while content that cannot be loaded as this type raises XmlException.
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchiveRetrievalRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, archive.profiles._0._1.dss.tc.names.oasis.ArchiveRetrievalRequestDocument.type, null ); }
        
        /** @param file the file from which to load an xml document */
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchiveRetrievalRequestDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File read with the caller's options in place of null.
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchiveRetrievalRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, archive.profiles._0._1.dss.tc.names.oasis.ArchiveRetrievalRequestDocument.type, options ); }
        
        /** @param u the URL from which to load an xml document */
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchiveRetrievalRequestDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader retrieves the URL itself, so connection or missing-resource failures appear
          // as IOException rather than XmlException.
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchiveRetrievalRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, archive.profiles._0._1.dss.tc.names.oasis.ArchiveRetrievalRequestDocument.type, null ); }
        
        /** @param u the URL from which to load an xml document */
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchiveRetrievalRequestDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL read with caller options; exception behaviour matches the overload above.
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchiveRetrievalRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, archive.profiles._0._1.dss.tc.names.oasis.ArchiveRetrievalRequestDocument.type, options ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchiveRetrievalRequestDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The parser decodes the bytes itself, so the encoding comes from the XML declaration or
          // byte-order mark rather than a platform default.
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchiveRetrievalRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, archive.profiles._0._1.dss.tc.names.oasis.ArchiveRetrievalRequestDocument.type, null ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchiveRetrievalRequestDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte-stream read with caller options passed through to the loader.
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchiveRetrievalRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, archive.profiles._0._1.dss.tc.names.oasis.ArchiveRetrievalRequestDocument.type, options ); }
        
        /** @param r the Reader from which to load an xml document */
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchiveRetrievalRequestDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // A Reader hands over already decoded characters, so an encoding named in the XML
          // declaration does not affect decoding.
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchiveRetrievalRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, archive.profiles._0._1.dss.tc.names.oasis.ArchiveRetrievalRequestDocument.type, null ); }
        
        /** @param r the Reader from which to load an xml document */
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchiveRetrievalRequestDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader-based read with caller options; failures of the Reader surface as IOException.
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchiveRetrievalRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, archive.profiles._0._1.dss.tc.names.oasis.ArchiveRetrievalRequestDocument.type, options ); }
        
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchiveRetrievalRequestDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the document from a StAX XMLStreamReader's events; this overload declares only
          // XmlException.
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchiveRetrievalRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, archive.profiles._0._1.dss.tc.names.oasis.ArchiveRetrievalRequestDocument.type, null ); }
        
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchiveRetrievalRequestDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchiveRetrievalRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, archive.profiles._0._1.dss.tc.names.oasis.ArchiveRetrievalRequestDocument.type, options ); }
        
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchiveRetrievalRequestDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Loads the typed document from a DOM node, so XML already parsed by a JAXP parser can
          // be used as this request document.
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchiveRetrievalRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, archive.profiles._0._1.dss.tc.names.oasis.ArchiveRetrievalRequestDocument.type, null ); }
        
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchiveRetrievalRequestDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM read with the caller's options forwarded unchanged.
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchiveRetrievalRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, archive.profiles._0._1.dss.tc.names.oasis.ArchiveRetrievalRequestDocument.type, options ); }
        
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchiveRetrievalRequestDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads from the XmlBeans XMLInputStream API; errors from that stream arrive as its
          // XMLStreamException in addition to XmlException.
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchiveRetrievalRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, archive.profiles._0._1.dss.tc.names.oasis.ArchiveRetrievalRequestDocument.type, null ); }
        
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchiveRetrievalRequestDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLInputStream read with caller options instead of null.
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchiveRetrievalRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, archive.profiles._0._1.dss.tc.names.oasis.ArchiveRetrievalRequestDocument.type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps xis so that its events are checked against this document type as they are read,
          // letting a caller validate while streaming rather than after a full parse.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, archive.profiles._0._1.dss.tc.names.oasis.ArchiveRetrievalRequestDocument.type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Only the options argument differs from the overload above; null reproduces that
          // overload.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, archive.profiles._0._1.dss.tc.names.oasis.ArchiveRetrievalRequestDocument.type, options ); }
        
        /**
         * Factory holds only static methods, so a private constructor prevents instances of it.
         */
        private Factory() { } // No instance of this class allowed
    }
}
