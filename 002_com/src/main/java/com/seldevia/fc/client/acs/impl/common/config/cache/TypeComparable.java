/*
 * Orders values first by an integer type order, then by the wrapped Comparable, so every item of a
 * lower type sorts before any item of a higher one; for example (1, "b") comes before (2, "a").
 */
package com.seldevia.fc.client.acs.impl.common.config.cache;

public class TypeComparable
        implements Comparable<TypeComparable> {
    private final Integer m_typeOrder;
    private final Comparable m_comparable;

    public TypeComparable(int typeOrder, Comparable comparable) {
        this.m_typeOrder = typeOrder;
        this.m_comparable = comparable;
    }

    @Override
    public int compareTo(TypeComparable typeComparable) {
        int comparisonResult = this.m_typeOrder.compareTo(typeComparable.m_typeOrder);
        if (comparisonResult == 0) {
            // Runs only on a tie, and the wrapped value must accept the other instance's wrapped
            // value as its argument.
            comparisonResult = this.m_comparable.compareTo(typeComparable.m_comparable);
        }
        return comparisonResult;
    }
}
