/*
 * Tracks at most one transaction per thread through a ThreadLocal, and is both the creator of
 * transactions and the observer of their ends. begin binds a new Transaction built with a fresh
 * TransactionId and with this manager as its observer. commit and rollback delegate to that
 * transaction. Its end comes back through onPostCommit or onPostRollback into ended, which clears
 * the thread's slot and then notifies the registered observers. suspend and resume move a
 * transaction off a thread and back on.
 */
package com.seldevia.fc.client.transaction.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.transaction.DfInvalidTransactionException;
import com.seldevia.fc.client.transaction.DfTransactionStatus;
import com.seldevia.fc.client.transaction.IDfTransaction;
import com.seldevia.fc.client.transaction.IDfTransactionManager;
import com.seldevia.fc.client.transaction.IDfTransactionObserver;
import com.seldevia.fc.common.DfException;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.UUID;

import javax.transaction.xa.Xid;

/**
 * Holds one transaction per thread. begin starts it; commit and rollback end it, and the
 * transaction then reports its end back here, which frees the thread and tells the observers.
 * Each manager keeps its own threads' transactions, so a session manager's transaction and the
 * client's are told apart.
 */
public class TransactionManager extends TransactionObservable
  implements IDfTransactionManager, IDfTransactionObserver
{
  /**
   * Scoped per instance and per thread, so a transaction begun on one thread is invisible to other
   * threads, and two managers never see each other's.
   */
  private final ThreadLocal<Transaction> m_current = new ThreadLocal<Transaction>();

  public TransactionManager()
  {
  }

  public void begin()
  {
    // Nesting is not supported; a second begin on the same thread fails until the first
    // transaction ends or is suspended.
    if (m_current.get() != null)
      throw new IllegalStateException("A transaction is already active for this thread");
    // Passing this makes the manager the transaction's observer, which is how the slot gets
    // cleared when the transaction ends.
    m_current.set(new Transaction(new TransactionId(), this));
  }

  public void commit()
    throws DfException
  {
    // Throws IllegalStateException when the thread has no transaction. The slot is cleared later,
    // through onPostCommit, not here.
    activeTransaction().commit();
  }

  public void rollback()
  {
    activeTransaction().rollback();
  }

  public void setRollbackOnly()
  {
    activeTransaction().setRollbackOnly();
  }

  public int getStatus()
  {
    Transaction transaction = m_current.get();
    // An unbound thread maps to NO_TRANSACTION rather than an exception, unlike commit and
    // rollback.
    return transaction == null ? DfTransactionStatus.NO_TRANSACTION : transaction.getStatus();
  }

  public IDfTransaction getTransaction()
  {
    return m_current.get();
  }

  /**
   * Binds a suspended transaction of this manager to the calling thread.
   */
  public void resume(IDfTransaction transaction)
    throws DfInvalidTransactionException
  {
    // Only Transaction instances are accepted; null also fails this test and gets
    // DfInvalidTransactionException.
    if (!(transaction instanceof Transaction))
      throw new DfInvalidTransactionException("Not a transaction of this transaction manager");
    // Checked after the type test, so a foreign transaction is reported as invalid even when the
    // thread is already busy.
    if (m_current.get() != null)
      throw new IllegalStateException("A transaction is already active for this thread");
    m_current.set((Transaction) transaction);
  }

  /**
   * Unbinds the thread's transaction and returns it; null when there is none.
   */
  public IDfTransaction suspend()
  {
    Transaction transaction = m_current.get();
    // Removes the thread's entry rather than setting it to null; with nothing bound, suspend
    // returns null and changes nothing.
    m_current.remove();
    return transaction;
  }

  public void onPostCommit(IDfSession session, int status)
    throws DfException
  {
    ended(TransactionEvent.COMMIT, session, status);
  }

  public void onPostRollback(IDfSession session, int status)
    throws DfException
  {
    ended(TransactionEvent.ROLLBACK, session, status);
  }

  private void ended(TransactionEvent event, IDfSession session, int status)
    throws DfException
  {
    // The slot is cleared before observers run, so an observer may begin a new transaction on this
    // thread, and an observer that throws still leaves the thread free.
    m_current.remove();
    notifyObservers(event, session, status);
  }

  private Transaction activeTransaction()
  {
    Transaction transaction = m_current.get();
    if (transaction == null)
      throw new IllegalStateException("No transaction is active for this thread");
    return transaction;
  }

  /**
   * A global transaction id unique to one begin, with an empty branch qualifier.
   */
  private static final class TransactionId implements Xid
  {
    private static final int FORMAT_ID = 0x44464354;
    private final byte[] m_globalId;

    TransactionId()
    {
      UUID uUID = UUID.randomUUID();
      // The 128 bits of a random UUID fill exactly 16 bytes, most significant half first, so each
      // begin gets a distinct global id.
      m_globalId = ByteBuffer.allocate(16).putLong(uUID.getMostSignificantBits()).putLong(uUID.getLeastSignificantBits()).array();
    }

    public int getFormatId()
    {
      return FORMAT_ID;
    }

    public byte[] getGlobalTransactionId()
    {
      // Returns a copy, so callers cannot change the bytes that equals and hashCode rely on.
      return m_globalId.clone();
    }

    public byte[] getBranchQualifier()
    {
      return new byte[0];
    }

    public boolean equals(Object other)
    {
      // Equality and hash use only the global id bytes; this is enough because the format id is
      // constant and the branch qualifier is always empty.
      return other instanceof TransactionId && Arrays.equals(m_globalId, ((TransactionId) other).m_globalId);
    }

    public int hashCode()
    {
      return Arrays.hashCode(m_globalId);
    }
  }
}
