/*
 * Abstract hook exposing cast; newInstance always builds a TransactionHook around the given
 * XAResource, so callers see only this type.
 */
package com.seldevia.fc.client.transaction;

import com.seldevia.fc.client.transaction.impl.TransactionHook;

import javax.transaction.xa.XAResource;

public abstract class DfTransactionHook
{
    public DfTransactionHook()
    {
    }

    public static DfTransactionHook newInstance(XAResource resource)
    {
        return new TransactionHook(resource);
    }

    public abstract void cast();
}
