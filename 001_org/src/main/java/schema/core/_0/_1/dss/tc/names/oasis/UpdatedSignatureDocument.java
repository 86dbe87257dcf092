/*
 * Gives typed Java access to the UpdatedSignature XML document and its one root element, using an
 * XmlBeans schema type system. Each of the two interfaces resolves its own SchemaType once, when
 * the interface is initialized. It does this by loading itself by name and looking up a fixed
 * handle in the type system reachable from its class loader. Every Factory method then passes that
 * resolved type to the thread's context type loader. The document Factory creates empty documents
 * or parses one from many input kinds. The element Factory only creates empty elements, which
 * expose a SignatureObject child and an optional Type attribute.
 */
package schema.core._0._1.dss.tc.names.oasis;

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
 * An XML document type.
 * Localname: UpdatedSignature
 * Java type: schema.core._0._1.dss.tc.names.oasis.UpdatedSignatureDocument
 *
 * Automatically generated - do not modify.
 */
public interface UpdatedSignatureDocument extends XmlObject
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
        // The Class object is used only for its class loader, so the type system is looked up
        // where this interface was defined rather than through the context loader that the Factory
        // methods use.
        Class<?> c;
        try
        {
            // The name loaded here is the enclosing interface itself, so the lookup is expected to
            // succeed; the try block exists because Class.forName declares a checked exception.
            c = Class.forName("schema.core._0._1.dss.tc.names.oasis.UpdatedSignatureDocument");
        }
        catch (ClassNotFoundException e)
        {
            // NoClassDefFoundError is an Error, so it can leave the initializer of the type field
            // unwrapped; the interface then fails to initialize, and any later use of it fails as
            // well.
            throw new NoClassDefFoundError(e.getMessage());
        }
        // typeSystemForClassLoader finds the named type system through the given loader, and
        // resolveHandle maps the handle to this document's type. resolveHandle returns a general
        // schema component, so the result is cast to SchemaType.
        return (SchemaType) XmlBeans.typeSystemForClassLoader(c.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3")
                .resolveHandle("updatedsignature9468doctype");
    }

    /**
     * Gets the "UpdatedSignature" element
     */
    UpdatedSignatureDocument.UpdatedSignature getUpdatedSignature();

    /**
     * Sets the "UpdatedSignature" element
     */
    void setUpdatedSignature(UpdatedSignatureDocument.UpdatedSignature updatedSignature);

    /**
     * Appends and returns a new empty "UpdatedSignature" element
     */
    UpdatedSignatureDocument.UpdatedSignature addNewUpdatedSignature();

    /**
     * Factory methods for creating XmlBeans
     */
    final class Factory
    {
        /**
         * Builds an empty document of this type with default options. The document has no root
         * element until one is added, for example with addNewUpdatedSignature.
         */
        public static UpdatedSignatureDocument newInstance()
        {
            // The context type loader is tied to the current thread's context class loader, which
            // may differ from the loader used in begin$type above.
            return (UpdatedSignatureDocument) XmlBeans.getContextTypeLoader()
                    .newInstance(UpdatedSignatureDocument.type, null);
        }

        /**
         * Passing null options gives the same result as the no-argument form, which itself passes
         * null.
         */
        public static UpdatedSignatureDocument newInstance(XmlOptions options)
        {
            return (UpdatedSignatureDocument) XmlBeans.getContextTypeLoader()
                    .newInstance(UpdatedSignatureDocument.type, options);
        }

        /**
         * Treats the string as the whole XML text, not as a file name; badly formed input surfaces
         * as XmlException.
         */
        public static UpdatedSignatureDocument parse(String xmlAsString) throws XmlException
        {
            // The document type is passed as the expected type, and that is what the cast to this
            // interface relies on.
            return (UpdatedSignatureDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    UpdatedSignatureDocument.type, null);
        }

        public static UpdatedSignatureDocument parse(String xmlAsString, XmlOptions options)
                throws XmlException
        {
            return (UpdatedSignatureDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    UpdatedSignatureDocument.type, options);
        }

        /**
         * Reads the file from disk; read failures arrive as IOException and XML problems as
         * XmlException.
         */
        public static UpdatedSignatureDocument parse(File file) throws XmlException, IOException
        {
            return (UpdatedSignatureDocument) XmlBeans.getContextTypeLoader().parse(file,
                    UpdatedSignatureDocument.type, null);
        }

        /**
         * Same as parse(File) with caller-chosen options, such as parser or validation settings
         * from XmlOptions.
         */
        public static UpdatedSignatureDocument parse(File file, XmlOptions options)
                throws XmlException, IOException
        {
            return (UpdatedSignatureDocument) XmlBeans.getContextTypeLoader().parse(file,
                    UpdatedSignatureDocument.type, options);
        }

        /**
         * The loader opens and reads the URL itself, so network or access errors surface as
         * IOException.
         */
        public static UpdatedSignatureDocument parse(URL u) throws XmlException, IOException
        {
            return (UpdatedSignatureDocument) XmlBeans.getContextTypeLoader().parse(u,
                    UpdatedSignatureDocument.type, null);
        }

        public static UpdatedSignatureDocument parse(URL u, XmlOptions options)
                throws XmlException, IOException
        {
            return (UpdatedSignatureDocument) XmlBeans.getContextTypeLoader().parse(u,
                    UpdatedSignatureDocument.type, options);
        }

        /**
         * The stream supplies bytes, so the loader must work out the character encoding from the
         * XML content itself.
         */
        public static UpdatedSignatureDocument parse(InputStream is) throws XmlException, IOException
        {
            return (UpdatedSignatureDocument) XmlBeans.getContextTypeLoader().parse(is,
                    UpdatedSignatureDocument.type, null);
        }

        public static UpdatedSignatureDocument parse(InputStream is, XmlOptions options)
                throws XmlException, IOException
        {
            return (UpdatedSignatureDocument) XmlBeans.getContextTypeLoader().parse(is,
                    UpdatedSignatureDocument.type, options);
        }

        /**
         * A Reader supplies characters that are already decoded, so any encoding choice was made
         * by whoever created the Reader.
         */
        public static UpdatedSignatureDocument parse(Reader r) throws XmlException, IOException
        {
            return (UpdatedSignatureDocument) XmlBeans.getContextTypeLoader().parse(r,
                    UpdatedSignatureDocument.type, null);
        }

        public static UpdatedSignatureDocument parse(Reader r, XmlOptions options)
                throws XmlException, IOException
        {
            return (UpdatedSignatureDocument) XmlBeans.getContextTypeLoader().parse(r,
                    UpdatedSignatureDocument.type, options);
        }

        /**
         * Builds the document from a StAX reader; no IOException is declared because the reader
         * does the reading itself.
         */
        public static UpdatedSignatureDocument parse(XMLStreamReader sr) throws XmlException
        {
            return (UpdatedSignatureDocument) XmlBeans.getContextTypeLoader().parse(sr,
                    UpdatedSignatureDocument.type, null);
        }

        public static UpdatedSignatureDocument parse(XMLStreamReader sr, XmlOptions options)
                throws XmlException
        {
            return (UpdatedSignatureDocument) XmlBeans.getContextTypeLoader().parse(sr,
                    UpdatedSignatureDocument.type, options);
        }

        /**
         * Builds the typed view from an existing DOM node instead of from text.
         */
        public static UpdatedSignatureDocument parse(Node node) throws XmlException
        {
            return (UpdatedSignatureDocument) XmlBeans.getContextTypeLoader().parse(node,
                    UpdatedSignatureDocument.type, null);
        }

        public static UpdatedSignatureDocument parse(Node node, XmlOptions options)
                throws XmlException
        {
            return (UpdatedSignatureDocument) XmlBeans.getContextTypeLoader().parse(node,
                    UpdatedSignatureDocument.type, options);
        }

        /**
         * Accepts the XmlBeans XMLInputStream event API, whose failures arrive as that package's
         * XMLStreamException.
         */
        public static UpdatedSignatureDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException
        {
            return (UpdatedSignatureDocument) XmlBeans.getContextTypeLoader().parse(xis,
                    UpdatedSignatureDocument.type, null);
        }

        public static UpdatedSignatureDocument parse(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException
        {
            return (UpdatedSignatureDocument) XmlBeans.getContextTypeLoader().parse(xis,
                    UpdatedSignatureDocument.type, options);
        }

        /**
         * Rather than building a document, this wraps the given stream so that its events are
         * checked against this document's type as they are read.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
                throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, UpdatedSignatureDocument.type, null);
        }

        /**
         * The options here carry settings for the validation done while the wrapped stream is
         * read.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, UpdatedSignatureDocument.type, options);
        }

        private Factory()
        {
        } // No instance of this class allowed
    } // end of Factory

    /**
     * An XML UpdatedSignature element.
     * <p>
     * Automatically generated - do not modify.
     */
    interface UpdatedSignature extends XmlObject
    {
        /**
         * A type specific to this XML element.
         */
        SchemaType type = begin$type();

        /**
         * Resolves the schema type from the compiled type system.
         */
        static SchemaType begin$type()
        {
            Class<?> c;
            try
            {
                // The dollar sign is the binary name that Class.forName needs for the nested
                // UpdatedSignature interface; the dotted source name would not resolve.
                c = Class.forName("schema.core._0._1.dss.tc.names.oasis.UpdatedSignatureDocument$UpdatedSignature");
            }
            catch (ClassNotFoundException e)
            {
                throw new NoClassDefFoundError(e.getMessage());
            }
            // This is the same type system as the document type, but with the element's own
            // handle, so the document type and the element type come from one set of compiled
            // schemas.
            return (SchemaType) XmlBeans.typeSystemForClassLoader(c.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3")
                    .resolveHandle("updatedsignatured221elemtype");
        }

        /**
         * Gets the "SignatureObject" element
         */
        SignatureObjectType getSignatureObject();

        /**
         * Sets the "SignatureObject" element
         */
        void setSignatureObject(SignatureObjectType signatureObject);

        /**
         * Appends and returns a new empty "SignatureObject" element
         */
        SignatureObjectType addNewSignatureObject();

        /**
         * Gets the "Type" attribute
         */
        String getType();

        /**
         * Gets (as xml) the "Type" attribute
         */
        XmlAnyURI xgetType();

        /**
         * True if has "Type" attribute
         */
        boolean isSetType();

        /**
         * Sets the "Type" attribute
         */
        void setType(String type);

        /**
         * Sets (as xml) the "Type" attribute
         */
        void xsetType(XmlAnyURI type);

        /**
         * Unsets the "Type" attribute
         */
        void unsetType();

        /**
         * Factory methods for creating XmlBeans
         */
        final class Factory
        {
            /**
             * This Factory has no parse methods. An element comes either from a document through
             * getUpdatedSignature or addNewUpdatedSignature, or is created empty here.
             */
            public static UpdatedSignatureDocument.UpdatedSignature newInstance()
            {
                return (UpdatedSignatureDocument.UpdatedSignature) XmlBeans.getContextTypeLoader().newInstance(UpdatedSignatureDocument.UpdatedSignature.type, null);
            }

            /**
             * Creates the empty element with the given options; null behaves like the no-argument
             * form.
             */
            public static UpdatedSignatureDocument.UpdatedSignature newInstance(XmlOptions options)
            {
                return (UpdatedSignatureDocument.UpdatedSignature) XmlBeans.getContextTypeLoader().newInstance(UpdatedSignatureDocument.UpdatedSignature.type, options);
            }

            private Factory()
            {
            } // No instance of this class allowed
        }
    }
}
