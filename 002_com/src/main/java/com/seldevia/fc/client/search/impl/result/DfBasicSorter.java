/*
 * Adapts a caller-supplied comparator to ADfResultsSorter so that stableSort orders results by it.
 */
package com.seldevia.fc.client.search.impl.result;

import java.util.Comparator;

public class DfBasicSorter extends ADfResultsSorter {
    private Comparator m_comparator;

    public DfBasicSorter(Comparator comparator) {
        m_comparator = comparator;
    }

    public Comparator getComparator() {
        return m_comparator;
    }
}
