/*
 * Maps an XML document whose root is a Scheme element, and the Scheme element itself, onto typed
 * Java objects through Apache XmlBeans. Each interface holds a static type constant resolved from
 * one named schema type system. Each Factory method passes that constant to the thread's context
 * type loader, which creates or parses the instance. A caller usually parses or creates a
 * SchemeDocument, then reads or fills its single Scheme child with getScheme, setScheme or
 * addNewScheme; that child holds one SchemeName of an international names type. Only the outer
 * factory parses input, while the nested one just creates empty Scheme elements.
 */
package xss.profiles._0._1.dss.tc.names.oasis;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * A document containing one Scheme element.
 *
 * This is a complex type.
 */
public interface SchemeDocument extends XmlObject
{
    /**
     * Resolved once, when the interface is first initialized, from the type system of that name
     * visible to this interface's class loader. Every method in the outer Factory passes this
     * value on, so all of them depend on that type system being packaged alongside these
     * interfaces.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(SchemeDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("schemeb6c4doctype");
    
    /**
     * Gets the "Scheme" element
     */
    xss.profiles._0._1.dss.tc.names.oasis.SchemeDocument.Scheme getScheme();
    
    /**
     * Sets the "Scheme" element
     */
    void setScheme(xss.profiles._0._1.dss.tc.names.oasis.SchemeDocument.Scheme scheme);
    
    /**
     * Appends and returns a new empty "Scheme" element
     */
    xss.profiles._0._1.dss.tc.names.oasis.SchemeDocument.Scheme addNewScheme();
    
