/*
 * Caches query results on local disk, keeping one QueryMap for each key that a subclass derives
 * from the session. initialize prepares a qrycache directory under the configured local directory.
 * If that path is unusable, caching stays disabled. Maps are created lazily by getQueryMap and
 * held in a size-bounded CacheManager. Lookups, saves and flushes run through that map and log
 * DfExceptions as warnings instead of throwing them. Only getCollection can throw, while it reads
 * the cached result set. Before initialize enables caching, the lookup and save methods return
 * null or do nothing.
 */
package com.seldevia.fc.client.impl.caching;

import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.typeddata.ITypedDataIterator;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.impl.util.caching.CacheManager;

import java.io.File;
import java.io.IOException;

public abstract class AbstractQueryMgr {
    /**
     * Returns null when caching is off, when the map is not valid, or when loading the map fails;
     * a DfException is logged, not rethrown.
     */
    public QueryMapEntry getQueryEntry(IDfSession session, String query) {
        QueryMapEntry queryentry = null;
        if (m_enable)
            try {
                QueryMap qrymap = getQueryMap(session);
                if (qrymap.isValid())
                    queryentry = qrymap.get(query);
            } catch (DfException e) {
                DfLogger.warn(this, "DFC_CACHE_QUERY_GENERIC_ERROR", null, e);
            }
        return queryentry;
    }

    public IDfCollection getCollection(IDfSession session, QueryMapEntry cachedEntry) throws DfException {
        IDfCollection collection = null;
        // A null entry, as getQueryEntry returns on a miss, yields null without touching the
        // cache.
        if (m_enable && cachedEntry != null) {
            IQueryResultSet cachedResultSet = cachedEntry.getQueryResultSet(session);
            // The cast requires the session passed in to also implement ISession.
            collection = cachedResultSet.getCollection((ISession) session);
            if (collection == null) {
                // The cached result is no longer usable; drop it from the map.
                try {
                    QueryMap qrymap = getQueryMap(session);
                    // Removing by the entry's own query string makes the next getQueryEntry for
                    // that query miss, so a later saveCollection can store a fresh result.
                    qrymap.remove(cachedEntry.getQuery());
                } catch (DfException e) {
                    DfLogger.warn(this, "DFC_CACHE_QUERY_GENERIC_ERROR", null, e);
                }
            }
        }
        return collection;
    }

    public void saveCollection(IDfSession session, String query, ITypedDataIterator collection) {
        if (m_enable)
            try {
                QueryMap qrymap = getQueryMap(session);
                // An invalid map is neither read nor written, so the result is simply not cached.
                if (qrymap.isValid()) {
                    IQueryResultSet qryrs = createQueryResultSet(session, query, collection);
                    // A null result set from the subclass stores nothing; otherwise the entry is
                    // stamped with the current time in milliseconds.
                    if (qryrs != null)
                        qrymap.put(query, qryrs, System.currentTimeMillis());
                }
            } catch (DfException e) {
                DfLogger.warn(this, "DFC_CACHE_QUERY_GENERIC_ERROR", null, e);
            }
    }

    protected File getBaseDir() {
        return m_baseDir;
    }

    protected abstract String getQueryMapKey(IDfSession session)
            throws DfException;

    protected abstract QueryMap createQueryMap(ISession session, File file);

    protected abstract IQueryResultSet createQueryResultSet(IDfSession session, String query,
                                                            ITypedDataIterator collection) throws DfException;

    /**
     * Synchronized so that two threads missing on the same key cannot each create a map with one
     * overwriting the other. The same instance is returned for a key until CacheManager evicts it
     * or flushEx removes it.
     */
    public synchronized QueryMap getQueryMap(IDfSession session) throws DfException {
        String key = getQueryMapKey(session);
        QueryMap qrymap = (QueryMap) m_cache.get(key);
        if (qrymap == null) {
            qrymap = createQueryMap((ISession) session, m_baseDir);
            m_cache.put(key, qrymap);
        }
        return qrymap;
    }


    public void flush(IDfSession session) {
        flushEx(session, null);
    }


    /**
     * Removes a single cached query, or the whole query map of the session when dqlQuery is null.
     */
    public void flushEx(IDfSession session, String dqlQuery) {
        if (m_cache == null)
            return;
        try {
            String key = getQueryMapKey(session);
            QueryMap qrymap = (QueryMap) m_cache.get(key);
            // Nothing to flush when no map is currently loaded for this session's key.
            if (qrymap != null)
                if (dqlQuery != null) {
                    qrymap.remove(dqlQuery);
                } else {
                    // The map leaves the cache before it is flushed, so the next getQueryMap
                    // builds a new map instead of reusing the flushed one.
                    m_cache.remove(key);
                    qrymap.flush();
                }
        } catch (DfException e) {
            DfLogger.warn(this, "Got an error on attempting to flush cache files.", null, e);
        }
    }

    protected void initialize() {
        initBaseDir();
        // The base directory is null when the path is a plain file or when mkdirs throws
        // SecurityException; this disables caching and leaves m_cache null.
        m_enable = (m_baseDir != null);
        if (m_enable) {
            int cacheSize = DfPreferences.access().getQueryCacheSize();
            m_cache = new CacheManager(cacheSize);
        }
    }

    private void initBaseDir() {
        String baseDirName = DfPreferences.access().getLocalDir();
        baseDirName = DfUtil.appendPath(baseDirName, "qrycache");
        m_baseDir = new File(baseDirName);
        if (m_baseDir.isFile()) {
            try {
                // The canonical path is preferred in the warning; if resolving it fails, the
                // configured name is logged instead.
                DfLogger.warn(this, "DFC_CACHE_WRONG_DIRECTORY", new String[]{m_baseDir.getCanonicalPath()}, null);
            } catch (IOException ex) {
                DfLogger.warn(this, "DFC_CACHE_WRONG_DIRECTORY", new String[]{baseDirName}, null);
            }
            m_baseDir = null;
        } else {
            try {
                // An existing directory is reused as is; only a SecurityException from mkdirs
                // clears the base directory.
                m_baseDir.mkdirs();
            } catch (SecurityException e) {
                try {
                    DfLogger.warn(this, "DFC_CACHE_COULD_NOT_CREATE_DIRECTORY", new String[]{m_baseDir.getCanonicalPath()}, e);
                } catch (IOException ex) {
                    DfLogger.warn(this, "DFC_CACHE_COULD_NOT_CREATE_DIRECTORY", new String[]{baseDirName}, e);
                }
                m_baseDir = null;
            }
        }
    }

    static final String CACHED_QUERY_SUBDIRECTORY = "qrycache";
    private File m_baseDir;
    private boolean m_enable;
    /**
     * Maps getQueryMapKey results to QueryMap instances; it stays null unless initialize finds a
     * usable base directory.
     */
    protected CacheManager m_cache;
}
