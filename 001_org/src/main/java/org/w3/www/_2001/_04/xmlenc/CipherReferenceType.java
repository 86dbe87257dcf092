/*
 * Provides a typed XML binding for an element with an optional Transforms child of TransformsType
 * and a URI attribute. The Transforms child can be tested, set, created in place or removed; the
 * URI can be read or written either as a Java String or as a schema-typed XmlAnyURI through the
 * x-prefixed accessors. The nested Factory builds or parses instances by giving the XmlBeans
 * context type loader the input, optional XmlOptions and the schema type in the static type field,
 * then casting the result. That field is resolved once by begin$type, so the first Factory call
 * also triggers the schema lookup.
 */
package org.w3.www._2001._04.xmlenc;

import org.apache.xmlbeans.XmlObject;

/**
 * An XML type.
 * Localname: CipherReferenceType
 * Namespace: http://www.w3.org/2001/04/xmlenc#
 * Java type: org.w3.www._2001._04.xmlenc.CipherReferenceType
 *
 * Automatically generated - do not modify.
 */
public interface CipherReferenceType extends XmlObject
{
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates a blank instance from the schema type in the type field; the cast narrows the
         * loader's XmlObject to this interface.
         */
        public static org.w3.www._2001._04.xmlenc.CipherReferenceType newInstance() {
          // Passing null options makes the loader use its defaults; each options-free overload in
          // this class does the same.
          return (org.w3.www._2001._04.xmlenc.CipherReferenceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.w3.www._2001._04.xmlenc.CipherReferenceType.type, null ); }
        
        /**
         * Like the no-argument form, except that the supplied XmlOptions are forwarded to the
         * loader unchanged.
         */
        public static org.w3.www._2001._04.xmlenc.CipherReferenceType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (org.w3.www._2001._04.xmlenc.CipherReferenceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.w3.www._2001._04.xmlenc.CipherReferenceType.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static org.w3.www._2001._04.xmlenc.CipherReferenceType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Treats the string as XML text, parses it and binds the result to this type; any parse
          // or binding error is thrown as XmlException.
          return (org.w3.www._2001._04.xmlenc.CipherReferenceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, org.w3.www._2001._04.xmlenc.CipherReferenceType.type, null ); }
        
