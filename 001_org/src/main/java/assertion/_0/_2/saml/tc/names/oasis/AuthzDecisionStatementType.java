/*
 * Represents a SAML 2.0 authorization decision statement as an XmlBeans type: a repeated Action
 * element, an optional Evidence element, and the Resource and Decision attributes. Action is
 * handled as an ordered array, with whole-array get and set, indexed get and set, insertion at an
 * index, appending at the end, removal at an index and a size count. Evidence alone has isSet and
 * unset, so it is the only part the interface lets a caller drop. Resource is exposed either as a
 * String or as an XmlAnyURI, and Decision either as a DecisionType.Enum constant or as its XML
 * value object; the nested Factory creates, parses and validates instances through the static type
 * handle.
 */
package assertion._0._2.saml.tc.names.oasis;

import org.apache.xmlbeans.XmlBeans;

/**
 * An XML authzdecisionstatementtype0f94type(@urn:oasis:names:tc:SAML:2.0:assertion).
 *
 * This is a complex type.
 */
public interface AuthzDecisionStatementType extends StatementAbstractType
{
    /**
     * Resolved once at interface initialization through this interface's class loader and the
     * named type system; each Factory method passes it to the loader, so the handle has to match
     * the type system that loader can see.
     */
    public static final org.apache.xmlbeans.SchemaType type =
        (org.apache.xmlbeans.SchemaType) XmlBeans.typeSystemForClassLoader(
            AuthzDecisionStatementType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("authzdecisionstatementtype0f94type");
    
    /**
     * Gets array of all "Action" elements
     */
    assertion._0._2.saml.tc.names.oasis.ActionType[] getActionArray();
    
    /**
     * Gets ith "Action" element
     */
    assertion._0._2.saml.tc.names.oasis.ActionType getActionArray(int i);
    
    /**
     * Returns number of "Action" element
     */
    int sizeOfActionArray();
    
    /**
     * Sets array of all "Action" element
     */
    void setActionArray(assertion._0._2.saml.tc.names.oasis.ActionType[] actionArray);
    
    /**
     * Sets ith "Action" element
     */
    void setActionArray(int i, assertion._0._2.saml.tc.names.oasis.ActionType action);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Action" element
     */
    assertion._0._2.saml.tc.names.oasis.ActionType insertNewAction(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Action" element
     */
    assertion._0._2.saml.tc.names.oasis.ActionType addNewAction();
    
    /**
     * Removes the ith "Action" element
     */
    void removeAction(int i);
    
    /**
     * Gets the "Evidence" element
     */
    assertion._0._2.saml.tc.names.oasis.EvidenceType getEvidence();
    
    /**
     * True if has "Evidence" element
     */
    boolean isSetEvidence();
    
    /**
     * Sets the "Evidence" element
     */
    void setEvidence(assertion._0._2.saml.tc.names.oasis.EvidenceType evidence);
    
    /**
     * Appends and returns a new empty "Evidence" element
     */
    assertion._0._2.saml.tc.names.oasis.EvidenceType addNewEvidence();
    
    /**
     * Unsets the "Evidence" element
     */
    void unsetEvidence();
    
    /**
     * Gets the "Resource" attribute
     */
    java.lang.String getResource();
    
    /**
     * Gets (as xml) the "Resource" attribute
     */
    org.apache.xmlbeans.XmlAnyURI xgetResource();
    
    /**
     * Sets the "Resource" attribute
     */
    void setResource(java.lang.String resource);
    
    /**
     * Sets (as xml) the "Resource" attribute
     */
    void xsetResource(org.apache.xmlbeans.XmlAnyURI resource);
    
    /**
     * Gets the "Decision" attribute
     */
    assertion._0._2.saml.tc.names.oasis.DecisionType.Enum getDecision();
    
    /**
     * Gets (as xml) the "Decision" attribute
     */
    assertion._0._2.saml.tc.names.oasis.DecisionType xgetDecision();
    
    /**
     * Sets the "Decision" attribute
     */
    void setDecision(assertion._0._2.saml.tc.names.oasis.DecisionType.Enum decision);
    
    /**
     * Sets (as xml) the "Decision" attribute
     */
    void xsetDecision(assertion._0._2.saml.tc.names.oasis.DecisionType decision);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Starts with no Action elements, so sizeOfActionArray reports 0 until addNewAction or
         * insertNewAction runs; Resource and Decision have no unset method and still need to be
         * set by the caller.
         */
        public static assertion._0._2.saml.tc.names.oasis.AuthzDecisionStatementType newInstance() {
          // The cast relies on the context type loader, which follows the thread's context class
          // loader, building an object of exactly this type.
          return (assertion._0._2.saml.tc.names.oasis.AuthzDecisionStatementType) XmlBeans.getContextTypeLoader().newInstance( assertion._0._2.saml.tc.names.oasis.AuthzDecisionStatementType.type, null );
        }
        
        /**
         * Example of the array rules on a new instance: after three addNewAction calls,
         * insertNewAction(1) places a new element at index 1, the former entries 1 and 2 move to 2
         * and 3, and sizeOfActionArray returns 4; removeAction(0) then shifts every remaining
         * entry down by one.
         */
        public static assertion._0._2.saml.tc.names.oasis.AuthzDecisionStatementType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (assertion._0._2.saml.tc.names.oasis.AuthzDecisionStatementType) XmlBeans.getContextTypeLoader().newInstance( assertion._0._2.saml.tc.names.oasis.AuthzDecisionStatementType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static assertion._0._2.saml.tc.names.oasis.AuthzDecisionStatementType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string with default options; malformed XML is reported as
          // XmlException, and an empty Action list is not filled in for the caller.
          return (assertion._0._2.saml.tc.names.oasis.AuthzDecisionStatementType) XmlBeans.getContextTypeLoader().parse( xmlAsString, assertion._0._2.saml.tc.names.oasis.AuthzDecisionStatementType.type, null );
        }
        
        public static assertion._0._2.saml.tc.names.oasis.AuthzDecisionStatementType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Options go unchanged to the loader and affect this call only.
          return (assertion._0._2.saml.tc.names.oasis.AuthzDecisionStatementType) XmlBeans.getContextTypeLoader().parse( xmlAsString, assertion._0._2.saml.tc.names.oasis.AuthzDecisionStatementType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static assertion._0._2.saml.tc.names.oasis.AuthzDecisionStatementType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader opens the file itself, so a missing file surfaces as IOException and bad
          // XML as XmlException.
          return (assertion._0._2.saml.tc.names.oasis.AuthzDecisionStatementType) XmlBeans.getContextTypeLoader().parse( file, assertion._0._2.saml.tc.names.oasis.AuthzDecisionStatementType.type, null );
        }
        
        public static assertion._0._2.saml.tc.names.oasis.AuthzDecisionStatementType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Same as the File overload, with caller options in place of null.
          return (assertion._0._2.saml.tc.names.oasis.AuthzDecisionStatementType) XmlBeans.getContextTypeLoader().parse( file, assertion._0._2.saml.tc.names.oasis.AuthzDecisionStatementType.type, options );
        }
        
        public static assertion._0._2.saml.tc.names.oasis.AuthzDecisionStatementType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader fetches the URL content, so network failures surface as IOException.
          return (assertion._0._2.saml.tc.names.oasis.AuthzDecisionStatementType) XmlBeans.getContextTypeLoader().parse( u, assertion._0._2.saml.tc.names.oasis.AuthzDecisionStatementType.type, null );
        }
        
