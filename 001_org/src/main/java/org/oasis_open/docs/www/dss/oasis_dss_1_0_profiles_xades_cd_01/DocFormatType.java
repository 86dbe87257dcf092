/*
 * Gives a typed view of the DocFormatType complex type through the XMLBeans library. Because it
 * extends DocReferenceType, each instance carries the inherited WhichDocument and RefId attributes
 * plus one DataObjectFormat child element, whose type comes from another schema package. The
 * static type field selects this schema type. Each Factory method passes it with the caller's
 * input to the context type loader and casts the XmlObject returned to DocFormatType. Since the
 * interface extends DocReferenceType, a DocFormatType can be used wherever a DocReferenceType is
 * expected.
 */
package org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01;

/**
 * An XML DocFormatType.
 *
 * This is a complex type.
 */
public interface DocFormatType extends org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.DocReferenceType
{
    /**
     * Resolved through this interface's class loader from the same type system resource as
     * DocReferenceType.type, but under this type's own handle. DataObjectFormat has only get, set
     * and addNew accessors, with no isSet or unset, so the element is not treated as optional.
     * addNewDataObjectFormat gives back an empty element for the caller to fill in, while
     * setDataObjectFormat takes one the caller has already built.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(DocFormatType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("docformattype46catype");
    
    /**
     * Gets the "DataObjectFormat" element
     */
    org.solsavan.uri._01903.v1_2_2.DataObjectFormatType getDataObjectFormat();
    
    /**
     * Sets the "DataObjectFormat" element
     */
    void setDataObjectFormat(org.solsavan.uri._01903.v1_2_2.DataObjectFormatType dataObjectFormat);
    
    /**
     * Appends and returns a new empty "DataObjectFormat" element
     */
    org.solsavan.uri._01903.v1_2_2.DataObjectFormatType addNewDataObjectFormat();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty DocFormatType that is not attached to any document. The WhichDocument
         * attribute and the DataObjectFormat element are absent until the caller sets them.
         */
        public static org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.DocFormatType newInstance() {
          // Null options leave the loader on its defaults. The loader comes from the current
          // thread's context class loader, and the cast narrows its XmlObject to DocFormatType.
          return (org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.DocFormatType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.DocFormatType.type, null );
        }
        
        /**
         * Options form of the empty-instance factory; passing null gives the same result as the
         * no-argument overload.
         */
        public static org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.DocFormatType newInstance( org.apache.xmlbeans.XmlOptions options ) {
          return (org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.DocFormatType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.DocFormatType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.DocFormatType parse( java.lang.String xmlAsString )
            throws org.apache.xmlbeans.XmlException
        {
            // Parses the string and returns the result typed as this complex type rather than as a
            // document wrapper. Text the loader cannot parse causes XmlException.
            return (org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.DocFormatType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.DocFormatType.type, null );
        }
        /**
         * String parse with caller options, which are forwarded as given.
         */
        public static org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.DocFormatType parse( java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
            return (org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.DocFormatType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.DocFormatType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.DocFormatType parse( java.io.File file )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // File input adds IOException for failures while reading the file. Parse problems
            // remain XmlException.
            return (org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.DocFormatType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.DocFormatType.type, null );
        }
        /**
         * File parse with options; null reproduces the single-argument form.
         */
        public static org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.DocFormatType parse( java.io.File file, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.DocFormatType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.DocFormatType.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.DocFormatType parse( java.net.URL u )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // The loader reads the content behind the URL. Access or read failures arrive as
            // IOException, and malformed XML arrives as XmlException.
            return (org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.DocFormatType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.DocFormatType.type, null );
        }
        /**
         * URL parse with options forwarded to the loader unchanged.
         */
        public static org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.DocFormatType parse( java.net.URL u, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.DocFormatType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.DocFormatType.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.DocFormatType parse( java.io.InputStream is )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Byte input, so character decoding is left to the parser. The Reader overload below
            // takes text the caller has already decoded.
            return (org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.DocFormatType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.DocFormatType.type, null );
        }
        /**
         * Byte-stream parse with options; it declares the same exceptions as the File and URL
         * variants.
         */
        public static org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.DocFormatType parse( java.io.InputStream is, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.DocFormatType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.DocFormatType.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.DocFormatType parse( java.io.Reader r )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Character input from a Reader. The caller controls decoding before the parser reads
            // the text.
            return (org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.DocFormatType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.DocFormatType.type, null );
        }
        public static org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.DocFormatType parse( java.io.Reader r, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.DocFormatType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.DocFormatType.type, options );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.DocFormatType parse( javax.xml.stream.XMLStreamReader sr )
            throws org.apache.xmlbeans.XmlException
        {
            // StAX input. Only XmlException is declared, so read failures do not reach the caller
            // as IOException from this method.
            return (org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.DocFormatType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.DocFormatType.type, null );
        }
        /**
         * StAX parse with options; null makes it identical to the overload above.
         */
        public static org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.DocFormatType parse( javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
            return (org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.DocFormatType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.DocFormatType.type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.DocFormatType parse( org.w3c.dom.Node node )
            throws org.apache.xmlbeans.XmlException
        {
            // DOM input from an existing Node. No file, stream or URL is opened here, so only
            // XmlException is declared.
            return (org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.DocFormatType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.DocFormatType.type, null );
        }
        public static org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.DocFormatType parse( org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
            return (org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.DocFormatType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.DocFormatType.type, options );
        }
        
        /**
         * Input through the XMLBeans library's own XMLInputStream interface, whose
         * XMLStreamException is declared alongside XmlException.
         */
        public static org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.DocFormatType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.DocFormatType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.DocFormatType.type, null );
        }
        
        /**
         * XMLInputStream parse with options forwarded unchanged.
         */
        public static org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.DocFormatType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.DocFormatType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.DocFormatType.type, options );
        }
        
        /**
         * Wraps xis in a stream that checks its events against DocFormatType as the caller reads
         * them. Reading from xis directly would bypass that checking.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.DocFormatType.type, null );
        }
        /**
         * Validating wrapper with caller options. Although it is written on one line, it makes the
         * same call as the overload above.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        { return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.DocFormatType.type, options ); }
        
        /**
         * The private constructor keeps Factory static-only; this file never creates an instance.
         */
        private Factory() { } // No instance of this class allowed
    }
}
