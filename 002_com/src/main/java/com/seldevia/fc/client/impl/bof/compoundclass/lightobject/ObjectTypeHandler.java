/*
 * Provides the read-only r_object_type value of a lightweight object from its lite type.
 */
package com.seldevia.fc.client.impl.bof.compoundclass.lightobject;

import com.seldevia.fc.client.DfTypedObject;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.attributehandler.DfReadOnlyAttributeHandler;
import com.seldevia.fc.common.DfException;

/**
 * r_object_type of a lightweight object: the name of its own type, which the aggregate type takes
 * from the lightweight child type, not the type of the sharing parent.
 */
class ObjectTypeHandler extends DfReadOnlyAttributeHandler
{
    public String get(IDfTypedObject object, String attributeName, int valueIndex) throws DfException
    {
        // Requires a DfTypedObject. The name is read from getLiteType on every call.
        return ((DfTypedObject) object).getLiteType().getName();
    }
}
