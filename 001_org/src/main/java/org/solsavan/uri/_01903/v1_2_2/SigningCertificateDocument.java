/*
 * Models an XML document whose root is a single SigningCertificate element of certificate-ID-list
 * type, bound through Apache XMLBeans. The document offers get, set and add-new calls for that
 * root but no test or unset call, so the root element is handled as always expected. The static
 * type field names the document type inside a compiled type system, and each Factory method gives
 * that type to the context type loader to create or parse a document. A typical path is to parse
 * or create the document, then either fetch the root element or add a new empty one and fill it
 * in.
 */
package org.solsavan.uri._01903.v1_2_2;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * A document containing one SigningCertificate element.
 */
public interface SigningCertificateDocument extends XmlObject
{
    /**
     * Evaluated on first initialization of the interface, using this interface's class loader to
     * locate the type system. The handle selects the document type, as opposed to the list type of
     * its root element, and each Factory method below depends on this field.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(SigningCertificateDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("signingcertificate11b7doctype");
    
    /**
     * Gets the "SigningCertificate" element
     */
    org.solsavan.uri._01903.v1_2_2.CertIDListType getSigningCertificate();
    
    /**
     * Sets the "SigningCertificate" element
     */
    void setSigningCertificate(org.solsavan.uri._01903.v1_2_2.CertIDListType signingCertificate);
    
    /**
     * Appends and returns a new empty "SigningCertificate" element
     */
    org.solsavan.uri._01903.v1_2_2.CertIDListType addNewSigningCertificate();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Starts an empty document with default options. addNewSigningCertificate then supplies a
         * root element that is ready to fill.
         */
        public static org.solsavan.uri._01903.v1_2_2.SigningCertificateDocument newInstance() {
          // The context type loader depends on the calling thread's context class loader, and the
          // null argument means no caller options are applied.
          return (org.solsavan.uri._01903.v1_2_2.SigningCertificateDocument) XmlBeans.getContextTypeLoader().newInstance( org.solsavan.uri._01903.v1_2_2.SigningCertificateDocument.type, null );
        }
        
