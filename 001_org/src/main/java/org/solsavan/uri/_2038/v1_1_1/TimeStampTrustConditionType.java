/*
 * Declares the XML-bound view of a complex type with five child elements:
 * TtsCertificateTrustTrees, TtsRevReq, TtsNameConstraints, CautionPeriod and
 * SignatureTimeStampDelay. Each of the five has get, set, isSet, unset and addNew, so any of them
 * may be absent and a fresh instance holds none. addNew creates an empty child of the matching
 * type and returns it for the caller to fill, while set takes a value the caller has already
 * built. CautionPeriod and SignatureTimeStampDelay share the DeltaTimeType type. The nested
 * Factory creates or parses instances by passing the type handle below to the XmlBeans context
 * type loader.
 */
package org.solsavan.uri._2038.v1_1_1;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML TimeStampTrustConditionType(@http://uri.solsavan.org/2038/v1.1.1#).
 *
 * This is a complex type.
 */
public interface TimeStampTrustConditionType extends XmlObject
{
    /**
     * Looked up through this interface's own class loader when the interface is initialized. Each
     * Factory overload passes exactly this handle, so every object made there is requested as this
     * schema type.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(TimeStampTrustConditionType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("timestamptrustconditiontype25ectype");
    
    /**
     * Gets the "TtsCertificateTrustTrees" element
     */
    org.solsavan.uri._2038.v1_1_1.CertificateTrustTreesType getTtsCertificateTrustTrees();
    
    /**
     * True if has "TtsCertificateTrustTrees" element
     */
    boolean isSetTtsCertificateTrustTrees();
    
    /**
     * Sets the "TtsCertificateTrustTrees" element
     */
    void setTtsCertificateTrustTrees(org.solsavan.uri._2038.v1_1_1.CertificateTrustTreesType ttsCertificateTrustTrees);
    
    /**
     * Appends and returns a new empty "TtsCertificateTrustTrees" element
     */
    org.solsavan.uri._2038.v1_1_1.CertificateTrustTreesType addNewTtsCertificateTrustTrees();
    
    /**
     * Unsets the "TtsCertificateTrustTrees" element
     */
    void unsetTtsCertificateTrustTrees();
    
    /**
     * Gets the "TtsRevReq" element
     */
    org.solsavan.uri._2038.v1_1_1.CertificateRevReqType getTtsRevReq();
    
    /**
     * True if has "TtsRevReq" element
     */
    boolean isSetTtsRevReq();
    
    /**
     * Sets the "TtsRevReq" element
     */
    void setTtsRevReq(org.solsavan.uri._2038.v1_1_1.CertificateRevReqType ttsRevReq);
    
    /**
     * Appends and returns a new empty "TtsRevReq" element
     */
    org.solsavan.uri._2038.v1_1_1.CertificateRevReqType addNewTtsRevReq();
    
    /**
     * Unsets the "TtsRevReq" element
     */
    void unsetTtsRevReq();
    
    /**
     * Gets the "TtsNameConstraints" element
     */
    org.solsavan.uri._2038.v1_1_1.NameConstraintsType getTtsNameConstraints();
    
    /**
     * True if has "TtsNameConstraints" element
     */
    boolean isSetTtsNameConstraints();
    
    /**
     * Sets the "TtsNameConstraints" element
     */
    void setTtsNameConstraints(org.solsavan.uri._2038.v1_1_1.NameConstraintsType ttsNameConstraints);
    
    /**
     * Appends and returns a new empty "TtsNameConstraints" element
     */
    org.solsavan.uri._2038.v1_1_1.NameConstraintsType addNewTtsNameConstraints();
    
    /**
     * Unsets the "TtsNameConstraints" element
     */
    void unsetTtsNameConstraints();
    
    /**
     * Gets the "CautionPeriod" element
     */
    org.solsavan.uri._2038.v1_1_1.DeltaTimeType getCautionPeriod();
    
    /**
     * True if has "CautionPeriod" element
     */
    boolean isSetCautionPeriod();
    
    /**
     * Sets the "CautionPeriod" element
     */
    void setCautionPeriod(org.solsavan.uri._2038.v1_1_1.DeltaTimeType cautionPeriod);
    
    /**
     * Appends and returns a new empty "CautionPeriod" element
     */
    org.solsavan.uri._2038.v1_1_1.DeltaTimeType addNewCautionPeriod();
    
    /**
     * Unsets the "CautionPeriod" element
     */
    void unsetCautionPeriod();
    
    /**
     * Gets the "SignatureTimeStampDelay" element
     */
    org.solsavan.uri._2038.v1_1_1.DeltaTimeType getSignatureTimeStampDelay();
    
    /**
     * True if has "SignatureTimeStampDelay" element
     */
    boolean isSetSignatureTimeStampDelay();
    
    /**
     * Sets the "SignatureTimeStampDelay" element
     */
    void setSignatureTimeStampDelay(org.solsavan.uri._2038.v1_1_1.DeltaTimeType signatureTimeStampDelay);
    
    /**
     * Appends and returns a new empty "SignatureTimeStampDelay" element
     */
    org.solsavan.uri._2038.v1_1_1.DeltaTimeType addNewSignatureTimeStampDelay();
    
    /**
     * Unsets the "SignatureTimeStampDelay" element
     */
    void unsetSignatureTimeStampDelay();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Yields an instance with none of the five elements present. Example: after this call and
         * one call to addNewCautionPeriod, isSetCautionPeriod returns true while the other four
         * isSet methods still return false.
         */
        public static org.solsavan.uri._2038.v1_1_1.TimeStampTrustConditionType newInstance() {
          // The null argument selects the loader's default options; the cast relies on the loader
          // returning an object that implements this interface for this type.
          return (org.solsavan.uri._2038.v1_1_1.TimeStampTrustConditionType) XmlBeans.getContextTypeLoader().newInstance( org.solsavan.uri._2038.v1_1_1.TimeStampTrustConditionType.type, null );
        }
        
        /**
         * Same as the no-argument form, but the caller's options reach the loader instead of null.
         */
        public static org.solsavan.uri._2038.v1_1_1.TimeStampTrustConditionType newInstance(XmlOptions options) {
          return (org.solsavan.uri._2038.v1_1_1.TimeStampTrustConditionType) XmlBeans.getContextTypeLoader().newInstance( org.solsavan.uri._2038.v1_1_1.TimeStampTrustConditionType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static org.solsavan.uri._2038.v1_1_1.TimeStampTrustConditionType parse(java.lang.String xmlAsString) throws XmlException {
            // Parses XML text held in memory; a parse failure comes back as XmlException.
            return (org.solsavan.uri._2038.v1_1_1.TimeStampTrustConditionType) XmlBeans.getContextTypeLoader().parse( xmlAsString, org.solsavan.uri._2038.v1_1_1.TimeStampTrustConditionType.type, null );
        }
        
        /**
         * Identical to the overload above except that the caller's options replace null.
         */
        public static org.solsavan.uri._2038.v1_1_1.TimeStampTrustConditionType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
            return (org.solsavan.uri._2038.v1_1_1.TimeStampTrustConditionType) XmlBeans.getContextTypeLoader().parse( xmlAsString, org.solsavan.uri._2038.v1_1_1.TimeStampTrustConditionType.type, options );
            }
        
        /** @param file the file from which to load an xml document */
        public static org.solsavan.uri._2038.v1_1_1.TimeStampTrustConditionType parse(java.io.File file) throws XmlException, java.io.IOException {
            // Reading the file can fail on its own, which is why IOException is declared alongside
            // XmlException.
            return (org.solsavan.uri._2038.v1_1_1.TimeStampTrustConditionType) XmlBeans.getContextTypeLoader().parse( file, org.solsavan.uri._2038.v1_1_1.TimeStampTrustConditionType.type, null );
        }
        
        /**
         * File variant that forwards the caller's options to the loader.
         */
        public static org.solsavan.uri._2038.v1_1_1.TimeStampTrustConditionType parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
            return (org.solsavan.uri._2038.v1_1_1.TimeStampTrustConditionType) XmlBeans.getContextTypeLoader().parse( file, org.solsavan.uri._2038.v1_1_1.TimeStampTrustConditionType.type, options );
            }
        
        /**
         * Loads and parses in one call, so a network or access failure on the URL surfaces as
         * IOException before any XML is seen.
         */
        public static org.solsavan.uri._2038.v1_1_1.TimeStampTrustConditionType parse(java.net.URL u) throws XmlException, java.io.IOException {
            return (org.solsavan.uri._2038.v1_1_1.TimeStampTrustConditionType) XmlBeans.getContextTypeLoader().parse( u, org.solsavan.uri._2038.v1_1_1.TimeStampTrustConditionType.type, null );
        }
        
        public static org.solsavan.uri._2038.v1_1_1.TimeStampTrustConditionType parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
            return (org.solsavan.uri._2038.v1_1_1.TimeStampTrustConditionType) XmlBeans.getContextTypeLoader().parse( u, org.solsavan.uri._2038.v1_1_1.TimeStampTrustConditionType.type, options );
            }
        
        /**
         * Works on raw bytes, leaving the character encoding to the parser.
         */
        public static org.solsavan.uri._2038.v1_1_1.TimeStampTrustConditionType parse(java.io.InputStream is) throws XmlException, java.io.IOException {
            return (org.solsavan.uri._2038.v1_1_1.TimeStampTrustConditionType) XmlBeans.getContextTypeLoader().parse( is, org.solsavan.uri._2038.v1_1_1.TimeStampTrustConditionType.type, null );
        }
        
        public static org.solsavan.uri._2038.v1_1_1.TimeStampTrustConditionType parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
            return (org.solsavan.uri._2038.v1_1_1.TimeStampTrustConditionType) XmlBeans.getContextTypeLoader().parse( is, org.solsavan.uri._2038.v1_1_1.TimeStampTrustConditionType.type, options );
            }
        
        /**
         * Receives characters that are already decoded, so no byte-level encoding step applies
         * here.
         */
        public static org.solsavan.uri._2038.v1_1_1.TimeStampTrustConditionType parse(java.io.Reader r) throws XmlException, java.io.IOException {
            return (org.solsavan.uri._2038.v1_1_1.TimeStampTrustConditionType) XmlBeans.getContextTypeLoader().parse( r, org.solsavan.uri._2038.v1_1_1.TimeStampTrustConditionType.type, null );
        }
        
        public static org.solsavan.uri._2038.v1_1_1.TimeStampTrustConditionType parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
            return (org.solsavan.uri._2038.v1_1_1.TimeStampTrustConditionType) XmlBeans.getContextTypeLoader().parse( r, org.solsavan.uri._2038.v1_1_1.TimeStampTrustConditionType.type, options );
            }
        
        /**
         * Reads from a StAX XMLStreamReader; only XmlException is declared, with no IOException as
         * on the byte and character sources.
         */
        public static org.solsavan.uri._2038.v1_1_1.TimeStampTrustConditionType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
            return (org.solsavan.uri._2038.v1_1_1.TimeStampTrustConditionType) XmlBeans.getContextTypeLoader().parse( sr, org.solsavan.uri._2038.v1_1_1.TimeStampTrustConditionType.type, null );
        }
        
        public static org.solsavan.uri._2038.v1_1_1.TimeStampTrustConditionType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (org.solsavan.uri._2038.v1_1_1.TimeStampTrustConditionType) XmlBeans.getContextTypeLoader().parse( sr, org.solsavan.uri._2038.v1_1_1.TimeStampTrustConditionType.type, options );
            }
        
        /**
         * Builds the instance from a DOM node that already exists in memory instead of from
         * serialized XML.
         */
        public static org.solsavan.uri._2038.v1_1_1.TimeStampTrustConditionType parse(org.w3c.dom.Node node) throws XmlException {
            return (org.solsavan.uri._2038.v1_1_1.TimeStampTrustConditionType) XmlBeans.getContextTypeLoader().parse( node, org.solsavan.uri._2038.v1_1_1.TimeStampTrustConditionType.type, null );
        }
        
        public static org.solsavan.uri._2038.v1_1_1.TimeStampTrustConditionType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
            return (org.solsavan.uri._2038.v1_1_1.TimeStampTrustConditionType) XmlBeans.getContextTypeLoader().parse( node, org.solsavan.uri._2038.v1_1_1.TimeStampTrustConditionType.type, options );
            }
        
        /**
         * Takes the XmlBeans XMLInputStream rather than StAX, so the XMLStreamException declared
         * here is the one from the XmlBeans stream package.
         */
        public static org.solsavan.uri._2038.v1_1_1.TimeStampTrustConditionType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (org.solsavan.uri._2038.v1_1_1.TimeStampTrustConditionType) XmlBeans.getContextTypeLoader().parse( xis, org.solsavan.uri._2038.v1_1_1.TimeStampTrustConditionType.type, null );
        }
        
        public static org.solsavan.uri._2038.v1_1_1.TimeStampTrustConditionType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (org.solsavan.uri._2038.v1_1_1.TimeStampTrustConditionType) XmlBeans.getContextTypeLoader().parse( xis, org.solsavan.uri._2038.v1_1_1.TimeStampTrustConditionType.type, options );
            }
        
        /**
         * Hands back a wrapped stream, not an instance: validation against this type happens as
         * the caller consumes the events.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.solsavan.uri._2038.v1_1_1.TimeStampTrustConditionType.type, null );
        }
        
        /**
         * Validating wrapper that also forwards the caller's options to the loader.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.solsavan.uri._2038.v1_1_1.TimeStampTrustConditionType.type, options );
        }
        
        /**
         * A private constructor stops anyone instantiating Factory; every member is static.
         */
        private Factory() { } // No instance of this class allowed
    }
}
