/*
 * Holds two ints in a fixed order, client rank first, and compares them with BaseComparator, so
 * two instances are always compared over arrays of the same length.
 */
package com.seldevia.fc.client.acs.impl.common.config.cache;

import com.seldevia.fc.client.acs.impl.common.util.BaseComparator;

/**
 * Orders ACS URLs: first by the rank of their protocol in the client's preference, then by their
 * place in the server's own protocol list.
 */
public class AcsInfoComparable implements Comparable<AcsInfoComparable>
{
    private final int[] m_array;

    public AcsInfoComparable(int preferenceProtocolIndex, int protocolIndex)
    {
        m_array = new int[] { preferenceProtocolIndex, protocolIndex };
    }

    public int compareTo(AcsInfoComparable other)
    {
        return BaseComparator.compareIntArraysSameLength(m_array, other.m_array);
    }
}
