package com.seldevia.operations;

/**
 * Delete operation as the operations package itself sees it.
 */
public interface IDfDeleteOperationInternal extends IDfDeleteOperation, IDfOperationInternal
{
}
