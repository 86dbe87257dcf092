/*
 * Binds an XML document whose root is one EncryptedAttribute element, with the same
 * EncryptedElementType content as the EncryptedAssertion document. Code that handles the encrypted
 * data and keys can therefore serve both documents. The static type field is resolved from the
 * same compiled type system, but through a different handle. Each Factory method passes that field
 * to the context type loader, either to make an empty document or to parse one from text, a file,
 * a URL, streams, StAX, DOM or the library's XML stream. Each source comes in a default form and
 * an XmlOptions form.
 */
package assertion._0._2.saml.tc.names.oasis;

/**
 * An XML document type.
 * Localname: EncryptedAttribute
 * Namespace: urn:oasis:names:tc:SAML:2.0:assertion
 * Java type: assertion._0._2.saml.tc.names.oasis.EncryptedAttributeDocument
 */
public interface EncryptedAttributeDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when the interface is initialized, through the class loader of this
     * interface; it names the same type system as the assertion document. All Factory calls depend
     * on this field, so that loader has to be able to see the type system resources.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(EncryptedAttributeDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("encryptedattributed401doctype");
    
    /**
     * Gets the "EncryptedAttribute" element
     */
    assertion._0._2.saml.tc.names.oasis.EncryptedElementType getEncryptedAttribute();
    
    /**
     * Sets the "EncryptedAttribute" element
     */
    void setEncryptedAttribute(assertion._0._2.saml.tc.names.oasis.EncryptedElementType encryptedAttribute);
    
    /**
     * Appends and returns a new empty "EncryptedAttribute" element
     */
    assertion._0._2.saml.tc.names.oasis.EncryptedElementType addNewEncryptedAttribute();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * The new document has no EncryptedAttribute element until addNewEncryptedAttribute or
         * setEncryptedAttribute supplies one.
         */
        public static assertion._0._2.saml.tc.names.oasis.EncryptedAttributeDocument newInstance() {
          // Passing null asks the context type loader for default options. That loader follows the
          // current thread's context class loader.
          return (assertion._0._2.saml.tc.names.oasis.EncryptedAttributeDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( assertion._0._2.saml.tc.names.oasis.EncryptedAttributeDocument.type, null );
        }
        
        /**
         * The same as the no-argument form, but the given options reach the loader instead of
         * null.
         */
        public static assertion._0._2.saml.tc.names.oasis.EncryptedAttributeDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (assertion._0._2.saml.tc.names.oasis.EncryptedAttributeDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( assertion._0._2.saml.tc.names.oasis.EncryptedAttributeDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static assertion._0._2.saml.tc.names.oasis.EncryptedAttributeDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the complete string against this document type. Malformed XML surfaces as
          // XmlException.
          return (assertion._0._2.saml.tc.names.oasis.EncryptedAttributeDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, assertion._0._2.saml.tc.names.oasis.EncryptedAttributeDocument.type, null);
        }
        
        /**
         * The options apply only to this parse, for example an error list or line-number
         * recording. The factory holds no state between calls.
         */
        public static assertion._0._2.saml.tc.names.oasis.EncryptedAttributeDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (assertion._0._2.saml.tc.names.oasis.EncryptedAttributeDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, assertion._0._2.saml.tc.names.oasis.EncryptedAttributeDocument.type, options);
        }
        
        /** @param file the file from which to load an xml document */
        public static assertion._0._2.saml.tc.names.oasis.EncryptedAttributeDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the named file, so file-system problems raise IOException and XML problems raise
          // XmlException.
          return (assertion._0._2.saml.tc.names.oasis.EncryptedAttributeDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, assertion._0._2.saml.tc.names.oasis.EncryptedAttributeDocument.type, null);
        }
        
        /**
         * File form with caller options, such as an assumed character encoding.
         */
        public static assertion._0._2.saml.tc.names.oasis.EncryptedAttributeDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (assertion._0._2.saml.tc.names.oasis.EncryptedAttributeDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, assertion._0._2.saml.tc.names.oasis.EncryptedAttributeDocument.type, options);
        }
        
        /**
         * Retrieves the document from the URL first, so a failed fetch arrives as IOException
         * before any parsing happens.
         */
        public static assertion._0._2.saml.tc.names.oasis.EncryptedAttributeDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (assertion._0._2.saml.tc.names.oasis.EncryptedAttributeDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, assertion._0._2.saml.tc.names.oasis.EncryptedAttributeDocument.type, null);
        }
        
        public static assertion._0._2.saml.tc.names.oasis.EncryptedAttributeDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (assertion._0._2.saml.tc.names.oasis.EncryptedAttributeDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, assertion._0._2.saml.tc.names.oasis.EncryptedAttributeDocument.type, options);
        }
        
        /**
         * Takes undecoded bytes and lets the parser find the encoding from the XML content.
         */
        public static assertion._0._2.saml.tc.names.oasis.EncryptedAttributeDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (assertion._0._2.saml.tc.names.oasis.EncryptedAttributeDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, assertion._0._2.saml.tc.names.oasis.EncryptedAttributeDocument.type, null);
        }
        
        /**
         * Byte-stream form with options, for example an encoding override for input without a
         * usable declaration.
         */
        public static assertion._0._2.saml.tc.names.oasis.EncryptedAttributeDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (assertion._0._2.saml.tc.names.oasis.EncryptedAttributeDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, assertion._0._2.saml.tc.names.oasis.EncryptedAttributeDocument.type, options);
        }
        
        /**
         * Characters from the reader are already decoded, so any encoding in the XML declaration
         * does not change how they are read.
         */
        public static assertion._0._2.saml.tc.names.oasis.EncryptedAttributeDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (assertion._0._2.saml.tc.names.oasis.EncryptedAttributeDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, assertion._0._2.saml.tc.names.oasis.EncryptedAttributeDocument.type, null);
        }
        
        public static assertion._0._2.saml.tc.names.oasis.EncryptedAttributeDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (assertion._0._2.saml.tc.names.oasis.EncryptedAttributeDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, assertion._0._2.saml.tc.names.oasis.EncryptedAttributeDocument.type, options);
        }
        
        /**
         * Builds the document from StAX reader events. This form declares XmlException only,
         * without the IOException of the stream-based forms.
         */
        public static assertion._0._2.saml.tc.names.oasis.EncryptedAttributeDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (assertion._0._2.saml.tc.names.oasis.EncryptedAttributeDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, assertion._0._2.saml.tc.names.oasis.EncryptedAttributeDocument.type, null);
        }
        
        public static assertion._0._2.saml.tc.names.oasis.EncryptedAttributeDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (assertion._0._2.saml.tc.names.oasis.EncryptedAttributeDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, assertion._0._2.saml.tc.names.oasis.EncryptedAttributeDocument.type, options);
        }
        
        /**
         * Binds an existing DOM node and its content to this document type.
         */
        public static assertion._0._2.saml.tc.names.oasis.EncryptedAttributeDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (assertion._0._2.saml.tc.names.oasis.EncryptedAttributeDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, assertion._0._2.saml.tc.names.oasis.EncryptedAttributeDocument.type, null);
        }
        
        /**
         * Only the options argument distinguishes this from the one-argument DOM form.
         */
        public static assertion._0._2.saml.tc.names.oasis.EncryptedAttributeDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (assertion._0._2.saml.tc.names.oasis.EncryptedAttributeDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, assertion._0._2.saml.tc.names.oasis.EncryptedAttributeDocument.type, options);
        }
        
        /**
         * Uses the library's own XML input stream instead of StAX, so its XMLStreamException can
         * be thrown along with XmlException.
         */
        public static assertion._0._2.saml.tc.names.oasis.EncryptedAttributeDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (assertion._0._2.saml.tc.names.oasis.EncryptedAttributeDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, assertion._0._2.saml.tc.names.oasis.EncryptedAttributeDocument.type, null);
        }
        
        public static assertion._0._2.saml.tc.names.oasis.EncryptedAttributeDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (assertion._0._2.saml.tc.names.oasis.EncryptedAttributeDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, assertion._0._2.saml.tc.names.oasis.EncryptedAttributeDocument.type, options);
        }
        
        /**
         * Produces a validating wrapper around the stream instead of a bound document. Events are
         * checked against this type while the caller consumes them.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, assertion._0._2.saml.tc.names.oasis.EncryptedAttributeDocument.type, null);
        }
        
        /**
         * Validating wrapper with the caller's options passed through.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, assertion._0._2.saml.tc.names.oasis.EncryptedAttributeDocument.type, options);
        }
        
        /**
         * Prevents instances of Factory, whose static methods are its whole purpose.
         */
        private Factory() { } // No instance of this class allowed
    }
}
