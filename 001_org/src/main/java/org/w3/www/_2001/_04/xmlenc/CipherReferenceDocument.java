/*
 * Provides a typed document binding whose root is a single CipherReference element of
 * CipherReferenceType, which can be read, replaced or created in place through
 * addNewCipherReference. The nested Factory creates or parses documents by passing the input, the
 * schema type in the static type field and optional XmlOptions to the XmlBeans context type
 * loader, then casting the result to this interface. The type field is resolved once by
 * begin$type, so any Factory call first forces that schema lookup. Unlike the element types, this
 * document type has no isSet or unset accessor for its root element.
 */
package org.w3.www._2001._04.xmlenc;

import org.apache.xmlbeans.XmlObject;

/**
 * An XML document type.
 * Localname: CipherReference
 * Namespace: http://www.w3.org/2001/04/xmlenc#
 * Java type: org.w3.www._2001._04.xmlenc.CipherReferenceDocument
 *
 * Automatically generated - do not modify.
 */
public interface CipherReferenceDocument extends XmlObject
{
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty document of this type; the root CipherReference element can then be
         * attached with addNewCipherReference or setCipherReference.
         */
        public static org.w3.www._2001._04.xmlenc.CipherReferenceDocument newInstance() {
          // The loader returns a plain XmlObject built for the schema type in the type field, and
          // the cast narrows it to this document interface; null means default options.
          return (org.w3.www._2001._04.xmlenc.CipherReferenceDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.w3.www._2001._04.xmlenc.CipherReferenceDocument.type, null ); }
        
        /**
         * Identical to the no-argument form, except that the caller's XmlOptions reach the loader
         * unchanged.
         */
        public static org.w3.www._2001._04.xmlenc.CipherReferenceDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (org.w3.www._2001._04.xmlenc.CipherReferenceDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.w3.www._2001._04.xmlenc.CipherReferenceDocument.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static org.w3.www._2001._04.xmlenc.CipherReferenceDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses a complete XML document held in a string and binds it to this document type;
          // parsing or binding problems are raised as XmlException.
          return (org.w3.www._2001._04.xmlenc.CipherReferenceDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, org.w3.www._2001._04.xmlenc.CipherReferenceDocument.type, null ); }
        
