/*
 * Gives a typed Java view, through Apache XMLBeans, of the AttributeType schema type, which
 * extends AttributeDesignatorType and holds a repeating list of AttributeValue children. Each
 * value is typed only as the generic XmlObject, so its content has no schema-specific accessors
 * and is read through the general XMLBeans API. The type field is resolved once by begin$type from
 * the compiled type system on this interface's class loader, and every Factory method passes it to
 * the context type loader. Positional methods for AttributeValue share one ordered list, so an
 * insert or removal moves the indices of the children after it.
 */
package assertion._0._1.saml.tc.names.oasis;

/**
 * An XML AttributeType.
 *
 * This is a complex type.
 */
public interface AttributeType extends assertion._0._1.saml.tc.names.oasis.AttributeDesignatorType {
    /**
     * Set once during interface initialization and shared by every Factory method; a failure
     * inside begin$type makes the first use of the interface fail and later uses throw
     * NoClassDefFoundError.
     */
    org.apache.xmlbeans.SchemaType type = begin$type();

    /**
     * Resolves the compiled schema type of this type from the type system on the class loader.
     */
    static org.apache.xmlbeans.SchemaType begin$type() {
        // Used only to reach this interface's defining class loader.
        java.lang.Class c;
        // Guards just the class lookup; errors from the type-system load pass through unchanged.
        try {
            // The literal must equal this interface's fully qualified name, so it must be updated
            // on any rename or move.
            c = java.lang.Class.forName("assertion._0._1.saml.tc.names.oasis.AttributeType");
        } catch (java.lang.ClassNotFoundException e) {
            // Converts the checked exception into an Error, because initializers of an interface
            // field may not throw checked exceptions; the cause itself is dropped.
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
        // Finds the named compiled type system through this interface's class loader and resolves
        // the handle for this type; the cast narrows the general schema component returned by
        // resolveHandle to SchemaType. The handle is distinct per interface, while the type-system
        // name is shared.
        return (org.apache.xmlbeans.SchemaType)org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader( c.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3" ).resolveHandle( "attributetypee2fctype" );
    }

    /**
     * Gets array of all "AttributeValue" elements
     */
    org.apache.xmlbeans.XmlObject[] getAttributeValueArray();

    /**
     * Gets ith "AttributeValue" element
     */
    org.apache.xmlbeans.XmlObject getAttributeValueArray( int i );

    /**
     * Returns number of "AttributeValue" element
     */
    int sizeOfAttributeValueArray();

    /**
     * Sets array of all "AttributeValue" element
     */
    void setAttributeValueArray( org.apache.xmlbeans.XmlObject[] attributeValueArray );

    /**
     * Sets ith "AttributeValue" element
     */
    void setAttributeValueArray( int i, org.apache.xmlbeans.XmlObject attributeValue );

    /**
     * Inserts and returns a new empty value (as xml) as the ith "AttributeValue" element
     */
    org.apache.xmlbeans.XmlObject insertNewAttributeValue( int i );

    /**
     * Appends and returns a new empty value (as xml) as the last "AttributeValue" element
     */
    org.apache.xmlbeans.XmlObject addNewAttributeValue();

    /**
     * Removes the ith "AttributeValue" element
     */
    void removeAttributeValue( int i );

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        /**
         * Returns an empty instance; sizeOfAttributeValueArray on it reports zero until values are
         * added.
         */
        public static assertion._0._1.saml.tc.names.oasis.AttributeType newInstance() {
            // The explicit type field fixes the type of the created object, so the cast to this
            // interface holds.
            return (assertion._0._1.saml.tc.names.oasis.AttributeType)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( assertion._0._1.saml.tc.names.oasis.AttributeType.type, null );
        }

        /**
         * Forwards caller options; null gives the same result as the no-argument form.
         */
        public static assertion._0._1.saml.tc.names.oasis.AttributeType newInstance( org.apache.xmlbeans.XmlOptions options ) {
            return (assertion._0._1.saml.tc.names.oasis.AttributeType)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( assertion._0._1.saml.tc.names.oasis.AttributeType.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static assertion._0._1.saml.tc.names.oasis.AttributeType parse( java.lang.String xmlAsString )
            throws org.apache.xmlbeans.XmlException
        {
            // Parses the whole string as XML whose content is read as this type; badly formed
            // input raises XmlException.
            return (assertion._0._1.saml.tc.names.oasis.AttributeType)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, assertion._0._1.saml.tc.names.oasis.AttributeType.type, null );
        }
        /**
         * Forwards parse options unchanged; null means library defaults.
         */
        public static assertion._0._1.saml.tc.names.oasis.AttributeType parse( java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
            return (assertion._0._1.saml.tc.names.oasis.AttributeType)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, assertion._0._1.saml.tc.names.oasis.AttributeType.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static assertion._0._1.saml.tc.names.oasis.AttributeType parse( java.io.File file )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Performs its own file I/O, so IOException and XmlException are separate failure
            // paths.
            return (assertion._0._1.saml.tc.names.oasis.AttributeType)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, assertion._0._1.saml.tc.names.oasis.AttributeType.type, null );
        }
        /**
         * File parse with caller options passed through.
         */
        public static assertion._0._1.saml.tc.names.oasis.AttributeType parse( java.io.File file, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (assertion._0._1.saml.tc.names.oasis.AttributeType)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, assertion._0._1.saml.tc.names.oasis.AttributeType.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static assertion._0._1.saml.tc.names.oasis.AttributeType parse( java.net.URL file )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Reads the URL's content before parsing, so retrieval errors appear as IOException.
            return (assertion._0._1.saml.tc.names.oasis.AttributeType)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, assertion._0._1.saml.tc.names.oasis.AttributeType.type, null );
        }
        public static assertion._0._1.saml.tc.names.oasis.AttributeType parse( java.net.URL file, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (assertion._0._1.saml.tc.names.oasis.AttributeType)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, assertion._0._1.saml.tc.names.oasis.AttributeType.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static assertion._0._1.saml.tc.names.oasis.AttributeType parse( java.io.InputStream file )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Parses bytes, with the XML parser deciding the character encoding from the content.
            return (assertion._0._1.saml.tc.names.oasis.AttributeType)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, assertion._0._1.saml.tc.names.oasis.AttributeType.type, null );
        }
        public static assertion._0._1.saml.tc.names.oasis.AttributeType parse( java.io.InputStream file, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (assertion._0._1.saml.tc.names.oasis.AttributeType)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, assertion._0._1.saml.tc.names.oasis.AttributeType.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static assertion._0._1.saml.tc.names.oasis.AttributeType parse( java.io.Reader file )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Parses characters already decoded by the reader, so its charset choice governs the
            // text.
            return (assertion._0._1.saml.tc.names.oasis.AttributeType)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, assertion._0._1.saml.tc.names.oasis.AttributeType.type, null );
        }
        public static assertion._0._1.saml.tc.names.oasis.AttributeType parse( java.io.Reader file, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (assertion._0._1.saml.tc.names.oasis.AttributeType)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, assertion._0._1.saml.tc.names.oasis.AttributeType.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static assertion._0._1.saml.tc.names.oasis.AttributeType parse( javax.xml.stream.XMLStreamReader file )
            throws org.apache.xmlbeans.XmlException
        {
            // Reads from a StAX event reader; no IOException is declared for this source.
            return (assertion._0._1.saml.tc.names.oasis.AttributeType)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, assertion._0._1.saml.tc.names.oasis.AttributeType.type, null );
        }
        public static assertion._0._1.saml.tc.names.oasis.AttributeType parse( javax.xml.stream.XMLStreamReader file, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
            return (assertion._0._1.saml.tc.names.oasis.AttributeType)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, assertion._0._1.saml.tc.names.oasis.AttributeType.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static assertion._0._1.saml.tc.names.oasis.AttributeType parse( org.w3c.dom.Node file )
            throws org.apache.xmlbeans.XmlException
        {
            // Takes an existing DOM node in place of serialized XML.
            return (assertion._0._1.saml.tc.names.oasis.AttributeType)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, assertion._0._1.saml.tc.names.oasis.AttributeType.type, null );
        }
        public static assertion._0._1.saml.tc.names.oasis.AttributeType parse( org.w3c.dom.Node file, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
            return (assertion._0._1.saml.tc.names.oasis.AttributeType)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, assertion._0._1.saml.tc.names.oasis.AttributeType.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static assertion._0._1.saml.tc.names.oasis.AttributeType parse( org.apache.xmlbeans.xml.stream.XMLInputStream file )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Uses the XMLBeans stream interface, adding XMLStreamException to the possible
            // failures.
            return (assertion._0._1.saml.tc.names.oasis.AttributeType)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, assertion._0._1.saml.tc.names.oasis.AttributeType.type, null );
        }
        public static assertion._0._1.saml.tc.names.oasis.AttributeType parse( org.apache.xmlbeans.xml.stream.XMLInputStream file, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (assertion._0._1.saml.tc.names.oasis.AttributeType)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, assertion._0._1.saml.tc.names.oasis.AttributeType.type, options );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Wraps the stream so events read through the result are checked against this type.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, assertion._0._1.saml.tc.names.oasis.AttributeType.type, null );
        }
        /**
         * Validating wrapper with forwarded options; null matches the single-argument overload.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, assertion._0._1.saml.tc.names.oasis.AttributeType.type, options );
        }

        /**
         * Factory has only static members, and the private constructor blocks instantiation.
         */
        private Factory() { } // No instance of this class allowed
    }
}
