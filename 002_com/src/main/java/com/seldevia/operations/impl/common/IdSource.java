/*
 * Read-only lookup over a caller's map. The map is held by reference, so later changes to it show
 * through here.
 */
package com.seldevia.operations.impl.common;

import com.seldevia.fc.common.IDfId;

import java.util.Map;

/**
 * Looks up the id that stands for an original object id, for example the id of its copy. Gives null
 * for an id that the map does not hold.
 */
public class IdSource
{
    private final Map<String, IDfId> m_map;

    public IdSource(Map<String, IDfId> map)
    {
        m_map = map;
    }

    public IDfId get(String originalId)
    {
        return m_map.get(originalId);
    }

    public IDfId get(IDfId originalId)
    {
        // Looks up by the id's string form, so both overloads share one key space.
        return get(originalId.getId());
    }
}
