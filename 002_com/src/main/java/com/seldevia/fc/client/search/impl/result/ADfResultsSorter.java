/*
 * Base for result sorters: a subclass supplies the comparator, and stableSort copies a results set
 * into an array, sorts it and wraps it in a new DfResultsSet.
 */
package com.seldevia.fc.client.search.impl.result;

import com.seldevia.fc.client.search.IDfResultEntry;
import com.seldevia.fc.client.search.IDfResultsSet;

import java.util.Arrays;
import java.util.Comparator;

public abstract class ADfResultsSorter {
    protected IDfResultsSet stableSort(IDfResultsSet unsorted) {
        IDfResultEntry[] elems = new IDfResultEntry[unsorted.size()];
        for (int i = 0; i < elems.length; i++) {
            elems[i] = unsorted.getResultAt(i);
        }
        Comparator comparer = getComparator();
        // Arrays.sort on objects is a stable sort, so entries the comparator ranks equal keep
        // their input order.
        Arrays.sort(elems, comparer);

        return new DfResultsSet(Arrays.asList(elems));
    }

    public abstract Comparator getComparator();
}
