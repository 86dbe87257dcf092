/*
 * Defines the XmlBeans binding for a document whose single root is a SignedReferences element,
 * which in turn holds an ordered, index-addressed list of SignedReference elements. Each interface
 * carries a static type field that resolves its SchemaType from a compiled type system through the
 * class loader. The Factory classes turn strings, files, URLs, streams, readers, StAX readers, DOM
 * nodes and XMLInputStreams into typed instances. They do this by handing that SchemaType to the
 * context type loader and casting the result. The inner Factory only creates empty
 * SignedReferences elements; all parsing goes through the outer document Factory.
 */
package schema.core._0._1.dss.tc.names.oasis;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * An XML document type.
 * Localname: SignedReferences
 * Namespace: urn:oasis:names:tc:dss:1.0:core:schema
 * Java type: schema.core._0._1.dss.tc.names.oasis.SignedReferencesDocument
 */
public interface SignedReferencesDocument extends XmlObject {
    /**
     * A reference to the schema type for this XML type.
     */
    public static final SchemaType type
            = (SchemaType) XmlBeans.typeSystemForClassLoader(SignedReferencesDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3")
            .resolveHandle("signedreferences5201doctype");

    /**
     * Gets the "SignedReferences" element
     */
    SignedReferencesDocument.SignedReferences getSignedReferences();

    /**
     * Sets the "SignedReferences" element
     */
    void setSignedReferences(SignedReferencesDocument.SignedReferences signedReferences);

    /**
     * Appends and returns a new empty "SignedReferences" element
     */
    SignedReferencesDocument.SignedReferences addNewSignedReferences();

    /**
     * An XML SignedReferences(@urn:oasis:names:tc:dss:1.0:core:schema).
     * <p>
     * This is a complex type.
     */
    public interface SignedReferences extends XmlObject {
        /**
         * A reference to the schema type for this XML type.
         */
        public static final SchemaType type
                = (SchemaType) XmlBeans.typeSystemForClassLoader(SignedReferences.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3")
                .resolveHandle("signedreferencesd181elemtype");

        /**
         * Gets array of all "SignedReference" elements
         */
        public SignedReferenceDocument.SignedReference[] getSignedReferenceArray();

        /**
         * Gets ith "SignedReference" element
         */
        public SignedReferenceDocument.SignedReference getSignedReferenceArray(int i);

        /**
         * Returns number of "SignedReference" element
         */
        public int sizeOfSignedReferenceArray();

        /**
         * Sets array of all "SignedReference" element
         */
        public void setSignedReferenceArray(
                SignedReferenceDocument.SignedReference[] signedReferenceArray);

        /**
         * Sets ith "SignedReference" element
         */
        public void setSignedReferenceArray(int i,
                                            SignedReferenceDocument.SignedReference signedReference);

        /**
         * Inserts and returns a new empty value (as xml) as the ith "SignedReference" element
         */
        public SignedReferenceDocument.SignedReference insertNewSignedReference(int i);

        /**
         * Appends and returns a new empty value (as xml) as the last "SignedReference" element
         */
        public SignedReferenceDocument.SignedReference addNewSignedReference();

        /**
         * Removes the ith "SignedReference" element
         */
        public void removeSignedReference(int i);

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        public static final class Factory {
            /**
             * Creates a new, empty SignedReferences element from its own schema type rather than
             * through a surrounding document, so it belongs to no existing
             * SignedReferencesDocument. Pass it to setSignedReferences to place it under one. Its
             * SignedReference list starts with size 0.
             */
            public static SignedReferencesDocument.SignedReferences newInstance() {
                return (SignedReferencesDocument.SignedReferences) XmlBeans.getContextTypeLoader().newInstance(SignedReferencesDocument.SignedReferences.type, null);
            }

            /**
             * Behaves like the no-argument form but forwards the caller's options to the loader.
             * Both forms fetch the context type loader on every call, so the class loader of the
             * calling thread at that moment decides which type system is searched.
             */
            public static SignedReferencesDocument.SignedReferences newInstance(XmlOptions options) {
                return (SignedReferencesDocument.SignedReferences) XmlBeans.getContextTypeLoader().newInstance(SignedReferencesDocument.SignedReferences.type, options);
            }

            private Factory() {
            } // No instance of this class allowed
        }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        /**
         * Creates an empty document whose SignedReferences root is absent until
         * addNewSignedReferences or setSignedReferences supplies it.
         */
        public static SignedReferencesDocument newInstance() {
            // The cast assumes the loader built an object of this interface for
            // SignedReferencesDocument.type; any mismatch would show up as a ClassCastException at
            // this line, not as an XmlException.
            return (SignedReferencesDocument) XmlBeans.getContextTypeLoader().newInstance(SignedReferencesDocument.type, null);
        }

        public static SignedReferencesDocument newInstance(XmlOptions options) {
            return (SignedReferencesDocument) XmlBeans.getContextTypeLoader().newInstance(SignedReferencesDocument.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static SignedReferencesDocument parse(java.lang.String xmlAsString)
                throws XmlException {
            // Parses the whole string as this document type; ill-formed XML raises XmlException.
            // For example, an empty SignedReferences element in the
            // urn:oasis:names:tc:dss:1.0:core:schema namespace gives a document whose
            // getSignedReferences() returns that element, with sizeOfSignedReferenceArray() equal
            // to 0.
            return (SignedReferencesDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, SignedReferencesDocument.type, null);
        }

        public static SignedReferencesDocument parse(java.lang.String xmlAsString, XmlOptions options)
                throws XmlException {
            // Same parse with the caller's XmlOptions; the option-less overload passes null in
            // this position.
            return (SignedReferencesDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, SignedReferencesDocument.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static SignedReferencesDocument parse(java.io.File file)
                throws XmlException, IOException {
            // Reads the file itself, so a missing or unreadable file fails with IOException, while
            // bad content fails with XmlException.
            return (SignedReferencesDocument) XmlBeans.getContextTypeLoader().parse(file, SignedReferencesDocument.type, null);
        }

        public static SignedReferencesDocument parse(java.io.File file, XmlOptions options)
                throws XmlException, IOException {
            return (SignedReferencesDocument) XmlBeans.getContextTypeLoader().parse(file, SignedReferencesDocument.type, options);
        }

        /**
         * The loader opens the URL on its own, so connection or access failures come back as
         * IOException, separate from parse errors.
         */
        public static SignedReferencesDocument parse(java.net.URL u)
                throws XmlException, IOException {
            return (SignedReferencesDocument) XmlBeans.getContextTypeLoader().parse(u, SignedReferencesDocument.type, null);
        }

        public static SignedReferencesDocument parse(java.net.URL u, XmlOptions options)
                throws XmlException, IOException {
            return (SignedReferencesDocument) XmlBeans.getContextTypeLoader().parse(u, SignedReferencesDocument.type, options);
        }

        public static SignedReferencesDocument parse(java.io.InputStream is)
                throws XmlException, IOException {
            return (SignedReferencesDocument) XmlBeans.getContextTypeLoader().parse(is, SignedReferencesDocument.type, null);
        }

        public static SignedReferencesDocument parse(java.io.InputStream is, XmlOptions options)
                throws XmlException, IOException {
            return (SignedReferencesDocument) XmlBeans.getContextTypeLoader().parse(is, SignedReferencesDocument.type, options);
        }

        /**
         * @param r a reader to read the document from
         */
        public static SignedReferencesDocument parse(java.io.Reader r)
                throws XmlException, IOException {
            // A Reader delivers characters that are already decoded, so the XML encoding
            // declaration does not control decoding here, unlike the InputStream overloads.
            return (SignedReferencesDocument) XmlBeans.getContextTypeLoader().parse(r, SignedReferencesDocument.type, null);
        }

        public static SignedReferencesDocument parse(java.io.Reader r, XmlOptions options)
                throws XmlException, IOException {
            return (SignedReferencesDocument) XmlBeans.getContextTypeLoader().parse(r, SignedReferencesDocument.type, options);
        }

        /**
         * Pulls events from a StAX reader; the reader does its own I/O, which is why only
         * XmlException is declared here.
         */
        public static SignedReferencesDocument parse(javax.xml.stream.XMLStreamReader sr)
                throws XmlException {
            return (SignedReferencesDocument) XmlBeans.getContextTypeLoader().parse(sr, SignedReferencesDocument.type, null);
        }

        public static SignedReferencesDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options)
                throws XmlException {
            return (SignedReferencesDocument) XmlBeans.getContextTypeLoader().parse(sr, SignedReferencesDocument.type, options);
        }

        /**
         * Builds the typed document from an existing DOM tree instead of serialized text.
         */
        public static SignedReferencesDocument parse(org.w3c.dom.Node node)
                throws XmlException {
            return (SignedReferencesDocument) XmlBeans.getContextTypeLoader().parse(node, SignedReferencesDocument.type, null);
        }

        public static SignedReferencesDocument parse(org.w3c.dom.Node node, XmlOptions options)
                throws XmlException {
            return (SignedReferencesDocument) XmlBeans.getContextTypeLoader().parse(node, SignedReferencesDocument.type, options);
        }

        /**
         * The XMLInputStream overloads are the only parse forms that also declare
         * XMLStreamException, which comes from reading the stream.
         */
        public static SignedReferencesDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws XmlException, XMLStreamException {
            return (SignedReferencesDocument) XmlBeans.getContextTypeLoader().parse(xis, SignedReferencesDocument.type, null);
        }

        public static SignedReferencesDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return (SignedReferencesDocument) XmlBeans.getContextTypeLoader().parse(xis, SignedReferencesDocument.type, options);
        }

        /**
         * Returns a wrapped stream that validates events against SignedReferencesDocument.type
         * while the caller reads them. No object is built, and validation happens only as far as
         * the stream is consumed.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, SignedReferencesDocument.type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, SignedReferencesDocument.type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }
}
