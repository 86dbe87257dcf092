/*
 * Gives typed Java access, through XmlBeans, to an XML document whose root is a
 * returnSignatureInfo element holding a repeated list of attributeDesignator elements of the SAML
 * AttributeType. The outer interface reads, replaces or creates the root element. The nested
 * ReturnSignatureInfo interface manages the list through whole-array get and set, indexed get and
 * set, a count, insert at a position, append, and remove at a position. Indexes count
 * attributeDesignator elements in document order, so after an insert or a remove, later elements
 * shift and any index held earlier may point at a different element. Both `type` constants come
 * from the same type system as other documents in this package. Every Factory call passes one of
 * them to the context type loader.
 */
package xss.profiles._0._1.dss.tc.names.oasis;

/**
* An XML document.
* This is a document type.
*/
public interface ReturnSignatureInfoDocument extends org.apache.xmlbeans.XmlObject
{
    /** Schema type of this document, resolved from the compiled type system */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
      org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
        xss.profiles._0._1.dss.tc.names.oasis.ReturnSignatureInfoDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("returnsignatureinfo2943doctype");

    /**
     * Gets the "returnSignatureInfo" element
     */
    public xss.profiles._0._1.dss.tc.names.oasis.ReturnSignatureInfoDocument.ReturnSignatureInfo getReturnSignatureInfo();

    /**
     * Sets the "returnSignatureInfo" element
     */
    public void setReturnSignatureInfo(xss.profiles._0._1.dss.tc.names.oasis.ReturnSignatureInfoDocument.ReturnSignatureInfo returnSignatureInfo);

    /**
     * Appends and returns a new empty "returnSignatureInfo" element
     */
    public xss.profiles._0._1.dss.tc.names.oasis.ReturnSignatureInfoDocument.ReturnSignatureInfo addNewReturnSignatureInfo();

    /**
     * An XML returnSignatureInfo element.
     *
     * This is a complex type.
     */
    public interface ReturnSignatureInfo extends org.apache.xmlbeans.XmlObject
    {
        /** Schema type of this element, resolved from the compiled type system */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
          org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
            xss.profiles._0._1.dss.tc.names.oasis.ReturnSignatureInfoDocument.ReturnSignatureInfo.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("returnsignatureinfo1045elemtype");

        /**
         * Gets array of all "attributeDesignator" elements
         */
        public assertion._0._2.saml.tc.names.oasis.AttributeType[] getAttributeDesignatorArray();

        /**
         * Gets ith "attributeDesignator" element
         */
        public assertion._0._2.saml.tc.names.oasis.AttributeType getAttributeDesignatorArray(int i);

        /**
         * Returns number of "attributeDesignator" element
         */
        public int sizeOfAttributeDesignatorArray();

        /**
         * Sets array of all "attributeDesignator" element
         */
        public void setAttributeDesignatorArray(assertion._0._2.saml.tc.names.oasis.AttributeType[] attributeDesignatorArray);

        /**
         * Sets ith "attributeDesignator" element
         */
        public void setAttributeDesignatorArray(int i, assertion._0._2.saml.tc.names.oasis.AttributeType attributeDesignator);

        /**
         * Inserts and returns a new empty value (as xml) as the ith "attributeDesignator" element
         */
        public assertion._0._2.saml.tc.names.oasis.AttributeType insertNewAttributeDesignator(int i);

        /**
         * Appends and returns a new empty value (as xml) as the last "attributeDesignator" element
         */
        public assertion._0._2.saml.tc.names.oasis.AttributeType addNewAttributeDesignator();

