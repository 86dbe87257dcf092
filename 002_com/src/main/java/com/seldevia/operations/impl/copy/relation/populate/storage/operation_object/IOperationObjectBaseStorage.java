/*
 * Storage contract that extends IBaseStorage with an add taking only the operation object, which
 * may throw DfException.
 */
package com.seldevia.operations.impl.copy.relation.populate.storage.operation_object;

import com.seldevia.fc.common.DfException;
import com.seldevia.operations.impl.DfOperationObject;
import com.seldevia.operations.impl.common.storage.IBaseStorage;

public interface IOperationObjectBaseStorage extends IBaseStorage
{
    public abstract void add(DfOperationObject operationObject)
        throws DfException;
}
