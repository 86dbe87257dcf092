package com.seldevia.fc.client.search;

import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

/**
 * Query services entry point.
 */
@Visibility(visibility=VisibilityType.PUBLIC)
public interface IDfSearchService
{
	/**
	 * Returns a source map object. Source map objects
	 * are used to describe available search sources
	 *
	 * @return Returns a reference to a source map object.
	 */
	public IDfSearchSourceMap getSourceMap();
	
	/**
	 * Creates a new query manager. Query managers allow searching
	 * repository or real database queries 
	 */
	public IDfQueryManager newQueryMgr();
	
	/**
	 * Creates a new facets manipulator, that allows
	 * to navigate and browse different facets available on
	 * the query result set.
	 */
	public IDfResultsManipulator newResultsManipulator(
										IDfQueryDefinition def);		
	
	/**
	 * Creates a new query processor object. This wrapper class
	 * is responsible for compiling the query for a specific target
	 * source and retrieving
	 * total number of hits on a specific set of sources.
	 */
	public IDfQueryProcessor newQueryProcessor(
									IDfQueryDefinition queryDef,
									boolean enableFacetsCollection);
	
	/**
	 * Creates a new extended object results manipulator. The latter has the
	 * ability to retrieve the results as an IDfSysObject collection.
	 */
	public IDfResultObjectManager newResultObjectManager(
										IDfQueryDefinition query);
}
