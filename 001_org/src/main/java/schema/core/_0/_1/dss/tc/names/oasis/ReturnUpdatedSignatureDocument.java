/*
 * Declares typed XmlBeans bindings for a document whose root is a returnUpdatedSignature element,
 * whose element interface carries accessors only for an optional URI-typed Type attribute. Each
 * interface resolves its SchemaType once from the shared compiled type system, and each Factory
 * hands that type to the context type loader for every call. Type can be absent: isSetType tells
 * absence from presence, and unsetType removes the attribute again. Whole documents are created or
 * parsed through the outer Factory. The inner Factory only builds a detached element for
 * setReturnUpdatedSignature, while addNewReturnUpdatedSignature creates one in place.
 */
package schema.core._0._1.dss.tc.names.oasis;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * A document containing one returnUpdatedSignature element.
 *
 * This is a complex type.
 */
public interface ReturnUpdatedSignatureDocument extends XmlObject
{
    /**
     * Looked up once at interface initialization, through this interface's class loader and a
     * fixed type-system name and handle. All outer Factory methods pass this type to the loader,
     * so they all fail or succeed with this lookup.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(ReturnUpdatedSignatureDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("returnupdatedsignaturec7d8doctype");
    
    /**
     * Gets the "returnUpdatedSignature" element
     */
    ReturnUpdatedSignatureDocument.ReturnUpdatedSignature getReturnUpdatedSignature();
    
    /**
     * Sets the "returnUpdatedSignature" element
     */
    void setReturnUpdatedSignature(ReturnUpdatedSignatureDocument.ReturnUpdatedSignature returnUpdatedSignature);
    
    /**
     * Appends and returns a new empty "returnUpdatedSignature" element
     */
    ReturnUpdatedSignatureDocument.ReturnUpdatedSignature addNewReturnUpdatedSignature();
    
    /**
     * An XML returnUpdatedSignature.
     *
     * This is a complex type.
     */
    public interface ReturnUpdatedSignature extends XmlObject
    {
        /**
         * Type of the element's own content, taken from the same type system under a separate
         * handle. Because it is not a document type, the inner Factory can only create fragments,
         * and it offers no parse methods.
         */
        public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(ReturnUpdatedSignature.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("returnupdatedsignature4e21elemtype");
        
        /**
         * Gets the "Type" attribute
         */
        java.lang.String getType();
        
        /**
         * Gets (as xml) the "Type" attribute
         */
        org.apache.xmlbeans.XmlAnyURI xgetType();
        
        /**
         * True if has "Type" attribute
         */
        boolean isSetType();
        
        /**
         * Sets the "Type" attribute
         */
        void setType(java.lang.String type);
        
        /**
         * Sets (as xml) the "Type" attribute
         */
        void xsetType(org.apache.xmlbeans.XmlAnyURI type);
        
        /**
         * Unsets the "Type" attribute
         */
        void unsetType();
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Creates an empty element that belongs to no document, using default options. Type
             * starts absent, so isSetType reports false until setType or xsetType writes a value.
             */
            public static ReturnUpdatedSignatureDocument.ReturnUpdatedSignature newInstance() {
              return (ReturnUpdatedSignatureDocument.ReturnUpdatedSignature) XmlBeans.getContextTypeLoader().newInstance( ReturnUpdatedSignatureDocument.ReturnUpdatedSignature.type, null ); }
            
            /**
             * Option-taking form of the element factory; passing null is the same as calling the
             * no-argument overload.
             */
            public static ReturnUpdatedSignatureDocument.ReturnUpdatedSignature newInstance(XmlOptions options) {
              return (ReturnUpdatedSignatureDocument.ReturnUpdatedSignature) XmlBeans.getContextTypeLoader().newInstance( ReturnUpdatedSignatureDocument.ReturnUpdatedSignature.type, options ); }
            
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
         * Creates an empty document with default options. The root element has to be added with
         * addNewReturnUpdatedSignature or setReturnUpdatedSignature before it has any content.
         */
        public static ReturnUpdatedSignatureDocument newInstance() {
          return (ReturnUpdatedSignatureDocument) XmlBeans.getContextTypeLoader().newInstance( ReturnUpdatedSignatureDocument.type, null ); }
        
        /**
         * Empty-document factory with options; null gives the defaults.
         */
        public static ReturnUpdatedSignatureDocument newInstance(XmlOptions options) {
          return (ReturnUpdatedSignatureDocument) XmlBeans.getContextTypeLoader().newInstance( ReturnUpdatedSignatureDocument.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static ReturnUpdatedSignatureDocument parse(java.lang.String xmlAsString) throws XmlException {
          // Parses XML text as this document type. Malformed or unacceptable content raises
          // XmlException, and nothing is returned.
          return (ReturnUpdatedSignatureDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, ReturnUpdatedSignatureDocument.type, null ); }
        
        public static ReturnUpdatedSignatureDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          // String parse with options that the loader applies during parsing.
          return (ReturnUpdatedSignatureDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, ReturnUpdatedSignatureDocument.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static ReturnUpdatedSignatureDocument parse(java.io.File file) throws XmlException, java.io.IOException {
          // Reads and parses the file. I/O trouble is reported as IOException, and bad content as
          // XmlException.
          return (ReturnUpdatedSignatureDocument) XmlBeans.getContextTypeLoader().parse( file, ReturnUpdatedSignatureDocument.type, null ); }
        
        public static ReturnUpdatedSignatureDocument parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
          // File parse with options passed straight through.
          return (ReturnUpdatedSignatureDocument) XmlBeans.getContextTypeLoader().parse( file, ReturnUpdatedSignatureDocument.type, options ); }
        
        public static ReturnUpdatedSignatureDocument parse(java.net.URL u) throws XmlException, java.io.IOException {
          // Retrieves the XML from the URL before parsing it as this type. Retrieval failures
          // appear as IOException.
          return (ReturnUpdatedSignatureDocument) XmlBeans.getContextTypeLoader().parse( u, ReturnUpdatedSignatureDocument.type, null ); }
        
        public static ReturnUpdatedSignatureDocument parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
          // URL parse with caller-chosen options; null matches the one-argument form.
          return (ReturnUpdatedSignatureDocument) XmlBeans.getContextTypeLoader().parse( u, ReturnUpdatedSignatureDocument.type, options ); }
        
        public static ReturnUpdatedSignatureDocument parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          // Parses bytes, leaving it to the parser to find the encoding from the XML itself.
          return (ReturnUpdatedSignatureDocument) XmlBeans.getContextTypeLoader().parse( is, ReturnUpdatedSignatureDocument.type, null ); }
        
        public static ReturnUpdatedSignatureDocument parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          // Byte-stream parse with options handed to the loader.
          return (ReturnUpdatedSignatureDocument) XmlBeans.getContextTypeLoader().parse( is, ReturnUpdatedSignatureDocument.type, options ); }
        
