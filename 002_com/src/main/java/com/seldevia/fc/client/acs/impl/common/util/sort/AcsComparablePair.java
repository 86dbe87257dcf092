/*
 * Immutable two-part key that orders lexicographically.
 */
package com.seldevia.fc.client.acs.impl.common.util.sort;

/**
 * Orders by the first value, and by the second where the first ones are equal.
 */
public class AcsComparablePair<A extends Comparable<A>, B extends Comparable<B>> implements Comparable<AcsComparablePair<A, B>> {
    private final A m_first;
    private final B m_second;

    public AcsComparablePair(final A first, final B second) {
        m_first = first;
        m_second = second;
    }

    @Override
    public int compareTo(final AcsComparablePair<A, B> other) {
        // Neither value may be null, or compareTo throws NullPointerException. Example: (2, "b")
        // against (2, "a") ties on 2, so the second values decide and the result is positive.
        int result = m_first.compareTo(other.m_first);
        return result != 0 ? result : m_second.compareTo(other.m_second);
    }
}
