/*
 * Adds to the node action contract a way to bind an operation node.
 */
package com.seldevia.operations.nodeactions.impl;

import com.seldevia.operations.IDfNodeAction;
import com.seldevia.operations.IDfOperationNode;

public interface INodeAction extends IDfNodeAction
{
    public void setNode(IDfOperationNode node);
}
