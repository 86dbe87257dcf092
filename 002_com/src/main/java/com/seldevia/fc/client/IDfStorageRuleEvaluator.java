package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;

/**
 * Evaluates storage placement for content.
 */
public interface IDfStorageRuleEvaluator
{
    /**
     * Evaluates the storage for the given object and content.
     *
     * @param sysObject The sysobject for which the storage type or storage area name is being determined
     * @param contentInfo The content information
     * @param session The <code>IDfSession</code> instance
     * @param context User-specified object
     *
     * @return evaluation result
     *
     * @throws DfException on error
     */
    String evaluate(
                 DfSysObject sysObject, DfContentInfo contentInfo,
                 IDfSession session, Object context
                ) throws DfException;
}
