/*
 * Provides a typed XML view of a schema type holding a repeated CommitmentTypeQualifier element
 * whose items are AnyType values. The static type field resolves the schema type from the same
 * named type system that CommitmentTypeIndicationDocument uses. Each Factory method passes that
 * type to the context type loader for creating, parsing or stream validation. The remaining
 * methods treat the qualifiers as one indexed sequence: sizeOf gives the count, the indexed
 * methods address single positions, and the array forms read or replace the whole sequence at
 * once.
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
 * Instances are produced by the XMLBeans type loader through Factory and cast to this interface,
 * which is the only way other code touches the qualifier list.
 */
public interface CommitmentTypeQualifiersListType extends XmlObject {
    /**
     * The lookup runs once during interface initialization through this interface's class loader.
     * It uses the same type-system name as the document type but a different handle, so each
     * interface binds to its own schema type.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(CommitmentTypeQualifiersListType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("commitmenttypequalifierslisttypeb985type");

    /**
     * Every overload without options passes null, meaning XMLBeans defaults, while its twin
     * forwards the caller's options as given.
     */
    public final class Factory {
        /**
         * Creates an empty instance, so sizeOfCommitmentTypeQualifierArray starts at 0 until items
         * are added.
         */
        public static CommitmentTypeQualifiersListType newInstance() {
            return (CommitmentTypeQualifiersListType) XmlBeans.getContextTypeLoader().newInstance(CommitmentTypeQualifiersListType.type, (XmlOptions) null);
        }

        public static CommitmentTypeQualifiersListType newInstance(XmlOptions options) {
            return (CommitmentTypeQualifiersListType) XmlBeans.getContextTypeLoader().newInstance(CommitmentTypeQualifiersListType.type, options);
        }

        /**
         * Parses the text and casts the result to this interface; malformed XML raises
         * XmlException.
         */
        public static CommitmentTypeQualifiersListType parse(String xmlAsString) throws XmlException {
            return (CommitmentTypeQualifiersListType) XmlBeans.getContextTypeLoader().parse(xmlAsString, CommitmentTypeQualifiersListType.type, (XmlOptions) null);
        }

        public static CommitmentTypeQualifiersListType parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (CommitmentTypeQualifiersListType) XmlBeans.getContextTypeLoader().parse(xmlAsString, CommitmentTypeQualifiersListType.type, options);
        }

        /**
         * The File and URL variants also declare IOException, for sources that cannot be opened or
         * read.
         */
        public static CommitmentTypeQualifiersListType parse(File file) throws XmlException, IOException {
            return (CommitmentTypeQualifiersListType) XmlBeans.getContextTypeLoader().parse(file, CommitmentTypeQualifiersListType.type, (XmlOptions) null);
        }

