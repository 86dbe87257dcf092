/*
 * Models the Property element in two layers: the outer document type wraps exactly one Property
 * element as its root, and the nested Property interface is that element's content. Property
 * carries an Identifier held as an anyURI, with no isSet or unset methods, so it is treated as
 * always present. That Identifier can be read or written as a plain String, or through the
 * x-prefixed methods as the XML-typed value. Property also carries an optional Value of AnyType,
 * which can be tested with isSetValue, created empty with addNewValue, replaced with setValue and
 * removed with unsetValue. PropertiesType holds lists of these Property objects. The usual path is
 * to create or parse a document, then reach the element through getProperty or addNewProperty.
 * Each layer has its own type field and Factory.
 */
package schema.core._0._1.dss.tc.names.oasis;

import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlAnyURI;

/**
 * A document containing one Property(@urn:oasis:names:tc:dss:1.0:core:schema) element.
 *
 * This is a complex type.
 */
public interface PropertyDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Comes from the same named type system as PropertiesType but uses the handle for the document
     * wrapper, not the element content. Handing it to the loader makes parsing expect a whole
     * document whose root is the Property element.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(PropertyDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("property0cd0doctype");
    
    /**
     * Gets the "Property" element
     */
    PropertyDocument.Property getProperty();
    
    /**
     * Sets the "Property" element
     */
    void setProperty(PropertyDocument.Property property);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Property" element
     */
    PropertyDocument.Property addNewProperty();
    
    /**
     * An XML Property(@urn:oasis:names:tc:dss:1.0:core:schema).
     *
     * This is a complex type.
     */
    public interface Property extends org.apache.xmlbeans.XmlObject
    {
        /**
         * Handle for the content of the Property element itself. Its Factory uses it, so Property
         * instances made there are free-standing element content that is not wrapped in a
         * PropertyDocument.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Property.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("property9921elemtype");
        
        /**
         * Gets the "Identifier" element
         */
        String getIdentifier();
        
        /**
         * Gets (as xml) the "Identifier" element
         */
        XmlAnyURI xgetIdentifier();
        
        /**
         * Sets the "Identifier" element
         */
        void setIdentifier(String identifier);
        
        /**
         * Sets (as xml) the "Identifier" element
         */
        void xsetIdentifier(XmlAnyURI identifier);
        
        /**
         * Gets the "Value" element
         */
        AnyType getValue();
        
        /**
         * True if has "Value" element
         */
        boolean isSetValue();
        
        /**
         * Sets the "Value" element
         */
        void setValue(AnyType value);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "Value" element
         */
        AnyType addNewValue();
        
        /**
         * Unsets the "Value" element
         */
        void unsetValue();
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Creates empty Property content with nothing set yet. isSetValue() reports false
             * until setValue or addNewValue runs, and setIdentifier should be called before the
             * content is used, since the Identifier has no isSet test to guard a read.
             */
            public static schema.core._0._1.dss.tc.names.oasis.PropertyDocument.Property newInstance() {
              // The cast is sound because the loader was asked for the element content type
              // declared just above, not the document type.
              return (schema.core._0._1.dss.tc.names.oasis.PropertyDocument.Property) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( schema.core._0._1.dss.tc.names.oasis.PropertyDocument.Property.type, null );
            }
            
            /**
             * Same as the no-argument form, with options shaping the new instance. Null gives the
             * defaults.
             */
            public static schema.core._0._1.dss.tc.names.oasis.PropertyDocument.Property newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (schema.core._0._1.dss.tc.names.oasis.PropertyDocument.Property) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( schema.core._0._1.dss.tc.names.oasis.PropertyDocument.Property.type, options );
            }
            
            /**
             * This Factory offers creation only and no parse methods. To read a Property from XML,
             * parse a PropertyDocument and call getProperty, or parse a PropertiesType and index
             * into its array.
             */
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty document with no root element yet. Call addNewProperty to create the
         * Property root, because getProperty has nothing to return before that.
         */
        public static schema.core._0._1.dss.tc.names.oasis.PropertyDocument newInstance() {
          return (schema.core._0._1.dss.tc.names.oasis.PropertyDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( schema.core._0._1.dss.tc.names.oasis.PropertyDocument.type, null );
        }
        
        /**
         * Options variant of creating an empty document. Null behaves like newInstance().
         */
        public static schema.core._0._1.dss.tc.names.oasis.PropertyDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (schema.core._0._1.dss.tc.names.oasis.PropertyDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( schema.core._0._1.dss.tc.names.oasis.PropertyDocument.type, options );
        }
        
        /**
         * Parses a whole XML document from a string. The root must be the Property element for
         * getProperty on the result to reach it, and text that cannot be parsed raises
         * XmlException.
         */
        public static schema.core._0._1.dss.tc.names.oasis.PropertyDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          return (schema.core._0._1.dss.tc.names.oasis.PropertyDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, schema.core._0._1.dss.tc.names.oasis.PropertyDocument.type, null );
        }
        
        /**
         * The options tune loading, for example dropping comments or whitespace. With null this is
         * identical to parse(String).
         */
        public static schema.core._0._1.dss.tc.names.oasis.PropertyDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (schema.core._0._1.dss.tc.names.oasis.PropertyDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, schema.core._0._1.dss.tc.names.oasis.PropertyDocument.type, options );
        }
        
        /**
         * Reads the document from a file. IOException covers failure to read the file, and
         * XmlException covers bad content.
         */
        public static schema.core._0._1.dss.tc.names.oasis.PropertyDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (schema.core._0._1.dss.tc.names.oasis.PropertyDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, schema.core._0._1.dss.tc.names.oasis.PropertyDocument.type, null );
        }
        
        public static schema.core._0._1.dss.tc.names.oasis.PropertyDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (schema.core._0._1.dss.tc.names.oasis.PropertyDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, schema.core._0._1.dss.tc.names.oasis.PropertyDocument.type, options );
        }
        
        /**
         * Opens and reads the URL first, so this call can block on or fail from remote access
         * before parsing starts.
         */
        public static schema.core._0._1.dss.tc.names.oasis.PropertyDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (schema.core._0._1.dss.tc.names.oasis.PropertyDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, schema.core._0._1.dss.tc.names.oasis.PropertyDocument.type, null );
        }
        
        public static schema.core._0._1.dss.tc.names.oasis.PropertyDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (schema.core._0._1.dss.tc.names.oasis.PropertyDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, schema.core._0._1.dss.tc.names.oasis.PropertyDocument.type, options );
        }
        
        /**
         * Takes bytes, so the document's own declaration or byte-order mark decides how they are
         * decoded into characters.
         */
        public static schema.core._0._1.dss.tc.names.oasis.PropertyDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (schema.core._0._1.dss.tc.names.oasis.PropertyDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, schema.core._0._1.dss.tc.names.oasis.PropertyDocument.type, null );
        }
        
        public static schema.core._0._1.dss.tc.names.oasis.PropertyDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (schema.core._0._1.dss.tc.names.oasis.PropertyDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, schema.core._0._1.dss.tc.names.oasis.PropertyDocument.type, options );
        }
        
        /**
         * Takes characters already decoded by the Reader, so any encoding in the XML declaration
         * is not used.
         */
        public static schema.core._0._1.dss.tc.names.oasis.PropertyDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (schema.core._0._1.dss.tc.names.oasis.PropertyDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, schema.core._0._1.dss.tc.names.oasis.PropertyDocument.type, null );
        }
        
        public static schema.core._0._1.dss.tc.names.oasis.PropertyDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (schema.core._0._1.dss.tc.names.oasis.PropertyDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, schema.core._0._1.dss.tc.names.oasis.PropertyDocument.type, options );
        }
        
        /**
         * Builds the document from StAX events pulled from the reader. Only XmlException is
         * declared.
         */
        public static schema.core._0._1.dss.tc.names.oasis.PropertyDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (schema.core._0._1.dss.tc.names.oasis.PropertyDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, schema.core._0._1.dss.tc.names.oasis.PropertyDocument.type, null );
        }
        
        public static schema.core._0._1.dss.tc.names.oasis.PropertyDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (schema.core._0._1.dss.tc.names.oasis.PropertyDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, schema.core._0._1.dss.tc.names.oasis.PropertyDocument.type, options );
        }
        
        /**
         * Builds the document from a DOM node already in memory, so no text has to be serialised
         * and parsed again.
         */
        public static schema.core._0._1.dss.tc.names.oasis.PropertyDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (schema.core._0._1.dss.tc.names.oasis.PropertyDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, schema.core._0._1.dss.tc.names.oasis.PropertyDocument.type, null );
        }
        
        public static schema.core._0._1.dss.tc.names.oasis.PropertyDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (schema.core._0._1.dss.tc.names.oasis.PropertyDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, schema.core._0._1.dss.tc.names.oasis.PropertyDocument.type, options );
        }
        
        /**
         * Parses from an XmlBeans XMLInputStream. Stream faults surface as XMLStreamException,
         * separate from XmlException for content errors.
         */
        public static schema.core._0._1.dss.tc.names.oasis.PropertyDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (schema.core._0._1.dss.tc.names.oasis.PropertyDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, schema.core._0._1.dss.tc.names.oasis.PropertyDocument.type, null );
        }
        
        public static schema.core._0._1.dss.tc.names.oasis.PropertyDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (schema.core._0._1.dss.tc.names.oasis.PropertyDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, schema.core._0._1.dss.tc.names.oasis.PropertyDocument.type, options );
        }
        
        /**
         * Returns a wrapped stream instead of a document. Events read through it are checked
         * against the document type as they flow, so validation happens while the caller reads.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, schema.core._0._1.dss.tc.names.oasis.PropertyDocument.type, null );
        }
        
        /**
         * Options variant of the validating wrapper. Null matches the one-argument form.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, schema.core._0._1.dss.tc.names.oasis.PropertyDocument.type, options );
        }
        
        /**
         * Declaring the class final as well keeps this holder of static methods from being
         * extended.
         */
        private Factory() { } // No instance of this class allowed
    }
}
