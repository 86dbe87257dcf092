/*
 * Models a set of five optional child elements: SignerAlgConstraints, EeCertAlgConstraints,
 * CACertAlgConstraints, AaCertAlgConstraints and TSACertAlgConstraints, each an
 * AlgConstraintsListType. Each child has the same five accessors. get returns the first occurrence
 * or null, isSet counts occurrences, set finds or creates the first and writes into it, addNew
 * always appends, and unset removes the first. The children are independent, and no method reads
 * or writes more than one of them. All work happens inside synchronized(monitor()) after
 * check_orphaned(), so one caller's lookup and optional insert cannot interleave with another
 * thread's access to the same store.
 */
package org.solsavan.uri._2038.v1_1_1.impl;

/**
 * An XML AlgorithmConstraintSetType(@http://uri.solsavan.org/2038/v1.1.1#).
 *
 * This is a complex type.
 */
public class AlgorithmConstraintSetTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements org.solsavan.uri._2038.v1_1_1.AlgorithmConstraintSetType
{
    public AlgorithmConstraintSetTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The five names share one namespace and differ only in local name. Each must match the schema
     * character for character, including capitalization such as CACert versus AaCert, or its
     * accessors bind to no element.
     */
    private static final javax.xml.namespace.QName SIGNERALGCONSTRAINTS$0 = 
        new javax.xml.namespace.QName("http://uri.solsavan.org/2038/v1.1.1#", "SignerAlgConstraints");
    private static final javax.xml.namespace.QName EECERTALGCONSTRAINTS$2 = 
        new javax.xml.namespace.QName("http://uri.solsavan.org/2038/v1.1.1#", "EeCertAlgConstraints");
    private static final javax.xml.namespace.QName CACERTALGCONSTRAINTS$4 = 
        new javax.xml.namespace.QName("http://uri.solsavan.org/2038/v1.1.1#", "CACertAlgConstraints");
    private static final javax.xml.namespace.QName AACERTALGCONSTRAINTS$6 = 
        new javax.xml.namespace.QName("http://uri.solsavan.org/2038/v1.1.1#", "AaCertAlgConstraints");
    private static final javax.xml.namespace.QName TSACERTALGCONSTRAINTS$8 = 
        new javax.xml.namespace.QName("http://uri.solsavan.org/2038/v1.1.1#", "TSACertAlgConstraints");
    
    
    /**
     * Gets the "SignerAlgConstraints" element
     */
    public org.solsavan.uri._2038.v1_1_1.AlgConstraintsListType getSignerAlgConstraints()
    {
        synchronized (monitor())
        {
            // This check runs inside the lock, so the attachment check and the store lookup that
            // follows happen under the same monitor. A detached object throws here instead of
            // reading its store.
            check_orphaned();
            org.solsavan.uri._2038.v1_1_1.AlgConstraintsListType target = null;
            target = (org.solsavan.uri._2038.v1_1_1.AlgConstraintsListType)get_store().find_element_user(SIGNERALGCONSTRAINTS$0, 0);
            if (target == null)
            {
                // An absent child gives null. Callers that need a boolean can use
                // isSetSignerAlgConstraints instead of a null test.
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "SignerAlgConstraints" element
     */
    public boolean isSetSignerAlgConstraints()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The count is compared against zero, so extra copies appended through addNew still
            // report true.
            return get_store().count_elements(SIGNERALGCONSTRAINTS$0) != 0;
        }
    }
    
    /**
     * Sets the "SignerAlgConstraints" element
     */
    public void setSignerAlgConstraints(org.solsavan.uri._2038.v1_1_1.AlgConstraintsListType signerAlgConstraints)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.solsavan.uri._2038.v1_1_1.AlgConstraintsListType target = null;
            target = (org.solsavan.uri._2038.v1_1_1.AlgConstraintsListType)get_store().find_element_user(SIGNERALGCONSTRAINTS$0, 0);
            if (target == null)
            {
                // Create-if-missing keeps a single element when set is used on its own. On a
                // document with no SignerAlgConstraints the first call adds one, and a second call
                // overwrites it.
                target = (org.solsavan.uri._2038.v1_1_1.AlgConstraintsListType)get_store().add_element_user(SIGNERALGCONSTRAINTS$0);
            }
            target.set(signerAlgConstraints);
        }
    }
    
    /**
     * Appends and returns a new empty "SignerAlgConstraints" element
     */
    public org.solsavan.uri._2038.v1_1_1.AlgConstraintsListType addNewSignerAlgConstraints()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.solsavan.uri._2038.v1_1_1.AlgConstraintsListType target = null;
            // Appends without looking for an existing child. After two calls the count is 2, but
            // get and set still touch only index 0.
            target = (org.solsavan.uri._2038.v1_1_1.AlgConstraintsListType)get_store().add_element_user(SIGNERALGCONSTRAINTS$0);
            return target;
        }
    }
    
    /**
     * Unsets the "SignerAlgConstraints" element
     */
    public void unsetSignerAlgConstraints()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only index 0 is removed. With two SignerAlgConstraints present, isSet stays true
            // after one unset.
            get_store().remove_element(SIGNERALGCONSTRAINTS$0, 0);
        }
    }
    
    /**
     * Gets the "EeCertAlgConstraints" element
     */
    public org.solsavan.uri._2038.v1_1_1.AlgConstraintsListType getEeCertAlgConstraints()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.solsavan.uri._2038.v1_1_1.AlgConstraintsListType target = null;
            target = (org.solsavan.uri._2038.v1_1_1.AlgConstraintsListType)get_store().find_element_user(EECERTALGCONSTRAINTS$2, 0);
            if (target == null)
            {
                // Uses the same lookup as the signer accessor but is keyed on
                // EECERTALGCONSTRAINTS$2, so the two children never alias each other.
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "EeCertAlgConstraints" element
     */
    public boolean isSetEeCertAlgConstraints()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Tests presence of EeCertAlgConstraints alone; the counts of the other four children
            // do not affect it.
            return get_store().count_elements(EECERTALGCONSTRAINTS$2) != 0;
        }
    }
    
    /**
     * Sets the "EeCertAlgConstraints" element
     */
    public void setEeCertAlgConstraints(org.solsavan.uri._2038.v1_1_1.AlgConstraintsListType eeCertAlgConstraints)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.solsavan.uri._2038.v1_1_1.AlgConstraintsListType target = null;
            target = (org.solsavan.uri._2038.v1_1_1.AlgConstraintsListType)get_store().find_element_user(EECERTALGCONSTRAINTS$2, 0);
            if (target == null)
            {
                // Writes into the existing first EeCertAlgConstraints if there is one, otherwise
                // into a freshly added one. The argument's value reaches the document through set
                // on that stored element.
                target = (org.solsavan.uri._2038.v1_1_1.AlgConstraintsListType)get_store().add_element_user(EECERTALGCONSTRAINTS$2);
            }
            target.set(eeCertAlgConstraints);
        }
    }
    
    /**
     * Appends and returns a new empty "EeCertAlgConstraints" element
     */
    public org.solsavan.uri._2038.v1_1_1.AlgConstraintsListType addNewEeCertAlgConstraints()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.solsavan.uri._2038.v1_1_1.AlgConstraintsListType target = null;
            // The returned element is empty and already part of the document, so callers fill it
            // in place rather than passing it to set.
            target = (org.solsavan.uri._2038.v1_1_1.AlgConstraintsListType)get_store().add_element_user(EECERTALGCONSTRAINTS$2);
            return target;
        }
    }
    
    /**
     * Unsets the "EeCertAlgConstraints" element
     */
    public void unsetEeCertAlgConstraints()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first EeCertAlgConstraints. Any later ones move down by one index, so
            // the next get returns what was at index 1.
            get_store().remove_element(EECERTALGCONSTRAINTS$2, 0);
        }
    }
    
    /**
     * Gets the "CACertAlgConstraints" element
     */
    public org.solsavan.uri._2038.v1_1_1.AlgConstraintsListType getCACertAlgConstraints()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.solsavan.uri._2038.v1_1_1.AlgConstraintsListType target = null;
            target = (org.solsavan.uri._2038.v1_1_1.AlgConstraintsListType)get_store().find_element_user(CACERTALGCONSTRAINTS$4, 0);
            if (target == null)
            {
                // Returns the element held by the store, so edits made through it change this
                // document directly.
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "CACertAlgConstraints" element
     */
    public boolean isSetCACertAlgConstraints()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts elements added by either setCACertAlgConstraints or
            // addNewCACertAlgConstraints, because both go through add_element_user with the same
            // name.
            return get_store().count_elements(CACERTALGCONSTRAINTS$4) != 0;
        }
    }
    
    /**
     * Sets the "CACertAlgConstraints" element
     */
    public void setCACertAlgConstraints(org.solsavan.uri._2038.v1_1_1.AlgConstraintsListType caCertAlgConstraints)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.solsavan.uri._2038.v1_1_1.AlgConstraintsListType target = null;
            target = (org.solsavan.uri._2038.v1_1_1.AlgConstraintsListType)get_store().find_element_user(CACERTALGCONSTRAINTS$4, 0);
            if (target == null)
            {
                // For example, with no CACertAlgConstraints this call adds one and the count
                // becomes 1. A second call finds that element and the count stays at 1.
                target = (org.solsavan.uri._2038.v1_1_1.AlgConstraintsListType)get_store().add_element_user(CACERTALGCONSTRAINTS$4);
            }
            target.set(caCertAlgConstraints);
        }
    }
    
    /**
     * Appends and returns a new empty "CACertAlgConstraints" element
     */
    public org.solsavan.uri._2038.v1_1_1.AlgConstraintsListType addNewCACertAlgConstraints()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.solsavan.uri._2038.v1_1_1.AlgConstraintsListType target = null;
            // Unlike the setter, this does not call find_element_user first, so the count grows by
            // one on each call.
            target = (org.solsavan.uri._2038.v1_1_1.AlgConstraintsListType)get_store().add_element_user(CACERTALGCONSTRAINTS$4);
            return target;
        }
    }
    
    /**
     * Unsets the "CACertAlgConstraints" element
     */
    public void unsetCACertAlgConstraints()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Acts on index 0 only; the other four constraint children are left untouched.
            get_store().remove_element(CACERTALGCONSTRAINTS$4, 0);
        }
    }
    
    /**
     * Gets the "AaCertAlgConstraints" element
     */
    public org.solsavan.uri._2038.v1_1_1.AlgConstraintsListType getAaCertAlgConstraints()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.solsavan.uri._2038.v1_1_1.AlgConstraintsListType target = null;
            target = (org.solsavan.uri._2038.v1_1_1.AlgConstraintsListType)get_store().find_element_user(AACERTALGCONSTRAINTS$6, 0);
            if (target == null)
            {
                // Reads index 0 of AACERTALGCONSTRAINTS$6. A null return here and a false from
                // isSetAaCertAlgConstraints always occur together.
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "AaCertAlgConstraints" element
     */
    public boolean isSetAaCertAlgConstraints()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Gives the same answer as getAaCertAlgConstraints() != null, but without fetching the
            // element.
            return get_store().count_elements(AACERTALGCONSTRAINTS$6) != 0;
        }
    }
    
    /**
     * Sets the "AaCertAlgConstraints" element
     */
    public void setAaCertAlgConstraints(org.solsavan.uri._2038.v1_1_1.AlgConstraintsListType aaCertAlgConstraints)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.solsavan.uri._2038.v1_1_1.AlgConstraintsListType target = null;
            target = (org.solsavan.uri._2038.v1_1_1.AlgConstraintsListType)get_store().find_element_user(AACERTALGCONSTRAINTS$6, 0);
            if (target == null)
            {
                // The find and the add run under one lock, so two threads setting this child at
                // the same time cannot both see it absent and add two.
                target = (org.solsavan.uri._2038.v1_1_1.AlgConstraintsListType)get_store().add_element_user(AACERTALGCONSTRAINTS$6);
            }
            target.set(aaCertAlgConstraints);
        }
    }
    
    /**
     * Appends and returns a new empty "AaCertAlgConstraints" element
     */
    public org.solsavan.uri._2038.v1_1_1.AlgConstraintsListType addNewAaCertAlgConstraints()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.solsavan.uri._2038.v1_1_1.AlgConstraintsListType target = null;
            // The new element starts empty. If it is the only one, getAaCertAlgConstraints returns
            // it before any content is filled in.
            target = (org.solsavan.uri._2038.v1_1_1.AlgConstraintsListType)get_store().add_element_user(AACERTALGCONSTRAINTS$6);
            return target;
        }
    }
    
    /**
     * Unsets the "AaCertAlgConstraints" element
     */
    public void unsetAaCertAlgConstraints()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first AaCertAlgConstraints. When several exist, that is not necessarily
            // the one addNew just returned.
            get_store().remove_element(AACERTALGCONSTRAINTS$6, 0);
        }
    }
    
    /**
     * Gets the "TSACertAlgConstraints" element
     */
    public org.solsavan.uri._2038.v1_1_1.AlgConstraintsListType getTSACertAlgConstraints()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.solsavan.uri._2038.v1_1_1.AlgConstraintsListType target = null;
            target = (org.solsavan.uri._2038.v1_1_1.AlgConstraintsListType)get_store().find_element_user(TSACERTALGCONSTRAINTS$8, 0);
            if (target == null)
            {
                // Null when no TSACertAlgConstraints child exists.
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "TSACertAlgConstraints" element
     */
    public boolean isSetTSACertAlgConstraints()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts only elements named TSACertAlgConstraints in this namespace.
            return get_store().count_elements(TSACERTALGCONSTRAINTS$8) != 0;
        }
    }
    
    /**
     * Sets the "TSACertAlgConstraints" element
     */
    public void setTSACertAlgConstraints(org.solsavan.uri._2038.v1_1_1.AlgConstraintsListType tsaCertAlgConstraints)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.solsavan.uri._2038.v1_1_1.AlgConstraintsListType target = null;
            target = (org.solsavan.uri._2038.v1_1_1.AlgConstraintsListType)get_store().find_element_user(TSACERTALGCONSTRAINTS$8, 0);
            if (target == null)
            {
                // Makes sure the write targets exactly one element: the existing first one, or a
                // single newly added one.
                target = (org.solsavan.uri._2038.v1_1_1.AlgConstraintsListType)get_store().add_element_user(TSACERTALGCONSTRAINTS$8);
            }
            target.set(tsaCertAlgConstraints);
        }
    }
    
    /**
     * Appends and returns a new empty "TSACertAlgConstraints" element
     */
    public org.solsavan.uri._2038.v1_1_1.AlgConstraintsListType addNewTSACertAlgConstraints()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.solsavan.uri._2038.v1_1_1.AlgConstraintsListType target = null;
            // Hands back the appended element so the caller can fill it. It is the newest
            // TSACertAlgConstraints, not necessarily the one at index 0.
            target = (org.solsavan.uri._2038.v1_1_1.AlgConstraintsListType)get_store().add_element_user(TSACERTALGCONSTRAINTS$8);
            return target;
        }
    }
    
    /**
     * Unsets the "TSACertAlgConstraints" element
     */
    public void unsetTSACertAlgConstraints()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first TSACertAlgConstraints at index 0, which is the same element the
            // getter returns.
            get_store().remove_element(TSACERTALGCONSTRAINTS$8, 0);
        }
    }
}
