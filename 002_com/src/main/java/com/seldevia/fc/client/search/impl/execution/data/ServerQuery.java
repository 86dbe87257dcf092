/*
 * Holds the fixed parts of a running query, plus a range and an application context that are set
 * after construction. The query's terms are computed once and then cached.
 */
package com.seldevia.fc.client.search.impl.execution.data;

import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.search.DfApplicationContext;
import com.seldevia.fc.client.search.impl.definition.query.DfQueryDefinition;

import java.util.List;

/**
 * A query as it runs: the query definition, the user's session manager, the maximum number of
 * results per source, the range of results asked for (-1, -1 for all) and the application context.
 */
public class ServerQuery
{
    private final IDfSessionManager m_userAccount;
    private final DfQueryDefinition m_query;
    private final int m_maxResults;
    /**
     * Null until the first call to getQueryTerms.
     */
    private List<String> m_queryTerms;
    private int m_rangeLowerBound = -1;
    private int m_rangeUpperBound = -1;
    private DfApplicationContext m_applicationContext;

    public ServerQuery(DfQueryDefinition query, int maxResultsPerSource, IDfSessionManager userAccount)
    {
        m_userAccount = userAccount;
        m_query = query;
        m_maxResults = maxResultsPerSource;
    }

    public IDfSessionManager getAccount()
    {
        return m_userAccount;
    }

    public DfQueryDefinition getQuery()
    {
        return m_query;
    }

    public int getMaxResultsPerSource()
    {
        return m_maxResults;
    }

    /**
     * The terms of the query, computed on the first call.
     */
    public synchronized List<String> getQueryTerms()
    {
        // Synchronized so that concurrent callers compute the terms only once and all see the same
        // list. If the definition returns null, the next call computes the terms again.
        if (m_queryTerms == null)
            m_queryTerms = m_query.getQueryTerms();
        return m_queryTerms;
    }

    public void setRange(int lowerBound, int upperBound)
    {
        // Both bounds are stored without checks, so a lower bound above the upper one is accepted.
        m_rangeLowerBound = lowerBound;
        m_rangeUpperBound = upperBound;
    }

    public int getRangeLowerBound()
    {
        return m_rangeLowerBound;
    }

    public int getRangeUpperBound()
    {
        return m_rangeUpperBound;
    }

    public void setApplicationContext(DfApplicationContext applicationContext)
    {
        m_applicationContext = applicationContext;
    }

    public DfApplicationContext getApplicationContext()
    {
        return m_applicationContext;
    }
}
