package assertion._0._1.saml.tc.names.oasis;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.w3.www._2000._09.xmldsig.SignatureType;

/**
 * An XML AssertionType.
 *
 * This is a complex type.
 */
public interface AssertionType extends XmlObject
{
    /**
     * Schema type this interface binds to, resolved once when the interface is first initialized.
     * The type system is looked up by name through this interface's own class loader, so its
     * compiled schema resources must be visible to that loader. If the lookup fails, the interface
     * cannot initialize and every later use of it fails too. The same type system name appears in
     * the other interfaces of this package, so all of them must come from one compiled schema.
     * Each child element here has one value, with get, isSet, set, addNew and unset accessors, so
     * check whether it is present with isSet. MajorVersion and MinorVersion are BigInteger values,
     * so large numbers do not overflow on either side.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(
            AssertionType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").
            resolveHandle("assertiontype6fe2type");
    
    /**
     * Gets the "Conditions" element
     */
    ConditionsType getConditions();
    
    /**
     * True if has "Conditions" element
     */
    boolean isSetConditions();
    
    /**
     * Sets the "Conditions" element
     */
    void setConditions(ConditionsType conditions);
    
    /**
     * Appends and returns a new empty "Conditions" element
     */
    ConditionsType addNewConditions();
    
    /**
     * Unsets the "Conditions" element
     */
    void unsetConditions();
    
    /**
     * Gets the "Advice" element
     */
    AdviceType getAdvice();
    
    /**
     * True if has "Advice" element
     */
    boolean isSetAdvice();
    
    /**
     * Sets the "Advice" element
     */
    void setAdvice(AdviceType advice);
    
    /**
     * Appends and returns a new empty "Advice" element
     */
    AdviceType addNewAdvice();
    
    /**
     * Unsets the "Advice" element
     */
    void unsetAdvice();
    
    /**
     * Gets the "Statement" element
     */
    StatementAbstractType getStatement();
    
    /**
     * True if has "Statement" element
     */
    boolean isSetStatement();
    
    /**
     * Sets the "Statement" element
     */
    void setStatement(StatementAbstractType statement);
    
    /**
     * Appends and returns a new empty "Statement" element
     */
    StatementAbstractType addNewStatement();
    
    /**
     * Unsets the "Statement" element
     */
    void unsetStatement();
    
    /**
     * Gets the "SubjectStatement" element
     */
    SubjectStatementAbstractType getSubjectStatement();
    
    /**
     * True if has "SubjectStatement" element
     */
    boolean isSetSubjectStatement();
    
    /**
     * Sets the "SubjectStatement" element
     */
    void setSubjectStatement(SubjectStatementAbstractType subjectStatement);
    
    /**
     * Appends and returns a new empty "SubjectStatement" element
     */
    SubjectStatementAbstractType addNewSubjectStatement();
    
    /**
     * Unsets the "SubjectStatement" element
     */
    void unsetSubjectStatement();
    
    /**
     * Gets the "AuthenticationStatement" element
     */
    AuthenticationStatementType getAuthenticationStatement();
    
    /**
     * True if has "AuthenticationStatement" element
     */
    boolean isSetAuthenticationStatement();
    
    /**
     * Sets the "AuthenticationStatement" element
     */
    void setAuthenticationStatement(AuthenticationStatementType authenticationStatement);
    
    /**
     * Appends and returns a new empty "AuthenticationStatement" element
     */
    AuthenticationStatementType addNewAuthenticationStatement();
    
    /**
     * Unsets the "AuthenticationStatement" element
     */
    void unsetAuthenticationStatement();
    
    /**
     * Gets the "AuthorizationDecisionStatement" element
     */
    AuthorizationDecisionStatementType getAuthorizationDecisionStatement();
    
    /**
     * True if has "AuthorizationDecisionStatement" element
     */
    boolean isSetAuthorizationDecisionStatement();
    
