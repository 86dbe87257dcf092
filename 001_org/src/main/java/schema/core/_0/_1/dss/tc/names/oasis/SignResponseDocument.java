package schema.core._0._1.dss.tc.names.oasis;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;

/**
 * A document containing an element serving as the global declaration of the
 * root XML element named <code>SignResponse</code>.
 */
public interface SignResponseDocument extends org.apache.xmlbeans.XmlObject {
    /**
     * Handle for the document type whose single child is the SignResponse root element. The
     * element's content type is resolved separately in SignResponse.type. Both come from the same
     * named type system through the declaring interface's class loader. If that lookup fails,
     * initialization of the interface fails, and so does every later use of it. The cast is needed
     * because resolveHandle returns a general schema component.
     */
    public static final org.apache.xmlbeans.SchemaType type =
        (org.apache.xmlbeans.SchemaType) XmlBeans.typeSystemForClassLoader(
            SignResponseDocument.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("signresponse75e7doctype");

    /**
     * Gets the "SignResponse" element
     */
    schema.core._0._1.dss.tc.names.oasis.SignResponseDocument.SignResponse getSignResponse();

    /**
     * Sets the "SignResponse" element
     */
    void setSignResponse(schema.core._0._1.dss.tc.names.oasis.SignResponseDocument.SignResponse signResponse);

    /**
     * Appends and returns a new empty "SignResponse" element
     */
    schema.core._0._1.dss.tc.names.oasis.SignResponseDocument.SignResponse addNewSignResponse();

    /**
     * The type of the SignResponse element, extending ResponseBaseType.
     *
     * This is a complex type.
     */
    public interface SignResponse extends schema.core._0._1.dss.tc.names.oasis.ResponseBaseType {
        /**
         * Content type of the SignResponse element, extending ResponseBaseType. SignatureObject is
         * optional, which the isSet and unset pair shows, so test isSetSignatureObject before
         * reading it. unsetSignatureObject removes it, and addNewSignatureObject creates an empty
         * one that must then be filled in.
         */
        public static final org.apache.xmlbeans.SchemaType type =
            (org.apache.xmlbeans.SchemaType) XmlBeans.typeSystemForClassLoader(
                SignResponse.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("signresponsed041elemtype");

        /**
         * Gets the "SignatureObject" element
         */
        schema.core._0._1.dss.tc.names.oasis.SignatureObjectType getSignatureObject();

        /**
         * True if has "SignatureObject" element
         */
        boolean isSetSignatureObject();

        /**
         * Sets the "SignatureObject" element
         */
        void setSignatureObject(schema.core._0._1.dss.tc.names.oasis.SignatureObjectType signatureObject);

        /**
         * Appends and returns a new empty "SignatureObject" element
         */
        schema.core._0._1.dss.tc.names.oasis.SignatureObjectType addNewSignatureObject();

        /**
         * Unsets the "SignatureObject" element
         */
        void unsetSignatureObject();

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        public static final class Factory {
            public static schema.core._0._1.dss.tc.names.oasis.SignResponseDocument.SignResponse newInstance() {
                // Creates a SignResponse that is not inside any SignResponseDocument. Attach it
                // with setSignResponse on a document, or build it in place with addNewSignResponse
                // instead.
                return (schema.core._0._1.dss.tc.names.oasis.SignResponseDocument.SignResponse) XmlBeans.getContextTypeLoader().newInstance(type, null);
            }
        
            public static schema.core._0._1.dss.tc.names.oasis.SignResponseDocument.SignResponse newInstance(org.apache.xmlbeans.XmlOptions options) {
                return (schema.core._0._1.dss.tc.names.oasis.SignResponseDocument.SignResponse) XmlBeans.getContextTypeLoader().newInstance(type, options);
            }
        
        
            /**
             * This factory has no parse methods. A SignResponse is read by parsing a whole
             * SignResponseDocument and calling getSignResponse on it.
             */
            private Factory() { } // No instance of this class allowed
        }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        public static schema.core._0._1.dss.tc.names.oasis.SignResponseDocument newInstance() {
            // The new document is empty and has no SignResponse root yet. Call addNewSignResponse
            // first, then fill in the fields inherited from ResponseBaseType and, if needed, a
            // SignatureObject.
            return (schema.core._0._1.dss.tc.names.oasis.SignResponseDocument) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static schema.core._0._1.dss.tc.names.oasis.SignResponseDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (schema.core._0._1.dss.tc.names.oasis.SignResponseDocument) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }
    
        /** @param xmlAsString the string value to parse */
        public static schema.core._0._1.dss.tc.names.oasis.SignResponseDocument parse(java.lang.String xmlAsString) throws XmlException {
            // Passing type makes the loader expect a SignResponse root. Any other root element is
            // rejected with XmlException, which is why the cast holds. A response without a
            // SignatureObject parses normally because that element is optional. Only
            // well-formedness and the root are checked, so call validate() when schema conformance
            // matters. Each overload below has a twin taking XmlOptions, where null means
            // defaults.
            return (schema.core._0._1.dss.tc.names.oasis.SignResponseDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        /** @param xmlAsString the string value to parse */
        public static schema.core._0._1.dss.tc.names.oasis.SignResponseDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws XmlException {
            return (schema.core._0._1.dss.tc.names.oasis.SignResponseDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /** @param file the file from which to load an xml document */
        public static schema.core._0._1.dss.tc.names.oasis.SignResponseDocument parse(java.io.File file) throws XmlException, java.io.IOException {
            return (schema.core._0._1.dss.tc.names.oasis.SignResponseDocument) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        /** @param file the file from which to load an xml document */
        public static schema.core._0._1.dss.tc.names.oasis.SignResponseDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws XmlException, java.io.IOException {
            return (schema.core._0._1.dss.tc.names.oasis.SignResponseDocument) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        /** @param u the URL from which to load an xml document */
        public static schema.core._0._1.dss.tc.names.oasis.SignResponseDocument parse(java.net.URL u) throws XmlException, java.io.IOException {
            // The URL is opened and read inside this call, so a network or access failure surfaces
            // here as IOException, not as XmlException.
            return (schema.core._0._1.dss.tc.names.oasis.SignResponseDocument) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        /** @param u the URL from which to load an xml document */
        public static schema.core._0._1.dss.tc.names.oasis.SignResponseDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws XmlException, java.io.IOException {
            return (schema.core._0._1.dss.tc.names.oasis.SignResponseDocument) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        /** @param is the InputStream from which to load an xml document */
        public static schema.core._0._1.dss.tc.names.oasis.SignResponseDocument parse(java.io.InputStream is) throws XmlException, java.io.IOException {
            return (schema.core._0._1.dss.tc.names.oasis.SignResponseDocument) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        /** @param is the InputStream from which to load an xml document */
        public static schema.core._0._1.dss.tc.names.oasis.SignResponseDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws XmlException, java.io.IOException {
            return (schema.core._0._1.dss.tc.names.oasis.SignResponseDocument) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        /** @param r the Reader from which to load an xml document */
        public static schema.core._0._1.dss.tc.names.oasis.SignResponseDocument parse(java.io.Reader r) throws XmlException, java.io.IOException {
            return (schema.core._0._1.dss.tc.names.oasis.SignResponseDocument) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        /** @param r the Reader from which to load an xml document */
        public static schema.core._0._1.dss.tc.names.oasis.SignResponseDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws XmlException, java.io.IOException {
            return (schema.core._0._1.dss.tc.names.oasis.SignResponseDocument) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        /** @param sr the XMLStreamReader from which to load an xml document */
        public static schema.core._0._1.dss.tc.names.oasis.SignResponseDocument parse(XMLStreamReader sr) throws XmlException {
            return (schema.core._0._1.dss.tc.names.oasis.SignResponseDocument) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static schema.core._0._1.dss.tc.names.oasis.SignResponseDocument parse(XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
          throws XmlException
        {
          return (schema.core._0._1.dss.tc.names.oasis.SignResponseDocument) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }
        
        /** @param node the Node from which to load an xml document */
        public static schema.core._0._1.dss.tc.names.oasis.SignResponseDocument parse(org.w3c.dom.Node node) throws XmlException {
            return (schema.core._0._1.dss.tc.names.oasis.SignResponseDocument) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }
    
        /** @param node the Node from which to load an xml document */
        public static schema.core._0._1.dss.tc.names.oasis.SignResponseDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws XmlException {
          return (schema.core._0._1.dss.tc.names.oasis.SignResponseDocument) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }
    
        /** @param xis the XMLInputStream from which to load an xml document */
        public static schema.core._0._1.dss.tc.names.oasis.SignResponseDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (schema.core._0._1.dss.tc.names.oasis.SignResponseDocument) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
    
        /** @param xis the XMLInputStream from which to load an xml document */
        public static schema.core._0._1.dss.tc.names.oasis.SignResponseDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (schema.core._0._1.dss.tc.names.oasis.SignResponseDocument) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }

        /** Wraps xis in a stream that validates against this type. */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Events are checked against this type as they are read from the returned stream, so
          // invalid content shows up while the stream is consumed, not when this method returns.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }


        /** Wraps xis in a stream that validates against this type. */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options);
        }

        /**
         * Private so that Factory stays a holder of static methods and is never instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
