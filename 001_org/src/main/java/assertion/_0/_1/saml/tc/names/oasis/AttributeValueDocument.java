/*
 * Gives a typed Java view, through Apache XMLBeans, of an XML document whose root is one
 * AttributeValue element. The element's content is typed only as the generic XmlObject, so callers
 * read or fill it through the general XMLBeans API rather than schema-specific accessors. The type
 * field is resolved once by begin$type from the compiled type system on this interface's class
 * loader, and each Factory method passes that field to the context type loader. A document
 * obtained from Factory is the entry point; its getter, setter and addNewAttributeValue then work
 * on the single root child.
 */
package assertion._0._1.saml.tc.names.oasis;

/**
 * A document containing one AttributeValue element.
 *
 * This is a complex type.
 */
public interface AttributeValueDocument extends org.apache.xmlbeans.XmlObject {
    /**
     * Evaluated once during interface initialization and read by every Factory method; if
     * begin$type throws, the first use fails and later uses end in NoClassDefFoundError.
     */
    org.apache.xmlbeans.SchemaType type = begin$type();

    /**
     * Resolves the compiled schema type of this document from the type system on the class loader.
     */
    static org.apache.xmlbeans.SchemaType begin$type() {
        // Serves only to obtain the class loader that defined this interface.
        java.lang.Class c;
        // Only the name lookup is inside the try; the later type-system load is not wrapped.
        try {
            // Loads this interface by its own fully qualified name; the literal must change
            // whenever the package or interface name does.
            c = java.lang.Class.forName("assertion._0._1.saml.tc.names.oasis.AttributeValueDocument");
        } catch (java.lang.ClassNotFoundException e) {
            // Checked exceptions cannot escape a field initializer, so the lookup failure is
            // rethrown as NoClassDefFoundError holding only the message.
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
        // Loads the shared compiled type system by name from this interface's class loader and
        // resolves the handle for this document type; the cast narrows the returned schema
        // component to SchemaType. Both names must match the schema resources packaged on the
        // class path.
        return (org.apache.xmlbeans.SchemaType)org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader( c.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3" ).resolveHandle( "attributevalue473ddoctype" );
    }

    /**
     * Gets the "AttributeValue" element
     */
    org.apache.xmlbeans.XmlObject getAttributeValue();

    /**
     * Sets the "AttributeValue" element
     */
    void setAttributeValue(org.apache.xmlbeans.XmlObject attributeValue);

    /**
     * Appends and returns a new empty "AttributeValue" element
     */
    org.apache.xmlbeans.XmlObject addNewAttributeValue();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        /**
         * Produces an empty document with default options; it has no AttributeValue root until one
         * is set or added.
         */
        public static assertion._0._1.saml.tc.names.oasis.AttributeValueDocument newInstance() {
            // The explicit type field determines the created document's type, which keeps the cast
            // valid.
            return (assertion._0._1.saml.tc.names.oasis.AttributeValueDocument)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( assertion._0._1.saml.tc.names.oasis.AttributeValueDocument.type, null );
        }

        /**
         * Forwards options unchanged; null yields the no-argument result.
         */
        public static assertion._0._1.saml.tc.names.oasis.AttributeValueDocument newInstance( org.apache.xmlbeans.XmlOptions options ) {
            return (assertion._0._1.saml.tc.names.oasis.AttributeValueDocument)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( assertion._0._1.saml.tc.names.oasis.AttributeValueDocument.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static assertion._0._1.saml.tc.names.oasis.AttributeValueDocument parse( java.lang.String xmlAsString )
            throws org.apache.xmlbeans.XmlException
        {
            // Parses the string as a whole XML document of this type; malformed text raises
            // XmlException.
            return (assertion._0._1.saml.tc.names.oasis.AttributeValueDocument)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, assertion._0._1.saml.tc.names.oasis.AttributeValueDocument.type, null );
        }
        /**
         * Options go straight to the type loader; null means library defaults.
         */
        public static assertion._0._1.saml.tc.names.oasis.AttributeValueDocument parse( java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
            return (assertion._0._1.saml.tc.names.oasis.AttributeValueDocument)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, assertion._0._1.saml.tc.names.oasis.AttributeValueDocument.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static assertion._0._1.saml.tc.names.oasis.AttributeValueDocument parse( java.io.File file )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Reads the named file, so I/O failures appear as IOException apart from XML errors.
            return (assertion._0._1.saml.tc.names.oasis.AttributeValueDocument)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, assertion._0._1.saml.tc.names.oasis.AttributeValueDocument.type, null );
        }
        /**
         * File parse with forwarded options.
         */
        public static assertion._0._1.saml.tc.names.oasis.AttributeValueDocument parse( java.io.File file, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (assertion._0._1.saml.tc.names.oasis.AttributeValueDocument)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, assertion._0._1.saml.tc.names.oasis.AttributeValueDocument.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static assertion._0._1.saml.tc.names.oasis.AttributeValueDocument parse( java.net.URL file )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Retrieves the URL's content before parsing; retrieval problems raise IOException.
            return (assertion._0._1.saml.tc.names.oasis.AttributeValueDocument)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, assertion._0._1.saml.tc.names.oasis.AttributeValueDocument.type, null );
        }
        public static assertion._0._1.saml.tc.names.oasis.AttributeValueDocument parse( java.net.URL file, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (assertion._0._1.saml.tc.names.oasis.AttributeValueDocument)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, assertion._0._1.saml.tc.names.oasis.AttributeValueDocument.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static assertion._0._1.saml.tc.names.oasis.AttributeValueDocument parse( java.io.InputStream file )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Leaves encoding detection to the XML parser, which inspects the bytes.
            return (assertion._0._1.saml.tc.names.oasis.AttributeValueDocument)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, assertion._0._1.saml.tc.names.oasis.AttributeValueDocument.type, null );
        }
        public static assertion._0._1.saml.tc.names.oasis.AttributeValueDocument parse( java.io.InputStream file, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (assertion._0._1.saml.tc.names.oasis.AttributeValueDocument)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, assertion._0._1.saml.tc.names.oasis.AttributeValueDocument.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static assertion._0._1.saml.tc.names.oasis.AttributeValueDocument parse( java.io.Reader file )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Reads characters already decoded, so the reader's charset decides the text.
            return (assertion._0._1.saml.tc.names.oasis.AttributeValueDocument)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, assertion._0._1.saml.tc.names.oasis.AttributeValueDocument.type, null );
        }
        public static assertion._0._1.saml.tc.names.oasis.AttributeValueDocument parse( java.io.Reader file, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (assertion._0._1.saml.tc.names.oasis.AttributeValueDocument)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, assertion._0._1.saml.tc.names.oasis.AttributeValueDocument.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static assertion._0._1.saml.tc.names.oasis.AttributeValueDocument parse( javax.xml.stream.XMLStreamReader file )
            throws org.apache.xmlbeans.XmlException
        {
            // Consumes events from a StAX reader; only XmlException is declared.
            return (assertion._0._1.saml.tc.names.oasis.AttributeValueDocument)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, assertion._0._1.saml.tc.names.oasis.AttributeValueDocument.type, null );
        }
        public static assertion._0._1.saml.tc.names.oasis.AttributeValueDocument parse( javax.xml.stream.XMLStreamReader file, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
            return (assertion._0._1.saml.tc.names.oasis.AttributeValueDocument)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, assertion._0._1.saml.tc.names.oasis.AttributeValueDocument.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static assertion._0._1.saml.tc.names.oasis.AttributeValueDocument parse( org.w3c.dom.Node file )
            throws org.apache.xmlbeans.XmlException
        {
            // Starts from an existing DOM node instead of serialized text.
            return (assertion._0._1.saml.tc.names.oasis.AttributeValueDocument)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, assertion._0._1.saml.tc.names.oasis.AttributeValueDocument.type, null );
        }
        public static assertion._0._1.saml.tc.names.oasis.AttributeValueDocument parse( org.w3c.dom.Node file, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
            return (assertion._0._1.saml.tc.names.oasis.AttributeValueDocument)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, assertion._0._1.saml.tc.names.oasis.AttributeValueDocument.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static assertion._0._1.saml.tc.names.oasis.AttributeValueDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream file )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Accepts the XMLBeans XMLInputStream, which can also raise XMLStreamException.
            return (assertion._0._1.saml.tc.names.oasis.AttributeValueDocument)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, assertion._0._1.saml.tc.names.oasis.AttributeValueDocument.type, null );
        }
        public static assertion._0._1.saml.tc.names.oasis.AttributeValueDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream file, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (assertion._0._1.saml.tc.names.oasis.AttributeValueDocument)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, assertion._0._1.saml.tc.names.oasis.AttributeValueDocument.type, options );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Returns a wrapper that checks events read through it against this document type.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, assertion._0._1.saml.tc.names.oasis.AttributeValueDocument.type, null );
        }
        /**
         * Same wrapper with caller options; null behaves like the one-argument form.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, assertion._0._1.saml.tc.names.oasis.AttributeValueDocument.type, options );
        }

        /**
         * Factory is a static holder; the private constructor keeps it from being instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
