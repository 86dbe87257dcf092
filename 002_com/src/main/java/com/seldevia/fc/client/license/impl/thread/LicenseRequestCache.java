/*
 * Keeps granted license requests in a shared, size-bounded least-recently-used cache keyed by
 * feature, version, username and domain. Callers get the shared instance from getInstance, store
 * requests with addSuccess, look them up with getSuccess and drop them with removeSuccess.
 * getSuccess also counts hits and misses, and the map evicts its least recently used entry once it
 * grows past the configured maximum.
 */
package com.seldevia.fc.client.license.impl.thread;

import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfPreferences;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class LicenseRequestCache
{
    private final Map<String, ILicenseRequest> m_successCache;

    private final AtomicInteger m_totalCacheHits;
    private final AtomicInteger m_totalCacheMiss;


    private static LicenseRequestCache s_ourInstance = null;



    /**
     * Builds the shared cache on the first call; the method lock stops two threads from each
     * creating one.
     */
    public static synchronized LicenseRequestCache getInstance()
    {
        if (s_ourInstance == null)
        {
            s_ourInstance = new LicenseRequestCache();

            DfLogger.info(LicenseRequestCache.class.getName(), "Instantiated bounded cache with max size of " + MAX_ENTRIES, null, null);
        }

        return s_ourInstance;
    }


    /**
     * The next getInstance builds a fresh, empty cache with zeroed counters, while references
     * handed out earlier keep the old one.
     */
    public static synchronized void resetInstance()
    {
        s_ourInstance = null;
    }


    void addSuccess(ILicenseRequest req)
    {
        m_successCache.put(getSuccKey(req), req);
    }

    void removeSuccess(ILicenseRequest req)
    {
        m_successCache.remove(getSuccKey(req));
    }


    /**
     * The map is access-ordered, so a hit also marks the entry most recently used and delays its
     * eviction.
     */
    ILicenseRequest getSuccess(ILicenseRequest req)
    {
        ILicenseRequest r = m_successCache.get(getSuccKey(req));

        if (r==null) m_totalCacheMiss.getAndIncrement();
        else m_totalCacheHits.getAndIncrement();

        return r;
    }


    /**
     * Parts are joined in the fixed order feature, version, username, domain, and a null part
     * makes concat throw NullPointerException.
     */
    private String getSuccKey(ILicenseRequest req)
    {
        return req.getFeature()
                .concat(req.getVersion())
                .concat(req.getUsername())
                .concat(req.getDomain())
        ;
    }



    public int getCurrSuccessSize()
    {
        return m_successCache.size();
    }

    public int getTotalCacheHits()
    {
        return m_totalCacheHits.get();
    }

    public int getTotalCacheMiss()
    {
        return m_totalCacheMiss.get();
    }

    public @Override String toString()
    {
        return "Total number of requests in success cache is " + m_successCache.size();
    }

    String contentsValue()
    {
        ToStringBuilder bldr = new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE);

        // Entries are read directly; a get() on the access-ordered map would reorder it during iteration
        Set<Map.Entry<String, ILicenseRequest>> allEntries = m_successCache.entrySet();

        // A synchronizedMap's views must be iterated while holding the wrapper's lock, so that
        // concurrent puts cannot change the map mid-loop.
        synchronized (m_successCache)
        {
            for (Map.Entry<String, ILicenseRequest> entry : allEntries)
            {
                bldr.append(entry.getValue());
            }
        }

        return bldr.toString();
    }


    /**
     * Read once at class initialization, so later preference changes do not alter the limit.
     */
    private static int MAX_ENTRIES = DfPreferences.getInstance().getLicenseMgrMaxCacheSize();



    // Access-ordered map that drops the least recently used entry once MAX_ENTRIES is exceeded
    private static class LRUCache extends LinkedHashMap<String, ILicenseRequest>
    {
        LRUCache()
        {
            super(MAX_ENTRIES + 1, .75F, true);
        }

        /**
         * LinkedHashMap calls this after each insertion: with MAX_ENTRIES 2, put A, put B, get A,
         * put C gives size 3, so B, the least recently used entry, is removed.
         */
        protected boolean removeEldestEntry(Map.Entry eldest)
        {
            if (size() > MAX_ENTRIES)
            {
                DfLogger.debug(LicenseRequestCache.class.getName(), "Cache is full. Removing entry " + eldest.getValue(), null, null);
                return true;
            }

            return false;
        }
    }

    public LicenseRequestCache()
    {
        m_successCache = Collections.synchronizedMap(new LRUCache());

        m_totalCacheHits = new AtomicInteger(0);
        m_totalCacheMiss = new AtomicInteger(0);

    }
}
