/*
 * Represents an XML document whose root element holds arbitrary XML content, exposed as a generic
 * XmlObject rather than as a typed value. Callers either replace the whole subtree with
 * setAuthnContextDecl or call addNewAuthnContextDecl to append an empty element and fill it in
 * place. The nested Factory creates, parses or wraps for validation by handing the shared static
 * type to the XmlBeans context type loader, casting the result to this interface for the
 * newInstance and parse methods. That type is looked up by begin$type while the interface
 * initializes, so the first Factory call triggers the lookup unless the interface is already
 * initialized.
 */
package assertion._0._2.saml.tc.names.oasis;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;

/**
 * An XML document type.
 * Localname: AuthnContextDecl
 */
public interface AuthnContextDeclDocument extends XmlObject
{
    /**
     * Gets the "AuthnContextDecl" element
     */
    org.apache.xmlbeans.XmlObject getAuthnContextDecl();

    /**
     * Sets the "AuthnContextDecl" element
     */
    void setAuthnContextDecl(org.apache.xmlbeans.XmlObject authnContextDecl);

    /**
     * Appends and returns a new empty "AuthnContextDecl" element
     */
    org.apache.xmlbeans.XmlObject addNewAuthnContextDecl();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Starts an empty document with null options, so the loader's defaults apply; its content
         * is then built through addNewAuthnContextDecl or setAuthnContextDecl.
         */
        public static AuthnContextDeclDocument newInstance()
        {
            return (AuthnContextDeclDocument) XmlBeans.getContextTypeLoader().newInstance(
                    AuthnContextDeclDocument.type, null );
        }

        public static AuthnContextDeclDocument newInstance(
            org.apache.xmlbeans.XmlOptions options )
        {
            // Forwards the caller's options unchanged; passing null gives the same call as
            // newInstance().
            return (AuthnContextDeclDocument) XmlBeans.getContextTypeLoader().newInstance(
                    AuthnContextDeclDocument.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static AuthnContextDeclDocument parse(
            java.lang.String xmlAsString )
            throws org.apache.xmlbeans.XmlException
        {
            // Parses the string as a document of this type; because the element's content is
            // untyped, whatever markup it holds is reached afterwards through getAuthnContextDecl
            // as a plain XmlObject.
            return (AuthnContextDeclDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString,
                    AuthnContextDeclDocument.type, null );
        }

        public static AuthnContextDeclDocument parse(
            java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
            return (AuthnContextDeclDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString,
                    AuthnContextDeclDocument.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static AuthnContextDeclDocument parse( java.io.File file )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Reads from the file, so besides XmlException for markup that does not parse, an
            // IOException can report a file that cannot be opened or read.
            return (AuthnContextDeclDocument) XmlBeans.getContextTypeLoader().parse( file,
                    AuthnContextDeclDocument.type, null );
        }

        public static AuthnContextDeclDocument parse( java.io.File file,
                                                      org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (AuthnContextDeclDocument) XmlBeans.getContextTypeLoader().parse( file,
                    AuthnContextDeclDocument.type, options );
        }

        public static AuthnContextDeclDocument parse( java.net.URL u )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Retrieves the content behind the URL through the loader; failures while fetching
            // surface as IOException, failures while parsing as XmlException.
            return (AuthnContextDeclDocument) XmlBeans.getContextTypeLoader().parse( u,
                    AuthnContextDeclDocument.type, null );
        }

        public static AuthnContextDeclDocument parse( java.net.URL u,
                                                      org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (AuthnContextDeclDocument) XmlBeans.getContextTypeLoader().parse( u,
                    AuthnContextDeclDocument.type, options );
        }

        public static AuthnContextDeclDocument parse( java.io.InputStream is )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Takes bytes and leaves character decoding to the parser, whereas the Reader
            // overloads take characters that are already decoded.
            return (AuthnContextDeclDocument) XmlBeans.getContextTypeLoader().parse( is,
                    AuthnContextDeclDocument.type, null );
        }

        public static AuthnContextDeclDocument parse( java.io.InputStream is,
                                                      org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (AuthnContextDeclDocument) XmlBeans.getContextTypeLoader().parse( is,
                    AuthnContextDeclDocument.type, options );
        }

        public static AuthnContextDeclDocument parse( java.io.Reader r )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Reads characters from r; the options-taking overload below passes the caller's
            // options in place of null.
            return (AuthnContextDeclDocument) XmlBeans.getContextTypeLoader().parse( r,
                    AuthnContextDeclDocument.type, null );
        }

