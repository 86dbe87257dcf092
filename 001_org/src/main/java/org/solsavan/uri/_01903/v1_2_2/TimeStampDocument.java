/*
 * Models an XML document whose root is a single TimeStamp element of time-stamp type, bound
 * through Apache XMLBeans. Like the signing-certificate document, it offers get, set and add-new
 * calls for the root but no test or unset call. The static type field names the document type
 * inside a compiled type system, and every Factory method passes it to the context type loader to
 * create or parse such a document. Callers obtain the document through Factory and then work on
 * the TimeStampType child it holds.
 */
package org.solsavan.uri._01903.v1_2_2;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * A document containing one TimeStamp element.
 */
public interface TimeStampDocument extends XmlObject
{
    /**
     * This lookup runs when the interface is first initialized, through the interface's class
     * loader, and the handle selects the document type rather than TimeStampType itself.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TimeStampDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("timestamp3509doctype");
    
    /**
     * Gets the "TimeStamp" element
     */
    org.solsavan.uri._01903.v1_2_2.TimeStampType getTimeStamp();
    
    /**
     * Sets the "TimeStamp" element
     */
    void setTimeStamp(org.solsavan.uri._01903.v1_2_2.TimeStampType timeStamp);
    
    /**
     * Appends and returns a new empty "TimeStamp" element
     */
    org.solsavan.uri._01903.v1_2_2.TimeStampType addNewTimeStamp();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty document with default options. addNewTimeStamp then gives a fresh child
         * to populate.
         */
        public static org.solsavan.uri._01903.v1_2_2.TimeStampDocument newInstance() {
          // The result depends on the calling thread's context class loader, and the null options
          // select the library defaults.
          return (org.solsavan.uri._01903.v1_2_2.TimeStampDocument) XmlBeans.getContextTypeLoader().newInstance( org.solsavan.uri._01903.v1_2_2.TimeStampDocument.type, null );
        }
        
