package com.seldevia.fc.client.impl.acs.content;

import com.seldevia.fc.client.impl.acs.AcsLogger;
import com.seldevia.fc.client.acs.impl.IDfAcsTransferPreferencesImmutable;
import com.seldevia.fc.client.impl.acs.availability.AcsServerAvailability;
import com.seldevia.fc.client.impl.acs.availability.IDfAcsProjectionInfo;
import com.seldevia.fc.client.impl.acs.config.DocbaseAcsConfig;
import com.seldevia.fc.client.impl.acs.config.ServerInfo;
import com.seldevia.fc.client.impl.acs.config.ServerInfoPlus;
import com.seldevia.fc.common.IDfId;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Class for collecting ACS content descriptor information.
 * The class is created with information that is constant for a content object
 * e.g. object id. It is populated with information for a single content
 * details like cache location, ACS projection node, etc.
 *
 */
class DfAcsContentInfoFactory
{
    /**
     * Zero-length, so it can be handed to every caller with an empty result and still serves as
     * the element-type token for toArray; it is never written to.
     */
    private static final DataAndResourceContentInfo[] s_emptyArray = new DataAndResourceContentInfo[0];

    // immutable data
    private final IDfAcsTransferPreferencesImmutable m_transferPreferences;
    private final DocbaseAcsConfig                   m_docbaseAcsConfig;
    private final String                           m_commandName;
    private final IDfId                            m_objectId;
    private final String                           m_format;
    private final int                                m_pageNumber;
    private final String                           m_pageModifier;
    private final String                           m_requestTime;
    private final String                           m_deltaPeriod;
    private final String                           m_objectInfo;

    // mutable data
    private int              m_getMode;
    /**
     * These fields are read when add builds a record, so set must be called before the add calls
     * it applies to; records already added keep the values they were built with.
     */
    private long             m_length;
    private String           m_mimeType;
    private String           m_basePath;
    private String           m_dataPath;
    private String           m_dataCacheId;
    private String           m_resourcePath;
    private String           m_resourceCacheId;

    // current result
    private final List       m_list;

    /**
     * Initializes information that is constant for a content object.
     * @param transferPreferences transfer preferences - may be immutable
     * @param docbaseAcsConfig    ACS configuration of the docbase
     * @param commandName         command name
     * @param objectId            content object id
     * @param format              format of the content
     * @param pageNumber          page number
     * @param pageModifier        page modifier
     * @param requestTime         request time
     * @param deltaPeriod         delta period
     * @param objectInfo          object info used for logging
     */
    public DfAcsContentInfoFactory(
        IDfAcsTransferPreferencesImmutable transferPreferences,
        DocbaseAcsConfig docbaseAcsConfig,
        String         commandName,
        IDfId          objectId,
        String         format,
        int              pageNumber,
        String         pageModifier,
        String         requestTime,
        String         deltaPeriod,
        String         objectInfo
    )
    {
        m_transferPreferences = transferPreferences;
        m_docbaseAcsConfig    = docbaseAcsConfig;
        m_commandName         = commandName;
        m_objectId            = objectId;
        m_format              = format;
        m_pageNumber          = pageNumber;
        m_pageModifier        = pageModifier;
        m_requestTime         = requestTime;
        m_deltaPeriod         = deltaPeriod;
        m_objectInfo          = objectInfo;
        // Accumulates records across all add calls and is never cleared here, so each
        // getAcsContentInfoArray call works from every record added so far.
        m_list                = new ArrayList();
    }

    /**
     * Sets the current content descriptor info data that is common for all
     * ACS nodes.
     * @param getMode get mode
     * @param length content length
     * @param mimeType content mime type
     * @param basePath base path
     * @param dataPath path of the content data
     * @param dataCacheId cache id of the content data
     * @param resourcePath content resource path.
     * @param resourceCacheId cache id of the resource.
     */
    public void set(
        int   getMode,
        long  length,
        String mimeType,
        String basePath,
        String dataPath,
        String dataCacheId,
        String resourcePath,
        String resourceCacheId
    )
    {
        m_getMode         = getMode;
        m_length          = length;
        m_mimeType        = mimeType;
        m_basePath        = basePath;
        m_dataPath        = dataPath;
        m_dataCacheId     = dataCacheId;
        m_resourcePath    = resourcePath;
        m_resourceCacheId = resourceCacheId;

        // treat resourceCacheId as absent when it's white space only
        if (m_resourceCacheId != null)
        {
            // Only a blank resource cache id disables the resource record; a blank resource path
            // is kept as an empty string after trimming.
            m_resourceCacheId = m_resourceCacheId.trim();
            if (m_resourceCacheId.length() == 0)
                m_resourceCacheId = null;
        }

        // trim resource path
        if (m_resourcePath != null)
            m_resourcePath = m_resourcePath.trim();
    }

