package com.seldevia.fc.client.search.impl.result;

import com.seldevia.fc.client.IDfType;
import com.seldevia.fc.client.search.IDfResultEntry;
import com.seldevia.fc.common.IDfAttr;
import com.seldevia.fc.common.IDfTime;

import java.util.Comparator;

/**
 * Ranks the unique result entries.
 * Sorts, on the specified time attribute, the unique result entries
 * (ordered descending or ascending) or list of result entries (stay in the list
 * for their order) of a results set.
 *
 * <br>Notes:<br>
 * When the criterion attribute is repeating:
 * <br>- compare independently each value, starting from the first value.
 * <br>- consider null, empty and not present time attribute as empty.
 * <br>- values are compared with the compareTo(IDfTime) method of
 * {@link com.seldevia.fc.common.IDfTime}.
 */
public class DfTimeAttributeSorter extends ADfResultsSorter
{
	// --------------------------------------------------------------------------------
	// public api
	
	/**
	 * Create a sorter for sorting on a time attribute
	 *
	 * @param criterion the sorting criterion indicating the name of the time
	 * attribute for sorting
	 * @param ascendant if true, the results are sorted by ascending order;
	 * if false the results are sorted by descending order.
	 */
	public DfTimeAttributeSorter(String criterion, boolean ascendant)
	{
		m_criterion = criterion;
		m_ascendant = ascendant;
	}

	// --------------------------------------------------------------------------------
	// impl

	/**
	 * @see com.seldevia.fc.client.search.impl.result.ADfResultsSorter#getComparator()
	 */
	public Comparator getComparator()
	{
		// Each call returns a new comparator bound to this sorter's criterion.
		if (m_ascendant)
		{
			return new TimeAscendantAttribComparer();
		}
		else
		{
			return new TimeDescendantAttribComparer();
		}
	}

	/**
	 * Return the time value of the attribute indexed if it exists,
	 * the default value otherwise
	 *
	 * @param entry result entry
	 * @param index index of the value
	 * @param defaultValue returned value if the attribute does not exist
	 * @return the time value
	 */
	private IDfTime getTimeValue(final IDfResultEntry entry, final int index, final IDfTime defaultValue)
	{
		// Only attributes of type DF_TIME are read; any other type counts as empty, like an absent
		// attribute. A single-valued attribute gives a value only at index 0, and only when it
		// holds one. Past the last value the result is defaultValue, which is what ends the
		// comparison loops.
		IDfTime val = defaultValue;

		IDfAttr attr = entry.getAttr(m_criterion);
		if (attr != null && attr.getDataType() == IDfType.DF_TIME)
		{
			if (attr.isRepeating() && index < entry.getValueCount(m_criterion))
			{
				val = entry.getRepeatingTime(m_criterion, index);
			}
			else if (index == 0 && entry.getValueCount(m_criterion) > 0)
			{
	 			val = entry.getTime(m_criterion);
			}
		}
	    return val;
	}

	// --------------------------------------------------------------------------------
	// inner implementation
	
	/**
	 * Sorts, on the specified time attribute, the unique result entries
	 * (ordered ascending) or list of result entries (stay in the list
	 * for their order) of a results set.
	 *
	 * <br>Notes:<br>
	 * When the time attribute is repeating:
	 * <br>- compare independently each value, starting from the first value.
	 * <br>- consider null, empty and not present time attribute as empty.
	 * <br>- values are compared with the compareTo(IDfTime) method of
	 * {@link com.seldevia.fc.common.IDfTime}.
	 */
	private class TimeAscendantAttribComparer implements Comparator
	{
		/**
		 * {@inheritDoc} Sorts ascendant,
		 * consider null, empty and not present time attribute as empty.
		 * On the first value, an empty attribute comes after one with a value.
		 * When two objects with values not null no empty, sorting is made from the
		 * first value of attribute.
		 */
		public int compare(Object o1, Object o2)
		{
			IDfResultEntry entry1 = (IDfResultEntry) o1;
			IDfResultEntry entry2 = (IDfResultEntry) o2;
			int retval = 0;

			boolean isRepeatingValue = false;
			// At index 0 an entry with a time comes first and an empty one last. At later indexes
			// the shorter list comes first, so [t1] sorts before [t1, t2]. Two entries with equal
			// times that run out together return 0.
			for(int i = 0; retval == 0; i++)
			{
				IDfTime idfDate1 = getTimeValue(entry1, i, null);
				IDfTime idfDate2 = getTimeValue(entry2, i, null);
				if (idfDate1 == null && idfDate2 == null) return 0;
				if (idfDate1 == null) return (isRepeatingValue ? -1: 1);
				if (idfDate2 == null) return (isRepeatingValue ? 1: -1);
				retval = idfDate1.compareTo(idfDate2);
				isRepeatingValue = true;
			}
			return retval;
		}
	}

	/**
	 * Sorts, on the specified time attribute, the unique result entries
	 * (ordered descending) or list of result entries (stay in the list
	 * for their order) of a results set.
	 *
	 * <br>Notes:<br>
	 * When the criterion attribute is repeating:
	 * <br>- compare independently each value, starting from the first value.
	 * <br>- consider null, empty and not present time attribute as empty.
	 * <br>- values are compared with the compareTo(IDfTime) method of
	 * {@link com.seldevia.fc.common.IDfTime}.
	 */
	class TimeDescendantAttribComparer implements Comparator
	{
		/**
		 * {@inheritDoc} Sorts descendant,
		 * consider null, empty and not present time attribute as empty.
		 * An empty attribute comes after one with a value.
		 * When two objects with values not null no empty, sorting is made from the
		 * first value of attribute, in reverse order of compareTo(IDfTime).
		 */
		public int compare(Object o1, Object o2)
		{
			IDfResultEntry entry1 = (IDfResultEntry) o1;
			IDfResultEntry entry2 = (IDfResultEntry) o2;
			int retval = 0;

			for(int i = 0; retval == 0; i++)
			{
				IDfTime idfDate1 = getTimeValue(entry1, i, null);
				IDfTime idfDate2 = getTimeValue(entry2, i, null);
				if (idfDate1 == null && idfDate2 == null) return 0;
				if (idfDate1 == null) return 1;
				if (idfDate2 == null) return -1;
				// The operands are swapped to reverse the order. Empties sort last at every index,
				// so [t1, t2] comes before [t1].
				retval = idfDate2.compareTo(idfDate1);
			}
			return retval;
		}
	}

	// --------------------------------------------------------------------------------
	// inner implementation
	
	/**
	 * the criterion attribute containing date values of type DfTime
	 */
	private String m_criterion = null;

	/**
	 * flag state for determining the order, if true ascendent, false descendant
	 */
	private boolean m_ascendant = true;

}
