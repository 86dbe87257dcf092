/*
 * Binds an XML document holding a single RetentionPeriod element, whose value is an XML Schema
 * duration, to a Java interface backed by the XmlBeans runtime. The static type field is resolved
 * once, when the interface is initialised, from the schema type system found through this
 * interface's own class loader. Every factory method hands that same SchemaType to the context
 * type loader, so the object it builds or parses carries this document type. Callers get an
 * instance from Factory, either empty through newInstance or filled through a parse overload. They
 * then read or write the duration through the plain GDuration accessors or their x-prefixed
 * XmlDuration counterparts, which work on the XML-typed value. Every overload without an
 * XmlOptions argument forwards null, which XmlBeans treats as default options.
 */
package archive.profiles._0._1.dss.tc.names.oasis;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML document type.
 * Localname: RetentionPeriod
 * Java type: archive.profiles._0._1.dss.tc.names.oasis.RetentionPeriodDocument
 *
 * Automatically generated - do not modify.
 */
public interface RetentionPeriodDocument extends XmlObject
{
    /**
     * A document containing one RetentionPeriod element.
     *
     * This is a complex type.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(RetentionPeriodDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("retentionperiode616doctype");
    
    /**
     * Gets the "RetentionPeriod" element
     */
    org.apache.xmlbeans.GDuration getRetentionPeriod();
    
    /**
     * Gets (as xml) the "RetentionPeriod" element
     */
    org.apache.xmlbeans.XmlDuration xgetRetentionPeriod();
    
    /**
     * Sets the "RetentionPeriod" element
     */
    void setRetentionPeriod(org.apache.xmlbeans.GDuration retentionPeriod);
    
    /**
     * Sets (as xml) the "RetentionPeriod" element
     */
    void xsetRetentionPeriod(org.apache.xmlbeans.XmlDuration retentionPeriod);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty document of this type that holds no RetentionPeriod element yet; the
         * element is added by the first setRetentionPeriod or xsetRetentionPeriod call.
         */
        public static archive.profiles._0._1.dss.tc.names.oasis.RetentionPeriodDocument newInstance() {
          // The loader comes from the current thread's context class loader, while type was
          // resolved through this interface's class loader. The downcast relies on that loader
          // producing an object of this same schema type.
          return (archive.profiles._0._1.dss.tc.names.oasis.RetentionPeriodDocument) XmlBeans.getContextTypeLoader().newInstance( archive.profiles._0._1.dss.tc.names.oasis.RetentionPeriodDocument.type, null );
        }
        
