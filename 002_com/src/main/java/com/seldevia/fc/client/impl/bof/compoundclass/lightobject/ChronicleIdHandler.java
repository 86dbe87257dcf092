/*
 * Provides the read-only i_chronicle_id value of a lightweight object by returning the object's
 * own id.
 */
package com.seldevia.fc.client.impl.bof.compoundclass.lightobject;

import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.attributehandler.DfReadOnlyAttributeHandler;
import com.seldevia.fc.common.DfException;

/**
 * i_chronicle_id of a lightweight object: the object is the root of its own version tree, so the
 * chronicle id is its own object id, as materialization also sets it.
 */
class ChronicleIdHandler extends DfReadOnlyAttributeHandler
{
    public String get(IDfTypedObject object, String attributeName, int valueIndex) throws DfException
    {
        // attributeName and valueIndex are ignored, so every index gives the same id string.
        return object.getObjectId().getId();
    }
}
