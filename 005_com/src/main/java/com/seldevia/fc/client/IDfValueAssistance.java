/*
 * Describes an attribute's allowed values as lists of actual values and display values, with
 * lookups from one form to the other. It also checks whether the assistance applies to an object
 * or to a set of dependent values.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfProperties;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

@Visibility(visibility=VisibilityType.PUBLIC)
public interface IDfValueAssistance
{
	public IDfList getActualValues();
	public String getActualValue(String displayValue) throws DfException;
	public IDfList getDisplayValues();
	public String getDisplayValue(String actualValue) throws DfException;
	public boolean isListComplete();
	public boolean isValidForObject(IDfPersistentObject object) throws DfException;
	public boolean isValidForDependentValues(IDfProperties dependentValues) throws DfException;
}
