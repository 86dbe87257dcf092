/*
 * Gives typed Java access, through XmlBeans, to an XML document whose root is a responseSignature
 * element holding one signature element of the XML-DSig SignatureType. The outer interface reads,
 * replaces or creates that root element. The nested ResponseSignature interface does the same for
 * its signature child. Both `type` constants are resolved from one shared type system when each
 * interface is first initialized. Every Factory call hands the matching constant to the context
 * type loader, so what comes back is built for that schema type and can be cast to the interface.
 * A document is built either by newInstance, then addNewResponseSignature, then addNewSignature,
 * or by parse, then the getters.
 */
package xss.profiles._0._1.dss.tc.names.oasis;

/**
* An XML document.
* This is a document type.
*/
public interface ResponseSignatureDocument extends org.apache.xmlbeans.XmlObject
{
    /** Schema type of this document, resolved from the compiled type system */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
      org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
        xss.profiles._0._1.dss.tc.names.oasis.ResponseSignatureDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("responsesignature0144doctype");

    /**
     * Gets the "responseSignature" element
     */
    public xss.profiles._0._1.dss.tc.names.oasis.ResponseSignatureDocument.ResponseSignature getResponseSignature();

    /**
     * Sets the "responseSignature" element
     */
    public void setResponseSignature(xss.profiles._0._1.dss.tc.names.oasis.ResponseSignatureDocument.ResponseSignature responseSignature);

    /**
     * Appends and returns a new empty "responseSignature" element
     */
    public xss.profiles._0._1.dss.tc.names.oasis.ResponseSignatureDocument.ResponseSignature addNewResponseSignature();

    /**
     * An XML responseSignature element.
     *
     * This is a complex type.
     */
    public interface ResponseSignature extends org.apache.xmlbeans.XmlObject
    {
        /** Schema type of this element, resolved from the compiled type system */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
          org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
            xss.profiles._0._1.dss.tc.names.oasis.ResponseSignatureDocument.ResponseSignature.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("responsesignature1a87elemtype");

        /**
         * Gets the "signature" element
         */
        public org.w3.www._2000._09.xmldsig.SignatureType getSignature();

        /**
         * Sets the "signature" element
         */
        public void setSignature(org.w3.www._2000._09.xmldsig.SignatureType signature);

