/*
 * Each batch of results passes through the filter as a list of modifiable entries, and the list
 * returned is what moves on.
 */
package com.seldevia.fc.client.search.filter;

import com.seldevia.fc.client.search.IDfModifiableResultEntry;
import com.seldevia.fc.common.DfException;

import java.util.List;

/**
 * A filter that may change, add or drop the results of each batch a source returns. Filters run
 * in the reverse of their order.
 */
public interface IDfResultFilter
{
    List<IDfModifiableResultEntry> filterResults(IDfFilterContext context, List<IDfModifiableResultEntry> results)
        throws DfException;
}
