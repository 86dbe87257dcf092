/*
 * Maps an XML document whose root is a SchemeInfo element, and that element, onto typed Java
 * objects through Apache XmlBeans, using the same named schema type system as the Scheme and
 * SignatureInfo documents. The static type constants feed the Factory methods, which create or
 * parse instances through the thread's context type loader. A SchemeInfo carries a scheme name, a
 * TSL sequence number, a digest algorithm identifier and a digest value. The number and the digest
 * value each have a plain Java accessor pair and an xget/xset pair working on the schema-typed XML
 * value. Parsing goes only through the outer document factory.
 */
package xss.profiles._0._1.dss.tc.names.oasis;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * A document containing one SchemeInfo element.
 *
 * This is a complex type.
 */
public interface SchemeInfoDocument extends XmlObject
{
    /**
     * Looked up once, at interface initialization, through this interface's class loader. Every
     * method in the outer Factory passes it to the type loader, so they all rely on this one
     * lookup.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(SchemeInfoDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("schemeinfo3a92doctype");
    
    /**
     * Gets the "SchemeInfo" element
     */
    xss.profiles._0._1.dss.tc.names.oasis.SchemeInfoDocument.SchemeInfo getSchemeInfo();
    
    /**
     * Sets the "SchemeInfo" element
     */
    void setSchemeInfo(xss.profiles._0._1.dss.tc.names.oasis.SchemeInfoDocument.SchemeInfo schemeInfo);
    
    /**
     * Appends and returns a new empty "SchemeInfo" element
     */
    xss.profiles._0._1.dss.tc.names.oasis.SchemeInfoDocument.SchemeInfo addNewSchemeInfo();
    
