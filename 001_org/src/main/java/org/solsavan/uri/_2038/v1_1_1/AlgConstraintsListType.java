/*
 * Binds a schema type whose content is an AlgAndLength element of AlgAndLengthType, reached
 * through a get, a set and an addNew method that appends an empty one. The type field looks up its
 * SchemaType through this interface's class loader in the same type system named by
 * AcceptablePoliciesListType and AlgAndLengthType, so all three resolve from one set of schema
 * definitions. The Factory turns each input source, with or without XmlOptions, into one
 * context-loader call carrying that SchemaType, and casts the result back to this interface.
 */
package org.solsavan.uri._2038.v1_1_1;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML Schema type.
 * Java type: org.solsavan.uri._2038.v1_1_1.AlgConstraintsListType
 */
public interface AlgConstraintsListType extends XmlObject
{
    
    /**
     * Initialized once with the interface; if this throws, the failed interface initialization is
     * not retried and later uses of the interface fail too.
     */
    SchemaType type = begin$type();
    /**
     * Wraps the lookup in a method so the field initializer stays a single expression while
     * ClassNotFoundException is handled.
     */
    static SchemaType begin$type() {
            Class clazz;
            // Uses this interface's own name, so the class loader obtained is the one that loaded
            // this binding; NoClassDefFoundError is unchecked and may leave an initializer, unlike
            // ClassNotFoundException.
            try { clazz = Class.forName( "org.solsavan.uri._2038.v1_1_1.AlgConstraintsListType" ); }
            catch ( ClassNotFoundException e ) { throw new NoClassDefFoundError( e.getMessage() ); }
            // The handle string picks this type out of the shared type system; the cast is needed
            // because resolveHandle returns a SchemaComponent.
            return (SchemaType) XmlBeans.typeSystemForClassLoader( clazz.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3" ).resolveHandle("algconstraintslisttype7f9btype");
        }
    
    /**
     * Gets the "AlgAndLength" element
     */
    org.solsavan.uri._2038.v1_1_1.AlgAndLengthType getAlgAndLength();
    
    /**
     * Sets the "AlgAndLength" element
     */
    void setAlgAndLength(org.solsavan.uri._2038.v1_1_1.AlgAndLengthType algAndLength);
    
    /**
     * Appends and returns a new empty "AlgAndLength" element
     */
    org.solsavan.uri._2038.v1_1_1.AlgAndLengthType addNewAlgAndLength();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Produces an empty instance with no AlgAndLength yet; addNewAlgAndLength or
         * setAlgAndLength fills it.
         */
        public static org.solsavan.uri._2038.v1_1_1.AlgConstraintsListType newInstance() {
          // The context type loader is tied to the current thread's context class loader; the null
          // argument means default options.
          return (org.solsavan.uri._2038.v1_1_1.AlgConstraintsListType) XmlBeans.getContextTypeLoader().newInstance( org.solsavan.uri._2038.v1_1_1.AlgConstraintsListType.type, null );
        }
        
        /**
         * Caller options are forwarded unchanged.
         */
        public static org.solsavan.uri._2038.v1_1_1.AlgConstraintsListType newInstance(XmlOptions options) {
          return (org.solsavan.uri._2038.v1_1_1.AlgConstraintsListType) XmlBeans.getContextTypeLoader().newInstance( org.solsavan.uri._2038.v1_1_1.AlgConstraintsListType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static org.solsavan.uri._2038.v1_1_1.AlgConstraintsListType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the string as XML for type; malformed text is reported as XmlException.
          return (org.solsavan.uri._2038.v1_1_1.AlgConstraintsListType) XmlBeans.getContextTypeLoader().parse( xmlAsString, org.solsavan.uri._2038.v1_1_1.AlgConstraintsListType.type, null );
        }
        
        /**
         * Options form of string parsing; the remaining sources follow the same
         * null-versus-options pairing.
         */
        public static org.solsavan.uri._2038.v1_1_1.AlgConstraintsListType parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.solsavan.uri._2038.v1_1_1.AlgConstraintsListType) XmlBeans.getContextTypeLoader().parse( xmlAsString, org.solsavan.uri._2038.v1_1_1.AlgConstraintsListType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static org.solsavan.uri._2038.v1_1_1.AlgConstraintsListType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File input; failures to read the file are IOException, problems with its content
          // XmlException.
          return (org.solsavan.uri._2038.v1_1_1.AlgConstraintsListType) XmlBeans.getContextTypeLoader().parse( file, org.solsavan.uri._2038.v1_1_1.AlgConstraintsListType.type, null );
        }
        
        public static org.solsavan.uri._2038.v1_1_1.AlgConstraintsListType parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.solsavan.uri._2038.v1_1_1.AlgConstraintsListType) XmlBeans.getContextTypeLoader().parse( file, org.solsavan.uri._2038.v1_1_1.AlgConstraintsListType.type, options );
        }
        
        /**
         * Reads from the URL, so retrieval errors also surface as IOException.
         */
        public static org.solsavan.uri._2038.v1_1_1.AlgConstraintsListType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.solsavan.uri._2038.v1_1_1.AlgConstraintsListType) XmlBeans.getContextTypeLoader().parse( u, org.solsavan.uri._2038.v1_1_1.AlgConstraintsListType.type, null );
        }
        
        public static org.solsavan.uri._2038.v1_1_1.AlgConstraintsListType parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.solsavan.uri._2038.v1_1_1.AlgConstraintsListType) XmlBeans.getContextTypeLoader().parse( u, org.solsavan.uri._2038.v1_1_1.AlgConstraintsListType.type, options );
        }
        
        /**
         * Byte input leaves encoding detection to the parser, working from the XML content.
         */
        public static org.solsavan.uri._2038.v1_1_1.AlgConstraintsListType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.solsavan.uri._2038.v1_1_1.AlgConstraintsListType) XmlBeans.getContextTypeLoader().parse( is, org.solsavan.uri._2038.v1_1_1.AlgConstraintsListType.type, null );
        }
        
        public static org.solsavan.uri._2038.v1_1_1.AlgConstraintsListType parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.solsavan.uri._2038.v1_1_1.AlgConstraintsListType) XmlBeans.getContextTypeLoader().parse( is, org.solsavan.uri._2038.v1_1_1.AlgConstraintsListType.type, options );
        }
        
        /**
         * Reader input is already characters, so the encoding declared in the XML is not used to
         * decode it.
         */
        public static org.solsavan.uri._2038.v1_1_1.AlgConstraintsListType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.solsavan.uri._2038.v1_1_1.AlgConstraintsListType) XmlBeans.getContextTypeLoader().parse( r, org.solsavan.uri._2038.v1_1_1.AlgConstraintsListType.type, null );
        }
        
        public static org.solsavan.uri._2038.v1_1_1.AlgConstraintsListType parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.solsavan.uri._2038.v1_1_1.AlgConstraintsListType) XmlBeans.getContextTypeLoader().parse( r, org.solsavan.uri._2038.v1_1_1.AlgConstraintsListType.type, options );
        }
        
        /**
         * StAX input; only XmlException is declared because the supplied reader does the reading.
         */
        public static org.solsavan.uri._2038.v1_1_1.AlgConstraintsListType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (org.solsavan.uri._2038.v1_1_1.AlgConstraintsListType) XmlBeans.getContextTypeLoader().parse( sr, org.solsavan.uri._2038.v1_1_1.AlgConstraintsListType.type, null );
        }
        
        public static org.solsavan.uri._2038.v1_1_1.AlgConstraintsListType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.solsavan.uri._2038.v1_1_1.AlgConstraintsListType) XmlBeans.getContextTypeLoader().parse( sr, org.solsavan.uri._2038.v1_1_1.AlgConstraintsListType.type, options );
        }
        
        /**
         * Takes an existing DOM node instead of text.
         */
        public static org.solsavan.uri._2038.v1_1_1.AlgConstraintsListType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (org.solsavan.uri._2038.v1_1_1.AlgConstraintsListType) XmlBeans.getContextTypeLoader().parse( node, org.solsavan.uri._2038.v1_1_1.AlgConstraintsListType.type, null );
        }
        
        public static org.solsavan.uri._2038.v1_1_1.AlgConstraintsListType parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.solsavan.uri._2038.v1_1_1.AlgConstraintsListType) XmlBeans.getContextTypeLoader().parse( node, org.solsavan.uri._2038.v1_1_1.AlgConstraintsListType.type, options );
        }
        
        /**
         * XMLInputStream source, which adds XMLStreamException to the possible failures.
         */
        public static org.solsavan.uri._2038.v1_1_1.AlgConstraintsListType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (org.solsavan.uri._2038.v1_1_1.AlgConstraintsListType) XmlBeans.getContextTypeLoader().parse( xis, org.solsavan.uri._2038.v1_1_1.AlgConstraintsListType.type, null );
        }
        
        public static org.solsavan.uri._2038.v1_1_1.AlgConstraintsListType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (org.solsavan.uri._2038.v1_1_1.AlgConstraintsListType) XmlBeans.getContextTypeLoader().parse( xis, org.solsavan.uri._2038.v1_1_1.AlgConstraintsListType.type, options );
        }
        
        /**
         * Gives back a validating view of the input stream, not an AlgConstraintsListType;
         * validation against type happens as the caller reads events.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.solsavan.uri._2038.v1_1_1.AlgConstraintsListType.type, null );
        }
        
        /**
         * Same validating wrapper, with options passed through.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.solsavan.uri._2038.v1_1_1.AlgConstraintsListType.type, options );
        }
        
        /**
         * Being private, this constructor is reachable only inside Factory, and nothing there
         * calls it.
         */
        private Factory() { } // No instance of this class allowed
    }
}
