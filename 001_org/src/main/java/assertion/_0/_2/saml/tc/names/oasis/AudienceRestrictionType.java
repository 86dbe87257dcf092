package assertion._0._2.saml.tc.names.oasis;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * XML Type: AudienceRestrictionType
 * Java type: assertion._0._2.saml.tc.names.oasis.AudienceRestrictionType
 *
 * Automatically generated - do not modify.
 */
public interface AudienceRestrictionType extends ConditionAbstractType
{
    /**
     * A reference to the base type in which this XML type is defined.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(AudienceRestrictionType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("audiencerestrictiontype9649type");
    
    /**
     * Gets array of all "Audience" elements
     */
    java.lang.String[] getAudienceArray();
    
    /**
     * Gets ith "Audience" element
     */
    java.lang.String getAudienceArray(int i);
    
    /**
     * Gets (as xml) array of all "Audience" elements
     */
    org.apache.xmlbeans.XmlAnyURI[] xgetAudienceArray();
    
    /**
     * Gets (as xml) ith "Audience" element
     */
    org.apache.xmlbeans.XmlAnyURI xgetAudienceArray(int i);
    
    /**
     * Returns number of "Audience" element
     */
    int sizeOfAudienceArray();
    
    /**
     * Sets array of all "Audience" element
     */
    void setAudienceArray(java.lang.String[] audienceArray);
    
    /**
     * Sets ith "Audience" element
     */
    void setAudienceArray(int i, java.lang.String audience);
    
    /**
     * Sets (as xml) array of all "Audience" element
     */
    void xsetAudienceArray(org.apache.xmlbeans.XmlAnyURI[] audienceArray);
    
    /**
     * Sets (as xml) ith "Audience" element
     */
    void xsetAudienceArray(int i, org.apache.xmlbeans.XmlAnyURI audience);
    
    /**
     * Inserts the value as the ith "Audience" element
     */
    void insertAudience(int i, java.lang.String audience);
    