        public static assertion._0._2.saml.tc.names.oasis.AuthzDecisionStatementType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (assertion._0._2.saml.tc.names.oasis.AuthzDecisionStatementType) XmlBeans.getContextTypeLoader().parse( u, assertion._0._2.saml.tc.names.oasis.AuthzDecisionStatementType.type, options );
        }
        
        public static assertion._0._2.saml.tc.names.oasis.AuthzDecisionStatementType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte input leaves decoding to the XML parser rather than to the caller.
          return (assertion._0._2.saml.tc.names.oasis.AuthzDecisionStatementType) XmlBeans.getContextTypeLoader().parse( is, assertion._0._2.saml.tc.names.oasis.AuthzDecisionStatementType.type, null );
        }
        
        public static assertion._0._2.saml.tc.names.oasis.AuthzDecisionStatementType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (assertion._0._2.saml.tc.names.oasis.AuthzDecisionStatementType) XmlBeans.getContextTypeLoader().parse( is, assertion._0._2.saml.tc.names.oasis.AuthzDecisionStatementType.type, options );
        }
        
        public static assertion._0._2.saml.tc.names.oasis.AuthzDecisionStatementType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The Reader's characters are already decoded with the charset chosen when the Reader
          // was built.
          return (assertion._0._2.saml.tc.names.oasis.AuthzDecisionStatementType) XmlBeans.getContextTypeLoader().parse( r, assertion._0._2.saml.tc.names.oasis.AuthzDecisionStatementType.type, null );
        }
        
        public static assertion._0._2.saml.tc.names.oasis.AuthzDecisionStatementType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (assertion._0._2.saml.tc.names.oasis.AuthzDecisionStatementType) XmlBeans.getContextTypeLoader().parse( r, assertion._0._2.saml.tc.names.oasis.AuthzDecisionStatementType.type, options );
        }
        
        public static assertion._0._2.saml.tc.names.oasis.AuthzDecisionStatementType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // StAX input; this overload declares only XmlException.
          return (assertion._0._2.saml.tc.names.oasis.AuthzDecisionStatementType) XmlBeans.getContextTypeLoader().parse( sr, assertion._0._2.saml.tc.names.oasis.AuthzDecisionStatementType.type, null );
        }
        
        public static assertion._0._2.saml.tc.names.oasis.AuthzDecisionStatementType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (assertion._0._2.saml.tc.names.oasis.AuthzDecisionStatementType) XmlBeans.getContextTypeLoader().parse( sr, assertion._0._2.saml.tc.names.oasis.AuthzDecisionStatementType.type, options );
        }
        
        public static assertion._0._2.saml.tc.names.oasis.AuthzDecisionStatementType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Gives a typed view of an existing DOM node, so a tree from a DOM parser can be read
          // through getActionArray, getResource and getDecision.
          return (assertion._0._2.saml.tc.names.oasis.AuthzDecisionStatementType) XmlBeans.getContextTypeLoader().parse( node, assertion._0._2.saml.tc.names.oasis.AuthzDecisionStatementType.type, null );
        }
        
        public static assertion._0._2.saml.tc.names.oasis.AuthzDecisionStatementType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (assertion._0._2.saml.tc.names.oasis.AuthzDecisionStatementType) XmlBeans.getContextTypeLoader().parse( node, assertion._0._2.saml.tc.names.oasis.AuthzDecisionStatementType.type, options );
        }
        
        public static assertion._0._2.saml.tc.names.oasis.AuthzDecisionStatementType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XmlBeans XMLInputStream input, which also declares that package's XMLStreamException.
          return (assertion._0._2.saml.tc.names.oasis.AuthzDecisionStatementType) XmlBeans.getContextTypeLoader().parse( xis, assertion._0._2.saml.tc.names.oasis.AuthzDecisionStatementType.type, null );
        }
        
        public static assertion._0._2.saml.tc.names.oasis.AuthzDecisionStatementType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (assertion._0._2.saml.tc.names.oasis.AuthzDecisionStatementType) XmlBeans.getContextTypeLoader().parse( xis, assertion._0._2.saml.tc.names.oasis.AuthzDecisionStatementType.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream that checks the events against this type as they are read, rather
          // than an object, so schema errors appear while the stream is consumed.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, assertion._0._2.saml.tc.names.oasis.AuthzDecisionStatementType.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same validating stream, with caller options forwarded.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, assertion._0._2.saml.tc.names.oasis.AuthzDecisionStatementType.type, options );
        }
        
        /**
         * With a private constructor and a final class, Factory can be neither instantiated nor
         * subclassed.
         */
        private Factory() { } // No instance of this class allowed
    }
}