        /**
         * Removes the ith "attributeDesignator" element
         */
        public void removeAttributeDesignator(int i);

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        public static final class Factory
        {
            /**
             * Creates a returnSignatureInfo element that belongs to no document yet; its list
             * starts empty, so sizeOfAttributeDesignatorArray reports zero until
             * addNewAttributeDesignator or insertNewAttributeDesignator is called.
             */
            public static xss.profiles._0._1.dss.tc.names.oasis.ReturnSignatureInfoDocument.ReturnSignatureInfo newInstance()
            {
              // Null options mean library defaults; the cast holds because the loader is given the
              // nested element's own schema type.
              return (xss.profiles._0._1.dss.tc.names.oasis.ReturnSignatureInfoDocument.ReturnSignatureInfo) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( xss.profiles._0._1.dss.tc.names.oasis.ReturnSignatureInfoDocument.ReturnSignatureInfo.type, null );
            }

            /**
             * Same creation as the no-argument form, with the caller's options passed to the
             * loader.
             */
            public static xss.profiles._0._1.dss.tc.names.oasis.ReturnSignatureInfoDocument.ReturnSignatureInfo newInstance(org.apache.xmlbeans.XmlOptions options)
            {
              // getContextTypeLoader works from the current thread's context class loader, while
              // `type` was resolved through the interface's own class loader, and the two need not
              // be the same.
              return (xss.profiles._0._1.dss.tc.names.oasis.ReturnSignatureInfoDocument.ReturnSignatureInfo) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( xss.profiles._0._1.dss.tc.names.oasis.ReturnSignatureInfoDocument.ReturnSignatureInfo.type, options );
            }

            /**
             * Every member is static, so callers use ReturnSignatureInfo.Factory directly.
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
         * The new document has no root element, so call addNewReturnSignatureInfo or
         * setReturnSignatureInfo before adding any attributeDesignator entries.
         */
        public static xss.profiles._0._1.dss.tc.names.oasis.ReturnSignatureInfoDocument newInstance()
        {
          // The document type is passed here rather than the element type, giving a whole document
          // that can hold the returnSignatureInfo root.
          return (xss.profiles._0._1.dss.tc.names.oasis.ReturnSignatureInfoDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( xss.profiles._0._1.dss.tc.names.oasis.ReturnSignatureInfoDocument.type, null );
        }

        /**
         * Use this form to control creation through XmlOptions; null behaves like the no-argument
         * form.
         */
        public static xss.profiles._0._1.dss.tc.names.oasis.ReturnSignatureInfoDocument newInstance(org.apache.xmlbeans.XmlOptions options)
        {
          // Options pass through unchanged, so their effect is decided entirely by the loader.
          return (xss.profiles._0._1.dss.tc.names.oasis.ReturnSignatureInfoDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( xss.profiles._0._1.dss.tc.names.oasis.ReturnSignatureInfoDocument.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static xss.profiles._0._1.dss.tc.names.oasis.ReturnSignatureInfoDocument parse(java.lang.String xmlAsString)
            throws org.apache.xmlbeans.XmlException
        {
          // Reads the whole string as one XML document; text that is not well-formed raises
          // XmlException rather than returning a result.
          return (xss.profiles._0._1.dss.tc.names.oasis.ReturnSignatureInfoDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, xss.profiles._0._1.dss.tc.names.oasis.ReturnSignatureInfoDocument.type, null );
        }

        public static xss.profiles._0._1.dss.tc.names.oasis.ReturnSignatureInfoDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
        {
          // Same string parse, with the caller's options passed on to the loader.
          return (xss.profiles._0._1.dss.tc.names.oasis.ReturnSignatureInfoDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, xss.profiles._0._1.dss.tc.names.oasis.ReturnSignatureInfoDocument.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static xss.profiles._0._1.dss.tc.names.oasis.ReturnSignatureInfoDocument parse(java.io.File file)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Problems opening or reading the file come out as IOException, while bad XML inside it
          // comes out as XmlException.
          return (xss.profiles._0._1.dss.tc.names.oasis.ReturnSignatureInfoDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, xss.profiles._0._1.dss.tc.names.oasis.ReturnSignatureInfoDocument.type, null );
        }

        public static xss.profiles._0._1.dss.tc.names.oasis.ReturnSignatureInfoDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Same file parse, with the caller's options passed on to the loader.
          return (xss.profiles._0._1.dss.tc.names.oasis.ReturnSignatureInfoDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, xss.profiles._0._1.dss.tc.names.oasis.ReturnSignatureInfoDocument.type, options );
        }

        /** @param u the URL from which to load an xml document */
        public static xss.profiles._0._1.dss.tc.names.oasis.ReturnSignatureInfoDocument parse(java.net.URL u)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // The loader opens and reads the URL itself; access or network failures come out as
          // IOException.
          return (xss.profiles._0._1.dss.tc.names.oasis.ReturnSignatureInfoDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, xss.profiles._0._1.dss.tc.names.oasis.ReturnSignatureInfoDocument.type, null );
        }

        public static xss.profiles._0._1.dss.tc.names.oasis.ReturnSignatureInfoDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Same URL parse, with the caller's options passed on to the loader.
          return (xss.profiles._0._1.dss.tc.names.oasis.ReturnSignatureInfoDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, xss.profiles._0._1.dss.tc.names.oasis.ReturnSignatureInfoDocument.type, options );
        }

        /** @param is the InputStream from which to load an xml document */
        public static xss.profiles._0._1.dss.tc.names.oasis.ReturnSignatureInfoDocument parse(java.io.InputStream is)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Works on raw bytes, so the XML parser works out the encoding, unlike the Reader form,
          // which receives characters already decoded.
          return (xss.profiles._0._1.dss.tc.names.oasis.ReturnSignatureInfoDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, xss.profiles._0._1.dss.tc.names.oasis.ReturnSignatureInfoDocument.type, null );
        }

        public static xss.profiles._0._1.dss.tc.names.oasis.ReturnSignatureInfoDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Same byte-stream parse, with the caller's options passed on to the loader.
          return (xss.profiles._0._1.dss.tc.names.oasis.ReturnSignatureInfoDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, xss.profiles._0._1.dss.tc.names.oasis.ReturnSignatureInfoDocument.type, options );
        }

        /** @param r the Reader from which to load an xml document */
        public static xss.profiles._0._1.dss.tc.names.oasis.ReturnSignatureInfoDocument parse(java.io.Reader r)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // The Reader supplies decoded characters, so an encoding named in the XML declaration
          // does not change how the text is decoded.
          return (xss.profiles._0._1.dss.tc.names.oasis.ReturnSignatureInfoDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, xss.profiles._0._1.dss.tc.names.oasis.ReturnSignatureInfoDocument.type, null );
        }

