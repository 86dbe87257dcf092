/*
 * Gives typed Java access to the VerificationTime XML document, whose single element holds a
 * date-time value, using an XmlBeans schema type system. The type field is resolved once, when the
 * interface is initialized, through the class loader that defined the interface. Each Factory
 * method passes that type to the thread's context type loader to create or parse a document. The
 * value can be read and written as a java.util.Calendar, or through the x-prefixed methods as an
 * XmlDateTime schema object.
 */
package schema.core._0._1.dss.tc.names.oasis;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;
import java.util.Calendar;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlDateTime;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML document type.
 * Localname: VerificationTime
 * Java type: schema.core._0._1.dss.tc.names.oasis.VerificationTimeDocument
 *
 * Automatically generated - do not modify.
 */
public interface VerificationTimeDocument extends XmlObject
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
        // Only the class loader of this Class object matters; it decides where the named type
        // system is found.
        Class<?> c;
        try
        {
            // The interface loads its own name, so this is expected to succeed; the catch is
            // required because forName declares ClassNotFoundException.
            c = Class.forName("schema.core._0._1.dss.tc.names.oasis.VerificationTimeDocument");
        }
        catch (ClassNotFoundException e)
        {
            // Turning the checked exception into an Error lets it escape the field initializer;
            // the interface then cannot be initialized, and its type field is never set.
            throw new NoClassDefFoundError(e.getMessage());
        }
        // The type system is found by name through the interface's loader, and resolveHandle
        // returns the component for this document's handle, which is then cast to SchemaType.
        return (SchemaType) XmlBeans.typeSystemForClassLoader(c.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3")
                .resolveHandle("verificationtimee8bddoctype");
    }

    /**
     * Gets the "VerificationTime" element
     */
    Calendar getVerificationTime();

    /**
     * Gets (as xml) the "VerificationTime" element
     */
    XmlDateTime xgetVerificationTime();

    /**
     * Sets the "VerificationTime" element
     */
    void setVerificationTime(Calendar verificationTime);

    /**
     * Sets (as xml) the "VerificationTime" element
     */
    void xsetVerificationTime(XmlDateTime verificationTime);

    /**
     * Factory methods for creating XmlBeans
     */
    final class Factory
    {
        /**
         * The new document has no VerificationTime element yet, so the time value has to be set
         * before the document carries any content.
         */
        public static VerificationTimeDocument newInstance()
        {
            // The context type loader follows the current thread's context class loader, not
            // necessarily the loader used for begin$type.
            return (VerificationTimeDocument) XmlBeans.getContextTypeLoader()
                    .newInstance(VerificationTimeDocument.type, null);
        }

        /**
         * A null options argument matches the no-argument form, which passes null itself.
         */
        public static VerificationTimeDocument newInstance(XmlOptions options)
        {
            return (VerificationTimeDocument) XmlBeans.getContextTypeLoader()
                    .newInstance(VerificationTimeDocument.type, options);
        }

        /**
         * The string is the XML text itself; syntax errors come back as XmlException.
         */
        public static VerificationTimeDocument parse(String xmlAsString) throws XmlException
        {
            // The document type passed as the expected type is what makes the cast to
            // VerificationTimeDocument valid.
            return (VerificationTimeDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    VerificationTimeDocument.type, null);
        }

        public static VerificationTimeDocument parse(String xmlAsString, XmlOptions options)
                throws XmlException
        {
            return (VerificationTimeDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    VerificationTimeDocument.type, options);
        }

        /**
         * File access errors are reported as IOException, separately from XML errors reported as
         * XmlException.
         */
        public static VerificationTimeDocument parse(File file) throws XmlException, IOException
        {
            return (VerificationTimeDocument) XmlBeans.getContextTypeLoader().parse(file,
                    VerificationTimeDocument.type, null);
        }

        public static VerificationTimeDocument parse(File file, XmlOptions options)
                throws XmlException, IOException
        {
            return (VerificationTimeDocument) XmlBeans.getContextTypeLoader().parse(file,
                    VerificationTimeDocument.type, options);
        }

        /**
         * The loader fetches the URL content itself, so connection or access failures surface as
         * IOException.
         */
        public static VerificationTimeDocument parse(URL u) throws XmlException, IOException
        {
            return (VerificationTimeDocument) XmlBeans.getContextTypeLoader().parse(u,
                    VerificationTimeDocument.type, null);
        }

        public static VerificationTimeDocument parse(URL u, XmlOptions options)
                throws XmlException, IOException
        {
            return (VerificationTimeDocument) XmlBeans.getContextTypeLoader().parse(u,
                    VerificationTimeDocument.type, options);
        }

        /**
         * The loader reads raw bytes and must take the encoding from the XML content.
         */
        public static VerificationTimeDocument parse(InputStream is) throws XmlException, IOException
        {
            return (VerificationTimeDocument) XmlBeans.getContextTypeLoader().parse(is,
                    VerificationTimeDocument.type, null);
        }

        public static VerificationTimeDocument parse(InputStream is, XmlOptions options)
                throws XmlException, IOException
        {
            return (VerificationTimeDocument) XmlBeans.getContextTypeLoader().parse(is,
                    VerificationTimeDocument.type, options);
        }

        /**
         * The characters arrive already decoded, so encoding is decided by whoever built the
         * Reader.
         */
        public static VerificationTimeDocument parse(Reader r) throws XmlException, IOException
        {
            return (VerificationTimeDocument) XmlBeans.getContextTypeLoader().parse(r,
                    VerificationTimeDocument.type, null);
        }

        public static VerificationTimeDocument parse(Reader r, XmlOptions options)
                throws XmlException, IOException
        {
            return (VerificationTimeDocument) XmlBeans.getContextTypeLoader().parse(r,
                    VerificationTimeDocument.type, options);
        }

        /**
         * StAX input is pulled through the given reader, so only XmlException is declared.
         */
        public static VerificationTimeDocument parse(XMLStreamReader sr) throws XmlException
        {
            return (VerificationTimeDocument) XmlBeans.getContextTypeLoader().parse(sr,
                    VerificationTimeDocument.type, null);
        }

        public static VerificationTimeDocument parse(XMLStreamReader sr, XmlOptions options)
                throws XmlException
        {
            return (VerificationTimeDocument) XmlBeans.getContextTypeLoader().parse(sr,
                    VerificationTimeDocument.type, options);
        }

        /**
         * Wraps an existing DOM tree in the typed view instead of parsing text.
         */
        public static VerificationTimeDocument parse(Node node) throws XmlException
        {
            return (VerificationTimeDocument) XmlBeans.getContextTypeLoader().parse(node,
                    VerificationTimeDocument.type, null);
        }

        public static VerificationTimeDocument parse(Node node, XmlOptions options)
                throws XmlException
        {
            return (VerificationTimeDocument) XmlBeans.getContextTypeLoader().parse(node,
                    VerificationTimeDocument.type, options);
        }

        /**
         * Uses the XmlBeans event-stream API; its own XMLStreamException type is declared
         * alongside XmlException.
         */
        public static VerificationTimeDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException
        {
            return (VerificationTimeDocument) XmlBeans.getContextTypeLoader().parse(xis,
                    VerificationTimeDocument.type, null);
        }

        public static VerificationTimeDocument parse(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException
        {
            return (VerificationTimeDocument) XmlBeans.getContextTypeLoader().parse(xis,
                    VerificationTimeDocument.type, options);
        }

        /**
         * The returned stream checks events against the VerificationTime document type as they
         * pass through; no document object is built.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
                throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, VerificationTimeDocument.type, null);
        }

        /**
         * The options here control how the wrapped stream validates.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, VerificationTimeDocument.type, options);
        }

        private Factory()
        {
        } // No instance of this class allowed
    } // end of Factory
}
