/*
 * Gives typed access to the content of the AttributeDesignator element: the AttributeName
 * attribute as a plain string and the AttributeNamespace attribute as a URI. Each attribute can be
 * read and written either as a Java String or, through the x-prefixed methods, as an XML value
 * object. The type constant is resolved from the same named type system as
 * AttributeDesignatorDocument, but under its own handle, and every public Factory method passes it
 * to the context type loader. AttributeDesignatorDocument hands out and accepts instances of this
 * type for its single element, so the document wraps this type rather than the other way round.
 */
package assertion._0._1.saml.tc.names.oasis;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML AttributeDesignatorType.
 *
 * This is a complex type.
 */
public interface AttributeDesignatorType extends XmlObject
{
    /**
     * Uses the type's own handle, not the document handle. The two constants describe different
     * schema components, and mixing them up would make the loader build a kind of object that the
     * casts below do not expect.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(
            AttributeDesignatorType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").
            resolveHandle("attributedesignatortype9670type");
    
    /**
     * Gets the "AttributeName" attribute
     */
    java.lang.String getAttributeName();
    
    /**
     * Gets (as xml) the "AttributeName" attribute
     */
    org.apache.xmlbeans.XmlString xgetAttributeName();
    
    /**
     * Sets the "AttributeName" attribute
     */
    void setAttributeName(java.lang.String attributeName);
    
    /**
     * Sets (as xml) the "AttributeName" attribute
     */
    void xsetAttributeName(org.apache.xmlbeans.XmlString attributeName);
    
    /**
     * Gets the "AttributeNamespace" attribute
     */
    java.lang.String getAttributeNamespace();
    
    /**
     * Gets (as xml) the "AttributeNamespace" attribute
     */
    org.apache.xmlbeans.XmlAnyURI xgetAttributeNamespace();
    
    /**
     * Sets the "AttributeNamespace" attribute
     */
    void setAttributeNamespace(java.lang.String attributeNamespace);
    
    /**
     * Sets (as xml) the "AttributeNamespace" attribute
     */
    void xsetAttributeNamespace(org.apache.xmlbeans.XmlAnyURI attributeNamespace);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates a free-standing instance with default options that is not wrapped in an
         * AttributeDesignator root element. To get a document rooted in that element, use
         * AttributeDesignatorDocument's factory and its addNewAttributeDesignator.
         */
        public static assertion._0._1.saml.tc.names.oasis.AttributeDesignatorType newInstance() {
          // The cast matches because the instance is built from this interface's own type
          // constant.
          return (assertion._0._1.saml.tc.names.oasis.AttributeDesignatorType) XmlBeans.getContextTypeLoader().newInstance( assertion._0._1.saml.tc.names.oasis.AttributeDesignatorType.type, null );
        }
        
