/*
 * Wraps a list element of CommitmentRule children, yet get and set address only the first one
 * while addNew appends at the end. Each accessor locks the store monitor and checks the object is
 * still attached before touching the store.
 */
package org.solsavan.uri._2038.v1_1_1.impl;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.solsavan.uri._2038.v1_1_1.CommitmentRuleType;
import org.solsavan.uri._2038.v1_1_1.CommitmentRulesListType;

/**
 * An XML CommitmentRulesListType(@http://uri.solsavan.org/2038/v1.1.1#).
 *
 * This is a complex type.
 */
public class CommitmentRulesListTypeImpl extends XmlComplexContentImpl implements CommitmentRulesListType
{
    public CommitmentRulesListTypeImpl(final SchemaType sType)
    {
        super(sType);
    }
    
    private static final javax.xml.namespace.QName COMMITMENTRULE$0 = new javax.xml.namespace.QName(
        "http://uri.solsavan.org/2038/v1.1.1#", "CommitmentRule");
    
    /**
     * Gets the "CommitmentRule" element
     */
    @Override
    public CommitmentRuleType getCommitmentRule()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CommitmentRuleType target = null;
            // With three CommitmentRule children stored, this returns the first; it returns null
            // only when there are none.
            target = (CommitmentRuleType)get_store().find_element_user(COMMITMENTRULE$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "CommitmentRule" element
     */
    @Override
    public void setCommitmentRule(final CommitmentRuleType commitmentRule)
    {
        synchronized (monitor())
        {
            check_orphaned();
            CommitmentRuleType target = null;
            target = (CommitmentRuleType)get_store().find_element_user(COMMITMENTRULE$0, 0);
            if (target == null)
            {
                // Appended only when no CommitmentRule exists, so repeated set calls on an
                // initially empty list leave the count at 1.
                target = (CommitmentRuleType)get_store().add_element_user(COMMITMENTRULE$0);
            }
            target.set(commitmentRule);
        }
    }
    
    /**
     * Appends and returns a new empty "CommitmentRule" element
     */
    @Override
    public CommitmentRuleType addNewCommitmentRule()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CommitmentRuleType target = null;
            // Each call grows the list by one, so within this class rules beyond the first are
            // reached only through the objects this method returns.
            target = (CommitmentRuleType)get_store().add_element_user(COMMITMENTRULE$0);
            return target;
        }
    }
}
