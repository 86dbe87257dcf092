/*
 * Binds the Commitment XML element to typed Java objects through the XMLBeans library.
 * CommitmentDocument stands for a whole document whose root element is Commitment. The nested
 * Commitment interface stands for that element's content, which holds two optional children: a
 * CommitmentTypeIndication and a base64 BinaryValue. Each interface exposes a static SchemaType
 * and a Factory. Every Factory method hands that SchemaType and the caller's input to the context
 * type loader, which builds, parses or validates the XML and returns an XmlObject. The Factory
 * then casts that object to the interface. Instances are obtained through Factory and then filled
 * or read through the getters and setters.
 */
package org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01;

import org.apache.xmlbeans.XmlObject;

/**
 * An XML document type.
 * Localname: Commitment
 * Java type: org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.CommitmentDocument
 */
public interface CommitmentDocument extends XmlObject
{
    /**
     * Evaluated when the interface is first initialized. The type system is looked up by its
     * resource name through this interface's own class loader, and the handle then selects the
     * document-level type from it. Every method of the outer Factory passes this value, so
     * changing it changes what each newInstance, parse and validating-stream call builds and
     * checks.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(CommitmentDocument.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("commitmentf5dcdoctype");
    
    /**
     * Gets the "Commitment" element
     */
    org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.CommitmentDocument.Commitment getCommitment();
    
    /**
     * Sets the "Commitment" element
     */
    void setCommitment(org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.CommitmentDocument.Commitment commitment);
    
    /**
     * Appends and returns a new empty "Commitment" element
     */
    org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.CommitmentDocument.Commitment addNewCommitment();
    
    /**
     * An XML Commitment.
     *
     * This is a complex type.
     */
    public interface Commitment extends XmlObject
    {
        /**
         * A second schema type, for the content of the Commitment element. It is resolved from the
         * same type system resource as the document type but under its own handle.
         * CommitmentTypeIndication and BinaryValue both have isSet and unset accessors, so either
         * may be missing from an instance. getBinaryValue and setBinaryValue work on decoded
         * bytes, while xgetBinaryValue and xsetBinaryValue work on the XmlBase64Binary value
         * itself.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Commitment.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("commitmentad2delemtype");
        
        /**
         * Gets the "CommitmentTypeIndication" element
         */
        org.solsavan.uri._01903.v1_2_2.CommitmentTypeIndicationType getCommitmentTypeIndication();
        
        /**
         * True if has "CommitmentTypeIndication" element
         */
        boolean isSetCommitmentTypeIndication();
        
        /**
         * Sets the "CommitmentTypeIndication" element
         */
        void setCommitmentTypeIndication(org.solsavan.uri._01903.v1_2_2.CommitmentTypeIndicationType commitmentTypeIndication);
        
        /**
         * Appends and returns a new empty "CommitmentTypeIndication" element
         */
        org.solsavan.uri._01903.v1_2_2.CommitmentTypeIndicationType addNewCommitmentTypeIndication();
        
        /**
         * Unsets the "CommitmentTypeIndication" element
         */
        void unsetCommitmentTypeIndication();
        
        /**
         * Gets the "BinaryValue" element
         */
        byte[] getBinaryValue();
        
        /**
         * Gets (as xml) the "BinaryValue" element
         */
        org.apache.xmlbeans.XmlBase64Binary xgetBinaryValue();
        
        /**
         * True if has "BinaryValue" element
         */
        boolean isSetBinaryValue();
        
        /**
         * Sets the "BinaryValue" element
         */
        void setBinaryValue(byte[] binaryValue);
        
        /**
         * Sets (as xml) the "BinaryValue" element
         */
        void xsetBinaryValue(org.apache.xmlbeans.XmlBase64Binary binaryValue);
        
        /**
         * Unsets the "BinaryValue" element
         */
        void unsetBinaryValue();
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Creates a Commitment on its own, not wrapped in a CommitmentDocument. To get a
             * document with Commitment as its root, call CommitmentDocument.Factory.newInstance
             * and then addNewCommitment instead.
             */
            public static org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.CommitmentDocument.Commitment newInstance() {
              // Null options leave the loader on its defaults. The loader is the one tied to the
              // current thread's context class loader. It creates an object of Commitment.type and
              // returns it as an XmlObject, and the cast narrows that object to Commitment.
              return (org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.CommitmentDocument.Commitment) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.CommitmentDocument.Commitment.type, null );
            }
            
