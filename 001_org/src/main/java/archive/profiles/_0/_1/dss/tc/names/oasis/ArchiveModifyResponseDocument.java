/*
 * Binds an XML document whose root is the ArchiveModifyResponse element, carrying a
 * ResponseBaseType, to a Java interface through XmlBeans. The static type field is looked up once,
 * when the interface is initialized, by loading a compiled schema type system through this
 * interface's class loader and resolving a handle inside it. Every Factory method hands that
 * SchemaType to XmlBeans.getContextTypeLoader(), the loader for the current thread's context class
 * loader, so whatever it creates or parses is typed as this document. A typical flow is
 * newInstance, then addNewArchiveModifyResponse or setArchiveModifyResponse to fill the root, or a
 * parse overload followed by getArchiveModifyResponse.
 */
package archive.profiles._0._1.dss.tc.names.oasis;

import org.apache.xmlbeans.XmlObject;

/**
 * An XML document type.
 * Localname: ArchiveModifyResponse
 * Java type: archive.profiles._0._1.dss.tc.names.oasis.ArchiveModifyResponseDocument
 */
public interface ArchiveModifyResponseDocument extends XmlObject
{
    /**
     * A document containing one ArchiveModifyResponse element.
     *
     * This is a complex type.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ArchiveModifyResponseDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("archivemodifyresponse05d4doctype");
    
    /**
     * Gets the "ArchiveModifyResponse" element
     */
    schema.core._0._1.dss.tc.names.oasis.ResponseBaseType getArchiveModifyResponse();
    
    /**
     * Sets the "ArchiveModifyResponse" element
     */
    void setArchiveModifyResponse(schema.core._0._1.dss.tc.names.oasis.ResponseBaseType archiveModifyResponse);
    
    /**
     * Appends and returns a new empty "ArchiveModifyResponse" element
     */
    schema.core._0._1.dss.tc.names.oasis.ResponseBaseType addNewArchiveModifyResponse();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty document of this type with default options; the root element stays
         * absent until addNewArchiveModifyResponse or setArchiveModifyResponse supplies it.
         */
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchiveModifyResponseDocument newInstance() {
          // Passing null for options tells the loader to use its defaults; the cast to this
          // interface matches the SchemaType the loader is asked to instantiate.
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchiveModifyResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( archive.profiles._0._1.dss.tc.names.oasis.ArchiveModifyResponseDocument.type, null ); }
        
        /**
         * Same as the no-argument form, but the caller's XmlOptions are forwarded as given, so
         * passing null here behaves exactly like the other overload.
         */
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchiveModifyResponseDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchiveModifyResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( archive.profiles._0._1.dss.tc.names.oasis.ArchiveModifyResponseDocument.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchiveModifyResponseDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the entire string as one XML document bound to this type; malformed XML raises
          // XmlException, and no IOException is declared because nothing is read from outside
          // memory.
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchiveModifyResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, archive.profiles._0._1.dss.tc.names.oasis.ArchiveModifyResponseDocument.type, null ); }
        
        /** @param xmlAsString the string value to parse */
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchiveModifyResponseDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // The options are applied while loading, for instance XmlOptions that strip whitespace
          // or comments from the parsed content.
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchiveModifyResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, archive.profiles._0._1.dss.tc.names.oasis.ArchiveModifyResponseDocument.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchiveModifyResponseDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the named file; a file that cannot be opened or read fails with
          // IOException, while content that cannot be loaded as this type fails with XmlException.
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchiveModifyResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, archive.profiles._0._1.dss.tc.names.oasis.ArchiveModifyResponseDocument.type, null ); }
        
        /** @param file the file from which to load an xml document */
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchiveModifyResponseDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Identical to the file overload above except that caller options reach the loader
          // instead of null.
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchiveModifyResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, archive.profiles._0._1.dss.tc.names.oasis.ArchiveModifyResponseDocument.type, options ); }
        
        /** @param u the URL from which to load an xml document */
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchiveModifyResponseDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader opens the URL itself, so unreachable hosts, missing resources or
          // interrupted transfers come back as IOException rather than XmlException.
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchiveModifyResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, archive.profiles._0._1.dss.tc.names.oasis.ArchiveModifyResponseDocument.type, null ); }
        
        /** @param u the URL from which to load an xml document */
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchiveModifyResponseDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Adds caller options to the URL read; the same two exception kinds apply.
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchiveModifyResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, archive.profiles._0._1.dss.tc.names.oasis.ArchiveModifyResponseDocument.type, options ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchiveModifyResponseDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads raw bytes, so the character encoding is taken from the XML declaration or
          // byte-order mark, as XML parsing requires, not from a platform default.
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchiveModifyResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, archive.profiles._0._1.dss.tc.names.oasis.ArchiveModifyResponseDocument.type, null ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchiveModifyResponseDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte-stream read with caller options forwarded to the loader.
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchiveModifyResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, archive.profiles._0._1.dss.tc.names.oasis.ArchiveModifyResponseDocument.type, options ); }
        
        /** @param r the Reader from which to load an xml document */
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchiveModifyResponseDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // A Reader already supplies decoded characters, so an encoding named in the XML
          // declaration does not change how the text is decoded.
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchiveModifyResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, archive.profiles._0._1.dss.tc.names.oasis.ArchiveModifyResponseDocument.type, null ); }
        
        /** @param r the Reader from which to load an xml document */
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchiveModifyResponseDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Character-stream read with caller options; read failures of the Reader surface as
          // IOException.
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchiveModifyResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, archive.profiles._0._1.dss.tc.names.oasis.ArchiveModifyResponseDocument.type, options ); }
        
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchiveModifyResponseDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the document from events pulled from a StAX XMLStreamReader; only XmlException
          // is declared, unlike the byte and character overloads.
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchiveModifyResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, archive.profiles._0._1.dss.tc.names.oasis.ArchiveModifyResponseDocument.type, null ); }
        
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchiveModifyResponseDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchiveModifyResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, archive.profiles._0._1.dss.tc.names.oasis.ArchiveModifyResponseDocument.type, options ); }
        
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchiveModifyResponseDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Loads from an existing DOM node, so XML already parsed by a JAXP parser can be turned
          // into this typed document.
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchiveModifyResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, archive.profiles._0._1.dss.tc.names.oasis.ArchiveModifyResponseDocument.type, null ); }
        
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchiveModifyResponseDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM read with caller options forwarded unchanged.
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchiveModifyResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, archive.profiles._0._1.dss.tc.names.oasis.ArchiveModifyResponseDocument.type, options ); }
        
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchiveModifyResponseDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Accepts the XmlBeans XMLInputStream API; failures reading that stream surface as its
          // XMLStreamException alongside XmlException.
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchiveModifyResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, archive.profiles._0._1.dss.tc.names.oasis.ArchiveModifyResponseDocument.type, null ); }
        
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchiveModifyResponseDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same XMLInputStream read, with caller options passed to the loader.
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchiveModifyResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, archive.profiles._0._1.dss.tc.names.oasis.ArchiveModifyResponseDocument.type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps xis in a stream that yields its events while checking them against this document
          // type, so validation happens as the caller reads rather than after a complete parse.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, archive.profiles._0._1.dss.tc.names.oasis.ArchiveModifyResponseDocument.type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Only the options argument differs from the overload above; null here gives that
          // overload's behaviour.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, archive.profiles._0._1.dss.tc.names.oasis.ArchiveModifyResponseDocument.type, options ); }
        
        /**
         * Factory holds only static methods, so its constructor is private to stop instantiation.
         */
        private Factory() { } // No instance of this class allowed
    }
}
