/*
 * Bundles what a server query needs: the query definition, the session manager it runs under and a
 * per-source result limit, with the parsed query terms fetched lazily from the definition.
 */
package com.seldevia.fc.client.search.impl.data;

import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.search.impl.DfQueryDefinition;

import java.util.List;

/**
 * Context of the query hold by IDfSessionManager, DfQueryDefinition, max result,
 * and parsed query terms.
 */
public class ServerQuery
{
    public ServerQuery( DfQueryDefinition query, int maxResultsPerSource,
            IDfSessionManager userAccount )
    {
        m_userAccount = userAccount;
        m_query = query;
        // The assert runs only when assertions are enabled; zero is accepted.
        assert maxResultsPerSource >= 0 : "Maximum number of search result should not be negative (checked by DfPreferences)";
        m_maxResults = maxResultsPerSource;
        m_queryTerms = null;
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
     * Synchronized so concurrent first calls fetch the terms once; if the definition returns null,
     * the fetch repeats on every call.
     */
    public synchronized List getQueryTerms()
    {
        if (m_queryTerms == null)
        {
            m_queryTerms = m_query.getQueryTerms();
        }
        return m_queryTerms;
    }

    private IDfSessionManager m_userAccount;

    private DfQueryDefinition m_query;

    private int m_maxResults;

    private List m_queryTerms;
}