            /**
             * Forwards the caller's XmlOptions to the loader unchanged. Passing null gives the
             * same result as the no-argument overload, because that overload itself passes null.
             */
            public static org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.CommitmentDocument.Commitment newInstance( org.apache.xmlbeans.XmlOptions options ) {
              // Only the options differ from the overload above. The schema type is still
              // Commitment.type, so the result is element content rather than a document.
              return (org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.CommitmentDocument.Commitment) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.CommitmentDocument.Commitment.type, options );
            }
            
            /**
             * The private constructor keeps Factory a holder of static methods. No code in this
             * file creates a Factory.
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
         * Creates an empty document of the Commitment document type. It has no root element until
         * setCommitment or addNewCommitment is called, so getCommitment has no element to return
         * on a fresh instance.
         */
        public static org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.CommitmentDocument newInstance() {
          // Unlike Commitment.Factory, this passes the document-level type, so the object returned
          // is the wrapper that owns the root element.
          return (org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.CommitmentDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.CommitmentDocument.type, null );
        }
        
        /**
         * Options-taking form of the empty-document factory. A null argument behaves exactly like
         * the overload above.
         */
        public static org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.CommitmentDocument newInstance( org.apache.xmlbeans.XmlOptions options ) {
          // The cast assumes the loader returns an object of the document type it was given, so
          // the result can be used directly as a CommitmentDocument.
          return (org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.CommitmentDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.CommitmentDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.CommitmentDocument parse( java.lang.String xmlAsString )
            throws org.apache.xmlbeans.XmlException
        {
            // Parses the whole string against the document type. If the loader cannot parse the
            // text it throws XmlException; otherwise the returned XmlObject is cast to
            // CommitmentDocument. For example, a string whose root is the Commitment element
            // yields a document whose getCommitment returns that element's content.
            return (org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.CommitmentDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.CommitmentDocument.type, null );
        }
        /**
         * String parse with caller-supplied options. Null options make it identical to the
         * single-argument form.
         */
        public static org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.CommitmentDocument parse( java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
            // Parse problems are still reported only as XmlException, since no I/O happens for an
            // in-memory string.
            return (org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.CommitmentDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.CommitmentDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.CommitmentDocument parse( java.io.File file )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Reading a File can fail on I/O as well as on XML, which is why IOException joins
            // XmlException in the throws clause. Malformed content still surfaces as XmlException.
            return (org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.CommitmentDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.CommitmentDocument.type, null );
        }
        /**
         * File parse with options forwarded as given; null options match the overload above.
         */
        public static org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.CommitmentDocument parse( java.io.File file, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Uses the same document type as every other parse in this Factory, so whichever
            // source a caller picks, the result has the same shape.
            return (org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.CommitmentDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.CommitmentDocument.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.CommitmentDocument parse( java.net.URL u )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // The URL is handed to the loader, which reads the content behind it. Failures while
            // reaching or reading the source come back as IOException, and content the loader
            // cannot parse comes back as XmlException.
            return (org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.CommitmentDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.CommitmentDocument.type, null );
        }
        /**
         * URL parse with caller options; a null argument reproduces the single-argument call.
         */
        public static org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.CommitmentDocument parse( java.net.URL u, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.CommitmentDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.CommitmentDocument.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.CommitmentDocument parse( java.io.InputStream is )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Takes raw bytes, so turning them into characters is left to the parser. In the
            // Reader overload below, the text has already been decoded into characters before the
            // parser sees it.
            return (org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.CommitmentDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.CommitmentDocument.type, null );
        }
        /**
         * Byte-stream parse with options. It declares the same two exceptions as the File and URL
         * variants, since reading the stream can also fail.
         */
        public static org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.CommitmentDocument parse( java.io.InputStream is, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.CommitmentDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.CommitmentDocument.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.CommitmentDocument parse( java.io.Reader r )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Takes already-decoded characters from the Reader, so the caller controls decoding
            // before parsing begins.
            return (org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.CommitmentDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.CommitmentDocument.type, null );
        }
        /**
         * Reader parse with options forwarded unchanged.
         */
        public static org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.CommitmentDocument parse( java.io.Reader r, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.CommitmentDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.CommitmentDocument.type, options );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.CommitmentDocument parse( javax.xml.stream.XMLStreamReader sr )
            throws org.apache.xmlbeans.XmlException
        {
            // Builds the document from a StAX XMLStreamReader positioned on the input. Only
            // XmlException is declared, so read failures do not surface here as IOException.
            return (org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.CommitmentDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.CommitmentDocument.type, null );
        }
        /**
         * Options variant of the StAX parse; a null argument matches the overload above.
         */
        public static org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.CommitmentDocument parse( javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
            return (org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.CommitmentDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.CommitmentDocument.type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.CommitmentDocument parse( org.w3c.dom.Node node )
            throws org.apache.xmlbeans.XmlException
        {
            // Takes an existing DOM Node as its source. Only XmlException is declared because this
            // method opens no file, stream or URL.
            return (org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.CommitmentDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.CommitmentDocument.type, null );
        }
        /**
         * DOM parse with options; like every other options overload, it passes the argument
         * through unchanged.
         */
        public static org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.CommitmentDocument parse( org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
            return (org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.CommitmentDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.CommitmentDocument.type, options );
        }
        
        /**
         * Reads from the XMLBeans library's own XMLInputStream interface. That interface's
         * XMLStreamException is declared alongside XmlException.
         */
        public static org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.CommitmentDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.CommitmentDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.CommitmentDocument.type, null );
        }
        
        /**
         * XMLInputStream parse with options; null behaves like the overload above.
         */
        public static org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.CommitmentDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.CommitmentDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.CommitmentDocument.type, options );
        }
        
        /**
         * Returns a stream that wraps xis and validates its events against the document type as
         * they are read. The caller reads from the returned stream rather than from xis to get
         * that checking.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Null options give the loader's default validation behaviour for the wrapped stream.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.CommitmentDocument.type, null );
        }
        /**
         * Same validating wrapper, with caller options forwarded. The body sits on one line but
         * does the same work as the overload above.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        { return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.CommitmentDocument.type, options ); }
        
        /**
         * Same rule as the nested Factory: static methods only, and no instances are created in
         * this file.
         */
        private Factory() { } // No instance of this class allowed
    }
}
