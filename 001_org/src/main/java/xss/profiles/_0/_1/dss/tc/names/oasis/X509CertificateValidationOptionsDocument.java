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
import org.solsavan.uri._2038.v1_1_1.CertificateTrustTreesType;
import org.w3c.dom.Node;

/**
 * An XML document.
 * This is a document type.
 */
public interface X509CertificateValidationOptionsDocument extends XmlObject {
    
    /**
     * Resolved once, at first use of this interface. The Factory methods below all pass it, so
     * results are typed as this document regardless of what the input's root suggests.
     */
    static final SchemaType type =
            begin$type();
    
    /**
     * Loading this interface by name gives its own class loader. The type system is therefore
     * looked up beside these generated classes.
     */
    static SchemaType begin$type() {
        Class clazz;
        // A static initialiser cannot throw ClassNotFoundException, so it becomes an Error.
        try { clazz = Class.forName("xss.profiles._0._1.dss.tc.names.oasis.X509CertificateValidationOptionsDocument"); }
        catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
        // This reads the same type-system resource as X509CertificateInfoDocument. Both need that
        // resource reachable from this class's loader, and the handle must match the compiled name
        // exactly.
        return (SchemaType) XmlBeans.typeSystemForClassLoader(clazz.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("x509certificatevalidationoptions4c93doctype");
    }
    
    /**
     * Gets the "X509CertificateValidationOptions" element
     */
    CertificateTrustTreesType getX509CertificateValidationOptions();
    
    /**
     * Sets the "X509CertificateValidationOptions" element
     */
    void setX509CertificateValidationOptions(CertificateTrustTreesType x509CertificateValidationOptions);
    
    /**
     * Appends and returns a new empty "X509CertificateValidationOptions" element
     */
    CertificateTrustTreesType addNewX509CertificateValidationOptions();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    final class Factory {
        /**
         * The new document is empty. Its single element is of CertificateTrustTreesType from
         * another package, so that package's generated classes must also be loadable to add
         * content.
         */
        public static X509CertificateValidationOptionsDocument newInstance() {
            return (X509CertificateValidationOptionsDocument) XmlBeans.getContextTypeLoader().newInstance(X509CertificateValidationOptionsDocument.type, null);
        }
        
        /**
         * Null options mean defaults. The no-argument overload above passes exactly that.
         */
        public static X509CertificateValidationOptionsDocument newInstance(XmlOptions options) {
            return (X509CertificateValidationOptionsDocument) XmlBeans.getContextTypeLoader().newInstance(X509CertificateValidationOptionsDocument.type, options);
        }
        
        /**
         * Parses the XML text of a document.
         */
        public static X509CertificateValidationOptionsDocument parse(String xmlAsString) throws XmlException {
            // Parses as this document type and casts the result. Malformed XML raises
            // XmlException. Schema conformance is not checked here; validate() on the result does
            // that.
            return (X509CertificateValidationOptionsDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, X509CertificateValidationOptionsDocument.type, null);
        }
        
        /**
         * Parses the XML text of a document.
         */
        public static X509CertificateValidationOptionsDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (X509CertificateValidationOptionsDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, X509CertificateValidationOptionsDocument.type, options);
        }
        
        /**
         * Parses the XML contents of the given file as an XML document and returns the result as an object.
         */
        public static X509CertificateValidationOptionsDocument parse(File file) throws XmlException, IOException {
            // File, URL, stream and reader sources can also fail while reading, hence IOException.
            return (X509CertificateValidationOptionsDocument) XmlBeans.getContextTypeLoader().parse(file, X509CertificateValidationOptionsDocument.type, null);
        }
        
        /**
         * Parses the XML contents of the given file as an XML document and returns the result as an object.
         */
        public static X509CertificateValidationOptionsDocument parse(File file, XmlOptions options) throws XmlException, IOException {
            return (X509CertificateValidationOptionsDocument) XmlBeans.getContextTypeLoader().parse(file, X509CertificateValidationOptionsDocument.type, options);
        }
        
        /**
         * Parses the XML contents of the given URL as an XML document and returns the result as an object.
         */
        public static X509CertificateValidationOptionsDocument parse(URL u) throws XmlException, IOException {
            return (X509CertificateValidationOptionsDocument) XmlBeans.getContextTypeLoader().parse(u, X509CertificateValidationOptionsDocument.type, null);
        }
        
        /**
         * Parses the XML contents of the given URL as an XML document and returns the result as an object.
         */
        public static X509CertificateValidationOptionsDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (X509CertificateValidationOptionsDocument) XmlBeans.getContextTypeLoader().parse(u, X509CertificateValidationOptionsDocument.type, options);
        }
        
