/*
 * Binds one XML schema complex type to Java, so code can read and build a certificate trust point.
 * It holds a base64 trust-point byte value plus optional path-length, acceptable-policy,
 * name-constraint and policy-constraint children. The static type field is resolved once when the
 * interface is initialized. Every Factory method passes it to the XMLBeans context type loader,
 * which creates or parses an instance that is returned cast to this interface. The accessors then
 * read or change that instance's XML store, so a value set through one accessor is seen through
 * the others.
 */
package org.solsavan.uri._2038.v1_1_1;

public interface CertificateTrustPointType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, during interface initialization, through the class loader that loaded this
     * interface. Every Factory method hands it to the loader, so each created or parsed object has
     * this schema type.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(CertificateTrustPointType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("certificatetrustpointtype4216type");
    
    /**
     * Returns the decoded bytes of the base64 text. Use xgetTrustPoint when the schema-typed value
     * itself is needed, for example to validate it or to read its lexical form.
     */
    byte[] getTrustPoint();
    
    org.apache.xmlbeans.XmlBase64Binary xgetTrustPoint();
    
    void setTrustPoint(byte[] trustPoint);
    
    void xsetTrustPoint(org.apache.xmlbeans.XmlBase64Binary trustPoint);
    
    /**
     * The path length is held as a BigInteger, so any schema integer, however large or negative,
     * comes back without overflow. Callers that narrow it to int must check the range themselves.
     */
    java.math.BigInteger getPathLenConstraint();
    
    org.apache.xmlbeans.XmlInteger xgetPathLenConstraint();
    
    /**
     * The path-length element is optional, so check isSet before relying on getPathLenConstraint.
     * Call unsetPathLenConstraint to drop the element rather than setting some value.
     */
    boolean isSetPathLenConstraint();
    
    void setPathLenConstraint(java.math.BigInteger pathLenConstraint);
    
    void xsetPathLenConstraint(org.apache.xmlbeans.XmlInteger pathLenConstraint);
    
    void unsetPathLenConstraint();
    
    AcceptablePoliciesListType getAcceptablePolicySet();
    
    boolean isSetAcceptablePolicySet();
    
    void setAcceptablePolicySet(AcceptablePoliciesListType acceptablePolicySet);
    
    /**
     * Creates an empty acceptable-policy set as a child of this element and returns it. Callers
     * then fill it in place instead of building one separately and passing it to
     * setAcceptablePolicySet.
     */
    AcceptablePoliciesListType addNewAcceptablePolicySet();
    
    void unsetAcceptablePolicySet();
    
    /**
     * The name constraints and policy constraints below follow the same optional-child pattern:
     * isSet tests presence, addNew creates the child in place and unset removes it.
     */
    NameConstraintsType getNameConstraints();
    
    boolean isSetNameConstraints();
    
    void setNameConstraints(NameConstraintsType nameConstraints);
    
    NameConstraintsType addNewNameConstraints();
    
    void unsetNameConstraints();
    
    PolicyConstraintsType getPolicyConstraints();
    
    boolean isSetPolicyConstraints();
    
    void setPolicyConstraints(PolicyConstraintsType policyConstraints);
    
    PolicyConstraintsType addNewPolicyConstraints();
    
    void unsetPolicyConstraints();
    
    /**
     * Static entry points for obtaining instances. Each one delegates to
     * XmlBeans.getContextTypeLoader() with this interface's type and casts the result; the
     * single-argument forms pass null options.
     */
    public static final class Factory
    {
        /**
         * Builds a fresh, empty instance that is not parsed from any input. Children must be added
         * afterwards through the set and addNew methods.
         */
        public static CertificateTrustPointType newInstance() {
          return (CertificateTrustPointType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( CertificateTrustPointType.type, null );
        }
        
        public static CertificateTrustPointType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (CertificateTrustPointType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( CertificateTrustPointType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static CertificateTrustPointType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as XML of this type. Malformed XML surfaces as XmlException,
          // and a loader result that does not implement this interface fails the cast with
          // ClassCastException.
          return (CertificateTrustPointType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, CertificateTrustPointType.type, null );
        }
        
        public static CertificateTrustPointType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (CertificateTrustPointType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, CertificateTrustPointType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static CertificateTrustPointType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (CertificateTrustPointType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, CertificateTrustPointType.type, null );
        }
        
        public static CertificateTrustPointType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (CertificateTrustPointType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, CertificateTrustPointType.type, options );
        }
        
        public static CertificateTrustPointType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (CertificateTrustPointType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, CertificateTrustPointType.type, null );
        }
        
        public static CertificateTrustPointType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (CertificateTrustPointType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, CertificateTrustPointType.type, options );
        }
        
        /**
         * Reads XML from the stream; read failures propagate as IOException and parse failures as
         * XmlException.
         */
        public static CertificateTrustPointType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (CertificateTrustPointType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, CertificateTrustPointType.type, null );
        }
        
        public static CertificateTrustPointType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (CertificateTrustPointType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, CertificateTrustPointType.type, options );
        }

        public static CertificateTrustPointType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (CertificateTrustPointType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, CertificateTrustPointType.type, null );
        }

        public static CertificateTrustPointType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (CertificateTrustPointType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, CertificateTrustPointType.type, options );
        }

        public static CertificateTrustPointType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (CertificateTrustPointType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, CertificateTrustPointType.type, null );
        }

        public static CertificateTrustPointType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (CertificateTrustPointType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, CertificateTrustPointType.type, options );
        }

        public static CertificateTrustPointType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (CertificateTrustPointType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, CertificateTrustPointType.type, null );
        }

        public static CertificateTrustPointType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (CertificateTrustPointType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, CertificateTrustPointType.type, options );
        }

        /**
         * These overloads take the XMLBeans XMLInputStream type and, besides XmlException, may
         * propagate XMLStreamException from that stream.
         */
        public static CertificateTrustPointType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (CertificateTrustPointType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, CertificateTrustPointType.type, null );
        }

        public static CertificateTrustPointType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (CertificateTrustPointType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, CertificateTrustPointType.type, options );
        }
        
        /**
         * Does not parse into an instance. It returns a stream wrapping xis that the context type
         * loader checks against this type as events are read.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, CertificateTrustPointType.type, null );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, CertificateTrustPointType.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
