/*
 * Exposes one complex XML element through typed accessors for seven child elements, each located
 * in the XmlBeans store by a qualified-name constant. Every accessor locks the store monitor and
 * checks that the object is still attached to its document. It then works on the child elements
 * with the matching name, reading and removing only the one at index 0. Setters reuse the first
 * matching child when present and append one otherwise, so a set never adds a duplicate, whereas
 * each addNew call appends another child. SelCommitmentTypes has only get, set and addNew; the
 * other six children also have isSet and unset.
 */
package org.solsavan.uri._2038.v1_1_1.impl;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.solsavan.uri._2038.v1_1_1.AlgorithmConstraintSetType;
import org.solsavan.uri._2038.v1_1_1.CommitmentRuleType;
import org.solsavan.uri._2038.v1_1_1.RoleTrustConditionType;
import org.solsavan.uri._2038.v1_1_1.SelectedCommitmentTypeList;
import org.solsavan.uri._2038.v1_1_1.SignPolExtensionsListType;
import org.solsavan.uri._2038.v1_1_1.SignerAndVerifierRulesType;
import org.solsavan.uri._2038.v1_1_1.SigningCertTrustConditionType;
import org.solsavan.uri._2038.v1_1_1.TimeStampTrustConditionType;

/**
 * An XML CommitmentRuleType(@http://uri.solsavan.org/2038/v1.1.1#).
 *
 * This is a complex type.
 */