    /**
     * Sets the "AuthorizationDecisionStatement" element
     */
    void setAuthorizationDecisionStatement(AuthorizationDecisionStatementType authorizationDecisionStatement);
    
    /**
     * Appends and returns a new empty "AuthorizationDecisionStatement" element
     */
    AuthorizationDecisionStatementType addNewAuthorizationDecisionStatement();
    
    /**
     * Unsets the "AuthorizationDecisionStatement" element
     */
    void unsetAuthorizationDecisionStatement();
    
    /**
     * Gets the "AttributeStatement" element
     */
    AttributeStatementType getAttributeStatement();
    
    /**
     * True if has "AttributeStatement" element
     */
    boolean isSetAttributeStatement();
    
    /**
     * Sets the "AttributeStatement" element
     */
    void setAttributeStatement(AttributeStatementType attributeStatement);
    
    /**
     * Appends and returns a new empty "AttributeStatement" element
     */
    AttributeStatementType addNewAttributeStatement();
    
    /**
     * Unsets the "AttributeStatement" element
     */
    void unsetAttributeStatement();
    
    /**
     * Gets the "Signature" element
     */
    SignatureType getSignature();
    
    /**
     * True if has "Signature" element
     */
    boolean isSetSignature();
    
    /**
     * Sets the "Signature" element
     */
    void setSignature(SignatureType signature);
    
    /**
     * Appends and returns a new empty "Signature" element
     */
    SignatureType addNewSignature();
    
    /**
     * Unsets the "Signature" element
     */
    void unsetSignature();
    
    /**
     * Gets the "MajorVersion" attribute
     */
    java.math.BigInteger getMajorVersion();
    
    /**
     * Gets (as xml) the "MajorVersion" attribute
     */
    org.apache.xmlbeans.XmlInteger xgetMajorVersion();
    
    /**
     * Sets the "MajorVersion" attribute
     */
    void setMajorVersion(java.math.BigInteger majorVersion);
    
    /**
     * Sets (as xml) the "MajorVersion" attribute
     */
    void xsetMajorVersion(org.apache.xmlbeans.XmlInteger majorVersion);
    
    /**
     * Gets the "MinorVersion" attribute
     */
    java.math.BigInteger getMinorVersion();
    
    /**
     * Gets (as xml) the "MinorVersion" attribute
     */
    org.apache.xmlbeans.XmlInteger xgetMinorVersion();
    
    /**
     * Sets the "MinorVersion" attribute
     */
    void setMinorVersion(java.math.BigInteger minorVersion);
    
    /**
     * Sets (as xml) the "MinorVersion" attribute
     */
    void xsetMinorVersion(org.apache.xmlbeans.XmlInteger minorVersion);
    
    /**
     * Gets the "AssertionID" attribute
     */
    java.lang.String getAssertionID();
    
    /**
     * Gets (as xml) the "AssertionID" attribute
     */
    org.apache.xmlbeans.XmlID xgetAssertionID();
    
    /**
     * Sets the "AssertionID" attribute
     */
    void setAssertionID(java.lang.String assertionID);
    
    /**
     * Sets (as xml) the "AssertionID" attribute
     */
    void xsetAssertionID(org.apache.xmlbeans.XmlID assertionID);
    
    /**
     * Gets the "Issuer" attribute
     */
    java.lang.String getIssuer();
    
    /**
     * Gets (as xml) the "Issuer" attribute
     */
    org.apache.xmlbeans.XmlString xgetIssuer();
    
    /**
     * Sets the "Issuer" attribute
     */
    void setIssuer(java.lang.String issuer);
    
    /**
     * Sets (as xml) the "Issuer" attribute
     */
    void xsetIssuer(org.apache.xmlbeans.XmlString issuer);
    
    /**
     * Gets the "IssueInstant" attribute
     */
    java.util.Calendar getIssueInstant();
    
    /**
     * Gets (as xml) the "IssueInstant" attribute
     */
    org.apache.xmlbeans.XmlDateTime xgetIssueInstant();
    
