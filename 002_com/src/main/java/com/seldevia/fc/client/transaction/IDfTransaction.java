/*
 * Contract for a single transaction: commit, which alone may throw DfException, rollback, marking
 * it rollback-only, reading an int status, and enlisting or delisting XAResource objects with
 * boolean results.
 */
package com.seldevia.fc.client.transaction;

import com.seldevia.fc.common.DfException;

import javax.transaction.xa.XAResource;

public interface IDfTransaction
{
    public abstract void commit()
        throws DfException;

    public abstract void rollback();

    public abstract void setRollbackOnly();

    public abstract int getStatus();

    public abstract boolean delistResource(XAResource xaResource, int i);

    public abstract boolean enlistResource(XAResource xaResource);
}
