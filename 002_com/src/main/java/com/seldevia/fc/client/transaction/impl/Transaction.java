/*
 * Runs one distributed transaction over a set of XA resources, bound to the thread that creates
 * it. enlistResource starts each resource's work under the shared Xid, delistResource ends that
 * work, and commit or rollback finishes all of it. Two lists are shared across the methods:
 * m_resources holds every resource that joined and is not yet finished, and m_enlistedResources
 * holds the subset whose work is currently started. commit ends all active work, runs a prepare
 * round only when more than one resource joined, then commits each resource; on any failure it
 * rolls back what remains and reports to the observer. m_status records progress through these
 * steps and gates every public call except getStatus, so once commit or rollback has run, later
 * enlist, delist, commit, rollback or setRollbackOnly calls throw IllegalStateException.
 */
package com.seldevia.fc.client.transaction.impl;

import com.seldevia.fc.client.transaction.DfHeuristicMixedException;
import com.seldevia.fc.client.transaction.DfHeuristicRollbackException;
import com.seldevia.fc.client.transaction.DfRollbackException;
import com.seldevia.fc.client.transaction.IDfTransaction;
import com.seldevia.fc.client.transaction.IDfTransactionObserver;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfRuntimeException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.ArrayList;
import java.util.List;

import javax.transaction.xa.XAException;
import javax.transaction.xa.XAResource;
import javax.transaction.xa.Xid;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class Transaction
  implements IDfTransaction
{
  /**
   * Branch identifier passed to every start, end, prepare, commit and rollback call, so all
   * resources work under the same transaction branch.
   */
  private Xid m_xid;
  /**
   * Progress code; verifyTransactionIsActive accepts only 0, set by the constructor, and 1, set by
   * setRollbackOnly. The other values are written by prepareAllResources, commitAllResources and
   * rollbackAllResources while they run and when they finish.
   */
  private int m_status;
  /**
   * Every resource started in this transaction and not yet prepared read-only, committed or rolled
   * back; a resource stays here after being delisted so it can be resumed and still takes part in
   * the outcome.
   */
  private List<XAResource> m_resources;
  /**
   * Resources whose work is started and not yet ended; always a subset of m_resources, because
   * enlistResource adds a resource to both lists and delistResourceInternal removes it only from
   * this one.
   */
  private List<XAResource> m_enlistedResources;
  /**
   * Notified after commit through onPostCommit and after rollback through onPostRollback.
   */
  private IDfTransactionObserver m_listener;
  /**
   * Thread that ran the constructor; verifyCorrectThread rejects calls made from any other thread.
   */
  private Thread m_thread;

  /**
   * One static join point description per traced member, built once by ajc$preClinit and reused
   * each time that member reports to TracingAspect.
   */
  private static JoinPoint.StaticPart constructorPoint;
  private static JoinPoint.StaticPart commitPoint;
  private static JoinPoint.StaticPart verifyCorrectThreadPoint;
  private static JoinPoint.StaticPart verifyTransactionIsActivePoint;
  private static JoinPoint.StaticPart delistAllResourcesPoint;
  private static JoinPoint.StaticPart prepareAllResourcesPoint;
  private static JoinPoint.StaticPart commitAllResourcesPoint;
  private static JoinPoint.StaticPart rollbackPoint;
  private static JoinPoint.StaticPart rollbackAllResourcesPoint;
  private static JoinPoint.StaticPart setRollbackOnlyPoint;
  private static JoinPoint.StaticPart getStatusPoint;
  private static JoinPoint.StaticPart delistResourcePoint;
  private static JoinPoint.StaticPart delistResourceInternalPoint;
  private static JoinPoint.StaticPart enlistResourcePoint;
  private static JoinPoint.StaticPart resolveCausePoint;

  static {
    // Must run before any instance exists, because every traced method reads these static parts
    // when tracing is on.
    ajc$preClinit();
  }

  // This is an aspect woven constructor
  Transaction(Xid xid, IDfTransactionObserver listener)
  {
    // Copies of the arguments are kept for building the join point, which records the values
    // passed in even though the parameters themselves are not reassigned.
    Xid xidArg = xid;
    IDfTransactionObserver listenerArg = listener;
    JoinPoint ajc$aroundClosure1 = null;

    // Each traced member follows one pattern: when the BaseTracingAspect guard is true it reports
    // entry, normal return and any thrown Throwable to TracingAspect. The join point is created
    // lazily by the first report that needs it and reused by the later ones, and the catch block
    // rethrows the original exception unchanged.
    try {
      if(BaseTracingAspect.ajc$if$2baad72c())TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(ajc$aroundClosure1 == null ? ajc$aroundClosure1 = Factory.makeJP(constructorPoint, this, this, xidArg, listenerArg) : ajc$aroundClosure1);

      m_xid = xid;
      m_listener = listener;
      // Both lists start empty; with no resource enlisted, a commit skips the prepare round and
      // finishes with nothing to commit.
      m_resources = new ArrayList();
      m_enlistedResources = new ArrayList();
      // Starting at 0 lets every later call pass verifyTransactionIsActive.
      m_status = 0;
      // Captures the creating thread, so the object must be built on the thread that will call
      // commit, rollback, enlistResource and delistResource.
      m_thread = Thread.currentThread();

      if(BaseTracingAspect.ajc$if$2baad72c())TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(ajc$aroundClosure1 == null ? ajc$aroundClosure1 = Factory.makeJP(constructorPoint, this, this, xidArg, listenerArg) : ajc$aroundClosure1);
    } catch (Throwable ajc$aroundExceptionVariable) {
      if(BaseTracingAspect.ajc$if$2baad72c())TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc$aroundExceptionVariable, ajc$aroundClosure1 == null ? ajc$aroundClosure1 = Factory.makeJP(constructorPoint, this, this, xidArg, listenerArg) : ajc$aroundClosure1);
      throw ajc$aroundExceptionVariable;
    }
  }

  // This is an aspect woven method
  public synchronized void commit()
      throws DfException
  {
    JoinPoint ajc$aroundClosure1 = null;

    try {
      if(BaseTracingAspect.ajc$if$2baad72c())TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(ajc$aroundClosure1 == null ? ajc$aroundClosure1 = Factory.makeJP(commitPoint, this, this) : ajc$aroundClosure1);

      // Passed to onPostCommit in the finally block; it stays 1 unless commitAllResources returns
      // normally, so the observer sees 0 only for a successful commit.
      int rolledBack = 1;
      verifyCorrectThread();

      // Status 1 comes only from setRollbackOnly, which delistResourceInternal also calls for a
      // failed resource. This path throws before the try block, so the observer gets
      // onPostRollback from rollback() but no onPostCommit.
      if (m_status == 1)
      {
        rollback();

        throw new DfRollbackException();
      }

      // After the rollback-only case is handled, only the initial status 0 gets past here; a
      // second commit after a finished commit (status 3) or rollback (status 4) throws
      // IllegalStateException.
      verifyTransactionIsActive();
      try
      {
        // Ends the work of every still-started resource before prepare or commit, and empties
        // m_enlistedResources; resources stay in m_resources for the commit steps.
        delistAllResources(67108864);

        // With zero or one resource the prepare round is skipped, and commitAllResources then
        // commits in one phase because the status is not 2. For example, two resources are
        // prepared first and then committed in two phases.
        if (m_resources.size() > 1)
          try
          {
            prepareAllResources();
          }
          catch (XAException ee)
          {
            // prepare removes only resources that voted read-only, so this rolls back every other
            // joined resource, including those already prepared.
            rollbackAllResources();
            throw new DfHeuristicRollbackException(resolveCause(ee));
          }
        try
        {
          // Runs after a successful prepare, or directly when the prepare round was skipped; if
          // every prepared resource voted read-only the list is empty and nothing is committed.
          commitAllResources();
          rolledBack = 0;
        }
        catch (XAException ee)
        {
          // commitAllResources removes each resource before committing it, so only the resources
          // not yet taken from the list are rolled back here. With A, B and C prepared and B
          // failing, A stays committed and only C is rolled back.
          rollbackAllResources();
          throw new DfHeuristicMixedException(resolveCause(ee));
        }
      }
      finally
      {
        // Runs on success and on both failure paths above; a DfException thrown by the observer
        // here replaces any exception already in flight.
        m_listener.onPostCommit(null, rolledBack);
      }

      if(BaseTracingAspect.ajc$if$2baad72c())TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object) null, ajc$aroundClosure1 == null ? ajc$aroundClosure1 = Factory.makeJP(commitPoint, this, this) : ajc$aroundClosure1);
    } catch (Throwable ajc$aroundExceptionVariable) {
      if(BaseTracingAspect.ajc$if$2baad72c())TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc$aroundExceptionVariable, ajc$aroundClosure1 == null ? ajc$aroundClosure1 = Factory.makeJP(commitPoint, this, this) : ajc$aroundClosure1);
      throw ajc$aroundExceptionVariable;
    }
  }

  // This is an aspect woven method
  private void verifyCorrectThread()
  {
    JoinPoint ajc$aroundClosure1 = null;

    try {
      if(BaseTracingAspect.ajc$if$2baad72c())TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(ajc$aroundClosure1 == null ? ajc$aroundClosure1 = Factory.makeJP(verifyCorrectThreadPoint, this, this) : ajc$aroundClosure1);

      // Compares object identity with the thread saved by the constructor; called first by commit,
      // rollback, setRollbackOnly, enlistResource and delistResource.
      if (Thread.currentThread() != m_thread)
        throw new IllegalStateException("Incorrect thread context for active transaction");

      if(BaseTracingAspect.ajc$if$2baad72c())TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object) null, ajc$aroundClosure1 == null ? ajc$aroundClosure1 = Factory.makeJP(verifyCorrectThreadPoint, this, this) : ajc$aroundClosure1);
    } catch (Throwable ajc$aroundExceptionVariable) {
      if(BaseTracingAspect.ajc$if$2baad72c())TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc$aroundExceptionVariable, ajc$aroundClosure1 == null ? ajc$aroundClosure1 = Factory.makeJP(verifyCorrectThreadPoint, this, this) : ajc$aroundClosure1);
      throw ajc$aroundExceptionVariable;
    }
  }

  // This is an aspect woven method
  private void verifyTransactionIsActive()
  {
    JoinPoint ajc$aroundClosure1 = null;

    try {
      if(BaseTracingAspect.ajc$if$2baad72c())TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(ajc$aroundClosure1 == null ? ajc$aroundClosure1 = Factory.makeJP(verifyTransactionIsActivePoint, this, this) : ajc$aroundClosure1);

      // Rejects every status written by the prepare, commit and rollback steps, including their
      // in-progress values, so a transaction cannot be reused once finishing has started.
      if ((m_status != 0) && (m_status != 1))
        throw new IllegalStateException("Transaction is not active");

      if(BaseTracingAspect.ajc$if$2baad72c())TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object) null, ajc$aroundClosure1 == null ? ajc$aroundClosure1 = Factory.makeJP(verifyTransactionIsActivePoint, this, this) : ajc$aroundClosure1);
    } catch (Throwable ajc$aroundExceptionVariable) {
      if(BaseTracingAspect.ajc$if$2baad72c())TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc$aroundExceptionVariable, ajc$aroundClosure1 == null ? ajc$aroundClosure1 = Factory.makeJP(verifyTransactionIsActivePoint, this, this) : ajc$aroundClosure1);
      throw ajc$aroundExceptionVariable;
    }
  }

  // This is an aspect woven method
  private void delistAllResources(int flags)
  {
    // Every call in this class passes the same flag value, and delistResourceInternal hands it
    // unchanged to XAResource.end.
    int flagsArg = flags;
    JoinPoint ajc$aroundClosure1 = null;

    try {
      if(BaseTracingAspect.ajc$if$2baad72c())TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(ajc$aroundClosure1 == null ? ajc$aroundClosure1 = Factory.makeJP(delistAllResourcesPoint, this, this, Conversions.intObject(flagsArg)) : ajc$aroundClosure1);

      // delistResourceInternal removes each delisted resource from the list
      int size = m_enlistedResources.size();
      // The count is read once because the list shrinks by one on each call, so index 0 always
      // holds the next resource: with [A, B], the first pass ends A and the second ends B.
      for (int ndx = 0; ndx < size; ndx++)
        delistResourceInternal(m_enlistedResources.get(0), flags);

      if(BaseTracingAspect.ajc$if$2baad72c())TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object) null, ajc$aroundClosure1 == null ? ajc$aroundClosure1 = Factory.makeJP(delistAllResourcesPoint, this, this, Conversions.intObject(flagsArg)) : ajc$aroundClosure1);
    } catch (Throwable ajc$aroundExceptionVariable) {
      if(BaseTracingAspect.ajc$if$2baad72c())TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc$aroundExceptionVariable, ajc$aroundClosure1 == null ? ajc$aroundClosure1 = Factory.makeJP(delistAllResourcesPoint, this, this, Conversions.intObject(flagsArg)) : ajc$aroundClosure1);
      throw ajc$aroundExceptionVariable;
    }
  }

  // This is an aspect woven method
  private void prepareAllResources()
      throws XAException
  {
    JoinPoint ajc$aroundClosure1 = null;

    try {
      if(BaseTracingAspect.ajc$if$2baad72c())TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(ajc$aroundClosure1 == null ? ajc$aroundClosure1 = Factory.makeJP(prepareAllResourcesPoint, this, this) : ajc$aroundClosure1);

      // If any prepare throws, the status stays 7 and every resource that has not voted read-only
      // stays in the list. The caller then relies on rollbackAllResources to reset the status and
      // empty the list. A resource that votes read-only is finished and leaves the list.
      m_status = 7;
      // The list shrinks while it is walked, so a removal steps the index back and lowers the
      // bound. With [A, B, C] and B voting read-only, ndx 1 removes B, drops back to 0, then
      // advances to 1 and checks C.
      int size = m_resources.size();
      for (int ndx = 0; ndx < size; ndx++)
        if ((m_resources.get(ndx)).prepare(m_xid) == XAResource.XA_RDONLY)
        {
          m_resources.remove(ndx--);
          size--;
        }
      // Status 2 tells commitAllResources that a prepare round succeeded, so it commits in two
      // phases.
      m_status = 2;

      if(BaseTracingAspect.ajc$if$2baad72c())TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object) null, ajc$aroundClosure1 == null ? ajc$aroundClosure1 = Factory.makeJP(prepareAllResourcesPoint, this, this) : ajc$aroundClosure1);
    } catch (Throwable ajc$aroundExceptionVariable) {
      if(BaseTracingAspect.ajc$if$2baad72c())TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc$aroundExceptionVariable, ajc$aroundClosure1 == null ? ajc$aroundClosure1 = Factory.makeJP(prepareAllResourcesPoint, this, this) : ajc$aroundClosure1);
      throw ajc$aroundExceptionVariable;
    }
  }

  // This is an aspect woven method
  private void commitAllResources()
      throws XAException
  {
    JoinPoint ajc$aroundClosure1 = null;

    try {
      if(BaseTracingAspect.ajc$if$2baad72c())TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(ajc$aroundClosure1 == null ? ajc$aroundClosure1 = Factory.makeJP(commitAllResourcesPoint, this, this) : ajc$aroundClosure1);

      // one-phase commit unless the resources have been prepared
      boolean onePhase = m_status != 2;
      // Status 8 while committing; if a commit throws, the status stays 8 until the caller's
      // rollbackAllResources sets it.
      m_status = 8;
      int size = m_resources.size();
      // Each resource is removed before its commit call, so after a failure the list holds only
      // the resources not yet reached.
      for (int ndx = 0; ndx < size; ndx++)
        (m_resources.remove(0)).commit(m_xid, onePhase);
      // Status 3 marks a finished commit; verifyTransactionIsActive rejects it, so the transaction
      // cannot be used again.
      m_status = 3;

      if(BaseTracingAspect.ajc$if$2baad72c())TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object) null, ajc$aroundClosure1 == null ? ajc$aroundClosure1 = Factory.makeJP(commitAllResourcesPoint, this, this) : ajc$aroundClosure1);
    } catch (Throwable ajc$aroundExceptionVariable) {
      if(BaseTracingAspect.ajc$if$2baad72c())TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc$aroundExceptionVariable, ajc$aroundClosure1 == null ? ajc$aroundClosure1 = Factory.makeJP(commitAllResourcesPoint, this, this) : ajc$aroundClosure1);
      throw ajc$aroundExceptionVariable;
    }
  }

  // This is an aspect woven method
  public synchronized void rollback()
  {
    JoinPoint ajc$aroundClosure1 = null;

    try {
      if(BaseTracingAspect.ajc$if$2baad72c())TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(ajc$aroundClosure1 == null ? ajc$aroundClosure1 = Factory.makeJP(rollbackPoint, this, this) : ajc$aroundClosure1);

      // Sent to onPostRollback: 0 when the resources were delisted and rolled back without an
      // exception escaping, otherwise 1.
      int rolledBack = 1;
      verifyCorrectThread();
      // Accepts status 1, which is how commit can call rollback for a rollback-only transaction.
      verifyTransactionIsActive();
      try
      {
        // Work must be ended on every started resource before it can be rolled back.
        delistAllResources(67108864);
        // Failures of single resources are logged inside rollbackAllResources and do not stop the
        // others or reach the caller.
        rollbackAllResources();
        m_resources.clear();
        m_enlistedResources.clear();
        rolledBack = 0;
      }
      finally
      {
        try
        {
          // Runs even when delisting or rolling back threw, so the observer always hears the
          // outcome.
          m_listener.onPostRollback(null, rolledBack);
        }
        catch (DfException e)
        {
          // rollback declares no checked exception, so a DfException from the observer is wrapped
          // in DfRuntimeException; thrown from finally, it replaces any earlier exception.
          throw new DfRuntimeException(e);
        }
      }

      if(BaseTracingAspect.ajc$if$2baad72c())TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object) null, ajc$aroundClosure1 == null ? ajc$aroundClosure1 = Factory.makeJP(rollbackPoint, this, this) : ajc$aroundClosure1);
    } catch (Throwable ajc$aroundExceptionVariable) {
      if(BaseTracingAspect.ajc$if$2baad72c())TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc$aroundExceptionVariable, ajc$aroundClosure1 == null ? ajc$aroundClosure1 = Factory.makeJP(rollbackPoint, this, this) : ajc$aroundClosure1);
      throw ajc$aroundExceptionVariable;
    }
  }

  // This is an aspect woven method
  private void rollbackAllResources()
  {
    JoinPoint ajc$aroundClosure1 = null;

    try {
      if(BaseTracingAspect.ajc$if$2baad72c())TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(ajc$aroundClosure1 == null ? ajc$aroundClosure1 = Factory.makeJP(rollbackAllResourcesPoint, this, this) : ajc$aroundClosure1);

      // Status 9 while rolling back; it becomes 4 at the end even when some resources failed.
      m_status = 9;
      int size = m_resources.size();
      // Always takes index 0 for the count read at the start, so the list is empty when the loop
      // ends whichever resources failed.
      for (int ndx = 0; ndx < size; ndx++)
        try
        {
          (m_resources.remove(0)).rollback(m_xid);
        }
        catch (XAException ee)
        {
          // The failure is only logged, so one failing resource does not keep the rest from being
          // rolled back.
          DfLogger.warn(this, "Error during rollback", null, resolveCause(ee));
        }

      // Status 4 marks a finished rollback and makes every later lifecycle call throw
      // IllegalStateException.
      m_status = 4;

      if(BaseTracingAspect.ajc$if$2baad72c())TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object) null, ajc$aroundClosure1 == null ? ajc$aroundClosure1 = Factory.makeJP(rollbackAllResourcesPoint, this, this) : ajc$aroundClosure1);
    } catch (Throwable ajc$aroundExceptionVariable) {
      if(BaseTracingAspect.ajc$if$2baad72c())TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc$aroundExceptionVariable, ajc$aroundClosure1 == null ? ajc$aroundClosure1 = Factory.makeJP(rollbackAllResourcesPoint, this, this) : ajc$aroundClosure1);
      throw ajc$aroundExceptionVariable;
    }
  }

  // This is an aspect woven method
  public synchronized void setRollbackOnly()
  {
    JoinPoint ajc$aroundClosure1 = null;

    try {
      if(BaseTracingAspect.ajc$if$2baad72c())TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(ajc$aroundClosure1 == null ? ajc$aroundClosure1 = Factory.makeJP(setRollbackOnlyPoint, this, this) : ajc$aroundClosure1);

      // Can be reached through delistResourceInternal during commit or rollback; the synchronized
      // lock is reentrant for the same thread, and the status is still 0 or 1 at that point.
      verifyCorrectThread();
      verifyTransactionIsActive();
      // A later commit sees status 1, rolls back and throws DfRollbackException instead of
      // committing.
      m_status = 1;

      if(BaseTracingAspect.ajc$if$2baad72c())TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object) null, ajc$aroundClosure1 == null ? ajc$aroundClosure1 = Factory.makeJP(setRollbackOnlyPoint, this, this) : ajc$aroundClosure1);
    } catch (Throwable ajc$aroundExceptionVariable) {
      if(BaseTracingAspect.ajc$if$2baad72c())TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc$aroundExceptionVariable, ajc$aroundClosure1 == null ? ajc$aroundClosure1 = Factory.makeJP(setRollbackOnlyPoint, this, this) : ajc$aroundClosure1);
      throw ajc$aroundExceptionVariable;
    }
  }

  // This is an aspect woven method
  public int getStatus()
  {
    JoinPoint ajc$aroundClosure1 = null;

    try {
      if(BaseTracingAspect.ajc$if$2baad72c())TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(ajc$aroundClosure1 == null ? ajc$aroundClosure1 = Factory.makeJP(getStatusPoint, this, this) : ajc$aroundClosure1);

      // Returns the raw progress code with no thread or status check, so it works from any thread
      // and after the transaction has finished.
      int ajc$aroundResult$12 = m_status;
      if(BaseTracingAspect.ajc$if$2baad72c())TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.intObject(ajc$aroundResult$12), ajc$aroundClosure1 == null ? ajc$aroundClosure1 = Factory.makeJP(getStatusPoint, this, this) : ajc$aroundClosure1);
      return ajc$aroundResult$12;
    } catch (Throwable ajc$aroundExceptionVariable) {
      if(BaseTracingAspect.ajc$if$2baad72c())TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc$aroundExceptionVariable, ajc$aroundClosure1 == null ? ajc$aroundClosure1 = Factory.makeJP(getStatusPoint, this, this) : ajc$aroundClosure1);
      throw ajc$aroundExceptionVariable;
    }
  }

  // This is an aspect woven method
  public synchronized boolean delistResource(XAResource resource, int flags)
  {
    XAResource resourceArg = resource;
    int flagsArg = flags;
    JoinPoint ajc$aroundClosure1 = null;

    try {
      if(BaseTracingAspect.ajc$if$2baad72c())TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(ajc$aroundClosure1 == null ? ajc$aroundClosure1 = Factory.makeJP(delistResourcePoint, this, this, resourceArg, Conversions.intObject(flagsArg)) : ajc$aroundClosure1);

      // The null check comes before the thread and status checks, so a null resource always gets
      // NullPointerException.
      if (resource == null) {
        throw new NullPointerException();
      }

      verifyCorrectThread();
      verifyTransactionIsActive();

      // Returns false when the resource is not currently started in this transaction, including
      // when it was never enlisted.
      boolean ajc$aroundResult$13 = delistResourceInternal(resource, flags);
      if(BaseTracingAspect.ajc$if$2baad72c())TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(ajc$aroundResult$13), ajc$aroundClosure1 == null ? ajc$aroundClosure1 = Factory.makeJP(delistResourcePoint, this, this, resourceArg, Conversions.intObject(flagsArg)) : ajc$aroundClosure1);
      return ajc$aroundResult$13;
    } catch (Throwable ajc$aroundExceptionVariable) {
      if(BaseTracingAspect.ajc$if$2baad72c())TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc$aroundExceptionVariable, ajc$aroundClosure1 == null ? ajc$aroundClosure1 = Factory.makeJP(delistResourcePoint, this, this, resourceArg, Conversions.intObject(flagsArg)) : ajc$aroundClosure1);
      throw ajc$aroundExceptionVariable;
    }
  }

  // This is an aspect woven method
  private boolean delistResourceInternal(XAResource resource, int flags)
  {
    XAResource resourceArg = resource;
    int flagsArg = flags;
    JoinPoint ajc$aroundClosure1 = null;

    try {
      if(BaseTracingAspect.ajc$if$2baad72c())TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(ajc$aroundClosure1 == null ? ajc$aroundClosure1 = Factory.makeJP(delistResourceInternalPoint, this, this, resourceArg, Conversions.intObject(flagsArg)) : ajc$aroundClosure1);

      boolean ajc$aroundResult$14;
      // Only resources with started work are ended; anything else is left alone and reported as
      // false.
      if (m_enlistedResources.contains(resource))
      {
        try
        {
          // The flags come from the caller, and every call in this class passes the same value
          // from delistAllResources.
          resource.end(m_xid, flags);

          // a failed resource marks the whole transaction for rollback
          if (flags == 536870912)
            setRollbackOnly();
        }
        catch (XAException ee)
        {
          // An end failure is logged and the delist still counts as done; the resource stays in
          // m_resources and takes part in prepare, commit or rollback.
          DfLogger.warn(this, "Error during delistResource", null, resolveCause(ee));
        }
        finally {
          // Runs even if end or setRollbackOnly throws, so a resource never stays marked as
          // started after a delist attempt.
          m_enlistedResources.remove(resource);
        }
        ajc$aroundResult$14 = true;
      }
      else
      {
        ajc$aroundResult$14 = false;
      }

      if(BaseTracingAspect.ajc$if$2baad72c())TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(ajc$aroundResult$14), ajc$aroundClosure1 == null ? ajc$aroundClosure1 = Factory.makeJP(delistResourceInternalPoint, this, this, resourceArg, Conversions.intObject(flagsArg)) : ajc$aroundClosure1);
      return ajc$aroundResult$14;
    } catch (Throwable ajc$aroundExceptionVariable) {
      if(BaseTracingAspect.ajc$if$2baad72c())TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc$aroundExceptionVariable, ajc$aroundClosure1 == null ? ajc$aroundClosure1 = Factory.makeJP(delistResourceInternalPoint, this, this, resourceArg, Conversions.intObject(flagsArg)) : ajc$aroundClosure1);
      throw ajc$aroundExceptionVariable;
    }
  }

  // This is an aspect woven method
  public synchronized boolean enlistResource(XAResource resource)
  {
    XAResource resourceArg = resource;
    JoinPoint ajc$aroundClosure1 = null;

    try {
      if(BaseTracingAspect.ajc$if$2baad72c())TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(ajc$aroundClosure1 == null ? ajc$aroundClosure1 = Factory.makeJP(enlistResourcePoint, this, this, resourceArg) : ajc$aroundClosure1);

      // A null resource gets NullPointerException before any thread or status check.
      if (resource == null) {
        throw new NullPointerException();
      }

      verifyCorrectThread();
      verifyTransactionIsActive();
      boolean ajc$aroundResult$15;
      // A resource whose work is already started is not started again and the call returns false.
      if (!m_enlistedResources.contains(resource)) {
        try {
          // a resource that was enlisted before is resumed
          if (m_resources.contains(resource))
            resource.start(m_xid, 134217728);
          else {
            // A resource joining for the first time is added to m_resources only after start
            // succeeds, so a failed start leaves both lists unchanged.
            resource.start(m_xid, 0);
            m_resources.add(resource);
          }

          // Reached for both a new and a resumed resource, so each gets marked as started again
          // until the next delist.
          m_enlistedResources.add(resource);
          ajc$aroundResult$15 = true;
        } catch (XAException ee) {
          // Every start failure becomes an unchecked DfRuntimeException; only error code -9 gets
          // its own message, and resolveCause can put an underlying DfException in place of the
          // XAException as the cause.
          if (ee.errorCode == -9) {
            throw new DfRuntimeException("The resource is doing work outside of a global transaction", resolveCause(ee));
          }

          throw new DfRuntimeException("Unexpected transaction failure", resolveCause(ee));
        }
      } else {
        ajc$aroundResult$15 = false;
      }

      if(BaseTracingAspect.ajc$if$2baad72c())TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(ajc$aroundResult$15), ajc$aroundClosure1 == null ? ajc$aroundClosure1 = Factory.makeJP(enlistResourcePoint, this, this, resourceArg) : ajc$aroundClosure1);
      return ajc$aroundResult$15;
    } catch (Throwable ajc$aroundExceptionVariable) {
      if(BaseTracingAspect.ajc$if$2baad72c())TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc$aroundExceptionVariable, ajc$aroundClosure1 == null ? ajc$aroundClosure1 = Factory.makeJP(enlistResourcePoint, this, this, resourceArg) : ajc$aroundClosure1);
      throw ajc$aroundExceptionVariable;
    }
  }

  // This is an aspect woven method
  private static Exception resolveCause(XAException exception)
  {
    XAException exceptionArg = exception;
    JoinPoint ajc$aroundClosure1 = null;

    try {
      // The method is static, so the join point is built with no this or target object.
      if(BaseTracingAspect.ajc$if$2baad72c())TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(ajc$aroundClosure1 == null ? ajc$aroundClosure1 = Factory.makeJP(resolveCausePoint, null, null, exceptionArg) : ajc$aroundClosure1);

      Throwable cause = exception.getCause();

      // a resource manager error may wrap the underlying DfException
      Exception ajc$aroundResult$16;
      // Only the error code -3 unwraps the cause, and only when it is a DfException; any other
      // code or cause type, including a null cause, returns the XAException itself.
      if ((exception.errorCode == -3) && (cause instanceof DfException)) {
        ajc$aroundResult$16 = (DfException)cause;
      } else {
        ajc$aroundResult$16 = exception;
      }

      if(BaseTracingAspect.ajc$if$2baad72c())TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ajc$aroundResult$16, ajc$aroundClosure1 == null ? ajc$aroundClosure1 = Factory.makeJP(resolveCausePoint, null, null, exceptionArg) : ajc$aroundClosure1);
      return ajc$aroundResult$16;
    } catch (Throwable ajc$aroundExceptionVariable) {
      if(BaseTracingAspect.ajc$if$2baad72c())TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc$aroundExceptionVariable, ajc$aroundClosure1 == null ? ajc$aroundClosure1 = Factory.makeJP(resolveCausePoint, null, null, exceptionArg) : ajc$aroundClosure1);
      throw ajc$aroundExceptionVariable;
    }
  }

  /**
   * Builds the static join point descriptions from each member's name, declaring type, parameter
   * types and names, declared exceptions and return type; called once from the static initializer
   * before any instance exists.
   */
  private static void ajc$preClinit() {
    Factory ajc$Factory = new Factory("Transaction.java", Transaction.class);
    commitPoint = ajc$Factory.makeSJP("method-execution", ajc$Factory.makeMethodSig("21", "commit", "com.seldevia.fc.client.transaction.impl.Transaction", "", "", "com.seldevia.fc.common.DfException", "void"), 31);
    verifyCorrectThreadPoint = ajc$Factory.makeSJP("method-execution", ajc$Factory.makeMethodSig("2", "verifyCorrectThread", "com.seldevia.fc.client.transaction.impl.Transaction", "", "", "", "void"), 78);
    delistResourcePoint = ajc$Factory.makeSJP("method-execution", ajc$Factory.makeMethodSig("21", "delistResource", "com.seldevia.fc.client.transaction.impl.Transaction", "javax.transaction.xa.XAResource:int", "resource:flags", "", "boolean"), 172);
    delistResourceInternalPoint = ajc$Factory.makeSJP("method-execution", ajc$Factory.makeMethodSig("2", "delistResourceInternal", "com.seldevia.fc.client.transaction.impl.Transaction", "javax.transaction.xa.XAResource:int", "resource:flags", "", "boolean"), 182);
    enlistResourcePoint = ajc$Factory.makeSJP("method-execution", ajc$Factory.makeMethodSig("21", "enlistResource", "com.seldevia.fc.client.transaction.impl.Transaction", "javax.transaction.xa.XAResource", "resource", "", "boolean"), 206);
    resolveCausePoint = ajc$Factory.makeSJP("method-execution", ajc$Factory.makeMethodSig("a", "resolveCause", "com.seldevia.fc.client.transaction.impl.Transaction", "javax.transaction.xa.XAException", "exception", "", "java.lang.Exception"), 243);
    constructorPoint = ajc$Factory.makeSJP("initialization", ajc$Factory.makeConstructorSig("0", "com.seldevia.fc.client.transaction.impl.Transaction", "javax.transaction.xa.Xid:com.seldevia.fc.client.transaction.IDfTransactionObserver", "xid:listener", ""), 21);
    verifyTransactionIsActivePoint = ajc$Factory.makeSJP("method-execution", ajc$Factory.makeMethodSig("2", "verifyTransactionIsActive", "com.seldevia.fc.client.transaction.impl.Transaction", "", "", "", "void"), 84);
    delistAllResourcesPoint = ajc$Factory.makeSJP("method-execution", ajc$Factory.makeMethodSig("2", "delistAllResources", "com.seldevia.fc.client.transaction.impl.Transaction", "int", "flags", "", "void"), 90);
    prepareAllResourcesPoint = ajc$Factory.makeSJP("method-execution", ajc$Factory.makeMethodSig("2", "prepareAllResources", "com.seldevia.fc.client.transaction.impl.Transaction", "", "", "javax.transaction.xa.XAException", "void"), 96);
    commitAllResourcesPoint = ajc$Factory.makeSJP("method-execution", ajc$Factory.makeMethodSig("2", "commitAllResources", "com.seldevia.fc.client.transaction.impl.Transaction", "", "", "javax.transaction.xa.XAException", "void"), 105);
    rollbackPoint = ajc$Factory.makeSJP("method-execution", ajc$Factory.makeMethodSig("21", "rollback", "com.seldevia.fc.client.transaction.impl.Transaction", "", "", "", "void"), 115);
    rollbackAllResourcesPoint = ajc$Factory.makeSJP("method-execution", ajc$Factory.makeMethodSig("2", "rollbackAllResources", "com.seldevia.fc.client.transaction.impl.Transaction", "", "", "", "void"), 143);
    setRollbackOnlyPoint = ajc$Factory.makeSJP("method-execution", ajc$Factory.makeMethodSig("21", "setRollbackOnly", "com.seldevia.fc.client.transaction.impl.Transaction", "", "", "", "void"), 160);
    getStatusPoint = ajc$Factory.makeSJP("method-execution", ajc$Factory.makeMethodSig("1", "getStatus", "com.seldevia.fc.client.transaction.impl.Transaction", "", "", "", "int"), 167);
  }
}
