/*
 * Read-only view of a query's parts: selected and highlighted attributes, object types, the root
 * expression set, sort order, row mode, the searched type, whether full text is present, and facet
 * definitions.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.common.definition;

import com.seldevia.fc.client.search.DfFacetDefinition;
import com.seldevia.fc.client.search.IDfExpressionSet;
import com.seldevia.fc.client.search.IDfOrderConstraint;

import java.util.Collection;
import java.util.List;

public interface IQueryStructure
{
	public abstract Collection<SelectAttribute> getResultAttributes();
	
	public abstract Collection<String> getMetadataHighlightAttributes();

    public abstract Collection<String> getObjectTypes();

    public abstract IDfExpressionSet getRootExpressionSet();

    /**
     * Returned as a List, unlike the other collections, so the order of the sort constraints is
     * kept.
     */
    public abstract List<IDfOrderConstraint> getOrderByAttributes();

    public abstract boolean isRowEnabledMode();

    public abstract String getSearchedObjectType();

    public abstract boolean containsFullText();
    
    /**
     * Exposed as an Iterable, so callers can only loop over the facet definitions.
     */
    public abstract Iterable<DfFacetDefinition> getFacetsDefinition();
}
