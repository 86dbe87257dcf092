/*
 * Gives typed access to six optional child elements of a complex XML element through the XMLBeans
 * store it inherits: SignerAndVerifierRules, SigningCertTrustCondition, TimeStampTrustCondition,
 * RoleTrustCondition, AlgorithmConstraintSet and SignPolExtensions. Each child has five methods
 * that differ only in the QName constant they pass to the store. get returns the first matching
 * child or null, isSet counts the matches, and set reuses or creates the first child and copies a
 * value into it. addNew appends a new child on each call, and unset removes the first match. Every
 * method takes the monitor() lock and calls check_orphaned() before touching the store, so threads
 * sharing the document reach the store one at a time.
 */
package org.solsavan.uri._2038.v1_1_1.impl;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.solsavan.uri._2038.v1_1_1.AlgorithmConstraintSetType;
import org.solsavan.uri._2038.v1_1_1.CommonRulesType;
import org.solsavan.uri._2038.v1_1_1.RoleTrustConditionType;
import org.solsavan.uri._2038.v1_1_1.SignPolExtensionsListType;
import org.solsavan.uri._2038.v1_1_1.SignerAndVerifierRulesType;
import org.solsavan.uri._2038.v1_1_1.SigningCertTrustConditionType;
import org.solsavan.uri._2038.v1_1_1.TimeStampTrustConditionType;

/**
 * An XML CommonRulesType(@http://uri.solsavan.org/2038/v1.1.1#).
 *
 * This is a complex type.
 */
public class CommonRulesTypeImpl extends XmlComplexContentImpl implements CommonRulesType {

    /**
     * The SchemaType is passed unchanged to XmlComplexContentImpl, which keeps it as the type this
     * object reports.
     */
    public CommonRulesTypeImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * The store matches a child by the exact pair of namespace and local name, so an element with
     * the right local name in a different namespace is not found by any method here.
     */
    private static final javax.xml.namespace.QName SIGNERANDVERIFIERRULES$0 =
            new javax.xml.namespace.QName("http://uri.solsavan.org/2038/v1.1.1#", "SignerAndVerifierRules");
    private static final javax.xml.namespace.QName SIGNINGCERTTRUSTCONDITION$2 =
            new javax.xml.namespace.QName("http://uri.solsavan.org/2038/v1.1.1#", "SigningCertTrustCondition");
    private static final javax.xml.namespace.QName TIMESTAMPTRUSTCONDITION$4 =
            new javax.xml.namespace.QName("http://uri.solsavan.org/2038/v1.1.1#", "TimeStampTrustCondition");
    private static final javax.xml.namespace.QName ROLETRUSTCONDITION$6 =
            new javax.xml.namespace.QName("http://uri.solsavan.org/2038/v1.1.1#", "RoleTrustCondition");
    private static final javax.xml.namespace.QName ALGORITHMCONSTRAINTSET$8 =
            new javax.xml.namespace.QName("http://uri.solsavan.org/2038/v1.1.1#", "AlgorithmConstraintSet");
    private static final javax.xml.namespace.QName SIGNPOLEXTENSIONS$10 =
            new javax.xml.namespace.QName("http://uri.solsavan.org/2038/v1.1.1#", "SignPolExtensions");

