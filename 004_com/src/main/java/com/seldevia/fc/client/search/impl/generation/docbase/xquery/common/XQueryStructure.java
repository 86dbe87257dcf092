/*
 * Holds the parts of a search query that an XQuery generator reads: the root path node, the
 * order-by constraints, the facets, the searched type, result and highlight attributes, and the
 * object types. Each constructor copies the result attributes, object types and (in the
 * seven-argument form) highlight attributes into its own lists, and it indexes the repeating flags
 * by attribute name. The order-by list and the facets are kept by reference. The cardinality-many
 * attributes, alias mappings, hitcount settings and locale are supplied afterwards through
 * setters.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.xquery.common;

import com.seldevia.fc.client.search.DfFacetDefinition;
import com.seldevia.fc.client.search.IDfOrderConstraint;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.SelectAttribute;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.PathNode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class XQueryStructure {
	private PathNode m_rootPathNode;

	private String m_searchedObjectType;

	private List<IDfOrderConstraint> m_setOfOrderByAttributes;

	private Iterable<DfFacetDefinition> m_setOfFacetsDefinition;

	private Collection<SelectAttribute> m_resultAttributes;

	/**
	 * Filled only from result attributes whose isRepeating() is non-null, keyed by getAttribute().
	 */
	private Map<String, Boolean> m_resAttributesRepeating;

	private Collection<String> m_metadataHighlightAttributes;

	private Collection<String> m_setOfObjectTypes;

	private Collection<String> m_setOfCardinalityManyAttributes;

	/**
	 * Starts empty, so until setAliasNameMappings is called every attribute is its own alias and
	 * isEOSAttribute returns false.
	 */
	private Map<String, String> m_aliasNameMappings;

	private boolean m_isExecutable;
    private boolean m_isHitcountRetrieved;
    private Integer m_maxHitcount;
    private String m_locale;

    public XQueryStructure(
			final PathNode pRootPathNode,
			final List<IDfOrderConstraint> orderByConstraints,
			final Iterable<DfFacetDefinition> pSetOfFacetsDefinition,
			final String pSearchedDocumentumType,
			final Collection<SelectAttribute> pResultAttributes,
			final Collection<String> pSetOfOjectTypes) {
		// The order-by list created here is replaced below by the caller's list, which is stored
		// by reference, so the caller's later changes show through getOrderByAttributes.
		m_rootPathNode = null;
		m_searchedObjectType = null;
		m_setOfOrderByAttributes = new ArrayList<IDfOrderConstraint>();
		m_resultAttributes = new ArrayList<SelectAttribute>();
		m_resAttributesRepeating = new HashMap<String, Boolean>();
		m_metadataHighlightAttributes = new ArrayList<String>();
		m_setOfObjectTypes = new ArrayList<String>();
		m_setOfCardinalityManyAttributes = new ArrayList<String>();
		m_aliasNameMappings = new HashMap<String, String>();
		
		m_isExecutable = true;
		m_rootPathNode = pRootPathNode;
		m_resultAttributes.addAll(pResultAttributes);
		// HashMap.put keeps the last flag for a repeated name: if two entries for "keywords" carry
		// true and then false, isAttributeRepeating("keywords") returns false.
		for (SelectAttribute attribute : m_resultAttributes){
			if(attribute.isRepeating() != null){
			m_resAttributesRepeating.put(attribute.getAttribute(),attribute.isRepeating());
			}
		}
		m_searchedObjectType = pSearchedDocumentumType;
		m_setOfObjectTypes.addAll(pSetOfOjectTypes);
		m_setOfFacetsDefinition = pSetOfFacetsDefinition;
		m_setOfOrderByAttributes = orderByConstraints;
	}

    /**
     * Works like the six-argument constructor, but also copies the highlight attributes, which
     * otherwise stay an empty list.
     */
    public XQueryStructure(
			final PathNode pRootPathNode,
			final List<IDfOrderConstraint> orderByConstraints,
			final Iterable<DfFacetDefinition> pSetOfFacetsDefinition,
			final String pSearchedDocumentumType,
			final Collection<SelectAttribute> pResultAttributes,
			final Collection<String> pMetadataHighlightAttributes,
			final Collection<String> pSetOfOjectTypes) {
		m_rootPathNode = null;
		m_searchedObjectType = null;
		m_setOfOrderByAttributes = new ArrayList<IDfOrderConstraint>();
		m_resultAttributes = new ArrayList<SelectAttribute>();
		m_resAttributesRepeating = new HashMap<String, Boolean>();
		m_metadataHighlightAttributes = new ArrayList<String>();
		m_setOfObjectTypes = new ArrayList<String>();
		m_setOfCardinalityManyAttributes = new ArrayList<String>();
		m_aliasNameMappings = new HashMap<String, String>();
		
		m_isExecutable = true;
		m_rootPathNode = pRootPathNode;
		m_resultAttributes.addAll(pResultAttributes);
		for (SelectAttribute attribute : m_resultAttributes){
			if(attribute.isRepeating() != null){
			m_resAttributesRepeating.put(attribute.getAttribute(),attribute.isRepeating());
			}
		}
		m_searchedObjectType = pSearchedDocumentumType;
		m_setOfObjectTypes.addAll(pSetOfOjectTypes);
		m_setOfFacetsDefinition = pSetOfFacetsDefinition;
		m_setOfOrderByAttributes = orderByConstraints;
		m_metadataHighlightAttributes.addAll(pMetadataHighlightAttributes);
	}
	
	/**
	 * Adds to the existing list rather than replacing it, so repeated calls accumulate entries,
	 * duplicates included.
	 */
	public void setCardinalityManyAttributes(final Collection<String> pSetOfCardinalityManyAttributes) {
		m_setOfCardinalityManyAttributes.addAll(pSetOfCardinalityManyAttributes);
	}
	
	/**
	 * Replaces the map by reference. It must be non-null because getAttributeAlias and
	 * isEOSAttribute dereference it.
	 */
	public void setAliasNameMappings(final Map<String, String> pAliasNameMappings) {
		m_aliasNameMappings = pAliasNameMappings;
	}
	
	public Collection<SelectAttribute> getResultAttributes() {
		return m_resultAttributes;
	}
	
	/**
	 * Returns null when the name was not among the result attributes or when its flag was null at
	 * construction.
	 */
	public Boolean isAttributeRepeating(String attrName) {
		return m_resAttributesRepeating.get(attrName);
	}
	
	public Collection<String> getMetadataHighlightAttributes() {
		return m_metadataHighlightAttributes;
	}

	public Collection<String> getObjectTypes() {
		return m_setOfObjectTypes;
	}
	
	public PathNode getRootPathNode() {
		return m_rootPathNode;
	}

	public Iterable<DfFacetDefinition> getFacetsDefinition() {
		return m_setOfFacetsDefinition;
	}
	
	public void setIsExecutableQuery(boolean isExecutable) {
		m_isExecutable = isExecutable;
	}

	public boolean isExecutableQuery() {
		return m_isExecutable;
	}
	
	/**
	 * With the mapping {"title" -> "t1"}, "title" yields "t1" and the unmapped "subject" yields
	 * "subject". A key mapped to a null value also yields the name itself.
	 */
	public String getAttributeAlias(final String pAttributeName) {
		String anAttributeAlias = m_aliasNameMappings.get(pAttributeName);
		return (anAttributeAlias == null) ? pAttributeName : anAttributeAlias;
	}
	
	/**
	 * Returns true for any key in the alias map, including keys whose alias is null, which
	 * getAttributeAlias treats as unmapped.
	 */
	public boolean isEOSAttribute(String pAttributeName) {
		return m_aliasNameMappings.containsKey(pAttributeName);
	}
	
	public String getSearchedObjectType() {
		return m_searchedObjectType;
	}
	
	public List<IDfOrderConstraint> getOrderByAttributes() {
		return m_setOfOrderByAttributes;
	}
	
	/**
	 * A linear contains() on the accumulated list, so the match must be exact and case-sensitive.
	 */
	public boolean isMappedCardinalityManyAttribute(final String pUniqueIdAttribute) {
		return m_setOfCardinalityManyAttributes.contains(pUniqueIdAttribute);
	}
	
	/**
	 * False until setHitcountRetrieved is called, because the field is never set in the
	 * constructors.
	 */
	public boolean isHitcountRetrieved() {
		return m_isHitcountRetrieved;
	}

	public void setHitcountRetrieved(final boolean pIsHitcountAsked) {
		m_isHitcountRetrieved = pIsHitcountAsked;
	}
	
	public void setMaxHitcount(final Integer pMaxHitcount) {
		m_maxHitcount = pMaxHitcount;
	}

	/**
	 * Null unless setMaxHitcount has been called, since neither constructor sets it.
	 */
	public Integer getMaxHitcount() {
		return m_maxHitcount;
	}

	public void setLocale(final String locale) {
		m_locale = locale;
	}

	public String getLocale() {
		return m_locale;
	}

}
