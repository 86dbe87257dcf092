package archive.profiles._0._1.dss.tc.names.oasis;

/**
 * Simple string type ArchiveIdentifier.
 */
public interface ArchiveIdentifier extends org.apache.xmlbeans.XmlString {

    /**
     * Resolved once, when the interface is first initialized. Every Factory method below depends
     * on it, including newValue.
     */
    org.apache.xmlbeans.SchemaType type = begin$type();

    /**
     * Uses this interface's own class loader to locate the type system, so the lookup does not
     * depend on the calling thread.
     */
    static org.apache.xmlbeans.SchemaType begin$type() {
        java.lang.Class c;
        try {
            // Must match this interface's binary name exactly. After a rename or move it would
            // raise NoClassDefFoundError on first use.
            c = java.lang.Class.forName("archive.profiles._0._1.dss.tc.names.oasis.ArchiveIdentifier");
        } catch (java.lang.ClassNotFoundException e) {
            // A checked exception cannot leave the constant initializer, so it is turned into an
            // Error that propagates out of interface initialization unchanged.
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
        // The handle must name a type entry in this type system. If it resolves to anything other
        // than a schema type, the cast fails during initialization.
        return (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(c.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("archiveidentifier9ef2type");
    }

    /**
     * Static holder only; the private constructor keeps it from being instantiated.
     */
    final class Factory {
        private Factory() {
        }

        /**
         * Wraps a plain Java value as an identifier. It calls type directly rather than the
         * context type loader, so it does not depend on the thread context class loader.
         */
        public static ArchiveIdentifier newValue(java.lang.Object obj) {
            return (ArchiveIdentifier) type.newValue(obj);
        }

        /**
         * Builds an identifier with no value yet, using default options.
         */
        public static ArchiveIdentifier newInstance() {
            return (ArchiveIdentifier) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(ArchiveIdentifier.type, null);
        }

        public static ArchiveIdentifier newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (ArchiveIdentifier) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(ArchiveIdentifier.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static ArchiveIdentifier parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // The argument is XML text to be parsed, not the identifier value itself. To wrap a
            // plain string such as an archive id, use newValue.
            return (ArchiveIdentifier) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, ArchiveIdentifier.type, null);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static ArchiveIdentifier parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (ArchiveIdentifier) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, ArchiveIdentifier.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static ArchiveIdentifier parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The file, URL, stream and reader overloads can also throw IOException when reading
            // fails. A null options argument means defaults.
            return (ArchiveIdentifier) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, ArchiveIdentifier.type, null);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static ArchiveIdentifier parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (ArchiveIdentifier) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, ArchiveIdentifier.type, options);
        }

        /**
         * @param u the url from which to load an xml document
         */
        public static ArchiveIdentifier parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (ArchiveIdentifier) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, ArchiveIdentifier.type, null);
        }

        /**
         * @param u the url from which to load an xml document
         */
        public static ArchiveIdentifier parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (ArchiveIdentifier) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, ArchiveIdentifier.type, options);
        }

        /**
         * @param is the InputStream from which to load an xml document
         */
        public static ArchiveIdentifier parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (ArchiveIdentifier) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, ArchiveIdentifier.type, null);
        }

        /**
         * @param is the InputStream from which to load an xml document
         */
        public static ArchiveIdentifier parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (ArchiveIdentifier) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, ArchiveIdentifier.type, options);
        }

        /**
         * @param r the Reader from which to load an xml document
         */
        public static ArchiveIdentifier parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (ArchiveIdentifier) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, ArchiveIdentifier.type, null);
        }

        /**
         * @param r the Reader from which to load an xml document
         */
        public static ArchiveIdentifier parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (ArchiveIdentifier) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, ArchiveIdentifier.type, options);
        }

        /**
         * @param sr the XMLStreamReader from which to load an xml document
         */
        public static ArchiveIdentifier parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            return (ArchiveIdentifier) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, ArchiveIdentifier.type, null);
        }

        /**
         * @param sr the XMLStreamReader from which to load an xml document
         */
        public static ArchiveIdentifier parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (ArchiveIdentifier) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, ArchiveIdentifier.type, options);
        }

        /**
         * @param node the Node from which to load an xml document
         */
        public static ArchiveIdentifier parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            return (ArchiveIdentifier) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, ArchiveIdentifier.type, null);
        }

        /**
         * @param node the Node from which to load an xml document
         */
        public static ArchiveIdentifier parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (ArchiveIdentifier) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, ArchiveIdentifier.type, options);
        }

        /**
         * @param xis the XMLInputSteam from which to load an xml document
         */
        public static ArchiveIdentifier parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (ArchiveIdentifier) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, ArchiveIdentifier.type, null);
        }

        /**
         * @param xis the XMLInputSteam from which to load an xml document
         */
        public static ArchiveIdentifier parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (ArchiveIdentifier) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, ArchiveIdentifier.type, options);
        }

        /**
         * Wraps the stream so that it is validated against this type while read.
         *
         * @param xis The XMLInputStream being validated.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Returns a wrapping stream that checks content against this simple type as it is
            // read. Problems are reported while events are pulled, not at this call.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ArchiveIdentifier.type, null);
        }

        /**
         * Wraps the stream so that it is validated against this type while read.
         *
         * @param xis The XMLInputStream being validated.
         * @param options Options to control the validation.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ArchiveIdentifier.type, options);
        }

    }
}
