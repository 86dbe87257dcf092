/*
 * Exception for storage policy failures. It is built either from a message key with an argument
 * array or from a numeric code with three string arguments. The static factories fix the key and
 * pack their parameters into the array, so callers pass only the values.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

/**
 * Problems in storage policy operations.
 */
@Visibility(visibility=VisibilityType.PUBLIC)
public class DfStoragePolicyException
        extends DfException
{
    /**
     * Protected so that subclasses can pass their own keys and argument arrays through to
     * DfException.
     */
    protected DfStoragePolicyException(String message, Object additionalArguments[])
    {
        super(message, additionalArguments);
    }

    /**
     * Builds the exception from a numeric error code and up to three message arguments.
     */
    public DfStoragePolicyException(int errorCode, String arg1, String arg2, String arg3)
    {
        super(errorCode, arg1, arg2, arg3);
    }

    /**
     * The caller's message becomes the only element of the argument array.
     */
    public static DfStoragePolicyException newPolicyErrorException(String message)
    {
        return new DfStoragePolicyException("DM_DFCSP_STORAGE_POLICY_ERROR", new Object[] {
            message
        });
    }

    public static DfStoragePolicyException newRulesNotRenderedException()
    {
        // An empty array is passed because this key takes no arguments.
        return new DfStoragePolicyException("DM_DFCSP_RULES_NOT_RENDERED_ERROR", new Object[0]);
    }

    public static DfStoragePolicyException newNotSubtypeOfSysobjectException(String typeName)
    {
        return new DfStoragePolicyException("DM_DFCSP_NOT_SUBTYPE_OF_SYSOBJECT_ERROR", new Object[] {
            typeName
        });
    }
}
