/*
 * Typed XMLBeans view of an XML document whose root is a single TransformedDocument element, which
 * holds one Document child of DocumentType and a WhichReference integer. Instances are not built
 * with new: the nested Factory classes create empty instances or parse existing XML. Each Factory
 * method hands the static type constant and optional XmlOptions to the context type loader and
 * casts the result to this interface. The outer type wraps the document node, and
 * getTransformedDocument or addNewTransformedDocument reaches the element itself. The element's
 * own Factory can also create a TransformedDocument with no document around it.
 */
package schema.core._0._1.dss.tc.names.oasis;

/**
 * A document containing one TransformedDocument element.
 *
 * This is a complex type.
 */
public interface TransformedDocumentDocument1 extends org.apache.xmlbeans.XmlObject
{
    /**
     * Schema type of the whole document, resolved once when the interface is initialized. The
     * named type system is loaded through this interface's own class loader, so that resource must
     * be reachable from it, and the handle picks one type out of it. Every outer Factory method
     * passes this constant, so it decides which root element the parse methods accept.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TransformedDocumentDocument1.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("transformeddocument0f51doctype");
    
    /**
     * Gets the "TransformedDocument" element
     */
    schema.core._0._1.dss.tc.names.oasis.TransformedDocumentDocument1.TransformedDocument getTransformedDocument();
    
    /**
     * Sets the "TransformedDocument" element
     */
    void setTransformedDocument(schema.core._0._1.dss.tc.names.oasis.TransformedDocumentDocument1.TransformedDocument transformedDocument);
    
    /**
     * Appends and returns a new empty "TransformedDocument" element
     */
    schema.core._0._1.dss.tc.names.oasis.TransformedDocumentDocument1.TransformedDocument addNewTransformedDocument();
    
    /**
     * An XML TransformedDocument element.
     *
     * This is a complex type.
     */
    public interface TransformedDocument extends org.apache.xmlbeans.XmlObject
    {
        /**
         * Content type of the TransformedDocument element, taken from the same type system under a
         * different handle. Document is reached as an object through get, set and addNew.
         * WhichReference is offered twice: get and set use a plain BigInteger, while xget and xset
         * use the schema-typed XmlInteger node. For example,
         * setWhichReference(BigInteger.valueOf(3)) stores the text 3, and xgetWhichReference then
         * returns an XmlInteger whose value is 3.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TransformedDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("transformeddocumentc8ffelemtype");
        
        /**
         * Gets the "Document" element
         */
        schema.core._0._1.dss.tc.names.oasis.DocumentType getDocument();
        
        /**
         * Sets the "Document" element
         */
        void setDocument(schema.core._0._1.dss.tc.names.oasis.DocumentType document);
        
        /**
         * Appends and returns a new empty "Document" element
         */
        schema.core._0._1.dss.tc.names.oasis.DocumentType addNewDocument();
        
        /**
         * Gets the "WhichReference" value
         */
        java.math.BigInteger getWhichReference();
        
        /**
         * Gets (as xml) the "WhichReference" value
         */
        org.apache.xmlbeans.XmlInteger xgetWhichReference();
        
        /**
         * Sets the "WhichReference" value
         */
        void setWhichReference(java.math.BigInteger whichReference);
        
