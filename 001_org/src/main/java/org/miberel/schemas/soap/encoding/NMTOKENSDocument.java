/*
 * Describes an XML document whose root is a single NMTOKENS element, as an XmlBeans typed view.
 * The type field is resolved once from a compiled schema type system loaded through this
 * interface's class loader. Every Factory method passes that handle to the context type loader, so
 * new or parsed content is typed as this document. Each overload pair differs only in passing null
 * or caller-supplied XmlOptions, and each document result is cast back to NMTOKENSDocument before
 * the caller reaches its element through getNMTOKENS, setNMTOKENS or addNewNMTOKENS.
 */
package org.miberel.schemas.soap.encoding;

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
 * Extends XmlObject rather than XmlNMTOKENS, so the token list is not read on the document itself
 * but through the NMTOKENS element it holds.
 */
public interface NMTOKENSDocument extends XmlObject
{
    /**
     * Resolved when the interface is initialized, using the class loader that loaded
     * NMTOKENSDocument to find the type system; all Factory methods read this field, so each of
     * them depends on this lookup.
     */
    SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(NMTOKENSDocument.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3")
            .resolveHandle("nmtokensd637doctype");
    
    
    /**
     * Gets the "NMTOKENS" element
     */
    NMTOKENS getNMTOKENS();
    
    /**
     * Sets the "NMTOKENS" element
     */
    void setNMTOKENS(NMTOKENS NMTOKENS);
    
    /**
     * Appends and returns a new empty "NMTOKENS" element
     */
    NMTOKENS addNewNMTOKENS();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Null options leave the loader's defaults in force; the result is an empty document, to
         * which an element can be added with addNewNMTOKENS.
         */
        public static NMTOKENSDocument newInstance() {
          return (NMTOKENSDocument) XmlBeans.getContextTypeLoader().newInstance( NMTOKENSDocument.type, null );
        }
        
        /**
         * Identical to the no-argument form except that the caller's options go to the loader
         * unchanged.
         */
        public static NMTOKENSDocument newInstance( XmlOptions options ) {
          return (NMTOKENSDocument) XmlBeans.getContextTypeLoader().newInstance( NMTOKENSDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static NMTOKENSDocument parse( java.lang.String xmlAsString )
            throws XmlException {
          // Parses the whole string as this document type; parse failures surface as XmlException,
          // and a loader result that does not implement this interface fails the cast with
          // ClassCastException.
          return (NMTOKENSDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, NMTOKENSDocument.type, null );
        }
        
        /**
         * Options pass straight through; behaviour is otherwise the same as the single-argument
         * string form.
         */
        public static NMTOKENSDocument parse( java.lang.String xmlAsString, XmlOptions options )
            throws XmlException {
          return (NMTOKENSDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, NMTOKENSDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static NMTOKENSDocument parse( File file )
            throws XmlException, IOException {
          // File input can fail in two ways: IOException while reading, separately from
          // XmlException for bad content.
          return (NMTOKENSDocument) XmlBeans.getContextTypeLoader().parse( file, NMTOKENSDocument.type, null );
        }
        
        /**
         * Same as the File form, with the caller's options forwarded to the loader.
         */
        public static NMTOKENSDocument parse( File file, XmlOptions options )
            throws XmlException, IOException {
          return (NMTOKENSDocument) XmlBeans.getContextTypeLoader().parse( file, NMTOKENSDocument.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static NMTOKENSDocument parse( URL u )
            throws XmlException, IOException {
          // Reads the document from the URL, with the same two failure kinds as the File variant.
          return (NMTOKENSDocument) XmlBeans.getContextTypeLoader().parse( u, NMTOKENSDocument.type, null );
        }
        
        public static NMTOKENSDocument parse( URL u, XmlOptions options )
            throws XmlException, IOException {
          // Same as the URL form, with the caller's options forwarded to the loader.
          return (NMTOKENSDocument) XmlBeans.getContextTypeLoader().parse( u, NMTOKENSDocument.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static NMTOKENSDocument parse( InputStream is )
            throws XmlException, IOException {
          // Byte input, with the same IOException and XmlException split as the File form.
          return (NMTOKENSDocument) XmlBeans.getContextTypeLoader().parse( is, NMTOKENSDocument.type, null );
        }
        
        public static NMTOKENSDocument parse( InputStream is, XmlOptions options )
            throws XmlException, IOException {
          // Same as the InputStream form, with the caller's options forwarded to the loader.
          return (NMTOKENSDocument) XmlBeans.getContextTypeLoader().parse( is, NMTOKENSDocument.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static NMTOKENSDocument parse( Reader r )
            throws XmlException, IOException {
          // Character input; the Reader has already decoded the characters before the loader sees
          // them.
          return (NMTOKENSDocument) XmlBeans.getContextTypeLoader().parse( r, NMTOKENSDocument.type, null );
        }
        
        public static NMTOKENSDocument parse( Reader r, XmlOptions options )
            throws XmlException, IOException {
          // Same as the Reader form, with the caller's options forwarded to the loader.
          return (NMTOKENSDocument) XmlBeans.getContextTypeLoader().parse( r, NMTOKENSDocument.type, options );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static NMTOKENSDocument parse( XMLStreamReader sr )
            throws XmlException {
          // StAX reader input; only XmlException is declared here, no IOException.
          return (NMTOKENSDocument) XmlBeans.getContextTypeLoader().parse( sr, NMTOKENSDocument.type, null );
        }
        
        public static NMTOKENSDocument parse( XMLStreamReader sr, XmlOptions options )
            throws XmlException {
          // Same as the XMLStreamReader form, with the caller's options forwarded to the loader.
          return (NMTOKENSDocument) XmlBeans.getContextTypeLoader().parse( sr, NMTOKENSDocument.type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static NMTOKENSDocument parse( Node node )
            throws XmlException {
          // Builds the document from a DOM node rather than from text, so no I/O exception is
          // declared.
          return (NMTOKENSDocument) XmlBeans.getContextTypeLoader().parse( node, NMTOKENSDocument.type, null );
        }
        
        public static NMTOKENSDocument parse( Node node, XmlOptions options )
            throws XmlException {
          // Same as the Node form, with the caller's options forwarded to the loader.
          return (NMTOKENSDocument) XmlBeans.getContextTypeLoader().parse( node, NMTOKENSDocument.type, options );
        }
        
        /**
         * Takes the XmlBeans XMLInputStream type, which adds XMLStreamException to the declared
         * failures.
         */
        public static NMTOKENSDocument parse( XMLInputStream xis )
            throws XmlException, XMLStreamException {
          return (NMTOKENSDocument) XmlBeans.getContextTypeLoader().parse( xis, NMTOKENSDocument.type, null );
        }
        
        /**
         * Same as the XMLInputStream form, with the caller's options forwarded to the loader.
         */
        public static NMTOKENSDocument parse( XMLInputStream xis, XmlOptions options )
            throws XmlException, XMLStreamException {
          return (NMTOKENSDocument) XmlBeans.getContextTypeLoader().parse( xis, NMTOKENSDocument.type, options );
        }
        
        /**
         * Returns the loader's stream for this type instead of a parsed document, so unlike the
         * other methods its result is not cast.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis )
            throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, NMTOKENSDocument.type, null );
        }
        
        /**
         * Same as the one-argument validating form, with the caller's options forwarded to the
         * loader.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options )
            throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, NMTOKENSDocument.type, options );
        }
        
        /**
         * The private constructor keeps Factory a holder of static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
