/*
 * Declares the XmlBeans view of an XML document that holds one SignedProperties element, with
 * accessors to get, set or add that element. The static type field is filled once, when the
 * interface is initialised, by begin$type. That method loads this interface by name through its
 * own class loader and asks that loader for a schema type system registered under a fixed name.
 * Every Factory method then hands that same SchemaType to the context type loader, either to build
 * an empty instance or to parse a source, and casts the result back to this interface. So type
 * must resolve before any Factory call can work.
 */
package org.solsavan.uri._01903.v1_2_2;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * A document containing one SignedProperties element.
 */
public interface SignedPropertiesDocument extends XmlObject {
    /**
     * Resolved once during interface initialisation and shared by every Factory method. If
     * begin$type throws, the interface is left in an erroneous state and later uses fail with
     * NoClassDefFoundError.
     */
    SchemaType type = begin$type();

    /**
     * Looks the interface up with Class.forName rather than a class literal, so the defining class
     * loader of this interface is used, and that loader decides which schema type system is found.
     */
    static SchemaType begin$type() {
        Class c;
        try {
            c = Class.forName("org.solsavan.uri._01903.v1_2_2.SignedPropertiesDocument");
        }
        catch (ClassNotFoundException e) {
            // A static initialiser cannot throw a checked exception, so ClassNotFoundException is
            // turned into an Error here; only the message is carried over, not the cause.
            throw new NoClassDefFoundError(e.getMessage());
        }
        // Both the type system name and the handle are fixed strings. The loader must be able to
        // find a type system of that name, and the handle picks the document type inside it that
        // the cast expects.
        return (SchemaType) XmlBeans.typeSystemForClassLoader(c.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("signedproperties4c54doctype");
    }

    /**
     * Gets the "SignedProperties" element
     */
    SignedPropertiesType getSignedProperties();

    /**
     * Sets the "SignedProperties" element
     */
    void setSignedProperties(SignedPropertiesType signedProperties);

    /**
     * Appends and returns a new empty "SignedProperties" element
     */
    SignedPropertiesType addNewSignedProperties();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        /**
         * Creates a new instance of this document type through the context type loader, passing
         * null in place of options; the SignedProperties element is then added with
         * addNewSignedProperties or setSignedProperties.
         */
        public static org.solsavan.uri._01903.v1_2_2.SignedPropertiesDocument newInstance() {
          return (org.solsavan.uri._01903.v1_2_2.SignedPropertiesDocument) XmlBeans.getContextTypeLoader().newInstance(org.solsavan.uri._01903.v1_2_2.SignedPropertiesDocument.type, null);
        }

        /**
         * Same as the no-argument form but forwards the caller's XmlOptions. Each overload pair in
         * this class differs only in this way: the shorter form passes null.
         */
        public static org.solsavan.uri._01903.v1_2_2.SignedPropertiesDocument newInstance(XmlOptions options) {
          return (org.solsavan.uri._01903.v1_2_2.SignedPropertiesDocument) XmlBeans.getContextTypeLoader().newInstance(org.solsavan.uri._01903.v1_2_2.SignedPropertiesDocument.type, options);
        }

        /** @param xmlAsString the string value to parse */
        public static org.solsavan.uri._01903.v1_2_2.SignedPropertiesDocument parse(java.lang.String xmlAsString) throws XmlException {
          // Parses the whole string against this document type and casts the result; malformed XML
          // reaches the caller as XmlException.
          return (org.solsavan.uri._01903.v1_2_2.SignedPropertiesDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, org.solsavan.uri._01903.v1_2_2.SignedPropertiesDocument.type, null);
        }

        public static org.solsavan.uri._01903.v1_2_2.SignedPropertiesDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (org.solsavan.uri._01903.v1_2_2.SignedPropertiesDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, org.solsavan.uri._01903.v1_2_2.SignedPropertiesDocument.type, options);
        }

        /** @param file the file from which to load an xml document */
        public static org.solsavan.uri._01903.v1_2_2.SignedPropertiesDocument parse(java.io.File file) throws XmlException, IOException {
          // Reads from the file, so I/O failures reach the caller as IOException, separately from
          // XmlException for bad content.
          return (org.solsavan.uri._01903.v1_2_2.SignedPropertiesDocument) XmlBeans.getContextTypeLoader().parse(file, org.solsavan.uri._01903.v1_2_2.SignedPropertiesDocument.type, null);
        }