    /**
     * An XML SchemeInfo element.
     *
     * This is a complex type.
     */
    public interface SchemeInfo extends XmlObject
    {
        /**
         * Content type of the SchemeInfo element. Its sequence number is an xs:integer, which
         * XmlInteger models without a size limit, so getTSLSequenceNumber returns a BigInteger. A
         * value of 9223372036854775808, one past Long.MAX_VALUE, therefore still comes back
         * exactly rather than overflowing a long.
         */
        public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(SchemeInfo.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("schemeinfo4f43elemtype");
        
        /**
         * Gets the "SchemeName" element
         */
        org.solsavan.uri._02231.v1_0bis_2005_04.InternationalNamesType getSchemeName();
        
        /**
         * Sets the "SchemeName" element
         */
        void setSchemeName(org.solsavan.uri._02231.v1_0bis_2005_04.InternationalNamesType schemeName);
        
        /**
         * Appends and returns a new empty "SchemeName" element
         */
        org.solsavan.uri._02231.v1_0bis_2005_04.InternationalNamesType addNewSchemeName();
        
        /**
         * Gets the "TSLSequenceNumber" element
         */
        java.math.BigInteger getTSLSequenceNumber();
        
        /**
         * Gets (as xml) the "TSLSequenceNumber" element
         */
        org.apache.xmlbeans.XmlInteger xgetTSLSequenceNumber();
        
        /**
         * Sets the "TSLSequenceNumber" element
         */
        void setTSLSequenceNumber(java.math.BigInteger tslSequenceNumber);
        
        /**
         * Sets (as xml) the "TSLSequenceNumber" element
         */
        void xsetTSLSequenceNumber(org.apache.xmlbeans.XmlInteger tslSequenceNumber);
        
        /**
         * Gets the "TSLDigestAlgorithm" element
         */
        org.solsavan.uri._01903.v1_2_2.ObjectIdentifierType getTSLDigestAlgorithm();
        
        /**
         * Sets the "TSLDigestAlgorithm" element
         */
        void setTSLDigestAlgorithm(org.solsavan.uri._01903.v1_2_2.ObjectIdentifierType tslDigestAlgorithm);
        
        /**
         * Appends and returns a new empty "TSLDigestAlgorithm" element
         */
        org.solsavan.uri._01903.v1_2_2.ObjectIdentifierType addNewTSLDigestAlgorithm();
        
        /**
         * Gets the "TSLDigestValue" element
         */
        byte[] getTSLDigestValue();
        
        /**
         * Gets (as xml) the "TSLDigestValue" element
         */
        org.w3.www._2000._09.xmldsig.DigestValueType xgetTSLDigestValue();
        
        /**
         * Sets the "TSLDigestValue" element
         */
        void setTSLDigestValue(byte[] tslDigestValue);
        
        /**
         * Sets (as xml) the "TSLDigestValue" element
         */
        void xsetTSLDigestValue(org.w3.www._2000._09.xmldsig.DigestValueType tslDigestValue);
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Creates an empty SchemeInfo with none of its four child elements present. Its digest
             * value is set as raw bytes through setTSLDigestValue, while the XML holds it as
             * base64 text in the xmldsig digest type, so a 32-byte digest becomes 44 characters.
             */
            public static xss.profiles._0._1.dss.tc.names.oasis.SchemeInfoDocument.SchemeInfo newInstance() {
              // The loader returns a bare XmlObject, so the cast narrows it. Null options selects
              // the defaults, which makes this equal to the next method called with null.
              return (xss.profiles._0._1.dss.tc.names.oasis.SchemeInfoDocument.SchemeInfo) XmlBeans.getContextTypeLoader().newInstance( xss.profiles._0._1.dss.tc.names.oasis.SchemeInfoDocument.SchemeInfo.type, null );
            }
            
            /**
             * Variant for callers that need XmlOptions on the new element, with everything else as
             * in the no-argument form.
             */
            public static xss.profiles._0._1.dss.tc.names.oasis.SchemeInfoDocument.SchemeInfo newInstance(XmlOptions options) {
              return (xss.profiles._0._1.dss.tc.names.oasis.SchemeInfoDocument.SchemeInfo) XmlBeans.getContextTypeLoader().newInstance( xss.profiles._0._1.dss.tc.names.oasis.SchemeInfoDocument.SchemeInfo.type, options );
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
         * Creates a SchemeInfoDocument with an empty root. Fill it with addNewSchemeInfo, then set
         * the children on the element that call returns.
         */
        public static xss.profiles._0._1.dss.tc.names.oasis.SchemeInfoDocument newInstance() {
          return (xss.profiles._0._1.dss.tc.names.oasis.SchemeInfoDocument) XmlBeans.getContextTypeLoader().newInstance( xss.profiles._0._1.dss.tc.names.oasis.SchemeInfoDocument.type, null );
        }
        
        /**
         * Takes XmlOptions for the new document; null here means the same as the no-argument form.
         */
        public static xss.profiles._0._1.dss.tc.names.oasis.SchemeInfoDocument newInstance(XmlOptions options) {
          return (xss.profiles._0._1.dss.tc.names.oasis.SchemeInfoDocument) XmlBeans.getContextTypeLoader().newInstance( xss.profiles._0._1.dss.tc.names.oasis.SchemeInfoDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static xss.profiles._0._1.dss.tc.names.oasis.SchemeInfoDocument parse(java.lang.String xmlAsString) throws XmlException {
          // Parses XML text. XmlException marks text that is not well formed or whose root is not
          // a SchemeInfo element, but a missing sequence number or digest is reported only by
          // validate on the result.
          return (xss.profiles._0._1.dss.tc.names.oasis.SchemeInfoDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, xss.profiles._0._1.dss.tc.names.oasis.SchemeInfoDocument.type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static xss.profiles._0._1.dss.tc.names.oasis.SchemeInfoDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          // XmlOptions can change parsing, for instance to record line numbers so that later
          // validation errors point into the source text.
          return (xss.profiles._0._1.dss.tc.names.oasis.SchemeInfoDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, xss.profiles._0._1.dss.tc.names.oasis.SchemeInfoDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static xss.profiles._0._1.dss.tc.names.oasis.SchemeInfoDocument parse(java.io.File file) throws XmlException, IOException {
          // Loads and parses a whole file. IOException is for opening or reading it, and
          // XmlException is for its content.
          return (xss.profiles._0._1.dss.tc.names.oasis.SchemeInfoDocument) XmlBeans.getContextTypeLoader().parse( file, xss.profiles._0._1.dss.tc.names.oasis.SchemeInfoDocument.type, null );
        }
        
        /** @param file the file from which to load an xml document */
        public static xss.profiles._0._1.dss.tc.names.oasis.SchemeInfoDocument parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
          // File form with XmlOptions; null options give the plain file form.
          return (xss.profiles._0._1.dss.tc.names.oasis.SchemeInfoDocument) XmlBeans.getContextTypeLoader().parse( file, xss.profiles._0._1.dss.tc.names.oasis.SchemeInfoDocument.type, options );
        }
        
        /**
         * Fetches the content behind the URL and parses it; access failures surface as
         * IOException.
         */
        public static xss.profiles._0._1.dss.tc.names.oasis.SchemeInfoDocument parse(java.net.URL u) throws XmlException, IOException {
          return (xss.profiles._0._1.dss.tc.names.oasis.SchemeInfoDocument) XmlBeans.getContextTypeLoader().parse( u, xss.profiles._0._1.dss.tc.names.oasis.SchemeInfoDocument.type, null );
        }
        
        public static xss.profiles._0._1.dss.tc.names.oasis.SchemeInfoDocument parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (xss.profiles._0._1.dss.tc.names.oasis.SchemeInfoDocument) XmlBeans.getContextTypeLoader().parse( u, xss.profiles._0._1.dss.tc.names.oasis.SchemeInfoDocument.type, options );
        }
        
        /**
         * Reads bytes and leaves decoding to the XML parser, which picks the encoding from the
         * data, unlike the Reader form.
         */
        public static xss.profiles._0._1.dss.tc.names.oasis.SchemeInfoDocument parse(java.io.InputStream is) throws XmlException, IOException {
          return (xss.profiles._0._1.dss.tc.names.oasis.SchemeInfoDocument) XmlBeans.getContextTypeLoader().parse( is, xss.profiles._0._1.dss.tc.names.oasis.SchemeInfoDocument.type, null );
        }
        
        public static xss.profiles._0._1.dss.tc.names.oasis.SchemeInfoDocument parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          return (xss.profiles._0._1.dss.tc.names.oasis.SchemeInfoDocument) XmlBeans.getContextTypeLoader().parse( is, xss.profiles._0._1.dss.tc.names.oasis.SchemeInfoDocument.type, options );
        }
        
        /**
         * Characters from a Reader are already decoded, so the encoding in the XML declaration
         * does not affect how they are read.
         */
        public static xss.profiles._0._1.dss.tc.names.oasis.SchemeInfoDocument parse(java.io.Reader r) throws XmlException, IOException {
          return (xss.profiles._0._1.dss.tc.names.oasis.SchemeInfoDocument) XmlBeans.getContextTypeLoader().parse( r, xss.profiles._0._1.dss.tc.names.oasis.SchemeInfoDocument.type, null );
        }
        
        public static xss.profiles._0._1.dss.tc.names.oasis.SchemeInfoDocument parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          return (xss.profiles._0._1.dss.tc.names.oasis.SchemeInfoDocument) XmlBeans.getContextTypeLoader().parse( r, xss.profiles._0._1.dss.tc.names.oasis.SchemeInfoDocument.type, options );
        }
        
        /**
         * Pulls events from a StAX reader; only XmlException is declared here.
         */
        public static xss.profiles._0._1.dss.tc.names.oasis.SchemeInfoDocument parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          return (xss.profiles._0._1.dss.tc.names.oasis.SchemeInfoDocument) XmlBeans.getContextTypeLoader().parse( sr, xss.profiles._0._1.dss.tc.names.oasis.SchemeInfoDocument.type, null );
        }
        
        public static xss.profiles._0._1.dss.tc.names.oasis.SchemeInfoDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (xss.profiles._0._1.dss.tc.names.oasis.SchemeInfoDocument) XmlBeans.getContextTypeLoader().parse( sr, xss.profiles._0._1.dss.tc.names.oasis.SchemeInfoDocument.type, options );
        }
        
        /**
         * Builds the document from a DOM node and its subtree, which must have a SchemeInfo root.
         */
        public static xss.profiles._0._1.dss.tc.names.oasis.SchemeInfoDocument parse(org.w3c.dom.Node node) throws XmlException {
          return (xss.profiles._0._1.dss.tc.names.oasis.SchemeInfoDocument) XmlBeans.getContextTypeLoader().parse( node, xss.profiles._0._1.dss.tc.names.oasis.SchemeInfoDocument.type, null );
        }
        
        public static xss.profiles._0._1.dss.tc.names.oasis.SchemeInfoDocument parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (xss.profiles._0._1.dss.tc.names.oasis.SchemeInfoDocument) XmlBeans.getContextTypeLoader().parse( node, xss.profiles._0._1.dss.tc.names.oasis.SchemeInfoDocument.type, options );
        }
        
        /**
         * Takes the XmlBeans XMLInputStream type, whose read errors arrive as its own
         * XMLStreamException.
         */
        public static xss.profiles._0._1.dss.tc.names.oasis.SchemeInfoDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (xss.profiles._0._1.dss.tc.names.oasis.SchemeInfoDocument) XmlBeans.getContextTypeLoader().parse( xis, xss.profiles._0._1.dss.tc.names.oasis.SchemeInfoDocument.type, null );
        }
        
        public static xss.profiles._0._1.dss.tc.names.oasis.SchemeInfoDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (xss.profiles._0._1.dss.tc.names.oasis.SchemeInfoDocument) XmlBeans.getContextTypeLoader().parse( xis, xss.profiles._0._1.dss.tc.names.oasis.SchemeInfoDocument.type, options );
        }
        
        /**
         * Returns a stream that checks the events it passes on against the SchemeInfoDocument type
         * while the caller reads them; no document object is built.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, xss.profiles._0._1.dss.tc.names.oasis.SchemeInfoDocument.type, null );
        }
        
        /**
         * Validating stream with XmlOptions, such as an error listener to gather the messages.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, xss.profiles._0._1.dss.tc.names.oasis.SchemeInfoDocument.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
