/*
 * Thin wrapper over a LinkedHashSet. Adding an id that is already held changes neither the size
 * nor the order.
 */
package com.seldevia.operations.impl.common;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A set of object ids kept as strings, each held once, in the order they were first added.
 */
public class StringIds
{
    private final Set<String> m_ids = new LinkedHashSet<String>();

    public StringIds()
    {
    }

    public void add(String id)
    {
        m_ids.add(id);
    }

    public boolean contains(String id)
    {
        return m_ids.contains(id);
    }

    public int size()
    {
        return m_ids.size();
    }

    /**
     * Raw iterator over the String ids in the order they were added; calling remove on it also
     * removes the id from this set.
     */
    public Iterator iterator()
    {
        return m_ids.iterator();
    }
}
