/*
 * Wraps a query string that is fixed at construction and returns it unchanged each time it is
 * asked for.
 */
package com.seldevia.fc.client.impl.objectpath.common.query;

/**
 * DQL text that is known before the query runs.
 */
public class QueryString implements IQueryString
{
    public QueryString(String queryString)
    {
        m_queryString = queryString;
    }

    public String getString()
    {
        return m_queryString;
    }

    public String toString()
    {
        // Returns the query text itself, so logs and messages show the query that ran.
        return m_queryString;
    }

    private final String m_queryString;
}
