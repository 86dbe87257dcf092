/*
 * Callback pair for the end of a transaction. TransactionEvent picks which method runs, and either
 * method may throw DfException back to whoever notifies.
 */
package com.seldevia.fc.client.transaction;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;

/**
 * Told when a transaction has ended. status is 0 when the transaction committed or rolled back
 * as asked, and 1 when it ended otherwise (a commit that rolled back).
 */
public interface IDfTransactionObserver
{
  public abstract void onPostCommit(IDfSession session, int status)
    throws DfException;

  public abstract void onPostRollback(IDfSession session, int status)
    throws DfException;
}
