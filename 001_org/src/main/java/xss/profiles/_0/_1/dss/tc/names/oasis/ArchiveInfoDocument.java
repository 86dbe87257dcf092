/*
 * Typed XMLBeans view of a document whose root element ArchiveInfo carries a single
 * ArchiveIdentifier child of unconstrained XmlObject content. A caller creates or parses the
 * document through Factory and reaches the root with getArchiveInfo or addNewArchiveInfo. It then
 * reads or builds the identifier, whose inner structure must be handled through generic XmlObject
 * operations because no specific type is bound to it here. The document and element types resolve
 * from the same compiled type system as the other interfaces in this package.
 */
package xss.profiles._0._1.dss.tc.names.oasis;

import java.io.IOException;

import org.apache.xmlbeans.XmlException;

public interface ArchiveInfoDocument extends org.apache.xmlbeans.XmlObject {
    /**
     * Resolved once at interface initialisation through this interface's class loader. Factory
     * methods pass it, so their results are typed as ArchiveInfoDocument.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
                    ArchiveInfoDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3")
                    .resolveHandle("archiveinfo509ddoctype");

    /**
     * Null while the document has no root element, for example right after newInstance.
     */
    ArchiveInfo getArchiveInfo();

    void setArchiveInfo(ArchiveInfo archiveInfo);

    /**
     * Adds an empty root and returns it; the identifier still has to be added afterwards.
     */
    ArchiveInfo addNewArchiveInfo();

    /**
     * Unlike Archive's children, the identifier has no isSet or unset method, so its accessors
     * treat it as expected to be present.
     */
    interface ArchiveInfo extends org.apache.xmlbeans.XmlObject {
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
                        ArchiveInfo.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3")
                        .resolveHandle("archiveinfoec79elemtype");

        /**
         * Returned as a bare XmlObject, so the caller must inspect or convert its content, since
         * no schema type narrows what it holds.
         */
        org.apache.xmlbeans.XmlObject getArchiveIdentifier();

        void setArchiveIdentifier(org.apache.xmlbeans.XmlObject archiveIdentifier);

        /**
         * Creates an empty identifier child under this element and returns it, ready to be filled.
         */
        org.apache.xmlbeans.XmlObject addNewArchiveIdentifier();

        /**
         * Creation only; a parsed ArchiveInfo is obtained from the outer document instead.
         */
        final class Factory {
            public static ArchiveInfo newInstance() {
                return (ArchiveInfo) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(ArchiveInfo.type, null);
            }

            public static ArchiveInfo newInstance(org.apache.xmlbeans.XmlOptions options) {
                return (ArchiveInfo) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(ArchiveInfo.type, options);
            }

            private Factory() {
            }
        }
    }

    final class Factory {
        public static ArchiveInfoDocument newInstance() {
            // Passing null options leaves the loader's defaults in place.
            return (ArchiveInfoDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(ArchiveInfoDocument.type, null);
        }

        public static ArchiveInfoDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (ArchiveInfoDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(ArchiveInfoDocument.type, options);
        }

        /**
         * Each parse overload delegates to the context type loader with ArchiveInfoDocument.type
         * and casts the returned object; invalid XML raises XmlException.
         */
        public static ArchiveInfoDocument parse(java.lang.String xmlAsString) throws XmlException {
            return (ArchiveInfoDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, ArchiveInfoDocument.type, null);
        }

        public static ArchiveInfoDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws XmlException {
            return (ArchiveInfoDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, ArchiveInfoDocument.type, options);
        }

        /**
         * Sources read through I/O, here and in the URL, stream and reader variants, can also fail
         * with IOException.
         */
        public static ArchiveInfoDocument parse(java.io.File file) throws XmlException, IOException {
            return (ArchiveInfoDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, ArchiveInfoDocument.type, null);
        }

        public static ArchiveInfoDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws XmlException, IOException {
            return (ArchiveInfoDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, ArchiveInfoDocument.type, options);
        }

        public static ArchiveInfoDocument parse(java.net.URL u) throws XmlException, IOException {
            return (ArchiveInfoDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, ArchiveInfoDocument.type, null);
        }

        public static ArchiveInfoDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws XmlException, IOException {
            return (ArchiveInfoDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, ArchiveInfoDocument.type, options);
        }

        public static ArchiveInfoDocument parse(java.io.InputStream is) throws XmlException, IOException {
            return (ArchiveInfoDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, ArchiveInfoDocument.type, null);
        }

        public static ArchiveInfoDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws XmlException, IOException {
            return (ArchiveInfoDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, ArchiveInfoDocument.type, options);
        }

        public static ArchiveInfoDocument parse(java.io.Reader r) throws XmlException, IOException {
            return (ArchiveInfoDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, ArchiveInfoDocument.type, null);
        }

        public static ArchiveInfoDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws XmlException, IOException {
            return (ArchiveInfoDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, ArchiveInfoDocument.type, options);
        }

        /**
         * The StAX reader and DOM node overloads declare only XmlException. Read errors from an
         * underlying source must be handled by whoever built the reader or node.
         */
        public static ArchiveInfoDocument parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
            return (ArchiveInfoDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, ArchiveInfoDocument.type, null);
        }

        public static ArchiveInfoDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws XmlException {
            return (ArchiveInfoDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, ArchiveInfoDocument.type, options);
        }

        public static ArchiveInfoDocument parse(org.w3c.dom.Node node) throws XmlException {
            return (ArchiveInfoDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, ArchiveInfoDocument.type, null);
        }

        public static ArchiveInfoDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws XmlException {
            return (ArchiveInfoDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, ArchiveInfoDocument.type, options);
        }

        public static ArchiveInfoDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (ArchiveInfoDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, ArchiveInfoDocument.type, null);
        }

        public static ArchiveInfoDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (ArchiveInfoDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, ArchiveInfoDocument.type, options);
        }

        /**
         * Returns a stream that validates each event against the ArchiveInfo document type while
         * the caller reads it.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ArchiveInfoDocument.type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ArchiveInfoDocument.type, options);
        }

        /**
         * Blocks instantiation, since Factory exists only for its static methods.
         */
        private Factory() {
        }
    }
}