        public static CommitmentTypeQualifiersListType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (CommitmentTypeQualifiersListType) XmlBeans.getContextTypeLoader().parse(file, CommitmentTypeQualifiersListType.type, options);
        }

        public static CommitmentTypeQualifiersListType parse(URL u) throws XmlException, IOException {
            return (CommitmentTypeQualifiersListType) XmlBeans.getContextTypeLoader().parse(u, CommitmentTypeQualifiersListType.type, (XmlOptions) null);
        }

        public static CommitmentTypeQualifiersListType parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (CommitmentTypeQualifiersListType) XmlBeans.getContextTypeLoader().parse(u, CommitmentTypeQualifiersListType.type, options);
        }

        /**
         * The InputStream and Reader variants read from a source the caller already holds, and
         * also declare IOException.
         */
        public static CommitmentTypeQualifiersListType parse(InputStream is) throws XmlException, IOException {
            return (CommitmentTypeQualifiersListType) XmlBeans.getContextTypeLoader().parse(is, CommitmentTypeQualifiersListType.type, (XmlOptions) null);
        }

        public static CommitmentTypeQualifiersListType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (CommitmentTypeQualifiersListType) XmlBeans.getContextTypeLoader().parse(is, CommitmentTypeQualifiersListType.type, options);
        }

        public static CommitmentTypeQualifiersListType parse(Reader r) throws XmlException, IOException {
            return (CommitmentTypeQualifiersListType) XmlBeans.getContextTypeLoader().parse(r, CommitmentTypeQualifiersListType.type, (XmlOptions) null);
        }

        public static CommitmentTypeQualifiersListType parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (CommitmentTypeQualifiersListType) XmlBeans.getContextTypeLoader().parse(r, CommitmentTypeQualifiersListType.type, options);
        }

        /**
         * The StAX and DOM variants take input that is already parsed or streaming, so they
         * declare only XmlException.
         */
        public static CommitmentTypeQualifiersListType parse(XMLStreamReader sr) throws XmlException {
            return (CommitmentTypeQualifiersListType) XmlBeans.getContextTypeLoader().parse(sr, CommitmentTypeQualifiersListType.type, (XmlOptions) null);
        }

        public static CommitmentTypeQualifiersListType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (CommitmentTypeQualifiersListType) XmlBeans.getContextTypeLoader().parse(sr, CommitmentTypeQualifiersListType.type, options);
        }

        public static CommitmentTypeQualifiersListType parse(Node node) throws XmlException {
            return (CommitmentTypeQualifiersListType) XmlBeans.getContextTypeLoader().parse(node, CommitmentTypeQualifiersListType.type, (XmlOptions) null);
        }

        public static CommitmentTypeQualifiersListType parse(Node node, XmlOptions options) throws XmlException {
            return (CommitmentTypeQualifiersListType) XmlBeans.getContextTypeLoader().parse(node, CommitmentTypeQualifiersListType.type, options);
        }

        /**
         * The XMLInputStream variants use the XMLBeans stream API and may also raise
         * XMLStreamException.
         */
        public static CommitmentTypeQualifiersListType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (CommitmentTypeQualifiersListType) XmlBeans.getContextTypeLoader().parse(xis, CommitmentTypeQualifiersListType.type, (XmlOptions) null);
        }

        public static CommitmentTypeQualifiersListType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (CommitmentTypeQualifiersListType) XmlBeans.getContextTypeLoader().parse(xis, CommitmentTypeQualifiersListType.type, options);
        }

        /**
         * Wraps xis in a stream that validates its events against this type while they are read,
         * without building an object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, CommitmentTypeQualifiersListType.type, (XmlOptions) null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, CommitmentTypeQualifiersListType.type, options);
        }

        /**
         * The private constructor keeps Factory from being instantiated; it only holds static
         * methods.
         */
        private Factory() {
        }
    }

    /**
     * Returns every qualifier at once as an array, in document order.
     */
    AnyType[] getCommitmentTypeQualifierArray();

    /**
     * Valid indexes run from 0 to sizeOfCommitmentTypeQualifierArray minus 1.
     */
    AnyType getCommitmentTypeQualifierArray(int i);

    /**
     * Counts the qualifiers; for example, two addNewCommitmentTypeQualifier calls on a fresh
     * instance make it 2.
     */
    int sizeOfCommitmentTypeQualifierArray();

    /**
     * Replaces the whole sequence with the items of the given array.
     */
    void setCommitmentTypeQualifierArray(AnyType[] anyTypeArr);

    /**
     * Overwrites only the item at position i and leaves the list's length unchanged.
     */
    void setCommitmentTypeQualifierArray(int i, AnyType anyType);

    /**
     * Creates an empty item at position i and returns it. With items at 0 and 1, inserting at 1
     * places the new item between them and moves the former second item to 2.
     */
    AnyType insertNewCommitmentTypeQualifier(int i);

    /**
     * Appends an empty item at the end and returns it, so its index equals the count before the
     * call.
     */
    AnyType addNewCommitmentTypeQualifier();

    /**
     * Removes the item at position i; the items after it each move down one index.
     */
    void removeCommitmentTypeQualifier(int i);
}
