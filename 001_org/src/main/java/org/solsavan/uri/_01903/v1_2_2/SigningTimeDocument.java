/*
 * Models an XML document whose root is a single SigningTime element holding an XML Schema dateTime
 * value, bound through Apache XMLBeans. The value can be reached in two ways: the plain pair
 * converts to and from java.util.Calendar, and the x-prefixed pair exchanges the XmlDateTime
 * wrapper, which keeps the XML-typed value. The static type field names the document type, and
 * each Factory method hands it to the context type loader to create or parse a document. Callers
 * create or parse the document through Factory, then read or write the time through either
 * accessor pair.
 */
package org.solsavan.uri._01903.v1_2_2;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * A document containing one SigningTime element.
 *
 * This element contains the time at which the signer claims to have performed the signing process.
 *
 */
public interface SigningTimeDocument extends XmlObject
{
    /**
     * Set when the interface is first initialized, by looking up the type system through this
     * interface's class loader and resolving the handle to the document type. All Factory methods
     * below read this field.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(SigningTimeDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("signingtime8ac5doctype");
    
    /**
     * Gets the "SigningTime" element
     */
    java.util.Calendar getSigningTime();
    
    /**
     * Gets (as xml) the "SigningTime" element
     */
    org.apache.xmlbeans.XmlDateTime xgetSigningTime();
    
    /**
     * Sets the "SigningTime" element
     */
    void setSigningTime(java.util.Calendar signingTime);
    
    /**
     * Sets (as xml) the "SigningTime" element
     */
    void xsetSigningTime(org.apache.xmlbeans.XmlDateTime signingTime);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty document with default options. The time has to be written with
         * setSigningTime or xsetSigningTime before there is a value to read.
         */
        public static org.solsavan.uri._01903.v1_2_2.SigningTimeDocument newInstance() {
          // The loader comes from the calling thread's context class loader, and null requests the
          // default options.
          return (org.solsavan.uri._01903.v1_2_2.SigningTimeDocument) XmlBeans.getContextTypeLoader().newInstance( org.solsavan.uri._01903.v1_2_2.SigningTimeDocument.type, null );
        }
        
