/*
 * Gives typed access to an XML value made of four integer amounts named deltaSeconds,
 * deltaMinutes, deltaHours and deltaDays. Each amount can be read or written as a
 * java.math.BigInteger or as an XmlInteger that holds its XML form. The static type field binds
 * the interface to a compiled schema type. Every Factory method passes that field to the context
 * type loader, which builds or parses the concrete object, and the result is cast back to this
 * interface. Callers get an instance through Factory first and only then use the getters and
 * setters.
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
 * Extends XmlObject, so each instance also has the general XmlBeans operations, such as copying,
 * validation and saving to text, alongside the accessors below.
 */
public interface DeltaTimeType extends XmlObject
{
    /**
     * Resolved once when the interface is initialised: the type system is looked up through this
     * interface's own class loader, and the handle picks out the schema type that every Factory
     * call below creates or parses against.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            XmlBeans.typeSystemForClassLoader(DeltaTimeType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("deltatimetypeacc0type");
    
    /**
     * Returns the seconds amount as a plain BigInteger, so an integer of any size comes back
     * without overflow; the other three amounts below follow the same four-method pattern.
     */
    java.math.BigInteger getDeltaSeconds();
    
    /**
     * Returns the same seconds amount wrapped as an XmlInteger, for callers who need the XML-level
     * object rather than a bare number.
     */
    org.apache.xmlbeans.XmlInteger xgetDeltaSeconds();
    
    /**
     * Writes the seconds amount from a BigInteger; the implementing object converts it to its XML
     * integer form.
     */
    void setDeltaSeconds(java.math.BigInteger deltaSeconds);
    
    /**
     * Writes the seconds amount from an existing XmlInteger instead of a Java number; it is the
     * counterpart of xgetDeltaSeconds.
     */
    void xsetDeltaSeconds(org.apache.xmlbeans.XmlInteger deltaSeconds);
    
    /**
     * Gets the "deltaMinutes" value
     */
    java.math.BigInteger getDeltaMinutes();
    
    /**
     * Gets (as xml) the "deltaMinutes" value
     */
    org.apache.xmlbeans.XmlInteger xgetDeltaMinutes();
    
    /**
     * Sets the "deltaMinutes" value
     */
    void setDeltaMinutes(java.math.BigInteger deltaMinutes);
    
    /**
     * Sets (as xml) the "deltaMinutes" value
     */
    void xsetDeltaMinutes(org.apache.xmlbeans.XmlInteger deltaMinutes);
    
    /**
     * Gets the "deltaHours" value
     */
    java.math.BigInteger getDeltaHours();
    
    /**
     * Gets (as xml) the "deltaHours" value
     */
    org.apache.xmlbeans.XmlInteger xgetDeltaHours();
    
    /**
     * Sets the "deltaHours" value
     */
    void setDeltaHours(java.math.BigInteger deltaHours);
    
    /**
     * Sets (as xml) the "deltaHours" value
     */
    void xsetDeltaHours(org.apache.xmlbeans.XmlInteger deltaHours);
    
    /**
     * Gets the "deltaDays" value
     */
    java.math.BigInteger getDeltaDays();
    
    /**
     * Gets (as xml) the "deltaDays" value
     */
    org.apache.xmlbeans.XmlInteger xgetDeltaDays();
    
    /**
     * Sets the "deltaDays" value
     */
    void setDeltaDays(java.math.BigInteger deltaDays);
    
    /**
     * Sets (as xml) the "deltaDays" value
     */
    void xsetDeltaDays(org.apache.xmlbeans.XmlInteger deltaDays);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates a new, empty instance with default options; the amounts must then be filled in
         * with the setters.
         */
        public static DeltaTimeType newInstance() {
            return (DeltaTimeType) XmlBeans.getContextTypeLoader().newInstance( DeltaTimeType.type, null );
        }
        
