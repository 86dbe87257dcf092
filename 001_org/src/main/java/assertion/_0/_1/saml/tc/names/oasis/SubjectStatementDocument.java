/*
 * Describes a document whose root is the SAML 1.0 SubjectStatement element, and supplies a Factory
 * that creates, parses or validates such documents. Each Factory method passes the static type
 * field to the context type loader, which builds the object for that schema type, and then casts
 * the result back to this interface. Once a document exists, getSubjectStatement reads its root
 * content, setSubjectStatement replaces it and addNewSubjectStatement creates it in place. The
 * only shared state is the resolved schema type, which is fixed when the interface initializes.
 */
package assertion._0._1.saml.tc.names.oasis;

/**
 * An XML SubjectStatement(@urn:oasis:names:tc:SAML:1.0:assertion).
 *
 * This is a document type.
 */
public interface SubjectStatementDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when the interface initializes: the named type system is found through this
     * interface's own class loader, and the handle selects this document type within it. Every
     * Factory method depends on this value, so if the lookup throws, the interface fails to
     * initialize and no method here can be used.
     */
    public static final org.apache.xmlbeans.SchemaType type =
        (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
            SubjectStatementDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("subjectstatement6febdoctype");
    
    /**
     * Gets the "SubjectStatement" element
     */
    assertion._0._1.saml.tc.names.oasis.SubjectStatementAbstractType getSubjectStatement();
    
    /**
     * Sets the "SubjectStatement" element
     */
    void setSubjectStatement(assertion._0._1.saml.tc.names.oasis.SubjectStatementAbstractType subjectStatement);
    
    /**
     * Appends and returns a new empty "SubjectStatement" element
     */
    assertion._0._1.saml.tc.names.oasis.SubjectStatementAbstractType addNewSubjectStatement();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Builds an empty document of this type. Passing null as the options makes the loader use
         * its defaults, and the cast holds because the loader creates an instance of the very type
         * it was given.
         */
        public static assertion._0._1.saml.tc.names.oasis.SubjectStatementDocument newInstance() {
          return (assertion._0._1.saml.tc.names.oasis.SubjectStatementDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( assertion._0._1.saml.tc.names.oasis.SubjectStatementDocument.type, null );
        }
        
        /**
         * Same as the no-argument form, but the caller's options go to the loader unchanged and
         * decide how the new document is set up.
         */
        public static assertion._0._1.saml.tc.names.oasis.SubjectStatementDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (assertion._0._1.saml.tc.names.oasis.SubjectStatementDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( assertion._0._1.saml.tc.names.oasis.SubjectStatementDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static assertion._0._1.saml.tc.names.oasis.SubjectStatementDocument parse(java.lang.String xmlAsString)
            throws org.apache.xmlbeans.XmlException
        {
          // Parses the whole string as XML against this document type. Text that is not
          // well-formed, or whose root does not fit the type, ends in XmlException rather than a
          // partial object.
          return (assertion._0._1.saml.tc.names.oasis.SubjectStatementDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, assertion._0._1.saml.tc.names.oasis.SubjectStatementDocument.type, null );
        }
        public static assertion._0._1.saml.tc.names.oasis.SubjectStatementDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
        {
          // Options form of the string parser; the options steer parsing only, and the target type
          // stays this document type.
          return (assertion._0._1.saml.tc.names.oasis.SubjectStatementDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, assertion._0._1.saml.tc.names.oasis.SubjectStatementDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static assertion._0._1.saml.tc.names.oasis.SubjectStatementDocument parse(java.io.File file)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Reads the file from disk before parsing, which is why IOException is declared next to
          // XmlException: the first reports a failed read, the second bad content.
          return (assertion._0._1.saml.tc.names.oasis.SubjectStatementDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, assertion._0._1.saml.tc.names.oasis.SubjectStatementDocument.type, null );
        }
        public static assertion._0._1.saml.tc.names.oasis.SubjectStatementDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // File form with caller options; both kinds of failure are the same as in the form
          // above.
          return (assertion._0._1.saml.tc.names.oasis.SubjectStatementDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, assertion._0._1.saml.tc.names.oasis.SubjectStatementDocument.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static assertion._0._1.saml.tc.names.oasis.SubjectStatementDocument parse(java.net.URL u)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // The loader fetches the content behind the URL itself, so a resource that cannot be
          // opened or read surfaces as IOException.
          return (assertion._0._1.saml.tc.names.oasis.SubjectStatementDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, assertion._0._1.saml.tc.names.oasis.SubjectStatementDocument.type, null );
        }
        public static assertion._0._1.saml.tc.names.oasis.SubjectStatementDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (assertion._0._1.saml.tc.names.oasis.SubjectStatementDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, assertion._0._1.saml.tc.names.oasis.SubjectStatementDocument.type, options );
        }
        
        /** @param is the inputstream from which to load an xml document */
        public static assertion._0._1.saml.tc.names.oasis.SubjectStatementDocument parse(java.io.InputStream is)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Byte-stream form: the loader reads the raw bytes, so working out their character
          // encoding is its task, not the caller's.
          return (assertion._0._1.saml.tc.names.oasis.SubjectStatementDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, assertion._0._1.saml.tc.names.oasis.SubjectStatementDocument.type, null );
        }
        public static assertion._0._1.saml.tc.names.oasis.SubjectStatementDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (assertion._0._1.saml.tc.names.oasis.SubjectStatementDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, assertion._0._1.saml.tc.names.oasis.SubjectStatementDocument.type, options );
        }
        
        /** @param r the reader from which to load an xml document */
        public static assertion._0._1.saml.tc.names.oasis.SubjectStatementDocument parse(java.io.Reader r)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Character form: the Reader has already turned bytes into text, so the loader works on
          // characters and no byte decoding is done here.
          return (assertion._0._1.saml.tc.names.oasis.SubjectStatementDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, assertion._0._1.saml.tc.names.oasis.SubjectStatementDocument.type, null );
        }
        public static assertion._0._1.saml.tc.names.oasis.SubjectStatementDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (assertion._0._1.saml.tc.names.oasis.SubjectStatementDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, assertion._0._1.saml.tc.names.oasis.SubjectStatementDocument.type, options );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static assertion._0._1.saml.tc.names.oasis.SubjectStatementDocument parse(javax.xml.stream.XMLStreamReader sr)
            throws org.apache.xmlbeans.XmlException
        {
          // Builds the document from the events of a StAX reader rather than from text; unlike the
          // file, URL, stream and Reader forms, it declares no IOException.
          return (assertion._0._1.saml.tc.names.oasis.SubjectStatementDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, assertion._0._1.saml.tc.names.oasis.SubjectStatementDocument.type, null );
        }
        public static assertion._0._1.saml.tc.names.oasis.SubjectStatementDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
        {
          return (assertion._0._1.saml.tc.names.oasis.SubjectStatementDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, assertion._0._1.saml.tc.names.oasis.SubjectStatementDocument.type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static assertion._0._1.saml.tc.names.oasis.SubjectStatementDocument parse(org.w3c.dom.Node node)
            throws org.apache.xmlbeans.XmlException
        {
          // Loads the document from a DOM node and applies the same type check as the text forms.
          return (assertion._0._1.saml.tc.names.oasis.SubjectStatementDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, assertion._0._1.saml.tc.names.oasis.SubjectStatementDocument.type, null );
        }
        public static assertion._0._1.saml.tc.names.oasis.SubjectStatementDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
        {
          return (assertion._0._1.saml.tc.names.oasis.SubjectStatementDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, assertion._0._1.saml.tc.names.oasis.SubjectStatementDocument.type, options );
        }
        
        /** @param xis the XMLInputStream from which to load an xml document */
        public static assertion._0._1.saml.tc.names.oasis.SubjectStatementDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Reads from the XMLBeans XMLInputStream interface; problems inside that stream are
          // reported as its own XMLStreamException, next to XmlException.
          return (assertion._0._1.saml.tc.names.oasis.SubjectStatementDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, assertion._0._1.saml.tc.names.oasis.SubjectStatementDocument.type, null );
        }
        public static assertion._0._1.saml.tc.names.oasis.SubjectStatementDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (assertion._0._1.saml.tc.names.oasis.SubjectStatementDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, assertion._0._1.saml.tc.names.oasis.SubjectStatementDocument.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Does not build an object: it wraps the given stream in one whose events are checked
          // against this document type as they are read, and the caller keeps consuming events
          // from the returned stream.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, assertion._0._1.saml.tc.names.oasis.SubjectStatementDocument.type, null );
        }
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Validating wrapper with caller options, which pass to the loader unchanged.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, assertion._0._1.saml.tc.names.oasis.SubjectStatementDocument.type, options );
        }
        
        /**
         * Being final with only a private constructor, Factory is never instantiated or extended
         * elsewhere, and every caller reaches it through its static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
