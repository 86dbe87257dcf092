/*
 * Makes filters over server base infos: one that keeps a named server, and a shared one that keeps
 * servers allowing reads.
 */
package com.seldevia.fc.client.acs.impl.common.util;

import com.seldevia.fc.client.acs.impl.common.config.cache.IAcsServerBaseInfo;

/**
 * Filters of ACS and BOCS server URLs.
 */
public final class AcsFilterFactory
{
    /**
     * Holds no state, so one instance serves every caller.
     */
    private static final Filter<IAcsServerBaseInfo> READ_FILTER = new Filter<IAcsServerBaseInfo>() {
        public boolean accept(IAcsServerBaseInfo info)
        {
            return info.isReadEnabled();
        }
    };

    private AcsFilterFactory()
    {
    }

    /**
     * Keeps the URLs of the named server only.
     */
    public static Filter<IAcsServerBaseInfo> getServerNameFilter(final String serverName)
    {
        return new Filter<IAcsServerBaseInfo>() {
            public boolean accept(IAcsServerBaseInfo info)
            {
                // A null name matches nothing; names must match exactly, case included.
                return serverName != null && serverName.equals(info.getServerName());
            }
        };
    }

    /**
     * Keeps the URLs of servers that content may be read from.
     */
    public static Filter<IAcsServerBaseInfo> getReadFilter()
    {
        return READ_FILTER;
    }
}
