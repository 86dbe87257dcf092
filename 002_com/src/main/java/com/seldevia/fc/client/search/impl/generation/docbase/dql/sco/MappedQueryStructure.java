package com.seldevia.fc.client.search.impl.generation.docbase.dql.sco;

import com.seldevia.fc.client.search.impl.generation.docbase.searchcomplex.mapping.VqlExpressionVisitor;
import com.seldevia.fc.client.search.DfFacetDefinition;
import com.seldevia.fc.client.search.IDfExpressionSet;
import com.seldevia.fc.client.search.IDfOrderConstraint;
import com.seldevia.fc.client.search.impl.IDfSearchConstants;
import com.seldevia.fc.client.search.impl.definition.query.DfOrderConstraint;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.IQueryStructure;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.SelectAttribute;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.DocumentumType;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.PostQuery;
import com.seldevia.fc.common.DfException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The SCO {@link PostQuery} are expressed with their DFC names (ie, with aliases). This structure keeps
 * the mapping between the original attribute names and their aliases.
 */
public class MappedQueryStructure implements IQueryStructure
{

    private IDfExpressionSet m_rootExpressionSet;
    private String m_searchedObjectType;
    private Map<String, IDfOrderConstraint> m_setOfOrderByAttributes;
    private Collection<PostQuery> m_postQueries;
    private boolean m_queryCanNotBeGenerated;
    private Iterable<DfFacetDefinition> m_setOfFacetsDefinition;
    private Collection<SelectAttribute> m_resultAttributes;
    private Collection<String> m_metadataHighlightAttributes;
    private Collection<String> m_setOfObjectTypes;
    private Collection<String> m_setOfCardinalityManyAttributes;
    private Map<String, String> m_aliasNameMappings;


