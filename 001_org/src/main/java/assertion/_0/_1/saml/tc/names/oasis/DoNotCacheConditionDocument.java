package assertion._0._1.saml.tc.names.oasis;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * A document containing one DoNotCacheCondition(@urn:oasis:names:tc:SAML:1.0:assertion) element.
 * 
 * This is a complex type.
 */
public interface DoNotCacheConditionDocument
    extends XmlObject
{
    /**
     * Resolved once from the type system reachable through this interface's class loader. Every
     * factory method below depends on this value resolving.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(DoNotCacheConditionDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("donotcachecondition1597doctype");

    /**
     * Gets the "DoNotCacheCondition" element
     */
    public DoNotCacheConditionType getDoNotCacheCondition();

    /**
     * Sets the "DoNotCacheCondition" element
     */
    public void setDoNotCacheCondition(DoNotCacheConditionType doNotCacheCondition);

    /**
     * Appends and returns a new empty "DoNotCacheCondition" element
     */
    public DoNotCacheConditionType addNewDoNotCacheCondition();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * The new document starts empty. Its DoNotCacheCondition element exists only after
         * setDoNotCacheCondition or addNewDoNotCacheCondition is called.
         */
        public static DoNotCacheConditionDocument newInstance() {
          return (DoNotCacheConditionDocument) XmlBeans.getContextTypeLoader().newInstance( DoNotCacheConditionDocument.type, null );
        }

        public static DoNotCacheConditionDocument newInstance( XmlOptions options ) {
          // Options affect only this instance's creation. Null in the no-argument form means the
          // defaults.
          return (DoNotCacheConditionDocument) XmlBeans.getContextTypeLoader().newInstance( DoNotCacheConditionDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static DoNotCacheConditionDocument parse( java.lang.String xmlAsString )
            throws XmlException
        {
          // Malformed XML, or XML the loader cannot accept as this document type, is reported as
          // XmlException.
          return (DoNotCacheConditionDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, DoNotCacheConditionDocument.type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static DoNotCacheConditionDocument parse( java.lang.String xmlAsString, XmlOptions options )
            throws XmlException
        {
          // The options apply to this parse only.
          return (DoNotCacheConditionDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, DoNotCacheConditionDocument.type, options );
        } 
        
        /** @param file the file from which to load an xml document */
        public static DoNotCacheConditionDocument parse( java.io.File file )
            throws XmlException, java.io.IOException
        {
          // File and URL sources add IOException for read failures, separately from XML errors.
          return (DoNotCacheConditionDocument) XmlBeans.getContextTypeLoader().parse( file, DoNotCacheConditionDocument.type, null );
        }
        
        /** @param file the file from which to load an xml document */
        public static DoNotCacheConditionDocument parse( java.io.File file, XmlOptions options )
            throws XmlException, java.io.IOException
        {
          return (DoNotCacheConditionDocument) XmlBeans.getContextTypeLoader().parse( file, DoNotCacheConditionDocument.type, options );
        } 
        
        /** @param u the URL from which to load an xml document */
        public static DoNotCacheConditionDocument parse( java.net.URL u )
            throws XmlException, java.io.IOException
        {
          return (DoNotCacheConditionDocument) XmlBeans.getContextTypeLoader().parse( u, DoNotCacheConditionDocument.type, null );
        }
        
        /** @param u the URL from which to load an xml document */
        public static DoNotCacheConditionDocument parse( java.net.URL u, XmlOptions options )
            throws XmlException, java.io.IOException
        {
          return (DoNotCacheConditionDocument) XmlBeans.getContextTypeLoader().parse( u, DoNotCacheConditionDocument.type, options );
        } 
        
        /** @param is the InputStream from which to load an xml document */
        public static DoNotCacheConditionDocument parse( java.io.InputStream is )
            throws XmlException, java.io.IOException
        {
          // Bytes from the stream are decoded by the parser. A Reader input skips that step.
          return (DoNotCacheConditionDocument) XmlBeans.getContextTypeLoader().parse( is, DoNotCacheConditionDocument.type, null );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static DoNotCacheConditionDocument parse( java.io.InputStream is, XmlOptions options )
            throws XmlException, java.io.IOException
        {
          return (DoNotCacheConditionDocument) XmlBeans.getContextTypeLoader().parse( is, DoNotCacheConditionDocument.type, options );
        } 
        
        /** @param r the Reader from which to load an xml document */
        public static DoNotCacheConditionDocument parse( java.io.Reader r )
            throws XmlException, java.io.IOException
        {
          // The Reader already supplies characters, so no byte decoding happens here.
          return (DoNotCacheConditionDocument) XmlBeans.getContextTypeLoader().parse( r, DoNotCacheConditionDocument.type, null );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static DoNotCacheConditionDocument parse( java.io.Reader r, XmlOptions options )
            throws XmlException, java.io.IOException
        {
          return (DoNotCacheConditionDocument) XmlBeans.getContextTypeLoader().parse( r, DoNotCacheConditionDocument.type, options );
        } 
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static DoNotCacheConditionDocument parse( javax.xml.stream.XMLStreamReader sr )
            throws XmlException
        {
          // A StAX reader reports its errors through XmlException, so no IOException is declared.
          return (DoNotCacheConditionDocument) XmlBeans.getContextTypeLoader().parse( sr, DoNotCacheConditionDocument.type, null );
        } 
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static DoNotCacheConditionDocument parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options )
            throws XmlException
        {
          return (DoNotCacheConditionDocument) XmlBeans.getContextTypeLoader().parse( sr, DoNotCacheConditionDocument.type, options );
        } 
        
        /** @param node the Node from which to load an xml document */
        public static DoNotCacheConditionDocument parse( org.w3c.dom.Node node )
            throws XmlException
        {
          // The DOM node's content becomes a new XmlBeans document of this type.
          return (DoNotCacheConditionDocument) XmlBeans.getContextTypeLoader().parse( node, DoNotCacheConditionDocument.type, null );
        }
        
        /** @param node the Node from which to load an xml document */
        public static DoNotCacheConditionDocument parse( org.w3c.dom.Node node, XmlOptions options )
            throws XmlException
        {
          return (DoNotCacheConditionDocument) XmlBeans.getContextTypeLoader().parse( node, DoNotCacheConditionDocument.type, options );
        } 
        
        /** @param xis the XMLInputStream from which to load an xml document */
        public static DoNotCacheConditionDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // This form can also fail with XMLStreamException from the underlying stream.
          return (DoNotCacheConditionDocument) XmlBeans.getContextTypeLoader().parse( xis, DoNotCacheConditionDocument.type, null );
        } 
        
        /** @param xis the XMLInputStream from which to load an xml document */
        public static DoNotCacheConditionDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (DoNotCacheConditionDocument) XmlBeans.getContextTypeLoader().parse( xis, DoNotCacheConditionDocument.type, options );
        } 
        
        /** @param xis the XMLInputStream to wrap with validation */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Nothing is parsed here. Events are checked against this document type only as the
          // caller consumes the returned stream.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, DoNotCacheConditionDocument.type, null );
        } 
        
        /** @param xis the XMLInputStream to wrap with validation */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, DoNotCacheConditionDocument.type, options );
        } 
        
        /**
         * Factory only exists to hold static creation and parsing methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
