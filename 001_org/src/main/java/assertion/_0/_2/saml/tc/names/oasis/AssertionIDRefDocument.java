/*
 * Wraps an XML document whose root element is AssertionIDRef in the SAML 2.0 assertion namespace
 * in a typed XMLBeans view. The static type field ties everything to one schema type. Every
 * Factory method hands that type to the context type loader, so objects it creates or parses come
 * back as this interface. Callers get an instance only through Factory and then read or write the
 * root element's text, either as a plain String or as an XmlNCName. The code keeps no other shared
 * state.
 */
package assertion._0._2.saml.tc.names.oasis;

/**
 * A document containing one AssertionIDRef(@urn:oasis:names:tc:SAML:2.0:assertion) element.
 *
 * This is a complex type.
 */
public interface AssertionIDRefDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when the interface is first initialized. XMLBeans is asked for the type
     * system registered under this interface's own class loader, and this document type is looked
     * up by its handle. Every Factory method below depends on it, so a failed lookup shows up at
     * first use of the interface, and after that nothing can be created or parsed.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(AssertionIDRefDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("assertionidref447fdoctype");
    
    /**
     * Gets the "AssertionIDRef" element
     */
    java.lang.String getAssertionIDRef();
    
    /**
     * Gets (as xml) the "AssertionIDRef" element
     */
    org.apache.xmlbeans.XmlNCName xgetAssertionIDRef();
    
    /**
     * Sets the "AssertionIDRef" element
     */
    void setAssertionIDRef(java.lang.String assertionIDRef);
    
    /**
     * Sets (as xml) the "AssertionIDRef" element
     */
    void xsetAssertionIDRef(org.apache.xmlbeans.XmlNCName assertionIDRef);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Builds a new, empty instance of this document type; the null argument means no options,
         * so the loader uses its defaults.
         */
        public static assertion._0._2.saml.tc.names.oasis.AssertionIDRefDocument newInstance() {
          return (assertion._0._2.saml.tc.names.oasis.AssertionIDRefDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( assertion._0._2.saml.tc.names.oasis.AssertionIDRefDocument.type, null );
        }
        
        /**
         * Same as the overload above, but the caller's XmlOptions go straight through to the
         * loader; passing null behaves like the no-argument form.
         */
        public static assertion._0._2.saml.tc.names.oasis.AssertionIDRefDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (assertion._0._2.saml.tc.names.oasis.AssertionIDRefDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( assertion._0._2.saml.tc.names.oasis.AssertionIDRefDocument.type, options );
        }
        
        /**
         * Parses XML text and returns it typed as this document. XML that is malformed, or whose
         * root element does not match this document type, is reported as an XmlException. Full
         * schema validation is not part of parsing, so call validate() on the result when the
         * content must be checked.
         */
        public static assertion._0._2.saml.tc.names.oasis.AssertionIDRefDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          return (assertion._0._2.saml.tc.names.oasis.AssertionIDRefDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, assertion._0._2.saml.tc.names.oasis.AssertionIDRefDocument.type, null );
        }
        
        /**
         * String variant whose XmlOptions the loader applies while reading, such as whether
         * whitespace or comments are kept.
         */
        public static assertion._0._2.saml.tc.names.oasis.AssertionIDRefDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (assertion._0._2.saml.tc.names.oasis.AssertionIDRefDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, assertion._0._2.saml.tc.names.oasis.AssertionIDRefDocument.type, options );
        }
        
        /**
         * Reads the document from a file; an unreadable file gives an IOException, and bad XML
         * gives an XmlException.
         */
        public static assertion._0._2.saml.tc.names.oasis.AssertionIDRefDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (assertion._0._2.saml.tc.names.oasis.AssertionIDRefDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, assertion._0._2.saml.tc.names.oasis.AssertionIDRefDocument.type, null );
        }
        
        public static assertion._0._2.saml.tc.names.oasis.AssertionIDRefDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (assertion._0._2.saml.tc.names.oasis.AssertionIDRefDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, assertion._0._2.saml.tc.names.oasis.AssertionIDRefDocument.type, options );
        }
        
        /**
         * The loader opens and reads the URL itself, so network or access problems surface as
         * IOException and parse problems as XmlException.
         */
        public static assertion._0._2.saml.tc.names.oasis.AssertionIDRefDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (assertion._0._2.saml.tc.names.oasis.AssertionIDRefDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, assertion._0._2.saml.tc.names.oasis.AssertionIDRefDocument.type, null );
        }
        
        public static assertion._0._2.saml.tc.names.oasis.AssertionIDRefDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (assertion._0._2.saml.tc.names.oasis.AssertionIDRefDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, assertion._0._2.saml.tc.names.oasis.AssertionIDRefDocument.type, options );
        }
        
        /**
         * Reads raw bytes, so the character encoding comes from the XML itself (its declaration or
         * byte order mark), not from the platform default.
         */
        public static assertion._0._2.saml.tc.names.oasis.AssertionIDRefDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (assertion._0._2.saml.tc.names.oasis.AssertionIDRefDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, assertion._0._2.saml.tc.names.oasis.AssertionIDRefDocument.type, null );
        }
        
        public static assertion._0._2.saml.tc.names.oasis.AssertionIDRefDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (assertion._0._2.saml.tc.names.oasis.AssertionIDRefDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, assertion._0._2.saml.tc.names.oasis.AssertionIDRefDocument.type, options );
        }
        
        /**
         * Reads characters that are already decoded, so an encoding named in the XML declaration
         * does not change how the text is read.
         */
        public static assertion._0._2.saml.tc.names.oasis.AssertionIDRefDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (assertion._0._2.saml.tc.names.oasis.AssertionIDRefDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, assertion._0._2.saml.tc.names.oasis.AssertionIDRefDocument.type, null );
        }
        
        public static assertion._0._2.saml.tc.names.oasis.AssertionIDRefDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (assertion._0._2.saml.tc.names.oasis.AssertionIDRefDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, assertion._0._2.saml.tc.names.oasis.AssertionIDRefDocument.type, options );
        }
        
        /**
         * Reads from a StAX reader and declares no IOException, because all input goes through the
         * reader's API.
         */
        public static assertion._0._2.saml.tc.names.oasis.AssertionIDRefDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (assertion._0._2.saml.tc.names.oasis.AssertionIDRefDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, assertion._0._2.saml.tc.names.oasis.AssertionIDRefDocument.type, null );
        }
        
        public static assertion._0._2.saml.tc.names.oasis.AssertionIDRefDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (assertion._0._2.saml.tc.names.oasis.AssertionIDRefDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, assertion._0._2.saml.tc.names.oasis.AssertionIDRefDocument.type, options );
        }
        
        /**
         * Loads from an in-memory DOM node rather than from a text source, which is why only
         * XmlException is declared.
         */
        public static assertion._0._2.saml.tc.names.oasis.AssertionIDRefDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (assertion._0._2.saml.tc.names.oasis.AssertionIDRefDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, assertion._0._2.saml.tc.names.oasis.AssertionIDRefDocument.type, null );
        }
        
        public static assertion._0._2.saml.tc.names.oasis.AssertionIDRefDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (assertion._0._2.saml.tc.names.oasis.AssertionIDRefDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, assertion._0._2.saml.tc.names.oasis.AssertionIDRefDocument.type, options );
        }
        
        /**
         * Reads from the XMLBeans XMLInputStream interface, which adds its own checked
         * XMLStreamException to XmlException.
         */
        public static assertion._0._2.saml.tc.names.oasis.AssertionIDRefDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (assertion._0._2.saml.tc.names.oasis.AssertionIDRefDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, assertion._0._2.saml.tc.names.oasis.AssertionIDRefDocument.type, null );
        }
        
        public static assertion._0._2.saml.tc.names.oasis.AssertionIDRefDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (assertion._0._2.saml.tc.names.oasis.AssertionIDRefDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, assertion._0._2.saml.tc.names.oasis.AssertionIDRefDocument.type, options );
        }
        
        /**
         * Wraps an XMLInputStream so that events pulled through the returned stream are checked
         * against this document type as they are consumed; no object is built.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, assertion._0._2.saml.tc.names.oasis.AssertionIDRefDocument.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, assertion._0._2.saml.tc.names.oasis.AssertionIDRefDocument.type, options );
        }
        
        /**
         * Together with the final class, this leaves static calls as the only way to use Factory.
         */
        private Factory() { } // No instance of this class allowed
    }
}
