/*
 * Gives typed access to an XML document whose root element refers to a document through an ID
 * reference, an optional URI and an optional string id. That root may also hold an optional
 * Transforms child typed by the XML digital signature classes. The outer interface stands for the
 * whole document and the nested one for its root element. Each resolves its schema type once, at
 * interface initialization, from the same named type system as the other document types in this
 * package, and every factory call passes that resolved type to the context type loader. A document
 * is built with newInstance, addNewSignedReference and the setters, or read with a parse overload.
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
import org.apache.xmlbeans.XmlIDREF;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3.www._2000._09.xmldsig.TransformsType;
import org.w3c.dom.Node;

public interface SignedReferenceDocument extends XmlObject {
    /**
     * Interface fields are implicitly static and final, so the lookup runs once when the interface
     * initializes; if it throws, initialization fails and so does any later use of the interface.
     */
    SchemaType type = begin$type();

    /**
     * Resolves the schema type of this document from the compiled type system.
     */
    static SchemaType begin$type() {
        Class<?> c;
        try {
            // Loads this interface by name only to reach its defining class loader; the checked
            // exception is turned into an error because this method feeds a field initializer,
            // which may not throw checked exceptions.
            c = Class.forName("schema.core._0._1.dss.tc.names.oasis.SignedReferenceDocument");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        // Finds the type system by name under that loader and resolves this document's handle; the
        // general component returned is cast to SchemaType.
        return (SchemaType) XmlBeans.typeSystemForClassLoader(c.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3")
                .resolveHandle("signedreference6b68doctype");
    }

    /**
     * Returns the root element, or null when the document has none yet.
     */
    SignedReference getSignedReference();

    void setSignedReference(SignedReference signedReference);

    /**
     * Creates an empty root element in this document and returns it so the caller can set its
     * attributes and child.
     */
    SignedReference addNewSignedReference();

    /**
     * Root element type: one optional child element and three attributes, of which only
     * whichDocument has no isSet and unset pair, so it cannot be removed through this interface.
     */
    public interface SignedReference extends XmlObject {
        /**
         * Resolved like the outer type but with its own handle, which lets the nested factory
         * create the element by itself.
         */
        SchemaType type = begin$type();

        /**
         * Resolves the schema type of this element from the compiled type system.
         */
        static SchemaType begin$type() {
            Class<?> c;
            try {
                // A nested interface's binary name uses a dollar sign between outer and inner
                // names, the form Class.forName expects; the dotted form would not be found.
                c = Class.forName("schema.core._0._1.dss.tc.names.oasis.SignedReferenceDocument$SignedReference");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            return (SchemaType) XmlBeans.typeSystemForClassLoader(c.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3")
                    .resolveHandle("signedreferencef7edelemtype");
        }

        /**
         * Returns the Transforms child, whose type comes from the XML digital signature package;
         * because the child is optional, check isSetTransforms to learn whether it is present.
         */
        TransformsType getTransforms();

        /**
         * True if has "Transforms" element
         */
        boolean isSetTransforms();

        /**
         * setTransforms puts in a TransformsType the caller already has, while addNewTransforms
         * creates an empty one in place and returns it to be filled.
         */
        void setTransforms(TransformsType transforms);

        TransformsType addNewTransforms();

        /**
         * Unsets the "Transforms" element
         */
        void unsetTransforms();

        /**
         * Gets the "whichDocument" attribute
         */
        String getWhichDocument();

        /**
         * Gets (as xml) the "whichDocument" attribute
         */
        org.apache.xmlbeans.XmlIDREF xgetWhichDocument();

        /**
         * Sets the "whichDocument" attribute
         */
        void setWhichDocument(String whichDocument);

        /**
         * Sets (as xml) the "whichDocument" attribute
         */
        void xsetWhichDocument(org.apache.xmlbeans.XmlIDREF whichDocument);

        /**
         * Gets the "refURI" attribute
         */
        String getRefURI();

        /**
         * Gets (as xml) the "refURI" attribute
         */
        org.apache.xmlbeans.XmlAnyURI xgetRefURI();

        /**
         * True if has "refURI" attribute
         */
        boolean isSetRefURI();

        /**
         * Sets the "refURI" attribute
         */
        void setRefURI(String refURI);

        /**
         * Sets (as xml) the "refURI" attribute
         */
        void xsetRefURI(org.apache.xmlbeans.XmlAnyURI refURI);

        /**
         * Unsets the "refURI" attribute
         */
        void unsetRefURI();

        /**
         * Gets the "refId" attribute
         */
        String getRefId();

        /**
         * Gets (as xml) the "refId" attribute
         */
        org.apache.xmlbeans.XmlString xgetRefId();

        /**
         * True if has "refId" attribute
         */
        boolean isSetRefId();

        /**
         * Sets the "refId" attribute
         */
        void setRefId(String refId);

        /**
         * Sets (as xml) the "refId" attribute
         */
        void xsetRefId(org.apache.xmlbeans.XmlString refId);

        /**
         * Unsets the "refId" attribute
         */
        void unsetRefId();

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        public static final class Factory {
            /**
             * Creates an element of this type that is not placed inside a SignedReferenceDocument;
             * to build one inside a document use addNewSignedReference instead. This nested
             * factory has no parse methods.
             */
            public static SignedReference newInstance() {
                return (SignedReference) XmlBeans.getContextTypeLoader().newInstance(SignedReference.type, null);
            }

            /**
             * Same as the no-argument form, with options passed through to the loader.
             */
            public static SignedReference newInstance(XmlOptions options) {
                return (SignedReference) XmlBeans.getContextTypeLoader().newInstance(SignedReference.type, options);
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
         * Returns a document with no root element yet; call addNewSignedReference before setting
         * any attribute or the Transforms child.
         */
        public static SignedReferenceDocument newInstance() {
            return (SignedReferenceDocument) XmlBeans.getContextTypeLoader().newInstance(SignedReferenceDocument.type, null);
        }

        public static SignedReferenceDocument newInstance(XmlOptions options) {
            return (SignedReferenceDocument) XmlBeans.getContextTypeLoader().newInstance(SignedReferenceDocument.type, options);
        }

        /** @param xmlAsString the string value to parse */
        public static SignedReferenceDocument parse(String xmlAsString) throws XmlException {
            // Each parse overload passes this document type to the context type loader, which
            // reads the input and returns it typed as this document; input that cannot be parsed
            // is reported as XmlException.
            return (SignedReferenceDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, SignedReferenceDocument.type, null);
        }

        public static SignedReferenceDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (SignedReferenceDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, SignedReferenceDocument.type, options);
        }

        /** @param file the file from which to load an xml document */
        public static SignedReferenceDocument parse(File file) throws XmlException, IOException {
            // Overloads that read from a file, URL, stream or reader can also fail with
            // IOException while the input is read.
            return (SignedReferenceDocument) XmlBeans.getContextTypeLoader().parse(file, SignedReferenceDocument.type, null);
        }

        public static SignedReferenceDocument parse(File file, XmlOptions options) throws XmlException, IOException {
            return (SignedReferenceDocument) XmlBeans.getContextTypeLoader().parse(file, SignedReferenceDocument.type, options);
        }

        public static SignedReferenceDocument parse(URL url) throws XmlException, IOException {
            return (SignedReferenceDocument) XmlBeans.getContextTypeLoader().parse(url, SignedReferenceDocument.type, null);
        }

        public static SignedReferenceDocument parse(URL url, XmlOptions options) throws XmlException, IOException {
            return (SignedReferenceDocument) XmlBeans.getContextTypeLoader().parse(url, SignedReferenceDocument.type, options);
        }

        public static SignedReferenceDocument parse(InputStream inputStream) throws XmlException, IOException {
            return (SignedReferenceDocument) XmlBeans.getContextTypeLoader().parse(inputStream, SignedReferenceDocument.type, null);
        }

        public static SignedReferenceDocument parse(InputStream inputStream, XmlOptions options) throws XmlException, IOException {
            return (SignedReferenceDocument) XmlBeans.getContextTypeLoader().parse(inputStream, SignedReferenceDocument.type, options);
        }

        public static SignedReferenceDocument parse(Reader reader) throws XmlException, IOException {
            return (SignedReferenceDocument) XmlBeans.getContextTypeLoader().parse(reader, SignedReferenceDocument.type, null);
        }

        public static SignedReferenceDocument parse(Reader reader, XmlOptions options) throws XmlException, IOException {
            return (SignedReferenceDocument) XmlBeans.getContextTypeLoader().parse(reader, SignedReferenceDocument.type, options);
        }

        /**
         * StAX and DOM inputs arrive already read, so these overloads declare only XmlException.
         */
        public static SignedReferenceDocument parse(XMLStreamReader streamReader) throws XmlException {
            return (SignedReferenceDocument) XmlBeans.getContextTypeLoader().parse(streamReader, SignedReferenceDocument.type, null);
        }

        public static SignedReferenceDocument parse(XMLStreamReader streamReader, XmlOptions options) throws XmlException {
            return (SignedReferenceDocument) XmlBeans.getContextTypeLoader().parse(streamReader, SignedReferenceDocument.type, options);
        }

        public static SignedReferenceDocument parse(org.w3c.dom.Node node) throws XmlException {
            return (SignedReferenceDocument) XmlBeans.getContextTypeLoader().parse(node, SignedReferenceDocument.type, null);
        }

        public static SignedReferenceDocument parse(Node node, XmlOptions options) throws XmlException {
            return (SignedReferenceDocument) XmlBeans.getContextTypeLoader().parse(node, SignedReferenceDocument.type, options);
        }

        /**
         * XMLInputStream overloads also declare the library's XMLStreamException for failures in
         * the event stream.
         */
        public static SignedReferenceDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (SignedReferenceDocument) XmlBeans.getContextTypeLoader().parse(xis, SignedReferenceDocument.type, null);
        }

        public static SignedReferenceDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (SignedReferenceDocument) XmlBeans.getContextTypeLoader().parse(xis, SignedReferenceDocument.type, options);
        }

        /**
         * Wraps the stream so events read through the returned stream are checked against this
         * document type as they go; no document object is built.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, SignedReferenceDocument.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, SignedReferenceDocument.type, options);
        }

        private Factory() { } // No instance of this class allowed
    }
}
