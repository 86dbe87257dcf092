package com.seldevia.fc.client.search;

import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

/**
 * Represents an attribute for which a range of values is defined.
 */
@Visibility(visibility=VisibilityType.PUBLIC)
public interface IDfValueRangeAttrExpression extends IDfAttrExpression 
{
	/**
	 * Operator code for the range from getFromValue to getToValue; both bounds are plain strings.
	 */
	public final static int SEARCH_OP_BETWEEN = 13;
	
	/**
	 * Returns the start value
	 */
	public String getFromValue();
	
	
	/**
	 * Returns the end value.
	 */
	public String getToValue();
}
