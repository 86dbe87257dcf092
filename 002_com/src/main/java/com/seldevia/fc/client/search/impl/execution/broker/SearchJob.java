/*
 * Links an Action, its adapter and the Scheduler. run claims the action, gets an adapter for its
 * sources, installs itself as that adapter's context and executes it. It then always cleans up and
 * reports the action as failed or done. The adapter's reports come back through the context
 * methods here, each tagged with the action before it reaches the scheduler. abort may arrive from
 * another thread at any time and reaches the running adapter through the volatile m_adapter field.
 */
package com.seldevia.fc.client.search.impl.execution.broker;

import com.seldevia.fc.client.search.IDfFacet;
import com.seldevia.fc.client.search.IDfQueryEvent;
import com.seldevia.fc.client.search.IDfResultEntry;
import com.seldevia.fc.client.search.IDfSearchSource;
import com.seldevia.fc.client.search.impl.execution.adapter.AdaptersManager;
import com.seldevia.fc.client.search.impl.execution.adapter.SourceAdapter;
import com.seldevia.fc.client.search.impl.execution.adapter.SourceAdapterContext;
import com.seldevia.fc.client.search.impl.execution.data.DfQueryEvent;
import com.seldevia.fc.client.search.impl.execution.data.ServerQuery;
import com.seldevia.fc.common.DfLogger;

import java.util.List;

/**
 * Runs one Action on a broker thread: the adapter of its sources does the search and reports
 * through this job to the Scheduler. When the adapter doesn't send the life-cycle events itself,
 * the job sends FOUND for each batch of results and DONE/COMPLETE at the end.
 */
public class SearchJob implements Broker, SourceAdapterContext
{
    private final Scheduler m_scheduler;
    private final Action m_action;
    private volatile SourceAdapter m_adapter;
    private volatile boolean m_failed;
    private volatile boolean m_stopRequested;

    /**
     * The thread that submitted the action while holding an open transaction on the docbase.
     */
    private volatile Thread m_parentTransactionThread;

    public SearchJob(Scheduler scheduler, Action action)
    {
        m_scheduler = scheduler;
        m_action = action;
        action.setBroker(this);
    }

    public void setParentTransactionThread(Thread parentTransactionThread)
    {
        m_parentTransactionThread = parentTransactionThread;
    }

    @Override
    public void run()
    {
        // An action stopped or removed while queued is not run.
        if (m_action.getState() != 0)
            return;
        // The thread's name is restored in the finally below, so the thread gets its old name back
        // even when the search fails.
        String idleName = Thread.currentThread().getName();
        Thread.currentThread().setName("Search Broker:" + getDebugInfo());
        m_scheduler.processing(m_action);
        SourceAdapter adapter = AdaptersManager.access().getAdapter(m_action.getSources());
        // Published so that abort and found can reach the adapter while it runs.
        m_adapter = adapter;
        try
        {
            adapter.setContext(this);
            // The job's own flag is checked because setContext clears the adapter's stop flag.
            // That would undo an abort that reached the adapter before this point.
            if (!m_stopRequested)
                adapter.execute();
        }
        catch (Exception e)
        {
            DfLogger.error(this, "Unable to process query for " + getDebugInfo(), null, e);
            // Any exception from setContext or execute is logged and becomes a failed report
            // instead of escaping the thread.
            m_failed = true;
        }
        finally
        {
            try
            {
                // The inner finally still clears m_adapter and restores the name if cleanUp itself
                // throws.
                adapter.cleanUp();
            }
            finally
            {
                m_adapter = null;
                Thread.currentThread().setName(idleName);
            }
        }
        // The adapter can also have set m_failed through setFailed while returning normally; no
        // DONE events are sent in that case.
        if (m_failed)
        {
            m_scheduler.failed(m_action);
        }
        else
        {
            if (!adapter.handleLifeCycleEvent())
            {
                for (IDfSearchSource source : m_action.getSources())
                    status(new DfQueryEvent(IDfQueryEvent.DONE, IDfQueryEvent.COMPLETE, source.getName(), ""));
            }
            m_scheduler.done(m_action);
        }
    }

    /**
     * Asks the running adapter to stop; the end of run then reports the action stopped.
     */
    @Override
    public void abort()
    {
        // Set before the adapter is touched, so an abort that arrives before run reaches execute
        // still prevents execute from being called.
        m_stopRequested = true;
        SourceAdapter adapter = m_adapter;
        if (adapter != null)
            adapter.requestStop();
    }

    @Override
    public void found(String source, List<IDfResultEntry> results)
    {
        SourceAdapter adapter = m_adapter;
        // The FOUND event carries the batch size as its message, for example "25" for 25 results,
        // and is sent before the results. When no adapter is installed, the event is skipped but
        // the results are still passed on.
        if (adapter != null && !adapter.handleLifeCycleEvent())
            status(new DfQueryEvent(IDfQueryEvent.FOUND, 0, source, Integer.toString(results.size())));
        m_scheduler.found(m_action, source, results);
    }

    @Override
    public void foundCutoffMessage(String source, String message)
    {
        m_scheduler.foundCutoffMessage(m_action, source, message);
    }

    @Override
    public void foundFacets(String source, Iterable<IDfFacet> facets)
    {
        m_scheduler.foundFacets(m_action, source, facets);
    }

    @Override
    public String getDebugInfo()
    {
        // The thread part is added only for an action submitted from inside a docbase transaction.
        return m_action + (m_parentTransactionThread != null ? " in the transaction of " + m_parentTransactionThread.getName() : "");
    }

    @Override
    public ServerQuery getServerQuery()
    {
        return m_action.getServerQuery();
    }

    @Override
    public List getSources()
    {
        return m_action.getSources();
    }

    @Override
    public void setFailed()
    {
        m_failed = true;
    }

    @Override
    public void status(IDfQueryEvent event)
    {
        m_scheduler.status(m_action, event);
    }
}
