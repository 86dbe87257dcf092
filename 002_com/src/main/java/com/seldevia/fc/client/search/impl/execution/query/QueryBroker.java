/*
 * Routes queries between the query processors and the query handler: search records the asking
 * surrogate under its query before handing the query on, and every report coming back is forwarded
 * only while that query is still in the map. The map is the shared state, guarded by the broker's
 * own lock, and calls out to the handler and to surrogates are made after that lock is released.
 * stop and done both remove the entry, so whichever comes first wins and later reports for that
 * query are dropped. connectToSubsystems must run before the first search.
 */
package com.seldevia.fc.client.search.impl.execution.query;

import com.seldevia.fc.client.search.IDfFacet;
import com.seldevia.fc.client.search.IDfQueryEvent;
import com.seldevia.fc.client.search.IDfResultEntry;
import com.seldevia.fc.client.search.impl.execution.broker.QueryHandler;
import com.seldevia.fc.client.search.impl.execution.broker.ResultReceiver;
import com.seldevia.fc.client.search.impl.execution.data.ServerQuery;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Links the query processors to the scheduler: it hands each query to the scheduler, and passes
 * what the scheduler reports for a query back to the surrogate that asked for it. Reports for a
 * query that was stopped or is done are dropped.
 */
public class QueryBroker implements QueryReceiver, ResultReceiver
{
    /**
     * Keyed by query; an entry lives from search until stop, done or shutdown, and its presence is
     * what lets reports through.
     */
    private final Map<ServerQuery, Surrogate> m_surrogates = new HashMap<ServerQuery, Surrogate>();
    private QueryHandler m_queryHandler;
    /**
     * Once set by shutdown, search ignores new queries; nothing resets it.
     */
    private boolean m_hasShutdown;

    public QueryBroker()
    {
    }

    public void connectToSubsystems(QueryHandler queryHandler)
    {
        m_queryHandler = queryHandler;
    }

    @Override
    public void search(Surrogate surrogate, ServerQuery query)
    {
        synchronized (this)
        {
            if (m_hasShutdown)
                return;
            // The entry is made before the handler is called, so reports that arrive as soon as
            // the search starts already find their surrogate.
            m_surrogates.put(query, surrogate);
        }
        // The queries come from users waiting for their results.
        m_queryHandler.search(query, QueryHandler.INTERACTIVE_PRIORITY, false);
    }

    @Override
    public void stop(ServerQuery query)
    {
        synchronized (this)
        {
            // A query that is unknown, already done or already stopped is not stopped again at the
            // handler.
            if (m_surrogates.remove(query) == null)
                return;
        }
        m_queryHandler.stop(query);
    }

    private synchronized Surrogate getSurrogate(ServerQuery query)
    {
        return m_surrogates.get(query);
    }

    @Override
    public void found(ServerQuery query, String source, List<IDfResultEntry> results)
    {
        // A null surrogate means the query was stopped, is done or the broker shut down, and the
        // report is dropped.
        Surrogate surrogate = getSurrogate(query);
        if (surrogate != null)
            surrogate.found(query, source, results);
    }

    @Override
    public void foundCutoffMessage(ServerQuery query, String source, String message)
    {
        Surrogate surrogate = getSurrogate(query);
        if (surrogate != null)
            surrogate.foundCutoffMessage(source, message);
    }

    @Override
    public void foundFacets(ServerQuery query, String source, Iterable<IDfFacet> facets)
    {
        Surrogate surrogate = getSurrogate(query);
        if (surrogate != null)
            surrogate.foundFacets(query, source, facets);
    }

    @Override
    public void status(ServerQuery query, String source, IDfQueryEvent info)
    {
        Surrogate surrogate = getSurrogate(query);
        if (surrogate != null)
            surrogate.status(query, source, info);
    }

    /**
     * The query is over: its surrogate is told, then forgotten.
     */
    @Override
    public void done(ServerQuery query)
    {
        Surrogate surrogate;
        synchronized (this)
        {
            // Removing under the lock makes done and stop exclusive: only the first of them gets
            // the surrogate.
            surrogate = m_surrogates.remove(query);
        }
        if (surrogate != null)
            surrogate.done(query);
    }

    public synchronized void shutdown()
    {
        m_hasShutdown = true;
        // Clearing the map drops every later report for queries that are still running.
        m_surrogates.clear();
    }
}
