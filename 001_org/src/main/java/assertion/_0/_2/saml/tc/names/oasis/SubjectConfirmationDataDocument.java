/*
 * Binds an XML document whose single root element is SubjectConfirmationData, typed by
 * SubjectConfirmationDataType, to an XMLBeans interface. The static type field is resolved once,
 * while the interface is initialized. It loads a schema type system by name through the class
 * loader that defined this interface and looks up a fixed handle in it. Every Factory method
 * passes that same type, with null or caller options, to the library's context type loader. So
 * documents that are created empty, parsed from any input kind, or read as a validating stream are
 * all bound to this schema type. The accessors then read, replace or create empty the one child
 * element.
 */
package assertion._0._2.saml.tc.names.oasis;

/**
 * A document containing one SubjectConfirmationData element.
 *
 * This is a complex type.
 */
public interface SubjectConfirmationDataDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Set exactly once when the interface is initialized, and every Factory method reads it. If
     * begin$type throws, the interface can't be initialized, and later uses end in an error rather
     * than a null type.
     */
    public static final org.apache.xmlbeans.SchemaType type = begin$type();
    /**
     * Resolves the schema type through the loader that defined this interface, not the caller's
     * context loader, so the named type system is searched for where these classes came from.
     */
    static org.apache.xmlbeans.SchemaType begin$type()
    {
        Class c;
        try
        {
            // Looking up this interface by its own fully qualified name only serves to reach its
            // Class object and, through it, the defining class loader.
            c = Class.forName("assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDataDocument");
        }
        catch (ClassNotFoundException e)
        {
			// A static field initializer may not throw a checked exception, so
			// ClassNotFoundException is turned into the unchecked NoClassDefFoundError. Only the
			// message is kept; the original exception is not attached as the cause.
			throw new NoClassDefFoundError (e.getMessage ());
        }
        ClassLoader cl = c.getClassLoader();
        // typeSystemForClassLoader finds the schema type system by name through that loader, and
        // resolveHandle picks this document type out of it by its handle. resolveHandle returns a
        // general schema component, hence the cast to SchemaType.
        return (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(cl, "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("subjectconfirmationdata0bc2doctype");
    }
    
    /**
     * Gets the "SubjectConfirmationData" element
     */
    assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDataType getSubjectConfirmationData();
    
    /**
     * Sets the "SubjectConfirmationData" element
     */
    void setSubjectConfirmationData(assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDataType subjectConfirmationData);
    
    /**
     * Appends and returns a new empty "SubjectConfirmationData" element
     */
    assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDataType addNewSubjectConfirmationData();
    
    /**
     * A factory class with static methods for creating instances of this type.
     */
    public static final class Factory
    {
        public static assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDataDocument newInstance() {
          // Creates a fresh, empty document of this type, and null options mean library defaults.
          // The result is cast to this interface, matching the type passed to the loader.
          return (assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDataDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDataDocument.type, null );
        }
        
        public static assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDataDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          // Differs from the no-argument form only in forwarding the caller's options. The same
          // split between a null-options overload and an options overload runs through every
          // factory method below.
          return (assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDataDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDataDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDataDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // The argument is complete XML markup, loaded as a document of this type; it is not the
          // element's text value. Syntax errors and failures to load the input as this type are
          // reported as XmlException.
          return (assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDataDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDataDocument.type, null );
        }
        
        public static assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDataDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Passing null for options gives the same result as the one-argument overload, since
          // that overload passes null itself.
          return (assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDataDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDataDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDataDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Only the File is handed over, so the library opens and reads it. Problems reading the
          // file arrive as IOException, distinct from the XmlException raised for content that
          // can't be parsed or loaded as this type.
          return (assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDataDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDataDocument.type, null );
        }
        
        public static assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDataDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDataDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDataDocument.type, options );
        }
        
        /** @param u the url from which to load an xml document */
        public static assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDataDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The library retrieves the URL's content itself, so any failure to open or read that
          // resource is reported as IOException.
          return (assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDataDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDataDocument.type, null );
        }
        
        public static assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDataDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDataDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDataDocument.type, options );
        }
        
        /** @param is the inputstream to load parse */
        public static assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDataDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Raw bytes are read, so the XML parser works out the character encoding from the
          // content. In the Reader overload, by contrast, characters arrive already decoded.
          return (assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDataDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDataDocument.type, null );
        }
        
        public static assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDataDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDataDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDataDocument.type, options );
        }
        
        /** @param r the reader to load parse */
        public static assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDataDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Text arrives already decoded, so an encoding named in the XML declaration doesn't
          // change how these characters are read.
          return (assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDataDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDataDocument.type, null );
        }
        
        public static assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDataDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDataDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDataDocument.type, options );
        }
        
        /** @param sr the XMLStreamReader to load parse */
        public static assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDataDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the document from events pulled from a StAX reader supplied by the caller. No
          // IOException is declared here because the input is read through that reader's own API.
          return (assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDataDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDataDocument.type, null );
        }
        
        public static assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDataDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDataDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDataDocument.type, options );
        }
        
        public static assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDataDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Loads from an existing DOM node instead of serialized text, so no character decoding
          // happens and only XmlException is declared.
          return (assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDataDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDataDocument.type, null );
        }
        
        public static assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDataDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDataDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDataDocument.type, options );
        }
        
        public static assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDataDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Takes the library's own XMLInputStream, not the StAX reader above. The
          // XMLStreamException it may throw belongs to the library's stream package, not to
          // javax.xml.stream, so callers must catch that class.
          return (assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDataDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDataDocument.type, null );
        }
        
        public static assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDataDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDataDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDataDocument.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream over xis whose events are checked against this document type as they
          // are read, instead of building a document object.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDataDocument.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDataDocument.type, options );
        }
        
        /**
         * With a private constructor and a final class, Factory can't be instantiated or
         * subclassed, leaving only its static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
