/*
 * Contract for the list of observers of transaction ends. TransactionEvent supplies the per-event
 * dispatch that a notifier can apply to each observer.
 */
package com.seldevia.fc.client.transaction.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.transaction.IDfTransactionObserver;
import com.seldevia.fc.common.DfException;

/**
 * Keeps the observers of transaction ends and tells each of them of one.
 */
public interface ITransactionObservable
{
  void addObserver(IDfTransactionObserver listener);

  void deleteObserver(IDfTransactionObserver listener);

  void notifyObservers(TransactionEvent txevent, IDfSession session, int status)
    throws DfException;
}
