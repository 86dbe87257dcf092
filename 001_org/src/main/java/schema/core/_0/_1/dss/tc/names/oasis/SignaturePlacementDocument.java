/*
 * Binds, with Apache XmlBeans, a document whose single root is a SignaturePlacement element, along
 * with that element's own type. The element type carries two optional string children (XPathAfter,
 * XPathFirstChildOf), an IDREF attribute WhichDocument and a boolean attribute
 * createEnvelopedSignature. Each value has a plain Java getter and setter, an "x" pair that works
 * on the XmlBeans wrapper type, and isSet/unset methods because any of them may be absent. The two
 * nested Factory classes build or parse instances by handing the matching SchemaType constant to
 * XmlBeans' context type loader and casting the result back. Those constants are looked up in one
 * named compiled type system when each interface is initialized, so they exist before any Factory
 * call uses them.
 */
package schema.core._0._1.dss.tc.names.oasis;

import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlIDREF;
import org.apache.xmlbeans.XmlString;

/**
 * A document containing one SignaturePlacement(@urn:oasis:names:tc:dss:1.0:core:schema) element.
 *
 * This is a complex type.
 */
public interface SignaturePlacementDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, from the compiled type system named by the string and visible to this
     * interface's class loader, by looking up the document-type handle. Every method of the outer
     * Factory passes this value, so the loader knows which root element and content to create or
     * expect.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SignaturePlacementDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("signatureplacement65d8doctype");
    
    /**
     * Gets the "SignaturePlacement" element
     */
    SignaturePlacement getSignaturePlacement();
    
    /**
     * Sets the "SignaturePlacement" element
     */
    void setSignaturePlacement(SignaturePlacement signaturePlacement);
    
    /**
     * Appends and returns a new empty "SignaturePlacement" element
     */
    SignaturePlacement addNewSignaturePlacement();
    
    /**
     * An XML SignaturePlacement(@urn:oasis:names:tc:dss:1.0:core:schema).
     *
     * This is a complex type.
     */
    public interface SignaturePlacement extends org.apache.xmlbeans.XmlObject
    {
        /**
         * Looked up in the same compiled type system as the document type but under a different
         * handle, so it describes the element's content rather than a whole document. Only the
         * inner Factory passes this constant.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SignaturePlacement.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("signatureplacementa221elemtype");
        
        /**
         * Gets the "XPathAfter" element
         */
        String getXPathAfter();
        
        /**
         * Gets (as xml) the "XPathAfter" element
         */
        XmlString xgetXPathAfter();
        
        /**
         * True if has "XPathAfter" element
         */
        boolean isSetXPathAfter();
        
        /**
         * Sets the "XPathAfter" element
         */
        void setXPathAfter(String xPathAfter);
        
        /**
         * Sets (as xml) the "XPathAfter" element
         */
        void xsetXPathAfter(XmlString xPathAfter);
        
        /**
         * Unsets the "XPathAfter" element
         */
        void unsetXPathAfter();
        
        /**
         * Gets the "XPathFirstChildOf" element
         */
        String getXPathFirstChildOf();
        
        /**
         * Gets (as xml) the "XPathFirstChildOf" element
         */
        XmlString xgetXPathFirstChildOf();
        
        /**
         * True if has "XPathFirstChildOf" element
         */
        boolean isSetXPathFirstChildOf();
        
        /**
         * Sets the "XPathFirstChildOf" element
         */
        void setXPathFirstChildOf(String xPathFirstChildOf);
        
        /**
         * Sets (as xml) the "XPathFirstChildOf" element
         */
        void xsetXPathFirstChildOf(XmlString xPathFirstChildOf);
        
        /**
         * Unsets the "XPathFirstChildOf" element
         */
        void unsetXPathFirstChildOf();
        
        /**
         * Gets the "WhichDocument" attribute
         */
        String getWhichDocument();
        
        /**
         * Gets (as xml) the "WhichDocument" attribute
         */
        XmlIDREF xgetWhichDocument();
        
        /**
         * True if has "WhichDocument" attribute
         */
        boolean isSetWhichDocument();
        
        /**
         * Sets the "WhichDocument" attribute
         */
        void setWhichDocument(String whichDocument);
        
        /**
         * Sets (as xml) the "WhichDocument" attribute
         */
        void xsetWhichDocument(XmlIDREF whichDocument);
        
        /**
         * Unsets the "WhichDocument" attribute
         */
        void unsetWhichDocument();
        
        /**
         * Gets the "createEnvelopedSignature" attribute
         */
        boolean getCreateEnvelopedSignature();
        
        /**
         * Gets (as xml) the "createEnvelopedSignature" attribute
         */
        XmlBoolean xgetCreateEnvelopedSignature();
        
        /**
         * True if has "createEnvelopedSignature" attribute
         */
        boolean isSetCreateEnvelopedSignature();
        
        /**
         * Sets the "createEnvelopedSignature" attribute
         */
        void setCreateEnvelopedSignature(boolean createEnvelopedSignature);
        
        /**
         * Sets (as xml) the "createEnvelopedSignature" attribute
         */
        void xsetCreateEnvelopedSignature(XmlBoolean createEnvelopedSignature);
        
        /**
         * Unsets the "createEnvelopedSignature" attribute
         */
        void unsetCreateEnvelopedSignature();
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Creates a free-standing SignaturePlacement value that is not attached to any
             * document, using the loader's defaults because the options are null. This inner
             * factory has no parse methods, so reading one from XML goes through the outer Factory
             * and then getSignaturePlacement.
             */
            public static schema.core._0._1.dss.tc.names.oasis.SignaturePlacementDocument.SignaturePlacement newInstance() {
              return (schema.core._0._1.dss.tc.names.oasis.SignaturePlacementDocument.SignaturePlacement) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( schema.core._0._1.dss.tc.names.oasis.SignaturePlacementDocument.SignaturePlacement.type, null );
            }
            
            /**
             * Works like the no-argument form but forwards the caller's options to the loader. The
             * no-argument form is exactly this call with null.
             */
            public static schema.core._0._1.dss.tc.names.oasis.SignaturePlacementDocument.SignaturePlacement newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (schema.core._0._1.dss.tc.names.oasis.SignaturePlacementDocument.SignaturePlacement) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( schema.core._0._1.dss.tc.names.oasis.SignaturePlacementDocument.SignaturePlacement.type, options );
            }
            
            /**
             * Every member is static, so the class serves only as a holder for these calls.
             */
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty document of this type. addNewSignaturePlacement or
         * setSignaturePlacement then supplies the root element before its values can be set.
         */
        public static schema.core._0._1.dss.tc.names.oasis.SignaturePlacementDocument newInstance() {
          return (schema.core._0._1.dss.tc.names.oasis.SignaturePlacementDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( schema.core._0._1.dss.tc.names.oasis.SignaturePlacementDocument.type, null );
        }
        
        /**
         * Options are handed unchanged to the loader, so whatever settings they carry apply to the
         * new document. Passing null behaves like the one-argument overload.
         */
        public static schema.core._0._1.dss.tc.names.oasis.SignaturePlacementDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (schema.core._0._1.dss.tc.names.oasis.SignaturePlacementDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( schema.core._0._1.dss.tc.names.oasis.SignaturePlacementDocument.type, options );
        }
        
        /**
         * Parses XML text held in memory and returns it typed as this document. Malformed text, or
         * input the loader cannot read as this type, surfaces as XmlException, the only checked
         * exception declared here since no I/O takes place.
         */
        public static schema.core._0._1.dss.tc.names.oasis.SignaturePlacementDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          return (schema.core._0._1.dss.tc.names.oasis.SignaturePlacementDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, schema.core._0._1.dss.tc.names.oasis.SignaturePlacementDocument.type, null );
        }
        
        /**
         * Adds caller options to the string parse. Every parse overload in this class follows the
         * same pattern, with an options-free form that delegates with null.
         */
        public static schema.core._0._1.dss.tc.names.oasis.SignaturePlacementDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (schema.core._0._1.dss.tc.names.oasis.SignaturePlacementDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, schema.core._0._1.dss.tc.names.oasis.SignaturePlacementDocument.type, options );
        }
        
        /**
         * Reads and parses a file. Besides XmlException for bad content, the signature declares
         * IOException for failures opening or reading the file.
         */
        public static schema.core._0._1.dss.tc.names.oasis.SignaturePlacementDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (schema.core._0._1.dss.tc.names.oasis.SignaturePlacementDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, schema.core._0._1.dss.tc.names.oasis.SignaturePlacementDocument.type, null );
        }
        
        public static schema.core._0._1.dss.tc.names.oasis.SignaturePlacementDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (schema.core._0._1.dss.tc.names.oasis.SignaturePlacementDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, schema.core._0._1.dss.tc.names.oasis.SignaturePlacementDocument.type, options );
        }
        
        /**
         * Fetches the document from a URL, so retrieval problems are reported as IOException,
         * separately from content errors reported as XmlException.
         */
        public static schema.core._0._1.dss.tc.names.oasis.SignaturePlacementDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (schema.core._0._1.dss.tc.names.oasis.SignaturePlacementDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, schema.core._0._1.dss.tc.names.oasis.SignaturePlacementDocument.type, null );
        }
        
        public static schema.core._0._1.dss.tc.names.oasis.SignaturePlacementDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (schema.core._0._1.dss.tc.names.oasis.SignaturePlacementDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, schema.core._0._1.dss.tc.names.oasis.SignaturePlacementDocument.type, options );
        }
        
        /**
         * Consumes a byte stream, so the parser works out the character encoding from the XML
         * itself. The Reader overload below instead receives characters that are already decoded.
         */
        public static schema.core._0._1.dss.tc.names.oasis.SignaturePlacementDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (schema.core._0._1.dss.tc.names.oasis.SignaturePlacementDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, schema.core._0._1.dss.tc.names.oasis.SignaturePlacementDocument.type, null );
        }
        
        public static schema.core._0._1.dss.tc.names.oasis.SignaturePlacementDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (schema.core._0._1.dss.tc.names.oasis.SignaturePlacementDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, schema.core._0._1.dss.tc.names.oasis.SignaturePlacementDocument.type, options );
        }
        
        /**
         * Takes already-decoded characters, so an encoding declaration inside the XML text does
         * not change how those characters are read.
         */
        public static schema.core._0._1.dss.tc.names.oasis.SignaturePlacementDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (schema.core._0._1.dss.tc.names.oasis.SignaturePlacementDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, schema.core._0._1.dss.tc.names.oasis.SignaturePlacementDocument.type, null );
        }
        
        public static schema.core._0._1.dss.tc.names.oasis.SignaturePlacementDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (schema.core._0._1.dss.tc.names.oasis.SignaturePlacementDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, schema.core._0._1.dss.tc.names.oasis.SignaturePlacementDocument.type, options );
        }
        
        /**
         * Builds the document from a StAX reader at whatever position the caller left it. Unlike
         * the file, URL and stream forms, its signature declares only XmlException.
         */
        public static schema.core._0._1.dss.tc.names.oasis.SignaturePlacementDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (schema.core._0._1.dss.tc.names.oasis.SignaturePlacementDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, schema.core._0._1.dss.tc.names.oasis.SignaturePlacementDocument.type, null );
        }
        
        public static schema.core._0._1.dss.tc.names.oasis.SignaturePlacementDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (schema.core._0._1.dss.tc.names.oasis.SignaturePlacementDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, schema.core._0._1.dss.tc.names.oasis.SignaturePlacementDocument.type, options );
        }
        
        /**
         * Converts an existing DOM node into this typed document. Like the StAX form, it declares
         * only XmlException because the input is already in memory.
         */
        public static schema.core._0._1.dss.tc.names.oasis.SignaturePlacementDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (schema.core._0._1.dss.tc.names.oasis.SignaturePlacementDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, schema.core._0._1.dss.tc.names.oasis.SignaturePlacementDocument.type, null );
        }
        
        public static schema.core._0._1.dss.tc.names.oasis.SignaturePlacementDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (schema.core._0._1.dss.tc.names.oasis.SignaturePlacementDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, schema.core._0._1.dss.tc.names.oasis.SignaturePlacementDocument.type, options );
        }
        
        /**
         * Accepts the XmlBeans-specific XMLInputStream, whose stream errors are declared as
         * XMLStreamException alongside XmlException.
         */
        public static schema.core._0._1.dss.tc.names.oasis.SignaturePlacementDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (schema.core._0._1.dss.tc.names.oasis.SignaturePlacementDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, schema.core._0._1.dss.tc.names.oasis.SignaturePlacementDocument.type, null );
        }
        
        public static schema.core._0._1.dss.tc.names.oasis.SignaturePlacementDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (schema.core._0._1.dss.tc.names.oasis.SignaturePlacementDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, schema.core._0._1.dss.tc.names.oasis.SignaturePlacementDocument.type, options );
        }
        
        /**
         * Builds no object; it wraps the given stream so that events read through it are checked
         * against this document type. The caller must read from the returned stream, not the
         * original, for the checking to happen.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, schema.core._0._1.dss.tc.names.oasis.SignaturePlacementDocument.type, null );
        }
        
        /**
         * Options form of the validating wrapper. It shares the type constant with the parse
         * methods, so validation and parsing agree on the same definition.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, schema.core._0._1.dss.tc.names.oasis.SignaturePlacementDocument.type, options );
        }
        
        /**
         * The outer Factory cannot be instantiated either, matching the inner one.
         */
        private Factory() { } // No instance of this class allowed
    }
}
