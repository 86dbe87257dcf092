/*
 * Immutable value held through IParkedContentInfo; StorageApi.newParkedContentInfo builds it, and
 * every getter returns exactly what the constructor received.
 */
package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.client.content.internal.AcsServerType;
import com.seldevia.fc.client.content.internal.IParkedContentInfo;

/**
 * Where parked content waits: the kind and configuration name of the content server, and the
 * locations of the data and of the resource fork (null when there is none) on it.
 */
final class ParkedContentInfo implements IParkedContentInfo
{
    private final AcsServerType m_serverType;
    private final String m_serverConfigName;
    private final String m_contentLocation;
    private final String m_resourceForkLocation;

    /**
     * Nothing is checked here: a null server type, name or location is stored and returned as
     * given.
     */
    ParkedContentInfo(AcsServerType serverType, String serverConfigName, String contentLocation, String resourceForkLocation)
    {
        m_serverType = serverType;
        m_serverConfigName = serverConfigName;
        m_contentLocation = contentLocation;
        m_resourceForkLocation = resourceForkLocation;
    }

    public AcsServerType getServerType()
    {
        return m_serverType;
    }

    public String getServerConfigName()
    {
        return m_serverConfigName;
    }

    public String getContentLocation()
    {
        return m_contentLocation;
    }

    public String getResourceForkLocation()
    {
        return m_resourceForkLocation;
    }
}