        /**
         * A null options argument makes this identical to the one-argument overload, since that
         * overload forwards null to the same call.
         */
        public static org.w3.www._2001._04.xmlenc.CipherReferenceType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.w3.www._2001._04.xmlenc.CipherReferenceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, org.w3.www._2001._04.xmlenc.CipherReferenceType.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static org.w3.www._2001._04.xmlenc.CipherReferenceType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Loads the XML from the file. Read errors are reported as IOException and XML errors as
          // XmlException, so callers can tell the two apart.
          return (org.w3.www._2001._04.xmlenc.CipherReferenceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, org.w3.www._2001._04.xmlenc.CipherReferenceType.type, null ); }
        
        public static org.w3.www._2001._04.xmlenc.CipherReferenceType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.w3.www._2001._04.xmlenc.CipherReferenceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, org.w3.www._2001._04.xmlenc.CipherReferenceType.type, options ); }
        
        /**
         * Reads from whatever the URL points to, so it may block on network I/O, and an
         * unreachable resource ends in IOException.
         */
        public static org.w3.www._2001._04.xmlenc.CipherReferenceType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.w3.www._2001._04.xmlenc.CipherReferenceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, org.w3.www._2001._04.xmlenc.CipherReferenceType.type, null ); }
        
        public static org.w3.www._2001._04.xmlenc.CipherReferenceType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.w3.www._2001._04.xmlenc.CipherReferenceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, org.w3.www._2001._04.xmlenc.CipherReferenceType.type, options ); }
        
        /**
         * The XML parser decodes the bytes, so the stream should carry the document exactly as it
         * was encoded.
         */
        public static org.w3.www._2001._04.xmlenc.CipherReferenceType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.w3.www._2001._04.xmlenc.CipherReferenceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, org.w3.www._2001._04.xmlenc.CipherReferenceType.type, null ); }
        
        public static org.w3.www._2001._04.xmlenc.CipherReferenceType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.w3.www._2001._04.xmlenc.CipherReferenceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, org.w3.www._2001._04.xmlenc.CipherReferenceType.type, options ); }
        
        /**
         * The Reader supplies decoded characters, so the loader works on text, not on bytes.
         */
        public static org.w3.www._2001._04.xmlenc.CipherReferenceType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.w3.www._2001._04.xmlenc.CipherReferenceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, org.w3.www._2001._04.xmlenc.CipherReferenceType.type, null ); }
        
        public static org.w3.www._2001._04.xmlenc.CipherReferenceType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.w3.www._2001._04.xmlenc.CipherReferenceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, org.w3.www._2001._04.xmlenc.CipherReferenceType.type, options ); }
        
        /**
         * Builds the object from events read through a StAX reader; the StAX API handles its own
         * I/O, so only XmlException is declared.
         */
        public static org.w3.www._2001._04.xmlenc.CipherReferenceType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (org.w3.www._2001._04.xmlenc.CipherReferenceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, org.w3.www._2001._04.xmlenc.CipherReferenceType.type, null ); }
        
        public static org.w3.www._2001._04.xmlenc.CipherReferenceType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.w3.www._2001._04.xmlenc.CipherReferenceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, org.w3.www._2001._04.xmlenc.CipherReferenceType.type, options ); }
        
        /**
         * Binds an existing DOM node to this type; no stream is read, so no IOException is
         * possible.
         */
        public static org.w3.www._2001._04.xmlenc.CipherReferenceType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (org.w3.www._2001._04.xmlenc.CipherReferenceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, org.w3.www._2001._04.xmlenc.CipherReferenceType.type, null ); }
        
        public static org.w3.www._2001._04.xmlenc.CipherReferenceType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.w3.www._2001._04.xmlenc.CipherReferenceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, org.w3.www._2001._04.xmlenc.CipherReferenceType.type, options ); }
        
        /**
         * The same loader path driven by the XmlBeans XMLInputStream API, which can throw
         * XMLStreamException on its own failures.
         */
        public static org.w3.www._2001._04.xmlenc.CipherReferenceType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (org.w3.www._2001._04.xmlenc.CipherReferenceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, org.w3.www._2001._04.xmlenc.CipherReferenceType.type, null ); }
        
        public static org.w3.www._2001._04.xmlenc.CipherReferenceType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (org.w3.www._2001._04.xmlenc.CipherReferenceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, org.w3.www._2001._04.xmlenc.CipherReferenceType.type, options ); }
        
        /**
         * Yields a stream that validates the events of xis against this type as they pass through,
         * without building an object from them.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.w3.www._2001._04.xmlenc.CipherReferenceType.type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.w3.www._2001._04.xmlenc.CipherReferenceType.type, options ); }
        
        /**
         * A final class whose only constructor is private can't be created or extended, so only
         * its static methods are used.
         */
        private Factory() { } // No instance of this class allowed
    }

    /**
     * Implicitly public static final; computed once at interface initialization and used by every
     * Factory method.
     */
    org.apache.xmlbeans.SchemaType type = begin$type();
    
    /**
     * Resolves this type from the compiled schema type system.
     */
    static org.apache.xmlbeans.SchemaType begin$type() {
        // Used only to reach the class loader that defined this interface.
        java.lang.Class<?> c;
        try {
            // The one-argument Class.forName goes through the caller's defining loader, so the
            // type system comes from the same loader as this interface.
            c = java.lang.Class.forName("org.w3.www._2001._04.xmlenc.CipherReferenceType");
        } catch (java.lang.ClassNotFoundException e) {
            // An Error raised here escapes the static initializer without being wrapped in
            // ExceptionInInitializerError, and later uses of the interface fail too.
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
        // Loads the named compiled type system from the class loader and resolves this type within
        // it by its handle; both strings are opaque keys that must stay exactly as they are.
        return (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(c.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3")
                .resolveHandle("cipherreferencetype66e2type");
    }
    
    /**
     * Gets the "Transforms" element
     */
    org.w3.www._2001._04.xmlenc.TransformsType getTransforms();
    
    /**
     * True if has "Transforms" element
     */
    boolean isSetTransforms();
    
    /**
     * Sets the "Transforms" element
     */
    void setTransforms(org.w3.www._2001._04.xmlenc.TransformsType transforms);
    
    /**
     * Appends and returns a new empty "Transforms" element
     */
    org.w3.www._2001._04.xmlenc.TransformsType addNewTransforms();
    
    /**
     * Unsets the "Transforms" element
     */
    void unsetTransforms();
    
    /**
     * Gets the "URI" attribute
     */
    java.lang.String getURI();
    
    /**
     * Gets (as xml) the "URI" attribute
     */
    org.apache.xmlbeans.XmlAnyURI xgetURI();
    
    /**
     * Sets the "URI" attribute
     */
    void setURI(java.lang.String uri);
    
    /**
     * Sets (as xml) the "URI" attribute
     */
    void xsetURI(org.apache.xmlbeans.XmlAnyURI uri);
}
