/*
 * Describes the SAML 1.0 SubjectType complex type, whose content holds a NameIdentifier element
 * and a SubjectConfirmation element, each of which may be absent, as the isSet and unset methods
 * show. It also supplies a Factory that creates, parses or validates instances of the type. Each
 * element has a getter, an isSet test, a setter, an addNew method that builds an empty child for
 * the caller to fill, and an unset method that removes it, so callers can check presence before
 * reading. Every Factory method passes the static type field to the context type loader and casts
 * the result back to this interface. The resolved schema type is the only state these members
 * share.
 */
package assertion._0._1.saml.tc.names.oasis;

/**
 * An XML SubjectType(@urn:oasis:names:tc:SAML:1.0:assertion).
 *
 * This is a complex type.
 */
public interface SubjectType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Looked up once, when the interface initializes, through this interface's own class loader,
     * with the handle picking this complex type out of the named type system. If the lookup
     * throws, the interface cannot initialize and every Factory method becomes unusable.
     */
    public static final org.apache.xmlbeans.SchemaType type =
        (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
            SubjectType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("subjecttype234ctype");
    
    /**
     * Gets the "NameIdentifier" element
     */
    assertion._0._1.saml.tc.names.oasis.NameIdentifierType getNameIdentifier();
    
    /**
     * True if has "NameIdentifier" element
     */
    boolean isSetNameIdentifier();
    
    /**
     * Sets the "NameIdentifier" element
     */
    void setNameIdentifier(assertion._0._1.saml.tc.names.oasis.NameIdentifierType nameIdentifier);
    
    /**
     * Appends and returns a new empty "NameIdentifier" element
     */
    assertion._0._1.saml.tc.names.oasis.NameIdentifierType addNewNameIdentifier();
    
    /**
     * Unsets the "NameIdentifier" element
     */
    void unsetNameIdentifier();
    
    /**
     * Gets the "SubjectConfirmation" element
     */
    assertion._0._1.saml.tc.names.oasis.SubjectConfirmationType getSubjectConfirmation();
    
    /**
     * True if has "SubjectConfirmation" element
     */
    boolean isSetSubjectConfirmation();
    
    /**
     * Sets the "SubjectConfirmation" element
     */
    void setSubjectConfirmation(assertion._0._1.saml.tc.names.oasis.SubjectConfirmationType subjectConfirmation);
    
    /**
     * Appends and returns a new empty "SubjectConfirmation" element
     */
    assertion._0._1.saml.tc.names.oasis.SubjectConfirmationType addNewSubjectConfirmation();
    
    /**
     * Unsets the "SubjectConfirmation" element
     */
    void unsetSubjectConfirmation();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates a fresh SubjectType with no child elements yet, so both isSet methods report
         * false until a set or addNew call fills them.
         */
        public static assertion._0._1.saml.tc.names.oasis.SubjectType newInstance() {
          // The null options argument selects the loader's defaults; the cast is sound because the
          // loader builds an instance of the type it receives.
          return (assertion._0._1.saml.tc.names.oasis.SubjectType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( assertion._0._1.saml.tc.names.oasis.SubjectType.type, null );
        }
        
        /**
         * Like the form above, but the caller's options reach the loader unchanged.
         */
        public static assertion._0._1.saml.tc.names.oasis.SubjectType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (assertion._0._1.saml.tc.names.oasis.SubjectType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( assertion._0._1.saml.tc.names.oasis.SubjectType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static assertion._0._1.saml.tc.names.oasis.SubjectType parse(java.lang.String xmlAsString)
            throws org.apache.xmlbeans.XmlException
        {
          // Parses the string as XML and reads the result as this complex type. Text that is not
          // well-formed ends in XmlException, so no half-built object is returned.
          return (assertion._0._1.saml.tc.names.oasis.SubjectType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, assertion._0._1.saml.tc.names.oasis.SubjectType.type, null );
        }
        public static assertion._0._1.saml.tc.names.oasis.SubjectType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
        {
          // Options form; the options steer how parsing is done, while the target type stays
          // SubjectType.
          return (assertion._0._1.saml.tc.names.oasis.SubjectType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, assertion._0._1.saml.tc.names.oasis.SubjectType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static assertion._0._1.saml.tc.names.oasis.SubjectType parse(java.io.File file)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Reads the file first, so a failed read surfaces as IOException, kept apart from the
          // XmlException raised for bad XML content.
          return (assertion._0._1.saml.tc.names.oasis.SubjectType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, assertion._0._1.saml.tc.names.oasis.SubjectType.type, null );
        }
        public static assertion._0._1.saml.tc.names.oasis.SubjectType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // File form with caller options; failures are handled the same way as in the form above.
          return (assertion._0._1.saml.tc.names.oasis.SubjectType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, assertion._0._1.saml.tc.names.oasis.SubjectType.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static assertion._0._1.saml.tc.names.oasis.SubjectType parse(java.net.URL u)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // The loader itself fetches the content behind the URL, so a resource that cannot be
          // opened or read surfaces as IOException.
          return (assertion._0._1.saml.tc.names.oasis.SubjectType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, assertion._0._1.saml.tc.names.oasis.SubjectType.type, null );
        }
        public static assertion._0._1.saml.tc.names.oasis.SubjectType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // URL form with caller options passed through untouched.
          return (assertion._0._1.saml.tc.names.oasis.SubjectType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, assertion._0._1.saml.tc.names.oasis.SubjectType.type, options );
        }
        
        /** @param is the inputstream from which to load an xml document */
        public static assertion._0._1.saml.tc.names.oasis.SubjectType parse(java.io.InputStream is)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Byte-stream form; turning the bytes into characters is left to the loader, which reads
          // them from the stream the caller supplies.
          return (assertion._0._1.saml.tc.names.oasis.SubjectType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, assertion._0._1.saml.tc.names.oasis.SubjectType.type, null );
        }
        public static assertion._0._1.saml.tc.names.oasis.SubjectType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Stream form with options; it has the same two kinds of failure as the stream form
          // above.
          return (assertion._0._1.saml.tc.names.oasis.SubjectType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, assertion._0._1.saml.tc.names.oasis.SubjectType.type, options );
        }
        
        /** @param r the reader from which to load an xml document */
        public static assertion._0._1.saml.tc.names.oasis.SubjectType parse(java.io.Reader r)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Character form: the Reader supplies text that is already decoded, so no byte decoding
          // is needed.
          return (assertion._0._1.saml.tc.names.oasis.SubjectType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, assertion._0._1.saml.tc.names.oasis.SubjectType.type, null );
        }
        public static assertion._0._1.saml.tc.names.oasis.SubjectType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (assertion._0._1.saml.tc.names.oasis.SubjectType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, assertion._0._1.saml.tc.names.oasis.SubjectType.type, options );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static assertion._0._1.saml.tc.names.oasis.SubjectType parse(javax.xml.stream.XMLStreamReader sr)
            throws org.apache.xmlbeans.XmlException
        {
          // Builds the instance from the events of a StAX reader instead of from text; only
          // XmlException is declared for this form.
          return (assertion._0._1.saml.tc.names.oasis.SubjectType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, assertion._0._1.saml.tc.names.oasis.SubjectType.type, null );
        }
        public static assertion._0._1.saml.tc.names.oasis.SubjectType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
        {
          return (assertion._0._1.saml.tc.names.oasis.SubjectType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, assertion._0._1.saml.tc.names.oasis.SubjectType.type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static assertion._0._1.saml.tc.names.oasis.SubjectType parse(org.w3c.dom.Node node)
            throws org.apache.xmlbeans.XmlException
        {
          // Loads the instance from a DOM node rather than from text, and reports content problems
          // through XmlException.
          return (assertion._0._1.saml.tc.names.oasis.SubjectType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, assertion._0._1.saml.tc.names.oasis.SubjectType.type, null );
        }
        public static assertion._0._1.saml.tc.names.oasis.SubjectType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
        {
          return (assertion._0._1.saml.tc.names.oasis.SubjectType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, assertion._0._1.saml.tc.names.oasis.SubjectType.type, options );
        }
        
        /** @param xis the XMLInputStream from which to load an xml document */
        public static assertion._0._1.saml.tc.names.oasis.SubjectType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Reads the XMLBeans XMLInputStream form; a failure inside that stream comes as its own
          // XMLStreamException, separate from XmlException.
          return (assertion._0._1.saml.tc.names.oasis.SubjectType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, assertion._0._1.saml.tc.names.oasis.SubjectType.type, null );
        }
        public static assertion._0._1.saml.tc.names.oasis.SubjectType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Options form of the XMLInputStream parser, with the same two kinds of failure.
          return (assertion._0._1.saml.tc.names.oasis.SubjectType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, assertion._0._1.saml.tc.names.oasis.SubjectType.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Returns a wrapper around the given stream that checks its events against SubjectType
          // as they are read, instead of building an object; the caller keeps reading from the
          // returned stream.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, assertion._0._1.saml.tc.names.oasis.SubjectType.type, null );
        }
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Validating wrapper with caller options handed on unchanged.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, assertion._0._1.saml.tc.names.oasis.SubjectType.type, options );
        }
        
        /**
         * A private constructor on a final class keeps Factory from being created or extended
         * anywhere else, so its static methods are the only way in.
         */
        private Factory() { } // No instance of this class allowed
    }
}
