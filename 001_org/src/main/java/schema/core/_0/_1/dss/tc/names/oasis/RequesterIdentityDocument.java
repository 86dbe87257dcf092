/*
 * Declares a typed XmlBeans view of a document whose root is one RequesterIdentity element,
 * together with that element's own content type, which has a Name child of NameIdentifierType and
 * an optional SupportingInfo child of AnyType. Each interface holds a static SchemaType looked up
 * by handle in a compiled type system. Each nested Factory passes that SchemaType to the context
 * type loader, so every object it creates or parses comes back bound to, and cast to, the right
 * interface. A document is built top down: Factory.newInstance, then addNewRequesterIdentity, then
 * addNewName or addNewSupportingInfo on the returned child.
 */
package schema.core._0._1.dss.tc.names.oasis;

import assertion._0._1.saml.tc.names.oasis.NameIdentifierType;

/**
 * A document containing one RequesterIdentity(@urn:oasis:names:tc:dss:1.0:core:schema) element.
 *
 * This is a complex type.
 */
public interface RequesterIdentityDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Schema type of the whole document, resolved by handle in the type system loaded through this
     * interface's own class loader. It is computed once, when the interface is first initialized,
     * and every Factory method below passes it to the loader. The same type system name appears in
     * ResponseBaseType and SchemaDocument, so all three are tied to one set of compiled schema
     * resources.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(RequesterIdentityDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("requesteridentityd9fddoctype");
    
    /**
     * Gets the "RequesterIdentity" element
     */
    RequesterIdentityDocument.RequesterIdentity getRequesterIdentity();
    
    /**
     * Sets the "RequesterIdentity" element
     */
    void setRequesterIdentity(RequesterIdentityDocument.RequesterIdentity requesterIdentity);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "RequesterIdentity" element
     */
    RequesterIdentityDocument.RequesterIdentity addNewRequesterIdentity();
    
    /**
     * An XML RequesterIdentity(@urn:oasis:names:tc:dss:1.0:core:schema).
     *
     * This is a complex type.
     */
    public interface RequesterIdentity extends org.apache.xmlbeans.XmlObject
    {
        /**
         * Schema type of the RequesterIdentity element's content, taken from the same type system
         * as the document type but under its own handle. Among its accessors, only SupportingInfo
         * has isSet and unset, so SupportingInfo is the only child whose presence can be tested or
         * removed through this interface. Name can only be replaced.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(RequesterIdentity.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("requesteridentitycf97elemtype");
        
        /**
         * Gets the "Name" element
         */
        NameIdentifierType getName();
        
        /**
         * Sets the "Name" element
         */
        void setName(NameIdentifierType name);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "Name" element
         */
        NameIdentifierType addNewName();
        
        /**
         * Gets the "SupportingInfo" element
         */
        AnyType getSupportingInfo();
        
        /**
         * True if has "SupportingInfo" element
         */
        boolean isSetSupportingInfo();
        
        /**
         * Sets the "SupportingInfo" element
         */
        void setSupportingInfo(AnyType supportingInfo);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "SupportingInfo" element
         */
        AnyType addNewSupportingInfo();
        
        /**
         * Unsets the "SupportingInfo" element
         */
        void unsetSupportingInfo();
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Creates an empty RequesterIdentity on its own, outside any
             * RequesterIdentityDocument, through the context type loader with null options, that
             * is, the loader's defaults. The cast holds because the loader is asked for exactly
             * this SchemaType. To put the value under a document root, pass it to
             * setRequesterIdentity.
             */
            public static schema.core._0._1.dss.tc.names.oasis.RequesterIdentityDocument.RequesterIdentity newInstance() {
              return (schema.core._0._1.dss.tc.names.oasis.RequesterIdentityDocument.RequesterIdentity) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( schema.core._0._1.dss.tc.names.oasis.RequesterIdentityDocument.RequesterIdentity.type, null );
            }
            
            /**
             * Same as the no-argument form, but forwards the caller's XmlOptions to the loader so
             * creation settings can be chosen per call.
             */
            public static schema.core._0._1.dss.tc.names.oasis.RequesterIdentityDocument.RequesterIdentity newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (schema.core._0._1.dss.tc.names.oasis.RequesterIdentityDocument.RequesterIdentity) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( schema.core._0._1.dss.tc.names.oasis.RequesterIdentityDocument.RequesterIdentity.type, options );
            }
            
            /**
             * The private constructor keeps the factory static-only; it holds no state between
             * calls.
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
         * Creates an empty document with no RequesterIdentity root yet. Call
         * addNewRequesterIdentity to create the root before filling in Name or SupportingInfo.
         */
        public static schema.core._0._1.dss.tc.names.oasis.RequesterIdentityDocument newInstance() {
          return (schema.core._0._1.dss.tc.names.oasis.RequesterIdentityDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( schema.core._0._1.dss.tc.names.oasis.RequesterIdentityDocument.type, null );
        }
        
        /**
         * Options variant of newInstance; the options go straight to the loader together with the
         * document's SchemaType.
         */
        public static schema.core._0._1.dss.tc.names.oasis.RequesterIdentityDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (schema.core._0._1.dss.tc.names.oasis.RequesterIdentityDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( schema.core._0._1.dss.tc.names.oasis.RequesterIdentityDocument.type, options );
        }
        
        /**
         * Parses XML text and binds the result to the document's SchemaType. Malformed input is
         * reported as XmlException. Every parse overload below takes the same path and differs
         * only in the input source and in whether options are given.
         */
        public static schema.core._0._1.dss.tc.names.oasis.RequesterIdentityDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          return (schema.core._0._1.dss.tc.names.oasis.RequesterIdentityDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, schema.core._0._1.dss.tc.names.oasis.RequesterIdentityDocument.type, null );
        }
        
        public static schema.core._0._1.dss.tc.names.oasis.RequesterIdentityDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (schema.core._0._1.dss.tc.names.oasis.RequesterIdentityDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, schema.core._0._1.dss.tc.names.oasis.RequesterIdentityDocument.type, options );
        }
        
        /**
         * File input can also fail with IOException when the bytes cannot be read, separately from
         * XmlException for bad content.
         */
        public static schema.core._0._1.dss.tc.names.oasis.RequesterIdentityDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (schema.core._0._1.dss.tc.names.oasis.RequesterIdentityDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, schema.core._0._1.dss.tc.names.oasis.RequesterIdentityDocument.type, null );
        }
        
        public static schema.core._0._1.dss.tc.names.oasis.RequesterIdentityDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (schema.core._0._1.dss.tc.names.oasis.RequesterIdentityDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, schema.core._0._1.dss.tc.names.oasis.RequesterIdentityDocument.type, options );
        }
        
        /**
         * URL input: the loader fetches the content itself, so network or access failures surface
         * as IOException.
         */
        public static schema.core._0._1.dss.tc.names.oasis.RequesterIdentityDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (schema.core._0._1.dss.tc.names.oasis.RequesterIdentityDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, schema.core._0._1.dss.tc.names.oasis.RequesterIdentityDocument.type, null );
        }
        
        public static schema.core._0._1.dss.tc.names.oasis.RequesterIdentityDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (schema.core._0._1.dss.tc.names.oasis.RequesterIdentityDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, schema.core._0._1.dss.tc.names.oasis.RequesterIdentityDocument.type, options );
        }
        
        /**
         * Byte-stream input leaves character decoding to the XML parser, whereas the Reader
         * overloads receive text the caller has already decoded.
         */
        public static schema.core._0._1.dss.tc.names.oasis.RequesterIdentityDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (schema.core._0._1.dss.tc.names.oasis.RequesterIdentityDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, schema.core._0._1.dss.tc.names.oasis.RequesterIdentityDocument.type, null );
        }
        
        public static schema.core._0._1.dss.tc.names.oasis.RequesterIdentityDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (schema.core._0._1.dss.tc.names.oasis.RequesterIdentityDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, schema.core._0._1.dss.tc.names.oasis.RequesterIdentityDocument.type, options );
        }
        
        public static schema.core._0._1.dss.tc.names.oasis.RequesterIdentityDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (schema.core._0._1.dss.tc.names.oasis.RequesterIdentityDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, schema.core._0._1.dss.tc.names.oasis.RequesterIdentityDocument.type, null );
        }
        
        public static schema.core._0._1.dss.tc.names.oasis.RequesterIdentityDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (schema.core._0._1.dss.tc.names.oasis.RequesterIdentityDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, schema.core._0._1.dss.tc.names.oasis.RequesterIdentityDocument.type, options );
        }
        
        /**
         * StAX reader input. No IOException is declared, unlike the file and stream forms, so
         * failures reach the caller as XmlException only.
         */
        public static schema.core._0._1.dss.tc.names.oasis.RequesterIdentityDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (schema.core._0._1.dss.tc.names.oasis.RequesterIdentityDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, schema.core._0._1.dss.tc.names.oasis.RequesterIdentityDocument.type, null );
        }
        
        public static schema.core._0._1.dss.tc.names.oasis.RequesterIdentityDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (schema.core._0._1.dss.tc.names.oasis.RequesterIdentityDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, schema.core._0._1.dss.tc.names.oasis.RequesterIdentityDocument.type, options );
        }
        
        /**
         * Builds the document from an existing DOM node. As with the StAX form, only XmlException
         * is declared.
         */
        public static schema.core._0._1.dss.tc.names.oasis.RequesterIdentityDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (schema.core._0._1.dss.tc.names.oasis.RequesterIdentityDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, schema.core._0._1.dss.tc.names.oasis.RequesterIdentityDocument.type, null );
        }
        
        public static schema.core._0._1.dss.tc.names.oasis.RequesterIdentityDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (schema.core._0._1.dss.tc.names.oasis.RequesterIdentityDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, schema.core._0._1.dss.tc.names.oasis.RequesterIdentityDocument.type, options );
        }
        
        /**
         * Input from XmlBeans' own XMLInputStream, which can add its XMLStreamException to
         * XmlException.
         */
        public static schema.core._0._1.dss.tc.names.oasis.RequesterIdentityDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (schema.core._0._1.dss.tc.names.oasis.RequesterIdentityDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, schema.core._0._1.dss.tc.names.oasis.RequesterIdentityDocument.type, null );
        }
        
        public static schema.core._0._1.dss.tc.names.oasis.RequesterIdentityDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (schema.core._0._1.dss.tc.names.oasis.RequesterIdentityDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, schema.core._0._1.dss.tc.names.oasis.RequesterIdentityDocument.type, options );
        }
        
        /**
         * Returns a stream that wraps xis and checks its events against this document's SchemaType
         * as they are read. Callers read the returned stream in place of xis.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, schema.core._0._1.dss.tc.names.oasis.RequesterIdentityDocument.type, null );
        }
        
        /**
         * Options variant of the validating stream; the options are forwarded unchanged with the
         * document's SchemaType.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, schema.core._0._1.dss.tc.names.oasis.RequesterIdentityDocument.type, options );
        }
        
        /**
         * No instances: every factory call works through the static context type loader alone.
         */
        private Factory() { } // No instance of this class allowed
    }
}
