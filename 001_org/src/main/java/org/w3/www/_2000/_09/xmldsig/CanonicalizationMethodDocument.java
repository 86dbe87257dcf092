/*
 * Declares the typed view of a document whose root is a single CanonicalizationMethod element of
 * CanonicalizationMethodType, together with a static Factory that creates and parses such
 * documents. The schema type is resolved once, in the static type field, from a type system found
 * through this interface's class loader. Every Factory method passes that type to the context type
 * loader, which builds or parses the instance, and the result is cast to this interface. Each
 * entry point comes as a pair, with and without XmlOptions, the shorter one passing null.
 * Implementations supply the get, set and addNew accessors for the root element.
 */
package org.w3.www._2000._09.xmldsig;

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
 * A document containing one CanonicalizationMethod(@http://www.w3.org/2000/09/xmldsig#) element.
 *
 * This is a complex type.
 */
public interface CanonicalizationMethodDocument extends XmlObject
{
    /**
     * The lookup uses this interface's class loader, so the schema type system must be visible to
     * that loader, and the handle string selects this document type within it. Because the field
     * is static, resolution happens once, when the interface is initialized.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
        CanonicalizationMethodDocument.class.getClassLoader(),
        "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3")
        .resolveHandle("canonicalizationmethoda4fedoctype");

    /**
     * Gets the "CanonicalizationMethod" element
     */
    CanonicalizationMethodType getCanonicalizationMethod();

    /**
     * Sets the "CanonicalizationMethod" element
     */
    void setCanonicalizationMethod(CanonicalizationMethodType canonicalizationMethod);

    /**
     * Appends and returns a new empty "CanonicalizationMethod" element
     */
    CanonicalizationMethodType addNewCanonicalizationMethod();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Creates an empty document of this type with default options; the root element is absent
         * until setCanonicalizationMethod or addNewCanonicalizationMethod adds it.
         */
        public static CanonicalizationMethodDocument newInstance()
        {
            return (CanonicalizationMethodDocument) XmlBeans.getContextTypeLoader().newInstance(
                org.w3.www._2000._09.xmldsig.CanonicalizationMethodDocument.type, null);
        }

        /**
         * Same as newInstance() but with caller-supplied options; passing null gives the same
         * result as the no-argument form.
         */
        public static CanonicalizationMethodDocument newInstance(XmlOptions options)
        {
            return (CanonicalizationMethodDocument) XmlBeans.getContextTypeLoader().newInstance(
                org.w3.www._2000._09.xmldsig.CanonicalizationMethodDocument.type, options);
        }

        /** @param xmlAsString the string value to parse */
        public static org.w3.www._2000._09.xmldsig.CanonicalizationMethodDocument parse(String xmlAsString)
            throws XmlException
        {
            // Parses the text as a whole document; passing type lets the loader check the parsed
            // root against this document type, and failures surface as XmlException.
            return (org.w3.www._2000._09.xmldsig.CanonicalizationMethodDocument) XmlBeans.getContextTypeLoader().parse(
                xmlAsString, org.w3.www._2000._09.xmldsig.CanonicalizationMethodDocument.type, null);
        }

        public static org.w3.www._2000._09.xmldsig.CanonicalizationMethodDocument parse(String xmlAsString,
            XmlOptions options) throws XmlException
        {
            // Options such as an error listener reach the loader here; null behaves like the
            // one-argument form.
            return (org.w3.www._2000._09.xmldsig.CanonicalizationMethodDocument) XmlBeans.getContextTypeLoader().parse(
                xmlAsString, org.w3.www._2000._09.xmldsig.CanonicalizationMethodDocument.type, options);
        }

        /** @param file the file from which to load an xml document */
        public static org.w3.www._2000._09.xmldsig.CanonicalizationMethodDocument parse(File file)
            throws XmlException, IOException
        {
            // Reads and parses the whole file; read failures surface as IOException and malformed
            // XML as XmlException.
            return (org.w3.www._2000._09.xmldsig.CanonicalizationMethodDocument) XmlBeans.getContextTypeLoader().parse(
                file, org.w3.www._2000._09.xmldsig.CanonicalizationMethodDocument.type, null);
        }

        public static org.w3.www._2000._09.xmldsig.CanonicalizationMethodDocument parse(File file, XmlOptions options)
            throws XmlException, IOException
        {
            return (org.w3.www._2000._09.xmldsig.CanonicalizationMethodDocument) XmlBeans.getContextTypeLoader().parse(
                file, org.w3.www._2000._09.xmldsig.CanonicalizationMethodDocument.type, options);
        }

        /**
         * Opens the URL and parses its content, with the same split between IOException and
         * XmlException as the File form.
         */
        public static org.w3.www._2000._09.xmldsig.CanonicalizationMethodDocument parse(URL u) throws XmlException,
            IOException
        {
            return (org.w3.www._2000._09.xmldsig.CanonicalizationMethodDocument) XmlBeans.getContextTypeLoader().parse(
                u, org.w3.www._2000._09.xmldsig.CanonicalizationMethodDocument.type, null);
        }

        public static org.w3.www._2000._09.xmldsig.CanonicalizationMethodDocument parse(URL u, XmlOptions options)
            throws XmlException, IOException
        {
            return (org.w3.www._2000._09.xmldsig.CanonicalizationMethodDocument) XmlBeans.getContextTypeLoader().parse(
                u, org.w3.www._2000._09.xmldsig.CanonicalizationMethodDocument.type, options);
        }

        /**
         * Parses from a byte stream rather than from text already in memory.
         */
        public static org.w3.www._2000._09.xmldsig.CanonicalizationMethodDocument parse(InputStream is)
            throws XmlException, IOException
        {
            return (org.w3.www._2000._09.xmldsig.CanonicalizationMethodDocument) XmlBeans.getContextTypeLoader().parse(
                is, org.w3.www._2000._09.xmldsig.CanonicalizationMethodDocument.type, null);
        }

        public static org.w3.www._2000._09.xmldsig.CanonicalizationMethodDocument parse(InputStream is,
            XmlOptions options) throws XmlException, IOException
        {
            return (org.w3.www._2000._09.xmldsig.CanonicalizationMethodDocument) XmlBeans.getContextTypeLoader().parse(
                is, org.w3.www._2000._09.xmldsig.CanonicalizationMethodDocument.type, options);
        }

        /**
         * Parses from character input rather than bytes.
         */
        public static org.w3.www._2000._09.xmldsig.CanonicalizationMethodDocument parse(Reader r) throws XmlException,
            IOException
        {
            return (org.w3.www._2000._09.xmldsig.CanonicalizationMethodDocument) XmlBeans.getContextTypeLoader().parse(
                r, org.w3.www._2000._09.xmldsig.CanonicalizationMethodDocument.type, null);
        }

        public static org.w3.www._2000._09.xmldsig.CanonicalizationMethodDocument parse(Reader r, XmlOptions options)
            throws XmlException, IOException
        {
            return (org.w3.www._2000._09.xmldsig.CanonicalizationMethodDocument) XmlBeans.getContextTypeLoader().parse(
                r, org.w3.www._2000._09.xmldsig.CanonicalizationMethodDocument.type, options);
        }

        /**
         * Builds the document from a StAX reader; this path declares only XmlException, not
         * IOException.
         */
        public static org.w3.www._2000._09.xmldsig.CanonicalizationMethodDocument parse(XMLStreamReader sr)
            throws XmlException
        {
            return (org.w3.www._2000._09.xmldsig.CanonicalizationMethodDocument) XmlBeans.getContextTypeLoader().parse(
                sr, org.w3.www._2000._09.xmldsig.CanonicalizationMethodDocument.type, null);
        }

        public static org.w3.www._2000._09.xmldsig.CanonicalizationMethodDocument parse(XMLStreamReader sr,
            XmlOptions options) throws XmlException
        {
            return (org.w3.www._2000._09.xmldsig.CanonicalizationMethodDocument) XmlBeans.getContextTypeLoader().parse(
                sr, org.w3.www._2000._09.xmldsig.CanonicalizationMethodDocument.type, options);
        }

        /**
         * Builds the document from an existing DOM node rather than from serialized XML.
         */
        public static org.w3.www._2000._09.xmldsig.CanonicalizationMethodDocument parse(Node node) throws XmlException
        {
            return (org.w3.www._2000._09.xmldsig.CanonicalizationMethodDocument) XmlBeans.getContextTypeLoader().parse(
                node, org.w3.www._2000._09.xmldsig.CanonicalizationMethodDocument.type, null);
        }

        public static org.w3.www._2000._09.xmldsig.CanonicalizationMethodDocument parse(Node node, XmlOptions options)
            throws XmlException
        {
            return (org.w3.www._2000._09.xmldsig.CanonicalizationMethodDocument) XmlBeans.getContextTypeLoader().parse(
                node, org.w3.www._2000._09.xmldsig.CanonicalizationMethodDocument.type, options);
        }

        /**
         * Accepts the XMLBeans XMLInputStream, so failures may also arrive as XMLStreamException.
         */
        public static org.w3.www._2000._09.xmldsig.CanonicalizationMethodDocument parse(
            XMLInputStream xis) throws XmlException, XMLStreamException
        {
            return (org.w3.www._2000._09.xmldsig.CanonicalizationMethodDocument) XmlBeans.getContextTypeLoader().parse(
                xis, org.w3.www._2000._09.xmldsig.CanonicalizationMethodDocument.type, null);
        }

        public static org.w3.www._2000._09.xmldsig.CanonicalizationMethodDocument parse(
            XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
        {
            return (org.w3.www._2000._09.xmldsig.CanonicalizationMethodDocument) XmlBeans.getContextTypeLoader().parse(
                xis, org.w3.www._2000._09.xmldsig.CanonicalizationMethodDocument.type, options);
        }

        /**
         * Returns a wrapper around the given stream that validates its events against this
         * document type, rather than a parsed document.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException,
            XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
                xis, org.w3.www._2000._09.xmldsig.CanonicalizationMethodDocument.type, null);
        }

        /**
         * Options variant of the validating wrapper; null matches the one-argument form.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
            throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
                xis, org.w3.www._2000._09.xmldsig.CanonicalizationMethodDocument.type, options);
        }

        private Factory()
        {
        } // No instance of this class allowed
    }
}
