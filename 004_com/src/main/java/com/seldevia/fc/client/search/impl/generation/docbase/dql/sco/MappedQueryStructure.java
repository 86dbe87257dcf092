package com.seldevia.fc.client.search.impl.generation.docbase.dql.sco;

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

public class MappedQueryStructure implements IQueryStructure {

    MappedQueryStructure(IDfExpressionSet pRootExpressionSet,
                                boolean pIsFullTextQueryPossible,
                                List<IDfOrderConstraint> orderByConstraints,
                                Iterable<DfFacetDefinition> pSetOfFacetsDefinition,
                                Collection<PostQuery> pSetOfPostQueries,
                                DocumentumType pRootDocumentumType,
                                Collection<SelectAttribute> pResultAttributes,
                                Collection<String> pSetOfOjectTypes,
                                Collection<String> pSetOfCardinalityManyAttributes,
                                Map<String, String> pAliasNameMappings) throws DfException {
        // These defaults make every collection non-null on both branches, including when no query
        // can be generated.
        m_rootExpressionSet = null;
        m_searchedObjectType = null;
        m_setOfOrderByAttributes = new LinkedHashMap<String, IDfOrderConstraint>();
        m_postQueries = new ArrayList<PostQuery>();
        m_queryCanNotBeGenerated = false;
        m_resultAttributes = new ArrayList<SelectAttribute>();
        m_metadataHighlightAttributes = new ArrayList<String>();
        m_setOfObjectTypes = new ArrayList<String>();
        m_setOfCardinalityManyAttributes = new ArrayList<String>();
        m_aliasNameMappings = new HashMap<String, String>();
        // With a non-null root, every other argument except the facets must be non-null, or an
        // add, a getName or an isEmpty call throws.
        if (pRootExpressionSet != null) {
            m_resultAttributes.addAll(pResultAttributes);
            m_rootExpressionSet = pRootExpressionSet;
            m_searchedObjectType = pRootDocumentumType.getName();
            m_setOfObjectTypes.addAll(pSetOfOjectTypes);
            m_setOfCardinalityManyAttributes.addAll(pSetOfCardinalityManyAttributes);
            // The caller's map is held by reference, not copied, so later changes to it change
            // alias lookups here.
            m_aliasNameMappings = pAliasNameMappings;

            // Because this entry is added before any caller constraint, the object id comes first
            // in getOrderByAttributes. Its key is unqualified, while caller keys are
            // type-qualified, so a caller ordering on the object id gets a second, separate entry.
            if (!m_setOfCardinalityManyAttributes.isEmpty()) {
                m_setOfOrderByAttributes.put(IDfSearchConstants.ATTR_OBJECT_ID,
                        new DfOrderConstraint(IDfSearchConstants.ATTR_OBJECT_ID));
            }
            if (!pSetOfPostQueries.isEmpty()) {
                m_postQueries.addAll(pSetOfPostQueries);
            }
            // When the caller selects nothing, the object id of the searched type is selected, so
            // the query always returns at least one column. The two constructor forms differ only
            // by whether a full-text query is possible.
            if (m_resultAttributes.isEmpty()) {
                if (pIsFullTextQueryPossible) {
                    m_resultAttributes.add(new SelectAttribute(
                            m_searchedObjectType, IDfSearchConstants.ATTR_OBJECT_ID));
                } else {
                    m_resultAttributes.add(new SelectAttribute(
                            m_searchedObjectType, m_searchedObjectType,
                            IDfSearchConstants.ATTR_OBJECT_ID,
                            IDfSearchConstants.ATTR_OBJECT_ID));
                }
            }
            // Keys are qualified with the searched type, so with type "my_type" an attribute
            // "title" becomes "my_type.title". Repeating an attribute replaces the earlier
            // constraint but keeps its original position in the LinkedHashMap.
            for (IDfOrderConstraint orderByConstraint : orderByConstraints) {
                final String lAttribute =
                        m_searchedObjectType + "." + orderByConstraint.getAttributeName();
                m_setOfOrderByAttributes.put(lAttribute,
                        new DfOrderConstraint(lAttribute, orderByConstraint.isAscending()));
            }
            m_setOfFacetsDefinition = pSetOfFacetsDefinition;
        } else {
            // Every other argument is ignored here. The collections stay empty, while the searched
            // type and the facets stay null.
            m_queryCanNotBeGenerated = true;
        }
    }

