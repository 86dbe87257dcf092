/*
 * Immutable carrier of an object, its server key and its sort value, read back through getters.
 */
package com.seldevia.fc.client.acs.impl.common.util.sort;

/**
 * One object to sort, with the key of the server it belongs to and its sort value. Objects that
 * compare equal are put in a random order of their keys (see AcsSort).
 */
public class AcsSortParameter<T, S extends Comparable<S>> {
    private final T m_object;
    private final String m_key;
    private final S m_comparable;

    /**
     * Stores the three values as given, with no null checks.
     */
    public AcsSortParameter(final T object, final String key, final S comparable) {
        m_object = object;
        m_key = key;
        m_comparable = comparable;
    }

    public T getObject() {
        return m_object;
    }

    public String getKey() {
        return m_key;
    }

    public S getComparable() {
        return m_comparable;
    }
}
