/*
 * Declares typed XmlBeans bindings for a document whose root is a returnTransformedDocument
 * element, whose element interface carries accessors only for an integer WhichReference attribute.
 * Each interface resolves its SchemaType from one compiled type system when first initialized, and
 * every Factory method passes that type to the context type loader, so creating and parsing both
 * rest on that lookup. The outer Factory creates or parses whole documents. The inner Factory only
 * creates a detached element, which a caller can pass to setReturnTransformedDocument, or the
 * caller can let addNewReturnTransformedDocument create one inside an existing document.
 */
package schema.core._0._1.dss.tc.names.oasis;

import java.math.BigInteger;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * A document containing one returnTransformedDocument element.
 *
 * This is a complex type.
 */
public interface ReturnTransformedDocumentDocument1 extends XmlObject
{
    /**
     * Resolved once, when the interface is initialized: the named type system is loaded through
     * this interface's own class loader, and the document type is looked up in it by its handle.
     * Every outer Factory method passes this object to the loader, so they all depend on this
     * lookup.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(ReturnTransformedDocumentDocument1.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("returntransformeddocumente5e1doctype");
    
    /**
     * Gets the "returnTransformedDocument" element
     */
    ReturnTransformedDocumentDocument1.ReturnTransformedDocument getReturnTransformedDocument();
    
    /**
     * Sets the "returnTransformedDocument" element
     */
    void setReturnTransformedDocument(ReturnTransformedDocumentDocument1.ReturnTransformedDocument returnTransformedDocument);
    
    /**
     * Appends and returns a new empty "returnTransformedDocument" element
     */
    ReturnTransformedDocumentDocument1.ReturnTransformedDocument addNewReturnTransformedDocument();
    
    /**
     * An XML returnTransformedDocument.
     *
     * This is a complex type.
     */
    public interface ReturnTransformedDocument extends XmlObject
    {
        /**
         * The element-level type comes from the same type system as the document type but under a
         * different handle. It describes the element's own content rather than a document wrapping
         * it, which is why the inner Factory yields fragments and not documents.
         */
        public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(ReturnTransformedDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("returntransformeddocumenta05felemtype");
        
        /**
         * Gets the "WhichReference" attribute
         */
        BigInteger getWhichReference();
        
        /**
         * Gets (as xml) the "WhichReference" attribute
         */
        XmlInteger xgetWhichReference();
        
        /**
         * Sets the "WhichReference" attribute
         */
        void setWhichReference(BigInteger whichReference);
        
        /**
         * Sets (as xml) the "WhichReference" attribute
         */
        void xsetWhichReference(XmlInteger whichReference);
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Returns a new, empty element instance that belongs to no document. Passing null asks
             * for default options. WhichReference has no value until setWhichReference or
             * xsetWhichReference writes one.
             */
            public static ReturnTransformedDocumentDocument1.ReturnTransformedDocument newInstance() {
              return (ReturnTransformedDocumentDocument1.ReturnTransformedDocument) XmlBeans.getContextTypeLoader().newInstance( ReturnTransformedDocumentDocument1.ReturnTransformedDocument.type, null ); }
            
            /**
             * Same as the no-argument form, except that the given options steer creation; passing
             * null here behaves exactly like the overload above.
             */
            public static ReturnTransformedDocumentDocument1.ReturnTransformedDocument newInstance(XmlOptions options) {
              return (ReturnTransformedDocumentDocument1.ReturnTransformedDocument) XmlBeans.getContextTypeLoader().newInstance( ReturnTransformedDocumentDocument1.ReturnTransformedDocument.type, options ); }
            
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty document of this type with default options; the root element must still
         * be added with addNewReturnTransformedDocument or setReturnTransformedDocument.
         */
        public static ReturnTransformedDocumentDocument1 newInstance() {
          return (ReturnTransformedDocumentDocument1) XmlBeans.getContextTypeLoader().newInstance( ReturnTransformedDocumentDocument1.type, null ); }
        
        /**
         * Option-taking form of the empty-document factory; null options match the no-argument
         * call.
         */
        public static ReturnTransformedDocumentDocument1 newInstance(XmlOptions options) {
          return (ReturnTransformedDocumentDocument1) XmlBeans.getContextTypeLoader().newInstance( ReturnTransformedDocumentDocument1.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static ReturnTransformedDocumentDocument1 parse(java.lang.String xmlAsString) throws XmlException {
          // Parses XML text and types the result as this document. Malformed text, or content the
          // loader will not accept as this type, raises XmlException instead of returning a value.
          return (ReturnTransformedDocumentDocument1) XmlBeans.getContextTypeLoader().parse( xmlAsString, ReturnTransformedDocumentDocument1.type, null ); }
        
        public static ReturnTransformedDocumentDocument1 parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          // Like the one-argument string parse, but the loader applies the given options while
          // parsing; null gives the defaults.
          return (ReturnTransformedDocumentDocument1) XmlBeans.getContextTypeLoader().parse( xmlAsString, ReturnTransformedDocumentDocument1.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static ReturnTransformedDocumentDocument1 parse(java.io.File file) throws XmlException, java.io.IOException {
          // Reads the file and parses it as this document. Problems reading the file come out as
          // IOException, separate from the XmlException raised for bad content.
          return (ReturnTransformedDocumentDocument1) XmlBeans.getContextTypeLoader().parse( file, ReturnTransformedDocumentDocument1.type, null ); }
        
        public static ReturnTransformedDocumentDocument1 parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
          // File parse with caller-supplied options; null options match the one-argument form.
          return (ReturnTransformedDocumentDocument1) XmlBeans.getContextTypeLoader().parse( file, ReturnTransformedDocumentDocument1.type, options ); }
        
        public static ReturnTransformedDocumentDocument1 parse(java.net.URL u) throws XmlException, java.io.IOException {
          // Fetches the XML from the URL and parses it as this type. A failed fetch surfaces as
          // IOException, and bad content surfaces as XmlException.
          return (ReturnTransformedDocumentDocument1) XmlBeans.getContextTypeLoader().parse( u, ReturnTransformedDocumentDocument1.type, null ); }
        
        public static ReturnTransformedDocumentDocument1 parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
          // URL parse with options passed through unchanged to the loader.
          return (ReturnTransformedDocumentDocument1) XmlBeans.getContextTypeLoader().parse( u, ReturnTransformedDocumentDocument1.type, options ); }
        
        public static ReturnTransformedDocumentDocument1 parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          // Parses raw bytes, so the parser works out the character encoding from the XML itself.
          // Use the Reader form when the characters are already decoded.
          return (ReturnTransformedDocumentDocument1) XmlBeans.getContextTypeLoader().parse( is, ReturnTransformedDocumentDocument1.type, null ); }
        
        public static ReturnTransformedDocumentDocument1 parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          // Byte-stream parse with options; null gives the same result as the one-argument
          // overload.
          return (ReturnTransformedDocumentDocument1) XmlBeans.getContextTypeLoader().parse( is, ReturnTransformedDocumentDocument1.type, options ); }
        
