/*
 * Gives typed access to an XML document whose root element is UnsignedSignatureProperties, and a
 * Factory that creates or parses such documents. The root's value is an
 * UnsignedSignaturePropertiesType, the same type UnsignedPropertiesType uses for its optional
 * child of that name. That lets the same content be handled either on its own as a document or
 * nested inside unsigned properties. Every Factory method hands the static type handle to the
 * XmlBeans context type loader and casts the loader's result back to this interface. The handle is
 * resolved once, when the interface is initialized, from the type system found through this
 * interface's class loader.
 */
package org.solsavan.uri._01903.v1_2_2;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML document type.
 * Localname: UnsignedSignatureProperties
 * Namespace: http://uri.solsavan.org/01903/v1.2.2#
 * Java type: org.solsavan.uri._01903.v1_2_2.UnsignedSignaturePropertiesDocument
 */
public interface UnsignedSignaturePropertiesDocument extends XmlObject
{
    /**
     * A bean with information to instantiate this document type object.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        XmlBeans.typeSystemForClassLoader(UnsignedSignaturePropertiesDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("unsignedsignatureproperties7729doctype");
    
    /**
     * Gets the "UnsignedSignatureProperties" element.
     */
    org.solsavan.uri._01903.v1_2_2.UnsignedSignaturePropertiesType getUnsignedSignatureProperties();
    
    /**
     * Sets the "UnsignedSignatureProperties" element.
     */
    void setUnsignedSignatureProperties(org.solsavan.uri._01903.v1_2_2.UnsignedSignaturePropertiesType unsignedSignatureProperties);
    
