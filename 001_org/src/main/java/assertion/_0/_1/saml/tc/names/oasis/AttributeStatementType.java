/*
 * Gives a typed Java view, through Apache XMLBeans, of the AttributeStatementType schema type,
 * which extends SubjectStatementAbstractType and carries a repeating sequence of Attribute
 * children typed as AttributeType. The type field is resolved once by begin$type from the compiled
 * type system on this interface's class loader, and each Factory method passes that field to the
 * context type loader to build or parse an instance. The array getters and setters,
 * insertNewAttribute, addNewAttribute and removeAttribute all address one ordered list of
 * Attribute children, so inserting or removing a child shifts the index of every later child.
 */
package assertion._0._1.saml.tc.names.oasis;

/**
 * An XML AttributeStatementType.
 *
 * This is a complex type.
 */
public interface AttributeStatementType extends assertion._0._1.saml.tc.names.oasis.SubjectStatementAbstractType {
    /**
     * Computed once when the interface is initialized; every Factory method and every instance
     * built through it depend on this value. If begin$type throws, the first access fails, and
     * later accesses fail with NoClassDefFoundError because the interface is left uninitialized.
     */
    org.apache.xmlbeans.SchemaType type = begin$type();

    /**
     * Resolves the compiled schema type of this type from the type system on the class loader.
     */
    static org.apache.xmlbeans.SchemaType begin$type() {
        // Exists only so the class loader that defined this interface can be reached for the
        // type-system load.
        java.lang.Class c;
        // The try covers just the class lookup; the type-system load on the last line is outside
        // it.
        try {
            // Resolves this interface by its own fully qualified name, so the string has to follow
            // any change to the package or interface name.
            c = java.lang.Class.forName("assertion._0._1.saml.tc.names.oasis.AttributeStatementType");
        } catch (java.lang.ClassNotFoundException e) {
            // Static initializers may not throw checked exceptions, so ClassNotFoundException
            // becomes NoClassDefFoundError; only the message is carried over.
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
        // Loads the named compiled type system through this interface's class loader and resolves
        // the handle for this type. Because resolveHandle yields a general schema component, the
        // cast narrows it to SchemaType. The type-system name is the same in each of these
        // interfaces, so all of them draw from one compiled schema.
        return (org.apache.xmlbeans.SchemaType)org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader( c.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3" ).resolveHandle( "attributestatementtypebe05type" );
    }

    /**
     * Gets array of all "Attribute" elements
     */
    assertion._0._1.saml.tc.names.oasis.AttributeType[] getAttributeArray();

    /**
     * Gets ith "Attribute" element
     */
    assertion._0._1.saml.tc.names.oasis.AttributeType getAttributeArray( int i );

    /**
     * Returns number of "Attribute" element
     */
    int sizeOfAttributeArray();

    /**
     * Sets array of all "Attribute" element
     */
    void setAttributeArray( assertion._0._1.saml.tc.names.oasis.AttributeType[] attributeArray );

    /**
     * Sets ith "Attribute" element
     */
    void setAttributeArray( int i, assertion._0._1.saml.tc.names.oasis.AttributeType attribute );

    /**
     * Inserts and returns a new empty value (as xml) as the ith "Attribute" element
     */
    assertion._0._1.saml.tc.names.oasis.AttributeType insertNewAttribute( int i );

    /**
     * Appends and returns a new empty value (as xml) as the last "Attribute" element
     */
    assertion._0._1.saml.tc.names.oasis.AttributeType addNewAttribute();

    /**
     * Removes the ith "Attribute" element
     */
    void removeAttribute( int i );

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        /**
         * Creates a fresh, empty instance whose Attribute list has size zero until children are
         * added.
         */
        public static assertion._0._1.saml.tc.names.oasis.AttributeStatementType newInstance() {
            // The explicit type field, not anything from the context loader, decides the type of
            // the new instance, which is why the cast fits.
            return (assertion._0._1.saml.tc.names.oasis.AttributeStatementType)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( assertion._0._1.saml.tc.names.oasis.AttributeStatementType.type, null );
        }

        /**
         * Passes caller options straight through; null matches the no-argument overload.
         */
        public static assertion._0._1.saml.tc.names.oasis.AttributeStatementType newInstance( org.apache.xmlbeans.XmlOptions options ) {
            return (assertion._0._1.saml.tc.names.oasis.AttributeStatementType)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( assertion._0._1.saml.tc.names.oasis.AttributeStatementType.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static assertion._0._1.saml.tc.names.oasis.AttributeStatementType parse( java.lang.String xmlAsString )
            throws org.apache.xmlbeans.XmlException
        {
            // Parses the full string as XML whose content is read as this type; syntax errors
            // become XmlException.
            return (assertion._0._1.saml.tc.names.oasis.AttributeStatementType)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, assertion._0._1.saml.tc.names.oasis.AttributeStatementType.type, null );
        }
        /**
         * Same parse, with options such as parser settings forwarded to the type loader.
         */
        public static assertion._0._1.saml.tc.names.oasis.AttributeStatementType parse( java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
            return (assertion._0._1.saml.tc.names.oasis.AttributeStatementType)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, assertion._0._1.saml.tc.names.oasis.AttributeStatementType.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static assertion._0._1.saml.tc.names.oasis.AttributeStatementType parse( java.io.File file )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Opens and reads the file itself; I/O failures surface as IOException separately from
            // XML errors.
            return (assertion._0._1.saml.tc.names.oasis.AttributeStatementType)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, assertion._0._1.saml.tc.names.oasis.AttributeStatementType.type, null );
        }
        /**
         * File parse with options forwarded unchanged; null yields defaults.
         */
        public static assertion._0._1.saml.tc.names.oasis.AttributeStatementType parse( java.io.File file, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (assertion._0._1.saml.tc.names.oasis.AttributeStatementType)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, assertion._0._1.saml.tc.names.oasis.AttributeStatementType.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static assertion._0._1.saml.tc.names.oasis.AttributeStatementType parse( java.net.URL file )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Retrieves the URL's content first, so failures may come from the connection as well
            // as from the XML.
            return (assertion._0._1.saml.tc.names.oasis.AttributeStatementType)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, assertion._0._1.saml.tc.names.oasis.AttributeStatementType.type, null );
        }
        public static assertion._0._1.saml.tc.names.oasis.AttributeStatementType parse( java.net.URL file, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (assertion._0._1.saml.tc.names.oasis.AttributeStatementType)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, assertion._0._1.saml.tc.names.oasis.AttributeStatementType.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static assertion._0._1.saml.tc.names.oasis.AttributeStatementType parse( java.io.InputStream file )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Hands raw bytes to the parser, which determines the encoding from the XML content.
            return (assertion._0._1.saml.tc.names.oasis.AttributeStatementType)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, assertion._0._1.saml.tc.names.oasis.AttributeStatementType.type, null );
        }
        public static assertion._0._1.saml.tc.names.oasis.AttributeStatementType parse( java.io.InputStream file, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (assertion._0._1.saml.tc.names.oasis.AttributeStatementType)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, assertion._0._1.saml.tc.names.oasis.AttributeStatementType.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static assertion._0._1.saml.tc.names.oasis.AttributeStatementType parse( java.io.Reader file )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Works on already decoded characters; the reader's own charset choice decides how
            // bytes were turned into text.
            return (assertion._0._1.saml.tc.names.oasis.AttributeStatementType)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, assertion._0._1.saml.tc.names.oasis.AttributeStatementType.type, null );
        }
        public static assertion._0._1.saml.tc.names.oasis.AttributeStatementType parse( java.io.Reader file, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (assertion._0._1.saml.tc.names.oasis.AttributeStatementType)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, assertion._0._1.saml.tc.names.oasis.AttributeStatementType.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static assertion._0._1.saml.tc.names.oasis.AttributeStatementType parse( javax.xml.stream.XMLStreamReader file )
            throws org.apache.xmlbeans.XmlException
        {
            // Consumes events from a StAX reader; this source declares only XmlException.
            return (assertion._0._1.saml.tc.names.oasis.AttributeStatementType)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, assertion._0._1.saml.tc.names.oasis.AttributeStatementType.type, null );
        }
        public static assertion._0._1.saml.tc.names.oasis.AttributeStatementType parse( javax.xml.stream.XMLStreamReader file, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
            return (assertion._0._1.saml.tc.names.oasis.AttributeStatementType)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, assertion._0._1.saml.tc.names.oasis.AttributeStatementType.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static assertion._0._1.saml.tc.names.oasis.AttributeStatementType parse( org.w3c.dom.Node file )
            throws org.apache.xmlbeans.XmlException
        {
            // Builds the instance from a DOM node instead of serialized text.
            return (assertion._0._1.saml.tc.names.oasis.AttributeStatementType)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, assertion._0._1.saml.tc.names.oasis.AttributeStatementType.type, null );
        }
        public static assertion._0._1.saml.tc.names.oasis.AttributeStatementType parse( org.w3c.dom.Node file, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
            return (assertion._0._1.saml.tc.names.oasis.AttributeStatementType)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, assertion._0._1.saml.tc.names.oasis.AttributeStatementType.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static assertion._0._1.saml.tc.names.oasis.AttributeStatementType parse( org.apache.xmlbeans.xml.stream.XMLInputStream file )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Accepts the XMLBeans XMLInputStream interface, which can also throw
            // XMLStreamException.
            return (assertion._0._1.saml.tc.names.oasis.AttributeStatementType)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, assertion._0._1.saml.tc.names.oasis.AttributeStatementType.type, null );
        }
        public static assertion._0._1.saml.tc.names.oasis.AttributeStatementType parse( org.apache.xmlbeans.xml.stream.XMLInputStream file, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (assertion._0._1.saml.tc.names.oasis.AttributeStatementType)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, assertion._0._1.saml.tc.names.oasis.AttributeStatementType.type, options );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Wraps the stream so the events read through the wrapper are checked against this
            // type.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, assertion._0._1.saml.tc.names.oasis.AttributeStatementType.type, null );
        }
        /**
         * Same validating wrapper, with options forwarded; null behaves like the overload above.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, assertion._0._1.saml.tc.names.oasis.AttributeStatementType.type, options );
        }

        /**
         * All Factory members are static; the private constructor prevents instances.
         */
        private Factory() { } // No instance of this class allowed
    }
}
