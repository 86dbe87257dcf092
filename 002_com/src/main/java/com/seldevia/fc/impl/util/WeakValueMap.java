/*
 * Maps keys to values held through weak references, in a WeakHashMap that holds the keys weakly
 * too. Each put wraps the value in an Entry registered with one shared queue; once a value is
 * collected its Entry is queued, and cleanup drains the queue to drop that mapping. Size,
 * emptiness, key lookups, keySet, get and put run cleanup, so stale mappings linger only until the
 * next such call.
 */
package com.seldevia.fc.impl.util;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * A weak value map collection. Keys will be swept when cleanup is
 * run or when <code>get()</code>, <code>size()</code>, etc. are called.
 */
public final class WeakValueMap implements Map
{
    /**
     * Keys map to Entry wrappers, not to the values, which the casts in snapshot, get, put and
     * remove rely on.
     */
    private final Map m_map;
    private final ReferenceQueue m_queue;

    public WeakValueMap()
    {
        m_map = new WeakHashMap();
        m_queue = new ReferenceQueue();
    }

    public WeakValueMap(int initialCapacity)
    {
        m_map = new WeakHashMap(initialCapacity);
        m_queue = new ReferenceQueue();
    }

    public WeakValueMap(int initialCapacity, float loadFactor)
    {
        m_map = new WeakHashMap(initialCapacity, loadFactor);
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
        // Collected values show up as null here, so equals and hashCode can change after garbage
        // collection alone.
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
        // True while the Entry is present, even if its value was collected but not yet queued.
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
        Collection c = new ArrayList();
        // Keys are copied first because each get runs cleanup, which may remove mappings from the
        // map that keySet views.
        Iterator iter = new ArrayList(keySet()).iterator();
        while (iter.hasNext()) {
            // Values collected since the copy come back null and are skipped.
            Object refrt = get(iter.next());
            if (refrt != null)
               c.add(refrt);
        }
        return c;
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
        cleanup();
        return m_map.keySet();
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.util.Map#get(java.lang.Object)
     */
    public Object get(Object key)
    {   Entry ref = (Entry) m_map.get(key);
        cleanup();
        if (ref != null) {
            return ref.get();
        }
        return null;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.util.Map#remove(java.lang.Object)
     */
    public Object remove(Object key)
    {   Entry ref = (Entry) m_map.remove(key);
        // No cleanup here; null comes back both for an absent key and for an already collected
        // value.
        return ref != null ? ref.get() : null;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.util.Map#put(java.lang.Object, java.lang.Object)
     */
    public Object put(Object key, Object value)
    {   cleanup();
        // Returns the previous value, or null if it was absent or already collected.
        Entry old = (Entry) m_map.put(key, new Entry(key, value, m_queue));
        return old != null ? old.get() : null;
    }

    public void cleanup()
    {
        Entry entry;
        while((entry = (Entry) m_queue.poll()) != null)
        {   Object key = entry.getKey();
            // The identity check stops a queued Entry from removing a newer Entry a later put
            // stored under the same key; a null key means the key itself was collected and the
            // WeakHashMap drops that mapping on its own.
            if (key != null && m_map.get(key) == entry)
                m_map.remove(key);
        }
    }

    private final static class Entry extends WeakReference
    {
        private final Reference m_key;

        Entry(Object key, Object ref, ReferenceQueue refQueue)
        {   super(ref, refQueue);
            // Holding the key weakly keeps this Entry, stored as a WeakHashMap value, from keeping
            // its own key reachable.
            m_key = new WeakReference(key);
        }

        Object getKey()
        {
            return m_key.get();
        }
    }
}
