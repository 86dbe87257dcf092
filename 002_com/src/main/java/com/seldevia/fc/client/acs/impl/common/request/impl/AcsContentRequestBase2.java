/*
 * Gives a content request its MIME type, fixed when the request is made, and answers every server
 * and content question by asking the content info that a subclass returns from getContentInfoBase.
 * Nothing else is cached here, so each getter reads that info again on every call. Two servers are
 * kept apart: the ACS server the content was found on (getAcsBaseUrl) and the server the request
 * is sent to (getContentBaseUrl, getServerName, getAcsServerType).
 */
package com.seldevia.fc.client.acs.impl.common.request.impl;

import com.seldevia.fc.client.acs.impl.common.content.IAcsSignableContentInfo;
import com.seldevia.fc.client.acs.impl.common.info.AcsContentInfoBase;
import com.seldevia.fc.client.acs.internal.IContentInfoDataElement;
import com.seldevia.fc.client.content.internal.AcsServerType;

import java.util.Iterator;

/**
 * Adds the MIME type of the content to the signature and encryption data of a content request,
 * and answers what the request's content info knows of the server it goes to.
 */
abstract class AcsContentRequestBase2 extends AcsContentRequestBase1
{
    /**
     * Set once by the constructor; this class offers no way to change it.
     */
    private final String m_mimeType;

    protected AcsContentRequestBase2(IAcsSignableContentInfo acsContentInfo, String mimeType)
    {
        super();
        m_mimeType = mimeType;
    }

    /**
     * The content info the request was made for.
     */
    protected abstract AcsContentInfoBase getContentInfoBase();

    public String getMimeType()
    {
        return m_mimeType;
    }

    public String getProtocol()
    {
        // Each delegating getter calls getContentInfoBase anew, so the subclass must return a
        // non-null info before any of them is used.
        return getContentInfoBase().getProtocol();
    }

    public int getMode()
    {
        return getContentInfoBase().getMode();
    }

    public String getHashCode()
    {
        return getContentInfoBase().getHashCode();
    }

    public Iterator<IContentInfoDataElement> contentInfoDataElementIterator()
    {
        return getContentInfoBase().contentInfoDataElementIterator();
    }

    /**
     * The URL of the ACS server the content was found on; a BOCS request sends it along.
     */
    public String getAcsBaseUrl()
    {
        return getContentInfoBase().getAcsServerBaseInfo().getContentUrl();
    }

    public String getAcsServerName()
    {
        return getContentInfoBase().getAcsServerName();
    }

    public AcsServerType getAcsServerType()
    {
        // The type comes from the base info of the server the request goes to, not from the ACS
        // server base info that getAcsBaseUrl reads.
        return getContentInfoBase().getServerBaseInfo().getAcsServerType();
    }

    /**
     * The URL of the server the request goes to.
     */
    public String getContentBaseUrl()
    {
        return getContentInfoBase().getServerBaseInfo().getContentUrl();
    }

    public String getServerName()
    {
        return getContentInfoBase().getServerName();
    }

    public boolean isParallelStreamingSupported()
    {
        return getContentInfoBase().isParallelStreamingSupported();
    }

    public boolean isRequestExpirationCustomizationSupported()
    {
        return getContentInfoBase().isRequestExpirationCustomizationSupported();
    }
}
