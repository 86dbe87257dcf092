/*
 * Wraps a whole XML document whose single root is the CounterSignature element, as opposed to
 * CounterSignatureType, which models that element's content. Data flows from a Factory parse
 * overload or newInstance, through getCounterSignature or addNewCounterSignature, into a
 * CounterSignatureType that holds the actual signature. Unlike the optional children in
 * CompleteRevocationRefsType, this element has no isSet or unset accessor. The static type field
 * selects the document type from the same type system that the sibling interfaces use, and every
 * Factory method passes that field to the context type loader.
 */
package org.solsavan.uri._01903.v1_2_2;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * A document containing one CounterSignature(@http://uri.solsavan.org/01903/v1.2.2#) element.
 *
 * This is a complex type.
 */
public interface CounterSignatureDocument extends XmlObject
{
    /**
     * Resolves the document-level type, whose handle differs from the CounterSignatureType handle.
     * Passing this type to the loader makes a parse treat the input as a full document with a
     * CounterSignature root, not as bare element content.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(CounterSignatureDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("countersignature1b41doctype");
    
    /**
     * Gets the "CounterSignature" element
     */
    org.solsavan.uri._01903.v1_2_2.CounterSignatureType getCounterSignature();
    
    /**
     * Sets the "CounterSignature" element
     */
    void setCounterSignature(org.solsavan.uri._01903.v1_2_2.CounterSignatureType counterSignature);
    
    /**
     * Appends and returns a new empty "CounterSignature" element
     */
    org.solsavan.uri._01903.v1_2_2.CounterSignatureType addNewCounterSignature();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Returns an empty document. Until addNewCounterSignature or setCounterSignature is
         * called, getCounterSignature has nothing to return.
         */
        public static org.solsavan.uri._01903.v1_2_2.CounterSignatureDocument newInstance() {
          // Null options means the loader's defaults apply.
          return (org.solsavan.uri._01903.v1_2_2.CounterSignatureDocument) XmlBeans.getContextTypeLoader().newInstance( org.solsavan.uri._01903.v1_2_2.CounterSignatureDocument.type, null );
        }
        
        /**
         * Creates the same empty document, but forwards the caller's options to the loader.
         */
        public static org.solsavan.uri._01903.v1_2_2.CounterSignatureDocument newInstance(XmlOptions options) {
          return (org.solsavan.uri._01903.v1_2_2.CounterSignatureDocument) XmlBeans.getContextTypeLoader().newInstance( org.solsavan.uri._01903.v1_2_2.CounterSignatureDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static org.solsavan.uri._01903.v1_2_2.CounterSignatureDocument parse(java.lang.String xmlAsString)
            throws XmlException 
        {
          // Parses the string as a complete document that is expected to have a CounterSignature
          // root. Malformed input raises XmlException.
          return (org.solsavan.uri._01903.v1_2_2.CounterSignatureDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, org.solsavan.uri._01903.v1_2_2.CounterSignatureDocument.type, null );
        }
        
        public static org.solsavan.uri._01903.v1_2_2.CounterSignatureDocument parse(java.lang.String xmlAsString, XmlOptions options)
            throws XmlException 
        {
          // Differs from the string overload above only in forwarding options.
          return (org.solsavan.uri._01903.v1_2_2.CounterSignatureDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, org.solsavan.uri._01903.v1_2_2.CounterSignatureDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static org.solsavan.uri._01903.v1_2_2.CounterSignatureDocument parse(java.io.File file)
            throws XmlException, java.io.IOException
        {
          // I/O failures on the file surface as IOException, and XML problems surface as
          // XmlException.
          return (org.solsavan.uri._01903.v1_2_2.CounterSignatureDocument) XmlBeans.getContextTypeLoader().parse( file, org.solsavan.uri._01903.v1_2_2.CounterSignatureDocument.type, null );
        }
        
        public static org.solsavan.uri._01903.v1_2_2.CounterSignatureDocument parse(java.io.File file, XmlOptions options)
            throws XmlException, java.io.IOException
        {
          return (org.solsavan.uri._01903.v1_2_2.CounterSignatureDocument) XmlBeans.getContextTypeLoader().parse( file, org.solsavan.uri._01903.v1_2_2.CounterSignatureDocument.type, options );
        }
        
        public static org.solsavan.uri._01903.v1_2_2.CounterSignatureDocument parse(java.net.URL u)
            throws XmlException, java.io.IOException
        {
          // The content behind the URL is fetched before parsing, so both exception kinds are
          // possible.
          return (org.solsavan.uri._01903.v1_2_2.CounterSignatureDocument) XmlBeans.getContextTypeLoader().parse( u, org.solsavan.uri._01903.v1_2_2.CounterSignatureDocument.type, null );
        }
        
        public static org.solsavan.uri._01903.v1_2_2.CounterSignatureDocument parse(java.net.URL u, XmlOptions options)
            throws XmlException, java.io.IOException
        {
          return (org.solsavan.uri._01903.v1_2_2.CounterSignatureDocument) XmlBeans.getContextTypeLoader().parse( u, org.solsavan.uri._01903.v1_2_2.CounterSignatureDocument.type, options );
        }
        
        public static org.solsavan.uri._01903.v1_2_2.CounterSignatureDocument parse(java.io.InputStream is)
            throws XmlException, java.io.IOException
        {
          // Parses document bytes from a caller-owned stream that is passed straight to the
          // loader.
          return (org.solsavan.uri._01903.v1_2_2.CounterSignatureDocument) XmlBeans.getContextTypeLoader().parse( is, org.solsavan.uri._01903.v1_2_2.CounterSignatureDocument.type, null );
        }
        
        public static org.solsavan.uri._01903.v1_2_2.CounterSignatureDocument parse(java.io.InputStream is, XmlOptions options)
            throws XmlException, java.io.IOException
        {
          return (org.solsavan.uri._01903.v1_2_2.CounterSignatureDocument) XmlBeans.getContextTypeLoader().parse( is, org.solsavan.uri._01903.v1_2_2.CounterSignatureDocument.type, options );
        }
        
        public static org.solsavan.uri._01903.v1_2_2.CounterSignatureDocument parse(java.io.Reader r)
            throws XmlException, java.io.IOException
        {
          // Takes already-decoded characters from a Reader.
          return (org.solsavan.uri._01903.v1_2_2.CounterSignatureDocument) XmlBeans.getContextTypeLoader().parse( r, org.solsavan.uri._01903.v1_2_2.CounterSignatureDocument.type, null );
        }
        
        public static org.solsavan.uri._01903.v1_2_2.CounterSignatureDocument parse(java.io.Reader r, XmlOptions options)
            throws XmlException, java.io.IOException
        {
          return (org.solsavan.uri._01903.v1_2_2.CounterSignatureDocument) XmlBeans.getContextTypeLoader().parse( r, org.solsavan.uri._01903.v1_2_2.CounterSignatureDocument.type, options );
        }
        
        public static org.solsavan.uri._01903.v1_2_2.CounterSignatureDocument parse(javax.xml.stream.XMLStreamReader sr)
            throws XmlException 
        {
          // Builds the document from StAX events. Only XmlException is declared here.
          return (org.solsavan.uri._01903.v1_2_2.CounterSignatureDocument) XmlBeans.getContextTypeLoader().parse( sr, org.solsavan.uri._01903.v1_2_2.CounterSignatureDocument.type, null );
        }
        
        public static org.solsavan.uri._01903.v1_2_2.CounterSignatureDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options)
            throws XmlException 
        {
          return (org.solsavan.uri._01903.v1_2_2.CounterSignatureDocument) XmlBeans.getContextTypeLoader().parse( sr, org.solsavan.uri._01903.v1_2_2.CounterSignatureDocument.type, options );
        }
        
        public static org.solsavan.uri._01903.v1_2_2.CounterSignatureDocument parse(org.w3c.dom.Node node)
            throws XmlException 
        {
          // Builds the document from a DOM node instead of from serialized text.
          return (org.solsavan.uri._01903.v1_2_2.CounterSignatureDocument) XmlBeans.getContextTypeLoader().parse( node, org.solsavan.uri._01903.v1_2_2.CounterSignatureDocument.type, null );
        }
        
        public static org.solsavan.uri._01903.v1_2_2.CounterSignatureDocument parse(org.w3c.dom.Node node, XmlOptions options)
            throws XmlException 
        {
          return (org.solsavan.uri._01903.v1_2_2.CounterSignatureDocument) XmlBeans.getContextTypeLoader().parse( node, org.solsavan.uri._01903.v1_2_2.CounterSignatureDocument.type, options );
        }
        
        public static org.solsavan.uri._01903.v1_2_2.CounterSignatureDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException 
        {
          // Reads the XMLBeans stream type, so its XMLStreamException can also be thrown.
          return (org.solsavan.uri._01903.v1_2_2.CounterSignatureDocument) XmlBeans.getContextTypeLoader().parse( xis, org.solsavan.uri._01903.v1_2_2.CounterSignatureDocument.type, null );
        }
        
        public static org.solsavan.uri._01903.v1_2_2.CounterSignatureDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException 
        {
          return (org.solsavan.uri._01903.v1_2_2.CounterSignatureDocument) XmlBeans.getContextTypeLoader().parse( xis, org.solsavan.uri._01903.v1_2_2.CounterSignatureDocument.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Wraps the stream so that the events a caller pulls through it are validated against
          // the document type. Errors appear during reading, not when this call returns.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.solsavan.uri._01903.v1_2_2.CounterSignatureDocument.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Same wrapping as above, with the caller's options passed through.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.solsavan.uri._01903.v1_2_2.CounterSignatureDocument.type, options );
        }
        
        /**
         * Factory only groups static entry points keyed to the document type.
         */
        private Factory() { } // No instance of this class allowed
    }
}
