package com.seldevia.fc.client.search;

import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

/**
 * Storage entity for the selected search source names.
 */
@Visibility(visibility=VisibilityType.PUBLIC)
public interface IDfSearchSourceContainer
{
	/**
	 * @return the total count of selected list of sources.
	 */
	public int getSelectedSourceCount();
	
	/**
	 * @return enumeration of selected search sources names.
	 */
	public IDfEnumeration getSelectedSources();
	
	/**
	 * Adds a search source name to the holder list.
	 * @param sourceName Name as known in the source map container.
	 */
	public void addSelectedSource(
			String sourceName)
	throws DfException;
	
	/**
	 * Removes the given selected source from the holder list.
	 * @param sourceName Name as known in the source map container.
	 */
	public void removeSelectedSource(
			String sourceName)
	throws DfException;
	
	/**
	 * Removes all the selected sources from the holder list.
	 */
	public void clearSelectedSources()
	throws DfException;
}
