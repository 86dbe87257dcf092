/*
 * Provides a typed XML binding for an element that may hold an inline base64 CipherValue and a
 * CipherReference child, each with its own get, set, test and unset accessors. All creation and
 * parsing goes through the nested Factory, which hands the input and the schema type in the static
 * type field to the XmlBeans context type loader and casts the result to this interface. The type
 * field is resolved once by begin$type when the interface is initialized, so the first Factory
 * call also triggers the schema lookup. Accessors prefixed with x read or write the schema-typed
 * XmlBase64Binary form instead of raw bytes.
 */
package org.w3.www._2001._04.xmlenc;

import org.apache.xmlbeans.XmlObject;

/**
 * An XML type.
 * Localname: CipherDataType
 * Namespace: http://www.w3.org/2001/04/xmlenc#
 * Java type: org.w3.www._2001._04.xmlenc.CipherDataType
 *
 * Automatically generated - do not modify.
 */
public interface CipherDataType extends XmlObject
{
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty instance of this type: the context type loader builds it from the
         * schema type held in the type field, and the cast narrows the XmlObject it returns to
         * this interface.
         */
        public static org.w3.www._2001._04.xmlenc.CipherDataType newInstance() {
          // Null options select the loader's default behaviour; each overload here without an
          // options parameter passes null the same way.
          return (org.w3.www._2001._04.xmlenc.CipherDataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.w3.www._2001._04.xmlenc.CipherDataType.type, null ); }
        
        /**
         * Same as the no-argument form, except that the caller's XmlOptions are handed to the
         * loader to steer how the instance is built.
         */
        public static org.w3.www._2001._04.xmlenc.CipherDataType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (org.w3.www._2001._04.xmlenc.CipherDataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.w3.www._2001._04.xmlenc.CipherDataType.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static org.w3.www._2001._04.xmlenc.CipherDataType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as XML text and binds it to this type; malformed or
          // non-conforming input is reported by throwing XmlException.
          return (org.w3.www._2001._04.xmlenc.CipherDataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, org.w3.www._2001._04.xmlenc.CipherDataType.type, null ); }
        
