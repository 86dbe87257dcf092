/*
 * Serves data dictionary entries. Both lookups go through getItem, which builds a normalized key
 * and returns the cached item, or fetches the entry from the server and caches it first. The item
 * then supplies either the typed data or a validation module. flush and flushAll drop entries, so
 * the next lookup fetches them again.
 */
package com.seldevia.fc.client.impl.dd;

import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.typeddata.DynamicallyTypedData;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.expr.IDfValidationModule;

/**
 * Reads data dictionary entries from the server with the GET_DD_OBJECT request and keeps them in
 * a DDInfoCache, together with the validation modules generated for their code objects.
 */
public class DDInfoManager
{
    public DDInfoManager()
    {
        m_cache = new DDInfoCache();
    }

    /**
     * The dictionary entry of a type (attrName null or empty) or of one of its attributes, for a
     * locale and a lifecycle policy and state. The entry is cached read-only.
     */
    public ITypedData getDDInfo(ISession session, String typeName, String attrName, String locale,
                                IDfId policyId, String stateName) throws DfException
    {
        return getItem(session, typeName, attrName, locale, policyId, stateName).getTypedData();
    }

    /**
     * The validation module generated from the code object, cached with the type's entry.
     */
    public IDfValidationModule getValidationModule(ISession session, String typeName, String locale,
                                                   IDfId policyId, String stateName, IDfId codeObjId)
            throws DfException
    {
        // Validation modules belong to the type-level entry, which has no attribute, so asking for
        // one first loads that type's dictionary entry if it is not cached.
        return getItem(session, typeName, null, locale, policyId, stateName)
                .getValidationModule(session, codeObjId, typeName);
    }

    /**
     * Drops every entry of the type.
     */
    public void flush(String typeName)
    {
        m_cache.flush(typeName);
    }

    public void flushAll()
    {
        m_cache.removeAll();
    }

    private DDInfoCache.DDInfoCacheItem getItem(ISession session, String typeName, String attrName, String locale,
                                               IDfId policyId, String stateName) throws DfException
    {
        // An empty attribute name is treated as null, so "" and null share one key and one server
        // fetch.
        if (attrName != null && attrName.length() == 0)
            attrName = null;
        DDInfoKey key = new DDInfoKey(typeName, attrName, locale, policyId, stateName);
        DDInfoCache.DDInfoCacheItem item = m_cache.get(key);
        // On a miss, the entry is fetched, wrapped and stored before it is returned. If the fetch
        // throws, nothing is stored, so the next call tries again.
        if (item == null)
        {
            item = new DDInfoCache.DDInfoCacheItem(fetch(session, typeName, attrName, locale, policyId, stateName));
            m_cache.put(key, item);
        }
        return item;
    }

    private static ITypedData fetch(ISession session, String typeName, String attrName, String locale,
                                    IDfId policyId, String stateName) throws DfException
    {
        ITypedData arguments = new DynamicallyTypedData();
        arguments.setString("TYPE_NAME", typeName);
        // Optional parts are added only when they are set, so a missing part is absent from the
        // request rather than sent empty.
        if (attrName != null)
            arguments.setString("ATTR_NAME", attrName);
        if (locale != null)
            arguments.setString("LOCALE", locale);
        // The state name is sent only together with a real policy. A state given without a policy
        // still makes a key of its own, but it sends the same request as no state at all.
        if (policyId != null && !policyId.isNull())
        {
            arguments.setId("POLICY_ID", policyId);
            if (stateName != null)
                arguments.setString("STATE_NAME", stateName);
        }
        // Applied to the null id, because the arguments name the type. The last flag is true, as
        // for the other reads.
        return session.getDocbaseConnection().applyForObject("GET_DD_OBJECT", DfId.DF_NULLID, arguments,
                                                             true, true, true);
    }

    private final DDInfoCache m_cache;
}
