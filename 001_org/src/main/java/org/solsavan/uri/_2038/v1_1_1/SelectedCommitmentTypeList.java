/*
 * Binds a schema complex type that holds one selected-commitment child, so it can be read and
 * built as a Java object through Apache XMLBeans. The static type field resolves the schema
 * descriptor once, when the interface is first initialized. Every Factory method passes that same
 * descriptor to the XMLBeans context type loader, so new and parsed instances carry the same type.
 * Callers get an instance from Factory, either empty from newInstance or filled from a parse
 * overload. They then read or fill the child through the get, set and addNew accessors, and
 * Factory keeps no state between calls.
 */
package org.solsavan.uri._2038.v1_1_1;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * Extending XmlObject gives every instance the library's general operations, such as validation,
 * copying and saving, alongside the typed accessors declared here.
 */
public interface SelectedCommitmentTypeList extends XmlObject
{
    /**
     * Finds the named type system through this interface's own class loader, then resolves this
     * type's handle inside it. If that lookup fails, the error is raised while the interface
     * initializes, so it shows up at the first Factory call or the first read of this field.
     * Factory then works through the context type loader, which follows the calling thread's
     * context class loader rather than this one.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SelectedCommitmentTypeList.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("selectedcommitmenttypelist1cc5type");
    
    /**
     * As with XMLBeans element getters, an absent child gives null rather than an exception, so
     * code reading parsed input should check for it.
     */
    org.solsavan.uri._2038.v1_1_1.SelectedCommitmentType getSelCommitmentType();
    
    /**
     * Puts the given value in as the child element, and adds that element when the instance has
     * none yet.
     */
    void setSelCommitmentType(org.solsavan.uri._2038.v1_1_1.SelectedCommitmentType selCommitmentType);
    
    /**
     * Adds an empty child of the element type and returns it, so callers can fill it in place
     * instead of building a separate object for the setter.
     */
    org.solsavan.uri._2038.v1_1_1.SelectedCommitmentType addNewSelCommitmentType();
    
    /**
     * Each pair of overloads differs only in XmlOptions; the form without options passes null, and
     * the loader then applies its defaults.
     */
    public static final class Factory
    {
        public static org.solsavan.uri._2038.v1_1_1.SelectedCommitmentTypeList newInstance() {
          // The returned instance has its child unset until the setter or addNew fills it.
          return (org.solsavan.uri._2038.v1_1_1.SelectedCommitmentTypeList) XmlBeans.getContextTypeLoader().newInstance( org.solsavan.uri._2038.v1_1_1.SelectedCommitmentTypeList.type, null );
        }
        
