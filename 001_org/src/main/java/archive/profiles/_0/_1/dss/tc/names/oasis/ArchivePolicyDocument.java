/*
 * Binds an XML document whose single root is the ArchivePolicy element, holding an
 * ObjectIdentifierType value, to a Java interface through XmlBeans. The static type field is
 * resolved once, when the interface is initialized, by loading a compiled schema type system with
 * this interface's class loader and looking up a handle in it. All Factory methods pass that
 * SchemaType to XmlBeans.getContextTypeLoader(), the loader tied to the current thread's context
 * class loader, so created or parsed objects are typed as this document. Callers build a document
 * with newInstance and then addNewArchivePolicy or setArchivePolicy, or parse existing XML and
 * read the root with getArchivePolicy.
 */
package archive.profiles._0._1.dss.tc.names.oasis;

import org.apache.xmlbeans.XmlObject;

/**
 * An XML document type.
 * Localname: ArchivePolicy
 * Java type: archive.profiles._0._1.dss.tc.names.oasis.ArchivePolicyDocument
 */
public interface ArchivePolicyDocument extends XmlObject
{
    /**
     * A document containing one ArchivePolicy element.
     *
     * This is a complex type.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ArchivePolicyDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("archivepolicy866bdoctype");
    
    /**
     * Gets the "ArchivePolicy" element
     */
    org.solsavan.uri._01903.v1_2_2.ObjectIdentifierType getArchivePolicy();
    
    /**
     * Sets the "ArchivePolicy" element
     */
    void setArchivePolicy(org.solsavan.uri._01903.v1_2_2.ObjectIdentifierType archivePolicy);
    
    /**
     * Appends and returns a new empty "ArchivePolicy" element
     */
    org.solsavan.uri._01903.v1_2_2.ObjectIdentifierType addNewArchivePolicy();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty ArchivePolicy document with default settings; it has no root element
         * until one is added or set through the interface methods.
         */
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchivePolicyDocument newInstance() {
          // A null options argument means loader defaults; the cast works because the loader
          // instantiates the exact SchemaType passed in.
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchivePolicyDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( archive.profiles._0._1.dss.tc.names.oasis.ArchivePolicyDocument.type, null ); }
        
        /**
         * Lets the caller supply XmlOptions for the new document; a null value makes this
         * equivalent to the no-argument overload.
         */
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchivePolicyDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchivePolicyDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( archive.profiles._0._1.dss.tc.names.oasis.ArchivePolicyDocument.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchivePolicyDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Treats the whole string as one XML document of this type; input that is not
          // well-formed raises XmlException, and only in-memory text is read so no IOException is
          // declared.
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchivePolicyDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, archive.profiles._0._1.dss.tc.names.oasis.ArchivePolicyDocument.type, null ); }
        
        /** @param xmlAsString the string value to parse */
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchivePolicyDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Caller options apply during loading, such as XmlOptions that drop whitespace or
          // comments.
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchivePolicyDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, archive.profiles._0._1.dss.tc.names.oasis.ArchivePolicyDocument.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchivePolicyDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Opens and parses the given file; problems opening or reading it raise IOException, and
          // content that fails to load as this type raises XmlException.
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchivePolicyDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, archive.profiles._0._1.dss.tc.names.oasis.ArchivePolicyDocument.type, null ); }
        
        /** @param file the file from which to load an xml document */
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchivePolicyDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File read with caller options forwarded in place of null.
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchivePolicyDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, archive.profiles._0._1.dss.tc.names.oasis.ArchivePolicyDocument.type, options ); }
        
        /** @param u the URL from which to load an xml document */
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchivePolicyDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The URL is fetched by the loader, so network or missing-resource failures are reported
          // as IOException.
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchivePolicyDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, archive.profiles._0._1.dss.tc.names.oasis.ArchivePolicyDocument.type, null ); }
        
        /** @param u the URL from which to load an xml document */
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchivePolicyDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL read with caller options; exception behaviour matches the overload above.
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchivePolicyDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, archive.profiles._0._1.dss.tc.names.oasis.ArchivePolicyDocument.type, options ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchivePolicyDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Bytes are decoded by the XML parser, so the encoding comes from the XML declaration or
          // byte-order mark.
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchivePolicyDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, archive.profiles._0._1.dss.tc.names.oasis.ArchivePolicyDocument.type, null ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchivePolicyDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte-stream read with the caller's options handed to the loader.
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchivePolicyDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, archive.profiles._0._1.dss.tc.names.oasis.ArchivePolicyDocument.type, options ); }
        
        /** @param r the Reader from which to load an xml document */
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchivePolicyDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Characters from a Reader are already decoded, so an encoding in the XML declaration
          // has no effect on decoding.
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchivePolicyDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, archive.profiles._0._1.dss.tc.names.oasis.ArchivePolicyDocument.type, null ); }
        
        /** @param r the Reader from which to load an xml document */
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchivePolicyDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader-based read with caller options; reading errors come back as IOException.
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchivePolicyDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, archive.profiles._0._1.dss.tc.names.oasis.ArchivePolicyDocument.type, options ); }
        
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchivePolicyDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Pulls events from a StAX XMLStreamReader to build the document; no IOException is
          // declared here.
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchivePolicyDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, archive.profiles._0._1.dss.tc.names.oasis.ArchivePolicyDocument.type, null ); }
        
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchivePolicyDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchivePolicyDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, archive.profiles._0._1.dss.tc.names.oasis.ArchivePolicyDocument.type, options ); }
        
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchivePolicyDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the typed document from a DOM node, for XML already held as a DOM tree.
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchivePolicyDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, archive.profiles._0._1.dss.tc.names.oasis.ArchivePolicyDocument.type, null ); }
        
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchivePolicyDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM read with the caller's options forwarded.
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchivePolicyDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, archive.profiles._0._1.dss.tc.names.oasis.ArchivePolicyDocument.type, options ); }
        
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchivePolicyDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads from the XmlBeans XMLInputStream API, whose own XMLStreamException can be thrown
          // next to XmlException.
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchivePolicyDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, archive.profiles._0._1.dss.tc.names.oasis.ArchivePolicyDocument.type, null ); }
        
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchivePolicyDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLInputStream read with caller options instead of null.
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchivePolicyDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, archive.profiles._0._1.dss.tc.names.oasis.ArchivePolicyDocument.type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream over xis that checks its events against this document type while they
          // are consumed, instead of validating a finished document.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, archive.profiles._0._1.dss.tc.names.oasis.ArchivePolicyDocument.type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same validating wrapper, with caller options passed through.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, archive.profiles._0._1.dss.tc.names.oasis.ArchivePolicyDocument.type, options ); }
        
        /**
         * Private constructor keeps Factory as a holder of static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
