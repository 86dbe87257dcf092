/*
 * Binds a signature policy element that pairs a policy description with its digest.
 * SignPolicyDigestAlg names the digest method using the XML Signature DigestMethodType, an
 * optional Transforms list uses TransformsType, SignPolicyInfo holds a SignaturePolicyInfoType,
 * and SignPolicyDigest holds the digest value. Only Transforms has isSet and unset.
 * getSignPolicyDigest and setSignPolicyDigest work on raw bytes, while the x forms work on
 * DigestValueType, which the XML Signature schema defines as base64Binary. A 32-byte digest, for
 * instance, is written in the XML as 44 base64 characters: the 32 bytes form 11 three-byte groups,
 * the last one padded, at four characters per group.
 */
package org.solsavan.uri._2038.v1_1_1;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.w3.www._2000._09.xmldsig.DigestMethodType;
import org.w3.www._2000._09.xmldsig.DigestValueType;
import org.w3.www._2000._09.xmldsig.TransformsType;

/**
 * An XML SignaturePolicyType(@http://uri.solsavan.org/2038/v1.1.1#).
 *
 * This is a complex type.
 */
public interface SignaturePolicyType extends XmlObject
{
    /**
     * Resolved through this interface's class loader when the interface is first initialized; the
     * Factory methods use it to create instances.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(SignaturePolicyType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("signaturepolicytype4e3btype");
    
    /**
     * Gets the "SignPolicyDigestAlg" element
     */
    DigestMethodType getSignPolicyDigestAlg();
    
    /**
     * Sets the "SignPolicyDigestAlg" element
     */
    void setSignPolicyDigestAlg(DigestMethodType signPolicyDigestAlg);
    
    /**
     * Appends and returns a new empty "SignPolicyDigestAlg" element
     */
    DigestMethodType addNewSignPolicyDigestAlg();
    
    /**
     * Gets the "Transforms" element
     */
    TransformsType getTransforms();
    
    /**
     * True if has "Transforms" element
     */
    boolean isSetTransforms();
    
    /**
     * Sets the "Transforms" element
     */
    void setTransforms(TransformsType transforms);
    
    /**
     * Appends and returns a new empty "Transforms" element
     */
    TransformsType addNewTransforms();
    
    /**
     * Unsets the "Transforms" element
     */
    void unsetTransforms();
    
    /**
     * Gets the "SignPolicyInfo" element
     */
    SignaturePolicyInfoType getSignPolicyInfo();
    
    /**
     * Sets the "SignPolicyInfo" element
     */
    void setSignPolicyInfo(SignaturePolicyInfoType signPolicyInfo);
    
    /**
     * Appends and returns a new empty "SignPolicyInfo" element
     */
    SignaturePolicyInfoType addNewSignPolicyInfo();
    
    /**
     * Gets the "SignPolicyDigest" element
     */
    byte[] getSignPolicyDigest();
    
    /**
     * Gets (as xml) the "SignPolicyDigest" element
     */
    DigestValueType xgetSignPolicyDigest();
    
    /**
     * Sets the "SignPolicyDigest" element
     */
    void setSignPolicyDigest(byte[] signPolicyDigest);
    
    /**
     * Sets (as xml) the "SignPolicyDigest" element
     */
    void xsetSignPolicyDigest(DigestValueType signPolicyDigest);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     * Creation only: parsing goes through the document types that hold this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty instance with default options; the digest algorithm, policy info and
         * digest are then added through the set or addNew methods.
         */
        public static org.solsavan.uri._2038.v1_1_1.SignaturePolicyType newInstance() {
          return (org.solsavan.uri._2038.v1_1_1.SignaturePolicyType) XmlBeans.getContextTypeLoader().newInstance( org.solsavan.uri._2038.v1_1_1.SignaturePolicyType.type, null ); }
        
        /**
         * Same as above, but the given options reach the context type loader.
         */
        public static org.solsavan.uri._2038.v1_1_1.SignaturePolicyType newInstance(XmlOptions options) {
          return (org.solsavan.uri._2038.v1_1_1.SignaturePolicyType) XmlBeans.getContextTypeLoader().newInstance( org.solsavan.uri._2038.v1_1_1.SignaturePolicyType.type, options ); }
        
        /**
         * Private, so Factory only holds the static creation methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
