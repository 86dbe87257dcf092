/*
 * Models the common shape of a request: two optional child elements, OptionalInputs and
 * InputDocuments, and two optional attributes, RequestID typed as a string and Profile typed as an
 * anyURI. Each of the four parts has a getter, an isSet test, a setter and an unset method. The
 * attributes also have x-prefixed forms that read and write the XML-typed value rather than a
 * plain String. The elements have addNew methods that create an empty child in place, to be filled
 * through the returned object. Callers create or parse an instance through Factory and then test
 * presence with isSet before relying on a getter, since any of the four parts may be absent.
 */
package schema.core._0._1.dss.tc.names.oasis;

import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlAnyURI;
import org.apache.xmlbeans.XmlString;

/**
 * An XML RequestBaseType(@urn:oasis:names:tc:dss:1.0:core:schema).
 *
 * This is a complex type.
 */
public interface RequestBaseType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Looked up in the same named type system as the other types in this package, with this type's
     * own handle. Every Factory method passes it to the context loader, so a failed lookup shows
     * up on first use of any of them.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(RequestBaseType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("requestbasetype192dtype");
    
    /**
     * Gets the "OptionalInputs" element
     */
    OptionalInputsDocument.OptionalInputs getOptionalInputs();
    
    /**
     * True if has "OptionalInputs" element
     */
    boolean isSetOptionalInputs();
    
    /**
     * Sets the "OptionalInputs" element
     */
    void setOptionalInputs(OptionalInputsDocument.OptionalInputs optionalInputs);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "OptionalInputs" element
     */
    OptionalInputsDocument.OptionalInputs addNewOptionalInputs();
    
    /**
     * Unsets the "OptionalInputs" element
     */
    void unsetOptionalInputs();
    
    /**
     * Gets the "InputDocuments" element
     */
    InputDocumentsDocument.InputDocuments getInputDocuments();
    
    /**
     * True if has "InputDocuments" element
     */
    boolean isSetInputDocuments();
    
    /**
     * Sets the "InputDocuments" element
     */
    void setInputDocuments(InputDocumentsDocument.InputDocuments inputDocuments);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "InputDocuments" element
     */
    InputDocumentsDocument.InputDocuments addNewInputDocuments();
    
    /**
     * Unsets the "InputDocuments" element
     */
    void unsetInputDocuments();
    
    /**
     * Gets the "RequestID" attribute
     */
    String getRequestID();
    
    /**
     * Gets (as xml) the "RequestID" attribute
     */
    XmlString xgetRequestID();
    
    /**
     * True if has "RequestID" attribute
     */
    boolean isSetRequestID();
    
    /**
     * Sets the "RequestID" attribute
     */
    void setRequestID(String requestID);
    
    /**
     * Sets (as xml) the "RequestID" attribute
     */
    void xsetRequestID(XmlString requestID);
    
    /**
     * Unsets the "RequestID" attribute
     */
    void unsetRequestID();
    
    /**
     * Gets the "Profile" attribute
     */
    String getProfile();
    
    /**
     * Gets (as xml) the "Profile" attribute
     */
    XmlAnyURI xgetProfile();
    
    /**
     * True if has "Profile" attribute
     */
    boolean isSetProfile();
    
    /**
     * Sets the "Profile" attribute
     */
    void setProfile(String profile);
    
    /**
     * Sets (as xml) the "Profile" attribute
     */
    void xsetProfile(XmlAnyURI profile);
    
    /**
     * Unsets the "Profile" attribute
     */
    void unsetProfile();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an instance with none of the four parts present, so every isSet method reports
         * false until a setter or addNew method runs.
         */
        public static schema.core._0._1.dss.tc.names.oasis.RequestBaseType newInstance() {
          // The cast narrows the loader's XmlObject result and holds because the loader was given
          // this type.
          return (schema.core._0._1.dss.tc.names.oasis.RequestBaseType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( schema.core._0._1.dss.tc.names.oasis.RequestBaseType.type, null );
        }
        
        /**
         * Same as newInstance() with options applied to the new instance. Null means defaults.
         */
        public static schema.core._0._1.dss.tc.names.oasis.RequestBaseType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (schema.core._0._1.dss.tc.names.oasis.RequestBaseType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( schema.core._0._1.dss.tc.names.oasis.RequestBaseType.type, options );
        }
        
        /**
         * Parses XML text held in a string and returns it typed as this request shape. The
         * optional parts present in the text become visible through the isSet methods, and
         * unparseable text raises XmlException.
         */
        public static schema.core._0._1.dss.tc.names.oasis.RequestBaseType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          return (schema.core._0._1.dss.tc.names.oasis.RequestBaseType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, schema.core._0._1.dss.tc.names.oasis.RequestBaseType.type, null );
        }
        
        /**
         * The options control how the text is loaded, for example stripping whitespace or
         * comments. Null matches the one-argument form.
         */
        public static schema.core._0._1.dss.tc.names.oasis.RequestBaseType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (schema.core._0._1.dss.tc.names.oasis.RequestBaseType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, schema.core._0._1.dss.tc.names.oasis.RequestBaseType.type, options );
        }
        
        /**
         * Reads the request from a file. IOException means the file could not be read, and
         * XmlException means the XML in it was not acceptable.
         */
        public static schema.core._0._1.dss.tc.names.oasis.RequestBaseType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (schema.core._0._1.dss.tc.names.oasis.RequestBaseType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, schema.core._0._1.dss.tc.names.oasis.RequestBaseType.type, null );
        }
        
        /**
         * Options variant of the file form, with null meaning defaults.
         */
        public static schema.core._0._1.dss.tc.names.oasis.RequestBaseType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (schema.core._0._1.dss.tc.names.oasis.RequestBaseType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, schema.core._0._1.dss.tc.names.oasis.RequestBaseType.type, options );
        }
        
        /**
         * Retrieves the URL's content before parsing, so this call can wait on or fail from remote
         * or archive access.
         */
        public static schema.core._0._1.dss.tc.names.oasis.RequestBaseType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (schema.core._0._1.dss.tc.names.oasis.RequestBaseType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, schema.core._0._1.dss.tc.names.oasis.RequestBaseType.type, null );
        }
        
        /**
         * Options variant of the URL form.
         */
        public static schema.core._0._1.dss.tc.names.oasis.RequestBaseType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (schema.core._0._1.dss.tc.names.oasis.RequestBaseType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, schema.core._0._1.dss.tc.names.oasis.RequestBaseType.type, options );
        }
        
        /**
         * Takes raw bytes, so the encoding is taken from the document's declaration or byte-order
         * mark, not from the platform default.
         */
        public static schema.core._0._1.dss.tc.names.oasis.RequestBaseType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (schema.core._0._1.dss.tc.names.oasis.RequestBaseType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, schema.core._0._1.dss.tc.names.oasis.RequestBaseType.type, null );
        }
        
        /**
         * Options variant of the byte-stream form.
         */
        public static schema.core._0._1.dss.tc.names.oasis.RequestBaseType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (schema.core._0._1.dss.tc.names.oasis.RequestBaseType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, schema.core._0._1.dss.tc.names.oasis.RequestBaseType.type, options );
        }
        
        /**
         * Takes characters the Reader has already decoded, so the encoding named in the XML
         * declaration does not affect decoding.
         */
        public static schema.core._0._1.dss.tc.names.oasis.RequestBaseType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (schema.core._0._1.dss.tc.names.oasis.RequestBaseType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, schema.core._0._1.dss.tc.names.oasis.RequestBaseType.type, null );
        }
        
        /**
         * Options variant of the Reader form.
         */
        public static schema.core._0._1.dss.tc.names.oasis.RequestBaseType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (schema.core._0._1.dss.tc.names.oasis.RequestBaseType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, schema.core._0._1.dss.tc.names.oasis.RequestBaseType.type, options );
        }
        
        /**
         * Builds the request from StAX events pulled from the reader. Only XmlException is
         * declared here.
         */
        public static schema.core._0._1.dss.tc.names.oasis.RequestBaseType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (schema.core._0._1.dss.tc.names.oasis.RequestBaseType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, schema.core._0._1.dss.tc.names.oasis.RequestBaseType.type, null );
        }
        
        /**
         * Options variant of the StAX form.
         */
        public static schema.core._0._1.dss.tc.names.oasis.RequestBaseType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (schema.core._0._1.dss.tc.names.oasis.RequestBaseType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, schema.core._0._1.dss.tc.names.oasis.RequestBaseType.type, options );
        }
        
        /**
         * Builds the request from a DOM node already in memory, so a caller holding a DOM tree can
         * skip writing it out as text.
         */
        public static schema.core._0._1.dss.tc.names.oasis.RequestBaseType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (schema.core._0._1.dss.tc.names.oasis.RequestBaseType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, schema.core._0._1.dss.tc.names.oasis.RequestBaseType.type, null );
        }
        
        /**
         * Options variant of the DOM form, with null behaving like the one-argument call.
         */
        public static schema.core._0._1.dss.tc.names.oasis.RequestBaseType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (schema.core._0._1.dss.tc.names.oasis.RequestBaseType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, schema.core._0._1.dss.tc.names.oasis.RequestBaseType.type, options );
        }
        
        /**
         * Parses from an XmlBeans XMLInputStream. Faults in the stream itself appear as
         * XMLStreamException, separately from XmlException.
         */
        public static schema.core._0._1.dss.tc.names.oasis.RequestBaseType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (schema.core._0._1.dss.tc.names.oasis.RequestBaseType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, schema.core._0._1.dss.tc.names.oasis.RequestBaseType.type, null );
        }
        
        /**
         * Options variant of the XMLInputStream form.
         */
        public static schema.core._0._1.dss.tc.names.oasis.RequestBaseType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (schema.core._0._1.dss.tc.names.oasis.RequestBaseType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, schema.core._0._1.dss.tc.names.oasis.RequestBaseType.type, options );
        }
        
        /**
         * Returns a wrapped stream rather than a parsed request. Events read through the wrapper
         * are checked against this type as they pass, so invalid content is caught during reading.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, schema.core._0._1.dss.tc.names.oasis.RequestBaseType.type, null );
        }
        
        /**
         * Options variant of the validating wrapper. Null matches the one-argument form.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, schema.core._0._1.dss.tc.names.oasis.RequestBaseType.type, options );
        }
        
        /**
         * Being final with only this private constructor, the class cannot be created or extended,
         * so callers reach its methods statically.
         */
        private Factory() { } // No instance of this class allowed
    }
}
