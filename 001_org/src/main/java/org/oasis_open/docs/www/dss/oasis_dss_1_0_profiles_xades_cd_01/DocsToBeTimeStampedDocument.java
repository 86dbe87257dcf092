/*
 * Declares the XMLBeans view of a document whose single root element, DocsToBeTimeStamped, holds a
 * DocReferencesType. The static type field resolves the schema type once, and every Factory method
 * passes it to the context type loader, which creates or parses an instance that is then cast to
 * this interface. Callers obtain a document from Factory, then read or replace the root through
 * the accessors, or call addNewDocsToBeTimeStamped to create it empty. Each options overload
 * differs from its partner only by passing an XmlOptions object instead of null.
 */
package org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01;

/**
 * A document containing one DocsToBeTimeStamped(@http://www.docs.oasis-open.org/dss/oasis-dss-1.0-profiles-XAdES-cd-01#) element.
 *
 * This is a complex type.
 */
public interface DocsToBeTimeStampedDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once when the interface initializes: the type system is located through this
     * interface's own class loader, and the handle names the document type inside it. Every
     * Factory method and both validating-stream helpers depend on this value, so changing the
     * handle or moving the type system resource breaks all of them.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(DocsToBeTimeStampedDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("docstobetimestamped1487doctype");
    
    /**
     * Gets the "DocsToBeTimeStamped" element
     */
    DocReferencesType getDocsToBeTimeStamped();
    
    /**
     * Sets the "DocsToBeTimeStamped" element
     */
    void setDocsToBeTimeStamped(DocReferencesType docsToBeTimeStamped);
    
    /**
     * Appends and returns a new empty "DocsToBeTimeStamped" element
     */
    DocReferencesType addNewDocsToBeTimeStamped();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty document of this type with default options; the root element is absent
         * until setDocsToBeTimeStamped or addNewDocsToBeTimeStamped supplies it.
         */
        public static org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.DocsToBeTimeStampedDocument newInstance() {
          return (org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.DocsToBeTimeStampedDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.DocsToBeTimeStampedDocument.type, null );
        }
        
        /**
         * Same as the no-argument form, but the given XmlOptions control how the empty document is
         * created; passing null equals the default form.
         */
        public static org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.DocsToBeTimeStampedDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.DocsToBeTimeStampedDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.DocsToBeTimeStampedDocument.type, options );
        }
        
        /**
         * Parses a complete XML text held in memory; throws XmlException if the text is malformed
         * or its root element is not DocsToBeTimeStamped in the expected namespace.
         */
        public static org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.DocsToBeTimeStampedDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          return (org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.DocsToBeTimeStampedDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.DocsToBeTimeStampedDocument.type, null );
        }
        
        /**
         * Parses XML text with caller options, for example to change load behaviour; the root
         * element must still match this document type.
         */
        public static org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.DocsToBeTimeStampedDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.DocsToBeTimeStampedDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.DocsToBeTimeStampedDocument.type, options );
        }
        
        /**
         * Reads and parses the file's contents; I/O failures surface as IOException, and parse
         * errors or a mismatched root surface as XmlException.
         */
        public static org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.DocsToBeTimeStampedDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.DocsToBeTimeStampedDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.DocsToBeTimeStampedDocument.type, null );
        }
        
        /**
         * File variant taking XmlOptions; null options make it identical to the single-argument
         * file form.
         */
        public static org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.DocsToBeTimeStampedDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.DocsToBeTimeStampedDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.DocsToBeTimeStampedDocument.type, options );
        }
        
        /**
         * Reads the resource the URL points to, then parses it as this document type; failures
         * reaching the resource raise IOException.
         */
        public static org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.DocsToBeTimeStampedDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.DocsToBeTimeStampedDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.DocsToBeTimeStampedDocument.type, null );
        }
        
        /**
         * URL variant that forwards the caller's options to the loader unchanged.
         */
        public static org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.DocsToBeTimeStampedDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.DocsToBeTimeStampedDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.DocsToBeTimeStampedDocument.type, options );
        }
        
        /**
         * Parses a byte stream, leaving character decoding to the XML parser rather than to the
         * caller.
         */
        public static org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.DocsToBeTimeStampedDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.DocsToBeTimeStampedDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.DocsToBeTimeStampedDocument.type, null );
        }
        
        /**
         * Byte-stream variant with options; the type check on the root element is unchanged.
         */
        public static org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.DocsToBeTimeStampedDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.DocsToBeTimeStampedDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.DocsToBeTimeStampedDocument.type, options );
        }
        
        /**
         * Parses characters from a Reader, which has already turned the input bytes into text.
         */
        public static org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.DocsToBeTimeStampedDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.DocsToBeTimeStampedDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.DocsToBeTimeStampedDocument.type, null );
        }
        
        /**
         * Reader variant that passes the caller's options through.
         */
        public static org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.DocsToBeTimeStampedDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.DocsToBeTimeStampedDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.DocsToBeTimeStampedDocument.type, options );
        }
        
        /**
         * Builds the document from the events of a StAX XMLStreamReader; because
         * XMLStreamException is not declared, a failing reader can only reach the caller as
         * XmlException or an unchecked exception.
         */
        public static org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.DocsToBeTimeStampedDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.DocsToBeTimeStampedDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.DocsToBeTimeStampedDocument.type, null );
        }
        
        /**
         * StAX variant with options, otherwise the same as the one-argument form.
         */
        public static org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.DocsToBeTimeStampedDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.DocsToBeTimeStampedDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.DocsToBeTimeStampedDocument.type, options );
        }
        
        /**
         * Builds the document from a DOM node already in memory; no I/O is involved, so
         * IOException is not declared.
         */
        public static org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.DocsToBeTimeStampedDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.DocsToBeTimeStampedDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.DocsToBeTimeStampedDocument.type, null );
        }
        
        /**
         * DOM variant forwarding the caller's options.
         */
        public static org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.DocsToBeTimeStampedDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.DocsToBeTimeStampedDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.DocsToBeTimeStampedDocument.type, options );
        }
        
        /**
         * Reads from the XMLBeans XMLInputStream event API, which declares its own
         * XMLStreamException alongside XmlException.
         */
        public static org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.DocsToBeTimeStampedDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.DocsToBeTimeStampedDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.DocsToBeTimeStampedDocument.type, null );
        }
        
        /**
         * XMLInputStream variant with options passed straight through.
         */
        public static org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.DocsToBeTimeStampedDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.DocsToBeTimeStampedDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.DocsToBeTimeStampedDocument.type, options );
        }
        
        /**
         * Wraps the input stream so its events are checked against this document type as they are
         * read; no document object is produced.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.DocsToBeTimeStampedDocument.type, null );
        }
        
        /**
         * Validating wrapper that also takes options, with null matching the one-argument form.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.DocsToBeTimeStampedDocument.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
