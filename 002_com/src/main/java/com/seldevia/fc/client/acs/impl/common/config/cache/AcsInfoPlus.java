/*
 * Wraps an AcsInfo for server selection. Availability is asked of the shared availability test on
 * every call, through the projection info for the server's name and docbase, and the rank is built
 * by AcsInfoSortUtils from the URL and the client's preference index.
 */
package com.seldevia.fc.client.acs.impl.common.config.cache;

import com.seldevia.fc.client.acs.impl.AcsFactory;
import com.seldevia.fc.client.acs.impl.common.util.sort.AcsSortParameter;

/**
 * An ACS URL as a candidate server for a request: whether the server projects to its docbase,
 * and where it ranks.
 */
class AcsInfoPlus implements IAcsServerBaseInfoPlus
{
    private final AcsInfo m_acsInfo;

    AcsInfoPlus(AcsInfo acsInfo)
    {
        m_acsInfo = acsInfo;
    }

    public boolean isAvailable()
    {
        return AcsFactory.getAcsServerAvailability().getAcsProjectionInfo(m_acsInfo.getServerName(), m_acsInfo.getDocbaseId()).isAvailable();
    }

    public IAcsServerBaseInfo getAcsServerBaseInfo()
    {
        return m_acsInfo;
    }

    public AcsSortParameter<IAcsServerBaseInfo, TypeComparable> getSortParameter(Integer preferenceProtocolIndex)
    {
        // The index is unboxed here, so callers must pass a value that is not null.
        return AcsInfoSortUtils.getAcsParameter(m_acsInfo, preferenceProtocolIndex.intValue());
    }
}
