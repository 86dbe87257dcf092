/*
 * Represents an XML document whose root element holds one anyURI value, offered both as a plain
 * String through get and set and as an XmlAnyURI through xget and xset for callers that need the
 * typed XML form. The nested Factory's newInstance and parse methods ask the XmlBeans context type
 * loader for an object of the shared static type and cast it to this interface. The
 * newValidatingXMLInputStream methods pass the same type without a cast. The type is resolved by
 * begin$type while the interface initializes, so the first Factory call triggers that lookup if
 * the interface has not been initialized yet.
 */
package assertion._0._2.saml.tc.names.oasis;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlObject;

/**
 * An XML document type.
 * Localname: AuthnContextDeclRef
 */
public interface AuthnContextDeclRefDocument extends XmlObject
{
    /**
     * Gets the "AuthnContextDeclRef" element
     */
    java.lang.String getAuthnContextDeclRef();

    /**
     * Gets (as xml) the "AuthnContextDeclRef" element
     */
    org.apache.xmlbeans.XmlAnyURI xgetAuthnContextDeclRef();

    /**
     * Sets the "AuthnContextDeclRef" element
     */
    void setAuthnContextDeclRef(java.lang.String authnContextDeclRef);

    /**
     * Sets (as xml) the "AuthnContextDeclRef" element
     */
    void xsetAuthnContextDeclRef(org.apache.xmlbeans.XmlAnyURI authnContextDeclRef);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Creates an empty document, passing null options so the loader uses its defaults; the
         * cast depends on the loader producing the exact type requested.
         */
        public static AuthnContextDeclRefDocument newInstance()
        {
            return (AuthnContextDeclRefDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(
                    AuthnContextDeclRefDocument.type, null );
        }

        /**
         * Identical to the no-argument form except that the caller's options reach the loader;
         * null options make the two calls the same.
         */
        public static AuthnContextDeclRefDocument newInstance( org.apache.xmlbeans.XmlOptions options )
        {
            return (AuthnContextDeclRefDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(
                    AuthnContextDeclRefDocument.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static AuthnContextDeclRefDocument parse( java.lang.String xmlAsString)
            throws org.apache.xmlbeans.XmlException
        {
            // Parses the string as XML of this document type; XmlException reports content that
            // does not parse, and no IOException is declared since the input is already in memory.
            return (AuthnContextDeclRefDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString,
                    AuthnContextDeclRefDocument.type, null );
        }

        public static AuthnContextDeclRefDocument parse( java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
            return (AuthnContextDeclRefDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString,
                    AuthnContextDeclRefDocument.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static AuthnContextDeclRefDocument parse( java.io.File file)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Loads from the file; opening or reading problems raise IOException, while content
            // that does not parse raises XmlException.
            return (AuthnContextDeclRefDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file,
                    AuthnContextDeclRefDocument.type, null );
        }

        public static AuthnContextDeclRefDocument parse( java.io.File file, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (AuthnContextDeclRefDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file,
                    AuthnContextDeclRefDocument.type, options );
        }

        public static AuthnContextDeclRefDocument parse( java.net.URL u)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Pulls the content from the URL through the loader, so I/O failures and parse
            // failures arrive as IOException and XmlException respectively.
            return (AuthnContextDeclRefDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u,
                    AuthnContextDeclRefDocument.type, null );
        }

        public static AuthnContextDeclRefDocument parse( java.net.URL u, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (AuthnContextDeclRefDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u,
                    AuthnContextDeclRefDocument.type, options );
        }

        public static AuthnContextDeclRefDocument parse( java.io.InputStream is)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Hands raw bytes to the parser, which does the character decoding, in contrast to the
            // Reader overloads that receive decoded characters.
            return (AuthnContextDeclRefDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is,
                    AuthnContextDeclRefDocument.type, null );
        }

        public static AuthnContextDeclRefDocument parse( java.io.InputStream is, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (AuthnContextDeclRefDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is,
                    AuthnContextDeclRefDocument.type, options );
        }

        public static AuthnContextDeclRefDocument parse( java.io.Reader r)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Reads already-decoded characters from r with default options.
            return (AuthnContextDeclRefDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r,
                    AuthnContextDeclRefDocument.type, null );
        }

        public static AuthnContextDeclRefDocument parse( java.io.Reader r, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (AuthnContextDeclRefDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r,
                    AuthnContextDeclRefDocument.type, options );
        }

        public static AuthnContextDeclRefDocument parse( javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException
        {
            // Builds the document from a StAX XMLStreamReader; only XmlException is declared,
            // unlike the File, URL, InputStream and Reader overloads.
            return (AuthnContextDeclRefDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr,
                    AuthnContextDeclRefDocument.type, null );
        }

        public static AuthnContextDeclRefDocument parse( javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException
        {
            return (AuthnContextDeclRefDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr,
                    AuthnContextDeclRefDocument.type, options );
        }

        public static AuthnContextDeclRefDocument parse( org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException
        {
            // Binds to an existing DOM node instead of parsing text, again declaring only
            // XmlException.
            return (AuthnContextDeclRefDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node,
                    AuthnContextDeclRefDocument.type, null );
        }

        public static AuthnContextDeclRefDocument parse( org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException
        {
            return (AuthnContextDeclRefDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node,
                    AuthnContextDeclRefDocument.type, options );
        }

        public static AuthnContextDeclRefDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Takes the XmlBeans XMLInputStream type, so XMLStreamException from the stream must
            // be handled along with XmlException.
            return (AuthnContextDeclRefDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis,
                    AuthnContextDeclRefDocument.type, null );
        }

        public static AuthnContextDeclRefDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (AuthnContextDeclRefDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis,
                    AuthnContextDeclRefDocument.type, options );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Obtains from the loader a wrapper around xis that validates against this document
            // type, with default options; a stream comes back, so there is no cast.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis,
                    AuthnContextDeclRefDocument.type, null );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis,
                    AuthnContextDeclRefDocument.type, options );
        }
        /**
         * Prevents construction, leaving the holder usable only through its static methods.
         */
        private Factory()
        {
        } // No instance
    }

    /**
     * As an interface field it is implicitly final and assigned once during interface
     * initialization; each Factory method gives it to the loader to name the schema type involved.
     */
    public static SchemaType type = begin$type();

    /** Resolves this document's schema type from the compiled type system. */
    static SchemaType begin$type()
    {
        Class c;
        try
        {
            // Loads this interface by its own fully qualified name to get the class loader that
            // owns it; renaming or moving the interface without updating this string makes the
            // lookup fail.
            c = Class.forName( "assertion._0._2.saml.tc.names.oasis.AuthnContextDeclRefDocument" );
        }
        catch ( ClassNotFoundException e )
        {
            // Wraps the checked exception in an Error so it can leave the static initializer that
            // calls begin$type.
            throw new NoClassDefFoundError( e.getMessage() );
        }
        // Finds the type system registered under the given name for that class loader and resolves
        // this document's type from it by handle; the type-system name matches
        // AuthnContextClassRefDocument and AuthnContextDeclDocument, while the handle differs.
        return (SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
            c.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3" )
            .resolveHandle( "authncontextdeclrefe4f7doctype" );
    }
}