        /**
         * This form matches the no-argument one, except that the caller's options are forwarded.
         */
        public static org.solsavan.uri._01903.v1_2_2.SigningTimeDocument newInstance( XmlOptions options ) {
          return (org.solsavan.uri._01903.v1_2_2.SigningTimeDocument) XmlBeans.getContextTypeLoader().newInstance( org.solsavan.uri._01903.v1_2_2.SigningTimeDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static org.solsavan.uri._01903.v1_2_2.SigningTimeDocument parse( java.lang.String xmlAsString ) throws XmlException {
          // Parses the string as a document of this type and throws XmlException for content that
          // cannot be parsed.
          return (org.solsavan.uri._01903.v1_2_2.SigningTimeDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, org.solsavan.uri._01903.v1_2_2.SigningTimeDocument.type, null );
        }
        
        public static org.solsavan.uri._01903.v1_2_2.SigningTimeDocument parse( java.lang.String xmlAsString, XmlOptions options ) throws XmlException {
          // This is the string parse with caller options applied to this call.
          return (org.solsavan.uri._01903.v1_2_2.SigningTimeDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, org.solsavan.uri._01903.v1_2_2.SigningTimeDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static org.solsavan.uri._01903.v1_2_2.SigningTimeDocument parse( java.io.File file ) throws XmlException, java.io.IOException {
          // A single call reads and parses the file, reporting read failures as IOException and
          // parse failures as XmlException.
          return (org.solsavan.uri._01903.v1_2_2.SigningTimeDocument) XmlBeans.getContextTypeLoader().parse( file, org.solsavan.uri._01903.v1_2_2.SigningTimeDocument.type, null );
        }
        
        public static org.solsavan.uri._01903.v1_2_2.SigningTimeDocument parse( java.io.File file, XmlOptions options ) throws XmlException, java.io.IOException {
          return (org.solsavan.uri._01903.v1_2_2.SigningTimeDocument) XmlBeans.getContextTypeLoader().parse( file, org.solsavan.uri._01903.v1_2_2.SigningTimeDocument.type, options );
        }
        
        public static org.solsavan.uri._01903.v1_2_2.SigningTimeDocument parse( java.net.URL u ) throws XmlException, java.io.IOException {
          // The loader fetches the content behind the URL itself, and any access failure surfaces
          // as IOException.
          return (org.solsavan.uri._01903.v1_2_2.SigningTimeDocument) XmlBeans.getContextTypeLoader().parse( u, org.solsavan.uri._01903.v1_2_2.SigningTimeDocument.type, null );
        }
        
        public static org.solsavan.uri._01903.v1_2_2.SigningTimeDocument parse( java.net.URL u, XmlOptions options ) throws XmlException, java.io.IOException {
          return (org.solsavan.uri._01903.v1_2_2.SigningTimeDocument) XmlBeans.getContextTypeLoader().parse( u, org.solsavan.uri._01903.v1_2_2.SigningTimeDocument.type, options );
        }
        
        public static org.solsavan.uri._01903.v1_2_2.SigningTimeDocument parse( java.io.InputStream is ) throws XmlException, java.io.IOException {
          // Raw bytes are read from the stream, and their encoding is resolved during parsing.
          return (org.solsavan.uri._01903.v1_2_2.SigningTimeDocument) XmlBeans.getContextTypeLoader().parse( is, org.solsavan.uri._01903.v1_2_2.SigningTimeDocument.type, null );
        }
        
        public static org.solsavan.uri._01903.v1_2_2.SigningTimeDocument parse( java.io.InputStream is, XmlOptions options ) throws XmlException, java.io.IOException {
          return (org.solsavan.uri._01903.v1_2_2.SigningTimeDocument) XmlBeans.getContextTypeLoader().parse( is, org.solsavan.uri._01903.v1_2_2.SigningTimeDocument.type, options );
        }
        
        public static org.solsavan.uri._01903.v1_2_2.SigningTimeDocument parse( java.io.Reader r ) throws XmlException, java.io.IOException {
          // Takes already-decoded characters, so the bytes-to-text step has happened before this
          // call.
          return (org.solsavan.uri._01903.v1_2_2.SigningTimeDocument) XmlBeans.getContextTypeLoader().parse( r, org.solsavan.uri._01903.v1_2_2.SigningTimeDocument.type, null );
        }
        
        public static org.solsavan.uri._01903.v1_2_2.SigningTimeDocument parse( java.io.Reader r, XmlOptions options ) throws XmlException, java.io.IOException {
          return (org.solsavan.uri._01903.v1_2_2.SigningTimeDocument) XmlBeans.getContextTypeLoader().parse( r, org.solsavan.uri._01903.v1_2_2.SigningTimeDocument.type, options );
        }
        
        public static org.solsavan.uri._01903.v1_2_2.SigningTimeDocument parse( javax.xml.stream.XMLStreamReader sr ) throws XmlException {
          // Builds the document from events pulled off a StAX reader.
          return (org.solsavan.uri._01903.v1_2_2.SigningTimeDocument) XmlBeans.getContextTypeLoader().parse( sr, org.solsavan.uri._01903.v1_2_2.SigningTimeDocument.type, null );
        }
        
        public static org.solsavan.uri._01903.v1_2_2.SigningTimeDocument parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options ) throws XmlException {
          return (org.solsavan.uri._01903.v1_2_2.SigningTimeDocument) XmlBeans.getContextTypeLoader().parse( sr, org.solsavan.uri._01903.v1_2_2.SigningTimeDocument.type, options );
        }
        
        public static org.solsavan.uri._01903.v1_2_2.SigningTimeDocument parse( org.w3c.dom.Node node ) throws XmlException {
          // Uses an existing DOM node as the source instead of serialized text.
          return (org.solsavan.uri._01903.v1_2_2.SigningTimeDocument) XmlBeans.getContextTypeLoader().parse( node, org.solsavan.uri._01903.v1_2_2.SigningTimeDocument.type, null );
        }
        
        public static org.solsavan.uri._01903.v1_2_2.SigningTimeDocument parse( org.w3c.dom.Node node, XmlOptions options ) throws XmlException {
          return (org.solsavan.uri._01903.v1_2_2.SigningTimeDocument) XmlBeans.getContextTypeLoader().parse( node, org.solsavan.uri._01903.v1_2_2.SigningTimeDocument.type, options );
        }
        
        public static org.solsavan.uri._01903.v1_2_2.SigningTimeDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads the XMLBeans event stream, which adds its own XMLStreamException to the declared
          // exceptions.
          return (org.solsavan.uri._01903.v1_2_2.SigningTimeDocument) XmlBeans.getContextTypeLoader().parse( xis, org.solsavan.uri._01903.v1_2_2.SigningTimeDocument.type, null );
        }
        
        public static org.solsavan.uri._01903.v1_2_2.SigningTimeDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (org.solsavan.uri._01903.v1_2_2.SigningTimeDocument) XmlBeans.getContextTypeLoader().parse( xis, org.solsavan.uri._01903.v1_2_2.SigningTimeDocument.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream that checks the passing events against the document type instead of
          // returning a parsed document.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.solsavan.uri._01903.v1_2_2.SigningTimeDocument.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.solsavan.uri._01903.v1_2_2.SigningTimeDocument.type, options );
        }
        
        /**
         * Since the class is final and this constructor is private, Factory serves only as a
         * namespace for its static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
