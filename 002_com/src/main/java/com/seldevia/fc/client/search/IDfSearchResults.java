package com.seldevia.fc.client.search;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

/**
 * This is an extension to IDfSysObject. It combines an IDfResultsSet with a sysobject behaviour,
 * so it can be persisted as such in the repository.
 */
@Visibility(visibility=VisibilityType.PUBLIC)
public interface IDfSearchResults extends IDfSysObject
{
	/**
	 * Attribute to be used in order to obtain the results count from an
	 * IDfSearchResults entity.
	 */
	public static final String ATTRIBUTE_RESULTSCOUNT = "resultscount";
	
	/**
	 * Attribute to be used in order to know if the current results entity
	 * has results.
	 */
	public static final String ATTRIBUTE_HASRESULTS = "hasresults";
	
	/**
	 * @return the total count of results maintained in this results entity.
	 */
	public int getResultCount();
	
	/**
	 * Will return the results set maintained by this instance.
	 * @return IDfResultsSet Query results set.
	 */
	public IDfResultsSet getResultsSet();	
	
	/**
	 * Returns true if the results set are going to be persisted
	 * together with the results entity. In this case, during a save, the associated
	 * results object is persisted as well, creating a relation results-sysobject.
	 * @return true if the results set should be persisted, false otherwise.
	 */
	public boolean areResultsSaved();
	
	/**
	 * Attaches the given results set to this results entity. Associating a
	 * results set will convert this persistent query results entity into an
	 * in memory representation of the results.
	 * @param resultsSet Results set to be associated with this entity.
	 */
	public void setResultsSet(
			IDfResultsSet resultsSet)
	throws DfException;
	
	/**
	 * If set, when saving the query execution, the results will be saved with it.
	 * Otherwise, exclusively the query definition is persisted. Notice that this
	 * flag it is available only when using setSaveResults on
	 * the query executor.
	 * @param resultsSaved When true, persists the results set together with the query definition. 
	 */
	public void setResultsSaved(
			boolean resultsSaved);
}
