package com.seldevia.fc.client.smart;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

import java.util.List;

/**
 * A type of constraint that accepts types that implement certain interfaces. Interfaces
 * can either be listed as valid or as invalid.
 * 
 */
@Visibility(visibility=VisibilityType.PUBLIC)
public interface IDfCapabilityConstraint extends IDfConstraint
{  
	/**
	 * Types are judged by the interfaces they implement; names listed here make a type acceptable.
	 */
	List<String> getValidInterfaceNames() throws DfException;
	void setValidInterfaceNames(List<String> validInterfaceNames) throws DfException;

	/**
	 * Names listed here make a type unacceptable, the opposite role to the valid list.
	 */
	List<String> getInvalidInterfaceNames() throws DfException;
	void setInvalidInterfaceNames(List<String> invalidInterfaceNames) throws DfException;
}
