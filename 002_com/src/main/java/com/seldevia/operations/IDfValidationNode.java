/*
 * Marks a validation node as its own type while adding nothing to IDfOperationNode.
 */
package com.seldevia.operations;

public interface IDfValidationNode extends IDfOperationNode
{
}