        /**
         * Sets (as xml) the "WhichReference" value
         */
        void xsetWhichReference(org.apache.xmlbeans.XmlInteger whichReference);
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Creates a TransformedDocument element that belongs to no document; it can be filled
             * in on its own or passed to setTransformedDocument on a document instance.
             */
            public static schema.core._0._1.dss.tc.names.oasis.TransformedDocumentDocument1.TransformedDocument newInstance()
            {
              // Null options ask the loader for its defaults, and the new element starts with no
              // Document child and no WhichReference value.
              return (schema.core._0._1.dss.tc.names.oasis.TransformedDocumentDocument1.TransformedDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( schema.core._0._1.dss.tc.names.oasis.TransformedDocumentDocument1.TransformedDocument.type, null );
            }
            
            public static schema.core._0._1.dss.tc.names.oasis.TransformedDocumentDocument1.TransformedDocument newInstance(org.apache.xmlbeans.XmlOptions options)
            {
              // Identical to the no-argument form except that the caller's XmlOptions are passed
              // to the loader in place of null.
              return (schema.core._0._1.dss.tc.names.oasis.TransformedDocumentDocument1.TransformedDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( schema.core._0._1.dss.tc.names.oasis.TransformedDocumentDocument1.TransformedDocument.type, options );
            }
            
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
         * Creates an empty document with no root element yet; call addNewTransformedDocument
         * before filling in the content.
         */
        public static schema.core._0._1.dss.tc.names.oasis.TransformedDocumentDocument1 newInstance()
        {
          // Creation goes through the thread's context type loader, not the class loader that
          // resolved type; the cast holds because the instance is made for exactly this type.
          return (schema.core._0._1.dss.tc.names.oasis.TransformedDocumentDocument1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( schema.core._0._1.dss.tc.names.oasis.TransformedDocumentDocument1.type, null );
        }
        
        public static schema.core._0._1.dss.tc.names.oasis.TransformedDocumentDocument1 newInstance(org.apache.xmlbeans.XmlOptions options)
        {
          // Same as newInstance() but with the caller's XmlOptions in place of null.
          return (schema.core._0._1.dss.tc.names.oasis.TransformedDocumentDocument1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( schema.core._0._1.dss.tc.names.oasis.TransformedDocumentDocument1.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static schema.core._0._1.dss.tc.names.oasis.TransformedDocumentDocument1 parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException
        {
          // Parses the whole string as one XML document whose root must be TransformedDocument;
          // malformed XML or a different root element is reported as XmlException. Parsing alone
          // does not run full schema validation, so call validate() on the result when content
          // rules matter.
          return (schema.core._0._1.dss.tc.names.oasis.TransformedDocumentDocument1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, schema.core._0._1.dss.tc.names.oasis.TransformedDocumentDocument1.type, null );
        }
        
        public static schema.core._0._1.dss.tc.names.oasis.TransformedDocumentDocument1 parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException
        {
          // The String overloads differ only in the options passed through; the one-argument form
          // passes null for defaults.
          return (schema.core._0._1.dss.tc.names.oasis.TransformedDocumentDocument1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, schema.core._0._1.dss.tc.names.oasis.TransformedDocumentDocument1.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static schema.core._0._1.dss.tc.names.oasis.TransformedDocumentDocument1 parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Reads and parses the file; a failure to read it surfaces as IOException, kept apart
          // from XmlException for bad or mismatched XML.
          return (schema.core._0._1.dss.tc.names.oasis.TransformedDocumentDocument1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, schema.core._0._1.dss.tc.names.oasis.TransformedDocumentDocument1.type, null );
        }
        
        public static schema.core._0._1.dss.tc.names.oasis.TransformedDocumentDocument1 parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (schema.core._0._1.dss.tc.names.oasis.TransformedDocumentDocument1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, schema.core._0._1.dss.tc.names.oasis.TransformedDocumentDocument1.type, options );
        }
        
        public static schema.core._0._1.dss.tc.names.oasis.TransformedDocumentDocument1 parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Fetches the content from the URL before parsing, so network or resource errors appear
          // as IOException.
          return (schema.core._0._1.dss.tc.names.oasis.TransformedDocumentDocument1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, schema.core._0._1.dss.tc.names.oasis.TransformedDocumentDocument1.type, null );
        }
        
        public static schema.core._0._1.dss.tc.names.oasis.TransformedDocumentDocument1 parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (schema.core._0._1.dss.tc.names.oasis.TransformedDocumentDocument1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, schema.core._0._1.dss.tc.names.oasis.TransformedDocumentDocument1.type, options );
        }
        
        public static schema.core._0._1.dss.tc.names.oasis.TransformedDocumentDocument1 parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Takes raw bytes, so the parser must work out the character encoding from the XML
          // itself.
          return (schema.core._0._1.dss.tc.names.oasis.TransformedDocumentDocument1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, schema.core._0._1.dss.tc.names.oasis.TransformedDocumentDocument1.type, null );
        }
        
        public static schema.core._0._1.dss.tc.names.oasis.TransformedDocumentDocument1 parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (schema.core._0._1.dss.tc.names.oasis.TransformedDocumentDocument1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, schema.core._0._1.dss.tc.names.oasis.TransformedDocumentDocument1.type, options );
        }
        
        public static schema.core._0._1.dss.tc.names.oasis.TransformedDocumentDocument1 parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Takes characters that are already decoded, unlike the InputStream overloads, which
          // work from bytes.
          return (schema.core._0._1.dss.tc.names.oasis.TransformedDocumentDocument1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, schema.core._0._1.dss.tc.names.oasis.TransformedDocumentDocument1.type, null );
        }
        
        public static schema.core._0._1.dss.tc.names.oasis.TransformedDocumentDocument1 parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (schema.core._0._1.dss.tc.names.oasis.TransformedDocumentDocument1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, schema.core._0._1.dss.tc.names.oasis.TransformedDocumentDocument1.type, options );
        }
        
