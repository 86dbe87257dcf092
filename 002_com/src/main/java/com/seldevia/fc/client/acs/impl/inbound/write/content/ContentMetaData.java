/*
 * Immutable value object for one content write, filled only through its constructor and read
 * through getters; nothing is checked or defaulted. Besides plain reads, getContentIdentification
 * builds a log label from the object id, name, format and page. The docbase id may be left null,
 * and consumers then fall back on their own source.
 */
package com.seldevia.fc.client.acs.impl.inbound.write.content;

import com.seldevia.fc.client.acs.impl.common.request.IAcsContentIdentification;
import com.seldevia.fc.client.acs.impl.common.request.impl.AcsBaseContentIdentification;
import com.seldevia.fc.client.acs.internal.IAcsUrlCommand;
import com.seldevia.fc.client.acs.internal.IDocbaseId;
import com.seldevia.fc.common.IDfId;

/**
 * What a content write through ACS or BOCS is about: the command, the sizes of the content and its
 * resource fork, the object, content, format and store ids, the page, and the storer's extra data.
 */
public class ContentMetaData
{
    private final IAcsUrlCommand m_command;
    private final long m_contentLength;
    /**
     * Kept separately from the content length; AcsWriteContentRequest reads it through this
     * getter.
     */
    private final long m_resourceForkLength;
    private final IDfId m_objectId;
    private final IDfId m_contentObjectId;
    private final IDfId m_formatId;
    private final IDfId m_storeId;
    private final String m_formatName;
    private final int m_pageNumber;
    private final String m_pageModifier;
    private final String m_objectName;
    private final String m_contentStorerExtraData;
    /**
     * Passed through unchanged by AcsWriteContentRequest.getPartition.
     */
    private final int m_partition;
    /**
     * Boxed, so it can be null as well as true or false; the value is passed on unchanged, for
     * example by AcsWriteContentRequest.getCalculateHash.
     */
    private final Boolean m_calculateHash;
    /**
     * When this is null, AcsWriteContentInfo.getDocbaseId falls back to the object's docbase.
     */
    private final IDocbaseId m_docbaseId;

    /**
     * The fifteen arguments are stored as given. Their order matters, since several share a type,
     * such as the four ids and the two long lengths.
     */
    public ContentMetaData(IAcsUrlCommand command, long contentLength, long resourceForkLength, IDfId objectId, IDfId contentObjectId,
                           IDfId formatId, IDfId storeId, String formatName, int pageNumber, String pageModifier, String objectName,
                           String contentStorerExtraData, int partition, Boolean calculateHash, IDocbaseId docbaseId)
    {
        m_command = command;
        m_contentLength = contentLength;
        m_resourceForkLength = resourceForkLength;
        m_objectId = objectId;
        m_contentObjectId = contentObjectId;
        m_formatId = formatId;
        m_storeId = storeId;
        m_formatName = formatName;
        m_pageNumber = pageNumber;
        m_pageModifier = pageModifier;
        m_objectName = objectName;
        m_contentStorerExtraData = contentStorerExtraData;
        m_partition = partition;
        m_calculateHash = calculateHash;
        m_docbaseId = docbaseId;
    }

    public IAcsUrlCommand getCommand()
    {
        return m_command;
    }

    public long getContentLength()
    {
        return m_contentLength;
    }

    public long getResourceForkLength()
    {
        return m_resourceForkLength;
    }

    public IDfId getObjectId()
    {
        return m_objectId;
    }

    public IDfId getContentObjectId()
    {
        return m_contentObjectId;
    }

    public IDfId getFormatId()
    {
        return m_formatId;
    }

    public IDfId getStoreId()
    {
        return m_storeId;
    }

    public String getFormatName()
    {
        return m_formatName;
    }

    public int getPageNumber()
    {
        return m_pageNumber;
    }

    public String getPageModifier()
    {
        return m_pageModifier;
    }

    public String getObjectName()
    {
        return m_objectName;
    }

    public String getContentStorerExtraData()
    {
        return m_contentStorerExtraData;
    }

    public int getPartition()
    {
        return m_partition;
    }

    public Boolean getCalculateHash()
    {
        return m_calculateHash;
    }

    /**
     * Null when the docbase is not known yet.
     */
    public IDocbaseId getDocbaseId()
    {
        return m_docbaseId;
    }

    /**
     * Names the content in log messages: object, format and page.
     */
    public IAcsContentIdentification getContentIdentification()
    {
        // Builds a new label on each call, and null parts print as the text null. For example,
        // object X named n in format pdf, page 0, without a modifier gives objectId=X objectName=n
        // format=pdf page=0 pageModifier=null.
        return new AcsBaseContentIdentification("objectId=" + m_objectId + " objectName=" + m_objectName + " format=" + m_formatName
                                                + " page=" + m_pageNumber + " pageModifier=" + m_pageModifier);
    }
}
