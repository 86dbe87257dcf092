package schema.core._0._1.dss.tc.names.oasis;

/**
 * An XML TimestampTime(@urn:oasis:names:tc:dss:1.0:core:schema).
 *
 * This is a document type.
 */
public interface TimestampTimeDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, at interface initialization, from the type system found through this
     * interface's own class loader. If that type system or the handle is missing, initialization
     * fails. The document holds one TimestampTime element with dateTime content. It has no isSet
     * or unset, so the element is expected to be present.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TimestampTimeDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("timestamptimecdb4doctype");
    
    /**
     * Gets the value of the "TimestampTime" element
     */
    java.util.Calendar getTimestampTime();
    
    /**
     * Gets (as xml) the value of the "TimestampTime" element
     */
    org.apache.xmlbeans.XmlDateTime xgetTimestampTime();
    
    /**
     * Sets the value of the "TimestampTime" element
     */
    void setTimestampTime(java.util.Calendar timestampTime);
    
    /**
     * Sets (as xml) the value of the "TimestampTime" element
     */
    void xsetTimestampTime(org.apache.xmlbeans.XmlDateTime timestampTime);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty document. The TimestampTime element does not exist until
         * setTimestampTime or xsetTimestampTime is called, and getTimestampTime returns null until
         * then.
         */
        public static schema.core._0._1.dss.tc.names.oasis.TimestampTimeDocument newInstance() {
          return (schema.core._0._1.dss.tc.names.oasis.TimestampTimeDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( schema.core._0._1.dss.tc.names.oasis.TimestampTimeDocument.type, null ); }
        
        /**
         * Null options means library defaults, the same as the overload without options.
         */
        public static schema.core._0._1.dss.tc.names.oasis.TimestampTimeDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (schema.core._0._1.dss.tc.names.oasis.TimestampTimeDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( schema.core._0._1.dss.tc.names.oasis.TimestampTimeDocument.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static schema.core._0._1.dss.tc.names.oasis.TimestampTimeDocument parse(java.lang.String xmlAsString)
            throws org.apache.xmlbeans.XmlException
          {
            // Rejects input whose root element is not TimestampTime with an XmlException. The
            // element text is not checked as a dateTime here. A malformed value only fails later,
            // when getTimestampTime converts it to a Calendar, while xgetTimestampTime still gives
            // the XML view.
            return (schema.core._0._1.dss.tc.names.oasis.TimestampTimeDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, schema.core._0._1.dss.tc.names.oasis.TimestampTimeDocument.type, null ); }
        
        /** @param xmlAsString the string value to parse */
        public static schema.core._0._1.dss.tc.names.oasis.TimestampTimeDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
          {
            return (schema.core._0._1.dss.tc.names.oasis.TimestampTimeDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, schema.core._0._1.dss.tc.names.oasis.TimestampTimeDocument.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static schema.core._0._1.dss.tc.names.oasis.TimestampTimeDocument parse(java.io.File file)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
          {
            // Read failures come as IOException; bad XML or a wrong root element comes as
            // XmlException.
            return (schema.core._0._1.dss.tc.names.oasis.TimestampTimeDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, schema.core._0._1.dss.tc.names.oasis.TimestampTimeDocument.type, null ); }
        
        /** @param file the file from which to load an xml document */
        public static schema.core._0._1.dss.tc.names.oasis.TimestampTimeDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
          {
            return (schema.core._0._1.dss.tc.names.oasis.TimestampTimeDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, schema.core._0._1.dss.tc.names.oasis.TimestampTimeDocument.type, options ); }
        
        /** @param u the url from which to load an xml document */
        public static schema.core._0._1.dss.tc.names.oasis.TimestampTimeDocument parse(java.net.URL u)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
          {
            return (schema.core._0._1.dss.tc.names.oasis.TimestampTimeDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, schema.core._0._1.dss.tc.names.oasis.TimestampTimeDocument.type, null ); }
        
        /** @param u the url from which to load an xml document */
        public static schema.core._0._1.dss.tc.names.oasis.TimestampTimeDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
          {
            return (schema.core._0._1.dss.tc.names.oasis.TimestampTimeDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, schema.core._0._1.dss.tc.names.oasis.TimestampTimeDocument.type, options ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static schema.core._0._1.dss.tc.names.oasis.TimestampTimeDocument parse(java.io.InputStream is)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
          {
            // Byte input lets the parser take the character encoding from the XML declaration.
            return (schema.core._0._1.dss.tc.names.oasis.TimestampTimeDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, schema.core._0._1.dss.tc.names.oasis.TimestampTimeDocument.type, null ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static schema.core._0._1.dss.tc.names.oasis.TimestampTimeDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
          {
            return (schema.core._0._1.dss.tc.names.oasis.TimestampTimeDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, schema.core._0._1.dss.tc.names.oasis.TimestampTimeDocument.type, options ); }
        
        /** @param r the Reader from which to load an xml document */
        public static schema.core._0._1.dss.tc.names.oasis.TimestampTimeDocument parse(java.io.Reader r)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
          {
            // Characters from a Reader are already decoded, so an encoding named in the XML
            // declaration is not applied.
            return (schema.core._0._1.dss.tc.names.oasis.TimestampTimeDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, schema.core._0._1.dss.tc.names.oasis.TimestampTimeDocument.type, null ); }
        
        /** @param r the Reader from which to load an xml document */
        public static schema.core._0._1.dss.tc.names.oasis.TimestampTimeDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
          {
            return (schema.core._0._1.dss.tc.names.oasis.TimestampTimeDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, schema.core._0._1.dss.tc.names.oasis.TimestampTimeDocument.type, options ); }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static schema.core._0._1.dss.tc.names.oasis.TimestampTimeDocument parse(javax.xml.stream.XMLStreamReader sr)
            throws org.apache.xmlbeans.XmlException
          {
            // Declares no IOException, so read failures of the stream reader must surface as
            // XmlException.
            return (schema.core._0._1.dss.tc.names.oasis.TimestampTimeDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, schema.core._0._1.dss.tc.names.oasis.TimestampTimeDocument.type, null ); }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static schema.core._0._1.dss.tc.names.oasis.TimestampTimeDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
          {
            return (schema.core._0._1.dss.tc.names.oasis.TimestampTimeDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, schema.core._0._1.dss.tc.names.oasis.TimestampTimeDocument.type, options ); }
        
        /** @param node the Node from which to load an xml document */
        public static schema.core._0._1.dss.tc.names.oasis.TimestampTimeDocument parse(org.w3c.dom.Node node)
            throws org.apache.xmlbeans.XmlException
          {
            return (schema.core._0._1.dss.tc.names.oasis.TimestampTimeDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, schema.core._0._1.dss.tc.names.oasis.TimestampTimeDocument.type, null ); }
        
        /** @param node the Node from which to load an xml document */
        public static schema.core._0._1.dss.tc.names.oasis.TimestampTimeDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
          {
            return (schema.core._0._1.dss.tc.names.oasis.TimestampTimeDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, schema.core._0._1.dss.tc.names.oasis.TimestampTimeDocument.type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static schema.core._0._1.dss.tc.names.oasis.TimestampTimeDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
          {
            // Uses the deprecated XMLInputStream API. The XMLStreamReader overloads read the same
            // document without it.
            return (schema.core._0._1.dss.tc.names.oasis.TimestampTimeDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, schema.core._0._1.dss.tc.names.oasis.TimestampTimeDocument.type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static schema.core._0._1.dss.tc.names.oasis.TimestampTimeDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
          {
            return (schema.core._0._1.dss.tc.names.oasis.TimestampTimeDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, schema.core._0._1.dss.tc.names.oasis.TimestampTimeDocument.type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
          {
            // Wraps the given stream so that events read through it are validated against the
            // TimestampTime document type. No object tree is built.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, schema.core._0._1.dss.tc.names.oasis.TimestampTimeDocument.type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
          {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, schema.core._0._1.dss.tc.names.oasis.TimestampTimeDocument.type, options ); }
        
        /**
         * Holds only static methods, and the private constructor prevents instances.
         */
        private Factory() { } // No instance of this class allowed
    }
}
