package com.seldevia.operations.stepactions.impl;

import com.seldevia.operations.IDfStepAction;
import com.seldevia.operations.impl.IOperation;

/**
 * Extends the public step action contract with a way to attach the owning operation.
 */
public interface IStepAction extends IDfStepAction
{
	/**
	 * Sets the operation of this step action.
	 */	
	public void setOperation(IOperation operation);
	
}
