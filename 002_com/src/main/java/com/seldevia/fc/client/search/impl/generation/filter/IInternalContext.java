/*
 * Extends IDfFilterContext with a single setter, so code that holds only the IDfFilterContext type
 * cannot call setQuery.
 */
package com.seldevia.fc.client.search.impl.generation.filter;

import com.seldevia.fc.client.search.IDfQueryDefinition;
import com.seldevia.fc.client.search.filter.IDfFilterContext;

/**
 * The context that the filter pipeline hands to the filters; the pipeline keeps the query that
 * the filters are working on up to date in it.
 */
public interface IInternalContext extends IDfFilterContext
{
    public abstract void setQuery(IDfQueryDefinition pQuery);
}
