/*
 * Declares the XmlBeans binding for the complex schema type InlineXMLType. The type carries two
 * optional boolean attributes, IgnorePIs and IgnoreComments, and each can be read as a Java
 * boolean or as an XmlBoolean, tested for presence and removed with unset. The static type field
 * resolves the schema type once from a named type system. Every Factory method passes that same
 * SchemaType to the context type loader, which creates an empty instance, parses XML from a
 * string, file, URL, byte or character stream, StAX reader, DOM node or XMLInputStream, or wraps
 * an XMLInputStream for validation.
 */
package schema.core._0._1.dss.tc.names.oasis;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML InlineXMLType(@urn:oasis:names:tc:dss:1.0:core:schema).
 *
 * This is a complex type.
 */
public interface InlineXMLType extends XmlObject
{
    /**
     * Resolved when the interface is first initialised: the named type system is loaded through
     * this interface's own class loader, and the handle selects this complex type inside it. Each
     * Factory method passes this value so the loader knows which schema type to build or to check
     * input against.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(InlineXMLType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("inlinexmltypebbeftype");
    
    /**
     * Gets the "IgnorePIs" attribute
     */
    boolean getIgnorePIs();
    
    /**
     * Gets (as xml) the "IgnorePIs" attribute
     */
    XmlBoolean xgetIgnorePIs();
    
    /**
     * True if has "IgnorePIs" attribute
     */
    boolean isSetIgnorePIs();
    
    /**
     * Sets the "IgnorePIs" attribute
     */
    void setIgnorePIs(boolean ignorePIs);
    
    /**
     * Sets (as xml) the "IgnorePIs" attribute
     */
    void xsetIgnorePIs(XmlBoolean ignorePIs);
    
    /**
     * Unsets the "IgnorePIs" attribute
     */
    void unsetIgnorePIs();
    
    /**
     * Gets the "IgnoreComments" attribute
     */
    boolean getIgnoreComments();
    
    /**
     * Gets (as xml) the "IgnoreComments" attribute
     */
    XmlBoolean xgetIgnoreComments();
    
    /**
     * True if has "IgnoreComments" attribute
     */
    boolean isSetIgnoreComments();
    
    /**
     * Sets the "IgnoreComments" attribute
     */
    void setIgnoreComments(boolean ignoreComments);
    
    /**
     * Sets (as xml) the "IgnoreComments" attribute
     */
    void xsetIgnoreComments(XmlBoolean ignoreComments);
    
    /**
     * Unsets the "IgnoreComments" attribute
     */
    void unsetIgnoreComments();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * A fresh instance has neither attribute present, so both isSet methods return false until
         * a setter or xsetter runs, and unset puts an attribute back into that state.
         */
        public static schema.core._0._1.dss.tc.names.oasis.InlineXMLType newInstance() {
          // The loader is looked up from the calling thread's context class loader on every call,
          // whereas type was resolved through this interface's own class loader.
          return (schema.core._0._1.dss.tc.names.oasis.InlineXMLType) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        public static schema.core._0._1.dss.tc.names.oasis.InlineXMLType newInstance(XmlOptions options) {
          // Same as the no-argument form apart from the caller's options; passing null makes the
          // two calls identical, since the form above forwards null.
          return (schema.core._0._1.dss.tc.names.oasis.InlineXMLType) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static schema.core._0._1.dss.tc.names.oasis.InlineXMLType parse(java.lang.String xmlAsString) throws XmlException {
          // Parses the complete string as XML and binds it to this type; malformed XML is reported
          // as XmlException, and only that exception is declared because the text is already in
          // memory.
          return (schema.core._0._1.dss.tc.names.oasis.InlineXMLType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        public static schema.core._0._1.dss.tc.names.oasis.InlineXMLType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          // Options are forwarded unchanged to the loader, so they apply to this one parse only.
          return (schema.core._0._1.dss.tc.names.oasis.InlineXMLType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static schema.core._0._1.dss.tc.names.oasis.InlineXMLType parse(File file) throws XmlException, IOException {
          // Opens and reads the file itself; IOException signals a failure to read it and
          // XmlException a failure to parse what was read.
          return (schema.core._0._1.dss.tc.names.oasis.InlineXMLType) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        public static schema.core._0._1.dss.tc.names.oasis.InlineXMLType parse(File file, XmlOptions options) throws XmlException, IOException {
          return (schema.core._0._1.dss.tc.names.oasis.InlineXMLType) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        public static schema.core._0._1.dss.tc.names.oasis.InlineXMLType parse(URL u) throws XmlException, IOException {
          // Fetches the URL's content before parsing, so the same two exception kinds apply as for
          // a file, with network errors arriving as IOException.
          return (schema.core._0._1.dss.tc.names.oasis.InlineXMLType) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        public static schema.core._0._1.dss.tc.names.oasis.InlineXMLType parse(URL u, XmlOptions options) throws XmlException, IOException {
          return (schema.core._0._1.dss.tc.names.oasis.InlineXMLType) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        public static schema.core._0._1.dss.tc.names.oasis.InlineXMLType parse(InputStream is) throws XmlException, IOException {
          // Parses raw bytes, leaving the XML parser to work out the character encoding from the
          // content.
          return (schema.core._0._1.dss.tc.names.oasis.InlineXMLType) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        public static schema.core._0._1.dss.tc.names.oasis.InlineXMLType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (schema.core._0._1.dss.tc.names.oasis.InlineXMLType) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        public static schema.core._0._1.dss.tc.names.oasis.InlineXMLType parse(Reader r) throws XmlException, IOException {
          // Parses characters the Reader has already decoded, so an encoding named in the XML
          // declaration does not change how the text is decoded.
          return (schema.core._0._1.dss.tc.names.oasis.InlineXMLType) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        public static schema.core._0._1.dss.tc.names.oasis.InlineXMLType parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (schema.core._0._1.dss.tc.names.oasis.InlineXMLType) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        public static schema.core._0._1.dss.tc.names.oasis.InlineXMLType parse(XMLStreamReader sr) throws XmlException {
          // Builds the instance from the events of a StAX reader instead of raw text and declares
          // only XmlException.
          return (schema.core._0._1.dss.tc.names.oasis.InlineXMLType) XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        public static schema.core._0._1.dss.tc.names.oasis.InlineXMLType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (schema.core._0._1.dss.tc.names.oasis.InlineXMLType) XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        public static schema.core._0._1.dss.tc.names.oasis.InlineXMLType parse(Node node) throws XmlException {
          // Builds the instance from an existing DOM node rather than from serialised text.
          return (schema.core._0._1.dss.tc.names.oasis.InlineXMLType) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        public static schema.core._0._1.dss.tc.names.oasis.InlineXMLType parse(Node node, XmlOptions options) throws XmlException {
          return (schema.core._0._1.dss.tc.names.oasis.InlineXMLType) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        public static schema.core._0._1.dss.tc.names.oasis.InlineXMLType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Reads the XmlBeans XMLInputStream event stream; failures while reading that stream
          // surface as XMLStreamException alongside XmlException.
          return (schema.core._0._1.dss.tc.names.oasis.InlineXMLType) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        public static schema.core._0._1.dss.tc.names.oasis.InlineXMLType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (schema.core._0._1.dss.tc.names.oasis.InlineXMLType) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Returns a wrapped stream whose events are checked against this type as the caller
          // reads them, rather than a bound instance.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          // Options form of the validating wrapper above; null here matches that form exactly.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
