package schema.core._0._1.dss.tc.names.oasis;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML document type.
 * Localname: ManifestResult
 * Java type: schema.core._0._1.dss.tc.names.oasis.ManifestResultDocument
 */
public interface ManifestResultDocument extends XmlObject
{
    /**
     * A reference to the SchemaType for this type.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(ManifestResultDocument.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").
            resolveHandle("manifestresultd259doctype");
    
    /**
     * Gets the "ManifestResult" element
     */
    schema.core._0._1.dss.tc.names.oasis.ManifestResultDocument.ManifestResult getManifestResult();
    
    /**
     * Sets the "ManifestResult" element
     */
    void setManifestResult(schema.core._0._1.dss.tc.names.oasis.ManifestResultDocument.ManifestResult manifestResult);
    
    /**
     * Appends and returns a new empty "ManifestResult" element
     */
    schema.core._0._1.dss.tc.names.oasis.ManifestResultDocument.ManifestResult addNewManifestResult();
    
    /**
     * An XML ManifestResult.
     *
     * This is a complex type.
     */
    public interface ManifestResult extends XmlObject
    {
        /**
         * A reference to the SchemaType for this type.
         */
        public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(ManifestResult.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").
                resolveHandle("manifestresult2841elemtype");
        
        /**
         * Gets the "ReferenceXpath" value
         */
        String getReferenceXpath();
        
        /**
         * Gets (as xml) the "ReferenceXpath" value
         */
        org.apache.xmlbeans.XmlString xgetReferenceXpath();
        
        /**
         * Sets the "ReferenceXpath" value
         */
        void setReferenceXpath(String referenceXpath);
        
        /**
         * Sets (as xml) the "ReferenceXpath" value
         */
        void xsetReferenceXpath(org.apache.xmlbeans.XmlString referenceXpath);
        
        /**
         * Gets the "Status" value
         */
        String getStatus();
        
        /**
         * Gets (as xml) the "Status" value
         */
        org.apache.xmlbeans.XmlAnyURI xgetStatus();
        
        /**
         * Sets the "Status" value
         */
        void setStatus(String status);
        
        /**
         * Sets (as xml) the "Status" value
         */
        void xsetStatus(org.apache.xmlbeans.XmlAnyURI status);
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * This factory has no parse methods, so a parsed ManifestResult is reached through
             * ManifestResultDocument.Factory.parse and getManifestResult. The new instance is
             * empty, with no ReferenceXpath or Status set.
             */
            public static schema.core._0._1.dss.tc.names.oasis.ManifestResultDocument.ManifestResult newInstance() {
              // The loader comes from the thread's context class loader, while type was resolved
              // through this interface's class loader. Both must see the same type system for the
              // cast to hold. A null options argument means default options.
              return (schema.core._0._1.dss.tc.names.oasis.ManifestResultDocument.ManifestResult) XmlBeans.getContextTypeLoader().newInstance( type, null );
            }
            
            /**
             * This does the same as the no-argument form, with caller options applied when the
             * instance is created.
             */
            public static schema.core._0._1.dss.tc.names.oasis.ManifestResultDocument.ManifestResult newInstance(XmlOptions options) {
              return (schema.core._0._1.dss.tc.names.oasis.ManifestResultDocument.ManifestResult) XmlBeans.getContextTypeLoader().newInstance( type, options );
            }
            
            /**
             * The class only holds static methods, so it cannot be instantiated.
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
         * The returned document has no ManifestResult child yet. Call addNewManifestResult or
         * setManifestResult before reading getManifestResult.
         */
        public static schema.core._0._1.dss.tc.names.oasis.ManifestResultDocument newInstance() {
          // Passing type asks the loader for an instance of this document type, which is what
          // makes the cast valid.
          return (schema.core._0._1.dss.tc.names.oasis.ManifestResultDocument) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        public static schema.core._0._1.dss.tc.names.oasis.ManifestResultDocument newInstance(XmlOptions options) {
          return (schema.core._0._1.dss.tc.names.oasis.ManifestResultDocument) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static schema.core._0._1.dss.tc.names.oasis.ManifestResultDocument parse(java.lang.String xmlAsString) throws XmlException {
          // Passing type binds the result to the ManifestResult document type. Malformed XML
          // raises XmlException.
          return (schema.core._0._1.dss.tc.names.oasis.ManifestResultDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static schema.core._0._1.dss.tc.names.oasis.ManifestResultDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          // The caller's options are used for this parse, where the single-argument form passes
          // null and gets the defaults.
          return (schema.core._0._1.dss.tc.names.oasis.ManifestResultDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static schema.core._0._1.dss.tc.names.oasis.ManifestResultDocument parse(java.io.File file) throws XmlException, java.io.IOException {
          // File read failures surface as IOException, and XML errors surface as XmlException.
          return (schema.core._0._1.dss.tc.names.oasis.ManifestResultDocument) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        /** @param file the file from which to load an xml document */
        public static schema.core._0._1.dss.tc.names.oasis.ManifestResultDocument parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
          return (schema.core._0._1.dss.tc.names.oasis.ManifestResultDocument) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        /**
         * The document is read from the URL, so fetch failures surface as IOException.
         */
        public static schema.core._0._1.dss.tc.names.oasis.ManifestResultDocument parse(java.net.URL u) throws XmlException, java.io.IOException {
          return (schema.core._0._1.dss.tc.names.oasis.ManifestResultDocument) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        public static schema.core._0._1.dss.tc.names.oasis.ManifestResultDocument parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
          return (schema.core._0._1.dss.tc.names.oasis.ManifestResultDocument) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static schema.core._0._1.dss.tc.names.oasis.ManifestResultDocument parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          // The stream is read as bytes, so the parser determines the character encoding from the
          // XML itself.
          return (schema.core._0._1.dss.tc.names.oasis.ManifestResultDocument) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static schema.core._0._1.dss.tc.names.oasis.ManifestResultDocument parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          return (schema.core._0._1.dss.tc.names.oasis.ManifestResultDocument) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static schema.core._0._1.dss.tc.names.oasis.ManifestResultDocument parse(java.io.Reader r) throws XmlException, java.io.IOException {
          // The Reader already supplies characters, so any encoding declared inside the XML does
          // not affect decoding.
          return (schema.core._0._1.dss.tc.names.oasis.ManifestResultDocument) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static schema.core._0._1.dss.tc.names.oasis.ManifestResultDocument parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          return (schema.core._0._1.dss.tc.names.oasis.ManifestResultDocument) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static schema.core._0._1.dss.tc.names.oasis.ManifestResultDocument parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          // The document is read from the reader's current position.
          return (schema.core._0._1.dss.tc.names.oasis.ManifestResultDocument) XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static schema.core._0._1.dss.tc.names.oasis.ManifestResultDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (schema.core._0._1.dss.tc.names.oasis.ManifestResultDocument) XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        /**
         * The DOM node's content is parsed against type, the same way as the text-based forms.
         */
        public static schema.core._0._1.dss.tc.names.oasis.ManifestResultDocument parse(org.w3c.dom.Node node) throws XmlException {
          return (schema.core._0._1.dss.tc.names.oasis.ManifestResultDocument) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        public static schema.core._0._1.dss.tc.names.oasis.ManifestResultDocument parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (schema.core._0._1.dss.tc.names.oasis.ManifestResultDocument) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        /**
         * This overload throws XMLStreamException from the XmlBeans stream package, not the
         * javax.xml.stream one.
         */
        public static schema.core._0._1.dss.tc.names.oasis.ManifestResultDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (schema.core._0._1.dss.tc.names.oasis.ManifestResultDocument) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        public static schema.core._0._1.dss.tc.names.oasis.ManifestResultDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (schema.core._0._1.dss.tc.names.oasis.ManifestResultDocument) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        /**
         * This returns a wrapping stream that checks events against type as they are read. It does
         * not return a parsed document.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        /**
         * The caller's options are applied to the validating stream.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        /**
         * The class only holds static methods, so it cannot be instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
