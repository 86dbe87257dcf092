/*
 * A LinkedHashMap in access order that evicts its eldest entry whenever a put takes it past
 * maxSize.
 */
package com.seldevia.fc.client.search.impl.util;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A map that holds at most maxSize entries: putting one more drops the entry least recently read
 * or written. Not synchronized.
 */
public class LruCache<K, V> extends LinkedHashMap<K, V>
{
    private static final long serialVersionUID = 1L;

    private final int m_maxSize;

    public LruCache(int initialSize, int maxSize)
    {
        // The third argument, true, orders entries by access, so get also moves an entry to the
        // most recent end.
        super(initialSize, 0.75F, true);
        m_maxSize = maxSize;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<K, V> eldest)
    {
        // Checked after each insertion. With maxSize 2, putting a third key drops the least
        // recently used one.
        return size() > m_maxSize;
    }
}
