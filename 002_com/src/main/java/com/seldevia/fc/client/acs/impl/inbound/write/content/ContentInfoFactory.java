package com.seldevia.fc.client.acs.impl.inbound.write.content;

import com.seldevia.fc.client.acs.impl.AcsTransferPreferencesUtil;
import com.seldevia.fc.client.acs.impl.DfAcsLogger;
import com.seldevia.fc.client.acs.impl.IDfAcsTransferPreferencesImmutable;
import com.seldevia.fc.client.acs.impl.common.config.cache.AcsInfo;
import com.seldevia.fc.client.acs.impl.common.config.cache.AcsInfoComparable;
import com.seldevia.fc.client.acs.impl.common.config.cache.AcsInfoSortUtils;
import com.seldevia.fc.client.acs.impl.common.config.cache.IAcsDataMap;
import com.seldevia.fc.client.acs.impl.common.config.cache.IAcsServerBaseInfo;
import com.seldevia.fc.client.acs.impl.common.config.cache.IDocbaseAcsConfig;
import com.seldevia.fc.client.acs.impl.common.info.AcsContentInfoSorter;
import com.seldevia.fc.client.acs.impl.common.request.IAcsContentIdentification;
import com.seldevia.fc.client.acs.impl.common.util.sort.AcsSortParameter;

import java.util.Iterator;
import java.util.List;

//----------------------------------------------------------------------------------------
/**
 * Builds an ordered array of write content infos for the ACS servers of an ACS name.
 * 
 */
final class ContentInfoFactory
{
    //------------------------------------------------------------------------------------
    /** Immutable transfer preferences; defines the protocols */
    private final IDfAcsTransferPreferencesImmutable    m_transferPreferences;

    /** ACS configuration */
    private final IDocbaseAcsConfig                     m_docbaseAcsConfig;

    /** Time of the request */
    private final String                                m_requestTime;

    /** Delta period passed on to the content meta data */
    private final String                                m_deltaPeriod;

    /** Info for a set */
    private final ContentMetaData                       m_contentMetaData;

    /** Used by calls to add() */
    private ContentMetaDataPlus                         m_contentMetaDataPlus;

    /** Collection of criteria for a write operation */
    private IAcsContentIdentification                   m_contentIdentification;

    /** ACS data map for the client network location; obtained from the ACS config */
    private final IAcsDataMap                           m_acsDataMap;

    /** Ordered collection of content info */
    private final AcsContentInfoSorter<DataAndResourceWriteContentInfo, ProximityComparable>   m_sorter;

    //------------------------------------------------------------------------------------
    /**
     * 
     * @param transferPreferences
     *            is immutable
     * @param docbaseAcsConfig
     * @param contentMetaData
     * @param requestTime
     * @param deltaPeriod
     */
    ContentInfoFactory(IDfAcsTransferPreferencesImmutable transferPreferences,
        IDocbaseAcsConfig docbaseAcsConfig, ContentMetaData contentMetaData,
        String requestTime, String deltaPeriod)
    {
        super();

        m_transferPreferences = transferPreferences;
        m_docbaseAcsConfig    = docbaseAcsConfig;
        m_requestTime         = requestTime;
        m_deltaPeriod         = deltaPeriod;
        m_contentMetaData     = contentMetaData;

        String clientNetworkLocationId = m_transferPreferences.getClientNetworkLocationId();
        // The data map is chosen once, for the client network location in the preferences. Because
        // the preferences are immutable, every add() uses this same map.
        m_acsDataMap = m_docbaseAcsConfig.getAcsDataMap(clientNetworkLocationId);

        m_sorter = new AcsContentInfoSorter<DataAndResourceWriteContentInfo, ProximityComparable>();

    }

    //------------------------------------------------------------------------------------
    /**
     * 
     * @return the request time
     */
    public String getRequestTime()
    {
        return m_requestTime;
    }

    //------------------------------------------------------------------------------------
    /**
     * 
     * @return the delta period
     */
    public String getDeltaPeriod()
    {
        return m_deltaPeriod;
    }

    //------------------------------------------------------------------------------------
    /**
     * Sets the user and store name for all content writes and logs the request.
     * 
     * @param userName
     * @param storeName
     */
    public void set(String userName, String storeName)
    {
        // Since we have some additional criteria, we can now create the content info
        // plus class.
        m_contentMetaDataPlus = new ContentMetaDataPlus(m_contentMetaData, userName,
            storeName, m_requestTime, m_deltaPeriod);

        // Save the information for any messages that we might display later.
        m_contentIdentification = m_contentMetaDataPlus.getContentIdentification();

        // set() must be called before add(). Until then the metadata used for new entries and the
        // identification in every log message are still null.
        DfAcsLogger.info(
            "DFC_ACS_WRITE_LOG_INFO",
            new Object[]
            {
                m_contentIdentification, AcsTransferPreferencesUtil.toString(m_transferPreferences)
            });
    }

