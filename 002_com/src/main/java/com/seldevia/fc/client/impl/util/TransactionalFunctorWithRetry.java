/*
 * Runs a wrapped functor inside a transaction that it opens itself when the session has none, and
 * repeats the whole attempt when a deadlock exception escapes. The public evaluate call hands off
 * to the retry loop. For each attempt, that loop asks beginInternallTransactionIfNecessary for an
 * InternalTransaction, evaluates the functor, and then either commits and disconnects or aborts
 * and disconnects. InternalTransaction holds a strong handle of the session, and every path out of
 * an attempt that opened one disconnects it. Tracing hooks wrap each method and report entry,
 * normal return and thrown exceptions, using static join point descriptions that are built once
 * when each class loads.
 */
package com.seldevia.fc.client.impl.util;

import com.seldevia.fc.client.DfDeadlockException;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.impl.util.Functor;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * A functor whose result is the wrapped functor's result. The session, functor and flush flag are
 * fixed at construction and shared by every attempt.
 */
public class TransactionalFunctorWithRetry extends Functor
{

  /**
   * Only stores the three arguments. The tracing guard is tested before and after, and the join
   * point carrying the arguments is built at most once, on first need, so with tracing off no join
   * point object is created.
   */
  public TransactionalFunctorWithRetry(ISession session, Functor functor, boolean flushServerCacheOnRetry)
  {
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        if (joinPoint == null)
        {
          joinPoint = Factory.makeJP(constructorJoinPoint, this, this,
              new Object[] {session, functor, Conversions.booleanObject(flushServerCacheOnRetry)});
        }
        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      m_session = session;
      m_functor = functor;
      m_flushServerCacheOnRetry = flushServerCacheOnRetry;
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        if (joinPoint == null)
        {
          joinPoint = Factory.makeJP(constructorJoinPoint, this, this,
              new Object[] {session, functor, Conversions.booleanObject(flushServerCacheOnRetry)});
        }
        TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
      }
    }
    catch (Throwable throwable)
    {
      // Any failure is passed to the after-throwing tracing hook and then rethrown unchanged.
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        if (joinPoint == null)
        {
          joinPoint = Factory.makeJP(constructorJoinPoint, this, this,
              new Object[] {session, functor, Conversions.booleanObject(flushServerCacheOnRetry)});
        }
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }
      throw throwable;
    }
  }

  @Override
  public Object evaluate() throws DfException
  {
    // Hands off so that the retry loop is traced under its own join point.
    return evaluateUnderTransactionWithDeadlockRetry();
  }

  //Create a transaction  only if there is no transaction in progress. This is for transactions
  //started by DFC internally to avoid one deadlock breaking whole transaction
  private Object evaluateUnderTransactionWithDeadlockRetry() throws DfException
  {
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        if (joinPoint == null)
        {
          joinPoint = Factory.makeJP(evaluateJoinPoint, this, this);
        }
        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      Object evaluationResult;
      // Counts retries rather than attempts, so a first-try success leaves it at zero and no retry
      // message is added.
      int numberOfDeadlockRetries = 0;
      try
      {
        // Exits only through the break after a successful evaluation or through an exception.
        while(true)
        {
          // A fresh transaction is begun on each pass, because the previous one has already been
          // aborted and its handle disconnected. Null means the caller already has a transaction
          // in progress, so the functor runs inside that one.
          InternalTransaction internalTransaction = beginInternallTransactionIfNecessary();

          try
          {
            Object result = m_functor.evaluate();
            // Commit comes before disconnect. If commit throws, the reference is still set, so the
            // finally block aborts and disconnects it.
            if (internalTransaction != null) {
              internalTransaction.commit();
              internalTransaction.disconnect();
              // Clearing the reference stops the finally block from aborting a transaction that
              // has just been committed.
              internalTransaction = null;
            }
            evaluationResult = result;
            break;

          } catch (DfDeadlockException deadlockEx)
          {
              // The flush happens on every deadlock, including the last one that is rethrown and
              // deadlocks inside a caller-owned transaction.
              if (m_flushServerCacheOnRetry)
              {
                  m_session.getDocbaseApi().sysObjFlushCache(true, null);
              }

              // Retry applies only when this object began the transaction; a deadlock inside the
              // caller's transaction is rethrown for the caller to handle. With a preference limit
              // of 3, deadlocks seen at counts 0, 1 and 2 are retried and the fourth, at count 3,
              // is rethrown, so the functor runs at most four times. A limit of 0 means no retry.
              if (internalTransaction != null && numberOfDeadlockRetries < DfPreferences.getInstance().getSessionMaxDeadlockRetries())
              {
                  //retry
                  numberOfDeadlockRetries++;
                  // Abort, then disconnect, then clear the reference so the finally block does
                  // nothing; the loop then starts another attempt with a new transaction.
                  internalTransaction.abortForDeadlockRetry();
                  internalTransaction.disconnect();
                  internalTransaction = null;
              }
              else
              {
                  // The reference is still set here, so the finally block aborts and disconnects
                  // the transaction before the exception leaves.
                  throw deadlockEx;
              }
          }
          finally
          {
            // Finds a live transaction only when the functor, commit or deadlock handling threw
            // without the reference being cleared. The transaction is aborted and its handle
            // released so no handle stays open.
            if (internalTransaction != null)
            {
                internalTransaction.abortWithoutException();
                internalTransaction.disconnect();
                internalTransaction = null;
            }
          }
        }
      } finally
      {
        // Runs on both success and failure, so the informational message is added whenever at
        // least one retry happened, even if the final attempt still failed.
        if (numberOfDeadlockRetries > 0)
        {
            m_session.addMessage(0, "DM_SESSION_I_DEADLOCK_RETRY", null);
        }
      }
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        if (joinPoint == null)
        {
          joinPoint = Factory.makeJP(evaluateJoinPoint, this, this);
        }
        TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(evaluationResult, joinPoint);
      }
      return evaluationResult;
    }
    catch (Throwable throwable)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        if (joinPoint == null)
        {
          joinPoint = Factory.makeJP(evaluateJoinPoint, this, this);
        }
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }
      throw throwable;
    }
  }


  /**
   * Returns null when the session already has an active transaction. Otherwise it returns a new
   * InternalTransaction whose constructor has already begun a transaction. The after-returning
   * tracing hook receives the same value, null included.
   */
  private InternalTransaction beginInternallTransactionIfNecessary() throws DfException
  {
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        if (joinPoint == null)
        {
          joinPoint = Factory.makeJP(beginTransactionJoinPoint, this, this);
        }
        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      InternalTransaction internalTransaction =  null;
      if (!m_session.isTransactionActive()) {
        internalTransaction = new InternalTransaction(m_session);
      }

      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        if (joinPoint == null)
        {
          joinPoint = Factory.makeJP(beginTransactionJoinPoint, this, this);
        }
        TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(internalTransaction, joinPoint);
      }
      return internalTransaction;
    }
    catch (Throwable throwable)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        if (joinPoint == null)
        {
          joinPoint = Factory.makeJP(beginTransactionJoinPoint, this, this);
        }
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }
      throw throwable;
    }
  }


  private static final int MAXIMUM_DEADLOCK_RETRIES = 10;
  /**
   * Session whose transaction state decides whether an internal transaction is needed, and whose
   * API performs the cache flush.
   */
  private ISession m_session;
  /**
   * Functor evaluated once per attempt; its result is returned only after the commit succeeds.
   */
  private Functor  m_functor;
  /**
   * When true, the server object cache is flushed after each deadlock before deciding whether to
   * retry.
   */
  private boolean  m_flushServerCacheOnRetry;

  //AspectJ_TracingAspect
