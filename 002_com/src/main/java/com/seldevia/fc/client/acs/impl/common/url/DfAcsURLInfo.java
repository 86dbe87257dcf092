/*
 * An immutable record of the command, docbase, server name, server type code and protocol taken
 * from a URL; the type code is compared with the constants of IDfAcsURLInfo.
 */
package com.seldevia.fc.client.acs.impl.common.url;

import com.seldevia.fc.client.acs.internal.IDocbaseId;

/**
 * The parts of a parsed ACS or BOCS URL, as found by a request handler's parseUrl.
 */
class DfAcsURLInfo implements IDfAcsURLInfo
{
    private final String m_command;
    private final IDocbaseId m_docbaseId;
    private final String m_serverName;
    private final int m_serverType;
    private final String m_protocol;

    DfAcsURLInfo(String command, IDocbaseId docbaseId, String serverName, int serverType, String protocol)
    {
        m_command = command;
        m_docbaseId = docbaseId;
        m_serverName = serverName;
        // The code is not checked: a value other than ACS_SERVER_TYPE or BOCS_SERVER_TYPE makes
        // both isAcs and isBocs false.
        m_serverType = serverType;
        m_protocol = protocol;
    }

    public String getCommand()
    {
        return m_command;
    }

    public IDocbaseId getDocbaseId()
    {
        return m_docbaseId;
    }

    public String getServerName()
    {
        return m_serverName;
    }

    public int getServerType()
    {
        return m_serverType;
    }

    public boolean isAcs()
    {
        return m_serverType == ACS_SERVER_TYPE;
    }

    public boolean isBocs()
    {
        return m_serverType == BOCS_SERVER_TYPE;
    }

    public String getProtocol()
    {
        return m_protocol;
    }

    public String toString()
    {
        // Any type code that is not the ACS one is printed as BOCS.
        return "command=" + m_command + " docbaseId=" + m_docbaseId + " serverName=" + m_serverName
            + " serverType=" + (isAcs() ? "ACS" : "BOCS") + " protocol=" + m_protocol;
    }
}
