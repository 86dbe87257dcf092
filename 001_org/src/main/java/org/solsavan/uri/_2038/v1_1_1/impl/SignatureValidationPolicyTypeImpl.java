/*
 * Reads and writes four child elements of one XML element, SigningPeriod, CommonRules,
 * CommitmentRules and SignPolicyExtensions, in the XMLBeans store inherited from
 * XmlComplexContentImpl. Each QName constant names one child. Every accessor locks monitor(),
 * calls check_orphaned(), and then finds, appends, counts or removes children by that QName
 * through get_store(). Getters read the first matching child or return null, setters overwrite the
 * first child or append one when none exists, and addNew methods always append. Only
 * SignPolicyExtensions has isSet and unset methods here.
 */
package org.solsavan.uri._2038.v1_1_1.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.solsavan.uri._2038.v1_1_1.SignatureValidationPolicyType;
import org.solsavan.uri._2038.v1_1_1.TimePeriodType;

/**
 * An XML SignatureValidationPolicyType(@http://uri.solsavan.org/2038/v1.1.1#).
 *
 * This is a complex type.
 */
public class SignatureValidationPolicyTypeImpl extends XmlComplexContentImpl implements SignatureValidationPolicyType
{
    /**
     * Constructor
     *
     * @param sType
     */
    public SignatureValidationPolicyTypeImpl(SchemaType sType)
    {
        // The class keeps no fields of its own; all content lives in the store reached through
        // get_store(), so the SchemaType passed to the base class is the only constructor input.
        super(sType);
    }

    /**
     * All four constants share one namespace URI, and children are matched on both namespace and
     * local name, so changing either string makes the accessors stop finding elements already in
     * the XML.
     */
    private static final QName SIGNINGPERIOD$0 = new QName("http://uri.solsavan.org/2038/v1.1.1#", // $NON-NLS-1$ 
            "SigningPeriod"); // $NON-NLS-1$ 
    private static final QName COMMONRULES$2 = new QName("http://uri.solsavan.org/2038/v1.1.1#", // $NON-NLS-1$ 
            "CommonRules"); // $NON-NLS-1$ 
    private static final QName COMMITMENTRULES$4 = new QName("http://uri.solsavan.org/2038/v1.1.1#", // $NON-NLS-1$ 
            "CommitmentRules"); // $NON-NLS-1$ 
    private static final QName SIGNPOLICYEXTENSIONS$6 = new QName("http://uri.solsavan.org/2038/v1.1.1#", // $NON-NLS-1$ 
            "SignPolicyExtensions"); // $NON-NLS-1$ 

    /**
     * Gets the "SigningPeriod" element
     */
    public org.solsavan.uri._2038.v1_1_1.TimePeriodType getSigningPeriod()
    {
        // Holding monitor() for the whole method keeps the store from changing between the lookup
        // and the return for any other code that locks the same monitor.
        synchronized (monitor())
        {
            // check_orphaned() runs before any store access in every accessor, so an instance no
            // longer attached to its document is rejected before the store is touched.
            check_orphaned();
            org.solsavan.uri._2038.v1_1_1.TimePeriodType target = null;
            // Index 0 selects the first SigningPeriod child; if addNewSigningPeriod appended more,
            // the later ones are not reachable through this getter.
            target = (org.solsavan.uri._2038.v1_1_1.TimePeriodType) get_store().find_element_user(SIGNINGPERIOD$0, 0);
            // When the child is absent the caller gets null, not an empty element, and nothing is
            // created by reading.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "SigningPeriod" element
     */
	public void setSigningPeriod(TimePeriodType signingPeriod)
    {
        // The lookup and the possible append happen under one lock, so two setters locking the
        // same monitor cannot both see no child and each append one.
        synchronized (monitor())
        {
            check_orphaned();
            TimePeriodType target = null;
            // An existing first child is reused, so repeated calls overwrite instead of adding;
            // calling set twice leaves one SigningPeriod whose content is the second argument.
            target = (TimePeriodType) get_store().find_element_user(SIGNINGPERIOD$0, 0);
            if (target == null)
            {
                // A new SigningPeriod is appended only when none exists yet.
                target = (TimePeriodType) get_store()
                        .add_element_user(SIGNINGPERIOD$0);
            }
            // set writes the argument's value into target, the element held in the store; the
            // argument object itself is not inserted into the document.
            target.set(signingPeriod);
        }
    }

    /**
     * Appends and returns a new empty "SigningPeriod" element
     */
    public org.solsavan.uri._2038.v1_1_1.TimePeriodType addNewSigningPeriod()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.solsavan.uri._2038.v1_1_1.TimePeriodType target = null;
            // Unlike setSigningPeriod, this never looks for an existing child, so with one
            // SigningPeriod already present a call makes two, and getSigningPeriod still returns
            // the first.
            target = (org.solsavan.uri._2038.v1_1_1.TimePeriodType) get_store().add_element_user(SIGNINGPERIOD$0);
            // The returned object is the element inside the store, so filling it in edits the
            // document directly.
            return target;
        }
    }

