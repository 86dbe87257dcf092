/*
 * Collects the parts of a query in the order a query builder's translation adds them and hands
 * them to the generators through IQueryStructure. Types, select attributes and highlight
 * attributes are deduplicated on add, keeping the first occurrence in place, while order by
 * constraints and facets are kept as given. Getters return the live lists, so later adds show
 * through to anyone holding one.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.common.definition;

import com.seldevia.fc.client.search.DfFacetDefinition;
import com.seldevia.fc.client.search.IDfExpressionSet;
import com.seldevia.fc.client.search.IDfOrderConstraint;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The structure of a plain (not mapped) query, filled from a query builder: the searched types,
 * the select list, the metadata highlight attributes, the order by constraints, the root
 * expression set and the facets. The first type added is the searched one.
 */
public class QueryStructure implements IQueryStructure
{
    private final List<String> m_objectTypes = new ArrayList<String>();
    private final List<SelectAttribute> m_resultAttributes = new ArrayList<SelectAttribute>();
    private final List<String> m_metadataHighlightAttributes = new ArrayList<String>();
    private final List<IDfOrderConstraint> m_orderByAttributes = new ArrayList<IDfOrderConstraint>();
    private final List<DfFacetDefinition> m_facetsDefinition = new ArrayList<DfFacetDefinition>();
    private IDfExpressionSet m_rootExpressionSet;

    public QueryStructure()
    {
    }

    public void addObjectType(String pObjectType)
    {
        // Dedup keeps the first added type first, which getSearchedObjectType relies on.
        if (!m_objectTypes.contains(pObjectType))
            m_objectTypes.add(pObjectType);
    }

    public void addResultAttribute(SelectAttribute pAttribute)
    {
        // contains uses SelectAttribute.equals, which compares only attribute names with case
        // ignored: adding "Title" of another type after "title" is dropped.
        if (!m_resultAttributes.contains(pAttribute))
            m_resultAttributes.add(pAttribute);
    }

    public void addMetadataHighlightAttribute(String pAttribute)
    {
        if (!m_metadataHighlightAttributes.contains(pAttribute))
            m_metadataHighlightAttributes.add(pAttribute);
    }

    public void addOrderByAttribute(IDfOrderConstraint pConstraint)
    {
        // No dedup here: the same constraint added twice is kept twice, in order.
        m_orderByAttributes.add(pConstraint);
    }

    public void addFacetsDefinition(Iterable<DfFacetDefinition> pFacetsDefinition)
    {
        // A null iterable is ignored and duplicate definitions are not filtered.
        if (pFacetsDefinition != null)
            for (DfFacetDefinition aDefinition : pFacetsDefinition)
                m_facetsDefinition.add(aDefinition);
    }

    public void setRootExpressionSet(IDfExpressionSet pRootExpressionSet)
    {
        m_rootExpressionSet = pRootExpressionSet;
    }

    public Collection<SelectAttribute> getResultAttributes()
    {
        return m_resultAttributes;
    }

    public Collection<String> getMetadataHighlightAttributes()
    {
        return m_metadataHighlightAttributes;
    }

    public Collection<String> getObjectTypes()
    {
        return m_objectTypes;
    }

    public IDfExpressionSet getRootExpressionSet()
    {
        return m_rootExpressionSet;
    }

    public List<IDfOrderConstraint> getOrderByAttributes()
    {
        return m_orderByAttributes;
    }

    /**
     * A query builder's select list is read from the type's own table: no row-based mode.
     */
    public boolean isRowEnabledMode()
    {
        return false;
    }

    public String getSearchedObjectType()
    {
        // Null when no type was added.
        return m_objectTypes.isEmpty() ? null : m_objectTypes.get(0);
    }

    /**
     * A query builder's query is always a candidate for the full-text engine; whether it is sent
     * there is decided by the full-text settings of its context.
     */
    public boolean containsFullText()
    {
        return true;
    }

    public Iterable<DfFacetDefinition> getFacetsDefinition()
    {
        return m_facetsDefinition;
    }
}
