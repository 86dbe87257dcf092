package com.seldevia.fc.client.search;

import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.common.IDfException;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

/**
 * Status of one source after a search. getStatus and getCollected are read through getStatusInfo.
 * getHitCount means something only when the spot-refresh flag was set, so check that flag before
 * trusting a count. When the source failed to collect, getException gives the cause.
 */
@Visibility(visibility=VisibilityType.PUBLIC)
public interface IDfSourceStatus
{
	/**
	 * Returns a status value for the current source
	 * that must be interpreted using the <code>getStatusInfo()</code>.
	 */
	public int getStatus();
	
	/**
	 * Returns the collection type which defines the query compilation method
	 * for the current source.
	 */
	public int getCollected();
	
	/**
	 * Identifies the expected validity status for a search source.
	 */
	public int getValid();
	
	/**
	 * 	Returns the source construction status #getStatus and indicates the
	 * mode under which the associated source was constructed.
	 *  	
	 * 	Construction modes:
	 * 		1) FTSourceStatus.COLLECTED_INTERNALLY: Valid Collection
	 * 		2) FTSourceStatus.COLLECTED_EXTERNALLY: Custom collection (enriched)
	 * 		3) FTSourceStatus.NOT_COLLECTED: No collection (in case of search error or no results)
	 * 	Construction status:
	 * 		1) FTSourceStatus.VALID_SOURCE: Valid source collection constructed (bind with #getCollected()).
	 *  	2) FTSourceStatus.EMPTY_SOURCE: No data associated with the current collection.
	 *  	3) FTSourceStatus.SOURCE_UNRESPONSIVE Valid source collection constructed (bind with #getCollected()).
	 */
	public int getStatusInfo();
	
	/**
	 * Keeps a reference to the unique name of the source. May help for debugging 
	 */
	public String getSourceName();
	
	/**
	 * Only defined when the spot-refresh flag has been set. Without this flag, 
	 * the value returned by this function is not specified.
	 */
	public int getHitCount();
	
	
	/**
	 * During the facets collection process, the engine may truncate 
	 * the facets values to fit the limits for the related facets sizes.
	 */
	public boolean isFacetsResultsTruncated();
	
	/**
	 * @return Enumeration of events associated with faceting collection operations
	 * 	relative to the current source.
	 */
	public IDfEnumeration getEvents();
	
	/**
	 * Thrown by the search engine when the current source failed to collect.
	 */
	public IDfException getException();
	
	/**
	 * Facets state for this source; read it together with isFacetsResultsTruncated and getEvents,
	 * which also report on facets collection.
	 */
	public boolean isFacetRetrieved();
}
