package assertion._0._1.saml.tc.names.oasis;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlAnyURI;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * A document containing one ConfirmationMethod(@urn:oasis:names:tc:SAML:1.0:assertion) element.
 * 
 * This is a complex type.
 */
public interface ConfirmationMethodDocument
    extends XmlObject
{
    /**
     * Resolved once, when the interface is first initialized, from the type system visible to this
     * interface's class loader. The schema resources must be reachable through that same loader.
     * Every factory method below passes this value, so a handle that does not resolve breaks all
     * of them.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(ConfirmationMethodDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("confirmationmethodef3edoctype");

    /**
     * Gets the "ConfirmationMethod" element
     */
    public java.lang.String getConfirmationMethod();

    /**
     * Gets (as xml) the "ConfirmationMethod" element
     */
    public XmlAnyURI xgetConfirmationMethod();

    /**
     * Sets the "ConfirmationMethod" element
     */
    public void setConfirmationMethod(java.lang.String confirmationMethod);

    /**
     * Sets (as xml) the "ConfirmationMethod" element
     */
    public void xsetConfirmationMethod(XmlAnyURI confirmationMethod);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Creates an empty document of this type. Passing null for options means the loader's
         * default options are used.
         */
        public static ConfirmationMethodDocument newInstance() {
          // The cast holds because the loader is asked for an instance of exactly this schema
          // type.
          return (ConfirmationMethodDocument) XmlBeans.getContextTypeLoader().newInstance( ConfirmationMethodDocument.type, null );
        }

        /**
         * Same as the no-argument form, but the caller's options control how the instance is
         * created.
         */
        public static ConfirmationMethodDocument newInstance( XmlOptions options ) {
          return (ConfirmationMethodDocument) XmlBeans.getContextTypeLoader().newInstance( ConfirmationMethodDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static ConfirmationMethodDocument parse( java.lang.String xmlAsString )
            throws XmlException
        {
          // Malformed XML and content the loader cannot accept as this document type both surface
          // as XmlException, not as a failed cast.
          return (ConfirmationMethodDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, ConfirmationMethodDocument.type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static ConfirmationMethodDocument parse( java.lang.String xmlAsString, XmlOptions options )
            throws XmlException
        {
          // The options apply only to this parse and do not affect later calls.
          return (ConfirmationMethodDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, ConfirmationMethodDocument.type, options );
        } 
        
        /** @param file the file from which to load an xml document */
        public static ConfirmationMethodDocument parse( java.io.File file )
            throws XmlException, java.io.IOException
        {
          // Sources that must be read from storage or the network can also fail with IOException,
          // separately from XML errors.
          return (ConfirmationMethodDocument) XmlBeans.getContextTypeLoader().parse( file, ConfirmationMethodDocument.type, null );
        }
        
        /** @param file the file from which to load an xml document */
        public static ConfirmationMethodDocument parse( java.io.File file, XmlOptions options )
            throws XmlException, java.io.IOException
        {
          return (ConfirmationMethodDocument) XmlBeans.getContextTypeLoader().parse( file, ConfirmationMethodDocument.type, options );
        } 
        
        /** @param u the URL from which to load an xml document */
        public static ConfirmationMethodDocument parse( java.net.URL u )
            throws XmlException, java.io.IOException
        {
          // Loading from a URL can fail with IOException as well as XmlException.
          return (ConfirmationMethodDocument) XmlBeans.getContextTypeLoader().parse( u, ConfirmationMethodDocument.type, null );
        }
        
        /** @param u the URL from which to load an xml document */
        public static ConfirmationMethodDocument parse( java.net.URL u, XmlOptions options )
            throws XmlException, java.io.IOException
        {
          return (ConfirmationMethodDocument) XmlBeans.getContextTypeLoader().parse( u, ConfirmationMethodDocument.type, options );
        } 
        
        /** @param is the InputStream from which to load an xml document */
        public static ConfirmationMethodDocument parse( java.io.InputStream is )
            throws XmlException, java.io.IOException
        {
          // The document is read from the stream as raw bytes, so the parser handles the character
          // decoding.
          return (ConfirmationMethodDocument) XmlBeans.getContextTypeLoader().parse( is, ConfirmationMethodDocument.type, null );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static ConfirmationMethodDocument parse( java.io.InputStream is, XmlOptions options )
            throws XmlException, java.io.IOException
        {
          return (ConfirmationMethodDocument) XmlBeans.getContextTypeLoader().parse( is, ConfirmationMethodDocument.type, options );
        } 
        
        /** @param r the Reader from which to load an xml document */
        public static ConfirmationMethodDocument parse( java.io.Reader r )
            throws XmlException, java.io.IOException
        {
          // A Reader already supplies characters, so no byte decoding takes place here.
          return (ConfirmationMethodDocument) XmlBeans.getContextTypeLoader().parse( r, ConfirmationMethodDocument.type, null );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static ConfirmationMethodDocument parse( java.io.Reader r, XmlOptions options )
            throws XmlException, java.io.IOException
        {
          return (ConfirmationMethodDocument) XmlBeans.getContextTypeLoader().parse( r, ConfirmationMethodDocument.type, options );
        } 
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static ConfirmationMethodDocument parse( javax.xml.stream.XMLStreamReader sr )
            throws XmlException
        {
          // A StAX reader reports its own read errors through XmlException, so this form declares
          // no IOException.
          return (ConfirmationMethodDocument) XmlBeans.getContextTypeLoader().parse( sr, ConfirmationMethodDocument.type, null );
        } 
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static ConfirmationMethodDocument parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options )
            throws XmlException
        {
          return (ConfirmationMethodDocument) XmlBeans.getContextTypeLoader().parse( sr, ConfirmationMethodDocument.type, options );
        } 
        
        /** @param node the Node from which to load an xml document */
        public static ConfirmationMethodDocument parse( org.w3c.dom.Node node )
            throws XmlException
        {
          // The node's content is loaded into a new XmlBeans document of this type.
          return (ConfirmationMethodDocument) XmlBeans.getContextTypeLoader().parse( node, ConfirmationMethodDocument.type, null );
        }
        
        /** @param node the Node from which to load an xml document */
        public static ConfirmationMethodDocument parse( org.w3c.dom.Node node, XmlOptions options )
            throws XmlException
        {
          return (ConfirmationMethodDocument) XmlBeans.getContextTypeLoader().parse( node, ConfirmationMethodDocument.type, options );
        } 
        
        /** @param xis the XMLInputStream from which to load an xml document */
        public static ConfirmationMethodDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // The XMLBeans stream form can also fail with XMLStreamException on stream errors.
          return (ConfirmationMethodDocument) XmlBeans.getContextTypeLoader().parse( xis, ConfirmationMethodDocument.type, null );
        } 
        
        /** @param xis the XMLInputStream from which to load an xml document */
        public static ConfirmationMethodDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (ConfirmationMethodDocument) XmlBeans.getContextTypeLoader().parse( xis, ConfirmationMethodDocument.type, options );
        } 
        
        /** @param xis the XMLInputStream to wrap with validation */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // The stream is not parsed here. It is returned wrapped, so events are checked against
          // this document type as the caller reads them.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ConfirmationMethodDocument.type, null );
        } 
        
        /** @param xis the XMLInputStream to wrap with validation */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ConfirmationMethodDocument.type, options );
        } 
        
        /**
         * Factory only holds static creation methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
