/*
 * Maps a Java interface onto one complex schema type and offers static factory methods to create
 * an empty instance or parse XML from many kinds of input as that type. The schema type is
 * resolved once, when the interface is initialized, and every Factory call passes it to the
 * context type loader. Each call then casts the loader's XmlObject result back to this interface.
 * Each input kind has a variant with null options and one that forwards caller options, and no
 * state is kept between calls.
 */
package assertion._0._2.saml.tc.names.oasis;


/**
 * An XML SubjectType(@urn:oasis:names:tc:SAML:2.0:assertion).
 *
 * This is a complex type.
 */
public interface SubjectType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once through the type system found by this interface's class loader, while the
     * Factory asks the thread's context type loader. The first read of this field, including the
     * first Factory call, runs the lookup, since a value computed by a method call is not a
     * compile-time constant.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SubjectType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("subjecttype29cdtype");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Returns a new, empty instance of the schema type. The null argument means the loader
         * applies its default options.
         */
        public static assertion._0._2.saml.tc.names.oasis.SubjectType newInstance() {
          return (assertion._0._2.saml.tc.names.oasis.SubjectType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( assertion._0._2.saml.tc.names.oasis.SubjectType.type, null );
        }
        
        public static assertion._0._2.saml.tc.names.oasis.SubjectType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (assertion._0._2.saml.tc.names.oasis.SubjectType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( assertion._0._2.saml.tc.names.oasis.SubjectType.type, options );
        }
        
        /**
         * Parses the full XML text passed in. With no device input involved, XmlException is the
         * only checked exception that can escape.
         */
        public static assertion._0._2.saml.tc.names.oasis.SubjectType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          return (assertion._0._2.saml.tc.names.oasis.SubjectType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, assertion._0._2.saml.tc.names.oasis.SubjectType.type, null );
        }
        
        public static assertion._0._2.saml.tc.names.oasis.SubjectType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (assertion._0._2.saml.tc.names.oasis.SubjectType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, assertion._0._2.saml.tc.names.oasis.SubjectType.type, options );
        }
        
        /**
         * Reads the file from disk, so IOException covers opening and reading, and XmlException
         * covers the content itself.
         */
        public static assertion._0._2.saml.tc.names.oasis.SubjectType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (assertion._0._2.saml.tc.names.oasis.SubjectType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, assertion._0._2.saml.tc.names.oasis.SubjectType.type, null );
        }
        
        public static assertion._0._2.saml.tc.names.oasis.SubjectType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (assertion._0._2.saml.tc.names.oasis.SubjectType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, assertion._0._2.saml.tc.names.oasis.SubjectType.type, options );
        }
        
        /**
         * Fetches the document through the URL before parsing, so connection or read failures
         * appear as IOException.
         */
        public static assertion._0._2.saml.tc.names.oasis.SubjectType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (assertion._0._2.saml.tc.names.oasis.SubjectType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, assertion._0._2.saml.tc.names.oasis.SubjectType.type, null );
        }
        
        public static assertion._0._2.saml.tc.names.oasis.SubjectType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (assertion._0._2.saml.tc.names.oasis.SubjectType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, assertion._0._2.saml.tc.names.oasis.SubjectType.type, options );
        }
        
        /**
         * Byte-oriented input, with character decoding done by the parser. This method does not
         * close the stream, so that remains the caller's job.
         */
        public static assertion._0._2.saml.tc.names.oasis.SubjectType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (assertion._0._2.saml.tc.names.oasis.SubjectType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, assertion._0._2.saml.tc.names.oasis.SubjectType.type, null );
        }
        
        public static assertion._0._2.saml.tc.names.oasis.SubjectType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (assertion._0._2.saml.tc.names.oasis.SubjectType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, assertion._0._2.saml.tc.names.oasis.SubjectType.type, options );
        }
        
        /**
         * Character-oriented input that the caller has already decoded. The reader is not closed
         * here.
         */
        public static assertion._0._2.saml.tc.names.oasis.SubjectType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (assertion._0._2.saml.tc.names.oasis.SubjectType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, assertion._0._2.saml.tc.names.oasis.SubjectType.type, null );
        }
        
        public static assertion._0._2.saml.tc.names.oasis.SubjectType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (assertion._0._2.saml.tc.names.oasis.SubjectType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, assertion._0._2.saml.tc.names.oasis.SubjectType.type, options );
        }
        
        /**
         * Consumes events from a caller-positioned StAX reader, and declares only XmlException.
         */
        public static assertion._0._2.saml.tc.names.oasis.SubjectType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (assertion._0._2.saml.tc.names.oasis.SubjectType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, assertion._0._2.saml.tc.names.oasis.SubjectType.type, null );
        }
        
        public static assertion._0._2.saml.tc.names.oasis.SubjectType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (assertion._0._2.saml.tc.names.oasis.SubjectType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, assertion._0._2.saml.tc.names.oasis.SubjectType.type, options );
        }
        
        /**
         * Builds the object from a DOM node the caller already holds, so no serialized text is
         * involved.
         */
        public static assertion._0._2.saml.tc.names.oasis.SubjectType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (assertion._0._2.saml.tc.names.oasis.SubjectType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, assertion._0._2.saml.tc.names.oasis.SubjectType.type, null );
        }
        
        public static assertion._0._2.saml.tc.names.oasis.SubjectType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (assertion._0._2.saml.tc.names.oasis.SubjectType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, assertion._0._2.saml.tc.names.oasis.SubjectType.type, options );
        }
        
        /**
         * Reads the XmlBeans event stream, whose own read errors are declared as
         * XMLStreamException.
         */
        public static assertion._0._2.saml.tc.names.oasis.SubjectType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (assertion._0._2.saml.tc.names.oasis.SubjectType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, assertion._0._2.saml.tc.names.oasis.SubjectType.type, null );
        }
        
        public static assertion._0._2.saml.tc.names.oasis.SubjectType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (assertion._0._2.saml.tc.names.oasis.SubjectType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, assertion._0._2.saml.tc.names.oasis.SubjectType.type, options );
        }
        
        /**
         * Wraps the given stream so that events read through the result are validated against this
         * schema type. Nothing is built or cast, and the null options select loader defaults.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, assertion._0._2.saml.tc.names.oasis.SubjectType.type, null );
        }
        
        /**
         * Forwards the caller's options to the same validating wrapper. A null value here matches
         * the single-argument overload.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, assertion._0._2.saml.tc.names.oasis.SubjectType.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
