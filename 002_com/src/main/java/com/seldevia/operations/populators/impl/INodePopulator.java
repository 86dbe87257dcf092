/*
 * A populator that must receive its operation through setOperation before it processes any object.
 */
package com.seldevia.operations.populators.impl;

import com.seldevia.operations.IDfNodePopulator;
import com.seldevia.operations.impl.IOperation;

/**
 * A node populator as the node tree builder drives it: it is handed the operation it populates
 * before it processes an object.
 */
public interface INodePopulator extends IDfNodePopulator
{
    public void setOperation(IOperation operation);
}
