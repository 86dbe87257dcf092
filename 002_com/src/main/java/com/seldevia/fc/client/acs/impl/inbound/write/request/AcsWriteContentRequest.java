/*
 * Server-specific request around one AcsWriteContentInfo. Every content getter reads through the
 * info to its meta data or meta data plus, so the request holds no content values of its own.
 * newInstance moves a request to another server by wrapping a copied info for the new server and
 * then applying this request's settings; AcsWriteRequest uses it for both of its parts.
 */
package com.seldevia.fc.client.acs.impl.inbound.write.request;

import com.seldevia.fc.client.acs.impl.common.config.cache.IAcsServerBaseInfo;
import com.seldevia.fc.client.acs.impl.common.info.AcsContentInfoBase;
import com.seldevia.fc.client.acs.impl.common.request.IAcsContentIdentification;
import com.seldevia.fc.client.acs.impl.common.request.IContentRequestElement;
import com.seldevia.fc.client.acs.impl.common.request.impl.AcsContentRequestBase;
import com.seldevia.fc.client.acs.impl.common.sign.ISignable;
import com.seldevia.fc.client.acs.impl.inbound.write.content.AcsWriteContentInfo;
import com.seldevia.fc.client.acs.impl.inbound.write.content.ContentMetaData;
import com.seldevia.fc.client.acs.internal.IAcsUrlCommand;
import com.seldevia.fc.common.IDfId;

/**
 * The request for one content write on one server. What is written comes from its content info;
 * the signature, its version and the encryption mode are the request's own. A write has no MIME
 * type of its own.
 */
public class AcsWriteContentRequest extends AcsContentRequestBase implements IContentRequestElement, ISignable
{
    /**
     * Returned by getContentInfoBase as well as passed to the base constructor.
     */
    private final AcsWriteContentInfo m_acsContentInfo;

    public AcsWriteContentRequest(AcsWriteContentInfo acsContentInfo)
    {
        super(acsContentInfo, null);
        m_acsContentInfo = acsContentInfo;
    }

    /**
     * The same request for another server. The encryption mode is kept; the copy is not signed.
     */
    public AcsWriteContentRequest newInstance(IAcsServerBaseInfo serverBaseInfo)
    {
        AcsWriteContentRequest request =
            new AcsWriteContentRequest(new AcsWriteContentInfo(m_acsContentInfo, serverBaseInfo));
        // Applied after construction, so the settings taken from this request land on a copy that
        // already points to the new server.
        request.set(this);
        return request;
    }

    /**
     * Every server the content may be written to serves equally as the base for requests to
     * other servers, so the first one is taken.
     */
    public boolean isGoodForSecondRequest()
    {
        // Constant, so AcsWriteRequest.isGoodForSecondRequest is always true as well.
        return true;
    }

    protected AcsContentInfoBase getContentInfoBase()
    {
        return m_acsContentInfo;
    }

    private ContentMetaData getContentMetaData()
    {
        return m_acsContentInfo.getContentMetaData();
    }

    public IAcsContentIdentification getContentIdentification()
    {
        return m_acsContentInfo.getContentIdentification();
    }

    public String getRequestTime()
    {
        // Taken from the meta data plus, which all server copies share, so every copy reports the
        // same request time and delta period.
        return m_acsContentInfo.getContentMetaDataPlus().getRequestTime();
    }

    public String getDeltaPeriod()
    {
        return m_acsContentInfo.getContentMetaDataPlus().getDeltaPeriod();
    }

    public IAcsUrlCommand getCommand()
    {
        return getContentMetaData().getCommand();
    }

    public long getContentLength()
    {
        // Reads through to immutable meta data, so repeated calls always return the same value.
        return getContentMetaData().getContentLength();
    }

    public IDfId getObjectId()
    {
        return getContentMetaData().getObjectId();
    }

    public IDfId getFormatId()
    {
        return getContentMetaData().getFormatId();
    }

    public int getPartition()
    {
        return getContentMetaData().getPartition();
    }

    public long getResourceForkLength()
    {
        return getContentMetaData().getResourceForkLength();
    }

    public IDfId getStoreId()
    {
        return getContentMetaData().getStoreId();
    }

    public Boolean getCalculateHash()
    {
        return getContentMetaData().getCalculateHash();
    }

    public IDfId getContentObjectId()
    {
        return getContentMetaData().getContentObjectId();
    }

    public String getContentStorerExtraData()
    {
        return getContentMetaData().getContentStorerExtraData();
    }
}
