/*
 * Binds an XML document whose root is a single QualifyingPropertiesReference element, and gives
 * typed access to that element as a QualifyingPropertiesReferenceType. The static type field is
 * resolved once, and every Factory method hands it to the context type loader. That loader creates
 * or parses an instance, which the method then casts to this interface. A caller first gets a
 * document from Factory.newInstance or a parse overload. They then read the root child with
 * getQualifyingPropertiesReference, or create it with addNewQualifyingPropertiesReference or
 * setQualifyingPropertiesReference. Factory keeps no state of its own; type is the only value its
 * methods share.
 */
package org.solsavan.uri._01903.v1_2_2;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * A document containing one QualifyingPropertiesReference(@http://uri.solsavan.org/01903/v1.2.2#) element.
 *
 * This is a complex type.
 */
public interface QualifyingPropertiesReferenceDocument extends XmlObject
{
    /**
     * The schema type is looked up by its handle in the type system visible to this interface's
     * own class loader. The Factory methods, however, build and parse through the thread's context
     * type loader, so both loaders must be able to see this type system. The lookup runs when the
     * interface is initialized, so the first use of type or Factory triggers it.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(QualifyingPropertiesReferenceDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("qualifyingpropertiesreference4c76doctype");
    
    /**
     * Gets the "QualifyingPropertiesReference" element
     */
    org.solsavan.uri._01903.v1_2_2.QualifyingPropertiesReferenceType getQualifyingPropertiesReference();
    
    /**
     * Sets the "QualifyingPropertiesReference" element
     */
    void setQualifyingPropertiesReference(org.solsavan.uri._01903.v1_2_2.QualifyingPropertiesReferenceType qualifyingPropertiesReference);
    
    /**
     * Appends and returns a new empty "QualifyingPropertiesReference" element
     */
    org.solsavan.uri._01903.v1_2_2.QualifyingPropertiesReferenceType addNewQualifyingPropertiesReference();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Passing null options leaves every setting at the loader's default. The returned document
         * has no QualifyingPropertiesReference child until addNew or set is called.
         */
        public static org.solsavan.uri._01903.v1_2_2.QualifyingPropertiesReferenceDocument newInstance() {
          return (org.solsavan.uri._01903.v1_2_2.QualifyingPropertiesReferenceDocument) XmlBeans.getContextTypeLoader().newInstance( org.solsavan.uri._01903.v1_2_2.QualifyingPropertiesReferenceDocument.type, null );
        }
        
        /**
         * Same as the no-argument form, but the given options are passed through to the loader
         * unchanged.
         */
        public static org.solsavan.uri._01903.v1_2_2.QualifyingPropertiesReferenceDocument newInstance( XmlOptions options ) {
          return (org.solsavan.uri._01903.v1_2_2.QualifyingPropertiesReferenceDocument) XmlBeans.getContextTypeLoader().newInstance( org.solsavan.uri._01903.v1_2_2.QualifyingPropertiesReferenceDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static org.solsavan.uri._01903.v1_2_2.QualifyingPropertiesReferenceDocument parse( java.lang.String xmlAsString ) throws org.apache.xmlbeans.XmlException {
          // The whole string is read as one XML document and bound to this document type. Text
          // that is not well-formed XML ends in an XmlException rather than a null result.
          return (org.solsavan.uri._01903.v1_2_2.QualifyingPropertiesReferenceDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, org.solsavan.uri._01903.v1_2_2.QualifyingPropertiesReferenceDocument.type, null );
        }
        
        /**
         * Same as the string parse above, with caller options forwarded to the loader in place of
         * null.
         */
        public static org.solsavan.uri._01903.v1_2_2.QualifyingPropertiesReferenceDocument parse( java.lang.String xmlAsString, XmlOptions options ) throws org.apache.xmlbeans.XmlException {
            return (org.solsavan.uri._01903.v1_2_2.QualifyingPropertiesReferenceDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, org.solsavan.uri._01903.v1_2_2.QualifyingPropertiesReferenceDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static org.solsavan.uri._01903.v1_2_2.QualifyingPropertiesReferenceDocument parse( java.io.File file ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader opens and reads the file itself. Read failures come back as IOException,
          // and content that cannot be bound comes back as XmlException.
          return (org.solsavan.uri._01903.v1_2_2.QualifyingPropertiesReferenceDocument) XmlBeans.getContextTypeLoader().parse( file, org.solsavan.uri._01903.v1_2_2.QualifyingPropertiesReferenceDocument.type, null );
        }
        
        /**
         * File parse with caller options forwarded unchanged.
         */
        public static org.solsavan.uri._01903.v1_2_2.QualifyingPropertiesReferenceDocument parse( java.io.File file, XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (org.solsavan.uri._01903.v1_2_2.QualifyingPropertiesReferenceDocument) XmlBeans.getContextTypeLoader().parse( file, org.solsavan.uri._01903.v1_2_2.QualifyingPropertiesReferenceDocument.type, options );
        }
        
        /**
         * The loader fetches the content from the URL, so network or protocol errors come back as
         * IOException.
         */
        public static org.solsavan.uri._01903.v1_2_2.QualifyingPropertiesReferenceDocument parse( java.net.URL u ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.solsavan.uri._01903.v1_2_2.QualifyingPropertiesReferenceDocument) XmlBeans.getContextTypeLoader().parse( u, org.solsavan.uri._01903.v1_2_2.QualifyingPropertiesReferenceDocument.type, null );
        }
        
        /**
         * URL parse with caller options forwarded unchanged.
         */
        public static org.solsavan.uri._01903.v1_2_2.QualifyingPropertiesReferenceDocument parse( java.net.URL u, XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (org.solsavan.uri._01903.v1_2_2.QualifyingPropertiesReferenceDocument) XmlBeans.getContextTypeLoader().parse( u, org.solsavan.uri._01903.v1_2_2.QualifyingPropertiesReferenceDocument.type, options );
        }
        
        /**
         * The loader reads the stream, so the caller keeps ownership of it and decides when to
         * close it.
         */
        public static org.solsavan.uri._01903.v1_2_2.QualifyingPropertiesReferenceDocument parse( java.io.InputStream is ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.solsavan.uri._01903.v1_2_2.QualifyingPropertiesReferenceDocument) XmlBeans.getContextTypeLoader().parse( is, org.solsavan.uri._01903.v1_2_2.QualifyingPropertiesReferenceDocument.type, null );
        }
        
        /**
         * InputStream parse with caller options forwarded unchanged.
         */
        public static org.solsavan.uri._01903.v1_2_2.QualifyingPropertiesReferenceDocument parse( java.io.InputStream is, XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (org.solsavan.uri._01903.v1_2_2.QualifyingPropertiesReferenceDocument) XmlBeans.getContextTypeLoader().parse( is, org.solsavan.uri._01903.v1_2_2.QualifyingPropertiesReferenceDocument.type, options );
        }
        
        /**
         * Same as the stream form, but it reads characters, so any encoding is whatever the Reader
         * already applies.
         */
        public static org.solsavan.uri._01903.v1_2_2.QualifyingPropertiesReferenceDocument parse( java.io.Reader r ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.solsavan.uri._01903.v1_2_2.QualifyingPropertiesReferenceDocument) XmlBeans.getContextTypeLoader().parse( r, org.solsavan.uri._01903.v1_2_2.QualifyingPropertiesReferenceDocument.type, null );
        }
        
        /**
         * Reader parse with caller options forwarded unchanged.
         */
        public static org.solsavan.uri._01903.v1_2_2.QualifyingPropertiesReferenceDocument parse( java.io.Reader r, XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (org.solsavan.uri._01903.v1_2_2.QualifyingPropertiesReferenceDocument) XmlBeans.getContextTypeLoader().parse( r, org.solsavan.uri._01903.v1_2_2.QualifyingPropertiesReferenceDocument.type, options );
        }
        
        /**
         * Builds the document from a StAX reader. Only XmlException is declared here because
         * reading failures surface through it, unlike the file and stream forms, which also
         * declare IOException.
         */
        public static org.solsavan.uri._01903.v1_2_2.QualifyingPropertiesReferenceDocument parse( javax.xml.stream.XMLStreamReader sr ) throws org.apache.xmlbeans.XmlException {
            return (org.solsavan.uri._01903.v1_2_2.QualifyingPropertiesReferenceDocument) XmlBeans.getContextTypeLoader().parse( sr, org.solsavan.uri._01903.v1_2_2.QualifyingPropertiesReferenceDocument.type, null );
        }
        
        /**
         * StAX parse with caller options forwarded unchanged.
         */
        public static org.solsavan.uri._01903.v1_2_2.QualifyingPropertiesReferenceDocument parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options ) throws org.apache.xmlbeans.XmlException {
            return (org.solsavan.uri._01903.v1_2_2.QualifyingPropertiesReferenceDocument) XmlBeans.getContextTypeLoader().parse( sr, org.solsavan.uri._01903.v1_2_2.QualifyingPropertiesReferenceDocument.type, options );
        }
        
        /**
         * Binds an existing DOM node as this document type, rather than reading text.
         */
        public static org.solsavan.uri._01903.v1_2_2.QualifyingPropertiesReferenceDocument parse( org.w3c.dom.Node node ) throws org.apache.xmlbeans.XmlException {
            return (org.solsavan.uri._01903.v1_2_2.QualifyingPropertiesReferenceDocument) XmlBeans.getContextTypeLoader().parse( node, org.solsavan.uri._01903.v1_2_2.QualifyingPropertiesReferenceDocument.type, null );
        }
        
        /**
         * DOM parse with caller options forwarded unchanged.
         */
        public static org.solsavan.uri._01903.v1_2_2.QualifyingPropertiesReferenceDocument parse( org.w3c.dom.Node node, XmlOptions options ) throws org.apache.xmlbeans.XmlException {
            return (org.solsavan.uri._01903.v1_2_2.QualifyingPropertiesReferenceDocument) XmlBeans.getContextTypeLoader().parse( node, org.solsavan.uri._01903.v1_2_2.QualifyingPropertiesReferenceDocument.type, options );
        }
        
        /**
         * Reads from the XmlBeans XMLInputStream API rather than StAX, so stream errors come back
         * as that API's XMLStreamException.
         */
        public static org.solsavan.uri._01903.v1_2_2.QualifyingPropertiesReferenceDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (org.solsavan.uri._01903.v1_2_2.QualifyingPropertiesReferenceDocument) XmlBeans.getContextTypeLoader().parse( xis, org.solsavan.uri._01903.v1_2_2.QualifyingPropertiesReferenceDocument.type, null );
        }
        
        /**
         * XMLInputStream parse with caller options forwarded unchanged.
         */
        public static org.solsavan.uri._01903.v1_2_2.QualifyingPropertiesReferenceDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (org.solsavan.uri._01903.v1_2_2.QualifyingPropertiesReferenceDocument) XmlBeans.getContextTypeLoader().parse( xis, org.solsavan.uri._01903.v1_2_2.QualifyingPropertiesReferenceDocument.type, options );
        }
        
        /**
         * Returns a wrapper stream instead of a bound document. The wrapper checks the events it
         * passes through against this document type.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.solsavan.uri._01903.v1_2_2.QualifyingPropertiesReferenceDocument.type, null );
        }
        
        /**
         * Validating wrapper with caller options forwarded unchanged.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.solsavan.uri._01903.v1_2_2.QualifyingPropertiesReferenceDocument.type, options );
        }
        
        /**
         * The private constructor keeps Factory a holder of static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
