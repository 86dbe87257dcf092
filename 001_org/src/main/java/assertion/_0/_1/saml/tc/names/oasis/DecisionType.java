package assertion._0._1.saml.tc.names.oasis;

/**
 * An XML Decision(@urn:oasis:names:tc:SAML:1.0:assertion).
 * 
 * This is an atomic type that is a restriction of XmlString.
 */
public interface DecisionType extends org.apache.xmlbeans.XmlString
{
    /**
     * Looked up once through this interface's class loader. Factory.newValue and every newInstance
     * and parse call depend on it.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(DecisionType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("decisiontype83aetype");
    
    /**
     * Returns the base type. Cast it to DecisionType.Enum to compare it against the constants
     * below.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Only values from DecisionType.Enum.table belong to this type.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Taken from forString, so these are the same objects held in the table, and == comparison
     * works. Each string matches a table entry exactly, so none of these is null.
     */
    static final Enum PERMIT = Enum.forString("Permit");
    static final Enum DENY = Enum.forString("Deny");
    static final Enum INDETERMINATE = Enum.forString("Indeterminate");
    
    /**
     * These are compile-time constants, so they can serve as switch case labels on
     * enumValue().intValue().
     */
    static final int INT_PERMIT = Enum.INT_PERMIT;
    static final int INT_DENY = Enum.INT_DENY;
    static final int INT_INDETERMINATE = Enum.INT_INDETERMINATE;
    
    /**
     * Enumeration value class for DecisionType.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_PERMIT
     * Enum.forString(s); // returns the enum value for a string
     * Enum.forInt(i); // returns the enum value for an int
     * </pre>
     * Enumeration objects are immutable singleton objects that
     * can be compared using == object equality. They have no
     * public constructor. See the constants defined within this
     * class for all the valid values.
     */
    static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
    {
        /**
         * Returns the enum value for a string, or null if none.
         */
        public static Enum forString(String s)
            { return (Enum)table.forString(s); }
        /**
         * Returns the enum value corresponding to an int, or null if none.
         */
        public static Enum forInt(int i)
            { return (Enum)table.forInt(i); }
        
        /**
         * The constructor is private, so the three table entries are the only instances that
         * exist. This is what makes == comparison valid.
         */
        private Enum(String s, int i)
            { super(s, i); }
        
        /**
         * Valid codes are 1 to 3, with no gaps. forInt returns null for any other int, including
         * 0.
         */
        static final int INT_PERMIT = 1;
        static final int INT_DENY = 2;
        static final int INT_INDETERMINATE = 3;
        
        /**
         * Each entry pairs one string with one int code. forString("Deny") and forInt(2) return
         * the same object.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
              new Enum("Permit", INT_PERMIT),
              new Enum("Deny", INT_DENY),
              new Enum("Indeterminate", INT_INDETERMINATE),
            }
        );
        /**
         * A fixed value keeps serialized instances readable as long as the class stays compatible.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Deserialization would otherwise produce a new object, so == against PERMIT, DENY or
         * INDETERMINATE would fail. Mapping through forInt returns the table instance instead. If
         * a stream holds a code that is not in the table, the result is null.
         */
        private java.lang.Object readResolve() { return forInt(intValue()); } 
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Converts obj to a value of this type, so it is checked against the three allowed strings
         * rather than treated as free text.
         */
        public static DecisionType newValue(Object obj) {
          return (DecisionType) type.newValue( obj ); }
        
        public static DecisionType newInstance() {
          // An empty value with no enumeration member set. Null options mean the defaults are
          // used.
          return (DecisionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( DecisionType.type, null ); }
        
        public static DecisionType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (DecisionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( DecisionType.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static DecisionType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // The XML must hold this simple type's value. Parse failures surface as XmlException.
          return (DecisionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, DecisionType.type, null ); }
        
        /** @param xmlAsString the string value to parse */
        public static DecisionType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (DecisionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, DecisionType.type, options ); }
        
        /** @param file the file from which to load the value */
        public static DecisionType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reading from a file adds IOException to the XML errors.
          return (DecisionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, DecisionType.type, null ); }
        
        /** @param file the file from which to load the value */
        public static DecisionType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (DecisionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, DecisionType.type, options ); }
        
        /** @param u the URL from which to load the value */
        public static DecisionType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (DecisionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, DecisionType.type, null ); }
        
        /** @param u the URL from which to load the value */
        public static DecisionType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (DecisionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, DecisionType.type, options ); }
        
        /** @param is the InputStream from which to load the value */
        public static DecisionType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The input is read as bytes, so the parser decides the character decoding.
          return (DecisionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, DecisionType.type, null ); }
        
        /** @param is the InputStream from which to load the value */
        public static DecisionType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (DecisionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, DecisionType.type, options ); }
        
        /** @param r the Reader from which to load the value */
        public static DecisionType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (DecisionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, DecisionType.type, null ); }
        
        /** @param r the Reader from which to load the value */
        public static DecisionType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (DecisionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, DecisionType.type, options ); }
        
        /** @param sr the XMLStreamReader from which to load the value */
        public static DecisionType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Only XmlException is declared, because the StAX reader reports its errors through it.
          return (DecisionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, DecisionType.type, null ); }
        
        /** @param sr the XMLStreamReader from which to load the value */
        public static DecisionType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (DecisionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, DecisionType.type, options ); }
        
        /** @param node the Node from which to load the value */
        public static DecisionType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (DecisionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, DecisionType.type, null ); }
        
        /** @param node the Node from which to load the value */
        public static DecisionType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (DecisionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, DecisionType.type, options ); }
        
        /** @param xis the XMLInputStream from which to load the value */
        public static DecisionType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (DecisionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, DecisionType.type, null ); }
        
        /** @param xis the XMLInputStream from which to load the value */
        public static DecisionType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (DecisionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, DecisionType.type, options ); }
        
        /** @param xis the XMLInputStream to wrap with validation */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapper that checks the stream against DecisionType while it is read.
          // Nothing is parsed here.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, DecisionType.type, null ); }
        
        /** @param xis the XMLInputStream to wrap with validation */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, DecisionType.type, options ); }
        
        /**
         * Factory only holds static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
