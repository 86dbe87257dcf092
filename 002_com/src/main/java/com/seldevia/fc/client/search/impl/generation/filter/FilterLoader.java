/*
 * Implemented by ClasspathFilterLoader, which returns an empty list when no filters are declared.
 */
package com.seldevia.fc.client.search.impl.generation.filter;

import com.seldevia.fc.common.DfException;

import java.util.List;

/**
 * A source of search filters.
 */
public interface FilterLoader
{
    public abstract List<Filter> getFilters() throws DfException;
}
