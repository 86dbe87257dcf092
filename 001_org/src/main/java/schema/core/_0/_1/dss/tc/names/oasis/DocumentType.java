package schema.core._0._1.dss.tc.names.oasis;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBase64Binary;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * <p>Generated interface to an XML type.</p>
 * Localname: DocumentType
 * Namespace: urn:oasis:names:tc:dss:1.0:core:schema
 * Java type: <code>schema.core._0._1.dss.tc.names.oasis.DocumentType</code>
 * 
 * Automatically generated - do not modify.
 *
 * A document type that allows inclusion of
 * documents as inline XML, Escaped XML,
 * or as Base64 data.
 */
public interface DocumentType extends DocumentBaseType
{
  /**
   * This is a schema type rather than a document wrapper. DocumentDocument.getDocument() returns
   * it as the content of the Document element. It is resolved from the same type system as the
   * other two files. Each of its four content forms, InlineXML, Base64XML, EscapedXML and
   * Base64Data, has isSet and unset, so each is optional.
   */
  SchemaType type = ((SchemaType)XmlBeans.typeSystemForClassLoader(DocumentType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("documenttypeb440type"));
    
    /**
     * Gets the "InlineXML" element.
     *
     * @return The <code>schema.core._0._1.dss.tc.names.oasis.InlineXMLType</code> element.
     */
    InlineXMLType getInlineXML();
    
    /**
     * True if has "InlineXML" element.
     *
     * @return True if has the <code>schema.core._0._1.dss.tc.names.oasis.InlineXMLType</code> element.
     */
    boolean isSetInlineXML();
    
    /**
     * Sets the "InlineXML" element.
     *
     * @param inlineXML The new
     *                        <code>schema.core._0._1.dss.tc.names.oasis.InlineXMLType</code> element.
     */
    void setInlineXML(final InlineXMLType inlineXML);
    
    /**
     * Appends and returns a "InlineXML" element.
     *
     * @return The <code>schema.core._0._1.dss.tc.names.oasis.InlineXMLType</code> element that was appended.
     */
    InlineXMLType addNewInlineXML();
    
    /**
     * Unsets the "InlineXML" element.
     *
     */
    void unsetInlineXML();
    
    /**
     * Gets the "Base64XML" element.
     *
     * @return The byte[] array value of the
     *         "Base64XML" element.
     */
    byte[] getBase64XML();
    
    /**
     * Gets (as xml) the "Base64XML" element.
     *
     * @return The <code>org.apache.xmlbeans.XmlBase64Binary</code> element.
     */
    XmlBase64Binary xgetBase64XML();
    
    /**
     * True if has "Base64XML" element.
     *
     * @return True if has the "Base64XML" element.
     */
    boolean isSetBase64XML();
    
    /**
     * Sets the "Base64XML" element.
     *
     * @param base64XML The new
     *                        byte[] array value of the
     *                        "Base64XML" element.
     */
    void setBase64XML(final byte[] base64XML);
    
    /**
     * Sets (as xml) the "Base64XML" element.
     *
     * @param base64XML The new <code>org.apache.xmlbeans.XmlBase64Binary</code> element.
     */
    void xsetBase64XML(final XmlBase64Binary base64XML);
    
    /**
     * Unsets the "Base64XML" element.
     *
     */
    void unsetBase64XML();
    
    /**
     * Gets the "EscapedXML" element.
     *
     * @return The String value of the
     *         "EscapedXML" element.
     */
    String getEscapedXML();
    
    /**
     * Gets (as xml) the "EscapedXML" element.
     *
     * @return The <code>org.apache.xmlbeans.XmlString</code> element.
     */
    XmlString xgetEscapedXML();
    
    /**
     * True if has "EscapedXML" element.
     *
     * @return True if has the "EscapedXML" element.
     */
    boolean isSetEscapedXML();
    
    /**
     * Sets the "EscapedXML" element.
     *
     * @param escapedXML The new
     *                         String value of the
     *                         "EscapedXML" element.
     */
    void setEscapedXML(final String escapedXML);
    
    /**
     * Sets (as xml) the "EscapedXML" element.
     *
     * @param escapedXML The new <code>org.apache.xmlbeans.XmlString</code> element.
     */
    void xsetEscapedXML(final XmlString escapedXML);
    
    /**
     * Unsets the "EscapedXML" element.
     *
     */
    void unsetEscapedXML();
    
    /**
     * Gets the "Base64Data" element.
     *
     * @return The <code>schema.core._0._1.dss.tc.names.oasis.Base64DataDocument.Base64Data</code> element.
     */
    Base64DataDocument.Base64Data getBase64Data();
    
    /**
     * True if has "Base64Data" element.
     *
     * @return True if has the <code>schema.core._0._1.dss.tc.names.oasis.Base64DataDocument.Base64Data</code> element.
     */
    boolean isSetBase64Data();
    
    /**
     * Sets the "Base64Data" element.
     *
     * @param base64Data The new
     *                         <code>schema.core._0._1.dss.tc.names.oasis.Base64DataDocument.Base64Data</code> element.
     */
    void setBase64Data(final Base64DataDocument.Base64Data base64Data);
    
    /**
     * Appends and returns a "Base64Data" element.
     *
     * @return The <code>schema.core._0._1.dss.tc.names.oasis.Base64DataDocument.Base64Data</code> element that was appended.
     */
    Base64DataDocument.Base64Data addNewBase64Data();
    
    /**
     * Unsets the "Base64Data" element.
     *
     */
    void unsetBase64Data();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     * 
     * Automatically generated - do not modify.
     */
    public static final class Factory
    {
        /**
         * Returns a new, empty instance of the type.
         */
        public static DocumentType newInstance() {
          // A new instance has none of the four content forms set. Test with the isSet methods
          // before relying on a getter. Built through the context type loader, so the cast holds
          // only if that loader returns an implementation of this interface.
          return (DocumentType) XmlBeans.getContextTypeLoader().newInstance( DocumentType.type, null );
        }
        
        /**
         * Returns a new, empty instance of the type,
         * created with the given options.
         */
        public static DocumentType newInstance( XmlOptions options ) {
          // Options are forwarded unchanged. Null gives the same call as newInstance().
          return (DocumentType) XmlBeans.getContextTypeLoader().newInstance( DocumentType.type, options );
        }
        
        /**
         * Parses the document by type.
         *
         * @param xmlAsString String source object
         *
         * @throws XmlException If the stream doesn't contain
         *  an instance of this document type or it
         *  is otherwise invalid.
         */
        public static DocumentType parse(String xmlAsString) throws XmlException {
          // Parses against this type, not the Document wrapper. To read a whole Document element,
          // use DocumentDocument.Factory.parse and call getDocument(). Content that doesn't match
          // raises XmlException.
          return (DocumentType) XmlBeans.getContextTypeLoader().parse( xmlAsString, DocumentType.type, null );
        }
        
        /**
         * Parses the document by type.
         *
         * @param xmlAsString String source object
         *
         * @throws XmlException If the stream doesn't contain
         *  an instance of this document type or it
         *  is otherwise invalid.
         */
        public static DocumentType parse( String xmlAsString, XmlOptions options ) throws XmlException {
          // Differs only by forwarding options. Null is equivalent to the one-argument form.
          return (DocumentType) XmlBeans.getContextTypeLoader().parse( xmlAsString, DocumentType.type, options );
        }
        
        /**
         * Parses the document by type.
         *
         * @param file File source object
         *
         * @throws XmlException If the stream doesn't contain
         *  an instance of this document type or it
         *  is otherwise invalid.
         */
        public static DocumentType parse(File file) throws XmlException, IOException {
          // File read failures come back as IOException, distinct from XmlException for mismatched
          // content.
          return (DocumentType) XmlBeans.getContextTypeLoader().parse( file, DocumentType.type, null );
        }
        
        /**
         * Parses the document by type.
         *
         * @param file File source object
         *
         * @throws XmlException If the stream doesn't contain
         *  an instance of this document type or it
         *  is otherwise invalid.
         */
        public static DocumentType parse( File file, XmlOptions options ) throws XmlException, IOException {
          return (DocumentType) XmlBeans.getContextTypeLoader().parse( file, DocumentType.type, options );
        }
        
        /**
         * Parses the document by type.
         *
         * @param url URL source object
         *
         * @throws XmlException If the stream doesn't contain
         *  an instance of this document type or it
         *  is otherwise invalid.
         */
        public static DocumentType parse(URL url) throws XmlException, IOException {
          // The loader opens the URL itself, so access failures arrive as IOException.
          return (DocumentType) XmlBeans.getContextTypeLoader().parse( url, DocumentType.type, null );
        }
        
        /**
         * Parses the document by type.
         *
         * @param url URL source object
         *
         * @throws XmlException If the stream doesn't contain
         *  an instance of this document type or it
         *  is otherwise invalid.
         */
        public static DocumentType parse( URL url, XmlOptions options ) throws XmlException, IOException {
          return (DocumentType) XmlBeans.getContextTypeLoader().parse( url, DocumentType.type, options );
        }
        
        /**
         * Parses the InputStream by type.
         *
         * @param inputStream InputStream source object
         *
         * @throws XmlException If the stream doesn't contain
         *  an instance of this document type or it
         *  is otherwise invalid.
         */
        public static DocumentType parse(InputStream inputStream) throws XmlException, IOException {
          // Raw bytes with no caller charset, so the encoding is taken from the XML.
          return (DocumentType) XmlBeans.getContextTypeLoader().parse( inputStream, DocumentType.type, null );
        }
        
        /**
         * Parses the InputStream by type.
         *
         * @param inputStream InputStream source object
         *
         * @throws XmlException If the stream doesn't contain
         *  an instance of this document type or it
         *  is otherwise invalid.
         */
        public static DocumentType parse( InputStream inputStream, XmlOptions options ) throws XmlException, IOException {
          return (DocumentType) XmlBeans.getContextTypeLoader().parse( inputStream, DocumentType.type, options );
        }
        
        /**
         * Parses the reader by type.
         *
         * @param r Reader source object
         *
         * @throws XmlException If the stream doesn't contain
         *  an instance of this document type or it
         *  is otherwise invalid.
         */
        public static DocumentType parse(Reader r) throws XmlException, IOException {
          // The characters are already decoded by the Reader.
          return (DocumentType) XmlBeans.getContextTypeLoader().parse( r, DocumentType.type, null );
        }
        
        /**
         * Parses the reader by type.
         *
         * @param r Reader source object
         *
         * @throws XmlException If the stream doesn't contain
         *  an instance of this document type or it
         *  is otherwise invalid.
         */
        public static DocumentType parse( Reader r, XmlOptions options ) throws XmlException, IOException {
          return (DocumentType) XmlBeans.getContextTypeLoader().parse( r, DocumentType.type, options );
        }
        
        /**
         * Parses the stream reader by type.
         *
         * @param sr XMLStreamReader source object
         *
         * @throws XmlException If the stream doesn't contain
         *  an instance of this document type or it
         *  is otherwise invalid.
         */
        public static DocumentType parse(XMLStreamReader sr) throws XmlException {
          // Only XmlException is declared for stream-reader input; there is no IOException.
          return (DocumentType) XmlBeans.getContextTypeLoader().parse( sr, DocumentType.type, null );
        }
        
        /**
         * Parses the stream reader by type.
         *
         * @param sr XMLStreamReader source object
         *
         * @throws XmlException If the stream doesn't contain
         *  an instance of this document type or it
         *  is otherwise invalid.
         */
        public static DocumentType parse( XMLStreamReader sr, XmlOptions options ) throws XmlException {
          return (DocumentType) XmlBeans.getContextTypeLoader().parse( sr, DocumentType.type, options );
        }
        
        /**
         * Parses the node by type.
         *
         * @param node Node source object
         *
         * @throws XmlException If the stream doesn't contain
         *  an instance of this document type or it
         *  is otherwise invalid.
         */
        public static DocumentType parse(Node node) throws XmlException {
          // Reads an existing DOM node, so only XmlException is declared.
          return (DocumentType) XmlBeans.getContextTypeLoader().parse( node, DocumentType.type, null );
        }
        
        /**
         * Parses the node by type.
         *
         * @param node Node source object
         *
         * @throws XmlException If the stream doesn't contain
         *  an instance of this document type or it
         *  is otherwise invalid.
         */
        public static DocumentType parse( Node node, XmlOptions options ) throws XmlException {
          return (DocumentType) XmlBeans.getContextTypeLoader().parse( node, DocumentType.type, options );
        }
        
        /**
         * Overload for XmlBeans' own XMLInputStream, which also declares XMLStreamException.
         */
        public static DocumentType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (DocumentType) XmlBeans.getContextTypeLoader().parse( xis, DocumentType.type, null );
        }
        
        public static DocumentType parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return (DocumentType) XmlBeans.getContextTypeLoader().parse( xis, DocumentType.type, options );
        }
        
        /**
         * Wraps the stream so content is checked against this type as it is read. The stream is
         * returned, not a parsed object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
            throws XmlException, XMLStreamException {
          return  XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, DocumentType.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options )
            throws XmlException, XMLStreamException {
          return  XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, DocumentType.type, options );
        }
        
        /**
         * The private constructor keeps this Factory from being instantiated.
         */
        private Factory()	{ } // No instance.
    }
    
}
