/*
 * Gives each filter access to the query through a single getter.
 */
package com.seldevia.fc.client.search.filter;

import com.seldevia.fc.client.search.IDfQueryDefinition;

/**
 * What a search filter is given: the query as the filters before it left it.
 */
public interface IDfFilterContext
{
    IDfQueryDefinition getQuery();
}
