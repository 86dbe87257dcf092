/*
 * Typed XMLBeans view of an XML document rooted at a single TstInfo element. The element carries a
 * SerialNumber integer and a CreationTime date-time, plus an optional Policy URI, ErrorBound
 * duration, Ordered flag and TSA name identifier. Each optional part has isSet and unset methods
 * beside its getter and setters, while SerialNumber and CreationTime have neither. Simple values
 * are offered twice: as Java values through get and set, and as schema-typed XML nodes through
 * xget and xset. Factory methods build or parse instances by handing the type constant and
 * optional XmlOptions to the context type loader and casting the result.
 */
package schema.core._0._1.dss.tc.names.oasis;

/**
 * A document containing one TstInfo element.
 *
 * This is a complex type.
 */
public interface TstInfoDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Document-level schema type, loaded through this interface's own class loader from the same
     * named type system as TransformedDocumentDocument1 and picked out by its own handle. It makes
     * TstInfo the only root element the parse methods below accept.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TstInfoDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("tstinfo1d54doctype");
    
    /**
     * Gets the "TstInfo" element
     */
    schema.core._0._1.dss.tc.names.oasis.TstInfoDocument.TstInfo getTstInfo();
    
    /**
     * Sets the "TstInfo" element
     */
    void setTstInfo(schema.core._0._1.dss.tc.names.oasis.TstInfoDocument.TstInfo tstInfo);
    
    /**
     * Appends and returns a new empty "TstInfo" element
     */
    schema.core._0._1.dss.tc.names.oasis.TstInfoDocument.TstInfo addNewTstInfo();
    
    /**
     * An XML TstInfo element.
     *
     * This is a complex type.
     */
    public interface TstInfo extends org.apache.xmlbeans.XmlObject
    {
        /**
         * Content type of the TstInfo element, resolved from the shared type system under its own
         * handle. getOrdered returns a primitive boolean, so an absent Ordered element can be told
         * apart from false only through isSetOrdered; in general, check optional values with isSet
         * before calling get. SerialNumber is a BigInteger, so a serial such as
         * 18446744073709551616, one past the unsigned 64-bit maximum, is held in full where a long
         * would overflow.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TstInfo.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("tstinfoc8c5elemtype");
        
        /**
         * Gets the "SerialNumber" element
         */
        java.math.BigInteger getSerialNumber();
        
        /**
         * Gets (as xml) the "SerialNumber" element
         */
        org.apache.xmlbeans.XmlInteger xgetSerialNumber();
        
        /**
         * Sets the "SerialNumber" element
         */
        void setSerialNumber(java.math.BigInteger serialNumber);
        
        /**
         * Sets (as xml) the "SerialNumber" element
         */
        void xsetSerialNumber(org.apache.xmlbeans.XmlInteger serialNumber);
        
        /**
         * Gets the "CreationTime" element
         */
        java.util.Calendar getCreationTime();
        
        /**
         * Gets (as xml) the "CreationTime" element
         */
        org.apache.xmlbeans.XmlDateTime xgetCreationTime();
        
        /**
         * Sets the "CreationTime" element
         */
        void setCreationTime(java.util.Calendar creationTime);
        
        /**
         * Sets (as xml) the "CreationTime" element
         */
        void xsetCreationTime(org.apache.xmlbeans.XmlDateTime creationTime);
        
        /**
         * Gets the "Policy" element
         */
        java.lang.String getPolicy();
        
        /**
         * Gets (as xml) the "Policy" element
         */
        org.apache.xmlbeans.XmlAnyURI xgetPolicy();
        
        /**
         * True if has "Policy" element
         */
        boolean isSetPolicy();
        
        /**
         * Sets the "Policy" element
         */
        void setPolicy(java.lang.String policy);
        
        /**
         * Sets (as xml) the "Policy" element
         */
        void xsetPolicy(org.apache.xmlbeans.XmlAnyURI policy);
        
        /**
         * Unsets the "Policy" element
         */
        void unsetPolicy();
        
        /**
         * Gets the "ErrorBound" element
         */
        org.apache.xmlbeans.GDuration getErrorBound();
        
        /**
         * Gets (as xml) the "ErrorBound" element
         */
        org.apache.xmlbeans.XmlDuration xgetErrorBound();
        
        /**
         * True if has "ErrorBound" element
         */
        boolean isSetErrorBound();
        
        /**
         * Sets the "ErrorBound" element
         */
        void setErrorBound(org.apache.xmlbeans.GDuration errorBound);
        
        /**
         * Sets (as xml) the "ErrorBound" element
         */
        void xsetErrorBound(org.apache.xmlbeans.XmlDuration errorBound);
        
        /**
         * Unsets the "ErrorBound" element
         */
        void unsetErrorBound();
        
        /**
         * Gets the "Ordered" element
         */
        boolean getOrdered();
        
        /**
         * Gets (as xml) the "Ordered" element
         */
        org.apache.xmlbeans.XmlBoolean xgetOrdered();
        
        /**
         * True if has "Ordered" element
         */
        boolean isSetOrdered();
        
        /**
         * Sets the "Ordered" element
         */
        void setOrdered(boolean ordered);
        
        /**
         * Sets (as xml) the "Ordered" element
         */
        void xsetOrdered(org.apache.xmlbeans.XmlBoolean ordered);
        
        /**
         * Unsets the "Ordered" element
         */
        void unsetOrdered();
        
        /**
         * Gets the "TSA" element
         */
        assertion._0._1.saml.tc.names.oasis.NameIdentifierType getTSA();
        
        /**
         * True if has "TSA" element
         */
        boolean isSetTSA();
        
        /**
         * Sets the "TSA" element
         */
        void setTSA(assertion._0._1.saml.tc.names.oasis.NameIdentifierType tsa);
        
        /**
         * Appends and returns a new empty "TSA" element
         */
        assertion._0._1.saml.tc.names.oasis.NameIdentifierType addNewTSA();
        
        /**
         * Unsets the "TSA" element
         */
        void unsetTSA();
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Creates a TstInfo element belonging to no document, with none of its children
             * present; SerialNumber and CreationTime must be set before the content is complete.
             */
            public static schema.core._0._1.dss.tc.names.oasis.TstInfoDocument.TstInfo newInstance()
            {
              // The context type loader creates the instance for TstInfo.type, which is why the
              // cast to TstInfo holds; null options mean loader defaults.
              return (schema.core._0._1.dss.tc.names.oasis.TstInfoDocument.TstInfo) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( schema.core._0._1.dss.tc.names.oasis.TstInfoDocument.TstInfo.type, null );
            }
            
            public static schema.core._0._1.dss.tc.names.oasis.TstInfoDocument.TstInfo newInstance(org.apache.xmlbeans.XmlOptions options)
            {
              // Same as the no-argument form, with the caller's XmlOptions passed to the loader in
              // place of null.
              return (schema.core._0._1.dss.tc.names.oasis.TstInfoDocument.TstInfo) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( schema.core._0._1.dss.tc.names.oasis.TstInfoDocument.TstInfo.type, options );
            }
            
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
         * Starts an empty document; addNewTstInfo or setTstInfo supplies the root element
         * afterwards.
         */
        public static schema.core._0._1.dss.tc.names.oasis.TstInfoDocument newInstance()
        {
          // Uses the document type constant, not TstInfo.type, so the result is the wrapping
          // document rather than the bare element.
          return (schema.core._0._1.dss.tc.names.oasis.TstInfoDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( schema.core._0._1.dss.tc.names.oasis.TstInfoDocument.type, null );
        }
        
        public static schema.core._0._1.dss.tc.names.oasis.TstInfoDocument newInstance(org.apache.xmlbeans.XmlOptions options)
        {
          // Options variant of document creation; nothing else differs.
          return (schema.core._0._1.dss.tc.names.oasis.TstInfoDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( schema.core._0._1.dss.tc.names.oasis.TstInfoDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static schema.core._0._1.dss.tc.names.oasis.TstInfoDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException
        {
          // Parses the string as a complete document whose root must be TstInfo; malformed XML or
          // another root raises XmlException. Parsing does not run full schema validation, so call
          // validate() on the result before relying on required parts such as SerialNumber being
          // present.
          return (schema.core._0._1.dss.tc.names.oasis.TstInfoDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, schema.core._0._1.dss.tc.names.oasis.TstInfoDocument.type, null );
        }
        
        public static schema.core._0._1.dss.tc.names.oasis.TstInfoDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException
        {
          // Differs from the one-argument form only in the options handed to the loader.
          return (schema.core._0._1.dss.tc.names.oasis.TstInfoDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, schema.core._0._1.dss.tc.names.oasis.TstInfoDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static schema.core._0._1.dss.tc.names.oasis.TstInfoDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Reads and parses the file; a read failure is thrown as IOException, separate from
          // XmlException for content problems.
          return (schema.core._0._1.dss.tc.names.oasis.TstInfoDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, schema.core._0._1.dss.tc.names.oasis.TstInfoDocument.type, null );
        }
        
        public static schema.core._0._1.dss.tc.names.oasis.TstInfoDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (schema.core._0._1.dss.tc.names.oasis.TstInfoDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, schema.core._0._1.dss.tc.names.oasis.TstInfoDocument.type, options );
        }
        
        public static schema.core._0._1.dss.tc.names.oasis.TstInfoDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Retrieves the content behind the URL first, so a failed retrieval shows up as
          // IOException rather than XmlException.
          return (schema.core._0._1.dss.tc.names.oasis.TstInfoDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, schema.core._0._1.dss.tc.names.oasis.TstInfoDocument.type, null );
        }
        
        public static schema.core._0._1.dss.tc.names.oasis.TstInfoDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (schema.core._0._1.dss.tc.names.oasis.TstInfoDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, schema.core._0._1.dss.tc.names.oasis.TstInfoDocument.type, options );
        }
        
        public static schema.core._0._1.dss.tc.names.oasis.TstInfoDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Works from raw bytes, leaving the character encoding to be found by the parser from
          // the XML itself.
          return (schema.core._0._1.dss.tc.names.oasis.TstInfoDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, schema.core._0._1.dss.tc.names.oasis.TstInfoDocument.type, null );
        }
        
        public static schema.core._0._1.dss.tc.names.oasis.TstInfoDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (schema.core._0._1.dss.tc.names.oasis.TstInfoDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, schema.core._0._1.dss.tc.names.oasis.TstInfoDocument.type, options );
        }
        
        public static schema.core._0._1.dss.tc.names.oasis.TstInfoDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Works from decoded characters, so the encoding has already been settled by whoever
          // built the Reader.
          return (schema.core._0._1.dss.tc.names.oasis.TstInfoDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, schema.core._0._1.dss.tc.names.oasis.TstInfoDocument.type, null );
        }
        
        public static schema.core._0._1.dss.tc.names.oasis.TstInfoDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (schema.core._0._1.dss.tc.names.oasis.TstInfoDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, schema.core._0._1.dss.tc.names.oasis.TstInfoDocument.type, options );
        }
        
        public static schema.core._0._1.dss.tc.names.oasis.TstInfoDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException
        {
          // Builds the document from a StAX reader; reading problems arrive as XmlException, the
          // only checked exception declared.
          return (schema.core._0._1.dss.tc.names.oasis.TstInfoDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, schema.core._0._1.dss.tc.names.oasis.TstInfoDocument.type, null );
        }
        
        public static schema.core._0._1.dss.tc.names.oasis.TstInfoDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException
        {
          return (schema.core._0._1.dss.tc.names.oasis.TstInfoDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, schema.core._0._1.dss.tc.names.oasis.TstInfoDocument.type, options );
        }
        
        public static schema.core._0._1.dss.tc.names.oasis.TstInfoDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException
        {
          // Turns an existing DOM node into the typed view; its root element must still be
          // TstInfo.
          return (schema.core._0._1.dss.tc.names.oasis.TstInfoDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, schema.core._0._1.dss.tc.names.oasis.TstInfoDocument.type, null );
        }
        
        public static schema.core._0._1.dss.tc.names.oasis.TstInfoDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException
        {
          return (schema.core._0._1.dss.tc.names.oasis.TstInfoDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, schema.core._0._1.dss.tc.names.oasis.TstInfoDocument.type, options );
        }
        
        public static schema.core._0._1.dss.tc.names.oasis.TstInfoDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Parses the XMLBeans XMLInputStream type, whose XMLStreamException can be thrown as
          // events are pulled.
          return (schema.core._0._1.dss.tc.names.oasis.TstInfoDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, schema.core._0._1.dss.tc.names.oasis.TstInfoDocument.type, null );
        }
        
        public static schema.core._0._1.dss.tc.names.oasis.TstInfoDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (schema.core._0._1.dss.tc.names.oasis.TstInfoDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, schema.core._0._1.dss.tc.names.oasis.TstInfoDocument.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Returns a stream that checks events against the TstInfo document type while they are
          // read, without building a TstInfoDocument object.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, schema.core._0._1.dss.tc.names.oasis.TstInfoDocument.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Options variant of the validating wrapper, passing the options to the loader
          // unchanged.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, schema.core._0._1.dss.tc.names.oasis.TstInfoDocument.type, options );
        }
        
        /**
         * With no fields in Factory, calls share no state inside this class, and each one depends
         * only on its arguments and the loader.
         */
        private Factory() { } // No instance of this class allowed
    }
}
