/*
 * Sorts operation objects into one sub-storage per docbase, keyed by the docbase id of each object
 * id, in the map supplied by the inherited getStorage(). A docbase's sub-storage is created lazily
 * from the first object seen for it, and every later object of that docbase is forwarded there.
 * Objects with a null id are logged and dropped.
 */
package com.seldevia.operations.impl.copy.relation.populate.storage.operation_object;

import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfId;
import com.seldevia.operations.impl.DfOperationObject;

class AllDocbasesOperationObjectStorage extends OperationObjectStorageBaseImpl
{
    AllDocbasesOperationObjectStorage()
    {
    }

    public void add(IDfId objectId, DfOperationObject operationObject)
    {
        if(objectId == null)
        {
            DfLogger.warn(this, "objectId is null", null, null);
        } else
        {
            IOperationObjectStorage storage = findStorage(objectId, operationObject);
            storage.add(objectId, operationObject);
        }
    }

    // Returns the storage for the object's docbase, creating it on first use.
    private IOperationObjectStorage findStorage(IDfId objectId, DfOperationObject operationObject)
    {
        String docbaseId = objectId.getDocbaseId();
        // The map is untyped, so values are cast back to the storage interface.
        IOperationObjectStorage storage = (IOperationObjectStorage)getStorage().get(docbaseId);
        if(storage == null)
        {
            // The first object's session and id decide, once for the whole docbase, whether its
            // sub-storage accepts any objects.
            storage = new OneDocbaseOperationObjectStorage(objectId, operationObject);
            getStorage().put(docbaseId, storage);
        }
        return storage;
    }

}
