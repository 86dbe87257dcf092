/*
 * Runs an operation, returning success as a boolean or throwing DfException.
 */
package com.seldevia.operations.impl;

import com.seldevia.fc.common.DfException;

public abstract interface IOperationExecutionEngine {
	public abstract boolean execute() throws DfException;
}
