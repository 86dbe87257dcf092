/*
 * Builds an in-memory index of the repository's server configurations by running one read query
 * over dm_acs_config and grouping the rows into sets of ServerInfo. getInstance creates an empty
 * instance, then load runs the query and hands the open collection to process, which walks each
 * row and pairs base URLs with protocols by position. Rows whose is_cache_acs flag is true are
 * indexed both by server name and by each network location, and all other rows are indexed by
 * server name only. Nothing is added after getInstance returns, so the public getters only read
 * maps that are already filled.
 */
package com.seldevia.fc.client.impl.acs.config;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("unchecked")
@Traceable
class DocbaseAcsInfo
{

    /**
     * Implements a structure that looks like Map<String,Set<ServerInfo>>, and
     * identical methods.
     */
    private static class MapOfSetsByName
    {
        /**
         * Keyed by server name, with a HashSet as each value, so adding a ServerInfo that equals
         * one already in the set leaves the set unchanged.
         */
        private final Map m_map = new HashMap();

        @Traced
        public Set get(final String name)
        {
            // Returns null rather than an empty set for an unknown name, and the outer getters
            // pass that on as a null iterator.
            return (Set) m_map.get(name);
        }

        @Traced
        public void add(final ServerInfo serverInfo)
        {
            final String name = serverInfo.getServerName();
            // The set for a name is created on its first add, so a name never maps to an empty
            // set.
            Set sis = (Set) m_map.get(name);
            if (sis == null)
            {
                sis = new HashSet();
                m_map.put(name, sis);
            }
            sis.add(serverInfo);
        }

        @Traced
        public boolean isEmpty()
        {
            return m_map.isEmpty();
        }
    }

    /**
     * Implements a structure that looks like Map<String,Set<ServerInfo>>, and
     * identical methods.
     */
    private static class MapOfSetsByNetworkLocation
    {
        private final Map m_map = new HashMap();

        @Traced
        public void add(final String networkLocation, final ServerInfo serverInfo)
        {
            Set sis = (Set) m_map.get(networkLocation);
            if (sis == null)
            {
                sis = new HashSet();
                m_map.put(networkLocation, sis);
            }
            sis.add(serverInfo);
        }

        @Traced
        public void add(final String[] networkLocations, final ServerInfo serverInfo)
        {
            // Each location gets its own ServerInfo built from serverInfo and that location's
            // index, so locations {"a","b"} store entries built with 0 under "a" and 1 under "b".
            // An empty array adds nothing.
            for (int i = 0; i < networkLocations.length; i++)
            {
                add(networkLocations[i], new ServerInfo(serverInfo, i));
            }
        }

        @Traced
        public Set get(final String networkLocation)
        {
            return (Set) m_map.get(networkLocation);
        }
    }

    private static final String s_object_name = DfDocbaseConstants.OBJECT_NAME;
    private static final String s_acs_base_url = "acs_base_url";
    private static final String s_acs_supported_protocol = "acs_supported_protocol";
    private static final String s_acs_network_location = "acs_network_locations";
    private static final String s_is_cache_acs = "is_cache_acs";
    private static final String s_typeName = "dm_acs_config";
    private static final String s_comma = ",";
    /**
     * Has no where clause, so every dm_acs_config object becomes a row.
     */
    private static final String s_queryString = "select "
            + DfDocbaseConstants.R_OBJECT_ID + s_comma + s_object_name + s_comma + s_acs_network_location
            + s_comma + s_is_cache_acs + s_comma + s_acs_base_url + s_comma + s_acs_supported_protocol
            + " from " + s_typeName;
    /**
     * Holds only servers whose cache flag is false; the two fields below hold the cache servers,
     * indexed two ways.
     */
    private final MapOfSetsByName m_acsByName;

    private final MapOfSetsByName m_cacsByName;

    private final MapOfSetsByNetworkLocation m_cacsByNetworkLocation;

    /**
     * Private so that instances come only from getInstance, which fills them before returning.
     */
    private DocbaseAcsInfo()
    {
        m_acsByName = new MapOfSetsByName();
        m_cacsByName = new MapOfSetsByName();
        m_cacsByNetworkLocation = new MapOfSetsByNetworkLocation();
    }

    @Traced
    static DocbaseAcsInfo getInstance(final IDfSession session) throws DfException
    {
        final DocbaseAcsInfo docbaseAcsInfo = new DocbaseAcsInfo();
        load(session, docbaseAcsInfo);
        return docbaseAcsInfo;
    }

    @Traced
    public Iterator getAcsBaseUrls(final String acsName)
    {
        final Set sis = m_acsByName.get(acsName);
        // Callers must check for null, which means the name had no usable URL and protocol pair.
        return (sis == null ? null : sis.iterator());
    }