private static JoinPoint.StaticPart constructorJoinPoint;
/**
 * Static descriptions built once in initJoinPoints; per-call join points are made from them only
 * while tracing is enabled.
 */
private static JoinPoint.StaticPart evaluateJoinPoint;
private static JoinPoint.StaticPart beginTransactionJoinPoint;

/**
 * Describes the constructor and the two private methods by name, declaring type, parameter types
 * and names, declared exception and return type, so tracing output can identify them.
 */
private static void initJoinPoints()
{
    org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("TransactionalFunctorWithRetry.java", TransactionalFunctorWithRetry.class);

    evaluateJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "evaluateUnderTransactionWithDeadlockRetry", "com.seldevia.fc.client.impl.util.TransactionalFunctorWithRetry", "", "", "com.seldevia.fc.common.DfException", "java.lang.Object"), 30);

    beginTransactionJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "beginInternallTransactionIfNecessary", "com.seldevia.fc.client.impl.util.TransactionalFunctorWithRetry", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.impl.util.TransactionalFunctorWithRetry$InternalTransaction"), 85);

    constructorJoinPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.impl.util.TransactionalFunctorWithRetry", "com.seldevia.fc.client.impl.session.ISession:com.seldevia.fc.impl.util.Functor:boolean", "session:functor:flushServerCacheOnRetry", ""), 18);
}
/**
 * Runs at class load, so the static parts are set before any constructor or method can read them.
 */
