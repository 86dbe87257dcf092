package com.seldevia.fc.client.search.impl;

import com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource;
import com.seldevia.fc.client.search.impl.config.SearchConfigFactory;
import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.common.DfException;
import com.seldevia.tracing.tracer.DfTracer;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * This class holds Maps of type assistant objects, keyed by metadata server
 * docbase and locale. If a Map is not in the cache, it is loaded from the
 * metadata server.  Once loaded, it is put in the cache and returned.
 * Meant to be used as a singleton.
 * <p>
 * The cache is implemented as a Map.  Entries in the cache expire after
 * a certain amount of time and are not considered valid.
 *
 */
public class DfTypeAssistantCache
{
    /**
     * The minimal metadata server version supported for loading type assistants.
     */
    private static final String MINIMAL_SERVER_VERSION="4.2";

    /**
     * The singleton instance.
     */
    private static DfTypeAssistantCache s_singleInstance = null;

    /**
     * the Map that holds the registry entries.
     */
    private Map m_typeAssistantCache;

    /**
     * Number of times cache was actually loaded from server.
     */
    private int m_loadCount;

    /**
     * Constructs and initializes the DfTypeAssistantCache
     */
    public DfTypeAssistantCache() {
        m_typeAssistantCache = new HashMap(CACHE_TABLE_SIZE);
        m_loadCount = 0;
    }

    /**
     * Inner class to hold the Map and timestamp of an Entry.
     * The timestamp is used to detect when the entry has expired.
     */
    private class CacheEntry {
        /**
         * Constructs a CacheEntry.
         * @param typeAssistantMap holds the Map to store in this entry
         */
        public CacheEntry(Map typeAssistantMap)
        {
            // Callers get a read-only view, so they cannot alter the map shared through the cache.
            // The timestamp is taken after the load, so an entry's age starts once loading has
            // finished.
            m_typeAssistantMap = Collections.unmodifiableMap(typeAssistantMap);
            m_timeStamp = System.currentTimeMillis();
        }

        /**
         * Returns true if this CacheEntry has expired.
         * @param timeout number of milliseconds after which an entry becomes invalid.
         * @return true if this CacheEntry has expired.
         */
        public boolean isExpired (long timeout)
        {
            // The entry expires once the timeout has fully passed. For example, an entry stamped
            // at 1000 with a timeout of 5000 is expired from 6000 on. A timeout of 0 or less makes
            // every entry expired, so each call reloads.
            return System.currentTimeMillis() >= m_timeStamp + timeout;
        }

        /**
         * Returns the unmodifiable type assistant Map
         * @return the unmodifiable type assistant Map
         */
        public Map getTypeAssistantMap()
        {
            return m_typeAssistantMap;
        }

        private Map m_typeAssistantMap;
        private long m_timeStamp;
    }

    /**
     * Return the single instance of DfTypeAssistantCache.  Creates it if necessary.
     * @return single instance of DfTypeAssistantCache.
     */
    public synchronized static DfTypeAssistantCache access ()
    {
        // Creation is lazy and guarded by the class lock, so concurrent first calls share one
        // instance.
        if (s_singleInstance == null) {
            s_singleInstance = new DfTypeAssistantCache();
        }
        return s_singleInstance;
    }

    /**
     * Clears the cache and reset its state.
     */
    public synchronized static void clear()
    {
        // The map is emptied before the instance is dropped. Any caller still holding the old
        // instance therefore sees an empty cache and reloads on its next lookup.
        if (s_singleInstance != null)
        {
            // clear the cache
            synchronized (s_singleInstance)
            {
                s_singleInstance.m_typeAssistantCache.clear();
            }

            // null ourself out
            s_singleInstance = null;
        }
    }

    /**
     * Returns the type assistant Map from the cache.
     * If it is not present in the cache or the entry has expired, then it will
     * be loaded from the metadata server.
     * This method is synchronized so that only one thread at a time loads from
     * the metadata server.
     * @param metadataServerDocbase holds the name of the metadata server
     * @param sessionMgr session manager to obtain the metadata server session
     * @param fullTextCompliant is true if the request is from a full text compliant source.
     * @return the type assistant Map, or null if no types were found
     * @throws DfException on API errors
     */
    public synchronized Map getTypeAssistantMap(final String metadataServerDocbase,
                                                final DfSearchSource searchSource,
                                                final IDfSessionManager sessionMgr,
                                                final String locale,
                                                final boolean fullTextCompliant)
        throws DfException
    {
        // entries are keyed by docbase and locale
        String cacheKey = metadataServerDocbase + '/' + locale;
        // The key joins docbase and locale with a slash, for example "repo1/en". A null locale
        // becomes "null" here and in the query.
        CacheEntry entry = (CacheEntry) m_typeAssistantCache.get(cacheKey);

        // if no entry is found or it has expired
        if (entry == null  ||  entry.isExpired(getTimeout())) {
            // first remove existing cache entry
            m_typeAssistantCache.remove(cacheKey);

            // load the map from the metadata server
            Map typeAssistantMap = loadTypeAssistantMap(metadataServerDocbase,
                                                        searchSource,
                                                        sessionMgr,
                                                        locale,
                                                        fullTextCompliant);

            // An empty result is returned as null and never cached. The old entry was already
            // removed above, so every later call for this key queries the server again until types
            // are found.
            if (typeAssistantMap == null) {
                return null;
            }

            // generate a new cache entry and insert it into the cache
            entry = new CacheEntry(typeAssistantMap);
            m_typeAssistantCache.put(cacheKey, entry);
        }

        return entry.getTypeAssistantMap();
    }

    /**
     * The timeout is read from the search config on every lookup, so a changed setting also
     * applies to entries already in the cache.
     */
    private static long getTimeout()
    {
        return SearchConfigFactory.getConfig().getTypeAssistantCacheTimeout();
    }

