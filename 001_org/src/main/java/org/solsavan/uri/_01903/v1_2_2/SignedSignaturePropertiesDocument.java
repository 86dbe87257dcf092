package org.solsavan.uri._01903.v1_2_2;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML SignedSignatureProperties(@http://uri.solsavan.org/01903/v1.2.2#).
 *
 * This is a complex type.
 */
public interface SignedSignaturePropertiesDocument extends XmlObject
{
    /**
     * Resolved once, when this interface is first initialized, from the schema type system
     * compiled with it and located through this interface's own class loader. Both the system name
     * and the handle must match that compiled system exactly. If either does not, the failure
     * surfaces as an initialization error the first time any member of this interface or its
     * Factory is used.
     */
    static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(SignedSignaturePropertiesDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("signedsignaturepropertieseaa2doctype");
    
    /**
     * Gets the "SignedSignatureProperties" element
     */
    org.solsavan.uri._01903.v1_2_2.SignedSignaturePropertiesType getSignedSignatureProperties();
    
    /**
     * Sets the "SignedSignatureProperties" element
     */
    void setSignedSignatureProperties(org.solsavan.uri._01903.v1_2_2.SignedSignaturePropertiesType signedSignatureProperties);
    
    /**
     * Appends and returns a new empty "SignedSignatureProperties" element
     */
    org.solsavan.uri._01903.v1_2_2.SignedSignaturePropertiesType addNewSignedSignatureProperties();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty document with default options. No SignedSignatureProperties element is
         * present yet, so call addNewSignedSignatureProperties or setSignedSignatureProperties
         * before filling it in.
         */
        public static org.solsavan.uri._01903.v1_2_2.SignedSignaturePropertiesDocument newInstance() {
          return (org.solsavan.uri._01903.v1_2_2.SignedSignaturePropertiesDocument) XmlBeans.getContextTypeLoader().newInstance( org.solsavan.uri._01903.v1_2_2.SignedSignaturePropertiesDocument.type, null );
        }
        
        /**
         * Same as the no-argument form but with caller options. Passing null gives the same result
         * as newInstance().
         */
        public static org.solsavan.uri._01903.v1_2_2.SignedSignaturePropertiesDocument newInstance( XmlOptions options ) {
          return (org.solsavan.uri._01903.v1_2_2.SignedSignaturePropertiesDocument) XmlBeans.getContextTypeLoader().newInstance( org.solsavan.uri._01903.v1_2_2.SignedSignaturePropertiesDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static org.solsavan.uri._01903.v1_2_2.SignedSignaturePropertiesDocument parse( String xmlAsString ) throws XmlException {
          // Every parse overload passes this interface's type, so the loader builds a
          // SignedSignaturePropertiesDocument, and the cast depends on that. Input that does not
          // parse is reported as XmlException. The overloads without options pass null, which
          // means the loader's defaults.
          return (org.solsavan.uri._01903.v1_2_2.SignedSignaturePropertiesDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, org.solsavan.uri._01903.v1_2_2.SignedSignaturePropertiesDocument.type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static org.solsavan.uri._01903.v1_2_2.SignedSignaturePropertiesDocument parse( String xmlAsString, XmlOptions options ) throws XmlException {
          return (org.solsavan.uri._01903.v1_2_2.SignedSignaturePropertiesDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, org.solsavan.uri._01903.v1_2_2.SignedSignaturePropertiesDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static org.solsavan.uri._01903.v1_2_2.SignedSignaturePropertiesDocument parse( File file ) throws XmlException, IOException {
          // The File, URL, InputStream and Reader overloads can also throw IOException when the
          // source cannot be read. XmlException still covers content that fails to parse.
          return (org.solsavan.uri._01903.v1_2_2.SignedSignaturePropertiesDocument) XmlBeans.getContextTypeLoader().parse( file, org.solsavan.uri._01903.v1_2_2.SignedSignaturePropertiesDocument.type, null );
        }
        
        /** @param file the file from which to load an xml document */
        public static org.solsavan.uri._01903.v1_2_2.SignedSignaturePropertiesDocument parse( File file, XmlOptions options ) throws XmlException, IOException {
          return (org.solsavan.uri._01903.v1_2_2.SignedSignaturePropertiesDocument) XmlBeans.getContextTypeLoader().parse( file, org.solsavan.uri._01903.v1_2_2.SignedSignaturePropertiesDocument.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static org.solsavan.uri._01903.v1_2_2.SignedSignaturePropertiesDocument parse( URL u ) throws XmlException, IOException {
          return (org.solsavan.uri._01903.v1_2_2.SignedSignaturePropertiesDocument) XmlBeans.getContextTypeLoader().parse( u, org.solsavan.uri._01903.v1_2_2.SignedSignaturePropertiesDocument.type, null );
        }
        
        /** @param u the URL from which to load an xml document */
        public static org.solsavan.uri._01903.v1_2_2.SignedSignaturePropertiesDocument parse( URL u, XmlOptions options ) throws XmlException, IOException {
          return (org.solsavan.uri._01903.v1_2_2.SignedSignaturePropertiesDocument) XmlBeans.getContextTypeLoader().parse( u, org.solsavan.uri._01903.v1_2_2.SignedSignaturePropertiesDocument.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static org.solsavan.uri._01903.v1_2_2.SignedSignaturePropertiesDocument parse( InputStream is ) throws XmlException, IOException {
          return (org.solsavan.uri._01903.v1_2_2.SignedSignaturePropertiesDocument) XmlBeans.getContextTypeLoader().parse( is, org.solsavan.uri._01903.v1_2_2.SignedSignaturePropertiesDocument.type, null );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static org.solsavan.uri._01903.v1_2_2.SignedSignaturePropertiesDocument parse( InputStream is, XmlOptions options ) throws XmlException, IOException {
          return (org.solsavan.uri._01903.v1_2_2.SignedSignaturePropertiesDocument) XmlBeans.getContextTypeLoader().parse( is, org.solsavan.uri._01903.v1_2_2.SignedSignaturePropertiesDocument.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static org.solsavan.uri._01903.v1_2_2.SignedSignaturePropertiesDocument parse( Reader r ) throws XmlException, IOException {
          return (org.solsavan.uri._01903.v1_2_2.SignedSignaturePropertiesDocument) XmlBeans.getContextTypeLoader().parse( r, org.solsavan.uri._01903.v1_2_2.SignedSignaturePropertiesDocument.type, null );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static org.solsavan.uri._01903.v1_2_2.SignedSignaturePropertiesDocument parse( Reader r, XmlOptions options ) throws XmlException, IOException {
          return (org.solsavan.uri._01903.v1_2_2.SignedSignaturePropertiesDocument) XmlBeans.getContextTypeLoader().parse( r, org.solsavan.uri._01903.v1_2_2.SignedSignaturePropertiesDocument.type, options );
        }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static org.solsavan.uri._01903.v1_2_2.SignedSignaturePropertiesDocument parse( XMLStreamReader sr ) throws XmlException {
          // The XMLStreamReader and Node overloads declare no IOException, because the caller has
          // already opened and positioned the source.
          return (org.solsavan.uri._01903.v1_2_2.SignedSignaturePropertiesDocument) XmlBeans.getContextTypeLoader().parse( sr, org.solsavan.uri._01903.v1_2_2.SignedSignaturePropertiesDocument.type, null );
        }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static org.solsavan.uri._01903.v1_2_2.SignedSignaturePropertiesDocument parse( XMLStreamReader sr, XmlOptions options ) throws XmlException {
          return (org.solsavan.uri._01903.v1_2_2.SignedSignaturePropertiesDocument) XmlBeans.getContextTypeLoader().parse( sr, org.solsavan.uri._01903.v1_2_2.SignedSignaturePropertiesDocument.type, options );
        }
        
        /** @param node a Node from which to load an xml document */
        public static org.solsavan.uri._01903.v1_2_2.SignedSignaturePropertiesDocument parse( Node node ) throws XmlException {
          return (org.solsavan.uri._01903.v1_2_2.SignedSignaturePropertiesDocument) XmlBeans.getContextTypeLoader().parse( node, org.solsavan.uri._01903.v1_2_2.SignedSignaturePropertiesDocument.type, null );
        }
        
        /** @param node a Node from which to load an xml document */
        public static org.solsavan.uri._01903.v1_2_2.SignedSignaturePropertiesDocument parse( Node node, XmlOptions options ) throws XmlException {
          return (org.solsavan.uri._01903.v1_2_2.SignedSignaturePropertiesDocument) XmlBeans.getContextTypeLoader().parse( node, org.solsavan.uri._01903.v1_2_2.SignedSignaturePropertiesDocument.type, options );
        }
        
        /**
         * XMLInputStream here is the XmlBeans streaming interface from
         * org.apache.xmlbeans.xml.stream, not the javax.xml.stream reader. Read errors surface as
         * its own XMLStreamException.
         */
        public static org.solsavan.uri._01903.v1_2_2.SignedSignaturePropertiesDocument parse( XMLInputStream xis ) throws XmlException, XMLStreamException {
          return (org.solsavan.uri._01903.v1_2_2.SignedSignaturePropertiesDocument) XmlBeans.getContextTypeLoader().parse( xis, org.solsavan.uri._01903.v1_2_2.SignedSignaturePropertiesDocument.type, null );
        }
        
        public static org.solsavan.uri._01903.v1_2_2.SignedSignaturePropertiesDocument parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return (org.solsavan.uri._01903.v1_2_2.SignedSignaturePropertiesDocument) XmlBeans.getContextTypeLoader().parse( xis, org.solsavan.uri._01903.v1_2_2.SignedSignaturePropertiesDocument.type, options );
        }
        
        /**
         * Returns a stream that checks events against this document type as they pass through,
         * instead of building an object. Null options means defaults.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.solsavan.uri._01903.v1_2_2.SignedSignaturePropertiesDocument.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.solsavan.uri._01903.v1_2_2.SignedSignaturePropertiesDocument.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
