package com.seldevia.fc.client.search.filter;

import com.seldevia.fc.client.search.IDfQueryDefinition;
import com.seldevia.fc.common.DfException;

/**
 * A filter that may change a query before it is sent to the sources. Filters run in their order.
 */
public interface IDfQueryFilter
{
    /**
     * Returns the query to send on: the given one, changed or not, or another.
     */
    IDfQueryDefinition filterQuery(IDfFilterContext context, IDfQueryDefinition query) throws DfException;
}
