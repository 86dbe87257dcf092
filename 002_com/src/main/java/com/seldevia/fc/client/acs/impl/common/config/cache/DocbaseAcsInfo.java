/*
 * Collects the ACS and BOCS servers of one docbase. getInstance makes an empty instance and has
 * DocbaseAcsInfoLoader fill it through addAcs, addBocs, addAcsData and setPartiallyLoaded. ACS
 * URLs are kept in load order and grouped by server name; BOCS URLs are grouped by name and by
 * each network location they serve; ACS projections are kept per network location in an
 * AcsDataMap. Nothing here is synchronised.
 */
package com.seldevia.fc.client.acs.impl.common.config.cache;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.acs.IDfAcsClient;
import com.seldevia.fc.client.acs.impl.common.config.cache.common.MapOfSetsOfBocsInfoByName;
import com.seldevia.fc.client.acs.impl.common.config.cache.common.MapOfSetsOfBocsInfoByNetworkLocation;
import com.seldevia.fc.client.acs.impl.common.config.cache.common.MapOfSetsOfInfoByString;
import com.seldevia.fc.common.DfException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Iterator;

/**
 * The ACS and BOCS servers configured in one docbase (its dm_acs_config objects), with the ACS
 * servers that project to each network location. Lookups by a name or network location that is
 * not there give null.
 */
class DocbaseAcsInfo
{
    /**
     * Shared by all instances and never added to, since addAcsData only fills maps it creates
     * itself; every proximity it gives is Integer.MAX_VALUE.
     */
    private static final IAcsDataMap EMPTY_ACS_DATA_MAP = new AcsDataMap();

    private final List<AcsInfo> m_acsInfos = new ArrayList<AcsInfo>();
    private final MapOfSetsOfInfoByString<AcsInfo> m_acsByName = new MapOfSetsOfInfoByString<AcsInfo>();
    private final MapOfSetsOfBocsInfoByName m_bocsByName = new MapOfSetsOfBocsInfoByName();
    private final MapOfSetsOfBocsInfoByNetworkLocation m_bocsByNetworkLocation = new MapOfSetsOfBocsInfoByNetworkLocation();
    private final Map<String, AcsDataMap> m_acsDataMaps = new HashMap<String, AcsDataMap>();
    /**
     * Starts true and only setPartiallyLoaded changes it; nothing sets it back.
     */
    private boolean m_completelyLoaded = true;

    /**
     * Loads the servers of the session's docbase.
     */
    static DocbaseAcsInfo getInstance(IDfSession session) throws DfException
    {
        DocbaseAcsInfo docbaseAcsInfo = new DocbaseAcsInfo();
        // Loader exceptions reach the caller, and the partly filled instance is dropped.
        DocbaseAcsInfoLoader.load(session, docbaseAcsInfo);
        return docbaseAcsInfo;
    }

    /**
     * A map with no ACS server in it.
     */
    static IAcsDataMap getEmptyAcsDataMap()
    {
        return EMPTY_ACS_DATA_MAP;
    }

    void addAcs(AcsInfo acsInfo)
    {
        m_acsInfos.add(acsInfo);
        // URLs of one server share its name, so they collect in one set under it, besides the flat
        // list.
        m_acsByName.add(acsInfo.getServerName(), acsInfo);
    }

    void addBocs(List<String> networkLocations, BocsInfo bocsInfo)
    {
        m_bocsByName.add(bocsInfo);
        m_bocsByNetworkLocation.add(networkLocations, bocsInfo);
    }

    /**
     * Records that the ACS server projects to the network location, with its proximity there.
     */
    void addAcsData(String networkLocation, IDfAcsClient.AcsData data)
    {
        // A map is made on the first projection to a location, so a location with no projections
        // gets null from getAcsDataMap, not the empty map.
        AcsDataMap map = m_acsDataMaps.get(networkLocation);
        if (map == null) {
            map = new AcsDataMap();
            m_acsDataMaps.put(networkLocation, map);
        }
        map.add(data);
    }

    /**
     * Marks that some projections could not be read, so the info is loaded again later.
     */
    void setPartiallyLoaded()
    {
        m_completelyLoaded = false;
    }

    boolean isCompletelyLoaded()
    {
        return m_completelyLoaded;
    }

    boolean hasAcsServers()
    {
        return !m_acsInfos.isEmpty();
    }

    Iterator<AcsInfo> getAcsInfoIterator()
    {
        // A read-only view, so calling remove on the iterator throws
        // UnsupportedOperationException.
        return Collections.unmodifiableList(m_acsInfos).iterator();
    }

    Iterator<AcsInfo> getAcsBaseUrlIterator(String acsName)
    {
        return m_acsByName.iterator(acsName);
    }

    Iterator<BocsInfo> getBocsBaseUrlIterator(String bocsName)
    {
        return m_bocsByName.iterator(bocsName);
    }

    Iterator<BocsInfoPlus> getBocsInfoPlusIterator(String networkLocation)
    {
        return m_bocsByNetworkLocation.iterator(networkLocation);
    }

    IAcsDataMap getAcsDataMap(String networkLocation)
    {
        return m_acsDataMaps.get(networkLocation);
    }

    /**
     * The ACS servers that project to one network location, in the order they were added; an ACS
     * server that does not project there is farthest of all.
     */
    private static final class AcsDataMap implements IAcsDataMap
    {
        private final Map<String, IDfAcsClient.AcsData> m_map = new LinkedHashMap<String, IDfAcsClient.AcsData>();

        void add(IDfAcsClient.AcsData data)
        {
            // Keyed by ACS name: a second entry for the same server replaces the first but keeps
            // the first one's place in the order, as LinkedHashMap does on a repeated put.
            m_map.put(data.getAcsName(), data);
        }

        public int getProximity(String acsName)
        {
            IDfAcsClient.AcsData data = m_map.get(acsName);
            // For example, an ACS with proximity 5 gives 5, and a name with no entry gives
            // 2147483647.
            return data == null ? Integer.MAX_VALUE : data.getProximity();
        }

        public Enumeration<IDfAcsClient.AcsData> enumeration()
        {
            // Walks the stored entries in the order they were first added.
            return Collections.enumeration(m_map.values());
        }
    }
}
