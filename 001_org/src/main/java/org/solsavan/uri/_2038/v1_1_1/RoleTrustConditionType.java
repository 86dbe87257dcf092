/*
 * Describes a role trust condition as five child elements: RoleMandated, a boolean; HowCertRole, a
 * string enumeration; and three optional children, AttrCertTrustTrees, RoleRevReq and
 * RoleConstraints, whose types are in this package. The two simple elements have paired accessors:
 * the plain forms convert to a Java boolean or a HowCertRoleType.Enum, and the x forms read or
 * write the schema-typed XmlBoolean or HowCertRoleType object. Because getRoleMandated returns a
 * primitive, only xgetRoleMandated gives that element as an object. HowCertRoleType.Enum's
 * constructor is private, so values for setHowCertRole come only from its forString or forInt;
 * xsetHowCertRole takes a value built by HowCertRoleType.Factory.newValue instead. Only the
 * optional children have isSet and unset, so callers test isSet before relying on get, use addNew
 * to create a child empty and fill it in place, and use unset to drop it.
 */
package org.solsavan.uri._2038.v1_1_1;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML RoleTrustConditionType(@http://uri.solsavan.org/2038/v1.1.1#).
 *
 * This is a complex type.
 */
public interface RoleTrustConditionType extends XmlObject
{
    /**
     * Handle resolved through this interface's class loader when the interface is first used;
     * every Factory call depends on it.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(RoleTrustConditionType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("roletrustconditiontype2fbatype");
    
    /**
     * Gets the "RoleMandated" element
     */
    boolean getRoleMandated();
    
    /**
     * Gets (as xml) the "RoleMandated" element
     */
    XmlBoolean xgetRoleMandated();
    
    /**
     * Sets the "RoleMandated" element
     */
    void setRoleMandated(boolean roleMandated);
    
    /**
     * Sets (as xml) the "RoleMandated" element
     */
    void xsetRoleMandated(XmlBoolean roleMandated);
    
    /**
     * Gets the "HowCertRole" element
     */
    HowCertRoleType.Enum getHowCertRole();
    
    /**
     * Gets (as xml) the "HowCertRole" element
     */
    HowCertRoleType xgetHowCertRole();
    
    /**
     * Sets the "HowCertRole" element
     */
    void setHowCertRole(HowCertRoleType.Enum howCertRole);
    
    /**
     * Sets (as xml) the "HowCertRole" element
     */
    void xsetHowCertRole(HowCertRoleType howCertRole);
    
    /**
     * Gets the "AttrCertTrustTrees" element
     */
    CertificateTrustTreesType getAttrCertTrustTrees();
    
    /**
     * True if has "AttrCertTrustTrees" element
     */
    boolean isSetAttrCertTrustTrees();
    
    /**
     * Sets the "AttrCertTrustTrees" element
     */
    void setAttrCertTrustTrees(CertificateTrustTreesType attrCertTrustTrees);
    
    /**
     * Appends and returns a new empty "AttrCertTrustTrees" element
     */
    CertificateTrustTreesType addNewAttrCertTrustTrees();
    
    /**
     * Unsets the "AttrCertTrustTrees" element
     */
    void unsetAttrCertTrustTrees();
    
    /**
     * Gets the "RoleRevReq" element
     */
    CertificateRevReqType getRoleRevReq();
    
    /**
     * True if has "RoleRevReq" element
     */
    boolean isSetRoleRevReq();
    
    /**
     * Sets the "RoleRevReq" element
     */
    void setRoleRevReq(CertificateRevReqType roleRevReq);
    
    /**
     * Appends and returns a new empty "RoleRevReq" element
     */
    CertificateRevReqType addNewRoleRevReq();
    
    /**
     * Unsets the "RoleRevReq" element
     */
    void unsetRoleRevReq();
    
    /**
     * Gets the "RoleConstraints" element
     */
    RoleConstraintsType getRoleConstraints();
    
    /**
     * True if has "RoleConstraints" element
     */
    boolean isSetRoleConstraints();
    
    /**
     * Sets the "RoleConstraints" element
     */
    void setRoleConstraints(RoleConstraintsType roleConstraints);
    
    /**
     * Appends and returns a new empty "RoleConstraints" element
     */
    RoleConstraintsType addNewRoleConstraints();
    
    /**
     * Unsets the "RoleConstraints" element
     */
    void unsetRoleConstraints();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     * Creation only: parsing goes through the document types that hold this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty instance with defaults; its children are added afterwards with the set,
         * xset and addNew methods.
         */
        public static org.solsavan.uri._2038.v1_1_1.RoleTrustConditionType newInstance() {
          return (org.solsavan.uri._2038.v1_1_1.RoleTrustConditionType) XmlBeans.getContextTypeLoader().newInstance( org.solsavan.uri._2038.v1_1_1.RoleTrustConditionType.type, null ); }
        
        /**
         * Same as above, but the given options go to the context type loader.
         */
        public static org.solsavan.uri._2038.v1_1_1.RoleTrustConditionType newInstance(XmlOptions options) {
          return (org.solsavan.uri._2038.v1_1_1.RoleTrustConditionType) XmlBeans.getContextTypeLoader().newInstance( org.solsavan.uri._2038.v1_1_1.RoleTrustConditionType.type, options ); }
        
        /**
         * Private constructor keeps Factory a holder of static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
