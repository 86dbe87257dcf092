package xss.profiles._0._1.dss.tc.names.oasis;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML document.
 * This is a document type.
 */
public interface X509CertificateInfoDocument extends XmlObject {
    
    /**
     * Resolved once, when this interface is first initialised. Every Factory method passes this
     * value, so new and parsed objects are built as this document type instead of a type inferred
     * from the input.
     */
    static final SchemaType type =
            begin$type();
    
    /**
     * The class is loaded by its own name only to get the loader that defined it. The type system
     * is then searched where these generated classes live, not through the caller's loader.
     */
    static SchemaType begin$type() {
        Class clazz;
        // A checked ClassNotFoundException cannot leave a static initialiser, so it is rethrown as
        // an Error and surfaces when the interface is first used.
        try { clazz = Class.forName("xss.profiles._0._1.dss.tc.names.oasis.X509CertificateInfoDocument"); }
        catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
        // Both strings must match the names in the compiled type-system resource, or the type
        // cannot be resolved. The nested X509CertificateInfo type reads the same resource, so both
        // types must come from one schema compilation.
        return (SchemaType) XmlBeans.typeSystemForClassLoader(clazz.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("x509certificateinfo0e8cdoctype");
    }
    
    /**
     * Gets the "X509CertificateInfo" element
     */
    X509CertificateInfo getX509CertificateInfo();
    
    /**
     * Sets the "X509CertificateInfo" element
     */
    void setX509CertificateInfo(X509CertificateInfo x509CertificateInfo);
    
    /**
     * Appends and returns a new empty "X509CertificateInfo" element
     */
    X509CertificateInfo addNewX509CertificateInfo();
    
    /**
     * An XML X509CertificateInfo element.
     *
     * This is a complex type.
     */
    public interface X509CertificateInfo extends org.apache.xmlbeans.XmlObject {
        
        /**
         * The same one-time resolution, for the nested element type. The nested Factory depends on
         * it.
         */
        static final org.apache.xmlbeans.SchemaType type =
                begin$type();
        
        static org.apache.xmlbeans.SchemaType begin$type() {
            Class clazz;
            // This is the binary name, with '$' before the nested interface. Class.forName does
            // not accept the dotted source form for a nested type.
            try { clazz = Class.forName("xss.profiles._0._1.dss.tc.names.oasis.X509CertificateInfoDocument$X509CertificateInfo"); }
            catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
            // A different handle in the same type system. It names the element's content type,
            // while the outer handle names the document that wraps it.
            return (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(clazz.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("x509certificateinfoce17elemtype");
        }
        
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
        
        final class Factory {
            /**
             * Creates a standalone X509CertificateInfo with no enclosing document. To put one
             * inside a document, use setX509CertificateInfo or addNewX509CertificateInfo on the
             * document.
             */
            public static X509CertificateInfoDocument.X509CertificateInfo newInstance() {
                return (X509CertificateInfoDocument.X509CertificateInfo) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(X509CertificateInfoDocument.X509CertificateInfo.type, null);
            }
            
            /**
             * Null options, as the no-argument overload passes, mean default behaviour.
             */
            public static X509CertificateInfoDocument.X509CertificateInfo newInstance(org.apache.xmlbeans.XmlOptions options) {
                return (X509CertificateInfoDocument.X509CertificateInfo) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(X509CertificateInfoDocument.X509CertificateInfo.type, options);
            }
            
            private Factory() { } // No instance of this class allowed
        }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    final class Factory {
        /**
         * The new document is empty. Its X509CertificateInfo element is absent until it is added
         * or set.
         */
        public static X509CertificateInfoDocument newInstance() {
            return (X509CertificateInfoDocument) XmlBeans.getContextTypeLoader().newInstance(X509CertificateInfoDocument.type, null);
        }
        
        public static X509CertificateInfoDocument newInstance(XmlOptions options) {
            return (X509CertificateInfoDocument) XmlBeans.getContextTypeLoader().newInstance(X509CertificateInfoDocument.type, options);
        }
        
        /**
         * Parses the XML text of a document.
         */
        public static X509CertificateInfoDocument parse(String xmlAsString) throws XmlException {
            // Every parse overload passes this type, so the input is read as this document type
            // and the result is cast to this interface. Malformed XML raises XmlException. Parsing
            // alone does not check content against the schema; call validate() on the result for
            // that.
            return (X509CertificateInfoDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, X509CertificateInfoDocument.type, null);
        }
        
        /**
         * Parses the XML text of a document.
         */
        public static X509CertificateInfoDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (X509CertificateInfoDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, X509CertificateInfoDocument.type, options);
        }
        
        /**
         * Parses the XML contents of the given file as an XML document and returns the result as an object.
         */
        public static X509CertificateInfoDocument parse(File file) throws XmlException, IOException {
            // Unlike the string form, reading the file can also fail with IOException.
            return (X509CertificateInfoDocument) XmlBeans.getContextTypeLoader().parse(file, X509CertificateInfoDocument.type, null);
        }
        
        /**
         * Parses the XML contents of the given file as an XML document and returns the result as an object.
         */
        public static X509CertificateInfoDocument parse(File file, XmlOptions options) throws XmlException, IOException {
            return (X509CertificateInfoDocument) XmlBeans.getContextTypeLoader().parse(file, X509CertificateInfoDocument.type, options);
        }
        
        /**
         * Parses the XML contents of the given URL as an XML document and returns the result as an object.
         */
        public static X509CertificateInfoDocument parse(URL u) throws XmlException, IOException {
            // The URL is opened and read during this call, so network or access failures come back
            // as IOException.
            return (X509CertificateInfoDocument) XmlBeans.getContextTypeLoader().parse(u, X509CertificateInfoDocument.type, null);
        }
        
        /**
         * Parses the XML contents of the given URL as an XML document and returns the result as an object.
         */
        public static X509CertificateInfoDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (X509CertificateInfoDocument) XmlBeans.getContextTypeLoader().parse(u, X509CertificateInfoDocument.type, options);
        }
        
        /**
         * Parses the XML contents of the given stream as an XML document and returns the result as an object.
         */
        public static X509CertificateInfoDocument parse(InputStream is) throws XmlException, IOException {
            // The stream is consumed as XML bytes, so the encoding comes from the XML declaration
            // rather than from the platform default.
            return (X509CertificateInfoDocument) XmlBeans.getContextTypeLoader().parse(is, X509CertificateInfoDocument.type, null);
        }
        
        /**
         * Parses the XML contents of the given stream as an XML document and returns the result as an object.
         */
        public static X509CertificateInfoDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (X509CertificateInfoDocument) XmlBeans.getContextTypeLoader().parse(is, X509CertificateInfoDocument.type, options);
        }
        
        /**
         * Parses the XML contents of the given reader as an XML document and returns the result as an object.
         */
        public static X509CertificateInfoDocument parse(Reader r) throws XmlException, IOException {
            // A Reader already supplies characters, so any encoding in the XML declaration plays
            // no part in decoding.
            return (X509CertificateInfoDocument) XmlBeans.getContextTypeLoader().parse(r, X509CertificateInfoDocument.type, null);
        }
        
        /**
         * Parses the XML contents of the given reader as an XML document and returns the result as an object.
         */
        public static X509CertificateInfoDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (X509CertificateInfoDocument) XmlBeans.getContextTypeLoader().parse(r, X509CertificateInfoDocument.type, options);
        }
        
        /**
         * Parses the XML contents of the given stream reader as an XML document and returns the result as an object.
         */
        public static X509CertificateInfoDocument parse(XMLStreamReader sr) throws XmlException {
            // This is the javax.xml.stream reader. Read failures are reported through
            // XmlException, not IOException.
            return (X509CertificateInfoDocument) XmlBeans.getContextTypeLoader().parse(sr, X509CertificateInfoDocument.type, null);
        }
        
        /**
         * Parses the XML contents of the given stream reader as an XML document and returns the result as an object.
         */
        public static X509CertificateInfoDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (X509CertificateInfoDocument) XmlBeans.getContextTypeLoader().parse(sr, X509CertificateInfoDocument.type, options);
        }
        
