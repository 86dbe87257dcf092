/*
 * Wraps a single AuthzDecisionStatement element as a whole XML document, so the statement can be
 * created, parsed or saved with that element as its root. The interface offers only get, set and
 * addNew for that root element, with no isSet or unset, and the statement's own content is reached
 * through the AuthzDecisionStatementType those methods return. Unlike the statement type, this
 * interface extends XmlObject directly. Its nested Factory resolves every creation, parse and
 * validation call through the static document type handle and the context type loader.
 */
package assertion._0._2.saml.tc.names.oasis;

import org.apache.xmlbeans.XmlBeans;

/**
 * A document containing one AuthzDecisionStatement(@urn:oasis:names:tc:SAML:2.0:assertion) element.
 *
 * This is a complex type.
 */
public interface AuthzDecisionStatementDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Holds the document type, whose handle differs from the one for the statement's own type;
     * every Factory call below passes this one, so input is read as a document that contains the
     * statement rather than as a bare statement body.
     */
    public static final org.apache.xmlbeans.SchemaType type =
        (org.apache.xmlbeans.SchemaType) XmlBeans.typeSystemForClassLoader(
            AuthzDecisionStatementDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("authzdecisionstatement3acadoctype");
    
    /**
     * Gets the "AuthzDecisionStatement" element
     */
    assertion._0._2.saml.tc.names.oasis.AuthzDecisionStatementType getAuthzDecisionStatement();
    
    /**
     * Sets the "AuthzDecisionStatement" element
     */
    void setAuthzDecisionStatement(assertion._0._2.saml.tc.names.oasis.AuthzDecisionStatementType authzDecisionStatement);
    
    /**
     * Appends and returns a new empty "AuthzDecisionStatement" element
     */
    assertion._0._2.saml.tc.names.oasis.AuthzDecisionStatementType addNewAuthzDecisionStatement();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Returns a document with no root element yet; the root only comes into being through
         * addNewAuthzDecisionStatement or setAuthzDecisionStatement.
         */
        public static assertion._0._2.saml.tc.names.oasis.AuthzDecisionStatementDocument newInstance() {
          // The context type loader follows the current thread's context class loader, so this
          // type has to be visible there for the cast to succeed.
          return (assertion._0._2.saml.tc.names.oasis.AuthzDecisionStatementDocument) XmlBeans.getContextTypeLoader().newInstance( assertion._0._2.saml.tc.names.oasis.AuthzDecisionStatementDocument.type, null );
        }
        
        /**
         * Forwards caller options instead of null; with null it matches the overload above.
         */
        public static assertion._0._2.saml.tc.names.oasis.AuthzDecisionStatementDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (assertion._0._2.saml.tc.names.oasis.AuthzDecisionStatementDocument) XmlBeans.getContextTypeLoader().newInstance( assertion._0._2.saml.tc.names.oasis.AuthzDecisionStatementDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static assertion._0._2.saml.tc.names.oasis.AuthzDecisionStatementDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Takes the full document text with default options; the statement inside is then read
          // through getAuthzDecisionStatement, and malformed XML raises XmlException.
          return (assertion._0._2.saml.tc.names.oasis.AuthzDecisionStatementDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, assertion._0._2.saml.tc.names.oasis.AuthzDecisionStatementDocument.type, null );
        }
        
        /**
         * The options affect only this parse and are passed through unchanged.
         */
        public static assertion._0._2.saml.tc.names.oasis.AuthzDecisionStatementDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (assertion._0._2.saml.tc.names.oasis.AuthzDecisionStatementDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, assertion._0._2.saml.tc.names.oasis.AuthzDecisionStatementDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static assertion._0._2.saml.tc.names.oasis.AuthzDecisionStatementDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader reads the file itself, so an unreadable path surfaces as IOException and
          // bad content as XmlException.
          return (assertion._0._2.saml.tc.names.oasis.AuthzDecisionStatementDocument) XmlBeans.getContextTypeLoader().parse( file, assertion._0._2.saml.tc.names.oasis.AuthzDecisionStatementDocument.type, null );
        }
        
        public static assertion._0._2.saml.tc.names.oasis.AuthzDecisionStatementDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (assertion._0._2.saml.tc.names.oasis.AuthzDecisionStatementDocument) XmlBeans.getContextTypeLoader().parse( file, assertion._0._2.saml.tc.names.oasis.AuthzDecisionStatementDocument.type, options );
        }
        
        /**
         * Content is fetched from the URL by the loader, so network failures show up as
         * IOException alongside parse errors.
         */
        public static assertion._0._2.saml.tc.names.oasis.AuthzDecisionStatementDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (assertion._0._2.saml.tc.names.oasis.AuthzDecisionStatementDocument) XmlBeans.getContextTypeLoader().parse( u, assertion._0._2.saml.tc.names.oasis.AuthzDecisionStatementDocument.type, null );
        }
        
        public static assertion._0._2.saml.tc.names.oasis.AuthzDecisionStatementDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (assertion._0._2.saml.tc.names.oasis.AuthzDecisionStatementDocument) XmlBeans.getContextTypeLoader().parse( u, assertion._0._2.saml.tc.names.oasis.AuthzDecisionStatementDocument.type, options );
        }
        
        /**
         * Byte input leaves character decoding to the XML parser.
         */
        public static assertion._0._2.saml.tc.names.oasis.AuthzDecisionStatementDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (assertion._0._2.saml.tc.names.oasis.AuthzDecisionStatementDocument) XmlBeans.getContextTypeLoader().parse( is, assertion._0._2.saml.tc.names.oasis.AuthzDecisionStatementDocument.type, null );
        }
        
        public static assertion._0._2.saml.tc.names.oasis.AuthzDecisionStatementDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (assertion._0._2.saml.tc.names.oasis.AuthzDecisionStatementDocument) XmlBeans.getContextTypeLoader().parse( is, assertion._0._2.saml.tc.names.oasis.AuthzDecisionStatementDocument.type, options );
        }
        
        /**
         * The Reader supplies characters that are already decoded, so its charset, chosen by the
         * caller, decides how the bytes were interpreted.
         */
        public static assertion._0._2.saml.tc.names.oasis.AuthzDecisionStatementDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (assertion._0._2.saml.tc.names.oasis.AuthzDecisionStatementDocument) XmlBeans.getContextTypeLoader().parse( r, assertion._0._2.saml.tc.names.oasis.AuthzDecisionStatementDocument.type, null );
        }
        
        public static assertion._0._2.saml.tc.names.oasis.AuthzDecisionStatementDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (assertion._0._2.saml.tc.names.oasis.AuthzDecisionStatementDocument) XmlBeans.getContextTypeLoader().parse( r, assertion._0._2.saml.tc.names.oasis.AuthzDecisionStatementDocument.type, options );
        }
        
        /**
         * StAX input; this overload declares only XmlException, with no IOException.
         */
        public static assertion._0._2.saml.tc.names.oasis.AuthzDecisionStatementDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (assertion._0._2.saml.tc.names.oasis.AuthzDecisionStatementDocument) XmlBeans.getContextTypeLoader().parse( sr, assertion._0._2.saml.tc.names.oasis.AuthzDecisionStatementDocument.type, null );
        }
        
        public static assertion._0._2.saml.tc.names.oasis.AuthzDecisionStatementDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (assertion._0._2.saml.tc.names.oasis.AuthzDecisionStatementDocument) XmlBeans.getContextTypeLoader().parse( sr, assertion._0._2.saml.tc.names.oasis.AuthzDecisionStatementDocument.type, options );
        }
        
        /**
         * Views an existing DOM node as this document type, so a tree built elsewhere can be read
         * through the typed root accessor.
         */
        public static assertion._0._2.saml.tc.names.oasis.AuthzDecisionStatementDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (assertion._0._2.saml.tc.names.oasis.AuthzDecisionStatementDocument) XmlBeans.getContextTypeLoader().parse( node, assertion._0._2.saml.tc.names.oasis.AuthzDecisionStatementDocument.type, null );
        }
        
        public static assertion._0._2.saml.tc.names.oasis.AuthzDecisionStatementDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (assertion._0._2.saml.tc.names.oasis.AuthzDecisionStatementDocument) XmlBeans.getContextTypeLoader().parse( node, assertion._0._2.saml.tc.names.oasis.AuthzDecisionStatementDocument.type, options );
        }
        
        /**
         * Reads from the XmlBeans XMLInputStream API, which adds that package's XMLStreamException
         * to the declared failures.
         */
        public static assertion._0._2.saml.tc.names.oasis.AuthzDecisionStatementDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (assertion._0._2.saml.tc.names.oasis.AuthzDecisionStatementDocument) XmlBeans.getContextTypeLoader().parse( xis, assertion._0._2.saml.tc.names.oasis.AuthzDecisionStatementDocument.type, null );
        }
        
        public static assertion._0._2.saml.tc.names.oasis.AuthzDecisionStatementDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (assertion._0._2.saml.tc.names.oasis.AuthzDecisionStatementDocument) XmlBeans.getContextTypeLoader().parse( xis, assertion._0._2.saml.tc.names.oasis.AuthzDecisionStatementDocument.type, options );
        }
        
        /**
         * Produces a stream that validates the events against the document type while they are
         * read, instead of building an object.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, assertion._0._2.saml.tc.names.oasis.AuthzDecisionStatementDocument.type, null );
        }
        
        /**
         * Same validating stream, with caller options forwarded for this stream only.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, assertion._0._2.saml.tc.names.oasis.AuthzDecisionStatementDocument.type, options );
        }
        
        /**
         * The private constructor together with final makes Factory a holder of static methods
         * only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
