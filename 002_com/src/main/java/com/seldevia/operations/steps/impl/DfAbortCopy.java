/*
 * Rolls back a copy by deleting the objects it created. The ids stored under the
 * NewlyCopiedObjectsList property are resolved through the operation's session and passed to a
 * single delete sub-operation.
 */
package com.seldevia.operations.steps.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.operations.IDfDeleteOperation;
import com.seldevia.operations.DfDeleteOperation;
import com.seldevia.operations.impl.DfOperation;

public class DfAbortCopy extends DfAbortStep
{

    public DfAbortCopy() throws DfException
    {
    }

    @Override
    public boolean execute() throws DfException
    {
        abortInProgress();
        DfOperation operation = getOperation();
        IDfDeleteOperation delOp = new DfDeleteOperation();
        IDfList newObjects = operation.getProperties().getList("NewlyCopiedObjectsList");
        // When no list was recorded, the abort succeeds without invoking any delete.
        if (newObjects == null)
            return true;

        IDfSession session = operation.getSession();
        int objectCount = newObjects.getCount();
        for (int i = 0; i < objectCount; i++)
        {
            IDfId id = (IDfId) newObjects.get(i);
            // The cast requires every recorded id to resolve to a sysobject.
            IDfSysObject object = (IDfSysObject) session.getObject(id);
            delOp.add(object);
        }
        invokeSubOperation(delOp);
        return true;
    }
}
