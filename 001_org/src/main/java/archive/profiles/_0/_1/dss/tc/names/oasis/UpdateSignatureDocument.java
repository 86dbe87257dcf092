/*
 * Binds an XML document whose root is an UpdateSignature element to Java interfaces backed by the
 * XmlBeans runtime. The outer interface stands for the whole document and reaches its single root
 * through getUpdateSignature, setUpdateSignature, or addNewUpdateSignature, which creates an empty
 * element in place. The nested UpdateSignature interface models that element and exposes its Type
 * value both as a String and as an XmlAnyURI. Both interfaces resolve their static type fields
 * from the same schema type system through their own class loader, and each Factory hands its type
 * to the context type loader. Only the outer Factory can parse input, so reading existing XML
 * means a document parse followed by getUpdateSignature; the nested Factory only creates
 * free-standing empty elements.
 */
package archive.profiles._0._1.dss.tc.names.oasis;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML document type.
 * Localname: UpdateSignature
 * Java type: archive.profiles._0._1.dss.tc.names.oasis.UpdateSignatureDocument
 *
 * Automatically generated - do not modify.
 */
public interface UpdateSignatureDocument extends XmlObject
{
    /**
     * A document containing one UpdateSignature element.
     *
     * This is a complex type.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(UpdateSignatureDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("updatesignaturedd86doctype");
    
    /**
     * Gets the "UpdateSignature" element
     */
    archive.profiles._0._1.dss.tc.names.oasis.UpdateSignatureDocument.UpdateSignature getUpdateSignature();
    
    /**
     * Sets the "UpdateSignature" element
     */
    void setUpdateSignature(archive.profiles._0._1.dss.tc.names.oasis.UpdateSignatureDocument.UpdateSignature updateSignature);
    
    /**
     * Appends and returns a new empty "UpdateSignature" element
     */
    archive.profiles._0._1.dss.tc.names.oasis.UpdateSignatureDocument.UpdateSignature addNewUpdateSignature();
    
