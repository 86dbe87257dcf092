/*
 * The two ways a transaction can end. Each constant overrides update to call the matching observer
 * method, so a notifier dispatches through the event instead of branching on it.
 */
package com.seldevia.fc.client.transaction.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.transaction.IDfTransactionObserver;
import com.seldevia.fc.common.DfException;

/**
 * How a transaction ended, and the observer call that reports it.
 */
public enum TransactionEvent
{
  COMMIT
  {
    @Override
    void update(IDfTransactionObserver listener, IDfSession session, int status)
      throws DfException
    {
      listener.onPostCommit(session, status);
    }
  },
  ROLLBACK
  {
    @Override
    void update(IDfTransactionObserver listener, IDfSession session, int status)
      throws DfException
    {
      listener.onPostRollback(session, status);
    }
  };

  /**
   * Package-private, so only code in this package can dispatch; status is passed through
   * unchanged.
   */
  abstract void update(IDfTransactionObserver listener, IDfSession session, int status)
    throws DfException;
}
