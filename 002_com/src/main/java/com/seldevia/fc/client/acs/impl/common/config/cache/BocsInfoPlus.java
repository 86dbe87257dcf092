/*
 * Wraps a BocsInfo for server selection, like AcsInfoPlus but asking about availability by server
 * name and protocol rather than by docbase; BocsInfoTypeConverter makes these wrappers from
 * BocsInfo entries.
 */
package com.seldevia.fc.client.acs.impl.common.config.cache;

import com.seldevia.fc.client.acs.impl.AcsFactory;
import com.seldevia.fc.client.acs.impl.common.util.sort.AcsSortParameter;

/**
 * A BOCS URL as a candidate server for a request: whether the server is available for its
 * protocol, and where it ranks.
 */
public class BocsInfoPlus implements IAcsServerBaseInfoPlus
{
    private final BocsInfo m_bocsInfo;

    public BocsInfoPlus(BocsInfo bocsInfo)
    {
        m_bocsInfo = bocsInfo;
    }

    public boolean isAvailable()
    {
        // Nothing is cached here: every call asks the shared availability test again.
        return AcsFactory.getAcsServerAvailability().isAvailableBocs(m_bocsInfo.getServerName(), m_bocsInfo.getProtocol());
    }

    public IAcsServerBaseInfo getAcsServerBaseInfo()
    {
        return m_bocsInfo;
    }

    /**
     * Ranks by network location, then by the given preference rank of the protocol, then by the
     * protocol's place in the server's list.
     */
    public AcsSortParameter<IAcsServerBaseInfo, TypeComparable> getSortParameter(Integer preferenceProtocolIndex)
    {
        // The index is unboxed, so callers must pass a value that is not null.
        return AcsInfoSortUtils.getBocsParameter(m_bocsInfo, preferenceProtocolIndex.intValue());
    }

    public String toString()
    {
        // String.valueOf, so a null BocsInfo prints as "null".
        return String.valueOf(m_bocsInfo);
    }
}
