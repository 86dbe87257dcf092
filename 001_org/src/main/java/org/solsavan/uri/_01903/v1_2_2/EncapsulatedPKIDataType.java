/*
 * Binds a schema complex type to the XmlBeans runtime. Its content is base64-encoded binary,
 * inherited from XmlBase64Binary, and it carries an optional Id attribute. The Id can be read as a
 * plain string or as an XmlID. isSetId tells an absent attribute from a present one, and unsetId
 * removes it. The static type descriptor is resolved once at interface initialisation, and each
 * factory method gives it to the context type loader for creation, parsing and stream validation.
 */
package org.solsavan.uri._01903.v1_2_2;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBase64Binary;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML EncapsulatedPKIDataType.
 *
 * This is a complex type.
 */
public interface EncapsulatedPKIDataType extends XmlBase64Binary
{
    /**
     * Resolved once during interface initialisation. Every factory method below passes this
     * descriptor, so if resolution fails none of them can run.
     */
    public static final SchemaType type = begin$type();
    
    /**
     * Resolves the schema type from the compiled type system.
     */
    static SchemaType begin$type()
    {
        Class<?> c;
        try {
            // The lookup by its own name serves only to obtain the class loader through which the
            // type system is located.
            c = Class.forName("org.solsavan.uri._01903.v1_2_2.EncapsulatedPKIDataType");
        } catch (ClassNotFoundException e) {
            // The static initialiser cannot throw a checked exception, so the lookup failure is
            // rethrown as an Error that aborts initialisation.
            throw new NoClassDefFoundError(e.getMessage());
        }
        // The type system name is the same as the one DocumentationReferencesType and
        // EncapsulatedPKIDataDocument use, with a handle that selects this type. The result is
        // cast from a general schema component.
        return (SchemaType) XmlBeans.typeSystemForClassLoader(c.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3")
                .resolveHandle("encapsulatedpkidatatyped662type");
    }
    
    /**
     * Gets the "Id" attribute
     */
    java.lang.String getId();
    
    /**
     * Gets (as xml) the "Id" attribute
     */
    org.apache.xmlbeans.XmlID xgetId();
    
    /**
     * True if has "Id" attribute
     */
    boolean isSetId();
    
    /**
     * Sets the "Id" attribute
     */
    void setId(java.lang.String id);
    
    /**
     * Sets (as xml) the "Id" attribute
     */
    void xsetId(org.apache.xmlbeans.XmlID id);
    
    /**
     * Unsets the "Id" attribute
     */
    void unsetId();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {

		/**
		 * The constructor is private so the factory holds static methods only.
		 */
		private Factory() {
		}
   
        public static EncapsulatedPKIDataType newInstance() {
            // Creates an empty instance, which has neither binary content nor an Id until they are
            // set.
            return (EncapsulatedPKIDataType) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        public static EncapsulatedPKIDataType newInstance(XmlOptions options) {
            // The given options reach the loader unchanged.
            return (EncapsulatedPKIDataType) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static EncapsulatedPKIDataType parse(String xmlAsString) throws XmlException {
            // Parses the text expecting this type. The cast assumes the loader returns an instance
            // of this interface, which then also offers the inherited base64 accessors.
            return (EncapsulatedPKIDataType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        public static EncapsulatedPKIDataType parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (EncapsulatedPKIDataType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static EncapsulatedPKIDataType parse(File file) throws XmlException, IOException {
            // File read errors arrive as IOException, and XML errors as XmlException.
            return (EncapsulatedPKIDataType) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        public static EncapsulatedPKIDataType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (EncapsulatedPKIDataType) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        public static EncapsulatedPKIDataType parse(URL u) throws XmlException, IOException {
            // Fetches and parses the URL content in one call.
            return (EncapsulatedPKIDataType) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        public static EncapsulatedPKIDataType parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (EncapsulatedPKIDataType) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        public static EncapsulatedPKIDataType parse(InputStream is) throws XmlException, IOException {
            // Raw bytes go to the parser, which takes the encoding from the XML itself.
            return (EncapsulatedPKIDataType) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        public static EncapsulatedPKIDataType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (EncapsulatedPKIDataType) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        public static EncapsulatedPKIDataType parse(Reader r) throws XmlException, IOException {
            // The Reader delivers decoded characters, so it fixes the encoding before the parser
            // sees the text.
            return (EncapsulatedPKIDataType) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        public static EncapsulatedPKIDataType parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (EncapsulatedPKIDataType) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        public static EncapsulatedPKIDataType parse(XMLStreamReader sr) throws XmlException {
            // The source is a StAX reader, and only XmlException is declared.
            return (EncapsulatedPKIDataType) XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        public static EncapsulatedPKIDataType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (EncapsulatedPKIDataType) XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        public static EncapsulatedPKIDataType parse(Node node) throws XmlException {
            // Builds the instance from a DOM node.
            return (EncapsulatedPKIDataType) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        public static EncapsulatedPKIDataType parse(Node node, XmlOptions options) throws XmlException {
            return (EncapsulatedPKIDataType) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        public static EncapsulatedPKIDataType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            // Consumes XmlBeans' own XMLInputStream, whose XMLStreamException type is separate
            // from the StAX one.
            return (EncapsulatedPKIDataType) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        public static EncapsulatedPKIDataType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (EncapsulatedPKIDataType) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            // Hands back a stream that checks each event against this type as it passes, instead
            // of building an object.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            // The same wrapping applies, with the caller's options given to the loader.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }

    }
}
