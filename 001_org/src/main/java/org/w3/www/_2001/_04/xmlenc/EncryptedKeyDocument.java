/*
 * Binds a whole XML document whose root is the EncryptedKey element to a typed XmlBeans object. It
 * exposes get, set and add-new access to that root, whose content type is EncryptedKeyType. The
 * nested Factory supplies the only shown ways to obtain an instance: it creates empty documents or
 * parses one from a string, file, URL, byte stream, character reader, StAX reader, DOM node or
 * XMLInputStream. Each method passes the schema type held in the type field to the XmlBeans
 * context type loader and casts the result back to this interface. Overloads without options pass
 * null for the loader's defaults.
 */
package org.w3.www._2001._04.xmlenc;

/**
 * An XML EncryptedKey(@http://www.w3.org/2001/04/xmlenc#).
 *
 * This is a document global element.
 */
public interface EncryptedKeyDocument extends org.apache.xmlbeans.XmlObject
{
    
    /**
     * Comes from the same named type system as the EncryptedData types, through its own handle,
     * and is resolved when this interface first initializes. That is on the first Factory call at
     * the latest, since each one reads this field. A failed lookup leaves the interface unusable.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(EncryptedKeyDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("encryptedkey5f85doctype");
    
    /**
     * Gets the "EncryptedKey" element
     */
    org.w3.www._2001._04.xmlenc.EncryptedKeyType getEncryptedKey();
    
    /**
     * Sets the "EncryptedKey" element
     */
    void setEncryptedKey(org.w3.www._2001._04.xmlenc.EncryptedKeyType encryptedKey);
    
    /**
     * Appends and returns a new empty "EncryptedKey" element
     */
    org.w3.www._2001._04.xmlenc.EncryptedKeyType addNewEncryptedKey();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        public static org.w3.www._2001._04.xmlenc.EncryptedKeyDocument newInstance() {
          // Creates an empty EncryptedKey document. addNewEncryptedKey or setEncryptedKey then
          // supplies its root element.
          return (org.w3.www._2001._04.xmlenc.EncryptedKeyDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.w3.www._2001._04.xmlenc.EncryptedKeyDocument.type, null );
        }
        
        public static org.w3.www._2001._04.xmlenc.EncryptedKeyDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          // Forwards the caller's options to the loader; passing null is equivalent to the
          // no-argument version.
          return (org.w3.www._2001._04.xmlenc.EncryptedKeyDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.w3.www._2001._04.xmlenc.EncryptedKeyDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static org.w3.www._2001._04.xmlenc.EncryptedKeyDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the text as a complete document of this type. For example, text rooted at the
          // EncryptedKey element gives an object whose getEncryptedKey exposes that element as
          // EncryptedKeyType. A root the loader cannot match to this type, or text that is not
          // well-formed, is reported as XmlException.
          return (org.w3.www._2001._04.xmlenc.EncryptedKeyDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, org.w3.www._2001._04.xmlenc.EncryptedKeyDocument.type, null );
        }
        
        public static org.w3.www._2001._04.xmlenc.EncryptedKeyDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Options govern only this one parse; null gives the same behaviour as the one-argument
          // parse.
          return (org.w3.www._2001._04.xmlenc.EncryptedKeyDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, org.w3.www._2001._04.xmlenc.EncryptedKeyDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static org.w3.www._2001._04.xmlenc.EncryptedKeyDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader reads the file itself. Access problems come back as IOException and content
          // problems as XmlException, so callers must catch both.
          return (org.w3.www._2001._04.xmlenc.EncryptedKeyDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, org.w3.www._2001._04.xmlenc.EncryptedKeyDocument.type, null );
        }
        