        /**
         * Parses the given DOM node as an XML document and returns the result as an object.
         */
        public static X509CertificateInfoDocument parse(Node node) throws XmlException {
            return (X509CertificateInfoDocument) XmlBeans.getContextTypeLoader().parse(node, X509CertificateInfoDocument.type, null);
        }
        
        /**
         * Parses the given DOM node as an XML document and returns the result as an object.
         */
        public static X509CertificateInfoDocument parse(Node node, XmlOptions options) throws XmlException {
            return (X509CertificateInfoDocument) XmlBeans.getContextTypeLoader().parse(node, X509CertificateInfoDocument.type, options);
        }
        
        /**
         * Parses the XML contents of the given input stream as an XML document and returns the result as an object.
         */
        public static X509CertificateInfoDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            // XMLInputStream is XMLBeans' own streaming interface from
            // org.apache.xmlbeans.xml.stream, not the javax StAX reader above. Its failures
            // surface as XMLStreamException.
            return (X509CertificateInfoDocument) XmlBeans.getContextTypeLoader().parse(xis, X509CertificateInfoDocument.type, null);
        }
        
        /**
         * Parses the XML contents of the given input stream as an XML document and returns the result as an object.
         */
        public static X509CertificateInfoDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (X509CertificateInfoDocument) XmlBeans.getContextTypeLoader().parse(xis, X509CertificateInfoDocument.type, options);
        }
        
        /**
         * Returns a stream that validates the given XML input stream against this type.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            // Builds no object. It wraps the input so that events are checked against this
            // document type as they are read.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, X509CertificateInfoDocument.type, null);
        }
        
        /**
         * Returns a stream that validates the given XML input stream against this type.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, X509CertificateInfoDocument.type, options);
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
