package com.seldevia.operations;

/**
 * Move operation as the operations package itself sees it.
 */
public interface IDfMoveOperationInternal extends IDfMoveOperation, IDfOperationInternal
{
}
