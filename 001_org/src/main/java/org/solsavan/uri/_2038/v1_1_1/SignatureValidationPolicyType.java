/*
 * Describes the XMLBeans binding for a signature validation policy that groups a signing period,
 * common rules, commitment rules and an optional list of policy extensions. Callers reach each
 * child element through a get, set and addNew trio, where addNew appends a fresh empty child that
 * is then filled in place. Only SignPolicyExtensions also has isSet and unset, so it is the one
 * child a caller can test for or remove. The static type handle ties every instance to its schema,
 * and the Factory builds empty instances against that handle.
 */
package org.solsavan.uri._2038.v1_1_1;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML SignatureValidationPolicyType(@http://uri.solsavan.org/2038/v1.1.1#).
 *
 * This is a complex type.
 */
public interface SignatureValidationPolicyType extends XmlObject
{
    /**
     * Resolved once, when the interface is first initialised, by loading the compiled type system
     * through this interface's own class loader and looking up this type's handle; both Factory
     * methods and every instance depend on it.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(SignatureValidationPolicyType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("signaturevalidationpolicytype9742type");
    
    /**
     * Gets the "SigningPeriod" element
     */
    org.solsavan.uri._2038.v1_1_1.TimePeriodType getSigningPeriod();
    
    /**
     * Sets the "SigningPeriod" element
     */
    void setSigningPeriod(TimePeriodType signingPeriod);
    
    /**
     * Appends and returns a new empty "SigningPeriod" element
     */
    org.solsavan.uri._2038.v1_1_1.TimePeriodType addNewSigningPeriod();
    
    /**
     * Gets the "CommonRules" element
     */
    org.solsavan.uri._2038.v1_1_1.CommonRulesType getCommonRules();
    
    /**
     * Sets the "CommonRules" element
     */
    void setCommonRules(org.solsavan.uri._2038.v1_1_1.CommonRulesType commonRules);
    
    /**
     * Appends and returns a new empty "CommonRules" element
     */
    org.solsavan.uri._2038.v1_1_1.CommonRulesType addNewCommonRules();
    
    /**
     * Gets the "CommitmentRules" element
     */
    org.solsavan.uri._2038.v1_1_1.CommitmentRulesListType getCommitmentRules();
    
    /**
     * Sets the "CommitmentRules" element
     */
    void setCommitmentRules(org.solsavan.uri._2038.v1_1_1.CommitmentRulesListType commitmentRules);
    
    /**
     * Appends and returns a new empty "CommitmentRules" element
     */
    org.solsavan.uri._2038.v1_1_1.CommitmentRulesListType addNewCommitmentRules();
    
    /**
     * Gets the "SignPolicyExtensions" element
     */
    org.solsavan.uri._2038.v1_1_1.SignPolExtensionsListType getSignPolicyExtensions();
    
    /**
     * True if has "SignPolicyExtensions" element
     */
    boolean isSetSignPolicyExtensions();
    
    /**
     * Sets the "SignPolicyExtensions" element
     */
    void setSignPolicyExtensions(org.solsavan.uri._2038.v1_1_1.SignPolExtensionsListType signPolicyExtensions);
    
    /**
     * Appends and returns a new empty "SignPolicyExtensions" element
     */
    org.solsavan.uri._2038.v1_1_1.SignPolExtensionsListType addNewSignPolicyExtensions();
    
    /**
     * Unsets the "SignPolicyExtensions" element
     */
    void unsetSignPolicyExtensions();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     * Creation only: parsing goes through the document types that hold this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty, unattached instance through the thread's context type loader, passing
         * null so the default options apply.
         */
        public static org.solsavan.uri._2038.v1_1_1.SignatureValidationPolicyType newInstance() {
          return (org.solsavan.uri._2038.v1_1_1.SignatureValidationPolicyType) XmlBeans.getContextTypeLoader().newInstance( org.solsavan.uri._2038.v1_1_1.SignatureValidationPolicyType.type, null ); }
        
        /**
         * Same as the no-argument form, except that the given options control how the new instance
         * is created.
         */
        public static org.solsavan.uri._2038.v1_1_1.SignatureValidationPolicyType newInstance(XmlOptions options) {
          return (org.solsavan.uri._2038.v1_1_1.SignatureValidationPolicyType) XmlBeans.getContextTypeLoader().newInstance( org.solsavan.uri._2038.v1_1_1.SignatureValidationPolicyType.type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
