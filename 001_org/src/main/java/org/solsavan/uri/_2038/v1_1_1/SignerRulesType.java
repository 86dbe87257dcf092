/*
 * Presents an XML schema type as a Java interface with these children: an ExternalSignedObjects
 * boolean; two QPropertiesListType lists, MandatedSignedQProperties and
 * MandatedUnsignedQProperties; two CertificateReqType values, MandatedCertificateRef and
 * MandatedCertificateInfo; and a SignPolicyExtensions list. Plain get and set exchange Java values
 * such as boolean or CertificateReqType.Enum, while the xget and xset pairs exchange the XmlBeans
 * typed objects for the same element. Only ExternalSignedObjects and SignPolicyExtensions have
 * isSet and unset, so presence can be tested and removed for those two alone. Every Factory method
 * passes the shared static type to the context type loader of the current thread to create or
 * parse an instance.
 */
package org.solsavan.uri._2038.v1_1_1;

/**
 * XmlBeans schema type holding the rules for the signer.
 * Java type: org.solsavan.uri._2038.v1_1_1.SignerRulesType
 */
public interface SignerRulesType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Descriptor resolved once, when the interface is initialized. It is read from the same type
     * system name that SignerAndVerifierRulesType and SigningCertTrustConditionType use, and this
     * handle selects the signer-rules type within it. Each Factory method relies on this value, so
     * both strings must stay in step with the compiled schema resources reachable from this
     * interface's class loader.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SignerRulesType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("signerrulestypee238type");
    
    /**
     * Gets the "ExternalSignedObjects" element
     */
    boolean getExternalSignedObjects();
    
    /**
     * Gets (as xml) the "ExternalSignedObjects" element
     */
    org.apache.xmlbeans.XmlBoolean xgetExternalSignedObjects();
    
    /**
     * True if there is at least one "ExternalSignedObjects" element
     */
    boolean isSetExternalSignedObjects();
    
    /**
     * Sets the "ExternalSignedObjects" element
     */
    void setExternalSignedObjects(boolean externalSignedObjects);
    
    /**
     * Sets (as xml) the "ExternalSignedObjects" element
     */
    void xsetExternalSignedObjects(org.apache.xmlbeans.XmlBoolean externalSignedObjects);
    
    /**
     * Unsets the "ExternalSignedObjects" element
     */
    void unsetExternalSignedObjects();
    
    /**
     * Gets the "MandatedSignedQProperties" element
     */
    QPropertiesListType getMandatedSignedQProperties();
    
    /**
     * Sets the "MandatedSignedQProperties" element
     */
    void setMandatedSignedQProperties(QPropertiesListType mandatedSignedQProperties);
    
    /**
     * Appends and returns a new empty "MandatedSignedQProperties" element
     */
    QPropertiesListType addNewMandatedSignedQProperties();
    
    /**
     * Gets the "MandatedUnsignedQProperties" element
     */
    QPropertiesListType getMandatedUnsignedQProperties();
    
    /**
     * Sets the "MandatedUnsignedQProperties" element
     */
    void setMandatedUnsignedQProperties(QPropertiesListType mandatedUnsignedQProperties);
    
    /**
     * Appends and returns a new empty "MandatedUnsignedQProperties" element
     */
    QPropertiesListType addNewMandatedUnsignedQProperties();
    
    /**
     * Gets the "MandatedCertificateRef" element
     */
    org.solsavan.uri._2038.v1_1_1.CertificateReqType.Enum getMandatedCertificateRef();
    
    /**
     * Gets (as xml) the "MandatedCertificateRef" element
     */
    org.solsavan.uri._2038.v1_1_1.CertificateReqType xgetMandatedCertificateRef();
    
    /**
     * Sets the "MandatedCertificateRef" element
     */
    void setMandatedCertificateRef(org.solsavan.uri._2038.v1_1_1.CertificateReqType.Enum mandatedCertificateRef);
    
    /**
     * Sets (as xml) the "MandatedCertificateRef" element
     */
    void xsetMandatedCertificateRef(org.solsavan.uri._2038.v1_1_1.CertificateReqType mandatedCertificateRef);
    
    /**
     * Gets the "MandatedCertificateInfo" element
     */
    org.solsavan.uri._2038.v1_1_1.CertificateReqType.Enum getMandatedCertificateInfo();
    
    /**
     * Gets (as xml) the "MandatedCertificateInfo" element
     */
    org.solsavan.uri._2038.v1_1_1.CertificateReqType xgetMandatedCertificateInfo();
    
    /**
     * Sets the "MandatedCertificateInfo" element
     */
    void setMandatedCertificateInfo(org.solsavan.uri._2038.v1_1_1.CertificateReqType.Enum mandatedCertificateInfo);
    
    /**
     * Sets (as xml) the "MandatedCertificateInfo" element
     */
    void xsetMandatedCertificateInfo(org.solsavan.uri._2038.v1_1_1.CertificateReqType mandatedCertificateInfo);
    
    /**
     * Gets the "SignPolicyExtensions" element
     */
    SignPolExtensionsListType getSignPolicyExtensions();
    
    /**
     * True if there is at least one "SignPolicyExtensions" element
     */
    boolean isSetSignPolicyExtensions();
    
    /**
     * Sets the "SignPolicyExtensions" element
     */
    void setSignPolicyExtensions(SignPolExtensionsListType signPolicyExtensions);
    
    /**
     * Appends and returns a new empty "SignPolicyExtensions" element
     */
    SignPolExtensionsListType addNewSignPolicyExtensions();
    
    /**
     * Unsets the "SignPolicyExtensions" element
     */
    void unsetSignPolicyExtensions();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Returns a new, empty SignerRulesType from the context type loader of the current thread,
         * so none of its children exist until they are set or appended. The null argument means
         * default options, matching newInstance(null).
         */
        public static org.solsavan.uri._2038.v1_1_1.SignerRulesType newInstance() {
          // The cast to this interface holds because the loader builds the object from type, whose
          // implementation class implements SignerRulesType.
          return (org.solsavan.uri._2038.v1_1_1.SignerRulesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.solsavan.uri._2038.v1_1_1.SignerRulesType.type, null );
        }
        
        /**
         * Options pass to the loader unchanged; null gives the no-argument behaviour.
         */
        public static org.solsavan.uri._2038.v1_1_1.SignerRulesType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (org.solsavan.uri._2038.v1_1_1.SignerRulesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.solsavan.uri._2038.v1_1_1.SignerRulesType.type, options );
        }
        
        /**
         * Parses in-memory XML text and types the result as SignerRulesType. Schema rules, such as
         * which children must appear or which values CertificateReqType allows, are not enforced
         * by parsing alone. Call validate() on the result when they matter.
         */
        public static org.solsavan.uri._2038.v1_1_1.SignerRulesType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Null options here make this identical to calling the two-argument overload with null.
          return (org.solsavan.uri._2038.v1_1_1.SignerRulesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, org.solsavan.uri._2038.v1_1_1.SignerRulesType.type, null );
        }
        
        /**
         * String form with options; an XmlException still signals text the loader cannot turn into
         * this type.
         */
        public static org.solsavan.uri._2038.v1_1_1.SignerRulesType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.solsavan.uri._2038.v1_1_1.SignerRulesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, org.solsavan.uri._2038.v1_1_1.SignerRulesType.type, options );
        }
        
        /**
         * Reads from a file. Read errors come back as IOException and unacceptable XML as
         * XmlException, so callers can tell a missing or unreadable file from bad content.
         */
        public static org.solsavan.uri._2038.v1_1_1.SignerRulesType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.solsavan.uri._2038.v1_1_1.SignerRulesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, org.solsavan.uri._2038.v1_1_1.SignerRulesType.type, null );
        }
        
        /**
         * File form with caller options.
         */
        public static org.solsavan.uri._2038.v1_1_1.SignerRulesType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.solsavan.uri._2038.v1_1_1.SignerRulesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, org.solsavan.uri._2038.v1_1_1.SignerRulesType.type, options );
        }
        
        /**
         * Loads from whatever the URL points to; the loader opens the connection and reads it, so
         * network or access failures appear as IOException.
         */
        public static org.solsavan.uri._2038.v1_1_1.SignerRulesType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.solsavan.uri._2038.v1_1_1.SignerRulesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, org.solsavan.uri._2038.v1_1_1.SignerRulesType.type, null );
        }
        
        /**
         * URL form with options, which reach the loader unchanged.
         */
        public static org.solsavan.uri._2038.v1_1_1.SignerRulesType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.solsavan.uri._2038.v1_1_1.SignerRulesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, org.solsavan.uri._2038.v1_1_1.SignerRulesType.type, options );
        }
        
        /**
         * Takes raw bytes, so the encoding is detected from the XML itself, following the XML
         * standard for byte input, and the caller does not pick it.
         */
        public static org.solsavan.uri._2038.v1_1_1.SignerRulesType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.solsavan.uri._2038.v1_1_1.SignerRulesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, org.solsavan.uri._2038.v1_1_1.SignerRulesType.type, null );
        }
        
        /**
         * InputStream form with options; null matches the overload above.
         */
        public static org.solsavan.uri._2038.v1_1_1.SignerRulesType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.solsavan.uri._2038.v1_1_1.SignerRulesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, org.solsavan.uri._2038.v1_1_1.SignerRulesType.type, options );
        }
        
        /**
         * Takes already-decoded characters, so the encoding given in any XML declaration does not
         * change how the text is read.
         */
        public static org.solsavan.uri._2038.v1_1_1.SignerRulesType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.solsavan.uri._2038.v1_1_1.SignerRulesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, org.solsavan.uri._2038.v1_1_1.SignerRulesType.type, null );
        }
        
        /**
         * Reader form with options passed through.
         */
        public static org.solsavan.uri._2038.v1_1_1.SignerRulesType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.solsavan.uri._2038.v1_1_1.SignerRulesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, org.solsavan.uri._2038.v1_1_1.SignerRulesType.type, options );
        }
        
        /**
         * Builds the instance from a StAX XMLStreamReader. Only XmlException is declared here;
         * unlike the file, URL and stream forms, there is no IOException.
         */
        public static org.solsavan.uri._2038.v1_1_1.SignerRulesType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (org.solsavan.uri._2038.v1_1_1.SignerRulesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, org.solsavan.uri._2038.v1_1_1.SignerRulesType.type, null );
        }
        
        /**
         * StAX form with options.
         */
        public static org.solsavan.uri._2038.v1_1_1.SignerRulesType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.solsavan.uri._2038.v1_1_1.SignerRulesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, org.solsavan.uri._2038.v1_1_1.SignerRulesType.type, options );
        }
        
        /**
         * Loads from an in-memory DOM node and types the result as SignerRulesType.
         */
        public static org.solsavan.uri._2038.v1_1_1.SignerRulesType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (org.solsavan.uri._2038.v1_1_1.SignerRulesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, org.solsavan.uri._2038.v1_1_1.SignerRulesType.type, null );
        }
        
        /**
         * DOM form with options; null options behave as in the one-argument overload.
         */
        public static org.solsavan.uri._2038.v1_1_1.SignerRulesType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.solsavan.uri._2038.v1_1_1.SignerRulesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, org.solsavan.uri._2038.v1_1_1.SignerRulesType.type, options );
        }
        
        /**
         * Reads through the XmlBeans XMLInputStream interface, which declares its own
         * XMLStreamException in addition to XmlException.
         */
        public static org.solsavan.uri._2038.v1_1_1.SignerRulesType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (org.solsavan.uri._2038.v1_1_1.SignerRulesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, org.solsavan.uri._2038.v1_1_1.SignerRulesType.type, null );
        }
        
        /**
         * XMLInputStream form with options.
         */
        public static org.solsavan.uri._2038.v1_1_1.SignerRulesType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (org.solsavan.uri._2038.v1_1_1.SignerRulesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, org.solsavan.uri._2038.v1_1_1.SignerRulesType.type, options );
        }
        
        /**
         * Creates no SignerRulesType. It returns a stream layered over the given one that checks
         * each event against this type while the caller reads.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.solsavan.uri._2038.v1_1_1.SignerRulesType.type, null );
        }
        
        /**
         * Validating stream with options; null gives the one-argument behaviour.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.solsavan.uri._2038.v1_1_1.SignerRulesType.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