        /**
         * Behaves like newInstance() but passes the caller's XmlOptions to the loader instead of
         * null.
         */
        public static archive.profiles._0._1.dss.tc.names.oasis.RetentionPeriodDocument newInstance( XmlOptions options ) {
          return (archive.profiles._0._1.dss.tc.names.oasis.RetentionPeriodDocument) XmlBeans.getContextTypeLoader().newInstance( archive.profiles._0._1.dss.tc.names.oasis.RetentionPeriodDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static archive.profiles._0._1.dss.tc.names.oasis.RetentionPeriodDocument parse( java.lang.String xmlAsString )
            throws org.apache.xmlbeans.XmlException
            {
              // Parses the whole string as XML text. Malformed markup, or content the loader
              // cannot read as this document type, is reported as XmlException. That is the only
              // checked exception for string input.
              return (archive.profiles._0._1.dss.tc.names.oasis.RetentionPeriodDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, archive.profiles._0._1.dss.tc.names.oasis.RetentionPeriodDocument.type, null );
            }
        
        /** @param xmlAsString the string value to parse */
        public static archive.profiles._0._1.dss.tc.names.oasis.RetentionPeriodDocument parse( java.lang.String xmlAsString, XmlOptions options )
            throws org.apache.xmlbeans.XmlException
            {
              // Each options overload differs from its sibling only by forwarding the caller's
              // XmlOptions where the sibling forwards null.
              return (archive.profiles._0._1.dss.tc.names.oasis.RetentionPeriodDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, archive.profiles._0._1.dss.tc.names.oasis.RetentionPeriodDocument.type, options );
            }
        
        /** @param file the file from which to load an xml document */
        public static archive.profiles._0._1.dss.tc.names.oasis.RetentionPeriodDocument parse( java.io.File file )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
            {
              // Reads the document from a file. An unreadable file raises IOException and bad XML
              // raises XmlException, so callers handle both.
              return (archive.profiles._0._1.dss.tc.names.oasis.RetentionPeriodDocument) XmlBeans.getContextTypeLoader().parse( file, archive.profiles._0._1.dss.tc.names.oasis.RetentionPeriodDocument.type, null );
            }
        
        public static archive.profiles._0._1.dss.tc.names.oasis.RetentionPeriodDocument parse( java.io.File file, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
            {
              return (archive.profiles._0._1.dss.tc.names.oasis.RetentionPeriodDocument) XmlBeans.getContextTypeLoader().parse( file, archive.profiles._0._1.dss.tc.names.oasis.RetentionPeriodDocument.type, options );
            }
        
        /** @param u the URL from which to load an xml document */
        public static archive.profiles._0._1.dss.tc.names.oasis.RetentionPeriodDocument parse( java.net.URL u )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
            {
              // Reads the resource the URL points to, so the call may block on file or network
              // access and fails with IOException if the resource cannot be fetched.
              return (archive.profiles._0._1.dss.tc.names.oasis.RetentionPeriodDocument) XmlBeans.getContextTypeLoader().parse( u, archive.profiles._0._1.dss.tc.names.oasis.RetentionPeriodDocument.type, null );
            }
        
        public static archive.profiles._0._1.dss.tc.names.oasis.RetentionPeriodDocument parse( java.net.URL u, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
            {
              return (archive.profiles._0._1.dss.tc.names.oasis.RetentionPeriodDocument) XmlBeans.getContextTypeLoader().parse( u, archive.profiles._0._1.dss.tc.names.oasis.RetentionPeriodDocument.type, options );
            }
        
        /** @param is the stream from which to load an xml document */
        public static archive.profiles._0._1.dss.tc.names.oasis.RetentionPeriodDocument parse( java.io.InputStream is )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
            {
              // Byte input, so the parser determines the character encoding itself from the XML
              // declaration or a byte order mark, unlike the Reader overloads.
              return (archive.profiles._0._1.dss.tc.names.oasis.RetentionPeriodDocument) XmlBeans.getContextTypeLoader().parse( is, archive.profiles._0._1.dss.tc.names.oasis.RetentionPeriodDocument.type, null );
            }
        
        /** @param is the stream from which to load an xml document */
        public static archive.profiles._0._1.dss.tc.names.oasis.RetentionPeriodDocument parse( java.io.InputStream is, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
            {
              return (archive.profiles._0._1.dss.tc.names.oasis.RetentionPeriodDocument) XmlBeans.getContextTypeLoader().parse( is, archive.profiles._0._1.dss.tc.names.oasis.RetentionPeriodDocument.type, options );
            }
        
        /** @param r the reader from which to load an xml document */
        public static archive.profiles._0._1.dss.tc.names.oasis.RetentionPeriodDocument parse( java.io.Reader r )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
            {
              // Character input: the text arrives already decoded, so an encoding named in the XML
              // declaration does not change how its characters are read.
              return (archive.profiles._0._1.dss.tc.names.oasis.RetentionPeriodDocument) XmlBeans.getContextTypeLoader().parse( r, archive.profiles._0._1.dss.tc.names.oasis.RetentionPeriodDocument.type, null );
            }
        
        /** @param r the reader from which to load an xml document */
        public static archive.profiles._0._1.dss.tc.names.oasis.RetentionPeriodDocument parse( java.io.Reader r, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
            {
              return (archive.profiles._0._1.dss.tc.names.oasis.RetentionPeriodDocument) XmlBeans.getContextTypeLoader().parse( r, archive.profiles._0._1.dss.tc.names.oasis.RetentionPeriodDocument.type, options );
            }
        
        /**
         * Reads from a StAX XMLStreamReader; only XmlException is declared here, not IOException.
         */
        public static archive.profiles._0._1.dss.tc.names.oasis.RetentionPeriodDocument parse( javax.xml.stream.XMLStreamReader sr )
            throws org.apache.xmlbeans.XmlException
            {
              return (archive.profiles._0._1.dss.tc.names.oasis.RetentionPeriodDocument) XmlBeans.getContextTypeLoader().parse( sr, archive.profiles._0._1.dss.tc.names.oasis.RetentionPeriodDocument.type, null );
            }
        
        public static archive.profiles._0._1.dss.tc.names.oasis.RetentionPeriodDocument parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options )
            throws org.apache.xmlbeans.XmlException
            {
              return (archive.profiles._0._1.dss.tc.names.oasis.RetentionPeriodDocument) XmlBeans.getContextTypeLoader().parse( sr, archive.profiles._0._1.dss.tc.names.oasis.RetentionPeriodDocument.type, options );
            }
        
        /**
         * Builds the typed document from an existing DOM node instead of from raw text, so code
         * holding an org.w3c.dom tree can reach the typed accessors.
         */
        public static archive.profiles._0._1.dss.tc.names.oasis.RetentionPeriodDocument parse( org.w3c.dom.Node node )
            throws org.apache.xmlbeans.XmlException
            {
              return (archive.profiles._0._1.dss.tc.names.oasis.RetentionPeriodDocument) XmlBeans.getContextTypeLoader().parse( node, archive.profiles._0._1.dss.tc.names.oasis.RetentionPeriodDocument.type, null );
            }
        
        public static archive.profiles._0._1.dss.tc.names.oasis.RetentionPeriodDocument parse( org.w3c.dom.Node node, XmlOptions options )
            throws org.apache.xmlbeans.XmlException
            {
              return (archive.profiles._0._1.dss.tc.names.oasis.RetentionPeriodDocument) XmlBeans.getContextTypeLoader().parse( node, archive.profiles._0._1.dss.tc.names.oasis.RetentionPeriodDocument.type, options );
            }
        
        /**
         * Reads from the XmlBeans XMLInputStream form, whose own XMLStreamException can surface
         * alongside XmlException.
         */
        public static archive.profiles._0._1.dss.tc.names.oasis.RetentionPeriodDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
            {
              return (archive.profiles._0._1.dss.tc.names.oasis.RetentionPeriodDocument) XmlBeans.getContextTypeLoader().parse( xis, archive.profiles._0._1.dss.tc.names.oasis.RetentionPeriodDocument.type, null );
            }
        
        public static archive.profiles._0._1.dss.tc.names.oasis.RetentionPeriodDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
            {
              return (archive.profiles._0._1.dss.tc.names.oasis.RetentionPeriodDocument) XmlBeans.getContextTypeLoader().parse( xis, archive.profiles._0._1.dss.tc.names.oasis.RetentionPeriodDocument.type, options );
            }
        
        /**
         * Returns a stream rather than a document: the given stream is wrapped so that its events
         * are checked against this document type as the caller consumes them.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
            {
              return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, archive.profiles._0._1.dss.tc.names.oasis.RetentionPeriodDocument.type, null );
            }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
            {
              return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, archive.profiles._0._1.dss.tc.names.oasis.RetentionPeriodDocument.type, options );
            }
        
        /**
         * The private constructor keeps Factory a holder of static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
