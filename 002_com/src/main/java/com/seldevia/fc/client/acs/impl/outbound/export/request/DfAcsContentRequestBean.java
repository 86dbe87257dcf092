/*
 * Holds the values of one content export request, adding six request-specific values (base path,
 * cache id, file info, format, page number and page modifier) to the shared request data kept by
 * AcsContentRequestBeanBase. The constructor hands all shared values to the base class and stores
 * the six extra ones in final fields, so the bean does not change after construction. Most getters
 * return a stored field unchanged. getContentIdentifier builds a key from the base class's docbase
 * id and the cache id. logModified reports a changed setting together with these export values.
 */
package com.seldevia.fc.client.acs.impl.outbound.export.request;

import com.seldevia.fc.client.acs.impl.DfAcsLogger;
import com.seldevia.fc.client.acs.impl.common.request.IAcsContentIdentification;
import com.seldevia.fc.client.acs.impl.common.request.impl.AcsContentRequestBeanBase;
import com.seldevia.fc.client.acs.internal.IAcsUrlCommand;
import com.seldevia.fc.client.acs.internal.IContentInfoDataElement;
import com.seldevia.fc.client.acs.internal.IDfAcsContentRequestHandler;
import com.seldevia.fc.client.acs.internal.IDfAcsExportContentRequestInternal;
import com.seldevia.fc.client.acs.internal.IDocbaseId;
import com.seldevia.fc.client.acs.internal.test.IDfAcsContentRequestTestInternal;
import com.seldevia.fc.client.content.internal.AcsServerType;
import com.seldevia.fc.common.IDfId;

import java.util.List;

/**
 * One object serves as both the export request interface and the test-internal interface, so both
 * views read the same stored values.
 */
public class DfAcsContentRequestBean extends AcsContentRequestBeanBase implements IDfAcsExportContentRequestInternal, IDfAcsContentRequestTestInternal
{
    private final String m_basePath;
    private final String m_cacheId;
    private final String m_fileInfo;
    private final String m_format;
    private final int m_pageNumber;
    private final String m_pageModifier;

    public DfAcsContentRequestBean(final List<IContentInfoDataElement> contentInfoDataElements,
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
                                   final String basePath,
                                   final String cacheId,
                                   final String fileInfo,
                                   final String format,
                                   final int pageNumber,
                                   final String pageModifier,
                                   final boolean isRequestExpirationCustomizationSupported,
                                   final String deltaPeriod)
    {
        // The shared values go to the base constructor in the same order as this constructor's
        // parameters, with the six export values left out. Many of these are Strings, so swapping
        // two arguments would still compile and would quietly mix up fields.
        super(contentInfoDataElements, acsBaseUrl, acsServerName, acsServerType, command, contentBaseUrl, docbaseId, encryptionMode, mode, requestTime, serverName, signature, signatureVersion, isParallelStreamingSupported, contentIdentification, acsContentRequestHandler, protocol, mimeType, contentLength, objectId,
                isRequestExpirationCustomizationSupported, deltaPeriod);

        // No checks are made here, so a null or empty value is stored and later returned exactly
        // as given.
        m_basePath = basePath;
        m_cacheId = cacheId;
        m_fileInfo = fileInfo;
        m_format = format;
        m_pageNumber = pageNumber;
        m_pageModifier = pageModifier;
    }

    @Override
    public String getBasePath()
    {
        return m_basePath;
    }

    @Override
    public String getCacheId()
    {
        return m_cacheId;
    }

    @Override
    public String getContentIdentifier()
    {
        // Joins the docbase hex id and the cache id with a colon. For example, hex id "0a1b" and
        // cache id "c42" give "0a1b:c42". String concatenation turns a null cache id into the text
        // "null".
        return getDocbaseId().getHexId() + ":" + getCacheId();
    }

    @Override
    public String getFileInfo()
    {
        return m_fileInfo;
    }

    @Override
    public String getFormat()
    {
        return m_format;
    }

    @Override
    public String getPageModifier()
    {
        return m_pageModifier;
    }

    @Override
    public int getPageNumber()
    {
        return m_pageNumber;
    }

    @Override
    protected void logModified(String name, String value)
    {
        // Overrides the base class's hook with a fixed message key. The arguments are, in order:
        // name, value, command name, object id, format, page number and page modifier. The message
        // text depends on this order. The int page number is turned into a String so that it fits
        // the String array.
        DfAcsLogger.info("DFC_ACS_READ_REQUEST_MODIFIED", new String[]{name, value, getCommandName(),
                getObjectId().getId(), m_format, String.valueOf(m_pageNumber), m_pageModifier});
    }
}
