/*
 * Holds where one export content part lives on one server and what identifies it, and turns that
 * into the texts an ACS URL signature is computed over. Its own fields are final; server,
 * proximity, mode, hash and settings such as parallel streaming sit in AcsContentInfoBase. The
 * copy constructor retargets an info to another server by giving the base class the new server
 * base info while reusing every field of its own. Signing is split in three: a common text from
 * the object, format and page; an optional expiration delta; and a text from the content location
 * and server, ending in the signable data elements.
 */
package com.seldevia.fc.client.acs.impl.outbound.export.content;

import com.seldevia.fc.client.acs.impl.AcsFactory;
import com.seldevia.fc.client.acs.impl.common.config.cache.IAcsServerBaseInfo;
import com.seldevia.fc.client.acs.impl.common.content.IAcsSignableContentInfo;
import com.seldevia.fc.client.acs.impl.common.info.AcsContentInfoBase;
import com.seldevia.fc.client.acs.impl.common.request.IAcsContentIdentification;
import com.seldevia.fc.client.acs.impl.common.request.IContentInfoElement;
import com.seldevia.fc.client.acs.internal.IAcsUrlCommand;
import com.seldevia.fc.client.acs.internal.IDocbaseId;
import com.seldevia.fc.client.acs.internal.acs.IAcsUrlExportContentInfo;
import com.seldevia.fc.common.IDfId;

/**
 * One part (data or resource fork) of one export content on one server: the object, format and
 * page, where the server finds the content (cache id, base path, file path), and its length and
 * MIME type.
 */
public class AcsExportContentInfo extends AcsContentInfoBase
    implements IContentInfoElement, IAcsSignableContentInfo, IAcsUrlExportContentInfo
{
    private final IAcsUrlCommand m_command;
    private final IDfId m_objectId;
    private final String m_format;
    private final int m_pageNumber;
    private final String m_pageModifier;
    private final String m_requestTime;
    private final String m_deltaPeriod;
    /**
     * Together with m_fileInfo, this field decides hasContent.
     */
    private final String m_cacheId;
    private final String m_basePath;
    private final String m_fileInfo;
    private final long m_length;
    private final String m_mimeType;
    private final IAcsContentIdentification m_contentIdentification;

    /**
     * serverBaseInfo, proximity, mode and hashCode go to the base class. The other values are
     * stored as given with no null checks, so nulls reach the getters and are turned into empty
     * text in the signable texts.
     */
    public AcsExportContentInfo(IAcsUrlCommand command, IDfId objectId, String format, int pageNumber,
                                String pageModifier, String requestTime, String deltaPeriod, String cacheId,
                                String basePath, String fileInfo, IAcsServerBaseInfo serverBaseInfo, int proximity,
                                int mode, long length, String mimeType, String hashCode,
                                IAcsContentIdentification contentIdentification)
    {
        super(serverBaseInfo, proximity, mode, hashCode);
        m_command = command;
        m_objectId = objectId;
        m_format = format;
        m_pageNumber = pageNumber;
        m_pageModifier = pageModifier;
        m_requestTime = requestTime;
        m_deltaPeriod = deltaPeriod;
        m_cacheId = cacheId;
        m_basePath = basePath;
        m_fileInfo = fileInfo;
        m_length = length;
        m_mimeType = mimeType;
        m_contentIdentification = contentIdentification;
    }

    /**
     * The same content on another server; the ACS server and the elements stay those of the
     * source.
     */
    public AcsExportContentInfo(AcsExportContentInfo acsContentInfo, IAcsServerBaseInfo serverBaseInfo)
    {
        // The fields are referenced, not copied, so the two infos share the same object id and
        // content identification objects.
        super(acsContentInfo, serverBaseInfo);
        m_command = acsContentInfo.m_command;
        m_objectId = acsContentInfo.m_objectId;
        m_format = acsContentInfo.m_format;
        m_pageNumber = acsContentInfo.m_pageNumber;
        m_pageModifier = acsContentInfo.m_pageModifier;
        m_requestTime = acsContentInfo.m_requestTime;
        m_deltaPeriod = acsContentInfo.m_deltaPeriod;
        m_cacheId = acsContentInfo.m_cacheId;
        m_basePath = acsContentInfo.m_basePath;
        m_fileInfo = acsContentInfo.m_fileInfo;
        m_length = acsContentInfo.m_length;
        m_mimeType = acsContentInfo.m_mimeType;
        m_contentIdentification = acsContentInfo.m_contentIdentification;
    }

    public IAcsUrlCommand getCommand()
    {
        return m_command;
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

    /**
     * -1 for a resource fork, whose length is not known.
     */
    public long getLength()
    {
        return m_length;
    }

    public String getMimeType()
    {
        return m_mimeType;
    }

    public IAcsContentIdentification getContentIdentification()
    {
        return m_contentIdentification;
    }

    public IDocbaseId getDocbaseId()
    {
        // Derived from the object id on every call rather than stored.
        return AcsFactory.getDocbaseId(m_objectId);
    }

    /**
     * True when the server knows where the content is: it has a file path or a cache id for it.
     */
    public boolean hasContent()
    {
        // Whitespace-only counts as absent. For example, fileInfo "  " with a null cacheId gives
        // false, while cacheId "c1" alone gives true.
        return !isBlank(m_fileInfo) || !isBlank(m_cacheId);
    }

    /**
     * Object id, format, page, page modifier and request time, joined by the separator; null
     * values are empty.
     */
    public String getSignableCommonText(String separator)
    {
        // With separator "|", object id "X", format "pdf", page 0, a null modifier and request
        // time "T" give "X|pdf|0||T". Trimming means stray spaces do not change the signed text.
        return new StringBuilder().append(trim(null == m_objectId ? null : m_objectId.getId())).append(separator)
            .append(trim(m_format)).append(separator).append(m_pageNumber).append(separator)
            .append(trim(m_pageModifier)).append(separator).append(trim(m_requestTime)).toString();
    }

    /**
     * The expiration delta, when the server lets the request set it; otherwise there is none.
     */
    public String getSignableAdditionalData(String separator, int signatureMajorVersion)
    {
        // When customization is not supported, the delta is left out even if one was given, and
        // null means there is no additional data.
        return isRequestExpirationCustomizationSupported() ? m_deltaPeriod : null;
    }

    /**
     * File path, cache id, base path, mode and server name, joined by the separator, followed by
     * the signable data elements.
     */
    public String getSignableText(String separator)
    {
        // For example, with "|", file "f", no cache id, base "b", mode 1 and server "s" give
        // "f||b|1|s" before the data elements are appended.
        String text = new StringBuilder().append(trim(m_fileInfo)).append(separator).append(trim(m_cacheId))
            .append(separator).append(trim(m_basePath)).append(separator).append(getMode()).append(separator)
            .append(trim(getServerName())).toString();
        // The base class appends the signable data elements, in its own format, after the
        // separator-joined fields.
        return addSignableDataElements(text, separator);
    }

    private static String trim(String s)
    {
        // Turning null into empty text keeps a missing value's slot between separators, so field
        // positions never shift.
        return (null == s) ? "" : s.trim();
    }

    private static boolean isBlank(String s)
    {
        // Used only by hasContent.
        return (null == s) || (s.trim().length() == 0);
    }
}
