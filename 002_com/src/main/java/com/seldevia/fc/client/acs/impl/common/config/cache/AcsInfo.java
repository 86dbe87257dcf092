/*
 * Describes one URL of an ACS server in a docbase. The static factory rejects incomplete entries
 * and passes the rest to AcsServerInfo with PUSH delivery, keeping only the docbase id here; the
 * server type is always ACS, whatever the URL.
 */
package com.seldevia.fc.client.acs.impl.common.config.cache;

import com.seldevia.fc.client.acs.impl.dms.message.AcsDmsMessageDestinationDeliveryTypes;
import com.seldevia.fc.client.acs.internal.IDocbaseId;
import com.seldevia.fc.client.content.internal.AcsServerType;

/**
 * One URL of a docbase's ACS server. Messages reach an ACS server by push, at the push URL derived
 * from its content URL.
 */
public class AcsInfo extends AcsServerInfo
{
    private final IDocbaseId m_docbaseId;

    /**
     * Null when the server name, protocol or URL is missing.
     */
    public static AcsInfo getInstance(String serverName, String protocol, String url, int protocolIndex, IDocbaseId docbaseId,
                                      int rwCapability, String serverMajorVersion, String serverMinorVersion)
    {
        // Callers must check for null; docbaseId and the version strings are not checked and may
        // still be null.
        if (serverName == null || protocol == null || url == null)
            return null;
        return new AcsInfo(serverName, protocol, url, protocolIndex, docbaseId, rwCapability, serverMajorVersion, serverMinorVersion);
    }

    private AcsInfo(String serverName, String protocol, String url, int protocolIndex, IDocbaseId docbaseId,
                    int rwCapability, String serverMajorVersion, String serverMinorVersion)
    {
        super(serverName, protocol, url, protocolIndex, rwCapability, serverMajorVersion, serverMinorVersion,
              AcsDmsMessageDestinationDeliveryTypes.PUSH, null);
        m_docbaseId = docbaseId;
    }

    public IDocbaseId getDocbaseId()
    {
        return m_docbaseId;
    }

    public AcsServerType getAcsServerType()
    {
        return AcsServerType.ACS;
    }

    public String toString()
    {
        // The type, server name, protocol and content URL, separated by spaces, for log messages.
        return "ACS " + getServerName() + " " + getProtocol() + " " + getContentUrl();
    }
}
