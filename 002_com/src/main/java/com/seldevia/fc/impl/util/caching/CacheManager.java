/*
 * Bounds memory for cached lookups by keeping a fixed number of entries in use order. The
 * LinkedHashMap keeps that order and drops the eldest entry on its own after each put, and every
 * public method takes the same lock on this object.
 */
package com.seldevia.fc.impl.util.caching;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * A cache of at most maxSize entries. When a put goes past the limit, the entry that was used
 * least recently is dropped. All methods are synchronized.
 */
public class CacheManager
{
    private final Map<Object, Object> m_entries;

    public CacheManager(final int maxSize)
    {
        // The third argument true orders entries by access, so get moves an entry to the end and
        // the eldest one is the least recently used.
        m_entries = new LinkedHashMap<Object, Object>(16, 0.75f, true)
        {
            @Override
            protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest)
            {
                // Checked after each insertion: with maxSize 2, put a, put b, get a, put c drops
                // b. A maxSize of 0 or less drops each new entry at once.
                return size() > maxSize;
            }
        };
    }

    /**
     * In an access-ordered map get moves an entry and so changes the map, which is why it needs
     * the lock as well.
     */
    public synchronized Object get(Object key)
    {
        return m_entries.get(key);
    }

    public synchronized Object put(Object key, Object value)
    {
        return m_entries.put(key, value);
    }

    public synchronized Object remove(Object key)
    {
        return m_entries.remove(key);
    }

    /**
     * A copy of the keys, so the caller may remove entries while it walks them.
     */
    public synchronized Set<Object> keySet()
    {
        return new HashSet<Object>(m_entries.keySet());
    }
}
