/*
 * Server-specific view of one content write. The base class carries the server, proximity, mode
 * and hash code, while the meta data plus supplies what is written and the user, store, request
 * time and delta period. The copy constructor moves an existing write to another server. The
 * signable methods build the pieces of text that get signed from both sources.
 */
package com.seldevia.fc.client.acs.impl.inbound.write.content;

import com.seldevia.fc.client.acs.impl.AcsFactory;
import com.seldevia.fc.client.acs.impl.common.config.cache.IAcsServerBaseInfo;
import com.seldevia.fc.client.acs.impl.common.content.IAcsSignableContentInfo;
import com.seldevia.fc.client.acs.impl.common.info.AcsContentInfoBase;
import com.seldevia.fc.client.acs.impl.common.request.IAcsContentIdentification;
import com.seldevia.fc.client.acs.impl.common.request.IContentInfoElement;
import com.seldevia.fc.client.acs.internal.IDocbaseId;
import com.seldevia.fc.client.acs.internal.acs.IAcsUrlWriteContentInfo;

/**
 * One content write on one server: the meta data of the write and the server it goes to.
 */
public class AcsWriteContentInfo extends AcsContentInfoBase
    implements IContentInfoElement, IAcsSignableContentInfo, IAcsUrlWriteContentInfo
{
    private final ContentMetaDataPlus m_contentMetaDataPlus;

    public AcsWriteContentInfo(ContentMetaDataPlus contentMetaDataPlus, IAcsServerBaseInfo serverBaseInfo,
                               int proximity, int mode, String hashCode)
    {
        super(serverBaseInfo, proximity, mode, hashCode);
        m_contentMetaDataPlus = contentMetaDataPlus;
    }

    /**
     * The same write on another server; the ACS server and the elements stay those of the source.
     */
    public AcsWriteContentInfo(AcsWriteContentInfo acsContentInfo, IAcsServerBaseInfo serverBaseInfo)
    {
        super(acsContentInfo, serverBaseInfo);
        // The meta data plus is shared by reference, so every server copy of a write reports the
        // same content values.
        m_contentMetaDataPlus = acsContentInfo.m_contentMetaDataPlus;
    }

    public ContentMetaDataPlus getContentMetaDataPlus()
    {
        return m_contentMetaDataPlus;
    }

    public ContentMetaData getContentMetaData()
    {
        return m_contentMetaDataPlus.getContentMetaData();
    }

    public IAcsContentIdentification getContentIdentification()
    {
        return m_contentMetaDataPlus.getContentIdentification();
    }

    /**
     * The docbase of the meta data, or when it is not known, the docbase of the object.
     */
    public IDocbaseId getDocbaseId()
    {
        IDocbaseId docbaseId = getContentMetaData().getDocbaseId();
        return (null != docbaseId) ? docbaseId : AcsFactory.getDocbaseId(getContentMetaData().getObjectId());
    }

    /**
     * Object id, format, page, page modifier and request time, joined by the separator; null
     * values are empty.
     */
    public String getSignableCommonText(String separator)
    {
        ContentMetaData metaData = getContentMetaData();
        // With separator |, object id X, format pdf, page 0, no page modifier and request time T,
        // the text is X|pdf|0||T; a null object id gives an empty first field.
        return new StringBuilder()
            .append(trim(null == metaData.getObjectId() ? null : metaData.getObjectId().getId())).append(separator)
            .append(trim(metaData.getFormatName())).append(separator).append(metaData.getPageNumber()).append(separator)
            .append(trim(metaData.getPageModifier())).append(separator).append(trim(m_contentMetaDataPlus.getRequestTime()))
            .toString();
    }

    /**
     * The expiration delta, when the server lets the request set it; otherwise there is none.
     */
    public String getSignableAdditionalData(String separator, int signatureMajorVersion)
    {
        // The delta period is returned as stored and may itself be null.
        return isRequestExpirationCustomizationSupported() ? m_contentMetaDataPlus.getDeltaPeriod() : null;
    }

    /**
     * Store name, user name, content length, mode and server name, joined by the separator,
     * followed by the signable data elements.
     */
    public String getSignableText(String separator)
    {
        // Content length and mode are numbers appended as decimal text; only the string fields are
        // trimmed.
        String text = new StringBuilder().append(trim(m_contentMetaDataPlus.getStoreName())).append(separator)
            .append(trim(m_contentMetaDataPlus.getUserName())).append(separator)
            .append(getContentMetaData().getContentLength()).append(separator).append(getMode()).append(separator)
            .append(trim(getServerName())).toString();
        // The base class then appends its signable data elements using the same separator.
        return addSignableDataElements(text, separator);
    }

    private static String trim(String s)
    {
        // Turning null into an empty string keeps every field slot, so the positions between
        // separators never shift.
        return (null == s) ? "" : s.trim();
    }
}
