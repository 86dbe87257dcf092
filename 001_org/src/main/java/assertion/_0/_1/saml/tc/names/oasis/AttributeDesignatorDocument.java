/*
 * Wraps an XML document whose root is a single AttributeDesignator element and gives typed access
 * to that element, along with static ways to create or read such documents. The type constant is
 * resolved once, when the interface is first initialised, and every public Factory method hands
 * that constant to the thread's context type loader. Factory calls therefore depend on that
 * resolution succeeding. A caller either parses input into a document, or creates an empty one and
 * fills it through addNewAttributeDesignator or setAttributeDesignator. The element's own content
 * is modelled by AttributeDesignatorType.
 */
package assertion._0._1.saml.tc.names.oasis;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * A document containing one AttributeDesignator element.
 *
 * This is a complex type.
 */
public interface AttributeDesignatorDocument extends XmlObject
{
    /**
     * Finds this document type by its handle inside the named type system. The lookup goes through
     * the class loader that loaded this interface, so the compiled schema resources must be
     * visible to that loader, or initialising the interface fails before any Factory method can
     * run.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(
            AttributeDesignatorDocument.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").
            resolveHandle("attributedesignator2606doctype");
    
    /**
     * Gets the "AttributeDesignator" element
     */
    AttributeDesignatorType getAttributeDesignator();
    
    /**
     * Sets the "AttributeDesignator" element
     */
    void setAttributeDesignator(AttributeDesignatorType attributeDesignator);
    
    /**
     * Appends and returns a new empty "AttributeDesignator" element
     */
    AttributeDesignatorType addNewAttributeDesignator();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty document of this type with default options. Nothing in it refers to the
         * AttributeDesignator element yet; the caller adds or sets one afterwards.
         */
        public static assertion._0._1.saml.tc.names.oasis.AttributeDesignatorDocument newInstance() {
          // The cast matches because the loader builds the instance from this interface's own type
          // constant rather than from anything in the input.
          return (assertion._0._1.saml.tc.names.oasis.AttributeDesignatorDocument) XmlBeans.getContextTypeLoader().newInstance( assertion._0._1.saml.tc.names.oasis.AttributeDesignatorDocument.type, null );
        }
        
