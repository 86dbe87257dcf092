/*
 * Wraps the ArchiveMode element as a single-element XML document whose one value is a URI string.
 * Callers create or parse the document through the nested Factory and then read or write the mode
 * with the plain-string or XmlAnyURI accessors. Each Factory method passes this interface's static
 * type descriptor to the XMLBeans context type loader, so each object it returns is bound to the
 * ArchiveMode document type.
 */
package archive.profiles._0._1.dss.tc.names.oasis;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;

/**
 * A document containing one ArchiveMode element.
 *
 * This is a complex type.
 */
public interface ArchiveModeDocument extends XmlObject 
{
    /**
     * Descriptor of the ArchiveMode document type, resolved once from the named type system
     * through this interface's class loader when the interface is initialized. No isSet or unset
     * accessor is declared for ArchiveMode, so the element is required in a valid document. The
     * string getter returns the lexical text of the element, while xgetArchiveMode returns it as
     * XmlAnyURI, whose value can be validated as a URI.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(ArchiveModeDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("archivemode5b9cdoctype");
    
    /**
     * Gets the "ArchiveMode" element
     */
    java.lang.String getArchiveMode();
    
    /**
     * Gets (as xml) the "ArchiveMode" element
     */
    org.apache.xmlbeans.XmlAnyURI xgetArchiveMode();
    
    /**
     * Sets the "ArchiveMode" element
     */
    void setArchiveMode(java.lang.String archiveMode);
    
    /**
     * Sets (as xml) the "ArchiveMode" element
     */
    void xsetArchiveMode(org.apache.xmlbeans.XmlAnyURI archiveMode);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty document that has no ArchiveMode element yet, so setArchiveMode has to
         * be called before it validates.
         */
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchiveModeDocument newInstance() {
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchiveModeDocument) XmlBeans.getContextTypeLoader().newInstance( archive.profiles._0._1.dss.tc.names.oasis.ArchiveModeDocument.type, null ); }
        
        /**
         * The XmlOptions passed here control creation; the no-argument form above passes null and
         * so uses the defaults.
         */
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchiveModeDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchiveModeDocument) XmlBeans.getContextTypeLoader().newInstance( archive.profiles._0._1.dss.tc.names.oasis.ArchiveModeDocument.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchiveModeDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses a complete XML document from the string against the ArchiveMode document type;
          // malformed text throws XmlException.
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchiveModeDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, archive.profiles._0._1.dss.tc.names.oasis.ArchiveModeDocument.type, null ); }
        
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchiveModeDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchiveModeDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, archive.profiles._0._1.dss.tc.names.oasis.ArchiveModeDocument.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchiveModeDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file and parses it the same way; read failures come out as IOException,
          // separate from XML errors.
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchiveModeDocument) XmlBeans.getContextTypeLoader().parse( file, archive.profiles._0._1.dss.tc.names.oasis.ArchiveModeDocument.type, null ); }
        
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchiveModeDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchiveModeDocument) XmlBeans.getContextTypeLoader().parse( file, archive.profiles._0._1.dss.tc.names.oasis.ArchiveModeDocument.type, options ); }
        
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchiveModeDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Opens the URL and parses what it returns, so both network and XML errors can arise.
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchiveModeDocument) XmlBeans.getContextTypeLoader().parse( u, archive.profiles._0._1.dss.tc.names.oasis.ArchiveModeDocument.type, null ); }
        
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchiveModeDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchiveModeDocument) XmlBeans.getContextTypeLoader().parse( u, archive.profiles._0._1.dss.tc.names.oasis.ArchiveModeDocument.type, options ); }
        
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchiveModeDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses raw bytes, leaving the character encoding to the XML parser; the caller keeps
          // ownership of the stream.
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchiveModeDocument) XmlBeans.getContextTypeLoader().parse( is, archive.profiles._0._1.dss.tc.names.oasis.ArchiveModeDocument.type, null ); }
        
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchiveModeDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchiveModeDocument) XmlBeans.getContextTypeLoader().parse( is, archive.profiles._0._1.dss.tc.names.oasis.ArchiveModeDocument.type, options ); }
        
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchiveModeDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses characters that are already decoded, so the document's encoding declaration
          // does not affect how the text is read.
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchiveModeDocument) XmlBeans.getContextTypeLoader().parse( r, archive.profiles._0._1.dss.tc.names.oasis.ArchiveModeDocument.type, null ); }
        
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchiveModeDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchiveModeDocument) XmlBeans.getContextTypeLoader().parse( r, archive.profiles._0._1.dss.tc.names.oasis.ArchiveModeDocument.type, options ); }
        
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchiveModeDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the document from a StAX reader that the caller positioned; only XmlException
          // is declared here.
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchiveModeDocument) XmlBeans.getContextTypeLoader().parse( sr, archive.profiles._0._1.dss.tc.names.oasis.ArchiveModeDocument.type, null ); }
        
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchiveModeDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchiveModeDocument) XmlBeans.getContextTypeLoader().parse( sr, archive.profiles._0._1.dss.tc.names.oasis.ArchiveModeDocument.type, options ); }
        
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchiveModeDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Turns an existing DOM node into this typed document view.
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchiveModeDocument) XmlBeans.getContextTypeLoader().parse( node, archive.profiles._0._1.dss.tc.names.oasis.ArchiveModeDocument.type, null ); }
        
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchiveModeDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchiveModeDocument) XmlBeans.getContextTypeLoader().parse( node, archive.profiles._0._1.dss.tc.names.oasis.ArchiveModeDocument.type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchiveModeDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Entry point for the older XMLBeans XMLInputStream API, which is deprecated; it also
          // declares that API's XMLStreamException.
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchiveModeDocument) XmlBeans.getContextTypeLoader().parse( xis, archive.profiles._0._1.dss.tc.names.oasis.ArchiveModeDocument.type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchiveModeDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchiveModeDocument) XmlBeans.getContextTypeLoader().parse( xis, archive.profiles._0._1.dss.tc.names.oasis.ArchiveModeDocument.type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapper stream that checks events against the ArchiveMode document type as
          // they are read; no document object is built.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, archive.profiles._0._1.dss.tc.names.oasis.ArchiveModeDocument.type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, archive.profiles._0._1.dss.tc.names.oasis.ArchiveModeDocument.type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
