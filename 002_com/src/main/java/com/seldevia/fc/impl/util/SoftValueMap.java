package com.seldevia.fc.impl.util;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.SoftReference;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * A soft value map collection. Keys will be swept when cleanup is
 * run or when <code>get()</code>, <code>size()</code>, etc. are called.
 */
public final class SoftValueMap<K, V> implements Map
{
    /**
     * Each value is held softly inside an Entry registered with m_queue. When the collector clears
     * a value, the Entry is queued and cleanup() removes its key.
     */
    private final Map<K, Entry<K, V>> m_map;
    private final ReferenceQueue m_queue;

    public SoftValueMap()
    {
        m_map = new HashMap<>();
        m_queue = new ReferenceQueue();
    }

    public SoftValueMap(int initialCapacity)
    {
        m_map = new HashMap<>(initialCapacity);
        m_queue = new ReferenceQueue();
    }

    public SoftValueMap(int initialCapacity, float loadFactor)
    {
        m_map = new HashMap<>(initialCapacity, loadFactor);
        m_queue = new ReferenceQueue();
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#hashCode()
     */
    public int hashCode()
    {
        return snapshot().hashCode();
    }

    /**
     * A copy of the mappings that holds the values put in rather than the Entry wrappers.
     */
    private Map snapshot()
    {
        Map copy = new HashMap();
        for (Iterator it = m_map.entrySet().iterator(); it.hasNext();)
        {
            Map.Entry e = (Map.Entry) it.next();
            copy.put(e.getKey(), ((Entry) e.getValue()).get());
        }
        return copy;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.util.Map#size()
     */
    public int size()
    {
        cleanup();
        return m_map.size();
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.util.Map#clear()
     */
    public void clear()
    {   m_map.clear();
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.util.Map#isEmpty()
     */
    public boolean isEmpty()
    {   cleanup();
        return m_map.isEmpty();
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.util.Map#containsKey(java.lang.Object)
     */
    public boolean containsKey(Object key)
    {   cleanup();
        // Tests for the Entry, not its referent, so a key whose value was cleared but not yet
        // queued still counts.
        return m_map.get(key) != null;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.util.Map#containsValue(java.lang.Object)
     */
    public boolean containsValue(Object value)
    {
        throw new RuntimeException("Feature is not implemented");
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#equals(java.lang.Object)
     */
    public boolean equals(Object o)
    {
        return o == this || snapshot().equals(o);
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.util.Map#values()
     */
    public Collection values()
    {
        throw new RuntimeException("Feature is not implemented");
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.util.Map#putAll(java.util.Map)
     */
    public void putAll(Map t)
    {
        throw new RuntimeException("Feature is not implemented");
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.util.Map#entrySet()
     */
    public Set entrySet()
    {
        throw new RuntimeException("Feature is not implemented");
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.util.Map#keySet()
     */
    public Set keySet()
    {
        throw new RuntimeException("Feature is not implemented");
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.util.Map#get(java.lang.Object)
     */
    public Object get(Object key)
    {   Entry ref = (Entry) m_map.get(key);
        cleanup();
        // Null both for an absent key and for a value already cleared by the collector.
        return ref != null ? ref.get() : null;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.util.Map#remove(java.lang.Object)
     */
    public Object remove(Object key)
    {   Entry entry = (Entry) m_map.remove(key);
        Object removedObject = null;
        if (entry != null) {
            // The value is read before clear() so it can still be returned. Clearing it by hand
            // does not enqueue the Entry.
            removedObject = entry.get();
            entry.clear();
        }
        return removedObject;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.util.Map#put(java.lang.Object, java.lang.Object)
     */
    public Object put(Object key, Object value)
    {   cleanup();
        // Returns the previous value, or null if it was absent or already collected.
        Entry old = m_map.put((K)key, new Entry(key, value, m_queue));
        return old != null ? old.get() : null;
    }

    /**
     * Drains queued entries and removes their keys. m_map holds keys strongly, so a key can be
     * null here only after its Entry has left the map. Such entries are skipped.
     */
    public void cleanup()
    {
        Entry entry;
        while((entry = (Entry) m_queue.poll()) != null)
        {   Object key = entry.getKey();
            if (key != null && m_map.get(key) == entry)
                m_map.remove(key);
        }
    }

    public static class Entry<K, V> extends SoftReference
    {
        /**
         * Held softly so that an Entry waiting in the queue does not keep its key reachable.
         */
        private final Reference m_key;
        
        Entry(Object key, Object ref, ReferenceQueue refQueue)
        {   super(ref, refQueue);
            m_key = new SoftReference(key);
        }

        public Object getKey()
        {
            return m_key.get();
        }
    }
}
