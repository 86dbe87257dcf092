package com.seldevia.operations;

/**
 * Import operation as the operations package itself sees it.
 */
public interface IDfImportOperationInternal extends IDfImportOperation, IDfOperationInternal
{
}
