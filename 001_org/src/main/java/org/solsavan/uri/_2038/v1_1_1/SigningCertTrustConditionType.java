/*
 * Presents an XML schema type as a Java interface whose content is a SignerTrustTrees child of
 * type CertificateTrustTreesType and a SignerRevReq child of type CertificateRevReqType. Each
 * child can be read, replaced or appended as its own typed object. Neither child has isSet or
 * unset here, unlike the optional children of SignerRulesType. The static type field is shared by
 * every Factory method, which hands it to the context type loader of the current thread to build
 * or parse instances typed as this interface.
 */
package org.solsavan.uri._2038.v1_1_1;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * XmlBeans schema type holding the trust condition for the signing certificate.
 * Java type: org.solsavan.uri._2038.v1_1_1.SigningCertTrustConditionType
 */
public interface SigningCertTrustConditionType extends XmlObject
{
    /**
     * Descriptor resolved once, at interface initialization, from the type system name shared with
     * the other types in this package; the handle picks out this trust-condition type. Every
     * Factory method below depends on it, so both strings must match the compiled schema resources
     * that this interface's class loader can see.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(SigningCertTrustConditionType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("signingcerttrustconditiontyped679type");
    
    /**
     * Gets the "SignerTrustTrees" element
     */
    CertificateTrustTreesType getSignerTrustTrees();
    
    /**
     * Sets the "SignerTrustTrees" element
     */
    void setSignerTrustTrees(CertificateTrustTreesType signerTrustTrees);
    
    /**
     * Appends and returns a new empty "SignerTrustTrees" element
     */
    CertificateTrustTreesType addNewSignerTrustTrees();
    
    /**
     * Gets the "SignerRevReq" element
     */
    CertificateRevReqType getSignerRevReq();
    
    /**
     * Sets the "SignerRevReq" element
     */
    void setSignerRevReq(CertificateRevReqType signerRevReq);
    
    /**
     * Appends and returns a new empty "SignerRevReq" element
     */
    CertificateRevReqType addNewSignerRevReq();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Returns a new, empty instance with neither SignerTrustTrees nor SignerRevReq present
         * yet. The null argument requests default options, so this is the same as
         * newInstance(null).
         */
        public static org.solsavan.uri._2038.v1_1_1.SigningCertTrustConditionType newInstance() {
          // The loader returns an XmlObject. The cast is valid because the object is built for
          // type, whose implementation class implements this interface.
          return (org.solsavan.uri._2038.v1_1_1.SigningCertTrustConditionType) XmlBeans.getContextTypeLoader().newInstance( org.solsavan.uri._2038.v1_1_1.SigningCertTrustConditionType.type, null );
        }
        
        /**
         * Options-taking form; null makes it identical to the no-argument call.
         */
        public static org.solsavan.uri._2038.v1_1_1.SigningCertTrustConditionType newInstance(XmlOptions options) {
          return (org.solsavan.uri._2038.v1_1_1.SigningCertTrustConditionType) XmlBeans.getContextTypeLoader().newInstance( org.solsavan.uri._2038.v1_1_1.SigningCertTrustConditionType.type, options );
        }
        
