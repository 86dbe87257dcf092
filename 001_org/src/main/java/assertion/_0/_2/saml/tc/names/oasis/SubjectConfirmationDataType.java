/*
 * Defines the XMLBeans view of the complex content carried inside a SubjectConfirmationData
 * element. It holds five optional values: two date-times read as Calendar or XmlDateTime, a URI,
 * an NCName and a plain string. For each value, a plain getter and setter work in Java types, and
 * x-prefixed versions work on the typed XML value. isSet and unset are added, so an absent value
 * can be told from a present one and removed again. The static type field ties this interface to
 * its schema type, and each Factory method hands that type to the context type loader to create or
 * parse instances.
 */
package assertion._0._2.saml.tc.names.oasis;

/**
 * An XML SubjectConfirmationDataType.
 *
 * This is a complex type.
 */
public interface SubjectConfirmationDataType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Holds this complex type's schema description, computed once during interface initialization.
     * Each Factory call passes it to the loader so the objects produced are of this type and match
     * the cast to this interface.
     */
    public static final org.apache.xmlbeans.SchemaType type = begin$type();
    /**
     * Uses the same type system name as the two document interfaces but a different handle. The
     * document wrapper and this content type therefore both come from one schema type system.
     */
    static org.apache.xmlbeans.SchemaType begin$type()
    {
        Class c;
        try
        {
            // Class.forName here serves only to obtain this interface's Class and, through it, the
            // class loader used below.
            c = Class.forName("assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDataType");
        }
        catch (ClassNotFoundException e)
        {
			// Rethrown as an Error because checked exceptions can't leave a static field
			// initializer. The exception's message is carried over, but not the exception itself.
			throw new NoClassDefFoundError (e.getMessage ());
        }
        ClassLoader cl = c.getClassLoader();
        // Looks up the schema type system by name through the defining loader and takes this
        // content type from it by handle. The cast narrows the returned schema component to a
        // SchemaType.
        return (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(cl, "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("subjectconfirmationdatatypedeactype");
    }
    
    /**
     * Gets the "NotBefore" value
     */
    java.util.Calendar getNotBefore();
    
    /**
     * Gets (as xml) the "NotBefore" value
     */
    org.apache.xmlbeans.XmlDateTime xgetNotBefore();
    
    /**
     * True if has "NotBefore" value
     */
    boolean isSetNotBefore();
    
    /**
     * Sets the "NotBefore" value
     */
    void setNotBefore(java.util.Calendar notBefore);
    
    /**
     * Sets (as xml) the "NotBefore" value
     */
    void xsetNotBefore(org.apache.xmlbeans.XmlDateTime notBefore);
    
    /**
     * Unsets the "NotBefore" value
     */
    void unsetNotBefore();
    
    /**
     * Gets the "NotOnOrAfter" value
     */
    java.util.Calendar getNotOnOrAfter();
    
    /**
     * Gets (as xml) the "NotOnOrAfter" value
     */
    org.apache.xmlbeans.XmlDateTime xgetNotOnOrAfter();
    
    /**
     * True if has "NotOnOrAfter" value
     */
    boolean isSetNotOnOrAfter();
    
    /**
     * Sets the "NotOnOrAfter" value
     */
    void setNotOnOrAfter(java.util.Calendar notOnOrAfter);
    
    /**
     * Sets (as xml) the "NotOnOrAfter" value
     */
    void xsetNotOnOrAfter(org.apache.xmlbeans.XmlDateTime notOnOrAfter);
    
    /**
     * Unsets the "NotOnOrAfter" value
     */
    void unsetNotOnOrAfter();
    
    /**
     * Gets the "Recipient" value
     */
    java.lang.String getRecipient();
    
    /**
     * Gets (as xml) the "Recipient" value
     */
    org.apache.xmlbeans.XmlAnyURI xgetRecipient();
    
    /**
     * True if has "Recipient" value
     */
    boolean isSetRecipient();
    
    /**
     * Sets the "Recipient" value
     */
    void setRecipient(java.lang.String recipient);
    
    /**
     * Sets (as xml) the "Recipient" value
     */
    void xsetRecipient(org.apache.xmlbeans.XmlAnyURI recipient);
    
    /**
     * Unsets the "Recipient" value
     */
    void unsetRecipient();
    
    /**
     * Gets the "InResponseTo" value
     */
    java.lang.String getInResponseTo();
    
    /**
     * Gets (as xml) the "InResponseTo" value
     */
    org.apache.xmlbeans.XmlNCName xgetInResponseTo();
    
    /**
     * True if has "InResponseTo" value
     */
    boolean isSetInResponseTo();
    
    /**
     * Sets the "InResponseTo" value
     */
    void setInResponseTo(java.lang.String inResponseTo);
    
    /**
     * Sets (as xml) the "InResponseTo" value
     */
    void xsetInResponseTo(org.apache.xmlbeans.XmlNCName inResponseTo);
    
    /**
     * Unsets the "InResponseTo" value
     */
    void unsetInResponseTo();
    
    /**
     * Gets the "Address" value
     */
    java.lang.String getAddress();
    
    /**
     * Gets (as xml) the "Address" value
     */
    org.apache.xmlbeans.XmlString xgetAddress();
    
    /**
     * True if has "Address" value
     */
    boolean isSetAddress();
    
    /**
     * Sets the "Address" value
     */
    void setAddress(java.lang.String address);
    
    /**
     * Sets (as xml) the "Address" value
     */
    void xsetAddress(org.apache.xmlbeans.XmlString address);
    
    /**
     * Unsets the "Address" value
     */
    void unsetAddress();
    
    /**
     * A factory class with static methods for creating instances of this type.
     */
    public static final class Factory
    {
        public static assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDataType newInstance() {
          // Yields a new, empty instance of this complex type with default options. None of the
          // five optional values is present yet, so each isSet method reports false until the
          // matching setter is called.
          return (assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDataType.type, null );
        }
        
        public static assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDataType newInstance(org.apache.xmlbeans.XmlOptions options) {
          // Options given here are forwarded to the loader in place of the null used by the
          // overload above.
          return (assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDataType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDataType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses whole XML markup into an instance of this type. A string holding only a date or
          // URI text is not enough, since the loader expects XML.
          return (assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDataType.type, null );
        }
        
        public static assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDataType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Equivalent to the one-argument overload when options is null.
          return (assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDataType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDataType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The library opens the named file itself. Read errors come back as IOException, and
          // malformed or unloadable XML as XmlException.
          return (assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDataType.type, null );
        }
        
        public static assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDataType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDataType.type, options );
        }
        
        /** @param u the url from which to load an xml document */
        public static assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDataType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Content is fetched from the URL by the library, so failures to reach or read it show
          // up as IOException.
          return (assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDataType.type, null );
        }
        
        public static assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDataType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDataType.type, options );
        }
        
        /** @param is the inputstream to load parse */
        public static assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDataType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The XML parser reads raw bytes and works out the encoding itself, which is the
          // practical difference from the Reader overload below.
          return (assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDataType.type, null );
        }
        
        public static assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDataType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDataType.type, options );
        }
        
        /** @param r the reader to load parse */
        public static assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDataType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Characters come already decoded, so the encoding is settled by whoever created the
          // Reader, not by the XML declaration.
          return (assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDataType.type, null );
        }
        
        public static assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDataType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDataType.type, options );
        }
        
        /** @param sr the XMLStreamReader to load parse */
        public static assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDataType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Consumes events from a caller-supplied StAX reader. Only XmlException is declared
          // because input comes through the reader, not from a source the library opens.
          return (assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDataType.type, null );
        }
        
        public static assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDataType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDataType.type, options );
        }
        
        public static assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDataType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the instance from an in-memory DOM node, with no text parsing, so IOException
          // is not part of its signature.
          return (assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDataType.type, null );
        }
        
        public static assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDataType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDataType.type, options );
        }
        
        public static assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDataType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Accepts the library's own stream type. Its XMLStreamException is the library's class
          // in org.apache.xmlbeans.xml.stream, not the StAX exception of the same simple name.
          return (assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDataType.type, null );
        }
        
        public static assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDataType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDataType.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps xis in a stream that validates the events it yields against this complex type,
          // so data can be checked without building an instance.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDataType.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Options variant of the validating wrapper; the options reach the loader unchanged.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDataType.type, options );
        }
        
        /**
         * The constructor is private and the class final, so Factory exists only as a holder for
         * static creation and parsing methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
