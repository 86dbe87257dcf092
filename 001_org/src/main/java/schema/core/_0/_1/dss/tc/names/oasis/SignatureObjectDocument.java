/*
 * Represents a whole XML document whose single root element is SignatureObject, with its content
 * typed as SignatureObjectType. Code reaches the content through getSignatureObject, replaces it
 * with setSignatureObject, or creates it with addNewSignatureObject on a fresh document. Factory
 * is the way in: each newInstance or parse call gives the context type loader the SchemaType in
 * type, so parsed input is read as a document with this root element. Overloads without options
 * send null, which leaves the loader's defaults in force.
 */
package schema.core._0._1.dss.tc.names.oasis;

/**
 * A document containing one SignatureObject(@urn:oasis:names:tc:dss:1.0:core:schema) element.
 *
 * This is a complex type.
 */
public interface SignatureObjectDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Looked up once at interface initialisation from the type system visible to this interface's
     * class loader; every Factory method passes it on, so it fixes which document type is created
     * or expected on parse.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SignatureObjectDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("signatureobject13e0doctype");
    
    /**
     * Gets the "SignatureObject" element
     */
    SignatureObjectType getSignatureObject();
    
    /**
     * Sets the "SignatureObject" element
     */
    void setSignatureObject(SignatureObjectType signatureObject);
    
    /**
     * Appends and returns a new empty "SignatureObject" element
     */
    SignatureObjectType addNewSignatureObject();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty document with no root element yet; addNewSignatureObject() is then
         * needed before the content can be filled in.
         */
        public static schema.core._0._1.dss.tc.names.oasis.SignatureObjectDocument newInstance() {
          return (schema.core._0._1.dss.tc.names.oasis.SignatureObjectDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( schema.core._0._1.dss.tc.names.oasis.SignatureObjectDocument.type, null );
        }
        
        /**
         * Empty-document creation with options handed to the loader for setting up the store.
         */
        public static schema.core._0._1.dss.tc.names.oasis.SignatureObjectDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (schema.core._0._1.dss.tc.names.oasis.SignatureObjectDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( schema.core._0._1.dss.tc.names.oasis.SignatureObjectDocument.type, options );
        }
        
        /**
         * Parses XML text as a full document whose root must be SignatureObject; text that fails
         * to parse, or that does not fit this document type, ends in XmlException.
         */
        public static schema.core._0._1.dss.tc.names.oasis.SignatureObjectDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          return (schema.core._0._1.dss.tc.names.oasis.SignatureObjectDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, schema.core._0._1.dss.tc.names.oasis.SignatureObjectDocument.type, null );
        }
        
        /**
         * String parse with options forwarded, so callers can adjust parsing for this one call.
         */
        public static schema.core._0._1.dss.tc.names.oasis.SignatureObjectDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (schema.core._0._1.dss.tc.names.oasis.SignatureObjectDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, schema.core._0._1.dss.tc.names.oasis.SignatureObjectDocument.type, options );
        }
        
        /**
         * Reads and parses a file; I/O failure gives IOException and bad content gives
         * XmlException.
         */
        public static schema.core._0._1.dss.tc.names.oasis.SignatureObjectDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (schema.core._0._1.dss.tc.names.oasis.SignatureObjectDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, schema.core._0._1.dss.tc.names.oasis.SignatureObjectDocument.type, null );
        }
        
        /**
         * File parse with caller options; passing null matches the single-argument form.
         */
        public static schema.core._0._1.dss.tc.names.oasis.SignatureObjectDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (schema.core._0._1.dss.tc.names.oasis.SignatureObjectDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, schema.core._0._1.dss.tc.names.oasis.SignatureObjectDocument.type, options );
        }
        
        /**
         * Loads the document from a URL, so retrieval failures come back as IOException before any
         * parsing starts.
         */
        public static schema.core._0._1.dss.tc.names.oasis.SignatureObjectDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (schema.core._0._1.dss.tc.names.oasis.SignatureObjectDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, schema.core._0._1.dss.tc.names.oasis.SignatureObjectDocument.type, null );
        }
        
        /**
         * URL parse with options handed to the loader.
         */
        public static schema.core._0._1.dss.tc.names.oasis.SignatureObjectDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (schema.core._0._1.dss.tc.names.oasis.SignatureObjectDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, schema.core._0._1.dss.tc.names.oasis.SignatureObjectDocument.type, options );
        }
        
        /**
         * Parses a byte stream supplied by the caller; the XML parser works out the character
         * encoding.
         */
        public static schema.core._0._1.dss.tc.names.oasis.SignatureObjectDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (schema.core._0._1.dss.tc.names.oasis.SignatureObjectDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, schema.core._0._1.dss.tc.names.oasis.SignatureObjectDocument.type, null );
        }
        
        /**
         * Byte-stream parse with options forwarded unchanged.
         */
        public static schema.core._0._1.dss.tc.names.oasis.SignatureObjectDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (schema.core._0._1.dss.tc.names.oasis.SignatureObjectDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, schema.core._0._1.dss.tc.names.oasis.SignatureObjectDocument.type, options );
        }
        
        /**
         * Parses already-decoded characters from a Reader.
         */
        public static schema.core._0._1.dss.tc.names.oasis.SignatureObjectDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (schema.core._0._1.dss.tc.names.oasis.SignatureObjectDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, schema.core._0._1.dss.tc.names.oasis.SignatureObjectDocument.type, null );
        }
        
        /**
         * Reader parse with caller options.
         */
        public static schema.core._0._1.dss.tc.names.oasis.SignatureObjectDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (schema.core._0._1.dss.tc.names.oasis.SignatureObjectDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, schema.core._0._1.dss.tc.names.oasis.SignatureObjectDocument.type, options );
        }
        
        /**
         * Builds the document from a StAX reader; only XmlException is declared for its failures.
         */
        public static schema.core._0._1.dss.tc.names.oasis.SignatureObjectDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (schema.core._0._1.dss.tc.names.oasis.SignatureObjectDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, schema.core._0._1.dss.tc.names.oasis.SignatureObjectDocument.type, null );
        }
        
        /**
         * StAX parse with options passed through.
         */
        public static schema.core._0._1.dss.tc.names.oasis.SignatureObjectDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (schema.core._0._1.dss.tc.names.oasis.SignatureObjectDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, schema.core._0._1.dss.tc.names.oasis.SignatureObjectDocument.type, options );
        }
        
        /**
         * Takes an existing DOM node as the source instead of text.
         */
        public static schema.core._0._1.dss.tc.names.oasis.SignatureObjectDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (schema.core._0._1.dss.tc.names.oasis.SignatureObjectDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, schema.core._0._1.dss.tc.names.oasis.SignatureObjectDocument.type, null );
        }
        
        /**
         * DOM parse with options forwarded to the loader.
         */
        public static schema.core._0._1.dss.tc.names.oasis.SignatureObjectDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (schema.core._0._1.dss.tc.names.oasis.SignatureObjectDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, schema.core._0._1.dss.tc.names.oasis.SignatureObjectDocument.type, options );
        }
        
        /**
         * Parses from the XMLBeans XMLInputStream, which adds XMLStreamException to the possible
         * failures.
         */
        public static schema.core._0._1.dss.tc.names.oasis.SignatureObjectDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (schema.core._0._1.dss.tc.names.oasis.SignatureObjectDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, schema.core._0._1.dss.tc.names.oasis.SignatureObjectDocument.type, null );
        }
        
        /**
         * XMLInputStream parse with options.
         */
        public static schema.core._0._1.dss.tc.names.oasis.SignatureObjectDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (schema.core._0._1.dss.tc.names.oasis.SignatureObjectDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, schema.core._0._1.dss.tc.names.oasis.SignatureObjectDocument.type, options );
        }
        
        /**
         * Returns a wrapping stream that checks events against this document type as they are
         * read; it does not build a SignatureObjectDocument.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, schema.core._0._1.dss.tc.names.oasis.SignatureObjectDocument.type, null );
        }
        
        /**
         * Validating wrapper with options passed to the loader.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, schema.core._0._1.dss.tc.names.oasis.SignatureObjectDocument.type, options );
        }
        
        /**
         * The private constructor stops anyone creating a Factory; its members are all static.
         */
        private Factory() { } // No instance of this class allowed
    }
}
