package com.seldevia.fc.client.search;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

import java.io.IOException;

/**
 * The query object is an extension of the sysobject with the main 
 * scope of persisting a retrievable set of query results. Such 
 * entities can be seamlessly processed by all query-related APIs. 
 * As a refiner is applied to the query execution process, this
 * results are immediately filtered out accordingly.
 * 
 * When the smart list is refreshed, results
 * are recalculated and the definition is vetted according to the
 * latter results. In other words, when executing a query, from one of the
 * exposed methods, the retrieved results are checked against this 
 * refiner definition. Totally invalid queries
 * are flagged (has_data=false) in the meantime new internal states will be defined 
 * to describe in a more detailed information what happened to the query 
 * execution process. 
 * 
 * The query object definition is a non-collaborative process and it is
 * assumed that between the query declaration and its execution, one ensures
 * that the object holding this object will be persisted immediately after
 * the execution.
 * 
 * Smart List objects holding the results of the query will be of internal dampener
 * type.
 */
@Visibility(visibility=VisibilityType.PUBLIC)
public interface IDfSmartList extends IDfSysObject
{
	/**
	 * To be used when there is a type mismatch between 
	 * the query declaration type and the actual query 
	 * execution. A notification will be raised in this case.
	 */
	public static final String TYPE_UNKNOW = "";
	
	/**
	 * Query type definition for when definition is a passthrough query definition
	 */
	public static final String TYPE_PASSTHROUGH_QUERY = "passthrough_query";
	
	/**
	 * Query type for when definition is a query builder definition
	 */
	public static final String TYPE_QUERY_BUILDER = "query_builder";
	
	/**
	 * Attribute to be used in order to obtain the results count from an
	 * IDfSmartList entity.
	 */
	public static final String ATTRIBUTE_RESULTSCOUNT = "results_count";
	
	/**
	 * Attribute to be used in order to know if the current query entity
	 * has results.
	 */
	public static final String ATTRIBUTE_HAS_RESULTS = "has_results";
	
	/**
	 * Attribute to be used in order to get the list the sources selected on
	 * this query entity.
	 */
	public static final String ATTRIBUTE_SOURCES = "selected_sources";
	
	/**
	 * Attribute to be used in order to get the type query definition.
	 */
	public static final String ATTRIBUTE_QUERY_TYPE = "query_type";
	
	/**
	 * DM internal dampener type name attribute.
	 */
	public static final String DM_INTERNAL = "dm_internal";
	
	/**
	 * If the smart list is well-formed, the method
	 * will return the declaration of the searcher. If
	 * otherwise, an exception is raised. To check whether a 
	 * smart list has definition or not please use the function
	 * {@link #isLegacy()}.
	 * 
	 * @param searchService Service inherited from the session in which the smart list is accessed.
	 * @return Get a definition description object.
	 * @throws DfException 
	 * @throws IOException 
	 * 
	 * @see com.seldevia.fc.client.search.IDfSmartList#isLegacy()
	 */
	public IDfSmartListDefinition getSmartListDefinition(
			IDfSearchService searchService) throws DfException, IOException;
	
	/**
	 * Persists a new definition for this smart list.
	 * 
	 * @param definition
	 * @throws DfException
	 */
	public void setSmartListDefinition(
			IDfSmartListDefinition definition) throws DfException;
	
	/**
	 * In case a smart list has been defined using a store segment (UCF legacy),
	 * this method will return always true. 
	 * 
	 * @return true means this smart list was defined using the legacy store segment.
	 */
	public boolean isLegacy() throws DfException;
	
	/**
	 * Optimization function that allows saving the query performed 
	 * so far, regardless modifications are current performed on the 
	 * searchable runtime object.
	 * 
	 * If the current has_results attribute indicates false,
	 * nothing will be done in terms of result addition. In the latter case,
	 * out the cached properties (id, name, parent_id) will be refreshed.
	 *
	 * @param name Will eventually rename the definition. Can be null meaning no rename.
	 * @param saveResults If true, query results will be merged or saved together with this
	 * query entity. Otherwise, the entity will exclusively hold the query definition and attached
	 * eventual refiners.
	 */
	public String save(
			String name,
			boolean overridePrevious,
			boolean saveResults) throws DfException;
	
	/**
	 * Returns a query status.
	 * 
	 * QueryStatus contains per process status flags. The value is not persisted
	 * when the smart list is saved and must be explicitly set via setQueryStatus.
	 * @return null if status was not set and there is no persisted results cached.
	 * @throws DfException
	 */
	public IDfQueryStatus getQueryStatus() throws DfException;
	
	/**
	 * Sets a non-peristent query status attribute.
	 * The value is not persisted when the smart list is saved and must be explicitly set.
	 * 
	 * @param status IDfQueryStatus object to be set.
	 */
	public void setQueryStatus(
			IDfQueryStatus status);
	
	/**
	 * Will return the results set count together with the persisted query results. The 
	 * default behavior is to implicitly open the query results set. If not results
	 * are cached, 0 will be returned as well.
	 * @return Count of composite results set made of results associated with this query.
	 */
	public int getResultsCount() throws DfException;
	
	/**
	 * Will return the results set together with the persisted query results. The 
	 * default behavior is to implicitly open the query results set. To be defined.
	 */
	public IDfResultsSet getResultsSet() throws DfException;
	
	/**
	 * If set, when saving the query execution, the results will be saved with it.
	 * Otherwise, exclusively the query definition is persisted. Notice that this
	 * flag it is available only when using setSaveResults on
	 * the query executor.
	 */
	public boolean areResultsSaved() throws DfException;
	
	/**
	 * Sets the results saved flag for the current smart list. The flag is not
	 * persisted with the smart list. It's a runtime flag to indicate whether the
	 * current results could be used for saving.
	 * @param saveResults
	 */
	public void setResultsSaved(
			boolean saveResults);
	
	/**
	 * Attaches the given results set to this results entity. Associating a
	 * results set will convert this persistent query results entity into an
	 * in memory representation of the results.
	 * @throws DfException 
	 */
	public void setResultsSet(
			IDfResultsSet resultsSet) throws DfException;
	
	/**
	 * Returns the query definition type entry.
	 * 
	 * @see #TYPE_PASSTHROUGH_QUERY
	 * @see #TYPE_QUERY_BUILDER
	 */
	public String getQueryDefinitionType() throws DfException;
}
