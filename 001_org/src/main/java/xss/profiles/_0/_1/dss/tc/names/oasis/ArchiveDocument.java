/*
 * Typed XMLBeans view of an XML document whose root element is Archive. The root holds four
 * optional children: an archive policy identifier, a retention period duration, an
 * update-signature element from the archive package and an archive-mode URI. Callers get a
 * document from Factory, either empty through newInstance or by parsing one of several input
 * sources. They then reach the root through getArchive, or create it with addNewArchive, before
 * filling its children. Both interfaces bind to schema types looked up from the same compiled type
 * system, so the beans Factory returns always match the types declared here.
 */
package xss.profiles._0._1.dss.tc.names.oasis;

import archive.profiles._0._1.dss.tc.names.oasis.UpdateSignatureDocument;

import java.io.IOException;

import org.apache.xmlbeans.XmlException;
import org.solsavan.uri._01903.v1_2_2.ObjectIdentifierType;

public interface ArchiveDocument extends org.apache.xmlbeans.XmlObject {
    /**
     * Resolved when the interface is first initialised, using this interface's own class loader so
     * the compiled schema type system is found next to the class. Every Factory method passes this
     * value, so the loader builds or parses exactly this document type.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
                    ArchiveDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3")
                    .resolveHandle("archive8a4fdoctype");

    /**
     * Returns the root element bean, or null when the document has no root yet, as with a fresh
     * newInstance result.
     */
    Archive getArchive();

    void setArchive(Archive archive);

    /**
     * Creates an empty Archive root in this document and returns it for filling, which is the
     * usual start when building a document from scratch.
     */
    Archive addNewArchive();

    /**
     * Content of the root element. Every child below is optional, so each one has an isSet test
     * and an unset remover next to its accessors.
     */
    interface Archive extends org.apache.xmlbeans.XmlObject {
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
                        Archive.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3")
                        .resolveHandle("archiveffddelemtype");

        /**
         * Returns null when the policy element is absent, so check isSetArchivePolicy first to
         * tell an absent policy from a present one.
         */
        ObjectIdentifierType getArchivePolicy();

        boolean isSetArchivePolicy();

        void setArchivePolicy(ObjectIdentifierType archivePolicy);

        ObjectIdentifierType addNewArchivePolicy();

        void unsetArchivePolicy();

        /**
         * get returns the parsed duration value, while xget returns the schema-typed node, which
         * keeps the lexical form and can be validated or set in place.
         */
        org.apache.xmlbeans.GDuration getRetentionPeriod();

        org.apache.xmlbeans.XmlDuration xgetRetentionPeriod();

        boolean isSetRetentionPeriod();

        void setRetentionPeriod(org.apache.xmlbeans.GDuration retentionPeriod);

        void xsetRetentionPeriod(org.apache.xmlbeans.XmlDuration retentionPeriod);

        void unsetRetentionPeriod();

        /**
         * The element type comes from the archive package, so this profile nests an
         * update-signature structure inside the archive element.
         */
        UpdateSignatureDocument.UpdateSignature getUpdateSignature();

        boolean isSetUpdateSignature();

        void setUpdateSignature(UpdateSignatureDocument.UpdateSignature updateSignature);

        UpdateSignatureDocument.UpdateSignature addNewUpdateSignature();

        void unsetUpdateSignature();

        /**
         * Plain string form of an anyURI value; xsetArchiveMode takes the typed node instead.
         */
        java.lang.String getArchiveMode();

        org.apache.xmlbeans.XmlAnyURI xgetArchiveMode();

        boolean isSetArchiveMode();

        void setArchiveMode(java.lang.String archiveMode);

        void xsetArchiveMode(org.apache.xmlbeans.XmlAnyURI archiveMode);

        void unsetArchiveMode();

        /**
         * Offers only creation, with no parse overloads, so a standalone Archive is built empty
         * and populated, while parsing goes through the outer Factory.
         */
        final class Factory {
            public static Archive newInstance() {
                return (Archive) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(Archive.type, null);
            }

            public static Archive newInstance(org.apache.xmlbeans.XmlOptions options) {
                return (Archive) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(Archive.type, options);
            }

            private Factory() {
            }
        }
    }

    final class Factory {
        public static ArchiveDocument newInstance() {
            // Null options means the loader's default behaviour.
            return (ArchiveDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(ArchiveDocument.type, null);
        }

        public static ArchiveDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (ArchiveDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(ArchiveDocument.type, options);
        }

        /**
         * Every parse overload hands the input and ArchiveDocument.type to the context type loader
         * and casts the result; malformed XML surfaces as XmlException.
         */
        public static ArchiveDocument parse(java.lang.String xmlAsString) throws XmlException {
            return (ArchiveDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, ArchiveDocument.type, null);
        }

        public static ArchiveDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws XmlException {
            return (ArchiveDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, ArchiveDocument.type, options);
        }

        /**
         * File, URL, InputStream and Reader sources can also throw IOException when reading the
         * input fails.
         */
        public static ArchiveDocument parse(java.io.File file) throws XmlException, IOException {
            return (ArchiveDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, ArchiveDocument.type, null);
        }

        public static ArchiveDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws XmlException, IOException {
            return (ArchiveDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, ArchiveDocument.type, options);
        }

        public static ArchiveDocument parse(java.net.URL u) throws XmlException, IOException {
            return (ArchiveDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, ArchiveDocument.type, null);
        }

        public static ArchiveDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws XmlException, IOException {
            return (ArchiveDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, ArchiveDocument.type, options);
        }

        public static ArchiveDocument parse(java.io.InputStream is) throws XmlException, IOException {
            return (ArchiveDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, ArchiveDocument.type, null);
        }

        public static ArchiveDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws XmlException, IOException {
            return (ArchiveDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, ArchiveDocument.type, options);
        }

        public static ArchiveDocument parse(java.io.Reader r) throws XmlException, IOException {
            return (ArchiveDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, ArchiveDocument.type, null);
        }

        public static ArchiveDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws XmlException, IOException {
            return (ArchiveDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, ArchiveDocument.type, options);
        }

        public static ArchiveDocument parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
            return (ArchiveDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, ArchiveDocument.type, null);
        }

        public static ArchiveDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws XmlException {
            return (ArchiveDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, ArchiveDocument.type, options);
        }

        public static ArchiveDocument parse(org.w3c.dom.Node node) throws XmlException {
            return (ArchiveDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, ArchiveDocument.type, null);
        }

        public static ArchiveDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws XmlException {
            return (ArchiveDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, ArchiveDocument.type, options);
        }

        /**
         * Overloads for the XMLBeans XMLInputStream can also raise that stream's
         * XMLStreamException.
         */
        public static ArchiveDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (ArchiveDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, ArchiveDocument.type, null);
        }

        public static ArchiveDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (ArchiveDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, ArchiveDocument.type, options);
        }

        /**
         * Wraps the given stream so that events read through it are checked against the archive
         * document type as they pass.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ArchiveDocument.type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ArchiveDocument.type, options);
        }

        /**
         * Private constructor keeps Factory a holder of static methods only.
         */
        private Factory() {
        }
    }
}
