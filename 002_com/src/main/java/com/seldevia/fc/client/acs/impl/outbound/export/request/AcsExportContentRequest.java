/*
 * Wraps an AcsExportContentInfo as a signable content request. The base class gets the info and
 * its MIME type, and every content getter reads through to the info. newInstance retargets a
 * request by cloning the info for another server and copying this request's own settings with set.
 * isGoodForSecondRequest reports whether the server can locate the content, which makes this
 * request a good base for such copies.
 */
package com.seldevia.fc.client.acs.impl.outbound.export.request;

import com.seldevia.fc.client.acs.impl.common.config.cache.IAcsServerBaseInfo;
import com.seldevia.fc.client.acs.impl.common.info.AcsContentInfoBase;
import com.seldevia.fc.client.acs.impl.common.request.IAcsContentIdentification;
import com.seldevia.fc.client.acs.impl.common.request.IContentRequestElement;
import com.seldevia.fc.client.acs.impl.common.request.impl.AcsContentRequestBase;
import com.seldevia.fc.client.acs.impl.common.sign.ISignable;
import com.seldevia.fc.client.acs.impl.outbound.export.content.AcsExportContentInfo;
import com.seldevia.fc.client.acs.internal.IAcsUrlCommand;
import com.seldevia.fc.common.IDfId;

/**
 * The request for one part of one export content on one server. What the content is comes from
 * its content info; the signature, its version and the encryption mode are the request's own.
 */
public class AcsExportContentRequest extends AcsContentRequestBase implements IContentRequestElement, ISignable
{
    private final AcsExportContentInfo m_acsContentInfo;

    public AcsExportContentRequest(AcsExportContentInfo acsContentInfo)
    {
        // The MIME type is read from the info once, at construction; a null info throws
        // NullPointerException here.
        super(acsContentInfo, acsContentInfo.getMimeType());
        m_acsContentInfo = acsContentInfo;
    }

    /**
     * The same request for another server. The encryption mode is kept; the copy is not signed.
     */
    public AcsExportContentRequest newInstance(IAcsServerBaseInfo serverBaseInfo)
    {
        // The new info shares the object, format and file fields with this one but reports the
        // given server.
        AcsExportContentRequest request =
            new AcsExportContentRequest(new AcsExportContentInfo(m_acsContentInfo, serverBaseInfo));
        // This runs after the constructor, so the copied settings apply to a request whose content
        // info already names the new server.
        request.set(this);
        return request;
    }

    /**
     * A request whose server has the content is the best base for requests to other servers.
     */
    public boolean isGoodForSecondRequest()
    {
        // True when the info has a non-blank file info or cache id.
        return m_acsContentInfo.hasContent();
    }

    protected AcsContentInfoBase getContentInfoBase()
    {
        // Gives the base class the info behind this request.
        return m_acsContentInfo;
    }

    public IAcsContentIdentification getContentIdentification()
    {
        return m_acsContentInfo.getContentIdentification();
    }

    public IAcsUrlCommand getCommand()
    {
        return m_acsContentInfo.getCommand();
    }

    public String getRequestTime()
    {
        return m_acsContentInfo.getRequestTime();
    }

    public String getDeltaPeriod()
    {
        return m_acsContentInfo.getDeltaPeriod();
    }

    public long getContentLength()
    {
        // -1 for a resource fork, as the info reports it.
        return m_acsContentInfo.getLength();
    }

    public IDfId getObjectId()
    {
        return m_acsContentInfo.getObjectId();
    }

    public String getBasePath()
    {
        return m_acsContentInfo.getBasePath();
    }

    public String getCacheId()
    {
        return m_acsContentInfo.getCacheId();
    }

    public String getFileInfo()
    {
        return m_acsContentInfo.getFileInfo();
    }

    public String getFormat()
    {
        return m_acsContentInfo.getFormat();
    }

    public int getPageNumber()
    {
        return m_acsContentInfo.getPageNumber();
    }

    public String getPageModifier()
    {
        return m_acsContentInfo.getPageModifier();
    }
}