    /**
     * Build a new IQueryStructure given the set of criteria
     * @param pRootExpressionSet the root expression of the criteria
     * @param pIsFullTextQueryPossible if the post queries preclude the use of a full text query
     * @param orderByConstraints the order by clause.
     * @param pSetOfFacetsDefinition the set of set of facets definition.
     * @param pSetOfPostQueries the set of post queries
     * @param pRootDocumentumType the root criteria type
     * @param pResultAttributes the wanted attributes
     * @param pSetOfOjectTypes the authorized object types
     * @param pSetOfCardinalityManyAttributes the set of mapped cardinality many attributes
     * @param pAliasNameMappings the mapping alias , real name give in the {@link PostQuery}
     * @throws DfException if anything goes wrong
     */
    MappedQueryStructure(IDfExpressionSet pRootExpressionSet, boolean pIsFullTextQueryPossible,
                         List<IDfOrderConstraint> orderByConstraints,
                         Iterable<DfFacetDefinition> pSetOfFacetsDefinition,
                         Collection<PostQuery> pSetOfPostQueries,
                         DocumentumType pRootDocumentumType,
                         Collection<SelectAttribute> pResultAttributes,
                         Collection<String> pSetOfOjectTypes,
                         Collection<String> pSetOfCardinalityManyAttributes,
                         Map<String, String> pAliasNameMappings)
            throws DfException
    {
        m_rootExpressionSet = null;
        m_searchedObjectType = null;
        // Insertion order is the ORDER BY order. Putting a key that is already present keeps its
        // first position but takes the newer direction, so "title" ascending then "title"
        // descending gives one descending entry.
        m_setOfOrderByAttributes = new LinkedHashMap<>();
        m_postQueries = new ArrayList<>();
        m_queryCanNotBeGenerated = false;
        m_resultAttributes = new ArrayList<>();
        m_metadataHighlightAttributes = new ArrayList<>();
        m_setOfObjectTypes = new ArrayList<>();
        m_setOfCardinalityManyAttributes = new ArrayList<>();
        m_aliasNameMappings = new HashMap<>();
        // A null root expression marks the query as not generable. Every other argument is then
        // ignored, so the collections stay empty, and the searched type and the facets stay null.
        if (pRootExpressionSet != null)
        {
            m_resultAttributes.addAll(pResultAttributes);

            m_rootExpressionSet = pRootExpressionSet;
            // The root type must be non-null whenever the root expression is.
            m_searchedObjectType = pRootDocumentumType.getName();
            m_setOfObjectTypes.addAll(pSetOfOjectTypes);
            m_setOfCardinalityManyAttributes.addAll(pSetOfCardinalityManyAttributes);
            // Keeps the caller's map itself rather than a copy, unlike the collections above, so
            // later changes to that map show through getAttributeAlias and isAttributeMapped. It
            // must not be null here, because both lookups call it directly.
            m_aliasNameMappings = pAliasNameMappings;


            // This is the first put into the ordering map, so when any cardinality many attribute
            // exists the object id leads the ORDER BY list, ahead of every caller constraint. Its
            // key has no type prefix, so a caller ordering on the object id becomes a second,
            // separate entry.
            if (m_setOfCardinalityManyAttributes.isEmpty() == false)
            {
                m_setOfOrderByAttributes.put(IDfSearchConstants.ATTR_OBJECT_ID, new DfOrderConstraint(IDfSearchConstants.ATTR_OBJECT_ID));
            }
            if (pSetOfPostQueries.isEmpty() == false)
            {
                m_postQueries.addAll(pSetOfPostQueries);
            }
            // A default select list is added only when the caller asked for no attributes. It
            // holds just the object id, built with the two-name form for full text and the
            // four-name form otherwise.
            if (m_resultAttributes.isEmpty())
            {
                if (pIsFullTextQueryPossible)
                {
                    // Full text query: only the object id is selected
                    m_resultAttributes.add(new SelectAttribute(m_searchedObjectType,
                                                               IDfSearchConstants.ATTR_OBJECT_ID));
                }
                else
                {
                    m_resultAttributes.add(new SelectAttribute(m_searchedObjectType,
                                                               m_searchedObjectType,
                                                               IDfSearchConstants.ATTR_OBJECT_ID,
                                                               IDfSearchConstants.ATTR_OBJECT_ID));
                }
            }
            for (IDfOrderConstraint orderByConstraint : orderByConstraints)
            {
                // Qualifies each order attribute with the searched type. For type "doc" and
                // attribute "title", the key and the constraint name are both "doc.title". Only
                // the name and direction are carried over into the new constraint.
                final String attr = m_searchedObjectType + "." +
                                    orderByConstraint.getAttributeName();
                m_setOfOrderByAttributes.put(attr, new DfOrderConstraint(attr, orderByConstraint.isAscending()));
            }
            m_setOfFacetsDefinition = pSetOfFacetsDefinition;
        }
        else
        {
            m_queryCanNotBeGenerated = true;
        }

    }

