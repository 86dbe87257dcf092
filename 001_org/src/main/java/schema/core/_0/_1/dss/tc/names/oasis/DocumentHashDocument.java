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
import org.w3.www._2000._09.xmldsig.DigestMethodType;
import org.w3.www._2000._09.xmldsig.DigestValueType;
import org.w3.www._2000._09.xmldsig.TransformsType;
import org.w3c.dom.Node;

/**
 * An XML document type.
 * Localname: DocumentHash
 * Namespace: urn:oasis:names:tc:dss:1.0:core:schema
 * Java type: schema.core._0._1.dss.tc.names.oasis.DocumentHashDocument
 *
 * Automatically generated - do not modify.
 */
public interface DocumentHashDocument extends XmlObject
{
  /**
   * Resolved once, at interface initialization, from the same type system as DocumentDocument and
   * DocumentType, using this interface's own class loader. All Factory methods in this file use it
   * as the expected root type.
   */
  SchemaType type = ((SchemaType)XmlBeans.typeSystemForClassLoader(DocumentHashDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("documenthashc3dcdoctype"));
    
    /**
     * Gets the "DocumentHash" element.
     *
     * @return The <code>schema.core._0._1.dss.tc.names.oasis.DocumentHashDocument.DocumentHash</code> element.
     */
    DocumentHashDocument.DocumentHash getDocumentHash();
    
    /**
     * Sets the "DocumentHash" element.
     *
     * @param documentHash The new
     *                       <code>schema.core._0._1.dss.tc.names.oasis.DocumentHashDocument.DocumentHash</code> element.
     */
    void setDocumentHash(final DocumentHashDocument.DocumentHash documentHash);
    
    /**
     * Appends and returns a "DocumentHash" element.
     *
     * @return The <code>schema.core._0._1.dss.tc.names.oasis.DocumentHashDocument.DocumentHash</code> element that was appended.
     */
    DocumentHashDocument.DocumentHash addNewDocumentHash();
    
    /**
     * <p>An XML element type.</p>
     * Localname: DocumentHash
     * Namespace: urn:oasis:names:tc:dss:1.0:core:schema
     * Java type: <code>schema.core._0._1.dss.tc.names.oasis.DocumentHashDocument.DocumentHash</code>
     *
     * Automatically generated - do not modify.
     */
    public interface DocumentHash extends DocumentBaseType
    {
        /**
         * The element's own type is resolved separately from the document wrapper above. It
         * extends DocumentBaseType, so the base's members sit alongside Transforms, DigestMethod
         * and DigestValue. Only Transforms has isSet and unset, so it is the one optional child.
         * DigestMethod and DigestValue offer no way to test for or remove them.
         */
        SchemaType type = ((SchemaType)XmlBeans.typeSystemForClassLoader(DocumentHash.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("documenthash87a1elemtype"));
        
        /**
         * Gets the "Transforms" element.
         *
         * @return The <code>org.w3.www._2000._09.xmldsig.TransformsType</code> element.
         */
        TransformsType getTransforms();
        
        /**
         * True if has "Transforms" element.
         *
         * @return True if has the <code>org.w3.www._2000._09.xmldsig.TransformsType</code> element.
         */
        boolean isSetTransforms();
        
        /**
         * Sets the "Transforms" element.
         *
         * @param transforms The new
         *                          <code>org.w3.www._2000._09.xmldsig.TransformsType</code> element.
         */
        void setTransforms(final TransformsType transforms);
        
        /**
         * Appends and returns a "Transforms" element.
         *
         * @return The <code>org.w3.www._2000._09.xmldsig.TransformsType</code> element that was appended.
         */
        TransformsType addNewTransforms();
        
        /**
         * Unsets the "Transforms" element.
         *
         */
        void unsetTransforms();
        
        /**
         * Gets the "DigestMethod" element.
         *
         * @return The <code>org.w3.www._2000._09.xmldsig.DigestMethodType</code> element.
         */
        DigestMethodType getDigestMethod();
        
        /**
         * Sets the "DigestMethod" element.
         *
         * @param digestMethod The new
         *                           <code>org.w3.www._2000._09.xmldsig.DigestMethodType</code> element.
         */
        void setDigestMethod(final DigestMethodType digestMethod);
        
        /**
         * Appends and returns a "DigestMethod" element.
         *
         * @return The <code>org.w3.www._2000._09.xmldsig.DigestMethodType</code> element that was appended.
         */
        DigestMethodType addNewDigestMethod();
        
        /**
         * Gets the "DigestValue" element.
         *
         * @return The byte[] array value of the
         *         <code>org.w3.www._2000._09.xmldsig.DigestValueType</code>
         *         element.
         */
        byte[] getDigestValue();
        
        /**
         * Gets (as xml) the "DigestValue" element.
         *
         * @return The <code>org.w3.www._2000._09.xmldsig.DigestValueType</code> element.
         */
        DigestValueType xgetDigestValue();
        
        /**
         * Sets the "DigestValue" element.
         *
         * @param digestValue The
         *                          byte[] array value of the
         *                          <code>org.w3.www._2000._09.xmldsig.DigestValueType</code>
         *                          element.
         */
        void setDigestValue(final byte[] digestValue);
        
        /**
         * Sets (as xml) the "DigestValue" element.
         *
         * @param digestValue The new <code>org.w3.www._2000._09.xmldsig.DigestValueType</code> element.
         */
        void xsetDigestValue(final DigestValueType digestValue);
        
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
            public static DocumentHashDocument.DocumentHash newInstance() {
              // This nested Factory offers only newInstance, so a DocumentHash cannot be parsed on
              // its own. To read one from XML, parse DocumentHashDocument and call
              // getDocumentHash(). A new instance starts empty, so callers should set both
              // DigestMethod and DigestValue, which lack isSet and unset.
              return (DocumentHashDocument.DocumentHash) XmlBeans.getContextTypeLoader().newInstance( DocumentHashDocument.DocumentHash.type, null );
            }
            
            /**
             * Returns a new, empty instance of the type,
             * created with the given options.
             */
            public static DocumentHashDocument.DocumentHash newInstance( XmlOptions options ) {
              // Options are forwarded unchanged. Passing null makes the same call as
              // newInstance().
              return (DocumentHashDocument.DocumentHash) XmlBeans.getContextTypeLoader().newInstance( DocumentHashDocument.DocumentHash.type, options );
            }
            
            /**
             * The private constructor keeps this Factory from being instantiated.
             */
            private Factory()	{ } // No instance.
        }
        
    }
    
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
        public static DocumentHashDocument newInstance() {
          // Creates the document wrapper through the thread's context type loader, not the loader
          // that resolved type. The cast succeeds only if that loader produces an object
          // implementing this interface. To add content, call addNewDocumentHash() on the result.
          return (DocumentHashDocument) XmlBeans.getContextTypeLoader().newInstance( DocumentHashDocument.type, null );
        }
        
        /**
         * Returns a new, empty instance of the type,
         * created with the given options.
         */
        public static DocumentHashDocument newInstance( XmlOptions options ) {
          // Options are forwarded unchanged. Null gives the same call as the no-argument form.
          return (DocumentHashDocument) XmlBeans.getContextTypeLoader().newInstance( DocumentHashDocument.type, options );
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
        public static DocumentHashDocument parse(String xmlAsString) throws XmlException {
          // The string is XML text, not a path. The root must match this document type, otherwise
          // XmlException. Content is reached through getDocumentHash().
          return (DocumentHashDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, DocumentHashDocument.type, null );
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
        public static DocumentHashDocument parse( String xmlAsString, XmlOptions options ) throws XmlException {
          // Differs from the one-argument form only by forwarding options. Null is equivalent to
          // that form.
          return (DocumentHashDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, DocumentHashDocument.type, options );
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
        public static DocumentHashDocument parse(File file) throws XmlException, IOException {
          // Read failures surface as IOException, separate from XmlException for content of the
          // wrong type.
          return (DocumentHashDocument) XmlBeans.getContextTypeLoader().parse( file, DocumentHashDocument.type, null );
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
        public static DocumentHashDocument parse( File file, XmlOptions options ) throws XmlException, IOException {
          return (DocumentHashDocument) XmlBeans.getContextTypeLoader().parse( file, DocumentHashDocument.type, options );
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
        public static DocumentHashDocument parse(URL url) throws XmlException, IOException {
          // The loader opens the URL itself, so access failures arrive as IOException.
          return (DocumentHashDocument) XmlBeans.getContextTypeLoader().parse( url, DocumentHashDocument.type, null );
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
        public static DocumentHashDocument parse( URL url, XmlOptions options ) throws XmlException, IOException {
          return (DocumentHashDocument) XmlBeans.getContextTypeLoader().parse( url, DocumentHashDocument.type, options );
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
        public static DocumentHashDocument parse(InputStream inputStream) throws XmlException, IOException {
          // Bytes carry no caller-supplied charset, so the encoding comes from the XML itself.
          return (DocumentHashDocument) XmlBeans.getContextTypeLoader().parse( inputStream, DocumentHashDocument.type, null );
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
        public static DocumentHashDocument parse( InputStream inputStream, XmlOptions options ) throws XmlException, IOException {
          return (DocumentHashDocument) XmlBeans.getContextTypeLoader().parse( inputStream, DocumentHashDocument.type, options );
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
        public static DocumentHashDocument parse(Reader r) throws XmlException, IOException {
          // The Reader has already decoded the characters, so the text is read as the Reader
          // supplies it.
          return (DocumentHashDocument) XmlBeans.getContextTypeLoader().parse( r, DocumentHashDocument.type, null );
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
        public static DocumentHashDocument parse( Reader r, XmlOptions options ) throws XmlException, IOException {
          return (DocumentHashDocument) XmlBeans.getContextTypeLoader().parse( r, DocumentHashDocument.type, options );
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
        public static DocumentHashDocument parse(XMLStreamReader sr) throws XmlException {
          // Only XmlException is declared for the stream-reader forms; there is no IOException.
          return (DocumentHashDocument) XmlBeans.getContextTypeLoader().parse( sr, DocumentHashDocument.type, null );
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
        public static DocumentHashDocument parse( XMLStreamReader sr, XmlOptions options ) throws XmlException {
          return (DocumentHashDocument) XmlBeans.getContextTypeLoader().parse( sr, DocumentHashDocument.type, options );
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
        public static DocumentHashDocument parse(Node node) throws XmlException {
          // Uses an existing DOM node rather than reading input, so only XmlException is declared.
          return (DocumentHashDocument) XmlBeans.getContextTypeLoader().parse( node, DocumentHashDocument.type, null );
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
        public static DocumentHashDocument parse( Node node, XmlOptions options ) throws XmlException {
          return (DocumentHashDocument) XmlBeans.getContextTypeLoader().parse( node, DocumentHashDocument.type, options );
        }
        
        /**
         * Overload for XmlBeans' own XMLInputStream, which adds XMLStreamException. The content
         * must still match type.
         */
        public static DocumentHashDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (DocumentHashDocument) XmlBeans.getContextTypeLoader().parse( xis, DocumentHashDocument.type, null );
        }
        
        public static DocumentHashDocument parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return (DocumentHashDocument) XmlBeans.getContextTypeLoader().parse( xis, DocumentHashDocument.type, options );
        }
        
        /**
         * Returns a wrapping stream that checks content against this document type while it is
         * read. Nothing is built or cast.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
            throws XmlException, XMLStreamException {
          return  XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, DocumentHashDocument.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options )
            throws XmlException, XMLStreamException {
          return  XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, DocumentHashDocument.type, options );
        }
        
        /**
         * The private constructor keeps this Factory from being instantiated; all members are
         * static.
         */
        private Factory()	{ } // No instance.
    }
    
}
