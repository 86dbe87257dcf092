/*
 * Groups the descriptive data of a signature policy. It has SignPolicyIdentifier, an object
 * identifier; DateOfIssue, a timestamp; PolicyIssuerName and FieldOfApplication, two strings;
 * SignatureValidationPolicy; and SignPolExtensions, a list, which is the only element with isSet
 * and unset. The simple elements have paired accessors: getDateOfIssue and setDateOfIssue convert
 * to and from java.util.Calendar, while xgetDateOfIssue and xsetDateOfIssue work on XmlDateTime,
 * the schema dateTime type. The two string elements likewise pair a String form with an XmlString
 * form. Complex children are filled either by setting a whole object or by calling addNew and
 * filling the empty element it returns. SignaturePolicyType holds one of these as its
 * SignPolicyInfo child, so an instance built here is usually attached there with setSignPolicyInfo
 * or filled through addNewSignPolicyInfo.
 */
package org.solsavan.uri._2038.v1_1_1;

import java.util.Calendar;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlDateTime;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.solsavan.uri._01903.v1_2_2.ObjectIdentifierType;

/**
 * An XML SignaturePolicyInfoType(@http://uri.solsavan.org/2038/v1.1.1#).
 *
 * This is a complex type.
 */
public interface SignaturePolicyInfoType extends XmlObject
{
    /**
     * Type handle looked up through this interface's class loader on first use; both Factory
     * methods pass it when creating instances.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(SignaturePolicyInfoType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("signaturepolicyinfotypebdadtype");
    
    /**
     * Gets the "SignPolicyIdentifier" element
     */
    ObjectIdentifierType getSignPolicyIdentifier();
    
    /**
     * Sets the "SignPolicyIdentifier" element
     */
    void setSignPolicyIdentifier(ObjectIdentifierType signPolicyIdentifier);
    
    /**
     * Appends and returns a new empty "SignPolicyIdentifier" element
     */
    ObjectIdentifierType addNewSignPolicyIdentifier();
    
    /**
     * Gets the "DateOfIssue" element
     */
    Calendar getDateOfIssue();
    
    /**
     * Gets (as xml) the "DateOfIssue" element
     */
    XmlDateTime xgetDateOfIssue();
    
    /**
     * Sets the "DateOfIssue" element
     */
    void setDateOfIssue(Calendar dateOfIssue);
    
    /**
     * Sets (as xml) the "DateOfIssue" element
     */
    void xsetDateOfIssue(XmlDateTime dateOfIssue);
    
    /**
     * Gets the "PolicyIssuerName" element
     */
    String getPolicyIssuerName();
    
    /**
     * Gets (as xml) the "PolicyIssuerName" element
     */
    XmlString xgetPolicyIssuerName();
    
    /**
     * Sets the "PolicyIssuerName" element
     */
    void setPolicyIssuerName(String policyIssuerName);
    
    /**
     * Sets (as xml) the "PolicyIssuerName" element
     */
    void xsetPolicyIssuerName(XmlString policyIssuerName);
    
    /**
     * Gets the "FieldOfApplication" element
     */
    String getFieldOfApplication();
    
    /**
     * Gets (as xml) the "FieldOfApplication" element
     */
    XmlString xgetFieldOfApplication();
    
    /**
     * Sets the "FieldOfApplication" element
     */
    void setFieldOfApplication(String fieldOfApplication);
    
    /**
     * Sets (as xml) the "FieldOfApplication" element
     */
    void xsetFieldOfApplication(XmlString fieldOfApplication);
    
    /**
     * Gets the "SignatureValidationPolicy" element
     */
    SignatureValidationPolicyType getSignatureValidationPolicy();
    
    /**
     * Sets the "SignatureValidationPolicy" element
     */
    void setSignatureValidationPolicy(SignatureValidationPolicyType signatureValidationPolicy);
    
    /**
     * Appends and returns a new empty "SignatureValidationPolicy" element
     */
    SignatureValidationPolicyType addNewSignatureValidationPolicy();
    
    /**
     * Gets the "SignPolExtensions" element
     */
    SignPolExtensionsListType getSignPolExtensions();
    
    /**
     * True if has "SignPolExtensions" element
     */
    boolean isSetSignPolExtensions();
    
    /**
     * Sets the "SignPolExtensions" element
     */
    void setSignPolExtensions(SignPolExtensionsListType signPolExtensions);
    
    /**
     * Appends and returns a new empty "SignPolExtensions" element
     */
    SignPolExtensionsListType addNewSignPolExtensions();
    
    /**
     * Unsets the "SignPolExtensions" element
     */
    void unsetSignPolExtensions();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     * Creation only: parsing goes through the document types that hold this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty instance with default options; each element is absent until it is set
         * or added.
         */
        public static org.solsavan.uri._2038.v1_1_1.SignaturePolicyInfoType newInstance() {
          return (org.solsavan.uri._2038.v1_1_1.SignaturePolicyInfoType) XmlBeans.getContextTypeLoader().newInstance( org.solsavan.uri._2038.v1_1_1.SignaturePolicyInfoType.type, null ); }
        
        /**
         * Same as above, but the caller's options go to the context type loader, for example to
         * influence how the new document is built.
         */
        public static org.solsavan.uri._2038.v1_1_1.SignaturePolicyInfoType newInstance(XmlOptions options) {
          return (org.solsavan.uri._2038.v1_1_1.SignaturePolicyInfoType) XmlBeans.getContextTypeLoader().newInstance( org.solsavan.uri._2038.v1_1_1.SignaturePolicyInfoType.type, options ); }
        
        /**
         * Private constructor; Factory is never instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