        /**
         * Parses XML text already in memory and types the result as this interface. Schema
         * validation is not part of parsing, so run validate() on the result before relying on
         * both children being present.
         */
        public static org.solsavan.uri._2038.v1_1_1.SigningCertTrustConditionType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          return (org.solsavan.uri._2038.v1_1_1.SigningCertTrustConditionType) XmlBeans.getContextTypeLoader().parse( xmlAsString, org.solsavan.uri._2038.v1_1_1.SigningCertTrustConditionType.type, null );
        }
        
        /**
         * String form with options that go to the loader unchanged.
         */
        public static org.solsavan.uri._2038.v1_1_1.SigningCertTrustConditionType parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.solsavan.uri._2038.v1_1_1.SigningCertTrustConditionType) XmlBeans.getContextTypeLoader().parse( xmlAsString, org.solsavan.uri._2038.v1_1_1.SigningCertTrustConditionType.type, options );
        }
        
        /**
         * Reads from a file. Read errors appear as IOException and XML the loader rejects appears
         * as XmlException.
         */
        public static org.solsavan.uri._2038.v1_1_1.SigningCertTrustConditionType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.solsavan.uri._2038.v1_1_1.SigningCertTrustConditionType) XmlBeans.getContextTypeLoader().parse( file, org.solsavan.uri._2038.v1_1_1.SigningCertTrustConditionType.type, null );
        }
        
        /**
         * File form with options; the same two exceptions apply.
         */
        public static org.solsavan.uri._2038.v1_1_1.SigningCertTrustConditionType parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.solsavan.uri._2038.v1_1_1.SigningCertTrustConditionType) XmlBeans.getContextTypeLoader().parse( file, org.solsavan.uri._2038.v1_1_1.SigningCertTrustConditionType.type, options );
        }
        
        /**
         * Loads the resource the URL names; the loader opens and reads it, so access failures
         * surface as IOException.
         */
        public static org.solsavan.uri._2038.v1_1_1.SigningCertTrustConditionType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.solsavan.uri._2038.v1_1_1.SigningCertTrustConditionType) XmlBeans.getContextTypeLoader().parse( u, org.solsavan.uri._2038.v1_1_1.SigningCertTrustConditionType.type, null );
        }
        
        /**
         * URL form with options.
         */
        public static org.solsavan.uri._2038.v1_1_1.SigningCertTrustConditionType parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.solsavan.uri._2038.v1_1_1.SigningCertTrustConditionType) XmlBeans.getContextTypeLoader().parse( u, org.solsavan.uri._2038.v1_1_1.SigningCertTrustConditionType.type, options );
        }
        
        /**
         * Reads bytes, so encoding detection comes from the XML content as the XML standard
         * prescribes for byte input.
         */
        public static org.solsavan.uri._2038.v1_1_1.SigningCertTrustConditionType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.solsavan.uri._2038.v1_1_1.SigningCertTrustConditionType) XmlBeans.getContextTypeLoader().parse( is, org.solsavan.uri._2038.v1_1_1.SigningCertTrustConditionType.type, null );
        }
        
        /**
         * InputStream form with options; null matches the overload above.
         */
        public static org.solsavan.uri._2038.v1_1_1.SigningCertTrustConditionType parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.solsavan.uri._2038.v1_1_1.SigningCertTrustConditionType) XmlBeans.getContextTypeLoader().parse( is, org.solsavan.uri._2038.v1_1_1.SigningCertTrustConditionType.type, options );
        }
        
        /**
         * Reads characters already decoded by the Reader, so an encoding in the XML declaration
         * does not affect how the text is read.
         */
        public static org.solsavan.uri._2038.v1_1_1.SigningCertTrustConditionType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.solsavan.uri._2038.v1_1_1.SigningCertTrustConditionType) XmlBeans.getContextTypeLoader().parse( r, org.solsavan.uri._2038.v1_1_1.SigningCertTrustConditionType.type, null );
        }
        
        /**
         * Reader form with options passed through unchanged.
         */
        public static org.solsavan.uri._2038.v1_1_1.SigningCertTrustConditionType parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.solsavan.uri._2038.v1_1_1.SigningCertTrustConditionType) XmlBeans.getContextTypeLoader().parse( r, org.solsavan.uri._2038.v1_1_1.SigningCertTrustConditionType.type, options );
        }
        
        /**
         * Builds the instance from a StAX XMLStreamReader. Only XmlException is declared, with no
         * IOException, unlike the file, URL and stream forms.
         */
        public static org.solsavan.uri._2038.v1_1_1.SigningCertTrustConditionType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (org.solsavan.uri._2038.v1_1_1.SigningCertTrustConditionType) XmlBeans.getContextTypeLoader().parse( sr, org.solsavan.uri._2038.v1_1_1.SigningCertTrustConditionType.type, null );
        }
        
        /**
         * StAX form with options.
         */
        public static org.solsavan.uri._2038.v1_1_1.SigningCertTrustConditionType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.solsavan.uri._2038.v1_1_1.SigningCertTrustConditionType) XmlBeans.getContextTypeLoader().parse( sr, org.solsavan.uri._2038.v1_1_1.SigningCertTrustConditionType.type, options );
        }
        
        /**
         * Loads from an in-memory DOM node, typing the result as this interface.
         */
        public static org.solsavan.uri._2038.v1_1_1.SigningCertTrustConditionType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (org.solsavan.uri._2038.v1_1_1.SigningCertTrustConditionType) XmlBeans.getContextTypeLoader().parse( node, org.solsavan.uri._2038.v1_1_1.SigningCertTrustConditionType.type, null );
        }
        
        /**
         * DOM form with options; null behaves as in the one-argument overload.
         */
        public static org.solsavan.uri._2038.v1_1_1.SigningCertTrustConditionType parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.solsavan.uri._2038.v1_1_1.SigningCertTrustConditionType) XmlBeans.getContextTypeLoader().parse( node, org.solsavan.uri._2038.v1_1_1.SigningCertTrustConditionType.type, options );
        }
        
        /**
         * Reads through the XmlBeans XMLInputStream interface, which adds XMLStreamException to
         * the declared failures.
         */
        public static org.solsavan.uri._2038.v1_1_1.SigningCertTrustConditionType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (org.solsavan.uri._2038.v1_1_1.SigningCertTrustConditionType) XmlBeans.getContextTypeLoader().parse( xis, org.solsavan.uri._2038.v1_1_1.SigningCertTrustConditionType.type, null );
        }
        
        /**
         * XMLInputStream form with options.
         */
        public static org.solsavan.uri._2038.v1_1_1.SigningCertTrustConditionType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (org.solsavan.uri._2038.v1_1_1.SigningCertTrustConditionType) XmlBeans.getContextTypeLoader().parse( xis, org.solsavan.uri._2038.v1_1_1.SigningCertTrustConditionType.type, options );
        }
        
        /**
         * Builds no instance. It returns a stream over the given one that checks events against
         * this type while they are read.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.solsavan.uri._2038.v1_1_1.SigningCertTrustConditionType.type, null );
        }
        
        /**
         * Validating stream with options; null gives the one-argument behaviour.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.solsavan.uri._2038.v1_1_1.SigningCertTrustConditionType.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
