package com.seldevia.fc.client.search.impl.generation.filter;

import com.seldevia.fc.common.DfException;

import java.io.ByteArrayInputStream;
import java.io.UnsupportedEncodingException;
import java.util.List;

/**
 * Holds a shared <code>FilterManager</code> instance that is recreated
 * periodically.
 */
public class FilterManagerCache {
    private static FilterManagerCache s_filterRepository = null;
    private FilterManager m_filterManager;

    /**
     * Special property set only for test purpose
     */
    private static String s_testFilterDefinition = null;
    private static long s_lastRefreshDate = 0;
    private final static long CACHE_REFRESH_PERIOD_IN_MS = 1000 * 60 * 2;

    public static synchronized FilterManagerCache getInstance()
            throws DfException {
        // Refresh the filter repository periodically
        if (s_filterRepository == null || isCacheExpired()) {
            // Callers still holding the previous instance keep using its own FilterManager.
            s_filterRepository = new FilterManagerCache();
            // This runs only if construction succeeded, so a failed rebuild keeps the expired
            // instance and the next call retries.
            s_lastRefreshDate = System.currentTimeMillis();
        }

        return s_filterRepository;
    }

    private static boolean isCacheExpired() {
        long currentTime = System.currentTimeMillis();
        // The cache expires only when strictly more than 120000 ms have passed; at exactly 120000
        // ms it is still current.
        return (currentTime - s_lastRefreshDate) > CACHE_REFRESH_PERIOD_IN_MS;
    }

    public FilterManagerCache() throws DfException {
        if (s_testFilterDefinition != null) {
            try {
                // The test definition is encoded as UTF-8 and used in place of the classpath
                // properties.
                m_filterManager = new FilterManager(new ByteArrayInputStream(
                        s_testFilterDefinition.getBytes("UTF-8")));
            } catch (UnsupportedEncodingException e) {
                throw new DfException(e);
            }
        } else {
            m_filterManager = new FilterManager();
        }
    }

    public List<Filter> getFilters() throws DfException {
        return m_filterManager.getFilters();
    }

    /**
     * For Test Purpose Only
     *
     * @param filterDefinition The filter file definition. If
     *        <code>filterDefinition</code> is set to null, reset all the filters
     *        defined with the <code>setTestFilters</code>. For normal execution,
     *        never set it Using any value other than null.
     * @throws DfException
     */
    public static synchronized void setTestFilters(String filterDefinition)
            throws DfException {
        s_testFilterDefinition = filterDefinition;
        // Clearing the instance makes the next getInstance rebuild with the new definition without
        // waiting for expiry.
        s_filterRepository = null;
    }

}
