/*
 * Binds a document whose root is an IntendedAudience element, which holds a repeatable list of
 * Recipient elements typed as the imported NameIdentifierType. The outer interface reaches the
 * root through get, set and addNew. The nested interface manages recipients by position, with
 * array-wide get and set, a size, insert at a position, append and remove. Both interfaces resolve
 * their SchemaType from one named type system. The outer Factory is where documents are parsed or
 * validated, while the nested Factory only creates empty IntendedAudience values.
 */
package schema.core._0._1.dss.tc.names.oasis;

import assertion._0._1.saml.tc.names.oasis.NameIdentifierType;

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
 * A document containing a(n) {@link IntendedAudience} element.
 *
 * This is a complex type.
 */
public interface IntendedAudienceDocument extends XmlObject
{
    /**
     * Handle for the document-level type wrapping the IntendedAudience root; the outer Factory
     * binds every parse and validation call to it.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(IntendedAudienceDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("intendedaudience1b16doctype");
    
    /**
     * Gets the "IntendedAudience" element
     */
    schema.core._0._1.dss.tc.names.oasis.IntendedAudienceDocument.IntendedAudience getIntendedAudience();
    
    /**
     * Sets the "IntendedAudience" element
     */
    void setIntendedAudience(schema.core._0._1.dss.tc.names.oasis.IntendedAudienceDocument.IntendedAudience intendedAudience);
    
    /**
     * Appends and returns a new empty "IntendedAudience" element
     */
    schema.core._0._1.dss.tc.names.oasis.IntendedAudienceDocument.IntendedAudience addNewIntendedAudience();
    
