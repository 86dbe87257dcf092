/*
 * Binds a schema complex type holding one DocumentationReference value to the XmlBeans runtime.
 * The value can be read or written as a plain string, or in its typed XmlAnyURI form through the
 * x-prefixed accessors. The static type descriptor is resolved once, when the interface is
 * initialised. Every factory method passes that same descriptor to the context type loader, so
 * creating, parsing and validating all use one type.
 */
package org.solsavan.uri._01903.v1_2_2;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML documentationReferencesType.
 *
 * This is a complex type.
 */
public interface DocumentationReferencesType extends XmlObject
{
    /**
     * Resolved during interface initialisation. If resolution fails, the JVM marks the
     * initialisation as failed, and later uses of the interface throw NoClassDefFoundError, so no
     * factory method can run.
     */
    public static final SchemaType type = begin$type();
    
    /**
     * Resolves the schema type from the compiled type system.
     */
    static SchemaType begin$type()
    {
        Class<?> c;
        try {
            // The interface looks itself up by name only to reach its own class loader, which is
            // the loader through which the compiled schema type system is found.
            c = Class.forName("org.solsavan.uri._01903.v1_2_2.DocumentationReferencesType");
        } catch (ClassNotFoundException e) {
            // A static initialiser may not throw a checked exception, so the lookup failure is
            // rethrown as an Error that keeps the original message.
            throw new NoClassDefFoundError(e.getMessage());
        }
        // The type system is found by a fixed name through that class loader, and the fixed handle
        // picks this one type out of it. resolveHandle returns a general schema component, hence
        // the cast to SchemaType.
        return (SchemaType) XmlBeans.typeSystemForClassLoader(c.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3")
                .resolveHandle("documentationreferencestypefb1ftype");
    }
    
    /**
     * Gets the "DocumentationReference" element
     */
    java.lang.String getDocumentationReference();
    
    /**
     * Gets (as xml) the "DocumentationReference" element
     */
    org.apache.xmlbeans.XmlAnyURI xgetDocumentationReference();
    
    /**
     * Sets the "DocumentationReference" element
     */
    void setDocumentationReference(java.lang.String documentationReference);
    
    /**
     * Sets (as xml) the "DocumentationReference" element
     */
    void xsetDocumentationReference(org.apache.xmlbeans.XmlAnyURI documentationReference);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {

		/**
		 * The constructor is private so the factory is never instantiated and serves only as a
		 * holder for the static methods.
		 */
		private Factory() {
		}
   
        /**
         * Creates an empty instance through the type loader of the current thread's context class
         * loader. Null options mean the loader's defaults.
         */
        public static DocumentationReferencesType newInstance() {
            return (DocumentationReferencesType) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        /**
         * The options go straight to the loader and affect only how this new instance is created.
         */
        public static DocumentationReferencesType newInstance(XmlOptions options) {
            return (DocumentationReferencesType) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static DocumentationReferencesType parse(String xmlAsString) throws XmlException {
            // Parses the text with this type as the expected type. The cast relies on the loader
            // handing back an instance bound to this interface.
            return (DocumentationReferencesType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        public static DocumentationReferencesType parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (DocumentationReferencesType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static DocumentationReferencesType parse(File file) throws XmlException, IOException {
            // The whole file is read. Failure to read it surfaces as IOException, and malformed
            // XML as XmlException.
            return (DocumentationReferencesType) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        public static DocumentationReferencesType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (DocumentationReferencesType) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        /**
         * The URL's content is fetched and parsed in one step, so network errors also surface as
         * IOException.
         */
        public static DocumentationReferencesType parse(URL u) throws XmlException, IOException {
            return (DocumentationReferencesType) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        public static DocumentationReferencesType parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (DocumentationReferencesType) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        /**
         * The stream is read as bytes, so the character encoding comes from the XML itself rather
         * than from the caller.
         */
        public static DocumentationReferencesType parse(InputStream is) throws XmlException, IOException {
            return (DocumentationReferencesType) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        public static DocumentationReferencesType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (DocumentationReferencesType) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        public static DocumentationReferencesType parse(Reader r) throws XmlException, IOException {
            return (DocumentationReferencesType) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        public static DocumentationReferencesType parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (DocumentationReferencesType) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        public static DocumentationReferencesType parse(XMLStreamReader sr) throws XmlException {
            return (DocumentationReferencesType) XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        public static DocumentationReferencesType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (DocumentationReferencesType) XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        public static DocumentationReferencesType parse(Node node) throws XmlException {
            return (DocumentationReferencesType) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        public static DocumentationReferencesType parse(Node node, XmlOptions options) throws XmlException {
            return (DocumentationReferencesType) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        /**
         * XMLInputStream and its XMLStreamException belong to XmlBeans' own streaming API, not to
         * StAX, which is why this overload is separate from the XMLStreamReader one.
         */
        public static DocumentationReferencesType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (DocumentationReferencesType) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        public static DocumentationReferencesType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (DocumentationReferencesType) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        /**
         * Wraps the stream so the events it yields are checked against this type. The result is a
         * stream, not a parsed object, so no cast is needed.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }

    }
}
