/*
 * Holds per-instance client state: a reference-counted client-control flag, transaction flags, a
 * synchronized list of DfServiceSessionHelper objects and a shared object cache keyed by docbase.
 * Each method runs its body between DfTracer entry and exit calls when both tracing switches are
 * on, and records any RuntimeException or Error for the exit trace before rethrowing it.
 * addSessionData attaches the docbase's cache entry to a helper before listing it, and
 * removeSessionData detaches it. commitTransaction and abortTransaction walk the listed helpers,
 * end each active transaction, then clear the transaction flags, notify observers with "abort"
 * when rolling back and drop every registered observer.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfLogger;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;

class DfServiceThreadHelper extends Observable
{
  /**
   * Elements are DfServiceSessionHelper and are cast on read; compound steps also lock the list
   * itself, the same monitor the synchronized wrapper uses, so a size check and get cannot
   * interleave with an add or remove.
   */
  private List m_sessionList = Collections.synchronizedList(new ArrayList());
  /**
   * Set by setInTransaction and cleared only by resetInTransaction; read alone by
   * hasStartedTransaction.
   */
  private boolean m_isInTransaction = false;
  /**
   * Counts as being in a transaction for isInTransaction even before setInTransaction is called.
   */
  private boolean m_transactionRequest = false;
  /**
   * Sticky once set; only commitTransaction and abortTransaction clear it, and while set
   * commitTransaction aborts instead of committing.
   */
  private boolean m_transactionRollbackOnly = false;
  /**
   * True once setInClientControl has run and stays true until resetClientControl brings the
   * counter back to exactly zero.
   */
  private boolean m_inClientControl = false;
  private int m_clientRefCounter = 0;
  /**
   * Field initializers run inside the constructor, so this is the name of the thread that created
   * the helper, not of later callers.
   */
  private String m_threadName = Thread.currentThread().getName();
  /**
   * Shared object cache; addSessionData hands each helper the entry for its docbase and
   * flushSharedObjectCache empties it.
   */
  private DfPersObjsCacheMgr m_objectCache = new DfPersObjsCacheMgr();

  public boolean isInClientControl()
  {
    // The initial true is always overwritten before returning; the variable sits outside the try
    // so the exit trace in finally can report it.
    boolean result = true;
    Throwable thrown = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodEntrance("isInClientControl", 1, new Parameter[0], getClass(), this, "boolean");
      result = this.m_inClientControl;
      return result;
    } catch (RuntimeException | Error ex) {
      thrown = ex;
      throw ex;
    } finally {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("isInClientControl", 1, getClass(), this, thrown, result);
    }
  }

  /**
   * Each call adds one to the counter, so calls must be paired with resetClientControl; two sets
   * followed by one reset leave the counter at 1 and the flag still true.
   */
  public void setInClientControl()
  {
    Throwable thrown = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodEntrance("setInClientControl", 1, new Parameter[0], getClass(), this, "void");
      this.m_clientRefCounter += 1;
      this.m_inClientControl = true;
    } catch (RuntimeException | Error ex) {
      thrown = ex;
      throw ex;
    } finally {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("setInClientControl", 1, getClass(), this, thrown);
    }
  }

  /**
   * Decrements first and clears the flag only when the result is exactly zero; an unpaired reset
   * drives the counter to -1, and the flag is left as it was.
   */
  public void resetClientControl()
  {
    Throwable thrown = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodEntrance("resetClientControl", 1, new Parameter[0], getClass(), this, "void");
      this.m_clientRefCounter -= 1;
      if (this.m_clientRefCounter == 0)
        this.m_inClientControl = false;
    }
    catch (RuntimeException | Error ex)
    {
      thrown = ex;
      throw ex;
    } finally {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("resetClientControl", 1, getClass(), this, thrown);
    }
  }

  /**
   * Returns the raw counter, which can be negative if resets outnumber sets.
   */
  public int getClientControlRefCounter()
  {
    int count = 0;
    Throwable thrown = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodEntrance("getClientControlRefCounter", 1, new Parameter[0], getClass(), this, "int");
      count = this.m_clientRefCounter;
      return count;
    } catch (RuntimeException | Error ex) {
      thrown = ex;
      throw ex;
    } finally {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("getClientControlRefCounter", 1, getClass(), this, thrown, count);
    }
  }

  public boolean hasTransactionRequest()
  {
    boolean result = true;
    Throwable thrown = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodEntrance("hasTransactionRequest", 1, new Parameter[0], getClass(), this, "boolean");
      result = this.m_transactionRequest;
      return result;
    } catch (RuntimeException | Error ex) {
      thrown = ex;
      throw ex;
    } finally {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("hasTransactionRequest", 1, getClass(), this, thrown, result);
    }
  }

  /**
   * Only raises the request flag; the started flag is untouched, so hasStartedTransaction stays
   * false until setInTransaction.
   */
  public void setTransactionRequest()
  {
    Throwable thrown = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodEntrance("setTransactionRequest", 1, new Parameter[0], getClass(), this, "void");
      this.m_transactionRequest = true;
    } catch (RuntimeException | Error ex) {
      thrown = ex;
      throw ex;
    } finally {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("setTransactionRequest", 1, getClass(), this, thrown);
    }
  }

  public void setInTransaction()
  {
    Throwable thrown = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodEntrance("setInTransaction", 1, new Parameter[0], getClass(), this, "void");
      this.m_isInTransaction = true;
    } catch (RuntimeException | Error ex) {
      thrown = ex;
      throw ex;
    } finally {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("setInTransaction", 1, getClass(), this, thrown);
    }
  }

  /**
   * Clears both the started and requested flags but leaves the rollback-only flag, which the
   * commit and abort paths reset themselves.
   */
  public void resetInTransaction()
  {
    Throwable thrown = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodEntrance("resetInTransaction", 1, new Parameter[0], getClass(), this, "void");
      this.m_isInTransaction = false;
      this.m_transactionRequest = false;
    } catch (RuntimeException | Error ex) {
      thrown = ex;
      throw ex;
    } finally {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("resetInTransaction", 1, getClass(), this, thrown);
    }
  }

  public boolean isInTransaction()
  {
    boolean result = true;
    Throwable thrown = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodEntrance("isInTransaction", 1, new Parameter[0], getClass(), this, "boolean");
      // Example: after setTransactionRequest alone, isInTransaction returns true while
      // hasStartedTransaction returns false.
      result = (this.m_isInTransaction) || (this.m_transactionRequest);
      return result;
    } catch (RuntimeException | Error ex) {
      thrown = ex;
      throw ex;
    } finally {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("isInTransaction", 1, getClass(), this, thrown, result);
    }
  }

  public boolean hasStartedTransaction()
  {
    boolean result = true;
    Throwable thrown = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodEntrance("hasStartedTransaction", 1, new Parameter[0], getClass(), this, "boolean");
      result = this.m_isInTransaction;
      return result;
    } catch (RuntimeException | Error ex) {
      thrown = ex;
      throw ex;
    } finally {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("hasStartedTransaction", 1, getClass(), this, thrown, result);
    }
  }

  public void setTransactionRollbackOnly()
  {
    Throwable thrown = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodEntrance("setTransactionRollbackOnly", 1, new Parameter[0], getClass(), this, "void");
      this.m_transactionRollbackOnly = true;
    } catch (RuntimeException | Error ex) {
      thrown = ex;
      throw ex;
    } finally {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("setTransactionRollbackOnly", 1, getClass(), this, thrown);
    }
  }

  public boolean isTransactionRollbackOnly()
  {
    boolean result = true;
    Throwable thrown = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodEntrance("isTransactionRollbackOnly", 1, new Parameter[0], getClass(), this, "boolean");
      result = this.m_transactionRollbackOnly;
      return result;
    } catch (RuntimeException | Error ex) {
      thrown = ex;
      throw ex;
    } finally {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("isTransactionRollbackOnly", 1, getClass(), this, thrown, result);
    }
  }

  public boolean isSessionListEmpty()
  {
    boolean result = true;
    Throwable thrown = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodEntrance("isSessionListEmpty", 1, new Parameter[0], getClass(), this, "boolean");
      // Locks the list so the size read is consistent with concurrent add and remove calls.
      synchronized (this.m_sessionList)
      {
        result = this.m_sessionList.size() == 0;
      }
      return result;
    } catch (RuntimeException | Error ex) {
      thrown = ex;
      throw ex;
    } finally {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("isSessionListEmpty", 1, getClass(), this, thrown, result);
    }
  }

  /**
   * Returns the field itself, so callers see later changes and must lock the list themselves while
   * iterating it.
   */
  public List getSessionList()
  {
    List list = null;
    Throwable thrown = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodEntrance("getSessionList", 1, new Parameter[0], getClass(), this, "List");
      list = this.m_sessionList;
      return list;
    } catch (RuntimeException | Error ex) {
      thrown = ex;
      throw ex;
    } finally {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("getSessionList", 1, getClass(), this, thrown, list);
    }
  }

  public Iterator getSessionIterator()
  {
    Iterator iterator = null;
    Throwable thrown = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodEntrance("getSessionIterator", 1, new Parameter[0], getClass(), this, "Iterator");
      // The lock covers only creating the iterator; iteration by the caller happens after the lock
      // is released.
      synchronized (this.m_sessionList)
      {
        iterator = this.m_sessionList.iterator();
      }
      return iterator;
    } catch (RuntimeException | Error ex) {
      thrown = ex;
      throw ex;
    } finally {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("getSessionIterator", 1, getClass(), this, thrown, iterator);
    }
  }

  /**
   * Linear scan that calls the helper's equals with the session as argument, so the helper class
   * decides the match. The helper is reset to null after each miss, so an empty list or a full
   * scan without a match returns null; the first match wins.
   */
  public DfServiceSessionHelper getSessionData(IDfSession session)
  {
    DfServiceSessionHelper helper = null;
    Throwable thrown = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] parameters = new Parameter[1];
        parameters[0] = new Parameter(session, "session", "IDfSession");
        DfTracer.traceMethodEntrance("getSessionData", 1, parameters, getClass(), this, "DfServiceSessionHelper");
      }
      synchronized (this.m_sessionList)
      {
        for (int i = 0; i < this.m_sessionList.size(); i++)
        {
          helper = (DfServiceSessionHelper)this.m_sessionList.get(i);
          if (helper.equals(session))
            break;
          helper = null;
        }
      }
      return helper;
    } catch (RuntimeException | Error ex) {
      thrown = ex;
      throw ex;
    } finally {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("getSessionData", 1, getClass(), this, thrown, helper);
    }
  }

  /**
   * Returns the first helper whose docbase equals the argument and that is marked shared;
   * non-shared helpers for the same docbase are skipped. A null docbase throws
   * NullPointerException at the first element, while an empty list returns null.
   */
  public DfServiceSessionHelper getSessionData(String docbase)
  {
    DfServiceSessionHelper helper = null;
    Throwable thrown = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] parameters = new Parameter[1];
        parameters[0] = new Parameter(docbase, "docbase", "String");
        DfTracer.traceMethodEntrance("getSessionData", 1, parameters, getClass(), this, "DfServiceSessionHelper");
      }
      synchronized (this.m_sessionList)
      {
        for (int i = 0; i < this.m_sessionList.size(); i++)
        {
          helper = (DfServiceSessionHelper)this.m_sessionList.get(i);
          if ((docbase.equals(helper.getDocbase())) && (helper.isShared()))
            break;
          helper = null;
        }
      }
      return helper;
    } catch (RuntimeException | Error ex) {
      thrown = ex;
      throw ex;
    } finally {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("getSessionData", 1, getClass(), this, thrown, helper);
    }
  }

  /**
   * The cache entry for the helper's docbase is attached before the helper is listed, so any
   * lookup that finds the helper finds it already wired to the cache; the shared flag goes only to
   * the helper.
   */
  public void addSessionData(DfServiceSessionHelper sessionData, boolean shared)
  {
    Throwable thrown = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] parameters = new Parameter[2];
        parameters[0] = new Parameter(sessionData, "sessionData", "DfServiceSessionHelper");
        parameters[1] = new Parameter(shared, "shared", "boolean");
        DfTracer.traceMethodEntrance("addSessionData", 1, parameters, getClass(), this, "void");
      }
      sessionData.setSharedObjectCache(this.m_objectCache.get(sessionData.getDocbase()), shared);
      synchronized (this.m_sessionList)
      {
        this.m_sessionList.add(sessionData);
      }
    } catch (RuntimeException | Error ex) {
      thrown = ex;
      throw ex;
    } finally {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("addSessionData", 1, getClass(), this, thrown);
    }
  }

  /**
   * Detaches the cache before unlisting; List.remove uses equals and removes only the first
   * matching element, and a helper that is not listed is still detached.
   */
  public void removeSessionData(DfServiceSessionHelper sessionData)
  {
    Throwable thrown = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] parameters = new Parameter[1];
        parameters[0] = new Parameter(sessionData, "sessionData", "DfServiceSessionHelper");
        DfTracer.traceMethodEntrance("removeSessionData", 1, parameters, getClass(), this, "void");
      }
      sessionData.setSharedObjectCache(null, false);
      synchronized (this.m_sessionList)
      {
        this.m_sessionList.remove(sessionData);
      }
    } catch (RuntimeException | Error ex) {
      thrown = ex;
      throw ex;
    } finally {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("removeSessionData", 1, getClass(), this, thrown);
    }
  }

  /**
   * Every active helper is committed, or aborted when rollback-only is set. A failing helper is
   * logged and collected, and the loop continues, so later helpers are still ended.
   */
  public void commitTransaction()
    throws DfServiceException
  {
    Throwable thrown = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodEntrance("commitTransaction", 1, new Parameter[0], getClass(), this, "void");
      List errors = new ArrayList();
      try {
        for (int i = 0; i < this.m_sessionList.size(); i++) {
          DfServiceSessionHelper helper = (DfServiceSessionHelper)this.m_sessionList.get(i);
          try {
            if (helper.isTransActive()) {
              if (this.m_transactionRollbackOnly)
                helper.abortTrans();
              else
                helper.commitTrans();
            }
          }
          catch (DfServiceException ex)
          {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
              DfTracer.exceptionInfo(1, getClass(), this, ex, "commitTransaction");
            DfLogger.warn(this, "cannot commit", null, ex);
            errors.add(ex);
          }
        }
      }
      finally
      {
        // The first failed session wins; otherwise the transaction state is cleared.
        if (errors.size() != 0) {
          // Wraps only the first collected failure. Throwing here skips the reset and observer
          // steps below, so the transaction flags, rollback-only flag and observers all survive a
          // failed commit, and this exception replaces any RuntimeException pending from the loop.
          throw new DfServiceException((DfServiceException)errors.get(0));
        }

        resetInTransaction();
        // The flag is read before it is cleared so the notification depends on the old value: with
        // rollback-only set, helpers were aborted above and observers receive "abort"; otherwise
        // they receive nothing.
        boolean rollbackOnly = this.m_transactionRollbackOnly;
        this.m_transactionRollbackOnly = false;
        if (rollbackOnly) {
          setChanged();
          notifyObservers("abort");
          clearChanged();
        }
        // Observers are dropped after every completed commit, so a registration lasts for one
        // transaction only.
        deleteObservers();
      }
    } catch (DfServiceException | RuntimeException | Error ex) {
      thrown = ex;
      throw ex;
    } finally {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("commitTransaction", 1, getClass(), this, thrown);
    }
  }

  /**
   * Aborts helpers in list order and stops at the first failure, rethrowing it wrapped; helpers
   * after the failing one are not aborted.
   */
  public void abortTransaction()
    throws DfServiceException
  {
    Throwable thrown = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodEntrance("abortTransaction", 1, new Parameter[0], getClass(), this, "void");
      try {
        for (int i = 0; i < this.m_sessionList.size(); i++) {
          DfServiceSessionHelper helper = (DfServiceSessionHelper)this.m_sessionList.get(i);
          try {
            if (helper.isTransActive())
              helper.abortTrans();
          }
          catch (DfServiceException ex)
          {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
              DfTracer.exceptionInfo(1, getClass(), this, ex, "abortTransaction");
            DfLogger.warn(this, "cannot abort", null, ex);
            throw new DfServiceException(ex);
          }
        }
      }
      finally
      {
        // Unlike commitTransaction, this cleanup runs even when an abort failed, so the flags are
        // always cleared and observers always receive "abort" before being dropped.
        resetInTransaction();
        this.m_transactionRollbackOnly = false;
        setChanged();
        notifyObservers("abort");
        clearChanged();
        deleteObservers();
      }
    } catch (DfServiceException | RuntimeException | Error ex) {
      thrown = ex;
      throw ex;
    } finally {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("abortTransaction", 1, getClass(), this, thrown);
    }
  }

  public void flushSharedObjectCache(String docbase)
  {
    Throwable thrown = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] parameters = new Parameter[1];
        parameters[0] = new Parameter(docbase, "docbase", "String");
        DfTracer.traceMethodEntrance("flushSharedObjectCache", 1, parameters, getClass(), this, "void");
      }
      // A null docbase or "*" empties the whole cache, and any other name removes just that
      // docbase's entry.
      if ((docbase == null) || (docbase.equals("*")))
        this.m_objectCache.removeAll();
      else
        this.m_objectCache.remove(docbase);
    } catch (RuntimeException | Error ex) {
      thrown = ex;
      throw ex;
    } finally {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("flushSharedObjectCache", 1, getClass(), this, thrown);
    }
  }

  /**
   * Returns the name captured at construction, which can differ from the thread calling this
   * method.
   */
  String getThreadName()
  {
    String name = null;
    Throwable thrown = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodEntrance("getThreadName", 128, new Parameter[0], getClass(), this, "String");
      name = this.m_threadName;
      return name;
    } catch (RuntimeException | Error ex) {
      thrown = ex;
      throw ex;
    } finally {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("getThreadName", 128, getClass(), this, thrown, name);
    }
  }

  /**
   * Beyond tracing there is no work here; all state comes from the field initializers, which run
   * first.
   */
  public DfServiceThreadHelper()
  {
    if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
    {
      DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], DfServiceThreadHelper.class, this, null);
      DfTracer.traceMethodExit("<init>", 65, DfServiceThreadHelper.class, this, null);
    }
  }

}
