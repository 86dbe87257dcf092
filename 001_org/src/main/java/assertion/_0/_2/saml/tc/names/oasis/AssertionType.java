/*
 * Gives a typed XMLBeans view of a SAML 2.0 Assertion, covering its child elements and its
 * Version, ID and IssueInstant attributes. Instances come only from Factory, which creates or
 * parses against the schema type held in the type field; callers then read and edit the content
 * through the accessors. Each child element has get, set and addNew methods. Every child except
 * Issuer also has isSet and unset, so Issuer is the one child this interface gives no way to test
 * for or remove. Each attribute has two views, a plain Java value and an x-prefixed XMLBeans type.
 */
package assertion._0._2.saml.tc.names.oasis;

import org.w3.www._2000._09.xmldsig.SignatureType;

/**
 * An XML AssertionType(@urn:oasis:names:tc:SAML:2.0:assertion).
 *
 * This is a complex type.
 */
public interface AssertionType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, at interface initialization, from the same type system that
     * AssertionIDRefDocument uses, through this interface's class loader; every Factory method
     * passes it on, so the results are AssertionType instances.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(AssertionType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("assertiontype7663type");
    
    /**
     * Returns the first Issuer child, or null when there is none. Issuer has no isSet or unset
     */
    NameIDType getIssuer();
    
    /**
     * Writes into the first Issuer and creates it only when absent. Repeated calls therefore leave
     */
    void setIssuer(NameIDType issuer);
    
    /**
     * Always appends, even when an Issuer already exists. After two calls, the getter and setter
     */
    NameIDType addNewIssuer();
    
    /**
     * Returns the Signature child, typed by the imported xmldsig SignatureType; Signature is
     * optional, so the result may be null when none is present.
     */
    SignatureType getSignature();
    
    /**
     * True for one or more Signature children, not only exactly one.
     */
    boolean isSetSignature();
    
    /**
     * Same reuse-or-add rule as setIssuer. The store's Signature element, not the argument, is the
     */
    void setSignature(SignatureType signature);
    
    /**
     * Creates an empty Signature child and returns it, so the caller fills it in place instead of
     * building one first and then setting it.
     */
    SignatureType addNewSignature();
    
    /**
     * Removes only the first Signature. If addNewSignature ran twice, one Signature remains and
     */
    void unsetSignature();
    
    /**
     * Subject, Conditions, Advice and the statement elements below follow the same rules as
     */
    SubjectType getSubject();
    
    /**
     * Lets a caller tell whether a Subject is present before reading it or removing it.
     */
    boolean isSetSubject();
    
    void setSubject(SubjectType subject);
    
    /**
     * Returns the new Subject so its content can be written directly.
     */
    SubjectType addNewSubject();
    
    /**
     * Removes the Subject; afterwards isSetSubject reports false.
     */
    void unsetSubject();
    
    ConditionsType getConditions();
    
    /**
     * Example on a fresh instance from Factory: isSetConditions is false; after addNewConditions
     * it is true; after unsetConditions it is false again.
     */
    boolean isSetConditions();
    
    void setConditions(ConditionsType conditions);
    
    /**
     * Returns an empty Conditions for the caller to populate.
     */
    ConditionsType addNewConditions();
    
    void unsetConditions();
    
    AdviceType getAdvice();
    
    /**
     * Same presence test as for Subject and Conditions, applied to Advice.
     */
    boolean isSetAdvice();
    
    void setAdvice(AdviceType advice);
    
    /**
     * Creates an empty Advice and returns it for filling.
     */
    AdviceType addNewAdvice();
    
    void unsetAdvice();
    
    /**
     * Matches only elements literally named Statement. AuthnStatement, AuthzDecisionStatement and
     */
    StatementAbstractType getStatement();
    
    /**
     * Reports only a child of the base statement type, so a true result from isSetAuthnStatement
     * leaves this one unaffected.
     */
    boolean isSetStatement();
    
    void setStatement(StatementAbstractType statement);
    
    /**
     * The new child is typed StatementAbstractType, so any content specific to a subtype has to be
     * added by the caller.
     */
    StatementAbstractType addNewStatement();
    
    void unsetStatement();
    
    /**
     * Typed accessor for the authentication statement child, which is separate from the Statement
     * accessors above.
     */
    AuthnStatementType getAuthnStatement();
    
    boolean isSetAuthnStatement();
    
    void setAuthnStatement(AuthnStatementType authnStatement);
    
    /**
     * Creates an empty AuthnStatement for the caller to fill.
     */
    AuthnStatementType addNewAuthnStatement();
    
    void unsetAuthnStatement();
    
    /**
     * Typed accessor for the authorization decision statement child, separate from the other
     * statements.
     */
    AuthzDecisionStatementType getAuthzDecisionStatement();
    
    boolean isSetAuthzDecisionStatement();
    
    void setAuthzDecisionStatement(AuthzDecisionStatementType authzDecisionStatement);
    
    AuthzDecisionStatementType addNewAuthzDecisionStatement();
    
    void unsetAuthzDecisionStatement();
    
    /**
     * Typed accessor for the attribute statement child; its presence is tested with
     * isSetAttributeStatement, not isSetStatement.
     */
    AttributeStatementType getAttributeStatement();
    
    boolean isSetAttributeStatement();
    
    void setAttributeStatement(AttributeStatementType attributeStatement);
    
    AttributeStatementType addNewAttributeStatement();
    
    /**
     * Removes the AttributeStatement; the other statement kinds stay as they are.
     */
    void unsetAttributeStatement();
    
    /**
     * Returns the attribute's text. Null means the attribute is absent.
     */
    java.lang.String getVersion();
    
    /**
     * Typed view of the same attribute. A missing attribute gives null, because the cast lets null
     */
    org.apache.xmlbeans.XmlString xgetVersion();
    
    /**
     * Creates the attribute on first use and afterwards overwrites its text. XML allows an
     */
    void setVersion(java.lang.String version);
    
    /**
     * Same find-or-add rule as setVersion, taking an XmlString instead of plain text.
     */
    void xsetVersion(org.apache.xmlbeans.XmlString version);
    
    /**
     * Returns the ID attribute's text, or null when it is absent; an AssertionIDRef value refers
     * to an assertion by this identifier.
     */
    java.lang.String getID();
    
    /**
     * Exposes ID as XmlID rather than XmlString. Callers working with the typed value must use
     */
    org.apache.xmlbeans.XmlID xgetID();
    
    /**
     * Finds or adds the ID attribute, then replaces its text. Calling it twice changes the value
     */
    void setID(java.lang.String id);
    
    /**
     * Sets ID from an XmlID value; XML Schema requires ID values to be unique across a document,
     * and that rule is checked when the whole document is validated.
     */
    void xsetID(org.apache.xmlbeans.XmlID id);
    
    /**
     * Converts the attribute's date-time text to a Calendar. Null only when the attribute is
     */
    java.util.Calendar getIssueInstant();
    
    /**
     * Returns the raw XmlDateTime, or null when absent. Use it when the lexical form matters more
     */
    org.apache.xmlbeans.XmlDateTime xgetIssueInstant();
    
    /**
     * Adds the attribute the first time, then stores the Calendar as its date-time value.
     */
    void setIssueInstant(java.util.Calendar issueInstant);
    
    /**
     * Takes the value from an XmlDateTime instead of a Calendar. The attribute object held by the
     */
    void xsetIssueInstant(org.apache.xmlbeans.XmlDateTime issueInstant);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an assertion with no children and no attributes, so each getter returns null
         * until its setter or addNew method runs.
         */
        public static assertion._0._2.saml.tc.names.oasis.AssertionType newInstance() {
          return (assertion._0._2.saml.tc.names.oasis.AssertionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( assertion._0._2.saml.tc.names.oasis.AssertionType.type, null );
        }
        
        public static assertion._0._2.saml.tc.names.oasis.AssertionType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (assertion._0._2.saml.tc.names.oasis.AssertionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( assertion._0._2.saml.tc.names.oasis.AssertionType.type, options );
        }
        
        /**
         * Parses text into this type; malformed XML gives an XmlException, and the result is not
         * schema-validated until validate() is called on it.
         */
        public static assertion._0._2.saml.tc.names.oasis.AssertionType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          return (assertion._0._2.saml.tc.names.oasis.AssertionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, assertion._0._2.saml.tc.names.oasis.AssertionType.type, null );
        }
        
        public static assertion._0._2.saml.tc.names.oasis.AssertionType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (assertion._0._2.saml.tc.names.oasis.AssertionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, assertion._0._2.saml.tc.names.oasis.AssertionType.type, options );
        }
        
        public static assertion._0._2.saml.tc.names.oasis.AssertionType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (assertion._0._2.saml.tc.names.oasis.AssertionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, assertion._0._2.saml.tc.names.oasis.AssertionType.type, null );
        }
        
        public static assertion._0._2.saml.tc.names.oasis.AssertionType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (assertion._0._2.saml.tc.names.oasis.AssertionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, assertion._0._2.saml.tc.names.oasis.AssertionType.type, options );
        }
        
        public static assertion._0._2.saml.tc.names.oasis.AssertionType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (assertion._0._2.saml.tc.names.oasis.AssertionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, assertion._0._2.saml.tc.names.oasis.AssertionType.type, null );
        }
        
        public static assertion._0._2.saml.tc.names.oasis.AssertionType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (assertion._0._2.saml.tc.names.oasis.AssertionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, assertion._0._2.saml.tc.names.oasis.AssertionType.type, options );
        }
        
        /**
         * Byte input: the encoding is taken from the XML declaration or byte order mark.
         */
        public static assertion._0._2.saml.tc.names.oasis.AssertionType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (assertion._0._2.saml.tc.names.oasis.AssertionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, assertion._0._2.saml.tc.names.oasis.AssertionType.type, null );
        }
        
        public static assertion._0._2.saml.tc.names.oasis.AssertionType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (assertion._0._2.saml.tc.names.oasis.AssertionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, assertion._0._2.saml.tc.names.oasis.AssertionType.type, options );
        }
        
        /**
         * Character input: decoding has already happened, so the declared encoding has no effect.
         */
        public static assertion._0._2.saml.tc.names.oasis.AssertionType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (assertion._0._2.saml.tc.names.oasis.AssertionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, assertion._0._2.saml.tc.names.oasis.AssertionType.type, null );
        }
        
        public static assertion._0._2.saml.tc.names.oasis.AssertionType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (assertion._0._2.saml.tc.names.oasis.AssertionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, assertion._0._2.saml.tc.names.oasis.AssertionType.type, options );
        }
        
        public static assertion._0._2.saml.tc.names.oasis.AssertionType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (assertion._0._2.saml.tc.names.oasis.AssertionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, assertion._0._2.saml.tc.names.oasis.AssertionType.type, null );
        }
        
        public static assertion._0._2.saml.tc.names.oasis.AssertionType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (assertion._0._2.saml.tc.names.oasis.AssertionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, assertion._0._2.saml.tc.names.oasis.AssertionType.type, options );
        }
        
        /**
         * Builds the object from an in-memory DOM node, so no I/O exception is declared.
         */
        public static assertion._0._2.saml.tc.names.oasis.AssertionType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (assertion._0._2.saml.tc.names.oasis.AssertionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, assertion._0._2.saml.tc.names.oasis.AssertionType.type, null );
        }
        
        public static assertion._0._2.saml.tc.names.oasis.AssertionType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (assertion._0._2.saml.tc.names.oasis.AssertionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, assertion._0._2.saml.tc.names.oasis.AssertionType.type, options );
        }
        
        public static assertion._0._2.saml.tc.names.oasis.AssertionType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (assertion._0._2.saml.tc.names.oasis.AssertionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, assertion._0._2.saml.tc.names.oasis.AssertionType.type, null );
        }
        
        public static assertion._0._2.saml.tc.names.oasis.AssertionType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (assertion._0._2.saml.tc.names.oasis.AssertionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, assertion._0._2.saml.tc.names.oasis.AssertionType.type, options );
        }
        
        /**
         * Checks the events passing through the returned stream against the assertion type; no
         * AssertionType object is produced.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, assertion._0._2.saml.tc.names.oasis.AssertionType.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, assertion._0._2.saml.tc.names.oasis.AssertionType.type, options );
        }
        
        /**
         * Keeps Factory a holder of static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