        public static org.solsavan.uri._01903.v1_2_2.SignedPropertiesDocument parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
          return (org.solsavan.uri._01903.v1_2_2.SignedPropertiesDocument) XmlBeans.getContextTypeLoader().parse(file, org.solsavan.uri._01903.v1_2_2.SignedPropertiesDocument.type, options);
        }

        public static org.solsavan.uri._01903.v1_2_2.SignedPropertiesDocument parse(java.net.URL u) throws XmlException, IOException {
          // Fetches the content from the URL before parsing, so access errors also surface as
          // IOException.
          return (org.solsavan.uri._01903.v1_2_2.SignedPropertiesDocument) XmlBeans.getContextTypeLoader().parse(u, org.solsavan.uri._01903.v1_2_2.SignedPropertiesDocument.type, null);
        }

        public static org.solsavan.uri._01903.v1_2_2.SignedPropertiesDocument parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (org.solsavan.uri._01903.v1_2_2.SignedPropertiesDocument) XmlBeans.getContextTypeLoader().parse(u, org.solsavan.uri._01903.v1_2_2.SignedPropertiesDocument.type, options);
        }

        public static org.solsavan.uri._01903.v1_2_2.SignedPropertiesDocument parse(java.io.InputStream is) throws XmlException, IOException {
          // Takes raw bytes, leaving the parser to work out the character encoding; use the Reader
          // form when the text is already decoded.
          return (org.solsavan.uri._01903.v1_2_2.SignedPropertiesDocument) XmlBeans.getContextTypeLoader().parse(is, org.solsavan.uri._01903.v1_2_2.SignedPropertiesDocument.type, null);
        }

        public static org.solsavan.uri._01903.v1_2_2.SignedPropertiesDocument parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          return (org.solsavan.uri._01903.v1_2_2.SignedPropertiesDocument) XmlBeans.getContextTypeLoader().parse(is, org.solsavan.uri._01903.v1_2_2.SignedPropertiesDocument.type, options);
        }

        public static org.solsavan.uri._01903.v1_2_2.SignedPropertiesDocument parse(java.io.Reader r) throws XmlException, IOException {
          // Takes already-decoded characters, unlike the InputStream form.
          return (org.solsavan.uri._01903.v1_2_2.SignedPropertiesDocument) XmlBeans.getContextTypeLoader().parse(r, org.solsavan.uri._01903.v1_2_2.SignedPropertiesDocument.type, null);
        }

        public static org.solsavan.uri._01903.v1_2_2.SignedPropertiesDocument parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          return (org.solsavan.uri._01903.v1_2_2.SignedPropertiesDocument) XmlBeans.getContextTypeLoader().parse(r, org.solsavan.uri._01903.v1_2_2.SignedPropertiesDocument.type, options);
        }

        public static org.solsavan.uri._01903.v1_2_2.SignedPropertiesDocument parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          // Builds the document from a StAX reader supplied by the caller; only XmlException is
          // declared, unlike the byte and character sources.
          return (org.solsavan.uri._01903.v1_2_2.SignedPropertiesDocument) XmlBeans.getContextTypeLoader().parse(sr, org.solsavan.uri._01903.v1_2_2.SignedPropertiesDocument.type, null);
        }

        public static org.solsavan.uri._01903.v1_2_2.SignedPropertiesDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (org.solsavan.uri._01903.v1_2_2.SignedPropertiesDocument) XmlBeans.getContextTypeLoader().parse(sr, org.solsavan.uri._01903.v1_2_2.SignedPropertiesDocument.type, options);
        }

        public static org.solsavan.uri._01903.v1_2_2.SignedPropertiesDocument parse(org.w3c.dom.Node node) throws XmlException {
          // Builds the document from an existing DOM node, letting DOM-based code reach these
          // typed accessors.
          return (org.solsavan.uri._01903.v1_2_2.SignedPropertiesDocument) XmlBeans.getContextTypeLoader().parse(node, org.solsavan.uri._01903.v1_2_2.SignedPropertiesDocument.type, null);
        }

        public static org.solsavan.uri._01903.v1_2_2.SignedPropertiesDocument parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (org.solsavan.uri._01903.v1_2_2.SignedPropertiesDocument) XmlBeans.getContextTypeLoader().parse(node, org.solsavan.uri._01903.v1_2_2.SignedPropertiesDocument.type, options);
        }

        public static org.solsavan.uri._01903.v1_2_2.SignedPropertiesDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Uses the XmlBeans XMLInputStream, so stream faults come back as XMLStreamException as
          // well as XmlException.
          return (org.solsavan.uri._01903.v1_2_2.SignedPropertiesDocument) XmlBeans.getContextTypeLoader().parse(xis, org.solsavan.uri._01903.v1_2_2.SignedPropertiesDocument.type, null);
        }

        public static org.solsavan.uri._01903.v1_2_2.SignedPropertiesDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (org.solsavan.uri._01903.v1_2_2.SignedPropertiesDocument) XmlBeans.getContextTypeLoader().parse(xis, org.solsavan.uri._01903.v1_2_2.SignedPropertiesDocument.type, options);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Returns a stream that checks the events from xis against this document type as they
          // are read, instead of building an object.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, org.solsavan.uri._01903.v1_2_2.SignedPropertiesDocument.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, org.solsavan.uri._01903.v1_2_2.SignedPropertiesDocument.type, options);
        }

        /**
         * Private so that Factory serves only as a holder for static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