        /**
         * Passing null gives exactly the no-argument form, which forwards null itself.
         */
        public static assertion._0._1.saml.tc.names.oasis.AttributeDesignatorType newInstance( XmlOptions options ) {
          return (assertion._0._1.saml.tc.names.oasis.AttributeDesignatorType) XmlBeans.getContextTypeLoader().newInstance( assertion._0._1.saml.tc.names.oasis.AttributeDesignatorType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static assertion._0._1.saml.tc.names.oasis.AttributeDesignatorType parse( java.lang.String xmlAsString ) throws XmlException {
          // Reads the root element's content as this type. Use AttributeDesignatorDocument's parse
          // when the input must be checked as a whole document rather than handled as a fragment.
          return (assertion._0._1.saml.tc.names.oasis.AttributeDesignatorType) XmlBeans.getContextTypeLoader().parse( xmlAsString, assertion._0._1.saml.tc.names.oasis.AttributeDesignatorType.type, null );
        }
        
        public static assertion._0._1.saml.tc.names.oasis.AttributeDesignatorType parse( java.lang.String xmlAsString, XmlOptions options ) throws XmlException {
          // With null options this matches the one-argument string form.
          return (assertion._0._1.saml.tc.names.oasis.AttributeDesignatorType) XmlBeans.getContextTypeLoader().parse( xmlAsString, assertion._0._1.saml.tc.names.oasis.AttributeDesignatorType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static assertion._0._1.saml.tc.names.oasis.AttributeDesignatorType parse( java.io.File file ) throws XmlException, IOException {
          // A read failure surfaces as IOException, while malformed XML surfaces as XmlException,
          // so callers can tell a missing file from bad content.
          return (assertion._0._1.saml.tc.names.oasis.AttributeDesignatorType) XmlBeans.getContextTypeLoader().parse( file, assertion._0._1.saml.tc.names.oasis.AttributeDesignatorType.type, null );
        }
        
        public static assertion._0._1.saml.tc.names.oasis.AttributeDesignatorType parse( java.io.File file, XmlOptions options ) throws XmlException, IOException {
          return (assertion._0._1.saml.tc.names.oasis.AttributeDesignatorType) XmlBeans.getContextTypeLoader().parse( file, assertion._0._1.saml.tc.names.oasis.AttributeDesignatorType.type, options );
        }
        
        /**
         * Opens the URL and parses the returned content under the same exception split as the file
         * form.
         */
        public static assertion._0._1.saml.tc.names.oasis.AttributeDesignatorType parse( java.net.URL u ) throws XmlException, IOException {
          return (assertion._0._1.saml.tc.names.oasis.AttributeDesignatorType) XmlBeans.getContextTypeLoader().parse( u, assertion._0._1.saml.tc.names.oasis.AttributeDesignatorType.type, null );
        }
        
        public static assertion._0._1.saml.tc.names.oasis.AttributeDesignatorType parse( java.net.URL u, XmlOptions options ) throws XmlException, IOException {
          return (assertion._0._1.saml.tc.names.oasis.AttributeDesignatorType) XmlBeans.getContextTypeLoader().parse( u, assertion._0._1.saml.tc.names.oasis.AttributeDesignatorType.type, options );
        }
        
        /**
         * Takes raw bytes. Choose the Reader form instead when the text has already been decoded
         * into characters.
         */
        public static assertion._0._1.saml.tc.names.oasis.AttributeDesignatorType parse( java.io.InputStream is ) throws XmlException, IOException {
          return (assertion._0._1.saml.tc.names.oasis.AttributeDesignatorType) XmlBeans.getContextTypeLoader().parse( is, assertion._0._1.saml.tc.names.oasis.AttributeDesignatorType.type, null );
        }
        
        public static assertion._0._1.saml.tc.names.oasis.AttributeDesignatorType parse( java.io.InputStream is, XmlOptions options ) throws XmlException, IOException {
          return (assertion._0._1.saml.tc.names.oasis.AttributeDesignatorType) XmlBeans.getContextTypeLoader().parse( is, assertion._0._1.saml.tc.names.oasis.AttributeDesignatorType.type, options );
        }
        
        /**
         * Takes characters that are already decoded, so the byte encoding was settled before this
         * call.
         */
        public static assertion._0._1.saml.tc.names.oasis.AttributeDesignatorType parse( java.io.Reader r ) throws XmlException, IOException {
          return (assertion._0._1.saml.tc.names.oasis.AttributeDesignatorType) XmlBeans.getContextTypeLoader().parse( r, assertion._0._1.saml.tc.names.oasis.AttributeDesignatorType.type, null );
        }
        
        public static assertion._0._1.saml.tc.names.oasis.AttributeDesignatorType parse( java.io.Reader r, XmlOptions options ) throws XmlException, IOException {
          return (assertion._0._1.saml.tc.names.oasis.AttributeDesignatorType) XmlBeans.getContextTypeLoader().parse( r, assertion._0._1.saml.tc.names.oasis.AttributeDesignatorType.type, options );
        }
        
        /**
         * Declares only XmlException, so a checked failure from the StAX source can only reach the
         * caller wrapped in it.
         */
        public static assertion._0._1.saml.tc.names.oasis.AttributeDesignatorType parse( javax.xml.stream.XMLStreamReader sr ) throws XmlException {
          return (assertion._0._1.saml.tc.names.oasis.AttributeDesignatorType) XmlBeans.getContextTypeLoader().parse( sr, assertion._0._1.saml.tc.names.oasis.AttributeDesignatorType.type, null );
        }
        
        public static assertion._0._1.saml.tc.names.oasis.AttributeDesignatorType parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options ) throws XmlException {
          return (assertion._0._1.saml.tc.names.oasis.AttributeDesignatorType) XmlBeans.getContextTypeLoader().parse( sr, assertion._0._1.saml.tc.names.oasis.AttributeDesignatorType.type, options );
        }
        
        /**
         * Builds the typed view from an existing DOM node, so no text is decoded here.
         */
        public static assertion._0._1.saml.tc.names.oasis.AttributeDesignatorType parse( org.w3c.dom.Node node ) throws XmlException {
          return (assertion._0._1.saml.tc.names.oasis.AttributeDesignatorType) XmlBeans.getContextTypeLoader().parse( node, assertion._0._1.saml.tc.names.oasis.AttributeDesignatorType.type, null );
        }
        
        public static assertion._0._1.saml.tc.names.oasis.AttributeDesignatorType parse( org.w3c.dom.Node node, XmlOptions options ) throws XmlException {
          return (assertion._0._1.saml.tc.names.oasis.AttributeDesignatorType) XmlBeans.getContextTypeLoader().parse( node, assertion._0._1.saml.tc.names.oasis.AttributeDesignatorType.type, options );
        }
        
        /**
         * Besides XmlException, this form also lets the stream's XMLStreamException through to the
         * caller.
         */
        public static assertion._0._1.saml.tc.names.oasis.AttributeDesignatorType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (assertion._0._1.saml.tc.names.oasis.AttributeDesignatorType) XmlBeans.getContextTypeLoader().parse( xis, assertion._0._1.saml.tc.names.oasis.AttributeDesignatorType.type, null );
        }
        
        public static assertion._0._1.saml.tc.names.oasis.AttributeDesignatorType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (assertion._0._1.saml.tc.names.oasis.AttributeDesignatorType) XmlBeans.getContextTypeLoader().parse( xis, assertion._0._1.saml.tc.names.oasis.AttributeDesignatorType.type, options );
        }
        
        /**
         * Returns a wrapped stream whose events are checked against this type as they are read; no
         * typed object is produced.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, assertion._0._1.saml.tc.names.oasis.AttributeDesignatorType.type, null );
        }
        
        /**
         * Passing null options makes this the same as the one-argument wrapper above.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, assertion._0._1.saml.tc.names.oasis.AttributeDesignatorType.type, options );
        }
        
        /**
         * With the class final and this constructor private, Factory can neither be instantiated
         * nor extended, so its static methods are the only way in.
         */
        private Factory() { } // No instance of this class allowed
    }
}
