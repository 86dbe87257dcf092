/*
 * Binds a schema list type whose single child element is typed by AnyType from the
 * org.solsavan.uri._01903.v1_2_2 package, exposing it as a Java object through Apache XMLBeans.
 * The type field resolves this type's descriptor when the interface first initializes. Each
 * Factory overload hands that descriptor to the XMLBeans context type loader to make an empty
 * instance or to parse one from a string, file, URL, stream, reader, StAX reader, DOM node or
 * XMLBeans event stream. Once an instance exists, the get, set and addNew accessors work on its
 * one extension child. Factory holds no fields, so calls are independent of each other.
 */
package org.solsavan.uri._2038.v1_1_1;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * Binding for the extensions list type. Its element is typed by a class from
 * org.solsavan.uri._01903.v1_2_2, so that package must be on the classpath alongside this one.
 */
public interface SignPolExtensionsListType extends XmlObject
{
    /**
     * Resolves the descriptor through this interface's class loader from the same type system used
     * by its sibling types in this package. The handle string must match an entry in that type
     * system, otherwise resolution fails when the interface is initialized. Factory, by contrast,
     * goes through the context type loader tied to the calling thread.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SignPolExtensionsListType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("signpolextensionslisttype9443type");
    
    /**
     * Gives null when the extension element is absent, following the usual XMLBeans getter
     * behaviour, so a null result means no extension was present.
     */
    org.solsavan.uri._01903.v1_2_2.AnyType getSignPolExtension();
    
    /**
     * Accepts an AnyType value from the other package and places it as the child, creating the
     * element if the instance has none.
     */
    void setSignPolExtension(org.solsavan.uri._01903.v1_2_2.AnyType signPolExtension);
    
    /**
     * Appends an empty AnyType child and returns it for filling in; this avoids building a
     * separate object first and passing it to the setter.
     */
    org.solsavan.uri._01903.v1_2_2.AnyType addNewSignPolExtension();
    
    /**
     * Every pair of overloads differs only in the XmlOptions argument, and the form without
     * options passes null so that loader defaults apply.
     */
    public static final class Factory
    {
        public static org.solsavan.uri._2038.v1_1_1.SignPolExtensionsListType newInstance() {
          return (org.solsavan.uri._2038.v1_1_1.SignPolExtensionsListType) XmlBeans.getContextTypeLoader().newInstance( org.solsavan.uri._2038.v1_1_1.SignPolExtensionsListType.type, null );
        }
        
