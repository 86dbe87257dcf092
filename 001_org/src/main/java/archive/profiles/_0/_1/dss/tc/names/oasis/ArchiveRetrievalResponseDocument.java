/*
 * Declares a typed XMLBeans view of an XML document whose root is one ArchiveRetrievalResponse
 * element, which in turn may hold one SignatureObject. Each of the two interfaces resolves its
 * SchemaType once, when the interface is initialized, by loading itself and looking up a handle in
 * a compiled type system found through its own class loader. The Factory classes pass that type to
 * the context type loader, which creates or parses instances. An ArchiveRetrievalResponseDocument
 * from any parse overload is read with getArchiveRetrievalResponse and then the SignatureObject
 * accessors. The element's own Factory only creates empty instances, so reading from XML goes
 * through the document Factory.
 */
package archive.profiles._0._1.dss.tc.names.oasis;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import schema.core._0._1.dss.tc.names.oasis.ResponseBaseType;
import schema.core._0._1.dss.tc.names.oasis.SignatureObjectType;

/**
 * A document containing one ArchiveRetrievalResponse element.
 *
 * This is a complex type.
 */
public interface ArchiveRetrievalResponseDocument extends XmlObject
{
    /**
     * Initialized once, when the interface is first used, and passed by every method of the outer
     * Factory so the loader builds or parses instances of the document type instead of a plain
     * XmlObject; if begin$type throws, the interface fails to initialize and cannot be used.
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
            // The interface loads itself by name only to get the class loader that loaded these
            // generated classes, so the type system below is looked up through that loader rather
            // than the thread's context loader.
            c = Class.forName("archive.profiles._0._1.dss.tc.names.oasis.ArchiveRetrievalResponseDocument");
        }
        catch (ClassNotFoundException e)
        {
            // A static field initializer cannot throw the checked ClassNotFoundException, so it is
            // rethrown as an Error; because this code runs inside the very interface it names, the
            // lookup is expected to succeed.
            throw new NoClassDefFoundError(e.getMessage());
        }
        // The type-system name picks the compiled schema set and the handle picks one type in it;
        // the cast is needed because resolveHandle returns a general schema component, and the
        // Factory casts below rely on the handle matching this interface.
        return (SchemaType) XmlBeans.typeSystemForClassLoader(c.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("archiveretrievalresponse6cdcdoctype");
    }
    
    /**
     * Gets the "ArchiveRetrievalResponse" element
     */
    archive.profiles._0._1.dss.tc.names.oasis.ArchiveRetrievalResponseDocument.ArchiveRetrievalResponse getArchiveRetrievalResponse();
    
    /**
     * Sets the "ArchiveRetrievalResponse" element
     */
    void setArchiveRetrievalResponse(archive.profiles._0._1.dss.tc.names.oasis.ArchiveRetrievalResponseDocument.ArchiveRetrievalResponse archiveRetrievalResponse);
    
    /**
     * Appends and returns a new empty "ArchiveRetrievalResponse" element
     */
    archive.profiles._0._1.dss.tc.names.oasis.ArchiveRetrievalResponseDocument.ArchiveRetrievalResponse addNewArchiveRetrievalResponse();
    
    /**
     * An XML ArchiveRetrievalResponse element.
     *
     * This is a complex type.
     */
    public interface ArchiveRetrievalResponse extends ResponseBaseType
    {
        /**
         * Kept apart from the document's type so that the nested Factory creates bare
         * ArchiveRetrievalResponse elements rather than whole documents; the element also carries
         * whatever ResponseBaseType declares, since it extends that type.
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
                c = Class.forName("archive.profiles._0._1.dss.tc.names.oasis.ArchiveRetrievalResponseDocument$ArchiveRetrievalResponse");
            }
            catch (ClassNotFoundException e)
            {
                throw new NoClassDefFoundError(e.getMessage());
            }
            // Same type-system name as the document type but a different handle, the one for the
            // element type; changing either string must keep it in line with this interface.
            return (SchemaType) XmlBeans.typeSystemForClassLoader(c.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("archiveretrievalresponse464delemtype");
        }
        
        /**
         * Gets the "SignatureObject" element
         */
        SignatureObjectType getSignatureObject();
        
        /**
         * True if has "SignatureObject" element
         */
        boolean isSetSignatureObject();
        
        /**
         * Sets the "SignatureObject" element
         */
        void setSignatureObject(SignatureObjectType signatureObject);
        
        /**
         * Appends and returns a new empty "SignatureObject" element
         */
        SignatureObjectType addNewSignatureObject();
        