    /**
     * Gets the "SignerAndVerifierRules" element
     */
    public SignerAndVerifierRulesType getSignerAndVerifierRules() {
        // The lock comes before check_orphaned and the lookup, so the orphan check and the read
        // form one step that another thread editing the same document cannot split.
        synchronized (monitor()) {
            check_orphaned();
            SignerAndVerifierRulesType target = null;
            // Index 0 selects the first SignerAndVerifierRules child; if the document holds
            // several, no method of this class returns the later ones.
            target = (SignerAndVerifierRulesType)get_store().find_element_user(SIGNERANDVERIFIERRULES$0, 0);
            // A missing child yields null rather than an empty element, so callers must test for
            // null or call isSetSignerAndVerifierRules first.
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "SignerAndVerifierRules" element
     */
    public boolean isSetSignerAndVerifierRules() {
        synchronized (monitor()) {
            check_orphaned();
            // count_elements counts every matching child, so this is true for one child or for
            // several and false only when there are none.
            return get_store().count_elements(SIGNERANDVERIFIERRULES$0) != 0;
        }
    }

    /**
     * Sets the "SignerAndVerifierRules" element
     */
    public void setSignerAndVerifierRules(SignerAndVerifierRulesType signerAndVerifierRules) {
        synchronized (monitor()) {
            check_orphaned();
            SignerAndVerifierRulesType target = null;
            // Looking for an existing child before adding keeps the count stable: two calls to set
            // leave one SignerAndVerifierRules child holding the second value, not two children.
            target = (SignerAndVerifierRulesType)get_store().find_element_user(SIGNERANDVERIFIERRULES$0, 0);
            if (target == null) {
                target = (SignerAndVerifierRulesType)get_store().add_element_user(SIGNERANDVERIFIERRULES$0);
            }
            // The argument's content is copied into the child that belongs to this document; the
            // argument object itself is not placed in the tree.
            target.set(signerAndVerifierRules);
        }
    }

    /**
     * Appends and returns a new empty "SignerAndVerifierRules" element
     */
    public SignerAndVerifierRulesType addNewSignerAndVerifierRules() {
        synchronized (monitor()) {
            check_orphaned();
            SignerAndVerifierRulesType target = null;
            // No lookup is made first, so on a document that already has SignerAndVerifierRules
            // this adds a second one, while getSignerAndVerifierRules still returns the first.
            target = (SignerAndVerifierRulesType)get_store().add_element_user(SIGNERANDVERIFIERRULES$0);
            return target;
        }
    }

    /**
     * Unsets the "SignerAndVerifierRules" element
     */
    public void unsetSignerAndVerifierRules() {
        synchronized (monitor()) {
            check_orphaned();
            // Only the first match is removed; with two children present,
            // isSetSignerAndVerifierRules still returns true after one call.
            get_store().remove_element(SIGNERANDVERIFIERRULES$0, 0);
        }
    }

    /**
     * Gets the "SigningCertTrustCondition" element
     */
    public SigningCertTrustConditionType getSigningCertTrustCondition() {
        synchronized (monitor()) {
            check_orphaned();
            SigningCertTrustConditionType target = null;
            // The cast succeeds only if the store built this child as a
            // SigningCertTrustConditionType; any other type throws ClassCastException here, not at
            // the caller.
            target = (SigningCertTrustConditionType)get_store().find_element_user(SIGNINGCERTTRUSTCONDITION$2, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "SigningCertTrustCondition" element
     */
    public boolean isSetSigningCertTrustCondition() {
        synchronized (monitor()) {
            check_orphaned();
            // Gives the same answer as testing getSigningCertTrustCondition for null, but it
            // counts the children instead of fetching one.
            return get_store().count_elements(SIGNINGCERTTRUSTCONDITION$2) != 0;
        }
    }

    /**
     * Sets the "SigningCertTrustCondition" element
     */
    public void setSigningCertTrustCondition(SigningCertTrustConditionType signingCertTrustCondition) {
        synchronized (monitor()) {
            check_orphaned();
            SigningCertTrustConditionType target = null;
            // Example: with no SigningCertTrustCondition present, the find returns null, the next
            // line adds the child and the value is copied into it. A second call finds that child
            // and overwrites it.
            target = (SigningCertTrustConditionType)get_store().find_element_user(SIGNINGCERTTRUSTCONDITION$2, 0);
            if (target == null) {
                target = (SigningCertTrustConditionType)get_store().add_element_user(SIGNINGCERTTRUSTCONDITION$2);
            }
            target.set(signingCertTrustCondition);
        }
    }

    /**
     * Appends and returns a new empty "SigningCertTrustCondition" element
     */
    public SigningCertTrustConditionType addNewSigningCertTrustCondition() {
        synchronized (monitor()) {
            check_orphaned();
            SigningCertTrustConditionType target = null;
            // The returned object is live in the document, so filling it in after this call
            // changes the document directly.
            target = (SigningCertTrustConditionType)get_store().add_element_user(SIGNINGCERTTRUSTCONDITION$2);
            return target;
        }
    }

    /**
     * Unsets the "SigningCertTrustCondition" element
     */
    public void unsetSigningCertTrustCondition() {
        synchronized (monitor()) {
            check_orphaned();
            // Removal is by position 0 under this QName, so children with other names keep their
            // places.
            get_store().remove_element(SIGNINGCERTTRUSTCONDITION$2, 0);
        }
    }

    /**
     * Gets the "TimeStampTrustCondition" element
     */
    public TimeStampTrustConditionType getTimeStampTrustCondition() {
        synchronized (monitor()) {
            check_orphaned();
            TimeStampTrustConditionType target = null;
            // Same first-match lookup as the other getters; the null test and the final return
            // give the same result.
            target = (TimeStampTrustConditionType)get_store().find_element_user(TIMESTAMPTRUSTCONDITION$4, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "TimeStampTrustCondition" element
     */
    public boolean isSetTimeStampTrustCondition() {
        synchronized (monitor()) {
            check_orphaned();
            // Use this, not a null check on a new element, to decide whether the optional
            // TimeStampTrustCondition is present.
            return get_store().count_elements(TIMESTAMPTRUSTCONDITION$4) != 0;
        }
    }

    /**
     * Sets the "TimeStampTrustCondition" element
     */
    public void setTimeStampTrustCondition(TimeStampTrustConditionType timeStampTrustCondition) {
        synchronized (monitor()) {
            check_orphaned();
            TimeStampTrustConditionType target = null;
            // Reusing the first TimeStampTrustCondition child means setting it again replaces the
            // content instead of growing the element list.
            target = (TimeStampTrustConditionType)get_store().find_element_user(TIMESTAMPTRUSTCONDITION$4, 0);
            if (target == null) {
                target = (TimeStampTrustConditionType)get_store().add_element_user(TIMESTAMPTRUSTCONDITION$4);
            }
            target.set(timeStampTrustCondition);
        }
    }

    /**
     * Appends and returns a new empty "TimeStampTrustCondition" element
     */
    public TimeStampTrustConditionType addNewTimeStampTrustCondition() {
        synchronized (monitor()) {
            check_orphaned();
            TimeStampTrustConditionType target = null;
            // Calling this once per build is enough; each extra call appends another
            // TimeStampTrustCondition child that the getter never returns.
            target = (TimeStampTrustConditionType)get_store().add_element_user(TIMESTAMPTRUSTCONDITION$4);
            return target;
        }
    }

    /**
     * Unsets the "TimeStampTrustCondition" element
     */
    public void unsetTimeStampTrustCondition() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(TIMESTAMPTRUSTCONDITION$4, 0);
        }
    }

    /**
     * Gets the "RoleTrustCondition" element
     */
    public RoleTrustConditionType getRoleTrustCondition() {
        synchronized (monitor()) {
            check_orphaned();
            RoleTrustConditionType target = null;
            // Returns the stored child itself, not a copy, so changes made through the result
            // change the document.
            target = (RoleTrustConditionType)get_store().find_element_user(ROLETRUSTCONDITION$6, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "RoleTrustCondition" element
     */
    public boolean isSetRoleTrustCondition() {
        synchronized (monitor()) {
            check_orphaned();
            // The answer reflects the store at the moment the lock is held; another thread can
            // change it once the lock is released.
            return get_store().count_elements(ROLETRUSTCONDITION$6) != 0;
        }
    }

    /**
     * Sets the "RoleTrustCondition" element
     */
    public void setRoleTrustCondition(RoleTrustConditionType roleTrustCondition) {
        synchronized (monitor()) {
            check_orphaned();
            RoleTrustConditionType target = null;
            // The find-then-add pair runs inside one lock, so two threads calling set together
            // cannot both see no child and add two.
            target = (RoleTrustConditionType)get_store().find_element_user(ROLETRUSTCONDITION$6, 0);
            if (target == null) {
                target = (RoleTrustConditionType)get_store().add_element_user(ROLETRUSTCONDITION$6);
            }
            target.set(roleTrustCondition);
        }
    }

    /**
     * Appends and returns a new empty "RoleTrustCondition" element
     */
    public RoleTrustConditionType addNewRoleTrustCondition() {
        synchronized (monitor()) {
            check_orphaned();
            RoleTrustConditionType target = null;
            // The new child starts empty, so any content the schema requires has to be added by
            // the caller afterwards.
            target = (RoleTrustConditionType)get_store().add_element_user(ROLETRUSTCONDITION$6);
            return target;
        }
    }

    /**
     * Unsets the "RoleTrustCondition" element
     */
    public void unsetRoleTrustCondition() {
        synchronized (monitor()) {
            check_orphaned();
            // After this call, getRoleTrustCondition returns null only if no further
            // RoleTrustCondition child remains.
            get_store().remove_element(ROLETRUSTCONDITION$6, 0);
        }
    }

    /**
     * Gets the "AlgorithmConstraintSet" element
     */
    public AlgorithmConstraintSetType getAlgorithmConstraintSet() {
        synchronized (monitor()) {
            check_orphaned();
            AlgorithmConstraintSetType target = null;
            // The cast to AlgorithmConstraintSetType assumes the store typed the child from its
            // QName; a mismatch would throw here.
            target = (AlgorithmConstraintSetType)get_store().find_element_user(ALGORITHMCONSTRAINTSET$8, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "AlgorithmConstraintSet" element
     */
    public boolean isSetAlgorithmConstraintSet() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(ALGORITHMCONSTRAINTSET$8) != 0;
        }
    }

    /**
     * Sets the "AlgorithmConstraintSet" element
     */
    public void setAlgorithmConstraintSet(AlgorithmConstraintSetType algorithmConstraintSet) {
        synchronized (monitor()) {
            check_orphaned();
            AlgorithmConstraintSetType target = null;
            // Example: if the document already has one AlgorithmConstraintSet, it is found at
            // index 0 and overwritten, so the count stays at 1.
            target = (AlgorithmConstraintSetType)get_store().find_element_user(ALGORITHMCONSTRAINTSET$8, 0);
            if (target == null) {
                target = (AlgorithmConstraintSetType)get_store().add_element_user(ALGORITHMCONSTRAINTSET$8);
            }
            target.set(algorithmConstraintSet);
        }
    }

    /**
     * Appends and returns a new empty "AlgorithmConstraintSet" element
     */
    public AlgorithmConstraintSetType addNewAlgorithmConstraintSet() {
        synchronized (monitor()) {
            check_orphaned();
            AlgorithmConstraintSetType target = null;
            // Unlike setAlgorithmConstraintSet, this ignores any existing child, so one existing
            // child plus this call leaves two.
            target = (AlgorithmConstraintSetType)get_store().add_element_user(ALGORITHMCONSTRAINTSET$8);
            return target;
        }
    }

    /**
     * Unsets the "AlgorithmConstraintSet" element
     */
    public void unsetAlgorithmConstraintSet() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(ALGORITHMCONSTRAINTSET$8, 0);
        }
    }

    /**
     * Gets the "SignPolExtensions" element
     */
    public SignPolExtensionsListType getSignPolExtensions() {
        synchronized (monitor()) {
            check_orphaned();
            SignPolExtensionsListType target = null;
            // The Java type here is SignPolExtensionsListType even though the element is named
            // SignPolExtensions; the QName, not the type name, selects the child.
            target = (SignPolExtensionsListType)get_store().find_element_user(SIGNPOLEXTENSIONS$10, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "SignPolExtensions" element
     */
    public boolean isSetSignPolExtensions() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(SIGNPOLEXTENSIONS$10) != 0;
        }
    }

    /**
     * Sets the "SignPolExtensions" element
     */
    public void setSignPolExtensions(SignPolExtensionsListType signPolExtensions) {
        synchronized (monitor()) {
            check_orphaned();
            SignPolExtensionsListType target = null;
            // This follows the same reuse-or-create steps as the other setters, so repeated calls
            // keep a single SignPolExtensions child.
            target = (SignPolExtensionsListType)get_store().find_element_user(SIGNPOLEXTENSIONS$10, 0);
            if (target == null) {
                target = (SignPolExtensionsListType)get_store().add_element_user(SIGNPOLEXTENSIONS$10);
            }
            target.set(signPolExtensions);
        }
    }

    /**
     * Appends and returns a new empty "SignPolExtensions" element
     */
    public SignPolExtensionsListType addNewSignPolExtensions() {
        synchronized (monitor()) {
            check_orphaned();
            SignPolExtensionsListType target = null;
            // The appended child is returned so the caller can fill the extension list in place.
            target = (SignPolExtensionsListType)get_store().add_element_user(SIGNPOLEXTENSIONS$10);
            return target;
        }
    }

    /**
     * Unsets the "SignPolExtensions" element
     */
    public void unsetSignPolExtensions() {
        synchronized (monitor()) {
            check_orphaned();
            // Only index 0 is removed; call isSetSignPolExtensions afterwards to check whether
            // more copies remain.
            get_store().remove_element(SIGNPOLEXTENSIONS$10, 0);
        }
    }
}
