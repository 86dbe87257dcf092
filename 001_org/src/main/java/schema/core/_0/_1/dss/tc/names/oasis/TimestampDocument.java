package schema.core._0._1.dss.tc.names.oasis;

/**
 * An XML Timestamp(@urn:oasis:names:tc:dss:1.0:core:schema).
 *
 * This is a document type.
 *
 * This is a complex type.
 */
public interface TimestampDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when the interface is first initialized, from the compiled type system found
     * through this interface's own class loader. If that type system is not on the same class
     * path, or the handle no longer names a type in it, initialization fails and every use of the
     * interface fails with it. This is the document type, whose single root element is Timestamp.
     * The element's content has its own type in the nested interface.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TimestampDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("timestamp6ec1doctype");
    
    /**
     * Gets the "Timestamp" element
     */
    schema.core._0._1.dss.tc.names.oasis.TimestampDocument.Timestamp getTimestamp();
    
    /**
     * Sets the "Timestamp" element
     */
    void setTimestamp(schema.core._0._1.dss.tc.names.oasis.TimestampDocument.Timestamp timestamp);
    
    /**
     * Appends and returns a new empty "Timestamp" element
     */
    schema.core._0._1.dss.tc.names.oasis.TimestampDocument.Timestamp addNewTimestamp();
    
    /**
     * An XML Timestamp(@urn:oasis:names:tc:dss:1.0:core:schema).
     *
     * This is a complex type.
     */
    public interface Timestamp extends org.apache.xmlbeans.XmlObject
    {
        /**
         * Type of the Timestamp element's content, resolved from the same type system as the
         * document type. Signature, RFC3161TimeStampToken and Other each have isSet and unset, so
         * any of them may be absent. Their getters return null when the element is missing, so
         * check isSet before relying on a value.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Timestamp.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("timestamp3c1felemtype");
        
        /**
         * Gets the "Signature" element
         */
        org.w3.www._2000._09.xmldsig.SignatureType getSignature();
        
        /**
         * True if has "Signature" element
         */
        boolean isSetSignature();
        
        /**
         * Sets the "Signature" element
         */
        void setSignature(org.w3.www._2000._09.xmldsig.SignatureType signature);
        
        /**
         * Appends and returns a new empty "Signature" element
         */
        org.w3.www._2000._09.xmldsig.SignatureType addNewSignature();
        
        /**
         * Unsets the "Signature" element
         */
        void unsetSignature();
        
        /**
         * Gets the "RFC3161TimeStampToken" element
         */
        byte[] getRFC3161TimeStampToken();
        
        /**
         * Gets (as xml) the "RFC3161TimeStampToken" element
         */
        org.apache.xmlbeans.XmlBase64Binary xgetRFC3161TimeStampToken();
        
        /**
         * True if has "RFC3161TimeStampToken" element
         */
        boolean isSetRFC3161TimeStampToken();
        
        /**
         * Sets the "RFC3161TimeStampToken" element
         */
        void setRFC3161TimeStampToken(byte[] rfc3161TimeStampToken);
        
        /**
         * Sets (as xml) the "RFC3161TimeStampToken" element
         */
        void xsetRFC3161TimeStampToken(org.apache.xmlbeans.XmlBase64Binary rfc3161TimeStampToken);
        
        /**
         * Unsets the "RFC3161TimeStampToken" element
         */
        void unsetRFC3161TimeStampToken();
        
        /**
         * Gets the "Other" element
         */
        schema.core._0._1.dss.tc.names.oasis.AnyType getOther();
        
        /**
         * True if has "Other" element
         */
        boolean isSetOther();
        
        /**
         * Sets the "Other" element
         */
        void setOther(schema.core._0._1.dss.tc.names.oasis.AnyType other);
        
        /**
         * Appends and returns a new empty "Other" element
         */
        schema.core._0._1.dss.tc.names.oasis.AnyType addNewOther();
        
        /**
         * Unsets the "Other" element
         */
        void unsetOther();
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Creates a Timestamp fragment that is not attached to any document. Null options
             * means library defaults. The instance is built from the resolved type, so the cast
             * matches what the loader creates.
             */
            public static schema.core._0._1.dss.tc.names.oasis.TimestampDocument.Timestamp newInstance() {
              return (schema.core._0._1.dss.tc.names.oasis.TimestampDocument.Timestamp) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( schema.core._0._1.dss.tc.names.oasis.TimestampDocument.Timestamp.type, null ); }
            
            public static schema.core._0._1.dss.tc.names.oasis.TimestampDocument.Timestamp newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (schema.core._0._1.dss.tc.names.oasis.TimestampDocument.Timestamp) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( schema.core._0._1.dss.tc.names.oasis.TimestampDocument.Timestamp.type, options ); }
            
            /**
             * Holds only static methods, and the private constructor prevents instances.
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
         * Creates an empty document with no Timestamp element yet. Call addNewTimestamp to create
         * the root before filling it in.
         */
        public static schema.core._0._1.dss.tc.names.oasis.TimestampDocument newInstance() {
          return (schema.core._0._1.dss.tc.names.oasis.TimestampDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( schema.core._0._1.dss.tc.names.oasis.TimestampDocument.type, null ); }
        
        public static schema.core._0._1.dss.tc.names.oasis.TimestampDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (schema.core._0._1.dss.tc.names.oasis.TimestampDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( schema.core._0._1.dss.tc.names.oasis.TimestampDocument.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static schema.core._0._1.dss.tc.names.oasis.TimestampDocument parse(java.lang.String xmlAsString)
            throws org.apache.xmlbeans.XmlException
          {
            // The loader is given the expected type and rejects input whose root element is not
            // Timestamp with an XmlException. Parsing does not run full schema validation, so call
            // validate on the result when the content must match the schema.
            return (schema.core._0._1.dss.tc.names.oasis.TimestampDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, schema.core._0._1.dss.tc.names.oasis.TimestampDocument.type, null ); }
        
        /** @param xmlAsString the string value to parse */
        public static schema.core._0._1.dss.tc.names.oasis.TimestampDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
          {
            return (schema.core._0._1.dss.tc.names.oasis.TimestampDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, schema.core._0._1.dss.tc.names.oasis.TimestampDocument.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static schema.core._0._1.dss.tc.names.oasis.TimestampDocument parse(java.io.File file)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
          {
            // Gets the same root element check as the string overload. Read failures come as
            // IOException; bad XML or a wrong root comes as XmlException.
            return (schema.core._0._1.dss.tc.names.oasis.TimestampDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, schema.core._0._1.dss.tc.names.oasis.TimestampDocument.type, null ); }
        
        /** @param file the file from which to load an xml document */
        public static schema.core._0._1.dss.tc.names.oasis.TimestampDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
          {
            return (schema.core._0._1.dss.tc.names.oasis.TimestampDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, schema.core._0._1.dss.tc.names.oasis.TimestampDocument.type, options ); }
        
        /** @param u the url from which to load an xml document */
        public static schema.core._0._1.dss.tc.names.oasis.TimestampDocument parse(java.net.URL u)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
          {
            return (schema.core._0._1.dss.tc.names.oasis.TimestampDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, schema.core._0._1.dss.tc.names.oasis.TimestampDocument.type, null ); }
        
        /** @param u the url from which to load an xml document */
        public static schema.core._0._1.dss.tc.names.oasis.TimestampDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
          {
            return (schema.core._0._1.dss.tc.names.oasis.TimestampDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, schema.core._0._1.dss.tc.names.oasis.TimestampDocument.type, options ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static schema.core._0._1.dss.tc.names.oasis.TimestampDocument parse(java.io.InputStream is)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
          {
            // Byte input lets the parser take the character encoding from the XML declaration.
            return (schema.core._0._1.dss.tc.names.oasis.TimestampDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, schema.core._0._1.dss.tc.names.oasis.TimestampDocument.type, null ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static schema.core._0._1.dss.tc.names.oasis.TimestampDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
          {
            return (schema.core._0._1.dss.tc.names.oasis.TimestampDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, schema.core._0._1.dss.tc.names.oasis.TimestampDocument.type, options ); }
        
        /** @param r the Reader from which to load an xml document */
        public static schema.core._0._1.dss.tc.names.oasis.TimestampDocument parse(java.io.Reader r)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
          {
            // Characters from a Reader are already decoded, so an encoding named in the XML
            // declaration is not applied.
            return (schema.core._0._1.dss.tc.names.oasis.TimestampDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, schema.core._0._1.dss.tc.names.oasis.TimestampDocument.type, null ); }
        
        /** @param r the Reader from which to load an xml document */
        public static schema.core._0._1.dss.tc.names.oasis.TimestampDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
          {
            return (schema.core._0._1.dss.tc.names.oasis.TimestampDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, schema.core._0._1.dss.tc.names.oasis.TimestampDocument.type, options ); }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static schema.core._0._1.dss.tc.names.oasis.TimestampDocument parse(javax.xml.stream.XMLStreamReader sr)
            throws org.apache.xmlbeans.XmlException
          {
            // Declares no IOException, so read failures of the stream reader must surface as
            // XmlException.
            return (schema.core._0._1.dss.tc.names.oasis.TimestampDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, schema.core._0._1.dss.tc.names.oasis.TimestampDocument.type, null ); }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static schema.core._0._1.dss.tc.names.oasis.TimestampDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
          {
            return (schema.core._0._1.dss.tc.names.oasis.TimestampDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, schema.core._0._1.dss.tc.names.oasis.TimestampDocument.type, options ); }
        
        /** @param node the Node from which to load an xml document */
        public static schema.core._0._1.dss.tc.names.oasis.TimestampDocument parse(org.w3c.dom.Node node)
            throws org.apache.xmlbeans.XmlException
          {
            return (schema.core._0._1.dss.tc.names.oasis.TimestampDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, schema.core._0._1.dss.tc.names.oasis.TimestampDocument.type, null ); }
        
        /** @param node the Node from which to load an xml document */
        public static schema.core._0._1.dss.tc.names.oasis.TimestampDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
          {
            return (schema.core._0._1.dss.tc.names.oasis.TimestampDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, schema.core._0._1.dss.tc.names.oasis.TimestampDocument.type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static schema.core._0._1.dss.tc.names.oasis.TimestampDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
          {
            // Uses the deprecated XMLInputStream API. The XMLStreamReader overloads read the same
            // document without it.
            return (schema.core._0._1.dss.tc.names.oasis.TimestampDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, schema.core._0._1.dss.tc.names.oasis.TimestampDocument.type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static schema.core._0._1.dss.tc.names.oasis.TimestampDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
          {
            return (schema.core._0._1.dss.tc.names.oasis.TimestampDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, schema.core._0._1.dss.tc.names.oasis.TimestampDocument.type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
          {
            // Wraps the given stream so that events read through it are validated against the
            // Timestamp document type. No object tree is built.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, schema.core._0._1.dss.tc.names.oasis.TimestampDocument.type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
          {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, schema.core._0._1.dss.tc.names.oasis.TimestampDocument.type, options ); }
        
        /**
         * Holds only static methods, and the private constructor prevents instances.
         */
        private Factory() { } // No instance of this class allowed
    }
}
