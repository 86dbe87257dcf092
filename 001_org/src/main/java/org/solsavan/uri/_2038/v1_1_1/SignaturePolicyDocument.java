/*
 * Binds the document-level type whose root element is a single signature policy, so whole policy
 * documents can be loaded and built as Java objects through Apache XMLBeans. The static type
 * descriptor is resolved when the interface is first initialized, and every Factory method passes
 * it to the XMLBeans context type loader. Parsing goes through this document type, and the root
 * element is then reached with getSignaturePolicy. To build a document, newInstance gives an empty
 * one, and the root is added with addNewSignaturePolicy or setSignaturePolicy before further
 * content is filled into the returned SignaturePolicyType. Factory keeps no state between calls.
 */
package org.solsavan.uri._2038.v1_1_1;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * As an XmlObject, the document also supports XMLBeans' general save, copy and validate
 * operations, acting on the whole tree under its root.
 */
public interface SignaturePolicyDocument extends XmlObject
{
    /**
     * Looks up the shared type system through this interface's class loader and resolves the
     * document type's handle in it. A failure here surfaces when the interface is initialized, at
     * the first Factory call or the first use of this field.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SignaturePolicyDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("signaturepolicyaee5doctype");
    
    /**
     * Returns the root element; on an empty document made by newInstance this is null until a root
     * has been set or added.
     */
    org.solsavan.uri._2038.v1_1_1.SignaturePolicyType getSignaturePolicy();
    
    /**
     * Installs the given policy as the document's root element, creating the root when none
     * exists.
     */
    void setSignaturePolicy(org.solsavan.uri._2038.v1_1_1.SignaturePolicyType signaturePolicy);
    
    /**
     * Creates an empty root element and returns it, so the rest of the policy can be built inside
     * it directly.
     */
    org.solsavan.uri._2038.v1_1_1.SignaturePolicyType addNewSignaturePolicy();
    
    /**
     * Overloads come in pairs, and the form without XmlOptions passes null so that the loader uses
     * its defaults.
     */
    public static final class Factory
    {
        public static org.solsavan.uri._2038.v1_1_1.SignaturePolicyDocument newInstance() {
          // The new document has no root element yet; serialising it before a root is added gives
          // no policy content.
          return (org.solsavan.uri._2038.v1_1_1.SignaturePolicyDocument) XmlBeans.getContextTypeLoader().newInstance( org.solsavan.uri._2038.v1_1_1.SignaturePolicyDocument.type, null );
        }
        
