/*
 * Gives typed access to a complete set of revocation references in XML. It holds three optional
 * child elements, CRLRefs, OCSPRefs and OtherRefs, and an optional Id attribute, and each one has
 * get, isSet, set, addNew and unset accessors. The static type field ties the interface to one
 * schema type in a type system found through this interface's class loader. Every Factory method
 * passes that same type to the thread's context type loader and casts the object it gets back to
 * this interface. Callers either build a tree with newInstance and the addNew calls, or obtain one
 * from a parse overload and check isSet before reading a child. The Id can be read as a plain
 * string or, through xgetId and xsetId, as an XmlID.
 */
package org.solsavan.uri._01903.v1_2_2;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML CompleteRevocationRefsType(@http://uri.solsavan.org/01903/v1.2.2#).
 *
 * This is a complex type.
 */
public interface CompleteRevocationRefsType extends XmlObject
{
    /**
     * Resolved once, when the interface is initialized. This interface's class loader locates the
     * named type system, and the handle picks this one type out of it. CounterSignatureDocument
     * and CounterSignatureType use the same type system name and differ only by handle. Every
     * Factory method reads this field, so changing either string affects all of them.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(CompleteRevocationRefsType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("completerevocationrefstypebc86type");
    
    /**
     * Gets the "CRLRefs" element
     */
    org.solsavan.uri._01903.v1_2_2.CRLRefsType getCRLRefs();
    
    /**
     * True if has "CRLRefs" element
     */
    boolean isSetCRLRefs();
    
    /**
     * Sets the "CRLRefs" element
     */
    void setCRLRefs(org.solsavan.uri._01903.v1_2_2.CRLRefsType crlRefs);
    
    /**
     * Appends and returns a new empty "CRLRefs" element
     */
    org.solsavan.uri._01903.v1_2_2.CRLRefsType addNewCRLRefs();
    
    /**
     * Unsets the "CRLRefs" element
     */
    void unsetCRLRefs();
    
    /**
     * Gets the "OCSPRefs" element
     */
    org.solsavan.uri._01903.v1_2_2.OCSPRefsType getOCSPRefs();
    
    /**
     * True if has "OCSPRefs" element
     */
    boolean isSetOCSPRefs();
    
    /**
     * Sets the "OCSPRefs" element
     */
    void setOCSPRefs(org.solsavan.uri._01903.v1_2_2.OCSPRefsType ocspRefs);
    
    /**
     * Appends and returns a new empty "OCSPRefs" element
     */
    org.solsavan.uri._01903.v1_2_2.OCSPRefsType addNewOCSPRefs();
    
    /**
     * Unsets the "OCSPRefs" element
     */
    void unsetOCSPRefs();
    
    /**
     * Gets the "OtherRefs" element
     */
    org.solsavan.uri._01903.v1_2_2.OtherCertStatusRefsType getOtherRefs();
    
    /**
     * True if has "OtherRefs" element
     */
    boolean isSetOtherRefs();
    
    /**
     * Sets the "OtherRefs" element
     */
    void setOtherRefs(org.solsavan.uri._01903.v1_2_2.OtherCertStatusRefsType otherRefs);
    
    /**
     * Appends and returns a new empty "OtherRefs" element
     */
    org.solsavan.uri._01903.v1_2_2.OtherCertStatusRefsType addNewOtherRefs();
    
    /**
     * Unsets the "OtherRefs" element
     */
    void unsetOtherRefs();
    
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
         * Creates an instance with no children and no Id set, ready to be filled with the addNew
         * and set accessors. The context type loader comes from the current thread's context class
         * loader, which can differ from the loader used to resolve type.
         */
        public static org.solsavan.uri._01903.v1_2_2.CompleteRevocationRefsType newInstance() {
          // With null options the loader uses its defaults. The cast holds because the loader is
          // asked for an object of exactly this schema type.
          return (org.solsavan.uri._01903.v1_2_2.CompleteRevocationRefsType) XmlBeans.getContextTypeLoader().newInstance( org.solsavan.uri._01903.v1_2_2.CompleteRevocationRefsType.type, null );
        }
        
        /**
         * Works like the no-argument form, but hands the caller's options to the loader unchanged.
         */
        public static org.solsavan.uri._01903.v1_2_2.CompleteRevocationRefsType newInstance(XmlOptions options) {
          return (org.solsavan.uri._01903.v1_2_2.CompleteRevocationRefsType) XmlBeans.getContextTypeLoader().newInstance( org.solsavan.uri._01903.v1_2_2.CompleteRevocationRefsType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static org.solsavan.uri._01903.v1_2_2.CompleteRevocationRefsType parse(java.lang.String xmlAsString)
            throws XmlException 
        {
          // Parses the whole string as XML of this type. Malformed text raises XmlException.
          return (org.solsavan.uri._01903.v1_2_2.CompleteRevocationRefsType) XmlBeans.getContextTypeLoader().parse(xmlAsString, org.solsavan.uri._01903.v1_2_2.CompleteRevocationRefsType.type, null );
        }
        
        /**
         * The options go to the loader together with the string. The one-argument overload is this
         * same call with null options.
         */
        public static org.solsavan.uri._01903.v1_2_2.CompleteRevocationRefsType parse(java.lang.String xmlAsString, XmlOptions options)
            throws XmlException 
        {
          return (org.solsavan.uri._01903.v1_2_2.CompleteRevocationRefsType) XmlBeans.getContextTypeLoader().parse(xmlAsString, org.solsavan.uri._01903.v1_2_2.CompleteRevocationRefsType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static org.solsavan.uri._01903.v1_2_2.CompleteRevocationRefsType parse(java.io.File file)
            throws XmlException, java.io.IOException
        {
          // Reads the file and parses its contents. A failure to open or read the file surfaces as
          // IOException, and bad XML surfaces as XmlException.
          return (org.solsavan.uri._01903.v1_2_2.CompleteRevocationRefsType) XmlBeans.getContextTypeLoader().parse( file, org.solsavan.uri._01903.v1_2_2.CompleteRevocationRefsType.type, null );
        }
        
        public static org.solsavan.uri._01903.v1_2_2.CompleteRevocationRefsType parse(java.io.File file, XmlOptions options)
            throws XmlException, java.io.IOException
        {
          // Differs from the one-argument file overload only in forwarding the caller's options.
          return (org.solsavan.uri._01903.v1_2_2.CompleteRevocationRefsType) XmlBeans.getContextTypeLoader().parse( file, org.solsavan.uri._01903.v1_2_2.CompleteRevocationRefsType.type, options );
        }
        
        /**
         * Fetches the content behind the URL before parsing. Access errors come back as
         * IOException and parse errors as XmlException.
         */
        public static org.solsavan.uri._01903.v1_2_2.CompleteRevocationRefsType parse(java.net.URL u)
            throws XmlException, java.io.IOException
        {
          return (org.solsavan.uri._01903.v1_2_2.CompleteRevocationRefsType) XmlBeans.getContextTypeLoader().parse( u, org.solsavan.uri._01903.v1_2_2.CompleteRevocationRefsType.type, null );
        }
        
        public static org.solsavan.uri._01903.v1_2_2.CompleteRevocationRefsType parse(java.net.URL u, XmlOptions options)
            throws XmlException, java.io.IOException
        {
          return (org.solsavan.uri._01903.v1_2_2.CompleteRevocationRefsType) XmlBeans.getContextTypeLoader().parse( u, org.solsavan.uri._01903.v1_2_2.CompleteRevocationRefsType.type, options );
        }
        
        /**
         * Parses bytes from a stream that the caller supplies. This method does nothing with the
         * stream except pass it to the loader.
         */
        public static org.solsavan.uri._01903.v1_2_2.CompleteRevocationRefsType parse(java.io.InputStream is)
            throws XmlException, java.io.IOException
        {
          return (org.solsavan.uri._01903.v1_2_2.CompleteRevocationRefsType) XmlBeans.getContextTypeLoader().parse( is, org.solsavan.uri._01903.v1_2_2.CompleteRevocationRefsType.type, null );
        }
        
        public static org.solsavan.uri._01903.v1_2_2.CompleteRevocationRefsType parse(java.io.InputStream is, XmlOptions options)
            throws XmlException, java.io.IOException
        {
          return (org.solsavan.uri._01903.v1_2_2.CompleteRevocationRefsType) XmlBeans.getContextTypeLoader().parse( is, org.solsavan.uri._01903.v1_2_2.CompleteRevocationRefsType.type, options );
        }
        
        /**
         * Takes characters from a Reader rather than bytes, so the caller has already decided how
         * the bytes are decoded.
         */
        public static org.solsavan.uri._01903.v1_2_2.CompleteRevocationRefsType parse(java.io.Reader r)
            throws XmlException, java.io.IOException
        {
          return (org.solsavan.uri._01903.v1_2_2.CompleteRevocationRefsType) XmlBeans.getContextTypeLoader().parse( r, org.solsavan.uri._01903.v1_2_2.CompleteRevocationRefsType.type, null );
        }
        
        public static org.solsavan.uri._01903.v1_2_2.CompleteRevocationRefsType parse(java.io.Reader r, XmlOptions options)
            throws XmlException, java.io.IOException
        {
          return (org.solsavan.uri._01903.v1_2_2.CompleteRevocationRefsType) XmlBeans.getContextTypeLoader().parse( r, org.solsavan.uri._01903.v1_2_2.CompleteRevocationRefsType.type, options );
        }
        
        /**
         * Builds the object from StAX events. The signature declares only XmlException and does
         * not declare IOException.
         */
        public static org.solsavan.uri._01903.v1_2_2.CompleteRevocationRefsType parse(javax.xml.stream.XMLStreamReader sr)
            throws XmlException 
        {
          return (org.solsavan.uri._01903.v1_2_2.CompleteRevocationRefsType) XmlBeans.getContextTypeLoader().parse( sr, org.solsavan.uri._01903.v1_2_2.CompleteRevocationRefsType.type, null );
        }
        
        public static org.solsavan.uri._01903.v1_2_2.CompleteRevocationRefsType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options)
            throws XmlException 
        {
          return (org.solsavan.uri._01903.v1_2_2.CompleteRevocationRefsType) XmlBeans.getContextTypeLoader().parse( sr, org.solsavan.uri._01903.v1_2_2.CompleteRevocationRefsType.type, options );
        }
        
        /**
         * Builds the object from an existing DOM node instead of from text.
         */
        public static org.solsavan.uri._01903.v1_2_2.CompleteRevocationRefsType parse(org.w3c.dom.Node node)
            throws XmlException 
        {
          return (org.solsavan.uri._01903.v1_2_2.CompleteRevocationRefsType) XmlBeans.getContextTypeLoader().parse( node, org.solsavan.uri._01903.v1_2_2.CompleteRevocationRefsType.type, null );
        }
        
        public static org.solsavan.uri._01903.v1_2_2.CompleteRevocationRefsType parse(org.w3c.dom.Node node, XmlOptions options)
            throws XmlException 
        {
          return (org.solsavan.uri._01903.v1_2_2.CompleteRevocationRefsType) XmlBeans.getContextTypeLoader().parse( node, org.solsavan.uri._01903.v1_2_2.CompleteRevocationRefsType.type, options );
        }
        
        /**
         * Accepts the XMLBeans stream type rather than StAX, so that package's XMLStreamException
         * can be thrown alongside XmlException.
         */
        public static org.solsavan.uri._01903.v1_2_2.CompleteRevocationRefsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException 
        {
          return (org.solsavan.uri._01903.v1_2_2.CompleteRevocationRefsType) XmlBeans.getContextTypeLoader().parse( xis, org.solsavan.uri._01903.v1_2_2.CompleteRevocationRefsType.type, null );
        }
        
        public static org.solsavan.uri._01903.v1_2_2.CompleteRevocationRefsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException 
        {
          return (org.solsavan.uri._01903.v1_2_2.CompleteRevocationRefsType) XmlBeans.getContextTypeLoader().parse( xis, org.solsavan.uri._01903.v1_2_2.CompleteRevocationRefsType.type, options );
        }
        
        /**
         * Returns a stream rather than an object: events read through the returned stream are
         * checked against this type as they pass, so validation problems show up while the caller
         * consumes it.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.solsavan.uri._01903.v1_2_2.CompleteRevocationRefsType.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.solsavan.uri._01903.v1_2_2.CompleteRevocationRefsType.type, options );
        }
        
        /**
         * Every method is static and tied to type, so callers always go through
         * Factory.newInstance or Factory.parse.
         */
        private Factory() { } // No instance of this class allowed
    }
}
