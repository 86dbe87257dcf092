/*
 * Gives typed access to an XML document whose root element carries two optional string attributes,
 * one typed as an XML ID reference and one as a plain string. It also lets callers create, parse
 * or stream-validate such documents. The outer interface stands for the whole document and the
 * nested one for its root element. Each looks up its schema type once, when the interface is first
 * initialized, from the same named type system. Every factory method hands that type to the
 * context type loader, so creating or parsing depends on that lookup having succeeded. A document
 * is built with newInstance, then addNewSignaturePtr, then the attribute setters on the returned
 * element.
 */
package schema.core._0._1.dss.tc.names.oasis;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlIDREF;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface SignaturePtrDocument extends XmlObject {
    /**
     * Interface fields are implicitly public static final, so this lookup runs once, during
     * interface initialization, and every factory call below reuses its result; if the lookup
     * throws, initialization of the interface fails and so does any later use of it.
     */
    SchemaType type = begin$type();

    /**
     * Resolves the schema type of this document from the compiled type system.
     */
    static SchemaType begin$type() {
        Class<?> c;
        try {
            // Loads this interface by name to reach the class loader that defined it, which is the
            // loader searched for the type system; the checked ClassNotFoundException is turned
            // into an error because this method feeds a field initializer, which may not throw
            // checked exceptions.
            c = Class.forName("schema.core._0._1.dss.tc.names.oasis.SignaturePtrDocument");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        // Finds the type system by its name under that loader, then resolves the handle string to
        // this document's type; resolveHandle returns a general schema component, so the cast
        // narrows it to SchemaType.
        return (SchemaType) XmlBeans.typeSystemForClassLoader(c.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3")
                .resolveHandle("signatureptr30efdoctype");
    }

    /**
     * Returns the root element of this document, or null when none has been added yet.
     */
    SignaturePtr getSignaturePtr();

    void setSignaturePtr(SignaturePtr signaturePtr);

    /**
     * Creates an empty root element and returns it so its attributes can be filled in, which is
     * the usual step after Factory.newInstance().
     */
    SignaturePtr addNewSignaturePtr();

    /**
     * Root element type; it exposes only attribute accessors, and both attributes are optional, as
     * their isSet and unset pairs show.
     */
    public interface SignaturePtr extends XmlObject {
        /**
         * Resolved the same way as the outer type but through its own handle, so the element type
         * can be created on its own by the nested factory.
         */
        SchemaType type = begin$type();

        /**
         * Resolves the schema type of this element from the compiled type system.
         */
        static SchemaType begin$type() {
            Class<?> c;
            try {
                // A nested interface's binary name joins outer and inner names with a dollar sign,
                // the form Class.forName requires; a dotted name would not be found.
                c = Class.forName("schema.core._0._1.dss.tc.names.oasis.SignaturePtrDocument$SignaturePtr");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            return (SchemaType) XmlBeans.typeSystemForClassLoader(c.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3")
                    .resolveHandle("signatureptr5f41elemtype");
        }

        /**
         * Returns whichDocument as a Java string; xgetWhichDocument returns the same attribute as
         * an XmlIDREF, which keeps its schema type.
         */
        String getWhichDocument();

        org.apache.xmlbeans.XmlIDREF xgetWhichDocument();

        /**
         * Returns whether the whichDocument attribute is set
         */
        boolean isSetWhichDocument();

        /**
         * setWhichDocument takes a plain string, while xsetWhichDocument takes an already typed
         * XmlIDREF value.
         */
        void setWhichDocument(String whichDocument);

        void xsetWhichDocument(org.apache.xmlbeans.XmlIDREF whichDocument);

        /**
         * Unsets the whichDocument attribute
         */
        void unsetWhichDocument();

        /**
         * Gets the "XPath" attribute
         */
        String getXPath();

        /**
         * Gets (as xml) the "XPath" attribute
         */
        org.apache.xmlbeans.XmlString xgetXPath();

        /**
         * True if has "XPath" attribute
         */
        boolean isSetXPath();

        /**
         * Sets the "XPath" attribute
         */
        void setXPath(String xPath);

        /**
         * Sets (as xml) the "XPath" attribute
         */
        void xsetXPath(org.apache.xmlbeans.XmlString xPath);

        /**
         * Unsets the "XPath" attribute
         */
        void unsetXPath();

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        public static final class Factory {
            /**
             * Builds an element of this type that is not placed inside a SignaturePtrDocument;
             * this nested factory offers no parse methods, so reading from text goes through the
             * outer factory.
             */
            public static SignaturePtr newInstance() {
                return (SignaturePtr) XmlBeans.getContextTypeLoader().newInstance(SignaturePtr.type, null);
            }

            public static SignaturePtr newInstance(XmlOptions options) {
                return (SignaturePtr) XmlBeans.getContextTypeLoader().newInstance(SignaturePtr.type, options);
            }

            private Factory() { } // No instance of this class allowed
        }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        /**
         * Returns a document with no root element yet; call addNewSignaturePtr before setting
         * attributes.
         */
        public static SignaturePtrDocument newInstance() {
            return (SignaturePtrDocument) XmlBeans.getContextTypeLoader().newInstance(SignaturePtrDocument.type, null);
        }

        public static SignaturePtrDocument newInstance(XmlOptions options) {
            return (SignaturePtrDocument) XmlBeans.getContextTypeLoader().newInstance(SignaturePtrDocument.type, options);
        }

        /** @param xmlAsString the string value to parse */
        public static SignaturePtrDocument parse(String xmlAsString) throws XmlException {
            // Each parse overload passes this document type to the context type loader, which
            // reads the input and returns it typed as this document; input that cannot be parsed
            // is reported as XmlException.
            return (SignaturePtrDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, SignaturePtrDocument.type, null);
        }

        public static SignaturePtrDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (SignaturePtrDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, SignaturePtrDocument.type, options);
        }

        /** @param file the file from which to load an xml document */
        public static SignaturePtrDocument parse(File file) throws XmlException, IOException {
            // Overloads that read from a file, URL, stream or reader can also fail with
            // IOException while the input is read.
            return (SignaturePtrDocument) XmlBeans.getContextTypeLoader().parse(file, SignaturePtrDocument.type, null);
        }

        public static SignaturePtrDocument parse(File file, XmlOptions options) throws XmlException, IOException {
            return (SignaturePtrDocument) XmlBeans.getContextTypeLoader().parse(file, SignaturePtrDocument.type, options);
        }

        public static SignaturePtrDocument parse(URL url) throws XmlException, IOException {
            return (SignaturePtrDocument) XmlBeans.getContextTypeLoader().parse(url, SignaturePtrDocument.type, null);
        }

        public static SignaturePtrDocument parse(URL url, XmlOptions options) throws XmlException, IOException {
            return (SignaturePtrDocument) XmlBeans.getContextTypeLoader().parse(url, SignaturePtrDocument.type, options);
        }

        public static SignaturePtrDocument parse(InputStream inputStream) throws XmlException, IOException {
            return (SignaturePtrDocument) XmlBeans.getContextTypeLoader().parse(inputStream, SignaturePtrDocument.type, null);
        }

        public static SignaturePtrDocument parse(InputStream inputStream, XmlOptions options) throws XmlException, IOException {
            return (SignaturePtrDocument) XmlBeans.getContextTypeLoader().parse(inputStream, SignaturePtrDocument.type, options);
        }

        public static SignaturePtrDocument parse(Reader reader) throws XmlException, IOException {
            return (SignaturePtrDocument) XmlBeans.getContextTypeLoader().parse(reader, SignaturePtrDocument.type, null);
        }

        public static SignaturePtrDocument parse(Reader reader, XmlOptions options) throws XmlException, IOException {
            return (SignaturePtrDocument) XmlBeans.getContextTypeLoader().parse(reader, SignaturePtrDocument.type, options);
        }

        /**
         * StAX and DOM sources are handed over already read, so these overloads declare only
         * XmlException.
         */
        public static SignaturePtrDocument parse(XMLStreamReader streamReader) throws XmlException {
            return (SignaturePtrDocument) XmlBeans.getContextTypeLoader().parse(streamReader, SignaturePtrDocument.type, null);
        }

        public static SignaturePtrDocument parse(XMLStreamReader streamReader, XmlOptions options) throws XmlException {
            return (SignaturePtrDocument) XmlBeans.getContextTypeLoader().parse(streamReader, SignaturePtrDocument.type, options);
        }

        public static SignaturePtrDocument parse(org.w3c.dom.Node node) throws XmlException {
            return (SignaturePtrDocument) XmlBeans.getContextTypeLoader().parse(node, SignaturePtrDocument.type, null);
        }

        public static SignaturePtrDocument parse(Node node, XmlOptions options) throws XmlException {
            return (SignaturePtrDocument) XmlBeans.getContextTypeLoader().parse(node, SignaturePtrDocument.type, options);
        }

        public static SignaturePtrDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (SignaturePtrDocument) XmlBeans.getContextTypeLoader().parse(xis, SignaturePtrDocument.type, null);
        }

        public static SignaturePtrDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (SignaturePtrDocument) XmlBeans.getContextTypeLoader().parse(xis, SignaturePtrDocument.type, options);
        }

        /**
         * Wraps the given stream so that events read through the returned stream are checked
         * against this document type; no document object is built here.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, SignaturePtrDocument.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, SignaturePtrDocument.type, options);
        }

        private Factory() { } // No instance of this class allowed
    }
}
