package com.seldevia.fc.client.search;

import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

/**
 * Source map interface. It encapsulates behavior which is required to
 * manipulate and query source information
 */
@Visibility(visibility=VisibilityType.PUBLIC)
public interface IDfSearchSourceMap
{	
	
	/**
	 * Identifies whether the search sources map for this repository should include
	 * 	the external sources.
	 * @return true If the source map object includes external sources
	 * 	(Object Sources, File System collections, common file collections, DataDictionary)
	 */
	public boolean areExternalSourcesEnabled();
	 
	/**
	 * Returns the total number of available search sources in the current source map container.
	 * The latter corresponds to the number of available search sources.
	 *
	 * @return number of sources
	 */
	public int getAvailableSourceCount()
	throws DfException;	
	
	/**
	 * Returns an enumeration of all available (active) sources.
	 *
	 * @return An enumeration of available (active) search sources.
	 */
	public IDfEnumeration getAvailableSources()
	throws DfException;
	
	/**
	 * Returns an enumeration of all available (active) sources.
	 *
	 * @return An enumeration of available (active) search sources.
	 */
	public IDfEnumeration getAvailableSources(
			int options)
	throws DfException;
	
	/**
	 * Returns a reference to a search source based on its sourceName for a given
	 * search source <Code>sourceName</Code>.
	 *
	 * @param sourceName Name of the source.
	 * @return Reference to the source definition
	 */
	public IDfSearchSource getSource(
			String sourceName)
	throws DfException;	
}
