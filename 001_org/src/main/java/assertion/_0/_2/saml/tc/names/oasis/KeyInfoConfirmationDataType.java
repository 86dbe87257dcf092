/*
 * Connects the KeyInfoConfirmationDataType schema type to a Java interface and gives static ways
 * to create or read instances of it. It extends SubjectConfirmationDataType and adds accessors
 * that treat the KeyInfo children as one ordered, indexed list. That list can be read whole or by
 * index, replaced whole or one slot at a time, grown by inserting or appending new empty children,
 * and shrunk by removal. For example, with three children, inserting at index 1 gives four, and
 * the child that was at 1 moves to 2. Every Factory method passes the static type field to the
 * context type loader, so that field decides what is created or parsed.
 */
package assertion._0._2.saml.tc.names.oasis;

/**
 * An XML KeyInfoConfirmationDataType(@urn:oasis:names:tc:SAML:2.0:assertion).
 *
 * This is a complex type.
 */
public interface KeyInfoConfirmationDataType extends assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDataType
{
    /**
     * Set once, when the interface is first initialized. The type system is looked up through this
     * interface's own class loader, and the handle string then selects this single type within it.
     * The type system name is the same in every type shown in this package, so they all resolve
     * from one type system. Each Factory method below passes this field, which is what ties the
     * objects it returns to KeyInfoConfirmationDataType.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(KeyInfoConfirmationDataType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("keyinfoconfirmationdatatype65edtype");
    
    /**
     * Gets array of all "KeyInfo" elements
     */
    org.w3.www._2000._09.xmldsig.KeyInfoType[] getKeyInfoArray();
    
    /**
     * Gets ith "KeyInfo" element
     */
    org.w3.www._2000._09.xmldsig.KeyInfoType getKeyInfoArray(int i);
    
    /**
     * Returns number of "KeyInfo" element
     */
    int sizeOfKeyInfoArray();
    
    /**
     * Sets array of all "KeyInfo" element
     */
    void setKeyInfoArray(org.w3.www._2000._09.xmldsig.KeyInfoType[] keyInfoArray);
    
    /**
     * Sets ith "KeyInfo" element
     */
    void setKeyInfoArray(int i, org.w3.www._2000._09.xmldsig.KeyInfoType keyInfo);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "KeyInfo" element
     */
    org.w3.www._2000._09.xmldsig.KeyInfoType insertNewKeyInfo(int i);
    
    /**
     * Appends and returns a new empty "KeyInfo" element
     */
    org.w3.www._2000._09.xmldsig.KeyInfoType addNewKeyInfo();
    
    /**
     * Removes the ith "KeyInfo" element
     */
    void removeKeyInfo(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty instance with default behaviour, because null is passed for the
         * options. The loader is fetched from XmlBeans.getContextTypeLoader on every call, while
         * the type itself was resolved through the interface's class loader. The cast to this
         * interface throws ClassCastException if the returned object does not implement it.
         */
        public static assertion._0._2.saml.tc.names.oasis.KeyInfoConfirmationDataType newInstance() {
          return (assertion._0._2.saml.tc.names.oasis.KeyInfoConfirmationDataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( assertion._0._2.saml.tc.names.oasis.KeyInfoConfirmationDataType.type, null );
        }
        
        /**
         * Same as the overload above, except that the caller's options go to the loader. Passing
         * null here gives the same result as the no-argument form.
         */
        public static assertion._0._2.saml.tc.names.oasis.KeyInfoConfirmationDataType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (assertion._0._2.saml.tc.names.oasis.KeyInfoConfirmationDataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( assertion._0._2.saml.tc.names.oasis.KeyInfoConfirmationDataType.type, options );
        }
        
        /**
         * Reads XML text already held in memory as content of this type. Text that cannot be read
         * that way is reported as XmlException, and no IOException is declared because no source
         * has to be opened.
         */
        public static assertion._0._2.saml.tc.names.oasis.KeyInfoConfirmationDataType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          return (assertion._0._2.saml.tc.names.oasis.KeyInfoConfirmationDataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, assertion._0._2.saml.tc.names.oasis.KeyInfoConfirmationDataType.type, null );
        }
        
        /**
         * String parse with caller options, which go to the loader unchanged. A null value behaves
         * like the one-argument overload.
         */
        public static assertion._0._2.saml.tc.names.oasis.KeyInfoConfirmationDataType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (assertion._0._2.saml.tc.names.oasis.KeyInfoConfirmationDataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, assertion._0._2.saml.tc.names.oasis.KeyInfoConfirmationDataType.type, options );
        }
        