    /**
     * Sets the "IssueInstant" attribute
     */
    void setIssueInstant(java.util.Calendar issueInstant);
    
    /**
     * Sets (as xml) the "IssueInstant" attribute
     */
    void xsetIssueInstant(org.apache.xmlbeans.XmlDateTime issueInstant);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an instance with no elements or attributes set. It goes through the context type
         * loader, which is a different lookup path from the class loader used for the type field
         * above, so both paths must reach the same compiled schema.
         */
        public static assertion._0._1.saml.tc.names.oasis.AssertionType newInstance() {
          return (assertion._0._1.saml.tc.names.oasis.AssertionType) XmlBeans.getContextTypeLoader().newInstance( assertion._0._1.saml.tc.names.oasis.AssertionType.type, null );
        }
        
        /**
         * Same as the no-argument form, but with options supplied by the caller instead of the
         * defaults that a null argument selects.
         */
        public static assertion._0._1.saml.tc.names.oasis.AssertionType newInstance( XmlOptions options ) {
          return (assertion._0._1.saml.tc.names.oasis.AssertionType) XmlBeans.getContextTypeLoader().newInstance( assertion._0._1.saml.tc.names.oasis.AssertionType.type, options );
        }
        
        /**
         * The argument is the XML text itself, not a file name or URL. Malformed text is reported
         * as an XmlException.
         */
        public static assertion._0._1.saml.tc.names.oasis.AssertionType parse( java.lang.String xmlAsString ) throws XmlException {
          return (assertion._0._1.saml.tc.names.oasis.AssertionType) XmlBeans.getContextTypeLoader().parse( xmlAsString, assertion._0._1.saml.tc.names.oasis.AssertionType.type, null );
        }
        
        public static assertion._0._1.saml.tc.names.oasis.AssertionType parse( java.lang.String xmlAsString, XmlOptions options ) throws XmlException {
          return (assertion._0._1.saml.tc.names.oasis.AssertionType) XmlBeans.getContextTypeLoader().parse( xmlAsString, assertion._0._1.saml.tc.names.oasis.AssertionType.type, options );
        }
        
        /**
         * Reading the file can fail with an IOException, separately from the XmlException raised
         * for bad XML, so callers must handle both.
         */
        public static assertion._0._1.saml.tc.names.oasis.AssertionType parse( java.io.File file ) throws XmlException, IOException {
          return (assertion._0._1.saml.tc.names.oasis.AssertionType) XmlBeans.getContextTypeLoader().parse( file, assertion._0._1.saml.tc.names.oasis.AssertionType.type, null );
        }
        
        public static assertion._0._1.saml.tc.names.oasis.AssertionType parse( java.io.File file, XmlOptions options ) throws XmlException, IOException {
          return (assertion._0._1.saml.tc.names.oasis.AssertionType) XmlBeans.getContextTypeLoader().parse( file, assertion._0._1.saml.tc.names.oasis.AssertionType.type, options );
        }
        
        /**
         * The loader reads the URL itself, and network or access failures surface as IOException.
         */
        public static assertion._0._1.saml.tc.names.oasis.AssertionType parse( java.net.URL u ) throws XmlException, IOException {
          return (assertion._0._1.saml.tc.names.oasis.AssertionType) XmlBeans.getContextTypeLoader().parse( u, assertion._0._1.saml.tc.names.oasis.AssertionType.type, null );
        }
        
        public static assertion._0._1.saml.tc.names.oasis.AssertionType parse( java.net.URL u, XmlOptions options ) throws XmlException, IOException {
          return (assertion._0._1.saml.tc.names.oasis.AssertionType) XmlBeans.getContextTypeLoader().parse( u, assertion._0._1.saml.tc.names.oasis.AssertionType.type, options );
        }
        
        /**
         * With a byte stream, the parser takes the character encoding from the document itself.
         */
        public static assertion._0._1.saml.tc.names.oasis.AssertionType parse( java.io.InputStream is ) throws XmlException, IOException {
          return (assertion._0._1.saml.tc.names.oasis.AssertionType) XmlBeans.getContextTypeLoader().parse( is, assertion._0._1.saml.tc.names.oasis.AssertionType.type, null );
        }
        