        /**
         * Identical to the no-argument form, except that the supplied options are forwarded to the
         * loader.
         */
        public static org.solsavan.uri._01903.v1_2_2.SigningCertificateDocument newInstance( XmlOptions options ) {
          return (org.solsavan.uri._01903.v1_2_2.SigningCertificateDocument) XmlBeans.getContextTypeLoader().newInstance( org.solsavan.uri._01903.v1_2_2.SigningCertificateDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static org.solsavan.uri._01903.v1_2_2.SigningCertificateDocument parse( java.lang.String xmlAsString ) throws XmlException {
          // Parses the string as a document of this type. Content that cannot be parsed raises
          // XmlException.
          return (org.solsavan.uri._01903.v1_2_2.SigningCertificateDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, org.solsavan.uri._01903.v1_2_2.SigningCertificateDocument.type, null );
        }
        
        /**
         * This is the same parse, with caller options applied to this call only.
         */
        public static org.solsavan.uri._01903.v1_2_2.SigningCertificateDocument parse( java.lang.String xmlAsString, XmlOptions options ) throws XmlException {
          return (org.solsavan.uri._01903.v1_2_2.SigningCertificateDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, org.solsavan.uri._01903.v1_2_2.SigningCertificateDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static org.solsavan.uri._01903.v1_2_2.SigningCertificateDocument parse( java.io.File file ) throws XmlException, java.io.IOException {
          // The file is opened, read and parsed in one step. Read errors appear as IOException and
          // parse errors as XmlException.
          return (org.solsavan.uri._01903.v1_2_2.SigningCertificateDocument) XmlBeans.getContextTypeLoader().parse( file, org.solsavan.uri._01903.v1_2_2.SigningCertificateDocument.type, null );
        }
        
        public static org.solsavan.uri._01903.v1_2_2.SigningCertificateDocument parse( java.io.File file, XmlOptions options ) throws XmlException, java.io.IOException {
          // This is the file parse with the caller's options forwarded.
          return (org.solsavan.uri._01903.v1_2_2.SigningCertificateDocument) XmlBeans.getContextTypeLoader().parse( file, org.solsavan.uri._01903.v1_2_2.SigningCertificateDocument.type, options );
        }
        
        public static org.solsavan.uri._01903.v1_2_2.SigningCertificateDocument parse( java.net.URL u ) throws XmlException, java.io.IOException {
          // The loader retrieves the URL content itself, so any failure to reach or read it
          // surfaces as IOException.
          return (org.solsavan.uri._01903.v1_2_2.SigningCertificateDocument) XmlBeans.getContextTypeLoader().parse( u, org.solsavan.uri._01903.v1_2_2.SigningCertificateDocument.type, null );
        }
        
        public static org.solsavan.uri._01903.v1_2_2.SigningCertificateDocument parse( java.net.URL u, XmlOptions options ) throws XmlException, java.io.IOException {
          return (org.solsavan.uri._01903.v1_2_2.SigningCertificateDocument) XmlBeans.getContextTypeLoader().parse( u, org.solsavan.uri._01903.v1_2_2.SigningCertificateDocument.type, options );
        }
        
        public static org.solsavan.uri._01903.v1_2_2.SigningCertificateDocument parse( java.io.InputStream is ) throws XmlException, java.io.IOException {
          // Bytes come from the stream, and the encoding is determined during parsing.
          return (org.solsavan.uri._01903.v1_2_2.SigningCertificateDocument) XmlBeans.getContextTypeLoader().parse( is, org.solsavan.uri._01903.v1_2_2.SigningCertificateDocument.type, null );
        }
        
        public static org.solsavan.uri._01903.v1_2_2.SigningCertificateDocument parse( java.io.InputStream is, XmlOptions options ) throws XmlException, java.io.IOException {
          return (org.solsavan.uri._01903.v1_2_2.SigningCertificateDocument) XmlBeans.getContextTypeLoader().parse( is, org.solsavan.uri._01903.v1_2_2.SigningCertificateDocument.type, options );
        }
        
        public static org.solsavan.uri._01903.v1_2_2.SigningCertificateDocument parse( java.io.Reader r ) throws XmlException, java.io.IOException {
          // Characters arrive already decoded, so this path receives text rather than bytes.
          return (org.solsavan.uri._01903.v1_2_2.SigningCertificateDocument) XmlBeans.getContextTypeLoader().parse( r, org.solsavan.uri._01903.v1_2_2.SigningCertificateDocument.type, null );
        }
        
        public static org.solsavan.uri._01903.v1_2_2.SigningCertificateDocument parse( java.io.Reader r, XmlOptions options ) throws XmlException, java.io.IOException {
          return (org.solsavan.uri._01903.v1_2_2.SigningCertificateDocument) XmlBeans.getContextTypeLoader().parse( r, org.solsavan.uri._01903.v1_2_2.SigningCertificateDocument.type, options );
        }
        
        public static org.solsavan.uri._01903.v1_2_2.SigningCertificateDocument parse( javax.xml.stream.XMLStreamReader sr ) throws XmlException {
          // Pulls StAX events from the given reader to build the document.
          return (org.solsavan.uri._01903.v1_2_2.SigningCertificateDocument) XmlBeans.getContextTypeLoader().parse( sr, org.solsavan.uri._01903.v1_2_2.SigningCertificateDocument.type, null );
        }
        
        public static org.solsavan.uri._01903.v1_2_2.SigningCertificateDocument parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options ) throws XmlException {
          return (org.solsavan.uri._01903.v1_2_2.SigningCertificateDocument) XmlBeans.getContextTypeLoader().parse( sr, org.solsavan.uri._01903.v1_2_2.SigningCertificateDocument.type, options );
        }
        
        public static org.solsavan.uri._01903.v1_2_2.SigningCertificateDocument parse( org.w3c.dom.Node node ) throws XmlException {
          // Builds the document from an existing DOM node instead of from serialized text.
          return (org.solsavan.uri._01903.v1_2_2.SigningCertificateDocument) XmlBeans.getContextTypeLoader().parse( node, org.solsavan.uri._01903.v1_2_2.SigningCertificateDocument.type, null );
        }
        
        public static org.solsavan.uri._01903.v1_2_2.SigningCertificateDocument parse( org.w3c.dom.Node node, XmlOptions options ) throws XmlException {
          return (org.solsavan.uri._01903.v1_2_2.SigningCertificateDocument) XmlBeans.getContextTypeLoader().parse( node, org.solsavan.uri._01903.v1_2_2.SigningCertificateDocument.type, options );
        }
        
        public static org.solsavan.uri._01903.v1_2_2.SigningCertificateDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Consumes the XMLBeans event stream, whose XMLStreamException is declared in addition
          // to XmlException.
          return (org.solsavan.uri._01903.v1_2_2.SigningCertificateDocument) XmlBeans.getContextTypeLoader().parse( xis, org.solsavan.uri._01903.v1_2_2.SigningCertificateDocument.type, null );
        }
        
        public static org.solsavan.uri._01903.v1_2_2.SigningCertificateDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (org.solsavan.uri._01903.v1_2_2.SigningCertificateDocument) XmlBeans.getContextTypeLoader().parse( xis, org.solsavan.uri._01903.v1_2_2.SigningCertificateDocument.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the input so that the events are checked against the document type as they pass,
          // rather than building an object.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.solsavan.uri._01903.v1_2_2.SigningCertificateDocument.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // This is the validating wrapper with the caller's options forwarded.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.solsavan.uri._01903.v1_2_2.SigningCertificateDocument.type, options );
        }
        
        /**
         * Together with the final modifier, this leaves Factory as a holder for static methods
         * only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
