/*
 * Holds the operation objects of a single docbase, fixed by the object id given at construction.
 * The constructor asks DfRelationType once, using the first object's session, whether that docbase
 * supports copying children. add forwards to the inherited storage only ids from the same docbase,
 * and only when that check succeeded.
 */
package com.seldevia.operations.impl.copy.relation.populate.storage.operation_object;

import com.seldevia.fc.client.DfRelationType;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfId;
import com.seldevia.operations.impl.DfOperationObject;

class OneDocbaseOperationObjectStorage extends OperationObjectStorage
{
    OneDocbaseOperationObjectStorage(IDfId objectId, DfOperationObject operationObject)
    {
        m_docbaseId = objectId.getDocbaseId();
        // Set before the try so that a DfException from the check leaves the docbase disabled.
        m_useThisDocbase = false;
        try
        {
            m_useThisDocbase = DfRelationType.docbaseSupportsCopyChild(operationObject.getSession(), objectId);
        }
        catch(DfException dfcException)
        {
            DfLogger.warn(this, "DfException in a call docbaseSupportsCopyChild()", null, dfcException);
        }
    }

    public void add(IDfId objectId, DfOperationObject operationObject)
    {
        if(objectId == null)
            DfLogger.warn(this, "objectId is null", null, null);
        else
        if(m_docbaseId.equals(objectId.getDocbaseId()))
        {
            // When the check failed, matching objects are dropped with no warning.
            if(m_useThisDocbase)
                super.add(objectId, operationObject);
        } else
        {
            DfLogger.warn(this, "docbaseId of DfOperationObject does not match docbaseId of OneDocbaseOperationObjectStorage", null, null);
        }
    }

    private String m_docbaseId;
    private boolean m_useThisDocbase;

}
