/*
 * Only set is refused here, with the update-bad-attribute DfException; insert, remove and the
 * reads are inherited from DfAbstractAttributeHandler as they are.
 */
package com.seldevia.fc.client.attributehandler;

import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;

/**
 * Base of the handlers of computed attributes that can't be written.
 */
public abstract class DfReadOnlyAttributeHandler extends DfAbstractAttributeHandler
{
    public void set(IDfTypedObject object, String attributeName, int valueIndex, String value) throws DfException
    {
        throw DfException.newUpdateBadAttrException(attributeName);
    }
}
