/*
 * Common base that source-specific search adapters extend. The running job installs itself with
 * setContext before calling execute, and every report method here simply forwards to that context.
 * Stop requests are kept in a volatile flag, so a search loop can poll isStopRequested while
 * another thread calls requestStop. Any method that uses the context throws NullPointerException
 * until setContext has been called.
 */
package com.seldevia.fc.client.search.impl.execution.adapter;

import com.seldevia.fc.client.search.IDfFacet;
import com.seldevia.fc.client.search.IDfQueryEvent;
import com.seldevia.fc.client.search.IDfResultEntry;
import com.seldevia.fc.client.search.IDfSearchSource;
import com.seldevia.fc.client.search.impl.execution.data.DfQueryEvent;
import com.seldevia.fc.client.search.impl.execution.data.ServerQuery;
import com.seldevia.fc.common.DfException;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the adapters that search one kind of source (docbase, local ECI, remote ECIS). The job
 * that runs an adapter hands it a SourceAdapterContext; the adapter reports its results, facets,
 * status events and failure through the helpers of this class, which forward to that context.
 */
public abstract class SourceAdapter
{
    private SourceAdapterContext m_context;

    private volatile boolean m_stopRequested;

    public void setContext(SourceAdapterContext context)
    {
        m_context = context;
        // Clearing the flag lets one adapter instance serve a new job without carrying over a stop
        // request from the previous one.
        m_stopRequested = false;
    }

    public SourceAdapterContext getContext()
    {
        return m_context;
    }

    /**
     * Runs the search of the context's query on the context's sources.
     */
    public abstract void execute();

    /**
     * Asks a running search to stop; subclasses also stop their own work and call this one.
     */
    public void requestStop()
    {
        m_stopRequested = true;
    }

    public boolean isStopRequested()
    {
        return m_stopRequested;
    }

    /**
     * Frees what the last execute() holds.
     */
    public abstract void cleanUp();

    /**
     * Tells whether the adapter sends the FOUND and DONE events itself; when false the job sends
     * them.
     */
    public abstract boolean handleLifeCycleEvent();

    /**
     * The names of the sources to search.
     */
    public List<String> getSources()
    {
        // The context's list may hold IDfSearchSource objects or plain names, and both become
        // names. Any other element type throws ClassCastException.
        List sources = m_context.getSources();
        List<String> names = new ArrayList<String>(sources.size());
        for (Object source : sources)
        {
            names.add(source instanceof IDfSearchSource ? ((IDfSearchSource) source).getName() : (String) source);
        }
        return names;
    }

    public String getFirstSource()
    {
        // Builds the whole name list just to take its first entry; throws
        // IndexOutOfBoundsException when the context has no sources.
        return getSources().get(0);
    }

    public ServerQuery getServerQuery()
    {
        return m_context.getServerQuery();
    }

    public String getDebugInfo()
    {
        return m_context.getDebugInfo();
    }

    public void setFailed()
    {
        m_context.setFailed();
    }

    public void found(String source, List<IDfResultEntry> results)
    {
        m_context.found(source, results);
    }

    public void foundFacets(String source, Iterable<IDfFacet> facets)
    {
        m_context.foundFacets(source, facets);
    }

    public void foundCutoffMessage(String source, String message)
    {
        m_context.foundCutoffMessage(source, message);
    }

    public void status(IDfQueryEvent event)
    {
        m_context.status(event);
    }

    /**
     * Sends a status event of the given id and sub id for a source; exception may be null.
     */
    public void status(int id, int subId, String source, String message, DfException exception)
    {
        // Wraps the values in a new DfQueryEvent, timestamped at this call, and forwards it the
        // same way as status(IDfQueryEvent).
        m_context.status(new DfQueryEvent(id, subId, source, message, exception));
    }
}
