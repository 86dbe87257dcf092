package com.seldevia.fc.client.search.impl.result;

import com.seldevia.fc.client.search.IDfResultEntry;
import com.seldevia.fc.common.IDfAttr;

import java.util.Comparator;

/**
 * Sorts alphabetically the unique result entries (using its case insensitive version) or
 * list of result entries (sorting occurs on the alphabetical position in the list)
 * of a results set on a string attribute name.
 *
 * <br>Notes:<br>
 * When the criterion attribute is repeating:
 * <br>- compare independently each value, starting from the first value;
 * empty attributes have a priority less than minimum one
 * <br>- consider null, empty and not present string attribute as empty.
 * <br>- use a case insensitive comparison of String
 */
public class DfStringAttributeSorter extends ADfResultsSorter
{
	// --------------------------------------------------------------------------------
	// public api

	/**
	 * Create a sorter for alphabetically sorting on a string attribute
	 *
	 * @param attrCriterion name of the sorting criterion attribute
	 * @param ascendent true if ascendent, false if descendent
	 */
	public DfStringAttributeSorter(String attrCriterion, boolean ascendent)
	{
		m_criterion = attrCriterion;
		m_ascendant = ascendent;
	}

	/**
	 * @see com.seldevia.fc.client.search.impl.result.ADfResultsSorter#getComparator()
	 */
	public Comparator getComparator()
	{
		// Each call returns a new comparator bound to this sorter's criterion.
		if (m_ascendant)
		{
			return new AlphaAscendantAttribComparer();
		}
		else
		{
			return new AlphaDescendantAttribComparer();
		}
	}

	// --------------------------------------------------------------------------------
	// impl

	/**
	 * Return the String value of the attribute indexed if it exists,
	 * the default value otherwise
	 *
	 * @param entry result entry
	 * @param index index of the value
	 * @param defaultValue returned value if attribute init not done
	 * @return the string value
	 */
	private String getStringValue(final IDfResultEntry entry, final int index, final String defaultValue)
	{
		// Returns defaultValue when the attribute is absent or when index is past the last value.
		// A single-valued attribute has only index 0. This ends the comparison loops, because past
		// both entries' last values both sides are empty.
		String val = defaultValue;
		IDfAttr attr = entry.getAttr(m_criterion);
		if (attr != null)
		{
			if (attr.isRepeating() && index < entry.getValueCount(m_criterion))
			{
				val = entry.getRepeatingString(m_criterion, index);
			}
			else if (index == 0)
			{
	 			val = entry.getString(m_criterion);
			}
		}
	    return val;
	}

	/**
	 * String comparison method.
	 * A case insensitive version of the default String comparison.
	 *
	 * @return a positive value if val1 is greater than val2, 0 if equal, a negative value otherwise
	 */
	private static int compareString(String val1, String val2)
	{
		// Case is folded with the default locale's lower-case rules, so "Beta" and "beta" compare
		// equal. The order can therefore depend on the locale.
		String s1 = val1.toLowerCase();
		String s2 = val2.toLowerCase();
		return s1.compareTo(s2);
	}

	/**
	 * Null, empty and absent values are all treated as empty.
	 */
	private static boolean isNullOrEmpty(String value) {
		return((value == null) || (value.length() == 0));
	}

	// --------------------------------------------------------------------------------
	// inner implementation

	/**
	 * Sorts alphabetically the unique result entries (using its case insensitive version) or
	 * list of result entries (sorting occurs on the alphabetical position in the list)
	 * of a results set on a string attribute name with an alphabetical ascendent way.
	 *
	 * <br>Notes:<br>
	 * When the criterion attribute is repeating:
	 * <br>- compare independently each value, starting from the first value;
	 * empty attributes have a priority less than minimum one
	 * <br>- consider null, empty and not present string attribute as empty.
	 * <br>- use a case insensitive comparison of String
	 */
	private class AlphaAscendantAttribComparer implements Comparator
	{
		/**
		 * {@inheritDoc} Sorts ascendant,
		 * consider null, empty and not present string attribute as empty.
		 * As an empty string attribute has a priority less than minimum one,
		 * first object with a value not null not empty has a bigger priority.
		 * When two objects with values not null no empty, sorting is made from the
		 * first value of attribute, those values are compared with the String
		 * compareTo method (case insensitive versions).
		 */
		public int compare(Object o1, Object o2)
		{
			IDfResultEntry entry1 = (IDfResultEntry) o1;
			IDfResultEntry entry2 = (IDfResultEntry) o2;
			int retval = 0;

			boolean isRepeatingValue = false;
			// At index 0 an entry with a value comes before an empty one. At later indexes the
			// shorter list comes first: ["a"] sorts before ["a","b"], since at index 1 only the
			// first is empty. Equal lists return 0 once both run out of values.
			for(int i = 0; retval == 0; i++)
			{
				String a1 = getStringValue(entry1, i, null);
				String a2 = getStringValue(entry2, i, null);
				boolean isNull1 = isNullOrEmpty(a1);
				boolean isNull2 = isNullOrEmpty(a2);
				if (isNull1 && isNull2) return 0;
				if (isNull2) return (isRepeatingValue ? 1: -1);
				if (isNull1) return (isRepeatingValue ? -1: 1);
				retval = compareString(a1, a2);
				isRepeatingValue = true;
			}
			return retval;
		}
	}

	/**
	 * Sorts alphabetically the unique result entries (using its case insensitive version) or
	 * list of result entries (sorting occurs on the alphabetical position in the list)
	 * of a results set on a string attribute name with an alphabetical descendant way.
	 *
	 * <br>Notes:<br>
	 * When the criterion attribute is repeating:
	 * <br>- compare independently each value, starting from the first value;
	 * empty attributes have a priority less than minimum one
	 * <br>- consider null, empty and not present string attribute as empty.
	 * <br>- use a case insensitive comparison of String
	 */
	private class AlphaDescendantAttribComparer implements Comparator
	{
		/**
		 * {@inheritDoc} Sorts descendant,
		 * consider null, empty and not present string attribute as empty.
		 * As an empty string attribute has a priority less than minimum one,
		 * the first object with a value not null not empty is smaller.
		 * When two objects with values not null no empty, sorting is made from the
		 * first value of attribute, those values are compared with the String
		 * compareTo method (case insensitive versions) in reverse order.
		 */
		public int compare(Object o1, Object o2)
		{
			IDfResultEntry entry1 = (IDfResultEntry) o1;
			IDfResultEntry entry2 = (IDfResultEntry) o2;
			int retval = 0;

			for(int i = 0; retval == 0; i++)
			{
				String a1 = getStringValue(entry1, i, null);
				String a2 = getStringValue(entry2, i, null);
				boolean isNull1 = isNullOrEmpty(a1);
				boolean isNull2 = isNullOrEmpty(a2);
				if (isNull1 && isNull2) return 0;
				if (isNull2) return -1;
				if (isNull1) return 1;
				// The operands are swapped to reverse the order. Empty values sort last at every
				// index, so after equal leading values the longer list comes first: ["a","b"]
				// before ["a"].
				retval = compareString(a2, a1);
			}
			return retval;
		}
	}

	// --------------------------------------------------------------------------------
	// inner implementation
	
	/**
	 * the string attribute name to use as the ranking criterion
	 */
	private String m_criterion = null;

	/**
	 * flag state for determining the order, if true ascendent, false descendent
	 */
	private boolean m_ascendant = true;
}
