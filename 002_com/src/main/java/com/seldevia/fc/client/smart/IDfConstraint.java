package com.seldevia.fc.client.smart;

import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

/**
 * A predicate (that is, a boolean condition) applied to smart objects.
 * <p>
 * Constraints are usually attached to IDfPlaceholderDescriptor objects - to 
 * limit type substitutability - but may also be set on objects to restrict
 * their changes.
 * </p>
 */
@Visibility(visibility=VisibilityType.PUBLIC)
public interface IDfConstraint
{
	/**
	 * Returns true if the object satisfies the predicate, and context is an untyped value shared
	 * by the caller and the implementation. DfConstraintViolationException tolerates
	 * getDescription failures.
	 */
	boolean accept(IDfPersistentObject object, Object context) throws DfException;

	/**
	 * Returns the metadata associated with this constraint. This is the 
	 * IDfId object_id of the DmrConstraintDesc in a JAR backed constraint. 
	 * In a constraint backed by a java class this is the
	 * class name of the constraint
	 * @return metadata associated with the constraint
	 */
	String getMetadata() throws DfException;

	/**
	 * Sets the metadata associated with this constraint
	 */
	void setMetadata(String metadata) throws DfException;


	/**
	 * Returns the descriptor of this constraint
	 * The descriptor is a free form string.
	 * @return descriptor 
	 */
	String getDescription() throws DfException;
}
