/*
 * Models the content of a signature-object element: optional Signature, Timestamp,
 * Base64Signature, SignaturePtr and Other children, plus an optional SchemaRefs attribute holding
 * ID references. Each optional child follows one pattern: isSet reports presence, get reads, set
 * replaces, addNew creates an empty child for the caller to fill, and unset removes it, so callers
 * should check isSet before relying on get. SchemaRefs is exposed both as a plain List and,
 * through xget and xset, as an XmlIDREFS value. The nested Other wraps a single X509Data element,
 * and both Factories create instances through the context type loader using the matching type
 * field.
 */
package schema.core._0._1.dss.tc.names.oasis;

import org.w3.www._2000._09.xmldsig.SignatureType;
import org.w3.www._2000._09.xmldsig.X509DataType;

/**
 * An XML SignatureObjectType(@urn:oasis:names:tc:dss:1.0:core:schema).
 *
 * This is a complex type.
 */
public interface SignatureObjectType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once at interface initialisation through this interface's class loader; all of the
     * outer Factory methods pass it on, so it fixes which schema type is created or expected when
     * parsing.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SignatureObjectType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("signatureobjecttype5436type");
    
    /**
     * Gets the "Signature" element
     */
    SignatureType getSignature();
    
    /**
     * True if has "Signature" element
     */
    boolean isSetSignature();
    
    /**
     * Sets the "Signature" element
     */
    void setSignature(SignatureType signature);
    
    /**
     * Appends and returns a new empty "Signature" element
     */
    SignatureType addNewSignature();
    
    /**
     * Unsets the "Signature" element
     */
    void unsetSignature();
    
    /**
     * Gets the "Timestamp" element
     */
    TimestampDocument.Timestamp getTimestamp();
    
    /**
     * True if has "Timestamp" element
     */
    boolean isSetTimestamp();
    
    /**
     * Sets the "Timestamp" element
     */
    void setTimestamp(TimestampDocument.Timestamp timestamp);
    
    /**
     * Appends and returns a new empty "Timestamp" element
     */
    TimestampDocument.Timestamp addNewTimestamp();
    
    /**
     * Unsets the "Timestamp" element
     */
    void unsetTimestamp();
    
    /**
     * Gets the "Base64Signature" element
     */
    Base64SignatureDocument.Base64Signature getBase64Signature();
    
    /**
     * True if has "Base64Signature" element
     */
    boolean isSetBase64Signature();
    
    /**
     * Sets the "Base64Signature" element
     */
    void setBase64Signature(Base64SignatureDocument.Base64Signature base64Signature);
    
    /**
     * Appends and returns a new empty "Base64Signature" element
     */
    Base64SignatureDocument.Base64Signature addNewBase64Signature();
    
    /**
     * Unsets the "Base64Signature" element
     */
    void unsetBase64Signature();
    
    /**
     * Gets the "SignaturePtr" element
     */
    SignaturePtrDocument.SignaturePtr getSignaturePtr();
    
    /**
     * True if has "SignaturePtr" element
     */
    boolean isSetSignaturePtr();
    
    /**
     * Sets the "SignaturePtr" element
     */
    void setSignaturePtr(SignaturePtrDocument.SignaturePtr signaturePtr);
    
    /**
     * Appends and returns a new empty "SignaturePtr" element
     */
    SignaturePtrDocument.SignaturePtr addNewSignaturePtr();
    
    /**
     * Unsets the "SignaturePtr" element
     */
    void unsetSignaturePtr();
    
    /**
     * Gets the "Other" element
     */
    SignatureObjectType.Other getOther();
    
    /**
     * True if has "Other" element
     */
    boolean isSetOther();
    
    /**
     * Sets the "Other" element
     */
    void setOther(SignatureObjectType.Other other);
    
    /**
     * Appends and returns a new empty "Other" element
     */
    SignatureObjectType.Other addNewOther();
    
    /**
     * Unsets the "Other" element
     */
    void unsetOther();
    
    /**
     * Gets the "SchemaRefs" attribute
     */
    java.util.List getSchemaRefs();
    
    /**
     * Gets (as xml) the "SchemaRefs" attribute
     */
    org.apache.xmlbeans.XmlIDREFS xgetSchemaRefs();
    
    /**
     * True if has "SchemaRefs" attribute
     */
    boolean isSetSchemaRefs();
    
    /**
     * Sets the "SchemaRefs" attribute
     */
    void setSchemaRefs(java.util.List schemaRefs);
    
    /**
     * Sets (as xml) the "SchemaRefs" attribute
     */
    void xsetSchemaRefs(org.apache.xmlbeans.XmlIDREFS schemaRefs);
    
    /**
     * Unsets the "SchemaRefs" attribute
     */
    void unsetSchemaRefs();
    
    /**
     * An XML Other(@urn:oasis:names:tc:dss:1.0:core:schema).
     *
     * This is a complex type.
     */
    public interface Other extends org.apache.xmlbeans.XmlObject
    {
        /**
         * Holds the SchemaType for the nested Other element, resolved separately from the outer
         * type because Other has its own type in the same type system; Other.Factory passes this
         * value so new instances get the Other type and not the outer one.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Other.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("other6c5aelemtype");
        
        /**
         * Gets the "X509Data" element
         */
        X509DataType getX509Data();
        
        /**
         * Sets the "X509Data" element
         */
        void setX509Data(X509DataType x509Data);
        
        /**
         * Appends and returns a new empty "X509Data" element
         */
        X509DataType addNewX509Data();
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Creates a detached, empty Other with no X509Data; callers then fill it with
             * addNewX509Data() and attach it with setOther(), or call addNewOther() on a parent
             * instead so the new child is created in place.
             */
            public static schema.core._0._1.dss.tc.names.oasis.SignatureObjectType.Other newInstance() {
              return (schema.core._0._1.dss.tc.names.oasis.SignatureObjectType.Other) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( schema.core._0._1.dss.tc.names.oasis.SignatureObjectType.Other.type, null );
            }
            
            /**
             * Same as the plain Other constructor, with options handed to the loader for setting
             * up the new store.
             */
            public static schema.core._0._1.dss.tc.names.oasis.SignatureObjectType.Other newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (schema.core._0._1.dss.tc.names.oasis.SignatureObjectType.Other) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( schema.core._0._1.dss.tc.names.oasis.SignatureObjectType.Other.type, options );
            }
            
            /**
             * Other.Factory offers only creation, no parse overloads, and its private constructor
             * makes it a holder for static methods only.
             */
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty instance in which every isSet check returns false until the children or
         * the SchemaRefs attribute are added.
         */
        public static schema.core._0._1.dss.tc.names.oasis.SignatureObjectType newInstance() {
          return (schema.core._0._1.dss.tc.names.oasis.SignatureObjectType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( schema.core._0._1.dss.tc.names.oasis.SignatureObjectType.type, null );
        }
        
        /**
         * Empty creation with caller options forwarded to the loader.
         */
        public static schema.core._0._1.dss.tc.names.oasis.SignatureObjectType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (schema.core._0._1.dss.tc.names.oasis.SignatureObjectType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( schema.core._0._1.dss.tc.names.oasis.SignatureObjectType.type, options );
        }
        
        /**
         * Parses XML text into this type; unparsable text or content that cannot be typed this way
         * ends in XmlException.
         */
        public static schema.core._0._1.dss.tc.names.oasis.SignatureObjectType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          return (schema.core._0._1.dss.tc.names.oasis.SignatureObjectType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, schema.core._0._1.dss.tc.names.oasis.SignatureObjectType.type, null );
        }
        
        /**
         * String parse with options forwarded, for callers that need non-default parsing.
         */
        public static schema.core._0._1.dss.tc.names.oasis.SignatureObjectType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (schema.core._0._1.dss.tc.names.oasis.SignatureObjectType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, schema.core._0._1.dss.tc.names.oasis.SignatureObjectType.type, options );
        }
        
        /**
         * Reads and parses a file; read failures give IOException and bad XML gives XmlException.
         */
        public static schema.core._0._1.dss.tc.names.oasis.SignatureObjectType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (schema.core._0._1.dss.tc.names.oasis.SignatureObjectType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, schema.core._0._1.dss.tc.names.oasis.SignatureObjectType.type, null );
        }
        
        /**
         * File parse with options; null here acts like the single-argument form.
         */
        public static schema.core._0._1.dss.tc.names.oasis.SignatureObjectType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (schema.core._0._1.dss.tc.names.oasis.SignatureObjectType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, schema.core._0._1.dss.tc.names.oasis.SignatureObjectType.type, options );
        }
        
        /**
         * Retrieves the content from a URL before parsing, so access failures come back as
         * IOException.
         */
        public static schema.core._0._1.dss.tc.names.oasis.SignatureObjectType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (schema.core._0._1.dss.tc.names.oasis.SignatureObjectType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, schema.core._0._1.dss.tc.names.oasis.SignatureObjectType.type, null );
        }
        
        /**
         * URL parse with caller options.
         */
        public static schema.core._0._1.dss.tc.names.oasis.SignatureObjectType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (schema.core._0._1.dss.tc.names.oasis.SignatureObjectType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, schema.core._0._1.dss.tc.names.oasis.SignatureObjectType.type, options );
        }
        
        /**
         * Parses a caller-supplied byte stream and leaves character decoding to the XML parser.
         */
        public static schema.core._0._1.dss.tc.names.oasis.SignatureObjectType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (schema.core._0._1.dss.tc.names.oasis.SignatureObjectType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, schema.core._0._1.dss.tc.names.oasis.SignatureObjectType.type, null );
        }
        
        /**
         * Byte-stream parse with options passed through.
         */
        public static schema.core._0._1.dss.tc.names.oasis.SignatureObjectType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (schema.core._0._1.dss.tc.names.oasis.SignatureObjectType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, schema.core._0._1.dss.tc.names.oasis.SignatureObjectType.type, options );
        }
        
        /**
         * Parses characters from a Reader that have already been decoded.
         */
        public static schema.core._0._1.dss.tc.names.oasis.SignatureObjectType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (schema.core._0._1.dss.tc.names.oasis.SignatureObjectType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, schema.core._0._1.dss.tc.names.oasis.SignatureObjectType.type, null );
        }
        
        /**
         * Reader parse with options forwarded.
         */
        public static schema.core._0._1.dss.tc.names.oasis.SignatureObjectType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (schema.core._0._1.dss.tc.names.oasis.SignatureObjectType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, schema.core._0._1.dss.tc.names.oasis.SignatureObjectType.type, options );
        }
        
        /**
         * Builds the instance from a StAX reader, with only XmlException declared.
         */
        public static schema.core._0._1.dss.tc.names.oasis.SignatureObjectType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (schema.core._0._1.dss.tc.names.oasis.SignatureObjectType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, schema.core._0._1.dss.tc.names.oasis.SignatureObjectType.type, null );
        }
        
        /**
         * StAX parse with caller options.
         */
        public static schema.core._0._1.dss.tc.names.oasis.SignatureObjectType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (schema.core._0._1.dss.tc.names.oasis.SignatureObjectType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, schema.core._0._1.dss.tc.names.oasis.SignatureObjectType.type, options );
        }
        
        /**
         * Uses an existing DOM node as the source instead of serialised text.
         */
        public static schema.core._0._1.dss.tc.names.oasis.SignatureObjectType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (schema.core._0._1.dss.tc.names.oasis.SignatureObjectType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, schema.core._0._1.dss.tc.names.oasis.SignatureObjectType.type, null );
        }
        
        /**
         * DOM parse with options handed to the loader.
         */
        public static schema.core._0._1.dss.tc.names.oasis.SignatureObjectType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (schema.core._0._1.dss.tc.names.oasis.SignatureObjectType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, schema.core._0._1.dss.tc.names.oasis.SignatureObjectType.type, options );
        }
        
        /**
         * Parses from the XMLBeans XMLInputStream, which can also throw its own
         * XMLStreamException.
         */
        public static schema.core._0._1.dss.tc.names.oasis.SignatureObjectType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (schema.core._0._1.dss.tc.names.oasis.SignatureObjectType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, schema.core._0._1.dss.tc.names.oasis.SignatureObjectType.type, null );
        }
        
        /**
         * XMLInputStream parse with options.
         */
        public static schema.core._0._1.dss.tc.names.oasis.SignatureObjectType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (schema.core._0._1.dss.tc.names.oasis.SignatureObjectType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, schema.core._0._1.dss.tc.names.oasis.SignatureObjectType.type, options );
        }
        
        /**
         * Returns a stream that checks events against this type as they pass through; the caller
         * reads from it instead of getting a SignatureObjectType.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, schema.core._0._1.dss.tc.names.oasis.SignatureObjectType.type, null );
        }
        
        /**
         * Validating wrapper with options forwarded to the loader.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, schema.core._0._1.dss.tc.names.oasis.SignatureObjectType.type, options );
        }
        
        /**
         * The private constructor keeps the outer Factory a holder for static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
