package schema.core._0._1.dss.tc.names.oasis;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;

/**
 * A document containing an element serving as the global declaration of the
 * root XML element named <code>ServicePolicy</code>, whose value is an anyURI.
 */
public interface ServicePolicyDocument extends org.apache.xmlbeans.XmlObject {
    /**
     * Resolved once, when this interface is first initialized, by looking up the named schema type
     * system through this interface's own class loader. If that loader cannot see the type system,
     * initialization fails, and so does every later use of this interface. The cast is needed
     * because resolveHandle returns a general schema component, not a SchemaType.
     */
    public static final org.apache.xmlbeans.SchemaType type =
        (org.apache.xmlbeans.SchemaType) XmlBeans.typeSystemForClassLoader(
            ServicePolicyDocument.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("servicepolicya1f0doctype");

    /**
     * Gets the "ServicePolicy" element
     */
    java.lang.String getServicePolicy();

    /**
     * Gets (as xml) the "ServicePolicy" element
     */
    org.apache.xmlbeans.XmlAnyURI xgetServicePolicy();

    /**
     * Sets the "ServicePolicy" element
     */
    void setServicePolicy(java.lang.String servicePolicy);

    /**
     * Sets (as xml) the "ServicePolicy" element
     */
    void xsetServicePolicy(org.apache.xmlbeans.XmlAnyURI servicePolicy);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        public static schema.core._0._1.dss.tc.names.oasis.ServicePolicyDocument newInstance() {
            // A null options argument means library defaults. The new document is empty and has no
            // ServicePolicy element yet, so call setServicePolicy or xsetServicePolicy before
            // serializing it.
            return (schema.core._0._1.dss.tc.names.oasis.ServicePolicyDocument) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static schema.core._0._1.dss.tc.names.oasis.ServicePolicyDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
            // Same as newInstance() but applies the given options; null behaves like the
            // no-argument form.
            return (schema.core._0._1.dss.tc.names.oasis.ServicePolicyDocument) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }
    
        /** @param xmlAsString the string value to parse */
        public static schema.core._0._1.dss.tc.names.oasis.ServicePolicyDocument parse(java.lang.String xmlAsString) throws XmlException {
            // Passing type makes the loader expect a ServicePolicy root. A document with any other
            // root element is rejected with XmlException instead of being returned, which is why
            // the cast holds. Parsing checks well-formedness and the root element, not full schema
            // validity, so call validate() on the result when the anyURI content must conform.
            return (schema.core._0._1.dss.tc.names.oasis.ServicePolicyDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        /** @param xmlAsString the string value to parse */
        public static schema.core._0._1.dss.tc.names.oasis.ServicePolicyDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws XmlException {
            return (schema.core._0._1.dss.tc.names.oasis.ServicePolicyDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /** @param file the file from which to load an xml document */
        public static schema.core._0._1.dss.tc.names.oasis.ServicePolicyDocument parse(java.io.File file) throws XmlException, java.io.IOException {
            // The overloads below differ only in the input source, and each has a twin that takes
            // XmlOptions, where null means defaults. Sources backed by files, URLs, streams or
            // readers can also fail with IOException when the input cannot be read.
            return (schema.core._0._1.dss.tc.names.oasis.ServicePolicyDocument) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        /** @param file the file from which to load an xml document */
        public static schema.core._0._1.dss.tc.names.oasis.ServicePolicyDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws XmlException, java.io.IOException {
            return (schema.core._0._1.dss.tc.names.oasis.ServicePolicyDocument) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        /** @param u the URL from which to load an xml document */
        public static schema.core._0._1.dss.tc.names.oasis.ServicePolicyDocument parse(java.net.URL u) throws XmlException, java.io.IOException {
            // The URL is opened and read inside this call, so a network or access failure surfaces
            // here as IOException, not as XmlException.
            return (schema.core._0._1.dss.tc.names.oasis.ServicePolicyDocument) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        /** @param u the URL from which to load an xml document */
        public static schema.core._0._1.dss.tc.names.oasis.ServicePolicyDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws XmlException, java.io.IOException {
            return (schema.core._0._1.dss.tc.names.oasis.ServicePolicyDocument) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        /** @param is the InputStream from which to load an xml document */
        public static schema.core._0._1.dss.tc.names.oasis.ServicePolicyDocument parse(java.io.InputStream is) throws XmlException, java.io.IOException {
            return (schema.core._0._1.dss.tc.names.oasis.ServicePolicyDocument) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        /** @param is the InputStream from which to load an xml document */
        public static schema.core._0._1.dss.tc.names.oasis.ServicePolicyDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws XmlException, java.io.IOException {
            return (schema.core._0._1.dss.tc.names.oasis.ServicePolicyDocument) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        /** @param r the Reader from which to load an xml document */
        public static schema.core._0._1.dss.tc.names.oasis.ServicePolicyDocument parse(java.io.Reader r) throws XmlException, java.io.IOException {
            return (schema.core._0._1.dss.tc.names.oasis.ServicePolicyDocument) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        /** @param r the Reader from which to load an xml document */
        public static schema.core._0._1.dss.tc.names.oasis.ServicePolicyDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws XmlException, java.io.IOException {
            return (schema.core._0._1.dss.tc.names.oasis.ServicePolicyDocument) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        /** @param sr the XMLStreamReader from which to load an xml document */
        public static schema.core._0._1.dss.tc.names.oasis.ServicePolicyDocument parse(XMLStreamReader sr) throws XmlException {
            return (schema.core._0._1.dss.tc.names.oasis.ServicePolicyDocument) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static schema.core._0._1.dss.tc.names.oasis.ServicePolicyDocument parse(XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
          throws XmlException
        {
          return (schema.core._0._1.dss.tc.names.oasis.ServicePolicyDocument) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }
        
        /** @param node the Node from which to load an xml document */
        public static schema.core._0._1.dss.tc.names.oasis.ServicePolicyDocument parse(org.w3c.dom.Node node) throws XmlException {
            return (schema.core._0._1.dss.tc.names.oasis.ServicePolicyDocument) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }
    
        /** @param node the Node from which to load an xml document */
        public static schema.core._0._1.dss.tc.names.oasis.ServicePolicyDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws XmlException {
          return (schema.core._0._1.dss.tc.names.oasis.ServicePolicyDocument) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }
    
        /** @param xis the XMLInputStream from which to load an xml document */
        public static schema.core._0._1.dss.tc.names.oasis.ServicePolicyDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (schema.core._0._1.dss.tc.names.oasis.ServicePolicyDocument) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
    
        /** @param xis the XMLInputStream from which to load an xml document */
        public static schema.core._0._1.dss.tc.names.oasis.ServicePolicyDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (schema.core._0._1.dss.tc.names.oasis.ServicePolicyDocument) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }

        /** Wraps xis in a stream that validates against this type. */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Content is checked against this type as events are read from the returned stream.
          // Invalid content therefore shows up while the stream is being consumed, not when this
          // method returns.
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
