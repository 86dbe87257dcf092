/*
 * Describes the content carried by the EncryptedAssertion and EncryptedAttribute documents in this
 * package, whose getters return this type. The content is one EncryptedData child, reached through
 * a single getter, setter and add-new method. It also holds a list of EncryptedKey children, read
 * as a whole array, by position or by count, and changed by setting, inserting at a position,
 * appending or removing. The static type field resolves this complex type from the same compiled
 * type system the two document interfaces use. The Factory passes that field to the context type
 * loader to create or parse standalone values of this type.
 */
package assertion._0._2.saml.tc.names.oasis;

/**
 * An XML EncryptedElementType(@urn:oasis:names:tc:SAML:2.0:assertion).
 *
 * This is a complex type.
 */
public interface EncryptedElementType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once at interface initialization through this interface's class loader, using a
     * handle for a complex type rather than a document type. Factory methods below read it on
     * every call, so that loader must be able to reach the type system.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(EncryptedElementType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("encryptedelementtype0eebtype");
    
    /**
     * Gets the "EncryptedData" element
     */
    org.w3.www._2001._04.xmlenc.EncryptedDataType getEncryptedData();
    
    /**
     * Sets the "EncryptedData" element
     */
    void setEncryptedData(org.w3.www._2001._04.xmlenc.EncryptedDataType encryptedData);
    
    /**
     * Appends and returns a new empty "EncryptedData" element
     */
    org.w3.www._2001._04.xmlenc.EncryptedDataType addNewEncryptedData();
    
    /**
     * Gets array of all "EncryptedKey" elements
     */
    org.w3.www._2001._04.xmlenc.EncryptedKeyType[] getEncryptedKeyArray();
    
    /**
     * Gets ith "EncryptedKey" element
     */
    org.w3.www._2001._04.xmlenc.EncryptedKeyType getEncryptedKeyArray(int i);
    
    /**
     * Returns number of "EncryptedKey" element
     */
    int sizeOfEncryptedKeyArray();
    
    /**
     * Sets array of all "EncryptedKey" element
     */
    void setEncryptedKeyArray(org.w3.www._2001._04.xmlenc.EncryptedKeyType[] encryptedKeyArray);
    
    /**
     * Sets ith "EncryptedKey" element
     */
    void setEncryptedKeyArray(int i, org.w3.www._2001._04.xmlenc.EncryptedKeyType encryptedKey);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "EncryptedKey" element
     */
    org.w3.www._2001._04.xmlenc.EncryptedKeyType insertNewEncryptedKey(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "EncryptedKey" element
     */
    org.w3.www._2001._04.xmlenc.EncryptedKeyType addNewEncryptedKey();
    
    /**
     * Removes the ith "EncryptedKey" element
     */
    void removeEncryptedKey(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Makes a standalone value with no EncryptedData and an empty EncryptedKey list, so
         * sizeOfEncryptedKeyArray reports zero until keys are added. Such a value can then be
         * handed to a document's setEncryptedAssertion or setEncryptedAttribute.
         */
        public static assertion._0._2.saml.tc.names.oasis.EncryptedElementType newInstance() {
          // Null options select defaults. The loader comes from the calling thread's context class
          // loader, so that setting affects type lookup.
          return (assertion._0._2.saml.tc.names.oasis.EncryptedElementType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( assertion._0._2.saml.tc.names.oasis.EncryptedElementType.type, null );
        }
        
        /**
         * Same as the no-argument form, with the caller's options given to the loader in place of
         * null.
         */
        public static assertion._0._2.saml.tc.names.oasis.EncryptedElementType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (assertion._0._2.saml.tc.names.oasis.EncryptedElementType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( assertion._0._2.saml.tc.names.oasis.EncryptedElementType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static assertion._0._2.saml.tc.names.oasis.EncryptedElementType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the string as XML of this complex type rather than as one of the documents.
          // Malformed text raises XmlException.
          return (assertion._0._2.saml.tc.names.oasis.EncryptedElementType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, assertion._0._2.saml.tc.names.oasis.EncryptedElementType.type, null);
        }
        
        /**
         * Options are used for this parse only, for example to gather errors or keep line numbers.
         * Factory stores nothing between calls.
         */
        public static assertion._0._2.saml.tc.names.oasis.EncryptedElementType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (assertion._0._2.saml.tc.names.oasis.EncryptedElementType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, assertion._0._2.saml.tc.names.oasis.EncryptedElementType.type, options);
        }
        
        /** @param file the file from which to load an xml document */
        public static assertion._0._2.saml.tc.names.oasis.EncryptedElementType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Opens and reads the file. IOException covers file access, and XmlException covers the
          // XML content.
          return (assertion._0._2.saml.tc.names.oasis.EncryptedElementType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, assertion._0._2.saml.tc.names.oasis.EncryptedElementType.type, null);
        }
        
        /**
         * File form with options, for example an encoding to assume for the bytes.
         */
        public static assertion._0._2.saml.tc.names.oasis.EncryptedElementType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (assertion._0._2.saml.tc.names.oasis.EncryptedElementType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, assertion._0._2.saml.tc.names.oasis.EncryptedElementType.type, options);
        }
        
        /**
         * Fetches the URL content before parsing, so retrieval failures appear as IOException.
         */
        public static assertion._0._2.saml.tc.names.oasis.EncryptedElementType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (assertion._0._2.saml.tc.names.oasis.EncryptedElementType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, assertion._0._2.saml.tc.names.oasis.EncryptedElementType.type, null);
        }
        
        public static assertion._0._2.saml.tc.names.oasis.EncryptedElementType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (assertion._0._2.saml.tc.names.oasis.EncryptedElementType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, assertion._0._2.saml.tc.names.oasis.EncryptedElementType.type, options);
        }
        
        /**
         * Bytes are decoded by the parser according to the XML itself, not by the caller.
         */
        public static assertion._0._2.saml.tc.names.oasis.EncryptedElementType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (assertion._0._2.saml.tc.names.oasis.EncryptedElementType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, assertion._0._2.saml.tc.names.oasis.EncryptedElementType.type, null);
        }
        
        /**
         * Byte-stream form with options, such as an encoding override.
         */
        public static assertion._0._2.saml.tc.names.oasis.EncryptedElementType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (assertion._0._2.saml.tc.names.oasis.EncryptedElementType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, assertion._0._2.saml.tc.names.oasis.EncryptedElementType.type, options);
        }
        
        /**
         * The reader has already decoded the characters, so the XML declaration's encoding does
         * not affect reading.
         */
        public static assertion._0._2.saml.tc.names.oasis.EncryptedElementType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (assertion._0._2.saml.tc.names.oasis.EncryptedElementType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, assertion._0._2.saml.tc.names.oasis.EncryptedElementType.type, null);
        }
        
        public static assertion._0._2.saml.tc.names.oasis.EncryptedElementType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (assertion._0._2.saml.tc.names.oasis.EncryptedElementType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, assertion._0._2.saml.tc.names.oasis.EncryptedElementType.type, options);
        }
        
        /**
         * Binds events pulled from a StAX reader. This form declares only XmlException, not
         * IOException.
         */
        public static assertion._0._2.saml.tc.names.oasis.EncryptedElementType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (assertion._0._2.saml.tc.names.oasis.EncryptedElementType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, assertion._0._2.saml.tc.names.oasis.EncryptedElementType.type, null);
        }
        
        public static assertion._0._2.saml.tc.names.oasis.EncryptedElementType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (assertion._0._2.saml.tc.names.oasis.EncryptedElementType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, assertion._0._2.saml.tc.names.oasis.EncryptedElementType.type, options);
        }
        
        /**
         * Binds XML already held in a DOM tree, from the given node, to this type. This lets
         * EncryptedData and EncryptedKey content built with DOM be used through the typed
         * accessors.
         */
        public static assertion._0._2.saml.tc.names.oasis.EncryptedElementType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (assertion._0._2.saml.tc.names.oasis.EncryptedElementType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, assertion._0._2.saml.tc.names.oasis.EncryptedElementType.type, null);
        }
        
        /**
         * Identical to the DOM form above except for passing the caller's options.
         */
        public static assertion._0._2.saml.tc.names.oasis.EncryptedElementType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (assertion._0._2.saml.tc.names.oasis.EncryptedElementType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, assertion._0._2.saml.tc.names.oasis.EncryptedElementType.type, options);
        }
        
        /**
         * Reads the library's own XML input stream rather than StAX, so that stream's
         * XMLStreamException may be thrown as well as XmlException.
         */
        public static assertion._0._2.saml.tc.names.oasis.EncryptedElementType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (assertion._0._2.saml.tc.names.oasis.EncryptedElementType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, assertion._0._2.saml.tc.names.oasis.EncryptedElementType.type, null);
        }
        
        public static assertion._0._2.saml.tc.names.oasis.EncryptedElementType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (assertion._0._2.saml.tc.names.oasis.EncryptedElementType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, assertion._0._2.saml.tc.names.oasis.EncryptedElementType.type, options);
        }
        
        /**
         * Wraps the stream so that its events are validated against this complex type while being
         * read. It returns a stream, not a bound value.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, assertion._0._2.saml.tc.names.oasis.EncryptedElementType.type, null);
        }
        
        /**
         * Validating wrapper that forwards the caller's options.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, assertion._0._2.saml.tc.names.oasis.EncryptedElementType.type, options);
        }
        
        /**
         * Blocks instantiation, so Factory serves only as a holder for the static creation and
         * parsing methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