        /**
         * Appends and returns a new empty "signature" element
         */
        public org.w3.www._2000._09.xmldsig.SignatureType addNewSignature();

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        public static final class Factory
        {
            /**
             * Creates a responseSignature element that belongs to no document yet; it can be
             * filled through addNewSignature or setSignature and then passed to a document's
             * setResponseSignature.
             */
            public static xss.profiles._0._1.dss.tc.names.oasis.ResponseSignatureDocument.ResponseSignature newInstance()
            {
              // Null options mean the library defaults; the cast holds because the loader is asked
              // for the nested element type, not the document type.
              return (xss.profiles._0._1.dss.tc.names.oasis.ResponseSignatureDocument.ResponseSignature) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( xss.profiles._0._1.dss.tc.names.oasis.ResponseSignatureDocument.ResponseSignature.type, null );
            }

            /**
             * Same as the no-argument form, except that the caller's options go through to the
             * loader unchanged.
             */
            public static xss.profiles._0._1.dss.tc.names.oasis.ResponseSignatureDocument.ResponseSignature newInstance(org.apache.xmlbeans.XmlOptions options)
            {
              // getContextTypeLoader works from the current thread's context class loader, which
              // can differ from the interface's own class loader used to resolve `type`.
              return (xss.profiles._0._1.dss.tc.names.oasis.ResponseSignatureDocument.ResponseSignature) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( xss.profiles._0._1.dss.tc.names.oasis.ResponseSignatureDocument.ResponseSignature.type, options );
            }

            /**
             * Every member is static, so callers go through ResponseSignature.Factory directly.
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
         * The new document starts with no root element, so add one with addNewResponseSignature or
         * setResponseSignature before filling in the signature.
         */
        public static xss.profiles._0._1.dss.tc.names.oasis.ResponseSignatureDocument newInstance()
        {
          // Passes the document type rather than the element type, so the result is a whole
          // document that can hold the responseSignature root.
          return (xss.profiles._0._1.dss.tc.names.oasis.ResponseSignatureDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( xss.profiles._0._1.dss.tc.names.oasis.ResponseSignatureDocument.type, null );
        }

        /**
         * Use this form to control creation through XmlOptions; passing null gives the same result
         * as the no-argument form.
         */
        public static xss.profiles._0._1.dss.tc.names.oasis.ResponseSignatureDocument newInstance(org.apache.xmlbeans.XmlOptions options)
        {
          return (xss.profiles._0._1.dss.tc.names.oasis.ResponseSignatureDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( xss.profiles._0._1.dss.tc.names.oasis.ResponseSignatureDocument.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static xss.profiles._0._1.dss.tc.names.oasis.ResponseSignatureDocument parse(java.lang.String xmlAsString)
            throws org.apache.xmlbeans.XmlException
        {
          // The whole string is read as one XML document, and text that is not well-formed raises
          // XmlException instead of returning a result.
          return (xss.profiles._0._1.dss.tc.names.oasis.ResponseSignatureDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, xss.profiles._0._1.dss.tc.names.oasis.ResponseSignatureDocument.type, null );
        }

        /**
         * Options control how the text is parsed; everything else works as in the plain string
         * form.
         */
        public static xss.profiles._0._1.dss.tc.names.oasis.ResponseSignatureDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
        {
          return (xss.profiles._0._1.dss.tc.names.oasis.ResponseSignatureDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, xss.profiles._0._1.dss.tc.names.oasis.ResponseSignatureDocument.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static xss.profiles._0._1.dss.tc.names.oasis.ResponseSignatureDocument parse(java.io.File file)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Failures to open or read the file come out as IOException, while bad XML inside it
          // comes out as XmlException.
          return (xss.profiles._0._1.dss.tc.names.oasis.ResponseSignatureDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, xss.profiles._0._1.dss.tc.names.oasis.ResponseSignatureDocument.type, null );
        }

        /**
         * Same file parse, with the caller's options passed on to the loader.
         */
        public static xss.profiles._0._1.dss.tc.names.oasis.ResponseSignatureDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (xss.profiles._0._1.dss.tc.names.oasis.ResponseSignatureDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, xss.profiles._0._1.dss.tc.names.oasis.ResponseSignatureDocument.type, options );
        }

        /** @param u the URL from which to load an xml document */
        public static xss.profiles._0._1.dss.tc.names.oasis.ResponseSignatureDocument parse(java.net.URL u)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // The URL is opened and read by the loader; network or access errors come out as
          // IOException.
          return (xss.profiles._0._1.dss.tc.names.oasis.ResponseSignatureDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, xss.profiles._0._1.dss.tc.names.oasis.ResponseSignatureDocument.type, null );
        }

        public static xss.profiles._0._1.dss.tc.names.oasis.ResponseSignatureDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Same URL parse, with the caller's options passed on to the loader.
          return (xss.profiles._0._1.dss.tc.names.oasis.ResponseSignatureDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, xss.profiles._0._1.dss.tc.names.oasis.ResponseSignatureDocument.type, options );
        }

        /** @param is the InputStream from which to load an xml document */
        public static xss.profiles._0._1.dss.tc.names.oasis.ResponseSignatureDocument parse(java.io.InputStream is)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Works on raw bytes, so the XML parser picks the character encoding itself, unlike the
          // Reader form, which gets characters already decoded.
          return (xss.profiles._0._1.dss.tc.names.oasis.ResponseSignatureDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, xss.profiles._0._1.dss.tc.names.oasis.ResponseSignatureDocument.type, null );
        }

        public static xss.profiles._0._1.dss.tc.names.oasis.ResponseSignatureDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Same byte-stream parse, with the caller's options passed on to the loader.
          return (xss.profiles._0._1.dss.tc.names.oasis.ResponseSignatureDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, xss.profiles._0._1.dss.tc.names.oasis.ResponseSignatureDocument.type, options );
        }

        /** @param r the Reader from which to load an xml document */
        public static xss.profiles._0._1.dss.tc.names.oasis.ResponseSignatureDocument parse(java.io.Reader r)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // The Reader supplies characters that are already decoded, so any encoding named in the
          // XML declaration plays no part in decoding.
          return (xss.profiles._0._1.dss.tc.names.oasis.ResponseSignatureDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, xss.profiles._0._1.dss.tc.names.oasis.ResponseSignatureDocument.type, null );
        }