        /**
         * Parses the XML contents of the given stream as an XML document and returns the result as an object.
         */
        public static X509CertificateValidationOptionsDocument parse(InputStream is) throws XmlException, IOException {
            return (X509CertificateValidationOptionsDocument) XmlBeans.getContextTypeLoader().parse(is, X509CertificateValidationOptionsDocument.type, null);
        }
        
        /**
         * Parses the XML contents of the given stream as an XML document and returns the result as an object.
         */
        public static X509CertificateValidationOptionsDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (X509CertificateValidationOptionsDocument) XmlBeans.getContextTypeLoader().parse(is, X509CertificateValidationOptionsDocument.type, options);
        }
        
        /**
         * Parses the XML contents of the given reader as an XML document and returns the result as an object.
         */
        public static X509CertificateValidationOptionsDocument parse(Reader r) throws XmlException, IOException {
            return (X509CertificateValidationOptionsDocument) XmlBeans.getContextTypeLoader().parse(r, X509CertificateValidationOptionsDocument.type, null);
        }
        
        /**
         * Parses the XML contents of the given reader as an XML document and returns the result as an object.
         */
        public static X509CertificateValidationOptionsDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (X509CertificateValidationOptionsDocument) XmlBeans.getContextTypeLoader().parse(r, X509CertificateValidationOptionsDocument.type, options);
        }
        
        /**
         * Parses the XML contents of the given stream reader as an XML document and returns the result as an object.
         */
        public static X509CertificateValidationOptionsDocument parse(XMLStreamReader sr) throws XmlException {
            // A StAX reader reports read errors itself, so only XmlException is declared.
            return (X509CertificateValidationOptionsDocument) XmlBeans.getContextTypeLoader().parse(sr, X509CertificateValidationOptionsDocument.type, null);
        }
        
        /**
         * Parses the XML contents of the given stream reader as an XML document and returns the result as an object.
         */
        public static X509CertificateValidationOptionsDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (X509CertificateValidationOptionsDocument) XmlBeans.getContextTypeLoader().parse(sr, X509CertificateValidationOptionsDocument.type, options);
        }
        
        /**
         * Parses the given DOM node as an XML document and returns the result as an object.
         */
        public static X509CertificateValidationOptionsDocument parse(Node node) throws XmlException {
            return (X509CertificateValidationOptionsDocument) XmlBeans.getContextTypeLoader().parse(node, X509CertificateValidationOptionsDocument.type, null);
        }
        
        /**
         * Parses the given DOM node as an XML document and returns the result as an object.
         */
        public static X509CertificateValidationOptionsDocument parse(Node node, XmlOptions options) throws XmlException {
            return (X509CertificateValidationOptionsDocument) XmlBeans.getContextTypeLoader().parse(node, X509CertificateValidationOptionsDocument.type, options);
        }
        
        /**
         * Parses the XML contents of the given input stream as an XML document and returns the result as an object.
         */
        public static X509CertificateValidationOptionsDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            // This uses XMLBeans' org.apache.xmlbeans.xml.stream interface, not javax.xml.stream.
            // Stream errors arrive as XMLStreamException.
            return (X509CertificateValidationOptionsDocument) XmlBeans.getContextTypeLoader().parse(xis, X509CertificateValidationOptionsDocument.type, null);
        }
        
        /**
         * Parses the XML contents of the given input stream as an XML document and returns the result as an object.
         */
        public static X509CertificateValidationOptionsDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (X509CertificateValidationOptionsDocument) XmlBeans.getContextTypeLoader().parse(xis, X509CertificateValidationOptionsDocument.type, options);
        }
        
        /**
         * Returns a stream that validates the given XML input stream against this type.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            // Returns a wrapped stream whose events are checked against this document type as they
            // are read. No object is built.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, X509CertificateValidationOptionsDocument.type, null);
        }
        
        /**
         * Returns a stream that validates the given XML input stream against this type.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, X509CertificateValidationOptionsDocument.type, options);
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
