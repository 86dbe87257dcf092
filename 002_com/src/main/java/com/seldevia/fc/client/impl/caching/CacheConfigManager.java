/*
 * Decides whether cached data is stale by asking the server, through the session's docbase
 * connection, when a named cache config last changed, and comparing that time with the time the
 * data was fetched. Each call makes a new server request, and the result is not cached here.
 */
package com.seldevia.fc.client.impl.caching;

import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.typeddata.DynamicallyTypedData;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.internal.util.SoftwareVersion;

/**
 * Answers whether cached data is out of date under a named cache config of the repository. The
 * server is asked with the CHECK_CACHE_CONFIG request when the config last changed; data fetched
 * before that is out of date.
 */
public class CacheConfigManager
{
    /**
     * @param serverVersion the version of the repository's server
     */
    public CacheConfigManager(SoftwareVersion serverVersion)
    {
        m_serverVersion = serverVersion;
    }

    /**
     * True when the data was fetched before the named cache config last changed, or when the
     * server reports no valid change time for it.
     */
    public boolean isOutOfDate(ISession session, String cacheConfigName, long fetchTimestamp) throws DfException
    {
        // The request carries only the config name as its argument.
        ITypedData arguments = new DynamicallyTypedData();
        arguments.setString("CONFIG_NAME", cacheConfigName);
        ITypedData result = session.getDocbaseConnection().applyForObject("CHECK_CACHE_CONFIG", DfId.DF_NULLID,
                                                                          arguments, true, true, true);
        IDfTime lastChanged = result.getTime("r_last_changed_date");
        // A null or invalid change time counts as out of date, so the cached data is fetched again
        // instead of trusted.
        if (lastChanged.isNullDate() || !lastChanged.isValid())
            return true;
        // The comparison is strict. With a fetch at 1000 ms and a change at 1000 ms, the data is
        // still current; with a fetch at 999 ms, it is out of date.
        return fetchTimestamp < lastChanged.getDate().getTime();
    }

    public String toString()
    {
        return "CacheConfigManager{serverVersion=" + m_serverVersion + "}";
    }

    /**
     * In the code shown, the server version is only reported by toString.
     */
    private final SoftwareVersion m_serverVersion;
}
