/*
 * Storage policy exception for a policy that has not been saved. Its one factory builds it with a
 * fixed key and no arguments.
 */
package com.seldevia.fc.client;

/**
 * Problems in storage policy operations.
 */
public class DfStoragePolicyNotSavedException
        extends DfStoragePolicyException
{
    protected DfStoragePolicyNotSavedException(String message, Object additionalArguments[])
    {
        super(message, additionalArguments);
    }

    public static DfStoragePolicyNotSavedException newPolicyNotSavedException()
    {
        return new DfStoragePolicyNotSavedException("DM_DFCSP_STORAGE_POLICY_NOT_SAVED_ERROR", new Object[0]);
    }
}
