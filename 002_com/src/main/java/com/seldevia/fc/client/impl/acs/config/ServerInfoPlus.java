/*
 * Wraps a ServerInfo with one extra number and forwards every other getter to the wrapped object.
 * DefaultComparator reads both the preference and the config protocol index when ordering servers.
 */
package com.seldevia.fc.client.impl.acs.config;

/**
 * A server info together with the index of its protocol in the client's transfer preferences.
 * The server's own protocol index is its index in the ACS config.
 */
public class ServerInfoPlus
{
    /**
     * The preference index is supplied by the caller and is not checked against the wrapped
     * server's protocol.
     */
    public ServerInfoPlus(ServerInfo serverInfo, int preferenceProtocolIndex)
    {
        m_serverInfo = serverInfo;
        m_preferenceProtocolIndex = preferenceProtocolIndex;
    }

    public ServerInfo getServerInfo()
    {
        return m_serverInfo;
    }

    public String getServerName()
    {
        return m_serverInfo.getServerName();
    }

    public String getProtocol()
    {
        return m_serverInfo.getProtocol();
    }

    public String getUrl()
    {
        return m_serverInfo.getUrl();
    }

    public int getNetworkLocationIndex()
    {
        return m_serverInfo.getNetworkLocationIndex();
    }

    public int getPreferenceProtocolIndex()
    {
        return m_preferenceProtocolIndex;
    }

    /**
     * In DefaultComparator this index is compared only when the network location and the
     * preference protocol index both tie.
     */
    public int getConfigProtocolIndex()
    {
        return m_serverInfo.getProtocolIndex();
    }

    private final ServerInfo m_serverInfo;
    private final int m_preferenceProtocolIndex;
}