        public static org.solsavan.uri._2038.v1_1_1.SignPolExtensionsListType newInstance(XmlOptions options) {
          // Passes the caller's options to the loader; the result still starts with no extension
          // child.
          return (org.solsavan.uri._2038.v1_1_1.SignPolExtensionsListType) XmlBeans.getContextTypeLoader().newInstance( org.solsavan.uri._2038.v1_1_1.SignPolExtensionsListType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static org.solsavan.uri._2038.v1_1_1.SignPolExtensionsListType parse(java.lang.String xmlAsString) throws XmlException {
          // Parses the string as complete XML typed as type, raising XmlException on malformed
          // input rather than returning null.
          return (org.solsavan.uri._2038.v1_1_1.SignPolExtensionsListType) XmlBeans.getContextTypeLoader().parse( xmlAsString, org.solsavan.uri._2038.v1_1_1.SignPolExtensionsListType.type, null );
        }
        
        public static org.solsavan.uri._2038.v1_1_1.SignPolExtensionsListType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (org.solsavan.uri._2038.v1_1_1.SignPolExtensionsListType) XmlBeans.getContextTypeLoader().parse( xmlAsString, org.solsavan.uri._2038.v1_1_1.SignPolExtensionsListType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static org.solsavan.uri._2038.v1_1_1.SignPolExtensionsListType parse(java.io.File file) throws XmlException, java.io.IOException {
          // File access can fail with IOException separately from XmlException for content
          // problems, so both must be handled.
          return (org.solsavan.uri._2038.v1_1_1.SignPolExtensionsListType) XmlBeans.getContextTypeLoader().parse( file, org.solsavan.uri._2038.v1_1_1.SignPolExtensionsListType.type, null );
        }
        
        public static org.solsavan.uri._2038.v1_1_1.SignPolExtensionsListType parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
          return (org.solsavan.uri._2038.v1_1_1.SignPolExtensionsListType) XmlBeans.getContextTypeLoader().parse( file, org.solsavan.uri._2038.v1_1_1.SignPolExtensionsListType.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static org.solsavan.uri._2038.v1_1_1.SignPolExtensionsListType parse(java.net.URL u) throws XmlException, java.io.IOException {
          // Reads the resource behind the URL, which may mean blocking on network access.
          return (org.solsavan.uri._2038.v1_1_1.SignPolExtensionsListType) XmlBeans.getContextTypeLoader().parse( u, org.solsavan.uri._2038.v1_1_1.SignPolExtensionsListType.type, null );
        }
        
        public static org.solsavan.uri._2038.v1_1_1.SignPolExtensionsListType parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
          return (org.solsavan.uri._2038.v1_1_1.SignPolExtensionsListType) XmlBeans.getContextTypeLoader().parse( u, org.solsavan.uri._2038.v1_1_1.SignPolExtensionsListType.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static org.solsavan.uri._2038.v1_1_1.SignPolExtensionsListType parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          // Reads bytes and leaves encoding detection to the parser, unlike the Reader form below.
          return (org.solsavan.uri._2038.v1_1_1.SignPolExtensionsListType) XmlBeans.getContextTypeLoader().parse( is, org.solsavan.uri._2038.v1_1_1.SignPolExtensionsListType.type, null );
        }
        
        public static org.solsavan.uri._2038.v1_1_1.SignPolExtensionsListType parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          return (org.solsavan.uri._2038.v1_1_1.SignPolExtensionsListType) XmlBeans.getContextTypeLoader().parse( is, org.solsavan.uri._2038.v1_1_1.SignPolExtensionsListType.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static org.solsavan.uri._2038.v1_1_1.SignPolExtensionsListType parse(java.io.Reader r) throws XmlException, java.io.IOException {
          // Characters arrive already decoded, so any encoding declared in the XML does not affect
          // reading.
          return (org.solsavan.uri._2038.v1_1_1.SignPolExtensionsListType) XmlBeans.getContextTypeLoader().parse( r, org.solsavan.uri._2038.v1_1_1.SignPolExtensionsListType.type, null );
        }
        
        public static org.solsavan.uri._2038.v1_1_1.SignPolExtensionsListType parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          return (org.solsavan.uri._2038.v1_1_1.SignPolExtensionsListType) XmlBeans.getContextTypeLoader().parse( r, org.solsavan.uri._2038.v1_1_1.SignPolExtensionsListType.type, options );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static org.solsavan.uri._2038.v1_1_1.SignPolExtensionsListType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          // Builds the instance from the StAX reader's event stream.
          return (org.solsavan.uri._2038.v1_1_1.SignPolExtensionsListType) XmlBeans.getContextTypeLoader().parse( sr, org.solsavan.uri._2038.v1_1_1.SignPolExtensionsListType.type, null );
        }
        
        public static org.solsavan.uri._2038.v1_1_1.SignPolExtensionsListType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (org.solsavan.uri._2038.v1_1_1.SignPolExtensionsListType) XmlBeans.getContextTypeLoader().parse( sr, org.solsavan.uri._2038.v1_1_1.SignPolExtensionsListType.type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static org.solsavan.uri._2038.v1_1_1.SignPolExtensionsListType parse(org.w3c.dom.Node node) throws XmlException {
          // Starts from an existing DOM node, so no text serialisation happens in between.
          return (org.solsavan.uri._2038.v1_1_1.SignPolExtensionsListType) XmlBeans.getContextTypeLoader().parse( node, org.solsavan.uri._2038.v1_1_1.SignPolExtensionsListType.type, null );
        }
        
        public static org.solsavan.uri._2038.v1_1_1.SignPolExtensionsListType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (org.solsavan.uri._2038.v1_1_1.SignPolExtensionsListType) XmlBeans.getContextTypeLoader().parse( node, org.solsavan.uri._2038.v1_1_1.SignPolExtensionsListType.type, options );
        }
        
        public static org.solsavan.uri._2038.v1_1_1.SignPolExtensionsListType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Works on XMLBeans' own event stream type, which differs from the javax.xml.stream
          // reader overloads.
          return (org.solsavan.uri._2038.v1_1_1.SignPolExtensionsListType) XmlBeans.getContextTypeLoader().parse( xis, org.solsavan.uri._2038.v1_1_1.SignPolExtensionsListType.type, null );
        }
        
        public static org.solsavan.uri._2038.v1_1_1.SignPolExtensionsListType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (org.solsavan.uri._2038.v1_1_1.SignPolExtensionsListType) XmlBeans.getContextTypeLoader().parse( xis, org.solsavan.uri._2038.v1_1_1.SignPolExtensionsListType.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream that validates events against type while the caller reads through it;
          // no instance is built.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.solsavan.uri._2038.v1_1_1.SignPolExtensionsListType.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same wrapping as above, with caller options passed to the loader.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.solsavan.uri._2038.v1_1_1.SignPolExtensionsListType.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