    //------------------------------------------------------------------------------------
    /**
     * Adds all the write-enabled ACS servers with an allowed protocol for the ACS name.
     * 
     * @param acsName
     *            the ACS servers are looked up for this name using the {@link
     *            IAcsDataMap}
     * @param mode
     * @param hashCode
     */
    public void add(String acsName, int mode, String hashCode)
    {
        // Proximity is looked up once per ACS name, from the data map of the client network
        // location, and applied to every server under that name.
        int proximity = m_acsDataMap.getProximity(acsName);

        DfAcsLogger.info(
            "DFC_ACS_WRITE_LOG_STORE_ACS",
            new Object[]
            {
                m_contentIdentification, acsName, String.valueOf(proximity)
            });

        Iterator iterator =
            m_docbaseAcsConfig.getAcsBaseUrlIterator(acsName);

        boolean isAcsWithProtocolFound = false;

        // A null iterator means the name has no servers in the configuration. Nothing is added,
        // and only this message is logged.
        if (null == iterator)
        {
            DfAcsLogger.info(
                "DFC_ACS_LOG_ACS_NOT_FOUND",
                new Object[]
                {
                    m_contentIdentification, "There is no ACS", acsName
                });
        }
        else
        {
            while (iterator.hasNext())
            {
                AcsInfo acsInfo = (AcsInfo) iterator.next();

                // Write-disabled servers are ignored and do not count towards the flag, even if
                // their protocol is allowed.
                if (acsInfo.isWriteEnabled())
                {
                    String protocol = acsInfo.getProtocol();

                    Integer protocolIndex = m_transferPreferences.getProtocolIndex(protocol);

                    // A null index means the transfer preferences do not allow this protocol, so
                    // the server is skipped. Otherwise the index goes into the sort key, so
                    // servers are ranked by protocol preference as well as by proximity.
                    if (protocolIndex != null)
                    {
                        isAcsWithProtocolFound = true;

                        AcsInfoComparable acsInfoComparable =
                            AcsInfoSortUtils.getAcsInfoComparable(acsInfo, protocolIndex);

                        // Each server that passes both filters becomes one entry, and every entry
                        // shares this name's proximity, mode and hash code. This method does not
                        // check whether the name was added before.
                        add(acsInfo, acsInfoComparable, proximity,
                            mode, hashCode);
                    }
                }
            }

            // This flag is also false when the iterator is empty or every server is
            // write-disabled, so this message covers those cases as well.
            if (!isAcsWithProtocolFound)
            {
                // At this point, we know that there is at least one ACS for the
                // ACS name, but none which could be used for transferring content.
                // The protocol filter is logged for diagnostics.
                String protocolFilterString;
                protocolFilterString =
                    AcsTransferPreferencesUtil.getProtocolFilterString(m_transferPreferences);

                DfAcsLogger.info(
                    "DFC_ACS_LOG_ACS_NOT_FOUND",
                    new Object[]
                    {
                        m_contentIdentification, "There is no ACS with a protocol to use; "
                            + protocolFilterString, acsName
                    });
            }
        }

    }

    //------------------------------------------------------------------------------------
    /**
     * Helper method to add the ACS reference and information to the list.
     * 
     * @param serverBaseInfo
     * @param acsInfoComparable
     * @param proximity
     *            value of proximity
     * @param mode
     * @param hashCode
     */
    private void add(IAcsServerBaseInfo serverBaseInfo,
        AcsInfoComparable acsInfoComparable, int proximity, int mode,
        String hashCode)
    {
        AcsWriteContentInfo acsContentInfo = new AcsWriteContentInfo(m_contentMetaDataPlus,
            serverBaseInfo, proximity, mode, hashCode);

        AcsSortParameter sortParameter =
            DataAndResourceWriteContentInfo.getAcsSortParameter(acsContentInfo,
                acsInfoComparable);

        // Entries are only collected here. Ordering happens later, from the sort parameters, when
        // the list is retrieved.
        m_sorter.add(sortParameter);
    }

    //------------------------------------------------------------------------------------
    /**
     * Returns a sorted array containing the content information.
     * 
     * @param skipUnavailableServers
     * @return the newly built array
     */
    DataAndResourceWriteContentInfo[] getAcsContentInfoArray(boolean skipUnavailableServers)
    {
        // Sorting and the optional removal of unavailable servers happen here, scoped to the
        // docbase of the base metadata rather than to any one add() call.
        List<DataAndResourceWriteContentInfo> list =
            m_sorter.getContentInfoList(m_contentMetaData.getDocbaseId(), skipUnavailableServers);

        // The array is sized to the list, so toArray fills it in place. An empty list gives a
        // zero-length array, not null.
        DataAndResourceWriteContentInfo[] array =
            new DataAndResourceWriteContentInfo[list.size()];

        return list.toArray(array);
    }
}
