/*
 * Represents an XML document whose root element carries a single anyURI value, which callers read
 * or write either as a plain Java String or, when they need the typed XML view, as an XmlAnyURI.
 * Each newInstance and parse method of the nested Factory asks the XmlBeans context type loader
 * for an object of the shared static type and casts the returned XmlObject to this interface. The
 * newValidatingXMLInputStream methods hand the loader the same type but return a stream without a
 * cast. The type is resolved by begin$type while the interface initializes, so unless something
 * has already initialized it, the first Factory call triggers that lookup.
 */
package assertion._0._2.saml.tc.names.oasis;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlObject;

/**
 * An XML document type.
 * Localname: AuthnContextClassRef
 */
public interface AuthnContextClassRefDocument extends XmlObject
{
    /**
     * Gets the "AuthnContextClassRef" element
     */
    java.lang.String getAuthnContextClassRef();

    /**
     * Gets (as xml) the "AuthnContextClassRef" element
     */
    org.apache.xmlbeans.XmlAnyURI xgetAuthnContextClassRef();

    /**
     * Sets the "AuthnContextClassRef" element
     */
    void setAuthnContextClassRef(java.lang.String authnContextClassRef);

    /**
     * Sets (as xml) the "AuthnContextClassRef" element
     */
    void xsetAuthnContextClassRef(org.apache.xmlbeans.XmlAnyURI authnContextClassRef);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Creates an empty document with null options, so the loader's defaults apply; the cast
         * relies on the loader returning an instance of the type it was asked for.
         */
        public static AuthnContextClassRefDocument newInstance()
        {
            return (AuthnContextClassRefDocument)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( AuthnContextClassRefDocument.type, null );
        }

        /**
         * Passes the caller's options straight to the loader; a null argument makes this call
         * identical to the no-argument form.
         */
        public static AuthnContextClassRefDocument newInstance( org.apache.xmlbeans.XmlOptions options )
        {
            return (AuthnContextClassRefDocument)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( AuthnContextClassRefDocument.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static AuthnContextClassRefDocument parse( java.lang.String xmlAsString )
            throws org.apache.xmlbeans.XmlException
        {
            // Parses the whole string as XML of this document type; content that does not parse
            // raises XmlException, and no IOException is declared because nothing outside memory
            // is read.
            return (AuthnContextClassRefDocument)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, AuthnContextClassRefDocument.type, null );
        }

        public static AuthnContextClassRefDocument parse( java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
            return (AuthnContextClassRefDocument)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, AuthnContextClassRefDocument.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static AuthnContextClassRefDocument parse( java.io.File file )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Reads the document from the file; a missing or unreadable file comes out as
            // IOException, kept apart from XmlException for content that does not parse.
            return (AuthnContextClassRefDocument)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, AuthnContextClassRefDocument.type, null );
        }

        public static AuthnContextClassRefDocument parse( java.io.File file, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (AuthnContextClassRefDocument)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, AuthnContextClassRefDocument.type, options );
        }

        public static AuthnContextClassRefDocument parse( java.net.URL u )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Fetches the content from the URL through the loader, so both I/O errors
            // (IOException) and parse errors (XmlException) can occur here.
            return (AuthnContextClassRefDocument)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, AuthnContextClassRefDocument.type, null );
        }

        public static AuthnContextClassRefDocument parse( java.net.URL u, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (AuthnContextClassRefDocument)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, AuthnContextClassRefDocument.type, options );
        }

        public static AuthnContextClassRefDocument parse( java.io.InputStream is )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Parses raw bytes and leaves character decoding to the parser, unlike the Reader
            // overloads below, which take characters that are already decoded.
            return (AuthnContextClassRefDocument)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, AuthnContextClassRefDocument.type, null );
        }

        public static AuthnContextClassRefDocument parse( java.io.InputStream is, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (AuthnContextClassRefDocument)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, AuthnContextClassRefDocument.type, options );
        }

        public static AuthnContextClassRefDocument parse( java.io.Reader r )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (AuthnContextClassRefDocument)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, AuthnContextClassRefDocument.type, null );
        }

        public static AuthnContextClassRefDocument parse( java.io.Reader r, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (AuthnContextClassRefDocument)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, AuthnContextClassRefDocument.type, options );
        }

        public static AuthnContextClassRefDocument parse( javax.xml.stream.XMLStreamReader sr )
            throws org.apache.xmlbeans.XmlException
        {
            // Builds the document from a StAX XMLStreamReader; unlike the File, URL, InputStream
            // and Reader overloads, this one declares only XmlException.
            return (AuthnContextClassRefDocument)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, AuthnContextClassRefDocument.type, null );
        }

        public static AuthnContextClassRefDocument parse( javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
            return (AuthnContextClassRefDocument)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, AuthnContextClassRefDocument.type, options );
        }

        public static AuthnContextClassRefDocument parse( org.w3c.dom.Node node )
            throws org.apache.xmlbeans.XmlException
        {
            // Builds the document from an existing DOM node instead of text; like the StAX form,
            // it declares only XmlException.
            return (AuthnContextClassRefDocument)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, AuthnContextClassRefDocument.type, null );
        }

        public static AuthnContextClassRefDocument parse( org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
            return (AuthnContextClassRefDocument)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, AuthnContextClassRefDocument.type, options );
        }

        public static AuthnContextClassRefDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Takes the XmlBeans XMLInputStream type, so XMLStreamException from the stream itself
            // can be thrown alongside XmlException.
            return (AuthnContextClassRefDocument)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, AuthnContextClassRefDocument.type, null );
        }

        public static AuthnContextClassRefDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (AuthnContextClassRefDocument)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, AuthnContextClassRefDocument.type, options );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Asks the loader to wrap xis for validation against this document type, with default
            // options; the result is a stream rather than a document, so there is no cast.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, AuthnContextClassRefDocument.type, null );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, AuthnContextClassRefDocument.type, options );
        }
        /**
         * The private constructor keeps the holder from being instantiated, so its only use is as
         * a home for these static methods.
         */
        private Factory() { } // No instance
    }

    /**
     * Interface fields are implicitly final, so this is assigned exactly once while the interface
     * initializes; every Factory method passes it to the loader to name the schema type to create,
     * parse or validate against.
     */
    public static SchemaType type = begin$type();

    /** Resolves this document's schema type from the compiled type system. */
    static SchemaType begin$type()
    {
        Class c;
        try
        {
            // Loads this interface by its own fully qualified name only to reach its class loader;
            // if the interface is moved or renamed without changing this string, the lookup fails.
            c = Class.forName( "assertion._0._2.saml.tc.names.oasis.AuthnContextClassRefDocument" );
        }
        catch ( ClassNotFoundException e )
        {
            // Turns the checked exception into an Error, which may escape the static initializer
            // that runs begin$type.
            throw new NoClassDefFoundError( e.getMessage() );
        }
        // Looks up the named type system visible to that class loader and resolves this document's
        // type by its handle; AuthnContextDeclDocument and AuthnContextDeclRefDocument use the
        // same type-system name, each with its own handle.
        return (SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
            c.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3" )
            .resolveHandle( "authncontextclassref0daddoctype" );
    }
}
