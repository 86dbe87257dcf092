package com.seldevia.fc.client.search.impl.result;

import com.seldevia.fc.client.search.IDfResultEntry;
import com.seldevia.fc.common.IDfAttr;

import java.util.Comparator;

/**
 * Sorts results on an integer attribute, comparing repeating values index by index until one
 * differs.
 */
public class DfIntegerAttributeSorter extends ADfResultsSorter
{
    private String m_criterion = null;
    private boolean m_ascendant = true;

    public DfIntegerAttributeSorter(String criterion, boolean ascendant)
    {
        m_criterion = criterion;
        m_ascendant = ascendant;
    }

    public Comparator getComparator()
    {
        if (m_ascendant)
        {
            return new IntAscendantAttribComparer();
        }

        return new IntDescendantAttribComparer();
    }

    /**
     * Implements Comparator to compare entries on integer attribute, ascending.
     */
    private class IntAscendantAttribComparer implements Comparator
    {

        /**
         * Compares two entries on the attribute, if any. An entry having the attribute sorts before one that lacks
         * it. If neither has it, they compare as equal.
         * {@inheritDoc}
         */
        public int compare(Object o1, Object o2)
        {
            IDfResultEntry entry1 = (IDfResultEntry)o1;
            IDfResultEntry entry2 = (IDfResultEntry)o2;

            int retval = 0;

            // Ends when two values differ or when both entries lack a value at index i. A stored
            // Integer.MAX_VALUE cannot be told apart from a missing value.
            for (int i=0; retval == 0; )
            {
                // Missing values take Integer.MAX_VALUE at every index, so an entry that runs out
                // of values first sorts after the other.
                int val1 = getIntValue(entry1, i, Integer.MAX_VALUE);
                int val2 = getIntValue(entry2, i, Integer.MAX_VALUE);

                if (val1 == Integer.MAX_VALUE && val2 == Integer.MAX_VALUE)
                {
                    return 0;
                }

                retval = compareInt(val1, val2);

                i++;
            }

            return retval;
        }
    }

    /**
     * Implements Comparator to compare entries on integer attribute, descending.
     */
    private class IntDescendantAttribComparer implements Comparator
    {

        /**
         * Compares two entries on the attribute, if any. An entry having the attribute sorts before one that lacks
         * it. If neither has it, they compare as equal.
         * {@inheritDoc}
         */
        public int compare(Object o1, Object o2) 
        {
            IDfResultEntry entry1 = (IDfResultEntry)o1;
            IDfResultEntry entry2 = (IDfResultEntry)o2;

            int retval = 0;
            
            for (int i=0; retval == 0; )
            {
                // With Integer.MIN_VALUE as the default and the reversed comparison, missing
                // values also sort last in descending order.
                int val1 = getIntValue(entry1, i, Integer.MIN_VALUE); 
                int val2 = getIntValue(entry2, i, Integer.MIN_VALUE);
                
                if (val1 == Integer.MIN_VALUE && val2 == Integer.MIN_VALUE)
                {
                    return 0;
                }
                
                retval = compareInt(val2, val1);
                
                i++;
            }
            
            return retval;
        }
    }
    
    /**
     * Returns defaultValue when the attribute is absent, is not DM_INTEGER, or index is past the
     * last repeating value. A single-valued attribute yields its value only at index 0.
     */
    private int getIntValue(IDfResultEntry entry, int index, int defaultValue)
    {
        int val = defaultValue;
        IDfAttr attr = entry.getAttr(m_criterion);
        if (attr != null && attr.getDataType() == IDfAttr.DM_INTEGER)
        {
            if (attr.isRepeating() && index < entry.getValueCount(m_criterion))
            {
                val = entry.getRepeatingInt(m_criterion, index);
            }
            else if (index == 0)
            {
                val = entry.getInt(m_criterion);
            }
        }
        
        return val;
    }
    
    /**
     * Compares without subtraction, which can overflow: Integer.MIN_VALUE - 1 wraps to a positive
     * number, while this returns -1.
     */
    private int compareInt(int value1, int value2)
    {
        int retval = 0;
        
        if (value1 < value2)
        {
            retval = -1;
        }
        else if (value2 < value1)
        {
            retval = 1;
        }
        
        return retval;
    }
    
}
