/*
 * Provides the read-only r_content_size value of a lightweight object from its content manager.
 */
package com.seldevia.fc.client.impl.bof.compoundclass.lightobject;

import com.seldevia.fc.client.DfSysObject;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.attributehandler.DfReadOnlyAttributeHandler;
import com.seldevia.fc.common.DfException;

/**
 * r_content_size of a lightweight object: the 32-bit size of its own page 0 primary content, since
 * the content belongs to the lightweight object and not to its sharing parent.
 */
class ContentSize32Handler extends DfReadOnlyAttributeHandler
{
    public String get(IDfTypedObject object, String attributeName, int valueIndex) throws DfException
    {
        // Reports the int-sized size, whereas ContentFullSizeHandler reports the long full size.
        // The cast requires a DfSysObject.
        return Integer.toString(((DfSysObject) object).getContentManager().getPageZeroPrimaryContentSize());
    }
}