    /**
     * Call this method for each ACS node. It adds one record to the list of
     * results for each base URL of the node whose protocol is supported.
     * @param acsName    name of the ACS node
     * @param proximity  proximity value for the ACS node
     */
    public void add( String acsName, int proximity, String dataHashCode, String resourceHashCode )
    {
        // there may be more than one physical base URL per ACS logical name
        Iterator iter = m_docbaseAcsConfig.getAcsBaseUrls(acsName);
        // A null iterator means the ACS name has no base URLs, so the call adds nothing.
        if (iter != null)
        {
            while(iter.hasNext())
            {
                // get (physical) base URL for this name
                ServerInfo serverInfo = (ServerInfo)iter.next();
                String protocol = serverInfo.getProtocol();

                // don't bother if protocol is not supported or recognized
                Integer protocolIndex = m_transferPreferences.getProtocolIndex(protocol);
                // Base URLs with an unrecognized protocol add nothing; one ACS name with two
                // supported URLs adds two records.
                if (protocolIndex != null)
                {
                    // now combine ACS node information with each physical URL
                    add( acsName, protocol, serverInfo.getUrl(), new ServerInfoPlus(serverInfo, protocolIndex.intValue()), proximity, dataHashCode, resourceHashCode );
                }
            }
        }
    }

    /**
     * Helper call to add a record with all data details filled in.
     */
    private void add( String acsName, String protocol, String baseUrl, ServerInfoPlus serverInfo, int proximity, String dataHashCode, String resourceHashCode)
    {
        // The data record is always built, while the resource record exists only when a resource
        // cache id is set. Both share the same node, protocol, base URL and proximity.
        DfAcsContentInfo acsContentInfo = new DfAcsContentInfo(m_commandName, m_objectId, m_format, m_pageNumber, m_pageModifier,
                        m_requestTime, m_deltaPeriod, acsName, protocol, baseUrl, m_dataCacheId,
                        m_basePath, m_dataPath, proximity, m_getMode, m_length, m_mimeType, dataHashCode, m_objectInfo);

        // resource content info
        DfAcsContentInfo acsResourceContentInfo = null;
        if (m_resourceCacheId != null)
            acsResourceContentInfo = new DfAcsContentInfo( m_commandName, m_objectId, m_format, m_pageNumber, m_pageModifier,
                        m_requestTime, m_deltaPeriod, acsName, protocol, baseUrl, m_resourceCacheId,
                        m_basePath, m_resourcePath, proximity, m_getMode, m_length, m_mimeType, resourceHashCode, m_objectInfo);

        // combine data and resource in one object
        DataAndResourceContentInfo dataAndResource = new DataAndResourceContentInfo(acsContentInfo, acsResourceContentInfo, serverInfo);

        // finally add to result collection
        m_list.add(dataAndResource);
    }

    /**
     * Creates an array from the collected information of the available
     * servers. The objects in the array are sorted.
     * @return array of DataAndResourceContentInfo objects
     */
    public DataAndResourceContentInfo[] getAcsContentInfoArray()
    {
        // first remove servers that are not available
        List list = skipUnavailableAcsServers(m_objectId, m_list);

        // Unavailable servers are dropped before sorting, so the array holds only available
        // entries in comparator order.
        return getAcsContentInfoArray(list);
    }

    /**
     * Creates an array from the given information. The objects in
     * the array are sorted.
     * @param list list of DataAndResourceContentInfo objects
     * @return array of DataAndResourceContentInfo objects
     */
    private static DataAndResourceContentInfo[] getAcsContentInfoArray(List list)
    {
        DataAndResourceContentInfo[] array;
        if (list.size() == 0)
            array = s_emptyArray;
        else
        {
            // sort the result
            array = (DataAndResourceContentInfo[])list.toArray(s_emptyArray);
            // The list is non-empty here, so toArray allocates a new array and the shared empty
            // array is left untouched.
            Arrays.sort(array, new DefaultComparator());
        }

        return array;
    }

    /**
     * Checks the availability of all the ACS to which the object is about
     * to be projected and returns a list containing the info of the ACS
     * which are available.
     * @param objectId object id of the object being opened
     * @param allServers list of DataAndResourceContentInfo objects
     * @return list of DataAndResourceContentInfo objects
     */
    private static List skipUnavailableAcsServers(IDfId objectId, List allServers)
    {
        // repository ID
        String docbaseId = objectId.getDocbaseId();

        // retrieve availability info for each server
        int size = allServers.size();
        // Sized for the case where every server is available.
        List availableServers = new ArrayList(size);
        for (int i=0; i<size; i++)
        {
           // get this resource info
            DataAndResourceContentInfo dataAndResourceContentInfo = (DataAndResourceContentInfo)allServers.get(i);
            DfAcsContentInfo acsContentInfo = dataAndResourceContentInfo.getData();

            // use data bit of content info to find this server
            String serverName = acsContentInfo.getServerName();
            // The lookup is keyed by server name and repository, so the resource record, which
            // shares its server with the data record, needs no separate check.
            IDfAcsProjectionInfo projectionInfo = AcsServerAvailability.getInstance().getAcsProjectionInfo(serverName, docbaseId);
            if (projectionInfo.isAvailable())
            {
                // This changes the record held in the accumulated list as well, so the flag is
                // still set on later calls.
                dataAndResourceContentInfo.setParallelStreamingSupported(projectionInfo.isParallelStreamingSupported());
                availableServers.add(dataAndResourceContentInfo);
            }
            else
            {
                // log the skip
                String protocol = acsContentInfo.getProtocol();
                // An unavailable server is only logged and left out of the result; it stays in the
                // accumulated list and is checked again on the next call.
                AcsLogger.info("DFC_ACS_LOG_UNAVAILABLE", new String[] { acsContentInfo.getObjectInfo(), "ACS", serverName, protocol });
            }
        }
        return availableServers;
    }
}