    /**
     * An XML IntendedAudience(@urn:oasis:names:tc:dss:1.0:core:schema).
     *
     * This is a complex type.
     */
    public interface IntendedAudience extends XmlObject
    {
        /**
         * Handle for the IntendedAudience element's own type; inside the nested interface it hides
         * the outer type field, so the nested Factory binds to this element type.
         */
        public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(IntendedAudience.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("intendedaudiencec761elemtype");
        
        /**
         * Gets array of all "Recipient" elements
         */
        NameIdentifierType[] getRecipientArray();
        
        /**
         * Gets ith "Recipient" element
         */
        NameIdentifierType getRecipientArray(int i);
        
        /**
         * Returns number of "Recipient" element
         */
        int sizeOfRecipientArray();
        
        /**
         * Sets array of all "Recipient" element
         */
        void setRecipientArray(NameIdentifierType[] recipientArray);
        
        /**
         * Sets ith "Recipient" element
         */
        void setRecipientArray(int i, NameIdentifierType recipient);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "Recipient" element
         */
        NameIdentifierType insertNewRecipient(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "Recipient" element
         */
        NameIdentifierType addNewRecipient();
        
        /**
         * Removes the ith "Recipient" element
         */
        void removeRecipient(int i);
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Creates an IntendedAudience with no Recipient children, so sizeOfRecipientArray
             * returns 0 and getRecipientArray() returns an empty array.
             */
            public static schema.core._0._1.dss.tc.names.oasis.IntendedAudienceDocument.IntendedAudience newInstance() {
              // Recipients are addressed by zero-based position. After two addNewRecipient calls
              // the size is 2. A following insertNewRecipient(0) adds a new first entry and moves
              // the earlier two to positions 1 and 2. A following removeRecipient(2) then drops
              // the second one appended.
              return (schema.core._0._1.dss.tc.names.oasis.IntendedAudienceDocument.IntendedAudience) XmlBeans.getContextTypeLoader().newInstance( type, null );
            }
            
            public static schema.core._0._1.dss.tc.names.oasis.IntendedAudienceDocument.IntendedAudience newInstance(XmlOptions options) {
              // Same creation with the caller's options; null gives the form above.
              return (schema.core._0._1.dss.tc.names.oasis.IntendedAudienceDocument.IntendedAudience) XmlBeans.getContextTypeLoader().newInstance( type, options );
            }
            
            /**
             * Only creation exists at this level; documents are parsed through the outer Factory,
             * and the root is reached with getIntendedAudience.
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
        public static schema.core._0._1.dss.tc.names.oasis.IntendedAudienceDocument newInstance() {
          // Creates a document with no root element; addNewIntendedAudience or setIntendedAudience
          // supplies one before any recipients can be added.
          return (schema.core._0._1.dss.tc.names.oasis.IntendedAudienceDocument) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        public static schema.core._0._1.dss.tc.names.oasis.IntendedAudienceDocument newInstance(XmlOptions options) {
          // Options form of the call above, forwarded unchanged to the loader.
          return (schema.core._0._1.dss.tc.names.oasis.IntendedAudienceDocument) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static schema.core._0._1.dss.tc.names.oasis.IntendedAudienceDocument parse(java.lang.String xmlAsString) throws XmlException {
          // For example, a string whose only content is an IntendedAudience root with one
          // Recipient child parses to a document whose root reports sizeOfRecipientArray() as 1.
          return (schema.core._0._1.dss.tc.names.oasis.IntendedAudienceDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        public static schema.core._0._1.dss.tc.names.oasis.IntendedAudienceDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          // Options apply to this parse only; null matches the form above.
          return (schema.core._0._1.dss.tc.names.oasis.IntendedAudienceDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static schema.core._0._1.dss.tc.names.oasis.IntendedAudienceDocument parse(File file) throws XmlException, IOException {
          // Reads the file itself; IOException reports read failures and XmlException reports
          // content that does not parse.
          return (schema.core._0._1.dss.tc.names.oasis.IntendedAudienceDocument) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        public static schema.core._0._1.dss.tc.names.oasis.IntendedAudienceDocument parse(File file, XmlOptions options) throws XmlException, IOException {
          return (schema.core._0._1.dss.tc.names.oasis.IntendedAudienceDocument) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        public static schema.core._0._1.dss.tc.names.oasis.IntendedAudienceDocument parse(URL u) throws XmlException, IOException {
          // Fetches the URL's content, so connection and read failures surface as IOException.
          return (schema.core._0._1.dss.tc.names.oasis.IntendedAudienceDocument) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        public static schema.core._0._1.dss.tc.names.oasis.IntendedAudienceDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
          return (schema.core._0._1.dss.tc.names.oasis.IntendedAudienceDocument) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        public static schema.core._0._1.dss.tc.names.oasis.IntendedAudienceDocument parse(InputStream is) throws XmlException, IOException {
          // Parses raw bytes, with the character encoding worked out by the XML parser from the
          // content.
          return (schema.core._0._1.dss.tc.names.oasis.IntendedAudienceDocument) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        public static schema.core._0._1.dss.tc.names.oasis.IntendedAudienceDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (schema.core._0._1.dss.tc.names.oasis.IntendedAudienceDocument) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        public static schema.core._0._1.dss.tc.names.oasis.IntendedAudienceDocument parse(Reader r) throws XmlException, IOException {
          // Parses characters the Reader has already decoded, so any encoding in the XML
          // declaration has no effect on decoding.
          return (schema.core._0._1.dss.tc.names.oasis.IntendedAudienceDocument) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        public static schema.core._0._1.dss.tc.names.oasis.IntendedAudienceDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (schema.core._0._1.dss.tc.names.oasis.IntendedAudienceDocument) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        public static schema.core._0._1.dss.tc.names.oasis.IntendedAudienceDocument parse(XMLStreamReader sr) throws XmlException {
          // Builds the document from StAX events rather than from text, so only XmlException is
          // declared.
          return (schema.core._0._1.dss.tc.names.oasis.IntendedAudienceDocument) XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        public static schema.core._0._1.dss.tc.names.oasis.IntendedAudienceDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (schema.core._0._1.dss.tc.names.oasis.IntendedAudienceDocument) XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        public static schema.core._0._1.dss.tc.names.oasis.IntendedAudienceDocument parse(Node node) throws XmlException {
          // Binds an existing DOM node rather than serialised text.
          return (schema.core._0._1.dss.tc.names.oasis.IntendedAudienceDocument) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        public static schema.core._0._1.dss.tc.names.oasis.IntendedAudienceDocument parse(Node node, XmlOptions options) throws XmlException {
          return (schema.core._0._1.dss.tc.names.oasis.IntendedAudienceDocument) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        public static schema.core._0._1.dss.tc.names.oasis.IntendedAudienceDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Reads an XmlBeans XMLInputStream; failures while pulling its events surface as
          // XMLStreamException.
          return (schema.core._0._1.dss.tc.names.oasis.IntendedAudienceDocument) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        public static schema.core._0._1.dss.tc.names.oasis.IntendedAudienceDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (schema.core._0._1.dss.tc.names.oasis.IntendedAudienceDocument) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Wraps the stream so that its events are checked against the document type as they are
          // read; the caller gets a stream back, not a bound document.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          // Options form of the validating wrapper; null matches the form above.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
