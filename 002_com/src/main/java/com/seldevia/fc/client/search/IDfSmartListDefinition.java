package com.seldevia.fc.client.search;

import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfProperties;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

/**
 * Smart List definition.
 * <b>Attention, this interface is not thread-safe</b>
 */
@Visibility(visibility=VisibilityType.PUBLIC)
public interface IDfSmartListDefinition
{
	/**
	 * Version of the smart list definition to be used for
	 * backwards compatibility.
	 */
	public final static int VERSION = 1;
	
	/**
	 * Returns the query definition holder. It can be either
	 * a basic passthrough query definition or a complete query builder
	 * definition.
	 * 
	 * @return Query definition object.
	 */
	public IDfQueryDefinition getQueryDefinition();
	
	/**
	 * Sets a query definition on this smart list. The latter
	 * will hold either a simple passthrough query or a complete
	 * query definition.
	 * 
	 * @param queryDef Query definition object.
	 */
	public void setQueryDefinition(
			IDfQueryDefinition queryDef);
	
	/**
	 * Adds a new attribute that should be part of the final result
	 * set. Alternatively, in case of query builder definitions, all
	 * attributes returned will be added to the list of attributes
	 * to retrieved together with the query result set.
	 * 
	 * @param name Qualified attribute name for selection.
	 */
	public void  addDisplayAttribute(
			String name);
	
	/**
	 * Returns true if the given attribute name is handled 
	 * as a display attribute by this smart list definition.
	 * 
	 * @param name Attribute name to be checked if result.
	 * @return true if attribute should be displayed in results
	 * grid, false if otherwise 
	 */
	public boolean isDisplayAttribute(
			String name);
	
	/**
	 * Returns the total number of display attribute names
	 * associated with this definition.
	 * 
	 * @return Total number of display attributes.
	 */
	public int getDisplayAttributeCount();
	
	/**
	 * Returns an enumeration of names for
	 * attribute to be displayed together with the results.
	 * This attributes are specific to {@link IDfQuery} type.
	 * 
	 * @return Enumeration of attribute names.
	 */
	public IDfEnumeration getDisplayAttributes();
	
	/**
	 * Clear the list of attributes part of the final result sets. Note:
	 * when clearing such a list, only attributes specific to {@link IDfQuery}
	 * type or to a query builder results will be reset.
	 */
	public void clearDisplayAttributes();
	
	/**
	 * Get the internal properties of the smart list definition.
	 * 
	 * @return Returns a reference to the internal property object for being iterated.
	 */
	public IDfProperties getProperties();
	
	/**
	 * Add an application defined property to the smart list defintion.
	 * 
	 * @param name Property name.
	 * @param value Property value.
	 */
	public void addProperty(
			String name,
			String value);
	
	/**
	 * Return a copy of this object;
	 */
	public IDfSmartListDefinition copy()
	throws DfException;	
}
