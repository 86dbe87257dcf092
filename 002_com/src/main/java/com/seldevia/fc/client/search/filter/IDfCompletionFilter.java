/*
 * A hook called when the search ends, with the filter context; it returns nothing but may throw
 * DfException.
 */
package com.seldevia.fc.client.search.filter;

import com.seldevia.fc.common.DfException;

/**
 * A filter told when the search of a query is over. Filters run in the reverse of their order.
 */
public interface IDfCompletionFilter
{
    void onComplete(IDfFilterContext context) throws DfException;
}
