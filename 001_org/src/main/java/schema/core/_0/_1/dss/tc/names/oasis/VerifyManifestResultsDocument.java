/*
 * Gives typed Java access to the VerifyManifestResults XML document, whose one root element is of
 * VerifyManifestResultsType, using an XmlBeans schema type system. The document's SchemaType is
 * resolved once, when the interface is initialized, by loading the interface by name and looking
 * up a fixed handle in the type system its class loader can reach. The Factory methods then pass
 * that type to the thread's context type loader. Through them a caller either creates an empty
 * document and fills it with addNewVerifyManifestResults, or parses an existing one from text,
 * files, URLs, streams, readers, DOM nodes or event streams.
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
import org.w3c.dom.Node;

/**
 * An XML document type.
 * Localname: VerifyManifestResults
 * Java type: schema.core._0._1.dss.tc.names.oasis.VerifyManifestResultsDocument
 *
 * Automatically generated - do not modify.
 */
public interface VerifyManifestResultsDocument extends XmlObject
{
    /**
     * A type specific to this XML document.
     */
    SchemaType type = begin$type();

    /**
     * Resolves the schema type from the compiled type system.
     */
    static SchemaType begin$type()
    {
        // The Class object is needed only for its class loader, which ties the type system lookup
        // to the place this interface was loaded from.
        Class<?> c;
        try
        {
            // Loading the interface's own name is expected to work; the try block exists only
            // because forName declares a checked exception.
            c = Class.forName("schema.core._0._1.dss.tc.names.oasis.VerifyManifestResultsDocument");
        }
        catch (ClassNotFoundException e)
        {
            // An unchecked Error can leave the static initializer of the type field; if it is
            // thrown, the interface fails to initialize and every later use of it fails too.
            throw new NoClassDefFoundError(e.getMessage());
        }
        // The named type system is located through the interface's loader, and the handle picks
        // out this document's type from it; the cast is needed because resolveHandle returns a
        // general schema component.
        return (SchemaType) XmlBeans.typeSystemForClassLoader(c.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3")
                .resolveHandle("verifymanifestresultsc249doctype");
    }

    /**
     * Gets the "VerifyManifestResults" element
     */
    VerifyManifestResultsType getVerifyManifestResults();

    /**
     * Sets the "VerifyManifestResults" element
     */
    void setVerifyManifestResults(VerifyManifestResultsType verifyManifestResults);

    /**
     * Appends and returns a new empty "VerifyManifestResults" element
     */
    VerifyManifestResultsType addNewVerifyManifestResults();

    /**
     * Factory methods for creating XmlBeans
     */
    final class Factory
    {
        /**
         * The result is an empty document with no root element; addNewVerifyManifestResults or
         * setVerifyManifestResults supplies one.
         */
        public static VerifyManifestResultsDocument newInstance()
        {
            // The context type loader depends on the current thread's context class loader, so it
            // is not tied to the loader used in begin$type.
            return (VerifyManifestResultsDocument) XmlBeans.getContextTypeLoader()
                    .newInstance(VerifyManifestResultsDocument.type, null);
        }

        /**
         * Null options give the same result as the no-argument form, which passes null.
         */
        public static VerifyManifestResultsDocument newInstance(XmlOptions options)
        {
            return (VerifyManifestResultsDocument) XmlBeans.getContextTypeLoader()
                    .newInstance(VerifyManifestResultsDocument.type, options);
        }

        /**
         * The argument is XML text, not a path; badly formed input is reported as XmlException.
         */
        public static VerifyManifestResultsDocument parse(String xmlAsString) throws XmlException
        {
            // Passing the document type as the expected type is what allows the result to be cast
            // to VerifyManifestResultsDocument.
            return (VerifyManifestResultsDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    VerifyManifestResultsDocument.type, null);
        }

        public static VerifyManifestResultsDocument parse(String xmlAsString, XmlOptions options)
                throws XmlException
        {
            return (VerifyManifestResultsDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    VerifyManifestResultsDocument.type, options);
        }

        /**
         * Read errors on the file are reported as IOException and XML errors as XmlException, so
         * callers can tell the two apart.
         */
        public static VerifyManifestResultsDocument parse(File file) throws XmlException, IOException
        {
            return (VerifyManifestResultsDocument) XmlBeans.getContextTypeLoader().parse(file,
                    VerifyManifestResultsDocument.type, null);
        }

        public static VerifyManifestResultsDocument parse(File file, XmlOptions options)
                throws XmlException, IOException
        {
            return (VerifyManifestResultsDocument) XmlBeans.getContextTypeLoader().parse(file,
                    VerifyManifestResultsDocument.type, options);
        }

        /**
         * The loader opens the URL itself, so connection and access failures appear as
         * IOException.
         */
        public static VerifyManifestResultsDocument parse(URL u) throws XmlException, IOException
        {
            return (VerifyManifestResultsDocument) XmlBeans.getContextTypeLoader().parse(u,
                    VerifyManifestResultsDocument.type, null);
        }

        public static VerifyManifestResultsDocument parse(URL u, XmlOptions options)
                throws XmlException, IOException
        {
            return (VerifyManifestResultsDocument) XmlBeans.getContextTypeLoader().parse(u,
                    VerifyManifestResultsDocument.type, options);
        }

        /**
         * Only bytes are supplied, so the character encoding is taken from the XML content.
         */
        public static VerifyManifestResultsDocument parse(InputStream is) throws XmlException, IOException
        {
            return (VerifyManifestResultsDocument) XmlBeans.getContextTypeLoader().parse(is,
                    VerifyManifestResultsDocument.type, null);
        }

        public static VerifyManifestResultsDocument parse(InputStream is, XmlOptions options)
                throws XmlException, IOException
        {
            return (VerifyManifestResultsDocument) XmlBeans.getContextTypeLoader().parse(is,
                    VerifyManifestResultsDocument.type, options);
        }

        /**
         * The Reader hands over decoded characters, so the encoding was fixed when the Reader was
         * made.
         */
        public static VerifyManifestResultsDocument parse(Reader r) throws XmlException, IOException
        {
            return (VerifyManifestResultsDocument) XmlBeans.getContextTypeLoader().parse(r,
                    VerifyManifestResultsDocument.type, null);
        }

        public static VerifyManifestResultsDocument parse(Reader r, XmlOptions options)
                throws XmlException, IOException
        {
            return (VerifyManifestResultsDocument) XmlBeans.getContextTypeLoader().parse(r,
                    VerifyManifestResultsDocument.type, options);
        }

        /**
         * The StAX reader does the reading, which is why no IOException is declared here.
         */
        public static VerifyManifestResultsDocument parse(XMLStreamReader sr) throws XmlException
        {
            return (VerifyManifestResultsDocument) XmlBeans.getContextTypeLoader().parse(sr,
                    VerifyManifestResultsDocument.type, null);
        }

        public static VerifyManifestResultsDocument parse(XMLStreamReader sr, XmlOptions options)
                throws XmlException
        {
            return (VerifyManifestResultsDocument) XmlBeans.getContextTypeLoader().parse(sr,
                    VerifyManifestResultsDocument.type, options);
        }

        /**
         * Builds the typed view from a DOM node that is already in memory.
         */
        public static VerifyManifestResultsDocument parse(Node node) throws XmlException
        {
            return (VerifyManifestResultsDocument) XmlBeans.getContextTypeLoader().parse(node,
                    VerifyManifestResultsDocument.type, null);
        }

        public static VerifyManifestResultsDocument parse(Node node, XmlOptions options)
                throws XmlException
        {
            return (VerifyManifestResultsDocument) XmlBeans.getContextTypeLoader().parse(node,
                    VerifyManifestResultsDocument.type, options);
        }

        /**
         * Takes the XmlBeans XMLInputStream event API; its XMLStreamException is declared in
         * addition to XmlException.
         */
        public static VerifyManifestResultsDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException
        {
            return (VerifyManifestResultsDocument) XmlBeans.getContextTypeLoader().parse(xis,
                    VerifyManifestResultsDocument.type, null);
        }

        public static VerifyManifestResultsDocument parse(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException
        {
            return (VerifyManifestResultsDocument) XmlBeans.getContextTypeLoader().parse(xis,
                    VerifyManifestResultsDocument.type, options);
        }

        /**
         * Wraps the given stream so that events passing through are checked against this
         * document's type; it returns a stream, not a document.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
                throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, VerifyManifestResultsDocument.type, null);
        }

        /**
         * The options here govern the validation done by the wrapping stream.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, VerifyManifestResultsDocument.type, options);
        }

        private Factory()
        {
        } // No instance of this class allowed
    } // end of Factory
}