        public static AuthnContextDeclDocument parse( java.io.Reader r,
                                                      org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (AuthnContextDeclDocument) XmlBeans.getContextTypeLoader().parse( r,
                    AuthnContextDeclDocument.type, options );
        }

        public static AuthnContextDeclDocument parse( javax.xml.stream.XMLStreamReader sr )
            throws org.apache.xmlbeans.XmlException
        {
            // Builds the document from a StAX XMLStreamReader and, unlike the File, URL,
            // InputStream and Reader variants, declares only XmlException.
            return (AuthnContextDeclDocument) XmlBeans.getContextTypeLoader().parse( sr,
                    AuthnContextDeclDocument.type, null );
        }

        public static AuthnContextDeclDocument parse( javax.xml.stream.XMLStreamReader sr,
                                                      org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
            return (AuthnContextDeclDocument) XmlBeans.getContextTypeLoader().parse( sr,
                    AuthnContextDeclDocument.type, options );
        }

        public static AuthnContextDeclDocument parse( org.w3c.dom.Node node )
            throws org.apache.xmlbeans.XmlException
        {
            // Binds to an existing DOM node rather than serialized text; only XmlException is
            // declared.
            return (AuthnContextDeclDocument) XmlBeans.getContextTypeLoader().parse( node,
                    AuthnContextDeclDocument.type, null );
        }

        public static AuthnContextDeclDocument parse( org.w3c.dom.Node node,
                                                      org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
            return (AuthnContextDeclDocument) XmlBeans.getContextTypeLoader().parse( node,
                    AuthnContextDeclDocument.type, options );
        }

        public static AuthnContextDeclDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Accepts the XmlBeans XMLInputStream type, which adds XMLStreamException to the
            // exceptions a caller must handle.
            return (AuthnContextDeclDocument) XmlBeans.getContextTypeLoader().parse( xis,
                    AuthnContextDeclDocument.type, null );
        }

        public static AuthnContextDeclDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                                                      org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (AuthnContextDeclDocument) XmlBeans.getContextTypeLoader().parse( xis,
                    AuthnContextDeclDocument.type, options );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Returns the loader's validating wrapper around xis for this document type with
            // default options; it yields a stream, not a document, so nothing is cast.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis,
                AuthnContextDeclDocument.type, null );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                                                                                                 org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis,
                AuthnContextDeclDocument.type, options );
        }

        /**
         * Private and empty so that nothing can construct the holder; its methods are all static.
         */
        private Factory()
        {
        } // No instance
    }

    /**
     * Implicitly final as an interface field, so it is set once during interface initialization;
     * all Factory methods pass it to the loader as the target schema type.
     */
    public static SchemaType type = begin$type();

    /** Resolves this document's schema type from the compiled type system. */
    static SchemaType begin$type()
    {
        Class c;
        try
        {
            // Loads this interface by its own fully qualified name to reach the class loader that
            // owns it; the string must track the real package and name, or the lookup fails.
            c = Class.forName( "assertion._0._2.saml.tc.names.oasis.AuthnContextDeclDocument" );
        }
        catch ( ClassNotFoundException e )
        {
            // Rethrows the checked exception as an Error, which a static initializer is allowed to
            // let escape.
            throw new NoClassDefFoundError( e.getMessage() );
        }
        // Resolves this document's type by handle inside the type system registered under the
        // given name for that class loader; the type-system name matches the one in
        // AuthnContextClassRefDocument and AuthnContextDeclRefDocument, while the handle differs.
        return (SchemaType) XmlBeans.typeSystemForClassLoader(
            c.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3" )
            .resolveHandle( "authncontextdecl3c1cdoctype" );
    }
}
