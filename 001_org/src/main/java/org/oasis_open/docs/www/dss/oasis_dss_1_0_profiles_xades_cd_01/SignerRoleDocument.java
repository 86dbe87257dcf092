/*
 * Declares the XMLBeans view of a document whose root element, SignerRole, has an anonymous
 * complex type modelled by the nested SignerRole interface. That inner element may hold a
 * SignerRoleType child and a base64 BinaryValue child, each optional, as their isSet and unset
 * methods show; note that the outer getSignerRole returns the nested element while the inner
 * getSignerRole returns SignerRoleType. Callers create or parse the outer document through the
 * outer Factory, then obtain the inner element with getSignerRole or addNewSignerRole, whereas the
 * inner Factory only creates empty standalone instances. Both type fields resolve against one
 * shared type system.
 */
package org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01;

import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBase64Binary;
import org.solsavan.uri._01903.v1_2_2.SignerRoleType;

/**
 * A document containing one SignerRole(@http://www.docs.oasis-open.org/dss/oasis-dss-1.0-profiles-XAdES-cd-01#) element.
 *
 * This is a complex type.
 */
public interface SignerRoleDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once when the outer interface initializes, using the class loader that loaded it;
     * the handle picks the document type, which is distinct from the element type resolved for the
     * nested SignerRole. Every outer Factory method depends on this value.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SignerRoleDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("signerrole73d1doctype");
    
    /**
     * Gets the "SignerRole" element
     */
    org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.SignerRoleDocument.SignerRole getSignerRole();
    
    /**
     * Sets the "SignerRole" element
     */
    void setSignerRole(org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.SignerRoleDocument.SignerRole signerRole);
    
    /**
     * Appends and returns a new empty "SignerRole" element
     */
    org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.SignerRoleDocument.SignerRole addNewSignerRole();
    
    /**
     * An XML SignerRole(@http://www.docs.oasis-open.org/dss/oasis-dss-1.0-profiles-XAdES-cd-01#).
     *
     * This is a complex type.
     */
    public interface SignerRole extends org.apache.xmlbeans.XmlObject
    {
        /**
         * Resolved separately from the outer type, with its own handle, when the nested interface
         * first initializes; it describes the content of the SignerRole element itself rather than
         * the document around it. The nested Factory passes this type, so the instances it creates
         * carry the element content type, not the document type.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SignerRole.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("signerrolec34delemtype");
        
        /**
         * Gets the "SignerRole" element
         */
        SignerRoleType getSignerRole();
        
        /**
         * True if has "SignerRole" element
         */
        boolean isSetSignerRole();
        
        /**
         * Sets the "SignerRole" element
         */
        void setSignerRole(SignerRoleType signerRole);
        
        /**
         * Appends and returns a new empty "SignerRole" element
         */
        SignerRoleType addNewSignerRole();
        
        /**
         * Unsets the "SignerRole" element
         */
        void unsetSignerRole();
        
        /**
         * Gets the "BinaryValue" element
         */
        byte[] getBinaryValue();
        
        /**
         * Gets (as xml) the "BinaryValue" element
         */
        XmlBase64Binary xgetBinaryValue();
        
        /**
         * True if has "BinaryValue" element
         */
        boolean isSetBinaryValue();
        
        /**
         * Sets the "BinaryValue" element
         */
        void setBinaryValue(byte[] binaryValue);
        
        /**
         * Sets (as xml) the "BinaryValue" element
         */
        void xsetBinaryValue(XmlBase64Binary binaryValue);
        
        /**
         * Unsets the "BinaryValue" element
         */
        void unsetBinaryValue();
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Creates a free-standing, empty SignerRole element value with default options; both
             * optional children start unset, and the value belongs to no document until handed to
             * setSignerRole on a SignerRoleDocument.
             */
            public static org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.SignerRoleDocument.SignerRole newInstance() {
              return (org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.SignerRoleDocument.SignerRole) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.SignerRoleDocument.SignerRole.type, null );
            }
            
            /**
             * Same as the no-argument form with caller-supplied options; this nested Factory has
             * no parse overloads, so XML text has to be parsed through the outer document Factory.
             */
            public static org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.SignerRoleDocument.SignerRole newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.SignerRoleDocument.SignerRole) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.SignerRoleDocument.SignerRole.type, options );
            }
            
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
         * Creates an empty SignerRole document with default options; the root SignerRole element
         * exists only after setSignerRole or addNewSignerRole is called.
         */
        public static org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.SignerRoleDocument newInstance() {
          return (org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.SignerRoleDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.SignerRoleDocument.type, null );
        }
        
        /**
         * Options variant of newInstance; passing null gives the default behaviour.
         */
        public static org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.SignerRoleDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.SignerRoleDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.SignerRoleDocument.type, options );
        }
        
        /**
         * Parses XML text from a String; the root must be SignerRole in this document's namespace,
         * and on a mismatch or malformed text XmlException is thrown.
         */
        public static org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.SignerRoleDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          return (org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.SignerRoleDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.SignerRoleDocument.type, null );
        }
        
        /**
         * String parse forwarding options, for example to tune how the text is loaded; the
         * root-element check still applies.
         */
        public static org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.SignerRoleDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.SignerRoleDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.SignerRoleDocument.type, options );
        }
        
        /**
         * Reads the XML from a file; file access problems raise IOException, and invalid or
         * mismatched content raises XmlException.
         */
        public static org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.SignerRoleDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.SignerRoleDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.SignerRoleDocument.type, null );
        }
        
        /**
         * File overload with options passed through unchanged.
         */
        public static org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.SignerRoleDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.SignerRoleDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.SignerRoleDocument.type, options );
        }
        
        /**
         * Retrieves the XML from the URL, then parses it as a SignerRole document; access failures
         * raise IOException.
         */
        public static org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.SignerRoleDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.SignerRoleDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.SignerRoleDocument.type, null );
        }
        
        /**
         * URL overload forwarding the caller's options.
         */
        public static org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.SignerRoleDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.SignerRoleDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.SignerRoleDocument.type, options );
        }
        
        /**
         * Parses a byte stream, with character decoding left to the XML parser.
         */
        public static org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.SignerRoleDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.SignerRoleDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.SignerRoleDocument.type, null );
        }
        
        /**
         * Byte-stream overload carrying options.
         */
        public static org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.SignerRoleDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.SignerRoleDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.SignerRoleDocument.type, options );
        }
        
        /**
         * Parses characters from a Reader that has already decoded the input.
         */
        public static org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.SignerRoleDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.SignerRoleDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.SignerRoleDocument.type, null );
        }
        
        /**
         * Reader overload carrying options.
         */
        public static org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.SignerRoleDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.SignerRoleDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.SignerRoleDocument.type, options );
        }
        
        /**
         * Builds the document from StAX events; only XmlException is declared, so reader failures
         * cannot surface as a checked XMLStreamException.
         */
        public static org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.SignerRoleDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.SignerRoleDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.SignerRoleDocument.type, null );
        }
        
        /**
         * StAX overload with options, otherwise the same.
         */
        public static org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.SignerRoleDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.SignerRoleDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.SignerRoleDocument.type, options );
        }
        
        /**
         * Builds the document from a DOM node in memory; no I/O is involved, so IOException is not
         * declared.
         */
        public static org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.SignerRoleDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.SignerRoleDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.SignerRoleDocument.type, null );
        }
        
        /**
         * DOM overload forwarding options.
         */
        public static org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.SignerRoleDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.SignerRoleDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.SignerRoleDocument.type, options );
        }
        
        /**
         * Parses from the XMLBeans XMLInputStream API, which can also raise its own
         * XMLStreamException.
         */
        public static org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.SignerRoleDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.SignerRoleDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.SignerRoleDocument.type, null );
        }
        
        /**
         * XMLInputStream overload with options passed through.
         */
        public static org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.SignerRoleDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.SignerRoleDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.SignerRoleDocument.type, options );
        }
        
        /**
         * Wraps the stream so its events are validated against the SignerRole document type while
         * being read, without building a document object.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.SignerRoleDocument.type, null );
        }
        
        /**
         * Validating wrapper with options; null matches the one-argument form.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.SignerRoleDocument.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
