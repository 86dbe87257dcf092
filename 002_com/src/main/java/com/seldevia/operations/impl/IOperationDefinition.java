/*
 * A named definition listing an operation's populators and steps by name, its abort and finally
 * step names, and which steps are iterative.
 */
package com.seldevia.operations.impl;

import java.util.List;

public abstract interface IOperationDefinition extends IConfigDefinition {
	public abstract String getDescription();

	public abstract String getImplementationClass();

	public abstract List<String> getPopulatorList();

	public abstract List<String> getStepList();

	public abstract String getAbortStepName();

	public abstract String getFinallyStepName();

	public abstract boolean isStepIterative(String stepName);
}
