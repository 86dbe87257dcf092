/*
 * Models one complex XML type as an XMLBeans object with four optional child elements and a Method
 * attribute, and supplies a static Factory that makes or parses instances. The schema type is
 * resolved once, when the interface is initialized, and every static Factory method passes that
 * same type to the thread's context type loader. Callers get an instance from newInstance or a
 * parse overload, then use the accessors. Each child can be read, tested with isSet, replaced with
 * set, created empty with addNew or removed with unset, and Method is handled either as a String
 * or as an XmlAnyURI.
 */
package assertion._0._2.saml.tc.names.oasis;

/** 
 * A Java type.  A complex type.
 */
public interface SubjectConfirmationType extends org.apache.xmlbeans.XmlObject
{
    /**
     * The type is resolved by handle from the compiled type system named in the first string,
     * through the class loader that defined this interface. Because the field is static, the
     * lookup runs only once and its result is shared by all instances and all Factory calls.
     * Changing either string points the lookup somewhere else, and every create and parse call
     * below builds against whatever this resolves to.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SubjectConfirmationType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("subjectconfirmationtypec362type");
    
    /**
     * Gets the "BaseID" element
     */
    BaseIDAbstractType getBaseID();
    
    /**
     * True if has "BaseID" element
     */
    boolean isSetBaseID();
    
    /**
     * Sets the "BaseID" element
     */
    void setBaseID(BaseIDAbstractType baseID);
    
    /**
     * Appends and returns a new empty "BaseID" element
     */
    BaseIDAbstractType addNewBaseID();
    
    /**
     * Unsets the "BaseID" element
     */
    void unsetBaseID();
    
    /**
     * Gets the "NameID" element
     */
    NameIDType getNameID();
    
    /**
     * True if has "NameID" element
     */
    boolean isSetNameID();
    
    /**
     * Sets the "NameID" element
     */
    void setNameID(NameIDType nameID);
    
    /**
     * Appends and returns a new empty "NameID" element
     */
    NameIDType addNewNameID();
    
    /**
     * Unsets the "NameID" element
     */
    void unsetNameID();
    
    /**
     * Gets the "EncryptedID" element
     */
    EncryptedElementType getEncryptedID();
    
    /**
     * True if has "EncryptedID" element
     */
    boolean isSetEncryptedID();
    
    /**
     * Sets the "EncryptedID" element
     */
    void setEncryptedID(EncryptedElementType encryptedID);
    
    /**
     * Appends and returns a new empty "EncryptedID" element
     */
    EncryptedElementType addNewEncryptedID();
    
    /**
     * Unsets the "EncryptedID" element
     */
    void unsetEncryptedID();
    
    /**
     * Gets the "SubjectConfirmationData" element
     */
    SubjectConfirmationDataType getSubjectConfirmationData();
    
    /**
     * True if has "SubjectConfirmationData" element
     */
    boolean isSetSubjectConfirmationData();
    
    /**
     * Sets the "SubjectConfirmationData" element
     */
    void setSubjectConfirmationData(SubjectConfirmationDataType subjectConfirmationData);
    
    /**
     * Appends and returns a new empty "SubjectConfirmationData" element
     */
    SubjectConfirmationDataType addNewSubjectConfirmationData();
    
    /**
     * Unsets the "SubjectConfirmationData" element
     */
    void unsetSubjectConfirmationData();
    
    /**
     * Gets the "Method" attribute
     */
    java.lang.String getMethod();
    
    /**
     * Gets (as xml) the "Method" attribute
     */
    org.apache.xmlbeans.XmlAnyURI xgetMethod();
    
    /**
     * Sets the "Method" attribute
     */
    void setMethod(java.lang.String method);
    
    /**
     * Sets (as xml) the "Method" attribute
     */
    void xsetMethod(org.apache.xmlbeans.XmlAnyURI method);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates a fresh instance with no children and no Method attribute; newInstance() behaves
         * exactly like newInstance(null).
         */
        public static assertion._0._2.saml.tc.names.oasis.SubjectConfirmationType newInstance() {
          // The loader returns a plain XmlObject, but it was asked for this exact schema type, so
          // the object it builds implements this interface and the cast holds.
          return (assertion._0._2.saml.tc.names.oasis.SubjectConfirmationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( assertion._0._2.saml.tc.names.oasis.SubjectConfirmationType.type, null );
        }
        
        /**
         * Passing options lets the caller steer creation; null here gives the same defaults as the
         * no-argument form.
         */
        public static assertion._0._2.saml.tc.names.oasis.SubjectConfirmationType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (assertion._0._2.saml.tc.names.oasis.SubjectConfirmationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( assertion._0._2.saml.tc.names.oasis.SubjectConfirmationType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static assertion._0._2.saml.tc.names.oasis.SubjectConfirmationType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the complete string as XML and builds the result as this type. Text that is not
          // well-formed XML ends in XmlException, and parse(s) gives the same result as parse(s,
          // null).
          return (assertion._0._2.saml.tc.names.oasis.SubjectConfirmationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, assertion._0._2.saml.tc.names.oasis.SubjectConfirmationType.type, null );
        }
        
        /**
         * The options go straight through to the loader, so their settings apply to this one call
         * only.
         */
        public static assertion._0._2.saml.tc.names.oasis.SubjectConfirmationType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException { 
          return (assertion._0._2.saml.tc.names.oasis.SubjectConfirmationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, assertion._0._2.saml.tc.names.oasis.SubjectConfirmationType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static assertion._0._2.saml.tc.names.oasis.SubjectConfirmationType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Two kinds of failure are possible: IOException when the file cannot be read at all,
          // and XmlException when its contents do not parse.
          return (assertion._0._2.saml.tc.names.oasis.SubjectConfirmationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, assertion._0._2.saml.tc.names.oasis.SubjectConfirmationType.type, null );
        }
        
        /**
         * Same file parse, but with caller-chosen options; null options match the one-argument
         * form.
         */
        public static assertion._0._2.saml.tc.names.oasis.SubjectConfirmationType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (assertion._0._2.saml.tc.names.oasis.SubjectConfirmationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, assertion._0._2.saml.tc.names.oasis.SubjectConfirmationType.type, options );
        }
        
        /**
         * Fetches the content behind the URL before parsing, so the call can block on that access
         * and fail with IOException.
         */
        public static assertion._0._2.saml.tc.names.oasis.SubjectConfirmationType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (assertion._0._2.saml.tc.names.oasis.SubjectConfirmationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, assertion._0._2.saml.tc.names.oasis.SubjectConfirmationType.type, null );
        }
        
        /**
         * URL parse with the options handed to the loader unchanged.
         */
        public static assertion._0._2.saml.tc.names.oasis.SubjectConfirmationType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (assertion._0._2.saml.tc.names.oasis.SubjectConfirmationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, assertion._0._2.saml.tc.names.oasis.SubjectConfirmationType.type, options );
        }
        
