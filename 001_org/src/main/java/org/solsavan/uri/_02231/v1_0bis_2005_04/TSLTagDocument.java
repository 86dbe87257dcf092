/*
 * Wraps a whole XML document whose root is a single TSLTag element holding a string, and serves as
 * the entry point for reading such documents. Every Factory method forwards to the context type
 * loader together with the type field. Input from strings, files, URLs, byte or character streams,
 * StAX readers, DOM nodes or XmlBeans input streams therefore all ends up as the same document
 * type. Each source has a pair of overloads, one passing null options and one taking the caller's
 * options. Once parsed, getTSLTag and xgetTSLTag read the root's text, and setTSLTag or xsetTSLTag
 * replace it.
 */
package org.solsavan.uri._02231.v1_0bis_2005_04;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * A document containing one TSLTag(@http://uri.solsavan.org/02231/v1.0bis-2005-04#) element.
 *
 * This is a complex type.
 */
public interface TSLTagDocument extends XmlObject
{
    /**
     * Identifies the document type, not the string type of the TSLTag element itself. Every parse
     * and creation call below passes this object, which is why the cast on each result matches
     * what the loader returns.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(TSLTagDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("tsltage52edoctype");
    
    /**
     * Gets the "TSLTag" element
     */
    String getTSLTag();
    
    /**
     * Gets (as xml) the "TSLTag" element
     */
    org.apache.xmlbeans.XmlString xgetTSLTag();
    
    /**
     * Sets the "TSLTag" element
     */
    void setTSLTag(String tslTag);
    
    /**
     * Sets (as xml) the "TSLTag" element
     */
    void xsetTSLTag(org.apache.xmlbeans.XmlString tslTag);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Produces an empty document with no TSLTag root yet. Calling setTSLTag("A") afterwards
         * creates the root element with text A, and getTSLTag then returns "A".
         */
        public static org.solsavan.uri._02231.v1_0bis_2005_04.TSLTagDocument newInstance() {
          return (org.solsavan.uri._02231.v1_0bis_2005_04.TSLTagDocument) XmlBeans.getContextTypeLoader().newInstance( org.solsavan.uri._02231.v1_0bis_2005_04.TSLTagDocument.type, null ); }
        
        /**
         * Same as the no-argument form, but with the caller's options; null matches the other
         * form.
         */
        public static org.solsavan.uri._02231.v1_0bis_2005_04.TSLTagDocument newInstance(XmlOptions options) {
          return (org.solsavan.uri._02231.v1_0bis_2005_04.TSLTagDocument) XmlBeans.getContextTypeLoader().newInstance( org.solsavan.uri._02231.v1_0bis_2005_04.TSLTagDocument.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static org.solsavan.uri._02231.v1_0bis_2005_04.TSLTagDocument parse(java.lang.String xmlAsString) throws XmlException {
          // Reads the XML text held in the string itself, not a file name or URL, and reports
          // malformed markup as XmlException. Parsing builds the document but does not check it
          // against the schema, so call validate() on the result when the content must conform.
          return (org.solsavan.uri._02231.v1_0bis_2005_04.TSLTagDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, org.solsavan.uri._02231.v1_0bis_2005_04.TSLTagDocument.type, null ); }
        
        /**
         * The options can, for example, ask the parser to strip comments or whitespace or to
         * collect errors into a list; null gives the one-argument behaviour.
         */
        public static org.solsavan.uri._02231.v1_0bis_2005_04.TSLTagDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (org.solsavan.uri._02231.v1_0bis_2005_04.TSLTagDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, org.solsavan.uri._02231.v1_0bis_2005_04.TSLTagDocument.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static org.solsavan.uri._02231.v1_0bis_2005_04.TSLTagDocument parse(java.io.File file) throws XmlException, java.io.IOException {
          // Loads and parses the file's contents. A failure to open or read the file surfaces as
          // IOException, while bad XML surfaces as XmlException.
          return (org.solsavan.uri._02231.v1_0bis_2005_04.TSLTagDocument) XmlBeans.getContextTypeLoader().parse( file, org.solsavan.uri._02231.v1_0bis_2005_04.TSLTagDocument.type, null ); }
        
        public static org.solsavan.uri._02231.v1_0bis_2005_04.TSLTagDocument parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
          return (org.solsavan.uri._02231.v1_0bis_2005_04.TSLTagDocument) XmlBeans.getContextTypeLoader().parse( file, org.solsavan.uri._02231.v1_0bis_2005_04.TSLTagDocument.type, options ); }
        
        /**
         * Opens the URL and parses what it returns, so a network or resource failure appears as
         * IOException.
         */
        public static org.solsavan.uri._02231.v1_0bis_2005_04.TSLTagDocument parse(java.net.URL u) throws XmlException, java.io.IOException {
          return (org.solsavan.uri._02231.v1_0bis_2005_04.TSLTagDocument) XmlBeans.getContextTypeLoader().parse( u, org.solsavan.uri._02231.v1_0bis_2005_04.TSLTagDocument.type, null ); }
        
        public static org.solsavan.uri._02231.v1_0bis_2005_04.TSLTagDocument parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
          return (org.solsavan.uri._02231.v1_0bis_2005_04.TSLTagDocument) XmlBeans.getContextTypeLoader().parse( u, org.solsavan.uri._02231.v1_0bis_2005_04.TSLTagDocument.type, options ); }
        
        /**
         * Reads raw bytes and leaves character decoding to the XML parser, which follows the
         * document's encoding declaration.
         */
        public static org.solsavan.uri._02231.v1_0bis_2005_04.TSLTagDocument parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          return (org.solsavan.uri._02231.v1_0bis_2005_04.TSLTagDocument) XmlBeans.getContextTypeLoader().parse( is, org.solsavan.uri._02231.v1_0bis_2005_04.TSLTagDocument.type, null ); }
        
        public static org.solsavan.uri._02231.v1_0bis_2005_04.TSLTagDocument parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          return (org.solsavan.uri._02231.v1_0bis_2005_04.TSLTagDocument) XmlBeans.getContextTypeLoader().parse( is, org.solsavan.uri._02231.v1_0bis_2005_04.TSLTagDocument.type, options ); }
        
        /**
         * Reads characters that are already decoded, so an encoding declaration inside the
         * document does not change how the text is read.
         */
        public static org.solsavan.uri._02231.v1_0bis_2005_04.TSLTagDocument parse(java.io.Reader r) throws XmlException, java.io.IOException {
          return (org.solsavan.uri._02231.v1_0bis_2005_04.TSLTagDocument) XmlBeans.getContextTypeLoader().parse( r, org.solsavan.uri._02231.v1_0bis_2005_04.TSLTagDocument.type, null ); }
        
        public static org.solsavan.uri._02231.v1_0bis_2005_04.TSLTagDocument parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          return (org.solsavan.uri._02231.v1_0bis_2005_04.TSLTagDocument) XmlBeans.getContextTypeLoader().parse( r, org.solsavan.uri._02231.v1_0bis_2005_04.TSLTagDocument.type, options ); }
        
        /**
         * Builds the document from the events of a StAX reader; unlike the byte and character
         * sources, this form declares only XmlException.
         */
        public static org.solsavan.uri._02231.v1_0bis_2005_04.TSLTagDocument parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          return (org.solsavan.uri._02231.v1_0bis_2005_04.TSLTagDocument) XmlBeans.getContextTypeLoader().parse( sr, org.solsavan.uri._02231.v1_0bis_2005_04.TSLTagDocument.type, null ); }
        
        public static org.solsavan.uri._02231.v1_0bis_2005_04.TSLTagDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (org.solsavan.uri._02231.v1_0bis_2005_04.TSLTagDocument) XmlBeans.getContextTypeLoader().parse( sr, org.solsavan.uri._02231.v1_0bis_2005_04.TSLTagDocument.type, options ); }
        
        /**
         * Builds the document from an existing DOM node, such as a Document or Element, instead of
         * from serialized text.
         */
        public static org.solsavan.uri._02231.v1_0bis_2005_04.TSLTagDocument parse(org.w3c.dom.Node node) throws XmlException {
          return (org.solsavan.uri._02231.v1_0bis_2005_04.TSLTagDocument) XmlBeans.getContextTypeLoader().parse( node, org.solsavan.uri._02231.v1_0bis_2005_04.TSLTagDocument.type, null ); }
        
        public static org.solsavan.uri._02231.v1_0bis_2005_04.TSLTagDocument parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (org.solsavan.uri._02231.v1_0bis_2005_04.TSLTagDocument) XmlBeans.getContextTypeLoader().parse( node, org.solsavan.uri._02231.v1_0bis_2005_04.TSLTagDocument.type, options ); }
        
        /**
         * Accepts the XmlBeans XMLInputStream, whose read errors are declared as
         * XMLStreamException alongside XmlException.
         */
        public static org.solsavan.uri._02231.v1_0bis_2005_04.TSLTagDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (org.solsavan.uri._02231.v1_0bis_2005_04.TSLTagDocument) XmlBeans.getContextTypeLoader().parse( xis, org.solsavan.uri._02231.v1_0bis_2005_04.TSLTagDocument.type, null ); }
        
        public static org.solsavan.uri._02231.v1_0bis_2005_04.TSLTagDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (org.solsavan.uri._02231.v1_0bis_2005_04.TSLTagDocument) XmlBeans.getContextTypeLoader().parse( xis, org.solsavan.uri._02231.v1_0bis_2005_04.TSLTagDocument.type, options ); }
        
        /**
         * Returns a wrapped stream instead of a document. The wrapper checks the events against
         * this document type as they are read, so problems show up while the returned stream is
         * consumed.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.solsavan.uri._02231.v1_0bis_2005_04.TSLTagDocument.type, null ); }
        
        /**
         * Does the same wrapping with the caller's options, which can carry settings such as an
         * error listener; null matches the one-argument form.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.solsavan.uri._02231.v1_0bis_2005_04.TSLTagDocument.type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
