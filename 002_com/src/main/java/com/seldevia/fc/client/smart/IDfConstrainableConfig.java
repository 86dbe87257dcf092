package com.seldevia.fc.client.smart;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

import java.util.List;

/**
 * Interface for configuration objects that hold a list of IDfConstraints.
 * 
 */
@Visibility(visibility=VisibilityType.PUBLIC)
public interface IDfConstrainableConfig
{
	/**
	 * Adds a new constraint to this configuration object.
	 * NOTE: Once constraints are added to a configuration object and the
	 * configuration object has been made immutable, they cannot be modified further.
	 * @throws DfException
	 */
	void addConstraint(IDfConstraintDescriptor constraintDescriptor) throws DfException;

	/**
	 * Removes the named constraint from this configuration object.
	 * NOTE: Once constraints are added to a configuration object and the
	 * configuration object has been made immutable, they cannot be modified further.
	 * @throws DfException
	 */
	void removeConstraint(String name) throws DfException;

	/**
	 * Returns the constraint configurations for this object.
	 * The returned list is mutable.
	 * @throws DfException
	 */
	List<IDfConstraintDescriptor> getConstraintDescriptors() throws DfException;
}