    private Map loadTypeAssistantMap(final String metadataServerDocbase,
                                     final DfSearchSource searchSource,
                                     final IDfSessionManager sessionMgr,
                                     final String locale,
                                     final boolean fullTextCompliant)
        throws DfException
    {
        // The counter goes up before a session is obtained, so failed loads are counted as well.
        ++m_loadCount;
        // Get a session on the metadata server.
        IDfSession session = null;
        try {
            session = sessionMgr.getSession(metadataServerDocbase);
            // The version check runs only after the session is obtained, because the server
            // version reported in the exception comes from that session. If the check throws, the
            // finally block still releases the session.
            checkServerVersion(metadataServerDocbase,
                               searchSource,
                               session);
            Map typeAssistantMap = loadTypeAssistantMap(session,
                                                        metadataServerDocbase,
                                                        locale,
                                                        fullTextCompliant);
            // An empty map becomes null so that the caller skips caching it.
            if (typeAssistantMap.size() == 0) {
                return null;
            } else {
                return typeAssistantMap;
            }
        }
        finally {
            if (session != null)
                sessionMgr.release(session);
        }
    }

    /**
     * Queries the searchable types of the metadata server and builds a Map of
     * type assistants keyed by type name.
     */
    private static Map loadTypeAssistantMap(IDfSession session,
                                     final String metadataServerDocbase,
                                     final String locale,
                                     final boolean fullTextCompliant)
        throws DfException
    {
        final String COL_TYPE_NAME = "type_name";
        final String COL_LABEL_TEXT = "label_text";
        final String COL_SUPER_NAME = "super_name";

        //
        // type assistant objects are indexed using the type names as keys. The number of types defined
        // in a repository can vary greatly, therefore an appropriate setting of this value is left
        // to the judgment of the implementor
        //
        Map typeAssistantMap = new HashMap(TYPE_TABLE_SIZE,0.9f);

        // Create a dql query to access the searchable types, their labels for
        // the given locale and their super types.
        StringBuffer queryBuffer = new StringBuffer(300);

        // The column aliases must match the names read back from the collection below.
        queryBuffer.append("SELECT b.type_name as ").append(COL_TYPE_NAME);
        queryBuffer.append(", b.label_text as ").append(COL_LABEL_TEXT);
        queryBuffer.append(", c.super_name as ").append(COL_SUPER_NAME);
        queryBuffer.append(" FROM dmi_type_info a, dmi_dd_type_info b, dm_type c");
        queryBuffer.append(" WHERE a.r_type_name = b.type_name");
        queryBuffer.append(" and a.r_type_id = c.r_object_id");
        queryBuffer.append(" and b.business_policy_id = '0000000000000000'");
        queryBuffer.append(" and b.life_cycle != 3"); // life cycle not initial
        queryBuffer.append(" and b.is_searchable = true");

        // quotes in the locale are doubled to keep it a single DQL literal
        queryBuffer.append(" and b.nls_key = '").append(String.valueOf(locale).replace("'", "''")).append('\'');
        // Rows are sorted by label text, then by type name.
        queryBuffer.append(" ORDER BY 2,1");

        DfQuery query = new DfQuery();

        query.setDQL(queryBuffer.toString());

        IDfCollection collection =  null;

        try {
            collection = query.execute(session, IDfQuery.DF_READ_QUERY);

            while (collection.next()) {
                String typeName = collection.getString(COL_TYPE_NAME);
                String typeLabel = collection.getString(COL_LABEL_TEXT);
                String superType = collection.getString(COL_SUPER_NAME);

                DfCachedTypeAssistant cachedTypeAssistant =
                    new DfCachedTypeAssistant(typeName, typeLabel, superType,
                                              metadataServerDocbase, locale,
                                              fullTextCompliant);

                // If a type name appears in more than one row, the later row replaces the earlier
                // one.
                typeAssistantMap.put(typeName, cachedTypeAssistant);
            }
        }
        finally {
            // A failure while closing is only traced and never thrown. This way it cannot replace
            // an exception from the query or discard a map that loaded fully.
            if (collection != null)
            {
                //Ignore any exception on collection close.
                try
                {
                    collection.close();
                }catch(DfException dfex)
                {
                    // Tracing happens only when both the global and the tracer-level switches are
                    // on.
                    if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                        DfTracer.exceptionInfo(10, DfTypeAssistantCache.class, null, dfex, "loadTypeAssistantMap");
                    }
                }
            }
        }

        return typeAssistantMap;

    }

    private void checkServerVersion(final String metadataServerDocbase,
                                    final DfSearchSource searchSource,
                                    IDfSession session)
        throws DfException
    {
        // Compatibility is judged by the search source, and the session is used only to report the
        // actual version.
        if (searchSource.checkMinServerVersionCompatibility(MINIMAL_SERVER_VERSION) == false) {
            throw new DfSearchException("UNSUPPORTED_SOURCE_SERVER_VERSION",
                                        session.getServerVersion(),
                                        metadataServerDocbase,
                                        null);
        }
    }

    /**
     * Get the number of times cache was loaded from server.
     *
     * @return number of times cache was loaded from server.
     */
    public synchronized int getLoadCount()
    {
        return m_loadCount;
    }

    /**
     * Reset the whole cache space.
     */
    public synchronized static void reset()
    {
        // Unlike clear(), the old instance keeps its entries. Callers still holding it go on
        // getting cached maps until they expire.
        s_singleInstance = null;
    }

    // Initial capacity of the cache
    private static final int CACHE_TABLE_SIZE = 100;

    /**
     * Default size for the type table
     */
    private static final int TYPE_TABLE_SIZE = 80;



}