static
{
  initJoinPoints();
}


  /**
   * One transaction begun on its own strong handle of the session. The owner calls commit or one
   * of the aborts, then disconnect once, then drops the reference; the retry loop follows this
   * order on every path.
   */
  private class InternalTransaction
  {
    InternalTransaction(ISession session) throws DfException
    {
      super();
      // The handle is obtained before the transaction begins. If beginTrans fails with a
      // DfException or runtime exception, the handle is disconnected before rethrowing, so a
      // failed construction leaves no open handle and gives the caller nothing to clean up.
      m_session = session.newStrongHandle();
      try
      {
        m_session.beginTrans();
      }
      catch (DfException dfe)
      {
        m_session.disconnect();
        throw dfe;
      }
      catch (RuntimeException re)
      {
        m_session.disconnect();
        throw re;
      }
    }


    /**
     * Commits on the strong handle only. Releasing the handle is left to the following disconnect
     * call.
     */
    void commit() throws DfException
    {
      JoinPoint joinPoint = null;
      try
      {
        if (BaseTracingAspect.ajc$if$2baad72c())
        {
          if (joinPoint == null)
          {
            joinPoint = Factory.makeJP(commitJoinPoint, this, this);
          }
          TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
        }
        m_session.commitTrans();
        if (BaseTracingAspect.ajc$if$2baad72c())
        {
          if (joinPoint == null)
          {
            joinPoint = Factory.makeJP(commitJoinPoint, this, this);
          }
          TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
        }
      }
      catch (Throwable throwable)
      {
        if (BaseTracingAspect.ajc$if$2baad72c())
        {
          if (joinPoint == null)
          {
            joinPoint = Factory.makeJP(commitJoinPoint, this, this);
          }
          TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
        }
        throw throwable;
      }
    }


    /**
     * Releases the strong handle. The retry loop calls it after a commit or an abort, so it is
     * never the only cleanup step.
     */
    void disconnect()
    {
      JoinPoint joinPoint = null;
      try
      {
        if (BaseTracingAspect.ajc$if$2baad72c())
        {
          if (joinPoint == null)
          {
            joinPoint = Factory.makeJP(disconnectJoinPoint, this, this);
          }
          TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
        }
        m_session.disconnect();
        if (BaseTracingAspect.ajc$if$2baad72c())
        {
          if (joinPoint == null)
          {
            joinPoint = Factory.makeJP(disconnectJoinPoint, this, this);
          }
          TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
        }
      }
      catch (Throwable throwable)
      {
        if (BaseTracingAspect.ajc$if$2baad72c())
        {
          if (joinPoint == null)
          {
            joinPoint = Factory.makeJP(disconnectJoinPoint, this, this);
          }
          TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
        }
        throw throwable;
      }
    }


    /**
     * Abort used by the retry loop's finally block when an attempt ends in an exception.
     */
    void abortWithoutException() throws DfException
    {
      JoinPoint joinPoint = null;
      try
      {
        if (BaseTracingAspect.ajc$if$2baad72c())
        {
          if (joinPoint == null)
          {
            joinPoint = Factory.makeJP(abortWithoutExceptionJoinPoint, this, this);
          }
          TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
        }
        m_session.abortTransWithoutException();
        if (BaseTracingAspect.ajc$if$2baad72c())
        {
          if (joinPoint == null)
          {
            joinPoint = Factory.makeJP(abortWithoutExceptionJoinPoint, this, this);
          }
          TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
        }
      }
      catch (Throwable throwable)
      {
        if (BaseTracingAspect.ajc$if$2baad72c())
        {
          if (joinPoint == null)
          {
            joinPoint = Factory.makeJP(abortWithoutExceptionJoinPoint, this, this);
          }
          TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
        }
        throw throwable;
      }
    }


    /**
     * Uses the deadlock-retry abort, and only while the handle still reports an active
     * transaction, so the call is skipped when nothing remains to abort.
     */
    void abortForDeadlockRetry() throws DfException
    {
      JoinPoint joinPoint = null;
      try
      {
        if (BaseTracingAspect.ajc$if$2baad72c())
        {
          if (joinPoint == null)
          {
            joinPoint = Factory.makeJP(abortForDeadlockRetryJoinPoint, this, this);
          }
          TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
        }
        if (m_session.isTransactionActive()) {
          m_session.abortTransForDeadlockRetry();
        }
        if (BaseTracingAspect.ajc$if$2baad72c())
        {
          if (joinPoint == null)
          {
            joinPoint = Factory.makeJP(abortForDeadlockRetryJoinPoint, this, this);
          }
          TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
        }
      }
      catch (Throwable throwable)
      {
        if (BaseTracingAspect.ajc$if$2baad72c())
        {
          if (joinPoint == null)
          {
            joinPoint = Factory.makeJP(abortForDeadlockRetryJoinPoint, this, this);
          }
          TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
        }
        throw throwable;
      }
    }

    /**
     * The strong handle from the constructor, separate from the outer m_session it shadows.
     * Because it is final, each instance keeps one handle for its whole life.
     */
    private final ISession m_session;
    //AspectJ_TracingAspect
    private static JoinPoint.StaticPart commitJoinPoint;
    private static JoinPoint.StaticPart disconnectJoinPoint;
    private static JoinPoint.StaticPart abortWithoutExceptionJoinPoint;
    private static JoinPoint.StaticPart abortForDeadlockRetryJoinPoint;

    /**
     * Same scheme as the outer class, for the four instance methods, none of which take
     * parameters.
     */
    private static void initJoinPoints()
    {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("TransactionalFunctorWithRetry.java", InternalTransaction.class);

        commitJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("0", "commit", "com.seldevia.fc.client.impl.util.TransactionalFunctorWithRetry$InternalTransaction", "", "", "com.seldevia.fc.common.DfException", "void"), 113);

        disconnectJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("0", "disconnect", "com.seldevia.fc.client.impl.util.TransactionalFunctorWithRetry$InternalTransaction", "", "", "", "void"), 118);

        abortWithoutExceptionJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("0", "abortWithoutException", "com.seldevia.fc.client.impl.util.TransactionalFunctorWithRetry$InternalTransaction", "", "", "com.seldevia.fc.common.DfException", "void"), 123);

        abortForDeadlockRetryJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("0", "abortForDeadlockRetry", "com.seldevia.fc.client.impl.util.TransactionalFunctorWithRetry$InternalTransaction", "", "", "com.seldevia.fc.common.DfException", "void"), 130);
    }
    /**
     * Runs when InternalTransaction loads, before any of its traced methods can read these static
     * parts.
     */
    static
    {
      initJoinPoints();
    }
  }

}
