/*
 * Gives a typed Java view, through the Apache XMLBeans runtime, of an XML document whose root is a
 * single AttributeStatement element. The static type field is resolved once by begin$type from the
 * compiled type system on this interface's class loader. Every Factory method passes that same
 * field to the context type loader to create or parse a document. The root's content is typed as
 * AttributeStatementType, so callers reach the statement's Attribute list through the getter or
 * addNewAttributeStatement after obtaining a document here.
 */
package assertion._0._1.saml.tc.names.oasis;

/**
 * A document containing one AttributeStatement element.
 *
 * This is a complex type.
 */
public interface AttributeStatementDocument extends org.apache.xmlbeans.XmlObject {
    /**
     * Interface fields are implicitly public, static and final, so this value is computed once,
     * during interface initialization, by begin$type. If that call throws, the first use of this
     * interface or its Factory fails, and the JVM marks the interface unusable, so later uses fail
     * with NoClassDefFoundError.
     */
    org.apache.xmlbeans.SchemaType type = begin$type();

    /**
     * Resolves the compiled schema type of this document from the type system on the class loader.
     */
    static org.apache.xmlbeans.SchemaType begin$type() {
        // The class object is needed only to reach its defining class loader, which the
        // type-system load below depends on.
        java.lang.Class c;
        // Only the class lookup sits inside the try; failures from the type-system load below
        // propagate unconverted.
        try {
            // The string must name this very interface; moving or renaming it without updating the
            // string makes this lookup fail.
            c = java.lang.Class.forName("assertion._0._1.saml.tc.names.oasis.AttributeStatementDocument");
        } catch (java.lang.ClassNotFoundException e) {
            // A field initializer cannot throw the checked ClassNotFoundException, so it is turned
            // into an unchecked Error that keeps only the message, not the cause.
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
        // Loads the named compiled type system from this interface's class loader, then looks up
        // the schema component for this document type by its handle. resolveHandle returns a
        // general schema component, hence the cast to SchemaType. Both strings must match the
        // compiled schema resources on the class path.
        return (org.apache.xmlbeans.SchemaType)org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader( c.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3" ).resolveHandle( "attributestatementba3bdoctype" );
    }

    /**
     * Gets the "AttributeStatement" element
     */
    assertion._0._1.saml.tc.names.oasis.AttributeStatementType getAttributeStatement();

    /**
     * Sets the "AttributeStatement" element
     */
    void setAttributeStatement(assertion._0._1.saml.tc.names.oasis.AttributeStatementType attributeStatement);

    /**
     * Appends and returns a new empty "AttributeStatement" element
     */
    assertion._0._1.saml.tc.names.oasis.AttributeStatementType addNewAttributeStatement();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        /**
         * Builds an empty document of this type with default options; it has no AttributeStatement
         * child until one is set or added.
         */
        public static assertion._0._1.saml.tc.names.oasis.AttributeStatementDocument newInstance() {
            // Uses the thread's context type loader but the explicit type field, so the returned
            // object carries this document type and the cast matches it.
            return (assertion._0._1.saml.tc.names.oasis.AttributeStatementDocument)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( assertion._0._1.saml.tc.names.oasis.AttributeStatementDocument.type, null );
        }

        /**
         * Passing null options gives exactly the no-argument result, since that form passes null.
         */
        public static assertion._0._1.saml.tc.names.oasis.AttributeStatementDocument newInstance( org.apache.xmlbeans.XmlOptions options ) {
            return (assertion._0._1.saml.tc.names.oasis.AttributeStatementDocument)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( assertion._0._1.saml.tc.names.oasis.AttributeStatementDocument.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static assertion._0._1.saml.tc.names.oasis.AttributeStatementDocument parse( java.lang.String xmlAsString )
            throws org.apache.xmlbeans.XmlException
        {
            // Parses the whole string as XML against this document type; malformed input is
            // reported as XmlException.
            return (assertion._0._1.saml.tc.names.oasis.AttributeStatementDocument)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, assertion._0._1.saml.tc.names.oasis.AttributeStatementDocument.type, null );
        }
        /**
         * Options are handed to the type loader unchanged; null means library defaults.
         */
        public static assertion._0._1.saml.tc.names.oasis.AttributeStatementDocument parse( java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
            return (assertion._0._1.saml.tc.names.oasis.AttributeStatementDocument)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, assertion._0._1.saml.tc.names.oasis.AttributeStatementDocument.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static assertion._0._1.saml.tc.names.oasis.AttributeStatementDocument parse( java.io.File file )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Reads the named file from disk; trouble opening or reading it raises IOException,
            // bad XML raises XmlException.
            return (assertion._0._1.saml.tc.names.oasis.AttributeStatementDocument)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, assertion._0._1.saml.tc.names.oasis.AttributeStatementDocument.type, null );
        }
        public static assertion._0._1.saml.tc.names.oasis.AttributeStatementDocument parse( java.io.File file, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (assertion._0._1.saml.tc.names.oasis.AttributeStatementDocument)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, assertion._0._1.saml.tc.names.oasis.AttributeStatementDocument.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static assertion._0._1.saml.tc.names.oasis.AttributeStatementDocument parse( java.net.URL file )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Fetches the content behind the URL before parsing, so both network or file I/O
            // errors and XML errors can arise.
            return (assertion._0._1.saml.tc.names.oasis.AttributeStatementDocument)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, assertion._0._1.saml.tc.names.oasis.AttributeStatementDocument.type, null );
        }
        public static assertion._0._1.saml.tc.names.oasis.AttributeStatementDocument parse( java.net.URL file, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (assertion._0._1.saml.tc.names.oasis.AttributeStatementDocument)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, assertion._0._1.saml.tc.names.oasis.AttributeStatementDocument.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static assertion._0._1.saml.tc.names.oasis.AttributeStatementDocument parse( java.io.InputStream file )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Reads raw bytes, leaving the XML parser to work out the character encoding from the
            // content itself.
            return (assertion._0._1.saml.tc.names.oasis.AttributeStatementDocument)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, assertion._0._1.saml.tc.names.oasis.AttributeStatementDocument.type, null );
        }
        public static assertion._0._1.saml.tc.names.oasis.AttributeStatementDocument parse( java.io.InputStream file, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (assertion._0._1.saml.tc.names.oasis.AttributeStatementDocument)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, assertion._0._1.saml.tc.names.oasis.AttributeStatementDocument.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static assertion._0._1.saml.tc.names.oasis.AttributeStatementDocument parse( java.io.Reader file )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Reads characters that are already decoded, so the encoding was fixed when the caller
            // built the reader.
            return (assertion._0._1.saml.tc.names.oasis.AttributeStatementDocument)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, assertion._0._1.saml.tc.names.oasis.AttributeStatementDocument.type, null );
        }
        public static assertion._0._1.saml.tc.names.oasis.AttributeStatementDocument parse( java.io.Reader file, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (assertion._0._1.saml.tc.names.oasis.AttributeStatementDocument)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, assertion._0._1.saml.tc.names.oasis.AttributeStatementDocument.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static assertion._0._1.saml.tc.names.oasis.AttributeStatementDocument parse( javax.xml.stream.XMLStreamReader file )
            throws org.apache.xmlbeans.XmlException
        {
            // Builds the document from the events of a StAX reader; only XmlException is declared
            // for this source.
            return (assertion._0._1.saml.tc.names.oasis.AttributeStatementDocument)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, assertion._0._1.saml.tc.names.oasis.AttributeStatementDocument.type, null );
        }
        public static assertion._0._1.saml.tc.names.oasis.AttributeStatementDocument parse( javax.xml.stream.XMLStreamReader file, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
            return (assertion._0._1.saml.tc.names.oasis.AttributeStatementDocument)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, assertion._0._1.saml.tc.names.oasis.AttributeStatementDocument.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static assertion._0._1.saml.tc.names.oasis.AttributeStatementDocument parse( org.w3c.dom.Node file )
            throws org.apache.xmlbeans.XmlException
        {
            // Builds the document from an existing DOM node rather than from text.
            return (assertion._0._1.saml.tc.names.oasis.AttributeStatementDocument)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, assertion._0._1.saml.tc.names.oasis.AttributeStatementDocument.type, null );
        }
        public static assertion._0._1.saml.tc.names.oasis.AttributeStatementDocument parse( org.w3c.dom.Node file, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
            return (assertion._0._1.saml.tc.names.oasis.AttributeStatementDocument)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, assertion._0._1.saml.tc.names.oasis.AttributeStatementDocument.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static assertion._0._1.saml.tc.names.oasis.AttributeStatementDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream file )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Takes the XMLBeans stream interface, which adds XMLStreamException to the declared
            // failures.
            return (assertion._0._1.saml.tc.names.oasis.AttributeStatementDocument)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, assertion._0._1.saml.tc.names.oasis.AttributeStatementDocument.type, null );
        }
        public static assertion._0._1.saml.tc.names.oasis.AttributeStatementDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream file, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (assertion._0._1.saml.tc.names.oasis.AttributeStatementDocument)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, assertion._0._1.saml.tc.names.oasis.AttributeStatementDocument.type, options );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Returns a wrapper around the given stream that checks the events read through it
            // against this document type.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, assertion._0._1.saml.tc.names.oasis.AttributeStatementDocument.type, null );
        }
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Options reach the validating wrapper unchanged; null behaves like the one-argument
            // overload.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, assertion._0._1.saml.tc.names.oasis.AttributeStatementDocument.type, options );
        }

        /**
         * Factory holds only static methods, so the private constructor keeps it from ever being
         * instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
