/*
 * Binds a schema type that holds a single certificate trust point element, linking trust trees to
 * the CertificateTrustPointType defined alongside it. The type field is resolved once from the
 * shared type system. Every Factory method passes it to the XMLBeans context type loader to create
 * or parse an instance, which is cast to this interface. The trust point is reached through get,
 * set and addNew. No isSet or unset pair exists for it, so callers cannot test for it or remove it
 * through this interface.
 */
package org.solsavan.uri._2038.v1_1_1;

public interface CertificateTrustTreesType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Uses the same type-system name as the other interfaces in this package, with a different
     * handle. All of them therefore resolve from one schema type system, here through this
     * interface's class loader.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(CertificateTrustTreesType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("certificatetrusttreestype00b1type");
    
    /**
     * Returns the live child object, so changes made through it show in this element.
     */
    CertificateTrustPointType getCertificateTrustPoint();
    
    /**
     * Sets the trust point child from an existing object; addNewCertificateTrustPoint is the route
     * for starting from an empty one.
     */
    void setCertificateTrustPoint(CertificateTrustPointType certificateTrustPoint);
    
    /**
     * Creates an empty trust point child here and returns it, so its fields can be filled in place
     * through the CertificateTrustPointType accessors.
     */
    CertificateTrustPointType addNewCertificateTrustPoint();
    
    /**
     * Static creation and parsing entry points. Each pairs a no-options form, which passes null
     * options, with a form that forwards the caller's XmlOptions unchanged.
     */
    public static final class Factory
    {
        /**
         * Returns a new empty instance of this type, not attached to any parsed input.
         */
        public static CertificateTrustTreesType newInstance() {
          return (CertificateTrustTreesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( CertificateTrustTreesType.type, null );
        }
        
        public static CertificateTrustTreesType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (CertificateTrustTreesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( CertificateTrustTreesType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static CertificateTrustTreesType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the string against this type. Bad XML raises XmlException, and a loader result
          // of another type fails the cast with ClassCastException.
          return (CertificateTrustTreesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, CertificateTrustTreesType.type, null );
        }
        
        public static CertificateTrustTreesType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (CertificateTrustTreesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, CertificateTrustTreesType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static CertificateTrustTreesType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the file; open or read failures surface as IOException and parse
          // failures as XmlException.
          return (CertificateTrustTreesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, CertificateTrustTreesType.type, null );
        }
        
        public static CertificateTrustTreesType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (CertificateTrustTreesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, CertificateTrustTreesType.type, options );
        }
        
        public static CertificateTrustTreesType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches the document from the URL before parsing, so network or access failures also
          // arrive as IOException.
          return (CertificateTrustTreesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, CertificateTrustTreesType.type, null );
        }
        
        public static CertificateTrustTreesType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (CertificateTrustTreesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, CertificateTrustTreesType.type, options );
        }
        
        public static CertificateTrustTreesType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (CertificateTrustTreesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, CertificateTrustTreesType.type, null );
        }
        
        public static CertificateTrustTreesType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (CertificateTrustTreesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, CertificateTrustTreesType.type, options );
        }

        public static CertificateTrustTreesType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (CertificateTrustTreesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, CertificateTrustTreesType.type, null );
        }

        public static CertificateTrustTreesType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (CertificateTrustTreesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, CertificateTrustTreesType.type, options );
        }

        /**
         * The StAX and DOM overloads take an already-open source, so they declare only
         * XmlException and no IOException.
         */
        public static CertificateTrustTreesType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (CertificateTrustTreesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, CertificateTrustTreesType.type, null );
        }

        public static CertificateTrustTreesType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (CertificateTrustTreesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, CertificateTrustTreesType.type, options );
        }

        public static CertificateTrustTreesType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (CertificateTrustTreesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, CertificateTrustTreesType.type, null );
        }

        public static CertificateTrustTreesType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (CertificateTrustTreesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, CertificateTrustTreesType.type, options );
        }

        /**
         * These overloads read the XMLBeans XMLInputStream type and can also propagate its
         * XMLStreamException.
         */
        public static CertificateTrustTreesType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (CertificateTrustTreesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, CertificateTrustTreesType.type, null );
        }

        public static CertificateTrustTreesType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (CertificateTrustTreesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, CertificateTrustTreesType.type, options );
        }
        
        /**
         * Returns a wrapping stream instead of building an instance; the context type loader
         * validates it against this type as it is read.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, CertificateTrustTreesType.type, null );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, CertificateTrustTreesType.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
