/*
 * Gives typed XMLBeans access to a document whose root is a single SubjectConfirmation element.
 * That element is exposed as a SubjectConfirmationType that callers get, replace, or create empty
 * and then fill. The type field is resolved once, at interface initialization, through this
 * interface's own class loader. It comes from the same named type system used by the
 * SubjectConfirmationData interfaces, under a handle of its own. Each Factory method forwards that
 * type, with null or caller-supplied options, to the context type loader, which creates, parses or
 * validates documents of this type.
 */
package assertion._0._2.saml.tc.names.oasis;

/**
 * A document containing one SubjectConfirmation element.
 *
 * This is a complex type.
 */
public interface SubjectConfirmationDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Computed by begin$type when the interface is first initialized. Factory methods read it on
     * every call, so they depend on that one-time lookup having succeeded.
     */
    public static final org.apache.xmlbeans.SchemaType type = begin$type();
    /**
     * Looks the type up through the loader that defined this interface, which can differ from the
     * thread context loader the Factory methods use.
     */
    static org.apache.xmlbeans.SchemaType begin$type()
    {
        Class c;
        try
        {
            // The Class is wanted only for its class loader; the name passed is this interface's
            // own.
            c = Class.forName("assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDocument");
        }
        catch (ClassNotFoundException e)
        {
			// The static initializer can't propagate the checked ClassNotFoundException, so it
			// becomes a NoClassDefFoundError carrying only the message text.
			throw new NoClassDefFoundError (e.getMessage ());
        }
        ClassLoader cl = c.getClassLoader();
        // Finds the schema type system by its fixed name and takes this document type out of it by
        // handle, casting the returned schema component to SchemaType.
        return (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(cl, "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("subjectconfirmation3378doctype");
    }
    
    /**
     * Gets the "SubjectConfirmation" element
     */
    assertion._0._2.saml.tc.names.oasis.SubjectConfirmationType getSubjectConfirmation();
    
    /**
     * Sets the "SubjectConfirmation" element
     */
    void setSubjectConfirmation(assertion._0._2.saml.tc.names.oasis.SubjectConfirmationType subjectConfirmation);
    
    /**
     * Appends and returns a new empty "SubjectConfirmation" element
     */
    assertion._0._2.saml.tc.names.oasis.SubjectConfirmationType addNewSubjectConfirmation();
    
    /**
     * A factory class with static methods for creating instances of this type.
     */
    public static final class Factory
    {
        public static assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDocument newInstance() {
          // Returns a new empty document of this type with default options. It has no
          // SubjectConfirmation child until one is set or created with addNewSubjectConfirmation.
          return (assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDocument.type, null );
        }
        
        public static assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          // Gives the same result as the no-argument form apart from the options forwarded to the
          // loader.
          return (assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Takes complete XML markup and loads it as a document of this type. Anything the
          // library can't parse or load as this type is reported through XmlException.
          return (assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDocument.type, null );
        }
        
        public static assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // With options null, this reduces to the overload above, which passes null itself.
          return (assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The library opens the file itself from the File handle. IOException covers reading
          // problems, and XmlException covers the content.
          return (assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDocument.type, null );
        }
        
        public static assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDocument.type, options );
        }
        
        /** @param u the url from which to load an xml document */
        public static assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The library resolves and reads the URL content on its own, so failures to reach it are
          // reported as IOException.
          return (assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDocument.type, null );
        }
        
        public static assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDocument.type, options );
        }
        
        /** @param is the inputstream to load parse */
        public static assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Given bytes, the parser determines the encoding from the document, in contrast to the
          // Reader overload.
          return (assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDocument.type, null );
        }
        
        public static assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDocument.type, options );
        }
        
        /** @param r the reader to load parse */
        public static assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Given already-decoded characters, an encoding in the XML declaration has no effect on
          // how the text is read.
          return (assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDocument.type, null );
        }
        
        public static assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDocument.type, options );
        }
        
        /** @param sr the XMLStreamReader to load parse */
        public static assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Pulls StAX events from the caller's reader to build the document. No IOException
          // appears in the signature, since reading happens through that reader.
          return (assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDocument.type, null );
        }
        
        public static assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDocument.type, options );
        }
        
        public static assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Loads from a DOM node already in memory, so there is no text to decode and only
          // XmlException is declared.
          return (assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDocument.type, null );
        }
        
        public static assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDocument.type, options );
        }
        
        public static assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Uses the library's own XMLInputStream type rather than StAX; the XMLStreamException
          // here is the library's class of that name.
          return (assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDocument.type, null );
        }
        
        public static assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDocument.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Instead of building a document, returns a stream over xis whose events are validated
          // against this document type as they pass through.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDocument.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // The same validating wrapper, with caller options forwarded to the loader.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDocument.type, options );
        }
        
        /**
         * The private constructor and final class keep Factory a holder of static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
