package com.seldevia.fc.common;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * The <code>DfSynchObject</code> class implements a reentrant lock that is
 * held by at most one thread at a time. Only the holding thread can release
 * it; a waiting thread may take the lock over once the holding thread is no
 * longer alive. Every call is reported to the tracing aspect.
 */
public class DfSynchObject
{

  /** 
   * Obtains the lock unless another thread currently holds it, in which
   * case false is returned immediately.
   * 
   * @param timeout the time to wait for the lock, in milliseconds
   * @return true if the lock was obtained successfully
   */
  public synchronized boolean tryLock(int timeout)
  {
    // The join point is built at most once per call, and only when tracing is enabled.
    JoinPoint point = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(s_tryLockJoinPoint, this, this, Conversions.intObject(timeout));
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }

      boolean gotlock = false;

      // A thread that neither holds the lock nor finds it free gets false without waiting, even if
      // the holder has died. Otherwise lock either takes the free lock or adds one more hold.
      Thread currThread = Thread.currentThread();
      // A null m_thread means no thread currently holds the lock
      // If we must wait, no sense going to lock() only to find this out and block all over again.
      if (m_thread == null || m_thread == currThread)
        gotlock = lock(timeout);

      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        Object result = Conversions.booleanObject(gotlock);
        if (point == null)
          point = Factory.makeJP(s_tryLockJoinPoint, this, this, Conversions.intObject(timeout));
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
      }
      return gotlock;
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(s_tryLockJoinPoint, this, this, Conversions.intObject(timeout));
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      // The same throwable is rethrown after tracing, so callers see the original failure.
      throw e;
    }
  }

  /** 
   * Attempts to obtain the lock. 
   * 
   * @param timeout the time to wait for the lock, in milliseconds; 0 waits
   *        without limit and -1114130 only checks whether the current thread
   *        already holds the lock
   * @return true if the lock was obtained successfully
   */
  public synchronized boolean lock(int timeout)
  {
    // timeout is rewritten below, with 0 becoming Integer.MAX_VALUE, so the caller's value is kept
    // for tracing.
    int requestedTimeout = timeout;
    JoinPoint point = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(s_lockJoinPoint, this, this, Conversions.intObject(requestedTimeout));
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }

      boolean gotlock = false;

      Thread currThread = Thread.currentThread();
      // This check only reads state and never takes or counts the lock.
      if (-1114130 == timeout)
      {
        gotlock = (m_thread == currThread);
      }
      else
      {
        // A count at or below zero counts as free.
        boolean lockFree = (m_lock <= 0);

        if (!lockFree)
        {
          // already locked by this thread?
          if (currThread == m_thread)
          {
            // Reentrant hold: each lock must be matched by one unlock before another thread can
            // get it.
            m_lock++;
            gotlock = true;
          }
          else
          {
            if (timeout == 0)
            {
              // Integer.MAX_VALUE ms is about 24.8 days, so 0 waits with no practical limit. Any
              // other timeout at or below zero skips the wait and yields false unless the lock is
              // free.
              timeout = Integer.MAX_VALUE;
            }
            // Held as long, so current time plus Integer.MAX_VALUE cannot overflow.
            long waitTime = timeout;

            if (waitTime > 0)
            {
              // we are calculating the time when we will have to have exhausted our allotment
              /* Other thread is currently processing so we need to wait */
              long endTime = System.currentTimeMillis() + waitTime;

              do
              {
                if (m_lock <= 0)
                {
                  lockFree = true;
                  break;
                }

                try
                {
                  // wait releases this object's monitor so the holder can call unlock. The
                  // one-second bound rechecks the holder even without notifyAll. Waiting goes in
                  // steps of up to a second, so a 500 ms timeout may block about 1000 ms before
                  // giving up.
                  wait(1000);
                }
                catch(InterruptedException e)
                {
                  // An interrupt ends the wait; the lock is not taken and false is returned.
                  break;
                }

                // if the other thread is not still going then its lock can be taken over,
                // and if the lock is released (==0) it is free
                if (m_lock == 0 || !m_thread.isAlive())
                {
                  lockFree = true;
                  break;
                }

                // determine how much longer we are willing to wait
                waitTime = endTime - System.currentTimeMillis();
              }
              while (waitTime >= 0);
            }
          }
        }

        if (lockFree)
        {
          // Taking over resets the count to 1, whatever the previous holder left.
          m_lock = 1;
          m_thread = currThread;
          gotlock = true;
        }
      }

      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        Object result = Conversions.booleanObject(gotlock);
        if (point == null)
          point = Factory.makeJP(s_lockJoinPoint, this, this, Conversions.intObject(requestedTimeout));
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
      }
      return gotlock;
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(s_lockJoinPoint, this, this, Conversions.intObject(requestedTimeout));
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  /**
   * Unlocks the <code>DfSynchObject</code>
   * 
   * @return true if unlock was successful
   */
  public synchronized boolean unlock()
  {
    JoinPoint point = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(s_unlockJoinPoint, this, this);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }

      boolean unlocked = false;
      // A thread that does not hold the lock gets false and changes nothing.
      if (m_thread == Thread.currentThread()) // check to see that it has this lock
      {
        m_lock--;
        if (m_lock == 0)   // If we don't have this lock anymore
        {
          m_thread = null; // we don't own it any more
          // Wakes threads blocked in lock's wait so they retake the lock before their next
          // one-second check.
          notifyAll();     // Notify anyone who is already waiting
        }
        unlocked = true;
      }

      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        Object result = Conversions.booleanObject(unlocked);
        if (point == null)
          point = Factory.makeJP(s_unlockJoinPoint, this, this);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
      }
      return unlocked;
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(s_unlockJoinPoint, this, this);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  public DfSynchObject()
  {
    JoinPoint point = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(s_initJoinPoint, this, this);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }

      m_thread = null;

      // m_lock == 0 means no thread holds the lock, so any thread can grab it.
      // m_lock > 0 means a single thread holds the lock; the value counts how
      // many times that thread has locked it.
      m_lock = 0;

      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(s_initJoinPoint, this, this);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
      }
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(s_initJoinPoint, this, this);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  private static void initJoinPoints()
  {
    Factory factory = new Factory("DfSynchObject.java", DfSynchObject.class);
    s_tryLockJoinPoint = factory.makeSJP("method-execution",
      factory.makeMethodSig("21", "tryLock", "com.seldevia.fc.common.DfSynchObject", "int", "msec", "", "boolean"), 10);
    s_lockJoinPoint = factory.makeSJP("method-execution",
      factory.makeMethodSig("21", "lock", "com.seldevia.fc.common.DfSynchObject", "int", "msec", "", "boolean"), 19);
    s_unlockJoinPoint = factory.makeSJP("method-execution",
      factory.makeMethodSig("21", "unlock", "com.seldevia.fc.common.DfSynchObject", "", "", "", "boolean"), 108);
    s_initJoinPoint = factory.makeSJP("initialization",
      factory.makeConstructorSig("1", "com.seldevia.fc.common.DfSynchObject", "", "", ""), 123);
  }

  private int    m_lock;
  private Thread m_thread;

  private static JoinPoint.StaticPart s_tryLockJoinPoint;
  private static JoinPoint.StaticPart s_lockJoinPoint;
  private static JoinPoint.StaticPart s_unlockJoinPoint;
  private static JoinPoint.StaticPart s_initJoinPoint;

  static
  {
    // The static parts must exist before any instance is built, since the constructor and every
    // method pass them to the tracing aspect.
    initJoinPoints();
  }
}
