/*
 * Maps one XML complex element with five single-occurrence children onto typed accessors backed by
 * the XmlBeans store: a boolean RoleMandated, an enumerated HowCertRole, and the optional subtrees
 * AttrCertTrustTrees, RoleRevReq and RoleConstraints. Each method locks monitor(), checks that the
 * object is still attached, then looks up its child at index 0 by QName. Setters first look for an
 * existing child and add one only when none is found, so the first call creates the element and
 * later calls overwrite it in place. Only the three subtree children have isSet, unset and addNew
 * methods. The two simple children can be read as Java values or, through the x-prefixed methods,
 * as XmlBeans objects.
 */
package org.solsavan.uri._2038.v1_1_1.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.solsavan.uri._2038.v1_1_1.CertificateRevReqType;
import org.solsavan.uri._2038.v1_1_1.CertificateTrustTreesType;
import org.solsavan.uri._2038.v1_1_1.HowCertRoleType;
import org.solsavan.uri._2038.v1_1_1.RoleConstraintsType;
import org.solsavan.uri._2038.v1_1_1.RoleTrustConditionType;

public class RoleTrustConditionTypeImpl extends XmlComplexContentImpl implements RoleTrustConditionType
{
    public RoleTrustConditionTypeImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * One QName per child element; every accessor below reads or writes only the child at index 0
     * of its name.
     */
    private static final QName ROLEMANDATED$0 = 
        new QName("http://uri.solsavan.org/2038/v1.1.1#", "RoleMandated");
    private static final QName HOWCERTROLE$2 = 
        new QName("http://uri.solsavan.org/2038/v1.1.1#", "HowCertRole");
    private static final QName ATTRCERTTRUSTTREES$4 = 
        new QName("http://uri.solsavan.org/2038/v1.1.1#", "AttrCertTrustTrees");
    private static final QName ROLEREVREQ$6 = 
        new QName("http://uri.solsavan.org/2038/v1.1.1#", "RoleRevReq");
    private static final QName ROLECONSTRAINTS$8 = 
        new QName("http://uri.solsavan.org/2038/v1.1.1#", "RoleConstraints");
    
    
    /**
     * Gets the "RoleMandated" element
     */
    public boolean getRoleMandated()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(ROLEMANDATED$0, 0);
            if (target == null)
            {
                // An absent RoleMandated reads as false, so this method cannot tell a missing
                // element from an explicit false; xgetRoleMandated returns null in that case and
                // does tell them apart.
                return false;
            }
            // Converts the element's stored text to a Java boolean.
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "RoleMandated" element
     */
    public XmlBoolean xgetRoleMandated()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(ROLEMANDATED$0, 0);
            // Returns null when the element is absent, instead of a default value.
            return target;
        }
    }
    
    /**
     * Sets the "RoleMandated" element
     */
    public void setRoleMandated(boolean roleMandated)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(ROLEMANDATED$0, 0);
            if (target == null)
            {
                // Creating the element on first use lets the setter work on a fresh object; later
                // calls find it at index 0 and overwrite it.
                target = (SimpleValue)get_store().add_element_user(ROLEMANDATED$0);
            }
            target.setBooleanValue(roleMandated);
        }
    }
    
    /**
     * Sets (as xml) the "RoleMandated" element
     */
    public void xsetRoleMandated(XmlBoolean roleMandated)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(ROLEMANDATED$0, 0);
            if (target == null)
            {
                // Same find-then-add step as setRoleMandated, so repeated calls keep a single
                // RoleMandated child.
                target = (XmlBoolean)get_store().add_element_user(ROLEMANDATED$0);
            }
            target.set(roleMandated);
        }
    }
    
    /**
     * Gets the "HowCertRole" element
     */
    public HowCertRoleType.Enum getHowCertRole()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(HOWCERTROLE$2, 0);
            if (target == null)
            {
                // An absent HowCertRole yields null rather than a default enum constant.
                return null;
            }
            // The cast relies on the element's schema type being the HowCertRoleType enumeration,
            // whose getEnumValue returns that Enum.
            return (HowCertRoleType.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "HowCertRole" element
     */
    public HowCertRoleType xgetHowCertRole()
    {
        synchronized (monitor())
        {
            check_orphaned();
            HowCertRoleType target = null;
            target = (HowCertRoleType)get_store().find_element_user(HOWCERTROLE$2, 0);
            return target;
        }
    }
    
    /**
     * Sets the "HowCertRole" element
     */
    public void setHowCertRole(HowCertRoleType.Enum howCertRole)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(HOWCERTROLE$2, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(HOWCERTROLE$2);
            }
            // Stores the enum constant as the element's value, creating the element first if
            // needed.
            target.setEnumValue(howCertRole);
        }
    }
    
    /**
     * Sets (as xml) the "HowCertRole" element
     */
    public void xsetHowCertRole(HowCertRoleType howCertRole)
    {
        synchronized (monitor())
        {
            check_orphaned();
            HowCertRoleType target = null;
            target = (HowCertRoleType)get_store().find_element_user(HOWCERTROLE$2, 0);
            if (target == null)
            {
                target = (HowCertRoleType)get_store().add_element_user(HOWCERTROLE$2);
            }
            // Writes the given XML value into the index-0 element rather than attaching the
            // caller's object.
            target.set(howCertRole);
        }
    }
    
    /**
     * Gets the "AttrCertTrustTrees" element
     */
    public CertificateTrustTreesType getAttrCertTrustTrees()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CertificateTrustTreesType target = null;
            target = (CertificateTrustTreesType)get_store().find_element_user(ATTRCERTTRUSTTREES$4, 0);
            if (target == null)
            {
                // An absent optional subtree reads as null; isSetAttrCertTrustTrees answers the
                // same question without fetching the object.
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "AttrCertTrustTrees" element
     */
    public boolean isSetAttrCertTrustTrees()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one AttrCertTrustTrees child exists.
            return get_store().count_elements(ATTRCERTTRUSTTREES$4) != 0;
        }
    }
    
    /**
     * Sets the "AttrCertTrustTrees" element
     */
    public void setAttrCertTrustTrees(CertificateTrustTreesType attrCertTrustTrees)
    {
        synchronized (monitor())
        {
            check_orphaned();
            CertificateTrustTreesType target = null;
            target = (CertificateTrustTreesType)get_store().find_element_user(ATTRCERTTRUSTTREES$4, 0);
            if (target == null)
            {
                target = (CertificateTrustTreesType)get_store().add_element_user(ATTRCERTTRUSTTREES$4);
            }
            // Replaces the content of the existing subtree, or of a newly added one, with the
            // argument's content.
            target.set(attrCertTrustTrees);
        }
    }
    
    /**
     * Appends and returns a new empty "AttrCertTrustTrees" element
     */
    public CertificateTrustTreesType addNewAttrCertTrustTrees()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CertificateTrustTreesType target = null;
            // Appends through add_element_user without looking for an existing child, whereas
            // setAttrCertTrustTrees reuses index 0; getAttrCertTrustTrees always reads index 0.
            target = (CertificateTrustTreesType)get_store().add_element_user(ATTRCERTTRUSTTREES$4);
            return target;
        }
    }
    
    /**
     * Unsets the "AttrCertTrustTrees" element
     */
    public void unsetAttrCertTrustTrees()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the child at index 0; if that was the only one, isSetAttrCertTrustTrees then
            // reports false.
            get_store().remove_element(ATTRCERTTRUSTTREES$4, 0);
        }
    }
    
    /**
     * Gets the "RoleRevReq" element
     */
    public CertificateRevReqType getRoleRevReq()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CertificateRevReqType target = null;
            target = (CertificateRevReqType)get_store().find_element_user(ROLEREVREQ$6, 0);
            if (target == null)
            {
                // An absent RoleRevReq reads as null, so check isSetRoleRevReq or test the result
                // before use.
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "RoleRevReq" element
     */
    public boolean isSetRoleRevReq()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one RoleRevReq child exists.
            return get_store().count_elements(ROLEREVREQ$6) != 0;
        }
    }
    
    /**
     * Sets the "RoleRevReq" element
     */
    public void setRoleRevReq(CertificateRevReqType roleRevReq)
    {
        synchronized (monitor())
        {
            check_orphaned();
            CertificateRevReqType target = null;
            target = (CertificateRevReqType)get_store().find_element_user(ROLEREVREQ$6, 0);
            if (target == null)
            {
                target = (CertificateRevReqType)get_store().add_element_user(ROLEREVREQ$6);
            }
            // Find-then-add keeps a single RoleRevReq child and overwrites its content on later
            // calls.
            target.set(roleRevReq);
        }
    }
    
    /**
     * Appends and returns a new empty "RoleRevReq" element
     */
    public CertificateRevReqType addNewRoleRevReq()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CertificateRevReqType target = null;
            // Appends without checking for an existing RoleRevReq, unlike setRoleRevReq.
            target = (CertificateRevReqType)get_store().add_element_user(ROLEREVREQ$6);
            return target;
        }
    }
    
    /**
     * Unsets the "RoleRevReq" element
     */
    public void unsetRoleRevReq()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the RoleRevReq at index 0.
            get_store().remove_element(ROLEREVREQ$6, 0);
        }
    }
    
    /**
     * Gets the "RoleConstraints" element
     */
    public RoleConstraintsType getRoleConstraints()
    {
        synchronized (monitor())
        {
            check_orphaned();
            RoleConstraintsType target = null;
            target = (RoleConstraintsType)get_store().find_element_user(ROLECONSTRAINTS$8, 0);
            if (target == null)
            {
                // An absent RoleConstraints reads as null; when present, the returned object
                // exposes the two constraint sequences.
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "RoleConstraints" element
     */
    public boolean isSetRoleConstraints()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one RoleConstraints child exists.
            return get_store().count_elements(ROLECONSTRAINTS$8) != 0;
        }
    }
    
    /**
     * Sets the "RoleConstraints" element
     */
    public void setRoleConstraints(RoleConstraintsType roleConstraints)
    {
        synchronized (monitor())
        {
            check_orphaned();
            RoleConstraintsType target = null;
            target = (RoleConstraintsType)get_store().find_element_user(ROLECONSTRAINTS$8, 0);
            if (target == null)
            {
                target = (RoleConstraintsType)get_store().add_element_user(ROLECONSTRAINTS$8);
            }
            // Overwrites the whole RoleConstraints subtree, both of its constraint sequences
            // included, with the argument's content.
            target.set(roleConstraints);
        }
    }
    
    /**
     * Appends and returns a new empty "RoleConstraints" element
     */
    public RoleConstraintsType addNewRoleConstraints()
    {
        synchronized (monitor())
        {
            check_orphaned();
            RoleConstraintsType target = null;
            // Returns an empty RoleConstraints whose sequences can then be filled through its own
            // add and insert methods.
            target = (RoleConstraintsType)get_store().add_element_user(ROLECONSTRAINTS$8);
            return target;
        }
    }
    
    /**
     * Unsets the "RoleConstraints" element
     */
    public void unsetRoleConstraints()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the RoleConstraints child at index 0 together with all of its constraint
            // children.
            get_store().remove_element(ROLECONSTRAINTS$8, 0);
        }
    }
}
