/*
 * Keeps operation objects in the storage inherited from OperationObjectStorageBaseImpl; add writes
 * each object under its id, so the id alone decides whether two additions are the same object.
 */
package com.seldevia.operations.impl.copy.relation.populate.storage.operation_object;

import com.seldevia.fc.common.IDfId;
import com.seldevia.operations.impl.DfOperationObject;

/**
 * Holds operation objects by object id, so an object added twice is kept once; the iterator gives
 * the operation objects.
 */
class OperationObjectStorage extends OperationObjectStorageBaseImpl
{
    OperationObjectStorage()
    {
    }

    public void add(IDfId objectId, DfOperationObject operationObject)
    {
        getStorage().put(objectId, operationObject);
    }
}