    /**
     * Appends the value as the last "Audience" element
     */
    void addAudience(java.lang.String audience);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Audience" element
     */
    org.apache.xmlbeans.XmlAnyURI insertNewAudience(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Audience" element
     */
    org.apache.xmlbeans.XmlAnyURI addNewAudience();
    
    /**
     * Removes the ith "Audience" element
     */
    void removeAudience(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        public static AudienceRestrictionType newInstance() {
          // The loader comes from the thread's context class loader, while type was resolved with
          // this interface's class loader. If they see different copies of the schema classes, the
          // cast here fails with ClassCastException.
          return (AudienceRestrictionType) XmlBeans.getContextTypeLoader().newInstance( AudienceRestrictionType.type, null );
        }
        
        /**
         * Options only tune how the instance is created. A null options argument gives the same
         * result as the no-argument newInstance().
         */
        public static AudienceRestrictionType newInstance( XmlOptions options ) {
          return (AudienceRestrictionType) XmlBeans.getContextTypeLoader().newInstance( AudienceRestrictionType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static AudienceRestrictionType parse( String xmlAsString ) throws XmlException {
          // The argument is XML text, not a path. The parsed Audience values are xs:anyURI
          // strings. Parsing does not schema-validate them, so malformed entries show up only when
          // validate() is called on the result.
          return (AudienceRestrictionType) XmlBeans.getContextTypeLoader().parse( xmlAsString, AudienceRestrictionType.type, null );
        }
        
        /**
         * Same parse as the single-argument form. The XmlOptions only adjust loader behaviour, and
         * null means defaults.
         */
        public static AudienceRestrictionType parse( String xmlAsString, XmlOptions options ) throws XmlException {
          return (AudienceRestrictionType) XmlBeans.getContextTypeLoader().parse( xmlAsString, AudienceRestrictionType.type, options );
        }
          
        /** @param file the file from which to load an xml document */
        public static AudienceRestrictionType parse( File file ) throws XmlException, IOException {
          // File content is read as bytes, so the character encoding follows the XML declaration
          // or byte order mark.
          return (AudienceRestrictionType) XmlBeans.getContextTypeLoader().parse( file, AudienceRestrictionType.type, null );
        }
        
        public static AudienceRestrictionType parse( File file, XmlOptions options ) throws XmlException, IOException {
          return (AudienceRestrictionType) XmlBeans.getContextTypeLoader().parse( file, AudienceRestrictionType.type, options );
        }
        
        public static AudienceRestrictionType parse( URL u ) throws XmlException, IOException {
          return (AudienceRestrictionType) XmlBeans.getContextTypeLoader().parse( u, AudienceRestrictionType.type, null );
        }
        
        public static AudienceRestrictionType parse( URL u, XmlOptions options ) throws XmlException, IOException {
          return (AudienceRestrictionType) XmlBeans.getContextTypeLoader().parse( u, AudienceRestrictionType.type, options );
        }
        
        /**
         * The input is raw bytes, and their encoding is detected from the document itself. Prefer
         * the Reader overload when the text is already decoded.
         */
        public static AudienceRestrictionType parse( InputStream is ) throws XmlException, IOException {
          return (AudienceRestrictionType) XmlBeans.getContextTypeLoader().parse( is, AudienceRestrictionType.type, null );
        }
        
        public static AudienceRestrictionType parse( InputStream is, XmlOptions options ) throws XmlException, IOException {
          return (AudienceRestrictionType) XmlBeans.getContextTypeLoader().parse( is, AudienceRestrictionType.type, options );
        }
        
        /**
         * Characters from a Reader are already decoded. An encoding named in the XML declaration
         * does not change how they are read.
         */
        public static AudienceRestrictionType parse( Reader r ) throws XmlException, IOException {
          return (AudienceRestrictionType) XmlBeans.getContextTypeLoader().parse( r, AudienceRestrictionType.type, null );
        }
        
        public static AudienceRestrictionType parse( Reader r, XmlOptions options ) throws XmlException, IOException {
          return (AudienceRestrictionType) XmlBeans.getContextTypeLoader().parse( r, AudienceRestrictionType.type, options );
        }
        
        /**
         * Takes a StAX reader from javax.xml.stream. Do not confuse it with the XMLInputStream
         * overloads, which use a different streaming API.
         */
        public static AudienceRestrictionType parse( XMLStreamReader sr ) throws XmlException {
          return (AudienceRestrictionType) XmlBeans.getContextTypeLoader().parse( sr, AudienceRestrictionType.type, null );
        }
        
        public static AudienceRestrictionType parse( XMLStreamReader sr, XmlOptions options ) throws XmlException {
          return (AudienceRestrictionType) XmlBeans.getContextTypeLoader().parse( sr, AudienceRestrictionType.type, options );
        }
        
        /**
         * Reads the content of a DOM node. The result is a separate XmlBeans object, not a live
         * view of the node.
         */
        public static AudienceRestrictionType parse( Node node ) throws XmlException {
          return (AudienceRestrictionType) XmlBeans.getContextTypeLoader().parse( node, AudienceRestrictionType.type, null );
        }
        
        public static AudienceRestrictionType parse( Node node, XmlOptions options ) throws XmlException {
          return (AudienceRestrictionType) XmlBeans.getContextTypeLoader().parse( node, AudienceRestrictionType.type, options );
        }
        
        /**
         * XMLInputStream and its XMLStreamException belong to org.apache.xmlbeans.xml.stream. They
         * are not the javax.xml.stream classes of the same simple name.
         */
        public static AudienceRestrictionType parse( XMLInputStream xis ) throws XmlException, XMLStreamException {
          return (AudienceRestrictionType) XmlBeans.getContextTypeLoader().parse( xis, AudienceRestrictionType.type, null );
        }
        
        public static AudienceRestrictionType parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return (AudienceRestrictionType) XmlBeans.getContextTypeLoader().parse( xis, AudienceRestrictionType.type, options );
        }
        
        /**
         * Returns a stream that validates against AudienceRestrictionType while events are pulled.
         * It builds no object from the input.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, AudienceRestrictionType.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, AudienceRestrictionType.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
