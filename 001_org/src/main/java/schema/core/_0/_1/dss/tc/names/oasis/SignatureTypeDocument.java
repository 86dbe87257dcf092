/*
 * Gives typed access to an XML document whose root element holds a single anyURI value, and offers
 * factory methods that create, parse or stream-validate such documents. The schema type is looked
 * up once, when the interface is initialized, from the same named type system the other document
 * types in this package use. Every factory method passes that type to the context type loader. The
 * interface exposes no child or attribute accessors, so the value is read and written directly on
 * the document through the get and set pairs.
 */
package schema.core._0._1.dss.tc.names.oasis;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlAnyURI;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface SignatureTypeDocument extends XmlObject {
    /**
     * Computed once at interface initialization; every factory method below depends on it being
     * resolved.
     */
    SchemaType type = begin$type();

    /**
     * Resolves the schema type of this document from the compiled type system.
     */
    static SchemaType begin$type() {
        Class<?> c;
        try {
            // Loading by name yields the defining class loader, where the type system is looked
            // up; the checked ClassNotFoundException becomes an error because a field initializer
            // may not throw checked exceptions.
            c = Class.forName("schema.core._0._1.dss.tc.names.oasis.SignatureTypeDocument");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        // The handle selects this document's type from the named type system, and resolveHandle's
        // general result is cast to SchemaType.
        return (SchemaType) XmlBeans.typeSystemForClassLoader(c.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3")
                .resolveHandle("signaturetype7fc5doctype");
    }

    /**
     * getSignatureType returns the root's value as a String; xgetSignatureType returns it as an
     * XmlAnyURI, keeping its schema type.
     */
    String getSignatureType();

    org.apache.xmlbeans.XmlAnyURI xgetSignatureType();

    /**
     * No isSet or unset pair exists for this value, so through this interface it can only be set,
     * not removed.
     */
    void setSignatureType(String signatureType);

    /**
     * Takes an already typed XmlAnyURI, as an alternative to passing a plain string.
     */
    void xsetSignatureType(org.apache.xmlbeans.XmlAnyURI signatureType);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        public static SignatureTypeDocument newInstance() {
            // Returns an empty document to be filled in with setSignatureType or
            // xsetSignatureType.
            return (SignatureTypeDocument) XmlBeans.getContextTypeLoader().newInstance(SignatureTypeDocument.type, null);
        }

        public static SignatureTypeDocument newInstance(XmlOptions options) {
            return (SignatureTypeDocument) XmlBeans.getContextTypeLoader().newInstance(SignatureTypeDocument.type, options);
        }

        /** @param xmlAsString the string value to parse */
        public static SignatureTypeDocument parse(String xmlAsString) throws XmlException {
            // Parses the text into this document type through the context type loader; input that
            // cannot be parsed is reported as XmlException.
            return (SignatureTypeDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, SignatureTypeDocument.type, null);
        }

        public static SignatureTypeDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (SignatureTypeDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, SignatureTypeDocument.type, options);
        }

        /** @param file the file from which to load an xml document */
        public static SignatureTypeDocument parse(File file) throws XmlException, IOException {
            // Overloads reading from a file, URL, stream or reader can also throw IOException
            // while the input is read.
            return (SignatureTypeDocument) XmlBeans.getContextTypeLoader().parse(file, SignatureTypeDocument.type, null);
        }

        public static SignatureTypeDocument parse(File file, XmlOptions options) throws XmlException, IOException {
            return (SignatureTypeDocument) XmlBeans.getContextTypeLoader().parse(file, SignatureTypeDocument.type, options);
        }

        public static SignatureTypeDocument parse(URL url) throws XmlException, IOException {
            return (SignatureTypeDocument) XmlBeans.getContextTypeLoader().parse(url, SignatureTypeDocument.type, null);
        }

        public static SignatureTypeDocument parse(URL url, XmlOptions options) throws XmlException, IOException {
            return (SignatureTypeDocument) XmlBeans.getContextTypeLoader().parse(url, SignatureTypeDocument.type, options);
        }

        public static SignatureTypeDocument parse(InputStream inputStream) throws XmlException, IOException {
            return (SignatureTypeDocument) XmlBeans.getContextTypeLoader().parse(inputStream, SignatureTypeDocument.type, null);
        }

        public static SignatureTypeDocument parse(InputStream inputStream, XmlOptions options) throws XmlException, IOException {
            return (SignatureTypeDocument) XmlBeans.getContextTypeLoader().parse(inputStream, SignatureTypeDocument.type, options);
        }

        public static SignatureTypeDocument parse(Reader reader) throws XmlException, IOException {
            return (SignatureTypeDocument) XmlBeans.getContextTypeLoader().parse(reader, SignatureTypeDocument.type, null);
        }

        public static SignatureTypeDocument parse(Reader reader, XmlOptions options) throws XmlException, IOException {
            return (SignatureTypeDocument) XmlBeans.getContextTypeLoader().parse(reader, SignatureTypeDocument.type, options);
        }

        /**
         * StAX and DOM inputs come already read, so only XmlException is declared.
         */
        public static SignatureTypeDocument parse(XMLStreamReader streamReader) throws XmlException {
            return (SignatureTypeDocument) XmlBeans.getContextTypeLoader().parse(streamReader, SignatureTypeDocument.type, null);
        }

        public static SignatureTypeDocument parse(XMLStreamReader streamReader, XmlOptions options) throws XmlException {
            return (SignatureTypeDocument) XmlBeans.getContextTypeLoader().parse(streamReader, SignatureTypeDocument.type, options);
        }

        public static SignatureTypeDocument parse(org.w3c.dom.Node node) throws XmlException {
            return (SignatureTypeDocument) XmlBeans.getContextTypeLoader().parse(node, SignatureTypeDocument.type, null);
        }

        public static SignatureTypeDocument parse(Node node, XmlOptions options) throws XmlException {
            return (SignatureTypeDocument) XmlBeans.getContextTypeLoader().parse(node, SignatureTypeDocument.type, options);
        }

        public static SignatureTypeDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (SignatureTypeDocument) XmlBeans.getContextTypeLoader().parse(xis, SignatureTypeDocument.type, null);
        }

        public static SignatureTypeDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (SignatureTypeDocument) XmlBeans.getContextTypeLoader().parse(xis, SignatureTypeDocument.type, options);
        }

        /**
         * Returns a wrapping stream that checks events against this type as they are read, rather
         * than building a document.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, SignatureTypeDocument.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, SignatureTypeDocument.type, options);
        }

        private Factory() { } // No instance of this class allowed
    }
}