        /**
         * Passing null options here behaves exactly like the one-argument overload, since that
         * overload forwards null to the same loader call.
         */
        public static org.w3.www._2001._04.xmlenc.CipherDataType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.w3.www._2001._04.xmlenc.CipherDataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, org.w3.www._2001._04.xmlenc.CipherDataType.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static org.w3.www._2001._04.xmlenc.CipherDataType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the file's content. A failure to read it surfaces as IOException,
          // while a failure to parse or bind it surfaces as XmlException.
          return (org.w3.www._2001._04.xmlenc.CipherDataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, org.w3.www._2001._04.xmlenc.CipherDataType.type, null ); }
        
        public static org.w3.www._2001._04.xmlenc.CipherDataType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.w3.www._2001._04.xmlenc.CipherDataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, org.w3.www._2001._04.xmlenc.CipherDataType.type, options ); }
        
        /**
         * Opens and reads the resource behind the URL, so the call may block on network I/O and
         * throws IOException when the resource can't be read.
         */
        public static org.w3.www._2001._04.xmlenc.CipherDataType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.w3.www._2001._04.xmlenc.CipherDataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, org.w3.www._2001._04.xmlenc.CipherDataType.type, null ); }
        
        public static org.w3.www._2001._04.xmlenc.CipherDataType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.w3.www._2001._04.xmlenc.CipherDataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, org.w3.www._2001._04.xmlenc.CipherDataType.type, options ); }
        
        /**
         * The XML parser decodes the raw bytes itself, so the stream should carry the document
         * exactly as it was encoded.
         */
        public static org.w3.www._2001._04.xmlenc.CipherDataType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.w3.www._2001._04.xmlenc.CipherDataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, org.w3.www._2001._04.xmlenc.CipherDataType.type, null ); }
        
        public static org.w3.www._2001._04.xmlenc.CipherDataType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.w3.www._2001._04.xmlenc.CipherDataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, org.w3.www._2001._04.xmlenc.CipherDataType.type, options ); }
        
        /**
         * A Reader delivers characters that are already decoded, so the loader works on text
         * rather than bytes.
         */
        public static org.w3.www._2001._04.xmlenc.CipherDataType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.w3.www._2001._04.xmlenc.CipherDataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, org.w3.www._2001._04.xmlenc.CipherDataType.type, null ); }
        
        public static org.w3.www._2001._04.xmlenc.CipherDataType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.w3.www._2001._04.xmlenc.CipherDataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, org.w3.www._2001._04.xmlenc.CipherDataType.type, options ); }
        
        /**
         * Builds the object from events pulled off a StAX reader; only XmlException is declared
         * because reading goes through the StAX API rather than java.io.
         */
        public static org.w3.www._2001._04.xmlenc.CipherDataType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (org.w3.www._2001._04.xmlenc.CipherDataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, org.w3.www._2001._04.xmlenc.CipherDataType.type, null ); }
        
        public static org.w3.www._2001._04.xmlenc.CipherDataType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.w3.www._2001._04.xmlenc.CipherDataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, org.w3.www._2001._04.xmlenc.CipherDataType.type, options ); }
        
        /**
         * Binds the content of an existing DOM node to this type; no stream is read, so
         * IOException cannot arise.
         */
        public static org.w3.www._2001._04.xmlenc.CipherDataType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (org.w3.www._2001._04.xmlenc.CipherDataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, org.w3.www._2001._04.xmlenc.CipherDataType.type, null ); }
        
        public static org.w3.www._2001._04.xmlenc.CipherDataType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.w3.www._2001._04.xmlenc.CipherDataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, org.w3.www._2001._04.xmlenc.CipherDataType.type, options ); }
        
        /**
         * Same parsing path, fed by the XmlBeans XMLInputStream event API; that stream adds
         * XMLStreamException for its own failures.
         */
        public static org.w3.www._2001._04.xmlenc.CipherDataType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (org.w3.www._2001._04.xmlenc.CipherDataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, org.w3.www._2001._04.xmlenc.CipherDataType.type, null ); }
        
        public static org.w3.www._2001._04.xmlenc.CipherDataType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (org.w3.www._2001._04.xmlenc.CipherDataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, org.w3.www._2001._04.xmlenc.CipherDataType.type, options ); }
        
        /**
         * Returns a stream that passes the events of xis on while validating them against this
         * type, instead of building an object from them.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.w3.www._2001._04.xmlenc.CipherDataType.type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.w3.www._2001._04.xmlenc.CipherDataType.type, options ); }
        
        /**
         * With the only constructor private and the class final, Factory can be neither
         * instantiated nor subclassed, so it is used only through its static methods.
         */
        private Factory() { } // No instance of this class allowed
    }

    /**
     * As an interface field this is implicitly public static final; it is computed once at
     * interface initialization, and every Factory method reads it.
     */
    org.apache.xmlbeans.SchemaType type = begin$type();
    
    /**
     * Resolves this type from the compiled schema type system.
     */
    static org.apache.xmlbeans.SchemaType begin$type() {
        // The interface's own Class is looked up by name to reach the class loader that defined
        // it, so the schema type system is loaded from the same loader as these classes.
        java.lang.Class<?> c;
        try {
            // Class.forName with one argument uses the calling class's defining loader, which here
            // is the loader of this interface.
            c = java.lang.Class.forName("org.w3.www._2001._04.xmlenc.CipherDataType");
        } catch (java.lang.ClassNotFoundException e) {
            // NoClassDefFoundError is an Error, so during static initialization it propagates as
            // is rather than wrapped in ExceptionInInitializerError, and later uses of the
            // interface fail as well.
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
        // Loads the named compiled type system from that class loader and resolves this type
        // within it by its handle. Both strings are opaque keys into the compiled schema resources
        // and have to stay exactly as they are.
        return (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(c.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3")
                .resolveHandle("cipherdatatyped969type");
    }
    
    /**
     * Gets the "CipherValue" element
     */
    byte[] getCipherValue();
    
    /**
     * Gets (as xml) the "CipherValue" element
     */
    org.apache.xmlbeans.XmlBase64Binary xgetCipherValue();
    
    /**
     * True if has "CipherValue" element
     */
    boolean isSetCipherValue();
    
    /**
     * Sets the "CipherValue" element
     */
    void setCipherValue(byte[] cipherValue);
    
    /**
     * Sets (as xml) the "CipherValue" element
     */
    void xsetCipherValue(org.apache.xmlbeans.XmlBase64Binary cipherValue);
    
    /**
     * Unsets the "CipherValue" element
     */
    void unsetCipherValue();
    
    /**
     * Gets the "CipherReference" element
     */
    org.w3.www._2001._04.xmlenc.CipherReferenceType getCipherReference();
    
    /**
     * True if has "CipherReference" element
     */
    boolean isSetCipherReference();
    
    /**
     * Sets the "CipherReference" element
     */
    void setCipherReference(org.w3.www._2001._04.xmlenc.CipherReferenceType cipherReference);
    
    /**
     * Appends and returns a new empty "CipherReference" element
     */
    org.w3.www._2001._04.xmlenc.CipherReferenceType addNewCipherReference();
    
    /**
     * Unsets the "CipherReference" element
     */
    void unsetCipherReference();
}