    @Traced
    public Iterator getCacsBaseUrls(final String cacsName)
    {
        final Set sis = m_cacsByName.get(cacsName);
        return (sis == null ? null : sis.iterator());
    }

    @Traced
    public Iterator getCacsServerInfoIterator(final String networkLocation)
    {
        final Set sis = m_cacsByNetworkLocation.get(networkLocation);
        return (sis == null ? null : sis.iterator());
    }

    @Traced
    public boolean hasAcsServers()
    {
        // Only non-cache servers count, so an instance holding nothing but cache servers reports
        // false.
        return (!m_acsByName.isEmpty());
    }

    @Traced
    private void addAcs(final ServerInfo serverInfo)
    {
        m_acsByName.add(serverInfo);
    }

    @Traced
    private void addCacs(final String[] networkLocations, final ServerInfo serverInfo)
    {
        // A cache server with no network locations gets no location entries but is still found by
        // name.
        m_cacsByNetworkLocation.add(networkLocations, serverInfo);
        m_cacsByName.add(serverInfo);
    }

    @Traced
    private static void load(final IDfSession session, final DocbaseAcsInfo docbaseAcsInfo)
            throws DfException
    {
        final IDfQuery query = new DfQuery();
        query.setDQL(s_queryString);
        final IDfCollection collection = query.execute(session, IDfQuery.DF_READ_QUERY);
        try
        {
            process(collection, docbaseAcsInfo);
        }
        finally
        {
            // Runs in finally so the collection is released whether process finishes or throws.
            collection.close();
        }
    }

    @Traced
    private static void process(final IDfCollection collection, final DocbaseAcsInfo docbaseAcsInfo)
            throws DfException
    {
        while (collection.next())
        {
            // finding the  server name and network locations
            String serverName = collection.getString(s_object_name);
            // Read once per row and shared by every URL and protocol pair of that row.
            final String[] networkLocations = getStrings(collection, s_acs_network_location);
            boolean isCacs = collection.getBoolean(s_is_cache_acs);

            //retrieve the size and loop though the records
            final int size = getSize(collection, docbaseAcsInfo);
            // Index ii pairs the ii-th base URL with the ii-th protocol and is also passed on to
            // getServerInfo.
            for (int ii = 0; ii < size; ii++)
            {
                String serverUrl = collection.getRepeatingString(s_acs_base_url, ii);
                String serverProtocol = collection.getRepeatingString(s_acs_supported_protocol, ii);

                // A pair with a null URL or protocol is skipped and logged, while the row's other
                // pairs are still added.
                if (serverUrl != null && serverProtocol != null)
                {
                    if (isCacs)
                    {
                        ServerInfo serverInfo = ServerInfo.getServerInfo(serverName, serverProtocol,
                                serverUrl, 1, ii);
                        docbaseAcsInfo.addCacs(networkLocations, serverInfo);
                    }
                    else
                    {
                        ServerInfo serverInfo = ServerInfo.getServerInfo(serverName, serverProtocol,
                                serverUrl, 2, ii);
                        docbaseAcsInfo.addAcs(serverInfo);
                    }
                }
                else
                {
                    DfLogger.info(docbaseAcsInfo, "Empty url or protocol for a server",
                            new String[] { serverName }, null);
                }
            }
        }
    }

    @Traced
    private static int getSize(IDfCollection collection, DocbaseAcsInfo docbaseAcsInfo)
            throws DfException
    {
        int size;
		// The two repeating attributes can hold different counts. For example, 3 URLs and 2
		// protocols give a size of 2, so the third URL is ignored and the mismatch is logged.
		int urlCount = collection.getValueCount(s_acs_base_url);
		int protocolCount = collection.getValueCount(s_acs_supported_protocol);
		if (urlCount != protocolCount)
		{
		    size = Math.min(urlCount, protocolCount);
		    DfLogger.info(docbaseAcsInfo,
		            "DFC_ACS_URL_PROTOCOL_MISMATCH", new String[] {
		                    String.valueOf(urlCount), String.valueOf(protocolCount) },
		            null);
		}
		else
		{
		    size = urlCount;
		}
        return size;
    }

    @Traced
    private static String[] getStrings(final IDfCollection collection, final String name)
            throws DfException
    {
        // An attribute with no values gives an empty array, which leaves a cache server with no
        // location entries.
        final int size = collection.getValueCount(name);
        final String[] array = new String[size];
        for (int i = 0; i < size; i++)
        {
            array[i] = collection.getRepeatingString(name, i);
        }
        return array;
    }
}
