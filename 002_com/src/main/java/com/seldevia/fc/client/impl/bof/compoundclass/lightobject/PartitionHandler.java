/*
 * Provides a read-only attribute of a lightweight object directly from its stored data.
 */
package com.seldevia.fc.client.impl.bof.compoundclass.lightobject;

import com.seldevia.fc.client.DfTypedObject;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.attributehandler.DfReadOnlyAttributeHandler;
import com.seldevia.fc.common.DfException;

/**
 * i_partition of a lightweight object: the partition comes with the sharing parent's attributes
 * (its content is stored in that partition too), so it is read from the object's data and can't
 * be set on the lightweight object.
 */
class PartitionHandler extends DfReadOnlyAttributeHandler
{
    public String get(IDfTypedObject object, String attributeName, int valueIndex) throws DfException
    {
        // Reads whatever attribute this handler is registered under by passing attributeName
        // through. valueIndex is ignored, so only a single value is read.
        return ((DfTypedObject) object).getData(false).getString(attributeName);
    }
}
