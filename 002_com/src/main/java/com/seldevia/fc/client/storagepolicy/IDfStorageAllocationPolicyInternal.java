/*
 * Extends the storage allocation policy interface so implementations also supply a rule evaluator.
 */
package com.seldevia.fc.client.storagepolicy;

import com.seldevia.fc.client.DfStoragePolicyException;
import com.seldevia.fc.client.IDfStorageAllocationPolicy;
import com.seldevia.fc.client.IStorageRuleEvaluator;
import com.seldevia.fc.common.DfException;

public interface IDfStorageAllocationPolicyInternal
        extends IDfStorageAllocationPolicy
{

    /**
     * Obtaining the evaluator may throw either checked exception.
     */
    public abstract IStorageRuleEvaluator getStorageRuleEvaluator()
        throws DfStoragePolicyException, DfException;
}
