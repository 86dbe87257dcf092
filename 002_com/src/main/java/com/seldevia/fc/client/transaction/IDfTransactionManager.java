/*
 * Manager contract whose begin, commit, rollback, setRollbackOnly and getStatus take no
 * transaction argument, so they act on a transaction the manager tracks itself; suspend hands it
 * out as an IDfTransaction and resume takes one back.
 */
package com.seldevia.fc.client.transaction;

import com.seldevia.fc.common.DfException;

public interface IDfTransactionManager
{
    public abstract void begin();

    public abstract void commit()
        throws DfException;

    public abstract int getStatus();

    public abstract void rollback();

    public abstract void setRollbackOnly();

    public abstract IDfTransaction getTransaction();

    public abstract void resume(IDfTransaction idftransaction)
        throws DfInvalidTransactionException;

    public abstract IDfTransaction suspend();
}