        /**
         * Unsets the "SignatureObject" element
         */
        void unsetSignatureObject();
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        final class Factory {
            /**
             * Only creation is offered here, no parsing, so a response read from XML comes through
             * the outer Factory's parse methods and getArchiveRetrievalResponse.
             */
            public static ArchiveRetrievalResponseDocument.ArchiveRetrievalResponse newInstance()
            {
              // Passing null options leaves the loader's defaults in force; the result is an empty
              // element with no SignatureObject, so isSetSignatureObject reports false until one
              // is set or added.
              return (ArchiveRetrievalResponseDocument.ArchiveRetrievalResponse) XmlBeans.getContextTypeLoader().newInstance(ArchiveRetrievalResponse.type, null);
            }

            public static ArchiveRetrievalResponse newInstance(XmlOptions options)
            {
              return (ArchiveRetrievalResponseDocument.ArchiveRetrievalResponse) XmlBeans.getContextTypeLoader().newInstance( ArchiveRetrievalResponse.type, options);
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
         * Returns an empty document; addNewArchiveRetrievalResponse gives it its root element
         * before any SignatureObject can be added.
         */
        public static ArchiveRetrievalResponseDocument newInstance()
        {
          return (ArchiveRetrievalResponseDocument) XmlBeans.getContextTypeLoader().newInstance(ArchiveRetrievalResponseDocument.type, null);
        }

        public static ArchiveRetrievalResponseDocument newInstance(XmlOptions options)
        {
          return (ArchiveRetrievalResponseDocument) XmlBeans.getContextTypeLoader().newInstance(ArchiveRetrievalResponseDocument.type, options);
        }

        /**
         * Every parse overload follows one pattern: the source and the document type go to the
         * context type loader and the result is cast to this interface; the forms without options
         * pass null for defaults, and input that cannot be parsed raises XmlException.
         */
        public static ArchiveRetrievalResponseDocument parse(java.lang.String xmlAsString) throws XmlException
        {
          return (ArchiveRetrievalResponseDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, ArchiveRetrievalResponseDocument.type, null);
        }

        public static ArchiveRetrievalResponseDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException
        {
          return (ArchiveRetrievalResponseDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, ArchiveRetrievalResponseDocument.type, options);
        }

        /**
         * File, URL, InputStream and Reader sources are read during parsing, so these overloads
         * can also throw IOException.
         */
        public static ArchiveRetrievalResponseDocument parse(java.io.File file) throws XmlException, java.io.IOException
        {
          return (ArchiveRetrievalResponseDocument) XmlBeans.getContextTypeLoader().parse(file, ArchiveRetrievalResponseDocument.type, null);
        }

        public static ArchiveRetrievalResponseDocument parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException
        {
          return (ArchiveRetrievalResponseDocument) XmlBeans.getContextTypeLoader().parse(file, ArchiveRetrievalResponseDocument.type, options);
        }

        public static ArchiveRetrievalResponseDocument parse(java.net.URL u) throws XmlException, java.io.IOException
        {
          return (ArchiveRetrievalResponseDocument) XmlBeans.getContextTypeLoader().parse(u, ArchiveRetrievalResponseDocument.type, null);
        }

        public static ArchiveRetrievalResponseDocument parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException
        {
          return (ArchiveRetrievalResponseDocument) XmlBeans.getContextTypeLoader().parse(u, ArchiveRetrievalResponseDocument.type, options);
        }

        public static ArchiveRetrievalResponseDocument parse(java.io.InputStream is) throws XmlException, java.io.IOException
        {
          return (ArchiveRetrievalResponseDocument) XmlBeans.getContextTypeLoader().parse(is, ArchiveRetrievalResponseDocument.type, null);
        }

        public static ArchiveRetrievalResponseDocument parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException
        {
          return (ArchiveRetrievalResponseDocument) XmlBeans.getContextTypeLoader().parse(is, ArchiveRetrievalResponseDocument.type, options);
        }

        public static ArchiveRetrievalResponseDocument parse(java.io.Reader r) throws XmlException, java.io.IOException
        {
          return (ArchiveRetrievalResponseDocument) XmlBeans.getContextTypeLoader().parse(r, ArchiveRetrievalResponseDocument.type, null);
        }

        public static ArchiveRetrievalResponseDocument parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException
        {
          return (ArchiveRetrievalResponseDocument) XmlBeans.getContextTypeLoader().parse(r, ArchiveRetrievalResponseDocument.type, options);
        }

        public static ArchiveRetrievalResponseDocument parse(javax.xml.stream.XMLStreamReader sr) throws XmlException
        {
          return (ArchiveRetrievalResponseDocument) XmlBeans.getContextTypeLoader().parse(sr, ArchiveRetrievalResponseDocument.type, null);
        }

        public static ArchiveRetrievalResponseDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException
        {
          return (ArchiveRetrievalResponseDocument) XmlBeans.getContextTypeLoader().parse(sr, ArchiveRetrievalResponseDocument.type, options);
        }

        /**
         * Builds the typed view from an existing DOM node rather than from text or a stream.
         */
        public static ArchiveRetrievalResponseDocument parse(org.w3c.dom.Node node) throws XmlException
        {
          return (ArchiveRetrievalResponseDocument) XmlBeans.getContextTypeLoader().parse(node, ArchiveRetrievalResponseDocument.type, null);
        }

        public static ArchiveRetrievalResponseDocument parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException
        {
          return (ArchiveRetrievalResponseDocument) XmlBeans.getContextTypeLoader().parse(node, ArchiveRetrievalResponseDocument.type, options);
        }

        /**
         * XMLBeans' own XMLInputStream may also fail with its XMLStreamException, which these
         * overloads declare and pass on.
         */
        public static ArchiveRetrievalResponseDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (ArchiveRetrievalResponseDocument) XmlBeans.getContextTypeLoader().parse(xis, ArchiveRetrievalResponseDocument.type, null);
        }

        public static ArchiveRetrievalResponseDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (ArchiveRetrievalResponseDocument) XmlBeans.getContextTypeLoader().parse(xis, ArchiveRetrievalResponseDocument.type, options);
        }

        /**
         * Does not build an object: it wraps the given stream so that the events read through the
         * returned stream are validated against the document type, with null options meaning
         * defaults.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ArchiveRetrievalResponseDocument.type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ArchiveRetrievalResponseDocument.type, options);
        }

        private Factory()
        {
        } // No instance of this class allowed
    }
}
