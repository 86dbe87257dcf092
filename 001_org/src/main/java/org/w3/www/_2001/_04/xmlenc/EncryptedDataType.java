package org.w3.www._2001._04.xmlenc;

/**
 * An XML EncryptedDataType(@http://www.w3.org/2001/04/xmlenc#).
 *
 * This is a complex type.
 */
public interface EncryptedDataType extends org.w3.www._2001._04.xmlenc.EncryptedType
{
    
    /**
     * Loaded from the same named type system as EncryptedDataDocument.type, but resolved through a
     * different handle, so the two fields name distinct schema types. Resolution happens when the
     * interface initializes. Every Factory method depends on this value being found.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(EncryptedDataType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("encrypteddatatypecc30type");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        public static org.w3.www._2001._04.xmlenc.EncryptedDataType newInstance() {
          // Returns a new, empty instance of this type. Its members are then filled through the
          // setters inherited from EncryptedType.
          return (org.w3.www._2001._04.xmlenc.EncryptedDataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.w3.www._2001._04.xmlenc.EncryptedDataType.type, null );
        }
        
        public static org.w3.www._2001._04.xmlenc.EncryptedDataType newInstance(org.apache.xmlbeans.XmlOptions options) {
          // Differs from the no-argument form only in forwarding the given options; null yields
          // the same result as that form.
          return (org.w3.www._2001._04.xmlenc.EncryptedDataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.w3.www._2001._04.xmlenc.EncryptedDataType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static org.w3.www._2001._04.xmlenc.EncryptedDataType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the text as an instance of this complex type rather than as an
          // EncryptedDataDocument. Use the document's Factory when the input is a full document
          // rooted at EncryptedData and the wrapping element is wanted. Malformed or non-matching
          // input ends in XmlException.
          return (org.w3.www._2001._04.xmlenc.EncryptedDataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, org.w3.www._2001._04.xmlenc.EncryptedDataType.type, null );
        }
        
        public static org.w3.www._2001._04.xmlenc.EncryptedDataType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Options affect only this parse; null behaves as in the one-argument form.
          return (org.w3.www._2001._04.xmlenc.EncryptedDataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, org.w3.www._2001._04.xmlenc.EncryptedDataType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static org.w3.www._2001._04.xmlenc.EncryptedDataType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reading the file is left to the loader. I/O failures come back as IOException and XML
          // problems as XmlException, so callers should handle both.
          return (org.w3.www._2001._04.xmlenc.EncryptedDataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, org.w3.www._2001._04.xmlenc.EncryptedDataType.type, null );
        }
        
        public static org.w3.www._2001._04.xmlenc.EncryptedDataType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.w3.www._2001._04.xmlenc.EncryptedDataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, org.w3.www._2001._04.xmlenc.EncryptedDataType.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static org.w3.www._2001._04.xmlenc.EncryptedDataType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the content at the URL through the loader. Network or read failures arrive as
          // IOException.
          return (org.w3.www._2001._04.xmlenc.EncryptedDataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, org.w3.www._2001._04.xmlenc.EncryptedDataType.type, null );
        }
        
        public static org.w3.www._2001._04.xmlenc.EncryptedDataType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.w3.www._2001._04.xmlenc.EncryptedDataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, org.w3.www._2001._04.xmlenc.EncryptedDataType.type, options );
        }
        
        /** @param is the InputSteam from which to load an xml document */
        public static org.w3.www._2001._04.xmlenc.EncryptedDataType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // With raw bytes, the parser determines the character encoding from the document itself.
          return (org.w3.www._2001._04.xmlenc.EncryptedDataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, org.w3.www._2001._04.xmlenc.EncryptedDataType.type, null );
        }
        
        public static org.w3.www._2001._04.xmlenc.EncryptedDataType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.w3.www._2001._04.xmlenc.EncryptedDataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, org.w3.www._2001._04.xmlenc.EncryptedDataType.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static org.w3.www._2001._04.xmlenc.EncryptedDataType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // With a Reader, decoding is already done, so any encoding declared in the XML is not
          // what turns bytes into characters.
          return (org.w3.www._2001._04.xmlenc.EncryptedDataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, org.w3.www._2001._04.xmlenc.EncryptedDataType.type, null );
        }
        
        public static org.w3.www._2001._04.xmlenc.EncryptedDataType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.w3.www._2001._04.xmlenc.EncryptedDataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, org.w3.www._2001._04.xmlenc.EncryptedDataType.type, options );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static org.w3.www._2001._04.xmlenc.EncryptedDataType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Consumes StAX events from the given reader instead of text. Only XmlException is
          // declared, because the reader already encapsulates the input.
          return (org.w3.www._2001._04.xmlenc.EncryptedDataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, org.w3.www._2001._04.xmlenc.EncryptedDataType.type, null );
        }
        
        public static org.w3.www._2001._04.xmlenc.EncryptedDataType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.w3.www._2001._04.xmlenc.EncryptedDataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, org.w3.www._2001._04.xmlenc.EncryptedDataType.type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static org.w3.www._2001._04.xmlenc.EncryptedDataType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Takes an existing DOM node as input, so no text is parsed again.
          return (org.w3.www._2001._04.xmlenc.EncryptedDataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, org.w3.www._2001._04.xmlenc.EncryptedDataType.type, null );
        }
        
        public static org.w3.www._2001._04.xmlenc.EncryptedDataType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.w3.www._2001._04.xmlenc.EncryptedDataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, org.w3.www._2001._04.xmlenc.EncryptedDataType.type, options );
        }
        
        public static org.w3.www._2001._04.xmlenc.EncryptedDataType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses from XmlBeans' XMLInputStream. Stream failures are reported separately as
          // XMLStreamException.
          return (org.w3.www._2001._04.xmlenc.EncryptedDataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, org.w3.www._2001._04.xmlenc.EncryptedDataType.type, null );
        }
        
        public static org.w3.www._2001._04.xmlenc.EncryptedDataType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // The options form of the XMLInputStream parse; null makes it match the form above.
          return (org.w3.www._2001._04.xmlenc.EncryptedDataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, org.w3.www._2001._04.xmlenc.EncryptedDataType.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapper stream rather than an object: events from xis are checked against
          // this complex type as the caller reads them. Errors therefore show up during reading,
          // not when this method returns.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.w3.www._2001._04.xmlenc.EncryptedDataType.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Forwards the options to the validating wrapper; null gives the defaults.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.w3.www._2001._04.xmlenc.EncryptedDataType.type, options );
        }
        
        /**
         * Factory is a final holder of static methods, reached only through the class name.
         */
        private Factory() { } // No instance of this class allowed
    }
}
