package com.seldevia.fc.client.search;

import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

/**
 * Represents an attribute whose value is defined in a list.
 */
@Visibility(visibility=VisibilityType.PUBLIC)
public interface IDfValueListAttrExpression extends IDfAttrExpression 
{
	/**
	 * Operator codes for matching against the value list, kept apart from SEARCH_OP_BETWEEN (13)
	 * on range expressions.
	 */
	public final static int SEARCH_OP_IN = 11;
	public final static int SEARCH_OP_NOT_IN = 12;
	
	/**
	 * Returns the number of values in the list.
	 */
	public int getValueCount();
	
	/**
	 * Returns an enumeration of the values in the list.
	 */
	public IDfEnumeration getValues();
	
	
	/**
	 * Adds a value to the list.
	 */
	public void addValue(String value);
	
	/**
	 * Adds the given values to the list.
	 */
	public void addValueList(IDfList valueList);
}