    /**
     * Build a new IQueryStructure given the set of criteria
     * @param pRootExpressionSet the root expression of the criteria
     * @param pIsFullTextQueryPossible if the post queries preclude the use of a full text query
     * @param orderByConstraints the order by clause.
     * @param pSetOfFacetsDefinition the set of set of facets definition.
     * @param pSetOfPostQueries the set of post queries
     * @param pRootDocumentumType the root criteria type
     * @param pResultAttributes the wanted attributes
     * @param pMetadataHighlightAttributes the wanted metadata highlight attributes
     * @param pSetOfOjectTypes the authorized object types
     * @param pSetOfCardinalityManyAttributes the set of mapped cardinality many attributes
     * @param pAliasNameMappings the mapping alias , real name give in the {@link PostQuery}
     * @throws DfException if anything goes wrong
     */
    MappedQueryStructure(IDfExpressionSet pRootExpressionSet,
                         boolean pIsFullTextQueryPossible,
                         List<IDfOrderConstraint> orderByConstraints,
                         Iterable<DfFacetDefinition> pSetOfFacetsDefinition,
                         Collection<PostQuery> pSetOfPostQueries,
                         DocumentumType pRootDocumentumType,
                         Collection<SelectAttribute> pResultAttributes,
                         Collection<String> pMetadataHighlightAttributes,
                         Collection<String> pSetOfOjectTypes,
                         Collection<String> pSetOfCardinalityManyAttributes,
                         final Map<String, String> pAliasNameMappings)
            throws DfException
    {
        m_rootExpressionSet = null;
        m_searchedObjectType = null;
        m_setOfOrderByAttributes = new LinkedHashMap<>();
        m_postQueries = new ArrayList<>();
        m_queryCanNotBeGenerated = false;
        m_resultAttributes = new ArrayList<>();
        m_metadataHighlightAttributes = new ArrayList<>();
        m_setOfObjectTypes = new ArrayList<>();
        m_setOfCardinalityManyAttributes = new ArrayList<>();
        m_aliasNameMappings = new HashMap<>();
        // A null root expression marks the query as not generable. The other arguments are then
        // ignored, except the highlight attributes below, so the collections stay empty, and the
        // searched type and the facets stay null.
        if (pRootExpressionSet != null)
        {
            m_resultAttributes.addAll(pResultAttributes);

            m_rootExpressionSet = pRootExpressionSet;
            m_searchedObjectType = pRootDocumentumType.getName();
            m_setOfObjectTypes.addAll(pSetOfOjectTypes);
            m_setOfCardinalityManyAttributes.addAll(pSetOfCardinalityManyAttributes);
            // Keeps the caller's map itself rather than a copy, unlike the collections above, so
            // later changes to that map show through getAttributeAlias and isAttributeMapped. It
            // must not be null here, because both lookups call it directly.
            m_aliasNameMappings = pAliasNameMappings;


            // This is the first put into the ordering map, so when any cardinality many attribute
            // exists the object id leads the ORDER BY list, ahead of every caller constraint. Its
            // key has no type prefix, so a caller ordering on the object id becomes a second,
            // separate entry.
            if (m_setOfCardinalityManyAttributes.isEmpty() == false)
            {
                m_setOfOrderByAttributes.put(IDfSearchConstants.ATTR_OBJECT_ID, new DfOrderConstraint(IDfSearchConstants.ATTR_OBJECT_ID));
            }
            if (pSetOfPostQueries.isEmpty() == false)
            {
                m_postQueries.addAll(pSetOfPostQueries);
            }
            // A default select list is added only when the caller asked for no attributes. It
            // holds just the object id, built with the two-name form for full text and the
            // four-name form otherwise.
            if (m_resultAttributes.isEmpty())
            {
                if (pIsFullTextQueryPossible)
                {
                    // Full text query: only the object id is selected
                    m_resultAttributes.add(new SelectAttribute(m_searchedObjectType,
                                                               IDfSearchConstants.ATTR_OBJECT_ID));
                }
                else
                {
                    m_resultAttributes.add(new SelectAttribute(m_searchedObjectType,
                                                               m_searchedObjectType,
                                                               IDfSearchConstants.ATTR_OBJECT_ID,
                                                               IDfSearchConstants.ATTR_OBJECT_ID));
                }
            }
            for (IDfOrderConstraint orderByConstraint : orderByConstraints)
            {
                final String attr = m_searchedObjectType + "." +
                                    orderByConstraint.getAttributeName();
                m_setOfOrderByAttributes.put(attr, new DfOrderConstraint(attr, orderByConstraint.isAscending()));
            }
            m_setOfFacetsDefinition = pSetOfFacetsDefinition;
        }
        else
        {
            m_queryCanNotBeGenerated = true;
        }
        // This runs even when the root expression is null, so the highlight collection must be
        // non-null in every case. The other constructor always leaves it empty.
        m_metadataHighlightAttributes.addAll(pMetadataHighlightAttributes);
    }


    /**
     * Return the set of wanted attributes,
     * @return the collection of wanted attributes, or an empty collection if no attributes specified
     */
    @Override
    public Collection<SelectAttribute> getResultAttributes()
    {
        return m_resultAttributes;
    }

    /**
     * Return the set of wanted metadata highlight attributes where the collection is never null
     * @return the set or an empty collection
     */
    @Override
    public Collection<String> getMetadataHighlightAttributes()
    {
        return m_metadataHighlightAttributes;
    }

    /**
     * Return the set of authorized object type
     * @return return the collection as per above
     */
    @Override
    public Collection<String> getObjectTypes()
    {
        return m_setOfObjectTypes;
    }


    /**
     * Return the root IDfExpressionSet
     * @return the root IDfExpressionSet
     */
    @Override
    public IDfExpressionSet getRootExpressionSet()
    {
        return m_rootExpressionSet;
    }

