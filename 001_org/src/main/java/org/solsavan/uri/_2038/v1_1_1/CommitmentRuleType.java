/*
 * Binds a commitment rule schema type. It holds a selected-commitment-type list plus optional
 * children for signer and verifier rules; signing-certificate, time-stamp and role trust
 * conditions; algorithm constraints; and extensions. The static type field is resolved once
 * through this interface's class loader. Every Factory method hands it to the XMLBeans context
 * type loader to create or parse an instance, cast to this interface. Each child is reached
 * through get, set and addNew, and the optional ones also have isSet and unset, which the
 * commitment-type list lacks.
 */
package org.solsavan.uri._2038.v1_1_1;

public interface CommitmentRuleType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once at interface initialization from the type system named here, using this
     * interface's class loader. The Factory passes it to every newInstance, parse and
     * validating-stream call.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(CommitmentRuleType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("commitmentruletype7e42type");
    
    /**
     * The commitment-type list has no isSet or unset. Through this interface it can only be read,
     * replaced or created anew; it cannot be tested for or removed.
     */
    SelectedCommitmentTypeList getSelCommitmentTypes();
    
    void setSelCommitmentTypes(SelectedCommitmentTypeList selCommitmentTypes);
    
    /**
     * Creates an empty selected-commitment-type list as a child of this rule and returns it for
     * filling in place.
     */
    SelectedCommitmentTypeList addNewSelCommitmentTypes();
    
    SignerAndVerifierRulesType getSignerAndVerifierRules();
    
    /**
     * Lets callers tell an absent signer-and-verifier-rules element from a present one before
     * reading it; unsetSignerAndVerifierRules removes the element.
     */
    boolean isSetSignerAndVerifierRules();
    
    void setSignerAndVerifierRules(SignerAndVerifierRulesType signerAndVerifierRules);
    
    SignerAndVerifierRulesType addNewSignerAndVerifierRules();
    
    void unsetSignerAndVerifierRules();
    
    /**
     * The signing-certificate, time-stamp and role trust conditions all follow the same optional
     * pattern: test with isSet, create in place with addNew and drop with unset.
     */
    SigningCertTrustConditionType getSigningCertTrustCondition();
    
    boolean isSetSigningCertTrustCondition();
    
    void setSigningCertTrustCondition(SigningCertTrustConditionType signingCertTrustCondition);
    
    SigningCertTrustConditionType addNewSigningCertTrustCondition();
    
    void unsetSigningCertTrustCondition();
    
    TimeStampTrustConditionType getTimeStampTrustCondition();
    
    boolean isSetTimeStampTrustCondition();
    
    void setTimeStampTrustCondition(TimeStampTrustConditionType timeStampTrustCondition);
    
    TimeStampTrustConditionType addNewTimeStampTrustCondition();
    
    void unsetTimeStampTrustCondition();
    
    RoleTrustConditionType getRoleTrustCondition();
    
    boolean isSetRoleTrustCondition();
    
    void setRoleTrustCondition(RoleTrustConditionType roleTrustCondition);
    
    RoleTrustConditionType addNewRoleTrustCondition();
    
    void unsetRoleTrustCondition();
    
    /**
     * Algorithm constraints, like the other optional children, can be attached in two ways. Either
     * pass an existing object to set, or call addNew and fill the returned child.
     */
    AlgorithmConstraintSetType getAlgorithmConstraintSet();
    
    boolean isSetAlgorithmConstraintSet();
    
    void setAlgorithmConstraintSet(AlgorithmConstraintSetType algorithmConstraintSet);
    
    AlgorithmConstraintSetType addNewAlgorithmConstraintSet();
    
    void unsetAlgorithmConstraintSet();
    
    /**
     * The extensions list is optional like the trust conditions; isSetSignPolExtensions reports
     * whether the element is present.
     */
    SignPolExtensionsListType getSignPolExtensions();
    
    boolean isSetSignPolExtensions();
    
    void setSignPolExtensions(SignPolExtensionsListType signPolExtensions);
    
    SignPolExtensionsListType addNewSignPolExtensions();
    
    void unsetSignPolExtensions();
    
    /**
     * Static entry points. Each delegates to XmlBeans.getContextTypeLoader() with
     * CommitmentRuleType.type and either null or the caller's options, then casts the result to
     * this interface.
     */
    public static final class Factory
    {
        /**
         * Builds a new empty rule with no children. Add the commitment-type list and any optional
         * parts afterwards through the addNew and set methods.
         */
        public static CommitmentRuleType newInstance() {
          return (CommitmentRuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( CommitmentRuleType.type, null );
        }
        
        public static CommitmentRuleType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (CommitmentRuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( CommitmentRuleType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static CommitmentRuleType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the string as this type. Malformed XML raises XmlException, and a result that
          // does not implement this interface fails the cast with ClassCastException.
          return (CommitmentRuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, CommitmentRuleType.type, null );
        }
        
        public static CommitmentRuleType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (CommitmentRuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, CommitmentRuleType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static CommitmentRuleType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File, URL, stream and reader sources may also fail while being read, which surfaces as
          // IOException alongside XmlException.
          return (CommitmentRuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, CommitmentRuleType.type, null );
        }
        
        public static CommitmentRuleType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (CommitmentRuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, CommitmentRuleType.type, options );
        }
        
        public static CommitmentRuleType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (CommitmentRuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, CommitmentRuleType.type, null );
        }
        
        public static CommitmentRuleType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (CommitmentRuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, CommitmentRuleType.type, options );
        }
        
        public static CommitmentRuleType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (CommitmentRuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, CommitmentRuleType.type, null );
        }
        
        public static CommitmentRuleType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (CommitmentRuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, CommitmentRuleType.type, options );
        }

        public static CommitmentRuleType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (CommitmentRuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, CommitmentRuleType.type, null );
        }

        public static CommitmentRuleType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (CommitmentRuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, CommitmentRuleType.type, options );
        }

        /**
         * The StAX reader and DOM node overloads consume an already-open source and declare only
         * XmlException.
         */
        public static CommitmentRuleType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (CommitmentRuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, CommitmentRuleType.type, null );
        }

        public static CommitmentRuleType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (CommitmentRuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, CommitmentRuleType.type, options );
        }

        public static CommitmentRuleType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (CommitmentRuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, CommitmentRuleType.type, null );
        }

        public static CommitmentRuleType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (CommitmentRuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, CommitmentRuleType.type, options );
        }

        /**
         * These overloads read the XMLBeans XMLInputStream type and may also propagate its
         * XMLStreamException.
         */
        public static CommitmentRuleType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (CommitmentRuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, CommitmentRuleType.type, null );
        }

        public static CommitmentRuleType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (CommitmentRuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, CommitmentRuleType.type, options );
        }
        
        /**
         * Produces a validating wrapper around xis for this type rather than an instance; the
         * caller consumes the returned stream.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, CommitmentRuleType.type, null );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, CommitmentRuleType.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
