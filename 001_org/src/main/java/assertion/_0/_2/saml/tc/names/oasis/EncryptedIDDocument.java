/*
 * Gives Java code a typed view, through Apache XMLBeans, of an XML document whose single root
 * element is EncryptedID with EncryptedElementType content. The static type field resolves the
 * schema type from the type system that this interface's own class loader can see. Every Factory
 * method passes that same type to the thread context type loader, so each document it creates or
 * parses is typed against one schema definition. A caller either builds an empty document with
 * newInstance and fills it through setEncryptedID or addNewEncryptedID, or obtains one from text,
 * files, URLs, streams, readers, StAX readers or DOM nodes through parse, and then reads the child
 * with getEncryptedID.
 */
package assertion._0._2.saml.tc.names.oasis;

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
import org.w3c.dom.Node;

/**
 * A document containing one EncryptedID(@urn:oasis:names:tc:SAML:2.0:assertion) element.
 *
 * This is a complex type.
 */
public interface EncryptedIDDocument extends XmlObject
{
    /**
     * The value is resolved once, when the interface is first initialized: the type system is
     * loaded through this interface's class loader, and the handle selects the document type
     * inside it. Every factory method below uses this field, so changing either string would
     * retarget all of them together.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(EncryptedIDDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("encryptedid0256doctype");
    
    /**
     * Gets the "EncryptedID" element
     */
    EncryptedElementType getEncryptedID();
    
    /**
     * Sets the "EncryptedID" element
     */
    void setEncryptedID(EncryptedElementType encryptedID);
    
    /**
     * Appends and returns a new empty "EncryptedID" element
     */
    EncryptedElementType addNewEncryptedID();
    
    /**
     * A factory class with static methods for creating instances of this type.
     */
    public static final class Factory
    {
        /**
         * Asks the context type loader for a fresh instance of type with null, meaning default,
         * options. The loader's result is declared as XmlObject, and the cast narrows it to this
         * interface.
         */
        public static assertion._0._2.saml.tc.names.oasis.EncryptedIDDocument newInstance() {
          return (assertion._0._2.saml.tc.names.oasis.EncryptedIDDocument) XmlBeans.getContextTypeLoader().newInstance( assertion._0._2.saml.tc.names.oasis.EncryptedIDDocument.type, null );
        }
        