        public static assertion._0._1.saml.tc.names.oasis.AssertionType parse( java.io.InputStream is, XmlOptions options ) throws XmlException, IOException {
          return (assertion._0._1.saml.tc.names.oasis.AssertionType) XmlBeans.getContextTypeLoader().parse( is, assertion._0._1.saml.tc.names.oasis.AssertionType.type, options );
        }
        
        /**
         * A Reader supplies characters that are already decoded, so an encoding named in the XML
         * declaration does not decide how the bytes were read.
         */
        public static assertion._0._1.saml.tc.names.oasis.AssertionType parse( java.io.Reader r ) throws XmlException, IOException {
          return (assertion._0._1.saml.tc.names.oasis.AssertionType) XmlBeans.getContextTypeLoader().parse( r, assertion._0._1.saml.tc.names.oasis.AssertionType.type, null );
        }
        
        public static assertion._0._1.saml.tc.names.oasis.AssertionType parse( java.io.Reader r, XmlOptions options ) throws XmlException, IOException {
          return (assertion._0._1.saml.tc.names.oasis.AssertionType) XmlBeans.getContextTypeLoader().parse( r, assertion._0._1.saml.tc.names.oasis.AssertionType.type, options );
        }
        
        /**
         * Only XmlException is declared here, not IOException, unlike the stream and file forms.
         */
        public static assertion._0._1.saml.tc.names.oasis.AssertionType parse( javax.xml.stream.XMLStreamReader sr ) throws XmlException {
          return (assertion._0._1.saml.tc.names.oasis.AssertionType) XmlBeans.getContextTypeLoader().parse( sr, assertion._0._1.saml.tc.names.oasis.AssertionType.type, null );
        }
        
        public static assertion._0._1.saml.tc.names.oasis.AssertionType parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options ) throws XmlException {
          return (assertion._0._1.saml.tc.names.oasis.AssertionType) XmlBeans.getContextTypeLoader().parse( sr, assertion._0._1.saml.tc.names.oasis.AssertionType.type, options );
        }
        
        /**
         * Builds an instance of this type from an existing DOM node instead of from serialized
         * text.
         */
        public static assertion._0._1.saml.tc.names.oasis.AssertionType parse( org.w3c.dom.Node node ) throws XmlException {
          return (assertion._0._1.saml.tc.names.oasis.AssertionType) XmlBeans.getContextTypeLoader().parse( node, assertion._0._1.saml.tc.names.oasis.AssertionType.type, null );
        }
        
        public static assertion._0._1.saml.tc.names.oasis.AssertionType parse( org.w3c.dom.Node node, XmlOptions options ) throws XmlException {
          return (assertion._0._1.saml.tc.names.oasis.AssertionType) XmlBeans.getContextTypeLoader().parse( node, assertion._0._1.saml.tc.names.oasis.AssertionType.type, options );
        }
        
        /**
         * This stream form declares its own XMLStreamException in addition to XmlException.
         */
        public static assertion._0._1.saml.tc.names.oasis.AssertionType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (assertion._0._1.saml.tc.names.oasis.AssertionType) XmlBeans.getContextTypeLoader().parse( xis, assertion._0._1.saml.tc.names.oasis.AssertionType.type, null );
        }
        
        public static assertion._0._1.saml.tc.names.oasis.AssertionType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (assertion._0._1.saml.tc.names.oasis.AssertionType) XmlBeans.getContextTypeLoader().parse( xis, assertion._0._1.saml.tc.names.oasis.AssertionType.type, options );
        }
        
        /**
         * Returns a stream that checks events against this type as they pass through, instead of
         * building an object.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, assertion._0._1.saml.tc.names.oasis.AssertionType.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, assertion._0._1.saml.tc.names.oasis.AssertionType.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
