/*
 * Wraps a single KeySelector element in a document, and creates or parses such documents through
 * the XmlBeans context type loader. The document has one KeySelector child. That child can hold
 * two optional parts: a KeyInfo from the XML signature schema and an Other part of AnyType, each
 * with its own isSet and unset methods. There are two schema type constants, one for the document
 * and one for the element, and each Factory passes its own to the loader. The nested Factory can
 * only create empty elements, so a KeySelector is either built there and attached with
 * setKeySelector, or obtained directly with addNewKeySelector.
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
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3.www._2000._09.xmldsig.KeyInfoType;
import org.w3c.dom.Node;

/**
 * An XML KeySelector(@urn:oasis:names:tc:dss:1.0:core:schema).
 *
 */
public interface KeySelectorDocument extends XmlObject
{
    /**
     * The schema type of the whole document, which holds the KeySelector as its root. The outer
     * Factory passes this constant to the loader. It is resolved through this interface's class
     * loader when the interface is initialised.
     */
    static SchemaType type =
        (SchemaType)XmlBeans.typeSystemForClassLoader(
            KeySelectorDocument.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3" )
            .resolveHandle(
                "keyselector2d39doctype" );

    // Gets the KeySelector element
    KeySelector getKeySelector();

    // Sets the KeySelector element
    void setKeySelector(KeySelector keySelector);

    // Appends and returns a new empty element
    KeySelector addNewKeySelector();

    /**
     * An XML KeySelector(@urn:oasis:names:tc:dss:1.0:core:schema).
     *
     */
    interface KeySelector extends XmlObject
    {
        /**
         * A separate schema type for the element's content. Inside the nested Factory, the plain
         * name type resolves to this field, because KeySelector declares it and so hides both the
         * document's constant and the one inherited from XmlObject.
         */
        static SchemaType type =
            (SchemaType)XmlBeans.typeSystemForClassLoader(
                KeySelector.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3" )
                .resolveHandle(
                    "keyselectorabcfelemtype" );

        // Gets the KeyInfo element
        KeyInfoType getKeyInfo();

        // True if has KeyInfo element
        boolean isSetKeyInfo();

        // Sets the KeyInfo element
        void setKeyInfo(KeyInfoType keyInfo);

        // Appends and returns a new empty element
        KeyInfoType addNewKeyInfo();

        // Unsets the KeyInfo element
        void unsetKeyInfo();

        // Gets the Other element
        AnyType getOther();

        // True if has Other element
        boolean isSetOther();

        // Sets the Other element
        void setOther(AnyType other);

        // Appends and returns a new empty element
        AnyType addNewOther();

        // Unsets the Other element
        void unsetOther();

        /**
         * A factory class with static methods for creating instances
         */

        public static final class Factory
        {
            /**
             * Creates an empty KeySelector bound to the element type, with no KeyInfo and no Other
             * set. This Factory has no parse methods, so parsed input has to come through the
             * document Factory and getKeySelector.
             */
            public static KeySelector newInstance()
            {
                return (KeySelector)XmlBeans.getContextTypeLoader().newInstance(type, null );
            }

            /**
             * Works like the no-argument form, except that the caller's options are passed on
             * instead of null.
             */
            public static KeySelector newInstance(XmlOptions options)
            {
                return (KeySelector)XmlBeans.getContextTypeLoader().newInstance(type, options);
            }

            /**
             * The private constructor keeps this class a holder of static methods only.
             */
            private Factory() { } // No instance of this class allowed
        }
    }

    /**
     * A factory class with static methods for creating instances
     */

    public static final class Factory
    {
        /**
         * Creates an empty document bound to the document type. Its KeySelector child exists only
         * after setKeySelector or addNewKeySelector is called.
         */
        public static KeySelectorDocument newInstance()
        {
            return (KeySelectorDocument)XmlBeans.getContextTypeLoader().newInstance(type, null );
        }

        public static KeySelectorDocument newInstance(XmlOptions options)
        {
            return (KeySelectorDocument)XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * Parses XML text against the document type. Malformed input is reported as an
         * XmlException.
         */
        public static KeySelectorDocument parse(String xmlAsString) throws XmlException
        {
            return (KeySelectorDocument)XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        /**
         * Each options overload in this Factory differs from the form just above it only in
         * passing the caller's options where that form passes null.
         */
        public static KeySelectorDocument parse(String xmlAsString, XmlOptions options) throws XmlException
        {
            return (KeySelectorDocument)XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * Reading the file can fail with an IOException, which is declared next to the
         * XmlException used for parse errors.
         */
        public static KeySelectorDocument parse(File file) throws XmlException, IOException
        {
            return (KeySelectorDocument)XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static KeySelectorDocument parse(File file, XmlOptions options) throws XmlException, IOException
        {
            return (KeySelectorDocument)XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        /**
         * Fetches the content from the URL, so access failures come back as an IOException.
         */
        public static KeySelectorDocument parse(URL u) throws XmlException, IOException
        {
            return (KeySelectorDocument)XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static KeySelectorDocument parse(URL u, XmlOptions options) throws XmlException, IOException
        {
            return (KeySelectorDocument)XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        /**
         * Byte input lets the XML declaration decide the character encoding, unlike the Reader
         * form.
         */
        public static KeySelectorDocument parse(InputStream is) throws XmlException, IOException
        {
            return (KeySelectorDocument)XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static KeySelectorDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException
        {
            return (KeySelectorDocument)XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        /**
         * Reads characters that are already decoded, so an encoding named in the XML declaration
         * does not change how they are read.
         */
        public static KeySelectorDocument parse(Reader r) throws XmlException, IOException
        {
            return (KeySelectorDocument)XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static KeySelectorDocument parse(Reader r, XmlOptions options) throws XmlException, IOException
        {
            return (KeySelectorDocument)XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        /**
         * Builds the document from a StAX reader that the caller positions. Like the Node form, it
         * declares no IOException.
         */
        public static KeySelectorDocument parse(XMLStreamReader sr) throws XmlException
        {
            return (KeySelectorDocument)XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static KeySelectorDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException
        {
            return (KeySelectorDocument)XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        /**
         * Builds the document from an existing DOM node instead of raw text.
         */
        public static KeySelectorDocument parse(Node node) throws XmlException
        {
            return (KeySelectorDocument)XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static KeySelectorDocument parse(Node node, XmlOptions options) throws XmlException
        {
            return (KeySelectorDocument)XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        /**
         * Reads from the XmlBeans streaming interface, whose own XMLStreamException is declared as
         * well as XmlException.
         */
        public static KeySelectorDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException
        {
            return (KeySelectorDocument)XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static KeySelectorDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
        {
            return (KeySelectorDocument)XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Returns a wrapper that checks the events against the document type as they are read. It
         * does not build a KeySelectorDocument.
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
