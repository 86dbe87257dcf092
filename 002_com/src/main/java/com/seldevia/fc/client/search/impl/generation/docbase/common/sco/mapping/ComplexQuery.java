/*
 * Collects, while a query builder's query is mapped, everything later needed to generate the
 * mapped query. The mapping code adds select parts, result and highlight attributes, types and
 * aliases one by one, and sets the boolean tree and the copied options. The getters hand back the
 * live collections, so changes made through them show up in the query.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping;

import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.search.DfFacetDefinition;
import com.seldevia.fc.client.search.IDfOrderConstraint;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.SelectAttribute;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.DocumentumType;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.ISearchInterface;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.RetrievedAliasInformation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/**
 * A query builder's query mapped onto the search interfaces of its type: the query parts of the
 * select list, the boolean tree of the where clause, the attributes that can be selected
 * directly, the types to search, the aliases used (with their paths) and the options copied from
 * the query builder (order by, facets, hitcount, locale).
 */
public class ComplexQuery
{
    private final List<ISearchInterface> m_setOfSearchInterfaces;
    private final DocumentumType m_rootDocumentumType;
    /**
     * Kept in the order added; select parts are not checked for duplicates.
     */
    private final List<QueryPart> m_selectQueryParts = new ArrayList<QueryPart>();
    /**
     * Duplicates are dropped in addResultAttribute by equals, and the first occurrence keeps its
     * place.
     */
    private final List<SelectAttribute> m_selectAttributes = new ArrayList<SelectAttribute>();
    private final List<String> m_metadataHighlightAttributes = new ArrayList<String>();
    /**
     * Insertion-ordered sets: each type or path is kept once, at the position where it was first
     * added.
     */
    private final Collection<String> m_objectTypes = new LinkedHashSet<String>();
    private final Collection<String> m_cardinalityManyAttributes = new LinkedHashSet<String>();
    /**
     * The key is the alias path and the value the name the query used; a second alias with the
     * same path replaces the name.
     */
    private final Map<String, String> m_aliasNameMappings = new HashMap<String, String>();
    private final List<IDfOrderConstraint> m_orderByConstraints = new ArrayList<IDfOrderConstraint>();
    /**
     * Starts empty, so a query without facets gives an empty iterable, not null.
     */
    private Iterable<DfFacetDefinition> m_facetsDefinitions = new ArrayList<DfFacetDefinition>();
    /**
     * Null until set; getRootExpression and getRootBooleanExpressionNode both return it.
     */
    private BooleanExpressionNode m_rootBooleanExpressionNode;
    private boolean m_isHitcountRetrieved;
    private Integer m_maxHitcount;
    private String m_locale;

    public ComplexQuery(List<ISearchInterface> pSetOfSearchInterfaces, DocumentumType pRootDocumentumType)
    {
        // The interface list is kept by reference, so later changes to it show up in
        // getSearchInterfaces.
        m_setOfSearchInterfaces = pSetOfSearchInterfaces;
        m_rootDocumentumType = pRootDocumentumType;
    }

    public List<ISearchInterface> getSearchInterfaces()
    {
        return m_setOfSearchInterfaces;
    }

    public DocumentumType getRootDocumentumType()
    {
        return m_rootDocumentumType;
    }

    public void addSelectQueryPart(QueryPart pQueryPart)
    {
        m_selectQueryParts.add(pQueryPart);
    }

    public List<QueryPart> getSelectQueryParts()
    {
        return m_selectQueryParts;
    }

    public void addResultAttribute(SelectAttribute pAttribute)
    {
        // A linear contains check keeps the list order at the cost of a scan per call.
        if (!m_selectAttributes.contains(pAttribute))
            m_selectAttributes.add(pAttribute);
    }

    public Collection<SelectAttribute> getSelectAttributes()
    {
        return m_selectAttributes;
    }

    public void addMetadataHighlightAttribute(String pAttribute)
    {
        if (!m_metadataHighlightAttributes.contains(pAttribute))
            m_metadataHighlightAttributes.add(pAttribute);
    }

    public Collection<String> getMetadataHighlightAttributes()
    {
        return m_metadataHighlightAttributes;
    }

    public void addObjectType(String pObjectType)
    {
        m_objectTypes.add(pObjectType);
    }

    public Collection<String> getObjectTypes()
    {
        return m_objectTypes;
    }

    /**
     * Records that the alias path found for a selected alias stands for the name the query used,
     * and, when a MANY cardinality lies on its path, that it returns several values.
     */
    public void addAlias(RetrievedAliasInformation pAliasInformation, String pAliasName)
    {
        m_aliasNameMappings.put(pAliasInformation.getAliasPath(), pAliasName);
        // Only paths that pass through a MANY cardinality enter this set; the name map takes every
        // path.
        if (pAliasInformation.isMany())
            m_cardinalityManyAttributes.add(pAliasInformation.getAliasPath());
    }

    public Map<String, String> getAliasNameMappings()
    {
        return m_aliasNameMappings;
    }

    public Collection<String> getCardinalityManyAttributes()
    {
        return m_cardinalityManyAttributes;
    }

    public void setRootBooleanExpressionNode(BooleanExpressionNode pRootBooleanExpressionNode)
    {
        m_rootBooleanExpressionNode = pRootBooleanExpressionNode;
    }

    public BooleanExpressionNode getRootBooleanExpressionNode()
    {
        return m_rootBooleanExpressionNode;
    }

    public BooleanExpressionNode getRootExpression()
    {
        return m_rootBooleanExpressionNode;
    }

    public void setOrderBy(IDfEnumeration pOrderConstraints)
    {
        // Cleared first, so a second call replaces the order instead of adding to it.
        m_orderByConstraints.clear();
        // Drains the enumeration, which is used up afterwards; every element must be an
        // IDfOrderConstraint or the cast fails.
        while (pOrderConstraints.hasMoreElements())
            m_orderByConstraints.add((IDfOrderConstraint) pOrderConstraints.nextElement());
    }

    public List<IDfOrderConstraint> getOrderByConstraints()
    {
        return m_orderByConstraints;
    }

    public void setFacetsDefinition(Iterable<DfFacetDefinition> pFacetsDefinitions)
    {
        // Stored as given, so passing null makes getFacetsDefinitions return null.
        m_facetsDefinitions = pFacetsDefinitions;
    }

    public Iterable<DfFacetDefinition> getFacetsDefinitions()
    {
        return m_facetsDefinitions;
    }

    public boolean isHitcountRetrieved()
    {
        return m_isHitcountRetrieved;
    }

    public void setHitcountRetrieved(boolean pIsHitcountRetrieved)
    {
        m_isHitcountRetrieved = pIsHitcountRetrieved;
    }

    public Integer getMaxHitcount()
    {
        return m_maxHitcount;
    }

    public void setMaxHitcount(Integer pMaxHitcount)
    {
        m_maxHitcount = pMaxHitcount;
    }

    public String getLocale()
    {
        return m_locale;
    }

    public void setLocale(String pLocale)
    {
        m_locale = pLocale;
    }

    /**
     * The mapped query can be sent to the full-text engine when the context searches in full
     * text and the root type is indexed.
     */
    public boolean isFulltextQueryPossible(QueryContext pQueryContext)
    {
        // Both conditions are needed: an indexed root type with a context that does not search
        // full text gives false. The context and its full-text settings must not be null.
        return pQueryContext.getFullTextSettings().isFullTextSearch() && m_rootDocumentumType.isIndexed();
    }
}
