/*
 * Binds an XML document whose root is one EncryptedAssertion element with EncryptedElementType
 * content, and gives a getter, a setter and an add-new method for that element. The static type
 * field is looked up from a compiled schema type system when the interface is first initialized.
 * Every Factory method hands that field to the context type loader, so each object it returns is
 * typed as this document. Factory either creates a fresh document or parses one from a string,
 * file, URL, byte or character stream, StAX reader, DOM node or the library's own XML stream, in
 * one form with default options and one taking XmlOptions.
 */
package assertion._0._2.saml.tc.names.oasis;

/**
 * An XML document type.
 * Localname: EncryptedAssertion
 * Namespace: urn:oasis:names:tc:SAML:2.0:assertion
 * Java type: assertion._0._2.saml.tc.names.oasis.EncryptedAssertionDocument
 */
public interface EncryptedAssertionDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Set once during interface initialization: the schema type system is loaded through the class
     * loader that loaded this interface, and the document type is resolved from its handle. Every
     * Factory method below reads this field, so that class loader must be able to reach the type
     * system before any document can be created or parsed.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(EncryptedAssertionDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("encryptedassertionc3e7doctype");
    
    /**
     * Gets the "EncryptedAssertion" element
     */
    assertion._0._2.saml.tc.names.oasis.EncryptedElementType getEncryptedAssertion();
    
    /**
     * Sets the "EncryptedAssertion" element
     */
    void setEncryptedAssertion(assertion._0._2.saml.tc.names.oasis.EncryptedElementType encryptedAssertion);
    
    /**
     * Appends and returns a new empty "EncryptedAssertion" element
     */
    assertion._0._2.saml.tc.names.oasis.EncryptedElementType addNewEncryptedAssertion();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates a document with no EncryptedAssertion child yet. Call addNewEncryptedAssertion
         * or setEncryptedAssertion to give it content before reading it back.
         */
        public static assertion._0._2.saml.tc.names.oasis.EncryptedAssertionDocument newInstance() {
          // Null options mean the loader's defaults. The context type loader follows the calling
          // thread's context class loader, so that setting on the thread can affect which types
          // are found.
          return (assertion._0._2.saml.tc.names.oasis.EncryptedAssertionDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( assertion._0._2.saml.tc.names.oasis.EncryptedAssertionDocument.type, null );
        }
        
        /**
         * Works like the no-argument form, except that the caller's options go to the loader in
         * place of null.
         */
        public static assertion._0._2.saml.tc.names.oasis.EncryptedAssertionDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (assertion._0._2.saml.tc.names.oasis.EncryptedAssertionDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( assertion._0._2.saml.tc.names.oasis.EncryptedAssertionDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static assertion._0._2.saml.tc.names.oasis.EncryptedAssertionDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // The whole string is read as one XML text and parsed against this document type. Text
          // that is not well-formed is reported through XmlException.
          return (assertion._0._2.saml.tc.names.oasis.EncryptedAssertionDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, assertion._0._2.saml.tc.names.oasis.EncryptedAssertionDocument.type, null);
        }
        
        /**
         * The options affect only this call, for example to collect errors in a list or to record
         * line numbers. Factory keeps no fields, so nothing carries over to later calls.
         */
        public static assertion._0._2.saml.tc.names.oasis.EncryptedAssertionDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (assertion._0._2.saml.tc.names.oasis.EncryptedAssertionDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, assertion._0._2.saml.tc.names.oasis.EncryptedAssertionDocument.type, options);
        }
        
        /** @param file the file from which to load an xml document */
        public static assertion._0._2.saml.tc.names.oasis.EncryptedAssertionDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The file is opened and read here. A missing or unreadable file gives IOException,
          // while bad XML inside it gives XmlException.
          return (assertion._0._2.saml.tc.names.oasis.EncryptedAssertionDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, assertion._0._2.saml.tc.names.oasis.EncryptedAssertionDocument.type, null);
        }
        
        /**
         * File form with options, such as a character encoding to assume for the file's bytes.
         */
        public static assertion._0._2.saml.tc.names.oasis.EncryptedAssertionDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (assertion._0._2.saml.tc.names.oasis.EncryptedAssertionDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, assertion._0._2.saml.tc.names.oasis.EncryptedAssertionDocument.type, options);
        }
        
        /**
         * The content is fetched from the URL before parsing, so connection or access failures
         * reach the caller as IOException.
         */
        public static assertion._0._2.saml.tc.names.oasis.EncryptedAssertionDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (assertion._0._2.saml.tc.names.oasis.EncryptedAssertionDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, assertion._0._2.saml.tc.names.oasis.EncryptedAssertionDocument.type, null);
        }
        
        public static assertion._0._2.saml.tc.names.oasis.EncryptedAssertionDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (assertion._0._2.saml.tc.names.oasis.EncryptedAssertionDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, assertion._0._2.saml.tc.names.oasis.EncryptedAssertionDocument.type, options);
        }
        
        /**
         * Raw bytes go to the parser, which works out the character encoding from the XML itself,
         * so the caller need not decode the stream first.
         */
        public static assertion._0._2.saml.tc.names.oasis.EncryptedAssertionDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (assertion._0._2.saml.tc.names.oasis.EncryptedAssertionDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, assertion._0._2.saml.tc.names.oasis.EncryptedAssertionDocument.type, null);
        }
        
        /**
         * Byte-stream form with options, for example to override the encoding when the XML carries
         * no usable declaration.
         */
        public static assertion._0._2.saml.tc.names.oasis.EncryptedAssertionDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (assertion._0._2.saml.tc.names.oasis.EncryptedAssertionDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, assertion._0._2.saml.tc.names.oasis.EncryptedAssertionDocument.type, options);
        }
        
        /**
         * The reader supplies characters that are already decoded, so an encoding named in the XML
         * declaration plays no part in how this input is read.
         */
        public static assertion._0._2.saml.tc.names.oasis.EncryptedAssertionDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (assertion._0._2.saml.tc.names.oasis.EncryptedAssertionDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, assertion._0._2.saml.tc.names.oasis.EncryptedAssertionDocument.type, null);
        }
        
        public static assertion._0._2.saml.tc.names.oasis.EncryptedAssertionDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (assertion._0._2.saml.tc.names.oasis.EncryptedAssertionDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, assertion._0._2.saml.tc.names.oasis.EncryptedAssertionDocument.type, options);
        }
        
        /**
         * Pulls events from a StAX reader. Unlike the file, URL and stream forms, this one
         * declares only XmlException and no IOException.
         */
        public static assertion._0._2.saml.tc.names.oasis.EncryptedAssertionDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (assertion._0._2.saml.tc.names.oasis.EncryptedAssertionDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, assertion._0._2.saml.tc.names.oasis.EncryptedAssertionDocument.type, null);
        }
        
        public static assertion._0._2.saml.tc.names.oasis.EncryptedAssertionDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (assertion._0._2.saml.tc.names.oasis.EncryptedAssertionDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, assertion._0._2.saml.tc.names.oasis.EncryptedAssertionDocument.type, options);
        }
        
        /**
         * Binds XML that is already held in a DOM tree, starting from the given node, to this
         * document type.
         */
        public static assertion._0._2.saml.tc.names.oasis.EncryptedAssertionDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (assertion._0._2.saml.tc.names.oasis.EncryptedAssertionDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, assertion._0._2.saml.tc.names.oasis.EncryptedAssertionDocument.type, null);
        }
        
        /**
         * Differs from its partner only in passing the caller's options instead of null, as do all
         * the option-taking methods here.
         */
        public static assertion._0._2.saml.tc.names.oasis.EncryptedAssertionDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (assertion._0._2.saml.tc.names.oasis.EncryptedAssertionDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, assertion._0._2.saml.tc.names.oasis.EncryptedAssertionDocument.type, options);
        }
        
        /**
         * Reads from the library's own XMLInputStream rather than a StAX reader. Failures of that
         * stream come back as its XMLStreamException, alongside XmlException.
         */
        public static assertion._0._2.saml.tc.names.oasis.EncryptedAssertionDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (assertion._0._2.saml.tc.names.oasis.EncryptedAssertionDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, assertion._0._2.saml.tc.names.oasis.EncryptedAssertionDocument.type, null);
        }
        
        public static assertion._0._2.saml.tc.names.oasis.EncryptedAssertionDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (assertion._0._2.saml.tc.names.oasis.EncryptedAssertionDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, assertion._0._2.saml.tc.names.oasis.EncryptedAssertionDocument.type, options);
        }
        
        /**
         * Returns a stream, not a document. The given stream is wrapped so that its events are
         * checked against this document type as the caller reads them.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, assertion._0._2.saml.tc.names.oasis.EncryptedAssertionDocument.type, null);
        }
        
        /**
         * Validating form that passes the caller's options to the loader.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, assertion._0._2.saml.tc.names.oasis.EncryptedAssertionDocument.type, options);
        }
        
        /**
         * The private constructor keeps Factory from being instantiated, which leaves it a holder
         * for static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
