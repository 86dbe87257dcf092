/*
 * Declares the XML-bound view of the archive identifier request, whose content is an optional
 * OptionalInputs child, a required ArchiveIdentifier child, and the optional RequestID and Profile
 * attributes. The interface pairs each child or attribute with plain-Java accessors and with "x"
 * accessors that expose the schema-typed XML value. The nested Factory is the way callers obtain
 * instances, either empty through newInstance or filled from XML through the parse overloads. Each
 * Factory method hands the shared static type descriptor to the XMLBeans context type loader, so
 * every object it returns is bound to this schema type. The same interface is the content type of
 * the ArchiveModifyRequest element declared elsewhere in this package.
 */
package archive.profiles._0._1.dss.tc.names.oasis;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;

/**
 * Only OptionalInputs, RequestID and Profile come with isSet/unset pairs, which marks them as
 * optional; ArchiveIdentifier has get and set accessors only, so a valid instance carries exactly
 * one. The plain getters return Java strings. The x-getters return the XmlString, XmlAnyURI or
 * ArchiveIdentifier value, which can be validated or edited in place. OptionalInputs is a complex
 * child, so it is reached through get, set or addNew rather than through a string accessor.
 */
public interface ArchiveIdentifierRequest extends XmlObject 
{
    /**
     * Schema type descriptor, looked up once when the interface is initialized by resolving a
     * handle inside the named type system through this interface's own class loader. The Factory
     * methods read this field, so the first factory call triggers the lookup, and each returned
     * object is typed against this descriptor.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(ArchiveIdentifierRequest.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("archiveidentifierrequest935dtype");
    
    /**
     * Gets the "OptionalInputs" element
     */
    schema.core._0._1.dss.tc.names.oasis.OptionalInputsDocument.OptionalInputs getOptionalInputs();
    
    /**
     * True if has "OptionalInputs" element
     */
    boolean isSetOptionalInputs();
    
    /**
     * Sets the "OptionalInputs" element
     */
    void setOptionalInputs(schema.core._0._1.dss.tc.names.oasis.OptionalInputsDocument.OptionalInputs optionalInputs);
    
    /**
     * Appends and returns a new empty "OptionalInputs" element
     */
    schema.core._0._1.dss.tc.names.oasis.OptionalInputsDocument.OptionalInputs addNewOptionalInputs();
    
    /**
     * Unsets the "OptionalInputs" element
     */
    void unsetOptionalInputs();
    
    /**
     * Gets the "ArchiveIdentifier" element
     */
    java.lang.String getArchiveIdentifier();
    
    /**
     * Gets (as xml) the "ArchiveIdentifier" element
     */
    archive.profiles._0._1.dss.tc.names.oasis.ArchiveIdentifier xgetArchiveIdentifier();
    
    /**
     * Sets the "ArchiveIdentifier" element
     */
    void setArchiveIdentifier(java.lang.String archiveIdentifier);
    
    /**
     * Sets (as xml) the "ArchiveIdentifier" element
     */
    void xsetArchiveIdentifier(archive.profiles._0._1.dss.tc.names.oasis.ArchiveIdentifier archiveIdentifier);
    
    /**
     * Gets the "RequestID" attribute
     */
    java.lang.String getRequestID();
    
    /**
     * Gets (as xml) the "RequestID" attribute
     */
    org.apache.xmlbeans.XmlString xgetRequestID();
    
    /**
     * True if has "RequestID" attribute
     */
    boolean isSetRequestID();
    
    /**
     * Sets the "RequestID" attribute
     */
    void setRequestID(java.lang.String requestID);
    
    /**
     * Sets (as xml) the "RequestID" attribute
     */
    void xsetRequestID(org.apache.xmlbeans.XmlString requestID);
    
    /**
     * Unsets the "RequestID" attribute
     */
    void unsetRequestID();
    
    /**
     * Gets the "Profile" attribute
     */
    java.lang.String getProfile();
    
    /**
     * Gets (as xml) the "Profile" attribute
     */
    org.apache.xmlbeans.XmlAnyURI xgetProfile();
    
    /**
     * True if has "Profile" attribute
     */
    boolean isSetProfile();
    
    /**
     * Sets the "Profile" attribute
     */
    void setProfile(java.lang.String profile);
    
    /**
     * Sets (as xml) the "Profile" attribute
     */
    void xsetProfile(org.apache.xmlbeans.XmlAnyURI profile);
    
