package com.seldevia.fc.client.impl.caching;

import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.impl.session.ISession;

/**
 * The cached result of one query, kept in memory or in a cache file.
 */
public interface IQueryResultSet
{
    /**
     * True when the rows are held in memory only and are lost with the process.
     */
    boolean isTransient();

    /**
     * A new collection over the cached rows, or null when they can no longer be read.
     */
    IDfCollection getCollection(ISession session);
}
