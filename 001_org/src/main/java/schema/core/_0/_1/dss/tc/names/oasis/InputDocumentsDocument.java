/*
 * Binds a document whose root is an InputDocuments element to XmlBeans schema types. The outer
 * interface reaches that root through get, set and addNew. The nested InputDocuments interface
 * holds four optional children, Document, TransformedData, DocumentHash and Other, each with get,
 * isSet, set, addNew and unset. Both interfaces resolve their own SchemaType from the same named
 * type system. The outer Factory creates, parses or validates whole documents, whereas the nested
 * Factory only creates empty InputDocuments values, so parsed content is reached by parsing a
 * document and then calling getInputDocuments.
 */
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
 * A document containing a(n) {@link InputDocuments} element.
 *
 * This is a complex type.
 */
public interface InputDocumentsDocument extends XmlObject
{
    /**
     * Handle for the document-level type that wraps the root element; it is resolved from the same
     * type system as the nested element type below but under its own handle, and the outer Factory
     * passes this one.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(InputDocumentsDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("inputdocuments3d37doctype");
    
    /**
     * Gets the "InputDocuments" element
     */
    schema.core._0._1.dss.tc.names.oasis.InputDocumentsDocument.InputDocuments getInputDocuments();
    
    /**
     * Sets the "InputDocuments" element
     */
    void setInputDocuments(schema.core._0._1.dss.tc.names.oasis.InputDocumentsDocument.InputDocuments inputDocuments);
    
    /**
     * Appends and returns a new empty "InputDocuments" element
     */
    schema.core._0._1.dss.tc.names.oasis.InputDocumentsDocument.InputDocuments addNewInputDocuments();
    
