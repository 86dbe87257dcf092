/*
 * Maps an XML document whose root is a SignatureInfo element, and that element, onto typed Java
 * objects through Apache XmlBeans. A SignatureInfo holds a repeated list of SAML Attribute
 * elements reached by index. A caller can read the whole list or one entry, count entries, replace
 * the list or one entry, insert or append a new empty entry, and remove one. The static type
 * constants, resolved from a named schema type system, are what each Factory method hands to the
 * thread's context type loader to create or parse instances. Only the outer factory parses; the
 * nested one creates empty SignatureInfo elements.
 */
package xss.profiles._0._1.dss.tc.names.oasis;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * A document containing one SignatureInfo element.
 *
 * This is a complex type.
 */
public interface SignatureInfoDocument extends XmlObject
{
    /**
     * Resolved once from the named type system through this interface's class loader, when the
     * interface is initialized. Every parse, newInstance and validating-stream call in the outer
     * Factory passes this value on.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(SignatureInfoDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("signatureinfod9d3doctype");
    
    /**
     * Gets the "SignatureInfo" element
     */
    xss.profiles._0._1.dss.tc.names.oasis.SignatureInfoDocument.SignatureInfo getSignatureInfo();
    
    /**
     * Sets the "SignatureInfo" element
     */
    void setSignatureInfo(xss.profiles._0._1.dss.tc.names.oasis.SignatureInfoDocument.SignatureInfo signatureInfo);
    
    /**
     * Appends and returns a new empty "SignatureInfo" element
     */
    xss.profiles._0._1.dss.tc.names.oasis.SignatureInfoDocument.SignatureInfo addNewSignatureInfo();
    