        public static org.w3.www._2001._04.xmlenc.EncryptedKeyDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.w3.www._2001._04.xmlenc.EncryptedKeyDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, org.w3.www._2001._04.xmlenc.EncryptedKeyDocument.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static org.w3.www._2001._04.xmlenc.EncryptedKeyDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Retrieves the document through the URL. Any failure to connect or read is an
          // IOException, raised before the content is checked against this type.
          return (org.w3.www._2001._04.xmlenc.EncryptedKeyDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, org.w3.www._2001._04.xmlenc.EncryptedKeyDocument.type, null );
        }
        
        public static org.w3.www._2001._04.xmlenc.EncryptedKeyDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.w3.www._2001._04.xmlenc.EncryptedKeyDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, org.w3.www._2001._04.xmlenc.EncryptedKeyDocument.type, options );
        }
        
        /** @param is the InputSteam from which to load an xml document */
        public static org.w3.www._2001._04.xmlenc.EncryptedKeyDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte input leaves encoding detection to the XML parser, which takes it from the
          // document's declaration or byte order.
          return (org.w3.www._2001._04.xmlenc.EncryptedKeyDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, org.w3.www._2001._04.xmlenc.EncryptedKeyDocument.type, null );
        }
        
        public static org.w3.www._2001._04.xmlenc.EncryptedKeyDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.w3.www._2001._04.xmlenc.EncryptedKeyDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, org.w3.www._2001._04.xmlenc.EncryptedKeyDocument.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static org.w3.www._2001._04.xmlenc.EncryptedKeyDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Character input is decoded by the Reader beforehand, so the XML declaration's encoding
          // does not drive decoding here.
          return (org.w3.www._2001._04.xmlenc.EncryptedKeyDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, org.w3.www._2001._04.xmlenc.EncryptedKeyDocument.type, null );
        }
        
        public static org.w3.www._2001._04.xmlenc.EncryptedKeyDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.w3.www._2001._04.xmlenc.EncryptedKeyDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, org.w3.www._2001._04.xmlenc.EncryptedKeyDocument.type, options );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static org.w3.www._2001._04.xmlenc.EncryptedKeyDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the document from events pulled from the StAX reader, without reparsing text.
          // The only declared failure is XmlException.
          return (org.w3.www._2001._04.xmlenc.EncryptedKeyDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, org.w3.www._2001._04.xmlenc.EncryptedKeyDocument.type, null );
        }
        
        public static org.w3.www._2001._04.xmlenc.EncryptedKeyDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.w3.www._2001._04.xmlenc.EncryptedKeyDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, org.w3.www._2001._04.xmlenc.EncryptedKeyDocument.type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static org.w3.www._2001._04.xmlenc.EncryptedKeyDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds from an existing DOM node, so no text is parsed again and no IOException can
          // arise.
          return (org.w3.www._2001._04.xmlenc.EncryptedKeyDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, org.w3.www._2001._04.xmlenc.EncryptedKeyDocument.type, null );
        }
        
        public static org.w3.www._2001._04.xmlenc.EncryptedKeyDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.w3.www._2001._04.xmlenc.EncryptedKeyDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, org.w3.www._2001._04.xmlenc.EncryptedKeyDocument.type, options );
        }
        
        public static org.w3.www._2001._04.xmlenc.EncryptedKeyDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads from XmlBeans' own XMLInputStream. Errors from the stream itself are reported as
          // XMLStreamException, apart from XmlException.
          return (org.w3.www._2001._04.xmlenc.EncryptedKeyDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, org.w3.www._2001._04.xmlenc.EncryptedKeyDocument.type, null );
        }
        
        public static org.w3.www._2001._04.xmlenc.EncryptedKeyDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same as the form above but with the caller's options; null restores the defaults.
          return (org.w3.www._2001._04.xmlenc.EncryptedKeyDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, org.w3.www._2001._04.xmlenc.EncryptedKeyDocument.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Creates no document. The returned stream passes on the events from xis while checking
          // them against this document type, so problems are reported as the caller reads, not
          // when this method returns.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.w3.www._2001._04.xmlenc.EncryptedKeyDocument.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Sends the caller's options to the validating wrapper; null selects the defaults, as in
          // the one-argument form.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.w3.www._2001._04.xmlenc.EncryptedKeyDocument.type, options );
        }
        
        /**
         * The final class with a private constructor leaves static calls through Factory as its
         * only use.
         */
        private Factory() { } // No instance of this class allowed
    }
}
