/*
 * Lets any object be sorted by a separate Comparable key.
 */
package com.seldevia.fc.client.acs.impl.common.util.sort;

/**
 * An object and the value it is sorted by.
 */
class AcsSortObject<T, C extends Comparable<C>> implements Comparable<AcsSortObject<T, C>> {
    private final T m_object;
    private final C m_comparable;

    AcsSortObject(final T object, final C comparable) {
        m_object = object;
        m_comparable = comparable;
    }

    T getObject() {
        return m_object;
    }

    @Override
    public int compareTo(final AcsSortObject<T, C> other) {
        // Only the keys are compared, so two different objects with equal keys compare as 0, and a
        // null key throws NullPointerException.
        return m_comparable.compareTo(other.m_comparable);
    }
}
