/*
 * Registry of transaction observers that fans events out to them: notifyObservers walks the
 * listener list and lets the event object call each listener with the session and status. The list
 * is copy-on-write, so a notification walks a snapshot and ignores adds or removes made during it.
 */
package com.seldevia.fc.client.transaction.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.transaction.IDfTransactionObserver;
import com.seldevia.fc.common.DfException;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TransactionObservable
    implements ITransactionObservable
{

    public TransactionObservable()
    {

        txListeners = new CopyOnWriteArrayList<>();
    }

    @Override
    public void addObserver(IDfTransactionObserver listener)
    {
        if (listener == null)
            throw new IllegalArgumentException("Transanction listener cannot be null");
        // Locking makes the contains check and the add one step, so two threads cannot both insert
        // the same listener.
        synchronized (this)
        {
            if (!txListeners.contains(listener))
                txListeners.add(listener);
        }
    }

    @Override
    public void deleteObserver(IDfTransactionObserver listener)
    {
        if (listener != null)
            txListeners.remove(listener);
    }

    @Override
    public void notifyObservers(TransactionEvent txevent, IDfSession session, int status)
        throws DfException
    {
        // A DfException from any update ends the loop, leaving later listeners unnotified.
        for (Iterator<IDfTransactionObserver> it = txListeners.iterator(); it.hasNext();)
        {
            IDfTransactionObserver listener = it.next();
            txevent.update(listener, session, status);
        }

    }

    private List<IDfTransactionObserver> txListeners;
}
