/*
 * Binds one XML schema complex type to a Java view through XmlBeans. The interface exposes typed
 * accessors for an EncapsulatedX509Certificate element, an OtherCertificate element and an Id
 * attribute. Its nested Factory creates or parses instances. The static type field is resolved
 * once, when the interface is initialized. Every Factory method hands that field to the context
 * type loader, so each new or parsed document is bound to this schema type before the accessors
 * are used on it.
 */
package org.solsavan.uri._01903.v1_2_2;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * Each element has the same group of accessors. get returns the current child. isSet tells whether
 * the child is present. set replaces it with the given value. addNew creates an empty child and
 * returns it for filling in. unset removes it. The Id attribute also has xget and xset, which work
 * on the XmlID form of the value instead of a plain string, and isSet and unset, which tell
 * whether the optional attribute is present and remove it.
 */
public interface CertificateValuesType extends XmlObject
{
    /**
     * This field is resolved during interface initialization, and every Factory method reads it.
     * If begin$type throws, the interface fails to initialize, and later uses of it or its Factory
     * in that class loader throw as well.
     */
    public static final SchemaType type = begin$type();

    /**
     * Resolves this type from the compiled schema type system
     */
    static SchemaType begin$type() {
        // The interface looks itself up by its own name only to get the class loader that loaded
        // it. The compiled schema type system is then searched for in that same loader.
        Class<?> c;
        try {
          c = Class.forName( "org.solsavan.uri._01903.v1_2_2.CertificateValuesType" );
        } catch ( ClassNotFoundException e ) {
          // ClassNotFoundException is checked, and a static field initializer cannot declare it,
          // so it is rethrown as an Error. As an Error it propagates unchanged out of interface
          // initialization.
          throw new NoClassDefFoundError( e.getMessage() );
        }
        // The type system is found by name in the interface's class loader, and the handle picks
        // out this one type within it. ClaimedRolesListType uses the same type system name, so
        // both types depend on one compiled type system being reachable from that loader.
        return (SchemaType) XmlBeans.typeSystemForClassLoader( c.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3" ).resolveHandle( "certificatevaluestypee816type" );
    }

    /**
     * Gets the "EncapsulatedX509Certificate" element
     */
    EncapsulatedPKIDataType getEncapsulatedX509Certificate();

    /**
     * True if has "EncapsulatedX509Certificate" element
     */
    boolean isSetEncapsulatedX509Certificate();

    /**
     * Sets the "EncapsulatedX509Certificate" element
     */
    void setEncapsulatedX509Certificate(EncapsulatedPKIDataType encapsulatedX509Certificate);

    /**
     * Appends and returns a new empty "EncapsulatedX509Certificate" element
     */
    EncapsulatedPKIDataType addNewEncapsulatedX509Certificate();

    /**
     * Unsets the "EncapsulatedX509Certificate" element
     */
    void unsetEncapsulatedX509Certificate();

    /**
     * Gets the "OtherCertificate" element
     */
    AnyType getOtherCertificate();

    /**
     * True if has "OtherCertificate" element
     */
    boolean isSetOtherCertificate();

    /**
     * Sets the "OtherCertificate" element
     */
    void setOtherCertificate(AnyType otherCertificate);

    /**
     * Appends and returns a new empty "OtherCertificate" element
     */
    AnyType addNewOtherCertificate();

    /**
     * Unsets the "OtherCertificate" element
     */
    void unsetOtherCertificate();

    /**
     * Gets the "Id" attribute
     */
    java.lang.String getId();

    /**
     * Gets (as xml) the "Id" attribute
     */
    org.apache.xmlbeans.XmlID xgetId();

    /**
     * True if has "Id" attribute
     */
    boolean isSetId();

    /**
     * Sets the "Id" attribute
     */
    void setId(java.lang.String id);

    /**
     * Sets (as xml) the "Id" attribute
     */
    void xsetId(org.apache.xmlbeans.XmlID id);

    /**
     * Unsets the "Id" attribute
     */
    void unsetId();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Creates an empty instance with default settings, because null options means no
         * overrides. The context type loader works from the current thread's context class loader.
         */
        public static org.solsavan.uri._01903.v1_2_2.CertificateValuesType newInstance() {
          return (org.solsavan.uri._01903.v1_2_2.CertificateValuesType) XmlBeans.getContextTypeLoader().newInstance( org.solsavan.uri._01903.v1_2_2.CertificateValuesType.type, null );
        }

        /**
         * Same as the no-argument form, but the caller's options are passed on to the loader.
         */
        public static org.solsavan.uri._01903.v1_2_2.CertificateValuesType newInstance( XmlOptions options ) {
          return (org.solsavan.uri._01903.v1_2_2.CertificateValuesType) XmlBeans.getContextTypeLoader().newInstance( org.solsavan.uri._01903.v1_2_2.CertificateValuesType.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static org.solsavan.uri._01903.v1_2_2.CertificateValuesType parse( java.lang.String xmlAsString ) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as a document of this type. Malformed XML surfaces as
          // XmlException. The cast relies on the loader returning an object of the requested type.
          return (org.solsavan.uri._01903.v1_2_2.CertificateValuesType) XmlBeans.getContextTypeLoader().parse( xmlAsString, org.solsavan.uri._01903.v1_2_2.CertificateValuesType.type, null );
        }

        public static org.solsavan.uri._01903.v1_2_2.CertificateValuesType parse( java.lang.String xmlAsString, XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          return (org.solsavan.uri._01903.v1_2_2.CertificateValuesType) XmlBeans.getContextTypeLoader().parse( xmlAsString, org.solsavan.uri._01903.v1_2_2.CertificateValuesType.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static org.solsavan.uri._01903.v1_2_2.CertificateValuesType parse( java.io.File file ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file's content and parses it. Failure to read the file surfaces as
          // IOException, and bad XML as XmlException.
          return (org.solsavan.uri._01903.v1_2_2.CertificateValuesType) XmlBeans.getContextTypeLoader().parse( file, org.solsavan.uri._01903.v1_2_2.CertificateValuesType.type, null );
        }

        public static org.solsavan.uri._01903.v1_2_2.CertificateValuesType parse( java.io.File file, XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.solsavan.uri._01903.v1_2_2.CertificateValuesType) XmlBeans.getContextTypeLoader().parse( file, org.solsavan.uri._01903.v1_2_2.CertificateValuesType.type, options );
        }

        /**
         * The content is fetched from the URL before parsing, so a failed connection or read
         * surfaces as IOException.
         */
        public static org.solsavan.uri._01903.v1_2_2.CertificateValuesType parse( java.net.URL u ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.solsavan.uri._01903.v1_2_2.CertificateValuesType) XmlBeans.getContextTypeLoader().parse( u, org.solsavan.uri._01903.v1_2_2.CertificateValuesType.type, null );
        }

        public static org.solsavan.uri._01903.v1_2_2.CertificateValuesType parse( java.net.URL u, XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.solsavan.uri._01903.v1_2_2.CertificateValuesType) XmlBeans.getContextTypeLoader().parse( u, org.solsavan.uri._01903.v1_2_2.CertificateValuesType.type, options );
        }

        /**
         * Takes raw bytes and leaves character decoding to the parser. The Reader overloads below
         * take characters that are already decoded.
         */
        public static org.solsavan.uri._01903.v1_2_2.CertificateValuesType parse( java.io.InputStream is ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.solsavan.uri._01903.v1_2_2.CertificateValuesType) XmlBeans.getContextTypeLoader().parse( is, org.solsavan.uri._01903.v1_2_2.CertificateValuesType.type, null );
        }

