/*
 * Declares the XMLBeans view of a document whose only root element, SignatureForm, carries an
 * anyURI text value rather than child elements. The plain getter and setter convert that value to
 * and from a Java String, while the x-prefixed pair exchange an XmlAnyURI object that keeps the
 * schema type attached to the value. The static type field identifies the document type, and every
 * Factory method hands it to the context type loader to create or parse an instance, casting the
 * result to this interface.
 */
package org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01;

import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlAnyURI;

/**
 * A document containing one SignatureForm(@http://www.docs.oasis-open.org/dss/oasis-dss-1.0-profiles-XAdES-cd-01#) element.
 *
 * This is a complex type.
 */
public interface SignatureFormDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Looked up once when this interface initializes, through its own class loader, in the same
     * type system the other documents of this package use; the handle selects the SignatureForm
     * document type, and all Factory methods rely on it.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SignatureFormDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("signatureform8307doctype");
    
    /**
     * Gets the "SignatureForm" element
     */
    String getSignatureForm();
    
    /**
     * Gets (as xml) the "SignatureForm" element
     */
    XmlAnyURI xgetSignatureForm();
    
    /**
     * Sets the "SignatureForm" element
     */
    void setSignatureForm(String signatureForm);
    
    /**
     * Sets (as xml) the "SignatureForm" element
     */
    void xsetSignatureForm(XmlAnyURI signatureForm);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Returns a new, empty SignatureForm document using default options; the root element and
         * its URI value must be set afterwards, for example with setSignatureForm.
         */
        public static org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.SignatureFormDocument newInstance() {
          return (org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.SignatureFormDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.SignatureFormDocument.type, null );
        }
        
        /**
         * Creates the empty document under the given options; a null argument behaves exactly like
         * the no-argument overload.
         */
        public static org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.SignatureFormDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.SignatureFormDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.SignatureFormDocument.type, options );
        }
        
        /**
         * Parses XML supplied as a String; malformed input, or a root other than SignatureForm in
         * this namespace, raises XmlException instead of returning a document.
         */
        public static org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.SignatureFormDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          return (org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.SignatureFormDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.SignatureFormDocument.type, null );
        }
        
        /**
         * String parse with options passed straight through to the loader; the check on the root
         * element is the same.
         */
        public static org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.SignatureFormDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.SignatureFormDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.SignatureFormDocument.type, options );
        }
        
        /**
         * Loads the XML from a file on disk; read failures raise IOException, while content that
         * does not parse into this type raises XmlException.
         */
        public static org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.SignatureFormDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.SignatureFormDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.SignatureFormDocument.type, null );
        }
        
        /**
         * File overload that forwards the given options to the loader unchanged.
         */
        public static org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.SignatureFormDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.SignatureFormDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.SignatureFormDocument.type, options );
        }
        
        /**
         * Fetches the XML from the URL and parses it; network or access errors surface as
         * IOException.
         */
        public static org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.SignatureFormDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.SignatureFormDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.SignatureFormDocument.type, null );
        }
        
        /**
         * URL overload forwarding caller options; with null it matches the one-argument form.
         */
        public static org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.SignatureFormDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.SignatureFormDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.SignatureFormDocument.type, options );
        }
        
        /**
         * Parses raw bytes from the stream, letting the XML parser determine the character
         * encoding.
         */
        public static org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.SignatureFormDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.SignatureFormDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.SignatureFormDocument.type, null );
        }
        
        /**
         * InputStream overload that adds options to the parse call.
         */
        public static org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.SignatureFormDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.SignatureFormDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.SignatureFormDocument.type, options );
        }
        
        /**
         * Parses characters from a Reader, which has already decoded the bytes before the parser
         * sees them.
         */
        public static org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.SignatureFormDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.SignatureFormDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.SignatureFormDocument.type, null );
        }
        
        /**
         * Reader overload carrying caller options.
         */
        public static org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.SignatureFormDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.SignatureFormDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.SignatureFormDocument.type, options );
        }
        
        /**
         * Builds the document from a StAX XMLStreamReader; since XMLStreamException is not
         * declared, a failing reader can only surface here as XmlException or an unchecked
         * exception.
         */
        public static org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.SignatureFormDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.SignatureFormDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.SignatureFormDocument.type, null );
        }
        
        /**
         * StAX overload with options, otherwise identical.
         */
        public static org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.SignatureFormDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.SignatureFormDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.SignatureFormDocument.type, options );
        }
        
        /**
         * Builds the document from a DOM node already in memory; no I/O is involved, so only
         * XmlException is declared.
         */
        public static org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.SignatureFormDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.SignatureFormDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.SignatureFormDocument.type, null );
        }
        
        /**
         * DOM overload forwarding options.
         */
        public static org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.SignatureFormDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.SignatureFormDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.SignatureFormDocument.type, options );
        }
        
        /**
         * Reads from the XMLBeans XMLInputStream API, which has its own checked XMLStreamException
         * besides XmlException.
         */
        public static org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.SignatureFormDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.SignatureFormDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.SignatureFormDocument.type, null );
        }
        
        /**
         * XMLInputStream overload with options passed through.
         */
        public static org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.SignatureFormDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.SignatureFormDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.SignatureFormDocument.type, options );
        }
        
        /**
         * Returns a stream that checks the wrapped events against the SignatureForm document type
         * while they are read; no document object is built.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.SignatureFormDocument.type, null );
        }
        
        /**
         * Validating wrapper with options; null gives the same result as the one-argument form.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.SignatureFormDocument.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