        public static ReturnUpdatedSignatureDocument parse(java.io.Reader r) throws XmlException, java.io.IOException {
          // Parses characters that are already decoded, so any declared encoding in the text does
          // not affect reading.
          return (ReturnUpdatedSignatureDocument) XmlBeans.getContextTypeLoader().parse( r, ReturnUpdatedSignatureDocument.type, null ); }
        
        public static ReturnUpdatedSignatureDocument parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          // Reader parse with options; null gives the defaults.
          return (ReturnUpdatedSignatureDocument) XmlBeans.getContextTypeLoader().parse( r, ReturnUpdatedSignatureDocument.type, options ); }
        
        public static ReturnUpdatedSignatureDocument parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          // Builds the document from StAX reader events. Only XmlException is declared for this
          // source.
          return (ReturnUpdatedSignatureDocument) XmlBeans.getContextTypeLoader().parse( sr, ReturnUpdatedSignatureDocument.type, null ); }
        
        public static ReturnUpdatedSignatureDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          // StAX parse with options passed through to the loader.
          return (ReturnUpdatedSignatureDocument) XmlBeans.getContextTypeLoader().parse( sr, ReturnUpdatedSignatureDocument.type, options ); }
        
        public static ReturnUpdatedSignatureDocument parse(org.w3c.dom.Node node) throws XmlException {
          // Types an existing DOM node as this document instead of parsing serialized text.
          return (ReturnUpdatedSignatureDocument) XmlBeans.getContextTypeLoader().parse( node, ReturnUpdatedSignatureDocument.type, null ); }
        
        public static ReturnUpdatedSignatureDocument parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          // DOM parse with options; null matches the single-argument overload.
          return (ReturnUpdatedSignatureDocument) XmlBeans.getContextTypeLoader().parse( node, ReturnUpdatedSignatureDocument.type, options ); }
        
        public static ReturnUpdatedSignatureDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses the XmlBeans XMLInputStream events. Stream failures are declared as
          // XMLStreamException, next to XmlException.
          return (ReturnUpdatedSignatureDocument) XmlBeans.getContextTypeLoader().parse( xis, ReturnUpdatedSignatureDocument.type, null ); }
        
        public static ReturnUpdatedSignatureDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLInputStream parse with options passed to the loader.
          return (ReturnUpdatedSignatureDocument) XmlBeans.getContextTypeLoader().parse( xis, ReturnUpdatedSignatureDocument.type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapped stream that checks each event against this document type while it is
          // read, rather than building a document from it.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ReturnUpdatedSignatureDocument.type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper with options; null gives the same behaviour as the one-argument
          // form.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ReturnUpdatedSignatureDocument.type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
