/*
 * Writes content through a store plug-in in chained stages: initialize, storeData, optionally
 * storeOther, then getResult or registerStoredContent. Each stage returns this so the calls chain.
 * The write results for the data and the other file are kept between calls and turned into a
 * repository result through StorageApiFactory. Nothing reaches the store until storeData runs.
 */
package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.client.content.internal.IACSCacheKeysHolder;
import com.seldevia.fc.client.content.internal.IContentDataRelatedIds;
import com.seldevia.fc.client.content.internal.IContentSource;
import com.seldevia.fc.client.content.internal.IContentStoreResult;
import com.seldevia.fc.client.content.internal.IContentStorer;
import com.seldevia.fc.client.content.internal.IContentStorerStep1;
import com.seldevia.fc.client.content.internal.IContentStorerStep2;
import com.seldevia.fc.client.content.internal.IContentStorerStep3;
import com.seldevia.fc.client.content.internal.StorageApiFactory;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.storage.IStoreAccessor;
import com.seldevia.storage.IStorePolicy;
import com.seldevia.storage.IStoreWriteResult;
import com.seldevia.storage.impl.StoreAccessorUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Writes content through a store plug-in: the data, then the other (resource fork) file if there
 * is one, each as a new content in the store. The handles the plug-in gives make the result.
 */
class StoreAccessorContentStorer implements IContentStorer, IContentStorerStep1, IContentStorerStep2, IContentStorerStep3
{
    private final IStoreAccessor m_accessor;
    private final IContentDataRelatedIds m_relatedIds;
    private final String m_storeName;
    private final boolean m_isUsingDataTickets;
    /**
     * Set by storeData; until then getResult throws instead of building a result.
     */
    private IStoreWriteResult m_dataResult;
    /**
     * Stays null when storeOther gets a null source or is never called; the result then has a null
     * other handle and other size 0.
     */
    private IStoreWriteResult m_otherResult;

    StoreAccessorContentStorer(IStoreAccessor accessor, IContentDataRelatedIds relatedIds, String storeName, boolean isUsingDataTickets)
    {
        m_accessor = accessor;
        m_relatedIds = relatedIds;
        m_storeName = storeName;
        m_isUsingDataTickets = isUsingDataTickets;
    }

    /**
     * A plug-in write needs no setup, so initialize only starts the chain.
     */
    public IContentStorerStep1 initialize()
    {
        return this;
    }

    public IContentStorerStep2 storeData(IContentSource data, long dataSize) throws DfException
    {
        m_dataResult = write(data, dataSize);
        return this;
    }

    /**
     * A null source means the content has no other file.
     */
    public IContentStorerStep3 storeOther(IContentSource other, long otherSize) throws DfException
    {
        if (other != null) {
            m_otherResult = write(other, otherSize);
        }
        return this;
    }

    private IStoreWriteResult write(IContentSource source, long size) throws DfException
    {
        DfLogger.debug(this, "Writing {0} bytes to store {1} through its plugin",
                new Object[] { Long.valueOf(size), m_storeName }, null);
        InputStream in = source.getInputStream();
        try {
            // Each write is created with empty properties and no policies; the returned result
            // supplies the handle, size and hash.
            return StoreAccessorUtil.create(m_accessor, in, size, new HashMap<String, String>(), new HashSet<IStorePolicy>());
        } finally {
            // The stream is closed even when create throws. A failure to close is only logged, so
            // it cannot replace the write's result or its exception.
            try {
                in.close();
            } catch (IOException e) {
                DfLogger.debug(this, "Could not close the content stream", null, e);
            }
        }
    }

    public IContentStoreResult getResult()
    {
        if (m_dataResult == null) {
            throw new IllegalStateException("No store result available.");
        }
        // When the store uses data tickets, StorageApi parses these handles as integers.
        return StorageApiFactory.getInstance().newRepositoryResult(m_relatedIds,
                StorageApiFactory.getInstance().newStoreAccessorStorageInfo(m_dataResult.getContentHandle(),
                        m_otherResult == null ? null : m_otherResult.getContentHandle(), m_dataResult.getContentSize(),
                        m_otherResult == null ? 0L : m_otherResult.getContentSize(), m_dataResult.getContentHash(),
                        m_isUsingDataTickets));
    }

    /**
     * Records the result on the content object; content written to its store has no cache keys.
     */
    public IACSCacheKeysHolder registerStoredContent(ISysObject sysObject) throws DfException
    {
        // The content object is fetched through the SysObject's session by the id in the related
        // ids; getResult then throws IllegalStateException if storeData has not run.
        IContent content = (IContent) sysObject.getObjectSession().getObject(m_relatedIds.getContentObjectId());
        content.recordStoreResult(getResult(), sysObject);
        return null;
    }

    /**
     * There is nothing to release, because each write closes its own stream.
     */
    public void close()
    {
    }
}
