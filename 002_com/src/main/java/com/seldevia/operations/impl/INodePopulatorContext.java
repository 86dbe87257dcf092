/*
 * Extends the public node populator context so a tree builder and a node factory can be set on it,
 * and gives access to the owning operation.
 */
package com.seldevia.operations.impl;

import com.seldevia.operations.IDfNodePopulatorContext;
import com.seldevia.operations.internal.IOperationNodeFactory;
import com.seldevia.operations.internal.IOperationNodeTreeBuilder;

public abstract interface INodePopulatorContext extends IDfNodePopulatorContext {
	public abstract void setNodeTreeBuilder(IOperationNodeTreeBuilder nodeTreeBuilder);

	public abstract void setNodeFactory(IOperationNodeFactory nodeFactory);

	public abstract IOperation getOperation();
}
