/*
 * Sorts a results set by one field, ascending or descending, or by a Comparator.
 */
package com.seldevia.fc.client.search;

import java.util.Comparator;

public interface IDfResultsManipulator {
	public abstract IDfResultsSet sortBy(IDfResultsSet resultsSet, String fieldName, boolean isAscending);

	public abstract IDfResultsSet sortBy(IDfResultsSet resultsSet, Comparator sorter);
}
