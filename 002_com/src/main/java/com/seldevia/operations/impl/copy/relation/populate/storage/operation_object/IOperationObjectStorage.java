/*
 * Contract for a collection of operation objects that callers fill by id or by object alone, then
 * test, iterate or clear.
 */
package com.seldevia.operations.impl.copy.relation.populate.storage.operation_object;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.operations.impl.DfOperationObject;

import java.util.Iterator;

public interface IOperationObjectStorage
{
    public abstract boolean isEmpty();

    /**
     * Unlike the object-only overload, this one declares no DfException.
     */
    public abstract void add(IDfId objectId, DfOperationObject operationObject);

    public abstract void add(DfOperationObject operationObject)
        throws DfException;

    public abstract void clear();

    public abstract Iterator iterator();
}