    /**
     * The attribute alias name in the SCO. In some case (calculated attribute) the attribute alias can be different from the
     * {@link PostQuery}
     *
     * @param pAttributeName the attribute name
     * @return the attribute alias name
     */
    public String getAttributeAlias(final String pAttributeName)
    {
        final String anAttributeAlias = m_aliasNameMappings.get(pAttributeName);
        // Unmapped names come back unchanged. A name mapped to null also comes back unchanged,
        // even though isAttributeMapped reports it as mapped.
        return anAttributeAlias == null ? pAttributeName : anAttributeAlias;
    }

    /**
     * Determine if an attribute is mapped in the SCO
     *
     * @param pAttributeName the attribute name
     * @return true if this attribute name is mapped in the SCO
     */
    public boolean isAttributeMapped(final String pAttributeName)
    {
        return m_aliasNameMappings.containsKey(pAttributeName);
    }

    /**
     * Return the object type to search
     * @return type name
     */
    @Override
    public String getSearchedObjectType()
    {
        return m_searchedObjectType;
    }

    /**
     * Return the the collection of IDfOrderConstraint
     * @return collection of IDfOrderConstraint
     */
    @Override
    public List<IDfOrderConstraint> getOrderByAttributes()
    {
        // Returns a new list in insertion order each call, so callers may change it freely. The
        // other getters hand out the internal collections themselves.
        return new ArrayList<>(m_setOfOrderByAttributes.values());
    }


    /**
     * Search if the full text is present in criteria and return true if it is present, false otherwise.
     * @return always true
     */
    @Override
    public boolean containsFullText()
    {
        return true;
    }

    /**
     * Search if the query contains a qualification on a cardinality many mono valued mapped attribute
     *
     * @param pUniqueIdAttribute the unique attribute name
     * @return true if the query contains such clause
     */
    public boolean isMappedCardinalityManyAttribute(String pUniqueIdAttribute)
    {
        boolean aIsMappedFlag = false;
        for (PostQuery postQuery : m_postQueries)
        {
            // Once one post query matches, the || stops calling the remaining post queries, though
            // the loop still walks all of them.
            aIsMappedFlag = aIsMappedFlag ||
                    (postQuery.isPostQueryAttribute(pUniqueIdAttribute) && postQuery.isCardinalityMany());

        }
        // True if the name is in the cardinality many set given at construction, or if some post
        // query both owns the attribute and is cardinality many.
        return m_setOfCardinalityManyAttributes.contains(pUniqueIdAttribute) || aIsMappedFlag;
    }

    /**
     * Return the set of post-filter queries, ie, query which must be split to meet the constraints of a
     * conventional documentum query.
     *
     * @return a set of post queries
     */
    public Collection<PostQuery> getPostQueries()
    {
        return m_postQueries;
    }

    /**
     * The query is generated if it is possible
     *
     * @return true if it possible
     */
    public boolean canQueryBeGenerated()
    {
        return !m_queryCanNotBeGenerated;
    }


    /**
     * Determine if the root expression set contains a vql expression
     *
     * @return true if it is the case
     * @throws DfException if anything goes wrong
     */
    public boolean containsVql() throws DfException
    {

        boolean containsVqlFlag = false;
        // With no root expression, the query cannot be generated, and this reports false without
        // visiting anything.
        if (m_rootExpressionSet != null)
        {
            VqlExpressionVisitor aVqlExpressionVisitor = new VqlExpressionVisitor();
            m_rootExpressionSet.acceptVisitor(aVqlExpressionVisitor);
            containsVqlFlag = aVqlExpressionVisitor.isVqlExpressionPresent();
        }

        return containsVqlFlag;
    }

    /**
     * Return the collection of DfSearchFacet
     *
     * @return collection of DfSearchFacet
     */
    @Override
    public Iterable<DfFacetDefinition> getFacetsDefinition()
    {
        // Null when the structure was built without a root expression.
        return m_setOfFacetsDefinition;
    }

    /**
     * This attribute indicates whether or not the query is for the "row-enabled mode", which means only using a subset of the AST, so
     * that it is possible to create simpler DataRow object for each element of the AST.
     * @return false  always false
     */
    @Override
    public boolean isRowEnabledMode()
    {
        return false;
    }

}