        public static ReturnTransformedDocumentDocument1 parse(java.io.Reader r) throws XmlException, java.io.IOException {
          // Parses characters that are already decoded, so an encoding named in the XML
          // declaration does not change how they are read.
          return (ReturnTransformedDocumentDocument1) XmlBeans.getContextTypeLoader().parse( r, ReturnTransformedDocumentDocument1.type, null ); }
        
        public static ReturnTransformedDocumentDocument1 parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          // Reader parse with options handed to the loader.
          return (ReturnTransformedDocumentDocument1) XmlBeans.getContextTypeLoader().parse( r, ReturnTransformedDocumentDocument1.type, options ); }
        
        public static ReturnTransformedDocumentDocument1 parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          // Builds the document from the events of a StAX reader. Only XmlException is declared
          // for this source, with no IOException.
          return (ReturnTransformedDocumentDocument1) XmlBeans.getContextTypeLoader().parse( sr, ReturnTransformedDocumentDocument1.type, null ); }
        
        public static ReturnTransformedDocumentDocument1 parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          // StAX parse with options; null matches the one-argument form.
          return (ReturnTransformedDocumentDocument1) XmlBeans.getContextTypeLoader().parse( sr, ReturnTransformedDocumentDocument1.type, options ); }
        
        public static ReturnTransformedDocumentDocument1 parse(org.w3c.dom.Node node) throws XmlException {
          // Builds the typed document from an existing DOM node instead of from serialized text.
          return (ReturnTransformedDocumentDocument1) XmlBeans.getContextTypeLoader().parse( node, ReturnTransformedDocumentDocument1.type, null ); }
        
        public static ReturnTransformedDocumentDocument1 parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          // DOM parse with options passed through to the loader.
          return (ReturnTransformedDocumentDocument1) XmlBeans.getContextTypeLoader().parse( node, ReturnTransformedDocumentDocument1.type, options ); }
        
        public static ReturnTransformedDocumentDocument1 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses from the XmlBeans XMLInputStream event stream. Failures reading the stream are
          // declared as its XMLStreamException, alongside XmlException.
          return (ReturnTransformedDocumentDocument1) XmlBeans.getContextTypeLoader().parse( xis, ReturnTransformedDocumentDocument1.type, null ); }
        
        public static ReturnTransformedDocumentDocument1 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLInputStream parse with options; null gives the defaults.
          return (ReturnTransformedDocumentDocument1) XmlBeans.getContextTypeLoader().parse( xis, ReturnTransformedDocumentDocument1.type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Instead of building a document, wraps the given stream so that its events are checked
          // against this document type as they pass through. The caller then reads the returned
          // stream in place of the original.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ReturnTransformedDocumentDocument1.type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper with options passed to the loader; null matches the one-argument
          // form.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ReturnTransformedDocumentDocument1.type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
