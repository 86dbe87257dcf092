package com.seldevia.fc.client.smart;

import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

/**
 * An action that is executed when a placeholder is materialized
 * {@link #onMaterialize IDfPlaceholderMaterializationAction.onMaterialize} 
 * <p> 
 * Materialization actions can be used to perform certain actions when an object
 * is materialized. For example, a placeholder may have an AcceptanceConstraint
 * that says any object belonging to a particular folder can be used.
 * However, by materializing the placeholder and moving it into that folder,
 * it may spring into existence.
 * </p> 
 * The materialization action implements 
 * {@link #onMaterialize IDfPlaceholderMaterializationAction.onMaterialize}
 * to support this.
 * <p>
 * Actions are responsible for saving their changes. Please note that
 * this action will not be called on copies of objects (for example, if materialize
 * is invoked on a IDfSmartObject copy).
 * </p>
 * 
 */
@Visibility(visibility=VisibilityType.PUBLIC)
public interface IDfPlaceholderMaterializationAction
{

	/**
	 * Primary method for implementing a materialization action.
	 * @param satisfyingObject is the object that will satisfy the placeholder
	 * @return an object that will satisfy the placeholder. If the value returned
	 *  is other than satisfyingObject, the returned value will be used instead.
	 *  If null is returned, no more materialization actions are executed and the
	 *  placeholder is set to null.
	 *  <strong>Note:</strong> 
	 *   Implementers must not save the object - or its replacement
	 *   (returned value)
	 *   when returning. The placeholder materializer saves this object
	 *   after all actions have been executed.
	 * @throws DfException if anything goes wrong 
	 */
	@Visibility(visibility=VisibilityType.PUBLIC)
	IDfPersistentObject onMaterialize(IDfPersistentObject satisfyingObject)
		throws DfException;
}
