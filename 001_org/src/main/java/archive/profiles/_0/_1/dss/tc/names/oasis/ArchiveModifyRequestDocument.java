/*
 * Wraps the ArchiveModifyRequest element as a single-element XML document whose content has the
 * ArchiveIdentifierRequest type declared in this package. Callers obtain the document through the
 * nested Factory, then reach the request body with get, set or addNew and fill in its archive
 * identifier, optional inputs and attributes through the ArchiveIdentifierRequest accessors. Each
 * Factory method hands this interface's static type descriptor to the XMLBeans context type
 * loader, so the objects it returns are bound to the ArchiveModifyRequest document type rather
 * than to the bare request type.
 */
package archive.profiles._0._1.dss.tc.names.oasis;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;

/**
 * A document containing one ArchiveModifyRequest element.
 *
 * This is a complex type.
 */
public interface ArchiveModifyRequestDocument extends XmlObject 
{
    /**
     * Document-type descriptor, resolved once from the named type system through this interface's
     * class loader when the interface is initialized. The root element has get, set and addNew
     * accessors but no isSet or unset pair, so a valid document has exactly one
     * ArchiveModifyRequest. A typical build sequence is newInstance, then
     * addNewArchiveModifyRequest, then setArchiveIdentifier on the returned request.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(ArchiveModifyRequestDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("archivemodifyrequest513cdoctype");
    
    /**
     * Gets the "ArchiveModifyRequest" element
     */
    archive.profiles._0._1.dss.tc.names.oasis.ArchiveIdentifierRequest getArchiveModifyRequest();
    
    /**
     * Sets the "ArchiveModifyRequest" element
     */
    void setArchiveModifyRequest(archive.profiles._0._1.dss.tc.names.oasis.ArchiveIdentifierRequest archiveModifyRequest);
    
    /**
     * Appends and returns a new empty "ArchiveModifyRequest" element
     */
    archive.profiles._0._1.dss.tc.names.oasis.ArchiveIdentifierRequest addNewArchiveModifyRequest();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty document without the root element, which addNewArchiveModifyRequest or
         * setArchiveModifyRequest then supplies.
         */
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchiveModifyRequestDocument newInstance() {
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchiveModifyRequestDocument) XmlBeans.getContextTypeLoader().newInstance( archive.profiles._0._1.dss.tc.names.oasis.ArchiveModifyRequestDocument.type, null ); }
        
        /**
         * Same as the no-argument form, applying the caller's XmlOptions; the no-argument form
         * passes null for defaults.
         */
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchiveModifyRequestDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchiveModifyRequestDocument) XmlBeans.getContextTypeLoader().newInstance( archive.profiles._0._1.dss.tc.names.oasis.ArchiveModifyRequestDocument.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchiveModifyRequestDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses complete XML text against the ArchiveModifyRequest document type; unparsable
          // input throws XmlException.
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchiveModifyRequestDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, archive.profiles._0._1.dss.tc.names.oasis.ArchiveModifyRequestDocument.type, null ); }
        
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchiveModifyRequestDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchiveModifyRequestDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, archive.profiles._0._1.dss.tc.names.oasis.ArchiveModifyRequestDocument.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchiveModifyRequestDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file and parses it against the same document type; I/O errors are kept apart
          // as IOException.
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchiveModifyRequestDocument) XmlBeans.getContextTypeLoader().parse( file, archive.profiles._0._1.dss.tc.names.oasis.ArchiveModifyRequestDocument.type, null ); }
        
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchiveModifyRequestDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchiveModifyRequestDocument) XmlBeans.getContextTypeLoader().parse( file, archive.profiles._0._1.dss.tc.names.oasis.ArchiveModifyRequestDocument.type, options ); }
        
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchiveModifyRequestDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Retrieves the XML from the URL before parsing, so access errors show up as
          // IOException.
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchiveModifyRequestDocument) XmlBeans.getContextTypeLoader().parse( u, archive.profiles._0._1.dss.tc.names.oasis.ArchiveModifyRequestDocument.type, null ); }
        
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchiveModifyRequestDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchiveModifyRequestDocument) XmlBeans.getContextTypeLoader().parse( u, archive.profiles._0._1.dss.tc.names.oasis.ArchiveModifyRequestDocument.type, options ); }
        
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchiveModifyRequestDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses bytes, letting the XML parser determine the encoding; the caller keeps
          // ownership of the stream.
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchiveModifyRequestDocument) XmlBeans.getContextTypeLoader().parse( is, archive.profiles._0._1.dss.tc.names.oasis.ArchiveModifyRequestDocument.type, null ); }
        
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchiveModifyRequestDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchiveModifyRequestDocument) XmlBeans.getContextTypeLoader().parse( is, archive.profiles._0._1.dss.tc.names.oasis.ArchiveModifyRequestDocument.type, options ); }
        
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchiveModifyRequestDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses decoded characters, so the encoding declaration in the XML does not change how
          // the text is read.
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchiveModifyRequestDocument) XmlBeans.getContextTypeLoader().parse( r, archive.profiles._0._1.dss.tc.names.oasis.ArchiveModifyRequestDocument.type, null ); }
        
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchiveModifyRequestDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchiveModifyRequestDocument) XmlBeans.getContextTypeLoader().parse( r, archive.profiles._0._1.dss.tc.names.oasis.ArchiveModifyRequestDocument.type, options ); }
        
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchiveModifyRequestDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the document from a StAX reader positioned by the caller; the reader does its
          // own I/O, so only XmlException is declared.
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchiveModifyRequestDocument) XmlBeans.getContextTypeLoader().parse( sr, archive.profiles._0._1.dss.tc.names.oasis.ArchiveModifyRequestDocument.type, null ); }
        
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchiveModifyRequestDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchiveModifyRequestDocument) XmlBeans.getContextTypeLoader().parse( sr, archive.profiles._0._1.dss.tc.names.oasis.ArchiveModifyRequestDocument.type, options ); }
        
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchiveModifyRequestDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Converts an existing DOM node into the typed document, which allows a DOM-based
          // message body to be handed over directly.
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchiveModifyRequestDocument) XmlBeans.getContextTypeLoader().parse( node, archive.profiles._0._1.dss.tc.names.oasis.ArchiveModifyRequestDocument.type, null ); }
        
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchiveModifyRequestDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchiveModifyRequestDocument) XmlBeans.getContextTypeLoader().parse( node, archive.profiles._0._1.dss.tc.names.oasis.ArchiveModifyRequestDocument.type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchiveModifyRequestDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Uses the older XMLBeans XMLInputStream API, which is deprecated, and so also declares
          // that API's XMLStreamException.
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchiveModifyRequestDocument) XmlBeans.getContextTypeLoader().parse( xis, archive.profiles._0._1.dss.tc.names.oasis.ArchiveModifyRequestDocument.type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchiveModifyRequestDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchiveModifyRequestDocument) XmlBeans.getContextTypeLoader().parse( xis, archive.profiles._0._1.dss.tc.names.oasis.ArchiveModifyRequestDocument.type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the stream so that its events are checked against the ArchiveModifyRequest
          // document type while being read; it produces no document object.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, archive.profiles._0._1.dss.tc.names.oasis.ArchiveModifyRequestDocument.type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, archive.profiles._0._1.dss.tc.names.oasis.ArchiveModifyRequestDocument.type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