    /**
     * An XML SignatureInfo element.
     *
     * This is a complex type.
     */
    public interface SignatureInfo extends XmlObject
    {
        /**
         * Content type of the SignatureInfo element. Attribute indices run from 0 to
         * sizeOfAttributeArray() minus one, and inserting or removing shifts the later entries.
         * For example, with three attributes A, B and C, insertNewAttribute(1) gives A, new, B, C,
         * and removeAttribute(0) then gives new, B, C.
         */
        public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(SignatureInfo.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("signatureinfo6fa5elemtype");
        
        /**
         * Gets array of all "Attribute" elements
         */
        assertion._0._2.saml.tc.names.oasis.AttributeType[] getAttributeArray();
        
        /**
         * Gets ith "Attribute" element
         */
        assertion._0._2.saml.tc.names.oasis.AttributeType getAttributeArray(int i);
        
        /**
         * Returns number of "Attribute" element
         */
        int sizeOfAttributeArray();
        
        /**
         * Sets array of all "Attribute" element
         */
        void setAttributeArray(assertion._0._2.saml.tc.names.oasis.AttributeType[] attributeArray);
        
        /**
         * Sets ith "Attribute" element
         */
        void setAttributeArray(int i, assertion._0._2.saml.tc.names.oasis.AttributeType attribute);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "Attribute" element
         */
        assertion._0._2.saml.tc.names.oasis.AttributeType insertNewAttribute(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "Attribute" element
         */
        assertion._0._2.saml.tc.names.oasis.AttributeType addNewAttribute();
        
        /**
         * Removes the ith "Attribute" element
         */
        void removeAttribute(int i);
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Creates an empty SignatureInfo, so sizeOfAttributeArray() is 0 on it until
             * addNewAttribute or insertNewAttribute adds entries.
             */
            public static xss.profiles._0._1.dss.tc.names.oasis.SignatureInfoDocument.SignatureInfo newInstance() {
              // The loader hands back a plain XmlObject, which the cast narrows; null options
              // choose the loader's defaults.
              return (xss.profiles._0._1.dss.tc.names.oasis.SignatureInfoDocument.SignatureInfo) XmlBeans.getContextTypeLoader().newInstance( xss.profiles._0._1.dss.tc.names.oasis.SignatureInfoDocument.SignatureInfo.type, null );
            }
            
            /**
             * Same creation, with caller-supplied XmlOptions in place of null.
             */
            public static xss.profiles._0._1.dss.tc.names.oasis.SignatureInfoDocument.SignatureInfo newInstance(XmlOptions options) {
              return (xss.profiles._0._1.dss.tc.names.oasis.SignatureInfoDocument.SignatureInfo) XmlBeans.getContextTypeLoader().newInstance( xss.profiles._0._1.dss.tc.names.oasis.SignatureInfoDocument.SignatureInfo.type, options );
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
         * Creates a SignatureInfoDocument whose root has no content yet. addNewSignatureInfo gives
         * the element to which attributes are then appended.
         */
        public static xss.profiles._0._1.dss.tc.names.oasis.SignatureInfoDocument newInstance() {
          return (xss.profiles._0._1.dss.tc.names.oasis.SignatureInfoDocument) XmlBeans.getContextTypeLoader().newInstance( xss.profiles._0._1.dss.tc.names.oasis.SignatureInfoDocument.type, null );
        }
        
        /**
         * XmlOptions variant of the empty-document factory; null matches the no-argument form.
         */
        public static xss.profiles._0._1.dss.tc.names.oasis.SignatureInfoDocument newInstance(XmlOptions options) {
          return (xss.profiles._0._1.dss.tc.names.oasis.SignatureInfoDocument) XmlBeans.getContextTypeLoader().newInstance( xss.profiles._0._1.dss.tc.names.oasis.SignatureInfoDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static xss.profiles._0._1.dss.tc.names.oasis.SignatureInfoDocument parse(java.lang.String xmlAsString) throws XmlException {
          // Parses XML text. XmlException means the text is not well formed or its root is not
          // SignatureInfo, while the contents of individual Attribute entries are checked only by
          // validate on the result.
          return (xss.profiles._0._1.dss.tc.names.oasis.SignatureInfoDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, xss.profiles._0._1.dss.tc.names.oasis.SignatureInfoDocument.type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static xss.profiles._0._1.dss.tc.names.oasis.SignatureInfoDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          // Parsing options such as keeping line numbers apply here; null gives the one-argument
          // behavior.
          return (xss.profiles._0._1.dss.tc.names.oasis.SignatureInfoDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, xss.profiles._0._1.dss.tc.names.oasis.SignatureInfoDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static xss.profiles._0._1.dss.tc.names.oasis.SignatureInfoDocument parse(java.io.File file) throws XmlException, IOException {
          // Reads the file and parses it. IOException covers opening and reading, and XmlException
          // covers the content.
          return (xss.profiles._0._1.dss.tc.names.oasis.SignatureInfoDocument) XmlBeans.getContextTypeLoader().parse( file, xss.profiles._0._1.dss.tc.names.oasis.SignatureInfoDocument.type, null );
        }
        
        /** @param file the file from which to load an xml document */
        public static xss.profiles._0._1.dss.tc.names.oasis.SignatureInfoDocument parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
          return (xss.profiles._0._1.dss.tc.names.oasis.SignatureInfoDocument) XmlBeans.getContextTypeLoader().parse( file, xss.profiles._0._1.dss.tc.names.oasis.SignatureInfoDocument.type, options );
        }
        
        /**
         * Loads the document behind the URL; connection or read failures come back as IOException.
         */
        public static xss.profiles._0._1.dss.tc.names.oasis.SignatureInfoDocument parse(java.net.URL u) throws XmlException, IOException {
          return (xss.profiles._0._1.dss.tc.names.oasis.SignatureInfoDocument) XmlBeans.getContextTypeLoader().parse( u, xss.profiles._0._1.dss.tc.names.oasis.SignatureInfoDocument.type, null );
        }
        
        public static xss.profiles._0._1.dss.tc.names.oasis.SignatureInfoDocument parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (xss.profiles._0._1.dss.tc.names.oasis.SignatureInfoDocument) XmlBeans.getContextTypeLoader().parse( u, xss.profiles._0._1.dss.tc.names.oasis.SignatureInfoDocument.type, options );
        }
        
        /**
         * Parses raw bytes and lets the XML parser detect their character encoding from the data.
         */
        public static xss.profiles._0._1.dss.tc.names.oasis.SignatureInfoDocument parse(java.io.InputStream is) throws XmlException, IOException {
          return (xss.profiles._0._1.dss.tc.names.oasis.SignatureInfoDocument) XmlBeans.getContextTypeLoader().parse( is, xss.profiles._0._1.dss.tc.names.oasis.SignatureInfoDocument.type, null );
        }
        
        public static xss.profiles._0._1.dss.tc.names.oasis.SignatureInfoDocument parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          return (xss.profiles._0._1.dss.tc.names.oasis.SignatureInfoDocument) XmlBeans.getContextTypeLoader().parse( is, xss.profiles._0._1.dss.tc.names.oasis.SignatureInfoDocument.type, options );
        }
        
        /**
         * Reads characters that are already decoded, so an encoding named in the XML declaration
         * has no effect on decoding.
         */
        public static xss.profiles._0._1.dss.tc.names.oasis.SignatureInfoDocument parse(java.io.Reader r) throws XmlException, IOException {
          return (xss.profiles._0._1.dss.tc.names.oasis.SignatureInfoDocument) XmlBeans.getContextTypeLoader().parse( r, xss.profiles._0._1.dss.tc.names.oasis.SignatureInfoDocument.type, null );
        }
        
        public static xss.profiles._0._1.dss.tc.names.oasis.SignatureInfoDocument parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          return (xss.profiles._0._1.dss.tc.names.oasis.SignatureInfoDocument) XmlBeans.getContextTypeLoader().parse( r, xss.profiles._0._1.dss.tc.names.oasis.SignatureInfoDocument.type, options );
        }
        
        /**
         * Builds the document from StAX events and, unlike the file, URL, stream and Reader forms,
         * declares only XmlException.
         */
        public static xss.profiles._0._1.dss.tc.names.oasis.SignatureInfoDocument parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          return (xss.profiles._0._1.dss.tc.names.oasis.SignatureInfoDocument) XmlBeans.getContextTypeLoader().parse( sr, xss.profiles._0._1.dss.tc.names.oasis.SignatureInfoDocument.type, null );
        }
        
        public static xss.profiles._0._1.dss.tc.names.oasis.SignatureInfoDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (xss.profiles._0._1.dss.tc.names.oasis.SignatureInfoDocument) XmlBeans.getContextTypeLoader().parse( sr, xss.profiles._0._1.dss.tc.names.oasis.SignatureInfoDocument.type, options );
        }
        
        /**
         * Builds the document from a DOM node and its subtree, which must carry a SignatureInfo
         * root, otherwise XmlException is thrown.
         */
        public static xss.profiles._0._1.dss.tc.names.oasis.SignatureInfoDocument parse(org.w3c.dom.Node node) throws XmlException {
          return (xss.profiles._0._1.dss.tc.names.oasis.SignatureInfoDocument) XmlBeans.getContextTypeLoader().parse( node, xss.profiles._0._1.dss.tc.names.oasis.SignatureInfoDocument.type, null );
        }
        
        public static xss.profiles._0._1.dss.tc.names.oasis.SignatureInfoDocument parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (xss.profiles._0._1.dss.tc.names.oasis.SignatureInfoDocument) XmlBeans.getContextTypeLoader().parse( node, xss.profiles._0._1.dss.tc.names.oasis.SignatureInfoDocument.type, options );
        }
        
        /**
         * Reads from the XmlBeans XMLInputStream type, which raises its own XMLStreamException
         * alongside XmlException.
         */
        public static xss.profiles._0._1.dss.tc.names.oasis.SignatureInfoDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (xss.profiles._0._1.dss.tc.names.oasis.SignatureInfoDocument) XmlBeans.getContextTypeLoader().parse( xis, xss.profiles._0._1.dss.tc.names.oasis.SignatureInfoDocument.type, null );
        }
        
        public static xss.profiles._0._1.dss.tc.names.oasis.SignatureInfoDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (xss.profiles._0._1.dss.tc.names.oasis.SignatureInfoDocument) XmlBeans.getContextTypeLoader().parse( xis, xss.profiles._0._1.dss.tc.names.oasis.SignatureInfoDocument.type, options );
        }
        
        /**
         * Returns a stream that checks events against the SignatureInfoDocument type as they are
         * read, without building a document object; the caller drives the checking by reading the
         * returned stream.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, xss.profiles._0._1.dss.tc.names.oasis.SignatureInfoDocument.type, null );
        }
        
        /**
         * Validating stream that takes XmlOptions, for example an error listener to receive the
         * messages.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, xss.profiles._0._1.dss.tc.names.oasis.SignatureInfoDocument.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
