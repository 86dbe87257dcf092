package org.solsavan.uri._01903.v1_2_2;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;
import java.util.Calendar;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlDateTime;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML SignedSignaturePropertiesType(@http://uri.solsavan.org/01903/v1.2.2#).
 *
 * This is a complex type.
 */
public interface SignedSignaturePropertiesType extends XmlObject
{
    /**
     * Resolved once, when this interface is first initialized, through its own class loader. It
     * uses the same type system name as SignedSignaturePropertiesDocument and SignerRoleDocument.
     * The document's getSignedSignatureProperties returns this type, so both handles must resolve
     * within that one compiled system. A mismatch in the name or handle fails at initialization,
     * before any Factory method can run.
     */
    static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(SignedSignaturePropertiesType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("signedsignaturepropertiestype778ctype");
    
    /**
     * Gets the "SigningTime" element
     */
    Calendar getSigningTime();
    
    /**
     * Gets (as xml) the "SigningTime" element
     */
    XmlDateTime xgetSigningTime();
    
    /**
     * True if has "SigningTime" element
     */
    boolean isSetSigningTime();
    
    /**
     * Sets the "SigningTime" element
     */
    void setSigningTime(Calendar signingTime);
    
    /**
     * Sets (as xml) the "SigningTime" element
     */
    void xsetSigningTime(XmlDateTime signingTime);
    
    /**
     * Unsets the "SigningTime" element
     */
    void unsetSigningTime();
    
    /**
     * Gets the "SigningCertificate" element
     */
    org.solsavan.uri._01903.v1_2_2.CertIDListType getSigningCertificate();
    
    /**
     * True if has "SigningCertificate" element
     */
    boolean isSetSigningCertificate();
    
    /**
     * Sets the "SigningCertificate" element
     */
    void setSigningCertificate(org.solsavan.uri._01903.v1_2_2.CertIDListType signingCertificate);
    
    /**
     * Appends and returns a new empty "SigningCertificate" element
     */
    org.solsavan.uri._01903.v1_2_2.CertIDListType addNewSigningCertificate();
    
    /**
     * Unsets the "SigningCertificate" element
     */
    void unsetSigningCertificate();
    
    /**
     * Gets the "SignaturePolicyIdentifier" element
     */
    org.solsavan.uri._01903.v1_2_2.SignaturePolicyIdentifierType getSignaturePolicyIdentifier();
    
    /**
     * True if has "SignaturePolicyIdentifier" element
     */
    boolean isSetSignaturePolicyIdentifier();
    
    /**
     * Sets the "SignaturePolicyIdentifier" element
     */
    void setSignaturePolicyIdentifier(org.solsavan.uri._01903.v1_2_2.SignaturePolicyIdentifierType signaturePolicyIdentifier);
    
    /**
     * Appends and returns a new empty "SignaturePolicyIdentifier" element
     */
    org.solsavan.uri._01903.v1_2_2.SignaturePolicyIdentifierType addNewSignaturePolicyIdentifier();
    
    /**
     * Unsets the "SignaturePolicyIdentifier" element
     */
    void unsetSignaturePolicyIdentifier();
    
    /**
     * Gets the "SignatureProductionPlace" element
     */
    org.solsavan.uri._01903.v1_2_2.SignatureProductionPlaceType getSignatureProductionPlace();
    
    /**
     * True if has "SignatureProductionPlace" element
     */
    boolean isSetSignatureProductionPlace();
    
    /**
     * Sets the "SignatureProductionPlace" element
     */
    void setSignatureProductionPlace(org.solsavan.uri._01903.v1_2_2.SignatureProductionPlaceType signatureProductionPlace);
    
    /**
     * Appends and returns a new empty "SignatureProductionPlace" element
     */
    org.solsavan.uri._01903.v1_2_2.SignatureProductionPlaceType addNewSignatureProductionPlace();
    
    /**
     * Unsets the "SignatureProductionPlace" element
     */
    void unsetSignatureProductionPlace();
    
    /**
     * Gets the "SignerRole" element
     */
    org.solsavan.uri._01903.v1_2_2.SignerRoleType getSignerRole();
    
    /**
     * True if has "SignerRole" element
     */
    boolean isSetSignerRole();
    
    /**
     * Sets the "SignerRole" element
     */
    void setSignerRole(org.solsavan.uri._01903.v1_2_2.SignerRoleType signerRole);
    
    /**
     * Appends and returns a new empty "SignerRole" element
     */
    org.solsavan.uri._01903.v1_2_2.SignerRoleType addNewSignerRole();
    
    /**
     * Unsets the "SignerRole" element
     */
    void unsetSignerRole();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates a bare instance of the complex type, not wrapped in a
         * SignedSignaturePropertiesDocument. All five children start absent: SigningTime,
         * SigningCertificate, SignaturePolicyIdentifier, SignatureProductionPlace and SignerRole.
         * Each isSet method reports false until that child is set or added.
         */
        public static org.solsavan.uri._01903.v1_2_2.SignedSignaturePropertiesType newInstance() {
          return (org.solsavan.uri._01903.v1_2_2.SignedSignaturePropertiesType) XmlBeans.getContextTypeLoader().newInstance( org.solsavan.uri._01903.v1_2_2.SignedSignaturePropertiesType.type, null );
        }
        
        /**
         * Same as the no-argument form but with caller options. Passing null gives the same result
         * as newInstance().
         */
        public static org.solsavan.uri._01903.v1_2_2.SignedSignaturePropertiesType newInstance( XmlOptions options ) {
          return (org.solsavan.uri._01903.v1_2_2.SignedSignaturePropertiesType) XmlBeans.getContextTypeLoader().newInstance( org.solsavan.uri._01903.v1_2_2.SignedSignaturePropertiesType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static org.solsavan.uri._01903.v1_2_2.SignedSignaturePropertiesType parse( String xmlAsString ) throws XmlException {
          // Every parse overload passes this complex type, so the loader builds a
          // SignedSignaturePropertiesType, and the cast depends on that. To work with the named
          // SignedSignaturePropertiesDocument element instead, use that interface's Factory. Input
          // that does not parse is reported as XmlException. The overloads without options pass
          // null for defaults.
          return (org.solsavan.uri._01903.v1_2_2.SignedSignaturePropertiesType) XmlBeans.getContextTypeLoader().parse( xmlAsString, org.solsavan.uri._01903.v1_2_2.SignedSignaturePropertiesType.type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static org.solsavan.uri._01903.v1_2_2.SignedSignaturePropertiesType parse( String xmlAsString, XmlOptions options ) throws XmlException {
          return (org.solsavan.uri._01903.v1_2_2.SignedSignaturePropertiesType) XmlBeans.getContextTypeLoader().parse( xmlAsString, org.solsavan.uri._01903.v1_2_2.SignedSignaturePropertiesType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static org.solsavan.uri._01903.v1_2_2.SignedSignaturePropertiesType parse( File file ) throws XmlException, IOException {
          // The File, URL, InputStream and Reader overloads can also throw IOException when the
          // source cannot be read. XmlException still covers content that fails to parse.
          return (org.solsavan.uri._01903.v1_2_2.SignedSignaturePropertiesType) XmlBeans.getContextTypeLoader().parse( file, org.solsavan.uri._01903.v1_2_2.SignedSignaturePropertiesType.type, null );
        }
        
        /** @param file the file from which to load an xml document */
        public static org.solsavan.uri._01903.v1_2_2.SignedSignaturePropertiesType parse( File file, XmlOptions options ) throws XmlException, IOException {
          return (org.solsavan.uri._01903.v1_2_2.SignedSignaturePropertiesType) XmlBeans.getContextTypeLoader().parse( file, org.solsavan.uri._01903.v1_2_2.SignedSignaturePropertiesType.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static org.solsavan.uri._01903.v1_2_2.SignedSignaturePropertiesType parse( URL u ) throws XmlException, IOException {
          return (org.solsavan.uri._01903.v1_2_2.SignedSignaturePropertiesType) XmlBeans.getContextTypeLoader().parse( u, org.solsavan.uri._01903.v1_2_2.SignedSignaturePropertiesType.type, null );
        }
        
        /** @param u the URL from which to load an xml document */
        public static org.solsavan.uri._01903.v1_2_2.SignedSignaturePropertiesType parse( URL u, XmlOptions options ) throws XmlException, IOException {
          return (org.solsavan.uri._01903.v1_2_2.SignedSignaturePropertiesType) XmlBeans.getContextTypeLoader().parse( u, org.solsavan.uri._01903.v1_2_2.SignedSignaturePropertiesType.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static org.solsavan.uri._01903.v1_2_2.SignedSignaturePropertiesType parse( InputStream is ) throws XmlException, IOException {
          // The InputStream overloads take raw bytes, so the parser determines the character
          // encoding. The Reader overloads receive characters the caller has already decoded.
          return (org.solsavan.uri._01903.v1_2_2.SignedSignaturePropertiesType) XmlBeans.getContextTypeLoader().parse( is, org.solsavan.uri._01903.v1_2_2.SignedSignaturePropertiesType.type, null );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static org.solsavan.uri._01903.v1_2_2.SignedSignaturePropertiesType parse( InputStream is, XmlOptions options ) throws XmlException, IOException {
          return (org.solsavan.uri._01903.v1_2_2.SignedSignaturePropertiesType) XmlBeans.getContextTypeLoader().parse( is, org.solsavan.uri._01903.v1_2_2.SignedSignaturePropertiesType.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static org.solsavan.uri._01903.v1_2_2.SignedSignaturePropertiesType parse( Reader r ) throws XmlException, IOException {
          return (org.solsavan.uri._01903.v1_2_2.SignedSignaturePropertiesType) XmlBeans.getContextTypeLoader().parse( r, org.solsavan.uri._01903.v1_2_2.SignedSignaturePropertiesType.type, null );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static org.solsavan.uri._01903.v1_2_2.SignedSignaturePropertiesType parse( Reader r, XmlOptions options ) throws XmlException, IOException {
          return (org.solsavan.uri._01903.v1_2_2.SignedSignaturePropertiesType) XmlBeans.getContextTypeLoader().parse( r, org.solsavan.uri._01903.v1_2_2.SignedSignaturePropertiesType.type, options );
        }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static org.solsavan.uri._01903.v1_2_2.SignedSignaturePropertiesType parse( XMLStreamReader sr ) throws XmlException {
          // The XMLStreamReader and Node overloads declare no IOException, because the caller
          // supplies an already opened source.
          return (org.solsavan.uri._01903.v1_2_2.SignedSignaturePropertiesType) XmlBeans.getContextTypeLoader().parse( sr, org.solsavan.uri._01903.v1_2_2.SignedSignaturePropertiesType.type, null );
        }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static org.solsavan.uri._01903.v1_2_2.SignedSignaturePropertiesType parse( XMLStreamReader sr, XmlOptions options ) throws XmlException {
          return (org.solsavan.uri._01903.v1_2_2.SignedSignaturePropertiesType) XmlBeans.getContextTypeLoader().parse( sr, org.solsavan.uri._01903.v1_2_2.SignedSignaturePropertiesType.type, options );
        }
        
        /** @param node a Node from which to load an xml document */
        public static org.solsavan.uri._01903.v1_2_2.SignedSignaturePropertiesType parse( Node node ) throws XmlException {
          return (org.solsavan.uri._01903.v1_2_2.SignedSignaturePropertiesType) XmlBeans.getContextTypeLoader().parse( node, org.solsavan.uri._01903.v1_2_2.SignedSignaturePropertiesType.type, null );
        }
        
        /** @param node a Node from which to load an xml document */
        public static org.solsavan.uri._01903.v1_2_2.SignedSignaturePropertiesType parse( Node node, XmlOptions options ) throws XmlException {
          return (org.solsavan.uri._01903.v1_2_2.SignedSignaturePropertiesType) XmlBeans.getContextTypeLoader().parse( node, org.solsavan.uri._01903.v1_2_2.SignedSignaturePropertiesType.type, options );
        }
        
        /**
         * XMLInputStream here is the XmlBeans streaming interface from
         * org.apache.xmlbeans.xml.stream, not the javax.xml.stream reader. Read errors surface as
         * its own XMLStreamException.
         */
        public static org.solsavan.uri._01903.v1_2_2.SignedSignaturePropertiesType parse( XMLInputStream xis ) throws XmlException, XMLStreamException {
          return (org.solsavan.uri._01903.v1_2_2.SignedSignaturePropertiesType) XmlBeans.getContextTypeLoader().parse( xis, org.solsavan.uri._01903.v1_2_2.SignedSignaturePropertiesType.type, null );
        }
        
        public static org.solsavan.uri._01903.v1_2_2.SignedSignaturePropertiesType parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return (org.solsavan.uri._01903.v1_2_2.SignedSignaturePropertiesType) XmlBeans.getContextTypeLoader().parse( xis, org.solsavan.uri._01903.v1_2_2.SignedSignaturePropertiesType.type, options );
        }
        
        /**
         * Returns a stream that checks events against this complex type as they pass through,
         * without building an object. Null options means defaults.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.solsavan.uri._01903.v1_2_2.SignedSignaturePropertiesType.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.solsavan.uri._01903.v1_2_2.SignedSignaturePropertiesType.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
