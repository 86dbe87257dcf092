/*
 * Represents a SAML 2.0 authentication statement as an XmlBeans type, with typed accessors for the
 * SubjectLocality and AuthnContext child elements and for the AuthnInstant, SessionIndex and
 * SessionNotOnOrAfter attributes, plus a nested Factory that builds or parses instances. Each
 * static Factory method passes the static type handle to the context type loader, so the schema
 * type system is resolved when this interface is initialized, before any instance exists. Only
 * SubjectLocality, SessionIndex and SessionNotOnOrAfter have isSet and unset methods, so those are
 * the only parts a caller can leave out. Each attribute has a plain Java getter and setter, and
 * also an x-prefixed pair that works on the XmlBeans value object.
 */
package assertion._0._2.saml.tc.names.oasis;

import org.apache.xmlbeans.XmlBeans;

/**
 * An XML authnstatementtypeb79ctype(@urn:oasis:names:tc:SAML:2.0:assertion).
 *
 * This is a complex type.
 */
public interface AuthnStatementType extends StatementAbstractType
{
    /**
     * Resolved once, when the interface is initialized, by loading the named type system through
     * this interface's own class loader and looking up the handle; every Factory call below passes
     * this value on, so the system name and handle must match the schema type system available to
     * that class loader.
     */
    public static final org.apache.xmlbeans.SchemaType type =
        (org.apache.xmlbeans.SchemaType) XmlBeans.typeSystemForClassLoader(
            AuthnStatementType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("authnstatementtypeb79ctype");
    
    /**
     * Gets the "SubjectLocality" element
     */
    assertion._0._2.saml.tc.names.oasis.SubjectLocalityType getSubjectLocality();
    
    /**
     * True if has "SubjectLocality" element
     */
    boolean isSetSubjectLocality();
    
    /**
     * Sets the "SubjectLocality" element
     */
    void setSubjectLocality(assertion._0._2.saml.tc.names.oasis.SubjectLocalityType subjectLocality);
    
    /**
     * Appends and returns a new empty "SubjectLocality" element
     */
    assertion._0._2.saml.tc.names.oasis.SubjectLocalityType addNewSubjectLocality();
    
    /**
     * Unsets the "SubjectLocality" element
     */
    void unsetSubjectLocality();
    
    /**
     * Gets the "AuthnContext" element
     */
    assertion._0._2.saml.tc.names.oasis.AuthnContextType getAuthnContext();
    
    /**
     * Sets the "AuthnContext" element
     */
    void setAuthnContext(assertion._0._2.saml.tc.names.oasis.AuthnContextType authnContext);
    
    /**
     * Appends and returns a new empty "AuthnContext" element
     */
    assertion._0._2.saml.tc.names.oasis.AuthnContextType addNewAuthnContext();
    
    /**
     * Gets the "AuthnInstant" attribute
     */
    java.util.Calendar getAuthnInstant();
    
    /**
     * Gets (as xml) the "AuthnInstant" attribute
     */
    org.apache.xmlbeans.XmlDateTime xgetAuthnInstant();
    
    /**
     * Sets the "AuthnInstant" attribute
     */
    void setAuthnInstant(java.util.Calendar authnInstant);
    
    /**
     * Sets (as xml) the "AuthnInstant" attribute
     */
    void xsetAuthnInstant(org.apache.xmlbeans.XmlDateTime authnInstant);
    
    /**
     * Gets the "SessionIndex" attribute
     */
    java.lang.String getSessionIndex();
    
    /**
     * Gets (as xml) the "SessionIndex" attribute
     */
    org.apache.xmlbeans.XmlString xgetSessionIndex();
    
    /**
     * True if has "SessionIndex" attribute
     */
    boolean isSetSessionIndex();
    
    /**
     * Sets the "SessionIndex" attribute
     */
    void setSessionIndex(java.lang.String sessionIndex);
    
    /**
     * Sets (as xml) the "SessionIndex" attribute
     */
    void xsetSessionIndex(org.apache.xmlbeans.XmlString sessionIndex);
    
    /**
     * Unsets the "SessionIndex" attribute
     */
    void unsetSessionIndex();
    
    /**
     * Gets the "SessionNotOnOrAfter" attribute
     */
    java.util.Calendar getSessionNotOnOrAfter();
    
    /**
     * Gets (as xml) the "SessionNotOnOrAfter" attribute
     */
    org.apache.xmlbeans.XmlDateTime xgetSessionNotOnOrAfter();
    
    /**
     * True if has "SessionNotOnOrAfter" attribute
     */
    boolean isSetSessionNotOnOrAfter();
    
    /**
     * Sets the "SessionNotOnOrAfter" attribute
     */
    void setSessionNotOnOrAfter(java.util.Calendar sessionNotOnOrAfter);
    
    /**
     * Sets (as xml) the "SessionNotOnOrAfter" attribute
     */
    void xsetSessionNotOnOrAfter(org.apache.xmlbeans.XmlDateTime sessionNotOnOrAfter);
    
    /**
     * Unsets the "SessionNotOnOrAfter" attribute
     */
    void unsetSessionNotOnOrAfter();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Builds an empty instance without parsing anything, so no element or attribute is present
         * yet. AuthnContext and AuthnInstant, which have no unset method here, still have to be
         * supplied through setAuthnContext or addNewAuthnContext and through setAuthnInstant.
         */
        public static assertion._0._2.saml.tc.names.oasis.AuthnStatementType newInstance() {
          // getContextTypeLoader works through the current thread's context class loader, and the
          // cast holds because the loader is asked for exactly this interface's type.
          return (assertion._0._2.saml.tc.names.oasis.AuthnStatementType) XmlBeans.getContextTypeLoader().newInstance( assertion._0._2.saml.tc.names.oasis.AuthnStatementType.type, null );
        }
        
        /**
         * Same as the overload above, except that caller options replace the null default; passing
         * null here behaves like the no-argument form.
         */
        public static assertion._0._2.saml.tc.names.oasis.AuthnStatementType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (assertion._0._2.saml.tc.names.oasis.AuthnStatementType) XmlBeans.getContextTypeLoader().newInstance( assertion._0._2.saml.tc.names.oasis.AuthnStatementType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static assertion._0._2.saml.tc.names.oasis.AuthnStatementType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Reads the whole string as XML of this type with default options; text that is not
          // well-formed XML is reported as XmlException rather than as a partial object.
          return (assertion._0._2.saml.tc.names.oasis.AuthnStatementType) XmlBeans.getContextTypeLoader().parse( xmlAsString, assertion._0._2.saml.tc.names.oasis.AuthnStatementType.type, null );
        }
        
        /**
         * The options go straight to the loader, so any parse settings carried in XmlOptions apply
         * to this call only.
         */
        public static assertion._0._2.saml.tc.names.oasis.AuthnStatementType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (assertion._0._2.saml.tc.names.oasis.AuthnStatementType) XmlBeans.getContextTypeLoader().parse( xmlAsString, assertion._0._2.saml.tc.names.oasis.AuthnStatementType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static assertion._0._2.saml.tc.names.oasis.AuthnStatementType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader opens and reads the file itself, so a missing or unreadable file surfaces
          // as IOException and bad content surfaces as XmlException.
          return (assertion._0._2.saml.tc.names.oasis.AuthnStatementType) XmlBeans.getContextTypeLoader().parse( file, assertion._0._2.saml.tc.names.oasis.AuthnStatementType.type, null );
        }
        
        /**
         * Identical to the File overload above apart from forwarding the caller's options instead
         * of null.
         */
        public static assertion._0._2.saml.tc.names.oasis.AuthnStatementType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (assertion._0._2.saml.tc.names.oasis.AuthnStatementType) XmlBeans.getContextTypeLoader().parse( file, assertion._0._2.saml.tc.names.oasis.AuthnStatementType.type, options );
        }
        