        public static schema.core._0._1.dss.tc.names.oasis.TransformedDocumentDocument1 parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException
        {
          // Builds the document from a StAX reader; only XmlException is declared here, because
          // reading errors from this source surface through it.
          return (schema.core._0._1.dss.tc.names.oasis.TransformedDocumentDocument1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, schema.core._0._1.dss.tc.names.oasis.TransformedDocumentDocument1.type, null );
        }
        
        public static schema.core._0._1.dss.tc.names.oasis.TransformedDocumentDocument1 parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException
        {
          return (schema.core._0._1.dss.tc.names.oasis.TransformedDocumentDocument1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, schema.core._0._1.dss.tc.names.oasis.TransformedDocumentDocument1.type, options );
        }
        
        public static schema.core._0._1.dss.tc.names.oasis.TransformedDocumentDocument1 parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException
        {
          // Builds the typed object from an existing DOM node instead of text; the root element
          // found there must still be TransformedDocument.
          return (schema.core._0._1.dss.tc.names.oasis.TransformedDocumentDocument1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, schema.core._0._1.dss.tc.names.oasis.TransformedDocumentDocument1.type, null );
        }
        
        public static schema.core._0._1.dss.tc.names.oasis.TransformedDocumentDocument1 parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException
        {
          return (schema.core._0._1.dss.tc.names.oasis.TransformedDocumentDocument1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, schema.core._0._1.dss.tc.names.oasis.TransformedDocumentDocument1.type, options );
        }
        
        public static schema.core._0._1.dss.tc.names.oasis.TransformedDocumentDocument1 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Reads from the XMLBeans XMLInputStream type, whose own XMLStreamException can be
          // thrown while events are pulled.
          return (schema.core._0._1.dss.tc.names.oasis.TransformedDocumentDocument1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, schema.core._0._1.dss.tc.names.oasis.TransformedDocumentDocument1.type, null );
        }
        
        public static schema.core._0._1.dss.tc.names.oasis.TransformedDocumentDocument1 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (schema.core._0._1.dss.tc.names.oasis.TransformedDocumentDocument1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, schema.core._0._1.dss.tc.names.oasis.TransformedDocumentDocument1.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Returns a wrapper around the given stream that checks its events against this document
          // type as they are read; no TransformedDocumentDocument1 object is built here.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, schema.core._0._1.dss.tc.names.oasis.TransformedDocumentDocument1.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Options variant of the validating wrapper; the options go to the loader unchanged.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, schema.core._0._1.dss.tc.names.oasis.TransformedDocumentDocument1.type, options );
        }
        
        /**
         * Factory has no fields, so its static methods share no state of their own between calls.
         */
        private Factory() { } // No instance of this class allowed
    }
}