        /**
         * The stream supplies raw bytes, so the parser decides the character encoding from the
         * content itself, unlike the Reader overloads.
         */
        public static assertion._0._2.saml.tc.names.oasis.SubjectConfirmationType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (assertion._0._2.saml.tc.names.oasis.SubjectConfirmationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, assertion._0._2.saml.tc.names.oasis.SubjectConfirmationType.type, null );
        }
        
        /**
         * As the one-argument byte-stream form, with the options handed to the loader.
         */
        public static assertion._0._2.saml.tc.names.oasis.SubjectConfirmationType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (assertion._0._2.saml.tc.names.oasis.SubjectConfirmationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, assertion._0._2.saml.tc.names.oasis.SubjectConfirmationType.type, options );
        }
        
        /**
         * A Reader supplies characters that are already decoded, so an encoding named in the XML
         * declaration does not change how the text is read.
         */
        public static assertion._0._2.saml.tc.names.oasis.SubjectConfirmationType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (assertion._0._2.saml.tc.names.oasis.SubjectConfirmationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, assertion._0._2.saml.tc.names.oasis.SubjectConfirmationType.type, null );
        }
        
        /**
         * Reader parse with options; null options give the defaults.
         */
        public static assertion._0._2.saml.tc.names.oasis.SubjectConfirmationType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (assertion._0._2.saml.tc.names.oasis.SubjectConfirmationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, assertion._0._2.saml.tc.names.oasis.SubjectConfirmationType.type, options );
        }
        
        /**
         * Reads from a StAX reader the caller has already set up; only XmlException is declared,
         * since opening the source happened outside this method.
         */
        public static assertion._0._2.saml.tc.names.oasis.SubjectConfirmationType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (assertion._0._2.saml.tc.names.oasis.SubjectConfirmationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, assertion._0._2.saml.tc.names.oasis.SubjectConfirmationType.type, null );
        }
        
        public static assertion._0._2.saml.tc.names.oasis.SubjectConfirmationType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (assertion._0._2.saml.tc.names.oasis.SubjectConfirmationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, assertion._0._2.saml.tc.names.oasis.SubjectConfirmationType.type, options );
        }
        
        /**
         * Builds the object from an existing DOM node rather than from text, so no IOException can
         * arise.
         */
        public static assertion._0._2.saml.tc.names.oasis.SubjectConfirmationType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (assertion._0._2.saml.tc.names.oasis.SubjectConfirmationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, assertion._0._2.saml.tc.names.oasis.SubjectConfirmationType.type, null );
        }
        
        public static assertion._0._2.saml.tc.names.oasis.SubjectConfirmationType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (assertion._0._2.saml.tc.names.oasis.SubjectConfirmationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, assertion._0._2.saml.tc.names.oasis.SubjectConfirmationType.type, options );
        }
        
        /**
         * Takes the XMLBeans XMLInputStream type rather than StAX, which is why read problems can
         * surface as that package's XMLStreamException alongside XmlException.
         */
        public static assertion._0._2.saml.tc.names.oasis.SubjectConfirmationType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (assertion._0._2.saml.tc.names.oasis.SubjectConfirmationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, assertion._0._2.saml.tc.names.oasis.SubjectConfirmationType.type, null );
        }
        
        public static assertion._0._2.saml.tc.names.oasis.SubjectConfirmationType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (assertion._0._2.saml.tc.names.oasis.SubjectConfirmationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, assertion._0._2.saml.tc.names.oasis.SubjectConfirmationType.type, options );
        }
        
        /**
         * Unlike the parse overloads, this builds no object: it returns a stream that checks the
         * events of xis against this type as they are read.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, assertion._0._2.saml.tc.names.oasis.SubjectConfirmationType.type, null );
        }
        
        /**
         * Validating wrapper with options; null gives the same behavior as the one-argument form.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, assertion._0._2.saml.tc.names.oasis.SubjectConfirmationType.type, options );
        }
        
        /**
         * All members are static and the class holds no state, so an instance would have nothing
         * to do; the private constructor leaves no way to create one from outside.
         */
        private Factory() { } // No instance of this class allowed
    }
}