        /**
         * The loader fetches the content at the URL, so network or protocol failures surface as
         * IOException on top of parse errors.
         */
        public static assertion._0._2.saml.tc.names.oasis.AuthnStatementType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (assertion._0._2.saml.tc.names.oasis.AuthnStatementType) XmlBeans.getContextTypeLoader().parse( u, assertion._0._2.saml.tc.names.oasis.AuthnStatementType.type, null );
        }
        
        public static assertion._0._2.saml.tc.names.oasis.AuthnStatementType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (assertion._0._2.saml.tc.names.oasis.AuthnStatementType) XmlBeans.getContextTypeLoader().parse( u, assertion._0._2.saml.tc.names.oasis.AuthnStatementType.type, options );
        }
        
        /**
         * Parses from raw bytes, which leaves character decoding to the XML parser instead of the
         * caller.
         */
        public static assertion._0._2.saml.tc.names.oasis.AuthnStatementType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (assertion._0._2.saml.tc.names.oasis.AuthnStatementType) XmlBeans.getContextTypeLoader().parse( is, assertion._0._2.saml.tc.names.oasis.AuthnStatementType.type, null );
        }
        
        public static assertion._0._2.saml.tc.names.oasis.AuthnStatementType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (assertion._0._2.saml.tc.names.oasis.AuthnStatementType) XmlBeans.getContextTypeLoader().parse( is, assertion._0._2.saml.tc.names.oasis.AuthnStatementType.type, options );
        }
        
        /**
         * A Reader hands over characters that are already decoded, so the charset the caller used
         * to build the Reader decides how the original bytes were read.
         */
        public static assertion._0._2.saml.tc.names.oasis.AuthnStatementType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (assertion._0._2.saml.tc.names.oasis.AuthnStatementType) XmlBeans.getContextTypeLoader().parse( r, assertion._0._2.saml.tc.names.oasis.AuthnStatementType.type, null );
        }
        
        public static assertion._0._2.saml.tc.names.oasis.AuthnStatementType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (assertion._0._2.saml.tc.names.oasis.AuthnStatementType) XmlBeans.getContextTypeLoader().parse( r, assertion._0._2.saml.tc.names.oasis.AuthnStatementType.type, options );
        }
        
        /**
         * Parses from a StAX XMLStreamReader; unlike the byte and file overloads, this one
         * declares only XmlException.
         */
        public static assertion._0._2.saml.tc.names.oasis.AuthnStatementType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (assertion._0._2.saml.tc.names.oasis.AuthnStatementType) XmlBeans.getContextTypeLoader().parse( sr, assertion._0._2.saml.tc.names.oasis.AuthnStatementType.type, null );
        }
        
        public static assertion._0._2.saml.tc.names.oasis.AuthnStatementType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (assertion._0._2.saml.tc.names.oasis.AuthnStatementType) XmlBeans.getContextTypeLoader().parse( sr, assertion._0._2.saml.tc.names.oasis.AuthnStatementType.type, options );
        }
        
        /**
         * Builds the typed view from an existing DOM node, which lets a tree obtained from a DOM
         * parser be read through these accessors.
         */
        public static assertion._0._2.saml.tc.names.oasis.AuthnStatementType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (assertion._0._2.saml.tc.names.oasis.AuthnStatementType) XmlBeans.getContextTypeLoader().parse( node, assertion._0._2.saml.tc.names.oasis.AuthnStatementType.type, null );
        }
        
        public static assertion._0._2.saml.tc.names.oasis.AuthnStatementType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (assertion._0._2.saml.tc.names.oasis.AuthnStatementType) XmlBeans.getContextTypeLoader().parse( node, assertion._0._2.saml.tc.names.oasis.AuthnStatementType.type, options );
        }
        
        /**
         * Reads from the XmlBeans XMLInputStream API in org.apache.xmlbeans.xml.stream, which is
         * why that package's XMLStreamException is declared too.
         */
        public static assertion._0._2.saml.tc.names.oasis.AuthnStatementType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (assertion._0._2.saml.tc.names.oasis.AuthnStatementType) XmlBeans.getContextTypeLoader().parse( xis, assertion._0._2.saml.tc.names.oasis.AuthnStatementType.type, null );
        }
        
        public static assertion._0._2.saml.tc.names.oasis.AuthnStatementType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (assertion._0._2.saml.tc.names.oasis.AuthnStatementType) XmlBeans.getContextTypeLoader().parse( xis, assertion._0._2.saml.tc.names.oasis.AuthnStatementType.type, options );
        }
        
        /**
         * Returns a stream instead of an object: the wrapper checks the incoming events against
         * this type while they are read, so schema errors appear as the stream is consumed.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, assertion._0._2.saml.tc.names.oasis.AuthnStatementType.type, null );
        }
        
        /**
         * Same validating wrapper, with the options forwarded to the loader for this one stream.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, assertion._0._2.saml.tc.names.oasis.AuthnStatementType.type, options );
        }
        
        /**
         * With the class final and this constructor private, Factory can be neither instantiated
         * nor subclassed and serves only as a holder of static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
