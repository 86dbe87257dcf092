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
 * An XML SignerRole(@http://uri.solsavan.org/01903/v1.2.2#).
 *
 * This is a complex type.
 */
public interface SignerRoleDocument extends XmlObject
{
    /**
     * Resolved once, when this interface is first initialized, from the same compiled type system
     * as the SignedSignatureProperties interfaces. The handle must match that system exactly. A
     * mismatch fails at initialization, before any Factory method can run.
     */
    static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(SignerRoleDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("signerrolef7a5doctype");
    
    /**
     * Gets the "SignerRole" element
     */
    org.solsavan.uri._01903.v1_2_2.SignerRoleType getSignerRole();
    
    /**
     * Sets the "SignerRole" element
     */
    void setSignerRole(org.solsavan.uri._01903.v1_2_2.SignerRoleType signerRole);
    
    /**
     * Appends and returns a new empty "SignerRole" element
     */
    org.solsavan.uri._01903.v1_2_2.SignerRoleType addNewSignerRole();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty document with default options. No SignerRole element is present yet, so
         * call addNewSignerRole or setSignerRole before filling it in.
         */
        public static org.solsavan.uri._01903.v1_2_2.SignerRoleDocument newInstance() {
          return (org.solsavan.uri._01903.v1_2_2.SignerRoleDocument) XmlBeans.getContextTypeLoader().newInstance( org.solsavan.uri._01903.v1_2_2.SignerRoleDocument.type, null );
        }
        
        /**
         * Same as the no-argument form but with caller options. Passing null gives the same result
         * as newInstance().
         */
        public static org.solsavan.uri._01903.v1_2_2.SignerRoleDocument newInstance( XmlOptions options ) {
          return (org.solsavan.uri._01903.v1_2_2.SignerRoleDocument) XmlBeans.getContextTypeLoader().newInstance( org.solsavan.uri._01903.v1_2_2.SignerRoleDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static org.solsavan.uri._01903.v1_2_2.SignerRoleDocument parse( String xmlAsString ) throws XmlException {
          // Every parse overload passes this interface's type, so the loader builds a
          // SignerRoleDocument, and the cast depends on that. Input that does not parse is
          // reported as XmlException. The overloads without options pass null for defaults.
          return (org.solsavan.uri._01903.v1_2_2.SignerRoleDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, org.solsavan.uri._01903.v1_2_2.SignerRoleDocument.type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static org.solsavan.uri._01903.v1_2_2.SignerRoleDocument parse( String xmlAsString, XmlOptions options ) throws XmlException {
          return (org.solsavan.uri._01903.v1_2_2.SignerRoleDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, org.solsavan.uri._01903.v1_2_2.SignerRoleDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static org.solsavan.uri._01903.v1_2_2.SignerRoleDocument parse( File file ) throws XmlException, IOException {
          // The File, URL, InputStream and Reader overloads can also throw IOException when the
          // source cannot be read. XmlException still covers content that fails to parse.
          return (org.solsavan.uri._01903.v1_2_2.SignerRoleDocument) XmlBeans.getContextTypeLoader().parse( file, org.solsavan.uri._01903.v1_2_2.SignerRoleDocument.type, null );
        }
        
        /** @param file the file from which to load an xml document */
        public static org.solsavan.uri._01903.v1_2_2.SignerRoleDocument parse( File file, XmlOptions options ) throws XmlException, IOException {
          return (org.solsavan.uri._01903.v1_2_2.SignerRoleDocument) XmlBeans.getContextTypeLoader().parse( file, org.solsavan.uri._01903.v1_2_2.SignerRoleDocument.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static org.solsavan.uri._01903.v1_2_2.SignerRoleDocument parse( URL u ) throws XmlException, IOException {
          return (org.solsavan.uri._01903.v1_2_2.SignerRoleDocument) XmlBeans.getContextTypeLoader().parse( u, org.solsavan.uri._01903.v1_2_2.SignerRoleDocument.type, null );
        }
        
        /** @param u the URL from which to load an xml document */
        public static org.solsavan.uri._01903.v1_2_2.SignerRoleDocument parse( URL u, XmlOptions options ) throws XmlException, IOException {
          return (org.solsavan.uri._01903.v1_2_2.SignerRoleDocument) XmlBeans.getContextTypeLoader().parse( u, org.solsavan.uri._01903.v1_2_2.SignerRoleDocument.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static org.solsavan.uri._01903.v1_2_2.SignerRoleDocument parse( InputStream is ) throws XmlException, IOException {
          return (org.solsavan.uri._01903.v1_2_2.SignerRoleDocument) XmlBeans.getContextTypeLoader().parse( is, org.solsavan.uri._01903.v1_2_2.SignerRoleDocument.type, null );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static org.solsavan.uri._01903.v1_2_2.SignerRoleDocument parse( InputStream is, XmlOptions options ) throws XmlException, IOException {
          return (org.solsavan.uri._01903.v1_2_2.SignerRoleDocument) XmlBeans.getContextTypeLoader().parse( is, org.solsavan.uri._01903.v1_2_2.SignerRoleDocument.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static org.solsavan.uri._01903.v1_2_2.SignerRoleDocument parse( Reader r ) throws XmlException, IOException {
          return (org.solsavan.uri._01903.v1_2_2.SignerRoleDocument) XmlBeans.getContextTypeLoader().parse( r, org.solsavan.uri._01903.v1_2_2.SignerRoleDocument.type, null );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static org.solsavan.uri._01903.v1_2_2.SignerRoleDocument parse( Reader r, XmlOptions options ) throws XmlException, IOException {
          return (org.solsavan.uri._01903.v1_2_2.SignerRoleDocument) XmlBeans.getContextTypeLoader().parse( r, org.solsavan.uri._01903.v1_2_2.SignerRoleDocument.type, options );
        }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static org.solsavan.uri._01903.v1_2_2.SignerRoleDocument parse( XMLStreamReader sr ) throws XmlException {
          // The XMLStreamReader and Node overloads declare no IOException, because the caller
          // supplies an already opened source.
          return (org.solsavan.uri._01903.v1_2_2.SignerRoleDocument) XmlBeans.getContextTypeLoader().parse( sr, org.solsavan.uri._01903.v1_2_2.SignerRoleDocument.type, null );
        }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static org.solsavan.uri._01903.v1_2_2.SignerRoleDocument parse( XMLStreamReader sr, XmlOptions options ) throws XmlException {
          return (org.solsavan.uri._01903.v1_2_2.SignerRoleDocument) XmlBeans.getContextTypeLoader().parse( sr, org.solsavan.uri._01903.v1_2_2.SignerRoleDocument.type, options );
        }
        
        /** @param node a Node from which to load an xml document */
        public static org.solsavan.uri._01903.v1_2_2.SignerRoleDocument parse( Node node ) throws XmlException {
          return (org.solsavan.uri._01903.v1_2_2.SignerRoleDocument) XmlBeans.getContextTypeLoader().parse( node, org.solsavan.uri._01903.v1_2_2.SignerRoleDocument.type, null );
        }
        
        /** @param node a Node from which to load an xml document */
        public static org.solsavan.uri._01903.v1_2_2.SignerRoleDocument parse( Node node, XmlOptions options ) throws XmlException {
          return (org.solsavan.uri._01903.v1_2_2.SignerRoleDocument) XmlBeans.getContextTypeLoader().parse( node, org.solsavan.uri._01903.v1_2_2.SignerRoleDocument.type, options );
        }
        
        /**
         * XMLInputStream here is the XmlBeans streaming interface from
         * org.apache.xmlbeans.xml.stream, not the javax.xml.stream reader. Read errors surface as
         * its own XMLStreamException.
         */
        public static org.solsavan.uri._01903.v1_2_2.SignerRoleDocument parse( XMLInputStream xis ) throws XmlException, XMLStreamException {
          return (org.solsavan.uri._01903.v1_2_2.SignerRoleDocument) XmlBeans.getContextTypeLoader().parse( xis, org.solsavan.uri._01903.v1_2_2.SignerRoleDocument.type, null );
        }
        
        public static org.solsavan.uri._01903.v1_2_2.SignerRoleDocument parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return (org.solsavan.uri._01903.v1_2_2.SignerRoleDocument) XmlBeans.getContextTypeLoader().parse( xis, org.solsavan.uri._01903.v1_2_2.SignerRoleDocument.type, options );
        }
        
        /**
         * Returns a stream that checks events against the SignerRole document type as they pass
         * through, without building an object. Null options means defaults.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.solsavan.uri._01903.v1_2_2.SignerRoleDocument.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.solsavan.uri._01903.v1_2_2.SignerRoleDocument.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
