/*
 * Provides the read-only i_contents_id value of a lightweight object from its content manager.
 */
package com.seldevia.fc.client.impl.bof.compoundclass.lightobject;

import com.seldevia.fc.client.DfSysObject;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.attributehandler.DfReadOnlyAttributeHandler;
import com.seldevia.fc.common.DfException;

/**
 * i_contents_id of a lightweight object: the id of its own page 0 primary content, or the null id
 * when it has no content.
 */
class ContentIdHandler extends DfReadOnlyAttributeHandler
{
    public String get(IDfTypedObject object, String attributeName, int valueIndex) throws DfException
    {
        // The id is returned in its string form; attributeName and valueIndex are ignored.
        return ((DfSysObject) object).getContentManager().getPageZeroPrimaryContentId().getId();
    }
}