        /**
         * Passes the given options to the loader, whereas the no-argument form passes null, which
         * stands for default options.
         */
        public static DeltaTimeType newInstance(XmlOptions options) {
            return (DeltaTimeType) XmlBeans.getContextTypeLoader().newInstance( DeltaTimeType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static DeltaTimeType parse(java.lang.String xmlAsString) throws XmlException {
            // Each parse overload reads a whole XML document from one kind of source and asks the
            // loader to type its content as DeltaTimeType; malformed input raises XmlException.
            return (DeltaTimeType) XmlBeans.getContextTypeLoader().parse( xmlAsString, DeltaTimeType.type, null );
        }
        
        public static DeltaTimeType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
            return (DeltaTimeType) XmlBeans.getContextTypeLoader().parse( xmlAsString, DeltaTimeType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static DeltaTimeType parse(File file) throws XmlException, IOException {
            // Reads from a file; besides XML errors, reading failures raise IOException, and the
            // same holds for the URL, InputStream and Reader overloads that follow.
            return (DeltaTimeType) XmlBeans.getContextTypeLoader().parse( file, DeltaTimeType.type, null );
        }
        
        public static DeltaTimeType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (DeltaTimeType) XmlBeans.getContextTypeLoader().parse( file, DeltaTimeType.type, options );
        }
        
        public static DeltaTimeType parse(URL u) throws XmlException, IOException {
            return (DeltaTimeType) XmlBeans.getContextTypeLoader().parse( u, DeltaTimeType.type, null );
        }
        
        public static DeltaTimeType parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (DeltaTimeType) XmlBeans.getContextTypeLoader().parse( u, DeltaTimeType.type, options );
        }
        
        /**
         * A byte stream leaves the character encoding to be found in the document itself, whereas
         * the Reader overload receives characters that are already decoded.
         */
        public static DeltaTimeType parse(InputStream is) throws XmlException, IOException {
            return (DeltaTimeType) XmlBeans.getContextTypeLoader().parse( is, DeltaTimeType.type, null );
        }
        
        public static DeltaTimeType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (DeltaTimeType) XmlBeans.getContextTypeLoader().parse( is, DeltaTimeType.type, options );
        }
        
        public static DeltaTimeType parse(Reader r) throws XmlException, IOException {
            return (DeltaTimeType) XmlBeans.getContextTypeLoader().parse( r, DeltaTimeType.type, null );
        }
        
        public static DeltaTimeType parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (DeltaTimeType) XmlBeans.getContextTypeLoader().parse( r, DeltaTimeType.type, options );
        }
        
        /**
         * Parses from a StAX reader; only XmlException is declared here, unlike the file and
         * stream forms.
         */
        public static DeltaTimeType parse(XMLStreamReader sr) throws XmlException {
            return (DeltaTimeType) XmlBeans.getContextTypeLoader().parse( sr, DeltaTimeType.type, null );
        }
        
        public static DeltaTimeType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (DeltaTimeType) XmlBeans.getContextTypeLoader().parse( sr, DeltaTimeType.type, options );
        }
        
        /**
         * Builds the instance from an existing DOM node rather than from serialized text.
         */
        public static DeltaTimeType parse(Node node) throws XmlException {
            return (DeltaTimeType) XmlBeans.getContextTypeLoader().parse( node, DeltaTimeType.type, null );
        }
        
        public static DeltaTimeType parse(Node node, XmlOptions options) throws XmlException {
            return (DeltaTimeType) XmlBeans.getContextTypeLoader().parse( node, DeltaTimeType.type, options );
        }
        
        /**
         * Parses from the XmlBeans XMLInputStream type, whose stream failures surface as
         * XMLStreamException.
         */
        public static DeltaTimeType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (DeltaTimeType) XmlBeans.getContextTypeLoader().parse( xis, DeltaTimeType.type, null );
        }
        
        public static DeltaTimeType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (DeltaTimeType) XmlBeans.getContextTypeLoader().parse( xis, DeltaTimeType.type, options );
        }
        
        /**
         * Returns a wrapper around the given stream that checks its events against this schema
         * type as they are read, instead of building an object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, DeltaTimeType.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, DeltaTimeType.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