    /**
     * This behaves the same as the other constructor, but also records the attributes for metadata
     * highlighting.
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
                                Map<String, String> pAliasNameMappings) throws DfException {
        m_rootExpressionSet = null;
        m_searchedObjectType = null;
        m_setOfOrderByAttributes = new LinkedHashMap<String, IDfOrderConstraint>();
        m_postQueries = new ArrayList<PostQuery>();
        m_queryCanNotBeGenerated = false;
        m_resultAttributes = new ArrayList<SelectAttribute>();
        m_metadataHighlightAttributes = new ArrayList<String>();
        m_setOfObjectTypes = new ArrayList<String>();
        m_setOfCardinalityManyAttributes = new ArrayList<String>();
        m_aliasNameMappings = new HashMap<String, String>();
        if (pRootExpressionSet != null) {
            m_resultAttributes.addAll(pResultAttributes);
            m_rootExpressionSet = pRootExpressionSet;
            m_searchedObjectType = pRootDocumentumType.getName();
            m_setOfObjectTypes.addAll(pSetOfOjectTypes);
            m_setOfCardinalityManyAttributes.addAll(pSetOfCardinalityManyAttributes);
            m_aliasNameMappings = pAliasNameMappings;

            if (!m_setOfCardinalityManyAttributes.isEmpty()) {
                m_setOfOrderByAttributes.put(IDfSearchConstants.ATTR_OBJECT_ID,
                        new DfOrderConstraint(IDfSearchConstants.ATTR_OBJECT_ID));
            }
            if (!pSetOfPostQueries.isEmpty()) {
                m_postQueries.addAll(pSetOfPostQueries);
            }
            if (m_resultAttributes.isEmpty()) {
                if (pIsFullTextQueryPossible) {
                    m_resultAttributes.add(new SelectAttribute(
                            m_searchedObjectType, IDfSearchConstants.ATTR_OBJECT_ID));
                } else {
                    m_resultAttributes.add(new SelectAttribute(
                            m_searchedObjectType, m_searchedObjectType,
                            IDfSearchConstants.ATTR_OBJECT_ID,
                            IDfSearchConstants.ATTR_OBJECT_ID));
                }
            }
            for (IDfOrderConstraint orderByConstraint : orderByConstraints) {
                final String lAttribute =
                        m_searchedObjectType + "." + orderByConstraint.getAttributeName();
                m_setOfOrderByAttributes.put(lAttribute,
                        new DfOrderConstraint(lAttribute, orderByConstraint.isAscending()));
            }
            m_setOfFacetsDefinition = pSetOfFacetsDefinition;
        } else {
            m_queryCanNotBeGenerated = true;
        }
        // This runs outside the null check, so pMetadataHighlightAttributes must be non-null even
        // when the root expression set is null. It is the only input kept in that case.
        m_metadataHighlightAttributes.addAll(pMetadataHighlightAttributes);
    }

    /**
     * Returns the select attributes which will be retrieved.
     *
     * @return the select attributes which will be retrieved.
     */
    @Override
    public Collection<SelectAttribute> getResultAttributes() {
        // This is the live internal collection, so changes made by callers alter this structure.
        // The same holds for the other collection getters.
        return m_resultAttributes;
    }

    @Override
    public Collection<String> getMetadataHighlightAttributes() {
        return m_metadataHighlightAttributes;
    }

    /**
     * Returns the object types on which the Query structure apply.
     *
     * @return the structure object types.
     */
    @Override
    public Collection<String> getObjectTypes() {
        return m_setOfObjectTypes;
    }

    /**
     * Returns the root expression set of the structure.
     *
     * @return the root expression set of the structure.
     */
    @Override
    public IDfExpressionSet getRootExpressionSet() {
        return m_rootExpressionSet;
    }