        public static org.solsavan.uri._2038.v1_1_1.SelectedCommitmentTypeList newInstance(XmlOptions options) {
          return (org.solsavan.uri._2038.v1_1_1.SelectedCommitmentTypeList) XmlBeans.getContextTypeLoader().newInstance( org.solsavan.uri._2038.v1_1_1.SelectedCommitmentTypeList.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static org.solsavan.uri._2038.v1_1_1.SelectedCommitmentTypeList parse(java.lang.String xmlAsString) throws XmlException {
          // Treats the whole string as XML text and types the result as type; malformed input
          // raises XmlException instead of returning null.
          return (org.solsavan.uri._2038.v1_1_1.SelectedCommitmentTypeList) XmlBeans.getContextTypeLoader().parse( xmlAsString, org.solsavan.uri._2038.v1_1_1.SelectedCommitmentTypeList.type, null );
        }
        
        public static org.solsavan.uri._2038.v1_1_1.SelectedCommitmentTypeList parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (org.solsavan.uri._2038.v1_1_1.SelectedCommitmentTypeList) XmlBeans.getContextTypeLoader().parse( xmlAsString, org.solsavan.uri._2038.v1_1_1.SelectedCommitmentTypeList.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static org.solsavan.uri._2038.v1_1_1.SelectedCommitmentTypeList parse(java.io.File file) throws XmlException, java.io.IOException {
          // Reads the file from disk, so callers must handle IOException for access problems as
          // well as XmlException for bad content.
          return (org.solsavan.uri._2038.v1_1_1.SelectedCommitmentTypeList) XmlBeans.getContextTypeLoader().parse( file, org.solsavan.uri._2038.v1_1_1.SelectedCommitmentTypeList.type, null );
        }
        
        public static org.solsavan.uri._2038.v1_1_1.SelectedCommitmentTypeList parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
          return (org.solsavan.uri._2038.v1_1_1.SelectedCommitmentTypeList) XmlBeans.getContextTypeLoader().parse( file, org.solsavan.uri._2038.v1_1_1.SelectedCommitmentTypeList.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static org.solsavan.uri._2038.v1_1_1.SelectedCommitmentTypeList parse(java.net.URL u) throws XmlException, java.io.IOException {
          // Fetches the content behind the URL, so the call can block on network or file access
          // and can fail with IOException.
          return (org.solsavan.uri._2038.v1_1_1.SelectedCommitmentTypeList) XmlBeans.getContextTypeLoader().parse( u, org.solsavan.uri._2038.v1_1_1.SelectedCommitmentTypeList.type, null );
        }
        
        public static org.solsavan.uri._2038.v1_1_1.SelectedCommitmentTypeList parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
          return (org.solsavan.uri._2038.v1_1_1.SelectedCommitmentTypeList) XmlBeans.getContextTypeLoader().parse( u, org.solsavan.uri._2038.v1_1_1.SelectedCommitmentTypeList.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static org.solsavan.uri._2038.v1_1_1.SelectedCommitmentTypeList parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          // Takes raw bytes, leaving the parser to work out the character encoding from the
          // content itself.
          return (org.solsavan.uri._2038.v1_1_1.SelectedCommitmentTypeList) XmlBeans.getContextTypeLoader().parse( is, org.solsavan.uri._2038.v1_1_1.SelectedCommitmentTypeList.type, null );
        }
        
        public static org.solsavan.uri._2038.v1_1_1.SelectedCommitmentTypeList parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          return (org.solsavan.uri._2038.v1_1_1.SelectedCommitmentTypeList) XmlBeans.getContextTypeLoader().parse( is, org.solsavan.uri._2038.v1_1_1.SelectedCommitmentTypeList.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static org.solsavan.uri._2038.v1_1_1.SelectedCommitmentTypeList parse(java.io.Reader r) throws XmlException, java.io.IOException {
          // Takes characters that are already decoded, so an encoding named in the XML declaration
          // plays no part in reading them.
          return (org.solsavan.uri._2038.v1_1_1.SelectedCommitmentTypeList) XmlBeans.getContextTypeLoader().parse( r, org.solsavan.uri._2038.v1_1_1.SelectedCommitmentTypeList.type, null );
        }
        
        public static org.solsavan.uri._2038.v1_1_1.SelectedCommitmentTypeList parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          return (org.solsavan.uri._2038.v1_1_1.SelectedCommitmentTypeList) XmlBeans.getContextTypeLoader().parse( r, org.solsavan.uri._2038.v1_1_1.SelectedCommitmentTypeList.type, options );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static org.solsavan.uri._2038.v1_1_1.SelectedCommitmentTypeList parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          // Consumes events from the given StAX reader instead of raw text.
          return (org.solsavan.uri._2038.v1_1_1.SelectedCommitmentTypeList) XmlBeans.getContextTypeLoader().parse( sr, org.solsavan.uri._2038.v1_1_1.SelectedCommitmentTypeList.type, null );
        }
        
        public static org.solsavan.uri._2038.v1_1_1.SelectedCommitmentTypeList parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (org.solsavan.uri._2038.v1_1_1.SelectedCommitmentTypeList) XmlBeans.getContextTypeLoader().parse( sr, org.solsavan.uri._2038.v1_1_1.SelectedCommitmentTypeList.type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static org.solsavan.uri._2038.v1_1_1.SelectedCommitmentTypeList parse(org.w3c.dom.Node node) throws XmlException {
          // Builds the instance from an existing DOM node, without turning it back into text
          // first.
          return (org.solsavan.uri._2038.v1_1_1.SelectedCommitmentTypeList) XmlBeans.getContextTypeLoader().parse( node, org.solsavan.uri._2038.v1_1_1.SelectedCommitmentTypeList.type, null );
        }
        
        public static org.solsavan.uri._2038.v1_1_1.SelectedCommitmentTypeList parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (org.solsavan.uri._2038.v1_1_1.SelectedCommitmentTypeList) XmlBeans.getContextTypeLoader().parse( node, org.solsavan.uri._2038.v1_1_1.SelectedCommitmentTypeList.type, options );
        }
        
        public static org.solsavan.uri._2038.v1_1_1.SelectedCommitmentTypeList parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Uses XMLBeans' own event stream type, which is separate from the javax.xml.stream
          // reader overloads above.
          return (org.solsavan.uri._2038.v1_1_1.SelectedCommitmentTypeList) XmlBeans.getContextTypeLoader().parse( xis, org.solsavan.uri._2038.v1_1_1.SelectedCommitmentTypeList.type, null );
        }
        
        public static org.solsavan.uri._2038.v1_1_1.SelectedCommitmentTypeList parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (org.solsavan.uri._2038.v1_1_1.SelectedCommitmentTypeList) XmlBeans.getContextTypeLoader().parse( xis, org.solsavan.uri._2038.v1_1_1.SelectedCommitmentTypeList.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Builds no object tree; the returned stream checks events against type as the caller
          // reads them.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.solsavan.uri._2038.v1_1_1.SelectedCommitmentTypeList.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.solsavan.uri._2038.v1_1_1.SelectedCommitmentTypeList.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
