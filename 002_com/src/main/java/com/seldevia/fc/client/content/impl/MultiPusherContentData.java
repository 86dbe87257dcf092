/*
 * Carries what a multi-content push needs for one content, from the code that builds the list to
 * the code that sends it. Every field is fixed at construction except the data size, which stays
 * mutable so that setDataSize can record the count actually sent.
 */
package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.client.content.internal.IContentDataRelatedIds;
import com.seldevia.fc.client.content.internal.IContentSource;
import com.seldevia.fc.client.content.internal.IContentStorerExtraData;

/**
 * One content of a multi-content push: its ids, its data and optional other (resource fork)
 * source with their sizes, and the extra data for the store. The data size is replaced by the
 * byte count that the push reports.
 */
public class MultiPusherContentData
{
    private final IContentDataRelatedIds m_relatedIds;
    private final IContentSource m_dataSource;
    /**
     * Null when there is no resource fork; m_otherSize belongs to this source.
     */
    private final IContentSource m_otherSource;
    private final long m_otherSize;
    private final IContentStorerExtraData m_extraData;
    private long m_dataSize;

    public MultiPusherContentData(IContentDataRelatedIds relatedIds, IContentSource dataSource, long dataSize,
            IContentSource otherSource, long otherSize, IContentStorerExtraData extraData)
    {
        m_relatedIds = relatedIds;
        m_dataSource = dataSource;
        m_dataSize = dataSize;
        m_otherSource = otherSource;
        m_otherSize = otherSize;
        m_extraData = extraData;
    }

    public IContentDataRelatedIds getRelatedIds()
    {
        return m_relatedIds;
    }

    public IContentSource getDataSource()
    {
        return m_dataSource;
    }

    public long getDataSize()
    {
        return m_dataSize;
    }

    /**
     * The only mutator. Call it after the push so that getDataSize reports the bytes transferred,
     * not the size given to the constructor.
     */
    public void setDataSize(long dataSize)
    {
        m_dataSize = dataSize;
    }

    public IContentSource getOtherSource()
    {
        return m_otherSource;
    }

    public long getOtherSize()
    {
        return m_otherSize;
    }

    public IContentStorerExtraData getExtraData()
    {
        return m_extraData;
    }
}
