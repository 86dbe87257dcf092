/*
 * Maps store ids and names to IStore objects for one docbase. Lookups by id go straight to the
 * session; lookups by name first pass through a name-to-id map that is filled on first use.
 */
package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.client.IDfFormat;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Finds the stores of one docbase, by id or by name. Store names are resolved to ids once and
 * kept; the store objects themselves come from the session, so they follow its caching.
 */
public class StoreManager
{
    /**
     * The concurrent map lets several threads resolve names at once; two threads that both miss a
     * name each query it and put the id, and the later put replaces the earlier.
     */
    private final Map<String, IDfId> m_storeIdsByName = new ConcurrentHashMap<String, IDfId>();

    public StoreManager()
    {
    }

    public IStore getStore(IDfId storeId, IDfSession session)
        throws DfException
    {
        return (IStore) session.getObject(storeId);
    }

    public IStore getStore(String storeName, IDfSession session)
        throws DfException
    {
        IDfId storeId = m_storeIdsByName.get(storeName);
        if (storeId == null) {
            // The name is escaped for the quoted string in the qualification, so a name that
            // contains a quote still matches literally.
            storeId = session.getIdByQualification("dm_store where name='" + DfUtil.escapeQuotedString(storeName) + "'");
            // A missing store is never put in the map, so a later call runs the query again.
            if (storeId == null || storeId.isNull()) {
                throw new DfException("DM_STORAGE_E_NOT_FOUND", new Object[] { storeName });
            }
            m_storeIdsByName.put(storeName, storeId);
        }
        return getStore(storeId, session);
    }

    /**
     * The store of content that has no storage id: the docbase's turbo store.
     */
    public IStore getTurboStore(IDfSession session)
        throws DfException
    {
        // Unlike names, the turbo store id is queried on every call.
        IDfId storeId = session.getIdByQualification("dm_turbo_store");
        if (storeId == null || storeId.isNull()) {
            throw new DfException("DM_STORAGE_E_NOT_FOUND", new Object[] { "dm_turbo_store" });
        }
        return getStore(storeId, session);
    }

    /**
     * The store that the format names as its default, or null when it names none.
     */
    public static IStore getDefaultStoreForFormat(IDfFormat format)
        throws DfException
    {
        IDfId storeId = format.getDefaultStorage();
        if (storeId == null || storeId.isNull()) {
            return null;
        }
        // Uses the format's own session, not one from the caller.
        return (IStore) format.getSession().getObject(storeId);
    }
}
