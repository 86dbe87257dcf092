package org.solsavan.uri._01903.v1_2_2;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML UnsignedSignaturePropertiesType(@http://uri.solsavan.org/01903/v1.2.2#).
 *
 * This is a complex type.
 */
public interface UnsignedSignaturePropertiesType extends XmlObject
{
    /**
     * Resolved once, when the interface is first loaded, from the type system compiled for this
     * interface's own class loader rather than the thread's context loader. Every Factory method
     * passes this handle, so what it creates or parses carries this schema type and the casts
     * hold. The system name and handle string are lookup keys that must match the compiled schema.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(UnsignedSignaturePropertiesType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("unsignedsignaturepropertiestypea493type");
    
    /**
     * Gets array of all "CounterSignature" elements
     */
    org.solsavan.uri._01903.v1_2_2.CounterSignatureType[] getCounterSignatureArray();
    
    /**
     * Gets ith "CounterSignature" element
     */
    org.solsavan.uri._01903.v1_2_2.CounterSignatureType getCounterSignatureArray(int i);
    
    /**
     * Returns number of "CounterSignature" element
     */
    int sizeOfCounterSignatureArray();
    
    /**
     * Sets array of all "CounterSignature" element
     */
    void setCounterSignatureArray(org.solsavan.uri._01903.v1_2_2.CounterSignatureType[] counterSignatureArray);
    
    /**
     * Sets ith "CounterSignature" element
     */
    void setCounterSignatureArray(int i, org.solsavan.uri._01903.v1_2_2.CounterSignatureType counterSignature);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "CounterSignature" element
     */
    org.solsavan.uri._01903.v1_2_2.CounterSignatureType insertNewCounterSignature(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "CounterSignature" element
     */
    org.solsavan.uri._01903.v1_2_2.CounterSignatureType addNewCounterSignature();
    
    /**
     * Removes the ith "CounterSignature" element
     */
    void removeCounterSignature(int i);
    
    /**
     * Gets array of all "SignatureTimeStamp" elements
     */
    org.solsavan.uri._01903.v1_2_2.TimeStampType[] getSignatureTimeStampArray();
    
    /**
     * Gets ith "SignatureTimeStamp" element
     */
    org.solsavan.uri._01903.v1_2_2.TimeStampType getSignatureTimeStampArray(int i);
    
    /**
     * Returns number of "SignatureTimeStamp" element
     */
    int sizeOfSignatureTimeStampArray();
    
    /**
     * Sets array of all "SignatureTimeStamp" element
     */
    void setSignatureTimeStampArray(org.solsavan.uri._01903.v1_2_2.TimeStampType[] signatureTimeStampArray);
    
    /**
     * Sets ith "SignatureTimeStamp" element
     */
    void setSignatureTimeStampArray(int i, org.solsavan.uri._01903.v1_2_2.TimeStampType signatureTimeStamp);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "SignatureTimeStamp" element
     */
    org.solsavan.uri._01903.v1_2_2.TimeStampType insertNewSignatureTimeStamp(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "SignatureTimeStamp" element
     */
    org.solsavan.uri._01903.v1_2_2.TimeStampType addNewSignatureTimeStamp();
    
    /**
     * Removes the ith "SignatureTimeStamp" element
     */
    void removeSignatureTimeStamp(int i);
    
    /**
     * Gets the "CompleteCertificateRefs" element
     */
    org.solsavan.uri._01903.v1_2_2.CompleteCertificateRefsType getCompleteCertificateRefs();
    
    /**
     * True if has "CompleteCertificateRefs" element
     */
    boolean isSetCompleteCertificateRefs();
    
    /**
     * Sets the "CompleteCertificateRefs" element
     */
    void setCompleteCertificateRefs(org.solsavan.uri._01903.v1_2_2.CompleteCertificateRefsType completeCertificateRefs);
    
    /**
     * Appends and returns a new empty "CompleteCertificateRefs" element
     */
    org.solsavan.uri._01903.v1_2_2.CompleteCertificateRefsType addNewCompleteCertificateRefs();
    
    /**
     * Unsets the "CompleteCertificateRefs" element
     */
    void unsetCompleteCertificateRefs();
    
    /**
     * Gets the "CompleteRevocationRefs" element
     */
    org.solsavan.uri._01903.v1_2_2.CompleteRevocationRefsType getCompleteRevocationRefs();
    
    /**
     * True if has "CompleteRevocationRefs" element
     */
    boolean isSetCompleteRevocationRefs();
    
    /**
     * Sets the "CompleteRevocationRefs" element
     */
    void setCompleteRevocationRefs(org.solsavan.uri._01903.v1_2_2.CompleteRevocationRefsType completeRevocationRefs);
    
    /**
     * Appends and returns a new empty "CompleteRevocationRefs" element
     */
    org.solsavan.uri._01903.v1_2_2.CompleteRevocationRefsType addNewCompleteRevocationRefs();
    
    /**
     * Unsets the "CompleteRevocationRefs" element
     */
    void unsetCompleteRevocationRefs();
    
    /**
     * Gets the "AttributeCertificateRefs" element
     */
    org.solsavan.uri._01903.v1_2_2.CompleteCertificateRefsType getAttributeCertificateRefs();
    
    /**
     * True if has "AttributeCertificateRefs" element
     */
    boolean isSetAttributeCertificateRefs();
    
    /**
     * Sets the "AttributeCertificateRefs" element
     */
    void setAttributeCertificateRefs(org.solsavan.uri._01903.v1_2_2.CompleteCertificateRefsType attributeCertificateRefs);
    
    /**
     * Appends and returns a new empty "AttributeCertificateRefs" element
     */
    org.solsavan.uri._01903.v1_2_2.CompleteCertificateRefsType addNewAttributeCertificateRefs();
    
    /**
     * Unsets the "AttributeCertificateRefs" element
     */
    void unsetAttributeCertificateRefs();
    
    /**
     * Gets the "AttributeRevocationRefs" element
     */
    org.solsavan.uri._01903.v1_2_2.CompleteRevocationRefsType getAttributeRevocationRefs();
    
    /**
     * True if has "AttributeRevocationRefs" element
     */
    boolean isSetAttributeRevocationRefs();
    
    /**
     * Sets the "AttributeRevocationRefs" element
     */
    void setAttributeRevocationRefs(org.solsavan.uri._01903.v1_2_2.CompleteRevocationRefsType attributeRevocationRefs);
    
    /**
     * Appends and returns a new empty "AttributeRevocationRefs" element
     */
    org.solsavan.uri._01903.v1_2_2.CompleteRevocationRefsType addNewAttributeRevocationRefs();
    
    /**
     * Unsets the "AttributeRevocationRefs" element
     */
    void unsetAttributeRevocationRefs();
    
    /**
     * Gets array of all "SigAndRefsTimeStamp" elements
     */
    org.solsavan.uri._01903.v1_2_2.TimeStampType[] getSigAndRefsTimeStampArray();
    
    /**
     * Gets ith "SigAndRefsTimeStamp" element
     */
    org.solsavan.uri._01903.v1_2_2.TimeStampType getSigAndRefsTimeStampArray(int i);
    
    /**
     * Returns number of "SigAndRefsTimeStamp" element
     */
    int sizeOfSigAndRefsTimeStampArray();
    
    /**
     * Sets array of all "SigAndRefsTimeStamp" element
     */
    void setSigAndRefsTimeStampArray(org.solsavan.uri._01903.v1_2_2.TimeStampType[] sigAndRefsTimeStampArray);
    
    /**
     * Sets ith "SigAndRefsTimeStamp" element
     */
    void setSigAndRefsTimeStampArray(int i, org.solsavan.uri._01903.v1_2_2.TimeStampType sigAndRefsTimeStamp);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "SigAndRefsTimeStamp" element
     */
    org.solsavan.uri._01903.v1_2_2.TimeStampType insertNewSigAndRefsTimeStamp(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "SigAndRefsTimeStamp" element
     */
    org.solsavan.uri._01903.v1_2_2.TimeStampType addNewSigAndRefsTimeStamp();
    
    /**
     * Removes the ith "SigAndRefsTimeStamp" element
     */
    void removeSigAndRefsTimeStamp(int i);
    
    /**
     * Gets array of all "RefsOnlyTimeStamp" elements
     */
    org.solsavan.uri._01903.v1_2_2.TimeStampType[] getRefsOnlyTimeStampArray();
    
    /**
     * Gets ith "RefsOnlyTimeStamp" element
     */
    org.solsavan.uri._01903.v1_2_2.TimeStampType getRefsOnlyTimeStampArray(int i);
    
    /**
     * Returns number of "RefsOnlyTimeStamp" element
     */
    int sizeOfRefsOnlyTimeStampArray();
    
    /**
     * Sets array of all "RefsOnlyTimeStamp" element
     */
    void setRefsOnlyTimeStampArray(org.solsavan.uri._01903.v1_2_2.TimeStampType[] refsOnlyTimeStampArray);
    
    /**
     * Sets ith "RefsOnlyTimeStamp" element
     */
    void setRefsOnlyTimeStampArray(int i, org.solsavan.uri._01903.v1_2_2.TimeStampType refsOnlyTimeStamp);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "RefsOnlyTimeStamp" element
     */
    org.solsavan.uri._01903.v1_2_2.TimeStampType insertNewRefsOnlyTimeStamp(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "RefsOnlyTimeStamp" element
     */
    org.solsavan.uri._01903.v1_2_2.TimeStampType addNewRefsOnlyTimeStamp();
    
    /**
     * Removes the ith "RefsOnlyTimeStamp" element
     */
    void removeRefsOnlyTimeStamp(int i);
    
    /**
     * Gets the "CertificateValues" element
     */
    org.solsavan.uri._01903.v1_2_2.CertificateValuesType getCertificateValues();
    
    /**
     * True if has "CertificateValues" element
     */
    boolean isSetCertificateValues();
    
    /**
     * Sets the "CertificateValues" element
     */
    void setCertificateValues(org.solsavan.uri._01903.v1_2_2.CertificateValuesType certificateValues);
    
    /**
     * Appends and returns a new empty "CertificateValues" element
     */
    org.solsavan.uri._01903.v1_2_2.CertificateValuesType addNewCertificateValues();
    
    /**
     * Unsets the "CertificateValues" element
     */
    void unsetCertificateValues();
    
    /**
     * Gets the "RevocationValues" element
     */
    org.solsavan.uri._01903.v1_2_2.RevocationValuesType getRevocationValues();
    
    /**
     * True if has "RevocationValues" element
     */
    boolean isSetRevocationValues();
    
    /**
     * Sets the "RevocationValues" element
     */
    void setRevocationValues(org.solsavan.uri._01903.v1_2_2.RevocationValuesType revocationValues);
    
    /**
     * Appends and returns a new empty "RevocationValues" element
     */
    org.solsavan.uri._01903.v1_2_2.RevocationValuesType addNewRevocationValues();
    
    /**
     * Unsets the "RevocationValues" element
     */
    void unsetRevocationValues();
    
    /**
     * Gets array of all "ArchiveTimeStamp" elements
     */
    org.solsavan.uri._01903.v1_2_2.TimeStampType[] getArchiveTimeStampArray();
    
    /**
     * Gets ith "ArchiveTimeStamp" element
     */
    org.solsavan.uri._01903.v1_2_2.TimeStampType getArchiveTimeStampArray(int i);
    
    /**
     * Returns number of "ArchiveTimeStamp" element
     */
    int sizeOfArchiveTimeStampArray();
    
    /**
     * Sets array of all "ArchiveTimeStamp" element
     */
    void setArchiveTimeStampArray(org.solsavan.uri._01903.v1_2_2.TimeStampType[] archiveTimeStampArray);
    
    /**
     * Sets ith "ArchiveTimeStamp" element
     */
    void setArchiveTimeStampArray(int i, org.solsavan.uri._01903.v1_2_2.TimeStampType archiveTimeStamp);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "ArchiveTimeStamp" element
     */
    org.solsavan.uri._01903.v1_2_2.TimeStampType insertNewArchiveTimeStamp(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "ArchiveTimeStamp" element
     */
    org.solsavan.uri._01903.v1_2_2.TimeStampType addNewArchiveTimeStamp();
    
    /**
     * Removes the ith "ArchiveTimeStamp" element
     */
    void removeArchiveTimeStamp(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty instance that belongs to no document. The context type loader comes
         * from the current thread's context class loader, but the type itself is always the fixed
         * handle above. Passing null options means the loader uses its defaults.
         */
        public static org.solsavan.uri._01903.v1_2_2.UnsignedSignaturePropertiesType newInstance() {
          return (org.solsavan.uri._01903.v1_2_2.UnsignedSignaturePropertiesType) XmlBeans.getContextTypeLoader().newInstance( org.solsavan.uri._01903.v1_2_2.UnsignedSignaturePropertiesType.type, null );
        }
        
        /**
         * Options go straight to the loader. Null behaves like the no-argument form.
         */
        public static org.solsavan.uri._01903.v1_2_2.UnsignedSignaturePropertiesType newInstance(XmlOptions options) {
          return (org.solsavan.uri._01903.v1_2_2.UnsignedSignaturePropertiesType) XmlBeans.getContextTypeLoader().newInstance( org.solsavan.uri._01903.v1_2_2.UnsignedSignaturePropertiesType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static org.solsavan.uri._01903.v1_2_2.UnsignedSignaturePropertiesType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string and returns the root as this type. Malformed XML raises
          // XmlException, and no partial result is returned.
          return (org.solsavan.uri._01903.v1_2_2.UnsignedSignaturePropertiesType) XmlBeans.getContextTypeLoader().parse( xmlAsString, org.solsavan.uri._01903.v1_2_2.UnsignedSignaturePropertiesType.type, null );
        }
        
        /**
         * Same as the string form, with caller options such as load settings. Null means defaults.
         */
        public static org.solsavan.uri._01903.v1_2_2.UnsignedSignaturePropertiesType parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.solsavan.uri._01903.v1_2_2.UnsignedSignaturePropertiesType) XmlBeans.getContextTypeLoader().parse( xmlAsString, org.solsavan.uri._01903.v1_2_2.UnsignedSignaturePropertiesType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static org.solsavan.uri._01903.v1_2_2.UnsignedSignaturePropertiesType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The file is read as bytes, so the encoding comes from the XML declaration or byte
          // order mark, not the platform default. Read failures raise IOException, kept separate
          // from XmlException, which covers bad content.
          return (org.solsavan.uri._01903.v1_2_2.UnsignedSignaturePropertiesType) XmlBeans.getContextTypeLoader().parse( file, org.solsavan.uri._01903.v1_2_2.UnsignedSignaturePropertiesType.type, null );
        }
        
        /**
         * Same as the file form, with caller options. Null means defaults.
         */
        public static org.solsavan.uri._01903.v1_2_2.UnsignedSignaturePropertiesType parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.solsavan.uri._01903.v1_2_2.UnsignedSignaturePropertiesType) XmlBeans.getContextTypeLoader().parse( file, org.solsavan.uri._01903.v1_2_2.UnsignedSignaturePropertiesType.type, options );
        }
        
        /**
         * Opens and reads the URL. Network or file errors raise IOException; content errors raise
         * XmlException.
         */
        public static org.solsavan.uri._01903.v1_2_2.UnsignedSignaturePropertiesType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.solsavan.uri._01903.v1_2_2.UnsignedSignaturePropertiesType) XmlBeans.getContextTypeLoader().parse( u, org.solsavan.uri._01903.v1_2_2.UnsignedSignaturePropertiesType.type, null );
        }
        
        /**
         * Same as the URL form, with caller options. Null means defaults.
         */
        public static org.solsavan.uri._01903.v1_2_2.UnsignedSignaturePropertiesType parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.solsavan.uri._01903.v1_2_2.UnsignedSignaturePropertiesType) XmlBeans.getContextTypeLoader().parse( u, org.solsavan.uri._01903.v1_2_2.UnsignedSignaturePropertiesType.type, options );
        }
        
        /**
         * Reads bytes to the end of the stream and decodes them from the XML declaration or byte
         * order mark.
         */
        public static org.solsavan.uri._01903.v1_2_2.UnsignedSignaturePropertiesType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.solsavan.uri._01903.v1_2_2.UnsignedSignaturePropertiesType) XmlBeans.getContextTypeLoader().parse( is, org.solsavan.uri._01903.v1_2_2.UnsignedSignaturePropertiesType.type, null );
        }
        
        /**
         * Same as the stream form, with caller options. Null means defaults.
         */
        public static org.solsavan.uri._01903.v1_2_2.UnsignedSignaturePropertiesType parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.solsavan.uri._01903.v1_2_2.UnsignedSignaturePropertiesType) XmlBeans.getContextTypeLoader().parse( is, org.solsavan.uri._01903.v1_2_2.UnsignedSignaturePropertiesType.type, options );
        }
        
        /**
         * The characters are already decoded, so an encoding named in the XML declaration plays no
         * part in decoding them.
         */
        public static org.solsavan.uri._01903.v1_2_2.UnsignedSignaturePropertiesType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.solsavan.uri._01903.v1_2_2.UnsignedSignaturePropertiesType) XmlBeans.getContextTypeLoader().parse( r, org.solsavan.uri._01903.v1_2_2.UnsignedSignaturePropertiesType.type, null );
        }
        
        /**
         * Same as the reader form, with caller options. Null means defaults.
         */
        public static org.solsavan.uri._01903.v1_2_2.UnsignedSignaturePropertiesType parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.solsavan.uri._01903.v1_2_2.UnsignedSignaturePropertiesType) XmlBeans.getContextTypeLoader().parse( r, org.solsavan.uri._01903.v1_2_2.UnsignedSignaturePropertiesType.type, options );
        }
        
        /**
         * Builds the value from events starting at the reader's current position and consumes
         * them, so the reader is left further along.
         */
        public static org.solsavan.uri._01903.v1_2_2.UnsignedSignaturePropertiesType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (org.solsavan.uri._01903.v1_2_2.UnsignedSignaturePropertiesType) XmlBeans.getContextTypeLoader().parse( sr, org.solsavan.uri._01903.v1_2_2.UnsignedSignaturePropertiesType.type, null );
        }
        
        /**
         * Same as the stream-reader form, with caller options. Null means defaults.
         */
        public static org.solsavan.uri._01903.v1_2_2.UnsignedSignaturePropertiesType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.solsavan.uri._01903.v1_2_2.UnsignedSignaturePropertiesType) XmlBeans.getContextTypeLoader().parse( sr, org.solsavan.uri._01903.v1_2_2.UnsignedSignaturePropertiesType.type, options );
        }
        
        /**
         * The result lives in its own store, separate from the DOM tree, so later edits to either
         * one do not show in the other.
         */
        public static org.solsavan.uri._01903.v1_2_2.UnsignedSignaturePropertiesType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (org.solsavan.uri._01903.v1_2_2.UnsignedSignaturePropertiesType) XmlBeans.getContextTypeLoader().parse( node, org.solsavan.uri._01903.v1_2_2.UnsignedSignaturePropertiesType.type, null );
        }
        
        /**
         * Same as the DOM form, with caller options. Null means defaults.
         */
        public static org.solsavan.uri._01903.v1_2_2.UnsignedSignaturePropertiesType parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.solsavan.uri._01903.v1_2_2.UnsignedSignaturePropertiesType) XmlBeans.getContextTypeLoader().parse( node, org.solsavan.uri._01903.v1_2_2.UnsignedSignaturePropertiesType.type, options );
        }
        
        /**
         * Reads the library's own stream type. Its read failures arrive as XMLStreamException,
         * distinct from XmlException.
         */
        public static org.solsavan.uri._01903.v1_2_2.UnsignedSignaturePropertiesType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (org.solsavan.uri._01903.v1_2_2.UnsignedSignaturePropertiesType) XmlBeans.getContextTypeLoader().parse( xis, org.solsavan.uri._01903.v1_2_2.UnsignedSignaturePropertiesType.type, null );
        }
        
        /**
         * Same as the XMLInputStream form, with caller options. Null means defaults.
         */
        public static org.solsavan.uri._01903.v1_2_2.UnsignedSignaturePropertiesType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (org.solsavan.uri._01903.v1_2_2.UnsignedSignaturePropertiesType) XmlBeans.getContextTypeLoader().parse( xis, org.solsavan.uri._01903.v1_2_2.UnsignedSignaturePropertiesType.type, options );
        }
        
        /**
         * Builds no object. It returns a wrapped stream that checks content against this type as
         * it is read.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.solsavan.uri._01903.v1_2_2.UnsignedSignaturePropertiesType.type, null );
        }
        
        /**
         * Same as the validating form above, with caller options. Null means defaults.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.solsavan.uri._01903.v1_2_2.UnsignedSignaturePropertiesType.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
