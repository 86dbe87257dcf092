/*
 * Declares the XmlBeans view of the content of a SignedProperties element: a
 * SignedSignatureProperties child, an optional SignedDataObjectProperties child and an optional Id
 * attribute. As in the document interface, the static type is resolved once from a named type
 * system through this interface's class loader. Every Factory method passes that type to the
 * context type loader to create or parse an instance, then casts the result. This type describes
 * the element's content, not a whole document, so parsing here targets the content type rather
 * than a root element.
 */
package org.solsavan.uri._01903.v1_2_2;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlID;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * The optional parts follow one pattern: isSet reports whether the part is present, unset removes
 * it, set replaces it, and addNew creates an empty child. SignedSignatureProperties has no isSet
 * or unset, so this interface offers no way to drop it. Id comes in two forms acting on the same
 * attribute: getId and setId use a plain String, while xgetId and xsetId use an XmlID.
 */
public interface SignedPropertiesType extends XmlObject {
    /**
     * Computed once when the interface initialises and read by every Factory method below. A
     * failure in begin$type leaves the interface erroneous, so later uses fail with
     * NoClassDefFoundError.
     */
    SchemaType type = begin$type();

    /**
     * Resolves the SchemaType through the class loader that defined this interface, so the type
     * system is looked up where this interface itself was found.
     */
    static SchemaType begin$type() {
        Class c;
        try {
            // Class.forName uses the caller's defining loader, which here is this interface's own
            // loader.
            c = Class.forName("org.solsavan.uri._01903.v1_2_2.SignedPropertiesType");
        }
        catch (ClassNotFoundException e) {
            // Rethrown as an Error because a static initialiser may not throw the checked
            // ClassNotFoundException; the original exception is not attached as the cause.
            throw new NoClassDefFoundError(e.getMessage());
        }
        // The type system name matches the one used by SignedPropertiesDocument, so both
        // interfaces resolve from the same system; the handle selects this content type within it.
        return (SchemaType) XmlBeans.typeSystemForClassLoader(c.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("signedpropertiestype6e1etype");
    }

    /**
     * Gets the "SignedSignatureProperties" element
     */
    SignedSignaturePropertiesType getSignedSignatureProperties();

    /**
     * Sets the "SignedSignatureProperties" element
     */
    void setSignedSignatureProperties(SignedSignaturePropertiesType signedSignatureProperties);

    /**
     * Appends and returns a new empty "SignedSignatureProperties" element
     */
    SignedSignaturePropertiesType addNewSignedSignatureProperties();

    /**
     * Gets the "SignedDataObjectProperties" element
     */
    SignedDataObjectPropertiesType getSignedDataObjectProperties();

    /**
     * True if has "SignedDataObjectProperties" element
     */
    boolean isSetSignedDataObjectProperties();

    /**
     * Sets the "SignedDataObjectProperties" element
     */
    void setSignedDataObjectProperties(SignedDataObjectPropertiesType signedDataObjectProperties);

    /**
     * Appends and returns a new empty "SignedDataObjectProperties" element
     */
    SignedDataObjectPropertiesType addNewSignedDataObjectProperties();

    /**
     * Unsets the "SignedDataObjectProperties" element
     */
    void unsetSignedDataObjectProperties();

    /**
     * Gets the "Id" attribute
     */
    String getId();

    /**
     * Gets (as xml) the "Id" attribute
     */
    XmlID xgetId();

    /**
     * True if has "Id" attribute
     */
    boolean isSetId();

    /**
     * Sets the "Id" attribute
     */
    void setId(String id);

    /**
     * Sets (as xml) the "Id" attribute
     */
    void xsetId(XmlID id);

    /**
     * Unsets the "Id" attribute
     */
    void unsetId();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        /**
         * Creates a new instance of this type through the context type loader with null options;
         * children are added afterwards with the addNew methods.
         */
        public static org.solsavan.uri._01903.v1_2_2.SignedPropertiesType newInstance() {
          return (org.solsavan.uri._01903.v1_2_2.SignedPropertiesType) XmlBeans.getContextTypeLoader().newInstance(org.solsavan.uri._01903.v1_2_2.SignedPropertiesType.type, null);
        }

        /**
         * Forwards the caller's XmlOptions; in every overload pair of this class, the shorter form
         * differs only by passing null.
         */
        public static org.solsavan.uri._01903.v1_2_2.SignedPropertiesType newInstance(XmlOptions options) {
          return (org.solsavan.uri._01903.v1_2_2.SignedPropertiesType) XmlBeans.getContextTypeLoader().newInstance(org.solsavan.uri._01903.v1_2_2.SignedPropertiesType.type, options);
        }

        /** @param xmlAsString the string value to parse */
        public static org.solsavan.uri._01903.v1_2_2.SignedPropertiesType parse(java.lang.String xmlAsString) throws XmlException {
          // Parses the string against this content type and casts the result; malformed XML raises
          // XmlException.
          return (org.solsavan.uri._01903.v1_2_2.SignedPropertiesType) XmlBeans.getContextTypeLoader().parse(xmlAsString, org.solsavan.uri._01903.v1_2_2.SignedPropertiesType.type, null);
        }

        public static org.solsavan.uri._01903.v1_2_2.SignedPropertiesType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (org.solsavan.uri._01903.v1_2_2.SignedPropertiesType) XmlBeans.getContextTypeLoader().parse(xmlAsString, org.solsavan.uri._01903.v1_2_2.SignedPropertiesType.type, options);
        }

