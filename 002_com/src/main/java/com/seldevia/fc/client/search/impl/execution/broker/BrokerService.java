/*
 * Runs search actions on two fixed-size pools of low-priority daemon threads, one for docbase
 * sources and one for all others. submit wraps each action in a SearchJob and picks the pool from
 * isDocbase. For docbase actions it first records whether the calling thread holds an open
 * transaction. removeAction pulls a still-queued job out of the pools, and shutdown stops both.
 */
package com.seldevia.fc.client.search.impl.execution.broker;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.search.impl.config.SearchConfigFactory;
import com.seldevia.fc.common.DfLogger;

import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

final class BrokerService
{
	private static final String BROKER_THREAD_GROUP_NAME = "Search Brokers";
	private ThreadPoolExecutor m_docbaseExecutor;
	private ThreadPoolExecutor m_ecisExecutor;

    public BrokerService()
    {
        int docbaseBrokersNb = SearchConfigFactory.getConfig().getMaxDocbaseBrokers();
        int ecisBrokersNb = SearchConfigFactory.getConfig().getMaxEcisBrokers();

        // One factory serves both pools, so every broker thread lands in the same thread group.
        BrokerThreadFactory factory = new BrokerThreadFactory();
        // Core and maximum size are equal and the queue is unbounded, so a pool never exceeds the
        // configured count and extra jobs wait instead of being rejected; the keep-alive only
        // applies above core size, so it has no effect here.
        m_docbaseExecutor = new ThreadPoolExecutor(docbaseBrokersNb, docbaseBrokersNb, 300000000000000000L, TimeUnit.SECONDS, new LinkedBlockingQueue(),
                factory);
        m_ecisExecutor = new ThreadPoolExecutor(ecisBrokersNb, ecisBrokersNb, 300000000000000000L, TimeUnit.SECONDS, new LinkedBlockingQueue(), factory);
    }

    public void submit(final Action action, final Scheduler scheduler)
    {
        SearchJob broker = new SearchJob(scheduler, action);

        if (action.isDocbase())
        {
            IDfSessionManager sessionManager = null;
            IDfSession session = null;
            try
            {
                // Only the first source is checked, and its session is opened just to ask about
                // the transaction.
                String source = action.getFirstSource().getName();
                sessionManager = action.getServerQuery().getAccount();
                session = sessionManager.getSession(source);
                // Remember the calling thread when it has an open transaction on this docbase
                if (session.isTransactionActive())
                {
                    broker.setParentTransactionThread(Thread.currentThread());
                }
            }
            catch (Exception e)
            {
                // A failure, such as a null source or account, is only logged; the job is still
                // queued, just without a parent transaction thread.
                DfLogger.error(this, "Fail to check transaction. ", null, e);
            }
            finally
            {
                // The session goes back before the job runs, so the broker never holds it.
                if (sessionManager != null && session != null)
                {
                    sessionManager.release(session);
                }
            }
            m_docbaseExecutor.execute(broker);
        }
        else
        {
            m_ecisExecutor.execute(broker);
        }

        if (DfLogger.isDebugEnabled(this))
        {
            DfLogger.debug(this, "Docbase active Search threads=" + m_docbaseExecutor.getActiveCount() + " pending actions="
                    + m_docbaseExecutor.getQueue().size(), null, null);
            DfLogger.debug(this, "ECIS active Search threads=" + m_ecisExecutor.getActiveCount() + " pending actions="
                    + m_ecisExecutor.getQueue().size(), null, null);
        }
    }

    public void shutdown()
    {
        // Running brokers are interrupted and queued jobs are dropped unrun.
        m_docbaseExecutor.shutdownNow();
        m_ecisExecutor.shutdownNow();
    }

    public boolean removeAction(final Action action)
    {
        // Both pools are asked regardless of isDocbase; remove only succeeds while the job is
        // still queued, not once a thread has started it.
        boolean removedFromDocbase = m_docbaseExecutor.remove(action.getBroker());
        boolean removedFromEci = m_ecisExecutor.remove(action.getBroker());
        return removedFromDocbase || removedFromEci;
    }

	private static class BrokerThreadFactory implements ThreadFactory
	{
		private ThreadGroup m_brokerGrp;

		BrokerThreadFactory()
		{
			m_brokerGrp = new ThreadGroup(Thread.currentThread().getThreadGroup(), BROKER_THREAD_GROUP_NAME);
			// Threads in this group are capped at priority 1, the lowest, whatever the creating
			// thread's priority.
			m_brokerGrp.setMaxPriority(1);
		}

		public Thread newThread(final Runnable r)
		{
			// Creation runs under this class's privileges, so a caller without thread-group
			// permission can still make a pool grow.
			Thread t = AccessController.doPrivileged(new PrivilegedAction<Thread>()
			{

				public java.lang.Thread run()
				{
					return new Thread(m_brokerGrp, r, "Search Broker:no query to process");
				}
			});
			// Daemon threads do not keep the JVM alive if shutdown is never called, and tasks load
			// classes through this class's loader rather than the creating thread's.
			t.setDaemon(true);
			t.setContextClassLoader(BrokerService.class.getClassLoader());
			return t;
		}
	}
}
