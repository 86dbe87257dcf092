/*
 * Immutable pairing of the meta data with request strings that stay the same when a write is moved
 * to another server; AcsWriteContentInfo reads them into the signed text.
 */
package com.seldevia.fc.client.acs.impl.inbound.write.content;

import com.seldevia.fc.client.acs.impl.common.request.IAcsContentIdentification;

/**
 * The meta data of one content write together with what holds for every server it may go to: the
 * user, the store name, the request time and the delta period.
 */
public class ContentMetaDataPlus
{
    private final ContentMetaData m_contentMetaData;
    private final String m_userName;
    private final String m_storeName;
    /**
     * Kept as a string and signed as given after trimming, so its format is whatever the caller
     * supplied.
     */
    private final String m_requestTime;
    private final String m_deltaPeriod;

    public ContentMetaDataPlus(ContentMetaData contentMetaData, String userName, String storeName,
                               String requestTime, String deltaPeriod)
    {
        m_contentMetaData = contentMetaData;
        m_userName = userName;
        m_storeName = storeName;
        m_requestTime = requestTime;
        m_deltaPeriod = deltaPeriod;
    }

    public ContentMetaData getContentMetaData()
    {
        return m_contentMetaData;
    }

    public String getUserName()
    {
        return m_userName;
    }

    public String getStoreName()
    {
        return m_storeName;
    }

    public String getRequestTime()
    {
        return m_requestTime;
    }

    public String getDeltaPeriod()
    {
        return m_deltaPeriod;
    }

    /**
     * Delegates, so the label is built afresh from the meta data.
     */
    public IAcsContentIdentification getContentIdentification()
    {
        return m_contentMetaData.getContentIdentification();
    }
}
