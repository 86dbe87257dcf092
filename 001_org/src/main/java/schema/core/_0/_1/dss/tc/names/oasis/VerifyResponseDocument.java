/*
 * Declares a typed view of an XML document whose root is a single VerifyResponse element, with
 * static factories that create or parse such documents. Every factory method passes its input and
 * a static type handle to the context type loader and casts what comes back, so all of them depend
 * on the handle resolved when the interface initialises. The nested VerifyResponse type extends
 * ResponseBaseType and carries its own handle and two creation methods. Overloads that take
 * XmlOptions forward them unchanged; the others pass null.
 */
package schema.core._0._1.dss.tc.names.oasis;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * A document containing one VerifyResponse(@urn:oasis:names:tc:dss:1.0:core:schema) element.
 * 
 * This is a complex type.
 */
public interface VerifyResponseDocument extends XmlObject
{
    /**
     * Looks up the document's schema type once, when the interface initialises, by loading the
     * named type system through this interface's class loader and resolving a handle inside it.
     * Each factory below passes this value to the loader, and the value decides which kind of
     * object the loader builds or parses.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        XmlBeans.typeSystemForClassLoader(VerifyResponseDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("verifyresponsed5ebdoctype");
    
    /**
     * Gets the "VerifyResponse" element
     */
    VerifyResponse getVerifyResponse();
    
    /**
     * Sets the "VerifyResponse" element
     */
    void setVerifyResponse(VerifyResponse verifyResponse);
    
    /**
     * Appends and returns a new empty "VerifyResponse" element
     */
    VerifyResponse addNewVerifyResponse();
    
    /**
     * An XML VerifyResponse(@urn:oasis:names:tc:dss:1.0:core:schema).
     * 
     * This is a complex type.
     */
    public interface VerifyResponse extends ResponseBaseType
    {
        /**
         * Handle for the element type, separate from the document type above but taken from the
         * same type system. Factory calls in this nested type therefore build a bare element, not
         * a whole document.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            XmlBeans.typeSystemForClassLoader(VerifyResponse.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("verifyresponse7e81elemtype");
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Creates a standalone VerifyResponse with default options. The cast holds because the
             * loader is asked for an instance of exactly VerifyResponse.type.
             */
            public static VerifyResponse newInstance() {
              return (VerifyResponse) XmlBeans.getContextTypeLoader().newInstance( VerifyResponse.type, null ); }
            
            public static VerifyResponse newInstance(XmlOptions options) {
              return (VerifyResponse) XmlBeans.getContextTypeLoader().newInstance( VerifyResponse.type, options ); }
            
            /**
             * The private constructor keeps the factory static-only.
             */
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
         * Returns an empty document that has no root yet. A VerifyResponse root is then added with
         * addNewVerifyResponse or setVerifyResponse.
         */
        public static VerifyResponseDocument newInstance() {
          return (VerifyResponseDocument) XmlBeans.getContextTypeLoader().newInstance( VerifyResponseDocument.type, null ); }
        
        public static VerifyResponseDocument newInstance(XmlOptions options) {
          return (VerifyResponseDocument) XmlBeans.getContextTypeLoader().newInstance( VerifyResponseDocument.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static VerifyResponseDocument parse(java.lang.String xmlAsString) throws XmlException {
          // Parses the text against the document type. XmlException signals input that cannot be
          // parsed as this type.
          return (VerifyResponseDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, VerifyResponseDocument.type, null ); }
        
        /** @param xmlAsString the string value to parse */
        public static VerifyResponseDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (VerifyResponseDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, VerifyResponseDocument.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static VerifyResponseDocument parse(java.io.File file) throws XmlException, java.io.IOException {
          // File variant. Besides XmlException, it raises IOException when the file cannot be
          // read.
          return (VerifyResponseDocument) XmlBeans.getContextTypeLoader().parse( file, VerifyResponseDocument.type, null ); }
        
        /** @param file the file from which to load an xml document */
        public static VerifyResponseDocument parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
          return (VerifyResponseDocument) XmlBeans.getContextTypeLoader().parse( file, VerifyResponseDocument.type, options ); }
        
        /**
         * Fetches the content from the URL, so network or access failures surface as IOException.
         */
        public static VerifyResponseDocument parse(java.net.URL u) throws XmlException, java.io.IOException {
          return (VerifyResponseDocument) XmlBeans.getContextTypeLoader().parse( u, VerifyResponseDocument.type, null ); }
        
        public static VerifyResponseDocument parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
          return (VerifyResponseDocument) XmlBeans.getContextTypeLoader().parse( u, VerifyResponseDocument.type, options ); }
        
        /**
         * Byte-stream variant. Read failures of the stream surface as IOException.
         */
        public static VerifyResponseDocument parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          return (VerifyResponseDocument) XmlBeans.getContextTypeLoader().parse( is, VerifyResponseDocument.type, null ); }
        
        public static VerifyResponseDocument parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          return (VerifyResponseDocument) XmlBeans.getContextTypeLoader().parse( is, VerifyResponseDocument.type, options ); }
        
        /**
         * Character-stream variant, for text already decoded into characters.
         */
        public static VerifyResponseDocument parse(java.io.Reader r) throws XmlException, java.io.IOException {
          return (VerifyResponseDocument) XmlBeans.getContextTypeLoader().parse( r, VerifyResponseDocument.type, null ); }
        
        public static VerifyResponseDocument parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          return (VerifyResponseDocument) XmlBeans.getContextTypeLoader().parse( r, VerifyResponseDocument.type, options ); }
        
        /**
         * StAX reader variant. Unlike the file, URL and stream inputs, it declares only
         * XmlException and no IOException.
         */
        public static VerifyResponseDocument parse(XMLStreamReader sr) throws XmlException {
          return (VerifyResponseDocument) XmlBeans.getContextTypeLoader().parse( sr, VerifyResponseDocument.type, null ); }
        
        public static VerifyResponseDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (VerifyResponseDocument) XmlBeans.getContextTypeLoader().parse( sr, VerifyResponseDocument.type, options ); }
        
        /**
         * Builds the document from an existing DOM node instead of raw text.
         */
        public static VerifyResponseDocument parse(org.w3c.dom.Node node) throws XmlException {
          return (VerifyResponseDocument) XmlBeans.getContextTypeLoader().parse( node, VerifyResponseDocument.type, null ); }
        
        public static VerifyResponseDocument parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (VerifyResponseDocument) XmlBeans.getContextTypeLoader().parse( node, VerifyResponseDocument.type, options ); }
        
        /**
         * Variant for XMLBeans' own XMLInputStream. Stream read errors come back as
         * XMLStreamException.
         */
        public static VerifyResponseDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (VerifyResponseDocument) XmlBeans.getContextTypeLoader().parse( xis, VerifyResponseDocument.type, null ); }
        
        public static VerifyResponseDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (VerifyResponseDocument) XmlBeans.getContextTypeLoader().parse( xis, VerifyResponseDocument.type, options ); }
        
        /**
         * Does not parse a document. It wraps the given stream so that events read through the
         * returned stream are checked against the document type as they pass.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, VerifyResponseDocument.type, null ); }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, VerifyResponseDocument.type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