    /**
     * Returns an attribute alias.
     *
     * @param pAttributeName the attribute name.
     * @return the alias or attribute name if no alias is found.
     */
    @Override
    public String getAttributeAlias(final String pAttributeName) {
        String anAttributeAlias = m_aliasNameMappings.get(pAttributeName);
        // A key mapped to null also falls back to the name, yet isAttributeMapped still reports it
        // as mapped.
        if (anAttributeAlias == null) {
            anAttributeAlias = pAttributeName;
        }
        return anAttributeAlias;
    }

    /**
     * Test if an attribute is mapped.
     *
     * @param pAttributeName the attribute name.
     * @return <code>true</code> if the attribut is mapped, <code>false</code> otherwise.
     */
    @Override
    public boolean isAttributeMapped(final String pAttributeName) {
        return m_aliasNameMappings.containsKey(pAttributeName);
    }

    /**
     * Returns the name of the searched object type.
     *
     * @return the searched object type name.
     */
    @Override
    public String getSearchedObjectType() {
        return m_searchedObjectType;
    }

    /**
     * Returns the order by attributes.
     *
     * @return the order by attributes.
     */
    @Override
    public List<IDfOrderConstraint> getOrderByAttributes() {
        // This is a fresh list in insertion order, so callers may change it without affecting this
        // structure.
        final List<IDfOrderConstraint> orderByAttributes =
                new ArrayList<IDfOrderConstraint>(m_setOfOrderByAttributes.values());
        return orderByAttributes;
    }

    /**
     * Returns <code>true</code> if a fulltext clause is available.
     *
     * @return <code>true</code> if a fulltext clause is available.
     */
    @Override
    public boolean containsFullText() {
        // This is true regardless of what the expression tree holds.
        return true;
    }

    /**
     * Returns <code>true</code> if the attribute is a cardinality many attribute.
     *
     * @param pUniqueIdAttribute the attribute name.
     * @return true if it is a cardinality many attribute, false otherwise.
     */
    @Override
    public boolean isMappedCardinalityManyAttribute(final String pUniqueIdAttribute) {
        boolean isCardinalityMany = false;
        for (PostQuery postQuery : m_postQueries) {
            // The || short-circuits, so once a match is found the remaining post queries are not
            // asked. An attribute counts if it is in the explicit set or belongs to a
            // cardinality-many post query.
            isCardinalityMany = isCardinalityMany
                    || (postQuery.isPostQueryAttribute(pUniqueIdAttribute) && postQuery
                    .isCardinalityMany());
        }
        return m_setOfCardinalityManyAttributes.contains(pUniqueIdAttribute) || isCardinalityMany;
    }

    /**
     * Returns the collection of post queries.
     *
     * @return the collection of post queries.
     */
    @Override
    public Collection<PostQuery> getPostQueries() {
        return m_postQueries;
    }

    /**
     * Returns <code>true</code> if this structure is complete and can be used to generate the
     * associated query.
     *
     * @return <code>true</code> if this structure is complete and can be used to generate the
     *         associated query.
     */
    @Override
    public boolean canQueryBeGenerated() {
        return !m_queryCanNotBeGenerated;
    }

    /**
     * Returns <code>true</code> if a vql expression is present int the expression tree.
     *
     * @return <code>true</code> if a vql expression is present int the expression tree.
     */
    @Override
    public boolean containsVql() throws DfException {
        boolean expressionSetContainsVql = false;
        // With no root expression set the tree is not visited and the result is false.
        if (m_rootExpressionSet != null) {
            final VqlExpressionVisitor visitor = new VqlExpressionVisitor();
            m_rootExpressionSet.acceptVisitor(visitor);
            expressionSetContainsVql = visitor.isVqlExpressionPresent();
        }
        return expressionSetContainsVql;
    }

    /**
     * Returns the set of facets definitions.
     *
     * @return the set of facets definitions.
     */
    @Override
    public Iterable<DfFacetDefinition> getFacetsDefinition() {
        // This is null when the structure was built without a root expression set.
        return m_setOfFacetsDefinition;
    }

    /**
     * Returns <code>true</code> if the structure should be in RowEnabled mode.
     *
     * @return <code>true</code> if the structure should be in RowEnabled mode.
     */
    @Override
    public boolean isRowEnabledMode() {
        // This is false for every instance of this class.
        return false;
    }

    /* Membres */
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

}
