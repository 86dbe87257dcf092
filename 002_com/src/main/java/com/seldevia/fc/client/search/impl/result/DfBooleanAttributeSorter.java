/*
 * Orders result entries by one named attribute with type code 0, comparing repeating values
 * position by position. getComparator returns an inner comparator chosen by the direction flag.
 * Both comparators read values through getBooleanValue and compare them with compareBoolean, where
 * false ranks below true.
 */
package com.seldevia.fc.client.search.impl.result;

import com.seldevia.fc.client.search.IDfResultEntry;
import com.seldevia.fc.common.IDfAttr;

import java.util.Comparator;

public class DfBooleanAttributeSorter extends ADfResultsSorter {
    private String m_criterion = null;
    private boolean m_ascendant = true;

    public DfBooleanAttributeSorter(String criterion, boolean ascendant) {
        m_criterion = criterion;
        m_ascendant = ascendant;
    }

    public Comparator getComparator() {
        if (m_ascendant) {
            return new BooleanAscendantAttribComparer();
        }

        return new BooleanDescendantAttribComparer();
    }

    /**
     * Returns the value at position index, or defaultValue when the attribute is missing, has
     * another type code or has no value there. A single-valued attribute has only position 0, so
     * index 1 always gives the default.
     */
    private Boolean getBooleanValue(IDfResultEntry entry, int index, Boolean defaultValue) {
        Boolean value = defaultValue;

        IDfAttr attribute = entry.getAttr(m_criterion);
        if ((attribute != null) && (attribute.getDataType() == 0)) {
            if ((attribute.isRepeating()) && (index < entry.getValueCount(m_criterion))) {
                value = entry.getRepeatingBoolean(m_criterion, index);
            } else if (index == 0) {
                value = entry.getBoolean(m_criterion);
            }

        }

        return value;
    }

    private int compareBoolean(Boolean b1, Boolean b2) {
        if (b1.equals(b2)) {
            return 0;
        }

        // This line is reached only when the values differ, so true against false gives 1 and
        // false sorts first.
        return b1.booleanValue() ? 1 : -1;
    }

    private class BooleanAscendantAttribComparer
            implements Comparator {
      private BooleanAscendantAttribComparer() {
      }

      public int compare(Object o1, Object o2) {
            IDfResultEntry entry1 = (IDfResultEntry) o1;
            IDfResultEntry entry2 = (IDfResultEntry) o2;

            int retval = 0;
            // Walks positions until the values differ or both entries run out; the loop ends
            // because past both value counts both lookups return null.
            for (int i = 0; retval == 0; i++) {
                Boolean b1 = DfBooleanAttributeSorter.this.getBooleanValue(entry1, i, null);
                Boolean b2 = DfBooleanAttributeSorter.this.getBooleanValue(entry2, i, null);

                if ((b1 == null) && (b2 == null)) {
                    return 0;
                }

                // At position 0, an entry lacking the value sorts after one that has it. Past
                // position 0, the shorter list sorts first, so [true] comes before [true, false].
                if (b1 == null) {
                    return i > 0 ? -1 : 1;
                }
                if (b2 == null) {
                    return i > 0 ? 1 : -1;
                }

                retval = DfBooleanAttributeSorter.this.compareBoolean(b1, b2);
            }

            return retval;
        }
    }

    private class BooleanDescendantAttribComparer
            implements Comparator {
      private BooleanDescendantAttribComparer() {
      }

      public int compare(Object o1, Object o2) {
            IDfResultEntry entry1 = (IDfResultEntry) o1;
            IDfResultEntry entry2 = (IDfResultEntry) o2;

            int retval = 0;
            for (int i = 0; retval == 0; i++) {
                Boolean b1 = DfBooleanAttributeSorter.this.getBooleanValue(entry1, i, null);
                Boolean b2 = DfBooleanAttributeSorter.this.getBooleanValue(entry2, i, null);

                if ((b1 == null) && (b2 == null)) {
                    return 0;
                }

                // Missing values sort last at every position, so here [true, false] comes before
                // [true].
                if (b1 == null) {
                    return 1;
                }
                if (b2 == null) {
                    return -1;
                }

                // Swapping the arguments reverses the order, so true sorts before false.
                retval = DfBooleanAttributeSorter.this.compareBoolean(b2, b1);
            }

            return retval;
        }
    }
}
