/*
 * Describes a loaded filter by its name and by the role interfaces it implements. One filter
 * object can serve several pipeline stages, each reaching it through its own getter. Comparable is
 * used raw, so compareTo takes an Object and each implementation defines the ordering.
 */
package com.seldevia.fc.client.search.impl.generation.filter;

import com.seldevia.fc.client.search.filter.IDfCompletionFilter;
import com.seldevia.fc.client.search.filter.IDfFacetFilter;
import com.seldevia.fc.client.search.filter.IDfQueryFilter;
import com.seldevia.fc.client.search.filter.IDfResultFilter;

/**
 * A loaded search filter: its name and the filter interfaces that its implementation offers (null
 * for the ones it does not). Filters sort in the order in which the pipeline calls them.
 */
public interface Filter extends Comparable
{
    public abstract String getName();

    public abstract IDfQueryFilter getQueryFilter();

    public abstract IDfResultFilter getResultFilter();

    public abstract IDfFacetFilter getFacetFilter();

    public abstract IDfCompletionFilter getCompletionFilter();
}
