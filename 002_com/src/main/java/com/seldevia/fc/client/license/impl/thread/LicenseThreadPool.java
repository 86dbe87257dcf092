/*
 * Eager singleton around a fixed pool of THREADS workers. submit wraps each request in a
 * LicenseRequestRunnable and queues it. The custom thread factory makes every worker a
 * LicenseThread, which opens its own license-server session through ServerSessionFactory and
 * reuses it. Sessions belong to one thread each, so requests on different workers never share a
 * session.
 */
package com.seldevia.fc.client.license.impl.thread;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.license.impl.gr.ServerSessionFactory;
import com.seldevia.fc.common.DfException;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs license requests on its own daemon threads, each of which keeps one session to the license
 * server.
 */
public final class LicenseThreadPool
{
  private static final int THREADS = 2;

  private static final LicenseThreadPool s_instance = new LicenseThreadPool();

  private final ExecutorService m_executor;

  private LicenseThreadPool()
  {
    // Numbers workers from 1 in creation order: "License Request Thread 1", then 2.
    final AtomicInteger count = new AtomicInteger();
    m_executor = Executors.newFixedThreadPool(THREADS, new ThreadFactory()
    {
      public Thread newThread(Runnable runnable)
      {
        return new LicenseThread(runnable, "License Request Thread " + count.incrementAndGet());
      }
    });
  }

  public static LicenseThreadPool getInstance()
  {
    return s_instance;
  }

  /**
   * Queues the request; it is checked out on one of the pool's threads.
   */
  public void submit(ILicenseRequest request)
  {
    // When both workers are busy, requests wait in the fixed pool's unbounded queue instead of
    // being refused.
    m_executor.execute(new LicenseRequestRunnable(request));
  }

  /**
   * A pool thread, with the session to the license server its requests use. The session is opened
   * on first use and again after it was lost.
   */
  public static final class LicenseThread extends Thread
  {
    private IDfSession m_session;

    LicenseThread(Runnable runnable, String name)
    {
      super(runnable, name);
      // A daemon worker does not keep the JVM running once all other threads have ended.
      setDaemon(true);
    }

    public IDfSession getSession()
      throws DfException
    {
      // Reopens when the session is missing or disconnected. If newSession throws, the old value
      // stays in place and the exception reaches the caller.
      if (m_session == null || !m_session.isConnected())
        m_session = ServerSessionFactory.newSession();
      return m_session;
    }
  }
}