        public static org.solsavan.uri._2038.v1_1_1.SignaturePolicyDocument newInstance(XmlOptions options) {
          return (org.solsavan.uri._2038.v1_1_1.SignaturePolicyDocument) XmlBeans.getContextTypeLoader().newInstance( org.solsavan.uri._2038.v1_1_1.SignaturePolicyDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static org.solsavan.uri._2038.v1_1_1.SignaturePolicyDocument parse(java.lang.String xmlAsString) throws XmlException {
          // Because type is a document type, the loader checks the parsed root element against it,
          // and a mismatched root or malformed text raises XmlException.
          return (org.solsavan.uri._2038.v1_1_1.SignaturePolicyDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, org.solsavan.uri._2038.v1_1_1.SignaturePolicyDocument.type, null );
        }
        
        public static org.solsavan.uri._2038.v1_1_1.SignaturePolicyDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (org.solsavan.uri._2038.v1_1_1.SignaturePolicyDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, org.solsavan.uri._2038.v1_1_1.SignaturePolicyDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static org.solsavan.uri._2038.v1_1_1.SignaturePolicyDocument parse(java.io.File file) throws XmlException, java.io.IOException {
          // Reads from disk, so IOException for file access is possible in addition to
          // XmlException for bad content.
          return (org.solsavan.uri._2038.v1_1_1.SignaturePolicyDocument) XmlBeans.getContextTypeLoader().parse( file, org.solsavan.uri._2038.v1_1_1.SignaturePolicyDocument.type, null );
        }
        
        public static org.solsavan.uri._2038.v1_1_1.SignaturePolicyDocument parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
          return (org.solsavan.uri._2038.v1_1_1.SignaturePolicyDocument) XmlBeans.getContextTypeLoader().parse( file, org.solsavan.uri._2038.v1_1_1.SignaturePolicyDocument.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static org.solsavan.uri._2038.v1_1_1.SignaturePolicyDocument parse(java.net.URL u) throws XmlException, java.io.IOException {
          // Opening the URL may involve network access and can block or fail with IOException.
          return (org.solsavan.uri._2038.v1_1_1.SignaturePolicyDocument) XmlBeans.getContextTypeLoader().parse( u, org.solsavan.uri._2038.v1_1_1.SignaturePolicyDocument.type, null );
        }
        
        public static org.solsavan.uri._2038.v1_1_1.SignaturePolicyDocument parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
          return (org.solsavan.uri._2038.v1_1_1.SignaturePolicyDocument) XmlBeans.getContextTypeLoader().parse( u, org.solsavan.uri._2038.v1_1_1.SignaturePolicyDocument.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static org.solsavan.uri._2038.v1_1_1.SignaturePolicyDocument parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          // Takes bytes, with the parser working out the encoding from the content.
          return (org.solsavan.uri._2038.v1_1_1.SignaturePolicyDocument) XmlBeans.getContextTypeLoader().parse( is, org.solsavan.uri._2038.v1_1_1.SignaturePolicyDocument.type, null );
        }
        
        public static org.solsavan.uri._2038.v1_1_1.SignaturePolicyDocument parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          return (org.solsavan.uri._2038.v1_1_1.SignaturePolicyDocument) XmlBeans.getContextTypeLoader().parse( is, org.solsavan.uri._2038.v1_1_1.SignaturePolicyDocument.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static org.solsavan.uri._2038.v1_1_1.SignaturePolicyDocument parse(java.io.Reader r) throws XmlException, java.io.IOException {
          // Takes already decoded characters, so an encoding named in the XML declaration does not
          // govern decoding.
          return (org.solsavan.uri._2038.v1_1_1.SignaturePolicyDocument) XmlBeans.getContextTypeLoader().parse( r, org.solsavan.uri._2038.v1_1_1.SignaturePolicyDocument.type, null );
        }
        
        public static org.solsavan.uri._2038.v1_1_1.SignaturePolicyDocument parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          return (org.solsavan.uri._2038.v1_1_1.SignaturePolicyDocument) XmlBeans.getContextTypeLoader().parse( r, org.solsavan.uri._2038.v1_1_1.SignaturePolicyDocument.type, options );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static org.solsavan.uri._2038.v1_1_1.SignaturePolicyDocument parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          // Reads from the given StAX reader's events rather than raw text.
          return (org.solsavan.uri._2038.v1_1_1.SignaturePolicyDocument) XmlBeans.getContextTypeLoader().parse( sr, org.solsavan.uri._2038.v1_1_1.SignaturePolicyDocument.type, null );
        }
        
        public static org.solsavan.uri._2038.v1_1_1.SignaturePolicyDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (org.solsavan.uri._2038.v1_1_1.SignaturePolicyDocument) XmlBeans.getContextTypeLoader().parse( sr, org.solsavan.uri._2038.v1_1_1.SignaturePolicyDocument.type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static org.solsavan.uri._2038.v1_1_1.SignaturePolicyDocument parse(org.w3c.dom.Node node) throws XmlException {
          // Builds the document from an existing DOM node without turning it into text first.
          return (org.solsavan.uri._2038.v1_1_1.SignaturePolicyDocument) XmlBeans.getContextTypeLoader().parse( node, org.solsavan.uri._2038.v1_1_1.SignaturePolicyDocument.type, null );
        }
        
        public static org.solsavan.uri._2038.v1_1_1.SignaturePolicyDocument parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (org.solsavan.uri._2038.v1_1_1.SignaturePolicyDocument) XmlBeans.getContextTypeLoader().parse( node, org.solsavan.uri._2038.v1_1_1.SignaturePolicyDocument.type, options );
        }
        
        public static org.solsavan.uri._2038.v1_1_1.SignaturePolicyDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Takes XMLBeans' own event stream type, distinct from the StAX reader overloads.
          return (org.solsavan.uri._2038.v1_1_1.SignaturePolicyDocument) XmlBeans.getContextTypeLoader().parse( xis, org.solsavan.uri._2038.v1_1_1.SignaturePolicyDocument.type, null );
        }
        
        public static org.solsavan.uri._2038.v1_1_1.SignaturePolicyDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (org.solsavan.uri._2038.v1_1_1.SignaturePolicyDocument) XmlBeans.getContextTypeLoader().parse( xis, org.solsavan.uri._2038.v1_1_1.SignaturePolicyDocument.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream that checks events against the document type as the caller reads
          // them, without building a document object.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.solsavan.uri._2038.v1_1_1.SignaturePolicyDocument.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.solsavan.uri._2038.v1_1_1.SignaturePolicyDocument.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
