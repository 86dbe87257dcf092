/*
 * Base of server descriptions: capability bits, parsed version numbers and message delivery type.
 * The versions are parsed once in the constructor, so later checks only compare ints, and the copy
 * constructor copies the parsed values instead of parsing again. isAsynchWriteEnabled answers
 * false here, while BOCS subclasses can answer through isAsynchWriteEnabledBocs, which follows the
 * write bit.
 */
package com.seldevia.fc.client.acs.impl.common.config.cache;

import com.seldevia.fc.client.acs.impl.dms.message.IAcsDmsMessageDestinationDeliveryType;

/**
 * What a server's config object says it can do. acs_rw_capability is read as bits: 1 for read,
 * 2 for write, so 3 is read and write. The server version, stored as strings, decides the features
 * that came with later servers: parallel streaming from major version 2, request expiration
 * customization from version 2.3.
 */
abstract class AcsServerBaseInfo implements IAcsServerBaseInfo
{
    private static final int READ_CAPABILITY = 1;
    private static final int WRITE_CAPABILITY = 2;

    private final int m_rwCapability;
    private final int m_majorVersion;
    private final int m_minorVersion;
    private final IAcsDmsMessageDestinationDeliveryType m_deliveryType;

    protected AcsServerBaseInfo(int rwCapability, String serverMajorVersion, String serverMinorVersion,
                                IAcsDmsMessageDestinationDeliveryType deliveryType)
    {
        m_rwCapability = rwCapability;
        m_majorVersion = parseVersion(serverMajorVersion);
        m_minorVersion = parseVersion(serverMinorVersion);
        m_deliveryType = deliveryType;
    }

    protected AcsServerBaseInfo(AcsServerBaseInfo other)
    {
        m_rwCapability = other.m_rwCapability;
        m_majorVersion = other.m_majorVersion;
        m_minorVersion = other.m_minorVersion;
        m_deliveryType = other.m_deliveryType;
    }

    /**
     * A missing or unreadable version counts as 0.
     */
    private static int parseVersion(String version)
    {
        if (version == null)
            return 0;
        try {
            // Trimmed, so " 2 " reads as 2, while "2.1" or an empty string reads as 0.
            return Integer.parseInt(version.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public int getMajorVersion()
    {
        return m_majorVersion;
    }

    public int getMinorVersion()
    {
        return m_minorVersion;
    }

    public boolean isReadEnabled()
    {
        // For example, a capability of 2 is write only: 2 & 1 is 0, so reading is off.
        return (m_rwCapability & READ_CAPABILITY) != 0;
    }

    public boolean isWriteEnabled()
    {
        return (m_rwCapability & WRITE_CAPABILITY) != 0;
    }

    /**
     * An ACS server stores what it is given at once; only a BOCS server writes asynchronously.
     */
    public boolean isAsynchWriteEnabled()
    {
        return false;
    }

    /**
     * A BOCS server that may be written to keeps the content and writes it on asynchronously.
     */
    protected boolean isAsynchWriteEnabledBocs()
    {
        return isWriteEnabled();
    }

    public IAcsDmsMessageDestinationDeliveryType getDeliveryType()
    {
        return m_deliveryType;
    }

    public boolean isParallelStreamingSupported()
    {
        // Major version 1 gives false and 2 or higher gives true; an unreadable version counts as
        // 0, so it gives false.
        return m_majorVersion >= 2;
    }

    public boolean isRequestExpirationCustomizationSupported()
    {
        // The minor version counts only when the major is exactly 2: 2.2 gives false, 2.3 gives
        // true, and 3.0 gives true.
        return m_majorVersion > 2 || (m_majorVersion == 2 && m_minorVersion >= 3);
    }
}
