/*
 * Binds a whole XML document whose root is the EncryptedData element to a typed XmlBeans object.
 * It offers get, set and add-new access to that root, plus a Factory of static entry points. Every
 * Factory method asks the XmlBeans context type loader to create or parse an instance of the
 * schema type held in the type field, then casts the result to this interface, so the cast holds
 * only because that same type is passed in. Each overload without options passes null, which
 * selects the loader's defaults, and otherwise behaves like its twin.
 */
package org.w3.www._2001._04.xmlenc;

/**
 * An XML EncryptedData(@http://www.w3.org/2001/04/xmlenc#).
 *
 * This is a document global element.
 */
public interface EncryptedDataDocument extends org.apache.xmlbeans.XmlObject
{
    
    /**
     * Resolved once, when the interface is first initialized: the named type system is loaded
     * through this interface's own class loader, and the handle is looked up inside it. Every
     * Factory method reads this field, so the first factory call is what triggers the lookup. If
     * the lookup fails, the interface cannot initialize and every later use of it fails too.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(EncryptedDataDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("encrypteddata39c6doctype");
    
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
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Builds an empty document of this type with default options, ready for
         * addNewEncryptedData or setEncryptedData to supply the root element.
         */
        public static org.w3.www._2001._04.xmlenc.EncryptedDataDocument newInstance() {
          return (org.w3.www._2001._04.xmlenc.EncryptedDataDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.w3.www._2001._04.xmlenc.EncryptedDataDocument.type, null );
        }
        
        /**
         * Passes the caller's options to the loader; passing null gives exactly the no-argument
         * form, which hands null itself.
         */
        public static org.w3.www._2001._04.xmlenc.EncryptedDataDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (org.w3.www._2001._04.xmlenc.EncryptedDataDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.w3.www._2001._04.xmlenc.EncryptedDataDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static org.w3.www._2001._04.xmlenc.EncryptedDataDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as a document of this type. For example, a string whose root
          // is the EncryptedData element yields an object whose getEncryptedData reaches that
          // root's contents. Text that is not well-formed XML, or whose root the loader cannot
          // match to this type, is reported as XmlException.
          return (org.w3.www._2001._04.xmlenc.EncryptedDataDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, org.w3.www._2001._04.xmlenc.EncryptedDataDocument.type, null );
        }
        
        public static org.w3.www._2001._04.xmlenc.EncryptedDataDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // The options apply only to this one parse; null makes it identical to the one-argument
          // form above.
          return (org.w3.www._2001._04.xmlenc.EncryptedDataDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, org.w3.www._2001._04.xmlenc.EncryptedDataDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static org.w3.www._2001._04.xmlenc.EncryptedDataDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader opens and reads the file itself, so a missing or unreadable file surfaces
          // as IOException, while bad or mismatched XML surfaces as XmlException.
          return (org.w3.www._2001._04.xmlenc.EncryptedDataDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, org.w3.www._2001._04.xmlenc.EncryptedDataDocument.type, null );
        }
        
        public static org.w3.www._2001._04.xmlenc.EncryptedDataDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.w3.www._2001._04.xmlenc.EncryptedDataDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, org.w3.www._2001._04.xmlenc.EncryptedDataDocument.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static org.w3.www._2001._04.xmlenc.EncryptedDataDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The document is fetched from the URL through the loader, so a failed connection or
          // read is reported as IOException before any XML checks happen.
          return (org.w3.www._2001._04.xmlenc.EncryptedDataDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, org.w3.www._2001._04.xmlenc.EncryptedDataDocument.type, null );
        }
        
        public static org.w3.www._2001._04.xmlenc.EncryptedDataDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.w3.www._2001._04.xmlenc.EncryptedDataDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, org.w3.www._2001._04.xmlenc.EncryptedDataDocument.type, options );
        }
        
        /** @param is the InputSteam from which to load an xml document */
        public static org.w3.www._2001._04.xmlenc.EncryptedDataDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte input lets the XML parser work out the character encoding from the document's own
          // declaration, unlike the Reader form below.
          return (org.w3.www._2001._04.xmlenc.EncryptedDataDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, org.w3.www._2001._04.xmlenc.EncryptedDataDocument.type, null );
        }
        
        public static org.w3.www._2001._04.xmlenc.EncryptedDataDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.w3.www._2001._04.xmlenc.EncryptedDataDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, org.w3.www._2001._04.xmlenc.EncryptedDataDocument.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static org.w3.www._2001._04.xmlenc.EncryptedDataDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Characters reach the parser already decoded by the Reader, so the encoding named in
          // the XML declaration plays no part in decoding them.
          return (org.w3.www._2001._04.xmlenc.EncryptedDataDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, org.w3.www._2001._04.xmlenc.EncryptedDataDocument.type, null );
        }
        
        public static org.w3.www._2001._04.xmlenc.EncryptedDataDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.w3.www._2001._04.xmlenc.EncryptedDataDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, org.w3.www._2001._04.xmlenc.EncryptedDataDocument.type, options );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static org.w3.www._2001._04.xmlenc.EncryptedDataDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the document from the events the StAX reader supplies rather than from raw
          // text.
          return (org.w3.www._2001._04.xmlenc.EncryptedDataDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, org.w3.www._2001._04.xmlenc.EncryptedDataDocument.type, null );
        }
        
        public static org.w3.www._2001._04.xmlenc.EncryptedDataDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.w3.www._2001._04.xmlenc.EncryptedDataDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, org.w3.www._2001._04.xmlenc.EncryptedDataDocument.type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static org.w3.www._2001._04.xmlenc.EncryptedDataDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Loads from an existing DOM node instead of text, so no character parsing happens
          // again. Only XmlException is declared, since no I/O takes place.
          return (org.w3.www._2001._04.xmlenc.EncryptedDataDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, org.w3.www._2001._04.xmlenc.EncryptedDataDocument.type, null );
        }
        
        public static org.w3.www._2001._04.xmlenc.EncryptedDataDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.w3.www._2001._04.xmlenc.EncryptedDataDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, org.w3.www._2001._04.xmlenc.EncryptedDataDocument.type, options );
        }
        
        public static org.w3.www._2001._04.xmlenc.EncryptedDataDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XmlBeans' own XMLInputStream form; besides XmlException it can raise
          // XMLStreamException from the stream itself.
          return (org.w3.www._2001._04.xmlenc.EncryptedDataDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, org.w3.www._2001._04.xmlenc.EncryptedDataDocument.type, null );
        }
        
        public static org.w3.www._2001._04.xmlenc.EncryptedDataDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (org.w3.www._2001._04.xmlenc.EncryptedDataDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, org.w3.www._2001._04.xmlenc.EncryptedDataDocument.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Builds no document. It returns a stream that checks events from xis against this type
          // as they are read, so validation problems appear while the result is consumed, not at
          // this call.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.w3.www._2001._04.xmlenc.EncryptedDataDocument.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same as the one-argument form but with the caller's options; null gives the defaults.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.w3.www._2001._04.xmlenc.EncryptedDataDocument.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
