/*
 * Wraps a single Language element in a document, and creates or parses such documents through the
 * XmlBeans context type loader. The element's content can be read and written either as a plain
 * String or as an XmlLanguage, which is the typed XML value with its schema rules. Every factory
 * method passes the shared constant type to the loader, so each result is bound to this document
 * type before it is cast to this interface.
 */
package schema.core._0._1.dss.tc.names.oasis;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlLanguage;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML Language(@urn:oasis:names:tc:dss:1.0:core:schema).
 *
 */
public interface LanguageDocument extends XmlObject
{
    /**
     * Resolved once, when the interface is initialised, through this interface's own class loader.
     * The schema resources must therefore be visible to that loader for any factory method to
     * work.
     */
    static SchemaType type =
        (SchemaType)XmlBeans.typeSystemForClassLoader(
            LanguageDocument.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3" )
            .resolveHandle(
                "languagef9eddoctype" );

    // Gets the Language element
    String getLanguage();

    // Gets the Language element (as XML)
    XmlLanguage xgetLanguage();

    // Sets the Language element
    void setLanguage(String language);

    // Sets the Language element (as XML)
    void xsetLanguage(XmlLanguage language);

    /**
     * A factory class with static methods for creating instances
     */

    public static final class Factory
    {
        /**
         * Creates an empty document bound to type. Passing null options leaves the loader on its
         * defaults.
         */
        public static LanguageDocument newInstance()
        {
            return (LanguageDocument)XmlBeans.getContextTypeLoader().newInstance(type, null );
        }

        /**
         * Works like the no-argument form, except that the caller's options reach the loader
         * instead of null.
         */
        public static LanguageDocument newInstance(XmlOptions options)
        {
            return (LanguageDocument)XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * Parses XML text against the document type. Malformed input is reported as an
         * XmlException.
         */
        public static LanguageDocument parse(String xmlAsString) throws XmlException
        {
            return (LanguageDocument)XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        /**
         * Each options overload below differs from the form just above it only in passing the
         * caller's options where that form passes null.
         */
        public static LanguageDocument parse(String xmlAsString, XmlOptions options) throws XmlException
        {
            return (LanguageDocument)XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * Reading the file can fail with an IOException, which is declared next to the
         * XmlException used for parse errors.
         */
        public static LanguageDocument parse(File file) throws XmlException, IOException
        {
            return (LanguageDocument)XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static LanguageDocument parse(File file, XmlOptions options) throws XmlException, IOException
        {
            return (LanguageDocument)XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        /**
         * Fetches the content from the URL, so access failures come back as an IOException.
         */
        public static LanguageDocument parse(URL u) throws XmlException, IOException
        {
            return (LanguageDocument)XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static LanguageDocument parse(URL u, XmlOptions options) throws XmlException, IOException
        {
            return (LanguageDocument)XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        /**
         * Byte input lets the XML declaration decide the character encoding, unlike the Reader
         * form.
         */
        public static LanguageDocument parse(InputStream is) throws XmlException, IOException
        {
            return (LanguageDocument)XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static LanguageDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException
        {
            return (LanguageDocument)XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        /**
         * Reads characters that are already decoded, so an encoding named in the XML declaration
         * has no effect on how they are read.
         */
        public static LanguageDocument parse(Reader r) throws XmlException, IOException
        {
            return (LanguageDocument)XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static LanguageDocument parse(Reader r, XmlOptions options) throws XmlException, IOException
        {
            return (LanguageDocument)XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        /**
         * Builds the document from a StAX reader that the caller supplies. This form declares no
         * IOException.
         */
        public static LanguageDocument parse(XMLStreamReader sr) throws XmlException
        {
            return (LanguageDocument)XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static LanguageDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException
        {
            return (LanguageDocument)XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        /**
         * Builds the document from an existing DOM node instead of raw text.
         */
        public static LanguageDocument parse(Node node) throws XmlException
        {
            return (LanguageDocument)XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static LanguageDocument parse(Node node, XmlOptions options) throws XmlException
        {
            return (LanguageDocument)XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        /**
         * Reads from the XmlBeans streaming interface, whose own XMLStreamException is declared as
         * well as XmlException.
         */
        public static LanguageDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException
        {
            return (LanguageDocument)XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static LanguageDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
        {
            return (LanguageDocument)XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Returns a wrapper that checks the stream's events against type as they are read. It
         * builds no LanguageDocument.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        private Factory() { } // No instance of this class allowed
    }
}
