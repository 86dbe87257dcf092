/*
 * Binds the AudienceRestriction XML document to Java. Its single root element holds an
 * AudienceRestrictionType, which is read with getAudienceRestriction, replaced with
 * setAudienceRestriction, or created empty with addNewAudienceRestriction. The static type handle
 * is resolved once, from the schema type system found through this interface's own class loader.
 * Every Factory method hands that handle to the context type loader, so the result is built as
 * this document type. The Factory overloads differ only in where the XML comes from and whether
 * XmlOptions are given; the one-argument forms pass null, which means default options.
 */
package assertion._0._2.saml.tc.names.oasis;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML document type.
 * Localname: AudienceRestriction
 * Java type: assertion._0._2.saml.tc.names.oasis.AudienceRestrictionDocument
 *
 * Automatically generated - do not modify.
 */
public interface AudienceRestrictionDocument extends XmlObject
{
    /**
     * A reference to the base type in which this XML document is defined.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(AudienceRestrictionDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("audiencerestriction91dfdoctype");
    
    /**
     * Gets the "AudienceRestriction" element.
     */
    AudienceRestrictionType getAudienceRestriction();
    
    /**
     * Sets the "AudienceRestriction" element.
     */
    void setAudienceRestriction(AudienceRestrictionType audienceRestriction);
    
    /**
     * Appends and returns a new empty "AudienceRestriction" element.
     */
    AudienceRestrictionType addNewAudienceRestriction();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Builds an empty document; it has no AudienceRestriction element until
         * addNewAudienceRestriction or setAudienceRestriction is called on it.
         */
        public static AudienceRestrictionDocument newInstance() {
          // The loader hands back a plain XmlObject, so this cast is what gives callers the typed
          // accessors declared above.
          return (AudienceRestrictionDocument) XmlBeans.getContextTypeLoader().newInstance( AudienceRestrictionDocument.type, null );
        }
        
        /**
         * Works like the no-argument form, except that the caller's options reach the loader in
         * place of null.
         */
        public static AudienceRestrictionDocument newInstance( XmlOptions options ) {
          return (AudienceRestrictionDocument) XmlBeans.getContextTypeLoader().newInstance( AudienceRestrictionDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static AudienceRestrictionDocument parse( String xmlAsString ) throws XmlException {
          // The string is the XML text itself, not a path or URL; malformed text surfaces as
          // XmlException.
          return (AudienceRestrictionDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, AudienceRestrictionDocument.type, null );
        }
        
        /**
         * Same string parse, with the given options passed through to the loader.
         */
        public static AudienceRestrictionDocument parse( String xmlAsString, XmlOptions options ) throws XmlException {
          return (AudienceRestrictionDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, AudienceRestrictionDocument.type, options );
        }
          
        /** @param file the file from which to load an xml document */
        public static AudienceRestrictionDocument parse( File file ) throws XmlException, IOException {
          // The loader opens and reads the file itself; IOException covers read failures and
          // XmlException covers bad XML.
          return (AudienceRestrictionDocument) XmlBeans.getContextTypeLoader().parse( file, AudienceRestrictionDocument.type, null );
        }
        
        public static AudienceRestrictionDocument parse( File file, XmlOptions options ) throws XmlException, IOException {
          return (AudienceRestrictionDocument) XmlBeans.getContextTypeLoader().parse( file, AudienceRestrictionDocument.type, options );
        }
        
        /**
         * The content is fetched from the URL, so resource or network failures arrive as
         * IOException rather than XmlException.
         */
        public static AudienceRestrictionDocument parse( URL u ) throws XmlException, IOException {
          return (AudienceRestrictionDocument) XmlBeans.getContextTypeLoader().parse( u, AudienceRestrictionDocument.type, null );
        }
        
        public static AudienceRestrictionDocument parse( URL u, XmlOptions options ) throws XmlException, IOException {
          return (AudienceRestrictionDocument) XmlBeans.getContextTypeLoader().parse( u, AudienceRestrictionDocument.type, options );
        }
        
        /**
         * A byte stream, so the parser works out the character encoding from the bytes themselves.
         */
        public static AudienceRestrictionDocument parse( InputStream is ) throws XmlException, IOException {
          return (AudienceRestrictionDocument) XmlBeans.getContextTypeLoader().parse( is, AudienceRestrictionDocument.type, null );
        }
        
        public static AudienceRestrictionDocument parse( InputStream is, XmlOptions options ) throws XmlException, IOException {
          return (AudienceRestrictionDocument) XmlBeans.getContextTypeLoader().parse( is, AudienceRestrictionDocument.type, options );
        }
        
        /**
         * Characters from a Reader are already decoded, so an encoding named in the XML
         * declaration does not change how the text is read.
         */
        public static AudienceRestrictionDocument parse( Reader r ) throws XmlException, IOException {
          return (AudienceRestrictionDocument) XmlBeans.getContextTypeLoader().parse( r, AudienceRestrictionDocument.type, null );
        }
        
        public static AudienceRestrictionDocument parse( Reader r, XmlOptions options ) throws XmlException, IOException {
          return (AudienceRestrictionDocument) XmlBeans.getContextTypeLoader().parse( r, AudienceRestrictionDocument.type, options );
        }
        
        /**
         * Takes a StAX reader from javax.xml.stream; only XmlException is declared here, unlike
         * the XMLInputStream overloads below.
         */
        public static AudienceRestrictionDocument parse( XMLStreamReader sr ) throws XmlException {
          return (AudienceRestrictionDocument) XmlBeans.getContextTypeLoader().parse( sr, AudienceRestrictionDocument.type, null );
        }
        
        public static AudienceRestrictionDocument parse( XMLStreamReader sr, XmlOptions options ) throws XmlException {
          return (AudienceRestrictionDocument) XmlBeans.getContextTypeLoader().parse( sr, AudienceRestrictionDocument.type, options );
        }
        
        /**
         * Builds the document from an existing DOM node instead of from raw text.
         */
        public static AudienceRestrictionDocument parse( Node node ) throws XmlException {
          return (AudienceRestrictionDocument) XmlBeans.getContextTypeLoader().parse( node, AudienceRestrictionDocument.type, null );
        }
        
        public static AudienceRestrictionDocument parse( Node node, XmlOptions options ) throws XmlException {
          return (AudienceRestrictionDocument) XmlBeans.getContextTypeLoader().parse( node, AudienceRestrictionDocument.type, options );
        }
        
        /**
         * XMLInputStream and this XMLStreamException are XmlBeans' own streaming types, not the
         * javax.xml.stream ones, so callers catch the org.apache.xmlbeans exception.
         */
        public static AudienceRestrictionDocument parse( XMLInputStream xis ) throws XmlException, XMLStreamException {
          return (AudienceRestrictionDocument) XmlBeans.getContextTypeLoader().parse( xis, AudienceRestrictionDocument.type, null );
        }
        
        public static AudienceRestrictionDocument parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return (AudienceRestrictionDocument) XmlBeans.getContextTypeLoader().parse( xis, AudienceRestrictionDocument.type, options );
        }
        
        /**
         * Returns a stream rather than a document: the events from xis are checked against type as
         * they are read through the returned wrapper.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, AudienceRestrictionDocument.type, null );
        }
        
        /**
         * Same validating wrapper, with the caller's options in place of null.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, AudienceRestrictionDocument.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
