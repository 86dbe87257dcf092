/*
 * Describes a signer-role element with two optional children, claimed roles and certified roles,
 * bound to XML through Apache XMLBeans. Each child has its own get, test, set, add-new and unset
 * calls, so a caller can tell an absent child from one that is present but empty. The static type
 * field ties the interface to one schema type, and every Factory method passes that type to the
 * context type loader, which builds or parses the XML and returns an object cast to this
 * interface. Callers get instances through Factory and then read or edit the children through the
 * accessors.
 */
package org.solsavan.uri._01903.v1_2_2;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML SignerRoleType.
 *
 * A type specifying signer identification information: The role claimed by the signer or a certified role.
 */
public interface SignerRoleType extends XmlObject
{
    /**
     * This value is resolved once, when the interface is first initialized. The type system is
     * looked up through this interface's own class loader, and the handle picks one schema type
     * inside it, so the compiled type system must be reachable from that loader for the lookup to
     * work. Every Factory call below reads this field, so it is the single place that binds
     * creation and parsing to this type.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(SignerRoleType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("signerroletype3ceftype");
    
    /**
     * Gets the "ClaimedRoles" element
     */
    org.solsavan.uri._01903.v1_2_2.ClaimedRolesListType getClaimedRoles();
    
    /**
     * True if has "ClaimedRoles" element
     */
    boolean isSetClaimedRoles();
    
    /**
     * Sets the "ClaimedRoles" element
     */
    void setClaimedRoles(org.solsavan.uri._01903.v1_2_2.ClaimedRolesListType claimedRoles);
    
    /**
     * Appends and returns a new empty "ClaimedRoles" element
     */
    org.solsavan.uri._01903.v1_2_2.ClaimedRolesListType addNewClaimedRoles();
    
    /**
     * Unsets the "ClaimedRoles" element
     */
    void unsetClaimedRoles();
    
    /**
     * Gets the "CertifiedRoles" element
     */
    org.solsavan.uri._01903.v1_2_2.CertifiedRolesListType getCertifiedRoles();
    
    /**
     * True if has "CertifiedRoles" element
     */
    boolean isSetCertifiedRoles();
    
    /**
     * Sets the "CertifiedRoles" element
     */
    void setCertifiedRoles(org.solsavan.uri._01903.v1_2_2.CertifiedRolesListType certifiedRoles);
    
    /**
     * Appends and returns a new empty "CertifiedRoles" element
     */
    org.solsavan.uri._01903.v1_2_2.CertifiedRolesListType addNewCertifiedRoles();
    
    /**
     * Unsets the "CertifiedRoles" element
     */
    void unsetCertifiedRoles();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty instance of this type with default options. Until a child is set or
         * added, both isSetClaimedRoles and isSetCertifiedRoles report false.
         */
        public static org.solsavan.uri._01903.v1_2_2.SignerRoleType newInstance() {
          // getContextTypeLoader goes through the calling thread's context class loader, so the
          // result can differ between threads that have different loaders. Passing null for the
          // options selects the library defaults.
          return (org.solsavan.uri._01903.v1_2_2.SignerRoleType) XmlBeans.getContextTypeLoader().newInstance( org.solsavan.uri._01903.v1_2_2.SignerRoleType.type, null );
        }
        
