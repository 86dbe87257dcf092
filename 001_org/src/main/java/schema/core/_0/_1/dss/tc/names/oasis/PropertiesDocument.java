/*
 * Models an XML document whose root is a single Properties element of the
 * urn:oasis:names:tc:dss:1.0:core:schema namespace, together with the content of that element. The
 * outer interface is the entry point: its Factory parses or creates whole documents, and
 * getProperties, setProperties or addNewProperties reach the root element. Properties holds two
 * optional children, SignedProperties and UnsignedProperties, both of type PropertiesType, each
 * with get, isSet, set, addNew and unset accessors. The Properties Factory only creates detached
 * instances, so reading one from XML means parsing a PropertiesDocument and then calling
 * getProperties.
 */
package schema.core._0._1.dss.tc.names.oasis;

/**
 * A document containing one Properties(@urn:oasis:names:tc:dss:1.0:core:schema) element.
 *
 * This is a complex type.
 */
public interface PropertiesDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Document-level SchemaType, resolved once from the named type system through the interface's
     * own class loader. The outer Factory hands it to every parse and create call, and it is a
     * different handle from the one used for the nested Properties element.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(PropertiesDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("properties79f2doctype");
    
    /**
     * Gets the "Properties" element
     */
    PropertiesDocument.Properties getProperties();
    
    /**
     * Sets the "Properties" element
     */
    void setProperties(PropertiesDocument.Properties properties);
    
    /**
     * Appends and returns a new empty "Properties" element
     */
    PropertiesDocument.Properties addNewProperties();
    
    /**
     * An XML Properties(@urn:oasis:names:tc:dss:1.0:core:schema).
     *
     * This is a complex type.
     */
    public interface Properties extends org.apache.xmlbeans.XmlObject
    {
        /**
         * SchemaType of the Properties element's content. It is resolved from the same type-system
         * name as the document type but through a separate handle, so objects created by
         * Properties.Factory have the element's content type, not the document type.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Properties.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("properties4461elemtype");
        
        /**
         * Gets the "SignedProperties" element
         */
        PropertiesType getSignedProperties();
        
        /**
         * True if has "SignedProperties" element
         */
        boolean isSetSignedProperties();
        
        /**
         * Sets the "SignedProperties" element
         */
        void setSignedProperties(PropertiesType signedProperties);
        
        /**
         * Appends and returns a new empty "SignedProperties" element
         */
        PropertiesType addNewSignedProperties();
        
        /**
         * Unsets the "SignedProperties" element
         */
        void unsetSignedProperties();
        
        /**
         * Gets the "UnsignedProperties" element
         */
        PropertiesType getUnsignedProperties();
        
        /**
         * True if has "UnsignedProperties" element
         */
        boolean isSetUnsignedProperties();
        
        /**
         * Sets the "UnsignedProperties" element
         */
        void setUnsignedProperties(PropertiesType unsignedProperties);
        
        /**
         * Appends and returns a new empty "UnsignedProperties" element
         */
        PropertiesType addNewUnsignedProperties();
        
        /**
         * Unsets the "UnsignedProperties" element
         */
        void unsetUnsignedProperties();
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Creates a detached, empty Properties with neither child present. It belongs to no
             * PropertiesDocument, so setProperties is how its content reaches a document.
             */
            public static schema.core._0._1.dss.tc.names.oasis.PropertiesDocument.Properties newInstance() {
              return (schema.core._0._1.dss.tc.names.oasis.PropertiesDocument.Properties) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( schema.core._0._1.dss.tc.names.oasis.PropertiesDocument.Properties.type, null );
            }
            
            /**
             * Same as the overload above but forwards the caller's XmlOptions. This Factory has no
             * parse methods, so XML input for a Properties element goes through the outer Factory
             * and getProperties.
             */
            public static schema.core._0._1.dss.tc.names.oasis.PropertiesDocument.Properties newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (schema.core._0._1.dss.tc.names.oasis.PropertiesDocument.Properties) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( schema.core._0._1.dss.tc.names.oasis.PropertiesDocument.Properties.type, options );
            }
            
            /**
             * The private constructor keeps the nested Factory static-only.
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
         * Creates an empty document with no Properties root yet; addNewProperties or setProperties
         * supplies it.
         */
        public static schema.core._0._1.dss.tc.names.oasis.PropertiesDocument newInstance() {
          return (schema.core._0._1.dss.tc.names.oasis.PropertiesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( schema.core._0._1.dss.tc.names.oasis.PropertiesDocument.type, null );
        }
        
        /**
         * Creation with caller options; null falls back to defaults, as in the overload above.
         */
        public static schema.core._0._1.dss.tc.names.oasis.PropertiesDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (schema.core._0._1.dss.tc.names.oasis.PropertiesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( schema.core._0._1.dss.tc.names.oasis.PropertiesDocument.type, options );
        }
        
        /**
         * Parses XML text as a whole PropertiesDocument. The expected type is the document type,
         * so the input is expected to have Properties as its root element, and getProperties then
         * returns that element.
         */
        public static schema.core._0._1.dss.tc.names.oasis.PropertiesDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          return (schema.core._0._1.dss.tc.names.oasis.PropertiesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, schema.core._0._1.dss.tc.names.oasis.PropertiesDocument.type, null );
        }
        
        /**
         * Also accepts XmlOptions, for example to collect parse errors in a caller-supplied
         * collection through an error listener as well as in the exception.
         */
        public static schema.core._0._1.dss.tc.names.oasis.PropertiesDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (schema.core._0._1.dss.tc.names.oasis.PropertiesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, schema.core._0._1.dss.tc.names.oasis.PropertiesDocument.type, options );
        }
        
        /**
         * Reads the document from a file: IOException covers the file itself and XmlException
         * covers its content.
         */
        public static schema.core._0._1.dss.tc.names.oasis.PropertiesDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (schema.core._0._1.dss.tc.names.oasis.PropertiesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, schema.core._0._1.dss.tc.names.oasis.PropertiesDocument.type, null );
        }
        
        /**
         * File parse with caller options; failures split the same way as in the plain File
         * overload.
         */
        public static schema.core._0._1.dss.tc.names.oasis.PropertiesDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (schema.core._0._1.dss.tc.names.oasis.PropertiesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, schema.core._0._1.dss.tc.names.oasis.PropertiesDocument.type, options );
        }
        
        /**
         * Loads the document from a URL: retrieval problems are IOException and content problems
         * are XmlException.
         */
        public static schema.core._0._1.dss.tc.names.oasis.PropertiesDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (schema.core._0._1.dss.tc.names.oasis.PropertiesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, schema.core._0._1.dss.tc.names.oasis.PropertiesDocument.type, null );
        }
        
        public static schema.core._0._1.dss.tc.names.oasis.PropertiesDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (schema.core._0._1.dss.tc.names.oasis.PropertiesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, schema.core._0._1.dss.tc.names.oasis.PropertiesDocument.type, options );
        }
        
        /**
         * Reads bytes and leaves character-encoding detection to the parser.
         */
        public static schema.core._0._1.dss.tc.names.oasis.PropertiesDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (schema.core._0._1.dss.tc.names.oasis.PropertiesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, schema.core._0._1.dss.tc.names.oasis.PropertiesDocument.type, null );
        }
        
        public static schema.core._0._1.dss.tc.names.oasis.PropertiesDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (schema.core._0._1.dss.tc.names.oasis.PropertiesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, schema.core._0._1.dss.tc.names.oasis.PropertiesDocument.type, options );
        }
        
        /**
         * Reads characters that are already decoded, so any encoding named in the XML declaration
         * does not affect decoding.
         */
        public static schema.core._0._1.dss.tc.names.oasis.PropertiesDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (schema.core._0._1.dss.tc.names.oasis.PropertiesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, schema.core._0._1.dss.tc.names.oasis.PropertiesDocument.type, null );
        }
        
        public static schema.core._0._1.dss.tc.names.oasis.PropertiesDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (schema.core._0._1.dss.tc.names.oasis.PropertiesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, schema.core._0._1.dss.tc.names.oasis.PropertiesDocument.type, options );
        }
        
        /**
         * Parses from a StAX reader; unlike the File, URL, byte and character overloads, it
         * declares no IOException.
         */
        public static schema.core._0._1.dss.tc.names.oasis.PropertiesDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (schema.core._0._1.dss.tc.names.oasis.PropertiesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, schema.core._0._1.dss.tc.names.oasis.PropertiesDocument.type, null );
        }
        
        public static schema.core._0._1.dss.tc.names.oasis.PropertiesDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (schema.core._0._1.dss.tc.names.oasis.PropertiesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, schema.core._0._1.dss.tc.names.oasis.PropertiesDocument.type, options );
        }
        
        /**
         * Takes the document from an existing DOM node, such as a Document whose root is
         * Properties.
         */
        public static schema.core._0._1.dss.tc.names.oasis.PropertiesDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (schema.core._0._1.dss.tc.names.oasis.PropertiesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, schema.core._0._1.dss.tc.names.oasis.PropertiesDocument.type, null );
        }
        
        public static schema.core._0._1.dss.tc.names.oasis.PropertiesDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (schema.core._0._1.dss.tc.names.oasis.PropertiesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, schema.core._0._1.dss.tc.names.oasis.PropertiesDocument.type, options );
        }
        
        /**
         * Reads the library's own XMLInputStream events; stream errors are declared as
         * XMLStreamException.
         */
        public static schema.core._0._1.dss.tc.names.oasis.PropertiesDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (schema.core._0._1.dss.tc.names.oasis.PropertiesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, schema.core._0._1.dss.tc.names.oasis.PropertiesDocument.type, null );
        }
        
        public static schema.core._0._1.dss.tc.names.oasis.PropertiesDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (schema.core._0._1.dss.tc.names.oasis.PropertiesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, schema.core._0._1.dss.tc.names.oasis.PropertiesDocument.type, options );
        }
        
        /**
         * Returns a stream rather than a document: the events it passes on are validated against
         * the document type, so content that does not match is reported while it is being read.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, schema.core._0._1.dss.tc.names.oasis.PropertiesDocument.type, null );
        }
        
        /**
         * The validating stream, built with the caller's options.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, schema.core._0._1.dss.tc.names.oasis.PropertiesDocument.type, options );
        }
        
        /**
         * Like the nested Factory, the outer Factory has a private constructor and offers only
         * static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