        /**
         * Passing null here gives exactly the no-argument form, because that form forwards null as
         * its options.
         */
        public static assertion._0._1.saml.tc.names.oasis.AttributeDesignatorDocument newInstance( XmlOptions options ) {
          return (assertion._0._1.saml.tc.names.oasis.AttributeDesignatorDocument) XmlBeans.getContextTypeLoader().newInstance( assertion._0._1.saml.tc.names.oasis.AttributeDesignatorDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static assertion._0._1.saml.tc.names.oasis.AttributeDesignatorDocument parse( java.lang.String xmlAsString ) throws XmlException {
          // Parses the whole string as one document of this type. The options argument is null, so
          // the loader's defaults apply.
          return (assertion._0._1.saml.tc.names.oasis.AttributeDesignatorDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, assertion._0._1.saml.tc.names.oasis.AttributeDesignatorDocument.type, null );
        }
        
        /**
         * Passing null options makes this identical to the one-argument string form above.
         */
        public static assertion._0._1.saml.tc.names.oasis.AttributeDesignatorDocument parse( java.lang.String xmlAsString, XmlOptions options ) throws XmlException {
          return (assertion._0._1.saml.tc.names.oasis.AttributeDesignatorDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, assertion._0._1.saml.tc.names.oasis.AttributeDesignatorDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static assertion._0._1.saml.tc.names.oasis.AttributeDesignatorDocument parse( java.io.File file ) throws XmlException, IOException {
          // Reads the file and parses it. A read failure comes back as IOException; malformed XML,
          // or a root the loader rejects for this document type, comes back as XmlException.
          return (assertion._0._1.saml.tc.names.oasis.AttributeDesignatorDocument) XmlBeans.getContextTypeLoader().parse( file, assertion._0._1.saml.tc.names.oasis.AttributeDesignatorDocument.type, null );
        }
        
        public static assertion._0._1.saml.tc.names.oasis.AttributeDesignatorDocument parse( java.io.File file, XmlOptions options ) throws XmlException, IOException {
          return (assertion._0._1.saml.tc.names.oasis.AttributeDesignatorDocument) XmlBeans.getContextTypeLoader().parse( file, assertion._0._1.saml.tc.names.oasis.AttributeDesignatorDocument.type, options );
        }
        
        /**
         * Opens the URL and parses what it returns. The same split between IOException and
         * XmlException applies as for the file form.
         */
        public static assertion._0._1.saml.tc.names.oasis.AttributeDesignatorDocument parse( java.net.URL u ) throws XmlException, IOException {
          return (assertion._0._1.saml.tc.names.oasis.AttributeDesignatorDocument) XmlBeans.getContextTypeLoader().parse( u, assertion._0._1.saml.tc.names.oasis.AttributeDesignatorDocument.type, null );
        }
        
        public static assertion._0._1.saml.tc.names.oasis.AttributeDesignatorDocument parse( java.net.URL u, XmlOptions options ) throws XmlException, IOException {
          return (assertion._0._1.saml.tc.names.oasis.AttributeDesignatorDocument) XmlBeans.getContextTypeLoader().parse( u, assertion._0._1.saml.tc.names.oasis.AttributeDesignatorDocument.type, options );
        }
        
        /**
         * Takes the input as bytes, unlike the Reader form below, which receives characters that
         * are already decoded.
         */
        public static assertion._0._1.saml.tc.names.oasis.AttributeDesignatorDocument parse( java.io.InputStream is ) throws XmlException, IOException {
          return (assertion._0._1.saml.tc.names.oasis.AttributeDesignatorDocument) XmlBeans.getContextTypeLoader().parse( is, assertion._0._1.saml.tc.names.oasis.AttributeDesignatorDocument.type, null );
        }
        
        public static assertion._0._1.saml.tc.names.oasis.AttributeDesignatorDocument parse( java.io.InputStream is, XmlOptions options ) throws XmlException, IOException {
          return (assertion._0._1.saml.tc.names.oasis.AttributeDesignatorDocument) XmlBeans.getContextTypeLoader().parse( is, assertion._0._1.saml.tc.names.oasis.AttributeDesignatorDocument.type, options );
        }
        
        /**
         * Takes already-decoded characters, so any encoding named in the XML declaration has no
         * say over how the text was decoded.
         */
        public static assertion._0._1.saml.tc.names.oasis.AttributeDesignatorDocument parse( java.io.Reader r ) throws XmlException, IOException {
          return (assertion._0._1.saml.tc.names.oasis.AttributeDesignatorDocument) XmlBeans.getContextTypeLoader().parse( r, assertion._0._1.saml.tc.names.oasis.AttributeDesignatorDocument.type, null );
        }
        
        public static assertion._0._1.saml.tc.names.oasis.AttributeDesignatorDocument parse( java.io.Reader r, XmlOptions options ) throws XmlException, IOException {
          return (assertion._0._1.saml.tc.names.oasis.AttributeDesignatorDocument) XmlBeans.getContextTypeLoader().parse( r, assertion._0._1.saml.tc.names.oasis.AttributeDesignatorDocument.type, options );
        }
        
        /**
         * Parses from a StAX reader. This form declares no IOException, so a checked read failure
         * from the StAX source can only reach the caller wrapped as XmlException.
         */
        public static assertion._0._1.saml.tc.names.oasis.AttributeDesignatorDocument parse( javax.xml.stream.XMLStreamReader sr ) throws XmlException {
          return (assertion._0._1.saml.tc.names.oasis.AttributeDesignatorDocument) XmlBeans.getContextTypeLoader().parse( sr, assertion._0._1.saml.tc.names.oasis.AttributeDesignatorDocument.type, null );
        }
        
        public static assertion._0._1.saml.tc.names.oasis.AttributeDesignatorDocument parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options ) throws XmlException {
          return (assertion._0._1.saml.tc.names.oasis.AttributeDesignatorDocument) XmlBeans.getContextTypeLoader().parse( sr, assertion._0._1.saml.tc.names.oasis.AttributeDesignatorDocument.type, options );
        }
        
        /**
         * Builds the typed document from an existing DOM node instead of raw text, so no character
         * decoding takes place here.
         */
        public static assertion._0._1.saml.tc.names.oasis.AttributeDesignatorDocument parse( org.w3c.dom.Node node ) throws XmlException {
          return (assertion._0._1.saml.tc.names.oasis.AttributeDesignatorDocument) XmlBeans.getContextTypeLoader().parse( node, assertion._0._1.saml.tc.names.oasis.AttributeDesignatorDocument.type, null );
        }
        
        public static assertion._0._1.saml.tc.names.oasis.AttributeDesignatorDocument parse( org.w3c.dom.Node node, XmlOptions options ) throws XmlException {
          return (assertion._0._1.saml.tc.names.oasis.AttributeDesignatorDocument) XmlBeans.getContextTypeLoader().parse( node, assertion._0._1.saml.tc.names.oasis.AttributeDesignatorDocument.type, options );
        }
        
        /**
         * Parses from the XMLBeans event stream. Besides XmlException, this form also lets the
         * stream's own XMLStreamException through to the caller.
         */
        public static assertion._0._1.saml.tc.names.oasis.AttributeDesignatorDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (assertion._0._1.saml.tc.names.oasis.AttributeDesignatorDocument) XmlBeans.getContextTypeLoader().parse( xis, assertion._0._1.saml.tc.names.oasis.AttributeDesignatorDocument.type, null );
        }
        
        public static assertion._0._1.saml.tc.names.oasis.AttributeDesignatorDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (assertion._0._1.saml.tc.names.oasis.AttributeDesignatorDocument) XmlBeans.getContextTypeLoader().parse( xis, assertion._0._1.saml.tc.names.oasis.AttributeDesignatorDocument.type, options );
        }
        
        /**
         * Wraps the given stream so that the events read through it are checked against this
         * document type. Unlike parse, it returns a stream rather than a typed object.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, assertion._0._1.saml.tc.names.oasis.AttributeDesignatorDocument.type, null );
        }
        
        /**
         * Passing null options makes this the same as the one-argument wrapper above.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, assertion._0._1.saml.tc.names.oasis.AttributeDesignatorDocument.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
