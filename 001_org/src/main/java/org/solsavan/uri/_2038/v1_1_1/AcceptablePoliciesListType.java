/*
 * Binds a schema type whose content is an AcceptablePolicy element of ObjectIdentifierType, read
 * and written through one get/set pair plus an append method. The static type field is resolved
 * once, when the interface is first initialized, by asking the interface's own class loader for
 * the schema type system and picking this type out of it by handle. Every Factory method hands
 * that SchemaType to the context type loader together with the caller's input and optional
 * XmlOptions, then casts the result back to this interface, so callers get typed objects whether
 * they build empty ones or parse existing XML.
 */
package org.solsavan.uri._2038.v1_1_1;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML Schema type.
 * Java type: org.solsavan.uri._2038.v1_1_1.AcceptablePoliciesListType
 */
public interface AcceptablePoliciesListType extends XmlObject
{
    
    /**
     * Interface fields are implicitly public static final, so this lookup runs once, when the
     * interface is first initialized, and every Factory method reads the same SchemaType from it.
     */
    SchemaType type = begin$type();
    /**
     * Called only from the initializer of type above; as a static interface method it lets the
     * lookup run inside a field initializer while handling the checked ClassNotFoundException
     * itself.
     */
    static SchemaType begin$type() {
            // Declared without a type argument; it is used only to reach a class loader.
            Class clazz;
            // Loading the interface by its own name yields the class loader that really holds it,
            // which is where the type system is searched; the checked exception becomes
            // NoClassDefFoundError because an initializer cannot throw checked exceptions.
            try { clazz = Class.forName( "org.solsavan.uri._2038.v1_1_1.AcceptablePoliciesListType" ); }
            catch ( ClassNotFoundException e ) { throw new NoClassDefFoundError( e.getMessage() ); }
            // The type-system name and the handle are fixed strings that must name entries visible
            // through that class loader; resolveHandle returns a general schema component, so the
            // cast to SchemaType is needed to store it in type.
            return (SchemaType) XmlBeans.typeSystemForClassLoader( clazz.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3" ).resolveHandle("acceptablepolicieslisttype9c43type");
        }
    
    /**
     * Gets the "AcceptablePolicy" element
     */
    org.solsavan.uri._01903.v1_2_2.ObjectIdentifierType getAcceptablePolicy();
    
    /**
     * Sets the "AcceptablePolicy" element
     */
    void setAcceptablePolicy(org.solsavan.uri._01903.v1_2_2.ObjectIdentifierType objID);
    
    /**
     * Appends and returns a new empty "AcceptablePolicy" element
     */
    org.solsavan.uri._01903.v1_2_2.ObjectIdentifierType addNewAcceptablePolicy();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty instance of type; the null options mean the loader's defaults apply.
         */
        public static org.solsavan.uri._2038.v1_1_1.AcceptablePoliciesListType newInstance() {
          // The context type loader resolves through the current thread's context class loader,
          // and the cast narrows the returned XmlObject, throwing ClassCastException if the object
          // does not implement this interface.
          return (org.solsavan.uri._2038.v1_1_1.AcceptablePoliciesListType) XmlBeans.getContextTypeLoader().newInstance( org.solsavan.uri._2038.v1_1_1.AcceptablePoliciesListType.type, null );
        }
        
        /**
         * Forwards the caller's options unchanged, so passing null gives the same result as the
         * no-argument form.
         */
        public static org.solsavan.uri._2038.v1_1_1.AcceptablePoliciesListType newInstance(XmlOptions options) {
          return (org.solsavan.uri._2038.v1_1_1.AcceptablePoliciesListType) XmlBeans.getContextTypeLoader().newInstance( org.solsavan.uri._2038.v1_1_1.AcceptablePoliciesListType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static org.solsavan.uri._2038.v1_1_1.AcceptablePoliciesListType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as one XML value of type; content that is not well-formed XML
          // is reported as XmlException.
          return (org.solsavan.uri._2038.v1_1_1.AcceptablePoliciesListType) XmlBeans.getContextTypeLoader().parse( xmlAsString, org.solsavan.uri._2038.v1_1_1.AcceptablePoliciesListType.type, null );
        }
        
        /**
         * Every parse source below comes in such a pair, one passing null options and one
         * forwarding the caller's, and both end in the same loader call.
         */
        public static org.solsavan.uri._2038.v1_1_1.AcceptablePoliciesListType parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.solsavan.uri._2038.v1_1_1.AcceptablePoliciesListType) XmlBeans.getContextTypeLoader().parse( xmlAsString, org.solsavan.uri._2038.v1_1_1.AcceptablePoliciesListType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static org.solsavan.uri._2038.v1_1_1.AcceptablePoliciesListType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file itself; failures to read it surface as IOException, kept apart from
          // XmlException for bad content.
          return (org.solsavan.uri._2038.v1_1_1.AcceptablePoliciesListType) XmlBeans.getContextTypeLoader().parse( file, org.solsavan.uri._2038.v1_1_1.AcceptablePoliciesListType.type, null );
        }
        
        public static org.solsavan.uri._2038.v1_1_1.AcceptablePoliciesListType parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.solsavan.uri._2038.v1_1_1.AcceptablePoliciesListType) XmlBeans.getContextTypeLoader().parse( file, org.solsavan.uri._2038.v1_1_1.AcceptablePoliciesListType.type, options );
        }
        
        /**
         * Fetches the document from the URL, so connection or access errors also arrive as
         * IOException.
         */
        public static org.solsavan.uri._2038.v1_1_1.AcceptablePoliciesListType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.solsavan.uri._2038.v1_1_1.AcceptablePoliciesListType) XmlBeans.getContextTypeLoader().parse( u, org.solsavan.uri._2038.v1_1_1.AcceptablePoliciesListType.type, null );
        }
        
        public static org.solsavan.uri._2038.v1_1_1.AcceptablePoliciesListType parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.solsavan.uri._2038.v1_1_1.AcceptablePoliciesListType) XmlBeans.getContextTypeLoader().parse( u, org.solsavan.uri._2038.v1_1_1.AcceptablePoliciesListType.type, options );
        }
        
        /**
         * Byte input, so the parser works out the character encoding from the XML content itself.
         */
        public static org.solsavan.uri._2038.v1_1_1.AcceptablePoliciesListType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.solsavan.uri._2038.v1_1_1.AcceptablePoliciesListType) XmlBeans.getContextTypeLoader().parse( is, org.solsavan.uri._2038.v1_1_1.AcceptablePoliciesListType.type, null );
        }
        
        public static org.solsavan.uri._2038.v1_1_1.AcceptablePoliciesListType parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.solsavan.uri._2038.v1_1_1.AcceptablePoliciesListType) XmlBeans.getContextTypeLoader().parse( is, org.solsavan.uri._2038.v1_1_1.AcceptablePoliciesListType.type, options );
        }
        
        /**
         * Character input is already decoded by the Reader, so an encoding named in the XML
         * declaration does not change how the text is read.
         */
        public static org.solsavan.uri._2038.v1_1_1.AcceptablePoliciesListType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.solsavan.uri._2038.v1_1_1.AcceptablePoliciesListType) XmlBeans.getContextTypeLoader().parse( r, org.solsavan.uri._2038.v1_1_1.AcceptablePoliciesListType.type, null );
        }
        
        public static org.solsavan.uri._2038.v1_1_1.AcceptablePoliciesListType parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.solsavan.uri._2038.v1_1_1.AcceptablePoliciesListType) XmlBeans.getContextTypeLoader().parse( r, org.solsavan.uri._2038.v1_1_1.AcceptablePoliciesListType.type, options );
        }
        
        /**
         * StAX input declares only XmlException, with no IOException, because the supplied reader
         * does the reading.
         */
        public static org.solsavan.uri._2038.v1_1_1.AcceptablePoliciesListType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (org.solsavan.uri._2038.v1_1_1.AcceptablePoliciesListType) XmlBeans.getContextTypeLoader().parse( sr, org.solsavan.uri._2038.v1_1_1.AcceptablePoliciesListType.type, null );
        }
        
        public static org.solsavan.uri._2038.v1_1_1.AcceptablePoliciesListType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.solsavan.uri._2038.v1_1_1.AcceptablePoliciesListType) XmlBeans.getContextTypeLoader().parse( sr, org.solsavan.uri._2038.v1_1_1.AcceptablePoliciesListType.type, options );
        }
        
        /**
         * Builds the object from an existing DOM node rather than from text.
         */
        public static org.solsavan.uri._2038.v1_1_1.AcceptablePoliciesListType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (org.solsavan.uri._2038.v1_1_1.AcceptablePoliciesListType) XmlBeans.getContextTypeLoader().parse( node, org.solsavan.uri._2038.v1_1_1.AcceptablePoliciesListType.type, null );
        }
        
        public static org.solsavan.uri._2038.v1_1_1.AcceptablePoliciesListType parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.solsavan.uri._2038.v1_1_1.AcceptablePoliciesListType) XmlBeans.getContextTypeLoader().parse( node, org.solsavan.uri._2038.v1_1_1.AcceptablePoliciesListType.type, options );
        }
        
        /**
         * The XMLBeans XMLInputStream source adds XMLStreamException to the declared failures.
         */
        public static org.solsavan.uri._2038.v1_1_1.AcceptablePoliciesListType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (org.solsavan.uri._2038.v1_1_1.AcceptablePoliciesListType) XmlBeans.getContextTypeLoader().parse( xis, org.solsavan.uri._2038.v1_1_1.AcceptablePoliciesListType.type, null );
        }
        
        public static org.solsavan.uri._2038.v1_1_1.AcceptablePoliciesListType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (org.solsavan.uri._2038.v1_1_1.AcceptablePoliciesListType) XmlBeans.getContextTypeLoader().parse( xis, org.solsavan.uri._2038.v1_1_1.AcceptablePoliciesListType.type, options );
        }
        
        /**
         * Returns a wrapping stream instead of a parsed object: events are checked against type
         * while the caller reads them.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.solsavan.uri._2038.v1_1_1.AcceptablePoliciesListType.type, null );
        }
        
        /**
         * Same wrapper with the caller's options forwarded unchanged.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.solsavan.uri._2038.v1_1_1.AcceptablePoliciesListType.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
