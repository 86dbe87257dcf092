/*
 * Obtained from IDfOperationManager.newOperationContext, filled with set, then passed to
 * getOperation with a session.
 */
package com.seldevia.operations;

import com.seldevia.fc.common.DfException;

/**
 * Key/value settings that select which configuration of an operation the operation manager
 * returns.
 */
public interface IDfOperationContext
{
    public abstract void set(String key, String value) throws DfException;
}
