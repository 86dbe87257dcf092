/*
 * Enlists an XA resource in the calling thread's current transaction when cast is called.
 */
package com.seldevia.fc.client.transaction.impl;

import com.seldevia.fc.client.transaction.DfTransactionHook;
import com.seldevia.fc.client.transaction.IDfTransaction;
import com.seldevia.fc.impl.RuntimeContext;

import javax.transaction.xa.XAResource;

/**
 * Joins an outside XA resource to the transaction the client's transaction manager holds for the
 * calling thread, if there is one.
 */
public class TransactionHook extends DfTransactionHook
{
  private final XAResource m_resource;

  public TransactionHook(XAResource resource)
  {
    m_resource = resource;
  }

  @Override
  public void cast()
  {
    // The transaction is looked up at cast time, not at construction, so one hook can be cast from
    // different threads; with no active transaction, cast does nothing.
    IDfTransaction transaction = RuntimeContext.getInstance().getTransactionManager().getTransaction();
    if (transaction != null)
      transaction.enlistResource(m_resource);
  }
}
