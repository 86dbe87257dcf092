/*
 * Orders ACS info entries by a proximity value paired with the entry, handing every comparison to
 * an AcsComparablePair built once in the constructor.
 */
package com.seldevia.fc.client.acs.impl.inbound.write.content;

import com.seldevia.fc.client.acs.impl.common.config.cache.AcsInfoComparable;
import com.seldevia.fc.client.acs.impl.common.util.sort.AcsComparablePair;

class ProximityComparable implements Comparable<ProximityComparable> {
    ProximityComparable(int proximity,
            AcsInfoComparable comparable) {
        m_pair = new AcsComparablePair<Integer, AcsInfoComparable>(proximity,
                comparable);
    }

    @Override
    public int compareTo(ProximityComparable other) {
        return m_pair.compareTo(other.m_pair);
    }

    /**
     * Final and set only in the constructor, so an instance's ordering cannot change after
     * creation.
     */
    private final AcsComparablePair<Integer, AcsInfoComparable> m_pair;
}
