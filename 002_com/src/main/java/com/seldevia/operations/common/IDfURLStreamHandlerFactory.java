/*
 * Creates URL stream handlers for the "dctm" protocol and returns null for any other protocol, so
 * the JVM uses its default handler for those. A session set through setSession is passed to each
 * new handler; while no session is set, the handler is built without one. lockHandler and
 * unlockHandler forward to that session's lock and unlock and do nothing when no session is set.
 */
package com.seldevia.operations.common;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.net.URLStreamHandler;
import java.net.URLStreamHandlerFactory;

public class IDfURLStreamHandlerFactory implements URLStreamHandlerFactory
{
  // Fields

  private IDfSession i_session = null;

  // Constructors

  public IDfURLStreamHandlerFactory()
  {
    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
    {
      DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0],
          IDfURLStreamHandlerFactory.class, this, null);
      DfTracer.traceMethodExit("<init>", 65, IDfURLStreamHandlerFactory.class, this, null);
    }
  }

  // Methods

  public URLStreamHandler createURLStreamHandler( String protocol )
  {
    URLStreamHandler handler = null;
    Throwable exception = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodEntrance("createURLStreamHandler", 1, new Parameter[]{
            new Parameter(protocol, "protocol", "String")}, getClass(), this, "URLStreamHandler");
      // The match is case-sensitive, so "DCTM" gets null. A null protocol throws
      // NullPointerException here, which is traced and rethrown.
      if (protocol.equals("dctm"))
      {
        // The session is read when the handler is created, so a later setSession does not change
        // handlers that already exist.
        if (i_session == null)
        {
          handler = new DfDRLStreamHandler();
          return handler;
        }

        handler = new DfDRLStreamHandler(i_session);
        return handler;
      }
      handler = null;
      return handler;
    }
    catch (Throwable t)
    {
      exception = t;
      // The catch only records the throwable for the exit trace and then rethrows it unchanged.
      if (t instanceof Error)
        throw (Error) t;
      throw (RuntimeException) t;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("createURLStreamHandler", 1, getClass(), this, exception, handler);
    }
  }

  public void lockHandler()
  {
    Throwable exception = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodEntrance("lockHandler", 1, new Parameter[0], getClass(), this, "void");
      if (i_session != null)
      {
        // Calls lock(1000) again and again until it returns true, with no pause between tries, so
        // this call blocks until the lock is obtained.
        for (; i_session.lock(1000) == false; );
      }
    }
    catch (Throwable t)
    {
      exception = t;
      if (t instanceof Error)
        throw (Error) t;
      throw (RuntimeException) t;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("lockHandler", 1, getClass(), this, exception);
    }
  }

  public void unlockHandler()
  {
    Throwable exception = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodEntrance("unlockHandler", 1, new Parameter[0], getClass(), this, "void");
      // The caller must pair this with an earlier lockHandler.
      if (i_session != null)
        i_session.unlock();
    }
    catch (Throwable t)
    {
      exception = t;
      if (t instanceof Error)
        throw (Error) t;
      throw (RuntimeException) t;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("unlockHandler", 1, getClass(), this, exception);
    }
  }

  public void setSession( IDfSession session )
  {
    Throwable exception = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodEntrance("setSession", 1, new Parameter[]{
            new Parameter(session, "session", "IDfSession")}, getClass(), this, "void");
      // Passing null is accepted; it brings back sessionless handlers and makes locking a no-op.
      i_session = session;
    }
    catch (Throwable t)
    {
      exception = t;
      if (t instanceof Error)
        throw (Error) t;
      throw (RuntimeException) t;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("setSession", 1, getClass(), this, exception);
    }
  }

}
