/*
 * Provides a typed XML view of a document whose root element holds a CommitmentTypeIndicationType
 * value, bound to a schema type system loaded through XMLBeans. The static type field resolves
 * that schema type once, when the interface is initialized. Every Factory method passes that type
 * to the context type loader, so creating, parsing and validating a stream all use the same
 * definition. Callers get instances only through Factory, then read or build the root element's
 * child with the three accessors declared at the end.
 */
package org.solsavan.uri._01903.v1_2_2;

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
 * Instances come from the XMLBeans type loader and are cast to this interface, so other code works
 * with them only through these methods and never constructs them directly.
 */
public interface CommitmentTypeIndicationDocument extends XmlObject {
    /**
     * The lookup uses this interface's own class loader, a fixed type-system name and a fixed
     * handle, and runs during interface initialization. Any failure to find the type system
     * therefore shows up before any Factory method can run.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(CommitmentTypeIndicationDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("commitmenttypeindication1790doctype");

    /**
     * The static entry points come in pairs. Each overload without options passes null, which
     * XMLBeans treats as default options, and its twin forwards the caller's options unchanged.
     */
    public final class Factory {
        /**
         * Creates an empty document of this type with no root content yet;
         * addNewCommitmentTypeIndication is the way to start filling it.
         */
        public static CommitmentTypeIndicationDocument newInstance() {
            return (CommitmentTypeIndicationDocument) XmlBeans.getContextTypeLoader().newInstance(CommitmentTypeIndicationDocument.type, (XmlOptions) null);
        }

        public static CommitmentTypeIndicationDocument newInstance(XmlOptions options) {
            return (CommitmentTypeIndicationDocument) XmlBeans.getContextTypeLoader().newInstance(CommitmentTypeIndicationDocument.type, options);
        }

        /**
         * The returned loader object is cast to this interface, so the input is expected to
         * describe this document type; malformed XML raises XmlException.
         */
        public static CommitmentTypeIndicationDocument parse(String xmlAsString) throws XmlException {
            return (CommitmentTypeIndicationDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, CommitmentTypeIndicationDocument.type, (XmlOptions) null);
        }

        public static CommitmentTypeIndicationDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (CommitmentTypeIndicationDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, CommitmentTypeIndicationDocument.type, options);
        }

        /**
         * The File and URL variants also declare IOException, for sources that cannot be opened or
         * read.
         */
        public static CommitmentTypeIndicationDocument parse(File file) throws XmlException, IOException {
            return (CommitmentTypeIndicationDocument) XmlBeans.getContextTypeLoader().parse(file, CommitmentTypeIndicationDocument.type, (XmlOptions) null);
        }

        public static CommitmentTypeIndicationDocument parse(File file, XmlOptions options) throws XmlException, IOException {
            return (CommitmentTypeIndicationDocument) XmlBeans.getContextTypeLoader().parse(file, CommitmentTypeIndicationDocument.type, options);
        }

        public static CommitmentTypeIndicationDocument parse(URL u) throws XmlException, IOException {
            return (CommitmentTypeIndicationDocument) XmlBeans.getContextTypeLoader().parse(u, CommitmentTypeIndicationDocument.type, (XmlOptions) null);
        }

        public static CommitmentTypeIndicationDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (CommitmentTypeIndicationDocument) XmlBeans.getContextTypeLoader().parse(u, CommitmentTypeIndicationDocument.type, options);
        }

        /**
         * The InputStream and Reader variants read from a source the caller already holds open,
         * and also declare IOException for read failures.
         */
        public static CommitmentTypeIndicationDocument parse(InputStream is) throws XmlException, IOException {
            return (CommitmentTypeIndicationDocument) XmlBeans.getContextTypeLoader().parse(is, CommitmentTypeIndicationDocument.type, (XmlOptions) null);
        }

        public static CommitmentTypeIndicationDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (CommitmentTypeIndicationDocument) XmlBeans.getContextTypeLoader().parse(is, CommitmentTypeIndicationDocument.type, options);
        }

        public static CommitmentTypeIndicationDocument parse(Reader r) throws XmlException, IOException {
            return (CommitmentTypeIndicationDocument) XmlBeans.getContextTypeLoader().parse(r, CommitmentTypeIndicationDocument.type, (XmlOptions) null);
        }

        public static CommitmentTypeIndicationDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (CommitmentTypeIndicationDocument) XmlBeans.getContextTypeLoader().parse(r, CommitmentTypeIndicationDocument.type, options);
        }

        /**
         * The StAX reader variants declare only XmlException, since the loader consumes events
         * that are already being produced.
         */
        public static CommitmentTypeIndicationDocument parse(XMLStreamReader sr) throws XmlException {
            return (CommitmentTypeIndicationDocument) XmlBeans.getContextTypeLoader().parse(sr, CommitmentTypeIndicationDocument.type, (XmlOptions) null);
        }

        public static CommitmentTypeIndicationDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (CommitmentTypeIndicationDocument) XmlBeans.getContextTypeLoader().parse(sr, CommitmentTypeIndicationDocument.type, options);
        }

        /**
         * The DOM variants build the typed view from an existing Node instead of from text.
         */
        public static CommitmentTypeIndicationDocument parse(Node node) throws XmlException {
            return (CommitmentTypeIndicationDocument) XmlBeans.getContextTypeLoader().parse(node, CommitmentTypeIndicationDocument.type, (XmlOptions) null);
        }

        public static CommitmentTypeIndicationDocument parse(Node node, XmlOptions options) throws XmlException {
            return (CommitmentTypeIndicationDocument) XmlBeans.getContextTypeLoader().parse(node, CommitmentTypeIndicationDocument.type, options);
        }

        /**
         * The XMLInputStream variants use the XMLBeans stream API and may also raise
         * XMLStreamException from that stream.
         */
        public static CommitmentTypeIndicationDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (CommitmentTypeIndicationDocument) XmlBeans.getContextTypeLoader().parse(xis, CommitmentTypeIndicationDocument.type, (XmlOptions) null);
        }

        public static CommitmentTypeIndicationDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (CommitmentTypeIndicationDocument) XmlBeans.getContextTypeLoader().parse(xis, CommitmentTypeIndicationDocument.type, options);
        }

        /**
         * Returns a wrapping stream that checks the events of xis against this type as they are
         * read, rather than building an object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, CommitmentTypeIndicationDocument.type, (XmlOptions) null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, CommitmentTypeIndicationDocument.type, options);
        }

        /**
         * The private constructor keeps Factory from being instantiated; it only holds static
         * methods.
         */
        private Factory() {
        }
    }

    /**
     * Reads the single CommitmentTypeIndication child of the document's root.
     */
    CommitmentTypeIndicationType getCommitmentTypeIndication();

    /**
     * Replaces the root's CommitmentTypeIndication child with the given value.
     */
    void setCommitmentTypeIndication(CommitmentTypeIndicationType commitmentTypeIndicationType);

    /**
     * Creates a fresh, empty CommitmentTypeIndication child on the root and returns it, so the
     * caller can fill it in place.
     */
    CommitmentTypeIndicationType addNewCommitmentTypeIndication();
}
