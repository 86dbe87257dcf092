/*
 * Orders export content infos by putting the proximity and the server comparable into an
 * AcsComparablePair and passing compareTo on to it.
 */
package com.seldevia.fc.client.acs.impl.outbound.export.content;

import com.seldevia.fc.client.acs.impl.common.config.cache.AcsInfoComparable;
import com.seldevia.fc.client.acs.impl.common.util.sort.AcsComparablePair;

/**
 * Sort value of an export content info: its proximity, then the AcsInfoComparable of its server.
 */
class ExportComparable implements Comparable<ExportComparable> {
    ExportComparable(int proximity, AcsInfoComparable comparable) {
        // The int proximity is boxed to Integer to fit the pair's type.
        m_pair = new AcsComparablePair<Integer, AcsInfoComparable>(proximity, comparable);
    }

    @Override
    public int compareTo(ExportComparable other) {
        return m_pair.compareTo(other.m_pair);
    }

    private final AcsComparablePair<Integer, AcsInfoComparable> m_pair;
}
