/*
 * Maps synonym names to object ids. The first id recorded for a name is kept, and later mappings
 * for that name are ignored.
 */
package com.seldevia.fc.client.distributed.replica.impl.refresh.helper;

import com.seldevia.fc.common.IDfId;

import java.util.HashMap;
import java.util.Map;

public class NameRemapHelper
{


    public NameRemapHelper()
    {
        m_nameToIDMapping = new HashMap<>();
    }

    /**
     * A null id stored for a name reads back as null, so a later call can still replace it.
     */
    public void mapNameToId(String synonymName, IDfId objectId)
    {
        if(getObjectId(synonymName) == null)
            m_nameToIDMapping.put(synonymName, objectId);
    }

    public IDfId getObjectId(String synonymName)
    {
        return m_nameToIDMapping.get(synonymName);
    }

    private Map<String, IDfId> m_nameToIDMapping;
}
