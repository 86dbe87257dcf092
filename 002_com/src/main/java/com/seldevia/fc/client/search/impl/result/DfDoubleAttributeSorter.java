package com.seldevia.fc.client.search.impl.result;

import com.seldevia.fc.client.search.IDfResultEntry;
import com.seldevia.fc.common.IDfAttr;

import java.util.Comparator;

/**
 * Sorts results on a double attribute. Entries with several values are compared value by value,
 * starting at index 0, until one value differs.
 */
public class DfDoubleAttributeSorter extends ADfResultsSorter
{
    private String m_criterion = null;
    private boolean m_ascendant = true;

    public DfDoubleAttributeSorter(String criterion, boolean ascendant)
    {
        m_criterion = criterion;
        m_ascendant = ascendant;
    }

    public Comparator getComparator()
    {
        if (m_ascendant)
        {
            return new DoubleAscendantAttribComparer();
        }
        
        return new DoubleDescendantAttribComparer();
    }

    /**
     * Implements Comparator to compare entries on Double attribute, ascending.
     */
    private class DoubleAscendantAttribComparer implements Comparator
    {

        /**
         * Compares two entries on the attribute, if any. Missing values are replaced by a default value; if neither
         * entry has a value, they compare as equal.
         * {@inheritDoc}
         */
        public int compare(Object o1, Object o2) 
        {
            IDfResultEntry entry1 = (IDfResultEntry)o1;
            IDfResultEntry entry2 = (IDfResultEntry)o2;

            int retval = 0;
            // At index 0 a missing value takes Double.MAX_VALUE, so entries without the attribute
            // sort after entries that have it.
            double defVal = Double.MAX_VALUE;
            
            // Ends when two values differ or when both entries lack a value at index i. A stored
            // value equal to the default counts as missing.
            for (int i=0; retval == 0; )
            {
                double val1 = getDoubleValue(entry1, i, defVal); 
                double val2 = getDoubleValue(entry2, i, defVal);
                
                if (val1 == defVal && val2 == defVal)
                {
                    return 0;
                }
                
                retval = Double.compare(val1, val2);
                
                // From index 1 on, a missing value is Double.MIN_VALUE, the smallest positive
                // double. An entry that runs out of values first therefore sorts before one whose
                // next value is larger.
                defVal = Double.MIN_VALUE;
                i++;
            }
            
            return retval;
        }
    }

    /**
     * Implements Comparator to compare entries on Double attribute, descending.
     */
    private class DoubleDescendantAttribComparer implements Comparator
    {

        /**
         * Compares two entries on the attribute, if any. Missing values are replaced by a default value; if neither
         * entry has a value, they compare as equal.
         * {@inheritDoc}
         */
        public int compare(Object o1, Object o2) 
        {
            IDfResultEntry entry1 = (IDfResultEntry)o1;
            IDfResultEntry entry2 = (IDfResultEntry)o2;

            int retval = 0;
            // Missing values stay Double.MIN_VALUE at every index. With the reversed comparison
            // below, they sort after any larger value.
            double defVal = Double.MIN_VALUE;
            
            for (int i=0; retval == 0; )
            {
                double val1 = getDoubleValue(entry1, i, defVal); 
                double val2 = getDoubleValue(entry2, i, defVal);
                
                if (val1 == defVal && val2 == defVal)
                {
                    return 0;
                }
                
                retval = Double.compare(val2, val1);
                
                i++;
            }
            
            return retval;
        }
    }
    
    /**
     * Returns defaultValue when the attribute is absent, is not DM_DOUBLE, or index is past the
     * last repeating value. A single-valued attribute yields its value only at index 0.
     */
    private double getDoubleValue(IDfResultEntry entry, int index, double defaultValue)
    {
        double value = defaultValue;
        IDfAttr attr = entry.getAttr(m_criterion);
        if (attr != null && attr.getDataType() == IDfAttr.DM_DOUBLE)
        {
            if (attr.isRepeating() && index < entry.getValueCount(m_criterion))
            {
                value = entry.getRepeatingDouble(m_criterion, index);
            }
            else if (index == 0)
            {
                value = entry.getDouble(m_criterion);
            }
        }
        
        return value;
    }
}