        /** @param file the file from which to load an xml document */
        public static org.solsavan.uri._01903.v1_2_2.SignedPropertiesType parse(java.io.File file) throws XmlException, IOException {
          // Reads the file, so I/O problems surface as IOException alongside XmlException for bad
          // content.
          return (org.solsavan.uri._01903.v1_2_2.SignedPropertiesType) XmlBeans.getContextTypeLoader().parse(file, org.solsavan.uri._01903.v1_2_2.SignedPropertiesType.type, null);
        }

        public static org.solsavan.uri._01903.v1_2_2.SignedPropertiesType parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
          return (org.solsavan.uri._01903.v1_2_2.SignedPropertiesType) XmlBeans.getContextTypeLoader().parse(file, org.solsavan.uri._01903.v1_2_2.SignedPropertiesType.type, options);
        }

        public static org.solsavan.uri._01903.v1_2_2.SignedPropertiesType parse(java.net.URL u) throws XmlException, IOException {
          // Fetches from the URL first, so access failures also appear as IOException.
          return (org.solsavan.uri._01903.v1_2_2.SignedPropertiesType) XmlBeans.getContextTypeLoader().parse(u, org.solsavan.uri._01903.v1_2_2.SignedPropertiesType.type, null);
        }

        public static org.solsavan.uri._01903.v1_2_2.SignedPropertiesType parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (org.solsavan.uri._01903.v1_2_2.SignedPropertiesType) XmlBeans.getContextTypeLoader().parse(u, org.solsavan.uri._01903.v1_2_2.SignedPropertiesType.type, options);
        }

        public static org.solsavan.uri._01903.v1_2_2.SignedPropertiesType parse(java.io.InputStream is) throws XmlException, IOException {
          // Takes bytes and leaves encoding detection to the parser.
          return (org.solsavan.uri._01903.v1_2_2.SignedPropertiesType) XmlBeans.getContextTypeLoader().parse(is, org.solsavan.uri._01903.v1_2_2.SignedPropertiesType.type, null);
        }

        public static org.solsavan.uri._01903.v1_2_2.SignedPropertiesType parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          return (org.solsavan.uri._01903.v1_2_2.SignedPropertiesType) XmlBeans.getContextTypeLoader().parse(is, org.solsavan.uri._01903.v1_2_2.SignedPropertiesType.type, options);
        }

        public static org.solsavan.uri._01903.v1_2_2.SignedPropertiesType parse(java.io.Reader r) throws XmlException, IOException {
          // Takes characters that are already decoded, unlike the byte stream form.
          return (org.solsavan.uri._01903.v1_2_2.SignedPropertiesType) XmlBeans.getContextTypeLoader().parse(r, org.solsavan.uri._01903.v1_2_2.SignedPropertiesType.type, null);
        }

        public static org.solsavan.uri._01903.v1_2_2.SignedPropertiesType parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          return (org.solsavan.uri._01903.v1_2_2.SignedPropertiesType) XmlBeans.getContextTypeLoader().parse(r, org.solsavan.uri._01903.v1_2_2.SignedPropertiesType.type, options);
        }

        public static org.solsavan.uri._01903.v1_2_2.SignedPropertiesType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          // Reads from a caller-supplied StAX reader; only XmlException is declared.
          return (org.solsavan.uri._01903.v1_2_2.SignedPropertiesType) XmlBeans.getContextTypeLoader().parse(sr, org.solsavan.uri._01903.v1_2_2.SignedPropertiesType.type, null);
        }

        public static org.solsavan.uri._01903.v1_2_2.SignedPropertiesType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (org.solsavan.uri._01903.v1_2_2.SignedPropertiesType) XmlBeans.getContextTypeLoader().parse(sr, org.solsavan.uri._01903.v1_2_2.SignedPropertiesType.type, options);
        }

        public static org.solsavan.uri._01903.v1_2_2.SignedPropertiesType parse(org.w3c.dom.Node node) throws XmlException {
          // Builds the object from an existing DOM node.
          return (org.solsavan.uri._01903.v1_2_2.SignedPropertiesType) XmlBeans.getContextTypeLoader().parse(node, org.solsavan.uri._01903.v1_2_2.SignedPropertiesType.type, null);
        }

        public static org.solsavan.uri._01903.v1_2_2.SignedPropertiesType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (org.solsavan.uri._01903.v1_2_2.SignedPropertiesType) XmlBeans.getContextTypeLoader().parse(node, org.solsavan.uri._01903.v1_2_2.SignedPropertiesType.type, options);
        }

        public static org.solsavan.uri._01903.v1_2_2.SignedPropertiesType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Takes an XmlBeans XMLInputStream, which adds XMLStreamException to the possible
          // failures.
          return (org.solsavan.uri._01903.v1_2_2.SignedPropertiesType) XmlBeans.getContextTypeLoader().parse(xis, org.solsavan.uri._01903.v1_2_2.SignedPropertiesType.type, null);
        }

        public static org.solsavan.uri._01903.v1_2_2.SignedPropertiesType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (org.solsavan.uri._01903.v1_2_2.SignedPropertiesType) XmlBeans.getContextTypeLoader().parse(xis, org.solsavan.uri._01903.v1_2_2.SignedPropertiesType.type, options);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Returns a stream that checks events against this type while they pass through; no
          // object is built.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, org.solsavan.uri._01903.v1_2_2.SignedPropertiesType.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          // Same validating stream, with caller options forwarded to the loader.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, org.solsavan.uri._01903.v1_2_2.SignedPropertiesType.type, options);
        }

        /**
         * Private so Factory is used only through its static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
