/*
 * Describes a string value that carries an xml:lang attribute, and creates or parses such values
 * through the XmlBeans context type loader. Every factory method passes the shared constant type
 * to the loader, so each new or parsed object is bound to this one schema type, and the result is
 * then cast to this interface. The language can be read and written either as a plain String or as
 * an XmlLanguage, which is the typed XML value. The text itself is reached through the methods
 * inherited from XmlString.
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
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML schema type.
 *
 */
public interface InternationalStringType extends XmlString
{
    /**
     * Resolved once, when the interface is initialised. The type system is looked up through this
     * interface's own class loader, so the compiled schema resources must be visible to that
     * loader. The named handle is then resolved inside that type system.
     */
    static SchemaType type =
        (SchemaType)XmlBeans.typeSystemForClassLoader(
            InternationalStringType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3" )
            .resolveHandle(
                "internationalstringtype648etype" );

    // Get the xml:lang attribute of this value.
    public java.lang.String getLang();

    // Get reference of the xml:lang attribute
    public XmlLanguage xgetLang();

    // Set the xml:lang attribute of this value.
    public void setLang(java.lang.String lang);

    // Set the xml:lang attribute of this value.
    public void xsetLang(XmlLanguage lang);

    /**
     * A factory class with static methods for creating instances
     */

    public static final class Factory
    {
        /**
         * Creates a new value bound to type. Passing null options leaves the loader on its
         * defaults.
         */
        public static InternationalStringType newInstance()
        {
            return (InternationalStringType)XmlBeans.getContextTypeLoader().newInstance(type, null );
        }

        /**
         * Works like the no-argument form, except that the caller's options reach the loader
         * instead of null.
         */
        public static InternationalStringType newInstance(XmlOptions options)
        {
            return (InternationalStringType)XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * Parses XML text as this schema type. Malformed input is reported as an XmlException.
         */
        public static InternationalStringType parse(String xmlAsString) throws XmlException
        {
            return (InternationalStringType)XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        /**
         * Each options overload below differs from the form just above it only in passing the
         * caller's options where that form passes null.
         */
        public static InternationalStringType parse(String xmlAsString, XmlOptions options) throws XmlException
        {
            return (InternationalStringType)XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * Reading the file can fail with an IOException, which is declared next to the
         * XmlException used for parse errors.
         */
        public static InternationalStringType parse(File file) throws XmlException, IOException
        {
            return (InternationalStringType)XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static InternationalStringType parse(File file, XmlOptions options) throws XmlException, IOException
        {
            return (InternationalStringType)XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        /**
         * Fetches the content from the URL, so access failures come back as an IOException rather
         * than an XmlException.
         */
        public static InternationalStringType parse(URL u) throws XmlException, IOException
        {
            return (InternationalStringType)XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static InternationalStringType parse(URL u, XmlOptions options) throws XmlException, IOException
        {
            return (InternationalStringType)XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        /**
         * Byte input lets the XML declaration decide the character encoding, unlike the Reader
         * form.
         */
        public static InternationalStringType parse(InputStream is) throws XmlException, IOException
        {
            return (InternationalStringType)XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static InternationalStringType parse(InputStream is, XmlOptions options) throws XmlException, IOException
        {
            return (InternationalStringType)XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        /**
         * The characters are already decoded, so an encoding named in the XML declaration does not
         * change how this text is read.
         */
        public static InternationalStringType parse(Reader r) throws XmlException, IOException
        {
            return (InternationalStringType)XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static InternationalStringType parse(Reader r, XmlOptions options) throws XmlException, IOException
        {
            return (InternationalStringType)XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        /**
         * Builds the value from a StAX reader that the caller supplies and positions. This form
         * declares no IOException.
         */
        public static InternationalStringType parse(XMLStreamReader sr) throws XmlException
        {
            return (InternationalStringType)XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static InternationalStringType parse(XMLStreamReader sr, XmlOptions options) throws XmlException
        {
            return (InternationalStringType)XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        /**
         * Builds the value from an existing DOM node instead of raw text.
         */
        public static InternationalStringType parse(Node node) throws XmlException
        {
            return (InternationalStringType)XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static InternationalStringType parse(Node node, XmlOptions options) throws XmlException
        {
            return (InternationalStringType)XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        /**
         * Reads from the XmlBeans streaming interface, whose own XMLStreamException is declared as
         * well as XmlException.
         */
        public static InternationalStringType parse(XMLInputStream xis) throws XmlException, XMLStreamException
        {
            return (InternationalStringType)XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static InternationalStringType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
        {
            return (InternationalStringType)XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Returns a wrapper that checks the stream's events against type as they pass through. It
         * builds no object.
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
