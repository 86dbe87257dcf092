/*
 * Maps query text to cache entries in a HashMap. Each single get, put, remove or flush
 * synchronizes on that map. ExclusiveLock is a separate reentrant lock that subclasses take around
 * whole-map work. The dirty flag records changes; nothing in this class clears it.
 */
package com.seldevia.fc.client.impl.caching;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The cached queries of one session or login, keyed by query text and held in memory.
 * PersistentQueryMap keeps them in a file as well.
 */
public class QueryMap
{
    public QueryMap()
    {
        m_queryResults = new HashMap<String, QueryMapEntry>();
        m_dirty = false;
    }

    public boolean isValid()
    {
        // The constructor always sets the map, so a plain QueryMap is always valid.
        return m_queryResults != null;
    }

    /**
     * True when entries were added or removed since the map was last saved.
     */
    public boolean isDirty()
    {
        return m_dirty;
    }

    public QueryMapEntry get(String query)
    {
        // Synchronizes on the map object itself, not on m_lock, so these single-entry calls do not
        // wait for a thread holding the exclusive lock.
        synchronized (m_queryResults)
        {
            return m_queryResults.get(query);
        }
    }

    public void put(String query, IQueryResultSet resultSet, long timestamp)
    {
        synchronized (m_queryResults)
        {
            // A new entry for the same query text replaces the old one, and the map is marked
            // dirty even when the result set has not changed.
            m_queryResults.put(query, new QueryMapEntry(query, resultSet, timestamp));
            m_dirty = true;
        }
    }

    public void remove(String query)
    {
        synchronized (m_queryResults)
        {
            // Only an actual removal marks the map dirty. Removing an unknown query changes
            // nothing.
            if (m_queryResults.remove(query) != null)
                m_dirty = true;
        }
    }

    /**
     * Drops every cached query.
     */
    public void flush()
    {
        synchronized (m_queryResults)
        {
            m_queryResults.clear();
            // Marks the map dirty even when it was already empty.
            m_dirty = true;
        }
    }

    /**
     * Serializes reading and writing the whole map against each other.
     */
    protected static class ExclusiveLock
    {
        public void getExclusiveLock()
        {
            m_lock.lock();
        }

        public void releaseExclusiveLock()
        {
            m_lock.unlock();
        }

        private final ReentrantLock m_lock = new ReentrantLock();
    }

    protected Map<String, QueryMapEntry> m_queryResults;
    /**
     * Set by put, flush and effective remove, and never cleared in this class.
     */
    protected boolean m_dirty;
    protected final ExclusiveLock m_lock = new ExclusiveLock();
}
