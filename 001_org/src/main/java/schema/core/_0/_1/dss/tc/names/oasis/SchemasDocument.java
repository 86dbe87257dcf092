/*
 * Declares the typed XmlBeans binding for a document whose root is a schemas element, with that
 * element's content typed as SchemasType. The document type is resolved once from the shared
 * compiled type system. The Factory's create, parse and validating-stream methods all hand it to
 * the context type loader. No nested element interface is declared, so element content is created
 * through addNewSchemas or supplied to setSchemas as a SchemasType.
 */
package schema.core._0._1.dss.tc.names.oasis;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * A document containing one schemas element.
 *
 * This is a complex type.
 */
public interface SchemasDocument extends XmlObject
{
    /**
     * Resolved when the interface is initialized, by loading the named type system through this
     * interface's class loader and looking up the document handle. Every Factory method below
     * depends on it.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(SchemasDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("schemas4ba5doctype");
    
    /**
     * Gets the "schemas" element
     */
    SchemasType getSchemas();
    
    /**
     * Sets the "schemas" element
     */
    void setSchemas(SchemasType schemas);
    
    /**
     * Appends and returns a new empty "schemas" element
     */
    SchemasType addNewSchemas();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty document with default options. The schemas element does not exist until
         * addNewSchemas or setSchemas supplies it.
         */
        public static SchemasDocument newInstance() {
          return (SchemasDocument) XmlBeans.getContextTypeLoader().newInstance( SchemasDocument.type, null ); }
        
        /**
         * Same as above with options applied; null behaves like the no-argument form.
         */
        public static SchemasDocument newInstance(XmlOptions options) {
          return (SchemasDocument) XmlBeans.getContextTypeLoader().newInstance( SchemasDocument.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static SchemasDocument parse(java.lang.String xmlAsString) throws XmlException {
          // Parses XML text as this document. Content the loader rejects raises XmlException.
          return (SchemasDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, SchemasDocument.type, null ); }
        
        public static SchemasDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (SchemasDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, SchemasDocument.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static SchemasDocument parse(java.io.File file) throws XmlException, java.io.IOException {
          // Reads the file before parsing. Read failures are IOException, and content failures are
          // XmlException.
          return (SchemasDocument) XmlBeans.getContextTypeLoader().parse( file, SchemasDocument.type, null ); }
        
        public static SchemasDocument parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
          return (SchemasDocument) XmlBeans.getContextTypeLoader().parse( file, SchemasDocument.type, options ); }
        
        public static SchemasDocument parse(java.net.URL u) throws XmlException, java.io.IOException {
          // Fetches from the URL, then parses. Fetch failures surface as IOException.
          return (SchemasDocument) XmlBeans.getContextTypeLoader().parse( u, SchemasDocument.type, null ); }
        
        public static SchemasDocument parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
          return (SchemasDocument) XmlBeans.getContextTypeLoader().parse( u, SchemasDocument.type, options ); }
        
        public static SchemasDocument parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          // Parses bytes, so the parser takes the encoding from the XML itself.
          return (SchemasDocument) XmlBeans.getContextTypeLoader().parse( is, SchemasDocument.type, null ); }
        
        public static SchemasDocument parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          return (SchemasDocument) XmlBeans.getContextTypeLoader().parse( is, SchemasDocument.type, options ); }
        
        public static SchemasDocument parse(java.io.Reader r) throws XmlException, java.io.IOException {
          // Parses characters that are already decoded, so any encoding declared in the text does
          // not change how they are read.
          return (SchemasDocument) XmlBeans.getContextTypeLoader().parse( r, SchemasDocument.type, null ); }
        
        public static SchemasDocument parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          return (SchemasDocument) XmlBeans.getContextTypeLoader().parse( r, SchemasDocument.type, options ); }
        
        public static SchemasDocument parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          // Builds the document from StAX reader events. Only XmlException is declared.
          return (SchemasDocument) XmlBeans.getContextTypeLoader().parse( sr, SchemasDocument.type, null ); }
        
        public static SchemasDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (SchemasDocument) XmlBeans.getContextTypeLoader().parse( sr, SchemasDocument.type, options ); }
        
        public static SchemasDocument parse(org.w3c.dom.Node node) throws XmlException {
          // Types an existing DOM node as this document instead of parsing text.
          return (SchemasDocument) XmlBeans.getContextTypeLoader().parse( node, SchemasDocument.type, null ); }
        
        public static SchemasDocument parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (SchemasDocument) XmlBeans.getContextTypeLoader().parse( node, SchemasDocument.type, options ); }
        
        public static SchemasDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses XmlBeans XMLInputStream events. Stream errors are declared as
          // XMLStreamException.
          return (SchemasDocument) XmlBeans.getContextTypeLoader().parse( xis, SchemasDocument.type, null ); }
        
        public static SchemasDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (SchemasDocument) XmlBeans.getContextTypeLoader().parse( xis, SchemasDocument.type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the stream so that its events are validated against this document type as they
          // are read; no document is built.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, SchemasDocument.type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper with options; null matches the one-argument overload.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, SchemasDocument.type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
