/*
 * Binds a schema document whose root is a single EncapsulatedPKIData element to the XmlBeans
 * runtime, exposing that root as an EncapsulatedPKIDataType. The type descriptor is resolved once
 * when the interface is initialised, and every factory method then passes it to the context type
 * loader. A caller either parses an existing document or creates an empty one. It then fills the
 * root in one of two ways: by calling addNewEncapsulatedPKIData and writing into the returned
 * child, or by handing a ready EncapsulatedPKIDataType to the setter.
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

public interface EncapsulatedPKIDataDocument extends XmlObject
{
    /**
     * Every factory method in this interface shares this descriptor, so all of them create, parse
     * and validate against the document type rather than the element's content type.
     */
    public static final SchemaType type = begin$type();
    
    /**
     * Resolves the schema type from the compiled type system.
     */
    static SchemaType begin$type()
    {
        Class<?> c;
        try {
            // Naming this interface itself yields the class loader through which the compiled type
            // system is looked up.
            c = Class.forName("org.solsavan.uri._01903.v1_2_2.EncapsulatedPKIDataDocument");
        } catch (ClassNotFoundException e) {
            // Checked exceptions cannot leave a static initialiser, so the failure is rethrown as
            // an Error, and a missing class leaves the interface uninitialisable.
            throw new NoClassDefFoundError(e.getMessage());
        }
        // The type system name matches the one the other two types use, but the handle differs
        // from the one EncapsulatedPKIDataType resolves. The document and the element content
        // therefore get separate descriptors from the same type system, and the cast narrows the
        // returned schema component.
        return (SchemaType) XmlBeans.typeSystemForClassLoader(c.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3")
                .resolveHandle("encapsulatedpkidatad878doctype");
    }
    
    /**
     * Gets the "EncapsulatedPKIData" element
     */
    org.solsavan.uri._01903.v1_2_2.EncapsulatedPKIDataType getEncapsulatedPKIData();
    
    /**
     * Sets the "EncapsulatedPKIData" element
     */
    void setEncapsulatedPKIData(org.solsavan.uri._01903.v1_2_2.EncapsulatedPKIDataType encapsulatedPKIData);
    
    /**
     * Appends and returns a new empty "EncapsulatedPKIData" element
     */
    org.solsavan.uri._01903.v1_2_2.EncapsulatedPKIDataType addNewEncapsulatedPKIData();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {

		/**
		 * No instances are allowed: the factory is only a holder for static methods.
		 */
		private Factory() {
		}
   
        public static EncapsulatedPKIDataDocument newInstance() {
            // The new document is empty, so its root element must still be added before it holds
            // any data.
            return (EncapsulatedPKIDataDocument) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        public static EncapsulatedPKIDataDocument newInstance(XmlOptions options) {
            // The options are handed to the loader unchanged and apply only to this creation.
            return (EncapsulatedPKIDataDocument) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static EncapsulatedPKIDataDocument parse(String xmlAsString) throws XmlException {
            // Parses the text expecting this document type. The cast assumes the loader returns an
            // instance of this interface.
            return (EncapsulatedPKIDataDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        public static EncapsulatedPKIDataDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (EncapsulatedPKIDataDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static EncapsulatedPKIDataDocument parse(File file) throws XmlException, IOException {
            // File reading problems surface as IOException, and parse problems as XmlException.
            return (EncapsulatedPKIDataDocument) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        public static EncapsulatedPKIDataDocument parse(File file, XmlOptions options) throws XmlException, IOException {
            return (EncapsulatedPKIDataDocument) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        public static EncapsulatedPKIDataDocument parse(URL u) throws XmlException, IOException {
            // The content is fetched from the URL and parsed in the same call.
            return (EncapsulatedPKIDataDocument) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        public static EncapsulatedPKIDataDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (EncapsulatedPKIDataDocument) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        public static EncapsulatedPKIDataDocument parse(InputStream is) throws XmlException, IOException {
            // Bytes are handed to the parser, which works out the character encoding from the XML.
            return (EncapsulatedPKIDataDocument) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        public static EncapsulatedPKIDataDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (EncapsulatedPKIDataDocument) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        public static EncapsulatedPKIDataDocument parse(Reader r) throws XmlException, IOException {
            // Characters arrive already decoded, so the caller's Reader decides the encoding.
            return (EncapsulatedPKIDataDocument) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        public static EncapsulatedPKIDataDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (EncapsulatedPKIDataDocument) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        public static EncapsulatedPKIDataDocument parse(XMLStreamReader sr) throws XmlException {
            // Reads from a StAX reader. No IOException is declared for this source.
            return (EncapsulatedPKIDataDocument) XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        public static EncapsulatedPKIDataDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (EncapsulatedPKIDataDocument) XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        public static EncapsulatedPKIDataDocument parse(Node node) throws XmlException {
            // Loads from a DOM node rather than from serialised text.
            return (EncapsulatedPKIDataDocument) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        public static EncapsulatedPKIDataDocument parse(Node node, XmlOptions options) throws XmlException {
            return (EncapsulatedPKIDataDocument) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        public static EncapsulatedPKIDataDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            // Uses XmlBeans' own XMLInputStream rather than StAX, which is why its
            // XMLStreamException comes from the XmlBeans package.
            return (EncapsulatedPKIDataDocument) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        public static EncapsulatedPKIDataDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (EncapsulatedPKIDataDocument) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            // Returns a wrapping stream that checks passing events against the document type, so
            // the caller keeps streaming instead of receiving a parsed object.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            // The same wrapping applies, with the loader configured by the caller's options.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }

    }
}
