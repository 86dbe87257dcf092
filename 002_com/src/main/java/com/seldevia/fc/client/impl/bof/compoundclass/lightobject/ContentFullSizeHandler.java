/*
 * Provides the read-only r_full_content_size value of a lightweight object from its content
 * manager.
 */
package com.seldevia.fc.client.impl.bof.compoundclass.lightobject;

import com.seldevia.fc.client.DfSysObject;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.attributehandler.DfReadOnlyAttributeHandler;
import com.seldevia.fc.common.DfException;

/**
 * r_full_content_size of a lightweight object: the full size of its own page 0 primary content.
 */
class ContentFullSizeHandler extends DfReadOnlyAttributeHandler
{
    public String get(IDfTypedObject object, String attributeName, int valueIndex) throws DfException
    {
        // The cast means this works only on DfSysObject instances. The long size is returned as a
        // decimal string.
        return Long.toString(((DfSysObject) object).getContentManager().getPageZeroPrimaryFullContentSize());
    }
}