    /**
     * Appends and returns a new empty "UnsignedSignatureProperties" element.
     */
    org.solsavan.uri._01903.v1_2_2.UnsignedSignaturePropertiesType addNewUnsignedSignatureProperties();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty document; until addNewUnsignedSignatureProperties or
         * setUnsignedSignatureProperties is called it has no root element.
         */
        public static org.solsavan.uri._01903.v1_2_2.UnsignedSignaturePropertiesDocument newInstance()
        {
            // Relies on the current thread's context type loader; null options mean library
            // defaults.
            return (org.solsavan.uri._01903.v1_2_2.UnsignedSignaturePropertiesDocument) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        /**
         * Lets the caller's options shape the new document; null behaves like the no-argument
         * form.
         */
        public static org.solsavan.uri._01903.v1_2_2.UnsignedSignaturePropertiesDocument newInstance( XmlOptions options )
        {
            return (org.solsavan.uri._01903.v1_2_2.UnsignedSignaturePropertiesDocument) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static org.solsavan.uri._01903.v1_2_2.UnsignedSignaturePropertiesDocument parse( java.lang.String xmlAsString )
            throws org.apache.xmlbeans.XmlException
        {
            // Parses the argument as XML text, not as a file name or URL; malformed input raises
            // XmlException and nothing is returned.
            return (org.solsavan.uri._01903.v1_2_2.UnsignedSignaturePropertiesDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        /**
         * Options such as whitespace stripping or line-number tracking apply only to this parse.
         */
        public static org.solsavan.uri._01903.v1_2_2.UnsignedSignaturePropertiesDocument parse( java.lang.String xmlAsString, XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
            // Options are forwarded unchanged, so a null here equals the one-argument call.
            return (org.solsavan.uri._01903.v1_2_2.UnsignedSignaturePropertiesDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static org.solsavan.uri._01903.v1_2_2.UnsignedSignaturePropertiesDocument parse( java.io.File file )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Reads the whole file and parses it; read failures give IOException and bad XML gives
            // XmlException.
            return (org.solsavan.uri._01903.v1_2_2.UnsignedSignaturePropertiesDocument) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        public static org.solsavan.uri._01903.v1_2_2.UnsignedSignaturePropertiesDocument parse( java.io.File file, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // File parse with caller options handed to the loader.
            return (org.solsavan.uri._01903.v1_2_2.UnsignedSignaturePropertiesDocument) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        public static org.solsavan.uri._01903.v1_2_2.UnsignedSignaturePropertiesDocument parse( java.net.URL u )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // The loader opens the URL itself, so access or network errors arrive as IOException.
            return (org.solsavan.uri._01903.v1_2_2.UnsignedSignaturePropertiesDocument) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        public static org.solsavan.uri._01903.v1_2_2.UnsignedSignaturePropertiesDocument parse( java.net.URL u, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // URL parse with caller options passed through.
            return (org.solsavan.uri._01903.v1_2_2.UnsignedSignaturePropertiesDocument) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static org.solsavan.uri._01903.v1_2_2.UnsignedSignaturePropertiesDocument parse( java.io.InputStream is )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Takes raw bytes and leaves character decoding to the parser, unlike the Reader form.
            return (org.solsavan.uri._01903.v1_2_2.UnsignedSignaturePropertiesDocument) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        public static org.solsavan.uri._01903.v1_2_2.UnsignedSignaturePropertiesDocument parse( java.io.InputStream is, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Byte-stream parse with the caller's options.
            return (org.solsavan.uri._01903.v1_2_2.UnsignedSignaturePropertiesDocument) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static org.solsavan.uri._01903.v1_2_2.UnsignedSignaturePropertiesDocument parse( java.io.Reader r )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // The Reader supplies characters already decoded by the caller.
            return (org.solsavan.uri._01903.v1_2_2.UnsignedSignaturePropertiesDocument) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        public static org.solsavan.uri._01903.v1_2_2.UnsignedSignaturePropertiesDocument parse( java.io.Reader r, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Reader parse with caller options handed to the loader.
            return (org.solsavan.uri._01903.v1_2_2.UnsignedSignaturePropertiesDocument) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static org.solsavan.uri._01903.v1_2_2.UnsignedSignaturePropertiesDocument parse( javax.xml.stream.XMLStreamReader sr )
            throws org.apache.xmlbeans.XmlException
        {
            // Builds the document from events of a StAX reader the caller prepared; no IOException
            // is declared here.
            return (org.solsavan.uri._01903.v1_2_2.UnsignedSignaturePropertiesDocument) XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        public static org.solsavan.uri._01903.v1_2_2.UnsignedSignaturePropertiesDocument parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
            // StAX parse with the caller's options passed through.
            return (org.solsavan.uri._01903.v1_2_2.UnsignedSignaturePropertiesDocument) XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static org.solsavan.uri._01903.v1_2_2.UnsignedSignaturePropertiesDocument parse( org.w3c.dom.Node node )
            throws org.apache.xmlbeans.XmlException
        {
            // Builds the document from an in-memory DOM node, so no text has to be read and only
            // XmlException is declared.
            return (org.solsavan.uri._01903.v1_2_2.UnsignedSignaturePropertiesDocument) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        public static org.solsavan.uri._01903.v1_2_2.UnsignedSignaturePropertiesDocument parse( org.w3c.dom.Node node, XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
            // DOM-based load with caller options passed to the loader.
            return (org.solsavan.uri._01903.v1_2_2.UnsignedSignaturePropertiesDocument) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        public static org.solsavan.uri._01903.v1_2_2.UnsignedSignaturePropertiesDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Reads an XmlBeans XMLInputStream, whose own failures add XMLStreamException to the
            // declared exceptions.
            return (org.solsavan.uri._01903.v1_2_2.UnsignedSignaturePropertiesDocument) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        public static org.solsavan.uri._01903.v1_2_2.UnsignedSignaturePropertiesDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // XMLInputStream parse with caller options.
            return (org.solsavan.uri._01903.v1_2_2.UnsignedSignaturePropertiesDocument) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Returns a stream that wraps xis and checks its events against this document type as
            // they are pulled; no document object is created.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Validating wrapper with caller options; null gives the one-argument behaviour.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        /**
         * The private constructor and final class leave Factory with static methods only, so it
         * can be neither instantiated nor extended.
         */
        private Factory() { } // No instance of this class allowed
    }
}
