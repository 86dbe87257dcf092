package com.seldevia.fc.client.search.impl.definition.query;

import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.search.DfFacetDefinition;
import com.seldevia.fc.client.search.IDfQueryBuilder;
import com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource;

import java.util.ArrayList;
import java.util.List;

public class DfQueryBuilder extends DfQueryDefinition implements IDfQueryBuilder
{

	/**
	 * Facet definitions of this query
	 */
	private List<DfFacetDefinition> m_facetsDefinition;
	/**
	 * Max results to consider to compute the facets
	 */
	private Integer m_maxResultsForFacets;

	/**
	 * Status for hit count
	 */
	private boolean m_isHitcountRequired;

	/**
	 * Maximum hit count
	 */
	private Integer m_maxHitcount;

	private String m_locale;
	
	private boolean m_cutoffMessageRetrieved;

	/**
	 * Adds a facet definition to the query.
	 * 
	 * @param definition
	 */
	@Override
	public void addFacetDefinition(DfFacetDefinition definition)
	{
		// Uniqueness is decided by List.contains, which uses the definition's equals. A duplicate
		// throws, and the list is left unchanged.
		if (m_facetsDefinition.contains(definition))
			throw new IllegalArgumentException(
					"The name of the facet definition should be unique. "
							+ definition.getName() + " already exists in this query.");
				
		m_facetsDefinition.add(definition);
	}

	/**
	 * Returns a shallow copy
	 */
	@Override
	public Iterable<DfFacetDefinition> getFacetsDefinition()
	{
		// Callers may change the returned list without touching this query's facets. The
		// definitions themselves are shared, not copied.
		List<DfFacetDefinition> facetDefinitionCopy = new ArrayList<DfFacetDefinition>();
		facetDefinitionCopy.addAll(m_facetsDefinition);
		return facetDefinitionCopy;
	}

	@Override
	public void setMaxResultsForFacets(int max)
	{
		m_maxResultsForFacets = max;

	}

	@Override
	public Integer getMaxResultsForFacets()
	{
		return m_maxResultsForFacets;
	}

	/**
	 * Returns true if all sources support the range access mode can be
	 * specified. Otherwise, returns false.<br>
	 * A range access mode can only be used when all sources support it. Hence,
	 * it is checked against every source involved in the search.
	 * 
	 * @return boolean <br>
	 *         true if all the set of targeted sources support the use of range
	 *         access mode, false otherwise
	 */
	@Override
	public boolean isRangeAccessSupported()
	{
		IDfEnumeration aSetOfTargetSources = getSelectedSources();

		boolean aIsRangeAccessSupported = true;

		// search on database doesn't support range mode
		if (isDatabaseSearchRequested()) {
		  aIsRangeAccessSupported = false;
		} else {
		  // continue only all sources have a positive answer
		  while (aSetOfTargetSources.hasMoreElements() && aIsRangeAccessSupported)
		  {
			DfSearchSource aSource = (DfSearchSource) aSetOfTargetSources.nextElement();
			aIsRangeAccessSupported = aSource.isRangeAccessSupported(getMetadataMgr()
					.getSessionMgr());

		  }
		}

		return aIsRangeAccessSupported;
	}

	@Override
	public boolean isHitcountRetrieved()
	{
		return m_isHitcountRequired;
	}

	/**
	 * @param pIsHitcountAsked
	 *            true to retreive the hit count
	 */
	@Override
	public void setHitcountRetrieved(boolean pIsHitcountAsked)
	{
		this.m_isHitcountRequired = pIsHitcountAsked;

	}

	/**
	 * @param pMaxHitcount
	 */
	@Override
	public void setMaxHitcount(Integer pMaxHitcount)
	{
		// Null is stored as given, which leaves the maximum unset.
		m_maxHitcount = pMaxHitcount;
	}

	@Override
	public Integer getMaxHitcount()
	{
		return m_maxHitcount;
	}

	@Override
  public void setLocale(String locale)
  {
    m_locale = locale;
  }
	
	@Override
  public String getLocale()
  {
    return m_locale;
  }

	@Override
	public boolean isCutoffMessageRetrieved()
	{
		return m_cutoffMessageRetrieved;
	}

	@Override
	public void setCutoffMessageRetrieved(boolean cutoffMessageRetrieved)
	{
		this.m_cutoffMessageRetrieved = cutoffMessageRetrieved;
	}

}
