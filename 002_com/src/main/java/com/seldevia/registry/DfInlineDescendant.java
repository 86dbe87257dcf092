/*
 * Package-private holder pairing an object ID with its root ID. Both are set in the constructor
 * and returned unchanged by the getters.
 */
package com.seldevia.registry;

import com.seldevia.fc.common.IDfId;

class DfInlineDescendant extends DfInlineDescendantBaseInternal
{

    DfInlineDescendant(IDfId objectId, IDfId rootId)
    {
        m_objectId = objectId;
        m_rootId = rootId;
    }

    @Override
    public IDfId getRootId()
    {
        return m_rootId;
    }

    @Override
    public IDfId getObjectId()
    {
        return m_objectId;
    }

    private IDfId m_objectId;
    private IDfId m_rootId;

}
