/*
 * Flat, immutable request bean. The constructor forwards the common values to the base class:
 * URLs, server, command, signature, mode, content length, object id and expiration settings. It
 * keeps the write-only values for store, format, partition, hash, content object and resource fork
 * here. The getters return those fields unchanged, getMacResourceFork is fixed to null, and
 * logModified reports changes under a write-specific log key with the command name and object id.
 */
package com.seldevia.fc.client.acs.impl.inbound.write.request;

import com.seldevia.fc.client.acs.IDfAcsContentRequest;
import com.seldevia.fc.client.acs.IDfAcsRequest;
import com.seldevia.fc.client.acs.impl.DfAcsLogger;
import com.seldevia.fc.client.acs.impl.common.request.IAcsContentIdentification;
import com.seldevia.fc.client.acs.impl.common.request.impl.AcsContentRequestBeanBase;
import com.seldevia.fc.client.acs.internal.IAcsUrlCommand;
import com.seldevia.fc.client.acs.internal.IContentInfoDataElement;
import com.seldevia.fc.client.acs.internal.IDfAcsContentRequestHandler;
import com.seldevia.fc.client.acs.internal.IDfAcsWriteContentRequestInternal;
import com.seldevia.fc.client.acs.internal.IDocbaseId;
import com.seldevia.fc.client.content.internal.AcsServerType;
import com.seldevia.fc.common.IDfId;
import java.util.List;

/**
 * Write request bean that adds the store, format and hash details of a write to the common request
 * data held by the base class. A write has no Mac resource fork request.
 */
public class AcsWriteRequestBean extends AcsContentRequestBeanBase implements IDfAcsWriteContentRequestInternal, IDfAcsRequest
{
    /**
     * These seven values are not passed to the base constructor and are read only through the
     * overrides below.
     */
    private final IDfId m_formatId;
    private final int m_partition;
    private final long m_resourceForkLength;
    private final IDfId m_storeId;
    private final Boolean m_calculateHash;
    private final IDfId m_contentObjectId;
    private final String m_contentStorerExtraData;

    public AcsWriteRequestBean(final List<IContentInfoDataElement> contentInfoDataElements,
                               final String acsBaseUrl,
                               final String acsServerName,
                               final AcsServerType acsServerType,
                               final IAcsUrlCommand command,
                               final String contentBaseUrl,
                               final IDocbaseId docbaseId,
                               final String encryptionMode,
                               final int mode,
                               final String requestTime,
                               final String serverName,
                               final String signature,
                               final String signatureVersion,
                               final boolean isParallelStreamingSupported,
                               final IAcsContentIdentification contentIdentification,
                               final IDfAcsContentRequestHandler acsContentRequestHandler,
                               final String protocol,
                               final String mimeType,
                               final long contentLength,
                               final IDfId objectId,
                               final IDfId formatId,
                               final int partition,
                               final long resourceForkLength,
                               final IDfId storeId,
                               final Boolean calculateHash,
                               final IDfId contentObjectId,
                               final String contentStorerExtraData,
                               final boolean isRequestExpirationCustomizationSupported,
                               final String deltaPeriod)
    {
        // The argument order must match the base constructor exactly. formatId through
        // contentStorerExtraData are skipped there and stored below, while the expiration flag and
        // delta period, which come last here, are appended to the base call.
        super(contentInfoDataElements, acsBaseUrl, acsServerName, acsServerType, command, contentBaseUrl, docbaseId, encryptionMode, mode, requestTime, serverName, signature, signatureVersion, isParallelStreamingSupported, contentIdentification, acsContentRequestHandler, protocol, mimeType, contentLength, objectId,
                isRequestExpirationCustomizationSupported, deltaPeriod);
        m_formatId = formatId;
        m_partition = partition;
        m_resourceForkLength = resourceForkLength;
        m_storeId = storeId;
        m_calculateHash = calculateHash;
        m_contentObjectId = contentObjectId;
        m_contentStorerExtraData = contentStorerExtraData;
    }

    @Override
    public IDfAcsContentRequest getMacResourceFork()
    {
        // Fixed at null, whatever resource fork length was given; the length is still available
        // through getResourceForkLength.
        return null;
    }

    @Override
    public String getContentStorerExtraData()
    {
        return m_contentStorerExtraData;
    }

    @Override
    public int getPartition()
    {
        return m_partition;
    }

    @Override
    public Boolean getCalculateHash()
    {
        // May be null when the caller supplied no choice, since the field is a Boolean.
        return m_calculateHash;
    }

    @Override
    public IDfId getFormatId()
    {
        return m_formatId;
    }

    @Override
    public IDfId getContentObjectId()
    {
        return m_contentObjectId;
    }

    /**
     * -1 stands for no resource fork length, as for the content length.
     */
    @Override
    public boolean isResourceForkLengthSet()
    {
        // Only the exact value -1 means unset: -1 gives false, while 0 or any other value, even
        // -5, gives true.
        return m_resourceForkLength != -1;
    }

    @Override
    public long getResourceForkLength()
    {
        return m_resourceForkLength;
    }

    @Override
    public IDfId getStoreId()
    {
        return m_storeId;
    }

    @Override
    protected void logModified(String name, String value)
    {
        // The log gets four arguments in order: the changed name, its new value, the command name
        // and the object id string. getObjectId comes from the base class and needs a non-null
        // object id here.
        DfAcsLogger.info("DFC_ACS_WRITE_REQUEST_MODIFIED", new String[]{name, value, getCommandName(),
                getObjectId().getId()});
    }
}
