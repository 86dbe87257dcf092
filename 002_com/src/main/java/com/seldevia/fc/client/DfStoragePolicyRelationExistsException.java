/*
 * Storage policy exception for a relation that already exists. Its factory builds it from a fixed
 * key and three arguments.
 */
package com.seldevia.fc.client;

/**
 * Problems in storage policy operations.
 */
public class DfStoragePolicyRelationExistsException
        extends DfStoragePolicyException
{
    protected DfStoragePolicyRelationExistsException(String message, Object additionalArguments[])
    {
        super(message, additionalArguments);
    }

    /**
     * The array holds relationId, typeName and policyType in that order, so callers must pass them
     * the same way.
     */
    public static DfStoragePolicyRelationExistsException newPolicyRelationExistsException(String relationId, String typeName, String policyType)
    {
        return new DfStoragePolicyRelationExistsException("DM_DFCSP_RELATION_EXISTS_ERROR", new Object[] {
            relationId, typeName, policyType
        });
    }
}
