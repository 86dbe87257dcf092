package com.seldevia.fc.client.smart;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

import java.util.List;

/**
 * Interface for objects that hold a list of IDfConstraints.
 * 
 */
@Visibility(visibility=VisibilityType.PUBLIC)
public interface IDfConstrainable
{
	/**
	 * Returns the constraints themselves, whereas IDfConstrainableConfig holds
	 * IDfConstraintDescriptor configurations.
	 */
	List<IDfConstraint> getConstraints() throws DfException;
}
