/*
 * Declares the typed view of the CanonicalizationMethod element's content, whose one exposed
 * property is the Algorithm attribute, readable and writable either as a String or as an
 * XmlAnyURI. The static type field resolves this complex type once, from the same type-system name
 * that CanonicalizationMethodDocument uses. The nested Factory hands that type to the context type
 * loader to create empty instances, parse each supported input source, or wrap an XMLInputStream
 * for validation. Each Factory method is a pair with and without XmlOptions, the shorter one
 * passing null, and every parse result is cast to this interface.
 */
package org.w3.www._2000._09.xmldsig;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlAnyURI;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML CanonicalizationMethod(@http://www.w3.org/2000/09/xmldsig#).
 *
 * This is a complex type.
 */
public interface CanonicalizationMethodType extends XmlObject
{
    /**
     * Resolved through this interface's class loader when the interface is first initialized; the
     * handle differs from the one behind CanonicalizationMethodDocument.type, so the two types are
     * not interchangeable in Factory calls.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
        CanonicalizationMethodType.class.getClassLoader(),
        "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle(
        "canonicalizationmethodtypeec74type");

    /**
     * Gets the "Algorithm" attribute
     */
    String getAlgorithm();

    /**
     * Gets (as xml) the "Algorithm" attribute
     */
    XmlAnyURI xgetAlgorithm();

    /**
     * Sets the "Algorithm" attribute
     */
    void setAlgorithm(String algorithm);

    /**
     * Sets (as xml) the "Algorithm" attribute
     */
    void xsetAlgorithm(XmlAnyURI algorithm);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Creates a standalone instance of this type with no Algorithm attribute set; setAlgorithm
         * or xsetAlgorithm gives it one.
         */
        public static CanonicalizationMethodType newInstance()
        {
            return (CanonicalizationMethodType) XmlBeans.getContextTypeLoader().newInstance(
                org.w3.www._2000._09.xmldsig.CanonicalizationMethodType.type, null);
        }

        /**
         * Options go straight to the loader; null here equals the no-argument form.
         */
        public static CanonicalizationMethodType newInstance(XmlOptions options)
        {
            return (CanonicalizationMethodType) XmlBeans.getContextTypeLoader().newInstance(
                org.w3.www._2000._09.xmldsig.CanonicalizationMethodType.type, options);
        }

        /** @param xmlAsString the string value to parse */
        public static org.w3.www._2000._09.xmldsig.CanonicalizationMethodType parse(String xmlAsString)
            throws XmlException
        {
            // Parses the text and types the result as CanonicalizationMethodType; malformed input
            // surfaces as XmlException.
            return (org.w3.www._2000._09.xmldsig.CanonicalizationMethodType) XmlBeans.getContextTypeLoader().parse(
                xmlAsString, org.w3.www._2000._09.xmldsig.CanonicalizationMethodType.type, null);
        }

        public static org.w3.www._2000._09.xmldsig.CanonicalizationMethodType parse(String xmlAsString,
            XmlOptions options) throws XmlException
        {
            // Same as parse(String) with caller options applied during parsing.
            return (org.w3.www._2000._09.xmldsig.CanonicalizationMethodType) XmlBeans.getContextTypeLoader().parse(
                xmlAsString, org.w3.www._2000._09.xmldsig.CanonicalizationMethodType.type, options);
        }

        /** @param file the file from which to load an xml document */
        public static org.w3.www._2000._09.xmldsig.CanonicalizationMethodType parse(File file) throws XmlException,
            IOException
        {
            // File input can fail on reading as well as on XML content, hence IOException next to
            // XmlException.
            return (org.w3.www._2000._09.xmldsig.CanonicalizationMethodType) XmlBeans.getContextTypeLoader().parse(
                file, org.w3.www._2000._09.xmldsig.CanonicalizationMethodType.type, null);
        }

        public static org.w3.www._2000._09.xmldsig.CanonicalizationMethodType parse(File file, XmlOptions options)
            throws XmlException, IOException
        {
            // Options variant of the File form; null matches the single-argument call.
            return (org.w3.www._2000._09.xmldsig.CanonicalizationMethodType) XmlBeans.getContextTypeLoader().parse(
                file, org.w3.www._2000._09.xmldsig.CanonicalizationMethodType.type, options);
        }

        public static org.w3.www._2000._09.xmldsig.CanonicalizationMethodType parse(URL u) throws XmlException,
            IOException
        {
            // Fetches the URL's content and parses it; failures while opening or reading are
            // IOException.
            return (org.w3.www._2000._09.xmldsig.CanonicalizationMethodType) XmlBeans.getContextTypeLoader().parse(
                u, org.w3.www._2000._09.xmldsig.CanonicalizationMethodType.type, null);
        }

        public static org.w3.www._2000._09.xmldsig.CanonicalizationMethodType parse(URL u, XmlOptions options)
            throws XmlException, IOException
        {
            // Options variant of the URL form.
            return (org.w3.www._2000._09.xmldsig.CanonicalizationMethodType) XmlBeans.getContextTypeLoader().parse(
                u, org.w3.www._2000._09.xmldsig.CanonicalizationMethodType.type, options);
        }

        public static org.w3.www._2000._09.xmldsig.CanonicalizationMethodType parse(InputStream is)
            throws XmlException, IOException
        {
            // Parses from a byte stream.
            return (org.w3.www._2000._09.xmldsig.CanonicalizationMethodType) XmlBeans.getContextTypeLoader().parse(
                is, org.w3.www._2000._09.xmldsig.CanonicalizationMethodType.type, null);
        }

        public static org.w3.www._2000._09.xmldsig.CanonicalizationMethodType parse(InputStream is,
            XmlOptions options) throws XmlException, IOException
        {
            // Options variant of the InputStream form.
            return (org.w3.www._2000._09.xmldsig.CanonicalizationMethodType) XmlBeans.getContextTypeLoader().parse(
                is, org.w3.www._2000._09.xmldsig.CanonicalizationMethodType.type, options);
        }

        public static org.w3.www._2000._09.xmldsig.CanonicalizationMethodType parse(Reader r) throws XmlException,
            IOException
        {
            // Parses from a character stream against the same type.
            return (org.w3.www._2000._09.xmldsig.CanonicalizationMethodType) XmlBeans.getContextTypeLoader().parse(
                r, org.w3.www._2000._09.xmldsig.CanonicalizationMethodType.type, null);
        }

        public static org.w3.www._2000._09.xmldsig.CanonicalizationMethodType parse(Reader r, XmlOptions options)
            throws XmlException, IOException
        {
            // Options variant of the Reader form.
            return (org.w3.www._2000._09.xmldsig.CanonicalizationMethodType) XmlBeans.getContextTypeLoader().parse(
                r, org.w3.www._2000._09.xmldsig.CanonicalizationMethodType.type, options);
        }

        public static org.w3.www._2000._09.xmldsig.CanonicalizationMethodType parse(XMLStreamReader sr)
            throws XmlException
        {
            // Parses from a StAX reader; no IOException is declared on this path.
            return (org.w3.www._2000._09.xmldsig.CanonicalizationMethodType) XmlBeans.getContextTypeLoader().parse(
                sr, org.w3.www._2000._09.xmldsig.CanonicalizationMethodType.type, null);
        }

        public static org.w3.www._2000._09.xmldsig.CanonicalizationMethodType parse(XMLStreamReader sr,
            XmlOptions options) throws XmlException
        {
            // Options variant of the StAX form.
            return (org.w3.www._2000._09.xmldsig.CanonicalizationMethodType) XmlBeans.getContextTypeLoader().parse(
                sr, org.w3.www._2000._09.xmldsig.CanonicalizationMethodType.type, options);
        }

        public static org.w3.www._2000._09.xmldsig.CanonicalizationMethodType parse(Node node) throws XmlException
        {
            // Uses an existing DOM node as the source instead of serialized XML.
            return (org.w3.www._2000._09.xmldsig.CanonicalizationMethodType) XmlBeans.getContextTypeLoader().parse(
                node, org.w3.www._2000._09.xmldsig.CanonicalizationMethodType.type, null);
        }

        public static org.w3.www._2000._09.xmldsig.CanonicalizationMethodType parse(Node node, XmlOptions options)
            throws XmlException
        {
            // Options variant of the DOM form.
            return (org.w3.www._2000._09.xmldsig.CanonicalizationMethodType) XmlBeans.getContextTypeLoader().parse(
                node, org.w3.www._2000._09.xmldsig.CanonicalizationMethodType.type, options);
        }

        public static org.w3.www._2000._09.xmldsig.CanonicalizationMethodType parse(
            XMLInputStream xis) throws XmlException, XMLStreamException
        {
            // Parses from an XMLBeans XMLInputStream; stream errors are reported as
            // XMLStreamException.
            return (org.w3.www._2000._09.xmldsig.CanonicalizationMethodType) XmlBeans.getContextTypeLoader().parse(
                xis, org.w3.www._2000._09.xmldsig.CanonicalizationMethodType.type, null);
        }

        public static org.w3.www._2000._09.xmldsig.CanonicalizationMethodType parse(
            XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
        {
            // Options variant of the XMLInputStream form.
            return (org.w3.www._2000._09.xmldsig.CanonicalizationMethodType) XmlBeans.getContextTypeLoader().parse(
                xis, org.w3.www._2000._09.xmldsig.CanonicalizationMethodType.type, options);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException,
            XMLStreamException
        {
            // Returns a wrapper stream that validates events against this type as they are read,
            // rather than a parsed object.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
                xis, org.w3.www._2000._09.xmldsig.CanonicalizationMethodType.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
            throws XmlException, XMLStreamException
        {
            // Options variant; null behaves like the one-argument wrapper.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
                xis, org.w3.www._2000._09.xmldsig.CanonicalizationMethodType.type, options);
        }

        private Factory()
        {
        } // No instance of this class allowed
    }
}