    /**
     * Gets the "CommonRules" element
     */
	public org.solsavan.uri._2038.v1_1_1.CommonRulesType getCommonRules()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.solsavan.uri._2038.v1_1_1.CommonRulesType target = null;
            // This is the same first-match lookup as getSigningPeriod, keyed by COMMONRULES$2, and
            // null again means the child is absent.
            target = (org.solsavan.uri._2038.v1_1_1.CommonRulesType) get_store().find_element_user(COMMONRULES$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "CommonRules" element
     */
    public void setCommonRules(org.solsavan.uri._2038.v1_1_1.CommonRulesType commonRules)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.solsavan.uri._2038.v1_1_1.CommonRulesType target = null;
            target = (org.solsavan.uri._2038.v1_1_1.CommonRulesType) get_store().find_element_user(COMMONRULES$2, 0);
            if (target == null)
            {
                target = (org.solsavan.uri._2038.v1_1_1.CommonRulesType) get_store().add_element_user(COMMONRULES$2);
            }
            target.set(commonRules);
        }
    }

    /**
     * Appends and returns a new empty "CommonRules" element
     */
    public org.solsavan.uri._2038.v1_1_1.CommonRulesType addNewCommonRules()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.solsavan.uri._2038.v1_1_1.CommonRulesType target = null;
            // This appends unconditionally; setCommonRules is the method that replaces an existing
            // child instead of adding another.
            target = (org.solsavan.uri._2038.v1_1_1.CommonRulesType) get_store().add_element_user(COMMONRULES$2);
            return target;
        }
    }

    /**
     * Gets the "CommitmentRules" element
     */
    public org.solsavan.uri._2038.v1_1_1.CommitmentRulesListType getCommitmentRules()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.solsavan.uri._2038.v1_1_1.CommitmentRulesListType target = null;
            target = (org.solsavan.uri._2038.v1_1_1.CommitmentRulesListType) get_store().find_element_user(COMMITMENTRULES$4, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "CommitmentRules" element
     */
    public void setCommitmentRules(org.solsavan.uri._2038.v1_1_1.CommitmentRulesListType commitmentRules)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.solsavan.uri._2038.v1_1_1.CommitmentRulesListType target = null;
            target = (org.solsavan.uri._2038.v1_1_1.CommitmentRulesListType) get_store().find_element_user(COMMITMENTRULES$4, 0);
            if (target == null)
            {
                target = (org.solsavan.uri._2038.v1_1_1.CommitmentRulesListType) get_store()
                        .add_element_user(COMMITMENTRULES$4);
            }
            target.set(commitmentRules);
        }
    }

    /**
     * Appends and returns a new empty "CommitmentRules" element
     */
    public org.solsavan.uri._2038.v1_1_1.CommitmentRulesListType addNewCommitmentRules()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.solsavan.uri._2038.v1_1_1.CommitmentRulesListType target = null;
            target = (org.solsavan.uri._2038.v1_1_1.CommitmentRulesListType) get_store().add_element_user(COMMITMENTRULES$4);
            return target;
        }
    }

    /**
     * Gets the "SignPolicyExtensions" element
     */
    public org.solsavan.uri._2038.v1_1_1.SignPolExtensionsListType getSignPolicyExtensions()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.solsavan.uri._2038.v1_1_1.SignPolExtensionsListType target = null;
            target = (org.solsavan.uri._2038.v1_1_1.SignPolExtensionsListType) get_store().find_element_user(SIGNPOLICYEXTENSIONS$6, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "SignPolicyExtensions" element
     */
    public boolean isSetSignPolicyExtensions()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counting instead of fetching tells an absent child apart from a present one; any
            // count above zero, such as 2 after two addNew calls, reports true.
            return get_store().count_elements(SIGNPOLICYEXTENSIONS$6) != 0;
        }
    }

    /**
     * Sets the "SignPolicyExtensions" element
     */
    public void setSignPolicyExtensions(org.solsavan.uri._2038.v1_1_1.SignPolExtensionsListType signPolicyExtensions)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.solsavan.uri._2038.v1_1_1.SignPolExtensionsListType target = null;
            target = (org.solsavan.uri._2038.v1_1_1.SignPolExtensionsListType) get_store().find_element_user(SIGNPOLICYEXTENSIONS$6, 0);
            if (target == null)
            {
                target = (org.solsavan.uri._2038.v1_1_1.SignPolExtensionsListType) get_store()
                        .add_element_user(SIGNPOLICYEXTENSIONS$6);
            }
            target.set(signPolicyExtensions);
        }
    }

    /**
     * Appends and returns a new empty "SignPolicyExtensions" element
     */
    public org.solsavan.uri._2038.v1_1_1.SignPolExtensionsListType addNewSignPolicyExtensions()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.solsavan.uri._2038.v1_1_1.SignPolExtensionsListType target = null;
            target = (org.solsavan.uri._2038.v1_1_1.SignPolExtensionsListType) get_store().add_element_user(SIGNPOLICYEXTENSIONS$6);
            return target;
        }
    }

    /**
     * Unsets the "SignPolicyExtensions" element
     */
    public void unsetSignPolicyExtensions()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only the first SignPolicyExtensions child is removed; if two were appended, one
            // remains and isSetSignPolicyExtensions still returns true.
            get_store().remove_element(SIGNPOLICYEXTENSIONS$6, 0);
        }
    }
}
