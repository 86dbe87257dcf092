/*
 * Binds a schema type with three elements: AlgId, read as a String or as an XmlAnyURI,
 * MinKeyLength, read as a BigInteger or as an XmlInteger, and Other, a SignPolExtensionsListType.
 * The get and set methods use plain Java values while the x-prefixed pair uses the XMLBeans value
 * objects for the same element. Only MinKeyLength and Other have isSet and unset methods, so only
 * those two can be tested for presence and removed. The type field and Factory work as in
 * AcceptablePoliciesListType, and AlgConstraintsListType holds this type as its AlgAndLength
 * element.
 */
package org.solsavan.uri._2038.v1_1_1;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML Schema type.
 * Java type: org.solsavan.uri._2038.v1_1_1.AlgAndLengthType
 */
public interface AlgAndLengthType extends XmlObject
{
    
    /**
     * Resolved once at interface initialization and shared by every Factory method below; if the
     * lookup throws, the interface fails to initialize and none of its factories can be used
     * afterwards.
     */
    SchemaType type = begin$type();
    /**
     * Supplies the value of type; the lookup lives in this method so its exception handling stays
     * out of the field declaration.
     */
    static SchemaType begin$type() {
            // Holds the loaded interface class only long enough to ask it for its class loader.
            Class clazz;
            // Class.forName on this interface's own name returns the class from the loader that
            // defined it, so the type system is searched where this binding lives rather than in
            // an unrelated loader.
            try { clazz = Class.forName( "org.solsavan.uri._2038.v1_1_1.AlgAndLengthType" ); }
            catch ( ClassNotFoundException e ) { throw new NoClassDefFoundError( e.getMessage() ); }
            // Same type-system name as AcceptablePoliciesListType and AlgConstraintsListType, with
            // a handle specific to this type; the SchemaComponent result is cast to SchemaType.
            return (SchemaType) XmlBeans.typeSystemForClassLoader( clazz.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3" ).resolveHandle("algandlengthtype7852type");
        }
    
    /**
     * Gets the "AlgId" element
     */
    java.lang.String getAlgId();
    
    /**
     * Gets (as xml) the "AlgId" element
     */
    org.apache.xmlbeans.XmlAnyURI xgetAlgId();
    
    /**
     * Sets the "AlgId" element
     */
    void setAlgId(java.lang.String algId);
    
    /**
     * Sets (as xml) the "AlgId" element
     */
    void xsetAlgId(org.apache.xmlbeans.XmlAnyURI algId);
    
    /**
     * Gets the "MinKeyLength" element
     */
    java.math.BigInteger getMinKeyLength();
    
    /**
     * Gets (as xml) the "MinKeyLength" element
     */
    org.apache.xmlbeans.XmlInteger xgetMinKeyLength();
    
    /**
     * True if has "MinKeyLength" element
     */
    boolean isSetMinKeyLength();
    
    /**
     * Sets the "MinKeyLength" element
     */
    void setMinKeyLength(java.math.BigInteger minKeyLength);
    
    /**
     * Sets (as xml) the "MinKeyLength" element
     */
    void xsetMinKeyLength(org.apache.xmlbeans.XmlInteger minKeyLength);
    
    /**
     * Unsets the "MinKeyLength" element
     */
    void unsetMinKeyLength();
    
    /**
     * Gets the "Other" element
     */
    org.solsavan.uri._2038.v1_1_1.SignPolExtensionsListType getOther();
    
    /**
     * True if has "Other" element
     */
    boolean isSetOther();
    
    /**
     * Sets the "Other" element
     */
    void setOther(org.solsavan.uri._2038.v1_1_1.SignPolExtensionsListType other);
    
    /**
     * Appends and returns a new empty "Other" element
     */
    org.solsavan.uri._2038.v1_1_1.SignPolExtensionsListType addNewOther();
    
    /**
     * Unsets the "Other" element
     */
    void unsetOther();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Starts an empty instance: AlgId, MinKeyLength and Other stay absent until a setter or
         * addNewOther fills them.
         */
        public static org.solsavan.uri._2038.v1_1_1.AlgAndLengthType newInstance() {
          // Null options select the loader's defaults; the cast to this interface fails with
          // ClassCastException if the loader's object is of another type.
          return (org.solsavan.uri._2038.v1_1_1.AlgAndLengthType) XmlBeans.getContextTypeLoader().newInstance( org.solsavan.uri._2038.v1_1_1.AlgAndLengthType.type, null );
        }
        
        /**
         * Options are passed through untouched; null here is equivalent to the no-argument form.
         */
        public static org.solsavan.uri._2038.v1_1_1.AlgAndLengthType newInstance(XmlOptions options) {
          return (org.solsavan.uri._2038.v1_1_1.AlgAndLengthType) XmlBeans.getContextTypeLoader().newInstance( org.solsavan.uri._2038.v1_1_1.AlgAndLengthType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static org.solsavan.uri._2038.v1_1_1.AlgAndLengthType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses text into this type; input that is not well-formed is reported through
          // XmlException.
          return (org.solsavan.uri._2038.v1_1_1.AlgAndLengthType) XmlBeans.getContextTypeLoader().parse( xmlAsString, org.solsavan.uri._2038.v1_1_1.AlgAndLengthType.type, null );
        }
        
        /**
         * Pairs with the form above by forwarding options; each input source below repeats this
         * null-or-options pairing.
         */
        public static org.solsavan.uri._2038.v1_1_1.AlgAndLengthType parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.solsavan.uri._2038.v1_1_1.AlgAndLengthType) XmlBeans.getContextTypeLoader().parse( xmlAsString, org.solsavan.uri._2038.v1_1_1.AlgAndLengthType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static org.solsavan.uri._2038.v1_1_1.AlgAndLengthType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Loads from a file; reading failures are IOException and content failures XmlException.
          return (org.solsavan.uri._2038.v1_1_1.AlgAndLengthType) XmlBeans.getContextTypeLoader().parse( file, org.solsavan.uri._2038.v1_1_1.AlgAndLengthType.type, null );
        }
        
        public static org.solsavan.uri._2038.v1_1_1.AlgAndLengthType parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.solsavan.uri._2038.v1_1_1.AlgAndLengthType) XmlBeans.getContextTypeLoader().parse( file, org.solsavan.uri._2038.v1_1_1.AlgAndLengthType.type, options );
        }
        
        /**
         * URL input, so access or connection failures also come back as IOException.
         */
        public static org.solsavan.uri._2038.v1_1_1.AlgAndLengthType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.solsavan.uri._2038.v1_1_1.AlgAndLengthType) XmlBeans.getContextTypeLoader().parse( u, org.solsavan.uri._2038.v1_1_1.AlgAndLengthType.type, null );
        }
        
        public static org.solsavan.uri._2038.v1_1_1.AlgAndLengthType parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.solsavan.uri._2038.v1_1_1.AlgAndLengthType) XmlBeans.getContextTypeLoader().parse( u, org.solsavan.uri._2038.v1_1_1.AlgAndLengthType.type, options );
        }
        
        /**
         * The parser decides the text encoding from the bytes, since no Reader has decoded them.
         */
        public static org.solsavan.uri._2038.v1_1_1.AlgAndLengthType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.solsavan.uri._2038.v1_1_1.AlgAndLengthType) XmlBeans.getContextTypeLoader().parse( is, org.solsavan.uri._2038.v1_1_1.AlgAndLengthType.type, null );
        }
        
        public static org.solsavan.uri._2038.v1_1_1.AlgAndLengthType parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.solsavan.uri._2038.v1_1_1.AlgAndLengthType) XmlBeans.getContextTypeLoader().parse( is, org.solsavan.uri._2038.v1_1_1.AlgAndLengthType.type, options );
        }
        
        /**
         * Text arrives already decoded, so an encoding named in the XML declaration does not
         * affect reading.
         */
        public static org.solsavan.uri._2038.v1_1_1.AlgAndLengthType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.solsavan.uri._2038.v1_1_1.AlgAndLengthType) XmlBeans.getContextTypeLoader().parse( r, org.solsavan.uri._2038.v1_1_1.AlgAndLengthType.type, null );
        }
        
        public static org.solsavan.uri._2038.v1_1_1.AlgAndLengthType parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.solsavan.uri._2038.v1_1_1.AlgAndLengthType) XmlBeans.getContextTypeLoader().parse( r, org.solsavan.uri._2038.v1_1_1.AlgAndLengthType.type, options );
        }
        
        /**
         * StAX reader input; the reader does the I/O, so only XmlException is declared.
         */
        public static org.solsavan.uri._2038.v1_1_1.AlgAndLengthType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (org.solsavan.uri._2038.v1_1_1.AlgAndLengthType) XmlBeans.getContextTypeLoader().parse( sr, org.solsavan.uri._2038.v1_1_1.AlgAndLengthType.type, null );
        }
        
        public static org.solsavan.uri._2038.v1_1_1.AlgAndLengthType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.solsavan.uri._2038.v1_1_1.AlgAndLengthType) XmlBeans.getContextTypeLoader().parse( sr, org.solsavan.uri._2038.v1_1_1.AlgAndLengthType.type, options );
        }
        
        /**
         * Parses from a DOM node, for callers that already hold a parsed tree.
         */
        public static org.solsavan.uri._2038.v1_1_1.AlgAndLengthType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (org.solsavan.uri._2038.v1_1_1.AlgAndLengthType) XmlBeans.getContextTypeLoader().parse( node, org.solsavan.uri._2038.v1_1_1.AlgAndLengthType.type, null );
        }
        
        public static org.solsavan.uri._2038.v1_1_1.AlgAndLengthType parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.solsavan.uri._2038.v1_1_1.AlgAndLengthType) XmlBeans.getContextTypeLoader().parse( node, org.solsavan.uri._2038.v1_1_1.AlgAndLengthType.type, options );
        }
        
        /**
         * XMLInputStream input, which also declares XMLStreamException.
         */
        public static org.solsavan.uri._2038.v1_1_1.AlgAndLengthType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (org.solsavan.uri._2038.v1_1_1.AlgAndLengthType) XmlBeans.getContextTypeLoader().parse( xis, org.solsavan.uri._2038.v1_1_1.AlgAndLengthType.type, null );
        }
        
        public static org.solsavan.uri._2038.v1_1_1.AlgAndLengthType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (org.solsavan.uri._2038.v1_1_1.AlgAndLengthType) XmlBeans.getContextTypeLoader().parse( xis, org.solsavan.uri._2038.v1_1_1.AlgAndLengthType.type, options );
        }
        
        /**
         * Returns the input wrapped so its events are validated against type as the caller reads,
         * rather than a parsed AlgAndLengthType.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.solsavan.uri._2038.v1_1_1.AlgAndLengthType.type, null );
        }
        
        /**
         * Options form of the validating wrapper.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.solsavan.uri._2038.v1_1_1.AlgAndLengthType.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
