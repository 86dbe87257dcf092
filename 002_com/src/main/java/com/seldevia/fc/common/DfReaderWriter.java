/*
 * Runs closures under a lock that allows many shared callers at once or a single thread in
 * exclusive mode. doShared and doExclusive each claim access while holding the writerLock monitor,
 * run the closure outside it, then take the monitor again to update the counters and call
 * notifyAll so waiting threads check again. The thread that holds exclusive access may enter
 * doExclusive again, with writerCount tracking how deep it is nested. It may also enter doShared.
 * The constructor, doTrace and both lock methods record any thrown Throwable in the exit trace and
 * then rethrow it.
 */
package com.seldevia.fc.common;

import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/**
 * This class implements a shared/exclusive resource control
 * 
 */
public final class DfReaderWriter
  extends DfObject
{
  /**
   * 
   * 
   * @param newLockName
   *            Lock name. Used for debugging
   * @param timeOut
   *            Number of milliseconds to wait on the lock
   */
  public DfReaderWriter(String newLockName, long timeOut)
  {
    Throwable traceException = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        Parameter aparameters[] = new Parameter[2];
        aparameters[0] = new Parameter(newLockName, "newLockName", "String");
        aparameters[1] = new Parameter(timeOut, "timeOut", "long");
        // Caches the Class in a static field on the first traced construction so later traces
        // reuse it.
        DfTracer.traceMethodEntrance("<init>", 65, aparameters, (dfReaderWriterClass == null ? (dfReaderWriterClass = classForName("com.seldevia.fc.common.DfReaderWriter")) : dfReaderWriterClass), this, null);
      }
      readerCount = 0;
      writerCount = 0;
      lockTimeout = timeOut;
      writer = null;
      writerLock = new Object();
      lockName = newLockName;
    }
    catch (Throwable t)
    {
      traceException = t;
      throw t;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, traceException);
    }
  }

  /**
   * Sends a message of the form Lock "name" text to the package's trace category. Unlike the entry
   * and exit traces here, the message call is not guarded by the trace-enabled check.
   */
  private void doTrace(String condxStr)
  {
    Throwable traceException = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        Parameter aparameters[] = new Parameter[1];
        aparameters[0] = new Parameter(condxStr, "condxStr", "String");
        DfTracer.traceMethodEntrance("doTrace", 2, aparameters, getClass(), this, "void");
      }
      DfTracer.message("com.seldevia.fc.common", new String((new StringBuffer()).append("Lock \"").append(lockName).append("\" ").append(condxStr).toString()));
    }
    catch (Throwable t)
    {
      traceException = t;
      throw t;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("doTrace", 2, getClass(), this, traceException);
    }
  }

  /**
   * Allows the closure to be evaluated in an exclusive environment
   * 
   * @param closureObj
   *            The closure to be evaluated
   * @return boolean True if the closure was evaluated, false otherwise
   */
  public boolean doExclusive(DfClosure closureObj)
    throws Throwable
  {
    boolean result = true;
    Throwable traceException = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        Parameter aparameters[] = new Parameter[1];
        aparameters[0] = new Parameter(closureObj, "closureObj", "DfClosure");
        DfTracer.traceMethodEntrance("doExclusive", 1, aparameters, getClass(), this, "boolean");
      }
      Thread thisThread = Thread.currentThread();
      doTrace("being acquired for exclusive use");
      // A timed wait that ends without a notification just runs the check again. lockTimeout
      // therefore limits each single wait, not the total wait. With lockTimeout 0, each wait
      // blocks until notified.
      do
      {
        synchronized (writerLock)
        {
          // Blocks while any shared closure is admitted or another thread holds exclusive access.
          // The current holder passes straight through, which makes exclusive access re-entrant.
          if (readerCount != 0 || (writer != null && writer != thisThread))
            try
            {
              doTrace("waiting for readers to leave lock");
              writerLock.wait(lockTimeout);
            }
            catch (InterruptedException ie)
            {
              // Only an interrupted wait gives up, returning false without running the closure or
              // changing any counter.
              if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.exceptionInfo(1, getClass(), this, ie, "doExclusive");
              doTrace("attempt to acquire exlusive access failed due to timeout");
              result = false;
              return result;
            }
          else
          {
            // Example: in a nested call by the holder, writerCount goes from 1 to 2 here. The
            // inner release takes it back to 1 without notifying. Only the outer release reaches
            // 0, clears writer and wakes the waiters.
            if (writer == null)
            {
              writer = thisThread;
              writerCount++;
            }
            else
            if (writer == thisThread)
              writerCount++;
            break;
          }
        }
      } while (true);

      // wait until all readers have left before running the closure
      while (readerCount > 0)
        synchronized (writerLock)
        {
          try
          {
            // Waits with no timeout for a releasing reader's notifyAll. An interrupt is only
            // logged, and the loop checks readerCount again.
            writerLock.wait(0L);
          }
          catch (InterruptedException ie)
          {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
              DfTracer.exceptionInfo(1, getClass(), this, ie, "doExclusive");
          }
        }
      try
      {
        closureObj.doClosure();
      }
      catch (Throwable t)
      {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          DfTracer.exceptionInfo(1, getClass(), this, t, "doExclusive");
        // A throwing closure releases its hold the same way a normal return does before the
        // Throwable is rethrown, so writer is not left set.
        synchronized (writerLock)
        {
          writerCount--;
          if (writerCount == 0)
          {
            writer = null;
            writerLock.notifyAll();
          }
          doTrace("released from exclusive use because of an exception");
        }
        throw t;
      }
      synchronized (writerLock)
      {
        doTrace("released from exclusive use");
        writerCount--;
        if (writerCount == 0)
        {
          writer = null;
          writerLock.notifyAll();
        }
      }
      result = true;
      return result;
    }
    catch (Throwable traced)
    {
      traceException = traced;
      throw traced;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("doExclusive", 1, getClass(), this, traceException, result);
    }
  }

  /**
   * Allows the closure to be evaluated in a passive environment (which may
   * concurrently execute several of its closures)
   * 
   * @param closureObj
   *            The closure to be evaluated
   * @return boolean True if the closure was evaluated, false otherwise
   */
  public boolean doShared(DfClosure closureObj)
    throws Throwable
  {
    boolean result = true;
    Throwable traceException = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        Parameter aparameters[] = new Parameter[1];
        aparameters[0] = new Parameter(closureObj, "closureObj", "DfClosure");
        DfTracer.traceMethodEntrance("doShared", 1, aparameters, getClass(), this, "boolean");
      }
      doTrace("attempting acquisition for shared access");
      do
      {
        synchronized (writerLock)
        {
          // Admits a reader when no thread holds exclusive access, or when the caller is itself
          // the exclusive holder. Without that second case, a holder calling doShared from inside
          // its own exclusive closure would wait on itself forever.
          if (writer == null || writer == Thread.currentThread())
          {
            readerCount++;
            break;
          }
          doTrace("waiting for shared access");
          // Unlike in doExclusive, an InterruptedException here is not caught. It leaves doShared
          // through the rethrow below with readerCount unchanged.
          writerLock.wait(lockTimeout);
        }
      } while (true);
      doTrace("acquired for shared access");
      try
      {
        closureObj.doClosure();
      }
      catch (Throwable t)
      {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          DfTracer.exceptionInfo(1, getClass(), this, t, "doShared");
        synchronized (writerLock)
        {
          doTrace("release from shared access because of an exception");
          readerCount--;
          // Wakes writers waiting in either loop of doExclusive so they check readerCount again.
          writerLock.notifyAll();
        }
        throw t;
      }
      synchronized (writerLock)
      {
        doTrace("release from shared access");
        readerCount--;
        writerLock.notifyAll();
      }
      result = true;
      return result;
    }
    catch (Throwable traced)
    {
      traceException = traced;
      throw traced;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("doShared", 1, getClass(), this, traceException, result);
    }
  }

  /**
   * Number of shared closures currently admitted. Exclusive entry waits until it is zero.
   */
  private int readerCount;
  /**
   * Nesting depth of the exclusive holder. writer is cleared only when this returns to zero.
   */
  private int writerCount;
  /**
   * Milliseconds passed to each timed wait in the acquire loops.
   */
  private long lockTimeout;
  private Thread writer;
  /**
   * The single monitor that guards both counts and writer, and the object every wait and notifyAll
   * uses.
   */
  private Object writerLock;
  private String lockName;
  static Class dfReaderWriterClass;

  
  /**
   * Turns ClassNotFoundException into the unchecked NoClassDefFoundError so the lookup can be used
   * inside the constructor's expression.
   */
  static Class classForName(String s)
  {
    Class class1;
    try
    {
      class1 = Class.forName(s);
    }
    catch (ClassNotFoundException classnotfoundexception)
    {
      throw new NoClassDefFoundError(classnotfoundexception.getMessage());
    }
    return class1;
  }

  
}
