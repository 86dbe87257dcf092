package schema.core._0._1.dss.tc.names.oasis;

/**
 * An XML TransformedData(@urn:oasis:names:tc:dss:1.0:core:schema).
 *
 * This is a document type.
 *
 * This is a complex type.
 */
public interface TransformedDataDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, at interface initialization, from the type system found through this
     * interface's own class loader. If that type system or the handle is missing, initialization
     * fails. This is the document type whose single root element is TransformedData.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TransformedDataDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("transformeddata54e2doctype");
    
    /**
     * Gets the "TransformedData" element
     */
    schema.core._0._1.dss.tc.names.oasis.TransformedDataDocument.TransformedData getTransformedData();
    
    /**
     * Sets the "TransformedData" element
     */
    void setTransformedData(schema.core._0._1.dss.tc.names.oasis.TransformedDataDocument.TransformedData transformedData);
    
    /**
     * Appends and returns a new empty "TransformedData" element
     */
    schema.core._0._1.dss.tc.names.oasis.TransformedDataDocument.TransformedData addNewTransformedData();
    
    /**
     * An XML TransformedData(@urn:oasis:names:tc:dss:1.0:core:schema).
     *
     * This is a complex type.
     */
    public interface TransformedData extends schema.core._0._1.dss.tc.names.oasis.DocumentBaseType
    {
        /**
         * Content type of the TransformedData element. It extends DocumentBaseType, so the members
         * of that type apply here too, and an instance can be passed wherever DocumentBaseType is
         * expected. Transforms has isSet and unset and may be absent. Base64Data has neither, so
         * it is expected in every instance, and its getter returns null when parsed content lacks
         * it.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TransformedData.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("transformeddata2061elemtype");
        
        /**
         * Gets the "Transforms" element
         */
        org.w3.www._2000._09.xmldsig.TransformsType getTransforms();
        
        /**
         * True if has "Transforms" element
         */
        boolean isSetTransforms();
        
        /**
         * Sets the "Transforms" element
         */
        void setTransforms(org.w3.www._2000._09.xmldsig.TransformsType transforms);
        
        /**
         * Appends and returns a new empty "Transforms" element
         */
        org.w3.www._2000._09.xmldsig.TransformsType addNewTransforms();
        
        /**
         * Unsets the "Transforms" element
         */
        void unsetTransforms();
        
        /**
         * Gets the "Base64Data" element
         */
        schema.core._0._1.dss.tc.names.oasis.Base64DataDocument.Base64Data getBase64Data();
        
        /**
         * Sets the "Base64Data" element
         */
        void setBase64Data(schema.core._0._1.dss.tc.names.oasis.Base64DataDocument.Base64Data base64Data);
        
        /**
         * Appends and returns a new empty "Base64Data" element
         */
        schema.core._0._1.dss.tc.names.oasis.Base64DataDocument.Base64Data addNewBase64Data();
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Creates a TransformedData fragment with no Base64Data yet. Add one with
             * addNewBase64Data before the content matches its type.
             */
            public static schema.core._0._1.dss.tc.names.oasis.TransformedDataDocument.TransformedData newInstance() {
              return (schema.core._0._1.dss.tc.names.oasis.TransformedDataDocument.TransformedData) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( schema.core._0._1.dss.tc.names.oasis.TransformedDataDocument.TransformedData.type, null ); }
            
            /**
             * Null options means library defaults, the same as the overload without options.
             */
            public static schema.core._0._1.dss.tc.names.oasis.TransformedDataDocument.TransformedData newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (schema.core._0._1.dss.tc.names.oasis.TransformedDataDocument.TransformedData) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( schema.core._0._1.dss.tc.names.oasis.TransformedDataDocument.TransformedData.type, options ); }
            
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
         * Creates an empty document with no root element. Call addNewTransformedData to create it.
         */
        public static schema.core._0._1.dss.tc.names.oasis.TransformedDataDocument newInstance() {
          return (schema.core._0._1.dss.tc.names.oasis.TransformedDataDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( schema.core._0._1.dss.tc.names.oasis.TransformedDataDocument.type, null ); }
        
        public static schema.core._0._1.dss.tc.names.oasis.TransformedDataDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (schema.core._0._1.dss.tc.names.oasis.TransformedDataDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( schema.core._0._1.dss.tc.names.oasis.TransformedDataDocument.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static schema.core._0._1.dss.tc.names.oasis.TransformedDataDocument parse(java.lang.String xmlAsString)
            throws org.apache.xmlbeans.XmlException
          {
            // The loader is given the expected type and rejects input whose root element is not
            // TransformedData with an XmlException. Parsing does not run full schema validation,
            // so a missing Base64Data is only reported by validate on the result.
            return (schema.core._0._1.dss.tc.names.oasis.TransformedDataDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, schema.core._0._1.dss.tc.names.oasis.TransformedDataDocument.type, null ); }
        
        /** @param xmlAsString the string value to parse */
        public static schema.core._0._1.dss.tc.names.oasis.TransformedDataDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
          {
            return (schema.core._0._1.dss.tc.names.oasis.TransformedDataDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, schema.core._0._1.dss.tc.names.oasis.TransformedDataDocument.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static schema.core._0._1.dss.tc.names.oasis.TransformedDataDocument parse(java.io.File file)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
          {
            // Read failures come as IOException; bad XML or a wrong root element comes as
            // XmlException.
            return (schema.core._0._1.dss.tc.names.oasis.TransformedDataDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, schema.core._0._1.dss.tc.names.oasis.TransformedDataDocument.type, null ); }
        
        /** @param file the file from which to load an xml document */
        public static schema.core._0._1.dss.tc.names.oasis.TransformedDataDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
          {
            return (schema.core._0._1.dss.tc.names.oasis.TransformedDataDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, schema.core._0._1.dss.tc.names.oasis.TransformedDataDocument.type, options ); }
        
        /** @param u the url from which to load an xml document */
        public static schema.core._0._1.dss.tc.names.oasis.TransformedDataDocument parse(java.net.URL u)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
          {
            return (schema.core._0._1.dss.tc.names.oasis.TransformedDataDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, schema.core._0._1.dss.tc.names.oasis.TransformedDataDocument.type, null ); }
        
        /** @param u the url from which to load an xml document */
        public static schema.core._0._1.dss.tc.names.oasis.TransformedDataDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
          {
            return (schema.core._0._1.dss.tc.names.oasis.TransformedDataDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, schema.core._0._1.dss.tc.names.oasis.TransformedDataDocument.type, options ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static schema.core._0._1.dss.tc.names.oasis.TransformedDataDocument parse(java.io.InputStream is)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
          {
            // Byte input lets the parser take the character encoding from the XML declaration.
            return (schema.core._0._1.dss.tc.names.oasis.TransformedDataDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, schema.core._0._1.dss.tc.names.oasis.TransformedDataDocument.type, null ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static schema.core._0._1.dss.tc.names.oasis.TransformedDataDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
          {
            return (schema.core._0._1.dss.tc.names.oasis.TransformedDataDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, schema.core._0._1.dss.tc.names.oasis.TransformedDataDocument.type, options ); }
        
        /** @param r the Reader from which to load an xml document */
        public static schema.core._0._1.dss.tc.names.oasis.TransformedDataDocument parse(java.io.Reader r)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
          {
            // Characters from a Reader are already decoded, so an encoding named in the XML
            // declaration is not applied.
            return (schema.core._0._1.dss.tc.names.oasis.TransformedDataDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, schema.core._0._1.dss.tc.names.oasis.TransformedDataDocument.type, null ); }
        
        /** @param r the Reader from which to load an xml document */
        public static schema.core._0._1.dss.tc.names.oasis.TransformedDataDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
          {
            return (schema.core._0._1.dss.tc.names.oasis.TransformedDataDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, schema.core._0._1.dss.tc.names.oasis.TransformedDataDocument.type, options ); }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static schema.core._0._1.dss.tc.names.oasis.TransformedDataDocument parse(javax.xml.stream.XMLStreamReader sr)
            throws org.apache.xmlbeans.XmlException
          {
            // Declares no IOException, so read failures of the stream reader must surface as
            // XmlException.
            return (schema.core._0._1.dss.tc.names.oasis.TransformedDataDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, schema.core._0._1.dss.tc.names.oasis.TransformedDataDocument.type, null ); }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static schema.core._0._1.dss.tc.names.oasis.TransformedDataDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
          {
            return (schema.core._0._1.dss.tc.names.oasis.TransformedDataDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, schema.core._0._1.dss.tc.names.oasis.TransformedDataDocument.type, options ); }
        
        /** @param node the Node from which to load an xml document */
        public static schema.core._0._1.dss.tc.names.oasis.TransformedDataDocument parse(org.w3c.dom.Node node)
            throws org.apache.xmlbeans.XmlException
          {
            return (schema.core._0._1.dss.tc.names.oasis.TransformedDataDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, schema.core._0._1.dss.tc.names.oasis.TransformedDataDocument.type, null ); }
        
        /** @param node the Node from which to load an xml document */
        public static schema.core._0._1.dss.tc.names.oasis.TransformedDataDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
          {
            return (schema.core._0._1.dss.tc.names.oasis.TransformedDataDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, schema.core._0._1.dss.tc.names.oasis.TransformedDataDocument.type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static schema.core._0._1.dss.tc.names.oasis.TransformedDataDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
          {
            // Uses the deprecated XMLInputStream API. The XMLStreamReader overloads read the same
            // document without it.
            return (schema.core._0._1.dss.tc.names.oasis.TransformedDataDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, schema.core._0._1.dss.tc.names.oasis.TransformedDataDocument.type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static schema.core._0._1.dss.tc.names.oasis.TransformedDataDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
          {
            return (schema.core._0._1.dss.tc.names.oasis.TransformedDataDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, schema.core._0._1.dss.tc.names.oasis.TransformedDataDocument.type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
          {
            // Wraps the given stream so that events read through it are validated against the
            // TransformedData document type, including the inherited DocumentBaseType content. No
            // object tree is built.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, schema.core._0._1.dss.tc.names.oasis.TransformedDataDocument.type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
          {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, schema.core._0._1.dss.tc.names.oasis.TransformedDataDocument.type, options ); }
        
        /**
         * Holds only static methods, and the private constructor prevents instances.
         */
        private Factory() { } // No instance of this class allowed
    }
}