    /**
     * An XML InputDocuments(@urn:oasis:names:tc:dss:1.0:core:schema).
     *
     * This is a complex type.
     */
    public interface InputDocuments extends XmlObject
    {
        /**
         * Inside InputDocuments this field hides the outer type field, so the nested Factory's
         * unqualified type refers to the element type, not to the document type.
         */
        public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(InputDocuments.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("inputdocuments8001elemtype");
        
        /**
         * Gets the "Document" element
         */
        schema.core._0._1.dss.tc.names.oasis.DocumentType getDocument();
        
        /**
         * True if has "Document" element
         */
        boolean isSetDocument();
        
        /**
         * Sets the "Document" element
         */
        void setDocument(schema.core._0._1.dss.tc.names.oasis.DocumentType document);
        
        /**
         * Appends and returns a new empty "Document" element
         */
        schema.core._0._1.dss.tc.names.oasis.DocumentType addNewDocument();
        
        /**
         * Unsets the "Document" element
         */
        void unsetDocument();
        
        /**
         * Gets the "TransformedData" element
         */
        schema.core._0._1.dss.tc.names.oasis.TransformedDataDocument.TransformedData getTransformedData();
        
        /**
         * True if has "TransformedData" element
         */
        boolean isSetTransformedData();
        
        /**
         * Sets the "TransformedData" element
         */
        void setTransformedData(schema.core._0._1.dss.tc.names.oasis.TransformedDataDocument.TransformedData transformedData);
        
        /**
         * Appends and returns a new empty "TransformedData" element
         */
        schema.core._0._1.dss.tc.names.oasis.TransformedDataDocument.TransformedData addNewTransformedData();
        
        /**
         * Unsets the "TransformedData" element
         */
        void unsetTransformedData();
        
        /**
         * Gets the "DocumentHash" element
         */
        schema.core._0._1.dss.tc.names.oasis.DocumentHashDocument.DocumentHash getDocumentHash();
        
        /**
         * True if has "DocumentHash" element
         */
        boolean isSetDocumentHash();
        
        /**
         * Sets the "DocumentHash" element
         */
        void setDocumentHash(schema.core._0._1.dss.tc.names.oasis.DocumentHashDocument.DocumentHash documentHash);
        
        /**
         * Appends and returns a new empty "DocumentHash" element
         */
        schema.core._0._1.dss.tc.names.oasis.DocumentHashDocument.DocumentHash addNewDocumentHash();
        
        /**
         * Unsets the "DocumentHash" element
         */
        void unsetDocumentHash();
        
        /**
         * Gets the "Other" element
         */
        schema.core._0._1.dss.tc.names.oasis.AnyType getOther();
        
        /**
         * True if has "Other" element
         */
        boolean isSetOther();
        
        /**
         * Sets the "Other" element
         */
        void setOther(schema.core._0._1.dss.tc.names.oasis.AnyType other);
        
        /**
         * Appends and returns a new empty "Other" element
         */
        schema.core._0._1.dss.tc.names.oasis.AnyType addNewOther();
        
        /**
         * Unsets the "Other" element
         */
        void unsetOther();
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Produces a free-standing InputDocuments with none of Document, TransformedData,
             * DocumentHash or Other present, so each isSet method returns false until a set or
             * addNew call on that child.
             */
            public static schema.core._0._1.dss.tc.names.oasis.InputDocumentsDocument.InputDocuments newInstance() {
              // The result belongs to no document; to use it as a root, pass it to
              // setInputDocuments on a document, or call addNewInputDocuments there to create one
              // in place instead.
              return (schema.core._0._1.dss.tc.names.oasis.InputDocumentsDocument.InputDocuments) XmlBeans.getContextTypeLoader().newInstance( type, null );
            }
            
            public static schema.core._0._1.dss.tc.names.oasis.InputDocumentsDocument.InputDocuments newInstance(XmlOptions options) {
              // Same as above with the caller's options; null gives the no-argument result.
              return (schema.core._0._1.dss.tc.names.oasis.InputDocumentsDocument.InputDocuments) XmlBeans.getContextTypeLoader().newInstance( type, options );
            }
            
            /**
             * Only creation is offered at this level; parsing and validation go through the outer
             * Factory below, which binds to the document type.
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
        public static schema.core._0._1.dss.tc.names.oasis.InputDocumentsDocument newInstance() {
          // Creates a document with no root element yet; getInputDocuments has nothing to return
          // until addNewInputDocuments or setInputDocuments has been called.
          return (schema.core._0._1.dss.tc.names.oasis.InputDocumentsDocument) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        public static schema.core._0._1.dss.tc.names.oasis.InputDocumentsDocument newInstance(XmlOptions options) {
          // Options form of the call above; the options reach the loader unchanged.
          return (schema.core._0._1.dss.tc.names.oasis.InputDocumentsDocument) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static schema.core._0._1.dss.tc.names.oasis.InputDocumentsDocument parse(java.lang.String xmlAsString) throws XmlException {
          // For example, a string holding only an empty InputDocuments root in the schema's
          // namespace parses to a document whose getInputDocuments() result returns false from all
          // four isSet methods.
          return (schema.core._0._1.dss.tc.names.oasis.InputDocumentsDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        public static schema.core._0._1.dss.tc.names.oasis.InputDocumentsDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          // Options apply to this parse only, and null makes the call identical to the form above.
          return (schema.core._0._1.dss.tc.names.oasis.InputDocumentsDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static schema.core._0._1.dss.tc.names.oasis.InputDocumentsDocument parse(File file) throws XmlException, IOException {
          // Reads the file itself; a read failure is an IOException and content that cannot be
          // parsed is an XmlException.
          return (schema.core._0._1.dss.tc.names.oasis.InputDocumentsDocument) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        public static schema.core._0._1.dss.tc.names.oasis.InputDocumentsDocument parse(File file, XmlOptions options) throws XmlException, IOException {
          // Same file parse with caller options; null matches the form above.
          return (schema.core._0._1.dss.tc.names.oasis.InputDocumentsDocument) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        public static schema.core._0._1.dss.tc.names.oasis.InputDocumentsDocument parse(URL u) throws XmlException, IOException {
          // Fetches the URL's content, so connection and read failures surface as IOException.
          return (schema.core._0._1.dss.tc.names.oasis.InputDocumentsDocument) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        public static schema.core._0._1.dss.tc.names.oasis.InputDocumentsDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
          return (schema.core._0._1.dss.tc.names.oasis.InputDocumentsDocument) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        public static schema.core._0._1.dss.tc.names.oasis.InputDocumentsDocument parse(InputStream is) throws XmlException, IOException {
          // Parses raw bytes and leaves the character encoding to be worked out by the XML parser.
          return (schema.core._0._1.dss.tc.names.oasis.InputDocumentsDocument) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        public static schema.core._0._1.dss.tc.names.oasis.InputDocumentsDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (schema.core._0._1.dss.tc.names.oasis.InputDocumentsDocument) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        public static schema.core._0._1.dss.tc.names.oasis.InputDocumentsDocument parse(Reader r) throws XmlException, IOException {
          // Takes characters the Reader has already decoded, so the encoding in any XML
          // declaration does not change how the text is decoded.
          return (schema.core._0._1.dss.tc.names.oasis.InputDocumentsDocument) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        public static schema.core._0._1.dss.tc.names.oasis.InputDocumentsDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (schema.core._0._1.dss.tc.names.oasis.InputDocumentsDocument) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        public static schema.core._0._1.dss.tc.names.oasis.InputDocumentsDocument parse(XMLStreamReader sr) throws XmlException {
          // Builds the document from StAX events rather than from text and declares only
          // XmlException.
          return (schema.core._0._1.dss.tc.names.oasis.InputDocumentsDocument) XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        public static schema.core._0._1.dss.tc.names.oasis.InputDocumentsDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (schema.core._0._1.dss.tc.names.oasis.InputDocumentsDocument) XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        public static schema.core._0._1.dss.tc.names.oasis.InputDocumentsDocument parse(Node node) throws XmlException {
          // Binds an existing DOM node rather than serialised text.
          return (schema.core._0._1.dss.tc.names.oasis.InputDocumentsDocument) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        public static schema.core._0._1.dss.tc.names.oasis.InputDocumentsDocument parse(Node node, XmlOptions options) throws XmlException {
          return (schema.core._0._1.dss.tc.names.oasis.InputDocumentsDocument) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        public static schema.core._0._1.dss.tc.names.oasis.InputDocumentsDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Reads an XmlBeans XMLInputStream; failures while pulling its events surface as
          // XMLStreamException.
          return (schema.core._0._1.dss.tc.names.oasis.InputDocumentsDocument) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        public static schema.core._0._1.dss.tc.names.oasis.InputDocumentsDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (schema.core._0._1.dss.tc.names.oasis.InputDocumentsDocument) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Returns the stream wrapped so that its events are checked against the document type
          // while the caller reads, instead of returning a bound document.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          // Options form of the validating wrapper; null matches the form above.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