        public static xss.profiles._0._1.dss.tc.names.oasis.ReturnSignatureInfoDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Same character-stream parse, with the caller's options passed on to the loader.
          return (xss.profiles._0._1.dss.tc.names.oasis.ReturnSignatureInfoDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, xss.profiles._0._1.dss.tc.names.oasis.ReturnSignatureInfoDocument.type, options );
        }

        /** @param sr an XMLStreamReader from which to load an xml document */
        public static xss.profiles._0._1.dss.tc.names.oasis.ReturnSignatureInfoDocument parse(javax.xml.stream.XMLStreamReader sr)
            throws org.apache.xmlbeans.XmlException
        {
          // Takes input from a StAX reader and declares only XmlException, unlike the file, URL
          // and stream forms, which also declare IOException.
          return (xss.profiles._0._1.dss.tc.names.oasis.ReturnSignatureInfoDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, xss.profiles._0._1.dss.tc.names.oasis.ReturnSignatureInfoDocument.type, null );
        }

        public static xss.profiles._0._1.dss.tc.names.oasis.ReturnSignatureInfoDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
        {
          // Same StAX parse, with the caller's options passed on to the loader.
          return (xss.profiles._0._1.dss.tc.names.oasis.ReturnSignatureInfoDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, xss.profiles._0._1.dss.tc.names.oasis.ReturnSignatureInfoDocument.type, options );
        }

        /** @param node a Node from which to load an xml document */
        public static xss.profiles._0._1.dss.tc.names.oasis.ReturnSignatureInfoDocument parse(org.w3c.dom.Node node)
            throws org.apache.xmlbeans.XmlException
        {
          // Loads from an existing DOM node instead of serialized text, which helps when the XML
          // is already held as a DOM tree.
          return (xss.profiles._0._1.dss.tc.names.oasis.ReturnSignatureInfoDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, xss.profiles._0._1.dss.tc.names.oasis.ReturnSignatureInfoDocument.type, null );
        }

        public static xss.profiles._0._1.dss.tc.names.oasis.ReturnSignatureInfoDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
        {
          // Same DOM load, with the caller's options passed on to the loader.
          return (xss.profiles._0._1.dss.tc.names.oasis.ReturnSignatureInfoDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, xss.profiles._0._1.dss.tc.names.oasis.ReturnSignatureInfoDocument.type, options );
        }

        /** @param xis an XMLInputStream from which to load an xml document */
        public static xss.profiles._0._1.dss.tc.names.oasis.ReturnSignatureInfoDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Accepts the XmlBeans-specific XMLInputStream, a different type from the StAX
          // XMLStreamReader taken by the earlier overload.
          return (xss.profiles._0._1.dss.tc.names.oasis.ReturnSignatureInfoDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, xss.profiles._0._1.dss.tc.names.oasis.ReturnSignatureInfoDocument.type, null );
        }

        public static xss.profiles._0._1.dss.tc.names.oasis.ReturnSignatureInfoDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Same XMLInputStream parse, with the caller's options passed on to the loader.
          return (xss.profiles._0._1.dss.tc.names.oasis.ReturnSignatureInfoDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, xss.profiles._0._1.dss.tc.names.oasis.ReturnSignatureInfoDocument.type, options );
        }

        /** Wraps the given stream so that it is validated against this type */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Returns a stream rather than a document object, with its checks made against the
          // document type and not the inner element type.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, xss.profiles._0._1.dss.tc.names.oasis.ReturnSignatureInfoDocument.type, null );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Same wrapping, with the caller's options passed on to the loader.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, xss.profiles._0._1.dss.tc.names.oasis.ReturnSignatureInfoDocument.type, options );
        }

        /**
         * Keeps Factory a holder of static methods only; no object of it can be created.
         */
        private Factory() { } // No instance of this class allowed
    }
}