    /**
     * Unsets the "Profile" attribute
     */
    void unsetProfile();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Builds an empty instance through the context type loader, which is based on the current
         * thread's context class loader; the returned object has no ArchiveIdentifier until one is
         * set.
         */
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchiveIdentifierRequest newInstance() {
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchiveIdentifierRequest) XmlBeans.getContextTypeLoader().newInstance( archive.profiles._0._1.dss.tc.names.oasis.ArchiveIdentifierRequest.type, null ); }
        
        /**
         * Same as the no-argument form, with the caller's XmlOptions applied to creation; the
         * no-argument form passes null, which means default options.
         */
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchiveIdentifierRequest newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchiveIdentifierRequest) XmlBeans.getContextTypeLoader().newInstance( archive.profiles._0._1.dss.tc.names.oasis.ArchiveIdentifierRequest.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchiveIdentifierRequest parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the XML text against this type. Malformed or unparsable input is reported as an
          // XmlException, and the string must hold the whole XML text, not a fragment of it.
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchiveIdentifierRequest) XmlBeans.getContextTypeLoader().parse( xmlAsString, archive.profiles._0._1.dss.tc.names.oasis.ArchiveIdentifierRequest.type, null ); }
        
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchiveIdentifierRequest parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchiveIdentifierRequest) XmlBeans.getContextTypeLoader().parse( xmlAsString, archive.profiles._0._1.dss.tc.names.oasis.ArchiveIdentifierRequest.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchiveIdentifierRequest parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the file's content against this type; failures to read the file
          // surface as IOException, and XML problems as XmlException.
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchiveIdentifierRequest) XmlBeans.getContextTypeLoader().parse( file, archive.profiles._0._1.dss.tc.names.oasis.ArchiveIdentifierRequest.type, null ); }
        
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchiveIdentifierRequest parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchiveIdentifierRequest) XmlBeans.getContextTypeLoader().parse( file, archive.profiles._0._1.dss.tc.names.oasis.ArchiveIdentifierRequest.type, options ); }
        
        /**
         * Fetches the XML from the URL and parses it the same way, so network or access errors
         * appear as IOException.
         */
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchiveIdentifierRequest parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchiveIdentifierRequest) XmlBeans.getContextTypeLoader().parse( u, archive.profiles._0._1.dss.tc.names.oasis.ArchiveIdentifierRequest.type, null ); }
        
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchiveIdentifierRequest parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchiveIdentifierRequest) XmlBeans.getContextTypeLoader().parse( u, archive.profiles._0._1.dss.tc.names.oasis.ArchiveIdentifierRequest.type, options ); }
        
        /**
         * Parses bytes from the stream, leaving detection of the character encoding to the parser;
         * the stream is supplied and owned by the caller.
         */
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchiveIdentifierRequest parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchiveIdentifierRequest) XmlBeans.getContextTypeLoader().parse( is, archive.profiles._0._1.dss.tc.names.oasis.ArchiveIdentifierRequest.type, null ); }
        
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchiveIdentifierRequest parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchiveIdentifierRequest) XmlBeans.getContextTypeLoader().parse( is, archive.profiles._0._1.dss.tc.names.oasis.ArchiveIdentifierRequest.type, options ); }
        
        /**
         * Parses already-decoded characters, so any encoding declaration in the XML does not
         * change how the text is read.
         */
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchiveIdentifierRequest parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchiveIdentifierRequest) XmlBeans.getContextTypeLoader().parse( r, archive.profiles._0._1.dss.tc.names.oasis.ArchiveIdentifierRequest.type, null ); }
        
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchiveIdentifierRequest parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchiveIdentifierRequest) XmlBeans.getContextTypeLoader().parse( r, archive.profiles._0._1.dss.tc.names.oasis.ArchiveIdentifierRequest.type, options ); }
        
        /**
         * Builds the object from a StAX reader positioned by the caller; only XmlException is
         * declared, because the reader handles I/O itself.
         */
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchiveIdentifierRequest parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchiveIdentifierRequest) XmlBeans.getContextTypeLoader().parse( sr, archive.profiles._0._1.dss.tc.names.oasis.ArchiveIdentifierRequest.type, null ); }
        
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchiveIdentifierRequest parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchiveIdentifierRequest) XmlBeans.getContextTypeLoader().parse( sr, archive.profiles._0._1.dss.tc.names.oasis.ArchiveIdentifierRequest.type, options ); }
        
        /**
         * Builds the object from an existing DOM node, letting callers convert DOM trees into this
         * typed view.
         */
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchiveIdentifierRequest parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchiveIdentifierRequest) XmlBeans.getContextTypeLoader().parse( node, archive.profiles._0._1.dss.tc.names.oasis.ArchiveIdentifierRequest.type, null ); }
        
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchiveIdentifierRequest parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchiveIdentifierRequest) XmlBeans.getContextTypeLoader().parse( node, archive.profiles._0._1.dss.tc.names.oasis.ArchiveIdentifierRequest.type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchiveIdentifierRequest parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Uses the older XMLBeans stream API, kept as deprecated, which is why it also declares
          // that API's XMLStreamException.
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchiveIdentifierRequest) XmlBeans.getContextTypeLoader().parse( xis, archive.profiles._0._1.dss.tc.names.oasis.ArchiveIdentifierRequest.type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static archive.profiles._0._1.dss.tc.names.oasis.ArchiveIdentifierRequest parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (archive.profiles._0._1.dss.tc.names.oasis.ArchiveIdentifierRequest) XmlBeans.getContextTypeLoader().parse( xis, archive.profiles._0._1.dss.tc.names.oasis.ArchiveIdentifierRequest.type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the given stream so that events read from the wrapper are checked against this
          // type while they pass through; it returns a stream and builds no object.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, archive.profiles._0._1.dss.tc.names.oasis.ArchiveIdentifierRequest.type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, archive.profiles._0._1.dss.tc.names.oasis.ArchiveIdentifierRequest.type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