        /**
         * Same as the no-argument form, except that the caller's options steer how the new
         * instance is built. Passing null behaves like newInstance().
         */
        public static assertion._0._2.saml.tc.names.oasis.EncryptedIDDocument newInstance( XmlOptions options ) {
          return (assertion._0._2.saml.tc.names.oasis.EncryptedIDDocument) XmlBeans.getContextTypeLoader().newInstance( assertion._0._2.saml.tc.names.oasis.EncryptedIDDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static assertion._0._2.saml.tc.names.oasis.EncryptedIDDocument parse( String xmlAsString ) throws XmlException {
          // Parses the whole string as this document type with default options. Malformed XML, or
          // content the loader will not accept as this type, is reported as XmlException. A loader
          // result of any other class would fail the cast with ClassCastException.
          return
            (assertion._0._2.saml.tc.names.oasis.EncryptedIDDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, assertion._0._2.saml.tc.names.oasis.EncryptedIDDocument.type, null );
        }
        
        /**
         * Options-taking twin of the string parse. Each parse overload in this factory comes in
         * such a pair, and the one-argument form passes null for the options.
         */
        public static assertion._0._2.saml.tc.names.oasis.EncryptedIDDocument parse( String xmlAsString, XmlOptions options ) throws XmlException {
          return
            (assertion._0._2.saml.tc.names.oasis.EncryptedIDDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, assertion._0._2.saml.tc.names.oasis.EncryptedIDDocument.type, options );
        }
        
        
        /** @param file the file from which to load an xml document */
        public static assertion._0._2.saml.tc.names.oasis.EncryptedIDDocument parse( File file ) throws XmlException, IOException {
          // Loads and parses the file's content. Problems reading the file surface as IOException,
          // while problems with the XML itself surface as XmlException.
          return
            (assertion._0._2.saml.tc.names.oasis.EncryptedIDDocument) XmlBeans.getContextTypeLoader().parse( file, assertion._0._2.saml.tc.names.oasis.EncryptedIDDocument.type, null );
        }
                        
        /**
         * File parse with caller-supplied load options. Otherwise it matches the form above.
         */
        public static assertion._0._2.saml.tc.names.oasis.EncryptedIDDocument parse( File file, XmlOptions options ) throws XmlException, IOException {
          return
            (assertion._0._2.saml.tc.names.oasis.EncryptedIDDocument) XmlBeans.getContextTypeLoader().parse( file, assertion._0._2.saml.tc.names.oasis.EncryptedIDDocument.type, options );
        }
                        
        /**
         * Reads the content at the URL and parses it as this document type. Failures while opening
         * or reading the connection come back as IOException.
         */
        public static assertion._0._2.saml.tc.names.oasis.EncryptedIDDocument parse( URL u ) throws XmlException, IOException {
          return
            (assertion._0._2.saml.tc.names.oasis.EncryptedIDDocument) XmlBeans.getContextTypeLoader().parse( u, assertion._0._2.saml.tc.names.oasis.EncryptedIDDocument.type, null );
        }
                        
        /**
         * URL parse with caller-supplied options.
         */
        public static assertion._0._2.saml.tc.names.oasis.EncryptedIDDocument parse( URL u, XmlOptions options ) throws XmlException, IOException {
          return
            (assertion._0._2.saml.tc.names.oasis.EncryptedIDDocument) XmlBeans.getContextTypeLoader().parse( u, assertion._0._2.saml.tc.names.oasis.EncryptedIDDocument.type, options );
        }
              
        /**
         * Parses raw bytes from the stream, so the XML parser works out the character encoding
         * from the content itself.
         */
        public static assertion._0._2.saml.tc.names.oasis.EncryptedIDDocument parse( InputStream is ) throws XmlException, IOException {
          return
            (assertion._0._2.saml.tc.names.oasis.EncryptedIDDocument) XmlBeans.getContextTypeLoader().parse( is, assertion._0._2.saml.tc.names.oasis.EncryptedIDDocument.type, null );
        }
                        
        /**
         * Byte-stream parse with caller-supplied options.
         */
        public static assertion._0._2.saml.tc.names.oasis.EncryptedIDDocument parse( InputStream is, XmlOptions options ) throws XmlException, IOException {
          return
            (assertion._0._2.saml.tc.names.oasis.EncryptedIDDocument) XmlBeans.getContextTypeLoader().parse( is, assertion._0._2.saml.tc.names.oasis.EncryptedIDDocument.type, options );
        }
                        
        /**
         * Parses characters that the reader has already decoded, so the caller's choice of reader,
         * not the XML's own declaration, decides how the bytes became text.
         */
        public static assertion._0._2.saml.tc.names.oasis.EncryptedIDDocument parse( Reader r ) throws XmlException, IOException {
          return
            (assertion._0._2.saml.tc.names.oasis.EncryptedIDDocument) XmlBeans.getContextTypeLoader().parse( r, assertion._0._2.saml.tc.names.oasis.EncryptedIDDocument.type, null );
        }
                        
        /**
         * Character-reader parse with caller-supplied options.
         */
        public static assertion._0._2.saml.tc.names.oasis.EncryptedIDDocument parse( Reader r, XmlOptions options ) throws XmlException, IOException {
          return
            (assertion._0._2.saml.tc.names.oasis.EncryptedIDDocument) XmlBeans.getContextTypeLoader().parse( r, assertion._0._2.saml.tc.names.oasis.EncryptedIDDocument.type, options );
        }
                      
        /**
         * Builds the document from the events of a StAX reader. Only XmlException is declared
         * here, unlike the file, URL, stream and reader forms.
         */
        public static assertion._0._2.saml.tc.names.oasis.EncryptedIDDocument parse( XMLStreamReader sr ) throws XmlException {
          return (assertion._0._2.saml.tc.names.oasis.EncryptedIDDocument) XmlBeans.getContextTypeLoader().parse( sr, assertion._0._2.saml.tc.names.oasis.EncryptedIDDocument.type, null );
        }
                        
        /**
         * StAX parse with caller-supplied options.
         */
        public static assertion._0._2.saml.tc.names.oasis.EncryptedIDDocument parse( XMLStreamReader sr, XmlOptions options ) throws XmlException {
          return (assertion._0._2.saml.tc.names.oasis.EncryptedIDDocument) XmlBeans.getContextTypeLoader().parse( sr, assertion._0._2.saml.tc.names.oasis.EncryptedIDDocument.type, options );
        }
                        
        /**
         * Turns an existing DOM node into this typed document view, so XML that is already held as
         * DOM can be used without serializing it again.
         */
        public static assertion._0._2.saml.tc.names.oasis.EncryptedIDDocument parse( Node node ) throws XmlException {
          return
            (assertion._0._2.saml.tc.names.oasis.EncryptedIDDocument) XmlBeans.getContextTypeLoader().parse( node, assertion._0._2.saml.tc.names.oasis.EncryptedIDDocument.type, null );
        }
                        
        /**
         * DOM parse with caller-supplied options.
         */
        public static assertion._0._2.saml.tc.names.oasis.EncryptedIDDocument parse( Node node, XmlOptions options ) throws XmlException {
          return
            (assertion._0._2.saml.tc.names.oasis.EncryptedIDDocument) XmlBeans.getContextTypeLoader().parse( node, assertion._0._2.saml.tc.names.oasis.EncryptedIDDocument.type, options );
        }
                      
        /**
         * Parses from the XMLBeans XMLInputStream type. That source can add its own
         * XMLStreamException to the usual XmlException.
         */
        public static assertion._0._2.saml.tc.names.oasis.EncryptedIDDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return
            (assertion._0._2.saml.tc.names.oasis.EncryptedIDDocument) XmlBeans.getContextTypeLoader().parse( xis, assertion._0._2.saml.tc.names.oasis.EncryptedIDDocument.type, null );
        }
                        
        /**
         * XMLInputStream parse with caller-supplied options.
         */
        public static assertion._0._2.saml.tc.names.oasis.EncryptedIDDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return
            (assertion._0._2.saml.tc.names.oasis.EncryptedIDDocument) XmlBeans.getContextTypeLoader().parse( xis, assertion._0._2.saml.tc.names.oasis.EncryptedIDDocument.type, options );
        }
        
        /**
         * Returns a wrapping stream instead of a document. The wrapper checks the events of xis
         * against type as they are read, using default options.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
				throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, assertion._0._2.saml.tc.names.oasis.EncryptedIDDocument.type, null );
        }

        /**
         * Validating wrapper with caller-supplied options.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
				throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, assertion._0._2.saml.tc.names.oasis.EncryptedIDDocument.type, options );
        }
        
        /**
         * Because Factory is final and has only this private constructor, it can be neither
         * subclassed nor created from outside. Callers reach it only through its static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