        public static org.solsavan.uri._01903.v1_2_2.CertificateValuesType parse( java.io.InputStream is, XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.solsavan.uri._01903.v1_2_2.CertificateValuesType) XmlBeans.getContextTypeLoader().parse( is, org.solsavan.uri._01903.v1_2_2.CertificateValuesType.type, options );
        }

        /**
         * The Reader supplies characters that are already decoded, so any encoding declared inside
         * the XML does not change how they are read.
         */
        public static org.solsavan.uri._01903.v1_2_2.CertificateValuesType parse( java.io.Reader r ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.solsavan.uri._01903.v1_2_2.CertificateValuesType) XmlBeans.getContextTypeLoader().parse( r, org.solsavan.uri._01903.v1_2_2.CertificateValuesType.type, null );
        }

        public static org.solsavan.uri._01903.v1_2_2.CertificateValuesType parse( java.io.Reader r, XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.solsavan.uri._01903.v1_2_2.CertificateValuesType) XmlBeans.getContextTypeLoader().parse( r, org.solsavan.uri._01903.v1_2_2.CertificateValuesType.type, options );
        }

        /**
         * Builds the instance from the events of a StAX reader, so no IOException is declared.
         * Problems reading those events surface as XmlException.
         */
        public static org.solsavan.uri._01903.v1_2_2.CertificateValuesType parse( javax.xml.stream.XMLStreamReader sr ) throws org.apache.xmlbeans.XmlException {
          return (org.solsavan.uri._01903.v1_2_2.CertificateValuesType) XmlBeans.getContextTypeLoader().parse( sr, org.solsavan.uri._01903.v1_2_2.CertificateValuesType.type, null );
        }

        public static org.solsavan.uri._01903.v1_2_2.CertificateValuesType parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          return (org.solsavan.uri._01903.v1_2_2.CertificateValuesType) XmlBeans.getContextTypeLoader().parse( sr, org.solsavan.uri._01903.v1_2_2.CertificateValuesType.type, options );
        }

        /**
         * Builds an instance from an existing DOM node and the subtree below it.
         */
        public static org.solsavan.uri._01903.v1_2_2.CertificateValuesType parse( org.w3c.dom.Node node ) throws org.apache.xmlbeans.XmlException {
          return (org.solsavan.uri._01903.v1_2_2.CertificateValuesType) XmlBeans.getContextTypeLoader().parse( node, org.solsavan.uri._01903.v1_2_2.CertificateValuesType.type, null );
        }

        public static org.solsavan.uri._01903.v1_2_2.CertificateValuesType parse( org.w3c.dom.Node node, XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          return (org.solsavan.uri._01903.v1_2_2.CertificateValuesType) XmlBeans.getContextTypeLoader().parse( node, org.solsavan.uri._01903.v1_2_2.CertificateValuesType.type, options );
        }

        /**
         * Uses XmlBeans' own streaming input type. Its stream errors surface as
         * XMLStreamException, alongside XmlException for content problems.
         */
        public static org.solsavan.uri._01903.v1_2_2.CertificateValuesType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (org.solsavan.uri._01903.v1_2_2.CertificateValuesType) XmlBeans.getContextTypeLoader().parse( xis, org.solsavan.uri._01903.v1_2_2.CertificateValuesType.type, null );
        }

        public static org.solsavan.uri._01903.v1_2_2.CertificateValuesType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (org.solsavan.uri._01903.v1_2_2.CertificateValuesType) XmlBeans.getContextTypeLoader().parse( xis, org.solsavan.uri._01903.v1_2_2.CertificateValuesType.type, options );
        }

        /**
         * Does not build an instance. It wraps the given stream so that events passing through it
         * are checked against this schema type as they are read.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.solsavan.uri._01903.v1_2_2.CertificateValuesType.type, null );
        }

        /**
         * Same wrapping as above, with the caller's options used instead of the null defaults.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.solsavan.uri._01903.v1_2_2.CertificateValuesType.type, options );
        }

        private Factory() { } // No instance of this class allowed
    }

}
