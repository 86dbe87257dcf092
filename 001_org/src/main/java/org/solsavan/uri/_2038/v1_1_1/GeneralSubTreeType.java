/*
 * Describes an XML value with a string named base, an integer minimum and an optional integer
 * maximum. Each can be read and written as a Java value or as its XmlString or XmlInteger wrapper.
 * The type field binds the interface to a compiled schema type, and each Factory method hands that
 * field to the context type loader, which creates or parses the concrete object that is cast back
 * to this interface. Only maximum has isSet and unset methods, so it is the one value a caller can
 * test for presence or remove. Instances come from Factory before any accessor is used.
 */
package org.solsavan.uri._2038.v1_1_1;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Extends XmlObject, so an instance also supports the general XmlBeans operations, such as
 * validation, copying and saving, besides the accessors declared here.
 */
public interface GeneralSubTreeType extends XmlObject
{
    /**
     * Resolved once when the interface is initialised, by looking up the type system through this
     * interface's class loader; every Factory method below passes it to select this schema type.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            XmlBeans.typeSystemForClassLoader(GeneralSubTreeType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("generalsubtreetyped39dtype");
    
    /**
     * Gets the "base" value
     */
    java.lang.String getBase();
    
    /**
     * Gets (as xml) the "base" value
     */
    org.apache.xmlbeans.XmlString xgetBase();
    
    /**
     * Sets the "base" value
     */
    void setBase(java.lang.String base);
    
    /**
     * Sets (as xml) the "base" value
     */
    void xsetBase(org.apache.xmlbeans.XmlString base);
    
    /**
     * Gets the "minimum" value
     */
    java.math.BigInteger getMinimum();
    
    /**
     * Gets (as xml) the "minimum" value
     */
    org.apache.xmlbeans.XmlInteger xgetMinimum();
    
    /**
     * Sets the "minimum" value
     */
    void setMinimum(java.math.BigInteger minimum);
    
    /**
     * Sets (as xml) the "minimum" value
     */
    void xsetMinimum(org.apache.xmlbeans.XmlInteger minimum);
    
    /**
     * Gets the "maximum" value
     */
    java.math.BigInteger getMaximum();
    
    /**
     * Gets (as xml) the "maximum" value
     */
    org.apache.xmlbeans.XmlInteger xgetMaximum();
    
    /**
     * True if "maximum" is set
     */
    boolean isSetMaximum();
    
    /**
     * Sets the "maximum" value
     */
    void setMaximum(java.math.BigInteger maximum);
    
    /**
     * Sets (as xml) the "maximum" value
     */
    void xsetMaximum(org.apache.xmlbeans.XmlInteger maximum);
    
    /**
     * Unsets the "maximum" value
     */
    void unsetMaximum();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates a new, empty instance with default options; base, minimum and maximum are then
         * filled in with the setters, and maximum can be left unset.
         */
        public static GeneralSubTreeType newInstance() {
            return (GeneralSubTreeType) XmlBeans.getContextTypeLoader().newInstance( GeneralSubTreeType.type, null );
        }
        
        /**
         * Passes the given options to the loader instead of null, which the no-argument form uses
         * for defaults.
         */
        public static GeneralSubTreeType newInstance(XmlOptions options) {
            return (GeneralSubTreeType) XmlBeans.getContextTypeLoader().newInstance( GeneralSubTreeType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static GeneralSubTreeType parse(java.lang.String xmlAsString) throws XmlException {
            // Parses a whole document from text and types its content as GeneralSubTreeType;
            // malformed XML raises XmlException.
            return (GeneralSubTreeType) XmlBeans.getContextTypeLoader().parse( xmlAsString, GeneralSubTreeType.type, null );
        }
        
        public static GeneralSubTreeType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
            return (GeneralSubTreeType) XmlBeans.getContextTypeLoader().parse( xmlAsString, GeneralSubTreeType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static GeneralSubTreeType parse(File file) throws XmlException, IOException {
            // Reads from a file; besides XML errors, reading failures raise IOException, and the
            // same holds for the URL, InputStream and Reader overloads that follow.
            return (GeneralSubTreeType) XmlBeans.getContextTypeLoader().parse( file, GeneralSubTreeType.type, null );
        }
        
        public static GeneralSubTreeType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (GeneralSubTreeType) XmlBeans.getContextTypeLoader().parse( file, GeneralSubTreeType.type, options );
        }
        
        public static GeneralSubTreeType parse(URL u) throws XmlException, IOException {
            return (GeneralSubTreeType) XmlBeans.getContextTypeLoader().parse( u, GeneralSubTreeType.type, null );
        }
        
        public static GeneralSubTreeType parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (GeneralSubTreeType) XmlBeans.getContextTypeLoader().parse( u, GeneralSubTreeType.type, options );
        }
        
        /**
         * A byte stream leaves the character encoding to be found in the document, whereas the
         * Reader overload below receives characters that are already decoded.
         */
        public static GeneralSubTreeType parse(InputStream is) throws XmlException, IOException {
            return (GeneralSubTreeType) XmlBeans.getContextTypeLoader().parse( is, GeneralSubTreeType.type, null );
        }
        
        public static GeneralSubTreeType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (GeneralSubTreeType) XmlBeans.getContextTypeLoader().parse( is, GeneralSubTreeType.type, options );
        }
        
        public static GeneralSubTreeType parse(Reader r) throws XmlException, IOException {
            return (GeneralSubTreeType) XmlBeans.getContextTypeLoader().parse( r, GeneralSubTreeType.type, null );
        }
        
        public static GeneralSubTreeType parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (GeneralSubTreeType) XmlBeans.getContextTypeLoader().parse( r, GeneralSubTreeType.type, options );
        }
        
        /**
         * Parses from a StAX reader; only XmlException is declared here, unlike the file and
         * stream forms.
         */
        public static GeneralSubTreeType parse(XMLStreamReader sr) throws XmlException {
            return (GeneralSubTreeType) XmlBeans.getContextTypeLoader().parse( sr, GeneralSubTreeType.type, null );
        }
        
        public static GeneralSubTreeType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (GeneralSubTreeType) XmlBeans.getContextTypeLoader().parse( sr, GeneralSubTreeType.type, options );
        }
        
        /**
         * Builds the instance from an existing DOM node rather than from serialized text.
         */
        public static GeneralSubTreeType parse(Node node) throws XmlException {
            return (GeneralSubTreeType) XmlBeans.getContextTypeLoader().parse( node, GeneralSubTreeType.type, null );
        }
        
        public static GeneralSubTreeType parse(Node node, XmlOptions options) throws XmlException {
            return (GeneralSubTreeType) XmlBeans.getContextTypeLoader().parse( node, GeneralSubTreeType.type, options );
        }
        
        /**
         * Parses from the XmlBeans XMLInputStream type, whose stream failures surface as
         * XMLStreamException.
         */
        public static GeneralSubTreeType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (GeneralSubTreeType) XmlBeans.getContextTypeLoader().parse( xis, GeneralSubTreeType.type, null );
        }
        
        public static GeneralSubTreeType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (GeneralSubTreeType) XmlBeans.getContextTypeLoader().parse( xis, GeneralSubTreeType.type, options );
        }
        
        /**
         * Returns a wrapper around the given stream that validates its events against this type
         * while they are read, without building an instance.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, GeneralSubTreeType.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, GeneralSubTreeType.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
