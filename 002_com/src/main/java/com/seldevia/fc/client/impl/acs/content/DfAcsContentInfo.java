/*
 * Holds the immutable description of one content on one server. The main constructor builds the
 * ACS form, where the server type is ACS and the ACS name and URL equal the server's own. The copy
 * constructor retargets a description to a CACS server and keeps every content field unchanged.
 * hasContent tells whether the server can locate the content at all.
 */
package com.seldevia.fc.client.impl.acs.content;

import com.seldevia.fc.client.impl.acs.config.ServerInfo;
import com.seldevia.fc.client.impl.acs.request.IDfAcsContentRequestInternal;
import com.seldevia.fc.common.IDfId;

/**
 * What an ACS request needs to know about one content on one server: the object, format and page
 * it belongs to, where the server finds it (cache id, base path, file info), and the server's
 * name, protocol and base URL. A copy made for a CACS server keeps the ACS server's name and base
 * URL, which the CACS request passes on.
 */
public class DfAcsContentInfo
{
    /**
     * Stores every argument unchanged. Nothing is checked or trimmed here, so null strings pass
     * through to the getters.
     */
    public DfAcsContentInfo(String commandName, IDfId objectId, String format, int pageNumber, String pageModifier,
                            String requestTime, String deltaPeriod, String serverName, String protocol, String baseUrl,
                            String cacheId, String basePath, String fileInfo, int proximity, int mode, long length,
                            String mimeType, String hashCode, String objectInfo)
    {
        m_commandName = commandName;
        m_objectId = objectId;
        m_format = format;
        m_pageNumber = pageNumber;
        m_pageModifier = pageModifier;
        m_requestTime = requestTime;
        m_deltaPeriod = deltaPeriod;
        m_serverName = serverName;
        m_protocol = protocol;
        m_baseUrl = baseUrl;
        // Every object built by this constructor is of ACS type, whatever the caller's server is.
        m_serverType = IDfAcsContentRequestInternal.ACS_SERVER_TYPE;
        // For an ACS description, the ACS name and URL start equal to the server name and URL, so
        // getAcsServerName and getServerName agree.
        m_acsServerName = serverName;
        m_acsBaseUrl = baseUrl;
        m_cacheId = cacheId;
        m_basePath = basePath;
        m_fileInfo = fileInfo;
        m_proximity = proximity;
        m_mode = mode;
        m_length = length;
        m_mimeType = mimeType;
        m_hashCode = hashCode;
        m_objectInfo = objectInfo;
    }

    /**
     * The same content on the given CACS server.
     */
    public DfAcsContentInfo(DfAcsContentInfo acsContentInfo, ServerInfo cacsServerInfo)
    {
        m_commandName = acsContentInfo.m_commandName;
        m_objectId = acsContentInfo.m_objectId;
        m_format = acsContentInfo.m_format;
        m_pageNumber = acsContentInfo.m_pageNumber;
        m_pageModifier = acsContentInfo.m_pageModifier;
        m_requestTime = acsContentInfo.m_requestTime;
        m_deltaPeriod = acsContentInfo.m_deltaPeriod;
        // Only the server fields and the type come from the CACS server info. The type is taken
        // from getType, not fixed to a CACS value.
        m_serverName = cacsServerInfo.getServerName();
        m_protocol = cacsServerInfo.getProtocol();
        m_baseUrl = cacsServerInfo.getUrl();
        m_serverType = cacsServerInfo.getType();
        // The ACS fields are copied from the source's ACS fields, not from its server fields. A
        // copy made from a copy therefore still names the first ACS server.
        m_acsServerName = acsContentInfo.m_acsServerName;
        m_acsBaseUrl = acsContentInfo.m_acsBaseUrl;
        m_cacheId = acsContentInfo.m_cacheId;
        m_basePath = acsContentInfo.m_basePath;
        m_fileInfo = acsContentInfo.m_fileInfo;
        // The proximity is copied, so a CACS copy sorts with its ACS source's proximity in
        // DefaultComparator.
        m_proximity = acsContentInfo.m_proximity;
        m_mode = acsContentInfo.m_mode;
        m_length = acsContentInfo.m_length;
        m_mimeType = acsContentInfo.m_mimeType;
        m_hashCode = acsContentInfo.m_hashCode;
        m_objectInfo = acsContentInfo.m_objectInfo;
    }

    public String getCommandName()
    {
        return m_commandName;
    }

    public IDfId getObjectId()
    {
        return m_objectId;
    }

    public String getFormat()
    {
        return m_format;
    }

    public int getPageNumber()
    {
        return m_pageNumber;
    }

    public String getPageModifier()
    {
        return m_pageModifier;
    }

    public String getRequestTime()
    {
        return m_requestTime;
    }

    public String getDeltaPeriod()
    {
        return m_deltaPeriod;
    }

    public String getServerName()
    {
        return m_serverName;
    }

    public String getProtocol()
    {
        return m_protocol;
    }

    public String getBaseUrl()
    {
        return m_baseUrl;
    }

    /**
     * Either the ACS type set by the main constructor, or the type of the CACS server info given
     * to the copy constructor.
     */
    public int getServerType()
    {
        return m_serverType;
    }

    /**
     * For an object built by the main constructor, this equals getServerName. For a CACS copy, it
     * names the ACS server the copy came from.
     */
    public String getAcsServerName()
    {
        return m_acsServerName;
    }

    public String getAcsBaseUrl()
    {
        return m_acsBaseUrl;
    }

    public String getCacheId()
    {
        return m_cacheId;
    }

    public String getBasePath()
    {
        return m_basePath;
    }

    public String getFileInfo()
    {
        return m_fileInfo;
    }

    public int getProximity()
    {
        return m_proximity;
    }

    public int getMode()
    {
        return m_mode;
    }

    public long getLength()
    {
        return m_length;
    }

    public String getMimeType()
    {
        return m_mimeType;
    }

    public String getHashCode()
    {
        return m_hashCode;
    }

    public String getObjectInfo()
    {
        return m_objectInfo;
    }

    /**
     * True when the server knows where the content is: it has a file path or a cache id for it.
     */
    public boolean hasContent()
    {
        // Examples: fileInfo "  " with a null cacheId gives false, and fileInfo "  " with cacheId
        // "c1" gives true. Blank means null, or nothing left after trim.
        return !isBlank(m_fileInfo) || !isBlank(m_cacheId);
    }

    /**
     * trim strips leading and trailing characters up to and including space, so a string of tabs
     * and spaces counts as blank.
     */
    private static boolean isBlank(String s)
    {
        return (s == null) || (s.trim().length() == 0);
    }

    /**
     * All fields are final and set once in a constructor. This class has no setters.
     */
    private final String m_commandName;
    private final IDfId m_objectId;
    private final String m_format;
    private final int m_pageNumber;
    private final String m_pageModifier;
    private final String m_requestTime;
    private final String m_deltaPeriod;
    private final String m_serverName;
    private final String m_protocol;
    private final String m_baseUrl;
    private final int m_serverType;
    private final String m_acsServerName;
    private final String m_acsBaseUrl;
    private final String m_cacheId;
    private final String m_basePath;
    private final String m_fileInfo;
    private final int m_proximity;
    private final int m_mode;
    private final long m_length;
    private final String m_mimeType;
    private final String m_hashCode;
    private final String m_objectInfo;
}