        public static xss.profiles._0._1.dss.tc.names.oasis.ResponseSignatureDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Same character-stream parse, with the caller's options passed on to the loader.
          return (xss.profiles._0._1.dss.tc.names.oasis.ResponseSignatureDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, xss.profiles._0._1.dss.tc.names.oasis.ResponseSignatureDocument.type, options );
        }

        /** @param sr an XMLStreamReader from which to load an xml document */
        public static xss.profiles._0._1.dss.tc.names.oasis.ResponseSignatureDocument parse(javax.xml.stream.XMLStreamReader sr)
            throws org.apache.xmlbeans.XmlException
        {
          // Takes its input from a StAX reader; only XmlException is declared here, unlike the
          // file, URL and stream forms.
          return (xss.profiles._0._1.dss.tc.names.oasis.ResponseSignatureDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, xss.profiles._0._1.dss.tc.names.oasis.ResponseSignatureDocument.type, null );
        }

        public static xss.profiles._0._1.dss.tc.names.oasis.ResponseSignatureDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
        {
          // Same StAX parse, with the caller's options passed on to the loader.
          return (xss.profiles._0._1.dss.tc.names.oasis.ResponseSignatureDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, xss.profiles._0._1.dss.tc.names.oasis.ResponseSignatureDocument.type, options );
        }

        /** @param node a Node from which to load an xml document */
        public static xss.profiles._0._1.dss.tc.names.oasis.ResponseSignatureDocument parse(org.w3c.dom.Node node)
            throws org.apache.xmlbeans.XmlException
        {
          // Loads the document from an existing DOM node instead of from serialized text.
          return (xss.profiles._0._1.dss.tc.names.oasis.ResponseSignatureDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, xss.profiles._0._1.dss.tc.names.oasis.ResponseSignatureDocument.type, null );
        }

        public static xss.profiles._0._1.dss.tc.names.oasis.ResponseSignatureDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
        {
          // Same DOM load, with the caller's options passed on to the loader.
          return (xss.profiles._0._1.dss.tc.names.oasis.ResponseSignatureDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, xss.profiles._0._1.dss.tc.names.oasis.ResponseSignatureDocument.type, options );
        }

        /** @param xis an XMLInputStream from which to load an xml document */
        public static xss.profiles._0._1.dss.tc.names.oasis.ResponseSignatureDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Accepts the XmlBeans-specific XMLInputStream rather than the StAX reader used by the
          // earlier overload.
          return (xss.profiles._0._1.dss.tc.names.oasis.ResponseSignatureDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, xss.profiles._0._1.dss.tc.names.oasis.ResponseSignatureDocument.type, null );
        }

        public static xss.profiles._0._1.dss.tc.names.oasis.ResponseSignatureDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Same XMLInputStream parse, with the caller's options passed on to the loader.
          return (xss.profiles._0._1.dss.tc.names.oasis.ResponseSignatureDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, xss.profiles._0._1.dss.tc.names.oasis.ResponseSignatureDocument.type, options );
        }

        /** Wraps the given stream so that it is validated against this type */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Returns a stream instead of a document object, and its checks run against the document
          // type, not the inner element type.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, xss.profiles._0._1.dss.tc.names.oasis.ResponseSignatureDocument.type, null );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Same wrapping, with the caller's options passed on to the loader.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, xss.profiles._0._1.dss.tc.names.oasis.ResponseSignatureDocument.type, options );
        }

        private Factory() { } // No instance of this class allowed
    }
}