        /**
         * This works like the no-argument form, except that the caller's options reach the loader
         * unchanged.
         */
        public static org.solsavan.uri._01903.v1_2_2.SignerRoleType newInstance( XmlOptions options ) {
          return (org.solsavan.uri._01903.v1_2_2.SignerRoleType) XmlBeans.getContextTypeLoader().newInstance( org.solsavan.uri._01903.v1_2_2.SignerRoleType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static org.solsavan.uri._01903.v1_2_2.SignerRoleType parse( java.lang.String xmlAsString ) throws XmlException {
          // The whole string is read as XML of this type. Text the loader cannot parse raises
          // XmlException rather than returning null.
          return (org.solsavan.uri._01903.v1_2_2.SignerRoleType) XmlBeans.getContextTypeLoader().parse( xmlAsString, org.solsavan.uri._01903.v1_2_2.SignerRoleType.type, null );
        }
        
        /**
         * The options are passed through to the parse, so any load settings the caller chooses
         * apply to this one call only.
         */
        public static org.solsavan.uri._01903.v1_2_2.SignerRoleType parse( java.lang.String xmlAsString, XmlOptions options ) throws XmlException {
          return (org.solsavan.uri._01903.v1_2_2.SignerRoleType) XmlBeans.getContextTypeLoader().parse( xmlAsString, org.solsavan.uri._01903.v1_2_2.SignerRoleType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static org.solsavan.uri._01903.v1_2_2.SignerRoleType parse( java.io.File file ) throws XmlException, java.io.IOException {
          // Reading and parsing happen in a single call. IOException reports a failure to read the
          // file, and XmlException reports content that cannot be parsed as this type.
          return (org.solsavan.uri._01903.v1_2_2.SignerRoleType) XmlBeans.getContextTypeLoader().parse( file, org.solsavan.uri._01903.v1_2_2.SignerRoleType.type, null );
        }
        
        public static org.solsavan.uri._01903.v1_2_2.SignerRoleType parse( java.io.File file, XmlOptions options ) throws XmlException, java.io.IOException {
          return (org.solsavan.uri._01903.v1_2_2.SignerRoleType) XmlBeans.getContextTypeLoader().parse( file, org.solsavan.uri._01903.v1_2_2.SignerRoleType.type, options );
        }
        
        /**
         * The loader itself fetches the content behind the URL, so network or protocol failures
         * surface here as IOException.
         */
        public static org.solsavan.uri._01903.v1_2_2.SignerRoleType parse( java.net.URL u ) throws XmlException, java.io.IOException {
          return (org.solsavan.uri._01903.v1_2_2.SignerRoleType) XmlBeans.getContextTypeLoader().parse( u, org.solsavan.uri._01903.v1_2_2.SignerRoleType.type, null );
        }
        
        public static org.solsavan.uri._01903.v1_2_2.SignerRoleType parse( java.net.URL u, XmlOptions options ) throws XmlException, java.io.IOException {
          return (org.solsavan.uri._01903.v1_2_2.SignerRoleType) XmlBeans.getContextTypeLoader().parse( u, org.solsavan.uri._01903.v1_2_2.SignerRoleType.type, options );
        }
        
        /**
         * The XML is read from a raw byte stream, so the character encoding is worked out while
         * the bytes are parsed.
         */
        public static org.solsavan.uri._01903.v1_2_2.SignerRoleType parse( java.io.InputStream is ) throws XmlException, java.io.IOException {
          return (org.solsavan.uri._01903.v1_2_2.SignerRoleType) XmlBeans.getContextTypeLoader().parse( is, org.solsavan.uri._01903.v1_2_2.SignerRoleType.type, null );
        }
        
        public static org.solsavan.uri._01903.v1_2_2.SignerRoleType parse( java.io.InputStream is, XmlOptions options ) throws XmlException, java.io.IOException {
          return (org.solsavan.uri._01903.v1_2_2.SignerRoleType) XmlBeans.getContextTypeLoader().parse( is, org.solsavan.uri._01903.v1_2_2.SignerRoleType.type, options );
        }
        
        /**
         * A Reader supplies characters that are already decoded, unlike the InputStream form,
         * which receives raw bytes.
         */
        public static org.solsavan.uri._01903.v1_2_2.SignerRoleType parse( java.io.Reader r ) throws XmlException, java.io.IOException {
          return (org.solsavan.uri._01903.v1_2_2.SignerRoleType) XmlBeans.getContextTypeLoader().parse( r, org.solsavan.uri._01903.v1_2_2.SignerRoleType.type, null );
        }
        
        public static org.solsavan.uri._01903.v1_2_2.SignerRoleType parse( java.io.Reader r, XmlOptions options ) throws XmlException, java.io.IOException {
          return (org.solsavan.uri._01903.v1_2_2.SignerRoleType) XmlBeans.getContextTypeLoader().parse( r, org.solsavan.uri._01903.v1_2_2.SignerRoleType.type, options );
        }
        
        /**
         * Events are pulled from a StAX reader rather than from text, which is why only
         * XmlException is declared.
         */
        public static org.solsavan.uri._01903.v1_2_2.SignerRoleType parse( javax.xml.stream.XMLStreamReader sr ) throws XmlException {
          return (org.solsavan.uri._01903.v1_2_2.SignerRoleType) XmlBeans.getContextTypeLoader().parse( sr, org.solsavan.uri._01903.v1_2_2.SignerRoleType.type, null );
        }
        
        public static org.solsavan.uri._01903.v1_2_2.SignerRoleType parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options ) throws XmlException {
          return (org.solsavan.uri._01903.v1_2_2.SignerRoleType) XmlBeans.getContextTypeLoader().parse( sr, org.solsavan.uri._01903.v1_2_2.SignerRoleType.type, options );
        }
        
        /**
         * Builds the object from an existing DOM node instead of from serialized text.
         */
        public static org.solsavan.uri._01903.v1_2_2.SignerRoleType parse( org.w3c.dom.Node node ) throws XmlException {
          return (org.solsavan.uri._01903.v1_2_2.SignerRoleType) XmlBeans.getContextTypeLoader().parse( node, org.solsavan.uri._01903.v1_2_2.SignerRoleType.type, null );
        }
        
        public static org.solsavan.uri._01903.v1_2_2.SignerRoleType parse( org.w3c.dom.Node node, XmlOptions options ) throws XmlException {
          return (org.solsavan.uri._01903.v1_2_2.SignerRoleType) XmlBeans.getContextTypeLoader().parse( node, org.solsavan.uri._01903.v1_2_2.SignerRoleType.type, options );
        }
        
        /**
         * Reads from the XMLBeans XMLInputStream event API, whose own XMLStreamException is
         * declared next to XmlException.
         */
        public static org.solsavan.uri._01903.v1_2_2.SignerRoleType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (org.solsavan.uri._01903.v1_2_2.SignerRoleType) XmlBeans.getContextTypeLoader().parse( xis, org.solsavan.uri._01903.v1_2_2.SignerRoleType.type, null );
        }
        
        public static org.solsavan.uri._01903.v1_2_2.SignerRoleType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (org.solsavan.uri._01903.v1_2_2.SignerRoleType) XmlBeans.getContextTypeLoader().parse( xis, org.solsavan.uri._01903.v1_2_2.SignerRoleType.type, options );
        }
        
        /**
         * No object is built here. Instead the method returns a stream that checks the events
         * against this type as they are read.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.solsavan.uri._01903.v1_2_2.SignerRoleType.type, null );
        }
        
        /**
         * This is the options-taking form of the validating stream, and the options are forwarded
         * unchanged.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.solsavan.uri._01903.v1_2_2.SignerRoleType.type, options );
        }
        
        /**
         * Because the class is also final, it can neither be subclassed nor instantiated, and its
         * methods are used only statically.
         */
        private Factory() { } // No instance of this class allowed
    }
}
