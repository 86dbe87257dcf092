/*
 * Binds a schema complex type that holds a repeated ClaimedRole element to a Java view through
 * XmlBeans. The interface offers array-style accessors over those elements. Its nested Factory
 * creates or parses instances bound to the type resolved once into the static type field. That
 * type comes from the same compiled type system as CertificateValuesType, so both need it in the
 * class loader of this interface. Each ClaimedRole item is an AnyType, the same element type
 * CertificateValuesType uses for OtherCertificate.
 */
package org.solsavan.uri._01903.v1_2_2;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * The ClaimedRole accessors work by position in the current order of those elements. For example,
 * calling addNewClaimedRole three times and filling each returned element gives a size of 3, with
 * the elements at indexes 0 to 2. insertNewClaimedRole(0) then puts a new element first, and the
 * others move to indexes 1 to 3. After removeClaimedRole(0) they move back, so any index kept from
 * before an insert or remove may now point at a different element.
 */
public interface ClaimedRolesListType extends XmlObject
{
    /**
     * This field is resolved while the interface is being initialized, and every Factory method
     * passes it on. A failure in begin$type therefore makes the interface and its Factory unusable
     * in that class loader.
     */
    public static final SchemaType type = begin$type();

    /**
     * Resolves this type from the compiled schema type system
     */
    static SchemaType begin$type() {
        // The interface's own Class object is needed only for its class loader, which decides
        // where the compiled type system is looked up.
        Class<?> c;
        try {
          c = Class.forName( "org.solsavan.uri._01903.v1_2_2.ClaimedRolesListType" );
        } catch ( ClassNotFoundException e ) {
          // ClassNotFoundException is checked and cannot be declared by a static field
          // initializer. It is rethrown as an Error so that it escapes interface initialization.
          throw new NoClassDefFoundError( e.getMessage() );
        }
        // The type system name must match the compiled schema resources that the class loader can
        // see. The handle then selects this one type inside it, and the result is cast to
        // SchemaType for the type field.
        return (SchemaType) XmlBeans.typeSystemForClassLoader( c.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3" ).resolveHandle( "claimedroleslisttype7d0ftype" );
    }

    /**
     * Gets array of all "ClaimedRole" elements
     */
    org.solsavan.uri._01903.v1_2_2.AnyType[] getClaimedRoleArray();

    /**
     * Gets ith "ClaimedRole" element
     */
    org.solsavan.uri._01903.v1_2_2.AnyType getClaimedRoleArray(int i);

    /**
     * Returns number of "ClaimedRole" element
     */
    int sizeOfClaimedRoleArray();

    /**
     * Sets array of all "ClaimedRole" element
     */
    void setClaimedRoleArray(org.solsavan.uri._01903.v1_2_2.AnyType[] claimedRoleArray);

    /**
     * Sets ith "ClaimedRole" element
     */
    void setClaimedRoleArray(int i, org.solsavan.uri._01903.v1_2_2.AnyType claimedRole);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "ClaimedRole" element
     */
    org.solsavan.uri._01903.v1_2_2.AnyType insertNewClaimedRole(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "ClaimedRole" element
     */
    org.solsavan.uri._01903.v1_2_2.AnyType addNewClaimedRole();

    /**
     * Removes the ith "ClaimedRole" element
     */
    void removeClaimedRole(int i);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Creates an empty list with no ClaimedRole elements and default settings, because null
         * options means no overrides.
         */
        public static org.solsavan.uri._01903.v1_2_2.ClaimedRolesListType newInstance() {
          return (org.solsavan.uri._01903.v1_2_2.ClaimedRolesListType) XmlBeans.getContextTypeLoader().newInstance( org.solsavan.uri._01903.v1_2_2.ClaimedRolesListType.type, null );
        }

        /**
         * Passes the caller's options to the context type loader when creating the empty instance.
         */
        public static org.solsavan.uri._01903.v1_2_2.ClaimedRolesListType newInstance( XmlOptions options ) {
          return (org.solsavan.uri._01903.v1_2_2.ClaimedRolesListType) XmlBeans.getContextTypeLoader().newInstance( org.solsavan.uri._01903.v1_2_2.ClaimedRolesListType.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static org.solsavan.uri._01903.v1_2_2.ClaimedRolesListType parse( java.lang.String xmlAsString ) throws org.apache.xmlbeans.XmlException {
          // Parses the full string as a document of this type and binds its root to this
          // interface. Bad XML surfaces as XmlException.
          return (org.solsavan.uri._01903.v1_2_2.ClaimedRolesListType) XmlBeans.getContextTypeLoader().parse( xmlAsString, org.solsavan.uri._01903.v1_2_2.ClaimedRolesListType.type, null );
        }

        public static org.solsavan.uri._01903.v1_2_2.ClaimedRolesListType parse( java.lang.String xmlAsString, XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          return (org.solsavan.uri._01903.v1_2_2.ClaimedRolesListType) XmlBeans.getContextTypeLoader().parse( xmlAsString, org.solsavan.uri._01903.v1_2_2.ClaimedRolesListType.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static org.solsavan.uri._01903.v1_2_2.ClaimedRolesListType parse( java.io.File file ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file and parses it. A read failure surfaces as IOException, and content
          // errors as XmlException.
          return (org.solsavan.uri._01903.v1_2_2.ClaimedRolesListType) XmlBeans.getContextTypeLoader().parse( file, org.solsavan.uri._01903.v1_2_2.ClaimedRolesListType.type, null );
        }

        public static org.solsavan.uri._01903.v1_2_2.ClaimedRolesListType parse( java.io.File file, XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.solsavan.uri._01903.v1_2_2.ClaimedRolesListType) XmlBeans.getContextTypeLoader().parse( file, org.solsavan.uri._01903.v1_2_2.ClaimedRolesListType.type, options );
        }

        public static org.solsavan.uri._01903.v1_2_2.ClaimedRolesListType parse( java.net.URL u ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Opens and reads the URL's content before parsing. Any failure to fetch it surfaces as
          // IOException.
          return (org.solsavan.uri._01903.v1_2_2.ClaimedRolesListType) XmlBeans.getContextTypeLoader().parse( u, org.solsavan.uri._01903.v1_2_2.ClaimedRolesListType.type, null );
        }

        public static org.solsavan.uri._01903.v1_2_2.ClaimedRolesListType parse( java.net.URL u, XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.solsavan.uri._01903.v1_2_2.ClaimedRolesListType) XmlBeans.getContextTypeLoader().parse( u, org.solsavan.uri._01903.v1_2_2.ClaimedRolesListType.type, options );
        }

        public static org.solsavan.uri._01903.v1_2_2.ClaimedRolesListType parse( java.io.InputStream is ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Works from raw bytes, so the parser is left to decode them into characters.
          return (org.solsavan.uri._01903.v1_2_2.ClaimedRolesListType) XmlBeans.getContextTypeLoader().parse( is, org.solsavan.uri._01903.v1_2_2.ClaimedRolesListType.type, null );
        }

        public static org.solsavan.uri._01903.v1_2_2.ClaimedRolesListType parse( java.io.InputStream is, XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.solsavan.uri._01903.v1_2_2.ClaimedRolesListType) XmlBeans.getContextTypeLoader().parse( is, org.solsavan.uri._01903.v1_2_2.ClaimedRolesListType.type, options );
        }

        public static org.solsavan.uri._01903.v1_2_2.ClaimedRolesListType parse( java.io.Reader r ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Works from characters the caller has already decoded.
          return (org.solsavan.uri._01903.v1_2_2.ClaimedRolesListType) XmlBeans.getContextTypeLoader().parse( r, org.solsavan.uri._01903.v1_2_2.ClaimedRolesListType.type, null );
        }

        public static org.solsavan.uri._01903.v1_2_2.ClaimedRolesListType parse( java.io.Reader r, XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.solsavan.uri._01903.v1_2_2.ClaimedRolesListType) XmlBeans.getContextTypeLoader().parse( r, org.solsavan.uri._01903.v1_2_2.ClaimedRolesListType.type, options );
        }

        public static org.solsavan.uri._01903.v1_2_2.ClaimedRolesListType parse( javax.xml.stream.XMLStreamReader sr ) throws org.apache.xmlbeans.XmlException {
          // Builds the instance from the events of a StAX reader. Only XmlException is declared,
          // so reader failures come back in that form.
          return (org.solsavan.uri._01903.v1_2_2.ClaimedRolesListType) XmlBeans.getContextTypeLoader().parse( sr, org.solsavan.uri._01903.v1_2_2.ClaimedRolesListType.type, null );
        }

        public static org.solsavan.uri._01903.v1_2_2.ClaimedRolesListType parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          return (org.solsavan.uri._01903.v1_2_2.ClaimedRolesListType) XmlBeans.getContextTypeLoader().parse( sr, org.solsavan.uri._01903.v1_2_2.ClaimedRolesListType.type, options );
        }

        public static org.solsavan.uri._01903.v1_2_2.ClaimedRolesListType parse( org.w3c.dom.Node node ) throws org.apache.xmlbeans.XmlException {
          // Builds an instance from an existing DOM node and the subtree below it.
          return (org.solsavan.uri._01903.v1_2_2.ClaimedRolesListType) XmlBeans.getContextTypeLoader().parse( node, org.solsavan.uri._01903.v1_2_2.ClaimedRolesListType.type, null );
        }

        public static org.solsavan.uri._01903.v1_2_2.ClaimedRolesListType parse( org.w3c.dom.Node node, XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          return (org.solsavan.uri._01903.v1_2_2.ClaimedRolesListType) XmlBeans.getContextTypeLoader().parse( node, org.solsavan.uri._01903.v1_2_2.ClaimedRolesListType.type, options );
        }

        public static org.solsavan.uri._01903.v1_2_2.ClaimedRolesListType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads from XmlBeans' own streaming input type. Failures of that stream surface as
          // XMLStreamException.
          return (org.solsavan.uri._01903.v1_2_2.ClaimedRolesListType) XmlBeans.getContextTypeLoader().parse( xis, org.solsavan.uri._01903.v1_2_2.ClaimedRolesListType.type, null );
        }

        public static org.solsavan.uri._01903.v1_2_2.ClaimedRolesListType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (org.solsavan.uri._01903.v1_2_2.ClaimedRolesListType) XmlBeans.getContextTypeLoader().parse( xis, org.solsavan.uri._01903.v1_2_2.ClaimedRolesListType.type, options );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the stream so that its events are checked against this schema type while they
          // are read. No instance is built.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.solsavan.uri._01903.v1_2_2.ClaimedRolesListType.type, null );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same wrapping as the one-argument form, but with the caller's options instead of null.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.solsavan.uri._01903.v1_2_2.ClaimedRolesListType.type, options );
        }

        private Factory() { } // No instance of this class allowed
    }

}