    /**
     * An XML UpdateSignature element.
     *
     * This is a complex type.
     */
    public interface UpdateSignature extends XmlObject
    {
        /**
         * The schema type of the UpdateSignature element.
         *
         * This is a complex type.
         */
        public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(UpdateSignature.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("updatesignature9681elemtype");
        
        /**
         * Gets the "Type" value
         */
        java.lang.String getType();
        
        /**
         * Gets (as xml) the "Type" value
         */
        org.apache.xmlbeans.XmlAnyURI xgetType();
        
        /**
         * Sets the "Type" value
         */
        void setType(java.lang.String type);
        
        /**
         * Sets (as xml) the "Type" value
         */
        void xsetType(org.apache.xmlbeans.XmlAnyURI type);
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Creates a free-standing UpdateSignature element that belongs to no document. A
             * document gets its root either through setUpdateSignature with such an object or
             * through addNewUpdateSignature, which builds the element already in place.
             */
            public static archive.profiles._0._1.dss.tc.names.oasis.UpdateSignatureDocument.UpdateSignature newInstance() {
              // The nested type field is passed here, not the document's type, so the result is an
              // element-level object rather than a whole document.
              return (archive.profiles._0._1.dss.tc.names.oasis.UpdateSignatureDocument.UpdateSignature) XmlBeans.getContextTypeLoader().newInstance( archive.profiles._0._1.dss.tc.names.oasis.UpdateSignatureDocument.UpdateSignature.type, null );
            }
            
            /**
             * Behaves like the no-argument newInstance but forwards the caller's XmlOptions
             * instead of null.
             */
            public static archive.profiles._0._1.dss.tc.names.oasis.UpdateSignatureDocument.UpdateSignature newInstance( XmlOptions options ) {
              return (archive.profiles._0._1.dss.tc.names.oasis.UpdateSignatureDocument.UpdateSignature) XmlBeans.getContextTypeLoader().newInstance( archive.profiles._0._1.dss.tc.names.oasis.UpdateSignatureDocument.UpdateSignature.type, options );
            }
            
            /**
             * The private constructor keeps this nested Factory a holder of static methods only.
             * It has no parse overloads, so parsed input always arrives through the outer Factory.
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
         * Creates an empty UpdateSignature document with no root element. Call
         * addNewUpdateSignature, or setUpdateSignature, before reading or setting a Type value
         * through the root.
         */
        public static archive.profiles._0._1.dss.tc.names.oasis.UpdateSignatureDocument newInstance() {
          // The loader comes from the current thread's context class loader, while type was
          // resolved through this interface's class loader. The downcast relies on that loader
          // producing an object of this same document type.
          return (archive.profiles._0._1.dss.tc.names.oasis.UpdateSignatureDocument) XmlBeans.getContextTypeLoader().newInstance( archive.profiles._0._1.dss.tc.names.oasis.UpdateSignatureDocument.type, null );
        }
        
        public static archive.profiles._0._1.dss.tc.names.oasis.UpdateSignatureDocument newInstance( XmlOptions options ) {
          return (archive.profiles._0._1.dss.tc.names.oasis.UpdateSignatureDocument) XmlBeans.getContextTypeLoader().newInstance( archive.profiles._0._1.dss.tc.names.oasis.UpdateSignatureDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static archive.profiles._0._1.dss.tc.names.oasis.UpdateSignatureDocument parse( java.lang.String xmlAsString )
            throws org.apache.xmlbeans.XmlException
            {
              // Parses the whole string as XML text. Malformed markup, or content the loader
              // cannot read as this document type, is reported as XmlException, the only checked
              // exception for string input.
              return (archive.profiles._0._1.dss.tc.names.oasis.UpdateSignatureDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, archive.profiles._0._1.dss.tc.names.oasis.UpdateSignatureDocument.type, null );
            }
        
        /** @param xmlAsString the string value to parse */
        public static archive.profiles._0._1.dss.tc.names.oasis.UpdateSignatureDocument parse( java.lang.String xmlAsString, XmlOptions options )
            throws org.apache.xmlbeans.XmlException
            {
              // Each options overload differs from its sibling only by forwarding the caller's
              // XmlOptions where the sibling forwards null.
              return (archive.profiles._0._1.dss.tc.names.oasis.UpdateSignatureDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, archive.profiles._0._1.dss.tc.names.oasis.UpdateSignatureDocument.type, options );
            }
        
        /** @param file the file from which to load an xml document */
        public static archive.profiles._0._1.dss.tc.names.oasis.UpdateSignatureDocument parse( java.io.File file )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
            {
              // Reads the document from a file. An unreadable file raises IOException and bad XML
              // raises XmlException, so callers handle both.
              return (archive.profiles._0._1.dss.tc.names.oasis.UpdateSignatureDocument) XmlBeans.getContextTypeLoader().parse( file, archive.profiles._0._1.dss.tc.names.oasis.UpdateSignatureDocument.type, null );
            }
        
        public static archive.profiles._0._1.dss.tc.names.oasis.UpdateSignatureDocument parse( java.io.File file, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
            {
              return (archive.profiles._0._1.dss.tc.names.oasis.UpdateSignatureDocument) XmlBeans.getContextTypeLoader().parse( file, archive.profiles._0._1.dss.tc.names.oasis.UpdateSignatureDocument.type, options );
            }
        
        /** @param u the URL from which to load an xml document */
        public static archive.profiles._0._1.dss.tc.names.oasis.UpdateSignatureDocument parse( java.net.URL u )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
            {
              // Reads the resource the URL points to, so the call may block on file or network
              // access and fails with IOException if the resource cannot be fetched.
              return (archive.profiles._0._1.dss.tc.names.oasis.UpdateSignatureDocument) XmlBeans.getContextTypeLoader().parse( u, archive.profiles._0._1.dss.tc.names.oasis.UpdateSignatureDocument.type, null );
            }
        
        public static archive.profiles._0._1.dss.tc.names.oasis.UpdateSignatureDocument parse( java.net.URL u, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
            {
              return (archive.profiles._0._1.dss.tc.names.oasis.UpdateSignatureDocument) XmlBeans.getContextTypeLoader().parse( u, archive.profiles._0._1.dss.tc.names.oasis.UpdateSignatureDocument.type, options );
            }
        
        /** @param is the stream from which to load an xml document */
        public static archive.profiles._0._1.dss.tc.names.oasis.UpdateSignatureDocument parse( java.io.InputStream is )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
            {
              // Byte input, so the parser determines the character encoding itself from the XML
              // declaration or a byte order mark, unlike the Reader overloads.
              return (archive.profiles._0._1.dss.tc.names.oasis.UpdateSignatureDocument) XmlBeans.getContextTypeLoader().parse( is, archive.profiles._0._1.dss.tc.names.oasis.UpdateSignatureDocument.type, null );
            }
        
        /** @param is the stream from which to load an xml document */
        public static archive.profiles._0._1.dss.tc.names.oasis.UpdateSignatureDocument parse( java.io.InputStream is, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
            {
              return (archive.profiles._0._1.dss.tc.names.oasis.UpdateSignatureDocument) XmlBeans.getContextTypeLoader().parse( is, archive.profiles._0._1.dss.tc.names.oasis.UpdateSignatureDocument.type, options );
            }
        
        /** @param r the reader from which to load an xml document */
        public static archive.profiles._0._1.dss.tc.names.oasis.UpdateSignatureDocument parse( java.io.Reader r )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
            {
              // Character input: the text arrives already decoded, so an encoding named in the XML
              // declaration does not change how its characters are read.
              return (archive.profiles._0._1.dss.tc.names.oasis.UpdateSignatureDocument) XmlBeans.getContextTypeLoader().parse( r, archive.profiles._0._1.dss.tc.names.oasis.UpdateSignatureDocument.type, null );
            }
        
        /** @param r the reader from which to load an xml document */
        public static archive.profiles._0._1.dss.tc.names.oasis.UpdateSignatureDocument parse( java.io.Reader r, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
            {
              return (archive.profiles._0._1.dss.tc.names.oasis.UpdateSignatureDocument) XmlBeans.getContextTypeLoader().parse( r, archive.profiles._0._1.dss.tc.names.oasis.UpdateSignatureDocument.type, options );
            }
        
        /**
         * Reads from a StAX XMLStreamReader; only XmlException is declared here, not IOException.
         */
        public static archive.profiles._0._1.dss.tc.names.oasis.UpdateSignatureDocument parse( javax.xml.stream.XMLStreamReader sr )
            throws org.apache.xmlbeans.XmlException
            {
              return (archive.profiles._0._1.dss.tc.names.oasis.UpdateSignatureDocument) XmlBeans.getContextTypeLoader().parse( sr, archive.profiles._0._1.dss.tc.names.oasis.UpdateSignatureDocument.type, null );
            }
        
        public static archive.profiles._0._1.dss.tc.names.oasis.UpdateSignatureDocument parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options )
            throws org.apache.xmlbeans.XmlException
            {
              return (archive.profiles._0._1.dss.tc.names.oasis.UpdateSignatureDocument) XmlBeans.getContextTypeLoader().parse( sr, archive.profiles._0._1.dss.tc.names.oasis.UpdateSignatureDocument.type, options );
            }
        
        /**
         * Builds the typed document from an existing DOM node instead of raw text, so code holding
         * an org.w3c.dom tree can reach getUpdateSignature and the Type accessors.
         */
        public static archive.profiles._0._1.dss.tc.names.oasis.UpdateSignatureDocument parse( org.w3c.dom.Node node )
            throws org.apache.xmlbeans.XmlException
            {
              return (archive.profiles._0._1.dss.tc.names.oasis.UpdateSignatureDocument) XmlBeans.getContextTypeLoader().parse( node, archive.profiles._0._1.dss.tc.names.oasis.UpdateSignatureDocument.type, null );
            }
        
        public static archive.profiles._0._1.dss.tc.names.oasis.UpdateSignatureDocument parse( org.w3c.dom.Node node, XmlOptions options )
            throws org.apache.xmlbeans.XmlException
            {
              return (archive.profiles._0._1.dss.tc.names.oasis.UpdateSignatureDocument) XmlBeans.getContextTypeLoader().parse( node, archive.profiles._0._1.dss.tc.names.oasis.UpdateSignatureDocument.type, options );
            }
        
        /**
         * Reads from the XmlBeans XMLInputStream form, whose own XMLStreamException can surface
         * alongside XmlException.
         */
        public static archive.profiles._0._1.dss.tc.names.oasis.UpdateSignatureDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
            {
              return (archive.profiles._0._1.dss.tc.names.oasis.UpdateSignatureDocument) XmlBeans.getContextTypeLoader().parse( xis, archive.profiles._0._1.dss.tc.names.oasis.UpdateSignatureDocument.type, null );
            }
        
        public static archive.profiles._0._1.dss.tc.names.oasis.UpdateSignatureDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
            {
              return (archive.profiles._0._1.dss.tc.names.oasis.UpdateSignatureDocument) XmlBeans.getContextTypeLoader().parse( xis, archive.profiles._0._1.dss.tc.names.oasis.UpdateSignatureDocument.type, options );
            }
        
        /**
         * Returns a stream rather than a document: the given stream is wrapped so that its events
         * are checked against this document type as the caller consumes them. Nothing is validated
         * until the caller reads from the returned stream.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
            {
              return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, archive.profiles._0._1.dss.tc.names.oasis.UpdateSignatureDocument.type, null );
            }
        
        /**
         * Same validating wrapper as above, with the caller's XmlOptions forwarded instead of
         * null.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
            {
              return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, archive.profiles._0._1.dss.tc.names.oasis.UpdateSignatureDocument.type, options );
            }
        
        /**
         * The private constructor keeps Factory a holder of static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