        public static org.solsavan.uri._01903.v1_2_2.TimeStampDocument newInstance( XmlOptions options ) {
          return (org.solsavan.uri._01903.v1_2_2.TimeStampDocument) XmlBeans.getContextTypeLoader().newInstance( org.solsavan.uri._01903.v1_2_2.TimeStampDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static org.solsavan.uri._01903.v1_2_2.TimeStampDocument parse( java.lang.String xmlAsString ) throws XmlException {
          // Parses the string as a time-stamp document. Text that cannot be parsed raises
          // XmlException.
          return (org.solsavan.uri._01903.v1_2_2.TimeStampDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, org.solsavan.uri._01903.v1_2_2.TimeStampDocument.type, null );
        }
        
        public static org.solsavan.uri._01903.v1_2_2.TimeStampDocument parse( java.lang.String xmlAsString, XmlOptions options ) throws XmlException {
          return (org.solsavan.uri._01903.v1_2_2.TimeStampDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, org.solsavan.uri._01903.v1_2_2.TimeStampDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static org.solsavan.uri._01903.v1_2_2.TimeStampDocument parse( java.io.File file ) throws XmlException, java.io.IOException {
          // Reads and parses the file in a single call, with IOException for read errors and
          // XmlException for parse errors.
          return (org.solsavan.uri._01903.v1_2_2.TimeStampDocument) XmlBeans.getContextTypeLoader().parse( file, org.solsavan.uri._01903.v1_2_2.TimeStampDocument.type, null );
        }
        
        public static org.solsavan.uri._01903.v1_2_2.TimeStampDocument parse( java.io.File file, XmlOptions options ) throws XmlException, java.io.IOException {
          return (org.solsavan.uri._01903.v1_2_2.TimeStampDocument) XmlBeans.getContextTypeLoader().parse( file, org.solsavan.uri._01903.v1_2_2.TimeStampDocument.type, options );
        }
        
        public static org.solsavan.uri._01903.v1_2_2.TimeStampDocument parse( java.net.URL u ) throws XmlException, java.io.IOException {
          // The loader fetches the URL content itself, so network or protocol failures appear as
          // IOException.
          return (org.solsavan.uri._01903.v1_2_2.TimeStampDocument) XmlBeans.getContextTypeLoader().parse( u, org.solsavan.uri._01903.v1_2_2.TimeStampDocument.type, null );
        }
        
        public static org.solsavan.uri._01903.v1_2_2.TimeStampDocument parse( java.net.URL u, XmlOptions options ) throws XmlException, java.io.IOException {
          return (org.solsavan.uri._01903.v1_2_2.TimeStampDocument) XmlBeans.getContextTypeLoader().parse( u, org.solsavan.uri._01903.v1_2_2.TimeStampDocument.type, options );
        }
        
        public static org.solsavan.uri._01903.v1_2_2.TimeStampDocument parse( java.io.InputStream is ) throws XmlException, java.io.IOException {
          // Bytes are decoded during parsing, so the stream needs no prior character handling.
          return (org.solsavan.uri._01903.v1_2_2.TimeStampDocument) XmlBeans.getContextTypeLoader().parse( is, org.solsavan.uri._01903.v1_2_2.TimeStampDocument.type, null );
        }
        
        public static org.solsavan.uri._01903.v1_2_2.TimeStampDocument parse( java.io.InputStream is, XmlOptions options ) throws XmlException, java.io.IOException {
          return (org.solsavan.uri._01903.v1_2_2.TimeStampDocument) XmlBeans.getContextTypeLoader().parse( is, org.solsavan.uri._01903.v1_2_2.TimeStampDocument.type, options );
        }
        
        public static org.solsavan.uri._01903.v1_2_2.TimeStampDocument parse( java.io.Reader r ) throws XmlException, java.io.IOException {
          // The Reader hands over characters that are already decoded.
          return (org.solsavan.uri._01903.v1_2_2.TimeStampDocument) XmlBeans.getContextTypeLoader().parse( r, org.solsavan.uri._01903.v1_2_2.TimeStampDocument.type, null );
        }
        
        public static org.solsavan.uri._01903.v1_2_2.TimeStampDocument parse( java.io.Reader r, XmlOptions options ) throws XmlException, java.io.IOException {
          return (org.solsavan.uri._01903.v1_2_2.TimeStampDocument) XmlBeans.getContextTypeLoader().parse( r, org.solsavan.uri._01903.v1_2_2.TimeStampDocument.type, options );
        }
        
        public static org.solsavan.uri._01903.v1_2_2.TimeStampDocument parse( javax.xml.stream.XMLStreamReader sr ) throws XmlException {
          // Builds the document from events pulled off a StAX reader.
          return (org.solsavan.uri._01903.v1_2_2.TimeStampDocument) XmlBeans.getContextTypeLoader().parse( sr, org.solsavan.uri._01903.v1_2_2.TimeStampDocument.type, null );
        }
        
        public static org.solsavan.uri._01903.v1_2_2.TimeStampDocument parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options ) throws XmlException {
          return (org.solsavan.uri._01903.v1_2_2.TimeStampDocument) XmlBeans.getContextTypeLoader().parse( sr, org.solsavan.uri._01903.v1_2_2.TimeStampDocument.type, options );
        }
        
        public static org.solsavan.uri._01903.v1_2_2.TimeStampDocument parse( org.w3c.dom.Node node ) throws XmlException {
          // Takes a DOM node as the source rather than text.
          return (org.solsavan.uri._01903.v1_2_2.TimeStampDocument) XmlBeans.getContextTypeLoader().parse( node, org.solsavan.uri._01903.v1_2_2.TimeStampDocument.type, null );
        }
        
        public static org.solsavan.uri._01903.v1_2_2.TimeStampDocument parse( org.w3c.dom.Node node, XmlOptions options ) throws XmlException {
          return (org.solsavan.uri._01903.v1_2_2.TimeStampDocument) XmlBeans.getContextTypeLoader().parse( node, org.solsavan.uri._01903.v1_2_2.TimeStampDocument.type, options );
        }
        
        public static org.solsavan.uri._01903.v1_2_2.TimeStampDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Consumes the XMLBeans event stream and declares its XMLStreamException.
          return (org.solsavan.uri._01903.v1_2_2.TimeStampDocument) XmlBeans.getContextTypeLoader().parse( xis, org.solsavan.uri._01903.v1_2_2.TimeStampDocument.type, null );
        }
        
        public static org.solsavan.uri._01903.v1_2_2.TimeStampDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (org.solsavan.uri._01903.v1_2_2.TimeStampDocument) XmlBeans.getContextTypeLoader().parse( xis, org.solsavan.uri._01903.v1_2_2.TimeStampDocument.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Gives back a stream that validates the events against the document type while they are
          // read.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.solsavan.uri._01903.v1_2_2.TimeStampDocument.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.solsavan.uri._01903.v1_2_2.TimeStampDocument.type, options );
        }
        
        /**
         * The private constructor, together with the final modifier, limits Factory to its static
         * methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