    /**
     * An XML Scheme element.
     *
     * This is a complex type.
     */
    public interface Scheme extends XmlObject
    {
        /**
         * Schema type of the Scheme element's content. It comes from the same type system as the
         * document type but under its own handle, so a Scheme can exist as an object without a
         * surrounding document.
         */
        public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(Scheme.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("scheme5083elemtype");
        
        /**
         * Gets the "SchemeName" element
         */
        org.solsavan.uri._02231.v1_0bis_2005_04.InternationalNamesType getSchemeName();
        
        /**
         * Sets the "SchemeName" element
         */
        void setSchemeName(org.solsavan.uri._02231.v1_0bis_2005_04.InternationalNamesType schemeName);
        
        /**
         * Appends and returns a new empty "SchemeName" element
         */
        org.solsavan.uri._02231.v1_0bis_2005_04.InternationalNamesType addNewSchemeName();
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Creates an empty Scheme that has no SchemeName yet and is not attached to any
             * SchemeDocument. To build a full document, call addNewScheme on the document instead,
             * which gives an element already in place.
             */
            public static xss.profiles._0._1.dss.tc.names.oasis.SchemeDocument.Scheme newInstance() {
              // The loader returns a plain XmlObject, hence the cast. Null options means the
              // loader's defaults, so this form and the next differ only in that argument.
              return (xss.profiles._0._1.dss.tc.names.oasis.SchemeDocument.Scheme) XmlBeans.getContextTypeLoader().newInstance( xss.profiles._0._1.dss.tc.names.oasis.SchemeDocument.Scheme.type, null );
            }
            
            /**
             * Use this form when XmlOptions must shape the new object, for example a character
             * encoding to apply when it is later saved.
             */
            public static xss.profiles._0._1.dss.tc.names.oasis.SchemeDocument.Scheme newInstance(XmlOptions options) {
              return (xss.profiles._0._1.dss.tc.names.oasis.SchemeDocument.Scheme) XmlBeans.getContextTypeLoader().newInstance( xss.profiles._0._1.dss.tc.names.oasis.SchemeDocument.Scheme.type, options );
            }
            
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
         * Creates a SchemeDocument whose root is still empty; getScheme has no element to return
         * until addNewScheme or setScheme supplies one.
         */
        public static xss.profiles._0._1.dss.tc.names.oasis.SchemeDocument newInstance() {
          return (xss.profiles._0._1.dss.tc.names.oasis.SchemeDocument) XmlBeans.getContextTypeLoader().newInstance( xss.profiles._0._1.dss.tc.names.oasis.SchemeDocument.type, null );
        }
        
        /**
         * Same as the no-argument form, with caller-supplied XmlOptions in place of null.
         */
        public static xss.profiles._0._1.dss.tc.names.oasis.SchemeDocument newInstance(XmlOptions options) {
          return (xss.profiles._0._1.dss.tc.names.oasis.SchemeDocument) XmlBeans.getContextTypeLoader().newInstance( xss.profiles._0._1.dss.tc.names.oasis.SchemeDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static xss.profiles._0._1.dss.tc.names.oasis.SchemeDocument parse(java.lang.String xmlAsString) throws XmlException {
          // Parses XML text into a SchemeDocument. XmlException reports text that is not well
          // formed or a root that is not a Scheme element. Checking the content against the schema
          // takes a later call to validate on the result.
          return (xss.profiles._0._1.dss.tc.names.oasis.SchemeDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, xss.profiles._0._1.dss.tc.names.oasis.SchemeDocument.type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static xss.profiles._0._1.dss.tc.names.oasis.SchemeDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          // Options here can change how the text is read, such as keeping line numbers for later
          // error messages; null gives exactly the one-argument behavior.
          return (xss.profiles._0._1.dss.tc.names.oasis.SchemeDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, xss.profiles._0._1.dss.tc.names.oasis.SchemeDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static xss.profiles._0._1.dss.tc.names.oasis.SchemeDocument parse(java.io.File file) throws XmlException, IOException {
          // Reads the whole file and parses it. IOException covers failures to open or read it,
          // and XmlException covers content that does not form a Scheme document.
          return (xss.profiles._0._1.dss.tc.names.oasis.SchemeDocument) XmlBeans.getContextTypeLoader().parse( file, xss.profiles._0._1.dss.tc.names.oasis.SchemeDocument.type, null );
        }
        
        /** @param file the file from which to load an xml document */
        public static xss.profiles._0._1.dss.tc.names.oasis.SchemeDocument parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
          return (xss.profiles._0._1.dss.tc.names.oasis.SchemeDocument) XmlBeans.getContextTypeLoader().parse( file, xss.profiles._0._1.dss.tc.names.oasis.SchemeDocument.type, options );
        }
        
        /**
         * Opens the URL and parses what it returns, so network or access errors surface as
         * IOException.
         */
        public static xss.profiles._0._1.dss.tc.names.oasis.SchemeDocument parse(java.net.URL u) throws XmlException, IOException {
          return (xss.profiles._0._1.dss.tc.names.oasis.SchemeDocument) XmlBeans.getContextTypeLoader().parse( u, xss.profiles._0._1.dss.tc.names.oasis.SchemeDocument.type, null );
        }
        
        public static xss.profiles._0._1.dss.tc.names.oasis.SchemeDocument parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (xss.profiles._0._1.dss.tc.names.oasis.SchemeDocument) XmlBeans.getContextTypeLoader().parse( u, xss.profiles._0._1.dss.tc.names.oasis.SchemeDocument.type, options );
        }
        
        /**
         * Parses raw bytes and leaves the XML parser to work out the character encoding from the
         * data itself, which the Reader form below cannot do.
         */
        public static xss.profiles._0._1.dss.tc.names.oasis.SchemeDocument parse(java.io.InputStream is) throws XmlException, IOException {
          return (xss.profiles._0._1.dss.tc.names.oasis.SchemeDocument) XmlBeans.getContextTypeLoader().parse( is, xss.profiles._0._1.dss.tc.names.oasis.SchemeDocument.type, null );
        }
        
        public static xss.profiles._0._1.dss.tc.names.oasis.SchemeDocument parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          return (xss.profiles._0._1.dss.tc.names.oasis.SchemeDocument) XmlBeans.getContextTypeLoader().parse( is, xss.profiles._0._1.dss.tc.names.oasis.SchemeDocument.type, options );
        }
        
        /**
         * The Reader has already turned bytes into characters, so an encoding named in the XML
         * declaration does not change how this input is decoded.
         */
        public static xss.profiles._0._1.dss.tc.names.oasis.SchemeDocument parse(java.io.Reader r) throws XmlException, IOException {
          return (xss.profiles._0._1.dss.tc.names.oasis.SchemeDocument) XmlBeans.getContextTypeLoader().parse( r, xss.profiles._0._1.dss.tc.names.oasis.SchemeDocument.type, null );
        }
        
        public static xss.profiles._0._1.dss.tc.names.oasis.SchemeDocument parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          return (xss.profiles._0._1.dss.tc.names.oasis.SchemeDocument) XmlBeans.getContextTypeLoader().parse( r, xss.profiles._0._1.dss.tc.names.oasis.SchemeDocument.type, options );
        }
        
        /**
         * Takes events from a StAX reader; unlike the file, URL, stream and Reader forms, it
         * declares no IOException.
         */
        public static xss.profiles._0._1.dss.tc.names.oasis.SchemeDocument parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          return (xss.profiles._0._1.dss.tc.names.oasis.SchemeDocument) XmlBeans.getContextTypeLoader().parse( sr, xss.profiles._0._1.dss.tc.names.oasis.SchemeDocument.type, null );
        }
        
        public static xss.profiles._0._1.dss.tc.names.oasis.SchemeDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (xss.profiles._0._1.dss.tc.names.oasis.SchemeDocument) XmlBeans.getContextTypeLoader().parse( sr, xss.profiles._0._1.dss.tc.names.oasis.SchemeDocument.type, options );
        }
        