        /**
         * Calling this with null options gives the same result as the one-argument overload, which
         * forwards null to the same loader method.
         */
        public static org.w3.www._2001._04.xmlenc.CipherReferenceDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.w3.www._2001._04.xmlenc.CipherReferenceDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, org.w3.www._2001._04.xmlenc.CipherReferenceDocument.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static org.w3.www._2001._04.xmlenc.CipherReferenceDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the document from the file; an unreadable file surfaces as IOException, bad or
          // non-conforming XML as XmlException.
          return (org.w3.www._2001._04.xmlenc.CipherReferenceDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, org.w3.www._2001._04.xmlenc.CipherReferenceDocument.type, null ); }
        
        public static org.w3.www._2001._04.xmlenc.CipherReferenceDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.w3.www._2001._04.xmlenc.CipherReferenceDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, org.w3.www._2001._04.xmlenc.CipherReferenceDocument.type, options ); }
        
        /**
         * Reads the document from the URL's resource, so it may block on network I/O and can fail
         * with IOException.
         */
        public static org.w3.www._2001._04.xmlenc.CipherReferenceDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.w3.www._2001._04.xmlenc.CipherReferenceDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, org.w3.www._2001._04.xmlenc.CipherReferenceDocument.type, null ); }
        
        public static org.w3.www._2001._04.xmlenc.CipherReferenceDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.w3.www._2001._04.xmlenc.CipherReferenceDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, org.w3.www._2001._04.xmlenc.CipherReferenceDocument.type, options ); }
        
        /**
         * Bytes from the stream are decoded by the XML parser, so the stream should carry the
         * document exactly as it was encoded.
         */
        public static org.w3.www._2001._04.xmlenc.CipherReferenceDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.w3.www._2001._04.xmlenc.CipherReferenceDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, org.w3.www._2001._04.xmlenc.CipherReferenceDocument.type, null ); }
        
        public static org.w3.www._2001._04.xmlenc.CipherReferenceDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.w3.www._2001._04.xmlenc.CipherReferenceDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, org.w3.www._2001._04.xmlenc.CipherReferenceDocument.type, options ); }
        
        /**
         * Reads already-decoded characters, so the loader handles text here, not raw bytes.
         */
        public static org.w3.www._2001._04.xmlenc.CipherReferenceDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.w3.www._2001._04.xmlenc.CipherReferenceDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, org.w3.www._2001._04.xmlenc.CipherReferenceDocument.type, null ); }
        
        public static org.w3.www._2001._04.xmlenc.CipherReferenceDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.w3.www._2001._04.xmlenc.CipherReferenceDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, org.w3.www._2001._04.xmlenc.CipherReferenceDocument.type, options ); }
        
        /**
         * Builds the document from a StAX reader's events; no IOException is declared because
         * reading goes through the StAX API.
         */
        public static org.w3.www._2001._04.xmlenc.CipherReferenceDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (org.w3.www._2001._04.xmlenc.CipherReferenceDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, org.w3.www._2001._04.xmlenc.CipherReferenceDocument.type, null ); }
        
        public static org.w3.www._2001._04.xmlenc.CipherReferenceDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.w3.www._2001._04.xmlenc.CipherReferenceDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, org.w3.www._2001._04.xmlenc.CipherReferenceDocument.type, options ); }
        
        /**
         * Binds an existing DOM node as this document type; there is no stream to read, so only
         * XmlException can be thrown.
         */
        public static org.w3.www._2001._04.xmlenc.CipherReferenceDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (org.w3.www._2001._04.xmlenc.CipherReferenceDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, org.w3.www._2001._04.xmlenc.CipherReferenceDocument.type, null ); }
        
        public static org.w3.www._2001._04.xmlenc.CipherReferenceDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.w3.www._2001._04.xmlenc.CipherReferenceDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, org.w3.www._2001._04.xmlenc.CipherReferenceDocument.type, options ); }
        
        /**
         * The same parse fed from the XmlBeans XMLInputStream event API, which can also throw its
         * own XMLStreamException.
         */
        public static org.w3.www._2001._04.xmlenc.CipherReferenceDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (org.w3.www._2001._04.xmlenc.CipherReferenceDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, org.w3.www._2001._04.xmlenc.CipherReferenceDocument.type, null ); }
        
        public static org.w3.www._2001._04.xmlenc.CipherReferenceDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (org.w3.www._2001._04.xmlenc.CipherReferenceDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, org.w3.www._2001._04.xmlenc.CipherReferenceDocument.type, options ); }
        
        /**
         * Wraps xis in a stream whose events are validated against this document type as they are
         * read, rather than being turned into an object.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.w3.www._2001._04.xmlenc.CipherReferenceDocument.type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.w3.www._2001._04.xmlenc.CipherReferenceDocument.type, options ); }
        
        /**
         * The private constructor, together with the final modifier, leaves Factory usable only
         * through its static methods.
         */
        private Factory() { } // No instance of this class allowed
    }

    /**
     * Implicitly public static final; set once when the interface is initialized, and read by
     * every Factory method.
     */
    org.apache.xmlbeans.SchemaType type = begin$type();
    
    /**
     * Resolves this type from the compiled schema type system.
     */
    static org.apache.xmlbeans.SchemaType begin$type() {
        // Holds this interface's Class only long enough to obtain its defining class loader.
        java.lang.Class<?> c;
        try {
            // The one-argument Class.forName resolves through the caller's defining loader, so the
            // type system below is looked up in the loader that defined these classes.
            c = java.lang.Class.forName("org.w3.www._2001._04.xmlenc.CipherReferenceDocument");
        } catch (java.lang.ClassNotFoundException e) {
            // Thrown as an Error so that it escapes static initialization unwrapped; once that
            // happens, further uses of the interface also fail.
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
        // Loads the named compiled type system from that class loader and resolves this document
        // type within it by its handle; both strings are opaque resource keys and must stay
        // exactly as they are.
        return (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(c.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3")
                .resolveHandle("cipherreferencec178doctype");
    }
    
    /**
     * Gets the "CipherReference" element
     */
    org.w3.www._2001._04.xmlenc.CipherReferenceType getCipherReference();
    
    /**
     * Sets the "CipherReference" element
     */
    void setCipherReference(org.w3.www._2001._04.xmlenc.CipherReferenceType cipherReference);
    
    /**
     * Appends and returns a new empty "CipherReference" element
     */
    org.w3.www._2001._04.xmlenc.CipherReferenceType addNewCipherReference();
}
