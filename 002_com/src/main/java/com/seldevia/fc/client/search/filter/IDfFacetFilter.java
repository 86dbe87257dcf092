/*
 * Receives a source's facets and returns the list to pass on, which may be the same list, a
 * changed list or another one.
 */
package com.seldevia.fc.client.search.filter;

import com.seldevia.fc.client.search.IDfModifiableFacet;
import com.seldevia.fc.common.DfException;

import java.util.List;

/**
 * A filter that may change the facets a source returns. Filters run in the reverse of their order.
 */
public interface IDfFacetFilter
{
    List<IDfModifiableFacet> filterFacets(IDfFilterContext context, List<IDfModifiableFacet> facets) throws DfException;
}
