package schema.core._0._1.dss.tc.names.oasis;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;

/**
 * A document containing an element serving as the global declaration of the
 * root XML element named <code>SignRequest</code>.
 */
public interface SignRequestDocument extends org.apache.xmlbeans.XmlObject {
    /**
     * Handle for the document type whose single child is the SignRequest root element. The
     * element's own content type is resolved separately in SignRequest.type. Both come from the
     * same named type system through the declaring interface's class loader, and a failed lookup
     * fails initialization of that interface. The cast is needed because resolveHandle returns a
     * general schema component.
     */
    public static final org.apache.xmlbeans.SchemaType type =
        (org.apache.xmlbeans.SchemaType) XmlBeans.typeSystemForClassLoader(
            SignRequestDocument.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("signrequestc405doctype");

    /**
     * Gets the "SignRequest" element
     */
    schema.core._0._1.dss.tc.names.oasis.SignRequestDocument.SignRequest getSignRequest();

    /**
     * Sets the "SignRequest" element
     */
    void setSignRequest(schema.core._0._1.dss.tc.names.oasis.SignRequestDocument.SignRequest signRequest);

    /**
     * Appends and returns a new empty "SignRequest" element
     */
    schema.core._0._1.dss.tc.names.oasis.SignRequestDocument.SignRequest addNewSignRequest();

    /**
     * The type of the SignRequest element, extending RequestBaseType.
     *
     * This is a complex type.
     */
    public interface SignRequest extends schema.core._0._1.dss.tc.names.oasis.RequestBaseType {
        /**
         * Content type of the SignRequest element, distinct from the document type above: a
         * SignRequest object is the element, not the whole document. It declares no members of its
         * own here, so every accessor comes from RequestBaseType.
         */
        public static final org.apache.xmlbeans.SchemaType type =
            (org.apache.xmlbeans.SchemaType) XmlBeans.typeSystemForClassLoader(
                SignRequest.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("signrequest0467elemtype");

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        public static final class Factory {
            public static schema.core._0._1.dss.tc.names.oasis.SignRequestDocument.SignRequest newInstance() {
                // Creates a SignRequest that is not inside any SignRequestDocument. Attach it with
                // setSignRequest on a document, or build it in place with addNewSignRequest
                // instead.
                return (schema.core._0._1.dss.tc.names.oasis.SignRequestDocument.SignRequest) XmlBeans.getContextTypeLoader().newInstance(type, null);
            }
        
            public static schema.core._0._1.dss.tc.names.oasis.SignRequestDocument.SignRequest newInstance(org.apache.xmlbeans.XmlOptions options) {
                return (schema.core._0._1.dss.tc.names.oasis.SignRequestDocument.SignRequest) XmlBeans.getContextTypeLoader().newInstance(type, options);
            }
        
        
            /**
             * This factory has no parse methods. A SignRequest is read by parsing a whole
             * SignRequestDocument and calling getSignRequest on it.
             */
            private Factory() { } // No instance of this class allowed
        }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        public static schema.core._0._1.dss.tc.names.oasis.SignRequestDocument newInstance() {
            // The new document is empty and has no SignRequest root yet. Call addNewSignRequest
            // first, then fill in the fields inherited from RequestBaseType.
            return (schema.core._0._1.dss.tc.names.oasis.SignRequestDocument) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static schema.core._0._1.dss.tc.names.oasis.SignRequestDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (schema.core._0._1.dss.tc.names.oasis.SignRequestDocument) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }
    
        /** @param xmlAsString the string value to parse */
        public static schema.core._0._1.dss.tc.names.oasis.SignRequestDocument parse(java.lang.String xmlAsString) throws XmlException {
            // Passing type makes the loader expect a SignRequest root. Any other root element is
            // rejected with XmlException, which is why the cast holds. Only well-formedness and
            // the root are checked; call validate() on the result when the request must conform to
            // the schema. Each overload below has a twin taking XmlOptions, where null means
            // defaults.
            return (schema.core._0._1.dss.tc.names.oasis.SignRequestDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        /** @param xmlAsString the string value to parse */
        public static schema.core._0._1.dss.tc.names.oasis.SignRequestDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws XmlException {
            return (schema.core._0._1.dss.tc.names.oasis.SignRequestDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /** @param file the file from which to load an xml document */
        public static schema.core._0._1.dss.tc.names.oasis.SignRequestDocument parse(java.io.File file) throws XmlException, java.io.IOException {
            return (schema.core._0._1.dss.tc.names.oasis.SignRequestDocument) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        /** @param file the file from which to load an xml document */
        public static schema.core._0._1.dss.tc.names.oasis.SignRequestDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws XmlException, java.io.IOException {
            return (schema.core._0._1.dss.tc.names.oasis.SignRequestDocument) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        /** @param u the URL from which to load an xml document */
        public static schema.core._0._1.dss.tc.names.oasis.SignRequestDocument parse(java.net.URL u) throws XmlException, java.io.IOException {
            // The URL is opened and read inside this call, so a network or access failure surfaces
            // here as IOException, not as XmlException.
            return (schema.core._0._1.dss.tc.names.oasis.SignRequestDocument) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        /** @param u the URL from which to load an xml document */
        public static schema.core._0._1.dss.tc.names.oasis.SignRequestDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws XmlException, java.io.IOException {
            return (schema.core._0._1.dss.tc.names.oasis.SignRequestDocument) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        /** @param is the InputStream from which to load an xml document */
        public static schema.core._0._1.dss.tc.names.oasis.SignRequestDocument parse(java.io.InputStream is) throws XmlException, java.io.IOException {
            return (schema.core._0._1.dss.tc.names.oasis.SignRequestDocument) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        /** @param is the InputStream from which to load an xml document */
        public static schema.core._0._1.dss.tc.names.oasis.SignRequestDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws XmlException, java.io.IOException {
            return (schema.core._0._1.dss.tc.names.oasis.SignRequestDocument) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        /** @param r the Reader from which to load an xml document */
        public static schema.core._0._1.dss.tc.names.oasis.SignRequestDocument parse(java.io.Reader r) throws XmlException, java.io.IOException {
            return (schema.core._0._1.dss.tc.names.oasis.SignRequestDocument) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        /** @param r the Reader from which to load an xml document */
        public static schema.core._0._1.dss.tc.names.oasis.SignRequestDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws XmlException, java.io.IOException {
            return (schema.core._0._1.dss.tc.names.oasis.SignRequestDocument) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        /** @param sr the XMLStreamReader from which to load an xml document */
        public static schema.core._0._1.dss.tc.names.oasis.SignRequestDocument parse(XMLStreamReader sr) throws XmlException {
            return (schema.core._0._1.dss.tc.names.oasis.SignRequestDocument) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static schema.core._0._1.dss.tc.names.oasis.SignRequestDocument parse(XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
          throws XmlException
        {
          return (schema.core._0._1.dss.tc.names.oasis.SignRequestDocument) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }
        
        /** @param node the Node from which to load an xml document */
        public static schema.core._0._1.dss.tc.names.oasis.SignRequestDocument parse(org.w3c.dom.Node node) throws XmlException {
            return (schema.core._0._1.dss.tc.names.oasis.SignRequestDocument) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }
    
        /** @param node the Node from which to load an xml document */
        public static schema.core._0._1.dss.tc.names.oasis.SignRequestDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws XmlException {
          return (schema.core._0._1.dss.tc.names.oasis.SignRequestDocument) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }
    
        /** @param xis the XMLInputStream from which to load an xml document */
        public static schema.core._0._1.dss.tc.names.oasis.SignRequestDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (schema.core._0._1.dss.tc.names.oasis.SignRequestDocument) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
    
        /** @param xis the XMLInputStream from which to load an xml document */
        public static schema.core._0._1.dss.tc.names.oasis.SignRequestDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (schema.core._0._1.dss.tc.names.oasis.SignRequestDocument) XmlBeans.getContextTypeLoader().parse( xis, type, options );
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
