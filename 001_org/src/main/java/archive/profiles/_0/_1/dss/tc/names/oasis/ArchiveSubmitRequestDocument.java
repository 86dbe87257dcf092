/*
 * Declares a typed XMLBeans view of an XML document whose root is one ArchiveSubmitRequest
 * element. That element holds an optional OptionalInputs child, a SignatureObject child, and
 * optional RequestID and Profile attributes. The document interface and the nested element
 * interface each resolve their own SchemaType from one compiled type system at initialization, and
 * every Factory method hands that type to the context type loader to create or parse instances.
 * Reading a request means parsing it through the document Factory and then calling
 * getArchiveSubmitRequest. Building one means creating an empty document and adding its root
 * before filling in children and attributes.
 */
package archive.profiles._0._1.dss.tc.names.oasis;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import schema.core._0._1.dss.tc.names.oasis.OptionalInputsDocument;
import schema.core._0._1.dss.tc.names.oasis.SignatureObjectType;

/**
 * A document containing one ArchiveSubmitRequest element.
 *
 * This is a complex type.
 */
public interface ArchiveSubmitRequestDocument extends XmlObject
{
    /**
     * Resolved once at interface initialization; each method of the outer Factory hands it to the
     * context type loader, so what comes back is an ArchiveSubmitRequestDocument and not a plain
     * XmlObject. An Error from begin$type leaves the interface unusable.
     */
    public static final SchemaType type = begin$type();
    
