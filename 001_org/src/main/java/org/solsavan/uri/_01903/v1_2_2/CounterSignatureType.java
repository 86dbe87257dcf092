/*
 * Models the content of a counter signature, which is a single Signature element of the XML
 * digital signature SignatureType from the xmldsig package. A counter signature therefore nests a
 * complete XML signature, and callers reach it with getSignature, replace it with setSignature, or
 * start an empty one with addNewSignature and then fill that in. The static type field selects
 * this content type from the shared type system. The Factory methods pass that field to the
 * context type loader and cast the result back to this interface. CounterSignatureDocument reaches
 * this type through its CounterSignature element.
 */
package org.solsavan.uri._01903.v1_2_2;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML CounterSignatureType(@http://uri.solsavan.org/01903/v1.2.2#).
 *
 * This is a complex type.
 */
public interface CounterSignatureType extends XmlObject
{
    /**
     * Resolves the type for element content rather than for a whole document. Using it to parse a
     * full document with a CounterSignature root gives a different view than
     * CounterSignatureDocument.type would.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(CounterSignatureType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("countersignaturetypefe8btype");
    
    /**
     * Gets the "Signature" element
     */
    org.w3.www._2000._09.xmldsig.SignatureType getSignature();
    
    /**
     * Sets the "Signature" element
     */
    void setSignature(org.w3.www._2000._09.xmldsig.SignatureType signature);
    
    /**
     * Appends and returns a new empty "Signature" element
     */
    org.w3.www._2000._09.xmldsig.SignatureType addNewSignature();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates content with no Signature yet. Call addNewSignature or setSignature before
         * reading getSignature.
         */
        public static org.solsavan.uri._01903.v1_2_2.CounterSignatureType newInstance() {
          // Null options leaves creation to the loader's defaults, and the cast matches the type
          // requested.
          return (org.solsavan.uri._01903.v1_2_2.CounterSignatureType) XmlBeans.getContextTypeLoader().newInstance( org.solsavan.uri._01903.v1_2_2.CounterSignatureType.type, null );
        }
        
        /**
         * Forwards the caller's options to the loader for the new instance.
         */
        public static org.solsavan.uri._01903.v1_2_2.CounterSignatureType newInstance(XmlOptions options) {
          return (org.solsavan.uri._01903.v1_2_2.CounterSignatureType) XmlBeans.getContextTypeLoader().newInstance( org.solsavan.uri._01903.v1_2_2.CounterSignatureType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static org.solsavan.uri._01903.v1_2_2.CounterSignatureType parse(java.lang.String xmlAsString)
            throws XmlException 
        {
          // Parses the string as XML of this content type. Malformed text raises XmlException.
          return (org.solsavan.uri._01903.v1_2_2.CounterSignatureType) XmlBeans.getContextTypeLoader().parse( xmlAsString, org.solsavan.uri._01903.v1_2_2.CounterSignatureType.type, null );
        }
        
        public static org.solsavan.uri._01903.v1_2_2.CounterSignatureType parse(java.lang.String xmlAsString, XmlOptions options)
            throws XmlException 
        {
          // Same as the string overload above, with the caller's options forwarded.
          return (org.solsavan.uri._01903.v1_2_2.CounterSignatureType) XmlBeans.getContextTypeLoader().parse( xmlAsString, org.solsavan.uri._01903.v1_2_2.CounterSignatureType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static org.solsavan.uri._01903.v1_2_2.CounterSignatureType parse(java.io.File file)
            throws XmlException, java.io.IOException
        {
          // A failure to open or read the file gives IOException, and bad XML gives XmlException.
          return (org.solsavan.uri._01903.v1_2_2.CounterSignatureType) XmlBeans.getContextTypeLoader().parse( file, org.solsavan.uri._01903.v1_2_2.CounterSignatureType.type, null );
        }
        
        public static org.solsavan.uri._01903.v1_2_2.CounterSignatureType parse(java.io.File file, XmlOptions options)
            throws XmlException, java.io.IOException
        {
          return (org.solsavan.uri._01903.v1_2_2.CounterSignatureType) XmlBeans.getContextTypeLoader().parse( file, org.solsavan.uri._01903.v1_2_2.CounterSignatureType.type, options );
        }
        
        public static org.solsavan.uri._01903.v1_2_2.CounterSignatureType parse(java.net.URL u)
            throws XmlException, java.io.IOException
        {
          // Loads the content behind the URL and then parses it, so either exception can surface.
          return (org.solsavan.uri._01903.v1_2_2.CounterSignatureType) XmlBeans.getContextTypeLoader().parse( u, org.solsavan.uri._01903.v1_2_2.CounterSignatureType.type, null );
        }
        
        public static org.solsavan.uri._01903.v1_2_2.CounterSignatureType parse(java.net.URL u, XmlOptions options)
            throws XmlException, java.io.IOException
        {
          return (org.solsavan.uri._01903.v1_2_2.CounterSignatureType) XmlBeans.getContextTypeLoader().parse( u, org.solsavan.uri._01903.v1_2_2.CounterSignatureType.type, options );
        }
        
        public static org.solsavan.uri._01903.v1_2_2.CounterSignatureType parse(java.io.InputStream is)
            throws XmlException, java.io.IOException
        {
          // The caller's byte stream is handed directly to the loader.
          return (org.solsavan.uri._01903.v1_2_2.CounterSignatureType) XmlBeans.getContextTypeLoader().parse( is, org.solsavan.uri._01903.v1_2_2.CounterSignatureType.type, null );
        }
        
        public static org.solsavan.uri._01903.v1_2_2.CounterSignatureType parse(java.io.InputStream is, XmlOptions options)
            throws XmlException, java.io.IOException
        {
          return (org.solsavan.uri._01903.v1_2_2.CounterSignatureType) XmlBeans.getContextTypeLoader().parse( is, org.solsavan.uri._01903.v1_2_2.CounterSignatureType.type, options );
        }
        
        public static org.solsavan.uri._01903.v1_2_2.CounterSignatureType parse(java.io.Reader r)
            throws XmlException, java.io.IOException
        {
          // Character input: decoding has already happened in the Reader.
          return (org.solsavan.uri._01903.v1_2_2.CounterSignatureType) XmlBeans.getContextTypeLoader().parse( r, org.solsavan.uri._01903.v1_2_2.CounterSignatureType.type, null );
        }
        
        public static org.solsavan.uri._01903.v1_2_2.CounterSignatureType parse(java.io.Reader r, XmlOptions options)
            throws XmlException, java.io.IOException
        {
          return (org.solsavan.uri._01903.v1_2_2.CounterSignatureType) XmlBeans.getContextTypeLoader().parse( r, org.solsavan.uri._01903.v1_2_2.CounterSignatureType.type, options );
        }
        
        public static org.solsavan.uri._01903.v1_2_2.CounterSignatureType parse(javax.xml.stream.XMLStreamReader sr)
            throws XmlException 
        {
          // Builds the object from StAX events, with only XmlException declared.
          return (org.solsavan.uri._01903.v1_2_2.CounterSignatureType) XmlBeans.getContextTypeLoader().parse( sr, org.solsavan.uri._01903.v1_2_2.CounterSignatureType.type, null );
        }
        
        public static org.solsavan.uri._01903.v1_2_2.CounterSignatureType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options)
            throws XmlException 
        {
          return (org.solsavan.uri._01903.v1_2_2.CounterSignatureType) XmlBeans.getContextTypeLoader().parse( sr, org.solsavan.uri._01903.v1_2_2.CounterSignatureType.type, options );
        }
        
        public static org.solsavan.uri._01903.v1_2_2.CounterSignatureType parse(org.w3c.dom.Node node)
            throws XmlException 
        {
          // Starts from a DOM node rather than from serialized XML.
          return (org.solsavan.uri._01903.v1_2_2.CounterSignatureType) XmlBeans.getContextTypeLoader().parse( node, org.solsavan.uri._01903.v1_2_2.CounterSignatureType.type, null );
        }
        
        public static org.solsavan.uri._01903.v1_2_2.CounterSignatureType parse(org.w3c.dom.Node node, XmlOptions options)
            throws XmlException 
        {
          return (org.solsavan.uri._01903.v1_2_2.CounterSignatureType) XmlBeans.getContextTypeLoader().parse( node, org.solsavan.uri._01903.v1_2_2.CounterSignatureType.type, options );
        }
        
        public static org.solsavan.uri._01903.v1_2_2.CounterSignatureType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException 
        {
          // Reads the XMLBeans stream type, so its XMLStreamException may escape too.
          return (org.solsavan.uri._01903.v1_2_2.CounterSignatureType) XmlBeans.getContextTypeLoader().parse( xis, org.solsavan.uri._01903.v1_2_2.CounterSignatureType.type, null );
        }
        
        public static org.solsavan.uri._01903.v1_2_2.CounterSignatureType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException 
        {
          return (org.solsavan.uri._01903.v1_2_2.CounterSignatureType) XmlBeans.getContextTypeLoader().parse( xis, org.solsavan.uri._01903.v1_2_2.CounterSignatureType.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Wraps the stream so that events are checked against this content type as they are
          // read, and errors arise while consuming it.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.solsavan.uri._01903.v1_2_2.CounterSignatureType.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Same as above, with the options passed through unchanged.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.solsavan.uri._01903.v1_2_2.CounterSignatureType.type, options );
        }
        
        /**
         * All entry points are static and bound to type, so a Factory object would serve no
         * purpose.
         */
        private Factory() { } // No instance of this class allowed
    }
}
