package schema.core._0._1.dss.tc.names.oasis;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML document type.
 * Localname: Document
 * Namespace: urn:oasis:names:tc:dss:1.0:core:schema
 * Java type: schema.core._0._1.dss.tc.names.oasis.DocumentDocument
 *
 * Automatically generated - do not modify.
 */
public interface DocumentDocument extends XmlObject
{
  /**
   * Resolved once, when the interface is first initialized, from the type system visible to this
   * interface's own class loader. DocumentHashDocument and DocumentType name the same type system,
   * so all three must be generated and shipped together. Every Factory method below passes this
   * value as the expected type.
   */
  SchemaType type = ((SchemaType)XmlBeans.typeSystemForClassLoader(DocumentDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("document96cadoctype"));
    
    /**
     * Gets the "Document" element.
     *
     * @return The <code>schema.core._0._1.dss.tc.names.oasis.DocumentType</code> element.
     */
    DocumentType getDocument();
    
    /**
     * Sets the "Document" element.
     *
     * @param document The new
     *                       <code>schema.core._0._1.dss.tc.names.oasis.DocumentType</code> element.
     */
    void setDocument(final DocumentType document);
    
    /**
     * Appends and returns a "Document" element.
     *
     * @return The <code>schema.core._0._1.dss.tc.names.oasis.DocumentType</code> element that was appended.
     */
    DocumentType addNewDocument();
    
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
        public static DocumentDocument newInstance() {
          // Builds through the thread's context type loader, not the loader used for type above.
          // The cast holds only if that loader yields an object implementing this interface. Under
          // a different context class loader it can fail with ClassCastException. Null options
          // means library defaults.
          return (DocumentDocument) XmlBeans.getContextTypeLoader().newInstance( DocumentDocument.type, null );
        }
        
        /**
         * Returns a new, empty instance of the type,
         * created with the given options.
         */
        public static DocumentDocument newInstance( XmlOptions options ) {
          // Options are forwarded unchanged. Passing null makes exactly the same call as
          // newInstance().
          return (DocumentDocument) XmlBeans.getContextTypeLoader().newInstance( DocumentDocument.type, options );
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
        public static DocumentDocument parse(String xmlAsString) throws XmlException {
          // The string is XML text, not a path or URL. Content that doesn't match this document
          // type raises XmlException. The result is only the wrapper: call getDocument() to reach
          // the DocumentType content.
          return (DocumentDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, DocumentDocument.type, null );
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
        public static DocumentDocument parse( String xmlAsString, XmlOptions options ) throws XmlException {
          // Each overload pair differs only in options. The no-option form passes null, so calling
          // this with null is equivalent.
          return (DocumentDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, DocumentDocument.type, options );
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
        public static DocumentDocument parse(File file) throws XmlException, IOException {
          // Failures while reading the file come back as IOException, separate from XmlException
          // for content that doesn't match the type.
          return (DocumentDocument) XmlBeans.getContextTypeLoader().parse( file, DocumentDocument.type, null );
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
        public static DocumentDocument parse( File file, XmlOptions options ) throws XmlException, IOException {
          return (DocumentDocument) XmlBeans.getContextTypeLoader().parse( file, DocumentDocument.type, options );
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
        public static DocumentDocument parse(URL url) throws XmlException, IOException {
          // The loader opens and reads the URL, so access failures arrive as IOException rather
          // than XmlException.
          return (DocumentDocument) XmlBeans.getContextTypeLoader().parse( url, DocumentDocument.type, null );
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
        public static DocumentDocument parse( URL url, XmlOptions options ) throws XmlException, IOException {
          return (DocumentDocument) XmlBeans.getContextTypeLoader().parse( url, DocumentDocument.type, options );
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
        public static DocumentDocument parse(InputStream inputStream) throws XmlException, IOException {
          // The stream supplies raw bytes with no charset from the caller, so the encoding is
          // taken from the XML itself.
          return (DocumentDocument) XmlBeans.getContextTypeLoader().parse( inputStream, DocumentDocument.type, null );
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
        public static DocumentDocument parse( InputStream inputStream, XmlOptions options ) throws XmlException, IOException {
          return (DocumentDocument) XmlBeans.getContextTypeLoader().parse( inputStream, DocumentDocument.type, options );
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
        public static DocumentDocument parse(Reader r) throws XmlException, IOException {
          // Characters are already decoded by the Reader, so the text is read as the Reader
          // supplies it.
          return (DocumentDocument) XmlBeans.getContextTypeLoader().parse( r, DocumentDocument.type, null );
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
        public static DocumentDocument parse( Reader r, XmlOptions options ) throws XmlException, IOException {
          return (DocumentDocument) XmlBeans.getContextTypeLoader().parse( r, DocumentDocument.type, options );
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
        public static DocumentDocument parse(XMLStreamReader sr) throws XmlException {
          // Only XmlException is declared here; unlike the file, URL and stream forms, there is no
          // IOException.
          return (DocumentDocument) XmlBeans.getContextTypeLoader().parse( sr, DocumentDocument.type, null );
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
        public static DocumentDocument parse( XMLStreamReader sr, XmlOptions options ) throws XmlException {
          return (DocumentDocument) XmlBeans.getContextTypeLoader().parse( sr, DocumentDocument.type, options );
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
        public static DocumentDocument parse(Node node) throws XmlException {
          // Reads an existing DOM node instead of an input source. As with the stream reader, only
          // XmlException is declared.
          return (DocumentDocument) XmlBeans.getContextTypeLoader().parse( node, DocumentDocument.type, null );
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
        public static DocumentDocument parse( Node node, XmlOptions options ) throws XmlException {
          return (DocumentDocument) XmlBeans.getContextTypeLoader().parse( node, DocumentDocument.type, options );
        }
        
        /**
         * Overload for XmlBeans' own XMLInputStream, which adds XMLStreamException. The same rule
         * holds: the content must match type.
         */
        public static DocumentDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (DocumentDocument) XmlBeans.getContextTypeLoader().parse( xis, DocumentDocument.type, null );
        }
        
        public static DocumentDocument parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return (DocumentDocument) XmlBeans.getContextTypeLoader().parse( xis, DocumentDocument.type, options );
        }
        
        /**
         * Returns a stream, not a parsed object. The given stream is wrapped so its content is
         * checked against this document type as it is read. Nothing is cast.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
            throws XmlException, XMLStreamException {
          return  XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, DocumentDocument.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options )
            throws XmlException, XMLStreamException {
          return  XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, DocumentDocument.type, options );
        }
        
        /**
         * The private constructor keeps Factory from being instantiated; all of its members are
         * static.
         */
        private Factory()	{ } // No instance.
    }
    
}
