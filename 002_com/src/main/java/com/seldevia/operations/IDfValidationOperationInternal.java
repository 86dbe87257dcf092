package com.seldevia.operations;

/**
 * Validation operation as the operations package itself sees it.
 */
public interface IDfValidationOperationInternal extends IDfValidationOperation, IDfOperationInternal
{
}
