/*
 * Package-private hook that hands out an IOperationObjectStorage instance.
 */
package com.seldevia.operations.impl.copy.relation.populate.storage.operation_object;

interface IOperationObjectStorageInstanceSource
{
    public abstract IOperationObjectStorage getOperationObjectStorageInstance();
}
