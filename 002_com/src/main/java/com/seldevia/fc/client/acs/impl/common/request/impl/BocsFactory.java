/*
 * Gathers, for one request, the BOCS servers it may also be sent to. A caller adds filters and
 * chooses a source of server base infos, then calls set. set loads the docbase's ACS
 * configuration, builds a SecondServers that accepts only servers passing every filter, and feeds
 * it the servers from the source. The source must be chosen before set, because set reads it then;
 * getSecondServers and getMinMajorVersion read what the last call of set built.
 */
package com.seldevia.fc.client.acs.impl.common.request.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.acs.impl.AcsFactory;
import com.seldevia.fc.client.acs.impl.IDfAcsTransferPreferencesImmutable;
import com.seldevia.fc.client.acs.impl.common.config.cache.DocbaseAcsConfigFactory;
import com.seldevia.fc.client.acs.impl.common.config.cache.IAcsServerBaseInfo;
import com.seldevia.fc.client.acs.impl.common.config.cache.IDocbaseAcsConfig;
import com.seldevia.fc.client.acs.impl.common.request.IContentRequest;
import com.seldevia.fc.client.acs.impl.common.util.Filter;
import com.seldevia.fc.client.acs.internal.IDocbaseId;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds the BOCS servers that a request may also be sent to. The servers come from a source (by
 * default those of the client's network location), must pass every filter added, and are then
 * ranked by SecondServers.
 */
public class BocsFactory
{
    private final IDfAcsTransferPreferencesImmutable m_transferPreferences;
    private final boolean m_skipUnavailableServers;
    /**
     * The combined filter reads this list each time it runs; the list is not copied when set is
     * called.
     */
    private final List<Filter<IAcsServerBaseInfo>> m_filters = new ArrayList<Filter<IAcsServerBaseInfo>>();
    private IBaseInfoPlusSource m_baseInfoPlusSource;
    /**
     * Replaced on every call of set, so only the servers of the last request are kept.
     */
    private SecondServers m_secondServers;

    public BocsFactory(IDfAcsTransferPreferencesImmutable transferPreferences, boolean skipUnavailableServers)
    {
        m_transferPreferences = transferPreferences;
        m_skipUnavailableServers = skipUnavailableServers;
    }

    /**
     * A server must pass this filter as well as those added before.
     */
    public void addFilter(Filter<IAcsServerBaseInfo> filter)
    {
        m_filters.add(filter);
    }

    /**
     * Takes the servers from the BOCS servers of the client's network location.
     */
    public void setBaseInfoPlusSource()
    {
        // The network location id is read now, when the source is made, not later when set runs.
        m_baseInfoPlusSource = new BaseInfoPlusByNL(m_transferPreferences.getClientNetworkLocationId());
    }

    public void setBaseInfoPlusSource(IBaseInfoPlusSource baseInfoPlusSource)
    {
        m_baseInfoPlusSource = baseInfoPlusSource;
    }

    /**
     * Finds the servers for a request on the object, in the object's docbase.
     */
    public void set(IDfSession session, IDfId objectId, IContentRequest acsRequest) throws DfException
    {
        set(session, AcsFactory.getDocbaseId(objectId), acsRequest);
    }

    public void set(IDfSession session, IDocbaseId docbaseId, IContentRequest acsRequest) throws DfException
    {
        IDocbaseAcsConfig docbaseAcsConfig = DocbaseAcsConfigFactory.getDocbaseAcsConfig(session, docbaseId);
        // The servers are ranked for the content identification of the data element only, never
        // for the resource element.
        m_secondServers = new SecondServers(acsRequest.getData().getContentIdentification(), new Filter<IAcsServerBaseInfo>() {
            public boolean accept(IAcsServerBaseInfo info)
            {
                // Filters are tried in the order they were added, and the loop stops at the first
                // refusal; with no filters every server passes.
                for (Filter<IAcsServerBaseInfo> filter : m_filters) {
                    if (!filter.accept(info))
                        return false;
                }
                return true;
            }
        }, m_transferPreferences, m_skipUnavailableServers);
        // Without a source, SecondServers is still made but receives no servers.
        if (m_baseInfoPlusSource != null)
            m_secondServers.add(m_baseInfoPlusSource.iterator(docbaseAcsConfig));
    }

    /**
     * Null until set is called.
     */
    public SecondServers getSecondServers()
    {
        return m_secondServers;
    }

    /**
     * The lowest major version among the servers found; null when none was found.
     */
    public Integer getMinMajorVersion()
    {
        Integer min = null;
        if (m_secondServers != null) {
            // Example: servers at majors 3, 2 and 4 give 2; the order the sort returns does not
            // change the minimum.
            for (IAcsServerBaseInfo info : m_secondServers.getAcsRequestManagerBocsList().sort()) {
                if (min == null || info.getMajorVersion() < min.intValue())
                    min = Integer.valueOf(info.getMajorVersion());
            }
        }
        return min;
    }
}