public class CommitmentRuleTypeImpl extends XmlComplexContentImpl implements CommitmentRuleType
{
    /**
     * Takes the schema type this instance represents; the element's content lives in the store
     * reached through get_store(), not in fields of this class.
     */
    public CommitmentRuleTypeImpl(final SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified element names in the shared namespace, used as keys for every store lookup, count,
     * append and removal below; changing a local name here changes which child elements the
     * matching accessors reach.
     */
    private static final javax.xml.namespace.QName SELCOMMITMENTTYPES$0 = new javax.xml.namespace.QName(
        "http://uri.solsavan.org/2038/v1.1.1#", "SelCommitmentTypes");
    private static final javax.xml.namespace.QName SIGNERANDVERIFIERRULES$2 = new javax.xml.namespace.QName(
        "http://uri.solsavan.org/2038/v1.1.1#", "SignerAndVerifierRules");
    private static final javax.xml.namespace.QName SIGNINGCERTTRUSTCONDITION$4 = new javax.xml.namespace.QName(
        "http://uri.solsavan.org/2038/v1.1.1#", "SigningCertTrustCondition");
    private static final javax.xml.namespace.QName TIMESTAMPTRUSTCONDITION$6 = new javax.xml.namespace.QName(
        "http://uri.solsavan.org/2038/v1.1.1#", "TimeStampTrustCondition");
    private static final javax.xml.namespace.QName ROLETRUSTCONDITION$8 = new javax.xml.namespace.QName(
        "http://uri.solsavan.org/2038/v1.1.1#", "RoleTrustCondition");
    private static final javax.xml.namespace.QName ALGORITHMCONSTRAINTSET$10 = new javax.xml.namespace.QName(
        "http://uri.solsavan.org/2038/v1.1.1#", "AlgorithmConstraintSet");
    private static final javax.xml.namespace.QName SIGNPOLEXTENSIONS$12 = new javax.xml.namespace.QName(
        "http://uri.solsavan.org/2038/v1.1.1#", "SignPolExtensions");
    
    /**
     * Gets the "SelCommitmentTypes" element
     */
    @Override
    public SelectedCommitmentTypeList getSelCommitmentTypes()
    {
        // Every accessor in this class locks the same monitor(), so this lookup cannot interleave
        // with a set, addNew or unset running on another thread against the same store.
        synchronized (monitor())
        {
            // Runs inside the lock and before any store access, failing fast if this object has
            // been detached from its document.
            check_orphaned();
            SelectedCommitmentTypeList target = null;
            // Index 0 selects the first SelCommitmentTypes child; any further ones appended by
            // addNewSelCommitmentTypes stay in the store but are never returned here.
            target = (SelectedCommitmentTypeList)get_store().find_element_user(SELCOMMITMENTTYPES$0, 0);
            // An absent element yields null rather than an exception, so callers must check before
            // dereferencing.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "SelCommitmentTypes" element
     */
    @Override
    public void setSelCommitmentTypes(final SelectedCommitmentTypeList selCommitmentTypes)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SelectedCommitmentTypeList target = null;
            // Finding the existing child first keeps the element count steady: with one
            // SelCommitmentTypes present, repeated set calls overwrite it and the count stays at
            // 1.
            target = (SelectedCommitmentTypeList)get_store().find_element_user(SELCOMMITMENTTYPES$0, 0);
            if (target == null)
            {
                // Reached only when no child exists yet, so the count goes from 0 to 1 before the
                // value is written.
                target = (SelectedCommitmentTypeList)get_store().add_element_user(SELCOMMITMENTTYPES$0);
            }
            // Writes the argument's content into the stored child found or created above.
            target.set(selCommitmentTypes);
        }
    }
    
    /**
     * Appends and returns a new empty "SelCommitmentTypes" element
     */
    @Override
    public SelectedCommitmentTypeList addNewSelCommitmentTypes()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SelectedCommitmentTypeList target = null;
            // Appends unconditionally: with one SelCommitmentTypes already present a call leaves
            // two, and getSelCommitmentTypes still returns the first; the caller fills the
            // returned empty element in place.
            target = (SelectedCommitmentTypeList)get_store().add_element_user(SELCOMMITMENTTYPES$0);
            return target;
        }
    }
    
    /**
     * Gets the "SignerAndVerifierRules" element
     */
    @Override
    public SignerAndVerifierRulesType getSignerAndVerifierRules()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SignerAndVerifierRulesType target = null;
            target = (SignerAndVerifierRulesType)get_store().find_element_user(SIGNERANDVERIFIERRULES$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "SignerAndVerifierRules" element
     */
    @Override
    public boolean isSetSignerAndVerifierRules()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts instead of fetching: with no child the count is 0 and this returns false,
            // after one addNew it is 1 and returns true, and with two it still returns true.
            return get_store().count_elements(SIGNERANDVERIFIERRULES$2) != 0;
        }
    }
    
    /**
     * Sets the "SignerAndVerifierRules" element
     */
    @Override
    public void setSignerAndVerifierRules(final SignerAndVerifierRulesType signerAndVerifierRules)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SignerAndVerifierRulesType target = null;
            target = (SignerAndVerifierRulesType)get_store().find_element_user(SIGNERANDVERIFIERRULES$2, 0);
            if (target == null)
            {
                // Appended only when the lookup above found nothing, so repeated set calls keep a
                // single SignerAndVerifierRules child.
                target = (SignerAndVerifierRulesType)get_store().add_element_user(SIGNERANDVERIFIERRULES$2);
            }
            target.set(signerAndVerifierRules);
        }
    }
    
    /**
     * Appends and returns a new empty "SignerAndVerifierRules" element
     */
    @Override
    public SignerAndVerifierRulesType addNewSignerAndVerifierRules()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SignerAndVerifierRulesType target = null;
            // No presence check is made first; calling this while one SignerAndVerifierRules child
            // exists gives two, and the older one stays the one get, set and unset address.
            target = (SignerAndVerifierRulesType)get_store().add_element_user(SIGNERANDVERIFIERRULES$2);
            return target;
        }
    }
    
    /**
     * Unsets the "SignerAndVerifierRules" element
     */
    @Override
    public void unsetSignerAndVerifierRules()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the child at index 0: with two children present, one remains
            // afterwards, becomes index 0, and isSetSignerAndVerifierRules still returns true.
            get_store().remove_element(SIGNERANDVERIFIERRULES$2, 0);
        }
    }
    
    /**
     * Gets the "SigningCertTrustCondition" element
     */
    @Override
    public SigningCertTrustConditionType getSigningCertTrustCondition()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SigningCertTrustConditionType target = null;
            // Returns the first SigningCertTrustCondition child or null;
            // isSetSigningCertTrustCondition answers the presence question without fetching the
            // element.
            target = (SigningCertTrustConditionType)get_store().find_element_user(SIGNINGCERTTRUSTCONDITION$4, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "SigningCertTrustCondition" element
     */
    @Override
    public boolean isSetSigningCertTrustCondition()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts elements by name only, so a present SigningCertTrustCondition makes this
            // return true whatever its content.
            return get_store().count_elements(SIGNINGCERTTRUSTCONDITION$4) != 0;
        }
    }
    
    /**
     * Sets the "SigningCertTrustCondition" element
     */
    @Override
    public void setSigningCertTrustCondition(final SigningCertTrustConditionType signingCertTrustCondition)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SigningCertTrustConditionType target = null;
            target = (SigningCertTrustConditionType)get_store().find_element_user(SIGNINGCERTTRUSTCONDITION$4, 0);
            if (target == null)
            {
                // Created only when missing; with the element already present, its content is
                // replaced in place and it keeps its position among the siblings.
                target = (SigningCertTrustConditionType)get_store().add_element_user(SIGNINGCERTTRUSTCONDITION$4);
            }
            target.set(signingCertTrustCondition);
        }
    }
    
    /**
     * Appends and returns a new empty "SigningCertTrustCondition" element
     */
    @Override
    public SigningCertTrustConditionType addNewSigningCertTrustCondition()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SigningCertTrustConditionType target = null;
            // Returns the freshly appended empty element for the caller to fill; it is already
            // part of the document, so no later set call is needed.
            target = (SigningCertTrustConditionType)get_store().add_element_user(SIGNINGCERTTRUSTCONDITION$4);
            return target;
        }
    }
    
    /**
     * Unsets the "SigningCertTrustCondition" element
     */
    @Override
    public void unsetSigningCertTrustCondition()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After one set followed by this call the count returns to 0, so
            // getSigningCertTrustCondition yields null and isSetSigningCertTrustCondition false.
            get_store().remove_element(SIGNINGCERTTRUSTCONDITION$4, 0);
        }
    }
    
    /**
     * Gets the "TimeStampTrustCondition" element
     */
    @Override
    public TimeStampTrustConditionType getTimeStampTrustCondition()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TimeStampTrustConditionType target = null;
            target = (TimeStampTrustConditionType)get_store().find_element_user(TIMESTAMPTRUSTCONDITION$6, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "TimeStampTrustCondition" element
     */
    @Override
    public boolean isSetTimeStampTrustCondition()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // A zero count means no TimeStampTrustCondition child, which is also exactly when
            // getTimeStampTrustCondition returns null.
            return get_store().count_elements(TIMESTAMPTRUSTCONDITION$6) != 0;
        }
    }
    
    /**
     * Sets the "TimeStampTrustCondition" element
     */
    @Override
    public void setTimeStampTrustCondition(final TimeStampTrustConditionType timeStampTrustCondition)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TimeStampTrustConditionType target = null;
            target = (TimeStampTrustConditionType)get_store().find_element_user(TIMESTAMPTRUSTCONDITION$6, 0);
            // Reuse or append decides whether this call adds an element: with zero children one is
            // appended, with one or more the first is overwritten and the count is unchanged.
            if (target == null)
            {
                target = (TimeStampTrustConditionType)get_store().add_element_user(TIMESTAMPTRUSTCONDITION$6);
            }
            target.set(timeStampTrustCondition);
        }
    }
    
    /**
     * Appends and returns a new empty "TimeStampTrustCondition" element
     */
    @Override
    public TimeStampTrustConditionType addNewTimeStampTrustCondition()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TimeStampTrustConditionType target = null;
            // Each call adds one more TimeStampTrustCondition child, so two calls leave a count of
            // 2 while get and set keep addressing the first.
            target = (TimeStampTrustConditionType)get_store().add_element_user(TIMESTAMPTRUSTCONDITION$6);
            return target;
        }
    }
    
    /**
     * Unsets the "TimeStampTrustCondition" element
     */
    @Override
    public void unsetTimeStampTrustCondition()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first TimeStampTrustCondition only; each call lowers the count by one.
            get_store().remove_element(TIMESTAMPTRUSTCONDITION$6, 0);
        }
    }
    
    /**
     * Gets the "RoleTrustCondition" element
     */
    @Override
    public RoleTrustConditionType getRoleTrustCondition()
    {
        synchronized (monitor())
        {
            check_orphaned();
            RoleTrustConditionType target = null;
            // Looks up RoleTrustCondition by its own name constant, so this getter is unaffected
            // by the other optional children being present or absent.
            target = (RoleTrustConditionType)get_store().find_element_user(ROLETRUSTCONDITION$8, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "RoleTrustCondition" element
     */
    @Override
    public boolean isSetRoleTrustCondition()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ROLETRUSTCONDITION$8) != 0;
        }
    }
    
    /**
     * Sets the "RoleTrustCondition" element
     */
    @Override
    public void setRoleTrustCondition(final RoleTrustConditionType roleTrustCondition)
    {
        synchronized (monitor())
        {
            check_orphaned();
            RoleTrustConditionType target = null;
            target = (RoleTrustConditionType)get_store().find_element_user(ROLETRUSTCONDITION$8, 0);
            if (target == null)
            {
                // Appended only when no RoleTrustCondition exists, so the first set on an empty
                // element creates it and later sets overwrite it.
                target = (RoleTrustConditionType)get_store().add_element_user(ROLETRUSTCONDITION$8);
            }
            target.set(roleTrustCondition);
        }
    }
    
    /**
     * Appends and returns a new empty "RoleTrustCondition" element
     */
    @Override
    public RoleTrustConditionType addNewRoleTrustCondition()
    {
        synchronized (monitor())
        {
            check_orphaned();
            RoleTrustConditionType target = null;
            // The new child starts empty; the caller populates it through the returned object.
            target = (RoleTrustConditionType)get_store().add_element_user(ROLETRUSTCONDITION$8);
            return target;
        }
    }
    
    /**
     * Unsets the "RoleTrustCondition" element
     */
    @Override
    public void unsetRoleTrustCondition()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Index 0 removal mirrors the index 0 lookup in getRoleTrustCondition, so the element
            // removed is the one that getter would have returned.
            get_store().remove_element(ROLETRUSTCONDITION$8, 0);
        }
    }
    
    /**
     * Gets the "AlgorithmConstraintSet" element
     */
    @Override
    public AlgorithmConstraintSetType getAlgorithmConstraintSet()
    {
        synchronized (monitor())
        {
            check_orphaned();
            AlgorithmConstraintSetType target = null;
            // Returns null for an absent AlgorithmConstraintSet; isSetAlgorithmConstraintSet gives
            // the same answer without fetching the element.
            target = (AlgorithmConstraintSetType)get_store().find_element_user(ALGORITHMCONSTRAINTSET$10, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "AlgorithmConstraintSet" element
     */
    @Override
    public boolean isSetAlgorithmConstraintSet()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ALGORITHMCONSTRAINTSET$10) != 0;
        }
    }
    
    /**
     * Sets the "AlgorithmConstraintSet" element
     */
    @Override
    public void setAlgorithmConstraintSet(final AlgorithmConstraintSetType algorithmConstraintSet)
    {
        synchronized (monitor())
        {
            check_orphaned();
            AlgorithmConstraintSetType target = null;
            target = (AlgorithmConstraintSetType)get_store().find_element_user(ALGORITHMCONSTRAINTSET$10, 0);
            if (target == null)
            {
                target = (AlgorithmConstraintSetType)get_store().add_element_user(ALGORITHMCONSTRAINTSET$10);
            }
            // Writes into the first AlgorithmConstraintSet, found or appended just above, so the
            // element count after this call is always at least 1.
            target.set(algorithmConstraintSet);
        }
    }
    
    /**
     * Appends and returns a new empty "AlgorithmConstraintSet" element
     */
    @Override
    public AlgorithmConstraintSetType addNewAlgorithmConstraintSet()
    {
        synchronized (monitor())
        {
            check_orphaned();
            AlgorithmConstraintSetType target = null;
            // Appends after any existing AlgorithmConstraintSet children rather than replacing
            // them.
            target = (AlgorithmConstraintSetType)get_store().add_element_user(ALGORITHMCONSTRAINTSET$10);
            return target;
        }
    }
    
    /**
     * Unsets the "AlgorithmConstraintSet" element
     */
    @Override
    public void unsetAlgorithmConstraintSet()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ALGORITHMCONSTRAINTSET$10, 0);
        }
    }
    
    /**
     * Gets the "SignPolExtensions" element
     */
    @Override
    public SignPolExtensionsListType getSignPolExtensions()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SignPolExtensionsListType target = null;
            // Same index 0 lookup as the other getters, applied to SignPolExtensions; null when it
            // is absent.
            target = (SignPolExtensionsListType)get_store().find_element_user(SIGNPOLEXTENSIONS$12, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "SignPolExtensions" element
     */
    @Override
    public boolean isSetSignPolExtensions()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for any count from 1 upward; the method does not distinguish one
            // SignPolExtensions child from several.
            return get_store().count_elements(SIGNPOLEXTENSIONS$12) != 0;
        }
    }
    
    /**
     * Sets the "SignPolExtensions" element
     */
    @Override
    public void setSignPolExtensions(final SignPolExtensionsListType signPolExtensions)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SignPolExtensionsListType target = null;
            target = (SignPolExtensionsListType)get_store().find_element_user(SIGNPOLEXTENSIONS$12, 0);
            if (target == null)
            {
                // Created only on the first set; after that the existing child is overwritten.
                target = (SignPolExtensionsListType)get_store().add_element_user(SIGNPOLEXTENSIONS$12);
            }
            target.set(signPolExtensions);
        }
    }
    
    /**
     * Appends and returns a new empty "SignPolExtensions" element
     */
    @Override
    public SignPolExtensionsListType addNewSignPolExtensions()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SignPolExtensionsListType target = null;
            target = (SignPolExtensionsListType)get_store().add_element_user(SIGNPOLEXTENSIONS$12);
            return target;
        }
    }
    
    /**
     * Unsets the "SignPolExtensions" element
     */
    @Override
    public void unsetSignPolExtensions()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes one SignPolExtensions child at index 0 under the same lock the getters take.
            get_store().remove_element(SIGNPOLEXTENSIONS$12, 0);
        }
    }
}
