/*
 * Typed XMLBeans view of a schema type whose text content is base64-encoded binary data and which
 * carries one anyURI attribute named Attribute. Because it extends XmlBase64Binary, the byte
 * content is read and written through the inherited byte-array accessors. The attribute is handled
 * by the string or typed accessors declared here. Factory creates empty instances or parses one
 * from many input sources, always resolving against the type held in the static type field.
 */
package xss.profiles._0._1.dss.tc.names.oasis;

import java.io.IOException;

import org.apache.xmlbeans.XmlException;

public interface BinaryAttributeValueType extends org.apache.xmlbeans.XmlBase64Binary {
    /**
     * Looked up once, when the interface initialises, from the compiled type system through this
     * interface's class loader. Factory hands it to the loader on every call.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
                    BinaryAttributeValueType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3")
                    .resolveHandle("binaryattributevaluetypebabftype");

    /**
     * Returns the attribute as a plain string; xgetAttribute gives the anyURI node for typed
     * access or validation.
     */
    java.lang.String getAttribute();

    org.apache.xmlbeans.XmlAnyURI xgetAttribute();

    /**
     * No isSet or unset pair exists for this attribute, so these accessors treat it as present
     * rather than optional.
     */
    void setAttribute(java.lang.String attribute);

    /**
     * Sets the attribute from an already typed anyURI node instead of a string.
     */
    void xsetAttribute(org.apache.xmlbeans.XmlAnyURI attribute);

    /**
     * Factory for this value type, offering the same parse and validating-stream overloads as the
     * document factories in this package.
     */
    final class Factory {
        public static BinaryAttributeValueType newInstance() {
            // Null options selects the loader defaults.
            return (BinaryAttributeValueType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(BinaryAttributeValueType.type, null);
        }

        public static BinaryAttributeValueType newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (BinaryAttributeValueType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(BinaryAttributeValueType.type, options);
        }

        /**
         * Parse overloads pass the input and BinaryAttributeValueType.type to the context type
         * loader and cast the result; malformed input raises XmlException.
         */
        public static BinaryAttributeValueType parse(java.lang.String xmlAsString) throws XmlException {
            return (BinaryAttributeValueType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, BinaryAttributeValueType.type, null);
        }

        public static BinaryAttributeValueType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws XmlException {
            return (BinaryAttributeValueType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, BinaryAttributeValueType.type, options);
        }

        /**
         * Input read from a file, URL, stream or reader can also fail with IOException.
         */
        public static BinaryAttributeValueType parse(java.io.File file) throws XmlException, IOException {
            return (BinaryAttributeValueType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, BinaryAttributeValueType.type, null);
        }

        public static BinaryAttributeValueType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws XmlException, IOException {
            return (BinaryAttributeValueType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, BinaryAttributeValueType.type, options);
        }

        public static BinaryAttributeValueType parse(java.net.URL u) throws XmlException, IOException {
            return (BinaryAttributeValueType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, BinaryAttributeValueType.type, null);
        }

        public static BinaryAttributeValueType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws XmlException, IOException {
            return (BinaryAttributeValueType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, BinaryAttributeValueType.type, options);
        }

        public static BinaryAttributeValueType parse(java.io.InputStream is) throws XmlException, IOException {
            return (BinaryAttributeValueType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, BinaryAttributeValueType.type, null);
        }

        public static BinaryAttributeValueType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws XmlException, IOException {
            return (BinaryAttributeValueType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, BinaryAttributeValueType.type, options);
        }

        public static BinaryAttributeValueType parse(java.io.Reader r) throws XmlException, IOException {
            return (BinaryAttributeValueType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, BinaryAttributeValueType.type, null);
        }

        public static BinaryAttributeValueType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws XmlException, IOException {
            return (BinaryAttributeValueType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, BinaryAttributeValueType.type, options);
        }

        public static BinaryAttributeValueType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
            return (BinaryAttributeValueType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, BinaryAttributeValueType.type, null);
        }

        public static BinaryAttributeValueType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws XmlException {
            return (BinaryAttributeValueType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, BinaryAttributeValueType.type, options);
        }

        /**
         * DOM input declares only XmlException, as the node is already built.
         */
        public static BinaryAttributeValueType parse(org.w3c.dom.Node node) throws XmlException {
            return (BinaryAttributeValueType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, BinaryAttributeValueType.type, null);
        }

        public static BinaryAttributeValueType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws XmlException {
            return (BinaryAttributeValueType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, BinaryAttributeValueType.type, options);
        }

        /**
         * The XMLBeans XMLInputStream overloads can also throw that stream's XMLStreamException.
         */
        public static BinaryAttributeValueType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (BinaryAttributeValueType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, BinaryAttributeValueType.type, null);
        }

        public static BinaryAttributeValueType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (BinaryAttributeValueType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, BinaryAttributeValueType.type, options);
        }

        /**
         * Wraps the stream so its events are validated against this type as they are read.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, BinaryAttributeValueType.type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, BinaryAttributeValueType.type, options);
        }

        /**
         * Private, so the class serves only as a namespace for the static factory methods.
         */
        private Factory() {
        }
    }
}
