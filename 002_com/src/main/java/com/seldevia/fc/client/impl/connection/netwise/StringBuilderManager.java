/*
 * A process-wide pool of string builders behind one synchronized singleton. getStringBuilder hands
 * out the most recently released builder, or a new one when the pool is empty.
 * releaseStringBuilder empties a builder and keeps it only while the pool has room and the builder
 * has not grown too large.
 */
package com.seldevia.fc.client.impl.connection.netwise;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Lends out string builders for serializing request objects, so the large builders that requests
 * need are reused instead of allocated for every call.
 */
public final class StringBuilderManager
{
    /** Builders kept for reuse at most. */
    private static final int MAXIMUM_POOLED = 16;

    /** A builder grown past this many characters is dropped rather than kept. */
    private static final int MAXIMUM_POOLED_CAPACITY = 1024 * 1024;

    private static final StringBuilderManager s_instance = new StringBuilderManager();

    private final Deque<StringBuilder> m_pool = new ArrayDeque<StringBuilder>();

    public static StringBuilderManager getInstance()
    {
        return s_instance;
    }

    private StringBuilderManager()
    {
    }

    /**
     * Returns an empty builder; give it back with releaseStringBuilder.
     */
    public synchronized StringBuilder getStringBuilder()
    {
        StringBuilder builder = m_pool.poll();
        // A new builder starts with room for 1024 characters; a pooled builder keeps whatever
        // capacity it grew to.
        return (builder != null) ? builder : new StringBuilder(1024);
    }

    public synchronized void releaseStringBuilder(StringBuilder builder)
    {
        // A null builder, a full pool or a builder over 1024 * 1024 characters of capacity means
        // the builder is simply dropped. The pool therefore never holds more than 16 builders,
        // none of them larger than that limit.
        if (builder != null && m_pool.size() < MAXIMUM_POOLED
                && builder.capacity() <= MAXIMUM_POOLED_CAPACITY)
        {
            builder.setLength(0);
            // push adds at the head, where poll takes from, so the builder released last is the
            // first one reused.
            m_pool.push(builder);
        }
    }
}