        /**
         * Reads the XML from a file. IOException covers failures to open or read it, and
         * XmlException covers content that cannot be taken as this type.
         */
        public static assertion._0._2.saml.tc.names.oasis.KeyInfoConfirmationDataType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (assertion._0._2.saml.tc.names.oasis.KeyInfoConfirmationDataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, assertion._0._2.saml.tc.names.oasis.KeyInfoConfirmationDataType.type, null );
        }
        
        /**
         * File parse with the caller's options passed through.
         */
        public static assertion._0._2.saml.tc.names.oasis.KeyInfoConfirmationDataType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (assertion._0._2.saml.tc.names.oasis.KeyInfoConfirmationDataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, assertion._0._2.saml.tc.names.oasis.KeyInfoConfirmationDataType.type, options );
        }
        
        /**
         * Fetches the XML from a URL before parsing it, so access or transfer failures come back
         * as IOException and bad content as XmlException.
         */
        public static assertion._0._2.saml.tc.names.oasis.KeyInfoConfirmationDataType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (assertion._0._2.saml.tc.names.oasis.KeyInfoConfirmationDataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, assertion._0._2.saml.tc.names.oasis.KeyInfoConfirmationDataType.type, null );
        }
        
        /**
         * URL parse with the caller's options passed through.
         */
        public static assertion._0._2.saml.tc.names.oasis.KeyInfoConfirmationDataType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (assertion._0._2.saml.tc.names.oasis.KeyInfoConfirmationDataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, assertion._0._2.saml.tc.names.oasis.KeyInfoConfirmationDataType.type, options );
        }
        
        /**
         * Parses from a byte stream, which leaves character decoding to the XML parser rather than
         * to the caller.
         */
        public static assertion._0._2.saml.tc.names.oasis.KeyInfoConfirmationDataType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (assertion._0._2.saml.tc.names.oasis.KeyInfoConfirmationDataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, assertion._0._2.saml.tc.names.oasis.KeyInfoConfirmationDataType.type, null );
        }
        
        /**
         * Byte-stream parse with the caller's options passed through.
         */
        public static assertion._0._2.saml.tc.names.oasis.KeyInfoConfirmationDataType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (assertion._0._2.saml.tc.names.oasis.KeyInfoConfirmationDataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, assertion._0._2.saml.tc.names.oasis.KeyInfoConfirmationDataType.type, options );
        }
        
        /**
         * Parses from a character stream, so the caller's Reader has already settled how the bytes
         * were decoded.
         */
        public static assertion._0._2.saml.tc.names.oasis.KeyInfoConfirmationDataType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (assertion._0._2.saml.tc.names.oasis.KeyInfoConfirmationDataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, assertion._0._2.saml.tc.names.oasis.KeyInfoConfirmationDataType.type, null );
        }
        
        /**
         * Reader parse with the caller's options passed through.
         */
        public static assertion._0._2.saml.tc.names.oasis.KeyInfoConfirmationDataType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (assertion._0._2.saml.tc.names.oasis.KeyInfoConfirmationDataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, assertion._0._2.saml.tc.names.oasis.KeyInfoConfirmationDataType.type, options );
        }
        
        /**
         * Builds the instance from a StAX reader supplied by the caller. Only XmlException is
         * declared for this source.
         */
        public static assertion._0._2.saml.tc.names.oasis.KeyInfoConfirmationDataType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (assertion._0._2.saml.tc.names.oasis.KeyInfoConfirmationDataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, assertion._0._2.saml.tc.names.oasis.KeyInfoConfirmationDataType.type, null );
        }
        
        /**
         * StAX parse with the caller's options passed through.
         */
        public static assertion._0._2.saml.tc.names.oasis.KeyInfoConfirmationDataType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (assertion._0._2.saml.tc.names.oasis.KeyInfoConfirmationDataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, assertion._0._2.saml.tc.names.oasis.KeyInfoConfirmationDataType.type, options );
        }
        
        /**
         * Builds the instance from an existing DOM node instead of raw text, so no decoding or I/O
         * step is involved and only XmlException is declared.
         */
        public static assertion._0._2.saml.tc.names.oasis.KeyInfoConfirmationDataType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (assertion._0._2.saml.tc.names.oasis.KeyInfoConfirmationDataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, assertion._0._2.saml.tc.names.oasis.KeyInfoConfirmationDataType.type, null );
        }
        
        /**
         * DOM parse with the caller's options passed through.
         */
        public static assertion._0._2.saml.tc.names.oasis.KeyInfoConfirmationDataType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (assertion._0._2.saml.tc.names.oasis.KeyInfoConfirmationDataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, assertion._0._2.saml.tc.names.oasis.KeyInfoConfirmationDataType.type, options );
        }
        
        /**
         * Parses from the XMLBeans XMLInputStream type, which adds XMLStreamException to the
         * failures the caller must handle.
         */
        public static assertion._0._2.saml.tc.names.oasis.KeyInfoConfirmationDataType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (assertion._0._2.saml.tc.names.oasis.KeyInfoConfirmationDataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, assertion._0._2.saml.tc.names.oasis.KeyInfoConfirmationDataType.type, null );
        }
        
        /**
         * XMLInputStream parse with the caller's options passed through.
         */
        public static assertion._0._2.saml.tc.names.oasis.KeyInfoConfirmationDataType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (assertion._0._2.saml.tc.names.oasis.KeyInfoConfirmationDataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, assertion._0._2.saml.tc.names.oasis.KeyInfoConfirmationDataType.type, options );
        }
        
        /**
         * Builds no object. It returns a stream that wraps the given one and validates its content
         * against this type, so the checking happens as the caller reads from the returned stream.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, assertion._0._2.saml.tc.names.oasis.KeyInfoConfirmationDataType.type, null );
        }
        
        /**
         * Validating wrapper with the caller's options passed through; null behaves like the
         * overload above.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, assertion._0._2.saml.tc.names.oasis.KeyInfoConfirmationDataType.type, options );
        }
        
        /**
         * Every member of Factory is static and it holds no state, so the private constructor
         * leaves it as a holder for these methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