    /**
     * Resolves the schema type of this document from the compiled type system.
     */
    static SchemaType begin$type()
    {
        Class c;
        try
        {
            // Loading the interface by its own name yields the class loader of the generated
            // classes, and the compiled type system is then looked up through that loader.
            c = Class.forName("archive.profiles._0._1.dss.tc.names.oasis.ArchiveSubmitRequestDocument");
        }
        catch (ClassNotFoundException e)
        {
            // The checked exception is turned into an Error because it cannot escape a static
            // initializer; since this code runs within the named interface, the class is expected
            // to be found.
            throw new NoClassDefFoundError(e.getMessage());
        }
        // resolveHandle returns a general schema component, hence the cast; the handle selects the
        // document type, and the Factory casts assume it matches this interface.
        return (SchemaType) XmlBeans.typeSystemForClassLoader(c.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("archivesubmitrequestd91edoctype");
    }
    
    /**
     * Gets the "ArchiveSubmitRequest" element
     */
    archive.profiles._0._1.dss.tc.names.oasis.ArchiveSubmitRequestDocument.ArchiveSubmitRequest getArchiveSubmitRequest();
    
    /**
     * Sets the "ArchiveSubmitRequest" element
     */
    void setArchiveSubmitRequest(archive.profiles._0._1.dss.tc.names.oasis.ArchiveSubmitRequestDocument.ArchiveSubmitRequest archiveSubmitRequest);
    
    /**
     * Appends and returns a new empty "ArchiveSubmitRequest" element
     */
    archive.profiles._0._1.dss.tc.names.oasis.ArchiveSubmitRequestDocument.ArchiveSubmitRequest addNewArchiveSubmitRequest();
    
    /**
     * An XML ArchiveSubmitRequest element.
     *
     * This is a complex type.
     */
    public interface ArchiveSubmitRequest extends XmlObject
    {
        /**
         * This element type extends XmlObject directly, so its children and attributes are only
         * those declared in this interface; its own SchemaType lets the nested Factory create the
         * element without a surrounding document.
         */
        public static final SchemaType type = begin$type();
        
        /**
         * Resolves the schema type of this element from the compiled type system.
         */
        static SchemaType begin$type()
        {
            Class c;
            try
            {
                // The nested interface is named in binary form with a dollar sign, which
                // Class.forName requires for member types.
                c = Class.forName("archive.profiles._0._1.dss.tc.names.oasis.ArchiveSubmitRequestDocument$ArchiveSubmitRequest");
            }
            catch (ClassNotFoundException e)
            {
                throw new NoClassDefFoundError(e.getMessage());
            }
            // Shares the type-system name with the document type; only the handle differs,
            // selecting the element type.
            return (SchemaType) XmlBeans.typeSystemForClassLoader(c.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("archivesubmitrequest650delemtype");
        }
        
        /**
         * Gets the "OptionalInputs" element
         */
        OptionalInputsDocument.OptionalInputs getOptionalInputs();
        
        /**
         * True if has "OptionalInputs" element
         */
        boolean isSetOptionalInputs();
        
        /**
         * Sets the "OptionalInputs" element
         */
        void setOptionalInputs(OptionalInputsDocument.OptionalInputs optionalInputs);
        
        /**
         * Appends and returns a new empty "OptionalInputs" element
         */
        OptionalInputsDocument.OptionalInputs addNewOptionalInputs();
        
        /**
         * Unsets the "OptionalInputs" element
         */
        void unsetOptionalInputs();
        
        /**
         * Gets the "SignatureObject" element
         */
        SignatureObjectType getSignatureObject();
        
        /**
         * Sets the "SignatureObject" element
         */
        void setSignatureObject(SignatureObjectType signatureObject);
        
        /**
         * Appends and returns a new empty "SignatureObject" element
         */
        SignatureObjectType addNewSignatureObject();
        
        /**
         * Gets the "RequestID" attribute
         */
        java.lang.String getRequestID();
        
        /**
         * Gets (as xml) the "RequestID" attribute
         */
        org.apache.xmlbeans.XmlString xgetRequestID();
        
        /**
         * True if has "RequestID" attribute
         */
        boolean isSetRequestID();
        
        /**
         * Sets the "RequestID" attribute
         */
        void setRequestID(java.lang.String requestID);
        
        /**
         * Sets (as xml) the "RequestID" attribute
         */
        void xsetRequestID(org.apache.xmlbeans.XmlString requestID);
        
        /**
         * Unsets the "RequestID" attribute
         */
        void unsetRequestID();
        
        /**
         * Gets the "Profile" attribute
         */
        java.lang.String getProfile();
        
        /**
         * Gets (as xml) the "Profile" attribute
         */
        org.apache.xmlbeans.XmlAnyURI xgetProfile();
        
        /**
         * True if has "Profile" attribute
         */
        boolean isSetProfile();
        
        /**
         * Sets the "Profile" attribute
         */
        void setProfile(java.lang.String profile);
        
        /**
         * Sets (as xml) the "Profile" attribute
         */
        void xsetProfile(org.apache.xmlbeans.XmlAnyURI profile);
        
        /**
         * Unsets the "Profile" attribute
         */
        void unsetProfile();
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        final class Factory {
            /**
             * A new element has no children and no attributes. OptionalInputs, RequestID and
             * Profile can later be cleared with their unset methods, but SignatureObject has no
             * isSet or unset method here, so once present it can only be replaced. RequestID and
             * Profile take Java strings or, through the x-prefixed methods, typed XmlString and
             * XmlAnyURI values.
             */
            public static ArchiveSubmitRequestDocument.ArchiveSubmitRequest newInstance()
            {
              // Null options means the loader's defaults; the cast holds because the element type
              // resolved above is the one instantiated.
              return (ArchiveSubmitRequestDocument.ArchiveSubmitRequest) XmlBeans.getContextTypeLoader().newInstance(ArchiveSubmitRequest.type, null);
            }

            /**
             * Options passed here apply to creating this element; reading a request from XML still
             * goes through the outer Factory, since no parse method is declared here.
             */
            public static ArchiveSubmitRequest newInstance(XmlOptions options)
            {
              return (ArchiveSubmitRequestDocument.ArchiveSubmitRequest) XmlBeans.getContextTypeLoader().newInstance( ArchiveSubmitRequest.type, options);
            }

            private Factory()
            {
            } // No instance of this class allowed
        }
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    final class Factory {
        /**
         * Starts an empty document; addNewArchiveSubmitRequest supplies its root, and
         * addNewSignatureObject or setSignatureObject then supplies the child that has no unset
         * method.
         */
        public static ArchiveSubmitRequestDocument newInstance()
        {
          return (ArchiveSubmitRequestDocument) XmlBeans.getContextTypeLoader().newInstance(ArchiveSubmitRequestDocument.type, null);
        }

        public static ArchiveSubmitRequestDocument newInstance(XmlOptions options)
        {
          return (ArchiveSubmitRequestDocument) XmlBeans.getContextTypeLoader().newInstance(ArchiveSubmitRequestDocument.type, options);
        }

        /**
         * Parse overloads share one shape: source plus document type go to the context type
         * loader, the result is cast to this interface, and the variants without options pass null
         * so defaults apply; XmlException reports input that cannot be parsed.
         */
        public static ArchiveSubmitRequestDocument parse(java.lang.String xmlAsString) throws XmlException
        {
          return (ArchiveSubmitRequestDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, ArchiveSubmitRequestDocument.type, null);
        }

        public static ArchiveSubmitRequestDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException
        {
          return (ArchiveSubmitRequestDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, ArchiveSubmitRequestDocument.type, options);
        }

        /**
         * Sources read from disk, network or streams add IOException, since reading them can fail
         * apart from the XML itself.
         */
        public static ArchiveSubmitRequestDocument parse(java.io.File file) throws XmlException, java.io.IOException
        {
          return (ArchiveSubmitRequestDocument) XmlBeans.getContextTypeLoader().parse(file, ArchiveSubmitRequestDocument.type, null);
        }

        public static ArchiveSubmitRequestDocument parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException
        {
          return (ArchiveSubmitRequestDocument) XmlBeans.getContextTypeLoader().parse(file, ArchiveSubmitRequestDocument.type, options);
        }

        public static ArchiveSubmitRequestDocument parse(java.net.URL u) throws XmlException, java.io.IOException
        {
          return (ArchiveSubmitRequestDocument) XmlBeans.getContextTypeLoader().parse(u, ArchiveSubmitRequestDocument.type, null);
        }

        public static ArchiveSubmitRequestDocument parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException
        {
          return (ArchiveSubmitRequestDocument) XmlBeans.getContextTypeLoader().parse(u, ArchiveSubmitRequestDocument.type, options);
        }

        public static ArchiveSubmitRequestDocument parse(java.io.InputStream is) throws XmlException, java.io.IOException
        {
          return (ArchiveSubmitRequestDocument) XmlBeans.getContextTypeLoader().parse(is, ArchiveSubmitRequestDocument.type, null);
        }

        public static ArchiveSubmitRequestDocument parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException
        {
          return (ArchiveSubmitRequestDocument) XmlBeans.getContextTypeLoader().parse(is, ArchiveSubmitRequestDocument.type, options);
        }

        public static ArchiveSubmitRequestDocument parse(java.io.Reader r) throws XmlException, java.io.IOException
        {
          return (ArchiveSubmitRequestDocument) XmlBeans.getContextTypeLoader().parse(r, ArchiveSubmitRequestDocument.type, null);
        }

        public static ArchiveSubmitRequestDocument parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException
        {
          return (ArchiveSubmitRequestDocument) XmlBeans.getContextTypeLoader().parse(r, ArchiveSubmitRequestDocument.type, options);
        }

        /**
         * Builds the typed document from the events of a StAX reader.
         */
        public static ArchiveSubmitRequestDocument parse(javax.xml.stream.XMLStreamReader sr) throws XmlException
        {
          return (ArchiveSubmitRequestDocument) XmlBeans.getContextTypeLoader().parse(sr, ArchiveSubmitRequestDocument.type, null);
        }

        public static ArchiveSubmitRequestDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException
        {
          return (ArchiveSubmitRequestDocument) XmlBeans.getContextTypeLoader().parse(sr, ArchiveSubmitRequestDocument.type, options);
        }

        /**
         * Builds the typed document from an existing DOM node.
         */
        public static ArchiveSubmitRequestDocument parse(org.w3c.dom.Node node) throws XmlException
        {
          return (ArchiveSubmitRequestDocument) XmlBeans.getContextTypeLoader().parse(node, ArchiveSubmitRequestDocument.type, null);
        }

        public static ArchiveSubmitRequestDocument parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException
        {
          return (ArchiveSubmitRequestDocument) XmlBeans.getContextTypeLoader().parse(node, ArchiveSubmitRequestDocument.type, options);
        }

        /**
         * XMLBeans' XMLInputStream sources can also raise its XMLStreamException, which is
         * declared and passed on to the caller.
         */
        public static ArchiveSubmitRequestDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (ArchiveSubmitRequestDocument) XmlBeans.getContextTypeLoader().parse(xis, ArchiveSubmitRequestDocument.type, null);
        }

        public static ArchiveSubmitRequestDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (ArchiveSubmitRequestDocument) XmlBeans.getContextTypeLoader().parse(xis, ArchiveSubmitRequestDocument.type, options);
        }

        /**
         * Returns a wrapping stream rather than an object, so the caller keeps reading events
         * while they are validated against the document type.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ArchiveSubmitRequestDocument.type, null);
        }

        /**
         * Same as above with caller-supplied options in place of null.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ArchiveSubmitRequestDocument.type, options);
        }

        private Factory()
        {
        } // No instance of this class allowed
    }
}
