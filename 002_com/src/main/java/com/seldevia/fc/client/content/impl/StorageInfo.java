package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.client.content.internal.IContentStorageInfo;

/**
 * Where and how one content was stored, as built by StorageApi: tickets or handles, sizes,
 * hash and encoded attributes, parking data, or the contents kept in the turbo store. Fields that
 * do not apply to a kind of storage stay zero or null.
 */
final class StorageInfo implements IContentStorageInfo
{
    int m_dataTicket;
    int m_otherTicket;
    long m_contentSize;
    long m_otherSize;
    String m_encodedContentAttrs;
    String m_dataHash;
    String m_contentHandle;
    String m_otherContentHandle;
    int m_serverType;
    String m_parkingServerConfigName;
    String m_parkedContentToken;
    String m_parkedOtherToken;
    String m_turboContents;

    public int getDataTicket()
    {
        return m_dataTicket;
    }

    public int getOtherTicket()
    {
        return m_otherTicket;
    }

    public long getContentSize()
    {
        return m_contentSize;
    }

    public long getOtherSize()
    {
        return m_otherSize;
    }

    public String getEncodedContentAttrs()
    {
        return m_encodedContentAttrs;
    }

    public String getDataHash()
    {
        return m_dataHash;
    }

    public String getContentHandle()
    {
        return m_contentHandle;
    }

    public String getOtherContentHandle()
    {
        return m_otherContentHandle;
    }

    public int getServerType()
    {
        return m_serverType;
    }

    public String getParkingServerConfigName()
    {
        return m_parkingServerConfigName;
    }

    public String getParkedContentToken()
    {
        return m_parkedContentToken;
    }

    public String getParkedOtherToken()
    {
        return m_parkedOtherToken;
    }

    public String getTurboContents()
    {
        return m_turboContents;
    }
}