        /**
         * Builds the document from an existing DOM node and the tree beneath it. The node has to
         * carry a Scheme root, otherwise XmlException is thrown.
         */
        public static xss.profiles._0._1.dss.tc.names.oasis.SchemeDocument parse(org.w3c.dom.Node node) throws XmlException {
          return (xss.profiles._0._1.dss.tc.names.oasis.SchemeDocument) XmlBeans.getContextTypeLoader().parse( node, xss.profiles._0._1.dss.tc.names.oasis.SchemeDocument.type, null );
        }
        
        public static xss.profiles._0._1.dss.tc.names.oasis.SchemeDocument parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (xss.profiles._0._1.dss.tc.names.oasis.SchemeDocument) XmlBeans.getContextTypeLoader().parse( node, xss.profiles._0._1.dss.tc.names.oasis.SchemeDocument.type, options );
        }
        
        /**
         * Reads from the XmlBeans XMLInputStream interface rather than StAX, which is why its own
         * XMLStreamException is declared alongside XmlException.
         */
        public static xss.profiles._0._1.dss.tc.names.oasis.SchemeDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (xss.profiles._0._1.dss.tc.names.oasis.SchemeDocument) XmlBeans.getContextTypeLoader().parse( xis, xss.profiles._0._1.dss.tc.names.oasis.SchemeDocument.type, null );
        }
        
        public static xss.profiles._0._1.dss.tc.names.oasis.SchemeDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (xss.profiles._0._1.dss.tc.names.oasis.SchemeDocument) XmlBeans.getContextTypeLoader().parse( xis, xss.profiles._0._1.dss.tc.names.oasis.SchemeDocument.type, options );
        }
        
        /**
         * Wraps the given stream in one that checks its events against the SchemeDocument type as
         * they are read; no document object is built here.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, xss.profiles._0._1.dss.tc.names.oasis.SchemeDocument.type, null );
        }
        
        /**
         * Same check with XmlOptions, such as an error listener that collects the validation
         * messages.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, xss.profiles._0._1.dss.tc.names.oasis.SchemeDocument.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
